package de.brinebex.enev.model;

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
 * <p>
 * Java-Klasse fuer NWG-Aushang-Daten complex type.
 *
 */
@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NWG-Aushang-Daten", propOrder = { "nutzenergiebedarfHeizungDiagramm", "nutzenergiebedarfTrinkwarmwasserDiagramm", "nutzenergiebedarfBeleuchtungDiagramm", "nutzenergiebedarfLueftungDiagramm",
		"nutzenergiebedarfKuehlungBefeuchtungDiagramm", "endenergiebedarfHeizungDiagramm", "endenergiebedarfTrinkwarmwasserDiagramm", "endenergiebedarfBeleuchtungDiagramm", "endenergiebedarfLueftungDiagramm",
		"endenergiebedarfKuehlungBefeuchtungDiagramm", "primaerenergiebedarfHeizungDiagramm", "primaerenergiebedarfTrinkwarmwasserDiagramm", "primaerenergiebedarfBeleuchtungDiagramm",
		"primaerenergiebedarfLueftungDiagramm", "primaerenergiebedarfKuehlungBefeuchtungDiagramm" })
public class NWGAushangDaten extends PropertyChangeModelObject {

	// Effective range is 0 to 99999 with at most one decimal place, because DecimalMax caps the
	// value below what six integer digits would allow. For example, 12345.6 passes, 12345.67 fails
	// on Digits, and 100000 fails on DecimalMax. Null fails NotNull. These limits are checked only
	// when a Bean Validation validator runs, not on assignment.
	@XmlElement(name = "Nutzenergiebedarf-Heizung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal nutzenergiebedarfHeizungDiagramm;
	// Same limits as the heating value: 0 to 99999, one decimal place, not null.
	@XmlElement(name = "Nutzenergiebedarf-Trinkwarmwasser-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal nutzenergiebedarfTrinkwarmwasserDiagramm;
	@XmlElement(name = "Nutzenergiebedarf-Beleuchtung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal nutzenergiebedarfBeleuchtungDiagramm;
	@XmlElement(name = "Nutzenergiebedarf-Lueftung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal nutzenergiebedarfLueftungDiagramm;
	@XmlElement(name = "Nutzenergiebedarf-Kuehlung-Befeuchtung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal nutzenergiebedarfKuehlungBefeuchtungDiagramm;
	@XmlElement(name = "Endenergiebedarf-Heizung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal endenergiebedarfHeizungDiagramm;
	@XmlElement(name = "Endenergiebedarf-Trinkwarmwasser-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal endenergiebedarfTrinkwarmwasserDiagramm;
	@XmlElement(name = "Endenergiebedarf-Beleuchtung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal endenergiebedarfBeleuchtungDiagramm;
	@XmlElement(name = "Endenergiebedarf-Lueftung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal endenergiebedarfLueftungDiagramm;
	@XmlElement(name = "Endenergiebedarf-Kuehlung-Befeuchtung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal endenergiebedarfKuehlungBefeuchtungDiagramm;
	@XmlElement(name = "Primaerenergiebedarf-Heizung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal primaerenergiebedarfHeizungDiagramm;
	@XmlElement(name = "Primaerenergiebedarf-Trinkwarmwasser-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal primaerenergiebedarfTrinkwarmwasserDiagramm;
	@XmlElement(name = "Primaerenergiebedarf-Beleuchtung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal primaerenergiebedarfBeleuchtungDiagramm;
	@XmlElement(name = "Primaerenergiebedarf-Lueftung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal primaerenergiebedarfLueftungDiagramm;
	@XmlElement(name = "Primaerenergiebedarf-Kuehlung-Befeuchtung-Diagramm", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal primaerenergiebedarfKuehlungBefeuchtungDiagramm;

	/**
	 * Ruft den Wert der nutzenergiebedarfHeizungDiagramm-Eigenschaft ab.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getNutzenergiebedarfHeizungDiagramm() {
		// Returns null until a value is set or unmarshalled, since NotNull is not enforced on
		// read.
		return nutzenergiebedarfHeizungDiagramm;
	}

	/**
	 * Legt den Wert der nutzenergiebedarfHeizungDiagramm-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 *
	 */
	public void setNutzenergiebedarfHeizungDiagramm(BigDecimal value) {
		// The previous value is read before assignment so listeners get both old and new; swapping
		// these two lines would report the new value as the old one.
		BigDecimal oldValue = this.nutzenergiebedarfHeizungDiagramm;
		this.nutzenergiebedarfHeizungDiagramm = value;
		// The property name is a plain string not tied to the field at compile time, so renaming
		// the field requires updating this literal too.
		firePropertyChange("nutzenergiebedarfHeizungDiagramm", oldValue, value);
	}

	/**
	 * Ruft den Wert der nutzenergiebedarfTrinkwarmwasserDiagramm-Eigenschaft ab.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getNutzenergiebedarfTrinkwarmwasserDiagramm() {
		return nutzenergiebedarfTrinkwarmwasserDiagramm;
	}

	/**
	 * Legt den Wert der nutzenergiebedarfTrinkwarmwasserDiagramm-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 *
	 */
	public void setNutzenergiebedarfTrinkwarmwasserDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.nutzenergiebedarfTrinkwarmwasserDiagramm;
		this.nutzenergiebedarfTrinkwarmwasserDiagramm = value;
		// The literal must stay in step with the field name, as in the heating setter.
		firePropertyChange("nutzenergiebedarfTrinkwarmwasserDiagramm", oldValue, value);
	}

	/**
	 * Ruft den Wert der nutzenergiebedarfBeleuchtungDiagramm-Eigenschaft ab.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getNutzenergiebedarfBeleuchtungDiagramm() {
		return nutzenergiebedarfBeleuchtungDiagramm;
	}

	/**
	 * Legt den Wert der nutzenergiebedarfBeleuchtungDiagramm-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 *
	 */
	public void setNutzenergiebedarfBeleuchtungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.nutzenergiebedarfBeleuchtungDiagramm;
		this.nutzenergiebedarfBeleuchtungDiagramm = value;
		// The literal must stay in step with the field name, as in the heating setter.
		firePropertyChange("nutzenergiebedarfBeleuchtungDiagramm", oldValue, value);
	}

	/**
	 * Ruft den Wert der nutzenergiebedarfLueftungDiagramm-Eigenschaft ab.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getNutzenergiebedarfLueftungDiagramm() {
		return nutzenergiebedarfLueftungDiagramm;
	}

	/**
	 * Legt den Wert der nutzenergiebedarfLueftungDiagramm-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 *
	 */
	public void setNutzenergiebedarfLueftungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.nutzenergiebedarfLueftungDiagramm;
		this.nutzenergiebedarfLueftungDiagramm = value;
		// The literal must stay in step with the field name, as in the heating setter.
		firePropertyChange("nutzenergiebedarfLueftungDiagramm", oldValue, value);
	}

	/**
	 * Ruft den Wert der nutzenergiebedarfKuehlungBefeuchtungDiagramm-Eigenschaft ab.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getNutzenergiebedarfKuehlungBefeuchtungDiagramm() {
		return nutzenergiebedarfKuehlungBefeuchtungDiagramm;
	}

	/**
	 * Legt den Wert der nutzenergiebedarfKuehlungBefeuchtungDiagramm-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 *
	 */
	public void setNutzenergiebedarfKuehlungBefeuchtungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.nutzenergiebedarfKuehlungBefeuchtungDiagramm;
		this.nutzenergiebedarfKuehlungBefeuchtungDiagramm = value;
		// The literal must stay in step with the field name, as in the heating setter.
		firePropertyChange("nutzenergiebedarfKuehlungBefeuchtungDiagramm", oldValue, value);
	}

	/**
	 * Ruft den Wert der endenergiebedarfHeizungDiagramm-Eigenschaft ab.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getEndenergiebedarfHeizungDiagramm() {
		return endenergiebedarfHeizungDiagramm;
	}

	/**
	 * Legt den Wert der endenergiebedarfHeizungDiagramm-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 *
	 */
	public void setEndenergiebedarfHeizungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.endenergiebedarfHeizungDiagramm;
		this.endenergiebedarfHeizungDiagramm = value;
		// The literal must stay in step with the field name, as in the heating setter.
		firePropertyChange("endenergiebedarfHeizungDiagramm", oldValue, value);
	}

	/**
	 * Ruft den Wert der endenergiebedarfTrinkwarmwasserDiagramm-Eigenschaft ab.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getEndenergiebedarfTrinkwarmwasserDiagramm() {
		return endenergiebedarfTrinkwarmwasserDiagramm;
	}

	/**
	 * Legt den Wert der endenergiebedarfTrinkwarmwasserDiagramm-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 *
	 */
	public void setEndenergiebedarfTrinkwarmwasserDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.endenergiebedarfTrinkwarmwasserDiagramm;
		this.endenergiebedarfTrinkwarmwasserDiagramm = value;
		// The literal must stay in step with the field name, as in the heating setter.
		firePropertyChange("endenergiebedarfTrinkwarmwasserDiagramm", oldValue, value);
	}

	/**
	 * Ruft den Wert der endenergiebedarfBeleuchtungDiagramm-Eigenschaft ab.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getEndenergiebedarfBeleuchtungDiagramm() {
		return endenergiebedarfBeleuchtungDiagramm;
	}

	/**
	 * Legt den Wert der endenergiebedarfBeleuchtungDiagramm-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 *
	 */
	public void setEndenergiebedarfBeleuchtungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.endenergiebedarfBeleuchtungDiagramm;
		this.endenergiebedarfBeleuchtungDiagramm = value;
		// The literal must stay in step with the field name, as in the heating setter.
		firePropertyChange("endenergiebedarfBeleuchtungDiagramm", oldValue, value);
	}

	/**
	 * Ruft den Wert der endenergiebedarfLueftungDiagramm-Eigenschaft ab.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getEndenergiebedarfLueftungDiagramm() {
		return endenergiebedarfLueftungDiagramm;
	}

	/**
	 * Legt den Wert der endenergiebedarfLueftungDiagramm-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 *
	 */
	public void setEndenergiebedarfLueftungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.endenergiebedarfLueftungDiagramm;
		this.endenergiebedarfLueftungDiagramm = value;
		// The literal must stay in step with the field name, as in the heating setter.
		firePropertyChange("endenergiebedarfLueftungDiagramm", oldValue, value);
	}

	/**
	 * Ruft den Wert der endenergiebedarfKuehlungBefeuchtungDiagramm-Eigenschaft ab.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getEndenergiebedarfKuehlungBefeuchtungDiagramm() {
		return endenergiebedarfKuehlungBefeuchtungDiagramm;
	}

	/**
	 * Legt den Wert der endenergiebedarfKuehlungBefeuchtungDiagramm-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 *
	 */
	public void setEndenergiebedarfKuehlungBefeuchtungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.endenergiebedarfKuehlungBefeuchtungDiagramm;
		this.endenergiebedarfKuehlungBefeuchtungDiagramm = value;
		// The literal must stay in step with the field name, as in the heating setter.
		firePropertyChange("endenergiebedarfKuehlungBefeuchtungDiagramm", oldValue, value);
	}

	/**
	 * Ruft den Wert der primaerenergiebedarfHeizungDiagramm-Eigenschaft ab.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getPrimaerenergiebedarfHeizungDiagramm() {
		return primaerenergiebedarfHeizungDiagramm;
	}

	/**
	 * Legt den Wert der primaerenergiebedarfHeizungDiagramm-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 *
	 */
	public void setPrimaerenergiebedarfHeizungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.primaerenergiebedarfHeizungDiagramm;
		this.primaerenergiebedarfHeizungDiagramm = value;
		// The literal must stay in step with the field name, as in the heating setter.
		firePropertyChange("primaerenergiebedarfHeizungDiagramm", oldValue, value);
	}

	/**
	 * Ruft den Wert der primaerenergiebedarfTrinkwarmwasserDiagramm-Eigenschaft ab.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getPrimaerenergiebedarfTrinkwarmwasserDiagramm() {
		return primaerenergiebedarfTrinkwarmwasserDiagramm;
	}

	/**
	 * Legt den Wert der primaerenergiebedarfTrinkwarmwasserDiagramm-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 *
	 */
	public void setPrimaerenergiebedarfTrinkwarmwasserDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.primaerenergiebedarfTrinkwarmwasserDiagramm;
		this.primaerenergiebedarfTrinkwarmwasserDiagramm = value;
		// The literal must stay in step with the field name, as in the heating setter.
		firePropertyChange("primaerenergiebedarfTrinkwarmwasserDiagramm", oldValue, value);
	}

	/**
	 * Ruft den Wert der primaerenergiebedarfBeleuchtungDiagramm-Eigenschaft ab.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getPrimaerenergiebedarfBeleuchtungDiagramm() {
		return primaerenergiebedarfBeleuchtungDiagramm;
	}

	/**
	 * Legt den Wert der primaerenergiebedarfBeleuchtungDiagramm-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 *
	 */
	public void setPrimaerenergiebedarfBeleuchtungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.primaerenergiebedarfBeleuchtungDiagramm;
		this.primaerenergiebedarfBeleuchtungDiagramm = value;
		// The literal must stay in step with the field name, as in the heating setter.
		firePropertyChange("primaerenergiebedarfBeleuchtungDiagramm", oldValue, value);
	}

	/**
	 * Ruft den Wert der primaerenergiebedarfLueftungDiagramm-Eigenschaft ab.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getPrimaerenergiebedarfLueftungDiagramm() {
		return primaerenergiebedarfLueftungDiagramm;
	}

	/**
	 * Legt den Wert der primaerenergiebedarfLueftungDiagramm-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 *
	 */
	public void setPrimaerenergiebedarfLueftungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.primaerenergiebedarfLueftungDiagramm;
		this.primaerenergiebedarfLueftungDiagramm = value;
		// The literal must stay in step with the field name, as in the heating setter.
		firePropertyChange("primaerenergiebedarfLueftungDiagramm", oldValue, value);
	}

	/**
	 * Ruft den Wert der primaerenergiebedarfKuehlungBefeuchtungDiagramm-Eigenschaft ab.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getPrimaerenergiebedarfKuehlungBefeuchtungDiagramm() {
		return primaerenergiebedarfKuehlungBefeuchtungDiagramm;
	}

	/**
	 * Legt den Wert der primaerenergiebedarfKuehlungBefeuchtungDiagramm-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 *
	 */
	public void setPrimaerenergiebedarfKuehlungBefeuchtungDiagramm(BigDecimal value) {
		BigDecimal oldValue = this.primaerenergiebedarfKuehlungBefeuchtungDiagramm;
		this.primaerenergiebedarfKuehlungBefeuchtungDiagramm = value;
		// The literal must stay in step with the field name, as in the heating setter.
		firePropertyChange("primaerenergiebedarfKuehlungBefeuchtungDiagramm", oldValue, value);
	}

}
