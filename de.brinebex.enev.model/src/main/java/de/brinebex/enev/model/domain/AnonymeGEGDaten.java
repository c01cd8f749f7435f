package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.constraints.DateRange;
import de.brinebex.enev.model.constraints.XPattern;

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
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anonyme-GEG-Daten",
        propOrder = {
                "registriernummer",
                "ausstellungsdatum",
                "bundesland",
                "postleitzahl",
                "gebaeudeteil",
                "baujahrGebaeude",
                "altersklasseGebaeude",
                "baujahrWaermeerzeuger",
                "altersklasseWaermeerzeuger",
                "wesentlicheEnergietraegerHeizung",
                "wesentlicheEnergietraegerWarmwasser",
                "erneuerbareArt",
                "erneuerbareVerwendung",
                "lueftungsartFensterlueftung",
                "lueftungsartSchachtlueftung",
                "lueftungsartAnlageOWRG",
                "lueftungsartAnlageMWRG",
                "kuehlungsartPassiveKuehlung",
                "kuehlungsartStrom",
                "kuehlungsartWaerme",
                "kuehlungsartGelieferteKaelte",
                "keineInspektionspflichtigeAnlage",
                "anzahlKlimanlagen",
                "anlageGroesser12KWOhneGA",
                "anlageGroesser12KWMitGA",
                "anlageGroesser70KW",
                "faelligkeitsdatumInspektion",
                "nutzungZurErfuellungVonEENeueAnlage",
                "eeAngabeWarmwasser",
                "eeAngabeHeizung",
                "keinePauschaleErfuellungsoptionenAnlagentyp",
                "hausuebergabestation",
                "waermepumpe",
                "stromdirektheizung",
                "solarthermischeAnlage",
                "heizungsanlageBiomasseWasserstoffWasserstoffderivale",
                "waermepumpenHybridheizung",
                "solarthermieHybridheizung",
                "dezentralElektrischeWarmwasserbereitung",
                "nutzungBeiBestandsanlagen",
                "treibhausgasemissionen",
                "ausstellungsanlass",
                "datenerhebungAussteller",
                "datenerhebungEigentuemer",
                "wohngebaeude",
                "nichtwohngebaeude",
                "empfehlungenMoeglich",
                "keineModernisierungErweiterungVorhaben",
                "modernisierungErweiterungAnzeigepflichtigesVorhaben",
                "modernisierungErweiterungGenehmigungspflichtigesVorhaben",
                "modernisierungsempfehlungen",
                "softwareherstellerProgrammVersion"
        }
)
public class AnonymeGEGDaten extends PropertyChangeModelObject {

    // "required = true" only shapes the schema. JAXB does not reject a missing element on
    // unmarshal unless a schema is attached, so the @NotNull beside it is what catches an absent
    // value at validation time. The braced part of the message is interpolated into the standard
    // not-null text, so a violation reads as the field path followed by that text. The pattern
    // asks for two capital letters, a hyphen, a four-digit number starting with 20, a hyphen and
    // nine digits, for example "AB-2042-123456789"; a lowercase prefix or an eight-digit tail
    // fails.
    @XmlElement(name = "Registriernummer", required = true)
    @NotNull(message = "AnonymeGEGDaten.registriernummer {javax.validation.constraints.NotNull.message}")
    @XPattern(regexp = "[A-Z]{2}\\-20\\d{2}\\-\\d{9}")
    protected String registriernummer;

    // Unlike rechtsstand, this field has no @XmlSchemaType, so nothing here pins its XML form to a
    // plain xs:date.
    @XmlElement(name = "Ausstellungsdatum", required = true)
    @NotNull(message = "AnonymeGEGDaten.ausstellungsdatum {javax.validation.constraints.NotNull.message}")
    @DateRange(min = "2000-01-01", max = "2100-01-01")
    protected XMLGregorianCalendar ausstellungsdatum;

    // @XmlSchemaType(name = "string") declares the element as xs:string in a generated schema. The
    // accepted values come from the JAXB mapping of BundeslandEnum itself.
    @XmlElement(name = "Bundesland", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "AnonymeGEGDaten.bundesland {javax.validation.constraints.NotNull.message}")
    protected BundeslandEnum bundesland;

    // The pattern accepts exactly three digits followed by the literal letters "XX". "123XX"
    // passes, while a full five-digit value such as "12345" fails.
    @XmlElement(name = "Postleitzahl", required = true)
    @NotNull(message = "AnonymeGEGDaten.postleitzahl {javax.validation.constraints.NotNull.message}")
    @XPattern(regexp = "\\d{3}XX")
    protected String postleitzahl;

    @XmlElement(name = "Gebaeudeteil", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "AnonymeGEGDaten.gebaeudeteil {javax.validation.constraints.NotNull.message}")
    protected GebaeudeteilEnum gebaeudeteil;

    // [\w] demands one word character first, then .{1,64} asks for one to 64 more characters, so
    // the total length is 2 to 65. "1975" passes. A single character fails as too short, and so
    // does a value starting with a space or a hyphen.
    @XmlElement(name = "Baujahr-Gebaeude", required = true)
    @NotNull(message = "AnonymeGEGDaten.baujahrGebaeude {javax.validation.constraints.NotNull.message}")
    @XPattern(regexp = "[\\w].{1,64}")
    protected String baujahrGebaeude;

    // The same enum type serves both age classes, here and for the heat generator below.
    @XmlElement(name = "Altersklasse-Gebaeude", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "AnonymeGEGDaten.altersklasseGebaeude {javax.validation.constraints.NotNull.message}")
    protected AltersklasseEnum altersklasseGebaeude;

    // Same shape as baujahrGebaeude with a longer tail: total length 2 to 118, first character a
    // word character.
    @XmlElement(name = "Baujahr-Waermeerzeuger", required = true)
    @NotNull(message = "AnonymeGEGDaten.baujahrWaermeerzeuger {javax.validation.constraints.NotNull.message}")
    @XPattern(regexp = "[\\w].{1,117}")
    protected String baujahrWaermeerzeuger;

    @XmlElement(name = "Altersklasse-Waermeerzeuger", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "AnonymeGEGDaten.altersklasseWaermeerzeuger {javax.validation.constraints.NotNull.message}")
    protected AltersklasseEnum altersklasseWaermeerzeuger;

