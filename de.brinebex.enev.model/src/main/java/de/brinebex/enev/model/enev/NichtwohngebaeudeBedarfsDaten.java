/*
 * Holds one XML record named "Nichtwohngebaeude-Bedarfs-Daten" as a JAXB-bound bean: each field
 * maps to one XML element, and the elements are written in the fixed order set by propOrder. Bean
 * Validation annotations on the fields set each value's allowed range, digit count, text pattern
 * or list size, and the setters do not check any of them. Each scalar setter reads the old value,
 * stores the new one and passes the property name, old value and new value to the inherited
 * firePropertyChange. List fields have no setter; their getters create an empty ArrayList on first
 * use and return the field itself. Callers therefore change those lists in place, and no change
 * event is fired for it.
 */
package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.enev.enums.AutomatisierungsgradEnum;
import de.brinebex.enev.model.enev.enums.AutomatisierungsgradTechnischesGebaeudemanagementEnum;
import de.brinebex.enev.model.enev.enums.Luftdichtheit18599Enum;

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
 * FIELD access makes JAXB read and write the fields directly, so unmarshalling never calls the
 * setters and fires no change events, and list elements absent from the input leave their fields
 * null until a getter runs. Each propOrder entry must name a bound field exactly, and every bound
 * field must appear in the list. Renaming, adding or removing a field therefore means editing this
 * list, or JAXB rejects the class when it builds its context.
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
    "energietraegerListe",
    "endenergiebedarfWaermeNGF",
    "endenergiebedarfStromNGF",
    "primaerenergiebedarfNGF",
    "primaerenergiebedarfHoechstwertNeubau",
    "primaerenergiebedarfHoechstwertBestand",
    "einZonenModell",
    "vereinfachteDatenaufnahme",
    "vereinfachungen185991D",
    "eeWaermeGNutzung1",
    "deckungsanteil1",
    "eeWaermeGNutzung2",
    "deckungsanteil2",
    "eeWaermeGNutzung3",
    "deckungsanteil3",
    "verschaerftNachEEWaermeG712Eingehalten",
    "verschaerftNachEEWaermeG8",
    "primaerenergiebedarfHoechstwertVerschaerft",
    "sommerlicherWaermeschutz",
    "zusaetzlicheVerbrauchsdaten"
})
public class NichtwohngebaeudeBedarfsDaten extends PropertyChangeModelObject
{
  // Validation rejects null, and the value must lie in 0 to 100000000 inclusive. The decimal
  // bounds compare the Integer's numeric value, so 100000000 passes and 100000001 fails.
  @XmlElement(name = "Bruttovolumen")
  @NotNull
  @DecimalMax("100000000")
  @DecimalMin("0")
  protected Integer bruttovolumen;
  // The list needs between 1 and 10000 entries, and @Valid carries validation into each entry. An
  // empty list passes @NotNull but fails @Size.
  @XmlElement(name = "Bauteil-Opak", required = true)
  @NotNull
  @Size(min = 1, max = 10000)
  @Valid
  protected List<BauteilOpakDaten> bauteilOpak;
  // The list may be null or empty, holds at most 10000 entries, and each entry is validated
  // through @Valid.
  @XmlElement(name = "Bauteil-Transparent")
  @Size(min = 0, max = 10000)
  @Valid
  protected List<BauteilTransparentDaten> bauteilTransparent;
  @XmlElement(name = "Bauteil-Dach")
  @Size(min = 0, max = 10000)
  @Valid
  protected List<BauteilDachDaten> bauteilDach;
  // The value must lie in -0.999 to 0.999 inclusive with at most three fractional digits. For
  // example, 0.05 passes, 0.0505 fails on fraction digits and 1.000 fails the upper bound.
  @XmlElement(name = "Waermebrueckenzuschlag", required = true)
  @NotNull
  @DecimalMax("0.999")
  @DecimalMin("-0.999")
  @Digits(integer = 4, fraction = 3)
  protected BigDecimal waermebrueckenzuschlag;
  // There is no constraint, so null, true and false are all accepted.
  @XmlElement(name = "mittlere-Waermedurchgangskoeffizienten")
  protected Boolean mittlereWaermedurchgangskoeffizienten;
  // This follows the same rule as bruttovolumen: non-null and within 0 to 100000000 inclusive.
  @XmlElement(name = "Transmissionswaermesenken")
  @NotNull
  @DecimalMax("100000000")
  @DecimalMin("0")
  protected Integer transmissionswaermesenken;
  // @XmlSchemaType marks the enum as an xs:string in the schema, and validation rejects null.
  @XmlElement(name = "Luftdichtheit", required = true)
  @XmlSchemaType(name = "string")
  @NotNull
  protected Luftdichtheit18599Enum luftdichtheit;
  // The list needs between 1 and 200 entries, each validated in turn.
  @XmlElement(name = "Zone", required = true)
  @NotNull
  @Size(min = 1, max = 200)
  @Valid
  protected List<ZonenDaten> zone;
  // The list needs between 1 and 200 entries, each validated in turn, and null or empty fails.
  @XmlElement(name = "Heizsystem", required = true)
  @NotNull
  @Size(min = 1, max = 200)
  @Valid
  protected List<HeizungsanlageDaten> heizsystem;
  // The value must be non-null and at least 0, with no upper bound beyond the Integer range.
  @XmlElement(name = "Pufferspeicher-Nenninhalt")
  @NotNull
  @DecimalMin("0")
  protected Integer pufferspeicherNenninhalt;
  // @Pattern must match the whole string, so the value must equal one of the six alternatives
  // exactly. "70/55" passes, while "70/55 " or "70 / 55" fail. @Pattern counts null as valid, so
  // @NotNull is what makes the value required.
  @XmlElement(name = "Auslegungstemperatur", required = true)
  @Pattern(regexp = "(90/70)|(70/55)|(55/45)|(35/28)|(Warmluftheizung)|(nur Einzelraum-Heizgeräte)")
  @NotNull
  protected String auslegungstemperatur;
  // The Boolean wrapper allows null, and @NotNull rejects it, so false must be set explicitly.
  @XmlElement(name = "Heizsystem-innerhalb-Huelle")
  @NotNull
  protected Boolean heizsystemInnerhalbHuelle;
  // The list may be null or empty and holds at most 50 entries.
  @XmlElement(name = "Warmwasserbereitungssystem")
  @Size(min = 0, max = 50)
  @Valid
  protected List<TrinkwarmwasseranlageDaten> warmwasserbereitungssystem;
  // The value must be non-null and at least 0, with no upper bound.
  @XmlElement(name = "Trinkwarmwasserspeicher-Nenninhalt")
  @NotNull
  @DecimalMin("0")
  protected Integer trinkwarmwasserspeicherNenninhalt;
  @XmlElement(name = "Trinkwarmwasserverteilung-Zirkulation")
  @NotNull
  protected Boolean trinkwarmwasserverteilungZirkulation;
  // The list may be null or empty and holds at most 30 entries.
  @XmlElement(name = "Kaelteanlage")
  @Size(min = 0, max = 30)
  @Valid
  protected List<KaelteanlageDaten> kaelteanlage;
  // The value must be non-null and within 0 to 100 inclusive.
  @XmlElement(name = "Deckungsanteil-RLT-Kuehlung")
  @NotNull
  @DecimalMax("100")
  @DecimalMin("0")
  protected Integer deckungsanteilRLTKuehlung;
  // This uses the same 0 to 100 inclusive, non-null rule as deckungsanteilRLTKuehlung, and no code
  // here links the two values.
  @XmlElement(name = "Deckungsanteil-Direkte-Raumkuehlung")
  @NotNull
  @DecimalMax("100")
  @DecimalMin("0")
  protected Integer deckungsanteilDirekteRaumkuehlung;
  // The list may be null or empty and holds at most 100 entries.
  @XmlElement(name = "RLT-System")
  @Size(min = 0, max = 100)
  @Valid
  protected List<RLTAnlagenDaten> rltSystem;
  // The enum value is written as an xs:string, and validation rejects null.
  @XmlElement(name = "Automatisierungsgrad", required = true)
  @XmlSchemaType(name = "string")
  @NotNull
  protected AutomatisierungsgradEnum automatisierungsgrad;
  @XmlElement(name = "Automatisierungsgrad-Technisches-Gebaeudemanagement", required = true)
  @XmlSchemaType(name = "string")
  @NotNull
  protected AutomatisierungsgradTechnischesGebaeudemanagementEnum automatisierungsgradTechnischesGebaeudemanagement;
  // This value is optional because null passes, but a value that is set must lie in 0 to 100000000
  // inclusive.
  @XmlElement(name = "angerechneter-lokaler-erneuerbarer-Strom")
  @DecimalMax("100000000")
  @DecimalMin("0")
  protected Integer angerechneterLokalerErneuerbarerStrom;
  // The list needs between 1 and 10 entries, each validated in turn.
  @XmlElement(name = "Energietraeger-Liste", required = true)
  @NotNull
  @Size(min = 1, max = 10)
  @Valid
  protected List<EndenergieEnergietraegerDaten> energietraegerListe;
  // The value must lie in 0 up to but not including 100000, with at most one fractional digit. The
  // exclusive upper bound already limits it to five integer digits. For example, 99999.9 passes,
  // 100000 fails and 12.34 fails on fraction digits.
  @XmlElement(name = "Endenergiebedarf-Waerme-NGF", required = true)
  @NotNull
  @DecimalMin("0")
  @DecimalMax(value = "100000", inclusive = false)
  @Digits(integer = 6, fraction = 1)
  protected BigDecimal endenergiebedarfWaermeNGF;
  // This uses the same rule as endenergiebedarfWaermeNGF: non-null, 0 to below 100000, and one
  // fractional digit.
  @XmlElement(name = "Endenergiebedarf-Strom-NGF", required = true)
  @NotNull
  @DecimalMin("0")
  @DecimalMax(value = "100000", inclusive = false)
  @Digits(integer = 6, fraction = 1)
  protected BigDecimal endenergiebedarfStromNGF;
  // This uses the same non-null, 0 to below 100000, one-fractional-digit rule as the two fields
  // above it.
  @XmlElement(name = "Primaerenergiebedarf-NGF", required = true)
  @NotNull
  @DecimalMin("0")
  @DecimalMax(value = "100000", inclusive = false)
  @Digits(integer = 6, fraction = 1)
  protected BigDecimal primaerenergiebedarfNGF;
  // This uses the same non-null, 0 to below 100000, one-fractional-digit rule.
  @XmlElement(name = "Primaerenergiebedarf-Hoechstwert-Neubau", required = true)
  @NotNull
  @DecimalMin("0")
  @DecimalMax(value = "100000", inclusive = false)
  @Digits(integer = 6, fraction = 1)
  protected BigDecimal primaerenergiebedarfHoechstwertNeubau;
  // This uses the same non-null, 0 to below 100000, one-fractional-digit rule.
  @XmlElement(name = "Primaerenergiebedarf-Hoechstwert-Bestand", required = true)
  @NotNull
  @DecimalMin("0")
  @DecimalMax(value = "100000", inclusive = false)
  @Digits(integer = 6, fraction = 1)
  protected BigDecimal primaerenergiebedarfHoechstwertBestand;
  // Validation requires a non-null flag.
  @XmlElement(name = "Ein-Zonen-Modell")
  @NotNull
  protected Boolean einZonenModell;
  @XmlElement(name = "Vereinfachte-Datenaufnahme")
  @NotNull
  protected Boolean vereinfachteDatenaufnahme;
  @XmlElement(name = "Vereinfachungen-18599-1-D")
  @NotNull
  protected Boolean vereinfachungen185991D;
  // The value holds up to 30 characters, and null passes. Because '.' matches no line terminator,
  // a string containing a newline fails even when it is short.
  @XmlElement(name = "EEWaermeG-Nutzung-1")
  @Pattern(regexp = ".{0,30}")
  protected String eeWaermeGNutzung1;
  // The value is optional, and if set it must lie in 0 to 100 inclusive. No code ties it to
  // eeWaermeGNutzung1.
  @XmlElement(name = "Deckungsanteil-1")
  @DecimalMax("100")
  @DecimalMin("0")
  protected Integer deckungsanteil1;
  // This follows the same rule as eeWaermeGNutzung1: up to 30 characters on one line, and null
  // passes.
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
  // The value is optional, and if set it must lie in 0 to 100 inclusive.
  @XmlElement(name = "Deckungsanteil-3")
  @DecimalMax("100")
  @DecimalMin("0")
  protected Integer deckungsanteil3;
  @XmlElement(name = "verschaerft-nach-EEWaermeG-7-1-2-eingehalten")
  protected Boolean verschaerftNachEEWaermeG712Eingehalten;
  // The value is optional, and if set it must lie in 0 to 100 inclusive.
  @XmlElement(name = "verschaerft-nach-EEWaermeG-8")
  @DecimalMax("100")
  @DecimalMin("0")
  protected Integer verschaerftNachEEWaermeG8;
  // This uses the same numeric rule as the other demand values, 0 to below 100000 with one
  // fractional digit, but null passes here.
  @XmlElement(name = "Primaerenergiebedarf-Hoechstwert-verschaerft")
  @DecimalMin("0")
  @DecimalMax(value = "100000", inclusive = false)
  @Digits(integer = 6, fraction = 1)
  protected BigDecimal primaerenergiebedarfHoechstwertVerschaerft;
  @XmlElement(name = "Sommerlicher-Waermeschutz")
  protected Boolean sommerlicherWaermeschutz;
  // When the value is non-null, @Valid checks the nested object's own constraints, and null
  // passes.
  @XmlElement(name = "Zusaetzliche-Verbrauchsdaten")
  @Valid
  protected NichtwohngebaeudeVerbrauchsDaten zusaetzlicheVerbrauchsdaten;

