package de.brinebex.enev.model;

import de.brinebex.enev.model.constraints.DateRange;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java-Klasse für Warmwasserzuschlag-Daten complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="Warmwasserzuschlag-Daten">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Startdatum" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="Enddatum" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="Primaerenergiefaktor" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="Warmwasserzuschlag-kWh" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Warmwasserzuschlag-Daten", propOrder = { "startdatum", "enddatum", "primaerenergiefaktor",
		"warmwasserzuschlagKWh" })
public class WarmwasserzuschlagDaten extends PropertyChangeModelObject {

	// Startdatum and Enddatum share the same DateRange bounds, given as strings in the form
	// 01.01.2000.
	@XmlElement(name = "Startdatum", required = true)
	@NotNull
	@DateRange(min = "01.01.2000", max = "01.01.2100")
	protected XMLGregorianCalendar startdatum;
	@XmlElement(name = "Enddatum", required = true)
	@NotNull
	@DateRange(min = "01.01.2000", max = "01.01.2100")
	protected XMLGregorianCalendar enddatum;
	// Allowed values run from 0 to 9 with at most three integer and two fraction digits. So 1.10
	// passes, while 1.105 fails on the fraction digits. The upper bound of 9 is the tighter limit
	// on the integer part.
	@XmlElement(name = "Primaerenergiefaktor", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("9")
	@Digits(integer = 3, fraction = 2)
	protected BigDecimal primaerenergiefaktor;
	// Boxed Integer, so an absent element yields null, which @NotNull rejects at validation. The
	// range 0 to 10000000 fits within int.
	@XmlElement(name = "Warmwasserzuschlag-kWh")
	@NotNull
	@DecimalMax("10000000")
	@DecimalMin("0")
	protected Integer warmwasserzuschlagKWh;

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
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setStartdatum(XMLGregorianCalendar value) {
		// The local shadows the field. The previous date is captured first so the event carries
		// old and new, and the calendar reference is stored as given.
		XMLGregorianCalendar startdatum = this.startdatum;
		this.startdatum = value;
		this.firePropertyChange("startdatum", startdatum, value);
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
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setEnddatum(XMLGregorianCalendar value) {
		XMLGregorianCalendar enddatum = this.enddatum;
		this.enddatum = value;
		this.firePropertyChange("enddatum", enddatum, value);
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
		BigDecimal primaerenergiefaktor = this.primaerenergiefaktor;
		this.primaerenergiefaktor = value;
		this.firePropertyChange("primaerenergiefaktor", primaerenergiefaktor, value);
	}

	/**
	 * Ruft den Wert der warmwasserzuschlagKWh-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer}
	 * 
	 */
	public Integer getWarmwasserzuschlagKWh() {
		return warmwasserzuschlagKWh;
	}

	/**
	 * Legt den Wert der warmwasserzuschlagKWh-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link Integer}
	 * 
	 */
	public void setWarmwasserzuschlagKWh(Integer value) {
		// Same pattern; the event name matches the field name, which listeners must use.
		java.lang.Integer warmwasserzuschlagKWh = this.warmwasserzuschlagKWh;
		this.warmwasserzuschlagKWh = value;
		this.firePropertyChange("warmwasserzuschlagKWh", warmwasserzuschlagKWh, value);
	}

}