    // Total length 2 to 95, first character a word character. The hot-water counterpart below uses
    // the same limits.
    @XmlElement(name = "wesentliche-Energietraeger-Heizung", required = true)
    @NotNull(message = "AnonymeGEGDaten.wesentlicheEnergietraegerHeizung {javax.validation.constraints.NotNull.message}")
    @XPattern(regexp = "[\\w].{1,94}")
    protected String wesentlicheEnergietraegerHeizung;

    @XmlElement(name = "wesentliche-Energietraeger-Warmwasser", required = true)
    @NotNull(message = "AnonymeGEGDaten.wesentlicheEnergietraegerWarmwasser {javax.validation.constraints.NotNull.message}")
    @XPattern(regexp = "[\\w].{1,94}")
    protected String wesentlicheEnergietraegerWarmwasser;

    // Total length 2 to 64, first character a word character.
    @XmlElement(name = "Erneuerbare-Art", required = true)
    @NotNull(message = "AnonymeGEGDaten.erneuerbareArt {javax.validation.constraints.NotNull.message}")
    @XPattern(regexp = "[\\w].{1,63}")
    protected String erneuerbareArt;

    // Total length 2 to 75, first character a word character.
    @XmlElement(name = "Erneuerbare-Verwendung", required = true)
    @NotNull(message = "AnonymeGEGDaten.erneuerbareVerwendung {javax.validation.constraints.NotNull.message}")
    @XPattern(regexp = "[\\w].{1,74}")
    protected String erneuerbareVerwendung;

    // The element has no required flag, so a generated schema lets it be left out and
    // unmarshalling then leaves the field null, yet @NotNull rejects null. The wrapper Boolean
    // keeps that missing state visible instead of silently defaulting to false. The same holds for
    // every ventilation and cooling flag down to kuehlungsartGelieferteKaelte.
    @XmlElement(name = "Lueftungsart-Fensterlueftung")
    @NotNull(message = "AnonymeGEGDaten.lueftungsartFensterlueftung {javax.validation.constraints.NotNull.message}")
    protected Boolean lueftungsartFensterlueftung;

    @XmlElement(name = "Lueftungsart-Schachtlueftung")
    @NotNull(message = "AnonymeGEGDaten.lueftungsartSchachtlueftung {javax.validation.constraints.NotNull.message}")
    protected Boolean lueftungsartSchachtlueftung;

    @XmlElement(name = "Lueftungsart-Anlage-o-WRG")
    @NotNull(message = "AnonymeGEGDaten.lueftungsartAnlageOWRG {javax.validation.constraints.NotNull.message}")
    protected Boolean lueftungsartAnlageOWRG;

    @XmlElement(name = "Lueftungsart-Anlage-m-WRG")
    @NotNull(message = "AnonymeGEGDaten.lueftungsartAnlageMWRG {javax.validation.constraints.NotNull.message}")
    protected Boolean lueftungsartAnlageMWRG;

    @XmlElement(name = "Kuehlungsart-passive-Kuehlung")
    @NotNull(message = "AnonymeGEGDaten.kuehlungsartPassiveKuehlung {javax.validation.constraints.NotNull.message}")
    protected Boolean kuehlungsartPassiveKuehlung;

    @XmlElement(name = "Kuehlungsart-Strom")
    @NotNull(message = "AnonymeGEGDaten.kuehlungsartStrom {javax.validation.constraints.NotNull.message}")
    protected Boolean kuehlungsartStrom;

    @XmlElement(name = "Kuehlungsart-Waerme")
    @NotNull(message = "AnonymeGEGDaten.kuehlungsartWaerme {javax.validation.constraints.NotNull.message}")
    protected Boolean kuehlungsartWaerme;

    @XmlElement(name = "Kuehlungsart-gelieferte-Kaelte")
    @NotNull(message = "AnonymeGEGDaten.kuehlungsartGelieferteKaelte {javax.validation.constraints.NotNull.message}")
    protected Boolean kuehlungsartGelieferteKaelte;

    // Optional in both the XML mapping and validation. Null is allowed, and the element is simply
    // not written when the field is null.
    @XmlElement(name = "Keine-inspektionspflichtige-Anlage")
    protected Boolean keineInspektionspflichtigeAnlage;

    // Both bounds are inclusive: 1 and 1000 pass, while 0 and 1001 fail. Bean Validation's decimal
    // bounds treat null as valid, so leaving the count unset is allowed.
    @XmlElement(name = "Anzahl-Klimanlagen")
    @DecimalMax("1000")
    @DecimalMin("1")
    protected Integer anzahlKlimanlagen;

    // Optional flag without @NotNull. The same applies to anlageGroesser12KWMitGA and
    // anlageGroesser70KW.
    @XmlElement(name = "Anlage-groesser-12kW-ohneGA")
    protected Boolean anlageGroesser12KWOhneGA;

    @XmlElement(name = "Anlage-groesser-12kW-mitGA")
    protected Boolean anlageGroesser12KWMitGA;

    @XmlElement(name = "Anlage-groesser-70kW")
    protected Boolean anlageGroesser70KW;

    // Optional, unlike ausstellungsdatum, since there is no @NotNull. Like ausstellungsdatum, it
    // has no @XmlSchemaType.
    @XmlElement(name = "Faelligkeitsdatum-Inspektion")
    @DateRange(min = "2000-01-01", max = "2100-01-01")
    protected XMLGregorianCalendar faelligkeitsdatumInspektion;

    // Optional in the XML mapping but required by @NotNull, as with the ventilation flags.
    // eeAngabeWarmwasser and eeAngabeHeizung follow the same rule.
    @XmlElement(name = "Nutzung-zur-Erfuellung-von-EE-neue-Anlage")
    @NotNull(message = "AnonymeGEGDaten.nutzungZurErfuellungVonEENeueAnlage {javax.validation.constraints.NotNull.message}")
    protected Boolean nutzungZurErfuellungVonEENeueAnlage;

    @XmlElement(name = "EE-Angabe-Warmwasser")
    @NotNull(message = "AnonymeGEGDaten.eeAngabeWarmwasser {javax.validation.constraints.NotNull.message}")
    protected Boolean eeAngabeWarmwasser;

