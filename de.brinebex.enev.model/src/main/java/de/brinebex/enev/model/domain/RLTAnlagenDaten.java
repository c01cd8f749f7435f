package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * data for a central RLT-system
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RLT-Anlagen-Daten", propOrder = {
		"funktionZuluft",
		"funktionAbluft",
		"wrgRueckwaermzahl",
		"funktionHeizregister",
		"funktionKuehlregister",
		"funktionDampfbefeuchter",
		"funktionWasserbefeuchter",
		"energietraegerBefeuchtung",
		"anzahlBaugleiche"
})
public class RLTAnlagenDaten extends PropertyChangeModelObject {

	// Access type FIELD makes JAXB read and write these fields directly, so unmarshalling fills
	// them without calling the setters and fires no property-change events. Each field name must
	// stay equal to its entry in propOrder, or the type fails to bind.
	@XmlElement(name = "Funktion-Zuluft")
	@NotNull(message = "RLTAnlagenDaten.funktionZuluft {javax.validation.constraints.NotNull.message}")
	protected Boolean funktionZuluft;
	@XmlElement(name = "Funktion-Abluft")
	@NotNull(message = "RLTAnlagenDaten.funktionAbluft {javax.validation.constraints.NotNull.message}")
	protected Boolean funktionAbluft;
	// Unlike the flags, this value is optional: null passes validation, because the decimal bounds
	// only check non-null values. When set it must lie in 0..100 inclusive, 0 meaning no recovery
	// function.
	@XmlElement(name = "WRG-Rueckwaermzahl")
	@DecimalMax("100")
	@DecimalMin("0")
	protected Integer wrgRueckwaermzahl;
	@XmlElement(name = "Funktion-Heizregister")
	@NotNull(message = "RLTAnlagenDaten.funktionHeizregister {javax.validation.constraints.NotNull.message}")
	protected Boolean funktionHeizregister;
	@XmlElement(name = "Funktion-Kuehlregister")
	@NotNull(message = "RLTAnlagenDaten.funktionKuehlregister {javax.validation.constraints.NotNull.message}")
	protected Boolean funktionKuehlregister;
	@XmlElement(name = "Funktion-Dampfbefeuchter")
	@NotNull(message = "RLTAnlagenDaten.funktionDampfbefeuchter {javax.validation.constraints.NotNull.message}")
	protected Boolean funktionDampfbefeuchter;
	@XmlElement(name = "Funktion-Wasserbefeuchter")
	@NotNull(message = "RLTAnlagenDaten.funktionWasserbefeuchter {javax.validation.constraints.NotNull.message}")
	protected Boolean funktionWasserbefeuchter;
	// Neither @NotNull nor required is set, so this may be null or absent from the XML.
	@XmlElement(name = "Energietraeger-Befeuchtung")
	protected EnergietraegerEnum energietraegerBefeuchtung;
	// Zero passes validation, so a count of no systems is accepted; the upper bound 10000 is
	// inclusive.
	@XmlElement(name = "Anzahl-baugleiche")
	@NotNull(message = "RLTAnlagenDaten.anzahlBaugleiche {javax.validation.constraints.NotNull.message}")
	@DecimalMax("10000")
	@DecimalMin("0")
	protected Integer anzahlBaugleiche;

	/**
	 * defines if ventilation on the supply air-side is available
	 */
	public Boolean getFunktionZuluft() {
		return funktionZuluft;
	}

	/**
	 * defines if ventilation on the supply air-side is available
	 */
	public void setFunktionZuluft(Boolean value) {
		// The old value is read before the assignment so the event carries both the previous and
		// the new state; every setter here follows this order.
		Boolean oldValue = this.funktionZuluft;
		this.funktionZuluft = value;
		this.firePropertyChange("funktionZuluft", oldValue, value);
	}

	/**
	 * defines if ventilation on the exhaust air-side is available
	 */
	public Boolean getFunktionAbluft() {
		return funktionAbluft;
	}

