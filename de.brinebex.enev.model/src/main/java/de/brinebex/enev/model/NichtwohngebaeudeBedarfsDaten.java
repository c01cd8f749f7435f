package de.brinebex.enev.model;

import de.brinebex.enev.model.enums.AutomatisierungsgradEnum;
import de.brinebex.enev.model.enums.AutomatisierungsgradTechnischesGebaeudemanagementEnum;
import de.brinebex.enev.model.enums.Luftdichtheit18599Enum;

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
 * Data class for a non-residential building demand record. JAXB reads and writes the fields
 * directly (FIELD access), so unmarshalling bypasses the setters and fires no change events. Every
 * mapped field must also appear in propOrder, which fixes the order of the XML elements; JAXB
 * rejects the class when the context is created if a mapped field is missing from that list. The
 * range, size and pattern constraints are checked only when a Bean Validation validator runs. No
 * setter here checks them, so an object can hold invalid values until it is validated.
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
public class NichtwohngebaeudeBedarfsDaten
    extends PropertyChangeModelObject {

  /**
   * Bruttovolumen
   */
  @XmlElement(name = "Bruttovolumen")
  @NotNull
  @DecimalMax("100000000")
  @DecimalMin("0")
  protected int bruttovolumen;

  /**
   * Opake Bauteile der wärmeübertragenden Umfassungsfläche
   */
  @XmlElement(name = "Bauteil-Opak", required = true)
  @NotNull
  @Size(min = 1, max = 10000)
  @Valid
  protected List<BauteilOpakDaten> bauteilOpak;

  /**
   * Transparente Bauteile der wärmeübertragenden Umfassungsfläche
   */
  @XmlElement(name = "Bauteil-Transparent")
  @Size(min = 0, max = 10000)
  @Valid
  protected List<BauteilTransparentDaten> bauteilTransparent;

  /**
   * Dachbauteile
   */
  @XmlElement(name = "Bauteil-Dach")
  @Size(min = 0, max = 10000)
  @Valid
  protected List<BauteilDachDaten> bauteilDach;

  /**
   * Berechneter Wärmebrückenzuschlag. Positiv oder negativ, maximal 0,999 W/(m²K)
   */
  @XmlElement(name = "Waermebrueckenzuschlag", required = true)
  @NotNull
  @DecimalMax("0.999")
  @DecimalMin("-0.999")
  @Digits(integer = 4, fraction = 3)
  protected BigDecimal waermebrueckenzuschlag;

  /**
   * Wahr: Der Heizungs-Wert des Gebäudes wird gemittelt, weil er für verschiedene Zonen unterschiedlich ist. Falsch: Der Kühl-Wert wird gemittelt, er gilt für alle Zonen ohne Kühlung
   */
  @XmlElement(name = "mittlere-Waermedurchgangskoeffizienten")
  protected Boolean mittlereWaermedurchgangskoeffizienten;

  /**
   * Berechnete Transmissionswärmesenken
   */
  @XmlElement(name = "Transmissionswaermesenken")
  @NotNull
  @DecimalMax("100000000")
  @DecimalMin("0")
  protected int transmissionswaermesenken;

  /**
   * Erreichte Luftdichtheit der Gebäudehülle
   */
  @XmlElement(name = "Luftdichtheit", required = true)
  @XmlSchemaType(name = "string")
  @NotNull
  protected Luftdichtheit18599Enum luftdichtheit;

  /**
   * Zonen des Gebäudes
   */
  @XmlElement(name = "Zone", required = true)
  @NotNull
  @Size(min = 1, max = 200)
  @Valid
  protected List<ZonenDaten> zone;

  /**
   * Heizungsanlagen
   */
  @XmlElement(name = "Heizsystem", required = true)
  @NotNull
  @Size(min = 1, max = 200)
  @Valid
  protected List<HeizungsanlageDaten> heizsystem;

  /**
   * Pufferspeicher, wenn relevant. Sonst 0. Einheit Liter
   */
  @XmlElement(name = "Pufferspeicher-Nenninhalt")
  @NotNull
  @DecimalMin("0")
  protected int pufferspeicherNenninhalt;

  /**
   * Auslegungstemperatur der Heizung
   */
  @XmlElement(name = "Auslegungstemperatur", required = true)
  @NotNull
  @Pattern(regexp = "(90/70)|(70/55)|(55/45)|(35/28)|(Warmluftheizung)|(nur Einzelraum-Heizgeräte)")
  protected String auslegungstemperatur;

  /**
   * wahr: alle Hauptverteilleitungen der Heizung und 90 % des End- oder Anbindeleitungen befinden sich innerhalb der thermischen Hülle
   */
  @XmlElement(name = "Heizsystem-innerhalb-Huelle")
  @NotNull
  protected boolean heizsystemInnerhalbHuelle;

  /**
   * Anlagen für die Trinkwarmwasserbereitung, auch Kombianlagen für Trinkwarmwasser + Heizung
   */
  @XmlElement(name = "Warmwasserbereitungssystem")
  @Size(min = 0, max = 50)
  @Valid
  protected List<TrinkwarmwasseranlageDaten> warmwasserbereitungssystem;

  /**
   * Trinkwarmwasserspeicher. Wenn nicht relevant, 0. Einheit Liter
   */
  @XmlElement(name = "Trinkwarmwasserspeicher-Nenninhalt")
  @NotNull
  @DecimalMin("0")
  protected int trinkwarmwasserspeicherNenninhalt;

  /**
   * Warmwasserverteilung Zirkulation
   */
  @XmlElement(name = "Trinkwarmwasserverteilung-Zirkulation")
  @NotNull
  protected boolean trinkwarmwasserverteilungZirkulation;

  /**
   * Anlagen für die zentrale Kühlung
   */
  @XmlElement(name = "Kaelteanlage")
  @Size(min = 0, max = 30)
  @Valid
  protected List<KaelteanlageDaten> kaelteanlage;

  /**
   * Anteil der Grundfläche der Gebäudezonen, deren Kühlung über raumlufttechnische Anlagen erfolgt. Einheit Prozent
   */
  @XmlElement(name = "Deckungsanteil-RLT-Kuehlung")
  @NotNull
  @DecimalMax("100")
  @DecimalMin("0")
  protected int deckungsanteilRLTKuehlung;

  /**
   * Anteil der Grundfläche der Gebäudezonen, deren Kühlung über direkte Raumkühlung erfolgt. Einheit Prozent
   */
  @XmlElement(name = "Deckungsanteil-Direkte-Raumkuehlung")
  @NotNull
  @DecimalMax("100")
  @DecimalMin("0")
  protected int deckungsanteilDirekteRaumkuehlung;

  /**
   * RLT-Anlagen
   */
  @XmlElement(name = "RLT-System")
  @Size(min = 0, max = 100)
  @Valid
  protected List<RLTAnlagenDaten> rltSystem;

  /**
   * Automatisierungsgrad
   */
  @XmlElement(name = "Automatisierungsgrad", required = true)
  @XmlSchemaType(name = "string")
  @NotNull
  protected AutomatisierungsgradEnum automatisierungsgrad;

  /**
   * Digitalisierung des technischen Gebäudemanagements (DTGM)
   */
  @XmlElement(name = "Automatisierungsgrad-Technisches-Gebaeudemanagement", required = true)
  @XmlSchemaType(name = "string")
  @NotNull
  protected AutomatisierungsgradTechnischesGebaeudemanagementEnum automatisierungsgradTechnischesGebaeudemanagement;

  /**
   * Angerechneter lokaler erneuerbarer Strom in kWh/a
   */
  @XmlElement(name = "angerechneter-lokaler-erneuerbarer-Strom")
  @DecimalMax("100000000")
  @DecimalMin("0")
  protected Integer angerechneterLokalerErneuerbarerStrom;

  /**
   * Liste der verwendeten Energieträger
   */
  @XmlElement(name = "Energietraeger-Liste", required = true)
  @NotNull
  @Size(min = 1, max = 10)
  @Valid
  protected List<EndenergieEnergietraegerDaten> energietraegerListe;

  /**
   * Endenergiebedarf Wärme in kWh/(m²a)
   */
  @XmlElement(name = "Endenergiebedarf-Waerme-NGF", required = true)
  @NotNull
  @DecimalMin("0")
  @DecimalMax("99999")
  @Digits(integer = 6, fraction = 1)
  protected BigDecimal endenergiebedarfWaermeNGF;

  /**
   * Endenergiebedarf Strom in kWh/(m²a)
   */
  @XmlElement(name = "Endenergiebedarf-Strom-NGF", required = true)
  @NotNull
  @DecimalMin("0")
  @DecimalMax("99999")
  @Digits(integer = 6, fraction = 1)
  protected BigDecimal endenergiebedarfStromNGF;

  /**
   * Primärenergiebedarf in kWh/(m²a)
   */
  @XmlElement(name = "Primaerenergiebedarf-NGF", required = true)
  @NotNull
  @DecimalMin("0")
  @DecimalMax("99999")
  @Digits(integer = 6, fraction = 1)
  protected BigDecimal primaerenergiebedarfNGF;

  /**
   * Höchstwert des Primärenergiebedarfs für Neubau in kWh/(m²a)
   */
  @XmlElement(name = "Primaerenergiebedarf-Hoechstwert-Neubau", required = true)
  @NotNull
  @DecimalMin("0")
  @DecimalMax("99999")
  @Digits(integer = 6, fraction = 1)
  protected BigDecimal primaerenergiebedarfHoechstwertNeubau;

  /**
   * Höchstwert des Primärenergiebedarfs für Bestand in kWh/(m²a)
   */
  @XmlElement(name = "Primaerenergiebedarf-Hoechstwert-Bestand", required = true)
  @NotNull
  @DecimalMin("0")
  @DecimalMax("99999")
  @Digits(integer = 6, fraction = 1)
  protected BigDecimal primaerenergiebedarfHoechstwertBestand;

  /**
   * Wahr: ein reines Ein-Zonen-Modell
   */
  @XmlElement(name = "Ein-Zonen-Modell")
  @NotNull
  protected boolean einZonenModell;

  /**
   * wahr: bei der Datenaufnahme vor Ort durften vereinfachende Prämissen nach DIN V 18599 1 Abschnitt 4.3.2 angesetzt werden
   */
  @XmlElement(name = "Vereinfachte-Datenaufnahme")
  @NotNull
  protected boolean vereinfachteDatenaufnahme;

  /**
   * wahr: bei der Berechnung durften vereinfachende Prämissen nach DIN V 18599 1 Abschnitt D angesetzt werden
   */
  @XmlElement(name = "Vereinfachungen-18599-1-D")
  @NotNull
  protected boolean vereinfachungen185991D;

  /**
   * Maßnahme zur Nutzung erneuerbarer Energien für Wärme oder Kälte nach EEWärmeG
   */
  @XmlElement(name = "EEWaermeG-Nutzung-1")
  @Pattern(regexp = ".{0,30}")
  protected String eeWaermeGNutzung1;

  /**
   * prozentualer Deckungsanteil am Gesamtheiz-/kühlbedarf nach 9 EEWärmeG
   */
  @XmlElement(name = "Deckungsanteil-1")
  @DecimalMax("100")
  @DecimalMin("0")
  protected Integer deckungsanteil1;

  /**
   * Maßnahme zur Nutzung erneuerbarer Energien für Wärme oder Kälte nach EEWärmeG
   */
  @XmlElement(name = "EEWaermeG-Nutzung-2")
  @Pattern(regexp = ".{0,30}")
  protected String eeWaermeGNutzung2;

  /**
   * prozentualer Deckungsanteil am Gesamtheiz-/kühlbedarf nach 9 EEWärmeG
   */
  @XmlElement(name = "Deckungsanteil-2")
  @DecimalMax("100")
  @DecimalMin("0")
  protected Integer deckungsanteil2;

  /**
   * Maßnahme zur Nutzung erneuerbarer Energien für Wärme oder Kälte nach EEWärmeG
   */
  @XmlElement(name = "EEWaermeG-Nutzung-3")
  @Pattern(regexp = ".{0,30}")
  protected String eeWaermeGNutzung3;

  /**
   * prozentualer Deckungsanteil am Gesamtheiz-/kühlbedarf nach 9 EEWärmeG
   */
  @XmlElement(name = "Deckungsanteil-3")
  @DecimalMax("100")
  @DecimalMin("0")
  protected Integer deckungsanteil3;

  /**
   * wahr: bei Vorhandensein von EE für WärmeG 9.4 wurden die verschärften Anforderungen gemäß 7.1 oder 7.2 EEWärmeG eingehalten
   */
  @XmlElement(name = "verschaerft-nach-EEWaermeG-7-1-2-eingehalten")
  protected Boolean verschaerftNachEEWaermeG712Eingehalten;

  /**
   * prozentuales Unterschreiten des bereits verschärften Höchstwerts des Primärenergiebedarfs durch Umsetzung aller Maßnahmen nach 9.4.4 EEWärmeG
   */
  @XmlElement(name = "verschaerft-nach-EEWaermeG-8")
  @DecimalMax("100")
  @DecimalMin("0")
  protected Integer verschaerftNachEEWaermeG8;

  /**
   * Höchstwert des Primärenergiebedarfs für Neubau in kWh/(m²a) bei verschärften Anforderungen nach EEWärmeG 7.1 oder 7.2
   */
  @XmlElement(name = "Primaerenergiebedarf-Hoechstwert-verschaerft")
  @DecimalMin("0")
  @DecimalMax("99999")
  @Digits(integer = 6, fraction = 1)
  protected BigDecimal primaerenergiebedarfHoechstwertVerschaerft;

  /**
   * wahr: der sommerliche Wärmeschutz wird nach DIN 4108 Teil 2 nachgewiesen
   */
  @XmlElement(name = "Sommerlicher-Waermeschutz")
  protected Boolean sommerlicherWaermeschutz;

  /**
   * Zusätzliche Verbrauchsdaten aus früheren Jahren
   */
  @XmlElement(name = "Zusaetzliche-Verbrauchsdaten")
  @Valid
  protected NichtwohngebaeudeVerbrauchsDaten zusaetzlicheVerbrauchsdaten;

  /**
   * Bruttovolumen
   * 
   */
  public int getBruttovolumen() {
    // The field is a primitive, so this never returns null. When the value was never set or the
    // element was absent in the XML, it returns 0. That default lies inside the allowed range, so
    // @NotNull and @DecimalMin never reject an unset value.
    return bruttovolumen;
  }

  /**
   * Bruttovolumen
   * 
   */
  public void setBruttovolumen(int value) {
    // The old value is read before the assignment. Reading it afterwards would hand the new value
    // to firePropertyChange as both old and new. It is boxed to Integer so both arguments are
    // objects. Any int is accepted here, including negatives; the 0 to 100000000 bound applies
    // only at validation.
    Integer oldValue = this.bruttovolumen;
    this.bruttovolumen = value;
    firePropertyChange("bruttovolumen", oldValue, value);
  }

  /**
   * Opake Bauteile der wärmeübertragenden Umfassungsfläche
   * 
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
    // The list is created on first access, so this getter never returns null. Before that call the
    // field may be null, and validation then fails on @NotNull. After the call an empty list fails
    // on @Size(min = 1) instead. Items added, removed or replaced through the returned list fire
    // no property change, because only the setters call firePropertyChange. Each item is validated
    // in turn through @Valid.
    if (bauteilOpak == null) {
      bauteilOpak = new ArrayList<BauteilOpakDaten>();
    }
    return this.bauteilOpak;
  }

  /**
   * Transparente Bauteile der wärmeübertragenden Umfassungsfläche
   * 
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
    // This list is optional. A null list and an empty list both pass validation, with up to 10000
    // items allowed. Both are written as no Bauteil-Transparent elements, so creating the list
    // here does not change the XML output.
    if (bauteilTransparent == null) {
      bauteilTransparent = new ArrayList<BauteilTransparentDaten>();
    }
    return this.bauteilTransparent;
  }

  /**
   * Dachbauteile
   * 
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
    // Same rules as the transparent parts: optional, 0 to 10000 items, changes made through the
    // list fire no event.
    if (bauteilDach == null) {
      bauteilDach = new ArrayList<BauteilDachDaten>();
    }
    return this.bauteilDach;
  }

  /**
   * Berechneter Wärmebrückenzuschlag. Positiv oder negativ, maximal 0,999 W/(m²K)
   * 
   */
  public BigDecimal getWaermebrueckenzuschlag() {
    return waermebrueckenzuschlag;
  }

  /**
   * Berechneter Wärmebrückenzuschlag. Positiv oder negativ, maximal 0,999 W/(m²K)
   * 
   */
  public void setWaermebrueckenzuschlag(BigDecimal value) {
    // The value is stored as passed; the setter neither rounds nor checks it. Validation requires
    // -0.999 to 0.999 and at most three fraction digits. For example, 0.05 and -0.125 pass, 0.1254
    // fails on @Digits, and 1.0 fails on @DecimalMax. @Digits would allow four integer digits, but
    // the range leaves only 0 before the decimal point. A null value passes here and fails only on
    // @NotNull.
    BigDecimal oldValue = this.waermebrueckenzuschlag;
    this.waermebrueckenzuschlag = value;
    firePropertyChange("waermebrueckenzuschlag", oldValue, value);
  }

  /**
   * Wahr: Der Heizungs-Wert des Gebäudes wird gemittelt, weil er für verschiedene Zonen unterschiedlich ist. Falsch: Der Kühl-Wert wird gemittelt, er gilt für alle Zonen ohne Kühlung
   * 
   */
  public Boolean isMittlereWaermedurchgangskoeffizienten() {
    // The Boolean wrapper has three states, and null means the element was absent. Unboxing the
    // result, for example in an if condition, throws a NullPointerException when it is null.
    return mittlereWaermedurchgangskoeffizienten;
  }

  /**
   * Wahr: Der Heizungs-Wert des Gebäudes wird gemittelt, weil er für verschiedene Zonen unterschiedlich ist. Falsch: Der Kühl-Wert wird gemittelt, er gilt für alle Zonen ohne Kühlung
   * 
   */
  public void setMittlereWaermedurchgangskoeffizienten(Boolean value) {
    // Null is accepted and clears the value. The change event then carries null as the new value.
    Boolean oldValue = this.mittlereWaermedurchgangskoeffizienten;
    this.mittlereWaermedurchgangskoeffizienten = value;
    firePropertyChange("mittlereWaermedurchgangskoeffizienten", oldValue, value);
  }

  /**
   * Berechnete Transmissionswärmesenken
   * 
   */
  public int getTransmissionswaermesenken() {
    return transmissionswaermesenken;
  }

  /**
   * Berechnete Transmissionswärmesenken
   * 
   */
  public void setTransmissionswaermesenken(int value) {
    // Same handling as Bruttovolumen: the old value is boxed and read first, and the 0 to
    // 100000000 range applies only at validation.
    Integer oldValue = this.transmissionswaermesenken;
    this.transmissionswaermesenken = value;
    firePropertyChange("transmissionswaermesenken", oldValue, value);
  }

  /**
   * Erreichte Luftdichtheit der Gebäudehülle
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
   * Erreichte Luftdichtheit der Gebäudehülle
   * 
   * @param value
   *     allowed object is
   *     {@link Luftdichtheit18599Enum }
   *     
   */
  public void setLuftdichtheit(Luftdichtheit18599Enum value) {
    // Null is accepted here even though the field is @NotNull. It is reported only when the object
    // is validated.
    Luftdichtheit18599Enum oldValue = this.luftdichtheit;
    this.luftdichtheit = value;
    firePropertyChange("luftdichtheit", oldValue, value);
  }

  /**
   * Zonen des Gebäudes
   * 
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
    // Validation requires 1 to 200 zones, and each zone is validated through @Valid. Calling this
    // getter turns a null field into an empty list, so the failure moves from @NotNull to @Size.
    if (zone == null) {
      zone = new ArrayList<ZonenDaten>();
    }
    return this.zone;
  }

  /**
   * Heizungsanlagen
   * 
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
    // Same rules as the zone list: 1 to 200 heating systems, each validated, and list edits fire
    // no event.
    if (heizsystem == null) {
      heizsystem = new ArrayList<HeizungsanlageDaten>();
    }
    return this.heizsystem;
  }

  /**
   * Pufferspeicher, wenn relevant. Sonst 0. Einheit Liter
   * 
   */
  public int getPufferspeicherNenninhalt() {
    return pufferspeicherNenninhalt;
  }

  /**
   * Pufferspeicher, wenn relevant. Sonst 0. Einheit Liter
   * 
   */
  public void setPufferspeicherNenninhalt(int value) {
    // 0 stands for "not relevant". There is no upper bound, and only negatives are rejected, and
    // only at validation.
    Integer oldValue = this.pufferspeicherNenninhalt;
    this.pufferspeicherNenninhalt = value;
    firePropertyChange("pufferspeicherNenninhalt", oldValue, value);
  }

  /**
   * Auslegungstemperatur der Heizung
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
   * Auslegungstemperatur der Heizung
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setAuslegungstemperatur(String value) {
    // Any string is stored. Validation requires the whole string to equal one of the six listed
    // literals exactly, including case and spaces. "70/55" passes, while "70 / 55" or "70/55 "
    // fail. Null passes @Pattern and is caught by @NotNull.
    String oldValue = this.auslegungstemperatur;
    this.auslegungstemperatur = value;
    firePropertyChange("auslegungstemperatur", oldValue, value);
  }

  /**
   * wahr: alle Hauptverteilleitungen der Heizung und 90 % des End- oder Anbindeleitungen befinden sich innerhalb der thermischen Hülle
   * 
   */
  public boolean isHeizsystemInnerhalbHuelle() {
    return heizsystemInnerhalbHuelle;
  }

  /**
   * wahr: alle Hauptverteilleitungen der Heizung und 90 % des End- oder Anbindeleitungen befinden sich innerhalb der thermischen Hülle
   * 
   */
  public void setHeizsystemInnerhalbHuelle(boolean value) {
    // The primitive is boxed to Boolean for the event. An unset value reads as false, never null.
    Boolean oldValue = this.heizsystemInnerhalbHuelle;
    this.heizsystemInnerhalbHuelle = value;
    firePropertyChange("heizsystemInnerhalbHuelle", oldValue, value);
  }

  /**
   * Anlagen für die Trinkwarmwasserbereitung, auch Kombianlagen für Trinkwarmwasser + Heizung
   * 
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
    // Optional list of 0 to 50 water heating systems. Null and empty are treated alike in the XML
    // and in validation.
    if (warmwasserbereitungssystem == null) {
      warmwasserbereitungssystem = new ArrayList<TrinkwarmwasseranlageDaten>();
    }
    return this.warmwasserbereitungssystem;
  }

  /**
   * Trinkwarmwasserspeicher. Wenn nicht relevant, 0. Einheit Liter
   * 
   */
  public int getTrinkwarmwasserspeicherNenninhalt() {
    return trinkwarmwasserspeicherNenninhalt;
  }

  /**
   * Trinkwarmwasserspeicher. Wenn nicht relevant, 0. Einheit Liter
   * 
   */
  public void setTrinkwarmwasserspeicherNenninhalt(int value) {
    // Same convention as the buffer storage: 0 means "not relevant", the unit is litres, and there
    // is no upper bound.
    Integer oldValue = this.trinkwarmwasserspeicherNenninhalt;
    this.trinkwarmwasserspeicherNenninhalt = value;
    firePropertyChange("trinkwarmwasserspeicherNenninhalt", oldValue, value);
  }

  /**
   * Warmwasserverteilung Zirkulation
   * 
   */
  public boolean isTrinkwarmwasserverteilungZirkulation() {
    return trinkwarmwasserverteilungZirkulation;
  }

  /**
   * Warmwasserverteilung Zirkulation
   * 
   */
  public void setTrinkwarmwasserverteilungZirkulation(boolean value) {
    // An unset value reads as false, which cannot be told apart from an explicit false.
    Boolean oldValue = this.trinkwarmwasserverteilungZirkulation;
    this.trinkwarmwasserverteilungZirkulation = value;
    firePropertyChange("trinkwarmwasserverteilungZirkulation", oldValue, value);
  }

  /**
   * Anlagen für die zentrale Kühlung
   * 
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
    // Optional list with at most 30 cooling plants. An empty list is valid.
    if (kaelteanlage == null) {
      kaelteanlage = new ArrayList<KaelteanlageDaten>();
    }
    return this.kaelteanlage;
  }

  /**
   * Anteil der Grundfläche der Gebäudezonen, deren Kühlung über raumlufttechnische Anlagen erfolgt. Einheit Prozent
   * 
   */
  public int getDeckungsanteilRLTKuehlung() {
    return deckungsanteilRLTKuehlung;
  }

  /**
   * Anteil der Grundfläche der Gebäudezonen, deren Kühlung über raumlufttechnische Anlagen erfolgt. Einheit Prozent
   * 
   */
  public void setDeckungsanteilRLTKuehlung(int value) {
    // Each share is checked on its own against 0 to 100. Nothing here relates the two, so values
    // of 70 and 50 both pass even though they add up to 120.
    Integer oldValue = this.deckungsanteilRLTKuehlung;
    this.deckungsanteilRLTKuehlung = value;
    firePropertyChange("deckungsanteilRLTKuehlung", oldValue, value);
  }

  /**
   * Anteil der Grundfläche der Gebäudezonen, deren Kühlung über direkte Raumkühlung erfolgt. Einheit Prozent
   * 
   */
  public int getDeckungsanteilDirekteRaumkuehlung() {
    return deckungsanteilDirekteRaumkuehlung;
  }

  /**
   * Anteil der Grundfläche der Gebäudezonen, deren Kühlung über direkte Raumkühlung erfolgt. Einheit Prozent
   * 
   */
  public void setDeckungsanteilDirekteRaumkuehlung(int value) {
    // This is the counterpart to the RLT cooling share and follows the same 0 to 100 rule, checked
    // independently.
    Integer oldValue = this.deckungsanteilDirekteRaumkuehlung;
    this.deckungsanteilDirekteRaumkuehlung = value;
    firePropertyChange("deckungsanteilDirekteRaumkuehlung", oldValue, value);
  }

  /**
   * RLT-Anlagen
   * 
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
    // The getter name differs from the field name rltSystem. Because of FIELD access, the XML
    // element name comes only from @XmlElement, so renaming the getter does not affect the XML.
    // The list is optional with at most 100 entries.
    if (rltSystem == null) {
      rltSystem = new ArrayList<RLTAnlagenDaten>();
    }
    return this.rltSystem;
  }

  /**
   * Automatisierungsgrad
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
   * Automatisierungsgrad
   * 
   * @param value
   *     allowed object is
   *     {@link AutomatisierungsgradEnum }
   *     
   */
  public void setAutomatisierungsgrad(AutomatisierungsgradEnum value) {
    // The enum is written as its XML string form (@XmlSchemaType string). Null is accepted here
    // and caught only by @NotNull during validation.
    AutomatisierungsgradEnum oldValue = this.automatisierungsgrad;
    this.automatisierungsgrad = value;
    firePropertyChange("automatisierungsgrad", oldValue, value);
  }

  /**
   * Digitalisierung des technischen Gebäudemanagements (DTGM)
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
   * Digitalisierung des technischen Gebäudemanagements (DTGM)
   * 
   * @param value
   *     allowed object is
   *     {@link AutomatisierungsgradTechnischesGebaeudemanagementEnum }
   *     
   */
  public void setAutomatisierungsgradTechnischesGebaeudemanagement(AutomatisierungsgradTechnischesGebaeudemanagementEnum value) {
    // Same handling as the automation grade: stored unchecked, with null rejected only at
    // validation.
    AutomatisierungsgradTechnischesGebaeudemanagementEnum oldValue = this.automatisierungsgradTechnischesGebaeudemanagement;
    this.automatisierungsgradTechnischesGebaeudemanagement = value;
    firePropertyChange("automatisierungsgradTechnischesGebaeudemanagement", oldValue, value);
  }

  /**
   * Angerechneter lokaler erneuerbarer Strom in kWh/a
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getAngerechneterLokalerErneuerbarerStrom() {
    // Null means the value is not reported. The 0 to 100000000 range is checked only when a value
    // is present.
    return angerechneterLokalerErneuerbarerStrom;
  }

  /**
   * Angerechneter lokaler erneuerbarer Strom in kWh/a
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setAngerechneterLokalerErneuerbarerStrom(Integer value) {
    // Null is accepted and clears the value. Negative values pass the setter and fail only at
    // validation.
    Integer oldValue = this.angerechneterLokalerErneuerbarerStrom;
    this.angerechneterLokalerErneuerbarerStrom = value;
    firePropertyChange("angerechneterLokalerErneuerbarerStrom", oldValue, value);
  }

  /**
   * Liste der verwendeten Energieträger
   * 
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
    // Validation requires 1 to 10 energy carriers. As with the other lists, edits through the
    // returned list fire no event.
    if (energietraegerListe == null) {
      energietraegerListe = new ArrayList<EndenergieEnergietraegerDaten>();
    }
    return this.energietraegerListe;
  }

  /**
   * Endenergiebedarf Wärme in kWh/(m²a)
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
   * Endenergiebedarf Wärme in kWh/(m²a)
   * 
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   *     
   */
  public void setEndenergiebedarfWaermeNGF(BigDecimal value) {
    // The value is stored unrounded. Validation allows 0 to 99999 with at most one fraction digit.
    // For example, 87.3 passes and 87.35 fails on @Digits. @Digits would permit six integer
    // digits, but @DecimalMax caps the value at five.
    BigDecimal oldValue = this.endenergiebedarfWaermeNGF;
    this.endenergiebedarfWaermeNGF = value;
    firePropertyChange("endenergiebedarfWaermeNGF", oldValue, value);
  }

  /**
   * Endenergiebedarf Strom in kWh/(m²a)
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
   * Endenergiebedarf Strom in kWh/(m²a)
   * 
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   *     
   */
  public void setEndenergiebedarfStromNGF(BigDecimal value) {
    // Same limits as the heat demand: 0 to 99999 with one fraction digit.
    BigDecimal oldValue = this.endenergiebedarfStromNGF;
    this.endenergiebedarfStromNGF = value;
    firePropertyChange("endenergiebedarfStromNGF", oldValue, value);
  }

  /**
   * Primärenergiebedarf in kWh/(m²a)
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
   * Primärenergiebedarf in kWh/(m²a)
   * 
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   *     
   */
  public void setPrimaerenergiebedarfNGF(BigDecimal value) {
    // Same limits: 0 to 99999 with one fraction digit. Nothing here compares this value with the
    // maximum values.
    BigDecimal oldValue = this.primaerenergiebedarfNGF;
    this.primaerenergiebedarfNGF = value;
    firePropertyChange("primaerenergiebedarfNGF", oldValue, value);
  }

  /**
   * Höchstwert des Primärenergiebedarfs für Neubau in kWh/(m²a)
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
   * Höchstwert des Primärenergiebedarfs für Neubau in kWh/(m²a)
   * 
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   *     
   */
  public void setPrimaerenergiebedarfHoechstwertNeubau(BigDecimal value) {
    // Required, 0 to 99999 with one fraction digit.
    BigDecimal oldValue = this.primaerenergiebedarfHoechstwertNeubau;
    this.primaerenergiebedarfHoechstwertNeubau = value;
    firePropertyChange("primaerenergiebedarfHoechstwertNeubau", oldValue, value);
  }

  /**
   * Höchstwert des Primärenergiebedarfs für Bestand in kWh/(m²a)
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
   * Höchstwert des Primärenergiebedarfs für Bestand in kWh/(m²a)
   * 
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   *     
   */
  public void setPrimaerenergiebedarfHoechstwertBestand(BigDecimal value) {
    // Same limits as the new-build maximum, and it is required as well.
    BigDecimal oldValue = this.primaerenergiebedarfHoechstwertBestand;
    this.primaerenergiebedarfHoechstwertBestand = value;
    firePropertyChange("primaerenergiebedarfHoechstwertBestand", oldValue, value);
  }

  /**
   * Wahr: ein reines Ein-Zonen-Modell
   * 
   */
  public boolean isEinZonenModell() {
    return einZonenModell;
  }

  /**
   * Wahr: ein reines Ein-Zonen-Modell
   * 
   */
  public void setEinZonenModell(boolean value) {
    // Nothing in this class ties this flag to the size of the zone list. True with several zones
    // passes validation.
    Boolean oldValue = this.einZonenModell;
    this.einZonenModell = value;
    firePropertyChange("einZonenModell", oldValue, value);
  }

  /**
   * wahr: bei der Datenaufnahme vor Ort durften vereinfachende Prämissen nach DIN V 18599 1 Abschnitt 4.3.2 angesetzt werden
   * 
   */
  public boolean isVereinfachteDatenaufnahme() {
    return vereinfachteDatenaufnahme;
  }

  /**
   * wahr: bei der Datenaufnahme vor Ort durften vereinfachende Prämissen nach DIN V 18599 1 Abschnitt 4.3.2 angesetzt werden
   * 
   */
  public void setVereinfachteDatenaufnahme(boolean value) {
    // An unset value reads as false, so an absent element is treated as "no simplification".
    Boolean oldValue = this.vereinfachteDatenaufnahme;
    this.vereinfachteDatenaufnahme = value;
    firePropertyChange("vereinfachteDatenaufnahme", oldValue, value);
  }

  /**
   * wahr: bei der Berechnung durften vereinfachende Prämissen nach DIN V 18599 1 Abschnitt D angesetzt werden
   * 
   */
  public boolean isVereinfachungen185991D() {
    return vereinfachungen185991D;
  }

  /**
   * wahr: bei der Berechnung durften vereinfachende Prämissen nach DIN V 18599 1 Abschnitt D angesetzt werden
   * 
   */
  public void setVereinfachungen185991D(boolean value) {
    Boolean oldValue = this.vereinfachungen185991D;
    this.vereinfachungen185991D = value;
    firePropertyChange("vereinfachungen185991D", oldValue, value);
  }

  /**
   * Maßnahme zur Nutzung erneuerbarer Energien für Wärme oder Kälte nach EEWärmeG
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
   * Maßnahme zur Nutzung erneuerbarer Energien für Wärme oder Kälte nach EEWärmeG
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setEEWaermeGNutzung1(String value) {
    // Listeners receive this change under the name "EEWaermeGNutzung1", taken from the accessor
    // suffix rather than the field name eeWaermeGNutzung1. Validation allows at most 30
    // characters, and a line break fails because "." does not match it. Null passes.
    String oldValue = this.eeWaermeGNutzung1;
    this.eeWaermeGNutzung1 = value;
    firePropertyChange("EEWaermeGNutzung1", oldValue, value);
  }

  /**
   * prozentualer Deckungsanteil am Gesamtheiz-/kühlbedarf nach 9 EEWärmeG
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
   * prozentualer Deckungsanteil am Gesamtheiz-/kühlbedarf nach 9 EEWärmeG
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setDeckungsanteil1(Integer value) {
    // The number pairs this share with the first measure. Nothing here requires both to be set
    // together, or limits the sum of the three shares. Each share alone must be 0 to 100 when
    // present.
    Integer oldValue = this.deckungsanteil1;
    this.deckungsanteil1 = value;
    firePropertyChange("deckungsanteil1", oldValue, value);
  }

  /**
   * Maßnahme zur Nutzung erneuerbarer Energien für Wärme oder Kälte nach EEWärmeG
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
   * Maßnahme zur Nutzung erneuerbarer Energien für Wärme oder Kälte nach EEWärmeG
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setEEWaermeGNutzung2(String value) {
    String oldValue = this.eeWaermeGNutzung2;
    this.eeWaermeGNutzung2 = value;
    // Fired as "EEWaermeGNutzung2", the same naming as the first measure. It has the same
    // 30-character limit.
    firePropertyChange("EEWaermeGNutzung2", oldValue, value);
  }

  /**
   * prozentualer Deckungsanteil am Gesamtheiz-/kühlbedarf nach 9 EEWärmeG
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
   * prozentualer Deckungsanteil am Gesamtheiz-/kühlbedarf nach 9 EEWärmeG
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setDeckungsanteil2(Integer value) {
    Integer oldValue = this.deckungsanteil2;
    this.deckungsanteil2 = value;
    // Follows the same rules as the first share, independently of the other two.
    firePropertyChange("deckungsanteil2", oldValue, value);
  }

  /**
   * Maßnahme zur Nutzung erneuerbarer Energien für Wärme oder Kälte nach EEWärmeG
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
   * Maßnahme zur Nutzung erneuerbarer Energien für Wärme oder Kälte nach EEWärmeG
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setEEWaermeGNutzung3(String value) {
    String oldValue = this.eeWaermeGNutzung3;
    this.eeWaermeGNutzung3 = value;
    // Fired as "EEWaermeGNutzung3". It has the same 30-character limit.
    firePropertyChange("EEWaermeGNutzung3", oldValue, value);
  }

  /**
   * prozentualer Deckungsanteil am Gesamtheiz-/kühlbedarf nach 9 EEWärmeG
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
   * prozentualer Deckungsanteil am Gesamtheiz-/kühlbedarf nach 9 EEWärmeG
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setDeckungsanteil3(Integer value) {
    Integer oldValue = this.deckungsanteil3;
    this.deckungsanteil3 = value;
    // Follows the same rules as the first share.
    firePropertyChange("deckungsanteil3", oldValue, value);
  }

  /**
   * wahr: bei Vorhandensein von EE für WärmeG 9.4 wurden die verschärften Anforderungen gemäß 7.1 oder 7.2 EEWärmeG eingehalten
   * 
   * @return
   *     possible object is
   *     {@link Boolean }
   *     
   */
  public Boolean isVerschaerftNachEEWaermeG712Eingehalten() {
    // Three states; null means absent. Unboxing a null result throws a NullPointerException.
    return verschaerftNachEEWaermeG712Eingehalten;
  }

  /**
   * wahr: bei Vorhandensein von EE für WärmeG 9.4 wurden die verschärften Anforderungen gemäß 7.1 oder 7.2 EEWärmeG eingehalten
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
   * prozentuales Unterschreiten des bereits verschärften Höchstwerts des Primärenergiebedarfs durch Umsetzung aller Maßnahmen nach 9.4.4 EEWärmeG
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
   * prozentuales Unterschreiten des bereits verschärften Höchstwerts des Primärenergiebedarfs durch Umsetzung aller Maßnahmen nach 9.4.4 EEWärmeG
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setVerschaerftNachEEWaermeG8(Integer value) {
    // A percentage from 0 to 100, checked only when a value is present. Null means it is not
    // reported.
    Integer oldValue = this.verschaerftNachEEWaermeG8;
    this.verschaerftNachEEWaermeG8 = value;
    firePropertyChange("verschaerftNachEEWaermeG8", oldValue, value);
  }

  /**
   * Höchstwert des Primärenergiebedarfs für Neubau in kWh/(m²a) bei verschärften Anforderungen nach EEWärmeG 7.1 oder 7.2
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
   * Höchstwert des Primärenergiebedarfs für Neubau in kWh/(m²a) bei verschärften Anforderungen nach EEWärmeG 7.1 oder 7.2
   * 
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   *     
   */
  public void setPrimaerenergiebedarfHoechstwertVerschaerft(BigDecimal value) {
    // Unlike the new-build and existing-building maximums, this value may be null. When it is
    // present, it has the same 0 to 99999 range with one fraction digit.
    BigDecimal oldValue = this.primaerenergiebedarfHoechstwertVerschaerft;
    this.primaerenergiebedarfHoechstwertVerschaerft = value;
    firePropertyChange("primaerenergiebedarfHoechstwertVerschaerft", oldValue, value);
  }

  /**
   * wahr: der sommerliche Wärmeschutz wird nach DIN 4108 Teil 2 nachgewiesen
   * 
   * @return
   *     possible object is
   *     {@link Boolean }
   *     
   */
  public Boolean isSommerlicherWaermeschutz() {
    // Three states; null means absent. Callers must check for null before unboxing.
    return sommerlicherWaermeschutz;
  }

  /**
   * wahr: der sommerliche Wärmeschutz wird nach DIN 4108 Teil 2 nachgewiesen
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
   * Zusätzliche Verbrauchsdaten aus früheren Jahren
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
   * Zusätzliche Verbrauchsdaten aus früheren Jahren
   * 
   * @param value
   *     allowed object is
   *     {@link NichtwohngebaeudeVerbrauchsDaten }
   *     
   */
  public void setZusaetzlicheVerbrauchsdaten(NichtwohngebaeudeVerbrauchsDaten value) {
    // The object is stored as passed, not copied. Later changes to it are visible here and fire no
    // event. Its contents are validated through @Valid only when it is non-null.
    NichtwohngebaeudeVerbrauchsDaten oldValue = this.zusaetzlicheVerbrauchsdaten;
    this.zusaetzlicheVerbrauchsdaten = value;
    firePropertyChange("zusaetzlicheVerbrauchsdaten", oldValue, value);
  }

}