    @XmlElement(name = "EE-Angabe-Heizung")
    @NotNull(message = "AnonymeGEGDaten.eeAngabeHeizung {javax.validation.constraints.NotNull.message}")
    protected Boolean eeAngabeHeizung;

    // None of the nine flags from here down to dezentralElektrischeWarmwasserbereitung carries
    // @NotNull, so each may stay null and is then left out of the output.
    @XmlElement(name = "Keine-Pauschale-Erfuellungsoptionen-Anlagentyp")
    protected Boolean keinePauschaleErfuellungsoptionenAnlagentyp;

    @XmlElement(name = "Hausuebergabestation")
    protected Boolean hausuebergabestation;

    @XmlElement(name = "Waermepumpe")
    protected Boolean waermepumpe;

    @XmlElement(name = "Stromdirektheizung")
    protected Boolean stromdirektheizung;

    @XmlElement(name = "Solarthermische-Anlage")
    protected Boolean solarthermischeAnlage;

    @XmlElement(name = "Heizungsanlage-Biomasse-Wasserstoff-Wasserstoffderivale")
    protected Boolean heizungsanlageBiomasseWasserstoffWasserstoffderivale;

    @XmlElement(name = "Waermepumpen-Hybridheizung")
    protected Boolean waermepumpenHybridheizung;

    @XmlElement(name = "Solarthermie-Hybridheizung")
    protected Boolean solarthermieHybridheizung;

    @XmlElement(name = "Dezentral-elektrische-Warmwasserbereitung")
    protected Boolean dezentralElektrischeWarmwasserbereitung;

    // Required by @NotNull, unlike the optional run of flags just above it.
    @XmlElement(name = "Nutzung-bei-Bestandsanlagen")
    @NotNull(message = "AnonymeGEGDaten.nutzungBeiBestandsanlagen {javax.validation.constraints.NotNull.message}")
    protected Boolean nutzungBeiBestandsanlagen;

    // Together the three constraints allow -100000 to 100000 inclusive with at most two decimal
    // places. 12345.67 passes, and so does -100000. 12.345 fails on @Digits because it has three
    // fraction digits. 100000.01 fails on @DecimalMax, even though @Digits alone would accept six
    // integer digits, up to 999999.99.
    @XmlElement(name = "Treibhausgasemissionen", required = true)
    @NotNull(message = "AnonymeGEGDaten.treibhausgasemissionen {javax.validation.constraints.NotNull.message}")
    @DecimalMax("100000")
    @DecimalMin("-100000")
    @Digits(integer = 6, fraction = 2)
    protected BigDecimal treibhausgasemissionen;

    // Declared as xs:string in a generated schema, as with the other enum elements, and required
    // by @NotNull.
    @XmlElement(name = "Ausstellungsanlass", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "AnonymeGEGDaten.ausstellungsanlass {javax.validation.constraints.NotNull.message}")
    protected AnlassEnum ausstellungsanlass;

    @XmlElement(name = "Datenerhebung-Aussteller")
    @NotNull(message = "AnonymeGEGDaten.datenerhebungAussteller {javax.validation.constraints.NotNull.message}")
    protected Boolean datenerhebungAussteller;

    @XmlElement(name = "Datenerhebung-Eigentuemer")
    @NotNull(message = "AnonymeGEGDaten.datenerhebungEigentuemer {javax.validation.constraints.NotNull.message}")
    protected Boolean datenerhebungEigentuemer;

    // @Valid cascades into the nested object's own constraints only when it is set; a null value
    // is skipped. As far as the constraints on this class go, this field and nichtwohngebaeude may
    // each be null or set independently.
    @XmlElement(name = "Wohngebaeude")
    @Valid
    protected WohngebaeudeDaten wohngebaeude;

    // Same cascade rule as wohngebaeude: checked only when non-null.
    @XmlElement(name = "Nichtwohngebaeude")
    @Valid
    protected NichtwohngebaeudeDaten nichtwohngebaeude;

    // Required by @NotNull although the element carries no required flag.
    @XmlElement(name = "Empfehlungen-moeglich")
    @NotNull(message = "AnonymeGEGDaten.empfehlungenMoeglich {javax.validation.constraints.NotNull.message}")
    protected Boolean empfehlungenMoeglich;

    // The three modernisation flags carry no @NotNull and may stay null.
    @XmlElement(name = "Keine-Modernisierung-Erweiterung-Vorhaben")
    protected Boolean keineModernisierungErweiterungVorhaben;

    @XmlElement(name = "Modernisierung-Erweiterung-anzeigepflichtiges-Vorhaben")
    protected Boolean modernisierungErweiterungAnzeigepflichtigesVorhaben;

    @XmlElement(name = "Modernisierung-Erweiterung-genehmigungspflichtiges-Vorhaben")
    protected Boolean modernisierungErweiterungGenehmigungspflichtigesVorhaben;

    // @Size permits zero to 30 entries, and @Valid checks each entry's own constraints. There is
    // no setter: callers fill the list through getModernisierungsempfehlungen(), and JAXB writes
    // the field directly.
    @XmlElement(name = "Modernisierungsempfehlungen")
    @Size(min = 0, max = 30)
    @Valid
    protected List<Modernisierungszeile> modernisierungsempfehlungen;

    // Optional. When set, the pattern allows zero to 1024 characters, so an empty string passes.
    @XmlElement(name = "Softwarehersteller-Programm-Version")
    @XPattern(regexp = ".{0,1024}")
    protected String softwareherstellerProgrammVersion;

    // Attributes sit outside propOrder. As with elements, "required = true" only describes the
    // schema, and @NotNull is what reports a missing attribute.
    @XmlAttribute(name = "Gesetzesgrundlage", required = true)
    @NotNull(message = "AnonymeGEGDaten.gesetzesgrundlage {javax.validation.constraints.NotNull.message}")
    protected GesetzesgrundlageEnum gesetzesgrundlage;

    // @XmlSchemaType(name = "date") makes JAXB treat this attribute as an xs:date.
    @XmlAttribute(name = "Rechtsstand", required = true)
    @XmlSchemaType(name = "date")
    @NotNull(message = "AnonymeGEGDaten.rechtsstand {javax.validation.constraints.NotNull.message}")
    protected XMLGregorianCalendar rechtsstand;

