/*
 * Wraps the stored certificate data for PDF rendering. The constructor builds the building-related
 * and anonymous-certificate wrappers, then decides once, from the certificate type in the options,
 * whether the need values, the consumption values or neither are grayed out. The two grayed-out
 * getters only read that stored decision. The static helpers test whether a consumption record
 * carries any non-zero figure.
 */
package de.brinebex.enev.pdf.model;

import de.brinebex.enev.model.EnEVDaten;
import de.brinebex.enev.model.NichtwohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.model.WohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.services.data.EnEVType;

/**
 * Die Klasse ist fuer die Verwaltung der Daten zustaendig
 */
public class EnEVDatenPdf {

    /**
     * enthaelt alle Daten, die gespeichert werden
     */
    private EnEVDaten data;

    private PdfOptions options;

    /**
     * enthaelt alle gebaeudebezogenen Daten
     */
    private GebaeudebezDatenPdf gebaeudebezogeneDaten;

    /**
     * enthaelt alle rohen Ausweisdaten
     */
    private AnonymeEnEVDatenPdf anonymeEnevDaten;

    /**
     * feld, welches steuert, ob energieverbauchkennwerte oder energiebedarfkennwerte ausgegraut sind
     */
    private GrayedOut grayedOut;

    /**
     * konstruktor der EnEVDatenPdf
     * @param options PDF-Optionen
     * @param data alle erforderlichen EnEV-Daten
     */
    public EnEVDatenPdf(PdfOptions options, EnEVDaten data){
        this.data = data;
        this.options = options;
        gebaeudebezogeneDaten = new GebaeudebezDatenPdf(this.data.getGebaeudebezogeneDaten());
        // The AnonymeEnEVDatenPdf constructor picks residential or non-residential data by the
        // options type and throws IllegalArgumentException for any other type, so construction
        // stops before the grayed-out state is set.
        anonymeEnevDaten = new AnonymeEnEVDatenPdf(this.options, this.data.getEnergieausweisDaten());

        // Runs last and keys on the options type; for need certificates it reads the nested
        // consumption data of the matching building kind.
        grayedOut = determineGrayedOutType(options.getType(),data);
    }

    /**
     * Getter für Objekt für gebäudebezogene Daten
     * @return gebäudebezogene Daten
     */
    public GebaeudebezDatenPdf getGebaeudebezogeneDaten(){
        return gebaeudebezogeneDaten;
    }

    /**
     * getter fuer die EnEV-Easy-Checkliste
     * @return neues EnevEasyChecklistePDF-Objekt
     */
    public EnevEasyChecklistePDF getEnevEasy(){
        // A new checklist object is built on every call from the full data, not cached.
        return new EnevEasyChecklistePDF(data);
    }

    /**
     * Getter fuer EnergieausweisDaten
     *
     * @return energieausweisDaten
     */
    public AnonymeEnEVDatenPdf getEnergieausweisDaten() {
        return anonymeEnevDaten;
    }

    /**
     * gibt an, ob die Verbrauchskennwerte ausgegraut sind
     * @return true, wenn Verbrauchswerte ausgegraut sind
     */
    public boolean isConsumptionGrayedOut() {
        // At most one of this getter and isNeedGrayedOut returns true; NOTHING makes both return
        // false.
        if(grayedOut == GrayedOut.CONSUMPTION) {
            return true;
        }
        return false;
    }

    public boolean isNeedGrayedOut() {
        if(grayedOut == GrayedOut.NEED) {
            return true;
        }
        return false;
    }

    /**
     * NOTHING means both value sections are shown, NEED grays out need values, CONSUMPTION grays
     * out consumption values.
     */
    private enum GrayedOut {
        NOTHING,
        NEED,
        CONSUMPTION
    }

