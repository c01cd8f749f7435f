/*
 * Static German labels and layout limits used across certificate rendering. It holds section and
 * overflow-page titles, registration-number placeholder texts, per-table row limits and scale
 * dimensions. All values are compile-time constants except A4_PAGE_WIDTH, which is computed from
 * PageSize when the class loads.
 */
package de.brinebex.enev.core.pdf.common.constants;

import com.lowagie.text.PageSize;

public class PdfConstants {

	/**
	 * SYNONYMS
	 */
	public static final String RESIDENTIAL_BUILDING = "Wohngebäude";

	public static final String OFFICIAL_BUILDING = "Nichtwohngebäude";

	public static final String PREVIEW = "ENTWURF";  

	public static final String VALID = "Gültig bis: ";

	public static final String ENERGY_CONSUMPTION = "Erfasster Energieverbrauch des Gebäudes";

	public static final String ENERGY_NEED = "Berechneter Energiebedarf des Gebäudes";

	public static final String RECOMMENDATIONS = "Empfehlungen des Ausstellers";

	public static final String EXPLANATIONS = "Erläuterungen";

	public static final String TEMPORARY1 = "vorläufiger Energieausweis";

	public static final String TEMPORARY2 = "gemäß § 17 Absatz 4 Satz 4";

	public static final String CONSUMPTION_ACQUISITION_NWG = "Verbrauchserfassung";

	public static final String CONSUMPTION_ACQUISITION_WG = "Verbrauchserfassung - Heizung und Warmwasser";

	/**
	 * Row limit for the residential consumption data table; the non-residential limit below is one
	 * fewer.
	 */
	public static final int WG_CONSUMPTION_DATA_TABLE_MAX_ELEMENTS = 6;

	public static final int NWG_CONSUMPTION_DATA_TABLE_MAX_ELEMENTS = 5;

	public static final int CONSUMPTION_OVERFLOW_DATA_TABLE_MAX_ELEMENTS = 28; // max rows of the data table in overflow consumption pages

	/**
	 * The main final-energy table allows 4 rows, while its overflow page allows 6.
	 */
	public static final int NWG_NEED_FINAL_ENERGY_MAX_ELEMENTS = 4;

	public static final int NWG_NEED_FINAL_ENERGY_OVERFLOW_MAX_ELEMENTS = 6;

	public static final int NWG_NEED_BUILDING_ZONES_MAX_ELEMENTS = 7;

	public static final String OVERFLOW_APPENDIX = "Zusatzseite";

	public static final String MODERNIZATIONS_OVERFLOW_PAGE_TITLE = "Zusatzseite Modernisierungsempfehlungen";

	public static final String CONSUMPTION_OVERFLOW_PAGE_TITLE = "Zusatzseite Verbrauchserfassung";

	public static final String BUILDING_ZONES_OVERFLOW_PAGE_TITLE = "Zusatzseite Gebäudezonierung";

	public static final String FINAL_ENERGY_NEED_OVERFLOW_PAGE_TITLE = "Zusatzseite Endenergiebedarf";

	public static final String ENEV_VERSION = "18.11.2013";

	/**
	 * Placeholder texts written in the registration-number field instead of a number.
	 */
	public static final String REGISTRATION_NUMBER_PREVIEW = "ohne Nummer";

	public static final String REGISTRATION_NUMBER_ERROR = "fehlende Registriernummer";

	/**
	 * IMAGE DIMENSIONS
	 */
	public static final int A4_PAGE_WIDTH = new Float(PageSize.A4.getWidth())
			.intValue();

	/**
	 * Scale widths in points differ by 5 between non-residential and residential certificates, and
	 * both use the 60-point height below.
	 */
	public static final float SCALE_WIDTH_NWG = 440f;

	public static final float SCALE_WIDTH_WG = 445f;

	public static final float SCALE_HIGHT = 60f;

}
