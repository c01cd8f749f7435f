/*
 * Wraps one WohngebaeudeDaten record for the PDF layer and builds a demand adapter and a
 * consumption adapter once in the constructor, chosen by the certificate type in PdfOptions.
 * Consumption certificates get real consumption values and an empty demand adapter. The 18599 and
 * 41084701 demand types also get their additional consumption data when present, and the Easy type
 * always gets an empty consumption adapter. Any other type is rejected with
 * IllegalArgumentException.
 */
package de.brinebex.enev.pdf.model.wg;

import de.brinebex.enev.model.WohngebaeudeDaten;
import de.brinebex.enev.model.WohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.model.enums.GebaeudetypEnum;
import de.brinebex.enev.model.enums.WohngebaeudeAnbaugradEnum;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.pdf.model.PdfOptions;

public class WohngebaeudeDatenPdf {

	private WohngebaeudeDaten data;
	private PdfOptions options;
	private WohngebaeudeBedarfsDatenPdf bedarfswerte;
	private WohngebaeudeVerbrauchsDatenPdf wohngebaeudeVerbrauchsDaten;

	public WohngebaeudeDatenPdf(PdfOptions options, WohngebaeudeDaten data) {
		// Both fields must be assigned before the two create calls below, because those methods
		// read options and data.
		this.data = data;
		this.options = options;
		this.bedarfswerte = createBedarfswerte();
		this.wohngebaeudeVerbrauchsDaten = createVerbrauchsWerte();
	}

	private WohngebaeudeBedarfsDatenPdf createBedarfswerte() {
		// Any type other than the four residential ones ends in IllegalArgumentException, so a
		// non-residential option makes the constructor fail.
		switch (this.options.getType()) {
		case WOHNGEBAEUDE_VERBRAUCH:
			return new WohngebaeudeBedarfsDatenEmptyPdf();
		case WOHNGEBAEUDE_BEDARF_18599:
			return new WohngebaeudeBedarfsDaten18599Pdf(data.getBedarfswerte18599());
		case WOHNGEBAEUDE_BEDARF_41084701:
			return new WohngebaeudeBedarfsDaten41084701Pdf(data.getBedarfswerte41084701());
		case WOHNGEBAEUDE_BEDARF_EASY:
			return new WohngebaeudeBedarfsDatenEasyPdf(data.getBedarfswerteEasy());
		default:
			throw new IllegalArgumentException("Wohngebaeude-Daten nicht fuer Nichtwohngebaeude anwendbar!");
		}
	}

	private WohngebaeudeVerbrauchsDatenPdf createVerbrauchsWerte() {
		switch (this.options.getType()) {
		case WOHNGEBAEUDE_VERBRAUCH:
			return new WohngebaeudeVerbrauchsDatenNormalPdf(data.getVerbrauchswerte());
		case WOHNGEBAEUDE_BEDARF_18599:
			return createZusaetzlicheVerbrauchsDaten(data.getBedarfswerte18599().getZusaetzlicheVerbrauchsdaten());
		case WOHNGEBAEUDE_BEDARF_41084701:
			return createZusaetzlicheVerbrauchsDaten(data.getBedarfswerte41084701().getZusaetzlicheVerbrauchsdaten());
		case WOHNGEBAEUDE_BEDARF_EASY:
			return new WohngebaeudeVerbrauchsDatenEmptyPdf();
		default:
			throw new IllegalArgumentException("Nicht-Wohngebaeude-Daten nicht fuer Nichtwohngebaeude anwendbar!");
		}
	}
	
	private WohngebaeudeVerbrauchsDatenPdf createZusaetzlicheVerbrauchsDaten(WohngebaeudeVerbrauchsDaten zusaetzlicheVerbrauchsdaten) {
		// EnEVDatenPdf.isZusaetzlicheVerbrauchsdaten decides whether the additional data are used;
		// otherwise an empty adapter with zero values and no entries is returned.
		return EnEVDatenPdf.isZusaetzlicheVerbrauchsdaten(zusaetzlicheVerbrauchsdaten) ? 
				new WohngebaeudeVerbrauchsDatenNormalPdf(zusaetzlicheVerbrauchsdaten) : new WohngebaeudeVerbrauchsDatenEmptyPdf();
	}

	public WohngebaeudeBedarfsDatenPdf getBedarfswerte() {
		return bedarfswerte;
	}

	public String getGebaeudetyp() {
		WohngebaeudeAnbaugradEnum anbauGrad = getBedarfswerte().getAnbauGrad();
		GebaeudetypEnum gebaeudetyp = data.getGebaeudetyp();
		// Joins the type text and the Anbaugrad with a comma, e.g. values A and B give "A, B". A
		// null type gives ", B", a null Anbaugrad gives "A", and both null give an empty string.
		return (gebaeudetyp != null ? gebaeudetyp.value() : "") + (anbauGrad != null ? ", " + anbauGrad.value() : "");
	}
	
	public Integer getAnzahlWohneinheiten() {
		return data.getAnzahlWohneinheiten();
	}

	public Integer getGebaeudenutzflaeche() {
		return data.getGebaeudenutzflaeche();
	}

	public WohngebaeudeVerbrauchsDatenPdf getVerbrauchswerte() {
		return this.wohngebaeudeVerbrauchsDaten;
	}

}
