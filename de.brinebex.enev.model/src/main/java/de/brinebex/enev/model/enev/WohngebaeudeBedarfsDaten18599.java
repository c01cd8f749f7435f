package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.enev.enums.Luftdichtheit18599Enum;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;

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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Rechenergebnisse DIN V 18599
 * 
 * <p>Java class for Wohngebaeude-Bedarfs-Daten-18599 complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wohngebaeude-Bedarfs-Daten-18599", propOrder = {
    "wohngebaeudeAnbaugrad",
    "bruttovolumen",
    "durchschnittlicheGeschosshoehe",
    "bauteilOpak",
    "bauteilTransparent",
    "bauteilDach",
    "waermebrueckenzuschlag",
    "transmissionswaermesenken",
    "luftdichtheit",
    "lueftungswaermesenken",
    "waermequellenDurchSolareEinstrahlung",
    "interneWaermequellen",
    "heizsystem",
    "pufferspeicherNenninhalt",
    "auslegungstemperatur",
    "heizsystemInnerhalbHuelle",
    "warmwasserbereitungssystem",
    "trinkwarmwasserspeicherNenninhalt",
    "trinkwarmwasserverteilungZirkulation",
    "vereinfachteDatenaufnahme",
    "spezifischerTransmissionswaermetransferkoeffizientIst",
    "spezifischerTransmissionswaermetransferkoeffizientHoechstwert",
    "angerechneterLokalerErneuerbarerStrom",
    "endenergiebedarfWaermeAN",
    "endenergiebedarfHilfsenergieAN",
    "primaerenergiebedarfAN",
    "primaerenergiebedarfHoechstwertNeubau",
    "primaerenergiebedarfHoechstwertBestand",
    "energieeffizienzklasse",
    "eeWaermeGNutzung1",
    "deckungsanteil1",
    "eeWaermeGNutzung2",
    "deckungsanteil2",
    "eeWaermeGNutzung3",
    "deckungsanteil3",
    "verschaerftNachEEWaermeG712Eingehalten",
    "verschaerftNachEEWaermeG8",
    "primaerenergiebedarfHoechstwertVerschaerft",
    "spezifischerTransmissionswaermetransferkoeffizientVerschaerft",
    "sommerlicherWaermeschutz",
    "zusaetzlicheVerbrauchsdaten"
})
public class WohngebaeudeBedarfsDaten18599
    extends PropertyChangeModelObject
{

    // These fields are bound by field access and written in propOrder order. The type has no
    // XmlRootElement, so it is only marshalled as a nested element. Every setter fires a property
    // change after assigning.
    @XmlElement(name = "Wohngebaeude-Anbaugrad", required = true)
    @XmlSchemaType(name = "string")
    @NotNull
    protected WohngebaeudeAnbaugradEnum wohngebaeudeAnbaugrad;
    // This is a whole number from 0 to 1000000 inclusive, and null fails NotNull.
    @XmlElement(name = "Bruttovolumen")
    @NotNull
    @DecimalMax("1000000")
    @DecimalMin("0")
    protected Integer bruttovolumen;
    // The binding limit is the exclusive maximum of 100, not the four integer digits, so 99.99
    // passes and 100.00 fails. More than two decimals fails Digits, for example 2.755.
    @XmlElement(name = "durchschnittliche-Geschosshoehe", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax(value = "100", inclusive = false)
    @Digits(integer = 4, fraction = 2)
    protected BigDecimal durchschnittlicheGeschosshoehe;
    // Both null and empty fail here: null fails NotNull, and an empty list fails Size(min = 1).
    // Calling getBauteilOpak turns null into an empty list, which still needs at least one entry
    // before validation passes.
    @XmlElement(name = "Bauteil-Opak", required = true)
    @NotNull
    @Size(min = 1, max = 10000)
    @Valid
    protected List<BauteilOpakDaten> bauteilOpak;
    // This is optional and may stay empty. Up to 10000 entries are allowed, and each entry is
    // validated through Valid.
    @XmlElement(name = "Bauteil-Transparent")
    @Size(min = 0, max = 10000)
    @Valid
    protected List<BauteilTransparentDaten> bauteilTransparent;
    // This is optional and may stay empty. Up to 10000 entries are allowed.
    @XmlElement(name = "Bauteil-Dach")
    @Size(min = 0, max = 10000)
    @Valid
    protected List<BauteilDachDaten> bauteilDach;
    // The range is -0.999 to 0.999 inclusive, with at most three decimals. For example, 0.05
    // passes and 1.0 fails, and 0.0505 fails Digits.
    @XmlElement(name = "Waermebrueckenzuschlag", required = true)
    @NotNull
    @DecimalMax("0.999")
    @DecimalMin("-0.999")
    @Digits(integer = 4, fraction = 3)
    protected BigDecimal waermebrueckenzuschlag;
    // This is a whole number from 0 to 100000000 inclusive. The element is optional in the XML but
    // required by NotNull.
    @XmlElement(name = "Transmissionswaermesenken")
    @NotNull
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected Integer transmissionswaermesenken;
    @XmlElement(name = "Luftdichtheit", required = true)
    @XmlSchemaType(name = "string")
    @NotNull
    protected Luftdichtheit18599Enum luftdichtheit;
    // This is a whole number from 0 to 100000000 inclusive, required by NotNull although optional
    // in the XML.
    @XmlElement(name = "Lueftungswaermesenken")
    @NotNull
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected Integer lueftungswaermesenken;
    // This is a whole number from 0 to 10000000 inclusive, which is a tenth of the limit on the
    // heat-sink fields.
    @XmlElement(name = "Waermequellen-durch-solare-Einstrahlung")
    @NotNull
    @DecimalMax("10000000")
    @DecimalMin("0")
    protected Integer waermequellenDurchSolareEinstrahlung;
    // This is a whole number from 0 to 10000000 inclusive.
    @XmlElement(name = "Interne-Waermequellen")
    @NotNull
    @DecimalMax("10000000")
    @DecimalMin("0")
    protected Integer interneWaermequellen;
    // At least 1 and at most 200 heating entries are needed. As with bauteilOpak, the lazy getter
    // turns null into an empty list, which still fails validation.
    @XmlElement(name = "Heizsystem", required = true)
    @NotNull
    @Size(min = 1, max = 200)
    @Valid
    protected List<HeizungsanlageDaten> heizsystem;
    // There is a lower bound of 0 but no upper bound. The range is limited only by Integer.
    @XmlElement(name = "Pufferspeicher-Nenninhalt")
    @NotNull
    @DecimalMin("0")
    protected Integer pufferspeicherNenninhalt;
    // The value must equal one of these six strings in full. "nur Einzelraum-Heizgeräte" contains
    // a precomposed "ä", so the same text written with a decomposed umlaut does not match.
    @XmlElement(name = "Auslegungstemperatur", required = true)
    @NotNull
    @Pattern(regexp = "(90/70)|(70/55)|(55/45)|(35/28)|(Warmluftheizung)|(nur Einzelraum-Heizgeräte)")
    protected String auslegungstemperatur;
    // This is optional in the XML but required by NotNull, so a missing element fails validation.
    @XmlElement(name = "Heizsystem-innerhalb-Huelle")
    @NotNull
    protected Boolean heizsystemInnerhalbHuelle;
    // At least 1 and at most 200 hot-water entries are needed. An empty list created by the getter
    // still fails Size(min = 1).
    @XmlElement(name = "Warmwasserbereitungssystem", required = true)
    @NotNull
    @Size(min = 1, max = 200)
    @Valid
    protected List<TrinkwarmwasseranlageDaten> warmwasserbereitungssystem;
    // There is a lower bound of 0 but no upper bound.
    @XmlElement(name = "Trinkwarmwasserspeicher-Nenninhalt")
    @NotNull
    @DecimalMin("0")
    protected Integer trinkwarmwasserspeicherNenninhalt;
    @XmlElement(name = "Trinkwarmwasserverteilung-Zirkulation")
    @NotNull
    protected Boolean trinkwarmwasserverteilungZirkulation;
    @XmlElement(name = "Vereinfachte-Datenaufnahme")
    @NotNull
    protected Boolean vereinfachteDatenaufnahme;
    // This is required, in the range 0 up to but not including 100, with at most two decimals, for
    // example 0.45.
    @XmlElement(name = "spezifischer-Transmissionswaermetransferkoeffizient-Ist", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax(value = "100", inclusive = false)
    @Digits(integer = 4, fraction = 2)
    protected BigDecimal spezifischerTransmissionswaermetransferkoeffizientIst;
    // This is optional. When set, it follows the same range as the actual value, 0 up to but not
    // including 100.
    @XmlElement(name = "spezifischer-Transmissionswaermetransferkoeffizient-Hoechstwert")
    @DecimalMin("0")
    @DecimalMax(value = "100", inclusive = false)
    @Digits(integer = 4, fraction = 2)
    protected BigDecimal spezifischerTransmissionswaermetransferkoeffizientHoechstwert;
    // This is optional. When set, it is a whole number from 0 to 100000000 inclusive.
    @XmlElement(name = "angerechneter-lokaler-erneuerbarer-Strom")
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected Integer angerechneterLokalerErneuerbarerStrom;
    // No DecimalMax is set, but Digits(5,1) still caps the value at 99999.9. A value of 100000 or
    // one with two decimals, such as 12.25, fails validation.
    @XmlElement(name = "Endenergiebedarf-Waerme-AN", required = true)
    @NotNull
    @DecimalMin("0")
    @Digits(integer = 5, fraction = 1)
    protected BigDecimal endenergiebedarfWaermeAN;
    // The value must be below 10000 with at most one decimal, so 9999.9 is the largest value
    // accepted. The five integer digits allowed by Digits are never reached.
    @XmlElement(name = "Endenergiebedarf-Hilfsenergie-AN", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax(value = "10000", inclusive = false)
    @Digits(integer = 5, fraction = 1)
    protected BigDecimal endenergiebedarfHilfsenergieAN;
    // The value must be below 100000 with at most one decimal, so 99999.9 is the largest value
    // accepted.
    @XmlElement(name = "Primaerenergiebedarf-AN", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 6, fraction = 1)
    protected BigDecimal primaerenergiebedarfAN;
    // This has the same range as primaerenergiebedarfAN, 0 to 99999.9, and is required.
    @XmlElement(name = "Primaerenergiebedarf-Hoechstwert-Neubau", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 6, fraction = 1)
    protected BigDecimal primaerenergiebedarfHoechstwertNeubau;
    // This is optional. When set, it has the same range of 0 to 99999.9 as the required
    // primary-energy values.
    @XmlElement(name = "Primaerenergiebedarf-Hoechstwert-Bestand")
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 6, fraction = 1)
    protected BigDecimal primaerenergiebedarfHoechstwertBestand;
    // Exactly one class label is allowed: "A+" or a single letter from A to H. The plus is
    // escaped, so "A+" is matched literally, and lower-case letters fail.
    @XmlElement(name = "Energieeffizienzklasse", required = true)
    @NotNull
    @Pattern(regexp = "(A\\+)|(A)|(B)|(C)|(D)|(E)|(F)|(G)|(H)")
    protected String energieeffizienzklasse;
    // This is optional, with up to 30 characters and no line breaks. An empty string passes.
    @XmlElement(name = "EEWaermeG-Nutzung-1")
    @Pattern(regexp = ".{0,30}")
    protected String eeWaermeGNutzung1;
    // This is optional. When set, it is a whole number from 0 to 100 inclusive. Nothing here
    // checks that the three Deckungsanteil values together stay within 100.
    @XmlElement(name = "Deckungsanteil-1")
    @DecimalMax("100")
    @DecimalMin("0")
    protected Integer deckungsanteil1;
    @XmlElement(name = "EEWaermeG-Nutzung-2")
    @Pattern(regexp = ".{0,30}")
    protected String eeWaermeGNutzung2;
    @XmlElement(name = "Deckungsanteil-2")
    @DecimalMax("100")
    @DecimalMin("0")
    protected Integer deckungsanteil2;
    @XmlElement(name = "EEWaermeG-Nutzung-3")
    @Pattern(regexp = ".{0,30}")
    protected String eeWaermeGNutzung3;
    @XmlElement(name = "Deckungsanteil-3")
    @DecimalMax("100")
    @DecimalMin("0")
    protected Integer deckungsanteil3;
    // There is no constraint, so null, true and false all pass.
    @XmlElement(name = "verschaerft-nach-EEWaermeG-7-1-2-eingehalten")
    protected Boolean verschaerftNachEEWaermeG712Eingehalten;
    // This is optional. When set, it is a whole number from 0 to 100 inclusive.
    @XmlElement(name = "verschaerft-nach-EEWaermeG-8")
    @DecimalMax("100")
    @DecimalMin("0")
    protected Integer verschaerftNachEEWaermeG8;
    // DecimalMax here is inclusive at 99999, so 99999.0 passes and 99999.5 fails. This differs
    // from the other primary-energy fields, which allow values up to 99999.9.
    @XmlElement(name = "Primaerenergiebedarf-Hoechstwert-verschaerft")
    @DecimalMin("0")
    @DecimalMax("99999")
    @Digits(integer = 6, fraction = 1)
    protected BigDecimal primaerenergiebedarfHoechstwertVerschaerft;
    // This is optional, in the range 0 up to but not including 100, with at most two decimals.
    @XmlElement(name = "spezifischer-Transmissionswaermetransferkoeffizient-verschaerft")
    @DecimalMin("0")
    @DecimalMax(value = "100", inclusive = false)
    @Digits(integer = 4, fraction = 2)
    protected BigDecimal spezifischerTransmissionswaermetransferkoeffizientVerschaerft;
    // This is unconstrained, so null passes.
    @XmlElement(name = "Sommerlicher-Waermeschutz")
    protected Boolean sommerlicherWaermeschutz;
    // This is optional. Valid checks the nested consumption data only when it is set.
    @XmlElement(name = "Zusaetzliche-Verbrauchsdaten")
    @Valid
    protected WohngebaeudeVerbrauchsDaten zusaetzlicheVerbrauchsdaten;

    /**
     * Gets the value of the wohngebaeudeAnbaugrad property.
     * 
     * @return
     *     possible object is
     *     {@link WohngebaeudeAnbaugradEnum }
     *     
     */
    public WohngebaeudeAnbaugradEnum getWohngebaeudeAnbaugrad() {
        return wohngebaeudeAnbaugrad;
    }

    /**
     * Sets the value of the wohngebaeudeAnbaugrad property.
     * 
     * @param value
     *     allowed object is
     *     {@link WohngebaeudeAnbaugradEnum }
     *     
     */
    public void setWohngebaeudeAnbaugrad(WohngebaeudeAnbaugradEnum value) {
    	WohngebaeudeAnbaugradEnum oldValue = this.wohngebaeudeAnbaugrad;
        this.wohngebaeudeAnbaugrad = value;
        // The event fires after the assignment, so listeners reading the getter already see the
        // new value.
        firePropertyChange("wohngebaeudeAnbaugrad", oldValue, value);
    }

    /**
     * Gets the value of the bruttovolumen property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBruttovolumen() {
        return bruttovolumen;
    }

    /**
     * Sets the value of the bruttovolumen property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBruttovolumen(Integer value) {
    	Integer oldValue = this.bruttovolumen;
        this.bruttovolumen = value;
        firePropertyChange("bruttovolumen", oldValue, value);
    }

    /**
     * Gets the value of the durchschnittlicheGeschosshoehe property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDurchschnittlicheGeschosshoehe() {
        return durchschnittlicheGeschosshoehe;
    }

    /**
     * Sets the value of the durchschnittlicheGeschosshoehe property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDurchschnittlicheGeschosshoehe(BigDecimal value) {
    	BigDecimal oldValue = this.durchschnittlicheGeschosshoehe;
        this.durchschnittlicheGeschosshoehe = value;
        firePropertyChange("durchschnittlicheGeschosshoehe", oldValue, value);
    }

    /**
     * Gets the value of the bauteilOpak property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bauteilOpak property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBauteilOpak().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BauteilOpakDaten }
     * 
     * 
     */
    public List<BauteilOpakDaten> getBauteilOpak() {
        // Adding to or removing from the returned list fires no property change event. Only the
        // setters of scalar fields notify listeners.
        if (bauteilOpak == null) {
            bauteilOpak = new ArrayList<BauteilOpakDaten>();
        }
        return this.bauteilOpak;
    }

    /**
     * Gets the value of the bauteilTransparent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bauteilTransparent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBauteilTransparent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BauteilTransparentDaten }
     * 
     * 
     */
    public List<BauteilTransparentDaten> getBauteilTransparent() {
        if (bauteilTransparent == null) {
            bauteilTransparent = new ArrayList<BauteilTransparentDaten>();
        }
        return this.bauteilTransparent;
    }

    /**
     * Gets the value of the bauteilDach property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bauteilDach property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBauteilDach().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BauteilDachDaten }
     * 
     * 
     */
    public List<BauteilDachDaten> getBauteilDach() {
        if (bauteilDach == null) {
            bauteilDach = new ArrayList<BauteilDachDaten>();
        }
        return this.bauteilDach;
    }

    /**
     * Gets the value of the waermebrueckenzuschlag property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWaermebrueckenzuschlag() {
        return waermebrueckenzuschlag;
    }

    /**
     * Sets the value of the waermebrueckenzuschlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWaermebrueckenzuschlag(BigDecimal value) {
    	BigDecimal oldValue = this.waermebrueckenzuschlag;
        this.waermebrueckenzuschlag = value;
        firePropertyChange("waermebrueckenzuschlag", oldValue, value);
    }

    /**
     * Gets the value of the transmissionswaermesenken property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTransmissionswaermesenken() {
        return transmissionswaermesenken;
    }

    /**
     * Sets the value of the transmissionswaermesenken property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTransmissionswaermesenken(Integer value) {
    	Integer oldValue = this.transmissionswaermesenken;
        this.transmissionswaermesenken = value;
        firePropertyChange("transmissionswaermesenken", oldValue, value);
    }

    /**
     * Gets the value of the luftdichtheit property.
     * 
     * @return
     *     possible object is
     *     {@link Luftdichtheit18599Enum }
     *     
     */
    public Luftdichtheit18599Enum getLuftdichtheit() {
        return luftdichtheit;
    }

    /**
     * Sets the value of the luftdichtheit property.
     * 
     * @param value
     *     allowed object is
     *     {@link Luftdichtheit18599Enum }
     *     
     */
    public void setLuftdichtheit(Luftdichtheit18599Enum value) {
    	Luftdichtheit18599Enum oldValue = this.luftdichtheit;
        this.luftdichtheit = value;
        firePropertyChange("luftdichtheit", oldValue, value);
    }

    /**
     * Gets the value of the lueftungswaermesenken property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLueftungswaermesenken() {
        return lueftungswaermesenken;
    }

    /**
     * Sets the value of the lueftungswaermesenken property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLueftungswaermesenken(Integer value) {
    	Integer oldValue = this.lueftungswaermesenken;
        this.lueftungswaermesenken = value;
        firePropertyChange("lueftungswaermesenken", oldValue, value);
    }

    /**
     * Gets the value of the waermequellenDurchSolareEinstrahlung property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getWaermequellenDurchSolareEinstrahlung() {
        return waermequellenDurchSolareEinstrahlung;
    }

    /**
     * Sets the value of the waermequellenDurchSolareEinstrahlung property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setWaermequellenDurchSolareEinstrahlung(Integer value) {
    	Integer oldValue = this.waermequellenDurchSolareEinstrahlung;
        this.waermequellenDurchSolareEinstrahlung = value;
        firePropertyChange("waermequellenDurchSolareEinstrahlung", oldValue, value);
    }

    /**
     * Gets the value of the interneWaermequellen property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getInterneWaermequellen() {
        return interneWaermequellen;
    }

    /**
     * Sets the value of the interneWaermequellen property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setInterneWaermequellen(Integer value) {
    	Integer oldValue = this.interneWaermequellen;
        this.interneWaermequellen = value;
        firePropertyChange("interneWaermequellen", oldValue, value);
    }

    /**
     * Gets the value of the heizsystem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the heizsystem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHeizsystem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HeizungsanlageDaten }
     * 
     * 
     */
    public List<HeizungsanlageDaten> getHeizsystem() {
        if (heizsystem == null) {
            heizsystem = new ArrayList<HeizungsanlageDaten>();
        }
        return this.heizsystem;
    }

    /**
     * Gets the value of the pufferspeicherNenninhalt property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPufferspeicherNenninhalt() {
        return pufferspeicherNenninhalt;
    }

    /**
     * Sets the value of the pufferspeicherNenninhalt property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPufferspeicherNenninhalt(Integer value) {
    	Integer oldValue = this.pufferspeicherNenninhalt;
        this.pufferspeicherNenninhalt = value;
        firePropertyChange("pufferspeicherNenninhalt", oldValue, value);
    }

    /**
     * Gets the value of the auslegungstemperatur property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuslegungstemperatur() {
        return auslegungstemperatur;
    }

    /**
     * Sets the value of the auslegungstemperatur property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuslegungstemperatur(String value) {
    	String oldValue = this.auslegungstemperatur;
        this.auslegungstemperatur = value;
        firePropertyChange("auslegungstemperatur", oldValue, value);
    }

    /**
     * Gets the value of the heizsystemInnerhalbHuelle property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getHeizsystemInnerhalbHuelle() {
        return heizsystemInnerhalbHuelle;
    }

    /**
     * Sets the value of the heizsystemInnerhalbHuelle property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHeizsystemInnerhalbHuelle(Boolean value) {
    	Boolean oldValue = this.heizsystemInnerhalbHuelle;
        this.heizsystemInnerhalbHuelle = value;
        firePropertyChange("heizsystemInnerhalbHuelle", oldValue, value);
    }

    /**
     * Gets the value of the warmwasserbereitungssystem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the warmwasserbereitungssystem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWarmwasserbereitungssystem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TrinkwarmwasseranlageDaten }
     * 
     * 
     */
    public List<TrinkwarmwasseranlageDaten> getWarmwasserbereitungssystem() {
        if (warmwasserbereitungssystem == null) {
            warmwasserbereitungssystem = new ArrayList<TrinkwarmwasseranlageDaten>();
        }
        return this.warmwasserbereitungssystem;
    }

    /**
     * Gets the value of the trinkwarmwasserspeicherNenninhalt property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTrinkwarmwasserspeicherNenninhalt() {
        return trinkwarmwasserspeicherNenninhalt;
    }

    /**
     * Sets the value of the trinkwarmwasserspeicherNenninhalt property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTrinkwarmwasserspeicherNenninhalt(Integer value) {
    	Integer oldValue = this.trinkwarmwasserspeicherNenninhalt;
        this.trinkwarmwasserspeicherNenninhalt = value;
        firePropertyChange("trinkwarmwasserspeicherNenninhalt", oldValue, value);
    }

    /**
     * Gets the value of the trinkwarmwasserverteilungZirkulation property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getTrinkwarmwasserverteilungZirkulation() {
        return trinkwarmwasserverteilungZirkulation;
    }

    /**
     * Sets the value of the trinkwarmwasserverteilungZirkulation property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTrinkwarmwasserverteilungZirkulation(Boolean value) {
    	Boolean oldValue = this.trinkwarmwasserverteilungZirkulation;
        this.trinkwarmwasserverteilungZirkulation = value;
        firePropertyChange("trinkwarmwasserverteilungZirkulation", oldValue, value);
    }

    /**
     * Gets the value of the vereinfachteDatenaufnahme property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getVereinfachteDatenaufnahme() {
        return vereinfachteDatenaufnahme;
    }

    /**
     * Sets the value of the vereinfachteDatenaufnahme property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setVereinfachteDatenaufnahme(Boolean value) {
    	Boolean oldValue = this.vereinfachteDatenaufnahme;
        this.vereinfachteDatenaufnahme = value;
        firePropertyChange("vereinfachteDatenaufnahme", oldValue, value);
    }

    /**
     * Gets the value of the spezifischerTransmissionswaermetransferkoeffizientIst property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSpezifischerTransmissionswaermetransferkoeffizientIst() {
        return spezifischerTransmissionswaermetransferkoeffizientIst;
    }

    /**
     * Sets the value of the spezifischerTransmissionswaermetransferkoeffizientIst property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSpezifischerTransmissionswaermetransferkoeffizientIst(BigDecimal value) {
    	BigDecimal oldValue = this.spezifischerTransmissionswaermetransferkoeffizientIst;
        this.spezifischerTransmissionswaermetransferkoeffizientIst = value;
        firePropertyChange("spezifischerTransmissionswaermetransferkoeffizientIst", oldValue, value);
    }

    /**
     * Gets the value of the spezifischerTransmissionswaermetransferkoeffizientHoechstwert property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSpezifischerTransmissionswaermetransferkoeffizientHoechstwert() {
        return spezifischerTransmissionswaermetransferkoeffizientHoechstwert;
    }

    /**
     * Sets the value of the spezifischerTransmissionswaermetransferkoeffizientHoechstwert property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSpezifischerTransmissionswaermetransferkoeffizientHoechstwert(BigDecimal value) {
    	BigDecimal oldValue = this.spezifischerTransmissionswaermetransferkoeffizientHoechstwert;
        this.spezifischerTransmissionswaermetransferkoeffizientHoechstwert = value;
        firePropertyChange("spezifischerTransmissionswaermetransferkoeffizientHoechstwert", oldValue, value);
    }

    /**
     * Gets the value of the angerechneterLokalerErneuerbarerStrom property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAngerechneterLokalerErneuerbarerStrom() {
        return angerechneterLokalerErneuerbarerStrom;
    }

    /**
     * Sets the value of the angerechneterLokalerErneuerbarerStrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAngerechneterLokalerErneuerbarerStrom(Integer value) {
    	Integer oldValue = this.angerechneterLokalerErneuerbarerStrom;
        this.angerechneterLokalerErneuerbarerStrom = value;
        firePropertyChange("angerechneterLokalerErneuerbarerStrom", oldValue, value);
    }

    /**
     * Gets the value of the endenergiebedarfWaermeAN property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEndenergiebedarfWaermeAN() {
        return endenergiebedarfWaermeAN;
    }

    /**
     * Sets the value of the endenergiebedarfWaermeAN property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setEndenergiebedarfWaermeAN(BigDecimal value) {
    	BigDecimal oldValue = this.endenergiebedarfWaermeAN;
        this.endenergiebedarfWaermeAN = value;
        firePropertyChange("endenergiebedarfWaermeAN", oldValue, value);
    }

    /**
     * Gets the value of the endenergiebedarfHilfsenergieAN property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEndenergiebedarfHilfsenergieAN() {
        return endenergiebedarfHilfsenergieAN;
    }

    /**
     * Sets the value of the endenergiebedarfHilfsenergieAN property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setEndenergiebedarfHilfsenergieAN(BigDecimal value) {
    	BigDecimal oldValue = this.endenergiebedarfHilfsenergieAN;
        this.endenergiebedarfHilfsenergieAN = value;
        firePropertyChange("endenergiebedarfHilfsenergieAN", oldValue, value);
    }

    /**
     * Gets the value of the primaerenergiebedarfAN property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPrimaerenergiebedarfAN() {
        return primaerenergiebedarfAN;
    }

    /**
     * Sets the value of the primaerenergiebedarfAN property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPrimaerenergiebedarfAN(BigDecimal value) {
    	BigDecimal oldValue = this.primaerenergiebedarfAN;
        this.primaerenergiebedarfAN = value;
        firePropertyChange("primaerenergiebedarfAN", oldValue, value);
    }

    /**
     * Gets the value of the primaerenergiebedarfHoechstwertNeubau property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPrimaerenergiebedarfHoechstwertNeubau() {
        return primaerenergiebedarfHoechstwertNeubau;
    }

    /**
     * Sets the value of the primaerenergiebedarfHoechstwertNeubau property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPrimaerenergiebedarfHoechstwertNeubau(BigDecimal value) {
    	BigDecimal oldValue = this.primaerenergiebedarfHoechstwertNeubau;
        this.primaerenergiebedarfHoechstwertNeubau = value;
        firePropertyChange("primaerenergiebedarfHoechstwertNeubau", oldValue, value);
    }

    /**
     * Gets the value of the primaerenergiebedarfHoechstwertBestand property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPrimaerenergiebedarfHoechstwertBestand() {
        return primaerenergiebedarfHoechstwertBestand;
    }

    /**
     * Sets the value of the primaerenergiebedarfHoechstwertBestand property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPrimaerenergiebedarfHoechstwertBestand(BigDecimal value) {
    	BigDecimal oldValue = this.primaerenergiebedarfHoechstwertBestand;
        this.primaerenergiebedarfHoechstwertBestand = value;
        firePropertyChange("primaerenergiebedarfHoechstwertBestand", oldValue, value);
    }

    /**
     * Gets the value of the energieeffizienzklasse property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEnergieeffizienzklasse() {
        return energieeffizienzklasse;
    }

    /**
     * Sets the value of the energieeffizienzklasse property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnergieeffizienzklasse(String value) {
    	String oldValue = this.energieeffizienzklasse;
        this.energieeffizienzklasse = value;
        firePropertyChange("energieeffizienzklasse", oldValue, value);
    }

    /**
     * Gets the value of the eeWaermeGNutzung1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEEWaermeGNutzung1() {
        return eeWaermeGNutzung1;
    }

    /**
     * Sets the value of the eeWaermeGNutzung1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEEWaermeGNutzung1(String value) {
    	String oldValue = this.eeWaermeGNutzung1;
        this.eeWaermeGNutzung1 = value;
        // The event name is "EEWaermeGNutzung1" with a capital E, not the field name. It matches
        // the bean property name derived from getEEWaermeGNutzung1, because a name whose first two
        // letters are upper case keeps its case. Listeners must register under this spelling.
        firePropertyChange("EEWaermeGNutzung1", oldValue, value);
    }

    /**
     * Gets the value of the deckungsanteil1 property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDeckungsanteil1() {
        return deckungsanteil1;
    }

    /**
     * Sets the value of the deckungsanteil1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDeckungsanteil1(Integer value) {
    	Integer oldValue = this.deckungsanteil1;
        this.deckungsanteil1 = value;
        firePropertyChange("deckungsanteil1", oldValue, value);
    }

    /**
     * Gets the value of the eeWaermeGNutzung2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEEWaermeGNutzung2() {
        return eeWaermeGNutzung2;
    }

    /**
     * Sets the value of the eeWaermeGNutzung2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEEWaermeGNutzung2(String value) {
    	String oldValue = this.eeWaermeGNutzung2;
        this.eeWaermeGNutzung2 = value;
        // Fired as "EEWaermeGNutzung2", the bean property name derived from the getter rather than
        // the field name. Listeners filtering on "eeWaermeGNutzung2" never see it.
        firePropertyChange("EEWaermeGNutzung2", oldValue, value);
    }

    /**
     * Gets the value of the deckungsanteil2 property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDeckungsanteil2() {
        return deckungsanteil2;
    }

    /**
     * Sets the value of the deckungsanteil2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDeckungsanteil2(Integer value) {
    	Integer oldValue = this.deckungsanteil2;
        this.deckungsanteil2 = value;
        firePropertyChange("deckungsanteil2", oldValue, value);
    }

    /**
     * Gets the value of the eeWaermeGNutzung3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEEWaermeGNutzung3() {
        return eeWaermeGNutzung3;
    }

    /**
     * Sets the value of the eeWaermeGNutzung3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEEWaermeGNutzung3(String value) {
    	String oldValue = this.eeWaermeGNutzung3;
        this.eeWaermeGNutzung3 = value;
        // Fired as "EEWaermeGNutzung3", the bean property name derived from the getter rather than
        // the field name. Listeners filtering on "eeWaermeGNutzung3" never see it.
        firePropertyChange("EEWaermeGNutzung3", oldValue, value);
    }

    /**
     * Gets the value of the deckungsanteil3 property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDeckungsanteil3() {
        return deckungsanteil3;
    }

    /**
     * Sets the value of the deckungsanteil3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDeckungsanteil3(Integer value) {
    	Integer oldValue = this.deckungsanteil3;
        this.deckungsanteil3 = value;
        firePropertyChange("deckungsanteil3", oldValue, value);
    }

    /**
     * Gets the value of the verschaerftNachEEWaermeG712Eingehalten property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getVerschaerftNachEEWaermeG712Eingehalten() {
        return verschaerftNachEEWaermeG712Eingehalten;
    }

    /**
     * Sets the value of the verschaerftNachEEWaermeG712Eingehalten property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setVerschaerftNachEEWaermeG712Eingehalten(Boolean value) {
    	Boolean oldValue = this.verschaerftNachEEWaermeG712Eingehalten;
        this.verschaerftNachEEWaermeG712Eingehalten = value;
        firePropertyChange("verschaerftNachEEWaermeG712Eingehalten", oldValue, value);
    }

    /**
     * Gets the value of the verschaerftNachEEWaermeG8 property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getVerschaerftNachEEWaermeG8() {
        return verschaerftNachEEWaermeG8;
    }

    /**
     * Sets the value of the verschaerftNachEEWaermeG8 property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setVerschaerftNachEEWaermeG8(Integer value) {
    	Integer oldValue = this.verschaerftNachEEWaermeG8;
        this.verschaerftNachEEWaermeG8 = value;
        firePropertyChange("verschaerftNachEEWaermeG8", oldValue, value);
    }

    /**
     * Gets the value of the primaerenergiebedarfHoechstwertVerschaerft property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPrimaerenergiebedarfHoechstwertVerschaerft() {
        return primaerenergiebedarfHoechstwertVerschaerft;
    }

    /**
     * Sets the value of the primaerenergiebedarfHoechstwertVerschaerft property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPrimaerenergiebedarfHoechstwertVerschaerft(BigDecimal value) {
    	BigDecimal oldValue = this.primaerenergiebedarfHoechstwertVerschaerft;
        this.primaerenergiebedarfHoechstwertVerschaerft = value;
        firePropertyChange("primaerenergiebedarfHoechstwertVerschaerft", oldValue, value);
    }

    /**
     * Gets the value of the spezifischerTransmissionswaermetransferkoeffizientVerschaerft property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSpezifischerTransmissionswaermetransferkoeffizientVerschaerft() {
        return spezifischerTransmissionswaermetransferkoeffizientVerschaerft;
    }

    /**
     * Sets the value of the spezifischerTransmissionswaermetransferkoeffizientVerschaerft property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSpezifischerTransmissionswaermetransferkoeffizientVerschaerft(BigDecimal value) {
    	BigDecimal oldValue = this.spezifischerTransmissionswaermetransferkoeffizientVerschaerft;
        this.spezifischerTransmissionswaermetransferkoeffizientVerschaerft = value;
        firePropertyChange("spezifischerTransmissionswaermetransferkoeffizientVerschaerft", oldValue, value);
    }

    /**
     * Gets the value of the sommerlicherWaermeschutz property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getSommerlicherWaermeschutz() {
        return sommerlicherWaermeschutz;
    }

    /**
     * Sets the value of the sommerlicherWaermeschutz property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSommerlicherWaermeschutz(Boolean value) {
    	Boolean oldValue = this.sommerlicherWaermeschutz;
        this.sommerlicherWaermeschutz = value;
        firePropertyChange("sommerlicherWaermeschutz", oldValue, value);
    }

    /**
     * Gets the value of the zusaetzlicheVerbrauchsdaten property.
     * 
     * @return
     *     possible object is
     *     {@link WohngebaeudeVerbrauchsDaten }
     *     
     */
    public WohngebaeudeVerbrauchsDaten getZusaetzlicheVerbrauchsdaten() {
        return zusaetzlicheVerbrauchsdaten;
    }

    /**
     * Sets the value of the zusaetzlicheVerbrauchsdaten property.
     * 
     * @param value
     *     allowed object is
     *     {@link WohngebaeudeVerbrauchsDaten }
     *     
     */
    public void setZusaetzlicheVerbrauchsdaten(WohngebaeudeVerbrauchsDaten value) {
    	WohngebaeudeVerbrauchsDaten oldValue = this.zusaetzlicheVerbrauchsdaten;
        this.zusaetzlicheVerbrauchsdaten = value;
        firePropertyChange("zusaetzlicheVerbrauchsdaten", oldValue, value);
    }

}
