/*
 * Carries the consumption-based values of a residential building as one block that JAXB binds and
 * Bean Validation checks. It holds two flags and a floor area, one to eight EnergietraegerDaten
 * entries, two required and two optional surcharge blocks, two averaged figures and a required
 * efficiency class. Validation reads the annotated fields, and @Valid makes it descend into the
 * list entries and into each nested block that is not null. Each setter stores one value and then
 * calls firePropertyChange with the field name and the old and new values. The list has only a
 * lazily created getter, so its contents are changed in place and this class raises no event for
 * them.
 */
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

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
public class WohngebaeudeVerbrauchsDaten extends PropertyChangeModelObject {

    // This is required even though it is a Boolean wrapper. A null value fails @NotNull, while
    // true and false both pass.
    @XmlElement(name = "Flaechenermittlung-AN-aus-Wohnflaeche")
    @NotNull(message="WohngebaeudeVerbrauchsDaten.flaechenermittlungANAusWohnflaeche {javax.validation.constraints.NotNull.message}")
    protected Boolean flaechenermittlungANAusWohnflaeche;
    // Optional. If given, it must lie between 0 and 1000000 inclusive; a null value skips both
    // bounds.
    @XmlElement(name = "Wohnflaeche")
    @DecimalMax("1000000")
    @DecimalMin("0")
    protected Integer wohnflaeche;
    // Carries no constraints, so null, true and false are all accepted.
    @XmlElement(name = "Keller-beheizt")
    protected Boolean kellerBeheizt;
    // Validation checks this field itself, not the getter. A fresh instance whose getter was never
    // called holds null and fails @NotNull, while after the getter has run an empty list fails
    // @Size(min=1) instead. A ninth entry also fails @Size, and each entry is checked through
    // @Valid.
    @XmlElement(name = "Energietraeger", required = true)
    @NotNull(message="WohngebaeudeVerbrauchsDaten.energietraeger {javax.validation.constraints.NotNull.message}")
    @Size(min=1, max=8)
    @Valid
    protected List<EnergietraegerDaten> energietraeger;
    // Both Leerstandszuschlag blocks are required and validated in depth. The Warmwasserzuschlag
    // and Kuehlzuschlag blocks that follow are optional and are only checked when present.
    @XmlElement(name = "Leerstandszuschlag-Heizung", required = true)
    @NotNull(message="WohngebaeudeVerbrauchsDaten.leerstandszuschlagHeizung {javax.validation.constraints.NotNull.message}")
    @Valid
    protected LeerstandszuschlagHeizungDaten leerstandszuschlagHeizung;
    @XmlElement(name = "Leerstandszuschlag-Warmwasser", required = true)
    @NotNull(message="WohngebaeudeVerbrauchsDaten.leerstandszuschlagWarmwasser {javax.validation.constraints.NotNull.message}")
    @Valid
    protected LeerstandszuschlagWarmwasserDaten leerstandszuschlagWarmwasser;
    @XmlElement(name = "Warmwasserzuschlag")
    @Valid
    protected WarmwasserzuschlagDaten warmwasserzuschlag;
    @XmlElement(name = "Kuehlzuschlag")
    @Valid
    protected KuehlzuschlagDaten kuehlzuschlag;
    // The limits combine: the value must be below 100000, which is exclusive, and have at most
    // five integer and two fraction digits. So 99999.99 passes, while 100000 and 12.345 fail.
    @XmlElement(name = "Mittlerer-Endenergieverbrauch", required = true)
    @NotNull(message="WohngebaeudeVerbrauchsDaten.mittlererEndenergieverbrauch {javax.validation.constraints.NotNull.message}")
    @DecimalMax(value="100000",inclusive=false)
    @Digits(integer=5,fraction=2)
    protected BigDecimal mittlererEndenergieverbrauch;
    // Uses the same limits as the Endenergie figure. The two values are stored independently, and
    // nothing in this class derives one from the other.
    @XmlElement(name = "Mittlerer-Primaerenergieverbrauch", required = true)
    @NotNull(message="WohngebaeudeVerbrauchsDaten.mittlererPrimaerenergieverbrauch {javax.validation.constraints.NotNull.message}")
    @DecimalMax(value="100000",inclusive=false)
    @Digits(integer=5,fraction=2)
    protected BigDecimal mittlererPrimaerenergieverbrauch;
    // Held as an enum constant and typed as a string in the XML schema. This class only stores the
    // value and does not compute it from the two averages above.
    @XmlElement(name = "Energieeffizienzklasse", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message="WohngebaeudeVerbrauchsDaten.energieeffizienzklasse {javax.validation.constraints.NotNull.message}")
    protected EnergieeffizienzklasseEnum energieeffizienzklasse;

    /**
     * @return the flaechenermittlungANAusWohnflaeche
     */
    public Boolean getFlaechenermittlungANAusWohnflaeche() {
        return flaechenermittlungANAusWohnflaeche;
    }

    /**
     * @param value the flaechenermittlungANAusWohnflaeche to set
     */
    public void setFlaechenermittlungANAusWohnflaeche(Boolean value) {
        Boolean oldValue = this.flaechenermittlungANAusWohnflaeche;
        this.flaechenermittlungANAusWohnflaeche = value;
        firePropertyChange("flaechenermittlungANAusWohnflaeche",oldValue,value);
    }

