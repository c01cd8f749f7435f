package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.domain.WarmwasserwertermittlungEnum;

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
 * Enclosing data type for energy consumption over a period of time.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zeitraum-Daten", propOrder = { "startdatum", "enddatum",
		"verbrauchteMenge", "energieverbrauch",
		"energieverbrauchsanteilWarmwasserZentral", "warmwasserwertermittlung",
		"klimafaktor", "verbrauchswertKWhStrom" })
public class ZeitraumDaten extends PropertyChangeModelObject {

	// JAXB writes elements in the propOrder sequence declared on the class. Renaming a field means
	// updating that list too.
	@XmlElement(name = "Startdatum", required = true)
	@NotNull
	protected XMLGregorianCalendar startdatum;
	@XmlElement(name = "Enddatum", required = true)
	@NotNull
	protected XMLGregorianCalendar enddatum;
	// The XML element is optional here, but @NotNull still rejects a null value on bean
	// validation. A document that omits this element therefore unmarshals but does not validate.
	// @DecimalMin allows zero and rejects negative counts.
	@XmlElement(name = "Verbrauchte-Menge")
	@NotNull
	@DecimalMin("0")
	protected Integer verbrauchteMenge;
	@XmlElement(name = "Energieverbrauch")
	@NotNull
	@DecimalMin("0")
	protected Integer energieverbrauch;
	@XmlElement(name = "Energieverbrauchsanteil-Warmwasser-zentral")
	@NotNull
	@DecimalMin("0")
	protected Integer energieverbrauchsanteilWarmwasserZentral;
	// The enum is written to the schema as a plain string.
	@XmlElement(name = "Warmwasserwertermittlung", required = true)
	@XmlSchemaType(name = "string")
	@NotNull
	protected WarmwasserwertermittlungEnum warmwasserwertermittlung;
	// Validation accepts values from 0 up to but not including 10, with at most two fraction
	// digits. For example, 1.25 passes, 1.255 fails on the fraction digits, and 10.00 fails
	// because the upper bound is exclusive. The three integer digits allowed by @Digits are looser
	// than the upper bound, so @DecimalMax is the limit that applies.
	@XmlElement(name = "Klimafaktor", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "10", inclusive = false)
	@Digits(integer = 3, fraction = 2)
	protected BigDecimal klimafaktor;
	// This is the only property with no @NotNull, so null is valid and means the element is absent
	// from the XML.
	@XmlElement(name = "Verbrauchswert-kWh-Strom")
	@DecimalMin("0")
	protected Integer verbrauchswertKWhStrom;

	/**
	 * Gets the value of the startdatum property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getStartdatum() {
		return startdatum;
	}

	/**
	 * Sets the value of the startdatum property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setStartdatum(XMLGregorianCalendar value) {
		// The old value is read before the assignment so listeners receive the previous value
		// rather than the new one twice.
		XMLGregorianCalendar oldValue = this.startdatum;
		this.startdatum = value;
		firePropertyChange("startdatum", oldValue, value);
	}

	/**
	 * Gets the value of the enddatum property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getEnddatum() {
		return enddatum;
	}

	/**
	 * Sets the value of the enddatum property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setEnddatum(XMLGregorianCalendar value) {
		XMLGregorianCalendar oldValue = this.enddatum;
		this.enddatum = value;
		firePropertyChange("enddatum", oldValue, value);
	}

	/**
	 * Gets the value of the verbrauchteMenge property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getVerbrauchteMenge() {
		return verbrauchteMenge;
	}

	/**
	 * Sets the value of the verbrauchteMenge property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setVerbrauchteMenge(Integer value) {
		Integer oldValue = this.verbrauchteMenge;
		this.verbrauchteMenge = value;
		firePropertyChange("verbrauchteMenge", oldValue, value);
	}

	/**
	 * Gets the value of the energieverbrauch property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getEnergieverbrauch() {
		return energieverbrauch;
	}

	/**
	 * Sets the value of the energieverbrauch property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setEnergieverbrauch(Integer value) {
		Integer oldValue = this.energieverbrauch;
		this.energieverbrauch = value;
		firePropertyChange("energieverbrauch", oldValue, value);
	}

	/**
	 * Gets the value of the energieverbrauchsanteilWarmwasserZentral property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getEnergieverbrauchsanteilWarmwasserZentral() {
		return energieverbrauchsanteilWarmwasserZentral;
	}

	/**
	 * Sets the value of the energieverbrauchsanteilWarmwasserZentral property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setEnergieverbrauchsanteilWarmwasserZentral(Integer value) {
		Integer oldValue = this.energieverbrauchsanteilWarmwasserZentral;
		this.energieverbrauchsanteilWarmwasserZentral = value;
		// The event name must equal the field name, because listeners registered for a named
		// property match on this exact string.
		firePropertyChange("energieverbrauchsanteilWarmwasserZentral",
				oldValue, value);
	}

	/**
	 * Gets the value of the warmwasserwertermittlung property.
	 * 
	 * @return possible object is {@link WarmwasserwertermittlungEnum }
	 * 
	 */
	public WarmwasserwertermittlungEnum getWarmwasserwertermittlung() {
		return warmwasserwertermittlung;
	}

	/**
	 * Sets the value of the warmwasserwertermittlung property.
	 * 
	 * @param value
	 *            allowed object is {@link WarmwasserwertermittlungEnum }
	 * 
	 */
	public void setWarmwasserwertermittlung(WarmwasserwertermittlungEnum value) {
		WarmwasserwertermittlungEnum oldValue = this.warmwasserwertermittlung;
		this.warmwasserwertermittlung = value;
		firePropertyChange("warmwasserwertermittlung", oldValue, value);
	}

	/**
	 * Gets the value of the klimafaktor property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getKlimafaktor() {
		return klimafaktor;
	}

	/**
	 * Sets the value of the klimafaktor property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setKlimafaktor(BigDecimal value) {
		BigDecimal oldValue = this.klimafaktor;
		this.klimafaktor = value;
		firePropertyChange("klimafaktor", oldValue, value);
	}

	/**
	 * Gets the value of the verbrauchswertKWhStrom property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getVerbrauchswertKWhStrom() {
		return verbrauchswertKWhStrom;
	}

	/**
	 * Sets the value of the verbrauchswertKWhStrom property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setVerbrauchswertKWhStrom(Integer value) {
		Integer oldValue = this.verbrauchswertKWhStrom;
		this.verbrauchswertKWhStrom = value;
		firePropertyChange("verbrauchswertKWhStrom", oldValue, value);
	}
}