	/**
	 * defines if ventilation on the exhaust air-side is available
	 */
	public void setFunktionAbluft(Boolean value) {
		Boolean oldValue = this.funktionAbluft;
		this.funktionAbluft = value;
		this.firePropertyChange("funktionAbluft", oldValue, value);
	}

	/**
	 * heat recovery factor of a WRG [%]
	 * value 0=no function
	 */
	public Integer getWRGRueckwaermzahl() {
		return wrgRueckwaermzahl;
	}

	/**
	 * heat recovery factor of a WRG [%]
	 * value 0=no function
	 */
	public void setWRGRueckwaermzahl(Integer value) {
		Integer oldValue = this.wrgRueckwaermzahl;
		// No range check happens here; the 0..100 bound applies only when the object is validated,
		// so out-of-range values and null are stored and announced.
		this.wrgRueckwaermzahl = value;
		// The event name is the field name. Bean introspection of getWRGRueckwaermzahl yields the
		// property name WRGRueckwaermzahl, so listeners must register under wrgRueckwaermzahl to
		// receive this.
		this.firePropertyChange("wrgRueckwaermzahl", oldValue, value);
	}

	/**
	 * defines if a heating register is available
	 */
	public Boolean getFunktionHeizregister() {
		return funktionHeizregister;
	}

	/**
	 * defines if a heating register is available
	 */
	public void setFunktionHeizregister(Boolean value) {
		Boolean oldValue = this.funktionHeizregister;
		this.funktionHeizregister = value;
		this.firePropertyChange("funktionHeizregister", oldValue, value);
	}

	/**
	 * defines if a cooling register is available
	 */
	public Boolean getFunktionKuehlregister() {
		return funktionKuehlregister;
	}

	/**
	 * defines if a cooling register is available
	 */
	public void setFunktionKuehlregister(Boolean value) {
		Boolean oldValue = this.funktionKuehlregister;
		this.funktionKuehlregister = value;
		this.firePropertyChange("funktionKuehlregister", oldValue, value);
	}

	/**
	 * defines if a steam humidifier is available
	 */
	public Boolean getFunktionDampfbefeuchter() {
		return funktionDampfbefeuchter;
	}

	/**
	 * defines if a steam humidifier is available
	 */
	public void setFunktionDampfbefeuchter(Boolean value) {
		Boolean oldValue = this.funktionDampfbefeuchter;
		this.funktionDampfbefeuchter = value;
		this.firePropertyChange("funktionDampfbefeuchter", oldValue, value);
	}

	/**
	 * defines if a water humidifier is available
	 */
	public Boolean getFunktionWasserbefeuchter() {
		return funktionWasserbefeuchter;
	}

	/**
	 * defines if a water humidifier is available
	 */
	public void setFunktionWasserbefeuchter(Boolean value) {
		Boolean oldValue = this.funktionWasserbefeuchter;
		this.funktionWasserbefeuchter = value;
		this.firePropertyChange("funktionWasserbefeuchter", oldValue, value);
	}

	/**
	 * defines the type of energy-carrier the humidification uses
	 */
	public EnergietraegerEnum getEnergietraegerBefeuchtung() {
		return energietraegerBefeuchtung;
	}

	/**
	 * defines the type of energy-carrier the humidification uses
	 */
	public void setEnergietraegerBefeuchtung(EnergietraegerEnum value) {
		EnergietraegerEnum oldValue = this.energietraegerBefeuchtung;
		this.energietraegerBefeuchtung = value;
		this.firePropertyChange("energietraegerBefeuchtung", oldValue, value);
	}

	/**
	 * number of same systems
	 */
	public Integer getAnzahlBaugleiche() {
		return anzahlBaugleiche;
	}

	/**
	 * number of same systems
	 */
	public void setAnzahlBaugleiche(Integer value) {
		Integer oldValue = this.anzahlBaugleiche;
		this.anzahlBaugleiche = value;
		this.firePropertyChange("anzahlBaugleiche", oldValue, value);
	}

}
