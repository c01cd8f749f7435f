package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.enev.enums.EnergietraegerEnum;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Daten für alle RLT-Anlagen, die in Nichtwohngebuden verwendet werden.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RLT-Anlagen-Daten", propOrder = {"funktionZuluft", "funktionAbluft", "wrgRueckwaermzahl",
    "funktionHeizregister", "funktionKuehlregister", "funktionDampfbefeuchter", "funktionWasserbefeuchter",
    "energietraegerBefeuchtung", "anzahlBaugleiche"})
public class RLTAnlagenDaten extends PropertyChangeModelObject {

    // Because of XmlAccessType.FIELD, JAXB reads and writes these fields directly. Unmarshalling
    // therefore fills them without calling the setters, and no change events are fired. Field
    // names must stay in step with the propOrder list above.
    @XmlElement(name = "Funktion-Zuluft")
    @NotNull
    protected Boolean funktionZuluft;
    // Boolean wrappers can hold null between construction and validation. @NotNull reports that
    // only when a validator checks the object, so the getters may return null.
    @XmlElement(name = "Funktion-Abluft")
    @NotNull
    protected Boolean funktionAbluft;
    // The range is 0 to 100 with both ends inclusive. This value has no @NotNull, unlike the
    // flags, so null passes bean validation and callers must handle a missing number.
    @XmlElement(name = "WRG-Rueckwaermzahl")
    @DecimalMax("100")
    @DecimalMin("0")
    protected Integer wrgRueckwaermzahl;
    @XmlElement(name = "Funktion-Heizregister")
    @NotNull
    protected Boolean funktionHeizregister;
    @XmlElement(name = "Funktion-Kuehlregister")
    @NotNull
    protected Boolean funktionKuehlregister;
    @XmlElement(name = "Funktion-Dampfbefeuchter")
    @NotNull
    protected Boolean funktionDampfbefeuchter;
    @XmlElement(name = "Funktion-Wasserbefeuchter")
    @NotNull
    protected Boolean funktionWasserbefeuchter;
    // This field is optional: without @NotNull, a null value passes bean validation.
    @XmlElement(name = "Energietraeger-Befeuchtung")
    protected EnergietraegerEnum energietraegerBefeuchtung;
    // The range is 0 to 10000 inclusive, so a count of zero is accepted.
    @XmlElement(name = "Anzahl-baugleiche")
    @NotNull
    @DecimalMax("10000")
    @DecimalMin("0")
    protected Integer anzahlBaugleiche;

    /**
     * Gets the value of the funktionZuluft property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getFunktionZuluft() {
        // Returns null if the value was never set, since the field has no default.
        return this.funktionZuluft;
    }

    /**
     * Sets the value of the funktionZuluft property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setFunktionZuluft(Boolean value) {
        // The old value is read before the assignment so the event carries both the previous and
        // the new value. Every setter below follows the same pattern.
        Boolean oldValue = this.funktionZuluft;
        this.funktionZuluft = value;
        this.firePropertyChange("funktionZuluft", oldValue, value);
    }

    /**
     * Gets the value of the funktionAbluft property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getFunktionAbluft() {
        return this.funktionAbluft;
    }

    /**
     * Sets the value of the funktionAbluft property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setFunktionAbluft(Boolean value) {
        Boolean oldValue = this.funktionAbluft;
        this.funktionAbluft = value;
        this.firePropertyChange("funktionAbluft", oldValue, value);
    }

    /**
     * Gets the value of the wrgRueckwaermzahl property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getWRGRueckwaermzahl() {
        return this.wrgRueckwaermzahl;
    }

    /**
     * Sets the value of the wrgRueckwaermzahl property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setWRGRueckwaermzahl(Integer value) {
        Integer oldValue = this.wrgRueckwaermzahl;
        this.wrgRueckwaermzahl = value;
        // This event is fired under the name "WRGRueckwaermzahl", which follows the accessor names
        // rather than the field name "wrgRueckwaermzahl". Listeners that filter by property name
        // must use this spelling.
        this.firePropertyChange("WRGRueckwaermzahl", oldValue, value);    }

    /**
     * Gets the value of the funktionHeizregister property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getFunktionHeizregister() {
        return this.funktionHeizregister;
    }

    /**
     * Sets the value of the funktionHeizregister property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setFunktionHeizregister(Boolean value) {
        Boolean oldValue = this.funktionHeizregister;
        this.funktionHeizregister = value;
        this.firePropertyChange("funktionHeizregister", oldValue, value);
    }

    /**
     * Gets the value of the funktionKuehlregister property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getFunktionKuehlregister() {
        return this.funktionKuehlregister;
    }

    /**
     * Sets the value of the funktionKuehlregister property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setFunktionKuehlregister(Boolean value) {
        Boolean oldValue = this.funktionKuehlregister;
        this.funktionKuehlregister = value;
        this.firePropertyChange("funktionKuehlregister", oldValue, value);
    }

    /**
     * Gets the value of the funktionDampfbefeuchter property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getFunktionDampfbefeuchter() {
        return this.funktionDampfbefeuchter;
    }

    /**
     * Sets the value of the funktionDampfbefeuchter property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setFunktionDampfbefeuchter(Boolean value) {
        Boolean oldValue = this.funktionDampfbefeuchter;
        this.funktionDampfbefeuchter = value;
        this.firePropertyChange("funktionDampfbefeuchter", oldValue, value);
    }

    /**
     * Gets the value of the funktionWasserbefeuchter property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getFunktionWasserbefeuchter() {
        return this.funktionWasserbefeuchter;
    }

    /**
     * Sets the value of the funktionWasserbefeuchter property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setFunktionWasserbefeuchter(Boolean value) {
        Boolean oldValue = this.funktionWasserbefeuchter;
        this.funktionWasserbefeuchter = value;
        this.firePropertyChange("funktionWasserbefeuchter", oldValue, value);
    }

    /**
     * Gets the value of the energietraegerBefeuchtung property.
     *
     * @return possible object is {@link EnergietraegerEnum }
     */
    public EnergietraegerEnum getEnergietraegerBefeuchtung() {
        return this.energietraegerBefeuchtung;
    }

    /**
     * Sets the value of the energietraegerBefeuchtung property.
     *
     * @param value allowed object is {@link EnergietraegerEnum }
     */
    public void setEnergietraegerBefeuchtung(EnergietraegerEnum value) {
        EnergietraegerEnum oldValue = this.energietraegerBefeuchtung;
        this.energietraegerBefeuchtung = value;
        this.firePropertyChange("energietraegerBefeuchtung", oldValue, value);
    }

    /**
     * Gets the value of the anzahlBaugleiche property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getAnzahlBaugleiche() {
        return this.anzahlBaugleiche;
    }

    /**
     * Sets the value of the anzahlBaugleiche property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setAnzahlBaugleiche(Integer value) {
        Integer oldValue = this.anzahlBaugleiche;
        this.anzahlBaugleiche = value;
        this.firePropertyChange("anzahlBaugleiche", oldValue, value);
    }

}
