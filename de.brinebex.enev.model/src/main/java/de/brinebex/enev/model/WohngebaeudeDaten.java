package de.brinebex.enev.model;

import de.brinebex.enev.model.enums.GebaeudetypEnum;

import javax.validation.Valid;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Wohngebaeude-Daten complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="Wohngebaeude-Daten">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Gebaeudetyp" type="{}Gebaeudetyp"/>
 *         &lt;element name="Anzahl-Wohneinheiten">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}integer">
 *               &lt;maxInclusive value="10000000"/>
 *               &lt;minInclusive value="0"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="Gebaeudenutzflaeche">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}integer">
 *               &lt;maxInclusive value="10000000"/>
 *               &lt;minInclusive value="0"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="Verbrauchswerte" type="{}Wohngebaeude-Verbrauchs-Daten" minOccurs="0"/>
 *         &lt;element name="Bedarfswerte-easy" type="{}Wohngebaeude-Bedarfs-Daten-easy" minOccurs="0"/>
 *         &lt;element name="Bedarfswerte-4108-4701" type="{}Wohngebaeude-Bedarfs-Daten-4108-4701" minOccurs="0"/>
 *         &lt;element name="Bedarfswerte-18599" type="{}Wohngebaeude-Bedarfs-Daten-18599" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wohngebaeude-Daten", propOrder = {
        "gebaeudetyp",
        "anzahlWohneinheiten",
        "gebaeudenutzflaeche",
        "verbrauchswerte",
        "bedarfswerteEasy",
        "bedarfswerte41084701",
        "bedarfswerte18599"
})
@SuppressWarnings("unused")
public class WohngebaeudeDaten extends PropertyChangeModelObject {

    // JAXB reads and writes these fields directly because of field access, and propOrder lists the
    // field names in element order, so renaming a field means updating propOrder too. @NotNull is
    // checked only by Bean Validation, not while unmarshalling.
    @NotNull
    @XmlElement(name = "Gebaeudetyp", required = true)
    @XmlSchemaType(name = "string")
    protected GebaeudetypEnum gebaeudetyp;

    // This is Integer rather than int so that an absent element stays null and @NotNull can report
    // it. The range copies the schema, so 10000001 and -1 both fail.
    @NotNull
    @DecimalMax(value = "10000000")
    @DecimalMin(value = "0")
    @XmlElement(name = "Anzahl-Wohneinheiten")
    protected Integer anzahlWohneinheiten;

    // It has the same range and null handling as anzahlWohneinheiten.
    @NotNull
    @DecimalMax(value = "10000000")
    @DecimalMin(value = "0")
    @XmlElement(name = "Gebaeudenutzflaeche")
    protected Integer gebaeudenutzflaeche;

    // The four value blocks are optional. A null block is skipped, and @Valid runs the constraints
    // of whichever block is set.
    @Valid
    @XmlElement(name = "Verbrauchswerte")
    protected WohngebaeudeVerbrauchsDaten verbrauchswerte;

    @Valid
    @XmlElement(name = "Bedarfswerte-easy")
    protected WohngebaeudeBedarfsDatenEasy bedarfswerteEasy;

    @Valid
    @XmlElement(name = "Bedarfswerte-4108-4701")
    protected WohngebaeudeBedarfsDaten41084701 bedarfswerte41084701;

    @Valid
    @XmlElement(name = "Bedarfswerte-18599")
    protected WohngebaeudeBedarfsDaten18599 bedarfswerte18599;

    /**
     * Gets the value of the gebaeudetyp property.
     *
     * @return possible object is
     * {@link GebaeudetypEnum }
     */
    public GebaeudetypEnum getGebaeudetyp() {
        return gebaeudetyp;
    }

    /**
     * Sets the value of the gebaeudetyp property.
     *
     * @param value allowed object is
     *              {@link GebaeudetypEnum }
     */
    public void setGebaeudetyp(GebaeudetypEnum value) {
        // The old value is captured before the assignment so the event carries both values.
        // Unmarshalling writes the field directly and does not pass through this setter, so it
        // fires no event.
        final GebaeudetypEnum oldValue = this.gebaeudetyp;
        this.gebaeudetyp = value;
        // Listeners see this literal as the property name, so keep it in step with the getter and
        // setter names.
        firePropertyChange("gebaeudetyp", oldValue, value);
    }

