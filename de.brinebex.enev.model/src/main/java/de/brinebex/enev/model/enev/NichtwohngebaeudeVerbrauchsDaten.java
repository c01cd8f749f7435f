/*
 * Holds the consumption-based energy figures of a non-residential building as a bean that JAXB
 * maps to and from XML and that Bean Validation checks. The outer class carries the energy carrier
 * list, electricity data, three vacancy surcharges, up to three usage zones each with a floor-area
 * share and two comparison values, and five result values. Each setter hands the property name,
 * the previous value and the new value to firePropertyChange from PropertyChangeModelObject. The
 * two lists have no setters: callers fill them through the getters, which create an empty list on
 * first access.
 */
package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;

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
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the fields directly and never calls the setters, so
 * filling an instance by unmarshalling fires no property change events. propOrder fixes the order
 * of the child elements when marshalling. Bean Validation treats null as valid for DecimalMin,
 * DecimalMax, Digits and Pattern, so the optional usage 2 and 3 fields pass when left null. Every
 * BigDecimal field here allows 0 up to but not including 100000 with at most one fractional digit:
 * 99999.9 passes, while 100000 and 12.34 fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Nichtwohngebaeude-Verbrauchs-Daten", propOrder = {
		"energietraeger",
		"warmwasserEnthalten",
		"stromDaten",
		"leerstandszuschlagHeizung",
		"leerstandszuschlagWarmwasser",
		"leerstandszuschlagStrom",
		"nutzung1",
		"flaechenanteilNutzung1",
		"vergleichswertHeizungTWW1",
		"vergleichswertStrom1",
		"nutzung2",
		"flaechenanteilNutzung2",
		"vergleichswertHeizungTWW2",
		"vergleichswertStrom2",
		"nutzung3",
		"flaechenanteilNutzung3",
		"vergleichswertHeizungTWW3",
		"vergleichswertStrom3",
		"endenergieverbrauchWaerme",
		"endenergieverbrauchStrom",
		"endenergieverbrauchWaermeVergleichswert",
		"endenergieverbrauchStromVergleichswert",
		"primaerenergieverbrauch"
})
public class NichtwohngebaeudeVerbrauchsDaten extends PropertyChangeModelObject {

	/**
	 * Energieträger
	 */
	@XmlElement(name = "Energietraeger", required = true)
	@NotNull
	@Size(min = 1, max = 8)
	@Valid
	protected List<EnergietraegerDaten> energietraeger;

	/**
	 * Warmwasser enthalten
	 */
	@XmlElement(name = "Warmwasser-enthalten")
	@NotNull
	protected Boolean warmwasserEnthalten;

	/**
	 * Strom
	 */
	@XmlElement(name = "Strom-Daten", required = true)
	@NotNull
	@Valid
	protected StromDaten stromDaten;

	/**
	 * Leerstandszuschlag Heizung
	 */
	@XmlElement(name = "Leerstandszuschlag-Heizung", required = true)
	@NotNull
	@Valid
	protected LeerstandszuschlagHeizungDaten leerstandszuschlagHeizung;

	/**
	 * Leerstandszuschlag Warmwasser
	 */
	@XmlElement(name = "Leerstandszuschlag-Warmwasser", required = true)
	@NotNull
	@Valid
	protected LeerstandszuschlagWarmwasserDaten leerstandszuschlagWarmwasser;

	/**
	 * Leerstandszuschlag Strom
	 */
	@XmlElement(name = "Leerstandszuschlag-Strom", required = true)
	@NotNull
	@Valid
	protected LeerstandszuschlagStromDaten leerstandszuschlagStrom;

	/**
	 * Nutzung 1
	 */
	@XmlElement(name = "Nutzung-1", required = true)
	@NotNull
	@Pattern(regexp = ".{5,40}")
	protected String nutzung1;

