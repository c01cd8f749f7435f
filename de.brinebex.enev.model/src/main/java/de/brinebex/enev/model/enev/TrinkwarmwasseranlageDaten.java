package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.enev.enums.TrinkwarmwassererzeugerTyp18599Enum;
import de.brinebex.enev.model.enev.enums.TrinkwarmwassererzeugerTyp4701Enum;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Daten für alle Trinkwarmwasseranlagen, die in Nichtwohngebuden verwendet werden.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Trinkwarmwasseranlage-Daten", propOrder = {
    "trinkwarmwassererzeugerBauweise18599",
    "trinkwarmwassererzeugerBauweise4701",
    "trinkwarmwassererzeugerBaujahr",
    "anzahlBaugleiche"
})
public class TrinkwarmwasseranlageDaten extends PropertyChangeModelObject {

    // Both construction-type fields are optional and have no @NotNull. XmlSchemaType "string"
    // declares the enum as a plain xs:string in the schema.
    @XmlElement(name = "Trinkwarmwassererzeuger-Bauweise-18599")
    @XmlSchemaType(name = "string")
    protected TrinkwarmwassererzeugerTyp18599Enum trinkwarmwassererzeugerBauweise18599;
    @XmlElement(name = "Trinkwarmwassererzeuger-Bauweise-4701")
    @XmlSchemaType(name = "string")
    protected TrinkwarmwassererzeugerTyp4701Enum trinkwarmwassererzeugerBauweise4701;
    // required = true only marks the element as mandatory in the generated schema. @NotNull is
    // what rejects a missing value during bean validation.
    @XmlElement(name = "Trinkwarmwassererzeuger-Baujahr", required = true)
    @NotNull
    protected XMLGregorianCalendar trinkwarmwassererzeugerBaujahr;
    // The range is 0 to 10000 inclusive, so zero passes validation. The element name and bounds
    // are the same as for the count in RLTAnlagenDaten.
    @XmlElement(name = "Anzahl-baugleiche")
    @NotNull
    @DecimalMax("10000")
    @DecimalMin("0")
    protected Integer anzahlBaugleiche;

    /**
     * Gets the value of the trinkwarmwassererzeugerBauweise18599 property.
     *
     * @return possible object is {@link TrinkwarmwassererzeugerTyp18599Enum }
     */
    public TrinkwarmwassererzeugerTyp18599Enum getTrinkwarmwassererzeugerBauweise18599() {
        return trinkwarmwassererzeugerBauweise18599;
    }

    /**
     * Sets the value of the trinkwarmwassererzeugerBauweise18599 property.
     *
     * @param value allowed object is {@link TrinkwarmwassererzeugerTyp18599Enum }
     */
    public void setTrinkwarmwassererzeugerBauweise18599(TrinkwarmwassererzeugerTyp18599Enum value) {
        // The previous value is captured before the field is overwritten so listeners receive both
        // the old and the new value.
        TrinkwarmwassererzeugerTyp18599Enum oldValue = trinkwarmwassererzeugerBauweise18599;
        this.trinkwarmwassererzeugerBauweise18599 = value;
        this.firePropertyChange("trinkwarmwassererzeugerBauweise18599", oldValue, value);
    }

    /**
     * Gets the value of the trinkwarmwassererzeugerBauweise4701 property.
     *
     * @return possible object is {@link TrinkwarmwassererzeugerTyp4701Enum }
     */
    public TrinkwarmwassererzeugerTyp4701Enum getTrinkwarmwassererzeugerBauweise4701() {
        return trinkwarmwassererzeugerBauweise4701;
    }

    /**
     * Sets the value of the trinkwarmwassererzeugerBauweise4701 property.
     *
     * @param value allowed object is {@link TrinkwarmwassererzeugerTyp4701Enum }
     */
    public void setTrinkwarmwassererzeugerBauweise4701(TrinkwarmwassererzeugerTyp4701Enum value) {
        TrinkwarmwassererzeugerTyp4701Enum oldValue = trinkwarmwassererzeugerBauweise4701;
        this.trinkwarmwassererzeugerBauweise4701 = value;
        this.firePropertyChange("trinkwarmwassererzeugerBauweise4701", oldValue, value);
    }

    /**
     * Gets the value of the trinkwarmwassererzeugerBaujahr property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getTrinkwarmwassererzeugerBaujahr() {
        return trinkwarmwassererzeugerBaujahr;
    }

    /**
     * Sets the value of the trinkwarmwassererzeugerBaujahr property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setTrinkwarmwassererzeugerBaujahr(XMLGregorianCalendar value) {
        // The calendar reference is stored as given. A caller that later mutates the same
        // XMLGregorianCalendar changes this field without any change event.
        XMLGregorianCalendar oldValue = trinkwarmwassererzeugerBaujahr;
        this.trinkwarmwassererzeugerBaujahr = value;
        this.firePropertyChange("trinkwarmwassererzeugerBaujahr", oldValue, value);
    }

    /**
     * Gets the value of the anzahlBaugleiche property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getAnzahlBaugleiche() {
        return anzahlBaugleiche;
    }

    /**
     * Sets the value of the anzahlBaugleiche property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setAnzahlBaugleiche(Integer value) {
        Integer oldValue = anzahlBaugleiche;
        this.anzahlBaugleiche = value;
        this.firePropertyChange("anzahlBaugleiche", oldValue, value);
    }

}
