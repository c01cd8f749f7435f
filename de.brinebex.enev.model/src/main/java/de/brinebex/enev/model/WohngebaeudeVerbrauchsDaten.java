package de.brinebex.enev.model;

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
 * <p>Java class for Wohngebaeude-Verbrauchs-Daten complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="Wohngebaeude-Verbrauchs-Daten">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Flaechenermittlung-AN-aus-Wohnflaeche" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="Wohnflaeche" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}integer">
 *               &lt;maxInclusive value="1000000"/>
 *               &lt;minInclusive value="0"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="Keller-beheizt" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="Energietraeger" type="{}Energietraeger-Daten" maxOccurs="8" minOccurs="1"/>
 *         &lt;element name="Leerstandszuschlag-Heizung" type="{}Leerstandszuschlag-Heizung-Daten"/>
 *         &lt;element name="Leerstandszuschlag-Warmwasser" type="{}Leerstandszuschlag-Warmwasser-Daten"/>
 *         &lt;element name="Warmwasserzuschlag" type="{}Warmwasserzuschlag-Daten" minOccurs="0"/>
 *         &lt;element name="Kuehlzuschlag" type="{}Kuehlzuschlag-Daten" minOccurs="0"/>
 *         &lt;element name="Mittlerer-Endenergieverbrauch">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}decimal">
 *               &lt;maxInclusive value="99999"/>
 *               &lt;fractionDigits value="1"/>
 *               &lt;totalDigits value="6"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="Mittlerer-Primaerenergieverbrauch">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}decimal">
 *               &lt;maxInclusive value="99999"/>
 *               &lt;fractionDigits value="1"/>
 *               &lt;totalDigits value="6"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="Energieeffizienzklasse">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;pattern value="(A\+)|(A)|(B)|(C)|(D)|(E)|(F)|(G)|(H)"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wohngebaeude-Verbrauchs-Daten", propOrder = {
        "flaechenermittlungANAusWohnflaeche",
        "wohnflaeche",
        "kellerBeheizt",
        "energietraeger",
        "leerstandszuschlagHeizung",
        "leerstandszuschlagWarmwasser",
        "warmwasserzuschlag",
        "kuehlzuschlag",
        "mittlererEndenergieverbrauch",
        "mittlererPrimaerenergieverbrauch",
        "energieeffizienzklasse"
})
@SuppressWarnings("unused")
public class WohngebaeudeVerbrauchsDaten extends PropertyChangeModelObject {

    // This is a primitive, so an absent element unmarshals as false, and callers cannot tell an
    // absent flag from an explicit false.
    @NotNull
    @XmlElement(name = "Flaechenermittlung-AN-aus-Wohnflaeche")
    protected boolean flaechenermittlungANAusWohnflaeche;

    // Wohnflaeche is optional and stays null when the element is absent. When present it must lie
    // between 0 and 1000000, ten times lower than the limits in WohngebaeudeDaten.
    @DecimalMax(value = "1000000")
    @DecimalMin(value = "0")
    @XmlElement(name = "Wohnflaeche")
    protected Integer wohnflaeche;

    // Unlike the flag above, this is a Boolean wrapper, so an absent Keller-beheizt stays null and
    // is distinct from false.
    @XmlElement(name = "Keller-beheizt")
    protected Boolean kellerBeheizt;

    // The list must hold 1 to 8 entries, and @Valid checks each one. The getter replaces null with
    // an empty list, so after any call to it a missing list fails @Size instead of @NotNull. A
    // ninth entry also fails @Size.
    @NotNull
    @Valid
    @Size(min = 1, max = 8)
    @XmlElement(name = "Energietraeger", required = true)
    protected List<EnergietraegerDaten> energietraeger;

    // Both Leerstandszuschlag blocks are required, unlike the Warmwasser and Kuehl surcharges
    // below, and @Valid checks their contents.
    @NotNull
    @Valid
    @XmlElement(name = "Leerstandszuschlag-Heizung", required = true)
    protected LeerstandszuschlagHeizungDaten leerstandszuschlagHeizung;

    @NotNull
    @Valid
    @XmlElement(name = "Leerstandszuschlag-Warmwasser", required = true)
    protected LeerstandszuschlagWarmwasserDaten leerstandszuschlagWarmwasser;

