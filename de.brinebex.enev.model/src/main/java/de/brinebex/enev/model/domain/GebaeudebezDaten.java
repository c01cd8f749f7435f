package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.constraints.XPattern;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für Gebaeudebez-Daten complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Gebaeudebez-Daten", propOrder = { "projektbezeichnungAussteller", "gebaeudeadresseStrasseNr",
		"gebaeudeadressePostleitzahl", "gebaeudeadresseOrt", "ausstellervorname", "ausstellername",
		"ausstellerBezeichnung", "ausstellerStrasseNr", "ausstellerPLZ", "ausstellerOrt", "zusatzinfosBeigefuegt",
		"angabenErhaeltlich", "ergaenzdendeErlaeuterungen", "ergaenzdendeErlaeuterungenEE", "nwgDiagrammDaten" })
public class GebaeudebezDaten extends PropertyChangeModelObject {

	// Optional element. The pattern allows 0 to 1024 characters, so an empty string is valid here.
	@XmlElement(name = "Projektbezeichnung-Aussteller")
	@XPattern(regexp = ".{0,1024}")
	protected String projektbezeichnungAussteller;
	// Required in the XML and not null. The pattern needs 1 to 60 characters, so an empty string
	// is rejected.
	@XmlElement(name = "Gebaeudeadresse-Strasse-Nr", required = true)
	@NotNull(message = "GebaeudebezDaten.gebaeudeadresseStrasseNr {javax.validation.constraints.NotNull.message}")
	@XPattern(regexp = ".{1,60}")
	protected String gebaeudeadresseStrasseNr;
	// Must not be null, but the pattern also accepts an empty string. A non-empty value must be
	// exactly five digits: "01234" passes, while "1234" or "1234a" fails.
	@XmlElement(name = "Gebaeudeadresse-Postleitzahl", required = true)
	@NotNull(message = "GebaeudebezDaten.gebaeudeadressePostleitzahl {javax.validation.constraints.NotNull.message}")
	@XPattern(regexp = "()|(\\d{5})")
	protected String gebaeudeadressePostleitzahl;
	// Required and not null. The pattern needs 1 to 35 characters, so a blank value is rejected.
	@XmlElement(name = "Gebaeudeadresse-Ort", required = true)
	@NotNull(message = "GebaeudebezDaten.gebaeudeadresseOrt {javax.validation.constraints.NotNull.message}")
	@XPattern(regexp = ".{1,35}")
	protected String gebaeudeadresseOrt;
	// Optional in the XML. When a value is set, the pattern needs at least one character. The
	// other issuer fields accept an empty string.
	@XmlElement(name = "Ausstellervorname")
	@XPattern(regexp = ".{1,60}")
	protected String ausstellervorname;
	// Same rule as the first name: 1 to 60 characters, so an empty string does not match.
	@XmlElement(name = "Ausstellername")
	@XPattern(regexp = ".{1,60}")
	protected String ausstellername;
	@XmlElement(name = "Aussteller-Bezeichnung")
	@XPattern(regexp = ".{0,60}")
	protected String ausstellerBezeichnung;
	@XmlElement(name = "Aussteller-Strasse-Nr")
	@XPattern(regexp = ".{0,60}")
	protected String ausstellerStrasseNr;
	// The issuer's postcode accepts any characters up to five, including none. It is looser than
	// the building postcode, which must be empty or five digits.
	@XmlElement(name = "Aussteller-PLZ")
	@XPattern(regexp = ".{0,5}")
	protected String ausstellerPLZ;
	@XmlElement(name = "Aussteller-Ort")
	@XPattern(regexp = ".{0,35}")
	protected String ausstellerOrt;
	// Not marked required in the XML, yet validation rejects null. The boxed Boolean lets an unset
	// state exist until validation runs.
	@XmlElement(name = "Zusatzinfos-beigefuegt")
	@NotNull(message = "GebaeudebezDaten.zusatzinfosBeigefuegt {javax.validation.constraints.NotNull.message}")
	protected Boolean zusatzinfosBeigefuegt;
	// Required and not null, with a minimum length. Fewer than 5 characters or more than 200
	// characters fails.
	@XmlElement(name = "Angaben-erhaeltlich", required = true)
	@NotNull(message = "GebaeudebezDaten.angabenErhaeltlich {javax.validation.constraints.NotNull.message}")
	@XPattern(regexp = ".{5,200}")
	protected String angabenErhaeltlich;
	// Length is limited with @Size rather than a pattern. It counts String.length(), so values
	// over 2500 UTF-16 units fail.
	@XmlElement(name = "Ergaenzdende-Erlaeuterungen")
	@Size(max = 2500)
	protected String ergaenzdendeErlaeuterungen;
	// Same 2500 limit as the field above, kept separate in the XML under its own element name.
	@XmlElement(name = "Ergaenzdende-Erlaeuterungen-EE")
	@Size(max = 2500)
	protected String ergaenzdendeErlaeuterungenEE;
	
