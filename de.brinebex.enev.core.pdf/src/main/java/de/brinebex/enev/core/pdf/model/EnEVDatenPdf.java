/*
 * Bundles the complete certificate data with the PDF creation options into one object for the PDF
 * templates. The constructor builds the building-related and anonymous sub-wrappers. It then
 * decides once, from the certificate type and the data, whether the need section or the
 * consumption section is grayed out. The option getters pass through to the creation parameters.
 * On need certificates, supplementary consumption data counts only when at least one of its values
 * is non-zero.
 */
package de.brinebex.enev.core.pdf.model;

import de.brinebex.enev.core.pdf.PDFCreationParameter;
import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.enev.EnEVDaten;
import de.brinebex.enev.model.enev.NichtwohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.model.enev.WohngebaeudeVerbrauchsDaten;

/**
 * EnEV data wrapped for the PDF generation.
 *
 */
public class EnEVDatenPdf {

    private EnEVDaten data;
    private PDFCreationParameter options;

    private GebaeudebezDatenPdf gebaeudebezogeneDaten;
    private AnonymeEnEVDatenPdf anonymeEnevDaten;

    /**
     * Fixed at construction and read by the two isXxxGrayedOut methods; NOTHING makes both of them
     * return false.
     */
    private GrayedOut grayedOut;

    /**
     * @param options PDF creation options
     * @param data raw data
     */
    public EnEVDatenPdf(PDFCreationParameter options, EnEVDaten data) {
        this.data = data;
        this.options = options;

        gebaeudebezogeneDaten = new GebaeudebezDatenPdf(this.data.getGebaeudebezogeneDaten());
        // The anonymous-data constructor rejects certificate types it does not handle, so an
        // unsupported type fails here, before the grayed-out state is computed.
        anonymeEnevDaten = new AnonymeEnEVDatenPdf(this.options, this.data.getEnergieausweisDaten());
        // This runs last and reads the raw data directly, not the wrappers built above.
        grayedOut = determineGrayedOutType(options.getCertificateType(), data);
    }

    /**
     * @return building related data
     */
    public GebaeudebezDatenPdf getGebaeudebezogeneDaten() {
        return gebaeudebezogeneDaten;
    }

    /**
     * Builds a new checklist wrapper from the raw data on every call; nothing is cached.
     */
    public EnevEasyChecklistePDF getEnevEasy() {
        return new EnevEasyChecklistePDF(data);
    }

    /**
     * @return anonymous certificate data
     */
    public AnonymeEnEVDatenPdf getEnergieausweisDaten() {
        return anonymeEnevDaten;
    }

    /**
     * @return True when a consumption is not allowed in this calculation
     */
    public boolean isConsumptionGrayedOut() {
        if (grayedOut == GrayedOut.CONSUMPTION) {
            return true;
        }

        return false;
    }

    /**
     * @return True when a need value is not allowed in this calculation
     */
    public boolean isNeedGrayedOut() {
        if (grayedOut == GrayedOut.NEED) {
            return true;
        }

        return false;
    }

    /**
     * @return the part that is grayed out for the given certificate type
     */
    private GrayedOut determineGrayedOutType(EnEVType certificateType, EnEVDaten enevData) {
        // Which part must be  grayed out in the PDF
        switch (certificateType) {
            case WOHNGEBAEUDE_VERBRAUCH:
                return GrayedOut.NEED;
            case NICHT_WOHNGEBAEUDE_VERBRAUCH:
                return GrayedOut.NEED;
            case WOHNGEBAEUDE_BEDARF_18599:
            case WOHNGEBAEUDE_BEDARF_41084701:
                // Residential need certificates show consumption only when supplementary data is
                // present; for example, a mean final energy consumption of 120 gives NOTHING,
                // while both values null or zero give CONSUMPTION.
                return hasZusaetzlicheVerbrauchsdaten(certificateType, enevData) ? GrayedOut.NOTHING : GrayedOut.CONSUMPTION;
            case WOHNGEBAEUDE_BEDARF_EASY:
                // The EASY variant always grays out consumption and does not look at the data.
                return GrayedOut.CONSUMPTION;
            case NICHT_WOHNGEBAEUDE_BEDARF:
                return hasZusaetzlicheVerbrauchsdaten(certificateType, enevData) ? GrayedOut.NOTHING : GrayedOut.CONSUMPTION;
            default:
                // The anonymous-data constructor, which runs first, rejects the same unlisted
                // types, so construction normally fails there before this line is reached.
                throw new IllegalStateException("The specified certificateType is not processed by this switch!");
        }
    }

