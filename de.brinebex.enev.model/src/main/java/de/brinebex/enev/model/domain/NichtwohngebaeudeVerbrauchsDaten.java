package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly when marshalling and unmarshalling.
 * The setters below and their change events are therefore bypassed when a document is loaded.
 * Every name in propOrder must match a field name exactly, and the list fixes the element order on
 * output. A new mapped field has to be added here as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Nichtwohngebaeude-Verbrauchs-Daten", propOrder = {
    "energietraeger",
    "warmwasserEnthalten",
    "kuehlungEnthalten",
    "stromDaten",
    "leerstandszuschlagHeizung",
    "leerstandszuschlagWarmwasser",
    "leerstandszuschlagThermischErzeugteKaelte",
    "leerstandszuschlagStrom",
    "nutzungGebaeudekategorie",
    "endenergieverbrauchWaerme",
    "endenergieverbrauchStrom",
    "endenergieverbrauchWaermeVergleichswert",
    "endenergieverbrauchStromVergleichswert",
    "primaerenergieverbrauch"
})
public class NichtwohngebaeudeVerbrauchsDaten extends PropertyChangeModelObject {

    // Between one and eight entries are accepted. @NotNull and @Size check the raw field, which
    // stays null until the XML supplies elements or getEnergietraeger() is called. After that call
    // an empty list fails only @Size. @Valid makes validation descend into each entry.
    @XmlElement(name = "Energietraeger", required = true)
    @NotNull(message = "NichtwohngebaeudeVerbrauchsDaten.energietraeger {javax.validation.constraints.NotNull.message}")
    @Size(min = 1, max = 8)
    @Valid
    protected List<EnergietraegerDaten> energietraeger;
    // The element has no required flag, so JAXB accepts a document without it. A null value still
    // fails bean validation, so such a document unmarshals but does not validate. The message
    // begins with the class and field name, followed by the standard NotNull message key, which
    // the validator interpolates.
    @XmlElement(name = "Warmwasser-enthalten")
    @NotNull(message = "NichtwohngebaeudeVerbrauchsDaten.warmwasserEnthalten {javax.validation.constraints.NotNull.message}")
    protected Boolean warmwasserEnthalten;
    // Same rule as warmwasserEnthalten: the element may be absent from the XML but must be
    // non-null to validate.
    @XmlElement(name = "Kuehlung-enthalten")
    @NotNull(message = "NichtwohngebaeudeVerbrauchsDaten.kuehlungEnthalten {javax.validation.constraints.NotNull.message}")
    protected Boolean kuehlungEnthalten;
    // @Valid carries validation into the nested StromDaten, including its flags and the size of
    // its Zeitraum-Strom list. An invalid StromDaten therefore makes this object invalid too.
    @XmlElement(name = "Strom-Daten", required = true)
    @NotNull(message = "NichtwohngebaeudeVerbrauchsDaten.stromDaten {javax.validation.constraints.NotNull.message}")
    @Valid
    protected NichtwohngebaeudeVerbrauchsDaten.StromDaten stromDaten;
    // Each of the four Leerstandszuschlag objects must be present. Their own constraints are
    // checked through @Valid.
    @XmlElement(name = "Leerstandszuschlag-Heizung", required = true)
    @NotNull(message = "NichtwohngebaeudeVerbrauchsDaten.leerstandszuschlagHeizung {javax.validation.constraints.NotNull.message}")
    @Valid
    protected LeerstandszuschlagHeizungDaten leerstandszuschlagHeizung;
    @XmlElement(name = "Leerstandszuschlag-Warmwasser", required = true)
    @NotNull(message = "NichtwohngebaeudeVerbrauchsDaten.leerstandszuschlagWarmwasser {javax.validation.constraints.NotNull.message}")
    @Valid
    protected LeerstandszuschlagWarmwasserDaten leerstandszuschlagWarmwasser;
    @XmlElement(name = "Leerstandszuschlag-thermisch-erzeugte-Kaelte", required = true)
    @NotNull(message = "NichtwohngebaeudeVerbrauchsDaten.leerstandszuschlagThermischErzeugteKaelte {javax.validation.constraints.NotNull.message}")
    @Valid
    protected LeerstandszuschlagThermischErzeugteKaelteDaten leerstandszuschlagThermischErzeugteKaelte;
    @XmlElement(name = "Leerstandszuschlag-Strom", required = true)
    @NotNull(message = "NichtwohngebaeudeVerbrauchsDaten.leerstandszuschlagStrom {javax.validation.constraints.NotNull.message}")
    @Valid
    protected LeerstandszuschlagStromDaten leerstandszuschlagStrom;
    // Between one and five entries are accepted. Null versus empty behaves as described for
    // energietraeger.
    @XmlElement(name = "Nutzung-Gebaeudekategorie", required = true)
    @NotNull(message = "NichtwohngebaeudeVerbrauchsDaten.nutzungGebaeudekategorie {javax.validation.constraints.NotNull.message}")
    @Size(min = 1, max = 5)
    @Valid
    protected List<NutzungGebaeudekategorieDaten> nutzungGebaeudekategorie;
    // The accepted range is 0 up to but not including 100000, with at most five integer and two
    // fraction digits. For example, 0 and 99999.99 pass, 100000 fails DecimalMax, 123.456 fails
    // Digits, and -0.01 fails DecimalMin. Nothing here rounds, so a value with three decimals must
    // be scaled before it is set or it will not validate.
    @XmlElement(name = "Endenergieverbrauch-Waerme", required = true)
    @NotNull(message = "NichtwohngebaeudeVerbrauchsDaten.endenergieverbrauchWaerme {javax.validation.constraints.NotNull.message}")
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal endenergieverbrauchWaerme;
    // Same bounds and digit limits as endenergieverbrauchWaerme.
    @XmlElement(name = "Endenergieverbrauch-Strom", required = true)
    @NotNull(message = "NichtwohngebaeudeVerbrauchsDaten.endenergieverbrauchStrom {javax.validation.constraints.NotNull.message}")
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal endenergieverbrauchStrom;
    // Same bounds and digit limits as endenergieverbrauchWaerme.
    @XmlElement(name = "Endenergieverbrauch-Waerme-Vergleichswert", required = true)
    @NotNull(message = "NichtwohngebaeudeVerbrauchsDaten.endenergieverbrauchWaermeVergleichswert {javax.validation.constraints.NotNull.message}")
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal endenergieverbrauchWaermeVergleichswert;
    // Same bounds and digit limits as endenergieverbrauchWaerme.
    @XmlElement(name = "Endenergieverbrauch-Strom-Vergleichswert", required = true)
    @NotNull(message = "NichtwohngebaeudeVerbrauchsDaten.endenergieverbrauchStromVergleichswert {javax.validation.constraints.NotNull.message}")
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal endenergieverbrauchStromVergleichswert;
    // Same bounds and digit limits as endenergieverbrauchWaerme.
    @XmlElement(name = "Primaerenergieverbrauch", required = true)
    @NotNull(message = "NichtwohngebaeudeVerbrauchsDaten.primaerenergieverbrauch {javax.validation.constraints.NotNull.message}")
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal primaerenergieverbrauch;

