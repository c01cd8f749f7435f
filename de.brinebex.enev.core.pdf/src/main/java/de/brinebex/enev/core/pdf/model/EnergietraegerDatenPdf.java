/*
 * Read-only PDF view of one energy carrier: it passes through the consumption carrier type, a
 * free-text other carrier and the primary energy factor. Each getter reads the wrapped object
 * directly, which the constructor stores without a null check.
 */
package de.brinebex.enev.core.pdf.model;

import de.brinebex.enev.model.enev.EnergietraegerDaten;
import de.brinebex.enev.model.enev.enums.EnergietraegerVerbrauchEnum;

import java.math.BigDecimal;

public class EnergietraegerDatenPdf {

    private EnergietraegerDaten data;

    public EnergietraegerDatenPdf(EnergietraegerDaten data) {
        this.data = data;
    }

    public EnergietraegerVerbrauchEnum getEnergietraegerVerbrauch() {
        return data.getEnergietraegerVerbrauch();
    }

    public String getSonstigerEnergietraegerVerbrauch() {
        return data.getSonstigerEnergietraegerVerbrauch();
    }

    public BigDecimal getPrimaerenergiefaktor() {
        return data.getPrimaerenergiefaktor();
    }

}
