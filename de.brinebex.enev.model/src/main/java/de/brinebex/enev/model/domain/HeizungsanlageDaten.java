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
 * Java-Klasse für Heizungsanlage-Daten complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Heizungsanlage-Daten", propOrder = { "waermeerzeugerBauweise18599", "nennleistung", "waermeerzeugerBaujahr",
		"anzahlBaugleiche", "energietraeger", "primaerenergiefaktor", "emissionsfaktor" })
public class HeizungsanlageDaten extends PropertyChangeModelObject {

	// Serialized as the enum's string value, not its constant name. Required in the XML and not
	// null.
	@XmlElement(name = "Waermeerzeuger-Bauweise-18599", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "HeizungsanlageDaten.waermeerzeugerBauweise18599 {javax.validation.constraints.NotNull.message}")
	protected HeizwaermeerzeugerTyp18599Enum waermeerzeugerBauweise18599;
	// Not required in the XML but must not be null for validation. Zero is allowed, since
	// @DecimalMin is inclusive by default, and there is no upper limit.
	@XmlElement(name = "Nennleistung")
	@NotNull(message = "HeizungsanlageDaten.nennleistung {javax.validation.constraints.NotNull.message}")
	@DecimalMin(value = "0")
	protected Integer nennleistung;
	// Required and not null. Values outside the bounds given in the annotation are rejected by the
	// DateRange constraint.
	@XmlElement(name = "Waermeerzeuger-Baujahr", required = true)
	@NotNull(message = "HeizungsanlageDaten.waermeerzeugerBaujahr {javax.validation.constraints.NotNull.message}")
	@DateRange(min = "1800-01-01", max = "2100-12-31")
	protected XMLGregorianCalendar waermeerzeugerBaujahr;
	// Must be set and must lie between 0 and 10000, both ends inclusive.
	@XmlElement(name = "Anzahl-baugleiche")
	@NotNull(message = "HeizungsanlageDaten.anzahlBaugleiche {javax.validation.constraints.NotNull.message}")
	@DecimalMax(value = "10000")
	@DecimalMin(value = "0")
	protected Integer anzahlBaugleiche;
	// Serialized as the enum's string value. Required and not null.
	@XmlElement(name = "Energietraeger", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "HeizungsanlageDaten.energietraeger {javax.validation.constraints.NotNull.message}")
	protected EnergietraegerEnum energietraeger;
	// The value must be at least 0 and below 10, with at most one integer digit and two fraction
	// digits. So 0, 1.1 and 9.99 pass, 10 fails both checks, and 1.105 fails @Digits.
	@XmlElement(name = "Primaerenergiefaktor", required = true)
	@NotNull(message = "HeizungsanlageDaten.primaerenergiefaktor {javax.validation.constraints.NotNull.message}")
	@DecimalMin(value = "0")
	@DecimalMax(value = "10", inclusive = false)
	@Digits(integer = 1, fraction = 2)
	protected BigDecimal primaerenergiefaktor;
	// Must be set and must lie between 0 and 100000, both ends inclusive.
	@XmlElement(name = "Emissionsfaktor")
	@NotNull(message = "HeizungsanlageDaten.emissionsfaktor {javax.validation.constraints.NotNull.message}")
	@DecimalMax(value = "100000")
	@DecimalMin(value = "0")
	protected Integer emissionsfaktor;

	/**
	 * Ruft den Wert der waermeerzeugerBauweise18599-Eigenschaft ab.
	 * 
	 * @return possible object is {@link HeizwaermeerzeugerTyp18599Enum }
	 * 
	 */
	public HeizwaermeerzeugerTyp18599Enum getWaermeerzeugerBauweise18599() {
		return waermeerzeugerBauweise18599;
	}

	/**
	 * Legt den Wert der waermeerzeugerBauweise18599-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link HeizwaermeerzeugerTyp18599Enum }
	 * 
	 */
	public void setWaermeerzeugerBauweise18599(HeizwaermeerzeugerTyp18599Enum value) {
		// The previous value is captured first so the change event carries both the old and the
		// new value. The other setters repeat this order.
		HeizwaermeerzeugerTyp18599Enum oldValue = this.waermeerzeugerBauweise18599;
		this.waermeerzeugerBauweise18599 = value;
		firePropertyChange("waermeerzeugerBauweise18599", oldValue, value);
	}

	/**
	 * Ruft den Wert der nennleistung-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getNennleistung() {
		return nennleistung;
	}

	/**
	 * Legt den Wert der nennleistung-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setNennleistung(Integer value) {
		Integer oldValue = this.nennleistung;
		this.nennleistung = value;
		firePropertyChange("nennleistung", oldValue, value);
	}

	/**
	 * Ruft den Wert der waermeerzeugerBaujahr-Eigenschaft ab.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getWaermeerzeugerBaujahr() {
		return waermeerzeugerBaujahr;
	}

	/**
	 * Legt den Wert der waermeerzeugerBaujahr-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setWaermeerzeugerBaujahr(XMLGregorianCalendar value) {
		XMLGregorianCalendar oldValue = this.waermeerzeugerBaujahr;
		this.waermeerzeugerBaujahr = value;
		firePropertyChange("waermeerzeugerBaujahr", oldValue, value);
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
		BigDecimal oldValue = this.primaerenergiefaktor;
		this.primaerenergiefaktor = value;
		firePropertyChange("primaerenergiefaktor", oldValue, value);
	}

	/**
	 * Ruft den Wert der emissionsfaktor-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getEmissionsfaktor() {
		return emissionsfaktor;
	}

	/**
	 * Legt den Wert der emissionsfaktor-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setEmissionsfaktor(Integer value) {
		Integer oldValue = this.emissionsfaktor;
		this.emissionsfaktor = value;
		firePropertyChange("emissionsfaktor", oldValue, value);
	}

}