  public Integer getBruttovolumen()
  {
    return bruttovolumen;
  }

  // The old value is captured before the assignment so the event carries both values; reversing
  // those two steps would report the new value as the old one. The field's range annotations are
  // not checked here, so out-of-range values are stored unchanged.
  public void setBruttovolumen(Integer value)
  {
    Integer oldValue = bruttovolumen;
    bruttovolumen = value;
    firePropertyChange("bruttovolumen", oldValue, value);
  }

  // The getter creates and stores an empty list only when the field is null, then returns the
  // field itself. Entries added through the result change this object directly and fire no event.
  // On a fresh object this call turns null into an empty list, which then fails @Size(min = 1)
  // instead of @NotNull.
  public List<BauteilOpakDaten> getBauteilOpak()
  {
    if (bauteilOpak == null)
    {
      bauteilOpak = new ArrayList<>();
    }
    return this.bauteilOpak;
  }

  // The getter uses the same lazy creation, and an empty list here still meets its minimum size of
  // 0.
  public List<BauteilTransparentDaten> getBauteilTransparent()
  {
    if (bauteilTransparent == null)
    {
      bauteilTransparent = new ArrayList<>();
    }
    return this.bauteilTransparent;
  }

  public List<BauteilDachDaten> getBauteilDach()
  {
    if (bauteilDach == null)
    {
      bauteilDach = new ArrayList<>();
    }
    return this.bauteilDach;
  }

