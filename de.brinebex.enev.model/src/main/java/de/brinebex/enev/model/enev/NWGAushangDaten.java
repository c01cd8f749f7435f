package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly, bypassing the setters below, so
 * unmarshalling fires no property-change events. propOrder fixes the element order: the Nutz-,
 * End- and Primaerenergie groups, each in the order Heizung, Trinkwarmwasser, Beleuchtung,
 * Lueftung, Kuehlung-Befeuchtung. Every mapped field must be listed there, or JAXB rejects the
 * class when the context is built. All fifteen fields share one rule set: not null, at least 0,
 * below 100000, and at most one decimal place. For example, 0.0 and 99999.9 pass, while 100000 and
 * 12.34 fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NWG-Aushang-Daten", propOrder = {
		"nutzenergiebedarfHeizungDiagramm",
		"nutzenergiebedarfTrinkwarmwasserDiagramm",
		"nutzenergiebedarfBeleuchtungDiagramm",
		"nutzenergiebedarfLueftungDiagramm",
		"nutzenergiebedarfKuehlungBefeuchtungDiagramm",
		"endenergiebedarfHeizungDiagramm",
		"endenergiebedarfTrinkwarmwasserDiagramm",
		"endenergiebedarfBeleuchtungDiagramm",
		"endenergiebedarfLueftungDiagramm",
		"endenergiebedarfKuehlungBefeuchtungDiagramm",
		"primaerenergiebedarfHeizungDiagramm",
		"primaerenergiebedarfTrinkwarmwasserDiagramm",
		"primaerenergiebedarfBeleuchtungDiagramm",
		"primaerenergiebedarfLueftungDiagramm",
		"primaerenergiebedarfKuehlungBefeuchtungDiagramm" })
public class NWGAushangDaten extends PropertyChangeModelObject {

