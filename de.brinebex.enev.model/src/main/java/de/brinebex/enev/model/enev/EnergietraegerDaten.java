/*
 * Holds consumption data for one energy carrier: the carrier as an enum constant or a free-text
 * name, its lower heating value, its primary energy factor and a list of consumption periods. JAXB
 * binds the fields in propOrder sequence, bean validation checks the constraints and cascades into
 * each period, and the four scalar setters report changes through firePropertyChange. The period
 * list has no setter; callers fill the list returned by getZeitraum.
 */
package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.enev.enums.EnergietraegerVerbrauchEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Energietraeger-Daten complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
	name = "Energietraeger-Daten",
	propOrder = {
		"energietraegerVerbrauch",
		"sonstigerEnergietraegerVerbrauch",
		"untererHeizwert",
		"primaerenergiefaktor",
		"zeitraum" })
public class EnergietraegerDaten extends PropertyChangeModelObject {

	// Optional: neither this field nor the free-text one below is required, and no annotation
	// demands that one of them be set.
	@XmlElement(name = "Energietraeger-Verbrauch")
	@XmlSchemaType(name = "string")
	protected EnergietraegerVerbrauchEnum energietraegerVerbrauch;

	// Null passes, but a non-null value needs 1 to 40 characters without line breaks, so an empty
	// string fails.
	@XmlElement(name = "Sonstiger-Energietraeger-Verbrauch")
	@Pattern(regexp = ".{1,40}")
	protected String sonstigerEnergietraegerVerbrauch;

	// 0 to 2500 inclusive with at most two decimals; 2500.00 passes, 11.125 fails @Digits.
	@XmlElement(name = "Unterer-Heizwert", required = true)
	@NotNull
	@DecimalMax("2500")
	@DecimalMin("0")
	@Digits(integer = 6, fraction = 2)
	protected BigDecimal untererHeizwert;

	@XmlElement(name = "Primaerenergiefaktor", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "10", inclusive = false)
	@Digits(integer = 3, fraction = 2)
	protected BigDecimal primaerenergiefaktor;

	// Needs 1 to 40 periods; an empty list or one with 41 entries fails @Size, and each entry is
	// validated via @Valid.
	@XmlElement(name = "Zeitraum", required = true)
	@NotNull
	@Size(min = 1, max = 40)
	@Valid
	protected List<ZeitraumDaten> zeitraum;

	public EnergietraegerVerbrauchEnum getEnergietraegerVerbrauch() {
		return energietraegerVerbrauch;
	}

	public void setEnergietraegerVerbrauch(EnergietraegerVerbrauchEnum value) {
		EnergietraegerVerbrauchEnum old = this.energietraegerVerbrauch;
		this.energietraegerVerbrauch = value;
		this.firePropertyChange("energietraegerVerbrauch", old, this.energietraegerVerbrauch);
	}

	public String getSonstigerEnergietraegerVerbrauch() {
		return sonstigerEnergietraegerVerbrauch;
	}

	public void setSonstigerEnergietraegerVerbrauch(String value) {
		String old = this.sonstigerEnergietraegerVerbrauch;
		this.sonstigerEnergietraegerVerbrauch = value;
		this.firePropertyChange("sonstigerEnergietraegerVerbrauch", old, this.sonstigerEnergietraegerVerbrauch);
	}

	public BigDecimal getUntererHeizwert() {
		return untererHeizwert;
	}

	public void setUntererHeizwert(BigDecimal value) {
		BigDecimal old = this.untererHeizwert;
		this.untererHeizwert = value;
		this.firePropertyChange("untererHeizwert", old, this.untererHeizwert);
	}

	public BigDecimal getPrimaerenergiefaktor() {
		return primaerenergiefaktor;
	}

	public void setPrimaerenergiefaktor(BigDecimal value) {
		BigDecimal old = this.primaerenergiefaktor;
		this.primaerenergiefaktor = value;
		this.firePropertyChange("primaerenergiefaktor", old, this.primaerenergiefaktor);
	}

	public List<ZeitraumDaten> getZeitraum() {
		// Creates the list on first access so callers can add to it directly; changes made through
		// the returned list bypass firePropertyChange, so listeners hear nothing of added or
		// removed periods.
		if (zeitraum == null) {
			zeitraum = new ArrayList<ZeitraumDaten>();
		}
		return this.zeitraum;
	}

}