  public BigDecimal getWaermebrueckenzuschlag()
  {
    return waermebrueckenzuschlag;
  }

  // The setter stores the given BigDecimal without rounding. A value with more than three
  // fractional digits is kept as it is and is only flagged when validation runs.
  public void setWaermebrueckenzuschlag(BigDecimal value)
  {
    BigDecimal oldValue = waermebrueckenzuschlag;
    waermebrueckenzuschlag = value;
    firePropertyChange("waermebrueckenzuschlag", oldValue, value);
  }

  public Boolean getMittlereWaermedurchgangskoeffizienten()
  {
    return mittlereWaermedurchgangskoeffizienten;
  }

  public void setMittlereWaermedurchgangskoeffizienten(Boolean value)
  {
    Boolean oldValue = mittlereWaermedurchgangskoeffizienten;
    mittlereWaermedurchgangskoeffizienten = value;
    firePropertyChange("mittlereWaermedurchgangskoeffizienten", oldValue, value);
  }

  public Integer getTransmissionswaermesenken()
  {
    return transmissionswaermesenken;
  }

  public void setTransmissionswaermesenken(Integer value)
  {
    Integer oldValue = transmissionswaermesenken;
    transmissionswaermesenken = value;
    firePropertyChange("transmissionswaermesenken", oldValue, value);
  }

