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
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java-Klasse für Kuehlzuschlag-Daten complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="Kuehlzuschlag-Daten">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Startdatum" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="Enddatum" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="Gebaeudenutzflaeche-gekuehlt" type="{}NutzflaecheWert"/>
 *         &lt;element name="Primaerenergiefaktor" type="{}MonteCarloFaktor"/>
 *         &lt;element name="Kuehlzuschlag-kWh" type="{}EnergieWert"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kuehlzuschlag-Daten", propOrder = {"startdatum", "enddatum", "gebaeudenutzflaecheGekuehlt",
        "primaerenergiefaktor", "kuehlzuschlagKWh"})
public class KuehlzuschlagDaten extends PropertyChangeModelObject {

	// Fields bind in propOrder sequence; here the primary energy factor comes before the kWh
	// value. Both dates are required, and each must lie within the DateRange bounds 2000-01-01 to
	// 2100-01-01, checked per field.
	@XmlElement(name = "Startdatum", required = true)
	@NotNull(message = "KuehlzuschlagDaten.startdatum {javax.validation.constraints.NotNull.message}")
	@DateRange(min = "2000-01-01", max = "2100-01-01")
	protected XMLGregorianCalendar startdatum;
	@XmlElement(name = "Enddatum", required = true)
	@NotNull(message = "KuehlzuschlagDaten.enddatum {javax.validation.constraints.NotNull.message}")
	@DateRange(min = "2000-01-01", max = "2100-01-01")
	protected XMLGregorianCalendar enddatum;
	// There is no JAXB required flag, so absence yields null and is caught only by @NotNull.
	// Values from 0 to 1000000 inclusive are allowed.
	@XmlElement(name = "Gebaeudenutzflaeche-gekuehlt")
	@NotNull(message = "KuehlzuschlagDaten.gebaeudenutzflaecheGekuehlt {javax.validation.constraints.NotNull.message}")
	@DecimalMax("1000000")
	@DecimalMin("0")
	protected Integer gebaeudenutzflaecheGekuehlt;
	// The range runs from 0 up to but excluding 10, with one integer digit and two decimals at
	// most. For example, 0.50 passes, while 12.0 and 0.505 fail.
	@XmlElement(name = "Primaerenergiefaktor", required = true)
	@NotNull(message = "KuehlzuschlagDaten.primaerenergiefaktor {javax.validation.constraints.NotNull.message}")
	@DecimalMin("0")
	@DecimalMax(value = "10", inclusive = false)
	@Digits(fraction = 2, integer = 1)
	protected BigDecimal primaerenergiefaktor;
	// The bounds are 0 to 10000000 inclusive. As with the area, the non-null rule comes only from
	// validation, not from JAXB.
	@XmlElement(name = "Kuehlzuschlag-kWh")
	@NotNull(message = "KuehlzuschlagDaten.kuehlzuschlagKWh {javax.validation.constraints.NotNull.message}")
	@DecimalMax("10000000")
	@DecimalMin("0")
	protected Integer kuehlzuschlagKWh;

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
		// The old value is captured first so the change event carries both the prior and the new
		// value.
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
	 * Ruft den Wert der gebaeudenutzflaecheGekuehlt-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getGebaeudenutzflaecheGekuehlt() {
		return gebaeudenutzflaecheGekuehlt;
	}

	/**
	 * Legt den Wert der gebaeudenutzflaecheGekuehlt-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setGebaeudenutzflaecheGekuehlt(Integer value) {
		Integer oldValue = this.gebaeudenutzflaecheGekuehlt;
		this.gebaeudenutzflaecheGekuehlt = value;
		firePropertyChange("gebaeudenutzflaecheGekuehlt", oldValue, value);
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
	 * Ruft den Wert der kuehlzuschlagKWh-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getKuehlzuschlagKWh() {
		return kuehlzuschlagKWh;
	}

	/**
	 * Legt den Wert der kuehlzuschlagKWh-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setKuehlzuschlagKWh(Integer value) {
		Integer oldValue = this.kuehlzuschlagKWh;
		this.kuehlzuschlagKWh = value;
		firePropertyChange("kuehlzuschlagKWh", oldValue, value);
	}

}