    /**
     * Gets the value of the energietraeger property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the energietraeger property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     *    getEnergietraeger().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EnergietraegerDaten }</p>
     *
     *
     */
    public List<EnergietraegerDaten> getEnergietraeger() {
        // The list is created lazily, so this getter never returns null. Calling it on an object
        // without a list installs an empty one, which then fails @Size(min = 1) rather than
        // @NotNull. No change event is fired when the list is created, nor for later edits made
        // through the returned list.
        if (energietraeger == null) {
            energietraeger = new ArrayList<EnergietraegerDaten>();
        }
        return this.energietraeger;
    }

    /**
     * Gets the value of the warmwasserEnthalten property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getWarmwasserEnthalten() {
        return warmwasserEnthalten;
    }

    /**
     * Sets the value of the warmwasserEnthalten property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setWarmwasserEnthalten(Boolean value) {
        // The previous value is read before the assignment so the event carries both old and new
        // values. If these two lines were swapped, the new value would be reported as both.
        Boolean oldValue = this.warmwasserEnthalten;
        this.warmwasserEnthalten = value;
        // The property name string must match the bean property name, or listeners that filter by
        // name stop receiving the event. Renaming the field does not update this literal, and the
        // same applies to every setter below.
        firePropertyChange("warmwasserEnthalten", oldValue, value);
    }

    /**
     * Gets the value of the kuehlungEnthalten property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getKuehlungEnthalten() {
        return kuehlungEnthalten;
    }

    /**
     * Sets the value of the kuehlungEnthalten property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setKuehlungEnthalten(Boolean value) {
        Boolean oldValue = this.kuehlungEnthalten;
        this.kuehlungEnthalten = value;
        firePropertyChange("kuehlungEnthalten", oldValue, value);
    }

    /**
     * Gets the value of the stromDaten property.
     *
     * @return possible object is
     * {@link NichtwohngebaeudeVerbrauchsDaten.StromDaten }
     *
     */
    public NichtwohngebaeudeVerbrauchsDaten.StromDaten getStromDaten() {
        return stromDaten;
    }