  public Luftdichtheit18599Enum getLuftdichtheit()
  {
    return luftdichtheit;
  }

  public void setLuftdichtheit(Luftdichtheit18599Enum value)
  {
    Luftdichtheit18599Enum oldValue = luftdichtheit;
    luftdichtheit = value;
    firePropertyChange("luftdichtheit", oldValue, value);
  }

  // This is the same lazy list pattern, and callers fill the returned list to reach the required
  // one entry.
  public List<ZonenDaten> getZone()
  {
    if (zone == null)
    {
      zone = new ArrayList<>();
    }
    return this.zone;
  }

  // This is the same lazy list pattern, with between 1 and 200 entries required for validation.
  public List<HeizungsanlageDaten> getHeizsystem()
  {
    if (heizsystem == null)
    {
      heizsystem = new ArrayList<>();
    }
    return this.heizsystem;
  }

  public Integer getPufferspeicherNenninhalt()
  {
    return pufferspeicherNenninhalt;
  }

  public void setPufferspeicherNenninhalt(Integer value)
  {
    Integer oldValue = pufferspeicherNenninhalt;
    pufferspeicherNenninhalt = value;
    firePropertyChange("pufferspeicherNenninhalt", oldValue, value);
  }

  public String getAuslegungstemperatur()
  {
    return auslegungstemperatur;
  }

