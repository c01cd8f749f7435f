package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.constraints.DateRange;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Gliederung von Daten zum elektrischen Energieverbrauch nach Zeitraum
 * 
 * <p>
 * Java-Klasse für Zeitraum-Strom-Daten complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="Zeitraum-Strom-Daten"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Startdatum" type="{http://www.w3.org/2001/XMLSchema}date"/&gt;
 *         &lt;element name="Enddatum" type="{http://www.w3.org/2001/XMLSchema}date"/&gt;
 *         &lt;element name="Energieverbrauch-Strom" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="Energieverbrauchsanteil-elektrisch-erzeugte-Kaelte" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zeitraum-Strom-Daten", propOrder = { "startdatum", "enddatum", "energieverbrauchStrom",
		"energieverbrauchsanteilElektrischErzeugteKaelte" })
public class ZeitraumStromDaten extends PropertyChangeModelObject {

	// Mandatory both in the XML (required = true) and at bean validation. DateRange limits the
	// date to the span from 2000-01-01 to 2100-01-01 given as its min and max.
	@XmlElement(name = "Startdatum", required = true)
	@NotNull(message = "ZeitraumStromDaten.startdatum {javax.validation.constraints.NotNull.message}")
	@DateRange(min = "2000-01-01", max = "2100-01-01")
	protected XMLGregorianCalendar startdatum;
	@XmlElement(name = "Enddatum", required = true)
	@NotNull(message = "ZeitraumStromDaten.enddatum {javax.validation.constraints.NotNull.message}")
	@DateRange(min = "2000-01-01", max = "2100-01-01")
	protected XMLGregorianCalendar enddatum;
	// Not marked required for JAXB, but NotNull makes it mandatory at validation, which matches
	// the schema where this element has no minOccurs="0". The boxed Integer keeps a missing
	// element as null instead of 0, so NotNull can catch it. DecimalMin("0") allows zero and
	// rejects negative values.
	@XmlElement(name = "Energieverbrauch-Strom")
	@NotNull(message = "ZeitraumStromDaten.energieverbrauchStrom {javax.validation.constraints.NotNull.message}")
	@DecimalMin("0")
	protected Integer energieverbrauchStrom;
	// Optional (minOccurs="0"), so null means the element is left out. Bean validation treats null
	// as valid for DecimalMin, and a value that is present must be zero or more.
	@XmlElement(name = "Energieverbrauchsanteil-elektrisch-erzeugte-Kaelte")
	@DecimalMin("0")
	protected Integer energieverbrauchsanteilElektrischErzeugteKaelte;

	/**
	 * Ruft den Wert der startdatum-Eigenschaft ab.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getStartdatum() {
		return startdatum;
	}

	/**
	 * Legt den Wert der startdatum-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setStartdatum(XMLGregorianCalendar value) {
		// The old value is read before the assignment so the change event carries both values. The
		// field is set before firing, so a listener that calls the getter already sees the new
		// value. The other setters keep the same order.
		XMLGregorianCalendar oldValue = this.startdatum;
		this.startdatum = value;
		firePropertyChange("startdatum", oldValue, value);
	}

	/**
	 * Ruft den Wert der enddatum-Eigenschaft ab.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getEnddatum() {
		return enddatum;
	}

	/**
	 * Legt den Wert der enddatum-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setEnddatum(XMLGregorianCalendar value) {
		XMLGregorianCalendar oldValue = this.enddatum;
		this.enddatum = value;
		firePropertyChange("enddatum", oldValue, value);
	}

	/**
	 * Ruft den Wert der energieverbrauchStrom-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getEnergieverbrauchStrom() {
		return energieverbrauchStrom;
	}

	/**
	 * Legt den Wert der energieverbrauchStrom-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setEnergieverbrauchStrom(Integer value) {
		Integer oldValue = this.energieverbrauchStrom;
		this.energieverbrauchStrom = value;
		firePropertyChange("energieverbrauchStrom", oldValue, value);
	}

	/**
	 * Ruft den Wert der energieverbrauchsanteilElektrischErzeugteKaelte-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getEnergieverbrauchsanteilElektrischErzeugteKaelte() {
		return energieverbrauchsanteilElektrischErzeugteKaelte;
	}

	/**
	 * Legt den Wert der energieverbrauchsanteilElektrischErzeugteKaelte-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setEnergieverbrauchsanteilElektrischErzeugteKaelte(Integer value) {
		Integer oldValue = this.energieverbrauchsanteilElektrischErzeugteKaelte;
		this.energieverbrauchsanteilElektrischErzeugteKaelte = value;
		firePropertyChange("energieverbrauchsanteilElektrischErzeugteKaelte", oldValue, value);
	}

}
