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

/**
 * <p>
 * Java-Klasse für Nichtwohngebaeude-Bedarfs-Daten complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Nichtwohngebaeude-Bedarfs-Daten", propOrder = {
    "bruttovolumen",
    "bauteilOpak",
    "bauteilTransparent",
    "bauteilDach",
    "waermebrueckenzuschlag",
    "mittlereWaermedurchgangskoeffizienten",
    "transmissionswaermesenken",
    "luftdichtheit",
    "zone",
    "heizsystem",
    "pufferspeicherNenninhalt",
    "auslegungstemperatur",
    "heizsystemInnerhalbHuelle",
    "warmwasserbereitungssystem",
    "trinkwarmwasserspeicherNenninhalt",
    "trinkwarmwasserverteilungZirkulation",
    "kaelteanlage",
    "deckungsanteilRLTKuehlung",
    "deckungsanteilDirekteRaumkuehlung",
    "rltSystem",
    "automatisierungsgrad",
    "automatisierungsgradTechnischesGebaeudemanagement",
    "angerechneterLokalerErneuerbarerStrom",
    "innovationsklausel",
    "quartiersregelung",
    "primaerenergiebedarfHoechstwertBestand",
    "endenergiebedarfHoechstwertBestand",
    "treibhausgasemissionenHoechstwertBestand",
    "primaerenergiebedarfHoechstwertNeubau",
    "endenergiebedarfHoechstwertNeubau",
    "treibhausgasemissionenHoechstwertNeubau",
    "energietraegerListe",
    "endenergiebedarfWaermeNGF",
    "endenergiebedarfStromNGF",
    "endenergiebedarfGesamtNGF",
    "primaerenergiebedarfNGF",
    "einZonenModell",
    "vereinfachteDatenaufnahme",
    "vereinfachungen185991D",
    "anteilAnWaermeenergiebedarfBerechnung",
    "weitereEintraegeUndErlaeuterungenInDerAnlage",
    "angabenErneuerbareEnergien65EERegel",
    "angabenErneuerbareEnergienKeine65EERegel",
    "sommerlicherWaermeschutz",
    "treibhausgasemissionenZusaetzlicheVerbrauchsdaten",
    "zusaetzlicheVerbrauchsdaten"
})
public class NichtwohngebaeudeBedarfsDaten extends PropertyChangeModelObject {

    // Because of XmlAccessType.FIELD, JAXB reads and writes these fields directly. Unmarshalling
    // therefore never goes through the setters and fires no property change events; listeners only
    // see changes made later through the setters. Every mapped field must also be named in
    // propOrder, which fixes the element order in the XML, and a field added without a matching
    // entry stops the JAXB context from being built. For this field, the element is not marked
    // required, so a document without it unmarshals to null and is only rejected later by NotNull.
    // Accepted values are whole numbers from 0 to 100000000 inclusive.
    @XmlElement(name = "Bruttovolumen")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.bruttovolumen {javax.validation.constraints.NotNull.message}")
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected Integer bruttovolumen;
    // The list must hold at least 1 and at most 10000 entries. getBauteilOpak replaces null with
    // an empty list, so after any getter call NotNull passes, but Size min = 1 still rejects the
    // empty list. Valid carries validation into every element, so a single invalid
    // BauteilOpakDaten fails the whole object.
    @XmlElement(name = "Bauteil-Opak", required = true)
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.bauteilOpak {javax.validation.constraints.NotNull.message}")
    @Size(min = 1, max = 10000)
    @Valid
    protected List<BauteilOpakDaten> bauteilOpak;
    // The list is optional and may hold up to 10000 entries. Size treats null as valid, and an
    // empty list marshals to no elements, so null, empty and absent look the same in the XML.
    @XmlElement(name = "Bauteil-Transparent")
    @Size(min = 0, max = 10000)
    @Valid
    protected List<BauteilTransparentDaten> bauteilTransparent;
    // The list is optional and may hold up to 10000 entries, each cascaded through Valid. Null and
    // empty both pass.
    @XmlElement(name = "Bauteil-Dach")
    @Size(min = 0, max = 10000)
    @Valid
    protected List<BauteilDachDaten> bauteilDach;
    // The range is -0.999 to 0.999 inclusive, with one integer digit and up to three fraction
    // digits. For example, 0.05 and -0.1 pass, 0.0505 fails Digits, and 1 fails DecimalMax. The
    // element is both required in the schema and checked by NotNull.
    @XmlElement(name = "Waermebrueckenzuschlag", required = true)
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.waermebrueckenzuschlag {javax.validation.constraints.NotNull.message}")
    @DecimalMax("0.999")
    @DecimalMin("-0.999")
    @Digits(integer = 1, fraction = 3)
    protected BigDecimal waermebrueckenzuschlag;
    // This Boolean has no NotNull, so null is allowed and means the element is not written.
    // Unboxing the getter result to boolean throws NullPointerException while the field is unset.
    @XmlElement(name = "mittlere-Waermedurchgangskoeffizienten")
    protected Boolean mittlereWaermedurchgangskoeffizienten;
    // The range is 0 to 100000000 inclusive. The element may be absent in the XML, but the
    // resulting null fails NotNull.
    @XmlElement(name = "Transmissionswaermesenken")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.transmissionswaermesenken {javax.validation.constraints.NotNull.message}")
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected Integer transmissionswaermesenken;
    // XmlSchemaType string writes the enum as its XML string value. The field is required both in
    // the schema and by NotNull.
    @XmlElement(name = "Luftdichtheit", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.luftdichtheit {javax.validation.constraints.NotNull.message}")
    protected Luftdichtheit18599Enum luftdichtheit;
    // The list must hold 1 to 200 entries. As with the other required lists, a getter call turns
    // null into an empty list, so an object with no zones fails on Size rather than on NotNull.
    @XmlElement(name = "Zone", required = true)
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.zone {javax.validation.constraints.NotNull.message}")
    @Size(min = 1, max = 200)
    @Valid
    protected List<ZonenDaten> zone;
    // The list must hold 1 to 200 entries, each validated through Valid. The separate
    // pufferspeicherNenninhalt and auslegungstemperatur fields are single values, not per entry of
    // this list.
    @XmlElement(name = "Heizsystem", required = true)
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.heizsystem {javax.validation.constraints.NotNull.message}")
    @Size(min = 1, max = 200)
    @Valid
    protected List<HeizungsanlageDaten> heizsystem;
    // Only a lower bound is set, so any non-negative int up to Integer.MAX_VALUE passes. Null
    // fails, although the element is not required in the schema.
    @XmlElement(name = "Pufferspeicher-Nenninhalt")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.pufferspeicherNenninhalt {javax.validation.constraints.NotNull.message}")
    @DecimalMin("0")
    protected Integer pufferspeicherNenninhalt;
    // This enum is written as a string and is required both in the schema and by NotNull.
    @XmlElement(name = "Auslegungstemperatur", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.auslegungstemperatur {javax.validation.constraints.NotNull.message}")
    protected HeizkreisauslegungstemperaturEnum auslegungstemperatur;
    // The element is not required in the schema, yet NotNull rejects null. The getter returns null
    // until a value is set or unmarshalled, so callers that unbox it must handle that case.
    @XmlElement(name = "Heizsystem-innerhalb-Huelle")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.heizsystemInnerhalbHuelle {javax.validation.constraints.NotNull.message}")
    protected Boolean heizsystemInnerhalbHuelle;
    // The list is optional and may hold at most 50 entries. Null and empty both pass.
    @XmlElement(name = "Warmwasserbereitungssystem")
    @Size(min = 0, max = 50)
    @Valid
    protected List<TrinkwarmwasseranlageDaten> warmwasserbereitungssystem;
    // Only a lower bound is set, so 0 and any positive int pass. Null fails NotNull.
    @XmlElement(name = "Trinkwarmwasserspeicher-Nenninhalt")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.trinkwarmwasserspeicherNenninhalt {javax.validation.constraints.NotNull.message}")
    @DecimalMin("0")
    protected Integer trinkwarmwasserspeicherNenninhalt;
    // NotNull makes this flag mandatory for validation, even though the element may be absent in
    // the XML.
    @XmlElement(name = "Trinkwarmwasserverteilung-Zirkulation")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.trinkwarmwasserverteilungZirkulation {javax.validation.constraints.NotNull.message}")
    protected Boolean trinkwarmwasserverteilungZirkulation;
    // The list is optional and may hold at most 30 entries. Null and empty both pass.
    @XmlElement(name = "Kaelteanlage")
    @Size(min = 0, max = 30)
    @Valid
    protected List<KaelteanlageDaten> kaelteanlage;
    // Whole numbers from 0 to 100 inclusive. Each Deckungsanteil field is checked on its own, and
    // no constraint in this class limits the sum of the two.
    @XmlElement(name = "Deckungsanteil-RLT-Kuehlung")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.deckungsanteilRLTKuehlung {javax.validation.constraints.NotNull.message}")
    @DecimalMax("100")
    @DecimalMin("0")
    protected Integer deckungsanteilRLTKuehlung;
    // Same 0 to 100 range as deckungsanteilRLTKuehlung, checked independently of it.
    @XmlElement(name = "Deckungsanteil-Direkte-Raumkuehlung")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.deckungsanteilDirekteRaumkuehlung {javax.validation.constraints.NotNull.message}")
    @DecimalMax("100")
    @DecimalMin("0")
    protected Integer deckungsanteilDirekteRaumkuehlung;
    // The list is optional and may hold at most 100 entries, each cascaded through Valid.
    @XmlElement(name = "RLT-System")
    @Size(min = 0, max = 100)
    @Valid
    protected List<RLTAnlagenDaten> rltSystem;
    // This enum is written as a string and is required both in the schema and by NotNull.
    @XmlElement(name = "Automatisierungsgrad", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.automatisierungsgrad {javax.validation.constraints.NotNull.message}")
    protected AutomatisierungsgradEnum automatisierungsgrad;
    // This enum is written as a string and is required both in the schema and by NotNull. It is
    // independent of automatisierungsgrad.
    @XmlElement(name = "Automatisierungsgrad-Technisches-Gebaeudemanagement", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.automatisierungsgradTechnischesGebaeudemanagement {javax.validation.constraints.NotNull.message}")
    protected AutomatisierungsgradTechnischesGebaeudemanagementEnum automatisierungsgradTechnischesGebaeudemanagement;
    // The range is 0 to 100000000 inclusive, and the field is optional, so null passes and omits
    // the element.
    @XmlElement(name = "angerechneter-lokaler-erneuerbarer-Strom")
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected Integer angerechneterLokalerErneuerbarerStrom;
    // This flag is mandatory for validation but not for the schema. It stays null until it is set
    // or read from XML.
    @XmlElement(name = "Innovationsklausel")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.innovationsklausel {javax.validation.constraints.NotNull.message}")
    protected Boolean innovationsklausel;
    // This flag is mandatory for validation but not for the schema. It stays null until it is set
    // or read from XML.
    @XmlElement(name = "Quartiersregelung")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.quartiersregelung {javax.validation.constraints.NotNull.message}")
    protected Boolean quartiersregelung;
    // An exclusive upper bound combined with five integer and two fraction digits makes 99999.99
    // the largest accepted value. 100000 fails both checks, 0 is allowed, and 12.345 fails on its
    // third fraction digit. This is the only Hoechstwert field that is also NotNull; the other
    // Hoechstwert values may be null.
    @XmlElement(name = "Primaerenergiebedarf-Hoechstwert-Bestand", required = true)
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.primaerenergiebedarfHoechstwertBestand {javax.validation.constraints.NotNull.message}")
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal primaerenergiebedarfHoechstwertBestand;
    // The largest accepted value is 99999.99, because of the exclusive 100000 bound and two
    // fraction digits. The field is optional, so null passes.
    @XmlElement(name = "Endenergiebedarf-Hoechstwert-Bestand")
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal endenergiebedarfHoechstwertBestand;
    // Unlike the energy-demand limits, this range allows negative values and includes both ends.
    // Digits allows six integer digits, so 100000.00 and -100000.00 pass. 100000.01 fails
    // DecimalMax, and 12.345 fails on its third fraction digit. The field is optional, so null
    // passes and the element is left out when marshalling.
    @XmlElement(name = "Treibhausgasemissionen-Hoechstwert-Bestand")
    @DecimalMax("100000")
    @DecimalMin("-100000")
    @Digits(integer = 6, fraction = 2)
    protected BigDecimal treibhausgasemissionenHoechstwertBestand;
    // The bounds and digits are the same as in primaerenergiebedarfHoechstwertBestand, but this
    // field is optional, so null passes.
    @XmlElement(name = "Primaerenergiebedarf-Hoechstwert-Neubau")
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal primaerenergiebedarfHoechstwertNeubau;
    // The largest accepted value is 99999.99. The field is optional, so null passes and the
    // element is not written.
    @XmlElement(name = "Endenergiebedarf-Hoechstwert-Neubau")
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal endenergiebedarfHoechstwertNeubau;
    @XmlElement(name = "Treibhausgasemissionen-Hoechstwert-Neubau")
    @DecimalMax("100000")
    @DecimalMin("-100000")
    @Digits(integer = 6, fraction = 2)
    protected BigDecimal treibhausgasemissionenHoechstwertNeubau;
    // The list must hold 1 to 10 entries; an eleventh entry fails Size even if every element is
    // valid.
    @XmlElement(name = "Energietraeger-Liste", required = true)
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.energietraegerListe {javax.validation.constraints.NotNull.message}")
    @Size(min = 1, max = 10)
    @Valid
    protected List<EndenergieEnergietraegerDaten> energietraegerListe;
    // The value must be at least 0 and at most 99999.99 with two fraction digits. It is required
    // in the schema and by NotNull.
    @XmlElement(name = "Endenergiebedarf-Waerme-NGF", required = true)
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.endenergiebedarfWaermeNGF {javax.validation.constraints.NotNull.message}")
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal endenergiebedarfWaermeNGF;
    // The value must be at least 0 and at most 99999.99 with two fraction digits. It is required
    // in the schema and by NotNull.
    @XmlElement(name = "Endenergiebedarf-Strom-NGF", required = true)
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.endenergiebedarfStromNGF {javax.validation.constraints.NotNull.message}")
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal endenergiebedarfStromNGF;
    // The limit here is tighter than on the Waerme and Strom values: it must stay below 10000,
    // with at most four integer and two fraction digits. So 9999.99 passes, while 10000 and
    // 1234.567 are rejected, even though endenergiebedarfWaermeNGF and endenergiebedarfStromNGF
    // may each go up to 99999.99 on their own.
    @XmlElement(name = "Endenergiebedarf-Gesamt-NGF", required = true)
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.endenergiebedarfGesamtNGF {javax.validation.constraints.NotNull.message}")
    @DecimalMin("0")
    @DecimalMax(value = "10000", inclusive = false)
    @Digits(integer = 4, fraction = 2)
    protected BigDecimal endenergiebedarfGesamtNGF;
    // The value must be at least 0 and at most 99999.99, so 100000 and 1.005 are rejected. It is
    // required in the schema and by NotNull.
    @XmlElement(name = "Primaerenergiebedarf-NGF", required = true)
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.primaerenergiebedarfNGF {javax.validation.constraints.NotNull.message}")
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal primaerenergiebedarfNGF;
    // A null value fails NotNull. Nothing in this class links this flag to the number of entries
    // in zone.
    @XmlElement(name = "Ein-Zonen-Modell")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.einZonenModell {javax.validation.constraints.NotNull.message}")
    protected Boolean einZonenModell;
    // This flag is mandatory for validation. The getter can return null before the value is set.
    @XmlElement(name = "Vereinfachte-Datenaufnahme")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.vereinfachteDatenaufnahme {javax.validation.constraints.NotNull.message}")
    protected Boolean vereinfachteDatenaufnahme;
    // This flag is mandatory for validation. The getter can return null before the value is set.
    @XmlElement(name = "Vereinfachungen-18599-1-D")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.vereinfachungen185991D {javax.validation.constraints.NotNull.message}")
    protected Boolean vereinfachungen185991D;
    // This flag is mandatory for validation. The getter can return null before the value is set.
    @XmlElement(name = "Anteil-an-Waermeenergiebedarf-Berechnung")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.anteilAnWaermeenergiebedarfBerechnung {javax.validation.constraints.NotNull.message}")
    protected Boolean anteilAnWaermeenergiebedarfBerechnung;
    // This flag is mandatory for validation. The getter can return null before the value is set.
    @XmlElement(name = "Weitere-Eintraege-und-Erlaeuterungen-in-der-Anlage")
    @NotNull(message = "NichtwohngebaeudeBedarfsDaten.weitereEintraegeUndErlaeuterungenInDerAnlage {javax.validation.constraints.NotNull.message}")
    protected Boolean weitereEintraegeUndErlaeuterungenInDerAnlage;
    // This list and angabenErneuerbareEnergienKeine65EERegel are separate, each with its own
    // element type and its own limit of 100 entries. Nothing here stops both from being filled at
    // once.
    @XmlElement(name = "Angaben-erneuerbare-Energien-65EE-Regel")
    @Size(min = 0, max = 100)
    @Valid
    protected List<AngabenErneuerbareEnergien65EERegelDaten> angabenErneuerbareEnergien65EERegel;
    // This list is optional with up to 100 entries, and it is checked independently of
    // angabenErneuerbareEnergien65EERegel.
    @XmlElement(name = "Angaben-erneuerbare-Energien-keine-65EE-Regel")
    @Size(min = 0, max = 100)
    @Valid
    protected List<AngabenErneuerbareEnergienDaten> angabenErneuerbareEnergienKeine65EERegel;
    // This field is optional like mittlereWaermedurchgangskoeffizienten. Null passes validation
    // and omits the element.
    @XmlElement(name = "Sommerlicher-Waermeschutz")
    protected Boolean sommerlicherWaermeschutz;
    // The range is -100000 to 100000 inclusive, with at most two fraction digits. The field is
    // optional, so null passes.
    @XmlElement(name = "Treibhausgasemissionen-Zusaetzliche-Verbrauchsdaten")
    @DecimalMax("100000")
    @DecimalMin("-100000")
    @Digits(integer = 6, fraction = 2)
    protected BigDecimal treibhausgasemissionenZusaetzlicheVerbrauchsdaten;
    // Valid only cascades into the nested object when it is set. Null passes validation and omits
    // the element.
    @XmlElement(name = "Zusaetzliche-Verbrauchsdaten")
    @Valid
    protected NichtwohngebaeudeVerbrauchsDaten zusaetzlicheVerbrauchsdaten;

    /**
     * Ruft den Wert der bruttovolumen-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBruttovolumen() {
        // The getter returns the field as it is, which may be null before a value is set or
        // unmarshalled.
        return bruttovolumen;
    }

    /**
     * Legt den Wert der bruttovolumen-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBruttovolumen(Integer value) {
        // The previous value is read before the assignment so the event can carry both old and new
        // values. Reading it after the assignment would report the new value twice.
        Integer old = this.bruttovolumen;
        this.bruttovolumen = value;
        // The string must match the field name exactly, because listeners receive it as the
        // property name. Renaming the field without changing this literal would leave listeners
        // waiting for a name that is never sent.
        firePropertyChange("bruttovolumen", old, value);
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
        // Every call returns the same list instance, so items added through it end up in the
        // object and are marshalled. The list has no setter and fires no property change events,
        // so listeners are never told about additions or removals. Calling the getter on a fresh
        // object alone changes the field from null to an empty list.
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
     * Ruft den Wert der waermebrueckenzuschlag-Eigenschaft ab.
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
     * Legt den Wert der waermebrueckenzuschlag-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWaermebrueckenzuschlag(BigDecimal value) {
        BigDecimal old = this.waermebrueckenzuschlag;
        this.waermebrueckenzuschlag = value;
        firePropertyChange("waermebrueckenzuschlag", old, value);
    }

    /**
     * Ruft den Wert der mittlereWaermedurchgangskoeffizienten-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getMittlereWaermedurchgangskoeffizienten() {
        return mittlereWaermedurchgangskoeffizienten;
    }

    /**
     * Legt den Wert der mittlereWaermedurchgangskoeffizienten-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMittlereWaermedurchgangskoeffizienten(Boolean value) {
        Boolean old = this.mittlereWaermedurchgangskoeffizienten;
        this.mittlereWaermedurchgangskoeffizienten = value;
        firePropertyChange("mittlereWaermedurchgangskoeffizienten", old, value);
    }

    /**
     * Ruft den Wert der transmissionswaermesenken-Eigenschaft ab.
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
     * Legt den Wert der transmissionswaermesenken-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTransmissionswaermesenken(Integer value) {
        Integer old = this.transmissionswaermesenken;
        this.transmissionswaermesenken = value;
        firePropertyChange("transmissionswaermesenken", old, value);
    }

    /**
     * Ruft den Wert der luftdichtheit-Eigenschaft ab.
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
     * Legt den Wert der luftdichtheit-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Luftdichtheit18599Enum }
     *     
     */
    public void setLuftdichtheit(Luftdichtheit18599Enum value) {
        Luftdichtheit18599Enum old = this.luftdichtheit;
        this.luftdichtheit = value;
        firePropertyChange("luftdichtheit", old, value);
    }

    /**
     * Gets the value of the zone property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the zone property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getZone().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ZonenDaten }
     * 
     * 
     */
    public List<ZonenDaten> getZone() {
        // The first call creates the list that later calls return. Zones added to it count toward
        // the 1 to 200 limit.
        if (zone == null) {
            zone = new ArrayList<ZonenDaten>();
        }
        return this.zone;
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
        // The first call creates the list that later calls return. Entries added to it count
        // toward the 1 to 200 limit.
        if (heizsystem == null) {
            heizsystem = new ArrayList<HeizungsanlageDaten>();
        }
        return this.heizsystem;
    }

    /**
     * Ruft den Wert der pufferspeicherNenninhalt-Eigenschaft ab.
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
     * Legt den Wert der pufferspeicherNenninhalt-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPufferspeicherNenninhalt(Integer value) {
        Integer old = this.pufferspeicherNenninhalt;
        this.pufferspeicherNenninhalt = value;
        firePropertyChange("pufferspeicherNenninhalt", old, value);
    }

    /**
     * Ruft den Wert der auslegungstemperatur-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link HeizkreisauslegungstemperaturEnum }
     *     
     */
    public HeizkreisauslegungstemperaturEnum getAuslegungstemperatur() {
        return auslegungstemperatur;
    }

    /**
     * Legt den Wert der auslegungstemperatur-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link HeizkreisauslegungstemperaturEnum }
     *     
     */
    public void setAuslegungstemperatur(HeizkreisauslegungstemperaturEnum value) {
        HeizkreisauslegungstemperaturEnum old = this.auslegungstemperatur;
        this.auslegungstemperatur = value;
        firePropertyChange("auslegungstemperatur", old, value);
    }

    /**
     * Ruft den Wert der heizsystemInnerhalbHuelle-Eigenschaft ab.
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
     * Legt den Wert der heizsystemInnerhalbHuelle-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHeizsystemInnerhalbHuelle(Boolean value) {
        Boolean old = this.heizsystemInnerhalbHuelle;
        this.heizsystemInnerhalbHuelle = value;
        firePropertyChange("heizsystemInnerhalbHuelle", old, value);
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
     * Ruft den Wert der trinkwarmwasserspeicherNenninhalt-Eigenschaft ab.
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
     * Legt den Wert der trinkwarmwasserspeicherNenninhalt-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTrinkwarmwasserspeicherNenninhalt(Integer value) {
        Integer old = this.trinkwarmwasserspeicherNenninhalt;
        this.trinkwarmwasserspeicherNenninhalt = value;
        firePropertyChange("trinkwarmwasserspeicherNenninhalt", old, value);
    }

    /**
     * Ruft den Wert der trinkwarmwasserverteilungZirkulation-Eigenschaft ab.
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
     * Legt den Wert der trinkwarmwasserverteilungZirkulation-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTrinkwarmwasserverteilungZirkulation(Boolean value) {
        Boolean old = this.trinkwarmwasserverteilungZirkulation;
        this.trinkwarmwasserverteilungZirkulation = value;
        firePropertyChange("trinkwarmwasserverteilungZirkulation", old, value);
    }

    /**
     * Gets the value of the kaelteanlage property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the kaelteanlage property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKaelteanlage().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KaelteanlageDaten }
     * 
     * 
     */
    public List<KaelteanlageDaten> getKaelteanlage() {
        if (kaelteanlage == null) {
            kaelteanlage = new ArrayList<KaelteanlageDaten>();
        }
        return this.kaelteanlage;
    }

    /**
     * Ruft den Wert der deckungsanteilRLTKuehlung-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDeckungsanteilRLTKuehlung() {
        return deckungsanteilRLTKuehlung;
    }

    /**
     * Legt den Wert der deckungsanteilRLTKuehlung-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDeckungsanteilRLTKuehlung(Integer value) {
        Integer old = this.deckungsanteilRLTKuehlung;
        this.deckungsanteilRLTKuehlung = value;
        firePropertyChange("deckungsanteilRLTKuehlung", old, value);
    }

    /**
     * Ruft den Wert der deckungsanteilDirekteRaumkuehlung-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDeckungsanteilDirekteRaumkuehlung() {
        return deckungsanteilDirekteRaumkuehlung;
    }

    /**
     * Legt den Wert der deckungsanteilDirekteRaumkuehlung-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDeckungsanteilDirekteRaumkuehlung(Integer value) {
        Integer old = this.deckungsanteilDirekteRaumkuehlung;
        this.deckungsanteilDirekteRaumkuehlung = value;
        firePropertyChange("deckungsanteilDirekteRaumkuehlung", old, value);
    }

    /**
     * Gets the value of the rltSystem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rltSystem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRLTSystem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RLTAnlagenDaten }
     * 
     * 
     */
    public List<RLTAnlagenDaten> getRLTSystem() {
        // The getter name differs from the field name rltSystem. With field access, the XML
        // mapping follows the field and its XmlElement name, so renaming this method does not
        // change the XML.
        if (rltSystem == null) {
            rltSystem = new ArrayList<RLTAnlagenDaten>();
        }
        return this.rltSystem;
    }

    /**
     * Ruft den Wert der automatisierungsgrad-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link AutomatisierungsgradEnum }
     *     
     */
    public AutomatisierungsgradEnum getAutomatisierungsgrad() {
        return automatisierungsgrad;
    }

    /**
     * Legt den Wert der automatisierungsgrad-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link AutomatisierungsgradEnum }
     *     
     */
    public void setAutomatisierungsgrad(AutomatisierungsgradEnum value) {
        AutomatisierungsgradEnum old = this.automatisierungsgrad;
        this.automatisierungsgrad = value;
        firePropertyChange("automatisierungsgrad", old, value);
    }

    /**
     * Ruft den Wert der automatisierungsgradTechnischesGebaeudemanagement-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link AutomatisierungsgradTechnischesGebaeudemanagementEnum }
     *     
     */
    public AutomatisierungsgradTechnischesGebaeudemanagementEnum getAutomatisierungsgradTechnischesGebaeudemanagement() {
        return automatisierungsgradTechnischesGebaeudemanagement;
    }

    /**
     * Legt den Wert der automatisierungsgradTechnischesGebaeudemanagement-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link AutomatisierungsgradTechnischesGebaeudemanagementEnum }
     *     
     */
    public void setAutomatisierungsgradTechnischesGebaeudemanagement(AutomatisierungsgradTechnischesGebaeudemanagementEnum value) {
        AutomatisierungsgradTechnischesGebaeudemanagementEnum old = this.automatisierungsgradTechnischesGebaeudemanagement;
        this.automatisierungsgradTechnischesGebaeudemanagement = value;
        firePropertyChange("automatisierungsgradTechnischesGebaeudemanagement", old, value);
    }

    /**
     * Ruft den Wert der angerechneterLokalerErneuerbarerStrom-Eigenschaft ab.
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
     * Legt den Wert der angerechneterLokalerErneuerbarerStrom-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAngerechneterLokalerErneuerbarerStrom(Integer value) {
        Integer old = this.angerechneterLokalerErneuerbarerStrom;
        this.angerechneterLokalerErneuerbarerStrom = value;
        firePropertyChange("angerechneterLokalerErneuerbarerStrom", old, value);
    }

    /**
     * Ruft den Wert der innovationsklausel-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getInnovationsklausel() {
        return innovationsklausel;
    }

    /**
     * Legt den Wert der innovationsklausel-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setInnovationsklausel(Boolean value) {
        Boolean old = this.innovationsklausel;
        this.innovationsklausel = value;
        firePropertyChange("innovationsklausel", old, value);
    }

    /**
     * Ruft den Wert der quartiersregelung-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getQuartiersregelung() {
        return quartiersregelung;
    }

    /**
     * Legt den Wert der quartiersregelung-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setQuartiersregelung(Boolean value) {
        Boolean old = this.quartiersregelung;
        this.quartiersregelung = value;
        firePropertyChange("quartiersregelung", old, value);
    }

    /**
     * Ruft den Wert der primaerenergiebedarfHoechstwertBestand-Eigenschaft ab.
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
     * Legt den Wert der primaerenergiebedarfHoechstwertBestand-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPrimaerenergiebedarfHoechstwertBestand(BigDecimal value) {
        BigDecimal old = this.primaerenergiebedarfHoechstwertBestand;
        this.primaerenergiebedarfHoechstwertBestand = value;
        firePropertyChange("primaerenergiebedarfHoechstwertBestand", old, value);
    }

    /**
     * Ruft den Wert der endenergiebedarfHoechstwertBestand-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEndenergiebedarfHoechstwertBestand() {
        return endenergiebedarfHoechstwertBestand;
    }

    /**
     * Legt den Wert der endenergiebedarfHoechstwertBestand-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setEndenergiebedarfHoechstwertBestand(BigDecimal value) {
        BigDecimal old = this.endenergiebedarfHoechstwertBestand;
        this.endenergiebedarfHoechstwertBestand = value;
        firePropertyChange("endenergiebedarfHoechstwertBestand", old, value);
    }

    /**
     * Ruft den Wert der treibhausgasemissionenHoechstwertBestand-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTreibhausgasemissionenHoechstwertBestand() {
        return treibhausgasemissionenHoechstwertBestand;
    }

    /**
     * Legt den Wert der treibhausgasemissionenHoechstwertBestand-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTreibhausgasemissionenHoechstwertBestand(BigDecimal value) {
        BigDecimal old = this.treibhausgasemissionenHoechstwertBestand;
        this.treibhausgasemissionenHoechstwertBestand = value;
        firePropertyChange("treibhausgasemissionenHoechstwertBestand", old, value);
    }

    /**
     * Ruft den Wert der primaerenergiebedarfHoechstwertNeubau-Eigenschaft ab.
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
     * Legt den Wert der primaerenergiebedarfHoechstwertNeubau-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPrimaerenergiebedarfHoechstwertNeubau(BigDecimal value) {
        BigDecimal old = this.primaerenergiebedarfHoechstwertNeubau;
        this.primaerenergiebedarfHoechstwertNeubau = value;
        firePropertyChange("primaerenergiebedarfHoechstwertNeubau", old, value);
    }

    /**
     * Ruft den Wert der endenergiebedarfHoechstwertNeubau-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEndenergiebedarfHoechstwertNeubau() {
        return endenergiebedarfHoechstwertNeubau;
    }

    /**
     * Legt den Wert der endenergiebedarfHoechstwertNeubau-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setEndenergiebedarfHoechstwertNeubau(BigDecimal value) {
        BigDecimal old = this.endenergiebedarfHoechstwertNeubau;
        this.endenergiebedarfHoechstwertNeubau = value;
        firePropertyChange("endenergiebedarfHoechstwertNeubau", old, value);
    }

    /**
     * Ruft den Wert der treibhausgasemissionenHoechstwertNeubau-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTreibhausgasemissionenHoechstwertNeubau() {
        return treibhausgasemissionenHoechstwertNeubau;
    }

    /**
     * Legt den Wert der treibhausgasemissionenHoechstwertNeubau-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTreibhausgasemissionenHoechstwertNeubau(BigDecimal value) {
        BigDecimal old = this.treibhausgasemissionenHoechstwertNeubau;
        this.treibhausgasemissionenHoechstwertNeubau = value;
        firePropertyChange("treibhausgasemissionenHoechstwertNeubau", old, value);
    }

    /**
     * Gets the value of the energietraegerListe property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the energietraegerListe property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEnergietraegerListe().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EndenergieEnergietraegerDaten }
     * 
     * 
     */
    public List<EndenergieEnergietraegerDaten> getEnergietraegerListe() {
        if (energietraegerListe == null) {
            // The list is created lazily here. An object that never calls this getter keeps null
            // and fails NotNull, while one that calls it fails only Size until an entry is added.
            energietraegerListe = new ArrayList<EndenergieEnergietraegerDaten>();
        }
        return this.energietraegerListe;
    }

    /**
     * Ruft den Wert der endenergiebedarfWaermeNGF-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEndenergiebedarfWaermeNGF() {
        return endenergiebedarfWaermeNGF;
    }

    /**
     * Legt den Wert der endenergiebedarfWaermeNGF-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setEndenergiebedarfWaermeNGF(BigDecimal value) {
        BigDecimal old = this.endenergiebedarfWaermeNGF;
        this.endenergiebedarfWaermeNGF = value;
        firePropertyChange("endenergiebedarfWaermeNGF", old, value);
    }

    /**
     * Ruft den Wert der endenergiebedarfStromNGF-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEndenergiebedarfStromNGF() {
        return endenergiebedarfStromNGF;
    }

    /**
     * Legt den Wert der endenergiebedarfStromNGF-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setEndenergiebedarfStromNGF(BigDecimal value) {
        BigDecimal old = this.endenergiebedarfStromNGF;
        this.endenergiebedarfStromNGF = value;
        firePropertyChange("endenergiebedarfStromNGF", old, value);
    }

    /**
     * Ruft den Wert der endenergiebedarfGesamtNGF-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEndenergiebedarfGesamtNGF() {
        return endenergiebedarfGesamtNGF;
    }

    /**
     * Legt den Wert der endenergiebedarfGesamtNGF-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setEndenergiebedarfGesamtNGF(BigDecimal value) {
        BigDecimal old = this.endenergiebedarfGesamtNGF;
        this.endenergiebedarfGesamtNGF = value;
        firePropertyChange("endenergiebedarfGesamtNGF", old, value);
    }

    /**
     * Ruft den Wert der primaerenergiebedarfNGF-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPrimaerenergiebedarfNGF() {
        return primaerenergiebedarfNGF;
    }

    /**
     * Legt den Wert der primaerenergiebedarfNGF-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPrimaerenergiebedarfNGF(BigDecimal value) {
        BigDecimal old = this.primaerenergiebedarfNGF;
        this.primaerenergiebedarfNGF = value;
        firePropertyChange("primaerenergiebedarfNGF", old, value);
    }

    /**
     * Ruft den Wert der einZonenModell-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getEinZonenModell() {
        return einZonenModell;
    }

    /**
     * Legt den Wert der einZonenModell-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEinZonenModell(Boolean value) {
        Boolean old = this.einZonenModell;
        this.einZonenModell = value;
        firePropertyChange("einZonenModell", old, value);
    }

    /**
     * Ruft den Wert der vereinfachteDatenaufnahme-Eigenschaft ab.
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
     * Legt den Wert der vereinfachteDatenaufnahme-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setVereinfachteDatenaufnahme(Boolean value) {
        Boolean old = this.vereinfachteDatenaufnahme;
        this.vereinfachteDatenaufnahme = value;
        firePropertyChange("vereinfachteDatenaufnahme", old, value);
    }

    /**
     * Ruft den Wert der vereinfachungen185991D-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getVereinfachungen185991D() {
        return vereinfachungen185991D;
    }

    /**
     * Legt den Wert der vereinfachungen185991D-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setVereinfachungen185991D(Boolean value) {
        Boolean old = this.vereinfachungen185991D;
        this.vereinfachungen185991D = value;
        firePropertyChange("vereinfachungen185991D", old, value);
    }

    /**
     * Ruft den Wert der anteilAnWaermeenergiebedarfBerechnung-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getAnteilAnWaermeenergiebedarfBerechnung() {
        return anteilAnWaermeenergiebedarfBerechnung;
    }

    /**
     * Legt den Wert der anteilAnWaermeenergiebedarfBerechnung-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAnteilAnWaermeenergiebedarfBerechnung(Boolean value) {
        Boolean old = this.anteilAnWaermeenergiebedarfBerechnung;
        this.anteilAnWaermeenergiebedarfBerechnung = value;
        firePropertyChange("anteilAnWaermeenergiebedarfBerechnung", old, value);
    }

    /**
     * Ruft den Wert der weitereEintraegeUndErlaeuterungenInDerAnlage-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getWeitereEintraegeUndErlaeuterungenInDerAnlage() {
        return weitereEintraegeUndErlaeuterungenInDerAnlage;
    }

    /**
     * Legt den Wert der weitereEintraegeUndErlaeuterungenInDerAnlage-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWeitereEintraegeUndErlaeuterungenInDerAnlage(Boolean value) {
        Boolean old = this.weitereEintraegeUndErlaeuterungenInDerAnlage;
        this.weitereEintraegeUndErlaeuterungenInDerAnlage = value;
        firePropertyChange("weitereEintraegeUndErlaeuterungenInDerAnlage", old, value);
    }

    /**
     * Gets the value of the angabenErneuerbareEnergien65EERegel property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the angabenErneuerbareEnergien65EERegel property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAngabenErneuerbareEnergien65EERegel().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AngabenErneuerbareEnergien65EERegelDaten }
     * 
     * 
     */
    public List<AngabenErneuerbareEnergien65EERegelDaten> getAngabenErneuerbareEnergien65EERegel() {
        if (angabenErneuerbareEnergien65EERegel == null) {
            angabenErneuerbareEnergien65EERegel = new ArrayList<AngabenErneuerbareEnergien65EERegelDaten>();
        }
        return this.angabenErneuerbareEnergien65EERegel;
    }

    /**
     * Gets the value of the angabenErneuerbareEnergienKeine65EERegel property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the angabenErneuerbareEnergienKeine65EERegel property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAngabenErneuerbareEnergienKeine65EERegel().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AngabenErneuerbareEnergienDaten }
     * 
     * 
     */
    public List<AngabenErneuerbareEnergienDaten> getAngabenErneuerbareEnergienKeine65EERegel() {
        if (angabenErneuerbareEnergienKeine65EERegel == null) {
            angabenErneuerbareEnergienKeine65EERegel = new ArrayList<AngabenErneuerbareEnergienDaten>();
        }
        return this.angabenErneuerbareEnergienKeine65EERegel;
    }

    /**
     * Ruft den Wert der sommerlicherWaermeschutz-Eigenschaft ab.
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
     * Legt den Wert der sommerlicherWaermeschutz-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSommerlicherWaermeschutz(Boolean value) {
        Boolean old = this.sommerlicherWaermeschutz;
        this.sommerlicherWaermeschutz = value;
        firePropertyChange("sommerlicherWaermeschutz", old, value);
    }

    /**
     * Ruft den Wert der treibhausgasemissionenZusaetzlicheVerbrauchsdaten-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTreibhausgasemissionenZusaetzlicheVerbrauchsdaten() {
        return treibhausgasemissionenZusaetzlicheVerbrauchsdaten;
    }

    /**
     * Legt den Wert der treibhausgasemissionenZusaetzlicheVerbrauchsdaten-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTreibhausgasemissionenZusaetzlicheVerbrauchsdaten(BigDecimal value) {
        BigDecimal old = this.treibhausgasemissionenZusaetzlicheVerbrauchsdaten;
        this.treibhausgasemissionenZusaetzlicheVerbrauchsdaten = value;
        firePropertyChange("treibhausgasemissionenZusaetzlicheVerbrauchsdaten", old, value);
    }

    /**
     * Ruft den Wert der zusaetzlicheVerbrauchsdaten-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link NichtwohngebaeudeVerbrauchsDaten }
     *     
     */
    public NichtwohngebaeudeVerbrauchsDaten getZusaetzlicheVerbrauchsdaten() {
        return zusaetzlicheVerbrauchsdaten;
    }

    /**
     * Legt den Wert der zusaetzlicheVerbrauchsdaten-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link NichtwohngebaeudeVerbrauchsDaten }
     *     
     */
    public void setZusaetzlicheVerbrauchsdaten(NichtwohngebaeudeVerbrauchsDaten value) {
        NichtwohngebaeudeVerbrauchsDaten old = this.zusaetzlicheVerbrauchsdaten;
        this.zusaetzlicheVerbrauchsdaten = value;
        firePropertyChange("zusaetzlicheVerbrauchsdaten", old, value);
    }

}