  // The setter accepts any string, including one outside the six allowed values, and only @Pattern
  // catches that during validation.
  public void setAuslegungstemperatur(String value)
  {
    String oldValue = auslegungstemperatur;
    auslegungstemperatur = value;
    firePropertyChange("auslegungstemperatur", oldValue, value);
  }

  public Boolean getHeizsystemInnerhalbHuelle()
  {
    return heizsystemInnerhalbHuelle;
  }

  public void setHeizsystemInnerhalbHuelle(Boolean value)
  {
    Boolean oldValue = heizsystemInnerhalbHuelle;
    heizsystemInnerhalbHuelle = value;
    firePropertyChange("heizsystemInnerhalbHuelle", oldValue, value);
  }

  // This is the same lazy list pattern, with at most 50 entries allowed.
  public List<TrinkwarmwasseranlageDaten> getWarmwasserbereitungssystem()
  {
    if (warmwasserbereitungssystem == null)
    {
      warmwasserbereitungssystem = new ArrayList<>();
    }
    return this.warmwasserbereitungssystem;
  }

  public Integer getTrinkwarmwasserspeicherNenninhalt()
  {
    return trinkwarmwasserspeicherNenninhalt;
  }

  public void setTrinkwarmwasserspeicherNenninhalt(Integer value)
  {
    Integer oldValue = trinkwarmwasserspeicherNenninhalt;
    trinkwarmwasserspeicherNenninhalt = value;
    firePropertyChange("trinkwarmwasserspeicherNenninhalt", oldValue, value);
  }