    /**
     * Example: WOHNGEBAEUDE_BEDARF_18599 with a mean primary consumption of 120 gives NOTHING, and
     * with that value null or 0 gives CONSUMPTION. Consumption certificates always gray out need,
     * and EASY always grays out consumption.
     */
    private GrayedOut determineGrayedOutType(EnEVType certificateType, EnEVDaten data) {
        switch(certificateType) {
            case WOHNGEBAEUDE_VERBRAUCH:
                return GrayedOut.NEED;
            case NICHT_WOHNGEBAEUDE_VERBRAUCH:
                return GrayedOut.NEED;
            case WOHNGEBAEUDE_BEDARF_41084701:
                return hasZusaetzlicheVerbrauchsdaten(certificateType,data) ? GrayedOut.NOTHING : GrayedOut.CONSUMPTION;
            case WOHNGEBAEUDE_BEDARF_18599:
                return hasZusaetzlicheVerbrauchsdaten(certificateType, data) ? GrayedOut.NOTHING : GrayedOut.CONSUMPTION;
            case WOHNGEBAEUDE_BEDARF_EASY:
                return GrayedOut.CONSUMPTION;
            case NICHT_WOHNGEBAEUDE_BEDARF:
                return hasZusaetzlicheVerbrauchsdaten(certificateType, data) ? GrayedOut.NOTHING : GrayedOut.CONSUMPTION;
        }

        // Reached only for a type with no case above.
        throw new IllegalStateException("The specified certificateType is not processed by this switch!");
    }

    /**
     * Accepts only the three need types that store extra consumption data; each reads the block
     * for its own building kind, and any other type throws.
     */
    private boolean hasZusaetzlicheVerbrauchsdaten(EnEVType certificateType, EnEVDaten data) {
        if(certificateType == EnEVType.WOHNGEBAEUDE_BEDARF_18599) {
            return isZusaetzlicheVerbrauchsdaten(data.getEnergieausweisDaten().getWohngebaeude().getBedarfswerte18599().getZusaetzlicheVerbrauchsdaten());
        }
        if(certificateType == EnEVType.WOHNGEBAEUDE_BEDARF_41084701) {
            return isZusaetzlicheVerbrauchsdaten(data.getEnergieausweisDaten().getWohngebaeude().getBedarfswerte41084701().getZusaetzlicheVerbrauchsdaten());
        }
        if(certificateType == EnEVType.NICHT_WOHNGEBAEUDE_BEDARF) {
            return isZusaetzlicheVerbrauchsdaten(data.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().getZusaetzlicheVerbrauchsdaten());
        }
        throw new IllegalArgumentException("Can't check for additional consumption on non-need-certificates!");
    }

    public static boolean isZusaetzlicheVerbrauchsdaten(NichtwohngebaeudeVerbrauchsDaten data) {
        if(data == null) {
            return false;
        }
        // Any one of primary energy, electricity or heat being non-zero is enough; intValue drops
        // fractions, so a value such as 0.5 counts as zero.
        boolean hasPrimaerenergieverbrauch = data.getPrimaerenergieverbrauch() != null && (data.getPrimaerenergieverbrauch().intValue() != 0);
        boolean strom = (data.getEndenergieverbrauchStrom() != null) && (data.getEndenergieverbrauchStrom().intValue() != 0);
        boolean waerme = data.getEndenergieverbrauchWaerme() != null && ( data.getEndenergieverbrauchWaerme().intValue() != 0);
        if(hasPrimaerenergieverbrauch || strom || waerme) {
            return true;
        }
        return false;
    }

    /**
     * The residential record counts as present when its mean end energy or mean primary energy is
     * non-zero; null fields count as absent.
     */
    public static boolean isZusaetzlicheVerbrauchsdaten(WohngebaeudeVerbrauchsDaten data) {
        if(data == null) {
            return false;
        }
        boolean endenergie = data.getMittlererEndenergieverbrauch() != null && data.getMittlererEndenergieverbrauch().intValue() != 0;
        boolean primaer = data.getMittlererPrimaerenergieverbrauch() != null && data.getMittlererPrimaerenergieverbrauch().intValue() != 0;
        if(primaer || endenergie) {
            return true;
        }
        return false;
    }

}
