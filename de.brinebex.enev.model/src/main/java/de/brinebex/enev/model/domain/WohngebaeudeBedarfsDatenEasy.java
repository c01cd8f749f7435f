package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse f&uuml;r Wohngebaeude-Bedarfs-Daten-easy complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wohngebaeude-Bedarfs-Daten-easy", propOrder = { "wohngebaeudeAnbaugrad", "anzahlGeschosse",
		"geschossBruttogeschossflaechenumfang", "geschossBruttogeschossflaeche", "dachBruttogeschossflaechenumfang",
		"dachBruttogeschossflaeche", "aufsummierteBruttogeschossflaeche", "mittlereGeschosshoehe", "kompaktheit",
		"deckungsgleichheit", "fensterflaechenanteilNordostNordNordwest", "fensterflaechenanteilGesamt",
		"dachTransparenteBauteileFensterflaechenanteil", "spezielleFenstertuerenFlaechenanteil",
		"au\u00dfentuerenFlaechenanteil", "keineAnlageZurKuehlung", "anforderungWaermebrueckenErfuellt", "gebaeudedichtheit",
		"heizWarmwassersystem", "lueftungsanlagenanforderungen", "waermeschutzVariante", "endenergiebedarf",
		"energieeffizienzklasse", "primaerenergiebedarfIstWert", "primaerenergiebedarfAnforderungswert",
		"energetischeQualitaetIstWert", "energetischeQualitaetAnforderungsWert", "sommerlicherWaermeschutz",
		"abminderungSonnenschutz", "artDerNutzungErneuerbarenEnergie1", "deckungsanteil1", "anteilDerPflichterfuellung1",
		"artDerNutzungErneuerbarenEnergie2", "deckungsanteil2", "anteilDerPflichterfuellung2" })
public class WohngebaeudeBedarfsDatenEasy extends PropertyChangeModelObject {

