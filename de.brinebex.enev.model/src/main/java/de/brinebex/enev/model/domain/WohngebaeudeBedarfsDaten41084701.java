/*
 * Holds a flat record of enums, numbers, flags and lists of nested records as a JAXB-bound bean
 * that reports scalar changes through the inherited firePropertyChange. XML binding reads and
 * writes the fields directly, in the element order fixed by propOrder, so unmarshalling fills the
 * fields without passing through the setters and fires no change events. Bean Validation
 * annotations on the fields set nullability, numeric ranges, digit counts and list sizes. They are
 * checked only when a validator is run on the object, because no setter checks its argument. Each
 * scalar property has a getter and a change-firing setter, while the six list properties have only
 * a getter that creates an empty list on first access and returns that live list for callers to
 * fill.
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

/**
 * FIELD access makes JAXB bind the protected fields themselves, so getters and setters play no
 * part in marshalling. Each propOrder entry must equal a mapped field name: renaming a field
 * without updating this list makes JAXB context creation fail, and reordering the list changes the
 * element order of written XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wohngebaeude-Bedarfs-Daten-4108-4701", propOrder = {
        "wohngebaeudeAnbaugrad",
        "bruttovolumen",
        "durchschnittlicheGeschosshoehe",
        "bauteilOpak",
        "bauteilTransparent",
        "bauteilDach",
        "waermebrueckenzuschlag",
        "transmissionswaermeverlust",
        "luftdichtheit",
        "lueftungswaermeverlust",
        "solareWaermegewinne",
        "interneWaermegewinne",
        "heizungsanlage",
        "pufferspeicherNenninhalt",
        "heizkreisauslegungstemperatur",
        "heizungsanlageInnerhalbHuelle",
        "trinkwarmwasseranlage",
        "trinkwarmwasserspeicherNenninhalt",
        "trinkwarmwasserverteilungZirkulation",
        "vereinfachteDatenaufnahme",
        "spezifischerTransmissionswaermeverlustIst",
        "spezifischerTransmissionswaermeverlustHoechstwert",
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
        "endenergiebedarfWaermeAN",
        "endenergiebedarfHilfsenergieAN",
        "endenergiebedarfGesamt",
        "primaerenergiebedarf",
        "energieeffizienzklasse",
        "artDerNutzungErneuerbarenEnergie1",
        "deckungsanteil1",
        "anteilDerPflichterfuellung1",
        "artDerNutzungErneuerbarenEnergie2",
        "deckungsanteil2",
        "anteilDerPflichterfuellung2",
        "verschaerftNachGEG45Eingehalten",
        "nichtVerschaerftNachGEG34",
        "verschaerftNachGEG34",
        "anforderungNachGEG16Unterschritten",
        "spezifischerTransmissionswaermeverlustVerschaerft",
        "sommerlicherWaermeschutz",
        "treibhausgasemissionenZusaetzlicheVerbrauchsdaten",
        "zusaetzlicheVerbrauchsdaten"
})
public class WohngebaeudeBedarfsDaten41084701 extends PropertyChangeModelObject {

    // Required enum written in its XML string form through XmlSchemaType. The NotNull message puts
    // the class and field path in front of the standard message key in braces, which Bean
    // Validation replaces with text from its message bundle; the other NotNull fields below follow
    // the same scheme.
    @XmlElement(name = "Wohngebaeude-Anbaugrad", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.wohngebaeudeAnbaugrad {javax.validation.constraints.NotNull.message}")
    protected WohngebaeudeAnbaugradEnum wohngebaeudeAnbaugrad;
    // Whole number checked inclusively against 0 and 1000000, so both bounds pass and -1 or
    // 1000001 fail. DecimalMin and DecimalMax accept Integer as well as BigDecimal, and a null
    // value passes both, which is why NotNull is added separately.
    @XmlElement(name = "Bruttovolumen")
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.bruttovolumen {javax.validation.constraints.NotNull.message}")
    @DecimalMax(value = "1000000")
    @DecimalMin(value = "0")
    protected Integer bruttovolumen;
    // Digits with two integer and two fraction digits, together with the exclusive upper bound,
    // admits 0 up to 99.99. For example 2.75 passes, 2.755 fails on its three fraction digits, and
    // 100 fails both the bound and the integer digit count.
    @XmlElement(name = "durchschnittliche-Geschosshoehe", required = true)
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.durchschnittlicheGeschosshoehe {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100", inclusive = false)
    @Digits(fraction = 2, integer = 2)
    protected BigDecimal durchschnittlicheGeschosshoehe;
    // Must hold between 1 and 10000 entries, and Valid makes the validator check each element
    // against its own constraints. Because getBauteilOpak replaces null with an empty list,
    // NotNull alone would pass after any getter call, so the Size minimum of 1 is what rejects an
    // empty list.
    @XmlElement(name = "Bauteil-Opak", required = true)
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.bauteilOpak {javax.validation.constraints.NotNull.message}")
    @Size(min = 1, max = 10000)
    @Valid
    protected List<BauteilOpakDaten> bauteilOpak;
    // Optional list: with no NotNull and a Size minimum of 0, both null and an empty list pass,
    // and Size only caps the count at 10000.
    @XmlElement(name = "Bauteil-Transparent")
    @Size(min = 0, max = 10000)
    @Valid
    protected List<BauteilTransparentDaten> bauteilTransparent;
    // Same optional bounds and element cascading as bauteilTransparent, applied to a different
    // element type.
    @XmlElement(name = "Bauteil-Dach")
    @Size(min = 0, max = 10000)
    @Valid
    protected List<BauteilDachDaten> bauteilDach;
    // Signed value from -0.999 to 0.999 inclusive, with at most one integer digit and three
    // fraction digits; 0.05 passes, -1.000 fails the minimum and 0.0505 fails the fraction digit
    // count.
    @XmlElement(name = "Waermebrueckenzuschlag", required = true)
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.waermebrueckenzuschlag {javax.validation.constraints.NotNull.message}")
    @DecimalMax(value = "0.999")
    @DecimalMin(value = "-0.999")
    @Digits(fraction = 3, integer = 1)
    protected BigDecimal waermebrueckenzuschlag;
    // Inclusive range 0 to 100000000. Without required on XmlElement the element may be absent
    // from the XML, but the resulting null still fails NotNull when validated.
    @XmlElement(name = "Transmissionswaermeverlust")
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.transmissionswaermeverlust {javax.validation.constraints.NotNull.message}")
    @DecimalMax(value = "100000000")
    @DecimalMin(value = "0")
    protected Integer transmissionswaermeverlust;
    // Required enum; any constant of Luftdichtheit4701Enum is accepted, since no further
    // constraint narrows it.
    @XmlElement(name = "Luftdichtheit", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.luftdichtheit {javax.validation.constraints.NotNull.message}")
    protected Luftdichtheit4701Enum luftdichtheit;
    // Same inclusive 0 to 100000000 range and nullability rule as transmissionswaermeverlust.
    @XmlElement(name = "Lueftungswaermeverlust")
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.lueftungswaermeverlust {javax.validation.constraints.NotNull.message}")
    @DecimalMax(value = "100000000")
    @DecimalMin(value = "0")
    protected Integer lueftungswaermeverlust;
    // This field and interneWaermegewinne share an inclusive range of 0 to 10000000, one tenth of
    // the cap on the two preceding Integer fields.
    @XmlElement(name = "Solare-Waermegewinne")
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.solareWaermegewinne {javax.validation.constraints.NotNull.message}")
    @DecimalMax(value = "10000000")
    @DecimalMin(value = "0")
    protected Integer solareWaermegewinne;
    @XmlElement(name = "Interne-Waermegewinne")
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.interneWaermegewinne {javax.validation.constraints.NotNull.message}")
    @DecimalMax(value = "10000000")
    @DecimalMin(value = "0")
    protected Integer interneWaermegewinne;
    // List of 1 to 200 entries, each validated through Valid; the empty list created by the getter
    // fails the Size minimum until at least one entry is added.
    @XmlElement(name = "Heizungsanlage", required = true)
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.heizungsanlage {javax.validation.constraints.NotNull.message}")
    @Size(min = 1, max = 200)
    @Valid
    protected List<HeizungsanlageDaten> heizungsanlage;
    // Only a lower bound of 0 applies, so any non-negative int up to Integer.MAX_VALUE passes
    // validation.
    @XmlElement(name = "Pufferspeicher-Nenninhalt")
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.pufferspeicherNenninhalt {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    protected Integer pufferspeicherNenninhalt;
    // Required enum serialized in its string form, with no restriction on which constant is
    // chosen.
    @XmlElement(name = "Heizkreisauslegungstemperatur", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.heizkreisauslegungstemperatur {javax.validation.constraints.NotNull.message}")
    protected HeizkreisauslegungstemperaturEnum heizkreisauslegungstemperatur;
    // Boolean wrapper rather than boolean, so an unset value stays null; NotNull turns that null
    // into a validation error instead of letting it count as false.
    @XmlElement(name = "Heizungsanlage-innerhalb-Huelle")
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.heizungsanlageInnerhalbHuelle {javax.validation.constraints.NotNull.message}")
    protected Boolean heizungsanlageInnerhalbHuelle;
    // Same 1 to 200 entry rule and element cascading as heizungsanlage.
    @XmlElement(name = "Trinkwarmwasseranlage", required = true)
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.trinkwarmwasseranlage {javax.validation.constraints.NotNull.message}")
    @Size(min = 1, max = 200)
    @Valid
    protected List<TrinkwarmwasseranlageDaten> trinkwarmwasseranlage;
    // Like pufferspeicherNenninhalt, bounded below by 0 only and required to be non-null.
    @XmlElement(name = "Trinkwarmwasserspeicher-Nenninhalt")
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.trinkwarmwasserspeicherNenninhalt {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    protected Integer trinkwarmwasserspeicherNenninhalt;
    // Mandatory flag: null fails validation, while true and false both pass;
    // vereinfachteDatenaufnahme below uses the same rule.
    @XmlElement(name = "Trinkwarmwasserverteilung-Zirkulation")
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.trinkwarmwasserverteilungZirkulation {javax.validation.constraints.NotNull.message}")
    protected Boolean trinkwarmwasserverteilungZirkulation;
    @XmlElement(name = "Vereinfachte-Datenaufnahme")
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.vereinfachteDatenaufnahme {javax.validation.constraints.NotNull.message}")
    protected Boolean vereinfachteDatenaufnahme;
    // Required decimal with the same 0 to 99.99 window and two-plus-two digit limit as
    // durchschnittlicheGeschosshoehe.
    @XmlElement(name = "spezifischer-Transmissionswaermeverlust-Ist", required = true)
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.spezifischerTransmissionswaermeverlustIst {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100", inclusive = false)
    @Digits(fraction = 2, integer = 2)
    protected BigDecimal spezifischerTransmissionswaermeverlustIst;
    // Same numeric window as the Ist value but optional: with no NotNull, null passes and the
    // range checks are skipped for it.
    @XmlElement(name = "spezifischer-Transmissionswaermeverlust-Hoechstwert")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100", inclusive = false)
    @Digits(fraction = 2, integer = 2)
    protected BigDecimal spezifischerTransmissionswaermeverlustHoechstwert;
    // Optional Integer from 0 to 100000000 inclusive; null passes.
    @XmlElement(name = "angerechneter-lokaler-erneuerbarer-Strom")
    @DecimalMax(value = "100000000")
    @DecimalMin(value = "0")
    protected Integer angerechneterLokalerErneuerbarerStrom;
    // Mandatory flag; quartiersregelung below follows the same rule.
    @XmlElement(name = "Innovationsklausel")
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.innovationsklausel {javax.validation.constraints.NotNull.message}")
    protected Boolean innovationsklausel;
    @XmlElement(name = "Quartiersregelung")
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.quartiersregelung {javax.validation.constraints.NotNull.message}")
    protected Boolean quartiersregelung;
    // Required decimal from 0 up to but excluding 100000, with five integer and two fraction
    // digits, so 99999.99 is the largest passing value and 100000.00 fails.
    @XmlElement(name = "Primaerenergiebedarf-Hoechstwert-Bestand", required = true)
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.primaerenergiebedarfHoechstwertBestand {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(fraction = 2, integer = 5)
    protected BigDecimal primaerenergiebedarfHoechstwertBestand;
    // Same window as the required Bestand value above, but optional, so null passes.
    @XmlElement(name = "Endenergiebedarf-Hoechstwert-Bestand")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(fraction = 2, integer = 5)
    protected BigDecimal endenergiebedarfHoechstwertBestand;
    // Signed range from -100000 to 100000 inclusive; Digits allows six integer digits because the
    // end values themselves have six. For example 100000.00 passes, 100000.01 fails DecimalMax and
    // 12.345 fails the fraction limit.
    @XmlElement(name = "Treibhausgasemissionen-Hoechstwert-Bestand")
    @DecimalMax(value = "100000")
    @DecimalMin(value = "-100000")
    @Digits(fraction = 2, integer = 6)
    protected BigDecimal treibhausgasemissionenHoechstwertBestand;
    // The three Neubau fields repeat the optional windows and digit limits of the three Bestand
    // fields above.
    @XmlElement(name = "Primaerenergiebedarf-Hoechstwert-Neubau")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(fraction = 2, integer = 5)
    protected BigDecimal primaerenergiebedarfHoechstwertNeubau;
    @XmlElement(name = "Endenergiebedarf-Hoechstwert-Neubau")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(fraction = 2, integer = 5)
    protected BigDecimal endenergiebedarfHoechstwertNeubau;
    @XmlElement(name = "Treibhausgasemissionen-Hoechstwert-Neubau")
    @DecimalMax(value = "100000")
    @DecimalMin(value = "-100000")
    @Digits(fraction = 2, integer = 6)
    protected BigDecimal treibhausgasemissionenHoechstwertNeubau;
    // Holds 1 to 10 entries, a much smaller cap than the other lists, so an eleventh element fails
    // Size on validation.
    @XmlElement(name = "Energietraeger-Liste", required = true)
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.energietraegerListe {javax.validation.constraints.NotNull.message}")
    @Size(min = 1, max = 10)
    @Valid
    protected List<EndenergieEnergietraegerDaten> energietraegerListe;
    // Required decimal from 0 up to but excluding 10000, with four integer and two fraction
    // digits, so 9999.99 is the largest passing value; the next two fields use the same window.
    @XmlElement(name = "Endenergiebedarf-Waerme-AN", required = true)
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.endenergiebedarfWaermeAN {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "10000", inclusive = false)
    @Digits(fraction = 2, integer = 4)
    protected BigDecimal endenergiebedarfWaermeAN;
    @XmlElement(name = "Endenergiebedarf-Hilfsenergie-AN", required = true)
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.endenergiebedarfHilfsenergieAN {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "10000", inclusive = false)
    @Digits(fraction = 2, integer = 4)
    protected BigDecimal endenergiebedarfHilfsenergieAN;
    @XmlElement(name = "Endenergiebedarf-Gesamt", required = true)
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.endenergiebedarfGesamt {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "10000", inclusive = false)
    @Digits(fraction = 2, integer = 4)
    protected BigDecimal endenergiebedarfGesamt;
    // Required, with the five-integer-digit window of the Hoechstwert fields, so it can reach
    // 99999.99 while the three preceding Endenergiebedarf fields stop at 9999.99.
    @XmlElement(name = "Primaerenergiebedarf", required = true)
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.primaerenergiebedarf {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(fraction = 2, integer = 5)
    protected BigDecimal primaerenergiebedarf;
    // Required enum; no constraint in this class ties it to any numeric field.
    @XmlElement(name = "Energieeffizienzklasse", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "WohngebaeudeBedarfsDaten41084701.energieeffizienzklasse {javax.validation.constraints.NotNull.message}")
    protected EnergieeffizienzklasseEnum energieeffizienzklasse;
    // Optional enum. The groups numbered 1 and 2 each pair an enum with two Integers, and no
    // constraint requires the Integers to be set when the enum is set, or the reverse.
    @XmlElement(name = "Art-der-Nutzung-erneuerbaren-Energie-1")
    @XmlSchemaType(name = "string")
    protected ArtDerNutzungErneuerbarenEnergieEnum artDerNutzungErneuerbarenEnergie1;
    // Inclusive 0 to 100 when present; null passes.
    @XmlElement(name = "Deckungsanteil-1")
    @DecimalMax(value = "100")
    @DecimalMin(value = "0")
    protected Integer deckungsanteil1;
    // Inclusive 0 to 999 when present, so it may exceed 100, unlike deckungsanteil1.
    @XmlElement(name = "Anteil-der-Pflichterfuellung-1")
    @DecimalMax(value = "999")
    @DecimalMin(value = "0")
    protected Integer anteilDerPflichterfuellung1;
    // Second group with the same types and bounds as the first.
    @XmlElement(name = "Art-der-Nutzung-erneuerbaren-Energie-2")
    @XmlSchemaType(name = "string")
    protected ArtDerNutzungErneuerbarenEnergieEnum artDerNutzungErneuerbarenEnergie2;
    @XmlElement(name = "Deckungsanteil-2")
    @DecimalMax(value = "100")
    @DecimalMin(value = "0")
    protected Integer deckungsanteil2;
    @XmlElement(name = "Anteil-der-Pflichterfuellung-2")
    @DecimalMax(value = "999")
    @DecimalMin(value = "0")
    protected Integer anteilDerPflichterfuellung2;
    // Optional flags with no constraint, so null, true and false all pass;
    // nichtVerschaerftNachGEG34 below is the same.
    @XmlElement(name = "verschaerft-nach-GEG-45-eingehalten")
    protected Boolean verschaerftNachGEG45Eingehalten;
    @XmlElement(name = "nicht-verschaerft-nach-GEG-34")
    protected Boolean nichtVerschaerftNachGEG34;
    // Optional Integer from 0 to 100 inclusive, stored separately from the Boolean above despite
    // the similar XML name.
    @XmlElement(name = "verschaerft-nach-GEG-34")
    @DecimalMax(value = "100")
    @DecimalMin(value = "0")
    protected Integer verschaerftNachGEG34;
    // Same optional 0 to 100 inclusive rule.
    @XmlElement(name = "Anforderung-nach-GEG-16-unterschritten")
    @DecimalMax(value = "100")
    @DecimalMin(value = "0")
    protected Integer anforderungNachGEG16Unterschritten;
    // Optional decimal in the same 0 to 99.99 window as the other
    // spezifischerTransmissionswaermeverlust fields.
    @XmlElement(name = "spezifischer-Transmissionswaermeverlust-verschaerft")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100", inclusive = false)
    @Digits(fraction = 2, integer = 2)
    protected BigDecimal spezifischerTransmissionswaermeverlustVerschaerft;
    // Optional flag without constraints.
    @XmlElement(name = "Sommerlicher-Waermeschutz")
    protected Boolean sommerlicherWaermeschutz;
    // Optional signed decimal using the same -100000 to 100000 range and digit limits as the
    // Treibhausgasemissionen Hoechstwert fields.
    @XmlElement(name = "Treibhausgasemissionen-Zusaetzliche-Verbrauchsdaten")
    @DecimalMax(value = "100000")
    @DecimalMin(value = "-100000")
    @Digits(fraction = 2, integer = 6)
    protected BigDecimal treibhausgasemissionenZusaetzlicheVerbrauchsdaten;
    // Optional nested object; Valid makes the validator check its own constraints when it is set,
    // while null passes without any cascading.
    @XmlElement(name = "Zusaetzliche-Verbrauchsdaten")
    @Valid
    protected WohngebaeudeVerbrauchsDaten zusaetzlicheVerbrauchsdaten;

    // Returns the field as stored; no default is substituted for null.
    public WohngebaeudeAnbaugradEnum getWohngebaeudeAnbaugrad() {
        return wohngebaeudeAnbaugrad;
    }

    // The old value is read before the assignment so the event carries both values, and firing
    // after the assignment means a listener that calls the getter already sees the new value. No
    // range or null check happens here, so an invalid value is stored and only a later validation
    // run reports it. Every scalar setter below follows this pattern.
    public void setWohngebaeudeAnbaugrad(WohngebaeudeAnbaugradEnum value) {
        WohngebaeudeAnbaugradEnum oldValue = wohngebaeudeAnbaugrad;
        wohngebaeudeAnbaugrad = value;
        firePropertyChange("wohngebaeudeAnbaugrad", oldValue, wohngebaeudeAnbaugrad);
    }

    public Integer getBruttovolumen() {
        return bruttovolumen;
    }

    // Accepts null or an out-of-range number such as -5 like any other value; DecimalMin on the
    // field rejects it only when validated.
    public void setBruttovolumen(Integer value) {
        Integer oldValue = bruttovolumen;
        bruttovolumen = value;
        firePropertyChange("bruttovolumen", oldValue, bruttovolumen);
    }

    public BigDecimal getDurchschnittlicheGeschosshoehe() {
        return durchschnittlicheGeschosshoehe;
    }

    // Stores the given BigDecimal without rounding or rescaling, so a value like 2.755 is kept as
    // is and only the Digits check catches it.
    public void setDurchschnittlicheGeschosshoehe(BigDecimal value) {
        BigDecimal oldValue = durchschnittlicheGeschosshoehe;
        durchschnittlicheGeschosshoehe = value;
        firePropertyChange("durchschnittlicheGeschosshoehe", oldValue, durchschnittlicheGeschosshoehe);
    }

    // Creates the list on first access so the getter never returns null, and callers add elements
    // to the returned list directly because no setter exists. Such additions and removals do not
    // go through firePropertyChange, so listeners get no event for them.
    public List<BauteilOpakDaten> getBauteilOpak() {
        if (bauteilOpak == null) {
            bauteilOpak = new ArrayList<>();
        }
        return this.bauteilOpak;
    }

    // Same lazy creation as getBauteilOpak; calling it turns a null field into an empty list,
    // which JAXB writes as no elements, the same as null.
    public List<BauteilTransparentDaten> getBauteilTransparent() {
        if (bauteilTransparent == null) {
            bauteilTransparent = new ArrayList<>();
        }
        return this.bauteilTransparent;
    }

    // Same lazy-creation pattern; the returned list is the field itself, shared with every caller
    // holding the reference.
    public List<BauteilDachDaten> getBauteilDach() {
        if (bauteilDach == null) {
            bauteilDach = new ArrayList<>();
        }
        return this.bauteilDach;
    }

    public BigDecimal getWaermebrueckenzuschlag() {
        return waermebrueckenzuschlag;
    }

    // Signed values down to -0.999 are stored unchanged; sign and range are checked only on
    // validation.
    public void setWaermebrueckenzuschlag(BigDecimal value) {
        BigDecimal oldValue = waermebrueckenzuschlag;
        waermebrueckenzuschlag = value;
        firePropertyChange("waermebrueckenzuschlag", oldValue, waermebrueckenzuschlag);
    }

    public Integer getTransmissionswaermeverlust() {
        return transmissionswaermeverlust;
    }

    public void setTransmissionswaermeverlust(Integer value) {
        Integer oldValue = transmissionswaermeverlust;
        transmissionswaermeverlust = value;
        firePropertyChange("transmissionswaermeverlust", oldValue, transmissionswaermeverlust);
    }

    public Luftdichtheit4701Enum getLuftdichtheit() {
        return luftdichtheit;
    }

    // Passing null clears the required value and fires an event from the old constant to null.
    public void setLuftdichtheit(Luftdichtheit4701Enum value) {
        Luftdichtheit4701Enum oldValue = luftdichtheit;
        luftdichtheit = value;
        firePropertyChange("luftdichtheit", oldValue, luftdichtheit);
    }

    public Integer getLueftungswaermeverlust() {
        return lueftungswaermeverlust;
    }

    public void setLueftungswaermeverlust(Integer value) {
        Integer oldValue = lueftungswaermeverlust;
        lueftungswaermeverlust = value;
        firePropertyChange("lueftungswaermeverlust", oldValue, lueftungswaermeverlust);
    }

    public Integer getSolareWaermegewinne() {
        return solareWaermegewinne;
    }

    public void setSolareWaermegewinne(Integer value) {
        Integer oldValue = solareWaermegewinne;
        solareWaermegewinne = value;
        firePropertyChange("solareWaermegewinne", oldValue, solareWaermegewinne);
    }

    public Integer getInterneWaermegewinne() {
        return interneWaermegewinne;
    }

    public void setInterneWaermegewinne(Integer value) {
        Integer oldValue = interneWaermegewinne;
        interneWaermegewinne = value;
        firePropertyChange("interneWaermegewinne", oldValue, interneWaermegewinne);
    }

    // Lazily created like the other list getters; an empty list returned here still fails the Size
    // minimum of 1.
    public List<HeizungsanlageDaten> getHeizungsanlage() {
        if (heizungsanlage == null) {
            heizungsanlage = new ArrayList<>();
        }
        return this.heizungsanlage;
    }

    public Integer getPufferspeicherNenninhalt() {
        return pufferspeicherNenninhalt;
    }

    // No upper bound exists for this field, so a large value is stored here and also passes
    // validation.
    public void setPufferspeicherNenninhalt(Integer value) {
        Integer oldValue = pufferspeicherNenninhalt;
        pufferspeicherNenninhalt = value;
        firePropertyChange("pufferspeicherNenninhalt", oldValue, pufferspeicherNenninhalt);
    }

    public HeizkreisauslegungstemperaturEnum getHeizkreisauslegungstemperatur() {
        return heizkreisauslegungstemperatur;
    }

    public void setHeizkreisauslegungstemperatur(HeizkreisauslegungstemperaturEnum value) {
        HeizkreisauslegungstemperaturEnum oldValue = heizkreisauslegungstemperatur;
        heizkreisauslegungstemperatur = value;
        firePropertyChange("heizkreisauslegungstemperatur", oldValue, heizkreisauslegungstemperatur);
    }

    public Boolean getHeizungsanlageInnerhalbHuelle() {
        return heizungsanlageInnerhalbHuelle;
    }

    // Boxed flag: passing null fires an event with null as the new value and leaves the field
    // failing NotNull.
    public void setHeizungsanlageInnerhalbHuelle(Boolean value) {
        Boolean oldValue = heizungsanlageInnerhalbHuelle;
        heizungsanlageInnerhalbHuelle = value;
        firePropertyChange("heizungsanlageInnerhalbHuelle", oldValue, heizungsanlageInnerhalbHuelle);
    }

    // Same lazy list creation; an element added through the returned list fires no change event.
    public List<TrinkwarmwasseranlageDaten> getTrinkwarmwasseranlage() {
        if (trinkwarmwasseranlage == null) {
            trinkwarmwasseranlage = new ArrayList<>();
        }
        return this.trinkwarmwasseranlage;
    }

    public Integer getTrinkwarmwasserspeicherNenninhalt() {
        return trinkwarmwasserspeicherNenninhalt;
    }

    public void setTrinkwarmwasserspeicherNenninhalt(Integer value) {
        Integer oldValue = trinkwarmwasserspeicherNenninhalt;
        trinkwarmwasserspeicherNenninhalt = value;
        firePropertyChange("trinkwarmwasserspeicherNenninhalt", oldValue, trinkwarmwasserspeicherNenninhalt);
    }

    public Boolean getTrinkwarmwasserverteilungZirkulation() {
        return trinkwarmwasserverteilungZirkulation;
    }

    public void setTrinkwarmwasserverteilungZirkulation(Boolean value) {
        Boolean oldValue = trinkwarmwasserverteilungZirkulation;
        trinkwarmwasserverteilungZirkulation = value;
        firePropertyChange("trinkwarmwasserverteilungZirkulation", oldValue, trinkwarmwasserverteilungZirkulation);
    }

    public Boolean getVereinfachteDatenaufnahme() {
        return vereinfachteDatenaufnahme;
    }

    public void setVereinfachteDatenaufnahme(Boolean value) {
        Boolean oldValue = vereinfachteDatenaufnahme;
        vereinfachteDatenaufnahme = value;
        firePropertyChange("vereinfachteDatenaufnahme", oldValue, vereinfachteDatenaufnahme);
    }

    public BigDecimal getSpezifischerTransmissionswaermeverlustIst() {
        return spezifischerTransmissionswaermeverlustIst;
    }

    public void setSpezifischerTransmissionswaermeverlustIst(BigDecimal value) {
        BigDecimal oldValue = spezifischerTransmissionswaermeverlustIst;
        spezifischerTransmissionswaermeverlustIst = value;
        firePropertyChange("spezifischerTransmissionswaermeverlustIst", oldValue, spezifischerTransmissionswaermeverlustIst);
    }

    public BigDecimal getSpezifischerTransmissionswaermeverlustHoechstwert() {
        return spezifischerTransmissionswaermeverlustHoechstwert;
    }

    public void setSpezifischerTransmissionswaermeverlustHoechstwert(BigDecimal value) {
        BigDecimal oldValue = spezifischerTransmissionswaermeverlustHoechstwert;
        spezifischerTransmissionswaermeverlustHoechstwert = value;
        firePropertyChange("spezifischerTransmissionswaermeverlustHoechstwert", oldValue, spezifischerTransmissionswaermeverlustHoechstwert);
    }

    public Integer getAngerechneterLokalerErneuerbarerStrom() {
        return angerechneterLokalerErneuerbarerStrom;
    }

    // Null is allowed and passes validation here because the field has no NotNull.
    public void setAngerechneterLokalerErneuerbarerStrom(Integer value) {
        Integer oldValue = angerechneterLokalerErneuerbarerStrom;
        angerechneterLokalerErneuerbarerStrom = value;
        firePropertyChange("angerechneterLokalerErneuerbarerStrom", oldValue, angerechneterLokalerErneuerbarerStrom);
    }

    public Boolean getInnovationsklausel() {
        return innovationsklausel;
    }

    public void setInnovationsklausel(Boolean value) {
        Boolean oldValue = innovationsklausel;
        innovationsklausel = value;
        firePropertyChange("innovationsklausel", oldValue, innovationsklausel);
    }

    public Boolean getQuartiersregelung() {
        return quartiersregelung;
    }

    public void setQuartiersregelung(Boolean value) {
        Boolean oldValue = quartiersregelung;
        quartiersregelung = value;
        firePropertyChange("quartiersregelung", oldValue, quartiersregelung);
    }

    public BigDecimal getPrimaerenergiebedarfHoechstwertBestand() {
        return primaerenergiebedarfHoechstwertBestand;
    }

    // Stores the required Bestand value; a null stored here fails NotNull, whereas the Neubau
    // setters below may take null without a validation error.
    public void setPrimaerenergiebedarfHoechstwertBestand(BigDecimal value) {
        BigDecimal oldValue = primaerenergiebedarfHoechstwertBestand;
        primaerenergiebedarfHoechstwertBestand = value;
        firePropertyChange("primaerenergiebedarfHoechstwertBestand", oldValue, primaerenergiebedarfHoechstwertBestand);
    }

    public BigDecimal getEndenergiebedarfHoechstwertBestand() {
        return endenergiebedarfHoechstwertBestand;
    }

    public void setEndenergiebedarfHoechstwertBestand(BigDecimal value) {
        BigDecimal oldValue = endenergiebedarfHoechstwertBestand;
        endenergiebedarfHoechstwertBestand = value;
        firePropertyChange("endenergiebedarfHoechstwertBestand", oldValue, endenergiebedarfHoechstwertBestand);
    }

    public BigDecimal getTreibhausgasemissionenHoechstwertBestand() {
        return treibhausgasemissionenHoechstwertBestand;
    }

    // Negative values down to -100000 pass validation for this field.
    public void setTreibhausgasemissionenHoechstwertBestand(BigDecimal value) {
        BigDecimal oldValue = treibhausgasemissionenHoechstwertBestand;
        treibhausgasemissionenHoechstwertBestand = value;
        firePropertyChange("treibhausgasemissionenHoechstwertBestand", oldValue, treibhausgasemissionenHoechstwertBestand);
    }

    public BigDecimal getPrimaerenergiebedarfHoechstwertNeubau() {
        return primaerenergiebedarfHoechstwertNeubau;
    }

    public void setPrimaerenergiebedarfHoechstwertNeubau(BigDecimal value) {
        BigDecimal oldValue = primaerenergiebedarfHoechstwertNeubau;
        primaerenergiebedarfHoechstwertNeubau = value;
        firePropertyChange("primaerenergiebedarfHoechstwertNeubau", oldValue, primaerenergiebedarfHoechstwertNeubau);
    }

    public BigDecimal getEndenergiebedarfHoechstwertNeubau() {
        return endenergiebedarfHoechstwertNeubau;
    }

    public void setEndenergiebedarfHoechstwertNeubau(BigDecimal value) {
        BigDecimal oldValue = endenergiebedarfHoechstwertNeubau;
        endenergiebedarfHoechstwertNeubau = value;
        firePropertyChange("endenergiebedarfHoechstwertNeubau", oldValue, endenergiebedarfHoechstwertNeubau);
    }

    public BigDecimal getTreibhausgasemissionenHoechstwertNeubau() {
        return treibhausgasemissionenHoechstwertNeubau;
    }

    public void setTreibhausgasemissionenHoechstwertNeubau(BigDecimal value) {
        BigDecimal oldValue = treibhausgasemissionenHoechstwertNeubau;
        treibhausgasemissionenHoechstwertNeubau = value;
        firePropertyChange("treibhausgasemissionenHoechstwertNeubau", oldValue, treibhausgasemissionenHoechstwertNeubau);
    }

    // Lazily created list; validation caps it at 10 entries, but adding more here succeeds and is
    // reported only by a validator.
    public List<EndenergieEnergietraegerDaten> getEnergietraegerListe() {
        if (energietraegerListe == null) {
            energietraegerListe = new ArrayList<>();
        }
        return this.energietraegerListe;
    }

    public BigDecimal getEndenergiebedarfWaermeAN() {
        return endenergiebedarfWaermeAN;
    }

    public void setEndenergiebedarfWaermeAN(BigDecimal value) {
        BigDecimal oldValue = endenergiebedarfWaermeAN;
        endenergiebedarfWaermeAN = value;
        firePropertyChange("endenergiebedarfWaermeAN", oldValue, endenergiebedarfWaermeAN);
    }

    public BigDecimal getEndenergiebedarfHilfsenergieAN() {
        return endenergiebedarfHilfsenergieAN;
    }

    public void setEndenergiebedarfHilfsenergieAN(BigDecimal value) {
        BigDecimal oldValue = endenergiebedarfHilfsenergieAN;
        endenergiebedarfHilfsenergieAN = value;
        firePropertyChange("endenergiebedarfHilfsenergieAN", oldValue, endenergiebedarfHilfsenergieAN);
    }

    public BigDecimal getEndenergiebedarfGesamt() {
        return endenergiebedarfGesamt;
    }

    // Stores the given total; this class does not derive it from any other field.
    public void setEndenergiebedarfGesamt(BigDecimal value) {
        BigDecimal oldValue = endenergiebedarfGesamt;
        endenergiebedarfGesamt = value;
        firePropertyChange("endenergiebedarfGesamt", oldValue, endenergiebedarfGesamt);
    }

    public BigDecimal getPrimaerenergiebedarf() {
        return primaerenergiebedarf;
    }

    public void setPrimaerenergiebedarf(BigDecimal value) {
        BigDecimal oldValue = primaerenergiebedarf;
        primaerenergiebedarf = value;
        firePropertyChange("primaerenergiebedarf", oldValue, primaerenergiebedarf);
    }

    public EnergieeffizienzklasseEnum getEnergieeffizienzklasse() {
        return energieeffizienzklasse;
    }

    public void setEnergieeffizienzklasse(EnergieeffizienzklasseEnum value) {
        EnergieeffizienzklasseEnum oldValue = energieeffizienzklasse;
        energieeffizienzklasse = value;
        firePropertyChange("energieeffizienzklasse", oldValue, energieeffizienzklasse);
    }

    public ArtDerNutzungErneuerbarenEnergieEnum getArtDerNutzungErneuerbarenEnergie1() {
        return artDerNutzungErneuerbarenEnergie1;
    }

    public void setArtDerNutzungErneuerbarenEnergie1(ArtDerNutzungErneuerbarenEnergieEnum value) {
        ArtDerNutzungErneuerbarenEnergieEnum oldValue = artDerNutzungErneuerbarenEnergie1;
        artDerNutzungErneuerbarenEnergie1 = value;
        firePropertyChange("artDerNutzungErneuerbarenEnergie1", oldValue, artDerNutzungErneuerbarenEnergie1);
    }

    public Integer getDeckungsanteil1() {
        return deckungsanteil1;
    }

    // A value above 100, such as 120, is stored here and kept until a validator reports it against
    // DecimalMax.
    public void setDeckungsanteil1(Integer value) {
        Integer oldValue = deckungsanteil1;
        deckungsanteil1 = value;
        firePropertyChange("deckungsanteil1", oldValue, deckungsanteil1);
    }

    public Integer getAnteilDerPflichterfuellung1() {
        return anteilDerPflichterfuellung1;
    }

    // Validation allows up to 999, so 150 passes here where it would fail for deckungsanteil1.
    public void setAnteilDerPflichterfuellung1(Integer value) {
        Integer oldValue = anteilDerPflichterfuellung1;
        anteilDerPflichterfuellung1 = value;
        firePropertyChange("anteilDerPflichterfuellung1", oldValue, anteilDerPflichterfuellung1);
    }

    public ArtDerNutzungErneuerbarenEnergieEnum getArtDerNutzungErneuerbarenEnergie2() {
        return artDerNutzungErneuerbarenEnergie2;
    }

    public void setArtDerNutzungErneuerbarenEnergie2(ArtDerNutzungErneuerbarenEnergieEnum value) {
        ArtDerNutzungErneuerbarenEnergieEnum oldValue = artDerNutzungErneuerbarenEnergie2;
        artDerNutzungErneuerbarenEnergie2 = value;
        firePropertyChange("artDerNutzungErneuerbarenEnergie2", oldValue, artDerNutzungErneuerbarenEnergie2);
    }

    public Integer getDeckungsanteil2() {
        return deckungsanteil2;
    }

    public void setDeckungsanteil2(Integer value) {
        Integer oldValue = deckungsanteil2;
        deckungsanteil2 = value;
        firePropertyChange("deckungsanteil2", oldValue, deckungsanteil2);
    }

    public Integer getAnteilDerPflichterfuellung2() {
        return anteilDerPflichterfuellung2;
    }

    public void setAnteilDerPflichterfuellung2(Integer value) {
        Integer oldValue = anteilDerPflichterfuellung2;
        anteilDerPflichterfuellung2 = value;
        firePropertyChange("anteilDerPflichterfuellung2", oldValue, anteilDerPflichterfuellung2);
    }

    public Boolean getVerschaerftNachGEG45Eingehalten() {
        return verschaerftNachGEG45Eingehalten;
    }

    // Unconstrained flag; null, true and false are all valid.
    public void setVerschaerftNachGEG45Eingehalten(Boolean value) {
        Boolean oldValue = verschaerftNachGEG45Eingehalten;
        verschaerftNachGEG45Eingehalten = value;
        firePropertyChange("verschaerftNachGEG45Eingehalten", oldValue, verschaerftNachGEG45Eingehalten);
    }

    public Boolean getNichtVerschaerftNachGEG34() {
        return nichtVerschaerftNachGEG34;
    }

    public void setNichtVerschaerftNachGEG34(Boolean value) {
        Boolean oldValue = nichtVerschaerftNachGEG34;
        nichtVerschaerftNachGEG34 = value;
        firePropertyChange("nichtVerschaerftNachGEG34", oldValue, nichtVerschaerftNachGEG34);
    }

    public Integer getVerschaerftNachGEG34() {
        return verschaerftNachGEG34;
    }

    // Stores an Integer that validation keeps within 0 to 100 inclusive.
    public void setVerschaerftNachGEG34(Integer value) {
        Integer oldValue = verschaerftNachGEG34;
        verschaerftNachGEG34 = value;
        firePropertyChange("verschaerftNachGEG34", oldValue, verschaerftNachGEG34);
    }

    public Integer getAnforderungNachGEG16Unterschritten() {
        return anforderungNachGEG16Unterschritten;
    }

    public void setAnforderungNachGEG16Unterschritten(Integer value) {
        Integer oldValue = anforderungNachGEG16Unterschritten;
        anforderungNachGEG16Unterschritten = value;
        firePropertyChange("anforderungNachGEG16Unterschritten", oldValue, anforderungNachGEG16Unterschritten);
    }

    public BigDecimal getSpezifischerTransmissionswaermeverlustVerschaerft() {
        return spezifischerTransmissionswaermeverlustVerschaerft;
    }

    // Stores the value unrounded; a third fraction digit fails Digits on validation.
    public void setSpezifischerTransmissionswaermeverlustVerschaerft(BigDecimal value) {
        BigDecimal oldValue = spezifischerTransmissionswaermeverlustVerschaerft;
        spezifischerTransmissionswaermeverlustVerschaerft = value;
        firePropertyChange("spezifischerTransmissionswaermeverlustVerschaerft", oldValue, spezifischerTransmissionswaermeverlustVerschaerft);
    }

    public Boolean getSommerlicherWaermeschutz() {
        return sommerlicherWaermeschutz;
    }

    public void setSommerlicherWaermeschutz(Boolean value) {
        Boolean oldValue = sommerlicherWaermeschutz;
        sommerlicherWaermeschutz = value;
        firePropertyChange("sommerlicherWaermeschutz", oldValue, sommerlicherWaermeschutz);
    }

    public BigDecimal getTreibhausgasemissionenZusaetzlicheVerbrauchsdaten() {
        return treibhausgasemissionenZusaetzlicheVerbrauchsdaten;
    }

    // Accepts negatives; -100000 is the lowest value that passes validation.
    public void setTreibhausgasemissionenZusaetzlicheVerbrauchsdaten(BigDecimal value) {
        BigDecimal oldValue = treibhausgasemissionenZusaetzlicheVerbrauchsdaten;
        treibhausgasemissionenZusaetzlicheVerbrauchsdaten = value;
        firePropertyChange("treibhausgasemissionenZusaetzlicheVerbrauchsdaten", oldValue, treibhausgasemissionenZusaetzlicheVerbrauchsdaten);
    }

    public WohngebaeudeVerbrauchsDaten getZusaetzlicheVerbrauchsdaten() {
        return zusaetzlicheVerbrauchsdaten;
    }

    // Stores the given reference; edits made later inside that object do not pass through this
    // setter and fire no event here.
    public void setZusaetzlicheVerbrauchsdaten(WohngebaeudeVerbrauchsDaten value) {
        WohngebaeudeVerbrauchsDaten oldValue = zusaetzlicheVerbrauchsdaten;
        zusaetzlicheVerbrauchsdaten = value;
        firePropertyChange("zusaetzlicheVerbrauchsdaten", oldValue, zusaetzlicheVerbrauchsdaten);
    }
}