    @XmlAttribute(name = "Rechtsstand-Grund", required = true)
    @NotNull(message = "AnonymeGEGDaten.rechtsstandGrund {javax.validation.constraints.NotNull.message}")
    protected RechtsstandGrundEnum rechtsstandGrund;

    /**
     * Gets the value of the registriernummer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegistriernummer() {
        return registriernummer;
    }

    /**
     * Sets the value of the registriernummer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegistriernummer(String value) {
        // The previous value is captured before the assignment so listeners receive both old and
        // new. Reading the field after the assignment would hand them the new value twice. Every
        // setter in this class follows the same three steps, and none checks its argument, so null
        // is stored and reported like any other value.
        String oldValue = this.registriernummer;
        this.registriernummer = value;
        // The event name is the field name as a string literal. Listeners registered for a named
        // property match on it, so renaming the field without also changing this string cuts them
        // off without any error.
        firePropertyChange("registriernummer", oldValue, value);
    }

    /**
     * Gets the value of the ausstellungsdatum property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getAusstellungsdatum() {
        // Returns the stored XMLGregorianCalendar instance itself. XMLGregorianCalendar is
        // mutable, so changing the returned object alters this one without firing an event.
        return ausstellungsdatum;
    }

    /**
     * Sets the value of the ausstellungsdatum property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setAusstellungsdatum(XMLGregorianCalendar value) {
        // The caller's instance is stored as is. Mutating it afterwards changes this object
        // without any event, because only this setter fires.
        XMLGregorianCalendar oldValue = this.ausstellungsdatum;
        this.ausstellungsdatum = value;
        firePropertyChange("ausstellungsdatum", oldValue, value);
    }

    /**
     * Gets the value of the bundesland property.
     * 
     * @return
     *     possible object is
     *     {@link BundeslandEnum }
     *     
     */
    public BundeslandEnum getBundesland() {
        return bundesland;
    }

    /**
     * Sets the value of the bundesland property.
     * 
     * @param value
     *     allowed object is
     *     {@link BundeslandEnum }
     *     
     */
    public void setBundesland(BundeslandEnum value) {
        BundeslandEnum oldValue = this.bundesland;
        this.bundesland = value;
        firePropertyChange("bundesland", oldValue, value);
    }

    /**
     * Gets the value of the postleitzahl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPostleitzahl() {
        return postleitzahl;
    }

    /**
     * Sets the value of the postleitzahl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPostleitzahl(String value) {
        String oldValue = this.postleitzahl;
        this.postleitzahl = value;
        firePropertyChange("postleitzahl", oldValue, value);
    }

    /**
     * Gets the value of the gebaeudeteil property.
     * 
     * @return
     *     possible object is
     *     {@link GebaeudeteilEnum }
     *     
     */
    public GebaeudeteilEnum getGebaeudeteil() {
        return gebaeudeteil;
    }

    /**
     * Sets the value of the gebaeudeteil property.
     * 
     * @param value
     *     allowed object is
     *     {@link GebaeudeteilEnum }
     *     
     */
    public void setGebaeudeteil(GebaeudeteilEnum value) {
        GebaeudeteilEnum oldValue = this.gebaeudeteil;
        this.gebaeudeteil = value;
        firePropertyChange("gebaeudeteil", oldValue, value);
    }

    /**
     * Gets the value of the baujahrGebaeude property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaujahrGebaeude() {
        return baujahrGebaeude;
    }

    /**
     * Sets the value of the baujahrGebaeude property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBaujahrGebaeude(String value) {
        String oldValue = this.baujahrGebaeude;
        this.baujahrGebaeude = value;
        firePropertyChange("baujahrGebaeude", oldValue, value);
    }

    /**
     * Gets the value of the altersklasseGebaeude property.
     * 
     * @return
     *     possible object is
     *     {@link AltersklasseEnum }
     *     
     */
    public AltersklasseEnum getAltersklasseGebaeude() {
        return altersklasseGebaeude;
    }

    /**
     * Sets the value of the altersklasseGebaeude property.
     * 
     * @param value
     *     allowed object is
     *     {@link AltersklasseEnum }
     *     
     */
    public void setAltersklasseGebaeude(AltersklasseEnum value) {
        AltersklasseEnum oldValue = this.altersklasseGebaeude;
        this.altersklasseGebaeude = value;
        firePropertyChange("altersklasseGebaeude", oldValue, value);
    }

    /**
     * Gets the value of the baujahrWaermeerzeuger property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaujahrWaermeerzeuger() {
        return baujahrWaermeerzeuger;
    }

    /**
     * Sets the value of the baujahrWaermeerzeuger property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBaujahrWaermeerzeuger(String value) {
        String oldValue = this.baujahrWaermeerzeuger;
        this.baujahrWaermeerzeuger = value;
        firePropertyChange("baujahrWaermeerzeuger", oldValue, value);
    }

    /**
     * Gets the value of the altersklasseWaermeerzeuger property.
     * 
     * @return
     *     possible object is
     *     {@link AltersklasseEnum }
     *     
     */
    public AltersklasseEnum getAltersklasseWaermeerzeuger() {
        return altersklasseWaermeerzeuger;
    }

    /**
     * Sets the value of the altersklasseWaermeerzeuger property.
     * 
     * @param value
     *     allowed object is
     *     {@link AltersklasseEnum }
     *     
     */
    public void setAltersklasseWaermeerzeuger(AltersklasseEnum value) {
        AltersklasseEnum oldValue = this.altersklasseWaermeerzeuger;
        this.altersklasseWaermeerzeuger = value;
        firePropertyChange("altersklasseWaermeerzeuger", oldValue, value);
    }