	// JAXB binds this class by field, so unmarshalling writes the fields directly and never calls
	// a setter; values read from XML fire no property change event. The propOrder list above names
	// Java fields, not XML elements, and fixes the element order on output. A renamed, added or
	// removed field must be changed there as well, or creating the JAXB context fails. Each
	// @NotNull message starts with the class and field name, and the validator replaces the braced
	// key with the standard not-null text, so a report names the field that was empty.
	@XmlElement(name = "Wohngebaeude-Anbaugrad", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.wohngebaeudeAnbaugrad {javax.validation.constraints.NotNull.message}")
	protected WohngebaeudeAnbaugradEnum wohngebaeudeAnbaugrad;

	// @DecimalMin and @DecimalMax both treat null as valid, so only @NotNull rejects a missing
	// value. This element has no required = true, so the XML side lets it be absent, yet
	// validation still fails when it is. Both bounds are inclusive: 0 and 100 pass, and 101 fails.
	@XmlElement(name = "Anzahl-Geschosse")
	@DecimalMax("100")
	@DecimalMin("0")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.anzahlGeschosse {javax.validation.constraints.NotNull.message}")
	protected Integer anzahlGeschosse;

	// The floor and roof perimeter and area values and the summed area all allow whole numbers
	// from 0 to 10000 inclusive. Each one is checked on its own; nothing in this class checks that
	// the summed area agrees with the floor and roof values.
	@XmlElement(name = "Geschoss-Bruttogeschossflaechenumfang")
	@DecimalMin("0")
	@DecimalMax("10000")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.geschossBruttogeschossflaechenumfang {javax.validation.constraints.NotNull.message}")
	protected Integer geschossBruttogeschossflaechenumfang;

	@XmlElement(name = "Geschoss-Bruttogeschossflaeche")
	@DecimalMin("0")
	@DecimalMax("10000")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.geschossBruttogeschossflaeche {javax.validation.constraints.NotNull.message}")
	protected Integer geschossBruttogeschossflaeche;

	@XmlElement(name = "Dach-Bruttogeschossflaechenumfang")
	@DecimalMin("0")
	@DecimalMax("10000")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.dachBruttogeschossflaechenumfang {javax.validation.constraints.NotNull.message}")
	protected Integer dachBruttogeschossflaechenumfang;

	@XmlElement(name = "Dach-Bruttogeschossflaeche")
	@DecimalMin("0")
	@DecimalMax("10000")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.dachBruttogeschossflaeche {javax.validation.constraints.NotNull.message}")
	protected Integer dachBruttogeschossflaeche;

	@XmlElement(name = "Aufsummierte-Bruttogeschossflaeche")
	@DecimalMin("0")
	@DecimalMax("10000")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.aufsummierteBruttogeschossflaeche {javax.validation.constraints.NotNull.message}")
	protected Integer aufsummierteBruttogeschossflaeche;

	// The upper bound is exclusive, and @Digits allows two integer and three fraction digits, so
	// the largest accepted value is 99.999. For example, 2.750 passes, 2.7505 fails on the
	// fraction digits and 100 fails on the bound.
	@XmlElement(name = "Mittlere-Geschosshoehe", required = true)
	@DecimalMin("0")
	@DecimalMax(value = "100", inclusive = false)
	@Digits(integer = 2, fraction = 3)
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.mittlereGeschosshoehe {javax.validation.constraints.NotNull.message}")
	protected BigDecimal mittlereGeschosshoehe;

	// The wrapper type Boolean lets an absent element stay null so that @NotNull can report it. A
	// caller that unboxes the getter result gets a NullPointerException while the value is unset.
	// All the Boolean fields below work the same way.
	@XmlElement(name = "Kompaktheit")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.kompaktheit {javax.validation.constraints.NotNull.message}")
	protected Boolean kompaktheit;

	@XmlElement(name = "Deckungsgleichheit")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.deckungsgleichheit {javax.validation.constraints.NotNull.message}")
	protected Boolean deckungsgleichheit;

	// Whole percentages from 0 to 100 inclusive; 101 fails. The total share below has the same
	// limits, and nothing checks the two against each other.
	@XmlElement(name = "Fensterflaechenanteil-Nordost-Nord-Nordwest")
	@DecimalMin("0")
	@DecimalMax("100")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.fensterflaechenanteilNordostNordNordwest {javax.validation.constraints.NotNull.message}")
	protected Integer fensterflaechenanteilNordostNordNordwest;

	@XmlElement(name = "Fensterflaechenanteil-Gesamt")
	@DecimalMin("0")
	@DecimalMax("100")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.fensterflaechenanteilGesamt {javax.validation.constraints.NotNull.message}")
	protected Integer fensterflaechenanteilGesamt;

	// These are shares with one decimal place. Three integer digits are allowed so that 100.0
	// fits, while 12.35 fails on the fraction digits and 100.1 fails on the bound. The two shares
	// that follow have the same limits.
	@XmlElement(name = "Dach-transparente-Bauteile-Fensterflaechenanteil", required = true)
	@DecimalMin("0")
	@DecimalMax("100")
	@Digits(integer = 3, fraction = 1)
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.dachTransparenteBauteileFensterflaechenanteil {javax.validation.constraints.NotNull.message}")
	protected BigDecimal dachTransparenteBauteileFensterflaechenanteil;

	@XmlElement(name = "Spezielle-Fenstertueren-Flaechenanteil", required = true)
	@DecimalMin("0")
	@DecimalMax("100")
	@Digits(integer = 3, fraction = 1)
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.spezielleFenstertuerenFlaechenanteil {javax.validation.constraints.NotNull.message}")
	protected BigDecimal spezielleFenstertuerenFlaechenanteil;

	@XmlElement(name = "Au\u00dfentueren-Flaechenanteil", required = true)
	@DecimalMin("0")
	@DecimalMax("100")
	@Digits(integer = 3, fraction = 1)
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.au\u00dfentuerenFlaechenanteil {javax.validation.constraints.NotNull.message}")
	protected BigDecimal außentuerenFlaechenanteil;

	@XmlElement(name = "Keine-Anlage-zur-Kuehlung")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.keineAnlageZurKuehlung {javax.validation.constraints.NotNull.message}")
	protected Boolean keineAnlageZurKuehlung;

	@XmlElement(name = "Anforderung-Waermebruecken-erfuellt")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.anforderungWaermebrueckenErfuellt {javax.validation.constraints.NotNull.message}")
	protected Boolean anforderungWaermebrueckenErfuellt;

	@XmlElement(name = "Gebaeudedichtheit")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.gebaeudedichtheit {javax.validation.constraints.NotNull.message}")
	protected Boolean gebaeudedichtheit;

	// @XmlSchemaType string marks the enum as a plain string type in the schema. The other enum
	// fields use the same mapping.
	@XmlElement(name = "Heiz-Warmwassersystem", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.heizWarmwassersystem {javax.validation.constraints.NotNull.message}")
	protected HeizwaermeerzeugerTypEasyEnum heizWarmwassersystem;

	@XmlElement(name = "Lueftungsanlagenanforderungen")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.lueftungsanlagenanforderungen {javax.validation.constraints.NotNull.message}")
	protected Boolean lueftungsanlagenanforderungen;

	@XmlElement(name = "Waermeschutz-Variante", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.waermeschutzVariante {javax.validation.constraints.NotNull.message}")
	protected WaermeschutzVarianteEnum waermeschutzVariante;

	// @Digits would allow four integer digits, but @DecimalMax caps the value at 1000 inclusive.
	// So 1000.00 passes and 1000.01 fails on the bound, while 999.999 fails because only two
	// fraction digits are allowed. Both primary energy values below follow the same rules.
	@XmlElement(name = "Endenergiebedarf", required = true)
	@DecimalMin("0")
	@DecimalMax("1000")
	@Digits(integer = 4, fraction = 2)
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.endenergiebedarf {javax.validation.constraints.NotNull.message}")
	protected BigDecimal endenergiebedarf;

	@XmlElement(name = "Energieeffizienzklasse", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.energieeffizienzklasse {javax.validation.constraints.NotNull.message}")
	protected EnergieeffizienzklasseEnum energieeffizienzklasse;

	@XmlElement(name = "Primaerenergiebedarf-Ist-Wert", required = true)
	@DecimalMin("0")
	@DecimalMax("1000")
	@Digits(integer = 4, fraction = 2)
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.primaerenergiebedarfIstWert {javax.validation.constraints.NotNull.message}")
	protected BigDecimal primaerenergiebedarfIstWert;

	@XmlElement(name = "Primaerenergiebedarf-Anforderungswert", required = true)
	@DecimalMin("0")
	@DecimalMax("1000")
	@Digits(integer = 4, fraction = 2)
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.primaerenergiebedarfAnforderungswert {javax.validation.constraints.NotNull.message}")
	protected BigDecimal primaerenergiebedarfAnforderungswert;

	// The value lies between 0 and 1.0 inclusive with at most two decimals, so 0.75 and 1.00 pass
	// and 0.755 fails. The requirement value below has the same limits, and nothing here compares
	// the two.
	@XmlElement(name = "Energetische-Qualitaet-Ist-Wert", required = true)
	@DecimalMin("0")
	@DecimalMax("1.0")
	@Digits(integer = 1, fraction = 2)
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.energetischeQualitaetIstWert {javax.validation.constraints.NotNull.message}")
	protected BigDecimal energetischeQualitaetIstWert;

	@XmlElement(name = "Energetische-Qualitaet-Anforderungs-Wert", required = true)
	@DecimalMin("0")
	@DecimalMax("1.0")
	@Digits(integer = 1, fraction = 2)
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.energetischeQualitaetAnforderungsWert {javax.validation.constraints.NotNull.message}")
	protected BigDecimal energetischeQualitaetAnforderungsWert;

	@XmlElement(name = "Sommerlicher-Waermeschutz")
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.sommerlicherWaermeschutz {javax.validation.constraints.NotNull.message}")
	protected Boolean sommerlicherWaermeschutz;

	// The exclusive bound of 10, together with one integer and two fraction digits, makes 9.99 the
	// largest accepted value. For example, 0.25 passes, 10 fails on the bound and 0.255 fails on
	// the fraction digits.
	@XmlElement(name = "Abminderung-Sonnenschutz", required = true)
	@DecimalMin("0")
	@DecimalMax(value = "10", inclusive = false)
	@Digits(integer = 1, fraction = 2)
	@NotNull(message = "WohngebaeudeBedarfsDatenEasy.abminderungSonnenschutz {javax.validation.constraints.NotNull.message}")
	protected BigDecimal abminderungSonnenschutz;

	// The two groups of renewable energy fields have neither @NotNull nor a required flag, so each
	// of them may stay null. Their range checks apply only once a value is set. No constraint ties
	// a share to its kind, so a share can be set while the kind is still null.
	@XmlElement(name = "Art-der-Nutzung-erneuerbaren-Energie-1")
	@XmlSchemaType(name = "string")
	protected ArtDerNutzungErneuerbarenEnergieEnum artDerNutzungErneuerbarenEnergie1;

	// A whole share from 0 to 100 inclusive. It is checked only when set, since this field may be
	// null.
	@XmlElement(name = "Deckungsanteil-1")
	@DecimalMin("0")
	@DecimalMax("100")
	protected Integer deckungsanteil1;

	// The upper bound is 999, not 100 as for the share above, so values above 100 pass here. The
	// second group below uses the same pair of ranges.
	@XmlElement(name = "Anteil-der-Pflichterfuellung-1")
	@DecimalMin("0")
	@DecimalMax("999")
	protected Integer anteilDerPflichterfuellung1;

	@XmlElement(name = "Art-der-Nutzung-erneuerbaren-Energie-2")
	@XmlSchemaType(name = "string")
	protected ArtDerNutzungErneuerbarenEnergieEnum artDerNutzungErneuerbarenEnergie2;

	@XmlElement(name = "Deckungsanteil-2")
	@DecimalMin("0")
	@DecimalMax("100")
	protected Integer deckungsanteil2;

	@XmlElement(name = "Anteil-der-Pflichterfuellung-2")
	@DecimalMin("0")
	@DecimalMax("999")
	protected Integer anteilDerPflichterfuellung2;

	/**
	 * Ruft den Wert der wohngebaeudeAnbaugrad-Eigenschaft ab.
	 * 
	 * @return possible object is {@link WohngebaeudeAnbaugradEnum }
	 * 
	 */
	public WohngebaeudeAnbaugradEnum getWohngebaeudeAnbaugrad() {
		return wohngebaeudeAnbaugrad;
	}

	/**
	 * Legt den Wert der wohngebaeudeAnbaugrad-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link WohngebaeudeAnbaugradEnum }
	 * 
	 */
	public void setWohngebaeudeAnbaugrad(WohngebaeudeAnbaugradEnum value) {
		// The old value has to be read before the assignment so the event can carry both values.
		// If these two lines were swapped, the new value would be reported as the old one. Every
		// setter below follows the same pattern.
		WohngebaeudeAnbaugradEnum oldValue = this.wohngebaeudeAnbaugrad;
		this.wohngebaeudeAnbaugrad = value;
		// The event fires only after the field is written, so a listener that calls the getter
		// already sees the new value. The name passed here has to match the bean property name
		// exactly, because listeners registered for a single property are found by this string.
		firePropertyChange("wohngebaeudeAnbaugrad", oldValue, value);
	}

	/**
	 * Ruft den Wert der anzahlGeschosse-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getAnzahlGeschosse() {
		return anzahlGeschosse;
	}

	/**
	 * Legt den Wert der anzahlGeschosse-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setAnzahlGeschosse(Integer value) {
		Integer oldValue = this.anzahlGeschosse;
		this.anzahlGeschosse = value;
		firePropertyChange("anzahlGeschosse", oldValue, value);
	}

	/**
	 * Ruft den Wert der
	 * geschossBruttogeschossflaechenumfang-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getGeschossBruttogeschossflaechenumfang() {
		return geschossBruttogeschossflaechenumfang;
	}

	/**
	 * Legt den Wert der
	 * geschossBruttogeschossflaechenumfang-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setGeschossBruttogeschossflaechenumfang(Integer value) {
		Integer oldValue = this.geschossBruttogeschossflaechenumfang;
		this.geschossBruttogeschossflaechenumfang = value;
		firePropertyChange("geschossBruttogeschossflaechenumfang", oldValue, value);
	}

	/**
	 * Ruft den Wert der geschossBruttogeschossflaeche-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getGeschossBruttogeschossflaeche() {
		return geschossBruttogeschossflaeche;
	}

	/**
	 * Legt den Wert der geschossBruttogeschossflaeche-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setGeschossBruttogeschossflaeche(Integer value) {
		Integer oldValue = this.geschossBruttogeschossflaeche;
		this.geschossBruttogeschossflaeche = value;
		firePropertyChange("geschossBruttogeschossflaeche", oldValue, value);
	}

	/**
	 * Ruft den Wert der dachBruttogeschossflaechenumfang-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getDachBruttogeschossflaechenumfang() {
		return dachBruttogeschossflaechenumfang;
	}

	/**
	 * Legt den Wert der dachBruttogeschossflaechenumfang-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setDachBruttogeschossflaechenumfang(Integer value) {
		Integer oldValue = this.dachBruttogeschossflaechenumfang;
		this.dachBruttogeschossflaechenumfang = value;
		firePropertyChange("dachBruttogeschossflaechenumfang", oldValue, value);
	}

	/**
	 * Ruft den Wert der dachBruttogeschossflaeche-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getDachBruttogeschossflaeche() {
		return dachBruttogeschossflaeche;
	}

	/**
	 * Legt den Wert der dachBruttogeschossflaeche-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setDachBruttogeschossflaeche(Integer value) {
		Integer oldValue = this.dachBruttogeschossflaeche;
		this.dachBruttogeschossflaeche = value;
		firePropertyChange("dachBruttogeschossflaeche", oldValue, value);
	}

	/**
	 * Ruft den Wert der aufsummierteBruttogeschossflaeche-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getAufsummierteBruttogeschossflaeche() {
		return aufsummierteBruttogeschossflaeche;
	}

	/**
	 * Legt den Wert der aufsummierteBruttogeschossflaeche-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setAufsummierteBruttogeschossflaeche(Integer value) {
		Integer oldValue = this.aufsummierteBruttogeschossflaeche;
		this.aufsummierteBruttogeschossflaeche = value;
		firePropertyChange("aufsummierteBruttogeschossflaeche", oldValue, value);
	}

	/**
	 * Ruft den Wert der mittlereGeschosshoehe-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getMittlereGeschosshoehe() {
		return mittlereGeschosshoehe;
	}

	/**
	 * Legt den Wert der mittlereGeschosshoehe-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setMittlereGeschosshoehe(BigDecimal value) {
		BigDecimal oldValue = this.mittlereGeschosshoehe;
		this.mittlereGeschosshoehe = value;
		firePropertyChange("mittlereGeschosshoehe", oldValue, value);
	}

	/**
	 * Ruft den Wert der kompaktheit-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getKompaktheit() {
		return kompaktheit;
	}

	/**
	 * Legt den Wert der kompaktheit-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setKompaktheit(Boolean value) {
		Boolean oldValue = this.kompaktheit;
		this.kompaktheit = value;
		firePropertyChange("kompaktheit", oldValue, value);
	}

	/**
	 * Ruft den Wert der deckungsgleichheit-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getDeckungsgleichheit() {
		return deckungsgleichheit;
	}

	/**
	 * Legt den Wert der deckungsgleichheit-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setDeckungsgleichheit(Boolean value) {
		Boolean oldValue = this.deckungsgleichheit;
		this.deckungsgleichheit = value;
		firePropertyChange("deckungsgleichheit", oldValue, value);
	}

	/**
	 * Ruft den Wert der
	 * fensterflaechenanteilNordostNordNordwest-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getFensterflaechenanteilNordostNordNordwest() {
		return fensterflaechenanteilNordostNordNordwest;
	}

	/**
	 * Legt den Wert der
	 * fensterflaechenanteilNordostNordNordwest-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setFensterflaechenanteilNordostNordNordwest(Integer value) {
		Integer oldValue = this.fensterflaechenanteilNordostNordNordwest;
		this.fensterflaechenanteilNordostNordNordwest = value;
		firePropertyChange("fensterflaechenanteilNordostNordNordwest", oldValue, value);
	}

	/**
	 * Ruft den Wert der fensterflaechenanteilGesamt-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getFensterflaechenanteilGesamt() {
		return fensterflaechenanteilGesamt;
	}

	/**
	 * Legt den Wert der fensterflaechenanteilGesamt-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setFensterflaechenanteilGesamt(Integer value) {
		Integer oldValue = this.fensterflaechenanteilGesamt;
		this.fensterflaechenanteilGesamt = value;
		firePropertyChange("fensterflaechenanteilGesamt", oldValue, value);
	}

	/**
	 * Ruft den Wert der
	 * dachTransparenteBauteileFensterflaechenanteil-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getDachTransparenteBauteileFensterflaechenanteil() {
		return dachTransparenteBauteileFensterflaechenanteil;
	}

	/**
	 * Legt den Wert der
	 * dachTransparenteBauteileFensterflaechenanteil-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setDachTransparenteBauteileFensterflaechenanteil(BigDecimal value) {
		BigDecimal oldValue = this.dachTransparenteBauteileFensterflaechenanteil;
		this.dachTransparenteBauteileFensterflaechenanteil = value;
		firePropertyChange("dachTransparenteBauteileFensterflaechenanteil", oldValue, value);
	}

	/**
	 * Ruft den Wert der spezielleFenstertuerenFlaechenanteil-Eigenschaft
	 * ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSpezielleFenstertuerenFlaechenanteil() {
		return spezielleFenstertuerenFlaechenanteil;
	}

	/**
	 * Legt den Wert der spezielleFenstertuerenFlaechenanteil-Eigenschaft
	 * fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSpezielleFenstertuerenFlaechenanteil(BigDecimal value) {
		BigDecimal oldValue = this.spezielleFenstertuerenFlaechenanteil;
		this.spezielleFenstertuerenFlaechenanteil = value;
		firePropertyChange("spezielleFenstertuerenFlaechenanteil", oldValue, value);
	}

	/**
	 * Ruft den Wert der au&szlig;entuerenFlaechenanteil-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getAußentuerenFlaechenanteil() {
		return außentuerenFlaechenanteil;
	}

	/**
	 * Legt den Wert der au&szlig;entuerenFlaechenanteil-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setAußentuerenFlaechenanteil(BigDecimal value) {
		BigDecimal oldValue = this.außentuerenFlaechenanteil;
		this.außentuerenFlaechenanteil = value;
		firePropertyChange("au\u00dfentuerenFlaechenanteil", oldValue, value);
	}

	/**
	 * Ruft den Wert der keineAnlageZurKuehlung-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getKeineAnlageZurKuehlung() {
		return keineAnlageZurKuehlung;
	}

	/**
	 * Legt den Wert der keineAnlageZurKuehlung-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setKeineAnlageZurKuehlung(Boolean value) {
		Boolean oldValue = this.keineAnlageZurKuehlung;
		this.keineAnlageZurKuehlung = value;
		firePropertyChange("keineAnlageZurKuehlung", oldValue, value);
	}

	/**
	 * Ruft den Wert der anforderungWaermebrueckenErfuellt-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getAnforderungWaermebrueckenErfuellt() {
		return anforderungWaermebrueckenErfuellt;
	}

	/**
	 * Legt den Wert der anforderungWaermebrueckenErfuellt-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setAnforderungWaermebrueckenErfuellt(Boolean value) {
		Boolean oldValue = this.anforderungWaermebrueckenErfuellt;
		this.anforderungWaermebrueckenErfuellt = value;
		firePropertyChange("anforderungWaermebrueckenErfuellt", oldValue, value);
	}

	/**
	 * Ruft den Wert der gebaeudedichtheit-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getGebaeudedichtheit() {
		return gebaeudedichtheit;
	}

	/**
	 * Legt den Wert der gebaeudedichtheit-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setGebaeudedichtheit(Boolean value) {
		Boolean oldValue = this.gebaeudedichtheit;
		this.gebaeudedichtheit = value;
		firePropertyChange("gebaeudedichtheit", oldValue, value);
	}

	/**
	 * Ruft den Wert der heizWarmwassersystem-Eigenschaft ab.
	 * 
	 * @return possible object is {@link HeizwaermeerzeugerTypEasyEnum }
	 * 
	 */
	public HeizwaermeerzeugerTypEasyEnum getHeizWarmwassersystem() {
		return heizWarmwassersystem;
	}

	/**
	 * Legt den Wert der heizWarmwassersystem-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link HeizwaermeerzeugerTypEasyEnum }
	 * 
	 */
	public void setHeizWarmwassersystem(HeizwaermeerzeugerTypEasyEnum value) {
		HeizwaermeerzeugerTypEasyEnum oldValue = this.heizWarmwassersystem;
		this.heizWarmwassersystem = value;
		firePropertyChange("heizWarmwassersystem", oldValue, value);
	}

	/**
	 * Ruft den Wert der lueftungsanlagenanforderungen-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getLueftungsanlagenanforderungen() {
		return lueftungsanlagenanforderungen;
	}

	/**
	 * Legt den Wert der lueftungsanlagenanforderungen-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setLueftungsanlagenanforderungen(Boolean value) {
		Boolean oldValue = this.lueftungsanlagenanforderungen;
		this.lueftungsanlagenanforderungen = value;
		firePropertyChange("lueftungsanlagenanforderungen", oldValue, value);
	}

	/**
	 * Ruft den Wert der waermeschutzVariante-Eigenschaft ab.
	 * 
	 * @return possible object is {@link WaermeschutzVarianteEnum }
	 * 
	 */
	public WaermeschutzVarianteEnum getWaermeschutzVariante() {
		return waermeschutzVariante;
	}

	/**
	 * Legt den Wert der waermeschutzVariante-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link WaermeschutzVarianteEnum }
	 * 
	 */
	public void setWaermeschutzVariante(WaermeschutzVarianteEnum value) {
		WaermeschutzVarianteEnum oldValue = this.waermeschutzVariante;
		this.waermeschutzVariante = value;
		firePropertyChange("waermeschutzVariante", oldValue, value);
	}

	/**
	 * Ruft den Wert der endenergiebedarf-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getEndenergiebedarf() {
		return endenergiebedarf;
	}

	/**
	 * Legt den Wert der endenergiebedarf-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setEndenergiebedarf(BigDecimal value) {
		BigDecimal oldValue = this.endenergiebedarf;
		this.endenergiebedarf = value;
		firePropertyChange("endenergiebedarf", oldValue, value);
	}

	/**
	 * Ruft den Wert der energieeffizienzklasse-Eigenschaft ab.
	 * 
	 * @return possible object is {@link EnergieeffizienzklasseEnum }
	 * 
	 */
	public EnergieeffizienzklasseEnum getEnergieeffizienzklasse() {
		return energieeffizienzklasse;
	}

	/**
	 * Legt den Wert der energieeffizienzklasse-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link EnergieeffizienzklasseEnum }
	 * 
	 */
	public void setEnergieeffizienzklasse(EnergieeffizienzklasseEnum value) {
		EnergieeffizienzklasseEnum oldValue = this.energieeffizienzklasse;
		this.energieeffizienzklasse = value;
		firePropertyChange("energieeffizienzklasse", oldValue, value);
	}

	/**
	 * Ruft den Wert der primaerenergiebedarfIstWert-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getPrimaerenergiebedarfIstWert() {
		return primaerenergiebedarfIstWert;
	}

	/**
	 * Legt den Wert der primaerenergiebedarfIstWert-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setPrimaerenergiebedarfIstWert(BigDecimal value) {
		BigDecimal oldValue = this.primaerenergiebedarfIstWert;
		this.primaerenergiebedarfIstWert = value;
		firePropertyChange("primaerenergiebedarfIstWert", oldValue, value);
	}

	/**
	 * Ruft den Wert der primaerenergiebedarfAnforderungswert-Eigenschaft
	 * ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getPrimaerenergiebedarfAnforderungswert() {
		return primaerenergiebedarfAnforderungswert;
	}

	/**
	 * Legt den Wert der primaerenergiebedarfAnforderungswert-Eigenschaft
	 * fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setPrimaerenergiebedarfAnforderungswert(BigDecimal value) {
		BigDecimal oldValue = this.primaerenergiebedarfAnforderungswert;
		this.primaerenergiebedarfAnforderungswert = value;
		firePropertyChange("primaerenergiebedarfAnforderungswert", oldValue, value);
	}

	/**
	 * Ruft den Wert der energetischeQualitaetIstWert-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getEnergetischeQualitaetIstWert() {
		return energetischeQualitaetIstWert;
	}

	/**
	 * Legt den Wert der energetischeQualitaetIstWert-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setEnergetischeQualitaetIstWert(BigDecimal value) {
		BigDecimal oldValue = this.energetischeQualitaetIstWert;
		this.energetischeQualitaetIstWert = value;
		firePropertyChange("energetischeQualitaetIstWert", oldValue, value);
	}

	/**
	 * Ruft den Wert der energetischeQualitaetAnforderungsWert-Eigenschaft
	 * ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getEnergetischeQualitaetAnforderungsWert() {
		return energetischeQualitaetAnforderungsWert;
	}

	/**
	 * Legt den Wert der energetischeQualitaetAnforderungsWert-Eigenschaft
	 * fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setEnergetischeQualitaetAnforderungsWert(BigDecimal value) {
		BigDecimal oldValue = this.energetischeQualitaetAnforderungsWert;
		this.energetischeQualitaetAnforderungsWert = value;
		firePropertyChange("energetischeQualitaetAnforderungsWert", oldValue, value);
	}

	/**
	 * Ruft den Wert der sommerlicherWaermeschutz-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getSommerlicherWaermeschutz() {
		return sommerlicherWaermeschutz;
	}

	/**
	 * Legt den Wert der sommerlicherWaermeschutz-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setSommerlicherWaermeschutz(Boolean value) {
		Boolean oldValue = this.sommerlicherWaermeschutz;
		this.sommerlicherWaermeschutz = value;
		firePropertyChange("sommerlicherWaermeschutz", oldValue, value);
	}

	/**
	 * Ruft den Wert der abminderungSonnenschutz-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getAbminderungSonnenschutz() {
		return abminderungSonnenschutz;
	}

	/**
	 * Legt den Wert der abminderungSonnenschutz-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setAbminderungSonnenschutz(BigDecimal value) {
		BigDecimal oldValue = this.abminderungSonnenschutz;
		this.abminderungSonnenschutz = value;
		firePropertyChange("abminderungSonnenschutz", oldValue, value);
	}

	/**
	 * Ruft den Wert der artDerNutzungErneuerbarenEnergie1-Eigenschaft ab.
	 * 
	 * @return possible object is {@link ArtDerNutzungErneuerbarenEnergieEnum
	 *         }
	 * 
	 */
	public ArtDerNutzungErneuerbarenEnergieEnum getArtDerNutzungErneuerbarenEnergie1() {
		return artDerNutzungErneuerbarenEnergie1;
	}

	/**
	 * Legt den Wert der artDerNutzungErneuerbarenEnergie1-Eigenschaft fest.
	 * 
	 * @param value allowed object is
	 *              {@link ArtDerNutzungErneuerbarenEnergieEnum }
	 * 
	 */
	public void setArtDerNutzungErneuerbarenEnergie1(ArtDerNutzungErneuerbarenEnergieEnum value) {
		ArtDerNutzungErneuerbarenEnergieEnum oldValue = this.artDerNutzungErneuerbarenEnergie1;
		this.artDerNutzungErneuerbarenEnergie1 = value;
		firePropertyChange("artDerNutzungErneuerbarenEnergie1", oldValue, value);
	}

	/**
	 * Ruft den Wert der deckungsanteil1-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getDeckungsanteil1() {
		return deckungsanteil1;
	}

	/**
	 * Legt den Wert der deckungsanteil1-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setDeckungsanteil1(Integer value) {
		Integer oldValue = this.deckungsanteil1;
		this.deckungsanteil1 = value;
		firePropertyChange("deckungsanteil1", oldValue, value);
	}

	/**
	 * Ruft den Wert der anteilDerPflichterfuellung1-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getAnteilDerPflichterfuellung1() {
		return anteilDerPflichterfuellung1;
	}

	/**
	 * Legt den Wert der anteilDerPflichterfuellung1-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setAnteilDerPflichterfuellung1(Integer value) {
		Integer oldValue = this.anteilDerPflichterfuellung1;
		this.anteilDerPflichterfuellung1 = value;
		firePropertyChange("anteilDerPflichterfuellung1", oldValue, value);
	}

	/**
	 * Ruft den Wert der artDerNutzungErneuerbarenEnergie2-Eigenschaft ab.
	 * 
	 * @return possible object is {@link ArtDerNutzungErneuerbarenEnergieEnum
	 *         }
	 * 
	 */
	public ArtDerNutzungErneuerbarenEnergieEnum getArtDerNutzungErneuerbarenEnergie2() {
		return artDerNutzungErneuerbarenEnergie2;
	}

	/**
	 * Legt den Wert der artDerNutzungErneuerbarenEnergie2-Eigenschaft fest.
	 * 
	 * @param value allowed object is
	 *              {@link ArtDerNutzungErneuerbarenEnergieEnum }
	 * 
	 */
	public void setArtDerNutzungErneuerbarenEnergie2(ArtDerNutzungErneuerbarenEnergieEnum value) {
		ArtDerNutzungErneuerbarenEnergieEnum oldValue = this.artDerNutzungErneuerbarenEnergie2;
		this.artDerNutzungErneuerbarenEnergie2 = value;
		firePropertyChange("artDerNutzungErneuerbarenEnergie2", oldValue, value);
	}

	/**
	 * Ruft den Wert der deckungsanteil2-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getDeckungsanteil2() {
		return deckungsanteil2;
	}

	/**
	 * Legt den Wert der deckungsanteil2-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setDeckungsanteil2(Integer value) {
		Integer oldValue = this.deckungsanteil2;
		this.deckungsanteil2 = value;
		firePropertyChange("deckungsanteil2", oldValue, value);
	}

	/**
	 * Ruft den Wert der anteilDerPflichterfuellung2-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getAnteilDerPflichterfuellung2() {
		return anteilDerPflichterfuellung2;
	}

	/**
	 * Legt den Wert der anteilDerPflichterfuellung2-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setAnteilDerPflichterfuellung2(Integer value) {
		Integer oldValue = this.anteilDerPflichterfuellung2;
		this.anteilDerPflichterfuellung2 = value;
		firePropertyChange("anteilDerPflichterfuellung2", oldValue, value);
	}

}