    /**
     * Sets the value of the stromDaten property.
     *
     * @param value allowed object is
     * {@link NichtwohngebaeudeVerbrauchsDaten.StromDaten }
     *
     */
    public void setStromDaten(NichtwohngebaeudeVerbrauchsDaten.StromDaten value) {
        // Listeners on this object see only the replacement of the whole StromDaten. Changes to
        // its flags fire on the StromDaten instance itself, because it has its own change support.
        NichtwohngebaeudeVerbrauchsDaten.StromDaten oldValue = this.stromDaten;
        this.stromDaten = value;
        firePropertyChange("stromDaten", oldValue, value);
    }

    /**
     * Gets the value of the leerstandszuschlagHeizung property.
     *
     * @return possible object is {@link LeerstandszuschlagHeizungDaten }
     *
     */
    public LeerstandszuschlagHeizungDaten getLeerstandszuschlagHeizung() {
        return leerstandszuschlagHeizung;
    }

    /**
     * Sets the value of the leerstandszuschlagHeizung property.
     *
     * @param value allowed object is {@link LeerstandszuschlagHeizungDaten }
     *
     */
    public void setLeerstandszuschlagHeizung(LeerstandszuschlagHeizungDaten value) {
        LeerstandszuschlagHeizungDaten oldValue = this.leerstandszuschlagHeizung;
        this.leerstandszuschlagHeizung = value;
        firePropertyChange("leerstandszuschlagHeizung", oldValue, value);
    }

    /**
     * Gets the value of the leerstandszuschlagWarmwasser property.
     *
     * @return possible object is {@link LeerstandszuschlagWarmwasserDaten }
     *
     */
    public LeerstandszuschlagWarmwasserDaten getLeerstandszuschlagWarmwasser() {
        return leerstandszuschlagWarmwasser;
    }

    /**
     * Sets the value of the leerstandszuschlagWarmwasser property.
     *
     * @param value allowed object is {@link LeerstandszuschlagWarmwasserDaten }
     *
     */
    public void setLeerstandszuschlagWarmwasser(LeerstandszuschlagWarmwasserDaten value) {
        LeerstandszuschlagWarmwasserDaten oldValue = this.leerstandszuschlagWarmwasser;
        this.leerstandszuschlagWarmwasser = value;
        firePropertyChange("leerstandszuschlagWarmwasser", oldValue, value);
    }

    /**
     * Gets the value of the leerstandszuschlagThermischErzeugteKaelte
     * property.
     *
     * @return possible object is
     * {@link LeerstandszuschlagThermischErzeugteKaelteDaten }
     *
     */
    public LeerstandszuschlagThermischErzeugteKaelteDaten getLeerstandszuschlagThermischErzeugteKaelte() {
        return leerstandszuschlagThermischErzeugteKaelte;
    }

