package de.brinebex.enev.pdf.model;

import de.brinebex.enev.model.EnergietraegerDaten;
import de.brinebex.enev.model.enums.EnergietraegerVerbrauchEnum;

import java.math.BigDecimal;

/**
 * Diese Klasse enthaelt die Daten eines Enegietraegers
 */
public class EnergietraegerDatenPdf {

    private EnergietraegerDaten data;

    /**
     * Thin wrapper: every getter delegates to data. A null argument is not rejected here; it only
     * fails on the first getter call.
     */
    public EnergietraegerDatenPdf(EnergietraegerDaten data) {
        this.data = data;
    }

    /**
     * (D.2/ E.5)
     * Aus der Enumklasse EnergietraegerVerbrauchEnum: traditionell
     * @return Energietraegerverbrauch
     */
    public EnergietraegerVerbrauchEnum getEnergietraegerVerbrauch() {
        return data.getEnergietraegerVerbrauch();
    }

    /**
     * (D.2)
     * Sonstiger Traegerverbrauch (string)
     * @return sonstiger Energietragerverbrauch
     */
    public String getSonstigerEnergietraegerVerbrauch() {
        return data.getSonstigerEnergietraegerVerbrauch();
    }

    /**
     * (P.3)
     * Primaerenergiefaktor
     * @return Primaerenergiefaktor
     */
    public BigDecimal getPrimaerenergiefaktor() {
        return data.getPrimaerenergiefaktor();
    }
}
