package de.brinebex.enev.model;

import de.brinebex.enev.model.enums.HeizwaermeerzeugerTypEasyEnum;
import de.brinebex.enev.model.enums.WaermeschutzVarianteEnum;
import de.brinebex.enev.model.enums.WohngebaeudeAnbaugradEnum;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Wohngebaeude-Bedarfs-Daten-easy complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wohngebaeude-Bedarfs-Daten-easy", propOrder = { "wohngebaeudeAnbaugrad", "anzahlGeschosse",
        "geschossBruttogeschossflaechenumfang", "geschossBruttogeschossflaeche", "dachBruttogeschossflaechenumfang",
        "dachBruttogeschossflaeche", "aufsummierteBruttogeschossflaeche", "mittlereGeschosshoehe", "kompaktheit",
        "deckungsgleichheit", "fensterflaechenanteilNordostNordNordwest", "fensterflaechenanteilGesamt",
        "dachflaechenfensterFlaechenanteil", "spezielleFenstertuerenFlaechenanteil", "lichtkuppelFlaechenanteil",
        "aussentuerenFlaechenanteil", "anlageZurKuehlung", "waermebruecken", "gebaeudedichtheit",
        "heizWarmwassersystem", "lueftungsanlagenanforderungen", "waermeschutzVariante", "endenergiebedarf",
        "energieeffizienzklasse", "primaerenergiebedarfIstWert", "primaerenergiebedarfAnforderungswert",
        "energetischeQualitaetIstWert", "energetischeQualitaetAnforderungsWert", "sommerlicherWaermeschutz",
        "eeWaermeGNutzung1", "deckungsanteil1", "eeWaermeGNutzung2", "deckungsanteil2", "eeWaermeGNutzung3",
        "deckungsanteil3" })
public class WohngebaeudeBedarfsDatenEasy extends PropertyChangeModelObject {