    /**
     * Sets the value of the leerstandszuschlagThermischErzeugteKaelte property.
     *
     * @param value allowed object is
     * {@link LeerstandszuschlagThermischErzeugteKaelteDaten }
     *
     */
    public void setLeerstandszuschlagThermischErzeugteKaelte(LeerstandszuschlagThermischErzeugteKaelteDaten value) {
        LeerstandszuschlagThermischErzeugteKaelteDaten oldValue = this.leerstandszuschlagThermischErzeugteKaelte;
        this.leerstandszuschlagThermischErzeugteKaelte = value;
        firePropertyChange("leerstandszuschlagThermischErzeugteKaelte", oldValue, value);
    }

    /**
     * Gets the value of the leerstandszuschlagStrom property.
     *
     * @return possible object is {@link LeerstandszuschlagStromDaten }
     *
     */
    public LeerstandszuschlagStromDaten getLeerstandszuschlagStrom() {
        return leerstandszuschlagStrom;
    }

    /**
     * Sets the value of the leerstandszuschlagStrom property.
     *
     * @param value allowed object is {@link LeerstandszuschlagStromDaten }
     *
     */
    public void setLeerstandszuschlagStrom(LeerstandszuschlagStromDaten value) {
        LeerstandszuschlagStromDaten oldValue = this.leerstandszuschlagStrom;
        this.leerstandszuschlagStrom = value;
        firePropertyChange("leerstandszuschlagStrom", oldValue, value);
    }

    /**
     * Gets the value of the nutzungGebaeudekategorie property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the nutzungGebaeudekategorie property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:</p>
     * <pre>
     *    getNutzungGebaeudekategorie().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NutzungGebaeudekategorieDaten }</p>
     *
     *
     */
    public List<NutzungGebaeudekategorieDaten> getNutzungGebaeudekategorie() {
        // The list is lazy and live, as with getEnergietraeger(). Adding or removing categories is
        // not announced through property change events.
        if (nutzungGebaeudekategorie == null) {
            nutzungGebaeudekategorie = new ArrayList<NutzungGebaeudekategorieDaten>();
        }
        return this.nutzungGebaeudekategorie;
    }

    /**
     * Gets the value of the endenergieverbrauchWaerme property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getEndenergieverbrauchWaerme() {
        return endenergieverbrauchWaerme;
    }

    /**
     * Sets the value of the endenergieverbrauchWaerme property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setEndenergieverbrauchWaerme(BigDecimal value) {
        BigDecimal oldValue = this.endenergieverbrauchWaerme;
        this.endenergieverbrauchWaerme = value;
        firePropertyChange("endenergieverbrauchWaerme", oldValue, value);
    }

    /**
     * Gets the value of the endenergieverbrauchStrom property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getEndenergieverbrauchStrom() {
        return endenergieverbrauchStrom;
    }

    /**
     * Sets the value of the endenergieverbrauchStrom property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setEndenergieverbrauchStrom(BigDecimal value) {
        BigDecimal oldValue = this.endenergieverbrauchStrom;
        this.endenergieverbrauchStrom = value;
        firePropertyChange("endenergieverbrauchStrom", oldValue, value);
    }

    /**
     * Gets the value of the endenergieverbrauchWaermeVergleichswert property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getEndenergieverbrauchWaermeVergleichswert() {
        return endenergieverbrauchWaermeVergleichswert;
    }

    /**
     * Sets the value of the endenergieverbrauchWaermeVergleichswert property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setEndenergieverbrauchWaermeVergleichswert(BigDecimal value) {
        BigDecimal oldValue = this.endenergieverbrauchWaermeVergleichswert;
        this.endenergieverbrauchWaermeVergleichswert = value;
        firePropertyChange("endenergieverbrauchWaermeVergleichswert", oldValue, value);
    }

    /**
     * Gets the value of the endenergieverbrauchStromVergleichswert property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getEndenergieverbrauchStromVergleichswert() {
        return endenergieverbrauchStromVergleichswert;
    }

    /**
     * Sets the value of the endenergieverbrauchStromVergleichswert property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setEndenergieverbrauchStromVergleichswert(BigDecimal value) {
        BigDecimal oldValue = this.endenergieverbrauchStromVergleichswert;
        this.endenergieverbrauchStromVergleichswert = value;
        firePropertyChange("endenergieverbrauchStromVergleichswert", oldValue, value);
    }

    /**
     * Gets the value of the primaerenergieverbrauch property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getPrimaerenergieverbrauch() {
        return primaerenergieverbrauch;
    }

    /**
     * Sets the value of the primaerenergieverbrauch property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setPrimaerenergieverbrauch(BigDecimal value) {
        BigDecimal oldValue = this.primaerenergieverbrauch;
        this.primaerenergieverbrauch = value;
        firePropertyChange("primaerenergieverbrauch", oldValue, value);
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     *
     */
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

