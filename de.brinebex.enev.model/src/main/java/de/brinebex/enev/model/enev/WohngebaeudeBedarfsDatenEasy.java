package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.enev.enums.HeizwaermeerzeugerTypEasyEnum;
import de.brinebex.enev.model.enev.enums.WaermeschutzVarianteEnum;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly (FIELD access), so unmarshalling fills this object
 * without calling any setter and fires no property change events. The propOrder list fixes the
 * element order in the XML. Every mapped field must appear in it exactly once, otherwise the JAXB
 * context fails to build. Renaming a field means updating its entry here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wohngebaeude-Bedarfs-Daten-easy", propOrder = {"wohngebaeudeAnbaugrad", "anzahlGeschosse", "geschossBruttogeschossflaechenumfang", "geschossBruttogeschossflaeche", "dachBruttogeschossflaechenumfang", "dachBruttogeschossflaeche", "aufsummierteBruttogeschossflaeche", "mittlereGeschosshoehe", "kompaktheit", "deckungsgleichheit", "fensterflaechenanteilNordostNordNordwest", "fensterflaechenanteilGesamt", "dachflaechenfensterFlaechenanteil", "spezielleFenstertuerenFlaechenanteil", "lichtkuppelFlaechenanteil", "aussentuerenFlaechenanteil", "anlageZurKuehlung", "waermebruecken", "gebaeudedichtheit", "heizWarmwassersystem", "lueftungsanlagenanforderungen", "waermeschutzVariante", "endenergiebedarf", "energieeffizienzklasse", "primaerenergiebedarfIstWert", "primaerenergiebedarfAnforderungswert", "energetischeQualitaetIstWert", "energetischeQualitaetAnforderungsWert", "sommerlicherWaermeschutz", "eeWaermeGNutzung1", "deckungsanteil1", "eeWaermeGNutzung2", "deckungsanteil2", "eeWaermeGNutzung3", "deckungsanteil3"})
