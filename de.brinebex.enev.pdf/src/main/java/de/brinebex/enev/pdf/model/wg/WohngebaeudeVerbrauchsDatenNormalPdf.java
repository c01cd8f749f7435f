/*
 * Wraps a WohngebaeudeVerbrauchsDaten object for the PDF. The constructor turns it once into a
 * flat list of consumption entries: energy-carrier periods first, then the optional surcharges.
 * The scalar getters read straight from the wrapped data. The list is only filled in the
 * constructor, so later changes to the wrapped data do not show up in it.
 */
package de.brinebex.enev.pdf.model.wg;

import de.brinebex.enev.model.EnergietraegerDaten;
import de.brinebex.enev.model.KuehlzuschlagDaten;
import de.brinebex.enev.model.LeerstandszuschlagHeizungDaten;
import de.brinebex.enev.model.LeerstandszuschlagWarmwasserDaten;
import de.brinebex.enev.model.WarmwasserzuschlagDaten;
import de.brinebex.enev.model.WohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.pdf.model.LeerstandsZeitraumDatenPdf;
import de.brinebex.enev.pdf.model.ZeitraumDatenPdf;
import de.brinebex.enev.pdf.model.verbrauch.AbstractVerbrauchsDatenPdf;
import de.brinebex.enev.pdf.model.verbrauch.KuehlzuschlagZeitraumDatenPdf;
import de.brinebex.enev.pdf.model.verbrauch.WarmwasserZeitraumDatenPdf;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Verbrauchsdaten eines Wohngebaeudes fuer die PDF-Erzeugung, aufbereitet aus den Daten der Eingabemaske.
 *
 */
public class WohngebaeudeVerbrauchsDatenNormalPdf implements WohngebaeudeVerbrauchsDatenPdf {

    private WohngebaeudeVerbrauchsDaten data;
    private List<AbstractVerbrauchsDatenPdf> verbrauchseintraege = null;

    /**
     * The call order fixes the entry order: every energy-carrier period first, then heating
     * vacancy, warm-water vacancy, warm-water surcharge and cooling surcharge. Each add method
     * expects its sub-object in data to be non-null.
     */
    public WohngebaeudeVerbrauchsDatenNormalPdf(WohngebaeudeVerbrauchsDaten data) {
        this.data = data;
        verbrauchseintraege = new LinkedList<>();
        addNormalEnergietraegerEntries();
        addLeerstandsZuschlagHeizung();
        addLeerstandsZuschlagWarmwasser();
        addWarmwasserZuschlag();
        addKuehlzuschlagDaten();

    }

    /**
     * Adds one ZeitraumDatenPdf per period of each carrier, in carrier order and then period
     * order. For example, carriers with 3 and 2 periods yield 5 entries.
     */
    private void addNormalEnergietraegerEntries() {
        for (EnergietraegerDaten traeger : data.getEnergietraeger()) {
            verbrauchseintraege.addAll(
                traeger.getZeitraum().stream().map(e -> new ZeitraumDatenPdf(traeger, e)).collect(Collectors.toList()));
        }
    }

    private void addLeerstandsZuschlagHeizung() {
        LeerstandszuschlagHeizungDaten daten = data.getLeerstandszuschlagHeizung();
        // A non-null, non-empty keinLeerstand value means no vacancy. It suppresses the entry even
        // when a kWh value is present.
        boolean isKeinLeerstand = daten.getKeinLeerstand()!=null && !daten.getKeinLeerstand().isEmpty();
        boolean hasData = daten.getLeerstandszuschlagNachBekanntmachung().getLeerstandszuschlagKWh()!=null;
        // The entry is added only when a kWh value exists and no-vacancy is not flagged.
        if(hasData && !isKeinLeerstand) {
            verbrauchseintraege.add(new LeerstandsZeitraumDatenPdf(daten.getLeerstandszuschlagNachBekanntmachung(),
                LeerstandsZeitraumDatenPdf.LeerstandTyp.HEIZUNG));
        }
    }

    /**
     * Follows the same rule as the heating variant but tags the entry as WARMWASSER.
     */
    private void addLeerstandsZuschlagWarmwasser() {
        LeerstandszuschlagWarmwasserDaten daten = data.getLeerstandszuschlagWarmwasser();
        boolean hasData = daten.getLeerstandszuschlagNachBekanntmachung().getLeerstandszuschlagKWh() != null;
        boolean isKeinLeerstand = daten.getKeinLeerstand() != null && !daten.getKeinLeerstand().isEmpty();
        if(hasData && !isKeinLeerstand) {
            verbrauchseintraege.add(new LeerstandsZeitraumDatenPdf(daten.getLeerstandszuschlagNachBekanntmachung(),
                LeerstandsZeitraumDatenPdf.LeerstandTyp.WARMWASSER));
        }
    }

    private void addWarmwasserZuschlag() {
        WarmwasserzuschlagDaten daten = data.getWarmwasserzuschlag();
        // compareTo is used instead of equals, because BigDecimal.equals depends on scale and
        // would treat 0.00 as different from ZERO. A null or zero factor adds no entry.
        if (daten.getPrimaerenergiefaktor() != null
  				&& daten.getPrimaerenergiefaktor().compareTo(BigDecimal.ZERO) != 0) {
            verbrauchseintraege.add(new WarmwasserZeitraumDatenPdf(daten));
        } else {
            return;
        }
    }

    private void addKuehlzuschlagDaten() {
        KuehlzuschlagDaten daten = data.getKuehlzuschlag();
        // Applies the same null-or-zero test to the cooling surcharge factor.
        if (daten.getPrimaerenergiefaktor() != null
  				&& daten.getPrimaerenergiefaktor().compareTo(BigDecimal.ZERO) != 0) {
            verbrauchseintraege.add(new KuehlzuschlagZeitraumDatenPdf(daten));
        } else {
            return;
        }
    }


    @Override
    public boolean isFlaechenermittlungANAusWohnflaeche() {
        return data.isFlaechenermittlungANAusWohnflaeche();
    }

    @Override
    public BigDecimal getMittlererEndenergieverbrauch() {
        return data.getMittlererEndenergieverbrauch();
    }

    @Override
    public BigDecimal getMittlererPrimaerenergieverbrauch() {
        return data.getMittlererPrimaerenergieverbrauch();
    }

    @Override
    public String getEnergieeffizienzklasse() {
        return data.getEnergieeffizienzklasse();
    }

    @Override
    public List<AbstractVerbrauchsDatenPdf> getVerbrauchseintraege() {
        // Returns the internal list itself, not a copy, so callers share the instance built in the
        // constructor.
        return verbrauchseintraege;
    }

}
