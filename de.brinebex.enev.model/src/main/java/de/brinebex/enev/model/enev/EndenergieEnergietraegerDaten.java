/*
 * Holds one energy carrier's primary energy factor and its specific final energy demand per use
 * (heating, cooling and humidification, hot water, lighting, ventilation) plus the whole-building
 * figure, for XML binding. Elements are written in propOrder sequence and each is required; every
 * field carries @NotNull, and the numeric ones add range and digit constraints checked by bean
 * validation. Each setter keeps the old value, assigns, then calls the inherited
 * firePropertyChange with the field name, so listeners see each property under its own field name.
 */
package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.enev.enums.EnergietraegerEnum;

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

/**
 * <p>
 * Java class for Endenergie-Energietraeger-Daten complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
	name = "Endenergie-Energietraeger-Daten",
	propOrder = {
		"energietraegerbezeichnung",
		"primaerenergiefaktor",
		"endenergiebedarfHeizungSpezifisch",
		"endenergiebedarfKuehlungBefeuchtungSpezifisch",
		"endenergiebedarfTrinkwarmwasserSpezifisch",
		"endenergiebedarfBeleuchtungSpezifisch",
		"endenergiebedarfLueftungSpezifisch",
		"endenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch" })
public class EndenergieEnergietraegerDaten extends PropertyChangeModelObject {

	// Bound with @XmlSchemaType string, so the enum appears as a string value in XML; null fails
	// @NotNull.
	@XmlElement(name = "Energietraegerbezeichnung", required = true)
	@XmlSchemaType(name = "string")
	@NotNull
	protected EnergietraegerEnum energietraegerbezeichnung;

	// Accepts 0 up to but excluding 10 with at most two decimals: 1.8 and 0.00 pass, 1.875 fails
	// @Digits, 10.00 fails @DecimalMax. @Digits allows three integer digits, but the exclusive
	// maximum limits it to one.
	@XmlElement(name = "Primaerenergiefaktor", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "10", inclusive = false)
	@Digits(integer = 3, fraction = 2)
	protected BigDecimal primaerenergiefaktor;

	// The six demand fields share one rule set: 0 inclusive to 100000 exclusive with one decimal.
	// @Digits permits six integer digits, yet the maximum caps values at 99999.9, so 99999.9
	// passes, 100000 fails and 45.25 fails for its second decimal.
	@XmlElement(name = "Endenergiebedarf-Heizung-spezifisch", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal endenergiebedarfHeizungSpezifisch;

	// Cooling and humidification share this one value; there is no separate humidification field.
	@XmlElement(name = "Endenergiebedarf-Kuehlung-Befeuchtung-spezifisch", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal endenergiebedarfKuehlungBefeuchtungSpezifisch;

	@XmlElement(name = "Endenergiebedarf-Trinkwarmwasser-spezifisch", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal endenergiebedarfTrinkwarmwasserSpezifisch;

	@XmlElement(name = "Endenergiebedarf-Beleuchtung-spezifisch", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal endenergiebedarfBeleuchtungSpezifisch;

	@XmlElement(name = "Endenergiebedarf-Lueftung-spezifisch", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal endenergiebedarfLueftungSpezifisch;

	// Checked by the same range as the per-use fields; this class neither computes this total from
	// them nor checks it against their sum, so callers must keep it consistent.
	@XmlElement(name = "Endenergiebedarf-Energietraeger-Gesamtgebaeude-spezifisch", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal endenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch;

	public EnergietraegerEnum getEnergietraegerbezeichnung() {
		return energietraegerbezeichnung;
	}

	// Setting null is accepted here and is only caught later by @NotNull during validation.
	public void setEnergietraegerbezeichnung(EnergietraegerEnum value) {
		EnergietraegerEnum old = this.energietraegerbezeichnung;
		this.energietraegerbezeichnung = value;
		this.firePropertyChange("energietraegerbezeichnung", old, this.energietraegerbezeichnung);
	}

	public BigDecimal getPrimaerenergiefaktor() {
		return primaerenergiefaktor;
	}

	public void setPrimaerenergiefaktor(BigDecimal value) {
		BigDecimal old = this.primaerenergiefaktor;
		this.primaerenergiefaktor = value;
		this.firePropertyChange("primaerenergiefaktor", old, this.primaerenergiefaktor);
	}

	public BigDecimal getEndenergiebedarfHeizungSpezifisch() {
		return endenergiebedarfHeizungSpezifisch;
	}

	// Only the field is assigned; this setter checks no range or digit constraint, so an
	// out-of-range value is stored and reported to listeners until bean validation runs.
	public void setEndenergiebedarfHeizungSpezifisch(BigDecimal value) {
		BigDecimal old = this.endenergiebedarfHeizungSpezifisch;
		this.endenergiebedarfHeizungSpezifisch = value;
		this.firePropertyChange("endenergiebedarfHeizungSpezifisch", old, this.endenergiebedarfHeizungSpezifisch);
	}

	public BigDecimal getEndenergiebedarfKuehlungBefeuchtungSpezifisch() {
		return endenergiebedarfKuehlungBefeuchtungSpezifisch;
	}

	public void setEndenergiebedarfKuehlungBefeuchtungSpezifisch(BigDecimal value) {
		BigDecimal old = this.endenergiebedarfKuehlungBefeuchtungSpezifisch;
		this.endenergiebedarfKuehlungBefeuchtungSpezifisch = value;
		this.firePropertyChange("endenergiebedarfKuehlungBefeuchtungSpezifisch", old, this.endenergiebedarfKuehlungBefeuchtungSpezifisch);
	}

	public BigDecimal getEndenergiebedarfTrinkwarmwasserSpezifisch() {
		return endenergiebedarfTrinkwarmwasserSpezifisch;
	}

	public void setEndenergiebedarfTrinkwarmwasserSpezifisch(BigDecimal value) {
		BigDecimal old = this.endenergiebedarfTrinkwarmwasserSpezifisch;
		this.endenergiebedarfTrinkwarmwasserSpezifisch = value;
		this.firePropertyChange("endenergiebedarfTrinkwarmwasserSpezifisch", old, this.endenergiebedarfTrinkwarmwasserSpezifisch);
	}

	public BigDecimal getEndenergiebedarfBeleuchtungSpezifisch() {
		return endenergiebedarfBeleuchtungSpezifisch;
	}

	public void setEndenergiebedarfBeleuchtungSpezifisch(BigDecimal value) {
		BigDecimal old = this.endenergiebedarfBeleuchtungSpezifisch;
		this.endenergiebedarfBeleuchtungSpezifisch = value;
		this.firePropertyChange("endenergiebedarfBeleuchtungSpezifisch", old, this.endenergiebedarfBeleuchtungSpezifisch);
	}

	public BigDecimal getEndenergiebedarfLueftungSpezifisch() {
		return endenergiebedarfLueftungSpezifisch;
	}

	public void setEndenergiebedarfLueftungSpezifisch(BigDecimal value) {
		BigDecimal old = this.endenergiebedarfLueftungSpezifisch;
		this.endenergiebedarfLueftungSpezifisch = value;
		this.firePropertyChange("endenergiebedarfLueftungSpezifisch", old, this.endenergiebedarfLueftungSpezifisch);
	}

	public BigDecimal getEndenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch() {
		return endenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch;
	}

	// Reported under the full field name, which listeners must match exactly, as with every
	// property of this class.
	public void setEndenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch(BigDecimal value) {
		BigDecimal old = this.endenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch;
		this.endenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch = value;
		this.firePropertyChange("endenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch", old, this.endenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch);
	}

}