	/**
	 * Energiebedarf, der für den energetischen Betrieb einer Anlage zur Erfüllung der Gebäudefunktion, beispielsweise zur Heizung, Kühlung, Beleuchtung oder der Gewinnung von Trinkwarmwasser, in einem Gebäude durchschnittlich erforderlich ist [kWh/(m²a)].
	 * [Element]
	 */
	@XmlElement(name = "Nutzenergiebedarf-Heizung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)	
	protected BigDecimal nutzenergiebedarfHeizungDiagramm;
	
	/**
	 * Energiebedarf, der für den energetischen Betrieb einer Anlage zur Erfüllung der Gebäudefunktion, beispielsweise zur Heizung, Kühlung, Beleuchtung oder der Gewinnung von Trinkwarmwasser, in einem Gebäude durchschnittlich erforderlich ist [kWh/(m²a)].
	 * [Element]
	 */
	@XmlElement(name = "Nutzenergiebedarf-Trinkwarmwasser-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)	
	protected BigDecimal nutzenergiebedarfTrinkwarmwasserDiagramm;

	/**
	 * Energiebedarf, der für den energetischen Betrieb einer Anlage zur Erfüllung der Gebäudefunktion, beispielsweise zur Heizung, Kühlung, Beleuchtung oder der Gewinnung von Trinkwarmwasser, in einem Gebäude durchschnittlich erforderlich ist [kWh/(m²a)].
	 * [Element]
	 */
	@XmlElement(name = "Nutzenergiebedarf-Beleuchtung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)	
	protected BigDecimal nutzenergiebedarfBeleuchtungDiagramm;

	/**
	 * Energiebedarf, der für den energetischen Betrieb einer Anlage zur Erfüllung der Gebäudefunktion, beispielsweise zur Heizung, Kühlung, Beleuchtung oder der Gewinnung von Trinkwarmwasser, in einem Gebäude durchschnittlich erforderlich ist [kWh/(m²a)].
	 * [Element]
	 */
	@XmlElement(name = "Nutzenergiebedarf-Lueftung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)	
	protected BigDecimal nutzenergiebedarfLueftungDiagramm;

	/**
	 * Energiebedarf, der für den energetischen Betrieb einer Anlage zur Erfüllung der Gebäudefunktion, beispielsweise zur Heizung, Kühlung, Beleuchtung oder der Gewinnung von Trinkwarmwasser, in einem Gebäude durchschnittlich erforderlich ist [kWh/(m²a)].
	 * [Element]
	 */
	@XmlElement(name = "Nutzenergiebedarf-Kuehlung-Befeuchtung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)	
	protected BigDecimal nutzenergiebedarfKuehlungBefeuchtungDiagramm;

	/**
	 * Energiebedarf, der für den energetischen Betrieb einer Anlage zur Erfüllung der Gebäudefunktion, beispielsweise zur Heizung, Kühlung, Beleuchtung oder der Gewinnung von Trinkwarmwasser, in einem Gebäude durchschnittlich erforderlich ist [kWh/(m²a)].
	 * [Element]
	 */
	@XmlElement(name = "Endenergiebedarf-Heizung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)	
	protected BigDecimal endenergiebedarfHeizungDiagramm;

	/**
	 * Energiebedarf, der für den energetischen Betrieb einer Anlage zur Erfüllung der Gebäudefunktion, beispielsweise zur Heizung, Kühlung, Beleuchtung oder der Gewinnung von Trinkwarmwasser, in einem Gebäude durchschnittlich erforderlich ist [kWh/(m²a)].
	 * [Element]
	 */
	@XmlElement(name = "Endenergiebedarf-Trinkwarmwasser-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)	
	protected BigDecimal endenergiebedarfTrinkwarmwasserDiagramm;

	/**
	 * Energiebedarf, der für den energetischen Betrieb einer Anlage zur Erfüllung der Gebäudefunktion, beispielsweise zur Heizung, Kühlung, Beleuchtung oder der Gewinnung von Trinkwarmwasser, in einem Gebäude durchschnittlich erforderlich ist [kWh/(m²a)].
	 * [Element]
	 */
	@XmlElement(name = "Endenergiebedarf-Beleuchtung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)	
	protected BigDecimal endenergiebedarfBeleuchtungDiagramm;

	/**
	 * Energiebedarf, der für den energetischen Betrieb einer Anlage zur Erfüllung der Gebäudefunktion, beispielsweise zur Heizung, Kühlung, Beleuchtung oder der Gewinnung von Trinkwarmwasser, in einem Gebäude durchschnittlich erforderlich ist [kWh/(m²a)].
	 * [Element]
	 */
	@XmlElement(name = "Endenergiebedarf-Lueftung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)	
	protected BigDecimal endenergiebedarfLueftungDiagramm;

	/**
	 * Energiebedarf, der für den energetischen Betrieb einer Anlage zur Erfüllung der Gebäudefunktion, beispielsweise zur Heizung, Kühlung, Beleuchtung oder der Gewinnung von Trinkwarmwasser, in einem Gebäude durchschnittlich erforderlich ist [kWh/(m²a)].
	 * [Element]
	 */
	@XmlElement(name = "Endenergiebedarf-Kuehlung-Befeuchtung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)	
	protected BigDecimal endenergiebedarfKuehlungBefeuchtungDiagramm;

	/**
	 * Energiebedarf, der für den energetischen Betrieb einer Anlage zur Erfüllung der Gebäudefunktion, beispielsweise zur Heizung, Kühlung, Beleuchtung oder der Gewinnung von Trinkwarmwasser, in einem Gebäude durchschnittlich erforderlich ist [kWh/(m²a)].
	 * [Element]
	 */
	@XmlElement(name = "Primaerenergiebedarf-Heizung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)	
	protected BigDecimal primaerenergiebedarfHeizungDiagramm;

	/**
	 * Energiebedarf, der für den energetischen Betrieb einer Anlage zur Erfüllung der Gebäudefunktion, beispielsweise zur Heizung, Kühlung, Beleuchtung oder der Gewinnung von Trinkwarmwasser, in einem Gebäude durchschnittlich erforderlich ist [kWh/(m²a)].
	 * [Element]
	 */
	@XmlElement(name = "Primaerenergiebedarf-Trinkwarmwasser-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)	
	protected BigDecimal primaerenergiebedarfTrinkwarmwasserDiagramm;

	/**
	 * Energiebedarf, der für den energetischen Betrieb einer Anlage zur Erfüllung der Gebäudefunktion, beispielsweise zur Heizung, Kühlung, Beleuchtung oder der Gewinnung von Trinkwarmwasser, in einem Gebäude durchschnittlich erforderlich ist [kWh/(m²a)].
	 * [Element]
	 */
	@XmlElement(name = "Primaerenergiebedarf-Beleuchtung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)	
	protected BigDecimal primaerenergiebedarfBeleuchtungDiagramm;

	/**
	 * Energiebedarf, der für den energetischen Betrieb einer Anlage zur Erfüllung der Gebäudefunktion, beispielsweise zur Heizung, Kühlung, Beleuchtung oder der Gewinnung von Trinkwarmwasser, in einem Gebäude durchschnittlich erforderlich ist [kWh/(m²a)].
	 * [Element]
	 */
	@XmlElement(name = "Primaerenergiebedarf-Lueftung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)	
	protected BigDecimal primaerenergiebedarfLueftungDiagramm;

	/**
	 * Energiebedarf, der für den energetischen Betrieb einer Anlage zur Erfüllung der Gebäudefunktion, beispielsweise zur Heizung, Kühlung, Beleuchtung oder der Gewinnung von Trinkwarmwasser, in einem Gebäude durchschnittlich erforderlich ist [kWh/(m²a)].
	 * [Element]
	 */
	@XmlElement(name = "Primaerenergiebedarf-Kuehlung-Befeuchtung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)	
	protected BigDecimal primaerenergiebedarfKuehlungBefeuchtungDiagramm;

	/**
	 * @see nutzenergiebedarfHeizungDiagramm
	 */
	public BigDecimal getNutzenergiebedarfHeizungDiagramm() {
		// Returns the stored reference. BigDecimal is immutable, so callers cannot change the
		// field through it. The value is null until it is set or unmarshalled, even though
		// @NotNull is declared, so callers doing arithmetic must check first.
		return nutzenergiebedarfHeizungDiagramm;
	}

	/**
	 * @see nutzenergiebedarfHeizungDiagramm
	 */
	public void setNutzenergiebedarfHeizungDiagramm(BigDecimal value) {
		// Read the old value before overwriting it. Swapping this line with the next would report
		// the new value as the old one to every listener.
		BigDecimal oldValue = this.nutzenergiebedarfHeizungDiagramm;
		// No bean-validation check happens here. Null, negative or over-range values are stored as
		// given and only reported when a validator runs on the object.
		this.nutzenergiebedarfHeizungDiagramm = value;
		// The property name must match the field name exactly. Listeners that filter by name stop
		// receiving events if the field is renamed without this string.
		firePropertyChange("nutzenergiebedarfHeizungDiagramm", oldValue, value);
	}

	/**
	 * @see nutzenergiebedarfTrinkwarmwasserDiagramm
	 */
	public BigDecimal getNutzenergiebedarfTrinkwarmwasserDiagramm() {
		// @Digits would allow six integer digits, up to 999999.9, but @DecimalMax below 100000 is
		// the tighter bound. The effective maximum for every field here is therefore 99999.9.
		return nutzenergiebedarfTrinkwarmwasserDiagramm;
	}

	/**
	 * @see nutzenergiebedarfTrinkwarmwasserDiagramm
	 */
	public void setNutzenergiebedarfTrinkwarmwasserDiagramm(BigDecimal value) {
		// Same order as every setter in this class: capture, assign, then notify. A listener that
		// calls the getter during the event already sees the new value.
		BigDecimal oldValue = this.nutzenergiebedarfTrinkwarmwasserDiagramm;
		this.nutzenergiebedarfTrinkwarmwasserDiagramm = value;
		// When a setter is copied for another field, both the assigned field and this string must
		// be changed. A mismatched name sends the event under another property.
		firePropertyChange("nutzenergiebedarfTrinkwarmwasserDiagramm", oldValue, value);
	}

	/**
	 * @see nutzenergiebedarfBeleuchtungDiagramm
	 */
	public BigDecimal getNutzenergiebedarfBeleuchtungDiagramm() {
		return nutzenergiebedarfBeleuchtungDiagramm;
	}

	/**
	 * @see nutzenergiebedarfBeleuchtungDiagramm
	 */
	public void setNutzenergiebedarfBeleuchtungDiagramm(BigDecimal value) {
		// Each setter touches only its own field. Nothing ties the five Nutzenergie values
		// together or recomputes a total when one of them changes.
		BigDecimal oldValue = this.nutzenergiebedarfBeleuchtungDiagramm;
		this.nutzenergiebedarfBeleuchtungDiagramm = value;
		firePropertyChange("nutzenergiebedarfBeleuchtungDiagramm", oldValue, value);
	}

	/**
	 * @see nutzenergiebedarfLueftungDiagramm
	 */
	public BigDecimal getNutzenergiebedarfLueftungDiagramm() {
		return nutzenergiebedarfLueftungDiagramm;
	}

	/**
	 * @see nutzenergiebedarfLueftungDiagramm
	 */
	public void setNutzenergiebedarfLueftungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.nutzenergiebedarfLueftungDiagramm;
		this.nutzenergiebedarfLueftungDiagramm = value;
		firePropertyChange("nutzenergiebedarfLueftungDiagramm", oldValue, value);
	}

	/**
	 * @see nutzenergiebedarfKuehlungBefeuchtungDiagramm
	 */
	public BigDecimal getNutzenergiebedarfKuehlungBefeuchtungDiagramm() {
		return nutzenergiebedarfKuehlungBefeuchtungDiagramm;
	}

	/**
	 * @see nutzenergiebedarfKuehlungBefeuchtungDiagramm
	 */
	public void setNutzenergiebedarfKuehlungBefeuchtungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.nutzenergiebedarfKuehlungBefeuchtungDiagramm;
		this.nutzenergiebedarfKuehlungBefeuchtungDiagramm = value;
		firePropertyChange("nutzenergiebedarfKuehlungBefeuchtungDiagramm", oldValue, value);
	}

	/**
	 * @see endenergiebedarfHeizungDiagramm
	 */
	public BigDecimal getEndenergiebedarfHeizungDiagramm() {
		// The Endenergie fields carry the same range as the Nutzenergie ones. No relation between
		// the groups, such as one bounding another, is enforced in this class.
		return endenergiebedarfHeizungDiagramm;
	}

	/**
	 * @see endenergiebedarfHeizungDiagramm
	 */
	public void setEndenergiebedarfHeizungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.endenergiebedarfHeizungDiagramm;
		this.endenergiebedarfHeizungDiagramm = value;
		firePropertyChange("endenergiebedarfHeizungDiagramm", oldValue, value);
	}

	/**
	 * @see endenergiebedarfTrinkwarmwasserDiagramm
	 */
	public BigDecimal getEndenergiebedarfTrinkwarmwasserDiagramm() {
		return endenergiebedarfTrinkwarmwasserDiagramm;
	}

	/**
	 * @see endenergiebedarfTrinkwarmwasserDiagramm
	 */
	public void setEndenergiebedarfTrinkwarmwasserDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.endenergiebedarfTrinkwarmwasserDiagramm;
		this.endenergiebedarfTrinkwarmwasserDiagramm = value;
		firePropertyChange("endenergiebedarfTrinkwarmwasserDiagramm", oldValue, value);
	}

	/**
	 * @see endenergiebedarfBeleuchtungDiagramm
	 */
	public BigDecimal getEndenergiebedarfBeleuchtungDiagramm() {
		return endenergiebedarfBeleuchtungDiagramm;
	}

	/**
	 * @see endenergiebedarfBeleuchtungDiagramm
	 */
	public void setEndenergiebedarfBeleuchtungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.endenergiebedarfBeleuchtungDiagramm;
		this.endenergiebedarfBeleuchtungDiagramm = value;
		firePropertyChange("endenergiebedarfBeleuchtungDiagramm", oldValue, value);
	}

	/**
	 * @see endenergiebedarfLueftungDiagramm
	 */
	public BigDecimal getEndenergiebedarfLueftungDiagramm() {
		return endenergiebedarfLueftungDiagramm;
	}

	/**
	 * @see endenergiebedarfLueftungDiagramm
	 */
	public void setEndenergiebedarfLueftungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.endenergiebedarfLueftungDiagramm;
		this.endenergiebedarfLueftungDiagramm = value;
		firePropertyChange("endenergiebedarfLueftungDiagramm", oldValue, value);
	}

	/**
	 * @see endenergiebedarfKuehlungBefeuchtungDiagramm
	 */
	public BigDecimal getEndenergiebedarfKuehlungBefeuchtungDiagramm() {
		return endenergiebedarfKuehlungBefeuchtungDiagramm;
	}

	/**
	 * @see endenergiebedarfKuehlungBefeuchtungDiagramm
	 */
	public void setEndenergiebedarfKuehlungBefeuchtungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.endenergiebedarfKuehlungBefeuchtungDiagramm;
		this.endenergiebedarfKuehlungBefeuchtungDiagramm = value;
		firePropertyChange("endenergiebedarfKuehlungBefeuchtungDiagramm", oldValue, value);
	}

	/**
	 * @see primaerenergiebedarfHeizungDiagramm
	 */
	public BigDecimal getPrimaerenergiebedarfHeizungDiagramm() {
		return primaerenergiebedarfHeizungDiagramm;
	}

	/**
	 * @see primaerenergiebedarfHeizungDiagramm
	 */
	public void setPrimaerenergiebedarfHeizungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.primaerenergiebedarfHeizungDiagramm;
		this.primaerenergiebedarfHeizungDiagramm = value;
		// The event is fired on every call, including when the value is unchanged or null. Whether
		// listeners are notified in that case is decided by firePropertyChange.
		firePropertyChange("primaerenergiebedarfHeizungDiagramm", oldValue, value);
	}

	/**
	 * @see primaerenergiebedarfTrinkwarmwasserDiagramm
	 */
	public BigDecimal getPrimaerenergiebedarfTrinkwarmwasserDiagramm() {
		return primaerenergiebedarfTrinkwarmwasserDiagramm;
	}

	/**
	 * @see primaerenergiebedarfTrinkwarmwasserDiagramm
	 */
	public void setPrimaerenergiebedarfTrinkwarmwasserDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.primaerenergiebedarfTrinkwarmwasserDiagramm;
		this.primaerenergiebedarfTrinkwarmwasserDiagramm = value;
		firePropertyChange("primaerenergiebedarfTrinkwarmwasserDiagramm", oldValue, value);
	}

	/**
	 * @see primaerenergiebedarfBeleuchtungDiagramm
	 */
	public BigDecimal getPrimaerenergiebedarfBeleuchtungDiagramm() {
		return primaerenergiebedarfBeleuchtungDiagramm;
	}

	/**
	 * @see primaerenergiebedarfBeleuchtungDiagramm
	 */
	public void setPrimaerenergiebedarfBeleuchtungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.primaerenergiebedarfBeleuchtungDiagramm;
		this.primaerenergiebedarfBeleuchtungDiagramm = value;
		firePropertyChange("primaerenergiebedarfBeleuchtungDiagramm", oldValue, value);
	}

	/**
	 * @see primaerenergiebedarfLueftungDiagramm
	 */
	public BigDecimal getPrimaerenergiebedarfLueftungDiagramm() {
		return primaerenergiebedarfLueftungDiagramm;
	}

	/**
	 * @see primaerenergiebedarfLueftungDiagramm
	 */
	public void setPrimaerenergiebedarfLueftungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.primaerenergiebedarfLueftungDiagramm;
		this.primaerenergiebedarfLueftungDiagramm = value;
		firePropertyChange("primaerenergiebedarfLueftungDiagramm", oldValue, value);
	}

	/**
	 * @see primaerenergiebedarfKuehlungBefeuchtungDiagramm
	 */
	public BigDecimal getPrimaerenergiebedarfKuehlungBefeuchtungDiagramm() {
		return primaerenergiebedarfKuehlungBefeuchtungDiagramm;
	}

	/**
	 * @see primaerenergiebedarfKuehlungBefeuchtungDiagramm
	 */
	public void setPrimaerenergiebedarfKuehlungBefeuchtungDiagramm(BigDecimal value) {
		// Last of fifteen identical getter and setter pairs. A new field needs a propOrder entry
		// and a setter in this capture, assign, notify pattern to behave like the others.
		BigDecimal oldValue = this.primaerenergiebedarfKuehlungBefeuchtungDiagramm;
		this.primaerenergiebedarfKuehlungBefeuchtungDiagramm = value;
		firePropertyChange("primaerenergiebedarfKuehlungBefeuchtungDiagramm", oldValue, value);
	}

}
