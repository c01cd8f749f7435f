package de.brinebex.enev.pdf.common.constants;

import com.lowagie.text.PageSize;

/**
 * The German strings are printed verbatim on the certificate, so editing them changes the PDF
 * output.
 */
public class PdfConstants {

    /**
     * Title code for building type "Wohngebäude"
     */
    public static final String RESIDENTIAL_BUILDING = "Wohngebäude";

    /**
     * Title code for building type "Nichtwohngebäude"
     */
    public static final String OFFICIAL_BUILDING = "Nichtwohngebäude";

    /**
     * Title code for mode "preview"
     */
    public static final String PREVIEW = "ENTWURF";

    /**
     * Title code for "valid until date"
     */
    public static final String VALID = "Gültig bis: ";

    /**
     * Title code for consumption based block
     */
    public static final String ENERGY_CONSUMPTION = "Erfasster Energieverbrauch des Gebäudes";

    /**
     * Title code for need based block
     */
    public static final String ENERGY_NEED = "Berechneter Energiebedarf des Gebäudes";

    /**
     * Title code for recommendations block
     */
    public static final String RECOMMENDATIONS = "Empfehlungen des Ausstellers";

    /**
     * Title code for temporary explanation block
     */
    public static final String EXPLANATIONS = "Erläuterungen";

    /**
     * First line of footer for temporary document
     */
    public static final String TEMPORARY1 = "vorläufiger Energieausweis";

    /**
     * Second line of footer for temporary document
     */
    public static final String TEMPORARY2 = "gemäß § 17 Absatz 4 Satz 4";

    /**
     * Label for non-residential (NWG) consumption tables.
     */
    public static final String CONSUMPTION_ACQUISITION_NWG = "Verbrauchserfassung";

    /**
     * Label for residential (WG) consumption tables, which name heating and hot water explicitly.
     */
    public static final String CONSUMPTION_ACQUISITION_WG = "Verbrauchserfassung - Heizung und Warmwasser";

    /**
     * Maximum number of rows in the data table of the first page of the consumption certificate of an WG.
     */
    public static final int WG_CONSUMPTION_DATA_TABLE_MAX_ELEMENTS = 6;

    /**
     * Maximum number of rows in the data table of the first page of the consumption certificate of an NWG.
     */
    public static final int NWG_CONSUMPTION_DATA_TABLE_MAX_ELEMENTS = 5;

    /**
     * Maximum number of rows in each of the data tables of the overflow pages following the first page of the consumption certificate.
     */
    public static final int CONSUMPTION_OVERFLOW_DATA_TABLE_MAX_ELEMENTS = 28;

    /**
     * Maximum number of rows in the final energy block of the first page of the need certificate of an NWG.
     */
    public static final int NWG_NEED_FINAL_ENERGY_MAX_ELEMENTS = 4;

    /**
     * Maximum number of rows in the final energy block of the overflow page following the first page of the need certificate of an NWG.
     */
    public static final int NWG_NEED_FINAL_ENERGY_OVERFLOW_MAX_ELEMENTS = 6;

    /**
     * Maximum number of rows in the building zones block of the first page of the need certificate of an NWG.
     */
    public static final int NWG_NEED_BUILDING_ZONES_MAX_ELEMENTS = 7;

    /**
     * Base format of the title of overflow pages
     */
    public static final String OVERFLOW_APPENDIX = "Zusatzseite";

    /**
     * Complete title for the modernisation recommendations overflow page.
     */
    public static final String MODERNIZATIONS_OVERFLOW_PAGE_TITLE = OVERFLOW_APPENDIX + " Modernisierungsempfehlungen";

    /**
     * Complete title for the consumption data overflow pages.
     */
    public static final String CONSUMPTION_OVERFLOW_PAGE_TITLE = OVERFLOW_APPENDIX +" Verbrauchserfassung";

    /**
     * Complete title for the building zones data overflow page.
     */
    public static final String BUILDING_ZONES_OVERFLOW_PAGE_TITLE = OVERFLOW_APPENDIX + " Gebäudezonierung";

    /**
     * Complete title for the final energy need overflow page.
     */
    public static final String FINAL_ENERGY_NEED_OVERFLOW_PAGE_TITLE = OVERFLOW_APPENDIX + " Endenergiebedarf";

    /**
     * Named version of the EnEV to be printed on the certificate.
     */
    public static final String ENEV_VERSION = "18.11.2013";

    /**
     * String to be printed instead of a registration number on preview PDFs.
     */
    public static final String REGISTRATION_NUMBER_PREVIEW = "ohne Nummer";

    /**
     * String to be printed instead of a registration number, when the given one is empty.
     */
    public static final String REGISTRATION_NUMBER_ERROR = "fehlende Registriernummer";

    /**
     * A4 width in whole points: 595 after truncating the float with intValue.
     */
    public static final int A4_PAGE_WIDTH = new Float(PageSize.A4.getWidth()).intValue();

    /**
     * Length of scale, when NWG
     */
    public static final float SCALE_WIDTH_NWG = 440f;

    /**
     * Length of scale, when WG
     */
    public static final float SCALE_WIDTH_WG = 445f;

    /**
     * Height of scale
     */
    public static final float SCALE_HIGHT = 60f;

}