public class WohngebaeudeBedarfsDatenEasy
        extends PropertyChangeModelObject {

	// The bean validation constraints in this class take effect only when a Validator is run on
	// the object. The setters themselves accept any value, including null and values outside the
	// ranges.
	@XmlElement(name = "Wohngebaeude-Anbaugrad", required = true)
	@XmlSchemaType(name = "string")
	@NotNull
	protected WohngebaeudeAnbaugradEnum wohngebaeudeAnbaugrad;
	// The element is optional in the XML mapping (no required = true), but @NotNull rejects an
	// instance where it is missing. A document without it unmarshals and then fails validation.
	// Both bounds are inclusive, so 0 and 100 pass.
	@XmlElement(name = "Anzahl-Geschosse")
	@NotNull
	@DecimalMax("100")
	@DecimalMin("0")
	protected Integer anzahlGeschosse;
	// The value is whole numbers only, from 0 to 10000 inclusive. The same optional-in-XML but
	// @NotNull rule applies to it and to the following area fields.
	@XmlElement(name = "Geschoss-Bruttogeschossflaechenumfang")
	@NotNull
	@DecimalMax("10000")
	@DecimalMin("0")
	protected Integer geschossBruttogeschossflaechenumfang;
	@XmlElement(name = "Geschoss-Bruttogeschossflaeche")
	@NotNull
	@DecimalMax("10000")
	@DecimalMin("0")
	protected Integer geschossBruttogeschossflaeche;
	@XmlElement(name = "Dach-Bruttogeschossflaechenumfang")
	@NotNull
	@DecimalMax("10000")
	@DecimalMin("0")
	protected Integer dachBruttogeschossflaechenumfang;
	@XmlElement(name = "Dach-Bruttogeschossflaeche")
	@NotNull
	@DecimalMax("10000")
	@DecimalMin("0")
	protected Integer dachBruttogeschossflaeche;
	// Nothing checks this value against the Geschoss and Dach areas; it is validated only against
	// its own 0 to 10000 range.
	@XmlElement(name = "Aufsummierte-Bruttogeschossflaeche")
	@NotNull
	@DecimalMax("10000")
	@DecimalMin("0")
	protected Integer aufsummierteBruttogeschossflaeche;
	// The upper bound is exclusive and three fraction digits are allowed, so 99.999 passes while
	// 100 and 100.000 fail. The integer = 5 limit is never the binding one, because the maximum
	// already caps the value below 100.
	@XmlElement(name = "Mittlere-Geschosshoehe", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100", inclusive = false)
	@Digits(integer = 5, fraction = 3)
	protected BigDecimal mittlereGeschosshoehe;
	// The Boolean wrapper is used so that a missing element stays null and can be rejected by
	// @NotNull. A primitive boolean would quietly default to false instead.
	@XmlElement(name = "Kompaktheit")
	@NotNull
	protected Boolean kompaktheit;
	@XmlElement(name = "Deckungsgleichheit")
	@NotNull
	protected Boolean deckungsgleichheit;
	@XmlElement(name = "Fensterflaechenanteil-Nordost-Nord-Nordwest")
	@NotNull
	@DecimalMax("100")
	@DecimalMin("0")
	protected Integer fensterflaechenanteilNordostNordNordwest;
	// This is a whole-number percentage from 0 to 100. It is not compared with the
	// Nordost-Nord-Nordwest share, so a directional share larger than the total still passes.
	@XmlElement(name = "Fensterflaechenanteil-Gesamt")
	@NotNull
	@DecimalMax("100")
	@DecimalMin("0")
	protected Integer fensterflaechenanteilGesamt;
	// At most one fraction digit is allowed: 12.3 passes, 12.35 fails. The range is 0 to 100
	// inclusive. The integer = 4 digit limit is looser than that range, so the range decides.
	@XmlElement(name = "Dachflaechenfenster-Flaechenanteil", required = true)
	@NotNull
	@DecimalMax("100")
	@DecimalMin("0")
	@Digits(integer = 4, fraction = 1)
	protected BigDecimal dachflaechenfensterFlaechenanteil;
	@XmlElement(name = "Spezielle-Fenstertueren-Flaechenanteil", required = true)
	@NotNull
	@DecimalMax("100")
	@DecimalMin("0")
	@Digits(integer = 4, fraction = 1)
	protected BigDecimal spezielleFenstertuerenFlaechenanteil;
	@XmlElement(name = "Lichtkuppel-Flaechenanteil", required = true)
	@NotNull
	@DecimalMax("100")
	@DecimalMin("0")
	@Digits(integer = 4, fraction = 1)
	protected BigDecimal lichtkuppelFlaechenanteil;
	// The XML element name contains the character "ß" and must match it exactly. Documents using
	// "ss" in that name will not bind to this field.
	@XmlElement(name = "Außentueren-Flaechenanteil", required = true)
	@NotNull
	@DecimalMax("100")
	@DecimalMin("0")
	@Digits(integer = 4, fraction = 1)
	protected BigDecimal aussentuerenFlaechenanteil;
	@XmlElement(name = "Anlage-zur-Kuehlung")
	@NotNull
	protected Boolean anlageZurKuehlung;
	@XmlElement(name = "Waermebruecken")
	@NotNull
	protected Boolean waermebruecken;
	@XmlElement(name = "Gebaeudedichtheit")
	@NotNull
	protected Boolean gebaeudedichtheit;
	// Enum fields are declared as xs:string in the schema. The XML text must equal the enum's XML
	// value exactly, or the field stays null and then fails @NotNull.
	@XmlElement(name = "Heiz-Warmwassersystem", required = true)
	@XmlSchemaType(name = "string")
	@NotNull
	protected HeizwaermeerzeugerTypEasyEnum heizWarmwassersystem;
	@XmlElement(name = "Lueftungsanlagenanforderungen")
	@NotNull
	protected Boolean lueftungsanlagenanforderungen;
	// The element is required in XML and by @NotNull, so an unknown or absent value fails
	// validation.
	@XmlElement(name = "Waermeschutz-Variante", required = true)
	@XmlSchemaType(name = "string")
	@NotNull
	protected WaermeschutzVarianteEnum waermeschutzVariante;
	// The value ranges from 0 to 1000 inclusive, with one fraction digit: 999.9 passes, 1000.05
	// fails.
	@XmlElement(name = "Endenergiebedarf", required = true)
	@NotNull
	@DecimalMax("1000")
	@DecimalMin("0")
	@Digits(integer = 5, fraction = 1)
	protected BigDecimal endenergiebedarf;
	// The pattern must match the whole string. Only the exact upper-case values A+, A, B, C, D, E,
	// F, G or H pass, so "a" or "A+ " with a trailing space fails. @Pattern alone lets null
	// through, which is why @NotNull is also present.
	@XmlElement(name = "Energieeffizienzklasse", required = true)
	@NotNull
	@Pattern(regexp = "(A\\+)|(A)|(B)|(C)|(D)|(E)|(F)|(G)|(H)")
	protected String energieeffizienzklasse;
	// This has the same range and one-fraction-digit rule as Endenergiebedarf. Nothing here checks
	// the Ist-Wert against the Anforderungswert.
	@XmlElement(name = "Primaerenergiebedarf-Ist-Wert", required = true)
	@NotNull
	@DecimalMax("1000")
	@DecimalMin("0")
	@Digits(integer = 5, fraction = 1)
	protected BigDecimal primaerenergiebedarfIstWert;
	@XmlElement(name = "Primaerenergiebedarf-Anforderungswert", required = true)
	@NotNull
	@DecimalMax("1000")
	@DecimalMin("0")
	@Digits(integer = 5, fraction = 1)
	protected BigDecimal primaerenergiebedarfAnforderungswert;
	// The value lies between 0 and 1.0 inclusive, with at most two fraction digits: 0.75 passes,
	// 0.755 and 1.01 fail.
	@XmlElement(name = "Energetische-Qualitaet-Ist-Wert", required = true)
	@NotNull
	@DecimalMax("1.0")
	@DecimalMin("0")
	@Digits(integer = 3, fraction = 2)
	protected BigDecimal energetischeQualitaetIstWert;
	// This uses the same 0 to 1.0 range and two-fraction-digit rule as the Ist-Wert above.
	@XmlElement(name = "Energetische-Qualitaet-Anforderungs-Wert", required = true)
	@NotNull
	@DecimalMax("1.0")
	@DecimalMin("0")
	@Digits(integer = 3, fraction = 2)
	protected BigDecimal energetischeQualitaetAnforderungsWert;

	// The element is optional in the XML mapping but required by @NotNull, like the other Boolean
	// flags.
	@XmlElement(name = "Sommerlicher-Waermeschutz")
	@NotNull
	protected Boolean sommerlicherWaermeschutz;

	// The field has no @NotNull, so null is valid. When a value is set, it may be at most 30
	// characters. Because "." does not match line terminators, a value containing a newline fails
	// even when it is short.
	@XmlElement(name = "EEWaermeG-Nutzung-1")
	@Pattern(regexp = ".{0,30}")
	protected String eeWaermeGNutzung1;
	// The field is optional, since null passes. When set, it must be 0 to 100 inclusive. The three
	// Deckungsanteil values are checked one by one, so their sum may exceed 100.
	@XmlElement(name = "Deckungsanteil-1")
	@DecimalMax("100")
	@DecimalMin("0")
	protected Integer deckungsanteil1;
	// This has the same 30-character, null-allowed rule as EEWaermeG-Nutzung-1.
	@XmlElement(name = "EEWaermeG-Nutzung-2")
	@Pattern(regexp = ".{0,30}")
	protected String eeWaermeGNutzung2;
	// Null is allowed; when set, the value must be 0 to 100 inclusive.
	@XmlElement(name = "Deckungsanteil-2")
	@DecimalMax("100")
	@DecimalMin("0")
	protected Integer deckungsanteil2;
	// This has the same 30-character, null-allowed rule as EEWaermeG-Nutzung-1.
	@XmlElement(name = "EEWaermeG-Nutzung-3")
	@Pattern(regexp = ".{0,30}")
	protected String eeWaermeGNutzung3;
	// Null is allowed; when set, the value must be 0 to 100 inclusive.
	@XmlElement(name = "Deckungsanteil-3")
	@DecimalMax("100")
	@DecimalMin("0")
	protected Integer deckungsanteil3;

	/**
	 * Ruft den Wert der wohngebaeudeAnbaugrad-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link WohngebaeudeAnbaugradEnum }
	 */
	public WohngebaeudeAnbaugradEnum getWohngebaeudeAnbaugrad() {
		return wohngebaeudeAnbaugrad;
	}

	/**
	 * Legt den Wert der wohngebaeudeAnbaugrad-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link WohngebaeudeAnbaugradEnum }
	 */
	public void setWohngebaeudeAnbaugrad(WohngebaeudeAnbaugradEnum value) {
		// The old value is read before the assignment so that the event carries the previous
		// state. Swapping these two lines would report the new value as both old and new.
		WohngebaeudeAnbaugradEnum oldValue = this.wohngebaeudeAnbaugrad;
		this.wohngebaeudeAnbaugrad = value;
		// The event name is the field name string, not derived from the method. Renaming the field
		// without changing this literal leaves listeners bound to the old name.
		this.firePropertyChange("wohngebaeudeAnbaugrad", oldValue, value);
	}

	/**
	 * Ruft den Wert der anzahlGeschosse-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Integer }
	 */
	public Integer getAnzahlGeschosse() {
		return anzahlGeschosse;
	}

	/**
	 * Legt den Wert der anzahlGeschosse-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Integer }
	 */
	public void setAnzahlGeschosse(Integer value) {
		Integer oldValue = this.anzahlGeschosse;
		this.anzahlGeschosse = value;
		this.firePropertyChange("anzahlGeschosse", oldValue, value);
	}

	/**
	 * Ruft den Wert der geschossBruttogeschossflaechenumfang-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Integer }
	 */
	public Integer getGeschossBruttogeschossflaechenumfang() {
		return geschossBruttogeschossflaechenumfang;
	}

	/**
	 * Legt den Wert der geschossBruttogeschossflaechenumfang-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Integer }
	 */
	public void setGeschossBruttogeschossflaechenumfang(Integer value) {
		Integer oldValue = this.geschossBruttogeschossflaechenumfang;
		this.geschossBruttogeschossflaechenumfang = value;
		this.firePropertyChange("geschossBruttogeschossflaechenumfang", oldValue, value);
	}

	/**
	 * Ruft den Wert der geschossBruttogeschossflaeche-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Integer }
	 */
	public Integer getGeschossBruttogeschossflaeche() {
		return geschossBruttogeschossflaeche;
	}

	/**
	 * Legt den Wert der geschossBruttogeschossflaeche-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Integer }
	 */
	public void setGeschossBruttogeschossflaeche(Integer value) {
		Integer oldValue = this.geschossBruttogeschossflaeche;
		this.geschossBruttogeschossflaeche = value;
		this.firePropertyChange("geschossBruttogeschossflaeche", oldValue, value);
	}

	/**
	 * Ruft den Wert der dachBruttogeschossflaechenumfang-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Integer }
	 */
	public Integer getDachBruttogeschossflaechenumfang() {
		return dachBruttogeschossflaechenumfang;
	}

	/**
	 * Legt den Wert der dachBruttogeschossflaechenumfang-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Integer }
	 */
	public void setDachBruttogeschossflaechenumfang(Integer value) {
		Integer oldValue = this.dachBruttogeschossflaechenumfang;
		this.dachBruttogeschossflaechenumfang = value;
		this.firePropertyChange("dachBruttogeschossflaechenumfang", oldValue, value);
	}

	/**
	 * Ruft den Wert der dachBruttogeschossflaeche-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Integer }
	 */
	public Integer getDachBruttogeschossflaeche() {
		return dachBruttogeschossflaeche;
	}

	/**
	 * Legt den Wert der dachBruttogeschossflaeche-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Integer }
	 */
	public void setDachBruttogeschossflaeche(Integer value) {
		Integer oldValue = this.dachBruttogeschossflaeche;
		this.dachBruttogeschossflaeche = value;
		this.firePropertyChange("dachBruttogeschossflaeche", oldValue, value);
	}

	/**
	 * Ruft den Wert der aufsummierteBruttogeschossflaeche-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Integer }
	 */
	public Integer getAufsummierteBruttogeschossflaeche() {
		return aufsummierteBruttogeschossflaeche;
	}

	/**
	 * Legt den Wert der aufsummierteBruttogeschossflaeche-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Integer }
	 */
	public void setAufsummierteBruttogeschossflaeche(Integer value) {
		Integer oldValue = this.aufsummierteBruttogeschossflaeche;
		this.aufsummierteBruttogeschossflaeche = value;
		this.firePropertyChange("aufsummierteBruttogeschossflaeche", oldValue, value);
	}

	/**
	 * Ruft den Wert der mittlereGeschosshoehe-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link BigDecimal }
	 */
	public BigDecimal getMittlereGeschosshoehe() {
		return mittlereGeschosshoehe;
	}

	/**
	 * Legt den Wert der mittlereGeschosshoehe-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link BigDecimal }
	 */
	public void setMittlereGeschosshoehe(BigDecimal value) {
		BigDecimal oldValue = this.mittlereGeschosshoehe;
		this.mittlereGeschosshoehe = value;
		this.firePropertyChange("mittlereGeschosshoehe", oldValue, value);
	}

	/**
	 * Ruft den Wert der kompaktheit-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Boolean }
	 */
	public Boolean getKompaktheit() {
		return kompaktheit;
	}

	/**
	 * Legt den Wert der kompaktheit-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Boolean }
	 */
	public void setKompaktheit(Boolean value) {
		Boolean oldValue = this.kompaktheit;
		this.kompaktheit = value;
		this.firePropertyChange("kompaktheit", oldValue, value);
	}

	/**
	 * Ruft den Wert der deckungsgleichheit-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Boolean }
	 */
	public Boolean getDeckungsgleichheit() {
		return deckungsgleichheit;
	}

	/**
	 * Legt den Wert der deckungsgleichheit-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Boolean }
	 */
	public void setDeckungsgleichheit(Boolean value) {
		Boolean oldValue = this.deckungsgleichheit;
		this.deckungsgleichheit = value;
		this.firePropertyChange("deckungsgleichheit", oldValue, value);
	}

	/**
	 * Ruft den Wert der fensterflaechenanteilNordostNordNordwest-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Integer }
	 */
	public Integer getFensterflaechenanteilNordostNordNordwest() {
		return fensterflaechenanteilNordostNordNordwest;
	}

	/**
	 * Legt den Wert der fensterflaechenanteilNordostNordNordwest-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Integer }
	 */
	public void setFensterflaechenanteilNordostNordNordwest(Integer value) {
		Integer oldValue = this.fensterflaechenanteilNordostNordNordwest;
		this.fensterflaechenanteilNordostNordNordwest = value;
		this.firePropertyChange("fensterflaechenanteilNordostNordNordwest", oldValue, value);
	}

	/**
	 * Ruft den Wert der fensterflaechenanteilGesamt-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Integer }
	 */
	public Integer getFensterflaechenanteilGesamt() {
		return fensterflaechenanteilGesamt;
	}

	/**
	 * Legt den Wert der fensterflaechenanteilGesamt-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Integer }
	 */
	public void setFensterflaechenanteilGesamt(Integer value) {
		Integer oldValue = this.fensterflaechenanteilGesamt;
		this.fensterflaechenanteilGesamt = value;
		this.firePropertyChange("fensterflaechenanteilGesamt", oldValue, value);
	}

	/**
	 * Ruft den Wert der dachflaechenfensterFlaechenanteil-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link BigDecimal }
	 */
	public BigDecimal getDachflaechenfensterFlaechenanteil() {
		return dachflaechenfensterFlaechenanteil;
	}

	/**
	 * Legt den Wert der dachflaechenfensterFlaechenanteil-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link BigDecimal }
	 */
	public void setDachflaechenfensterFlaechenanteil(BigDecimal value) {
		BigDecimal oldValue = this.dachflaechenfensterFlaechenanteil;
		this.dachflaechenfensterFlaechenanteil = value;
		this.firePropertyChange("dachflaechenfensterFlaechenanteil", oldValue, value);
	}

	/**
	 * Ruft den Wert der spezielleFenstertuerenFlaechenanteil-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link BigDecimal }
	 */
	public BigDecimal getSpezielleFenstertuerenFlaechenanteil() {
		return spezielleFenstertuerenFlaechenanteil;
	}

	/**
	 * Legt den Wert der spezielleFenstertuerenFlaechenanteil-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link BigDecimal }
	 */
	public void setSpezielleFenstertuerenFlaechenanteil(BigDecimal value) {
		BigDecimal oldValue = this.spezielleFenstertuerenFlaechenanteil;
		this.spezielleFenstertuerenFlaechenanteil = value;
		this.firePropertyChange("spezielleFenstertuerenFlaechenanteil", oldValue, value);
	}

	// This returns the stored reference itself; BigDecimal is immutable, so callers cannot change
	// the state through it.
	public BigDecimal getLichtkuppelFlaechenanteil() {
		return lichtkuppelFlaechenanteil;
	}

	// This follows the same capture, assign and fire order as the other setters. The "one fraction
	// digit, 0 to 100" rule is checked only on validation, not here.
	public void setLichtkuppelFlaechenanteil(BigDecimal value) {
		BigDecimal oldValue = this.lichtkuppelFlaechenanteil;
		this.lichtkuppelFlaechenanteil = value;
		this.firePropertyChange("lichtkuppelFlaechenanteil", oldValue, value);
	}

	/**
	 * Ruft den Wert der aussentuerenFlaechenanteil-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link BigDecimal }
	 */
	public BigDecimal getAussentuerenFlaechenanteil() {
		return aussentuerenFlaechenanteil;
	}

	/**
	 * Legt den Wert der aussentuerenFlaechenanteil-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link BigDecimal }
	 */
	public void setAussentuerenFlaechenanteil(BigDecimal value) {
		BigDecimal oldValue = this.aussentuerenFlaechenanteil;
		this.aussentuerenFlaechenanteil = value;
		this.firePropertyChange("aussentuerenFlaechenanteil", oldValue, value);
	}

	/**
	 * Ruft den Wert der anlageZurKuehlung-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Boolean }
	 */
	public Boolean getAnlageZurKuehlung() {
		return anlageZurKuehlung;
	}

	/**
	 * Legt den Wert der anlageZurKuehlung-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Boolean }
	 */
	public void setAnlageZurKuehlung(Boolean value) {
		Boolean oldValue = this.anlageZurKuehlung;
		this.anlageZurKuehlung = value;
		this.firePropertyChange("anlageZurKuehlung", oldValue, value);
	}

	/**
	 * Ruft den Wert der waermebruecken-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Boolean }
	 */
	public Boolean getWaermebruecken() {
		return waermebruecken;
	}

	/**
	 * Legt den Wert der waermebruecken-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Boolean }
	 */
	public void setWaermebruecken(Boolean value) {
		Boolean oldValue = this.waermebruecken;
		this.waermebruecken = value;
		this.firePropertyChange("waermebruecken", oldValue, value);
	}

	/**
	 * Ruft den Wert der gebaeudedichtheit-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Boolean }
	 */
	public Boolean getGebaeudedichtheit() {
		return gebaeudedichtheit;
	}

	/**
	 * Legt den Wert der gebaeudedichtheit-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Boolean }
	 */
	public void setGebaeudedichtheit(Boolean value) {
		Boolean oldValue = this.gebaeudedichtheit;
		this.gebaeudedichtheit = value;
		this.firePropertyChange("gebaeudedichtheit", oldValue, value);
	}

	/**
	 * Ruft den Wert der heizWarmwassersystem-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link HeizwaermeerzeugerTypEasyEnum }
	 */
	public HeizwaermeerzeugerTypEasyEnum getHeizWarmwassersystem() {
		return heizWarmwassersystem;
	}

	/**
	 * Legt den Wert der heizWarmwassersystem-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link HeizwaermeerzeugerTypEasyEnum }
	 */
	public void setHeizWarmwassersystem(HeizwaermeerzeugerTypEasyEnum value) {
		HeizwaermeerzeugerTypEasyEnum oldValue = this.heizWarmwassersystem;
		this.heizWarmwassersystem = value;
		this.firePropertyChange("heizWarmwassersystem", oldValue, value);
	}

	/**
	 * Ruft den Wert der lueftungsanlagenanforderungen-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Boolean }
	 */
	public Boolean getLueftungsanlagenanforderungen() {
		return lueftungsanlagenanforderungen;
	}

	/**
	 * Legt den Wert der lueftungsanlagenanforderungen-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Boolean }
	 */
	public void setLueftungsanlagenanforderungen(Boolean value) {
		Boolean oldValue = this.lueftungsanlagenanforderungen;
		this.lueftungsanlagenanforderungen = value;
		this.firePropertyChange("lueftungsanlagenanforderungen", oldValue, value);
	}

	/**
	 * Ruft den Wert der waermeschutzVariante-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link WaermeschutzVarianteEnum }
	 */
	public WaermeschutzVarianteEnum getWaermeschutzVariante() {
		return waermeschutzVariante;
	}

	/**
	 * Legt den Wert der waermeschutzVariante-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link WaermeschutzVarianteEnum }
	 */
	public void setWaermeschutzVariante(WaermeschutzVarianteEnum value) {
		WaermeschutzVarianteEnum oldValue = this.waermeschutzVariante;
		this.waermeschutzVariante = value;
		this.firePropertyChange("waermeschutzVariante", oldValue, value);
	}

	/**
	 * Ruft den Wert der endenergiebedarf-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link BigDecimal }
	 */
	public BigDecimal getEndenergiebedarf() {
		return endenergiebedarf;
	}

	/**
	 * Legt den Wert der endenergiebedarf-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link BigDecimal }
	 */
	public void setEndenergiebedarf(BigDecimal value) {
		BigDecimal oldValue = this.endenergiebedarf;
		this.endenergiebedarf = value;
		this.firePropertyChange("endenergiebedarf", oldValue, value);
	}

	public String getEnergieeffizienzklasse() {
		return energieeffizienzklasse;
	}

	// The value is stored without checking it against the A+ to H pattern. An invalid class such
	// as "Z" is accepted here and only rejected when the object is validated.
	public void setEnergieeffizienzklasse(String value) {
		String oldValue = this.energieeffizienzklasse;
		this.energieeffizienzklasse = value;
		// Listeners receive the raw string, so a change from "A" to "A+" arrives as a String
		// change, not as an enum value.
		this.firePropertyChange("energieeffizienzklasse", oldValue, value);
	}

	/**
	 * Ruft den Wert der primaerenergiebedarfIstWert-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link BigDecimal }
	 */
	public BigDecimal getPrimaerenergiebedarfIstWert() {
		return primaerenergiebedarfIstWert;
	}

	/**
	 * Legt den Wert der primaerenergiebedarfIstWert-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link BigDecimal }
	 */
	public void setPrimaerenergiebedarfIstWert(BigDecimal value) {
		BigDecimal oldValue = this.primaerenergiebedarfIstWert;
		this.primaerenergiebedarfIstWert = value;
		this.firePropertyChange("primaerenergiebedarfIstWert", oldValue, value);
	}

	/**
	 * Ruft den Wert der primaerenergiebedarfAnforderungswert-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link BigDecimal }
	 */
	public BigDecimal getPrimaerenergiebedarfAnforderungswert() {
		return primaerenergiebedarfAnforderungswert;
	}

	/**
	 * Legt den Wert der primaerenergiebedarfAnforderungswert-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link BigDecimal }
	 */
	public void setPrimaerenergiebedarfAnforderungswert(BigDecimal value) {
		BigDecimal oldValue = this.primaerenergiebedarfAnforderungswert;
		this.primaerenergiebedarfAnforderungswert = value;
		this.firePropertyChange("primaerenergiebedarfAnforderungswert", oldValue, value);
	}

	/**
	 * Ruft den Wert der energetischeQualitaetIstWert-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link BigDecimal }
	 */
	public BigDecimal getEnergetischeQualitaetIstWert() {
		return energetischeQualitaetIstWert;
	}

	/**
	 * Legt den Wert der energetischeQualitaetIstWert-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link BigDecimal }
	 */
	public void setEnergetischeQualitaetIstWert(BigDecimal value) {
		BigDecimal oldValue = this.energetischeQualitaetIstWert;
		this.energetischeQualitaetIstWert = value;
		this.firePropertyChange("energetischeQualitaetIstWert", oldValue, value);
	}

	/**
	 * Ruft den Wert der energetischeQualitaetAnforderungsWert-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link BigDecimal }
	 */
	public BigDecimal getEnergetischeQualitaetAnforderungsWert() {
		return energetischeQualitaetAnforderungsWert;
	}

	/**
	 * Legt den Wert der energetischeQualitaetAnforderungsWert-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link BigDecimal }
	 */
	public void setEnergetischeQualitaetAnforderungsWert(BigDecimal value) {
		BigDecimal oldValue = this.energetischeQualitaetAnforderungsWert;
		this.energetischeQualitaetAnforderungsWert = value;
		this.firePropertyChange("energetischeQualitaetAnforderungsWert", oldValue, value);
	}

	/**
	 * Ruft den Wert der sommerlicherWaermeschutz-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Boolean }
	 */
	public Boolean getSommerlicherWaermeschutz() {
		return sommerlicherWaermeschutz;
	}

	/**
	 * Legt den Wert der sommerlicherWaermeschutz-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Boolean }
	 */
	public void setSommerlicherWaermeschutz(Boolean value) {
		Boolean oldValue = this.sommerlicherWaermeschutz;
		this.sommerlicherWaermeschutz = value;
		this.firePropertyChange("sommerlicherWaermeschutz", oldValue, value);
	}

	/**
	 * Ruft den Wert der eeWaermeGNutzung1-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link String }
	 */
	public String getEEWaermeGNutzung1() {
		return eeWaermeGNutzung1;
	}

	/**
	 * Legt den Wert der eeWaermeGNutzung1-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link String }
	 */
	public void setEEWaermeGNutzung1(String value) {
		String oldValue = this.eeWaermeGNutzung1;
		this.eeWaermeGNutzung1 = value;
		this.firePropertyChange("eeWaermeGNutzung1", oldValue, value);
	}

	/**
	 * Ruft den Wert der deckungsanteil1-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Integer }
	 */
	public Integer getDeckungsanteil1() {
		return deckungsanteil1;
	}

	/**
	 * Legt den Wert der deckungsanteil1-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Integer }
	 */
	public void setDeckungsanteil1(Integer value) {
		Integer oldValue = this.deckungsanteil1;
		this.deckungsanteil1 = value;
		this.firePropertyChange("deckungsanteil1", oldValue, value);
	}

	/**
	 * Ruft den Wert der eeWaermeGNutzung2-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link String }
	 */
	public String getEEWaermeGNutzung2() {
		return eeWaermeGNutzung2;
	}

	/**
	 * Legt den Wert der eeWaermeGNutzung2-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link String }
	 */
	public void setEEWaermeGNutzung2(String value) {
		String oldValue = this.eeWaermeGNutzung2;
		this.eeWaermeGNutzung2 = value;
		this.firePropertyChange("eeWaermeGNutzung2", oldValue, value);
	}

	/**
	 * Ruft den Wert der deckungsanteil2-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Integer }
	 */
	public Integer getDeckungsanteil2() {
		return deckungsanteil2;
	}

	/**
	 * Legt den Wert der deckungsanteil2-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Integer }
	 */
	public void setDeckungsanteil2(Integer value) {
		Integer oldValue = this.deckungsanteil2;
		this.deckungsanteil2 = value;
		this.firePropertyChange("deckungsanteil2", oldValue, value);
	}

	/**
	 * Ruft den Wert der eeWaermeGNutzung3-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link String }
	 */
	public String getEEWaermeGNutzung3() {
		return eeWaermeGNutzung3;
	}

	/**
	 * Legt den Wert der eeWaermeGNutzung3-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link String }
	 */
	public void setEEWaermeGNutzung3(String value) {
		String oldValue = this.eeWaermeGNutzung3;
		this.eeWaermeGNutzung3 = value;
		this.firePropertyChange("eeWaermeGNutzung3", oldValue, value);
	}

	/**
	 * Ruft den Wert der deckungsanteil3-Eigenschaft ab.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Integer }
	 */
	public Integer getDeckungsanteil3() {
		return deckungsanteil3;
	}

	/**
	 * Legt den Wert der deckungsanteil3-Eigenschaft fest.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Integer }
	 */
	public void setDeckungsanteil3(Integer value) {
		Integer oldValue = this.deckungsanteil3;
		this.deckungsanteil3 = value;
		this.firePropertyChange("deckungsanteil3", oldValue, value);
	}

}