  public Boolean getTrinkwarmwasserverteilungZirkulation()
  {
    return trinkwarmwasserverteilungZirkulation;
  }

  public void setTrinkwarmwasserverteilungZirkulation(Boolean value)
  {
    Boolean oldValue = trinkwarmwasserverteilungZirkulation;
    trinkwarmwasserverteilungZirkulation = value;
    firePropertyChange("trinkwarmwasserverteilungZirkulation", oldValue, value);
  }

  // This is the same lazy list pattern, with at most 30 entries allowed.
  public List<KaelteanlageDaten> getKaelteanlage()
  {
    if (kaelteanlage == null)
    {
      kaelteanlage = new ArrayList<>();
    }
    return this.kaelteanlage;
  }

  public Integer getDeckungsanteilRLTKuehlung()
  {
    return deckungsanteilRLTKuehlung;
  }

  public void setDeckungsanteilRLTKuehlung(Integer value)
  {
    Integer oldValue = deckungsanteilRLTKuehlung;
    deckungsanteilRLTKuehlung = value;
    firePropertyChange("deckungsanteilRLTKuehlung", oldValue, value);
  }

  public Integer getDeckungsanteilDirekteRaumkuehlung()
  {
    return deckungsanteilDirekteRaumkuehlung;
  }

  public void setDeckungsanteilDirekteRaumkuehlung(Integer value)
  {
    Integer oldValue = deckungsanteilDirekteRaumkuehlung;
    deckungsanteilDirekteRaumkuehlung = value;
    firePropertyChange("deckungsanteilDirekteRaumkuehlung", oldValue, value);
  }

  // The getter name differs in case from the field rltSystem, and JAXB does not depend on it
  // because FIELD access binds the field itself.
  public List<RLTAnlagenDaten> getRLTSystem()
  {
    if (rltSystem == null)
    {
      rltSystem = new ArrayList<>();
    }
    return this.rltSystem;
  }

  public AutomatisierungsgradEnum getAutomatisierungsgrad()
  {
    return automatisierungsgrad;
  }

  public void setAutomatisierungsgrad(AutomatisierungsgradEnum value)
  {
    AutomatisierungsgradEnum oldValue = automatisierungsgrad;
    automatisierungsgrad = value;
    firePropertyChange("automatisierungsgrad", oldValue, value);
  }

  public AutomatisierungsgradTechnischesGebaeudemanagementEnum getAutomatisierungsgradTechnischesGebaeudemanagement()
  {
    return automatisierungsgradTechnischesGebaeudemanagement;
  }

  public void setAutomatisierungsgradTechnischesGebaeudemanagement(AutomatisierungsgradTechnischesGebaeudemanagementEnum value)
  {
    AutomatisierungsgradTechnischesGebaeudemanagementEnum oldValue = automatisierungsgradTechnischesGebaeudemanagement;
    automatisierungsgradTechnischesGebaeudemanagement = value;
    firePropertyChange("automatisierungsgradTechnischesGebaeudemanagement", oldValue, value);
  }

  public Integer getAngerechneterLokalerErneuerbarerStrom()
  {
    return angerechneterLokalerErneuerbarerStrom;
  }

  public void setAngerechneterLokalerErneuerbarerStrom(Integer value)
  {
    Integer oldValue = angerechneterLokalerErneuerbarerStrom;
    angerechneterLokalerErneuerbarerStrom = value;
    firePropertyChange("angerechneterLokalerErneuerbarerStrom", oldValue, value);
  }

  // This is the same lazy list pattern, with between 1 and 10 entries required.
  public List<EndenergieEnergietraegerDaten> getEnergietraegerListe()
  {
    if (energietraegerListe == null)
    {
      energietraegerListe = new ArrayList<>();
    }
    return this.energietraegerListe;
  }

  public BigDecimal getEndenergiebedarfWaermeNGF()
  {
    return endenergiebedarfWaermeNGF;
  }