    /**
     * Gets the value of the anzahlWohneinheiten property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getAnzahlWohneinheiten() {
        return anzahlWohneinheiten;
    }

    /**
     * Sets the value of the anzahlWohneinheiten property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setAnzahlWohneinheiten(Integer value) {
        final Integer oldValue = this.anzahlWohneinheiten;
        this.anzahlWohneinheiten = value;
        firePropertyChange("anzahlWohneinheiten", oldValue, value);
    }

    /**
     * Gets the value of the gebaeudenutzflaeche property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getGebaeudenutzflaeche() {
        return gebaeudenutzflaeche;
    }

    /**
     * Sets the value of the gebaeudenutzflaeche property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setGebaeudenutzflaeche(Integer value) {
        final Integer oldValue = this.gebaeudenutzflaeche;
        this.gebaeudenutzflaeche = value;
        firePropertyChange("gebaeudenutzflaeche", oldValue, value);
    }

    /**
     * Gets the value of the verbrauchswerte property.
     *
     * @return possible object is
     * {@link WohngebaeudeVerbrauchsDaten }
     */
    public WohngebaeudeVerbrauchsDaten getVerbrauchswerte() {
        return verbrauchswerte;
    }

    /**
     * Sets the value of the verbrauchswerte property.
     *
     * @param value allowed object is
     *              {@link WohngebaeudeVerbrauchsDaten }
     */
    public void setVerbrauchswerte(WohngebaeudeVerbrauchsDaten value) {
        final WohngebaeudeVerbrauchsDaten oldValue = this.verbrauchswerte;
        this.verbrauchswerte = value;
        firePropertyChange("verbrauchswerte", oldValue, value);
    }

    /**
     * Gets the value of the bedarfswerteEasy property.
     *
     * @return possible object is
     * {@link WohngebaeudeBedarfsDatenEasy }
     */
    public WohngebaeudeBedarfsDatenEasy getBedarfswerteEasy() {
        return bedarfswerteEasy;
    }

    /**
     * Sets the value of the bedarfswerteEasy property.
     *
     * @param value allowed object is
     *              {@link WohngebaeudeBedarfsDatenEasy }
     */
    public void setBedarfswerteEasy(WohngebaeudeBedarfsDatenEasy value) {
        final WohngebaeudeBedarfsDatenEasy oldValue = this.bedarfswerteEasy;
        this.bedarfswerteEasy = value;
        firePropertyChange("bedarfswerteEasy", oldValue, value);
    }

    /**
     * Gets the value of the bedarfswerte41084701 property.
     *
     * @return possible object is
     * {@link WohngebaeudeBedarfsDaten41084701 }
     */
    public WohngebaeudeBedarfsDaten41084701 getBedarfswerte41084701() {
        return bedarfswerte41084701;
    }

    /**
     * Sets the value of the bedarfswerte41084701 property.
     *
     * @param value allowed object is
     *              {@link WohngebaeudeBedarfsDaten41084701 }
     */
    public void setBedarfswerte41084701(WohngebaeudeBedarfsDaten41084701 value) {
        final WohngebaeudeBedarfsDaten41084701 oldValue = this.bedarfswerte41084701;
        this.bedarfswerte41084701 = value;
        firePropertyChange("bedarfswerte41084701", oldValue, value);
    }

    /**
     * Gets the value of the bedarfswerte18599 property.
     *
     * @return possible object is
     * {@link WohngebaeudeBedarfsDaten18599 }
     */
    public WohngebaeudeBedarfsDaten18599 getBedarfswerte18599() {
        return bedarfswerte18599;
    }

    /**
     * Sets the value of the bedarfswerte18599 property.
     *
     * @param value allowed object is
     *              {@link WohngebaeudeBedarfsDaten18599 }
     */
    public void setBedarfswerte18599(WohngebaeudeBedarfsDaten18599 value) {
        final WohngebaeudeBedarfsDaten18599 oldValue = this.bedarfswerte18599;
        this.bedarfswerte18599 = value;
        firePropertyChange("bedarfswerte18599", oldValue, value);
    }

}