    /**
     * Checks if zusaetzliche Verbrauchsdaten exist in the model of a need
     * certificate.
     */
    private boolean hasZusaetzlicheVerbrauchsdaten(EnEVType certificateType, EnEVDaten enevData) {
        // Each object along this getter chain must be non-null to avoid a NullPointerException;
        // only the final supplementary consumption data may be null, which counts as absent.
        if (certificateType == EnEVType.WOHNGEBAEUDE_BEDARF_18599) {
            return isZusaetzlicheVerbrauchsdaten(enevData.getEnergieausweisDaten().getWohngebaeude().getBedarfswerte18599().getZusaetzlicheVerbrauchsdaten());
        } else if (certificateType == EnEVType.WOHNGEBAEUDE_BEDARF_41084701) {
            return isZusaetzlicheVerbrauchsdaten(enevData.getEnergieausweisDaten().getWohngebaeude().getBedarfswerte41084701().getZusaetzlicheVerbrauchsdaten());
        } else if (certificateType == EnEVType.NICHT_WOHNGEBAEUDE_BEDARF) {
            return isZusaetzlicheVerbrauchsdaten(enevData.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().getZusaetzlicheVerbrauchsdaten());
        }

        // The grayed-out decision calls this only for the three need types, so consumption and
        // EASY types end up here only through a direct call.
        throw new IllegalArgumentException("Can't check for additional consumption on non-need-certificates!");
    }

    public static boolean isZusaetzlicheVerbrauchsdaten(NichtwohngebaeudeVerbrauchsDaten data) {
        if (data == null) {
            return false;
        }
        // Each value is compared via intValue(), so only its integer part decides whether it
        // counts as set.
        boolean hasPrimaerenergieverbrauch = (data.getPrimaerenergieverbrauch() != null && data.getPrimaerenergieverbrauch().intValue() != 0);
        boolean strom = (data.getEndenergieverbrauchStrom() != null && data.getEndenergieverbrauchStrom().intValue() != 0);
        boolean waerme = (data.getEndenergieverbrauchWaerme() != null && data.getEndenergieverbrauchWaerme().intValue() != 0);

        // Any one non-zero value is enough; for example, only electricity at 35 with the other two
        // null gives true.
        if (!hasPrimaerenergieverbrauch && !strom && !waerme) {
            return false; // leere Zusatzverbrauchsdaten sollen so behandelt werden, als waeren sie null und somit unbelegt.
        }

        return true;
    }

    public static boolean isZusaetzlicheVerbrauchsdaten(WohngebaeudeVerbrauchsDaten data) {
        if (data == null) {
            return false;
        }
        boolean endenergie = (data.getMittlererEndenergieverbrauch() != null && data.getMittlererEndenergieverbrauch().intValue() != 0);
        boolean primaer = (data.getMittlererPrimaerenergieverbrauch() != null && data.getMittlererPrimaerenergieverbrauch().intValue() != 0);

        // The residential variant checks only the mean final energy and mean primary energy
        // consumption, with the same zero-means-empty rule.
        if (!primaer && !endenergie) {
            return false; // leere Zusatzverbrauchsdaten sollen so behandelt werden, als waeren sie null und somit unbelegt.
        }

        return true;
    }

    public boolean isGenerateBill() {
        return options.isGenerateBill();
    }

    public EnEVType getCertificateType() {
        return options.getCertificateType();
    }

    public String getLogoImagePath() {
        return options.getLogoImagePath();
    }

    public PDFCreationParameter.PDFCreationType getCreationType() {
        return options.getCreationType();
    }

    public boolean isRoundEfficiencyClass() {
        return options.isRoundEfficiencyClass();
    }

    public String getBuildingImagePath() {
        return options.getBuildingImagePath();
    }

    public boolean isGenerateEnevEasyChecklist() {
        return options.isGenerateEnevEasyChecklist();
    }

    public String getSignatureImagePath() {
        return options.getSignatureImagePath();
    }

    private static enum GrayedOut {
        NOTHING, NEED, CONSUMPTION
    }
}