  // The setter stores the value as given, and a scale above one fractional digit is only reported
  // by @Digits.
  public void setEndenergiebedarfWaermeNGF(BigDecimal value)
  {
    BigDecimal oldValue = endenergiebedarfWaermeNGF;
    endenergiebedarfWaermeNGF = value;
    firePropertyChange("endenergiebedarfWaermeNGF", oldValue, value);
  }

  public BigDecimal getEndenergiebedarfStromNGF()
  {
    return endenergiebedarfStromNGF;
  }

  public void setEndenergiebedarfStromNGF(BigDecimal value)
  {
    BigDecimal oldValue = endenergiebedarfStromNGF;
    endenergiebedarfStromNGF = value;
    firePropertyChange("endenergiebedarfStromNGF", oldValue, value);
  }

  public BigDecimal getPrimaerenergiebedarfNGF()
  {
    return primaerenergiebedarfNGF;
  }

  public void setPrimaerenergiebedarfNGF(BigDecimal value)
  {
    BigDecimal oldValue = primaerenergiebedarfNGF;
    primaerenergiebedarfNGF = value;
    firePropertyChange("primaerenergiebedarfNGF", oldValue, value);
  }

  public BigDecimal getPrimaerenergiebedarfHoechstwertNeubau()
  {
    return primaerenergiebedarfHoechstwertNeubau;
  }

  public void setPrimaerenergiebedarfHoechstwertNeubau(BigDecimal value)
  {
    BigDecimal oldValue = primaerenergiebedarfHoechstwertNeubau;
    primaerenergiebedarfHoechstwertNeubau = value;
    firePropertyChange("primaerenergiebedarfHoechstwertNeubau", oldValue, value);
  }

  public BigDecimal getPrimaerenergiebedarfHoechstwertBestand()
  {
    return primaerenergiebedarfHoechstwertBestand;
  }

  public void setPrimaerenergiebedarfHoechstwertBestand(BigDecimal value)
  {
    BigDecimal oldValue = primaerenergiebedarfHoechstwertBestand;
    primaerenergiebedarfHoechstwertBestand = value;
    firePropertyChange("primaerenergiebedarfHoechstwertBestand", oldValue, value);
  }

  public Boolean getEinZonenModell()
  {
    return einZonenModell;
  }

  public void setEinZonenModell(Boolean value)
  {
    Boolean oldValue = einZonenModell;
    einZonenModell = value;
    firePropertyChange("einZonenModell", oldValue, value);
  }

  public Boolean getVereinfachteDatenaufnahme()
  {
    return vereinfachteDatenaufnahme;
  }

  public void setVereinfachteDatenaufnahme(Boolean value)
  {
    Boolean oldValue = vereinfachteDatenaufnahme;
    vereinfachteDatenaufnahme = value;
    firePropertyChange("vereinfachteDatenaufnahme", oldValue, value);
  }

  public Boolean getVereinfachungen185991D()
  {
    return vereinfachungen185991D;
  }

  public void setVereinfachungen185991D(Boolean value)
  {
    Boolean oldValue = vereinfachungen185991D;
    this.vereinfachungen185991D = value;
    firePropertyChange("vereinfachungen185991D", oldValue, value);
  }

  public String getEEWaermeGNutzung1()
  {
    return eeWaermeGNutzung1;
  }

  // The event is fired under the name "EEWaermeGNutzung1", so listeners that filter by property
  // name must use that string rather than the field name.
  public void setEEWaermeGNutzung1(String value)
  {
    String oldValue = eeWaermeGNutzung1;
    eeWaermeGNutzung1 = value;
    firePropertyChange("EEWaermeGNutzung1", oldValue, value);
  }

  public Integer getDeckungsanteil1()
  {
    return deckungsanteil1;
  }

  public void setDeckungsanteil1(Integer value)
  {
    Integer oldValue = deckungsanteil1;
    deckungsanteil1 = value;
    firePropertyChange("deckungsanteil1", oldValue, value);
  }

  public String getEEWaermeGNutzung2()
  {
    return eeWaermeGNutzung2;
  }

