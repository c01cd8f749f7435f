package de.brinebex.enev.model;

import de.brinebex.enev.model.enums.EnergietraegerEnum;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für RLT-Anlagen-Daten complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="RLT-Anlagen-Daten">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Funktion-Zuluft" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="Funktion-Abluft" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="WRG-Rueckwaermzahl" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="Funktion-Heizregister" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="Funktion-Kuehlregister" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="Funktion-Dampfbefeuchter" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="Funktion-Wasserbefeuchter" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="Energietraeger-Befeuchtung" type="Energietraeger-Enum" minOccurs="0"/>
 *         &lt;element name="Anzahl-baugleiche" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RLT-Anlagen-Daten", propOrder = { "funktionZuluft", "funktionAbluft", "wrgRueckwaermzahl",
		"funktionHeizregister", "funktionKuehlregister", "funktionDampfbefeuchter", "funktionWasserbefeuchter",
		"energietraegerBefeuchtung", "anzahlBaugleiche" })
public class RLTAnlagenDaten extends PropertyChangeModelObject {

	// Field access binds these fields directly, so unmarshalling fills them without calling the
	// setters and fires no change events for loaded data. Field names must stay in step with
	// propOrder above, which fixes the element order.
	@XmlElement(name = "Funktion-Zuluft")
	@NotNull
	protected boolean funktionZuluft;
	@XmlElement(name = "Funktion-Abluft")
	@NotNull
	protected boolean funktionAbluft;
	// Boxed so an absent optional element stays null. The 0 to 100 bounds only apply when a value
	// is present, since null passes both decimal constraints.
	@XmlElement(name = "WRG-Rueckwaermzahl")
	@DecimalMax("100")
	@DecimalMin("0")
	protected Integer wrgRueckwaermzahl;
	// Like the other Funktion flags this is a primitive, so a missing element leaves it false
	// rather than null.
	@XmlElement(name = "Funktion-Heizregister")
	@NotNull
	protected boolean funktionHeizregister;
	@XmlElement(name = "Funktion-Kuehlregister")
	@NotNull
	protected boolean funktionKuehlregister;
	@XmlElement(name = "Funktion-Dampfbefeuchter")
	@NotNull
	protected boolean funktionDampfbefeuchter;
	@XmlElement(name = "Funktion-Wasserbefeuchter")
	@NotNull
	protected boolean funktionWasserbefeuchter;
	// Optional in the sequence; stays null when the element is absent.
	@XmlElement(name = "Energietraeger-Befeuchtung")
	protected EnergietraegerEnum energietraegerBefeuchtung;
	// A primitive defaulting to 0, which lies inside the inclusive range of 0 to 10000, so a
	// missing element passes validation as 0.
	@XmlElement(name = "Anzahl-baugleiche")
	@NotNull
	@DecimalMax("10000")
	@DecimalMin("0")
	protected int anzahlBaugleiche;

	/**
	 * Ruft den Wert der funktionZuluft-Eigenschaft ab.
	 * 
	 */
	public boolean isFunktionZuluft() {
		return funktionZuluft;
	}

	/**
	 * Legt den Wert der funktionZuluft-Eigenschaft fest.
	 * 
	 */
	public void setFunktionZuluft(boolean value) {
		// The old value is read before the assignment so listeners get the previous state. It is
		// boxed because the event carries objects.
		Boolean oldValue = this.funktionZuluft;
		this.funktionZuluft = value;
		this.firePropertyChange("funktionZuluft", oldValue, value);
	}

	/**
	 * Ruft den Wert der funktionAbluft-Eigenschaft ab.
	 * 
	 */
	public boolean isFunktionAbluft() {
		return funktionAbluft;
	}

	/**
	 * Legt den Wert der funktionAbluft-Eigenschaft fest.
	 * 
	 */
	public void setFunktionAbluft(boolean value) {
		Boolean oldValue = this.funktionAbluft;
		this.funktionAbluft = value;
		this.firePropertyChange("funktionAbluft", oldValue, value);
	}

	/**
	 * Ruft den Wert der wrgRueckwaermzahl-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer}
	 * 
	 */
	public Integer getWRGRueckwaermzahl() {
		return wrgRueckwaermzahl;
	}

