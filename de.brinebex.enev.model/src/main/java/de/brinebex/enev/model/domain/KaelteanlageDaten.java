package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.constraints.DateRange;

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
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java-Klasse für Kaelteanlage-Daten complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="Kaelteanlage-Daten">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Kaelteerzeuger-Bauweise" type="{}Kaelteerzeuger-Typ-enum"/>
 *         &lt;element name="Kaelteerzeuger-Regelung" type="{}Kaelteerzeuger-Regelung-enum"/>
 *         &lt;element name="Rueckkuehlung-Bauweise" type="{}Rueckkuehlung-enum"/>
 *         &lt;element name="Kaelteverteilung-Primaerkreis-Temperatur" type="{}Kaelte-Temperaturniveau-Enum"/>
 *         &lt;element name="Nennkaelteleistung" type="{}IntNonNegative"/>
 *         &lt;element name="Kaelteerzeuger-Baujahr" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="Anzahl-baugleiche" type="{}NumberOfUnits"/>
 *         &lt;element name="Energietraeger" type="{}Energietraeger-enum"/>
 *         &lt;element name="Primaerenergiefaktor" type="{}MonteCarloFaktor"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kaelteanlage-Daten", propOrder = {"kaelteerzeugerBauweise", "kaelteerzeugerRegelung",
        "rueckkuehlungBauweise", "kaelteverteilungPrimaerkreisTemperatur", "nennkaelteleistung", "kaelteerzeugerBaujahr",
        "anzahlBaugleiche", "energietraeger", "primaerenergiefaktor"})
public class KaelteanlageDaten extends PropertyChangeModelObject {

	// Fields are bound directly by JAXB in the propOrder sequence, so renaming a field means
	// renaming it in propOrder too. Its setter's property-change name must also change, because
	// listeners match on that string. The enum fields are written as plain schema strings, and all
	// of them must be non-null when the object is validated.
	@XmlElement(name = "Kaelteerzeuger-Bauweise", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "KaelteanlageDaten.kaelteerzeugerBauweise {javax.validation.constraints.NotNull.message}")
	protected KaelteerzeugerTypEnum kaelteerzeugerBauweise;
	@XmlElement(name = "Kaelteerzeuger-Regelung", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "KaelteanlageDaten.kaelteerzeugerRegelung {javax.validation.constraints.NotNull.message}")
	protected KaelteerzeugerRegelungEnum kaelteerzeugerRegelung;
	@XmlElement(name = "Rueckkuehlung-Bauweise", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "KaelteanlageDaten.rueckkuehlungBauweise {javax.validation.constraints.NotNull.message}")
	protected RueckkuehlungEnum rueckkuehlungBauweise;
	@XmlElement(name = "Kaelteverteilung-Primaerkreis-Temperatur", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "KaelteanlageDaten.kaelteverteilungPrimaerkreisTemperatur {javax.validation.constraints.NotNull.message}")
	protected KaelteTemperaturniveauEnum kaelteverteilungPrimaerkreisTemperatur;
	// This field has no JAXB required flag, so a missing element unmarshals as null and only the
	// @NotNull check rejects it. The accepted range is 0 to 1000000 inclusive.
	@XmlElement(name = "Nennkaelteleistung")
	@NotNull(message = "KaelteanlageDaten.nennkaelteleistung {javax.validation.constraints.NotNull.message}")
	@DecimalMax("1000000")
	@DecimalMin("0")
	protected Integer nennkaelteleistung;
	// Mapped from xs:date. The span 1800-01-01 to 2100-12-31 is enforced by the DateRange
	// constraint at validation time, not by JAXB while reading.
	@XmlElement(name = "Kaelteerzeuger-Baujahr", required = true)
	@NotNull(message = "KaelteanlageDaten.kaelteerzeugerBaujahr {javax.validation.constraints.NotNull.message}")
	@DateRange(min = "1800-01-01", max = "2100-12-31")
	protected XMLGregorianCalendar kaelteerzeugerBaujahr;
	// Like nennkaelteleistung, this is optional for JAXB and required by validation. The range is
	// 0 to 10000 inclusive, so zero units passes.
	@XmlElement(name = "Anzahl-baugleiche")
	@NotNull(message = "KaelteanlageDaten.anzahlBaugleiche {javax.validation.constraints.NotNull.message}")
	@DecimalMax("10000")
	@DecimalMin("0")
	protected Integer anzahlBaugleiche;
	@XmlElement(name = "Energietraeger", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "KaelteanlageDaten.energietraeger {javax.validation.constraints.NotNull.message}")
	protected EnergietraegerEnum energietraeger;
	// The value must be at least 0 and strictly below 10, with one integer digit and at most two
	// decimals. For example, 1.8 and 9.99 pass, 10 fails the maximum and 1.805 fails the digit
	// check.
	@XmlElement(name = "Primaerenergiefaktor", required = true)
	@NotNull(message = "KaelteanlageDaten.primaerenergiefaktor {javax.validation.constraints.NotNull.message}")
	@DecimalMin("0")
	@DecimalMax(value = "10", inclusive = false)
	@Digits(fraction = 2, integer = 1)
	protected BigDecimal primaerenergiefaktor;

	/**
	 * Ruft den Wert der kaelteerzeugerBauweise-Eigenschaft ab.
	 * 
	 * @return possible object is {@link KaelteerzeugerTypEnum }
	 * 
	 */
	public KaelteerzeugerTypEnum getKaelteerzeugerBauweise() {
		return kaelteerzeugerBauweise;
	}