    /**
     * Gets the value of the wesentlicheEnergietraegerHeizung property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWesentlicheEnergietraegerHeizung() {
        return wesentlicheEnergietraegerHeizung;
    }

    /**
     * Sets the value of the wesentlicheEnergietraegerHeizung property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWesentlicheEnergietraegerHeizung(String value) {
        String oldValue = this.wesentlicheEnergietraegerHeizung;
        this.wesentlicheEnergietraegerHeizung = value;
        firePropertyChange("wesentlicheEnergietraegerHeizung", oldValue, value);
    }

    /**
     * Gets the value of the wesentlicheEnergietraegerWarmwasser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWesentlicheEnergietraegerWarmwasser() {
        return wesentlicheEnergietraegerWarmwasser;
    }

    /**
     * Sets the value of the wesentlicheEnergietraegerWarmwasser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWesentlicheEnergietraegerWarmwasser(String value) {
        String oldValue = this.wesentlicheEnergietraegerWarmwasser;
        this.wesentlicheEnergietraegerWarmwasser = value;
        firePropertyChange("wesentlicheEnergietraegerWarmwasser", oldValue, value);
    }

    /**
     * Gets the value of the erneuerbareArt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErneuerbareArt() {
        return erneuerbareArt;
    }

    /**
     * Sets the value of the erneuerbareArt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErneuerbareArt(String value) {
        String oldValue = this.erneuerbareArt;
        this.erneuerbareArt = value;
        firePropertyChange("erneuerbareArt", oldValue, value);
    }

    /**
     * Gets the value of the erneuerbareVerwendung property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErneuerbareVerwendung() {
        return erneuerbareVerwendung;
    }

    /**
     * Sets the value of the erneuerbareVerwendung property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErneuerbareVerwendung(String value) {
        String oldValue = this.erneuerbareVerwendung;
        this.erneuerbareVerwendung = value;
        firePropertyChange("erneuerbareVerwendung", oldValue, value);
    }

    /**
     * Gets the value of the lueftungsartFensterlueftung property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getLueftungsartFensterlueftung() {
        return lueftungsartFensterlueftung;
    }

    /**
     * Sets the value of the lueftungsartFensterlueftung property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLueftungsartFensterlueftung(Boolean value) {
        Boolean oldValue = this.lueftungsartFensterlueftung;
        this.lueftungsartFensterlueftung = value;
        firePropertyChange("lueftungsartFensterlueftung", oldValue, value);
    }

    /**
     * Gets the value of the lueftungsartSchachtlueftung property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getLueftungsartSchachtlueftung() {
        return lueftungsartSchachtlueftung;
    }

    /**
     * Sets the value of the lueftungsartSchachtlueftung property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLueftungsartSchachtlueftung(Boolean value) {
        Boolean oldValue = this.lueftungsartSchachtlueftung;
        this.lueftungsartSchachtlueftung = value;
        firePropertyChange("lueftungsartSchachtlueftung", oldValue, value);
    }

    /**
     * Gets the value of the lueftungsartAnlageOWRG property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getLueftungsartAnlageOWRG() {
        return lueftungsartAnlageOWRG;
    }

    /**
     * Sets the value of the lueftungsartAnlageOWRG property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLueftungsartAnlageOWRG(Boolean value) {
        Boolean oldValue = this.lueftungsartAnlageOWRG;
        this.lueftungsartAnlageOWRG = value;
        firePropertyChange("lueftungsartAnlageOWRG", oldValue, value);
    }

    /**
     * Gets the value of the lueftungsartAnlageMWRG property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getLueftungsartAnlageMWRG() {
        return lueftungsartAnlageMWRG;
    }

    /**
     * Sets the value of the lueftungsartAnlageMWRG property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLueftungsartAnlageMWRG(Boolean value) {
        Boolean oldValue = this.lueftungsartAnlageMWRG;
        this.lueftungsartAnlageMWRG = value;
        firePropertyChange("lueftungsartAnlageMWRG", oldValue, value);
    }

    /**
     * Gets the value of the kuehlungsartPassiveKuehlung property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getKuehlungsartPassiveKuehlung() {
        return kuehlungsartPassiveKuehlung;
    }

    /**
     * Sets the value of the kuehlungsartPassiveKuehlung property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setKuehlungsartPassiveKuehlung(Boolean value) {
        Boolean oldValue = this.kuehlungsartPassiveKuehlung;
        this.kuehlungsartPassiveKuehlung = value;
        firePropertyChange("kuehlungsartPassiveKuehlung", oldValue, value);
    }

    /**
     * Gets the value of the kuehlungsartStrom property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getKuehlungsartStrom() {
        return kuehlungsartStrom;
    }

    /**
     * Sets the value of the kuehlungsartStrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setKuehlungsartStrom(Boolean value) {
        Boolean oldValue = this.kuehlungsartStrom;
        this.kuehlungsartStrom = value;
        firePropertyChange("kuehlungsartStrom", oldValue, value);
    }

    /**
     * Gets the value of the kuehlungsartWaerme property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getKuehlungsartWaerme() {
        return kuehlungsartWaerme;
    }

    /**
     * Sets the value of the kuehlungsartWaerme property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setKuehlungsartWaerme(Boolean value) {
        Boolean oldValue = this.kuehlungsartWaerme;
        this.kuehlungsartWaerme = value;
        firePropertyChange("kuehlungsartWaerme", oldValue, value);
    }

    /**
     * Gets the value of the kuehlungsartGelieferteKaelte property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getKuehlungsartGelieferteKaelte() {
        return kuehlungsartGelieferteKaelte;
    }

    /**
     * Sets the value of the kuehlungsartGelieferteKaelte property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setKuehlungsartGelieferteKaelte(Boolean value) {
        Boolean oldValue = this.kuehlungsartGelieferteKaelte;
        this.kuehlungsartGelieferteKaelte = value;
        firePropertyChange("kuehlungsartGelieferteKaelte", oldValue, value);
    }

    /**
     * Gets the value of the keineInspektionspflichtigeAnlage property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getKeineInspektionspflichtigeAnlage() {
        return keineInspektionspflichtigeAnlage;
    }

    /**
     * Sets the value of the keineInspektionspflichtigeAnlage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setKeineInspektionspflichtigeAnlage(Boolean value) {
        Boolean oldValue = this.keineInspektionspflichtigeAnlage;
        this.keineInspektionspflichtigeAnlage = value;
        firePropertyChange("keineInspektionspflichtigeAnlage", oldValue, value);
    }

    /**
     * Gets the value of the anzahlKlimanlagen property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAnzahlKlimanlagen() {
        return anzahlKlimanlagen;
    }

    /**
     * Sets the value of the anzahlKlimanlagen property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAnzahlKlimanlagen(Integer value) {
        Integer oldValue = this.anzahlKlimanlagen;
        this.anzahlKlimanlagen = value;
        firePropertyChange("anzahlKlimanlagen", oldValue, value);
    }

    /**
     * Gets the value of the anlageGroesser12KWOhneGA property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getAnlageGroesser12KWOhneGA() {
        return anlageGroesser12KWOhneGA;
    }

    /**
     * Sets the value of the anlageGroesser12KWOhneGA property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAnlageGroesser12KWOhneGA(Boolean value) {
        Boolean oldValue = this.anlageGroesser12KWOhneGA;
        this.anlageGroesser12KWOhneGA = value;
        firePropertyChange("anlageGroesser12KWOhneGA", oldValue, value);
    }

    /**
     * Gets the value of the anlageGroesser12KWMitGA property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getAnlageGroesser12KWMitGA() {
        return anlageGroesser12KWMitGA;
    }

    /**
     * Sets the value of the anlageGroesser12KWMitGA property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAnlageGroesser12KWMitGA(Boolean value) {
        Boolean oldValue = this.anlageGroesser12KWMitGA;
        this.anlageGroesser12KWMitGA = value;
        firePropertyChange("anlageGroesser12KWMitGA", oldValue, value);
    }

    /**
     * Gets the value of the anlageGroesser70KW property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getAnlageGroesser70KW() {
        return anlageGroesser70KW;
    }

    /**
     * Sets the value of the anlageGroesser70KW property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAnlageGroesser70KW(Boolean value) {
        Boolean oldValue = this.anlageGroesser70KW;
        this.anlageGroesser70KW = value;
        firePropertyChange("anlageGroesser70KW", oldValue, value);
    }

    /**
     * Gets the value of the faelligkeitsdatumInspektion property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getFaelligkeitsdatumInspektion() {
        return faelligkeitsdatumInspektion;
    }

    /**
     * Sets the value of the faelligkeitsdatumInspektion property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setFaelligkeitsdatumInspektion(XMLGregorianCalendar value) {
        XMLGregorianCalendar oldValue = this.faelligkeitsdatumInspektion;
        this.faelligkeitsdatumInspektion = value;
        firePropertyChange("faelligkeitsdatumInspektion", oldValue, value);
    }

    /**
     * Gets the value of the nutzungZurErfuellungVonEENeueAnlage property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getNutzungZurErfuellungVonEENeueAnlage() {
        return nutzungZurErfuellungVonEENeueAnlage;
    }

    /**
     * Sets the value of the nutzungZurErfuellungVonEENeueAnlage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNutzungZurErfuellungVonEENeueAnlage(Boolean value) {
        Boolean oldValue = this.nutzungZurErfuellungVonEENeueAnlage;
        this.nutzungZurErfuellungVonEENeueAnlage = value;
        firePropertyChange("nutzungZurErfuellungVonEENeueAnlage", oldValue, value);
    }

    /**
     * Gets the value of the eeAngabeWarmwasser property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getEEAngabeWarmwasser() {
        return eeAngabeWarmwasser;
    }

    /**
     * Sets the value of the eeAngabeWarmwasser property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEEAngabeWarmwasser(Boolean value) {
        // The event is named "eeAngabeWarmwasser". java.beans introspection derives
        // "EEAngabeWarmwasser" from getEEAngabeWarmwasser, because a name whose first two letters
        // are capitals is not decapitalised. A listener must register under the name used here.
        Boolean oldValue = this.eeAngabeWarmwasser;
        this.eeAngabeWarmwasser = value;
        firePropertyChange("eeAngabeWarmwasser", oldValue, value);
    }

    /**
     * Gets the value of the eeAngabeHeizung property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getEEAngabeHeizung() {
        return eeAngabeHeizung;
    }

    /**
     * Sets the value of the eeAngabeHeizung property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEEAngabeHeizung(Boolean value) {
        // Same naming split as eeAngabeWarmwasser: the event says "eeAngabeHeizung", while
        // introspection reports "EEAngabeHeizung".
        Boolean oldValue = this.eeAngabeHeizung;
        this.eeAngabeHeizung = value;
        firePropertyChange("eeAngabeHeizung", oldValue, value);
    }

    /**
     * Gets the value of the keinePauschaleErfuellungsoptionenAnlagentyp property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getKeinePauschaleErfuellungsoptionenAnlagentyp() {
        return keinePauschaleErfuellungsoptionenAnlagentyp;
    }

    /**
     * Sets the value of the keinePauschaleErfuellungsoptionenAnlagentyp property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setKeinePauschaleErfuellungsoptionenAnlagentyp(Boolean value) {
        Boolean oldValue = this.keinePauschaleErfuellungsoptionenAnlagentyp;
        this.keinePauschaleErfuellungsoptionenAnlagentyp = value;
        firePropertyChange("keinePauschaleErfuellungsoptionenAnlagentyp", oldValue, value);
    }

    /**
     * Gets the value of the hausuebergabestation property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getHausuebergabestation() {
        return hausuebergabestation;
    }

    /**
     * Sets the value of the hausuebergabestation property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHausuebergabestation(Boolean value) {
        Boolean oldValue = this.hausuebergabestation;
        this.hausuebergabestation = value;
        firePropertyChange("hausuebergabestation", oldValue, value);
    }

    /**
     * Gets the value of the waermepumpe property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getWaermepumpe() {
        return waermepumpe;
    }

    /**
     * Sets the value of the waermepumpe property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWaermepumpe(Boolean value) {
        Boolean oldValue = this.waermepumpe;
        this.waermepumpe = value;
        firePropertyChange("waermepumpe", oldValue, value);
    }

    /**
     * Gets the value of the stromdirektheizung property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getStromdirektheizung() {
        return stromdirektheizung;
    }

    /**
     * Sets the value of the stromdirektheizung property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setStromdirektheizung(Boolean value) {
        Boolean oldValue = this.stromdirektheizung;
        this.stromdirektheizung = value;
        firePropertyChange("stromdirektheizung", oldValue, value);
    }

    /**
     * Gets the value of the solarthermischeAnlage property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getSolarthermischeAnlage() {
        return solarthermischeAnlage;
    }

    /**
     * Sets the value of the solarthermischeAnlage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSolarthermischeAnlage(Boolean value) {
        Boolean oldValue = this.solarthermischeAnlage;
        this.solarthermischeAnlage = value;
        firePropertyChange("solarthermischeAnlage", oldValue, value);
    }

    /**
     * Gets the value of the heizungsanlageBiomasseWasserstoffWasserstoffderivale property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getHeizungsanlageBiomasseWasserstoffWasserstoffderivale() {
        return heizungsanlageBiomasseWasserstoffWasserstoffderivale;
    }

    /**
     * Sets the value of the heizungsanlageBiomasseWasserstoffWasserstoffderivale property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHeizungsanlageBiomasseWasserstoffWasserstoffderivale(Boolean value) {
        Boolean oldValue = this.heizungsanlageBiomasseWasserstoffWasserstoffderivale;
        this.heizungsanlageBiomasseWasserstoffWasserstoffderivale = value;
        firePropertyChange("heizungsanlageBiomasseWasserstoffWasserstoffderivale", oldValue, value);
    }

    /**
     * Gets the value of the waermepumpenHybridheizung property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getWaermepumpenHybridheizung() {
        return waermepumpenHybridheizung;
    }

    /**
     * Sets the value of the waermepumpenHybridheizung property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWaermepumpenHybridheizung(Boolean value) {
        Boolean oldValue = this.waermepumpenHybridheizung;
        this.waermepumpenHybridheizung = value;
        firePropertyChange("waermepumpenHybridheizung", oldValue, value);
    }

    /**
     * Gets the value of the solarthermieHybridheizung property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getSolarthermieHybridheizung() {
        return solarthermieHybridheizung;
    }

    /**
     * Sets the value of the solarthermieHybridheizung property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSolarthermieHybridheizung(Boolean value) {
        Boolean oldValue = this.solarthermieHybridheizung;
        this.solarthermieHybridheizung = value;
        firePropertyChange("solarthermieHybridheizung", oldValue, value);
    }

    /**
     * Gets the value of the dezentralElektrischeWarmwasserbereitung property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getDezentralElektrischeWarmwasserbereitung() {
        return dezentralElektrischeWarmwasserbereitung;
    }

    /**
     * Sets the value of the dezentralElektrischeWarmwasserbereitung property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDezentralElektrischeWarmwasserbereitung(Boolean value) {
        Boolean oldValue = this.dezentralElektrischeWarmwasserbereitung;
        this.dezentralElektrischeWarmwasserbereitung = value;
        firePropertyChange("dezentralElektrischeWarmwasserbereitung", oldValue, value);
    }

    /**
     * Gets the value of the nutzungBeiBestandsanlagen property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getNutzungBeiBestandsanlagen() {
        return nutzungBeiBestandsanlagen;
    }

    /**
     * Sets the value of the nutzungBeiBestandsanlagen property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNutzungBeiBestandsanlagen(Boolean value) {
        Boolean oldValue = this.nutzungBeiBestandsanlagen;
        this.nutzungBeiBestandsanlagen = value;
        firePropertyChange("nutzungBeiBestandsanlagen", oldValue, value);
    }

    /**
     * Gets the value of the treibhausgasemissionen property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTreibhausgasemissionen() {
        return treibhausgasemissionen;
    }

    /**
     * Sets the value of the treibhausgasemissionen property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTreibhausgasemissionen(BigDecimal value) {
        BigDecimal oldValue = this.treibhausgasemissionen;
        this.treibhausgasemissionen = value;
        firePropertyChange("treibhausgasemissionen", oldValue, value);
    }

    /**
     * Gets the value of the ausstellungsanlass property.
     * 
     * @return
     *     possible object is
     *     {@link AnlassEnum }
     *     
     */
    public AnlassEnum getAusstellungsanlass() {
        return ausstellungsanlass;
    }