	/**
	 * Legt den Wert der wrgRueckwaermzahl-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link Integer}
	 * 
	 */
	public void setWRGRueckwaermzahl(Integer value) {
		java.lang.Integer wrgRueckwaermzahl = this.wrgRueckwaermzahl;
		this.wrgRueckwaermzahl = value;
		// The event name starts with "WRG" in capitals, unlike the field name. Listeners must
		// register under exactly this string to be notified.
		this.firePropertyChange("WRGRueckwaermzahl", wrgRueckwaermzahl, value);
	}

	/**
	 * Ruft den Wert der funktionHeizregister-Eigenschaft ab.
	 * 
	 */
	public boolean isFunktionHeizregister() {
		return funktionHeizregister;
	}

	/**
	 * Legt den Wert der funktionHeizregister-Eigenschaft fest.
	 * 
	 */
	public void setFunktionHeizregister(boolean value) {
		Boolean oldValue = this.funktionHeizregister;
		this.funktionHeizregister = value;
		this.firePropertyChange("funktionHeizregister", oldValue, value);
	}

	/**
	 * Ruft den Wert der funktionKuehlregister-Eigenschaft ab.
	 * 
	 */
	public boolean isFunktionKuehlregister() {
		return funktionKuehlregister;
	}

	/**
	 * Legt den Wert der funktionKuehlregister-Eigenschaft fest.
	 * 
	 */
	public void setFunktionKuehlregister(boolean value) {
		Boolean oldValue = this.funktionKuehlregister;
		this.funktionKuehlregister = value;
		this.firePropertyChange("funktionKuehlregister", oldValue, value);
	}

	/**
	 * Ruft den Wert der funktionDampfbefeuchter-Eigenschaft ab.
	 * 
	 */
	public boolean isFunktionDampfbefeuchter() {
		return funktionDampfbefeuchter;
	}

	/**
	 * Legt den Wert der funktionDampfbefeuchter-Eigenschaft fest.
	 * 
	 */
	public void setFunktionDampfbefeuchter(boolean value) {
		Boolean oldValue = this.funktionDampfbefeuchter;
		this.funktionDampfbefeuchter = value;
		this.firePropertyChange("funktionDampfbefeuchter", oldValue, value);
	}

	/**
	 * Ruft den Wert der funktionWasserbefeuchter-Eigenschaft ab.
	 * 
	 */
	public boolean isFunktionWasserbefeuchter() {
		return funktionWasserbefeuchter;
	}

	/**
	 * Legt den Wert der funktionWasserbefeuchter-Eigenschaft fest.
	 * 
	 */
	public void setFunktionWasserbefeuchter(boolean value) {
		Boolean oldValue = this.funktionWasserbefeuchter;
		this.funktionWasserbefeuchter = value;
		this.firePropertyChange("funktionWasserbefeuchter", oldValue, value);
	}

	/**
	 * Ruft den Wert der energietraegerBefeuchtung-Eigenschaft ab.
	 * 
	 * @return possible object is {@link EnergietraegerEnum }
	 * 
	 */
	public EnergietraegerEnum getEnergietraegerBefeuchtung() {
		return energietraegerBefeuchtung;
	}

	/**
	 * Legt den Wert der energietraegerBefeuchtung-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link EnergietraegerEnum }
	 * 
	 */
	public void setEnergietraegerBefeuchtung(EnergietraegerEnum value) {
		// The local variable shadows the field, so the this. prefix on the next two lines is what
		// reaches the field.
		de.brinebex.enev.model.enums.EnergietraegerEnum energietraegerBefeuchtung = this.energietraegerBefeuchtung;
		this.energietraegerBefeuchtung = value;
		this.firePropertyChange("energietraegerBefeuchtung", energietraegerBefeuchtung, value);
	}

	/**
	 * Ruft den Wert der anzahlBaugleiche-Eigenschaft ab.
	 * 
	 */
	public int getAnzahlBaugleiche() {
		return anzahlBaugleiche;
	}

	/**
	 * Legt den Wert der anzahlBaugleiche-Eigenschaft fest.
	 * 
	 */
	public void setAnzahlBaugleiche(int value) {
		// Same pattern as the boolean setters: boxing the old int lets it be passed next to the
		// new value as an object.
		Integer oldValue = this.anzahlBaugleiche;
		this.anzahlBaugleiche = value;
		this.firePropertyChange("anzahlBaugleiche", oldValue, value);
	}

}