	/**
	 * Legt den Wert der kaelteerzeugerBauweise-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link KaelteerzeugerTypEnum }
	 * 
	 */
	public void setKaelteerzeugerBauweise(KaelteerzeugerTypEnum value) {
		// The old value is read before the field is overwritten. If these lines were swapped, the
		// event would carry the new value as both old and new.
		KaelteerzeugerTypEnum oldValue = this.kaelteerzeugerBauweise;
		this.kaelteerzeugerBauweise = value;
		// The name string must equal the field name exactly, since listeners are matched on it.
		// Null is stored here without complaint; the non-null rule applies only when validation
		// runs.
		firePropertyChange("kaelteerzeugerBauweise", oldValue, value);
	}

	/**
	 * Ruft den Wert der kaelteerzeugerRegelung-Eigenschaft ab.
	 * 
	 * @return possible object is {@link KaelteerzeugerRegelungEnum }
	 * 
	 */
	public KaelteerzeugerRegelungEnum getKaelteerzeugerRegelung() {
		return kaelteerzeugerRegelung;
	}

	/**
	 * Legt den Wert der kaelteerzeugerRegelung-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link KaelteerzeugerRegelungEnum }
	 * 
	 */
	public void setKaelteerzeugerRegelung(KaelteerzeugerRegelungEnum value) {
		KaelteerzeugerRegelungEnum oldValue = this.kaelteerzeugerRegelung;
		this.kaelteerzeugerRegelung = value;
		firePropertyChange("kaelteerzeugerRegelung", oldValue, value);
	}

	/**
	 * Ruft den Wert der rueckkuehlungBauweise-Eigenschaft ab.
	 * 
	 * @return possible object is {@link RueckkuehlungEnum }
	 * 
	 */
	public RueckkuehlungEnum getRueckkuehlungBauweise() {
		return rueckkuehlungBauweise;
	}

	/**
	 * Legt den Wert der rueckkuehlungBauweise-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link RueckkuehlungEnum }
	 * 
	 */
	public void setRueckkuehlungBauweise(RueckkuehlungEnum value) {
		RueckkuehlungEnum oldValue = this.rueckkuehlungBauweise;
		this.rueckkuehlungBauweise = value;
		firePropertyChange("rueckkuehlungBauweise", oldValue, value);
	}

	/**
	 * Ruft den Wert der kaelteverteilungPrimaerkreisTemperatur-Eigenschaft ab.
	 * 
	 * @return possible object is {@link KaelteTemperaturniveauEnum }
	 * 
	 */
	public KaelteTemperaturniveauEnum getKaelteverteilungPrimaerkreisTemperatur() {
		return kaelteverteilungPrimaerkreisTemperatur;
	}

	/**
	 * Legt den Wert der kaelteverteilungPrimaerkreisTemperatur-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link KaelteTemperaturniveauEnum }
	 * 
	 */
	public void setKaelteverteilungPrimaerkreisTemperatur(KaelteTemperaturniveauEnum value) {
		KaelteTemperaturniveauEnum oldValue = this.kaelteverteilungPrimaerkreisTemperatur;
		this.kaelteverteilungPrimaerkreisTemperatur = value;
		firePropertyChange("kaelteverteilungPrimaerkreisTemperatur", oldValue, value);
	}

	/**
	 * Ruft den Wert der nennkaelteleistung-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getNennkaelteleistung() {
		return nennkaelteleistung;
	}

	/**
	 * Legt den Wert der nennkaelteleistung-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setNennkaelteleistung(Integer value) {
		Integer oldValue = this.nennkaelteleistung;
		this.nennkaelteleistung = value;
		firePropertyChange("nennkaelteleistung", oldValue, value);
	}

	/**
	 * Ruft den Wert der kaelteerzeugerBaujahr-Eigenschaft ab.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getKaelteerzeugerBaujahr() {
		return kaelteerzeugerBaujahr;
	}

	/**
	 * Legt den Wert der kaelteerzeugerBaujahr-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setKaelteerzeugerBaujahr(XMLGregorianCalendar value) {
		XMLGregorianCalendar oldValue = this.kaelteerzeugerBaujahr;
		this.kaelteerzeugerBaujahr = value;
		firePropertyChange("kaelteerzeugerBaujahr", oldValue, value);
	}

	/**
	 * Ruft den Wert der anzahlBaugleiche-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getAnzahlBaugleiche() {
		return anzahlBaugleiche;
	}

	/**
	 * Legt den Wert der anzahlBaugleiche-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setAnzahlBaugleiche(Integer value) {
		Integer oldValue = this.anzahlBaugleiche;
		this.anzahlBaugleiche = value;
		firePropertyChange("anzahlBaugleiche", oldValue, value);
	}

	/**
	 * Ruft den Wert der energietraeger-Eigenschaft ab.
	 * 
	 * @return possible object is {@link EnergietraegerEnum }
	 * 
	 */
	public EnergietraegerEnum getEnergietraeger() {
		return energietraeger;
	}

	/**
	 * Legt den Wert der energietraeger-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link EnergietraegerEnum }
	 * 
	 */
	public void setEnergietraeger(EnergietraegerEnum value) {
		EnergietraegerEnum oldValue = this.energietraeger;
		this.energietraeger = value;
		firePropertyChange("energietraeger", oldValue, value);
	}

	/**
	 * Ruft den Wert der primaerenergiefaktor-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getPrimaerenergiefaktor() {
		return primaerenergiefaktor;
	}

	/**
	 * Legt den Wert der primaerenergiefaktor-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setPrimaerenergiefaktor(BigDecimal value) {
		// The BigDecimal is stored as given, so a scale above two decimals stays in the object
		// until validation rejects it.
		BigDecimal oldValue = this.primaerenergiefaktor;
		this.primaerenergiefaktor = value;
		firePropertyChange("primaerenergiefaktor", oldValue, value);
	}

}