    /**
     * @return the wohnflaeche
     */
    public Integer getWohnflaeche() {
        return wohnflaeche;
    }

    /**
     * @param value the wohnflaeche to set
     */
    public void setWohnflaeche(Integer value) {
        Integer oldValue = this.wohnflaeche;
        this.wohnflaeche = value;
        firePropertyChange("wohnflaeche",oldValue,value);
    }

    /**
     * @return the kellerBeheizt
     */
    public Boolean getKellerBeheizt() {
        return kellerBeheizt;
    }

    /**
     * @param value the kellerBeheizt to set
     */
    public void setKellerBeheizt(Boolean value) {
        Boolean oldValue = this.kellerBeheizt;
        this.kellerBeheizt = value;
        firePropertyChange("kellerBeheizt",oldValue,value);
    }

    /**
     * @return the energietraeger
     */
    public List<EnergietraegerDaten> getEnergietraeger() {
        // On first access this creates and keeps an empty ArrayList, so callers never receive null
        // and can add entries directly. The returned list is the live field, and since there is no
        // setter, adding or removing entries fires no property change.
        if (energietraeger == null) {
            energietraeger = new ArrayList<EnergietraegerDaten>();
        }
        return energietraeger;
    }

    /**
     * @return the leerstandszuschlagHeizung
     */
    public LeerstandszuschlagHeizungDaten getLeerstandszuschlagHeizung() {
        return leerstandszuschlagHeizung;
    }

    /**
     * @param value the leerstandszuschlagHeizung to set
     */
    public void setLeerstandszuschlagHeizung(LeerstandszuschlagHeizungDaten value) {
        LeerstandszuschlagHeizungDaten oldValue = this.leerstandszuschlagHeizung;
        this.leerstandszuschlagHeizung = value;
        firePropertyChange("leerstandszuschlagHeizung",oldValue,value);
    }

    /**
     * @return the leerstandszuschlagWarmwasser
     */
    public LeerstandszuschlagWarmwasserDaten getLeerstandszuschlagWarmwasser() {
        return leerstandszuschlagWarmwasser;
    }

    /**
     * @param value the leerstandszuschlagWarmwasser to set
     */
    public void setLeerstandszuschlagWarmwasser(LeerstandszuschlagWarmwasserDaten value) {
        LeerstandszuschlagWarmwasserDaten oldValue = this.leerstandszuschlagWarmwasser;
        this.leerstandszuschlagWarmwasser = value;
        firePropertyChange("leerstandszuschlagWarmwasser",oldValue,value);
    }

    /**
     * @return the warmwasserzuschlag
     */
    public WarmwasserzuschlagDaten getWarmwasserzuschlag() {
        return warmwasserzuschlag;
    }

    /**
     * @param value the warmwasserzuschlag to set
     */
    public void setWarmwasserzuschlag(WarmwasserzuschlagDaten value) {
        WarmwasserzuschlagDaten oldValue = this.warmwasserzuschlag;
        this.warmwasserzuschlag = value;
        firePropertyChange("warmwasserzuschlag",oldValue,value);
    }

    /**
     * @return the kuehlzuschlag
     */
    public KuehlzuschlagDaten getKuehlzuschlag() {
        return kuehlzuschlag;
    }

    /**
     * @param value the kuehlzuschlag to set
     */
    public void setKuehlzuschlag(KuehlzuschlagDaten value) {
        KuehlzuschlagDaten oldValue = this.kuehlzuschlag;
        this.kuehlzuschlag = value;
        firePropertyChange("kuehlzuschlag",oldValue,value);
    }

    /**
     * @return the mittlererEndenergieverbrauch
     */
    public BigDecimal getMittlererEndenergieverbrauch() {
        return mittlererEndenergieverbrauch;
    }

    /**
     * @param value the mittlererEndenergieverbrauch to set
     */
    public void setMittlererEndenergieverbrauch(BigDecimal value) {
        // The BigDecimal is stored as given, with no rounding or change of scale. A value such as
        // 123.456 is kept here and is only rejected when the object is validated.
        BigDecimal oldValue = this.mittlererEndenergieverbrauch;
        this.mittlererEndenergieverbrauch = value;
        firePropertyChange("mittlererEndenergieverbrauch",oldValue,value);
    }

    /**
     * @return the mittlererPrimaerenergieverbrauch
     */
    public BigDecimal getMittlererPrimaerenergieverbrauch() {
        return mittlererPrimaerenergieverbrauch;
    }

    /**
     * @param value the mittlererPrimaerenergieverbrauch to set
     */
    public void setMittlererPrimaerenergieverbrauch(BigDecimal value) {
        BigDecimal oldValue = this.mittlererPrimaerenergieverbrauch;
        this.mittlererPrimaerenergieverbrauch = value;
        firePropertyChange("mittlererPrimaerenergieverbrauch",oldValue,value);
    }

    /**
     * @return the energieeffizienzklasse
     */
    public EnergieeffizienzklasseEnum getEnergieeffizienzklasse() {
        return energieeffizienzklasse;
    }

    /**
     * @param value the energieeffizienzklasse to set
     */
    public void setEnergieeffizienzklasse(EnergieeffizienzklasseEnum value) {
        EnergieeffizienzklasseEnum oldValue = this.energieeffizienzklasse;
        this.energieeffizienzklasse = value;
        firePropertyChange("energieeffizienzklasse",oldValue,value);
    }

}