    /**
     * Sets the value of the ausstellungsanlass property.
     * 
     * @param value
     *     allowed object is
     *     {@link AnlassEnum }
     *     
     */
    public void setAusstellungsanlass(AnlassEnum value) {
        AnlassEnum oldValue = this.ausstellungsanlass;
        this.ausstellungsanlass = value;
        firePropertyChange("ausstellungsanlass", oldValue, value);
    }

    /**
     * Gets the value of the datenerhebungAussteller property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getDatenerhebungAussteller() {
        return datenerhebungAussteller;
    }

    /**
     * Sets the value of the datenerhebungAussteller property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDatenerhebungAussteller(Boolean value) {
        Boolean oldValue = this.datenerhebungAussteller;
        this.datenerhebungAussteller = value;
        firePropertyChange("datenerhebungAussteller", oldValue, value);
    }

    /**
     * Gets the value of the datenerhebungEigentuemer property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getDatenerhebungEigentuemer() {
        return datenerhebungEigentuemer;
    }

    /**
     * Sets the value of the datenerhebungEigentuemer property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDatenerhebungEigentuemer(Boolean value) {
        Boolean oldValue = this.datenerhebungEigentuemer;
        this.datenerhebungEigentuemer = value;
        firePropertyChange("datenerhebungEigentuemer", oldValue, value);
    }

    /**
     * Gets the value of the wohngebaeude property.
     * 
     * @return
     *     possible object is
     *     {@link WohngebaeudeDaten }
     *     
     */
    public WohngebaeudeDaten getWohngebaeude() {
        return wohngebaeude;
    }