    // This surcharge is optional; null is accepted and skips nested validation.
    @Valid
    @XmlElement(name = "Warmwasserzuschlag")
    protected WarmwasserzuschlagDaten warmwasserzuschlag;

    @Valid
    @XmlElement(name = "Kuehlzuschlag")
    protected KuehlzuschlagDaten kuehlzuschlag;

    // The value may have at most one fractional digit and may not exceed 99999. For example,
    // 12345.6 passes, 12345.67 fails @Digits, and 100000 fails @DecimalMax.
    @NotNull
    @DecimalMax(value = "99999")
    @Digits(integer = 6, fraction = 1)
    @XmlElement(name = "Mittlerer-Endenergieverbrauch", required = true)
    protected BigDecimal mittlererEndenergieverbrauch;

    // It has the same limits as mittlererEndenergieverbrauch.
    @NotNull
    @DecimalMax(value = "99999")
    @Digits(integer = 6, fraction = 1)
    @XmlElement(name = "Mittlerer-Primaerenergieverbrauch", required = true)
    protected BigDecimal mittlererPrimaerenergieverbrauch;

    // @Pattern must match the whole string, so only A+ and the single letters A to H are valid.
    // Lowercase a, A++ or a trailing space all fail. The plus is escaped because it is a regex
    // quantifier, and the Java string doubles the backslash. Null passes @Pattern and is rejected
    // only by @NotNull.
    @NotNull
    @Pattern(regexp = "(A\\+)|(A)|(B)|(C)|(D)|(E)|(F)|(G)|(H)")
    @XmlElement(name = "Energieeffizienzklasse", required = true)
    protected String energieeffizienzklasse;

    /**
     * Gets the value of the flaechenermittlungANAusWohnflaeche property.
     */
    public boolean isFlaechenermittlungANAusWohnflaeche() {
        return flaechenermittlungANAusWohnflaeche;
    }

    /**
     * Sets the value of the flaechenermittlungANAusWohnflaeche property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setFlaechenermittlungANAusWohnflaeche(boolean value) {
        // The primitive values are boxed so the event can carry them as objects.
        final Boolean oldValue = this.flaechenermittlungANAusWohnflaeche;
        this.flaechenermittlungANAusWohnflaeche = value;
        firePropertyChange("flaechenermittlungANAusWohnflaeche", oldValue, value);
    }

    /**
     * Gets the value of the wohnflaeche property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getWohnflaeche() {
        return wohnflaeche;
    }

    /**
     * Sets the value of the wohnflaeche property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setWohnflaeche(Integer value) {
        final Integer oldValue = this.wohnflaeche;
        this.wohnflaeche = value;
        firePropertyChange("wohnflaeche", oldValue, value);
    }

    /**
     * Gets the value of the kellerBeheizt property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean getKellerBeheizt() {
        return kellerBeheizt;
    }

    /**
     * Sets the value of the kellerBeheizt property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setKellerBeheizt(Boolean value) {
        // Null is accepted and stored as it is, which returns the property to the absent state.
        final Boolean oldValue = this.kellerBeheizt;
        this.kellerBeheizt = value;
        firePropertyChange("kellerBeheizt", oldValue, value);
    }

    /**
     * Gets the value of the energietraeger property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the energietraeger property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEnergietraeger().add(newItem);
     * </pre>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EnergietraegerDaten }
     */
    public List<EnergietraegerDaten> getEnergietraeger() {
        // The list is created on first access and returned live. There is no setter, so callers
        // add entries through the returned list, and this getter never returns null.
        if (energietraeger == null) {
            energietraeger = new ArrayList<EnergietraegerDaten>();
        }
        return energietraeger;
    }

    /**
     * Gets the value of the leerstandszuschlagHeizung property.
     *
     * @return possible object is
     * {@link LeerstandszuschlagHeizungDaten }
     */
    public LeerstandszuschlagHeizungDaten getLeerstandszuschlagHeizung() {
        return leerstandszuschlagHeizung;
    }

    /**
     * Sets the value of the leerstandszuschlagHeizung property.
     *
     * @param value allowed object is
     *              {@link LeerstandszuschlagHeizungDaten }
     */
    public void setLeerstandszuschlagHeizung(LeerstandszuschlagHeizungDaten value) {
        final LeerstandszuschlagHeizungDaten oldValue = this.leerstandszuschlagHeizung;
        this.leerstandszuschlagHeizung = value;
        firePropertyChange("leerstandszuschlagHeizung", oldValue, value);
    }