        // Each of the six flags below may be missing from the XML but must be non-null to
        // validate. Their message prefix is StromDaten rather than the outer class name.
        @XmlElement(name = "Stromverbrauch-enthaelt-Zusatzheizung")
        @NotNull(message = "StromDaten.stromverbrauchEnthaeltZusatzheizung {javax.validation.constraints.NotNull.message}")
        protected Boolean stromverbrauchEnthaeltZusatzheizung;
        @XmlElement(name = "Stromverbrauch-enthaelt-Warmwasser")
        @NotNull(message = "StromDaten.stromverbrauchEnthaeltWarmwasser {javax.validation.constraints.NotNull.message}")
        protected Boolean stromverbrauchEnthaeltWarmwasser;
        @XmlElement(name = "Stromverbrauch-enthaelt-Lueftung")
        @NotNull(message = "StromDaten.stromverbrauchEnthaeltLueftung {javax.validation.constraints.NotNull.message}")
        protected Boolean stromverbrauchEnthaeltLueftung;
        @XmlElement(name = "Stromverbrauch-enthaelt-Beleuchtung")
        @NotNull(message = "StromDaten.stromverbrauchEnthaeltBeleuchtung {javax.validation.constraints.NotNull.message}")
        protected Boolean stromverbrauchEnthaeltBeleuchtung;
        @XmlElement(name = "Stromverbrauch-enthaelt-Kuehlung")
        @NotNull(message = "StromDaten.stromverbrauchEnthaeltKuehlung {javax.validation.constraints.NotNull.message}")
        protected Boolean stromverbrauchEnthaeltKuehlung;
        @XmlElement(name = "Stromverbrauch-enthaelt-Sonstiges")
        @NotNull(message = "StromDaten.stromverbrauchEnthaeltSonstiges {javax.validation.constraints.NotNull.message}")
        protected Boolean stromverbrauchEnthaeltSonstiges;
        // Between one and forty entries are required. This check runs when the outer object is
        // validated, through the @Valid on stromDaten. An empty list therefore invalidates the
        // enclosing NichtwohngebaeudeVerbrauchsDaten.
        @XmlElement(name = "Zeitraum-Strom", required = true)
        @NotNull(message = "StromDaten.zeitraumStrom {javax.validation.constraints.NotNull.message}")
        @Size(min = 1, max = 40)
        @Valid
        protected List<ZeitraumStromDaten> zeitraumStrom;

        /**
         * Gets the value of the stromverbrauchEnthaeltZusatzheizung property.
         *
         * @return possible object is {@link Boolean }
         *
         */
        public Boolean getStromverbrauchEnthaeltZusatzheizung() {
            return stromverbrauchEnthaeltZusatzheizung;
        }

        /**
         * Sets the value of the stromverbrauchEnthaeltZusatzheizung property.
         *
         * @param value allowed object is {@link Boolean }
         *
         */
        public void setStromverbrauchEnthaeltZusatzheizung(Boolean value) {
            // Old value first, then assign, then fire, as in the outer class setters. Events go to
            // listeners registered on this StromDaten instance.
            Boolean oldValue = this.stromverbrauchEnthaeltZusatzheizung;
            this.stromverbrauchEnthaeltZusatzheizung = value;
            firePropertyChange("stromverbrauchEnthaeltZusatzheizung", oldValue, value);
        }

        /**
         * Gets the value of the stromverbrauchEnthaeltWarmwasser property.
         *
         * @return possible object is {@link Boolean }
         *
         */
        public Boolean getStromverbrauchEnthaeltWarmwasser() {
            return stromverbrauchEnthaeltWarmwasser;
        }

