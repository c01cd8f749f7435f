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
 * Java-Klasse für Leerstandszuschlag-Bekanntmachung-Daten complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="Leerstandszuschlag-Bekanntmachung-Daten">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Leerstandsfaktor" type="{}LeerstandsfaktorGesetz"/>
 *         &lt;element name="Startdatum" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="Enddatum" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="Leerstandszuschlag-kWh" type="{}EnergieWert"/>
 *         &lt;element name="Primaerenergiefaktor" type="{}MonteCarloFaktor"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Leerstandszuschlag-Bekanntmachung-Daten", propOrder = {"leerstandsfaktor", "startdatum", "enddatum",
        "leerstandszuschlagKWh", "primaerenergiefaktor"})
public class LeerstandszuschlagBekanntmachungDaten extends PropertyChangeModelObject {

	// Fields bind in propOrder sequence, which puts this factor first and the primary energy
	// factor last. Leerstandsfaktor must be between 0 and 0.99 inclusive with at most two
	// decimals. For example, 0.25 passes, 1.00 exceeds the maximum and 0.255 fails the digit
	// check.
	@XmlElement(name = "Leerstandsfaktor", required = true)
	@NotNull(message = "LeerstandszuschlagBekanntmachungDaten.leerstandsfaktor {javax.validation.constraints.NotNull.message}")
	@DecimalMax(value = "0.99")
	@DecimalMin(value = "0")
	@Digits(fraction = 2, integer = 1)
	protected BigDecimal leerstandsfaktor;
	// Both dates share the DateRange bounds 2000-01-01 to 2100-01-01, applied to each field
	// separately.
	@XmlElement(name = "Startdatum", required = true)
	@NotNull(message = "LeerstandszuschlagBekanntmachungDaten.startdatum {javax.validation.constraints.NotNull.message}")
	@DateRange(min = "2000-01-01", max = "2100-01-01")
	protected XMLGregorianCalendar startdatum;
	@XmlElement(name = "Enddatum", required = true)
	@NotNull(message = "LeerstandszuschlagBekanntmachungDaten.enddatum {javax.validation.constraints.NotNull.message}")
	@DateRange(min = "2000-01-01", max = "2100-01-01")
	protected XMLGregorianCalendar enddatum;
	// This is optional for JAXB but required by @NotNull. The range is 0 to 10000000 inclusive.
	@XmlElement(name = "Leerstandszuschlag-kWh")
	@NotNull(message = "LeerstandszuschlagBekanntmachungDaten.leerstandszuschlagKWh {javax.validation.constraints.NotNull.message}")
	@DecimalMax("10000000")
	@DecimalMin("0")
	protected Integer leerstandszuschlagKWh;
	// The lower bound is inclusive and the upper bound exclusive, so 9.99 is the largest
	// two-decimal value that passes.
	@XmlElement(name = "Primaerenergiefaktor", required = true)
	@NotNull(message = "LeerstandszuschlagBekanntmachungDaten.primaerenergiefaktor {javax.validation.constraints.NotNull.message}")
	@DecimalMin("0")
	@DecimalMax(value = "10", inclusive = false)
	@Digits(fraction = 2, integer = 1)
	protected BigDecimal primaerenergiefaktor;

	/**
	 * Ruft den Wert der leerstandsfaktor-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getLeerstandsfaktor() {
		return leerstandsfaktor;
	}

	/**
	 * Legt den Wert der leerstandsfaktor-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setLeerstandsfaktor(BigDecimal value) {
		// The old value is read before the overwrite so the event reports it. The new value is
		// stored unvalidated, so an out-of-range factor stays until validation runs.
		BigDecimal oldValue = this.leerstandsfaktor;
		this.leerstandsfaktor = value;
		firePropertyChange("leerstandsfaktor", oldValue, value);
	}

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
	 * Ruft den Wert der leerstandszuschlagKWh-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getLeerstandszuschlagKWh() {
		return leerstandszuschlagKWh;
	}

	/**
	 * Legt den Wert der leerstandszuschlagKWh-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setLeerstandszuschlagKWh(Integer value) {
		Integer oldValue = this.leerstandszuschlagKWh;
		this.leerstandszuschlagKWh = value;
		firePropertyChange("leerstandszuschlagKWh", oldValue, value);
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

}
