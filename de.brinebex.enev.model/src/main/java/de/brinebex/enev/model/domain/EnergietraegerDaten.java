package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.constraints.XPattern;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly, bypassing the setters, so
 * unmarshalling fires no property change events. propOrder fixes the element order in the XML and
 * must list every mapped field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Energietraeger-Daten", propOrder = { "energietraegerVerbrauch", "sonstigerEnergietraegerVerbrauch",
		"untererHeizwert", "primaerenergiefaktor", "emissionsfaktor", "zeitraum" })
public class EnergietraegerDaten extends PropertyChangeModelObject {

	@XmlElement(name = "Energietraeger-Verbrauch")
	@XmlSchemaType(name = "string")
	protected EnergietraegerVerbrauchEnum energietraegerVerbrauch;
	// The pattern allows 2 to 40 characters, the first of which must be a word character.
	@XmlElement(name = "Sonstiger-Energietraeger-Verbrauch")
	@XPattern(regexp = "[\\w].{1,39}")
	protected String sonstigerEnergietraegerVerbrauch;
	// Allowed range is 0 to 2500 inclusive, with at most 4 integer and 2 fraction digits, e.g.
	// 2500.00.
	@XmlElement(name = "Unterer-Heizwert", required = true)
	@NotNull(message = "EnergietraegerDaten.untererHeizwert {javax.validation.constraints.NotNull.message}")
	@DecimalMax("2500")
	@DecimalMin("0")
	@Digits(integer = 4, fraction = 2)
	protected BigDecimal untererHeizwert;
	// Must be at least 0 and below 10, with one integer and two fraction digits, so the largest
	// allowed value is 9.99.
	@XmlElement(name = "Primaerenergiefaktor", required = true)
	@NotNull(message = "EnergietraegerDaten.primaerenergiefaktor {javax.validation.constraints.NotNull.message}")
	@DecimalMin("0")
	@DecimalMax(value = "10", inclusive = false)
	@Digits(integer = 1, fraction = 2)
	protected BigDecimal primaerenergiefaktor;
	// The element is optional in the XML schema, yet validation rejects null, so a document
	// without it unmarshals but fails validation.
	@XmlElement(name = "Emissionsfaktor")
	@NotNull(message = "EnergietraegerDaten.emissionsfaktor {javax.validation.constraints.NotNull.message}")
	@DecimalMax("100000")
	@DecimalMin("0")
	protected Integer emissionsfaktor;
	// Between 1 and 40 periods are required, and each entry is validated in turn through @Valid.
	@XmlElement(name = "Zeitraum", required = true)
	@NotNull(message = "EnergietraegerDaten.zeitraum {javax.validation.constraints.NotNull.message}")
	@Size(min = 1, max = 40)
	@Valid
	protected List<ZeitraumDaten> zeitraum;

	/**
	 * Gets the value of the energietraegerVerbrauch property.
	 * 
	 * @return possible object is {@link EnergietraegerVerbrauchEnum }
	 * 
	 */
	public EnergietraegerVerbrauchEnum getEnergietraegerVerbrauch() {
		return this.energietraegerVerbrauch;
	}

	/**
	 * Sets the value of the energietraegerVerbrauch property.
	 * 
	 * @param value
	 *            allowed object is {@link EnergietraegerVerbrauchEnum }
	 * 
	 */
	public void setEnergietraegerVerbrauch(EnergietraegerVerbrauchEnum value) {
		EnergietraegerVerbrauchEnum old = this.energietraegerVerbrauch;
		this.energietraegerVerbrauch = value;
		// Fires with both the old and the new value so that listeners can compare them; the same
		// applies to the other setters.
		firePropertyChange("energietraegerVerbrauch", old, value);
	}

	/**
	 * Gets the value of the sonstigerEnergietraegerVerbrauch property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSonstigerEnergietraegerVerbrauch() {
		return this.sonstigerEnergietraegerVerbrauch;
	}

	/**
	 * Sets the value of the sonstigerEnergietraegerVerbrauch property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSonstigerEnergietraegerVerbrauch(String value) {
		String old = this.sonstigerEnergietraegerVerbrauch;
		this.sonstigerEnergietraegerVerbrauch = value;
		firePropertyChange("sonstigerEnergietraegerVerbrauch", old, value);
	}

	/**
	 * Gets the value of the untererHeizwert property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getUntererHeizwert() {
		return this.untererHeizwert;
	}

	/**
	 * Sets the value of the untererHeizwert property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setUntererHeizwert(BigDecimal value) {
		BigDecimal old = this.untererHeizwert;
		this.untererHeizwert = value;
		firePropertyChange("untererHeizwert", old, value);
	}

	/**
	 * Gets the value of the primaerenergiefaktor property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getPrimaerenergiefaktor() {
		return this.primaerenergiefaktor;
	}

	/**
	 * Sets the value of the primaerenergiefaktor property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setPrimaerenergiefaktor(BigDecimal value) {
		BigDecimal old = this.primaerenergiefaktor;
		this.primaerenergiefaktor = value;
		firePropertyChange("primaerenergiefaktor", old, value);
	}

	/**
	 * Gets the value of the emissionsfaktor property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getEmissionsfaktor() {
		return this.emissionsfaktor;
	}

	/**
	 * Sets the value of the emissionsfaktor property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setEmissionsfaktor(Integer value) {
		Integer old = this.emissionsfaktor;
		this.emissionsfaktor = value;
		firePropertyChange("emissionsfaktor", old, value);
	}

	/**
	 * Gets the value of the zeitraum property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the zeitraum property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getZeitraum().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ZeitraumDaten }
	 * 
	 * 
	 */
	public List<ZeitraumDaten> getZeitraum() {
		// Created lazily, so the getter never returns null; an empty list still fails the minimum
		// size of 1.
		if (this.zeitraum == null) {
			this.zeitraum = new ArrayList<ZeitraumDaten>();
		}
		return this.zeitraum;
	}

}