        /**
         * Sets the value of the stromverbrauchEnthaeltWarmwasser property.
         *
         * @param value allowed object is {@link Boolean }
         *
         */
        public void setStromverbrauchEnthaeltWarmwasser(Boolean value) {
            Boolean oldValue = this.stromverbrauchEnthaeltWarmwasser;
            this.stromverbrauchEnthaeltWarmwasser = value;
            firePropertyChange("stromverbrauchEnthaeltWarmwasser", oldValue, value);
        }

        /**
         * Gets the value of the stromverbrauchEnthaeltLueftung property.
         *
         * @return possible object is {@link Boolean }
         *
         */
        public Boolean getStromverbrauchEnthaeltLueftung() {
            return stromverbrauchEnthaeltLueftung;
        }

        /**
         * Sets the value of the stromverbrauchEnthaeltLueftung property.
         *
         * @param value allowed object is {@link Boolean }
         *
         */
        public void setStromverbrauchEnthaeltLueftung(Boolean value) {
            Boolean oldValue = this.stromverbrauchEnthaeltLueftung;
            this.stromverbrauchEnthaeltLueftung = value;
            firePropertyChange("stromverbrauchEnthaeltLueftung", oldValue, value);
        }

        /**
         * Gets the value of the stromverbrauchEnthaeltBeleuchtung property.
         *
         * @return possible object is {@link Boolean }
         *
         */
        public Boolean getStromverbrauchEnthaeltBeleuchtung() {
            return stromverbrauchEnthaeltBeleuchtung;
        }

        /**
         * Sets the value of the stromverbrauchEnthaeltBeleuchtung property.
         *
         * @param value allowed object is {@link Boolean }
         *
         */
        public void setStromverbrauchEnthaeltBeleuchtung(Boolean value) {
            Boolean oldValue = this.stromverbrauchEnthaeltBeleuchtung;
            this.stromverbrauchEnthaeltBeleuchtung = value;
            firePropertyChange("stromverbrauchEnthaeltBeleuchtung", oldValue, value);
        }

        /**
         * Gets the value of the stromverbrauchEnthaeltKuehlung property.
         *
         * @return possible object is {@link Boolean }
         *
         */
        public Boolean getStromverbrauchEnthaeltKuehlung() {
            return stromverbrauchEnthaeltKuehlung;
        }

        /**
         * Sets the value of the stromverbrauchEnthaeltKuehlung property.
         *
         * @param value allowed object is {@link Boolean }
         *
         */
        public void setStromverbrauchEnthaeltKuehlung(Boolean value) {
            Boolean oldValue = this.stromverbrauchEnthaeltKuehlung;
            this.stromverbrauchEnthaeltKuehlung = value;
            firePropertyChange("stromverbrauchEnthaeltKuehlung", oldValue, value);
        }

        /**
         * Gets the value of the stromverbrauchEnthaeltSonstiges property.
         *
         * @return possible object is {@link Boolean }
         *
         */
        public Boolean getStromverbrauchEnthaeltSonstiges() {
            return stromverbrauchEnthaeltSonstiges;
        }

        /**
         * Sets the value of the stromverbrauchEnthaeltSonstiges property.
         *
         * @param value allowed object is {@link Boolean }
         *
         */
        public void setStromverbrauchEnthaeltSonstiges(Boolean value) {
            Boolean oldValue = this.stromverbrauchEnthaeltSonstiges;
            this.stromverbrauchEnthaeltSonstiges = value;
            firePropertyChange("stromverbrauchEnthaeltSonstiges", oldValue, value);
        }

        /**
         * Gets the value of the zeitraumStrom property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the zeitraumStrom property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:</p>
         * <pre>
         *    getZeitraumStrom().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ZeitraumStromDaten }</p>
         *
         *
         */
        public List<ZeitraumStromDaten> getZeitraumStrom() {
            // The list is lazy and live, as in the outer class. A StromDaten built in code has no
            // entries until something is added here, so it fails the @Size minimum of one.
            if (zeitraumStrom == null) {
                zeitraumStrom = new ArrayList<ZeitraumStromDaten>();
            }
            return this.zeitraumStrom;
        }

    }

}
