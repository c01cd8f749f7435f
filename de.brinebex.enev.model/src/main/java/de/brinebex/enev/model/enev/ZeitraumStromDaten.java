package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Enclosing data type for electricity consumption over a period of time.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zeitraum-Strom-Daten", propOrder = { "startdatum", "enddatum", "energieverbrauchStrom" })
public class ZeitraumStromDaten extends PropertyChangeModelObject {

	// Both dates are required by the XML binding and by validation. Together they bound the period
	// whose electricity consumption is the single integer below.
	@XmlElement(name = "Startdatum", required = true)
	@NotNull
	protected XMLGregorianCalendar startdatum;
	@XmlElement(name = "Enddatum", required = true)
	@NotNull
	protected XMLGregorianCalendar enddatum;
	// Optional in the XML binding but rejected by validation when null. Zero is accepted, negative
	// values are not, and there is no upper bound.
	@XmlElement(name = "Energieverbrauch-Strom")
	@NotNull
	@DecimalMin("0")
	protected Integer energieverbrauchStrom;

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
		XMLGregorianCalendar oldValue = this.startdatum;
		this.startdatum = value;
		// Assigned before firing, so listeners reading the getter see the new start date.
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
	 * Gets the value of the energieverbrauchStrom property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getEnergieverbrauchStrom() {
		return energieverbrauchStrom;
	}

	/**
	 * Sets the value of the energieverbrauchStrom property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setEnergieverbrauchStrom(Integer value) {
		Integer oldValue = this.energieverbrauchStrom;
		this.energieverbrauchStrom = value;
		firePropertyChange("energieverbrauchStrom", oldValue, value);
	}
}