    /**
     * Sets the value of the wohngebaeude property.
     * 
     * @param value
     *     allowed object is
     *     {@link WohngebaeudeDaten }
     *     
     */
    public void setWohngebaeude(WohngebaeudeDaten value) {
        // The nested object is stored by reference. Changes made inside it later fire no event on
        // this object.
        WohngebaeudeDaten oldValue = this.wohngebaeude;
        this.wohngebaeude = value;
        firePropertyChange("wohngebaeude", oldValue, value);
    }

    /**
     * Gets the value of the nichtwohngebaeude property.
     * 
     * @return
     *     possible object is
     *     {@link NichtwohngebaeudeDaten }
     *     
     */
    public NichtwohngebaeudeDaten getNichtwohngebaeude() {
        return nichtwohngebaeude;
    }

    /**
     * Sets the value of the nichtwohngebaeude property.
     * 
     * @param value
     *     allowed object is
     *     {@link NichtwohngebaeudeDaten }
     *     
     */
    public void setNichtwohngebaeude(NichtwohngebaeudeDaten value) {
        NichtwohngebaeudeDaten oldValue = this.nichtwohngebaeude;
        this.nichtwohngebaeude = value;
        firePropertyChange("nichtwohngebaeude", oldValue, value);
    }

    /**
     * Gets the value of the empfehlungenMoeglich property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getEmpfehlungenMoeglich() {
        return empfehlungenMoeglich;
    }

    /**
     * Sets the value of the empfehlungenMoeglich property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEmpfehlungenMoeglich(Boolean value) {
        Boolean oldValue = this.empfehlungenMoeglich;
        this.empfehlungenMoeglich = value;
        firePropertyChange("empfehlungenMoeglich", oldValue, value);
    }

    /**
     * Gets the value of the keineModernisierungErweiterungVorhaben property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getKeineModernisierungErweiterungVorhaben() {
        return keineModernisierungErweiterungVorhaben;
    }

    /**
     * Sets the value of the keineModernisierungErweiterungVorhaben property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setKeineModernisierungErweiterungVorhaben(Boolean value) {
        Boolean oldValue = this.keineModernisierungErweiterungVorhaben;
        this.keineModernisierungErweiterungVorhaben = value;
        firePropertyChange("keineModernisierungErweiterungVorhaben", oldValue, value);
    }

    /**
     * Gets the value of the modernisierungErweiterungAnzeigepflichtigesVorhaben property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getModernisierungErweiterungAnzeigepflichtigesVorhaben() {
        return modernisierungErweiterungAnzeigepflichtigesVorhaben;
    }

    /**
     * Sets the value of the modernisierungErweiterungAnzeigepflichtigesVorhaben property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setModernisierungErweiterungAnzeigepflichtigesVorhaben(Boolean value) {
        Boolean oldValue = this.modernisierungErweiterungAnzeigepflichtigesVorhaben;
        this.modernisierungErweiterungAnzeigepflichtigesVorhaben = value;
        firePropertyChange("modernisierungErweiterungAnzeigepflichtigesVorhaben", oldValue, value);
    }

    /**
     * Gets the value of the modernisierungErweiterungGenehmigungspflichtigesVorhaben property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getModernisierungErweiterungGenehmigungspflichtigesVorhaben() {
        return modernisierungErweiterungGenehmigungspflichtigesVorhaben;
    }

    /**
     * Sets the value of the modernisierungErweiterungGenehmigungspflichtigesVorhaben property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setModernisierungErweiterungGenehmigungspflichtigesVorhaben(Boolean value) {
        Boolean oldValue = this.modernisierungErweiterungGenehmigungspflichtigesVorhaben;
        this.modernisierungErweiterungGenehmigungspflichtigesVorhaben = value;
        firePropertyChange("modernisierungErweiterungGenehmigungspflichtigesVorhaben", oldValue, value);
    }

    /**
     * Gets the value of the modernisierungsempfehlungen property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the modernisierungsempfehlungen property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getModernisierungsempfehlungen().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Modernisierungszeile }
     * 
     * 
     */
    public List<Modernisierungszeile> getModernisierungsempfehlungen() {
        // Created lazily so callers never get null. After the first call the field stays non-null,
        // and an empty list marshals to no elements at all.
        if (modernisierungsempfehlungen == null) {
            modernisierungsempfehlungen = new ArrayList<Modernisierungszeile>();
        }
        // The live list is returned, not a copy. Adding or removing entries changes this object
        // directly and fires no property change event, since only the setters call
        // firePropertyChange.
        return this.modernisierungsempfehlungen;
    }