    // Every field below must appear in the propOrder list under its exact Java name. JAXB rejects
    // the class when it builds its context if a mapped field is missing from that list, and the
    // list also fixes the element order on output. With field access, unmarshalling writes these
    // fields directly. No setter runs, so values read from XML fire no property change event. The
    // required flag only shapes a generated schema. An absent element still leaves an object field
    // null, and it is @NotNull that rejects it during validation.
    @XmlElement(name = "Wohngebaeude-Anbaugrad", required = true)
    @XmlSchemaType(name = "string")
    @NotNull
    protected WohngebaeudeAnbaugradEnum wohngebaeudeAnbaugrad;
    // The bounds are inclusive, so 0 and 100 both pass. This element is not marked required for
    // XML, so a document without it unmarshals to null and fails only at validation through
    // @NotNull. The area and perimeter fields below behave the same way with an upper bound of
    // 10000.
    @XmlElement(name = "Anzahl-Geschosse")
    @NotNull
    @DecimalMax("100")
    @DecimalMin("0")
    protected Integer anzahlGeschosse;
    @XmlElement(name = "Geschoss-Bruttogeschossflaechenumfang")
    @NotNull
    @DecimalMax("10000")
    @DecimalMin("0")
    protected Integer geschossBruttogeschossflaechenumfang;
    @XmlElement(name = "Geschoss-Bruttogeschossflaeche")
    @NotNull
    @DecimalMax("10000")
    @DecimalMin("0")
    protected Integer geschossBruttogeschossflaeche;
    @XmlElement(name = "Dach-Bruttogeschossflaechenumfang")
    @NotNull
    @DecimalMax("10000")
    @DecimalMin("0")
    protected Integer dachBruttogeschossflaechenumfang;
    @XmlElement(name = "Dach-Bruttogeschossflaeche")
    @NotNull
    @DecimalMax("10000")
    @DecimalMin("0")
    protected Integer dachBruttogeschossflaeche;
    @XmlElement(name = "Aufsummierte-Bruttogeschossflaeche")
    @NotNull
    @DecimalMax("10000")
    @DecimalMin("0")
    protected Integer aufsummierteBruttogeschossflaeche;
    // @Digits allows up to five integer digits and three fraction digits, but the maximum of 99 is
    // the tighter bound. For example 2.875 passes, 2.8755 fails on the fraction digits, and 100
    // fails on the maximum.
    @XmlElement(name = "Mittlere-Geschosshoehe", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax("99")
    @Digits(integer = 5, fraction = 3)
    protected BigDecimal mittlereGeschosshoehe;
    // @NotNull can never fail on a primitive boolean. An absent Kompaktheit element is not caught
    // by validation; the field simply keeps its default false. The same holds for every boolean
    // field in this class.
    @XmlElement(name = "Kompaktheit")
    @NotNull
    protected boolean kompaktheit;
    @XmlElement(name = "Deckungsgleichheit")
    @NotNull
    protected boolean deckungsgleichheit;
    @XmlElement(name = "Fensterflaechenanteil-Nordost-Nord-Nordwest")
    @NotNull
    @DecimalMax("100")
    @DecimalMin("0")
    protected Integer fensterflaechenanteilNordostNordNordwest;
    @XmlElement(name = "Fensterflaechenanteil-Gesamt")
    @NotNull
    @DecimalMax("100")
    @DecimalMin("0")
    protected Integer fensterflaechenanteilGesamt;
    // A percentage with at most one decimal place. For example 12.5 passes and 12.55 fails
    // @Digits. The four integer digits allowed by @Digits are never reached, because the maximum
    // is 100. The following three shares use the same rules.
    @XmlElement(name = "Dachflaechenfenster-Flaechenanteil", required = true)
    @NotNull
    @DecimalMax("100")
    @DecimalMin("0")
    @Digits(integer = 4, fraction = 1)
    protected BigDecimal dachflaechenfensterFlaechenanteil;
    @XmlElement(name = "Spezielle-Fenstertueren-Flaechenanteil", required = true)
    @NotNull
    @DecimalMax("100")
    @DecimalMin("0")
    @Digits(integer = 4, fraction = 1)
    protected BigDecimal spezielleFenstertuerenFlaechenanteil;
    @XmlElement(name = "Lichtkuppel-Flaechenanteil", required = true)
    @NotNull
    @DecimalMax("100")
    @DecimalMin("0")
    @Digits(integer = 4, fraction = 1)
    protected BigDecimal lichtkuppelFlaechenanteil;
    // The element name contains the letter ß and must match the XML exactly. The source file
    // therefore has to be compiled with the encoding it was saved in, or the binding will look for
    // a different name.
    @XmlElement(name = "Außentueren-Flaechenanteil", required = true)
    @NotNull
    @DecimalMax("100")
    @DecimalMin("0")
    @Digits(integer = 4, fraction = 1)
    protected BigDecimal aussentuerenFlaechenanteil;
    @XmlElement(name = "Anlage-zur-Kuehlung")
    @NotNull
    protected boolean anlageZurKuehlung;
    @XmlElement(name = "Waermebruecken")
    @NotNull
    protected boolean waermebruecken;
    @XmlElement(name = "Gebaeudedichtheit")
    @NotNull
    protected boolean gebaeudedichtheit;
    @XmlElement(name = "Heiz-Warmwassersystem", required = true)
    @XmlSchemaType(name = "string")
    @NotNull
    protected HeizwaermeerzeugerTypEasyEnum heizWarmwassersystem;
    @XmlElement(name = "Lueftungsanlagenanforderungen")
    @NotNull
    protected boolean lueftungsanlagenanforderungen;
    @XmlElement(name = "Waermeschutz-Variante", required = true)
    @XmlSchemaType(name = "string")
    @NotNull
    protected WaermeschutzVarianteEnum waermeschutzVariante;
    // Inclusive range 0 to 1000 with one decimal place. For example 123.4 passes, while 123.45 and
    // 1000.1 fail. The two primary energy values below use the same range and precision.
    @XmlElement(name = "Endenergiebedarf", required = true)
    @NotNull
    @DecimalMax("1000")
    @DecimalMin("0")
    @Digits(integer = 5, fraction = 1)
    protected BigDecimal endenergiebedarf;
    // Bean Validation matches the whole string against the pattern, so only a single class letter
    // from A to H, or A+, passes. Lowercase a, a trailing space or A++ fail. A null value passes
    // @Pattern and is caught by @NotNull.
    @XmlElement(name = "Energieeffizienzklasse", required = true)
    @NotNull
    @Pattern(regexp = "(A\\+)|(A)|(B)|(C)|(D)|(E)|(F)|(G)|(H)")
    protected String energieeffizienzklasse;
    @XmlElement(name = "Primaerenergiebedarf-Ist-Wert", required = true)
    @NotNull
    @DecimalMax("1000")
    @DecimalMin("0")
    @Digits(integer = 5, fraction = 1)
    protected BigDecimal primaerenergiebedarfIstWert;
    @XmlElement(name = "Primaerenergiebedarf-Anforderungswert", required = true)
    @NotNull
    @DecimalMax("1000")
    @DecimalMin("0")
    @Digits(integer = 5, fraction = 1)
    protected BigDecimal primaerenergiebedarfAnforderungswert;
    // A ratio from 0 to 1.0 inclusive with up to two decimal places. For example 0.85 passes,
    // while 0.855 and 1.01 fail. The requirement value below has the same limits.
    @XmlElement(name = "Energetische-Qualitaet-Ist-Wert", required = true)
    @NotNull
    @DecimalMax("1.0")
    @DecimalMin("0")
    @Digits(integer = 3, fraction = 2)
    protected BigDecimal energetischeQualitaetIstWert;
    @XmlElement(name = "Energetische-Qualitaet-Anforderungs-Wert", required = true)
    @NotNull
    @DecimalMax("1.0")
    @DecimalMin("0")
    @Digits(integer = 3, fraction = 2)
    protected BigDecimal energetischeQualitaetAnforderungsWert;
    @XmlElement(name = "Sommerlicher-Waermeschutz")
    @NotNull
    protected boolean sommerlicherWaermeschutz;
    // Optional: there is no @NotNull, so null passes. Otherwise the text may have 0 to 30
    // characters. The dot does not match line terminators, so a value containing a newline fails
    // even when it is short enough.
    @XmlElement(name = "EEWaermeG-Nutzung-1")
    @Pattern(regexp = ".{0,30}")
    protected String eeWaermeGNutzung1;
    // An optional share in whole percent from 0 to 100 inclusive. Null passes, because the decimal
    // constraints treat null as valid. No check here ties a share to its usage text of the same
    // number or limits the sum of the three shares.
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

    /**
     * Gets the value of the wohngebaeudeAnbaugrad property.
     * 
     * @return possible object is {@link WohngebaeudeAnbaugradEnum }
     * 
     */
    public WohngebaeudeAnbaugradEnum getWohngebaeudeAnbaugrad() {
        return wohngebaeudeAnbaugrad;
    }

    /**
     * Sets the value of the wohngebaeudeAnbaugrad property.
     * 
     * @param value
     *            allowed object is {@link WohngebaeudeAnbaugradEnum }
     * 
     */
    public void setWohngebaeudeAnbaugrad(WohngebaeudeAnbaugradEnum value) {
        // The previous value is read before the field is overwritten so the event can carry both
        // the old and the new value. Firing after the assignment means a listener that calls the
        // getter already sees the new value. Every setter in this class follows this order, so
        // keep it when adding one.
        WohngebaeudeAnbaugradEnum oldValue = this.wohngebaeudeAnbaugrad;
        this.wohngebaeudeAnbaugrad = value;
        this.firePropertyChange("wohngebaeudeAnbaugrad", oldValue, value);
    }

    /**
     * Gets the value of the anzahlGeschosse property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getAnzahlGeschosse() {
        return anzahlGeschosse;
    }

    /**
     * Sets the value of the anzahlGeschosse property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setAnzahlGeschosse(Integer value) {
        // No range or null check happens here. A value such as 150 or null is stored and
        // announced, and is rejected only when the object is validated against the annotations on
        // the field.
        Integer oldValue = this.anzahlGeschosse;
        this.anzahlGeschosse = value;
        this.firePropertyChange("anzahlGeschosse", oldValue, value);
    }

    /**
     * Gets the value of the geschossBruttogeschossflaechenumfang property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getGeschossBruttogeschossflaechenumfang() {
        return geschossBruttogeschossflaechenumfang;
    }

    /**
     * Sets the value of the geschossBruttogeschossflaechenumfang property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setGeschossBruttogeschossflaechenumfang(Integer value) {
        Integer oldValue = this.geschossBruttogeschossflaechenumfang;
        this.geschossBruttogeschossflaechenumfang = value;
        this.firePropertyChange("geschossBruttogeschossflaechenumfang", oldValue, value);
    }

    /**
     * Gets the value of the geschossBruttogeschossflaeche property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getGeschossBruttogeschossflaeche() {
        return geschossBruttogeschossflaeche;
    }

    /**
     * Sets the value of the geschossBruttogeschossflaeche property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setGeschossBruttogeschossflaeche(Integer value) {
        Integer oldValue = this.geschossBruttogeschossflaeche;
        this.geschossBruttogeschossflaeche = value;
        this.firePropertyChange("geschossBruttogeschossflaeche", oldValue, value);
    }

    /**
     * Gets the value of the dachBruttogeschossflaechenumfang property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getDachBruttogeschossflaechenumfang() {
        return dachBruttogeschossflaechenumfang;
    }

    /**
     * Sets the value of the dachBruttogeschossflaechenumfang property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setDachBruttogeschossflaechenumfang(Integer value) {
        Integer oldValue = this.dachBruttogeschossflaechenumfang;
        this.dachBruttogeschossflaechenumfang = value;
        this.firePropertyChange("dachBruttogeschossflaechenumfang", oldValue, value);
    }

    /**
     * Gets the value of the dachBruttogeschossflaeche property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getDachBruttogeschossflaeche() {
        return dachBruttogeschossflaeche;
    }

    /**
     * Sets the value of the dachBruttogeschossflaeche property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setDachBruttogeschossflaeche(Integer value) {
        Integer oldValue = this.dachBruttogeschossflaeche;
        this.dachBruttogeschossflaeche = value;
        this.firePropertyChange("dachBruttogeschossflaeche", oldValue, value);
    }

    /**
     * Gets the value of the aufsummierteBruttogeschossflaeche property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getAufsummierteBruttogeschossflaeche() {
        return aufsummierteBruttogeschossflaeche;
    }

    /**
     * Sets the value of the aufsummierteBruttogeschossflaeche property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setAufsummierteBruttogeschossflaeche(Integer value) {
        Integer oldValue = this.aufsummierteBruttogeschossflaeche;
        this.aufsummierteBruttogeschossflaeche = value;
        this.firePropertyChange("aufsummierteBruttogeschossflaeche", oldValue, value);
    }

    /**
     * Gets the value of the mittlereGeschosshoehe property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getMittlereGeschosshoehe() {
        return mittlereGeschosshoehe;
    }

    /**
     * Sets the value of the mittlereGeschosshoehe property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setMittlereGeschosshoehe(BigDecimal value) {
        BigDecimal oldValue = this.mittlereGeschosshoehe;
        this.mittlereGeschosshoehe = value;
        this.firePropertyChange("mittlereGeschosshoehe", oldValue, value);
    }

    /**
     * Gets the value of the kompaktheit property.
     * 
     */
    public boolean isKompaktheit() {
        return kompaktheit;
    }

    /**
     * Sets the value of the kompaktheit property.
     * 
     */
    public void setKompaktheit(boolean value) {
        // The field is primitive, so the previous value boxed here is never null, and the first
        // event after construction reports false as the old value.
        Boolean oldValue = this.kompaktheit;
        this.kompaktheit = value;
        this.firePropertyChange("kompaktheit", oldValue, value);
    }

    /**
     * Gets the value of the deckungsgleichheit property.
     * 
     */
    public boolean isDeckungsgleichheit() {
        return deckungsgleichheit;
    }

    /**
     * Sets the value of the deckungsgleichheit property.
     * 
     */
    public void setDeckungsgleichheit(boolean value) {
        Boolean oldValue = this.deckungsgleichheit;
        this.deckungsgleichheit = value;
        this.firePropertyChange("deckungsgleichheit", oldValue, value);
    }

    /**
     * Gets the value of the fensterflaechenanteilNordostNordNordwest property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getFensterflaechenanteilNordostNordNordwest() {
        return fensterflaechenanteilNordostNordNordwest;
    }

    /**
     * Sets the value of the fensterflaechenanteilNordostNordNordwest property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setFensterflaechenanteilNordostNordNordwest(Integer value) {
        Integer oldValue = this.fensterflaechenanteilNordostNordNordwest;
        this.fensterflaechenanteilNordostNordNordwest = value;
        this.firePropertyChange("fensterflaechenanteilNordostNordNordwest", oldValue, value);
    }

    /**
     * Gets the value of the fensterflaechenanteilGesamt property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getFensterflaechenanteilGesamt() {
        return fensterflaechenanteilGesamt;
    }

    /**
     * Sets the value of the fensterflaechenanteilGesamt property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setFensterflaechenanteilGesamt(Integer value) {
        Integer oldValue = this.fensterflaechenanteilGesamt;
        this.fensterflaechenanteilGesamt = value;
        this.firePropertyChange("fensterflaechenanteilGesamt", oldValue, value);
    }

    /**
     * Gets the value of the dachflaechenfensterFlaechenanteil property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getDachflaechenfensterFlaechenanteil() {
        return dachflaechenfensterFlaechenanteil;
    }

    /**
     * Sets the value of the dachflaechenfensterFlaechenanteil property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setDachflaechenfensterFlaechenanteil(BigDecimal value) {
        BigDecimal oldValue = this.dachflaechenfensterFlaechenanteil;
        this.dachflaechenfensterFlaechenanteil = value;
        this.firePropertyChange("dachflaechenfensterFlaechenanteil", oldValue, value);
    }

    /**
     * Gets the value of the spezielleFenstertuerenFlaechenanteil property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getSpezielleFenstertuerenFlaechenanteil() {
        return spezielleFenstertuerenFlaechenanteil;
    }

    /**
     * Sets the value of the spezielleFenstertuerenFlaechenanteil property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setSpezielleFenstertuerenFlaechenanteil(BigDecimal value) {
        BigDecimal oldValue = this.spezielleFenstertuerenFlaechenanteil;
        this.spezielleFenstertuerenFlaechenanteil = value;
        this.firePropertyChange("spezielleFenstertuerenFlaechenanteil", oldValue, value);
    }

    /**
     * Gets the value of the lichtkuppelFlaechenanteil property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getLichtkuppelFlaechenanteil() {
        return lichtkuppelFlaechenanteil;
    }

    /**
     * Sets the value of the lichtkuppelFlaechenanteil property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setLichtkuppelFlaechenanteil(BigDecimal value) {
        BigDecimal oldValue = this.lichtkuppelFlaechenanteil;
        this.lichtkuppelFlaechenanteil = value;
        this.firePropertyChange("lichtkuppelFlaechenanteil", oldValue, value);
    }

    /**
     * Gets the value of the aussentuerenFlaechenanteil property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getAussentuerenFlaechenanteil() {
        return aussentuerenFlaechenanteil;
    }

    /**
     * Sets the value of the aussentuerenFlaechenanteil property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setAussentuerenFlaechenanteil(BigDecimal value) {
        BigDecimal oldValue = this.aussentuerenFlaechenanteil;
        this.aussentuerenFlaechenanteil = value;
        this.firePropertyChange("aussentuerenFlaechenanteil", oldValue, value);
    }

    /**
     * Gets the value of the anlageZurKuehlung property.
     * 
     */
    public boolean isAnlageZurKuehlung() {
        return anlageZurKuehlung;
    }

    /**
     * Sets the value of the anlageZurKuehlung property.
     * 
     */
    public void setAnlageZurKuehlung(boolean value) {
        Boolean oldValue = this.anlageZurKuehlung;
        this.anlageZurKuehlung = value;
        this.firePropertyChange("anlageZurKuehlung", oldValue, value);
    }

    /**
     * Gets the value of the waermebruecken property.
     * 
     */
    public boolean isWaermebruecken() {
        return waermebruecken;
    }

    /**
     * Sets the value of the waermebruecken property.
     * 
     */
    public void setWaermebruecken(boolean value) {
        Boolean oldValue = this.waermebruecken;
        this.waermebruecken = value;
        this.firePropertyChange("waermebruecken", oldValue, value);
    }

    /**
     * Gets the value of the gebaeudedichtheit property.
     * 
     */
    public boolean isGebaeudedichtheit() {
        return gebaeudedichtheit;
    }

    /**
     * Sets the value of the gebaeudedichtheit property.
     * 
     */
    public void setGebaeudedichtheit(boolean value) {
        Boolean oldValue = this.gebaeudedichtheit;
        this.gebaeudedichtheit = value;
        this.firePropertyChange("gebaeudedichtheit", oldValue, value);
    }

    /**
     * Gets the value of the heizWarmwassersystem property.
     * 
     * @return possible object is {@link HeizwaermeerzeugerTypEasyEnum }
     * 
     */
    public HeizwaermeerzeugerTypEasyEnum getHeizWarmwassersystem() {
        return heizWarmwassersystem;
    }

    /**
     * Sets the value of the heizWarmwassersystem property.
     * 
     * @param value
     *            allowed object is {@link HeizwaermeerzeugerTypEasyEnum }
     * 
     */
    public void setHeizWarmwassersystem(HeizwaermeerzeugerTypEasyEnum value) {
        HeizwaermeerzeugerTypEasyEnum oldValue = this.heizWarmwassersystem;
        this.heizWarmwassersystem = value;
        this.firePropertyChange("heizWarmwassersystem", oldValue, value);
    }

    /**
     * Gets the value of the lueftungsanlagenanforderungen property.
     * 
     */
    public boolean isLueftungsanlagenanforderungen() {
        return lueftungsanlagenanforderungen;
    }

    /**
     * Sets the value of the lueftungsanlagenanforderungen property.
     * 
     */
    public void setLueftungsanlagenanforderungen(boolean value) {
        Boolean oldValue = this.lueftungsanlagenanforderungen;
        this.lueftungsanlagenanforderungen = value;
        this.firePropertyChange("lueftungsanlagenanforderungen", oldValue, value);
    }

    /**
     * Gets the value of the waermeschutzVariante property.
     * 
     * @return possible object is {@link WaermeschutzVarianteEnum }
     * 
     */
    public WaermeschutzVarianteEnum getWaermeschutzVariante() {
        return waermeschutzVariante;
    }

    /**
     * Sets the value of the waermeschutzVariante property.
     * 
     * @param value
     *            allowed object is {@link WaermeschutzVarianteEnum }
     * 
     */
    public void setWaermeschutzVariante(WaermeschutzVarianteEnum value) {
        WaermeschutzVarianteEnum oldValue = this.waermeschutzVariante;
        this.waermeschutzVariante = value;
        this.firePropertyChange("waermeschutzVariante", oldValue, value);
    }

    /**
     * Gets the value of the endenergiebedarf property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getEndenergiebedarf() {
        return endenergiebedarf;
    }

    /**
     * Sets the value of the endenergiebedarf property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setEndenergiebedarf(BigDecimal value) {
        BigDecimal oldValue = this.endenergiebedarf;
        this.endenergiebedarf = value;
        this.firePropertyChange("endenergiebedarf", oldValue, value);
    }

    /**
     * Gets the value of the energieeffizienzklasse property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEnergieeffizienzklasse() {
        return energieeffizienzklasse;
    }

    /**
     * Sets the value of the energieeffizienzklasse property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEnergieeffizienzklasse(String value) {
        String oldValue = this.energieeffizienzklasse;
        this.energieeffizienzklasse = value;
        this.firePropertyChange("energieeffizienzklasse", oldValue, value);
    }

    /**
     * Gets the value of the primaerenergiebedarfIstWert property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getPrimaerenergiebedarfIstWert() {
        return primaerenergiebedarfIstWert;
    }

    /**
     * Sets the value of the primaerenergiebedarfIstWert property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setPrimaerenergiebedarfIstWert(BigDecimal value) {
        BigDecimal oldValue = this.primaerenergiebedarfIstWert;
        this.primaerenergiebedarfIstWert = value;
        this.firePropertyChange("primaerenergiebedarfIstWert", oldValue, value);
    }

    /**
     * Gets the value of the primaerenergiebedarfAnforderungswert property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getPrimaerenergiebedarfAnforderungswert() {
        return primaerenergiebedarfAnforderungswert;
    }

    /**
     * Sets the value of the primaerenergiebedarfAnforderungswert property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setPrimaerenergiebedarfAnforderungswert(BigDecimal value) {
        BigDecimal oldValue = this.primaerenergiebedarfAnforderungswert;
        this.primaerenergiebedarfAnforderungswert = value;
        this.firePropertyChange("primaerenergiebedarfAnforderungswert", oldValue, value);
    }

    /**
     * Gets the value of the energetischeQualitaetIstWert property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getEnergetischeQualitaetIstWert() {
        return energetischeQualitaetIstWert;
    }

    /**
     * Sets the value of the energetischeQualitaetIstWert property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setEnergetischeQualitaetIstWert(BigDecimal value) {
        BigDecimal oldValue = this.energetischeQualitaetIstWert;
        this.energetischeQualitaetIstWert = value;
        this.firePropertyChange("energetischeQualitaetIstWert", oldValue, value);
    }

    /**
     * Gets the value of the energetischeQualitaetAnforderungsWert property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getEnergetischeQualitaetAnforderungsWert() {
        return energetischeQualitaetAnforderungsWert;
    }

    /**
     * Sets the value of the energetischeQualitaetAnforderungsWert property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setEnergetischeQualitaetAnforderungsWert(BigDecimal value) {
        BigDecimal oldValue = this.energetischeQualitaetAnforderungsWert;
        this.energetischeQualitaetAnforderungsWert = value;
        this.firePropertyChange("energetischeQualitaetAnforderungsWert", oldValue, value);
    }

    /**
     * Gets the value of the sommerlicherWaermeschutz property.
     * 
     */
    public boolean isSommerlicherWaermeschutz() {
        return sommerlicherWaermeschutz;
    }

    /**
     * Sets the value of the sommerlicherWaermeschutz property.
     * 
     */
    public void setSommerlicherWaermeschutz(boolean value) {
        Boolean oldValue = this.sommerlicherWaermeschutz;
        this.sommerlicherWaermeschutz = value;
        this.firePropertyChange("sommerlicherWaermeschutz", oldValue, value);
    }

    /**
     * Gets the value of the eeWaermeGNutzung1 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEEWaermeGNutzung1() {
        return eeWaermeGNutzung1;
    }

    /**
     * Sets the value of the eeWaermeGNutzung1 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEEWaermeGNutzung1(String value) {
        // The event uses the field spelling eeWaermeGNutzung1. Bean introspection derives the
        // property name EEWaermeGNutzung1 from these accessors, because the first two letters
        // after get are capitals. A listener therefore has to register under the field spelling.
        // The same applies to the other two usage texts.
        String oldValue = this.eeWaermeGNutzung1;
        this.eeWaermeGNutzung1 = value;
        this.firePropertyChange("eeWaermeGNutzung1", oldValue, value);
    }

    /**
     * Gets the value of the deckungsanteil1 property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getDeckungsanteil1() {
        return deckungsanteil1;
    }

    /**
     * Sets the value of the deckungsanteil1 property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setDeckungsanteil1(Integer value) {
        Integer oldValue = this.deckungsanteil1;
        this.deckungsanteil1 = value;
        this.firePropertyChange("deckungsanteil1", oldValue, value);
    }

    /**
     * Gets the value of the eeWaermeGNutzung2 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEEWaermeGNutzung2() {
        return eeWaermeGNutzung2;
    }

    /**
     * Sets the value of the eeWaermeGNutzung2 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEEWaermeGNutzung2(String value) {
        String oldValue = this.eeWaermeGNutzung2;
        this.eeWaermeGNutzung2 = value;
        this.firePropertyChange("eeWaermeGNutzung2", oldValue, value);
    }

    /**
     * Gets the value of the deckungsanteil2 property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getDeckungsanteil2() {
        return deckungsanteil2;
    }

    /**
     * Sets the value of the deckungsanteil2 property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setDeckungsanteil2(Integer value) {
        Integer oldValue = this.deckungsanteil2;
        this.deckungsanteil2 = value;
        this.firePropertyChange("deckungsanteil2", oldValue, value);
    }

    /**
     * Gets the value of the eeWaermeGNutzung3 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEEWaermeGNutzung3() {
        return eeWaermeGNutzung3;
    }

    /**
     * Sets the value of the eeWaermeGNutzung3 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEEWaermeGNutzung3(String value) {
        String oldValue = this.eeWaermeGNutzung3;
        this.eeWaermeGNutzung3 = value;
        this.firePropertyChange("eeWaermeGNutzung3", oldValue, value);
    }

    /**
     * Gets the value of the deckungsanteil3 property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getDeckungsanteil3() {
        return deckungsanteil3;
    }

    /**
     * Sets the value of the deckungsanteil3 property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setDeckungsanteil3(Integer value) {
        Integer oldValue = this.deckungsanteil3;
        this.deckungsanteil3 = value;
        this.firePropertyChange("deckungsanteil3", oldValue, value);
    }

}