	/**
	 * Flächenanteil Nutzung 1
	 */
	@XmlElement(name = "Flaechenanteil-Nutzung-1")
	@NotNull
	@DecimalMax("100")
	@DecimalMin("0")
	protected Integer flaechenanteilNutzung1;

	/**
	 * Vergleichswert Heizung TWW 1
	 */
	@XmlElement(name = "Vergleichswert-Heizung-TWW-1", required = true)
	@NotNull
	@DecimalMin(value = "0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal vergleichswertHeizungTWW1;

	/**
	 * Vergleichswert Strom 1
	 */
	@XmlElement(name = "Vergleichswert-Strom-1", required = true)
	@NotNull
	@DecimalMin(value = "0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal vergleichswertStrom1;

	/**
	 * Nutzung 2
	 */
	@XmlElement(name = "Nutzung-2")
	@Pattern(regexp = ".{0,40}")
	protected String nutzung2;

	/**
	 * Flächenanteil Nutzung 2
	 */
	@XmlElement(name = "Flaechenanteil-Nutzung-2")
	@DecimalMax("100")
	@DecimalMin("0")
	protected Integer flaechenanteilNutzung2;

	/**
	 * Vergleichswert Heizung TWW 2
	 */
	@XmlElement(name = "Vergleichswert-Heizung-TWW-2")
	@DecimalMin(value = "0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal vergleichswertHeizungTWW2;

	/**
	 * Vergleichswert Strom 2
	 */
	@XmlElement(name = "Vergleichswert-Strom-2")
	@DecimalMin(value = "0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal vergleichswertStrom2;

	/**
	 * Nutzung 3
	 */
	@XmlElement(name = "Nutzung-3")
	@Pattern(regexp = ".{0,40}")
	protected String nutzung3;

	/**
	 * Flächenanteil Nutzung 3
	 */
	@XmlElement(name = "Flaechenanteil-Nutzung-3")
	@DecimalMax("100")
	@DecimalMin("0")
	protected Integer flaechenanteilNutzung3;

	/**
	 * Vergleichswert Heizung TWW 3
	 */
	@XmlElement(name = "Vergleichswert-Heizung-TWW-3")
	@DecimalMin(value = "0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal vergleichswertHeizungTWW3;

	/**
	 * Vergleichswert Strom 3
	 */
	@XmlElement(name = "Vergleichswert-Strom-3")
	@DecimalMin(value = "0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal vergleichswertStrom3;

	/**
	 * Endenergieverbrauch Wärme
	 */
	@XmlElement(name = "Endenergieverbrauch-Waerme", required = true)
	@NotNull
	@DecimalMin(value = "0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal endenergieverbrauchWaerme;

	/**
	 * Endenergieverbrauch Strom
	 */
	@XmlElement(name = "Endenergieverbrauch-Strom", required = true)
	@NotNull
	@DecimalMin(value = "0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal endenergieverbrauchStrom;

	/**
	 * Endenergieverbrauch Wärme Vergleichswert
	 */
	@XmlElement(name = "Endenergieverbrauch-Waerme-Vergleichswert", required = true)
	@NotNull
	@DecimalMin(value = "0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal endenergieverbrauchWaermeVergleichswert;

	/**
	 * Endenergieverbrauch Strom Vergleichswert
	 */
	@XmlElement(name = "Endenergieverbrauch-Strom-Vergleichswert", required = true)
	@NotNull
	@DecimalMin(value = "0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal endenergieverbrauchStromVergleichswert;

	/**
	 * Primärenergieverbrauch
	 */
	@XmlElement(name = "Primaerenergieverbrauch", required = true)
	@NotNull
	@DecimalMin(value = "0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal primaerenergieverbrauch;

	// Lazily creates the list, so this never returns null and later calls return the same live
	// list. Adding or removing entries changes this object directly without any property change
	// event. An empty list still fails the Size(min = 1, max = 8) check, and nine entries fail as
	// well. Valid cascades validation into each EnergietraegerDaten element.
	public List<EnergietraegerDaten> getEnergietraeger() {
		if (energietraeger == null) {
			energietraeger = new ArrayList<>();
		}
		return this.energietraeger;
	}

	// Returns null until a value is set or unmarshalled. NotNull is declared even though the
	// XmlElement is not marked required, so a missing element only shows up at validation.
	public Boolean getWarmwasserEnthalten() {
		return warmwasserEnthalten;
	}

	// The old value is read before the field is overwritten; swapping these two steps would report
	// the new value as both old and new.
	public void setWarmwasserEnthalten(Boolean value) {
		Boolean old = this.warmwasserEnthalten;
		this.warmwasserEnthalten = value;
		firePropertyChange("warmwasserEnthalten", old, value);
	}

	// Returns the nested StromDaten instance itself, so edits through it are seen here. Because
	// StromDaten has its own base class state, changes to its flags fire on that instance, not as
	// a change of this property.
	public StromDaten getStromDaten() {
		return stromDaten;
	}

	// Replacing the whole object fires a single event for stromDaten; Valid makes validation
	// descend into the new object's own constraints.
	public void setStromDaten(StromDaten value) {
		StromDaten old = this.stromDaten;
		this.stromDaten = value;
		firePropertyChange("stromDaten", old, value);
	}

	// The three vacancy surcharge objects are each required by NotNull and are validated in depth
	// through Valid.
	public LeerstandszuschlagHeizungDaten getLeerstandszuschlagHeizung() {
		return leerstandszuschlagHeizung;
	}

	public void setLeerstandszuschlagHeizung(LeerstandszuschlagHeizungDaten value) {
		LeerstandszuschlagHeizungDaten old = this.leerstandszuschlagHeizung;
		this.leerstandszuschlagHeizung = value;
		firePropertyChange("leerstandszuschlagHeizung", old, value);
	}

	public LeerstandszuschlagWarmwasserDaten getLeerstandszuschlagWarmwasser() {
		return leerstandszuschlagWarmwasser;
	}

	public void setLeerstandszuschlagWarmwasser(LeerstandszuschlagWarmwasserDaten value) {
		LeerstandszuschlagWarmwasserDaten old = this.leerstandszuschlagWarmwasser;
		this.leerstandszuschlagWarmwasser = value;
		firePropertyChange("leerstandszuschlagWarmwasser", old, value);
	}

	public LeerstandszuschlagStromDaten getLeerstandszuschlagStrom() {
		return leerstandszuschlagStrom;
	}

	public void setLeerstandszuschlagStrom(LeerstandszuschlagStromDaten value) {
		LeerstandszuschlagStromDaten old = this.leerstandszuschlagStrom;
		this.leerstandszuschlagStrom = value;
		firePropertyChange("leerstandszuschlagStrom", old, value);
	}

	// The Pattern must match the whole string, so usage 1 needs 5 to 40 characters: "Büro" with 4
	// fails and an empty string fails. The dot does not match line terminators by default, so a
	// value with a line break fails as well.
	public String getNutzung1() {
		return nutzung1;
	}

	// Fires the event even when the value fails the Pattern; validation runs separately and is not
	// triggered by setting.
	public void setNutzung1(String value) {
		String old = this.nutzung1;
		this.nutzung1 = value;
		firePropertyChange("nutzung1", old, value);
	}

	// Range 0 to 100 with both bounds inclusive, so 0 and 100 are valid and 101 is not. No check
	// in this class makes the three floor-area shares add up to any total.
	public Integer getFlaechenanteilNutzung1() {
		return flaechenanteilNutzung1;
	}

	public void setFlaechenanteilNutzung1(Integer value) {
		Integer old = this.flaechenanteilNutzung1;
		this.flaechenanteilNutzung1 = value;
		firePropertyChange("flaechenanteilNutzung1", old, value);
	}

	// Mandatory comparison value for usage 1, bounded like the other BigDecimal fields.
	public BigDecimal getVergleichswertHeizungTWW1() {
		return vergleichswertHeizungTWW1;
	}

	public void setVergleichswertHeizungTWW1(BigDecimal value) {
		BigDecimal old = this.vergleichswertHeizungTWW1;
		this.vergleichswertHeizungTWW1 = value;
		firePropertyChange("vergleichswertHeizungTWW1", old, value);
	}

	public BigDecimal getVergleichswertStrom1() {
		return vergleichswertStrom1;
	}

	public void setVergleichswertStrom1(BigDecimal value) {
		BigDecimal old = this.vergleichswertStrom1;
		this.vergleichswertStrom1 = value;
		firePropertyChange("vergleichswertStrom1", old, value);
	}

	// Unlike usage 1, the pattern allows 0 to 40 characters, so an empty string is valid, and null
	// passes because there is no NotNull.
	public String getNutzung2() {
		return nutzung2;
	}

	public void setNutzung2(String value) {
		String old = this.nutzung2;
		this.nutzung2 = value;
		firePropertyChange("nutzung2", old, value);
	}

	// Optional share for usage 2; null passes, and a set value must lie between 0 and 100
	// inclusive.
	public Integer getFlaechenanteilNutzung2() {
		return flaechenanteilNutzung2;
	}

	public void setFlaechenanteilNutzung2(Integer value) {
		Integer old = this.flaechenanteilNutzung2;
		this.flaechenanteilNutzung2 = value;
		firePropertyChange("flaechenanteilNutzung2", old, value);
	}

	// Optional comparison values for usage 2; they are checked for range and digits only when
	// non-null, and nothing ties them to nutzung2 being present.
	public BigDecimal getVergleichswertHeizungTWW2() {
		return vergleichswertHeizungTWW2;
	}

	public void setVergleichswertHeizungTWW2(BigDecimal value) {
		BigDecimal old = this.vergleichswertHeizungTWW2;
		this.vergleichswertHeizungTWW2 = value;
		firePropertyChange("vergleichswertHeizungTWW2", old, value);
	}

	public BigDecimal getVergleichswertStrom2() {
		return vergleichswertStrom2;
	}

	public void setVergleichswertStrom2(BigDecimal value) {
		BigDecimal old = this.vergleichswertStrom2;
		this.vergleichswertStrom2 = value;
		firePropertyChange("vergleichswertStrom2", old, value);
	}

	// Usage 3 follows the same optional rules as usage 2: up to 40 characters, and null is
	// allowed.
	public String getNutzung3() {
		return nutzung3;
	}

	public void setNutzung3(String value) {
		String old = this.nutzung3;
		this.nutzung3 = value;
		firePropertyChange("nutzung3", old, value);
	}

	public Integer getFlaechenanteilNutzung3() {
		return flaechenanteilNutzung3;
	}

	public void setFlaechenanteilNutzung3(Integer value) {
		Integer old = this.flaechenanteilNutzung3;
		this.flaechenanteilNutzung3 = value;
		firePropertyChange("flaechenanteilNutzung3", old, value);
	}

	public BigDecimal getVergleichswertHeizungTWW3() {
		return vergleichswertHeizungTWW3;
	}

	public void setVergleichswertHeizungTWW3(BigDecimal value) {
		BigDecimal old = this.vergleichswertHeizungTWW3;
		this.vergleichswertHeizungTWW3 = value;
		firePropertyChange("vergleichswertHeizungTWW3", old, value);
	}

	public BigDecimal getVergleichswertStrom3() {
		return vergleichswertStrom3;
	}

	public void setVergleichswertStrom3(BigDecimal value) {
		BigDecimal old = this.vergleichswertStrom3;
		this.vergleichswertStrom3 = value;
		firePropertyChange("vergleichswertStrom3", old, value);
	}

	// The five result values from here on are required and share the 0 to below 100000 bound with
	// one fractional digit. Nothing in this class derives them from the usage or energy carrier
	// data; they are stored only as given.
	public BigDecimal getEndenergieverbrauchWaerme() {
		return endenergieverbrauchWaerme;
	}

	public void setEndenergieverbrauchWaerme(BigDecimal value) {
		BigDecimal old = this.endenergieverbrauchWaerme;
		this.endenergieverbrauchWaerme = value;
		firePropertyChange("endenergieverbrauchWaerme", old, value);
	}

	public BigDecimal getEndenergieverbrauchStrom() {
		return endenergieverbrauchStrom;
	}

	public void setEndenergieverbrauchStrom(BigDecimal value) {
		BigDecimal old = this.endenergieverbrauchStrom;
		this.endenergieverbrauchStrom = value;
		firePropertyChange("endenergieverbrauchStrom", old, value);
	}

	public BigDecimal getEndenergieverbrauchWaermeVergleichswert() {
		return endenergieverbrauchWaermeVergleichswert;
	}

	public void setEndenergieverbrauchWaermeVergleichswert(BigDecimal value) {
		BigDecimal old = this.endenergieverbrauchWaermeVergleichswert;
		this.endenergieverbrauchWaermeVergleichswert = value;
		firePropertyChange("endenergieverbrauchWaermeVergleichswert", old, value);
	}

	public BigDecimal getEndenergieverbrauchStromVergleichswert() {
		return endenergieverbrauchStromVergleichswert;
	}

	public void setEndenergieverbrauchStromVergleichswert(BigDecimal value) {
		BigDecimal old = this.endenergieverbrauchStromVergleichswert;
		this.endenergieverbrauchStromVergleichswert = value;
		firePropertyChange("endenergieverbrauchStromVergleichswert", old, value);
	}

	// Last element in propOrder, so it is written after all consumption and comparison values.
	public BigDecimal getPrimaerenergieverbrauch() {
		return primaerenergieverbrauch;
	}

	// Same capture, assign, fire sequence as the other setters: an event carries the prior value,
	// which is null on the first assignment.
	public void setPrimaerenergieverbrauch(BigDecimal value) {
		BigDecimal old = this.primaerenergieverbrauch;
		this.primaerenergieverbrauch = value;
		firePropertyChange("primaerenergieverbrauch", old, value);
	}

	// The empty XmlType name makes this an anonymous type, so its schema form is nested inside the
	// Strom-Daten element rather than declared as a named type. Like the outer class, it binds by
	// field and has its own base class instance for change events.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"stromverbrauchEnthaeltZusatzheizung",
			"stromverbrauchEnthaeltWarmwasser",
			"stromverbrauchEnthaeltLueftung",
			"stromverbrauchEnthaeltBeleuchtung",
			"stromverbrauchEnthaeltKuehlung",
			"stromverbrauchEnthaeltSonstiges",
			"zeitraumStrom"
	})
	public static class StromDaten extends PropertyChangeModelObject {

		/**
		 * Stromverbrauch enthält Zusatzheizung
		 */
		@XmlElement(name = "Stromverbrauch-enthaelt-Zusatzheizung")
		@NotNull
		protected Boolean stromverbrauchEnthaeltZusatzheizung;

		/**
		 * Stromverbrauch enthält Warmwasser
		 */
		@XmlElement(name = "Stromverbrauch-enthaelt-Warmwasser")
		@NotNull
		protected Boolean stromverbrauchEnthaeltWarmwasser;

		/**
		 * Stromverbrauch enthält Lüftung
		 */
		@XmlElement(name = "Stromverbrauch-enthaelt-Lueftung")
		@NotNull
		protected Boolean stromverbrauchEnthaeltLueftung;

		/**
		 * Stromverbrauch enthält Beleuchtung
		 */
		@XmlElement(name = "Stromverbrauch-enthaelt-Beleuchtung")
		@NotNull
		protected Boolean stromverbrauchEnthaeltBeleuchtung;

		/**
		 * Stromverbrauch enthält Kühlung
		 */
		@XmlElement(name = "Stromverbrauch-enthaelt-Kuehlung")
		@NotNull
		protected Boolean stromverbrauchEnthaeltKuehlung;

		/**
		 * Stromverbrauch enthält Sonstiges
		 */
		@XmlElement(name = "Stromverbrauch-enthaelt-Sonstiges")
		@NotNull
		protected Boolean stromverbrauchEnthaeltSonstiges;

		/**
		 * Zeitraum Strom
		 */
		@XmlElement(name = "Zeitraum-Strom", required = true)
		@NotNull
		@Size(min = 1, max = 40)
		@Valid
		protected List<ZeitraumStromDaten> zeitraumStrom;

		// Plain accessor; returns null if the flag was never set or was absent from the
		// unmarshalled XML.
		public Boolean getStromverbrauchEnthaeltZusatzheizung() {
			return stromverbrauchEnthaeltZusatzheizung;
		}

		// Fires on this StromDaten instance only; listeners on the enclosing object see nothing
		// unless they also observe this one.
		public void setStromverbrauchEnthaeltZusatzheizung(Boolean value) {
			Boolean old = this.stromverbrauchEnthaeltZusatzheizung;
			this.stromverbrauchEnthaeltZusatzheizung = value;
			firePropertyChange("stromverbrauchEnthaeltZusatzheizung", old, value);
		}

		public Boolean getStromverbrauchEnthaeltWarmwasser() {
			return stromverbrauchEnthaeltWarmwasser;
		}

		public void setStromverbrauchEnthaeltWarmwasser(Boolean value) {
			Boolean old = this.stromverbrauchEnthaeltWarmwasser;
			this.stromverbrauchEnthaeltWarmwasser = value;
			firePropertyChange("stromverbrauchEnthaeltWarmwasser", old, value);
		}

		public Boolean getStromverbrauchEnthaeltLueftung() {
			return stromverbrauchEnthaeltLueftung;
		}

		public void setStromverbrauchEnthaeltLueftung(Boolean value) {
			Boolean old = this.stromverbrauchEnthaeltLueftung;
			this.stromverbrauchEnthaeltLueftung = value;
			firePropertyChange("stromverbrauchEnthaeltLueftung", old, value);
		}

		public Boolean getStromverbrauchEnthaeltBeleuchtung() {
			return stromverbrauchEnthaeltBeleuchtung;
		}

		public void setStromverbrauchEnthaeltBeleuchtung(Boolean value) {
			Boolean old = this.stromverbrauchEnthaeltBeleuchtung;
			this.stromverbrauchEnthaeltBeleuchtung = value;
			firePropertyChange("stromverbrauchEnthaeltBeleuchtung", old, value);
		}

		public Boolean getStromverbrauchEnthaeltKuehlung() {
			return stromverbrauchEnthaeltKuehlung;
		}

		public void setStromverbrauchEnthaeltKuehlung(Boolean value) {
			Boolean old = this.stromverbrauchEnthaeltKuehlung;
			this.stromverbrauchEnthaeltKuehlung = value;
			firePropertyChange("stromverbrauchEnthaeltKuehlung", old, value);
		}

		public Boolean getStromverbrauchEnthaeltSonstiges() {
			return stromverbrauchEnthaeltSonstiges;
		}

		public void setStromverbrauchEnthaeltSonstiges(Boolean value) {
			Boolean old = this.stromverbrauchEnthaeltSonstiges;
			this.stromverbrauchEnthaeltSonstiges = value;
			firePropertyChange("stromverbrauchEnthaeltSonstiges", old, value);
		}

		// Lazily creates the list, like getEnergietraeger, and the caller changes it in place.
		// Validation requires between 1 and 40 entries, so the empty list created here fails until
		// at least one ZeitraumStromDaten is added, and Valid checks each entry.
		public List<ZeitraumStromDaten> getZeitraumStrom() {
			if (zeitraumStrom == null) {
				zeitraumStrom = new ArrayList<>();
			}
			return this.zeitraumStrom;
		}

	}

}