    /**
     * Gets the value of the softwareherstellerProgrammVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSoftwareherstellerProgrammVersion() {
        return softwareherstellerProgrammVersion;
    }

    /**
     * Sets the value of the softwareherstellerProgrammVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSoftwareherstellerProgrammVersion(String value) {
        String oldValue = this.softwareherstellerProgrammVersion;
        this.softwareherstellerProgrammVersion = value;
        firePropertyChange("softwareherstellerProgrammVersion", oldValue, value);
    }

    /**
     * Gets the value of the gesetzesgrundlage property.
     * 
     * @return
     *     possible object is
     *     {@link GesetzesgrundlageEnum }
     *     
     */
    public GesetzesgrundlageEnum getGesetzesgrundlage() {
        return gesetzesgrundlage;
    }

    /**
     * Sets the value of the gesetzesgrundlage property.
     * 
     * @param value
     *     allowed object is
     *     {@link GesetzesgrundlageEnum }
     *     
     */
    public void setGesetzesgrundlage(GesetzesgrundlageEnum value) {
        GesetzesgrundlageEnum oldValue = this.gesetzesgrundlage;
        this.gesetzesgrundlage = value;
        firePropertyChange("gesetzesgrundlage", oldValue, value);
    }

    /**
     * Gets the value of the rechtsstand property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getRechtsstand() {
        return rechtsstand;
    }

    /**
     * Sets the value of the rechtsstand property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setRechtsstand(XMLGregorianCalendar value) {
        XMLGregorianCalendar oldValue = this.rechtsstand;
        this.rechtsstand = value;
        firePropertyChange("rechtsstand", oldValue, value);
    }

    /**
     * Gets the value of the rechtsstandGrund property.
     * 
     * @return
     *     possible object is
     *     {@link RechtsstandGrundEnum }
     *     
     */
    public RechtsstandGrundEnum getRechtsstandGrund() {
        return rechtsstandGrund;
    }

    /**
     * Sets the value of the rechtsstandGrund property.
     * 
     * @param value
     *     allowed object is
     *     {@link RechtsstandGrundEnum }
     *     
     */
    public void setRechtsstandGrund(RechtsstandGrundEnum value) {
        RechtsstandGrundEnum oldValue = this.rechtsstandGrund;
        this.rechtsstandGrund = value;
        firePropertyChange("rechtsstandGrund", oldValue, value);
    }

}