    /**
     * Gets the value of the leerstandszuschlagWarmwasser property.
     *
     * @return possible object is
     * {@link LeerstandszuschlagWarmwasserDaten }
     */
    public LeerstandszuschlagWarmwasserDaten getLeerstandszuschlagWarmwasser() {
        return leerstandszuschlagWarmwasser;
    }

    /**
     * Sets the value of the leerstandszuschlagWarmwasser property.
     *
     * @param value allowed object is
     *              {@link LeerstandszuschlagWarmwasserDaten }
     */
    public void setLeerstandszuschlagWarmwasser(LeerstandszuschlagWarmwasserDaten value) {
        final LeerstandszuschlagWarmwasserDaten oldValue = this.leerstandszuschlagWarmwasser;
        this.leerstandszuschlagWarmwasser = value;
        firePropertyChange("leerstandszuschlagWarmwasser", oldValue, value);
    }

    /**
     * Gets the value of the warmwasserzuschlag property.
     *
     * @return possible object is
     * {@link WarmwasserzuschlagDaten }
     */
    public WarmwasserzuschlagDaten getWarmwasserzuschlag() {
        return warmwasserzuschlag;
    }

    /**
     * Sets the value of the warmwasserzuschlag property.
     *
     * @param value allowed object is
     *              {@link WarmwasserzuschlagDaten }
     */
    public void setWarmwasserzuschlag(WarmwasserzuschlagDaten value) {
        final WarmwasserzuschlagDaten oldValue = this.warmwasserzuschlag;
        this.warmwasserzuschlag = value;
        firePropertyChange("warmwasserzuschlag", oldValue, value);
    }

    /**
     * Gets the value of the kuehlzuschlag property.
     *
     * @return possible object is
     * {@link KuehlzuschlagDaten }
     */
    public KuehlzuschlagDaten getKuehlzuschlag() {
        return kuehlzuschlag;
    }

    /**
     * Sets the value of the kuehlzuschlag property.
     *
     * @param value allowed object is
     *              {@link KuehlzuschlagDaten }
     */
    public void setKuehlzuschlag(KuehlzuschlagDaten value) {
        final KuehlzuschlagDaten oldValue = this.kuehlzuschlag;
        this.kuehlzuschlag = value;
        firePropertyChange("kuehlzuschlag", oldValue, value);
    }

    /**
     * Gets the value of the mittlererEndenergieverbrauch property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getMittlererEndenergieverbrauch() {
        return mittlererEndenergieverbrauch;
    }

    /**
     * Sets the value of the mittlererEndenergieverbrauch property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setMittlererEndenergieverbrauch(BigDecimal value) {
        final BigDecimal oldValue = this.mittlererEndenergieverbrauch;
        this.mittlererEndenergieverbrauch = value;
        firePropertyChange("mittlererEndenergieverbrauch", oldValue, value);
    }

    /**
     * Gets the value of the mittlererPrimaerenergieverbrauch property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getMittlererPrimaerenergieverbrauch() {
        return mittlererPrimaerenergieverbrauch;
    }

    /**
     * Sets the value of the mittlererPrimaerenergieverbrauch property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setMittlererPrimaerenergieverbrauch(BigDecimal value) {
        final BigDecimal oldValue = this.mittlererPrimaerenergieverbrauch;
        this.mittlererPrimaerenergieverbrauch = value;
        firePropertyChange("mittlererPrimaerenergieverbrauch", oldValue, value);
    }

    /**
     * Gets the value of the energieeffizienzklasse property.
     * <p/>
     * possible object is
     * {@link String }
     */
    public String getEnergieeffizienzklasse() {
        return energieeffizienzklasse;
    }

    /**
     * Sets the value of the energieeffizienzklasse property.
     * <p/>
     * allowed object is
     * {@link String }
     */
    public void setEnergieeffizienzklasse(String value) {
        final String oldValue = this.energieeffizienzklasse;
        this.energieeffizienzklasse = value;
        firePropertyChange("energieeffizienzklasse", oldValue, value);
    }

}