	// @Valid makes validation descend into the nested diagram data. A null reference is not
	// checked further, so this element stays optional.
	@XmlElement(name = "NWG-Diagramm-Daten")
	@Valid
	protected NWGAushangDaten nwgDiagrammDaten;

	/**
	 * Ruft den Wert der projektbezeichnungAussteller-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProjektbezeichnungAussteller() {
		return projektbezeichnungAussteller;
	}

	/**
	 * Legt den Wert der projektbezeichnungAussteller-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProjektbezeichnungAussteller(String value) {
		// The old value is read before assignment so listeners receive the previous value and the
		// new one. Every setter below follows this order.
		String oldValue = this.projektbezeichnungAussteller;
		this.projektbezeichnungAussteller = value;
		// The property name is a literal. Renaming the field means changing this string too, or
		// listeners bound to the old name stop receiving events.
		firePropertyChange("projektbezeichnungAussteller", oldValue, value);
	}

	/**
	 * Ruft den Wert der gebaeudeadresseStrasseNr-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGebaeudeadresseStrasseNr() {
		return gebaeudeadresseStrasseNr;
	}

	/**
	 * Legt den Wert der gebaeudeadresseStrasseNr-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGebaeudeadresseStrasseNr(String value) {
		String oldValue = this.gebaeudeadresseStrasseNr;
		this.gebaeudeadresseStrasseNr = value;
		firePropertyChange("gebaeudeadresseStrasseNr", oldValue, value);
	}

	/**
	 * Ruft den Wert der gebaeudeadressePostleitzahl-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGebaeudeadressePostleitzahl() {
		return gebaeudeadressePostleitzahl;
	}

	/**
	 * Legt den Wert der gebaeudeadressePostleitzahl-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGebaeudeadressePostleitzahl(String value) {
		String oldValue = this.gebaeudeadressePostleitzahl;
		this.gebaeudeadressePostleitzahl = value;
		firePropertyChange("gebaeudeadressePostleitzahl", oldValue, value);
	}

	/**
	 * Ruft den Wert der gebaeudeadresseOrt-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGebaeudeadresseOrt() {
		return gebaeudeadresseOrt;
	}

	/**
	 * Legt den Wert der gebaeudeadresseOrt-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGebaeudeadresseOrt(String value) {
		String oldValue = this.gebaeudeadresseOrt;
		this.gebaeudeadresseOrt = value;
		firePropertyChange("gebaeudeadresseOrt", oldValue, value);
	}

	/**
	 * Ruft den Wert der ausstellervorname-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAusstellervorname() {
		return ausstellervorname;
	}

	/**
	 * Legt den Wert der ausstellervorname-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAusstellervorname(String value) {
		String oldValue = this.ausstellervorname;
		this.ausstellervorname = value;
		firePropertyChange("ausstellervorname", oldValue, value);
	}

	/**
	 * Ruft den Wert der ausstellername-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAusstellername() {
		return ausstellername;
	}

	/**
	 * Legt den Wert der ausstellername-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAusstellername(String value) {
		String oldValue = this.ausstellername;
		this.ausstellername = value;
		firePropertyChange("ausstellername", oldValue, value);
	}

	/**
	 * Ruft den Wert der ausstellerBezeichnung-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAusstellerBezeichnung() {
		return ausstellerBezeichnung;
	}

	/**
	 * Legt den Wert der ausstellerBezeichnung-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAusstellerBezeichnung(String value) {
		String oldValue = this.ausstellerBezeichnung;
		this.ausstellerBezeichnung = value;
		firePropertyChange("ausstellerBezeichnung", oldValue, value);
	}

	/**
	 * Ruft den Wert der ausstellerStrasseNr-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAusstellerStrasseNr() {
		return ausstellerStrasseNr;
	}

	/**
	 * Legt den Wert der ausstellerStrasseNr-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAusstellerStrasseNr(String value) {
		String oldValue = this.ausstellerStrasseNr;
		this.ausstellerStrasseNr = value;
		firePropertyChange("ausstellerStrasseNr", oldValue, value);
	}

	/**
	 * Ruft den Wert der ausstellerPLZ-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAusstellerPLZ() {
		return ausstellerPLZ;
	}

	/**
	 * Legt den Wert der ausstellerPLZ-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAusstellerPLZ(String value) {
		String oldValue = this.ausstellerPLZ;
		this.ausstellerPLZ = value;
		firePropertyChange("ausstellerPLZ", oldValue, value);
	}

	/**
	 * Ruft den Wert der ausstellerOrt-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAusstellerOrt() {
		return ausstellerOrt;
	}

	/**
	 * Legt den Wert der ausstellerOrt-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAusstellerOrt(String value) {
		String oldValue = this.ausstellerOrt;
		this.ausstellerOrt = value;
		firePropertyChange("ausstellerOrt", oldValue, value);
	}

	/**
	 * Ruft den Wert der zusatzinfosBeigefuegt-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getZusatzinfosBeigefuegt() {
		return zusatzinfosBeigefuegt;
	}

	/**
	 * Legt den Wert der zusatzinfosBeigefuegt-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setZusatzinfosBeigefuegt(Boolean value) {
		Boolean oldValue = this.zusatzinfosBeigefuegt;
		this.zusatzinfosBeigefuegt = value;
		firePropertyChange("zusatzinfosBeigefuegt", oldValue, value);
	}

	/**
	 * Ruft den Wert der angabenErhaeltlich-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAngabenErhaeltlich() {
		return angabenErhaeltlich;
	}

	/**
	 * Legt den Wert der angabenErhaeltlich-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAngabenErhaeltlich(String value) {
		String oldValue = this.angabenErhaeltlich;
		this.angabenErhaeltlich = value;
		firePropertyChange("angabenErhaeltlich", oldValue, value);
	}

	/**
	 * Ruft den Wert der ergaenzdendeErlaeuterungen-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErgaenzdendeErlaeuterungen() {
		return ergaenzdendeErlaeuterungen;
	}

	/**
	 * Legt den Wert der ergaenzdendeErlaeuterungen-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErgaenzdendeErlaeuterungen(String value) {
		String oldValue = this.ergaenzdendeErlaeuterungen;
		this.ergaenzdendeErlaeuterungen = value;
		firePropertyChange("ergaenzdendeErlaeuterungen", oldValue, value);
	}

	/**
	 * Ruft den Wert der ergaenzdendeErlaeuterungenEE-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErgaenzdendeErlaeuterungenEE() {
		return ergaenzdendeErlaeuterungenEE;
	}

	/**
	 * Legt den Wert der ergaenzdendeErlaeuterungenEE-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErgaenzdendeErlaeuterungenEE(String value) {
		String oldValue = this.ergaenzdendeErlaeuterungenEE;
		this.ergaenzdendeErlaeuterungenEE = value;
		firePropertyChange("ergaenzdendeErlaeuterungenEE", oldValue, value);
	}

    /**
     * Ruft den Wert der nwgDiagrammDaten-Eigenschaft ab.
     * 
     * @return
     *     possible object is {@link NWGAushangDaten }
     *     
     */
    public NWGAushangDaten getNWGDiagrammDaten() {
        return nwgDiagrammDaten;
    }

    /**
     * Legt den Wert der nwgDiagrammDaten-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is {@link NWGAushangDaten }
     *     
     */
    public void setNWGDiagrammDaten(NWGAushangDaten value) {
    	NWGAushangDaten oldValue = this.nwgDiagrammDaten;
        this.nwgDiagrammDaten = value;
		firePropertyChange("nwgDiagrammDaten", oldValue, value);
    }
}