  // The event name here is "EEWaermeGNutzung2".
  public void setEEWaermeGNutzung2(String value)
  {
    String oldValue = eeWaermeGNutzung2;
    eeWaermeGNutzung2 = value;
    firePropertyChange("EEWaermeGNutzung2", oldValue, value);
  }

  public Integer getDeckungsanteil2()
  {
    return deckungsanteil2;
  }

  public void setDeckungsanteil2(Integer value)
  {
    Integer oldValue = deckungsanteil2;
    deckungsanteil2 = value;
    firePropertyChange("deckungsanteil2", oldValue, value);
  }

  public String getEEWaermeGNutzung3()
  {
    return eeWaermeGNutzung3;
  }

  // The event name here is "EEWaermeGNutzung3".
  public void setEEWaermeGNutzung3(String value)
  {
    String oldValue = eeWaermeGNutzung3;
    eeWaermeGNutzung3 = value;
    firePropertyChange("EEWaermeGNutzung3", oldValue, value);
  }

  public Integer getDeckungsanteil3()
  {
    return deckungsanteil3;
  }

  public void setDeckungsanteil3(Integer value)
  {
    Integer oldValue = deckungsanteil3;
    deckungsanteil3 = value;
    firePropertyChange("deckungsanteil3", oldValue, value);
  }

  public Boolean getVerschaerftNachEEWaermeG712Eingehalten()
  {
    return verschaerftNachEEWaermeG712Eingehalten;
  }

  public void setVerschaerftNachEEWaermeG712Eingehalten(Boolean value)
  {
    Boolean oldValue = verschaerftNachEEWaermeG712Eingehalten;
    verschaerftNachEEWaermeG712Eingehalten = value;
    firePropertyChange("verschaerftNachEEWaermeG712Eingehalten", oldValue, value);
  }

  public Integer getVerschaerftNachEEWaermeG8()
  {
    return verschaerftNachEEWaermeG8;
  }

  public void setVerschaerftNachEEWaermeG8(Integer value)
  {
    Integer oldValue = verschaerftNachEEWaermeG8;
    verschaerftNachEEWaermeG8 = value;
    firePropertyChange("verschaerftNachEEWaermeG8", oldValue, value);
  }

  public BigDecimal getPrimaerenergiebedarfHoechstwertVerschaerft()
  {
    return primaerenergiebedarfHoechstwertVerschaerft;
  }

  // The setter accepts null, which is valid for this optional value, and fires the event with null
  // as the new value.
  public void setPrimaerenergiebedarfHoechstwertVerschaerft(BigDecimal value)
  {
    BigDecimal oldValue = primaerenergiebedarfHoechstwertVerschaerft;
    primaerenergiebedarfHoechstwertVerschaerft = value;
    firePropertyChange("primaerenergiebedarfHoechstwertVerschaerft", oldValue, value);
  }

  public Boolean getSommerlicherWaermeschutz()
  {
    return sommerlicherWaermeschutz;
  }

  public void setSommerlicherWaermeschutz(Boolean value)
  {
    Boolean oldValue = sommerlicherWaermeschutz;
    this.sommerlicherWaermeschutz = value;
    firePropertyChange("sommerlicherWaermeschutz", oldValue, value);
  }

  public NichtwohngebaeudeVerbrauchsDaten getZusaetzlicheVerbrauchsdaten()
  {
    return zusaetzlicheVerbrauchsdaten;
  }

  // The setter stores the reference to the nested object. Later changes made inside that object do
  // not pass through this setter, so this class fires no event for them.
  public void setZusaetzlicheVerbrauchsdaten(NichtwohngebaeudeVerbrauchsDaten value)
  {
    NichtwohngebaeudeVerbrauchsDaten oldValue = zusaetzlicheVerbrauchsdaten;
    zusaetzlicheVerbrauchsdaten = value;
    firePropertyChange("zusaetzlicheVerbrauchsdaten", oldValue, value);
  }
}
