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
 * Fields are bound directly because of FIELD access. Unmarshalling therefore writes them by
 * reflection, bypassing the setters, and fires no property change events. propOrder fixes the
 * order of the elements on output. Every name in it must match a mapped field, and a new mapped
 * field must be added here too, or the JAXB context fails to build.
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
		"primaerenergiebedarfAN",
		"energieeffizienzklasse",
		"anteilAnWaermeenergiebedarfBerechnung",
		"weitereEintraegeUndErlaeuterungenInDerAnlage",
		"angabenErneuerbareEnergien65EERegel",
		"angabenErneuerbareEnergienKeine65EERegel",
		"spezifischerTransmissionswaermetransferkoeffizientVerschaerft",
		"sommerlicherWaermeschutz",
		"treibhausgasemissionenZusaetzlicheVerbrauchsdaten",
		"zusaetzlicheVerbrauchsdaten"
})
public class WohngebaeudeBedarfsDaten18599 extends PropertyChangeModelObject {

	// The enum is written as its XML string form. It is required both in the mapping and by
	// validation.
	@XmlElement(name = "Wohngebaeude-Anbaugrad", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.wohngebaeudeAnbaugrad {javax.validation.constraints.NotNull.message}")
	protected WohngebaeudeAnbaugradEnum wohngebaeudeAnbaugrad;

	// This is an inclusive range from 0 to 1000000. The element is not marked required in the
	// mapping, so only bean validation rejects a missing value.
	@XmlElement(name = "Bruttovolumen")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.bruttovolumen {javax.validation.constraints.NotNull.message}")
	@DecimalMax(value = "1000000")
	@DecimalMin(value = "0")
	protected Integer bruttovolumen;

	// The exclusive upper bound together with @Digits(2, 2) makes 99.99 the largest accepted
	// value. 100 fails the maximum, and a third fraction digit such as 2.755 fails @Digits.
	@XmlElement(name = "durchschnittliche-Geschosshoehe", required = true)
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.durchschnittlicheGeschosshoehe {javax.validation.constraints.NotNull.message}")
	@DecimalMin(value = "0")
	@DecimalMax(value = "100", inclusive = false)
	@Digits(integer = 2, fraction = 2)
	protected BigDecimal durchschnittlicheGeschosshoehe;

	// At least one entry is required, and at most 10000. @Valid cascades validation into every
	// element of the list.
	@XmlElement(name = "Bauteil-Opak", required = true)
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.bauteilOpak {javax.validation.constraints.NotNull.message}")
	@Size(min = 1, max = 10000)
	@Valid
	protected List<BauteilOpakDaten> bauteilOpak;

	// This list is optional. Null, empty and up to 10000 entries all pass, and the minimum of 0
	// adds no constraint.
	@XmlElement(name = "Bauteil-Transparent")
	@Size(min = 0, max = 10000)
	@Valid
	protected List<BauteilTransparentDaten> bauteilTransparent;

	// This list is optional. Null, empty and up to 10000 entries all pass, and each present
	// element is validated through @Valid.
	@XmlElement(name = "Bauteil-Dach")
	@Size(min = 0, max = 10000)
	@Valid
	protected List<BauteilDachDaten> bauteilDach;

	// This is a symmetric inclusive range from -0.999 to 0.999 with at most three fraction digits.
	// So 0.05 and -0.1 pass, while 1 fails the maximum and 0.0501 fails @Digits.
	@XmlElement(name = "Waermebrueckenzuschlag", required = true)
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.waermebrueckenzuschlag {javax.validation.constraints.NotNull.message}")
	@DecimalMax(value = "0.999")
	@DecimalMin(value = "-0.999")
	@Digits(integer = 1, fraction = 3)
	protected BigDecimal waermebrueckenzuschlag;

	// This is an inclusive range from 0 to 100000000, which fits within int. Null fails validation
	// although the element is not marked required.
	@XmlElement(name = "Transmissionswaermesenken")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.transmissionswaermesenken {javax.validation.constraints.NotNull.message}")
	@DecimalMax(value = "100000000")
	@DecimalMin(value = "0")
	protected Integer transmissionswaermesenken;

	// The enum is written as its XML string form. It is required both in the mapping and by
	// validation.
	@XmlElement(name = "Luftdichtheit", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.luftdichtheit {javax.validation.constraints.NotNull.message}")
	protected Luftdichtheit18599Enum luftdichtheit;

	// This is an inclusive range from 0 to 100000000. Null fails validation although the element
	// is not marked required.
	@XmlElement(name = "Lueftungswaermesenken")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.lueftungswaermesenken {javax.validation.constraints.NotNull.message}")
	@DecimalMax(value = "100000000")
	@DecimalMin(value = "0")
	protected Integer lueftungswaermesenken;

	// This is an inclusive range from 0 to 10000000, one tenth of the limit on the two heat sink
	// values.
	@XmlElement(name = "Waermequellen-durch-solare-Einstrahlung")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.waermequellenDurchSolareEinstrahlung {javax.validation.constraints.NotNull.message}")
	@DecimalMax(value = "10000000")
	@DecimalMin(value = "0")
	protected Integer waermequellenDurchSolareEinstrahlung;

	// This is an inclusive range from 0 to 10000000, the same limit as the solar heat source value
	// above.
	@XmlElement(name = "Interne-Waermequellen")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.interneWaermequellen {javax.validation.constraints.NotNull.message}")
	@DecimalMax(value = "10000000")
	@DecimalMin(value = "0")
	protected Integer interneWaermequellen;

	// Between 1 and 200 entries are required, and each one is validated through @Valid.
	@XmlElement(name = "Heizsystem", required = true)
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.heizsystem {javax.validation.constraints.NotNull.message}")
	@Size(min = 1, max = 200)
	@Valid
	protected List<HeizungsanlageDaten> heizsystem;

	// There is only a lower bound, so any value from 0 up to Integer.MAX_VALUE passes. Validation
	// rejects null even though the mapping does not mark the element required.
	@XmlElement(name = "Pufferspeicher-Nenninhalt")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.pufferspeicherNenninhalt {javax.validation.constraints.NotNull.message}")
	@DecimalMin(value = "0")
	protected Integer pufferspeicherNenninhalt;

	// The enum is written as its XML string form. It is required both in the mapping and by
	// validation.
	@XmlElement(name = "Auslegungstemperatur", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.auslegungstemperatur {javax.validation.constraints.NotNull.message}")
	protected HeizkreisauslegungstemperaturEnum auslegungstemperatur;

	// The field is a Boolean wrapper, so an unset value (null) stays distinct from false.
	// Validation requires it to be set explicitly.
	@XmlElement(name = "Heizsystem-innerhalb-Huelle")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.heizsystemInnerhalbHuelle {javax.validation.constraints.NotNull.message}")
	protected Boolean heizsystemInnerhalbHuelle;

	// Between 1 and 200 entries are required, and each one is validated through @Valid.
	@XmlElement(name = "Warmwasserbereitungssystem", required = true)
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.warmwasserbereitungssystem {javax.validation.constraints.NotNull.message}")
	@Size(min = 1, max = 200)
	@Valid
	protected List<TrinkwarmwasseranlageDaten> warmwasserbereitungssystem;

	// There is only a lower bound, so any value from 0 up to Integer.MAX_VALUE passes. Validation
	// rejects null even though the mapping does not mark the element required.
	@XmlElement(name = "Trinkwarmwasserspeicher-Nenninhalt")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.trinkwarmwasserspeicherNenninhalt {javax.validation.constraints.NotNull.message}")
	@DecimalMin(value = "0")
	protected Integer trinkwarmwasserspeicherNenninhalt;

	@XmlElement(name = "Trinkwarmwasserverteilung-Zirkulation")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.trinkwarmwasserverteilungZirkulation {javax.validation.constraints.NotNull.message}")
	protected Boolean trinkwarmwasserverteilungZirkulation;

	// The field is a Boolean wrapper, so null means not set. Validation rejects null, so false
	// must be given explicitly.
	@XmlElement(name = "Vereinfachte-Datenaufnahme")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.vereinfachteDatenaufnahme {javax.validation.constraints.NotNull.message}")
	protected Boolean vereinfachteDatenaufnahme;

	// This value is required and uses the same range as the storey height, from 0 up to 99.99 with
	// at most two fraction digits.
	@XmlElement(name = "spezifischer-Transmissionswaermetransferkoeffizient-Ist", required = true)
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.spezifischerTransmissionswaermetransferkoeffizientIst {javax.validation.constraints.NotNull.message}")
	@DecimalMin(value = "0")
	@DecimalMax(value = "100", inclusive = false)
	@Digits(integer = 2, fraction = 2)
	protected BigDecimal spezifischerTransmissionswaermetransferkoeffizientIst;

	// This value is optional. When present it is limited to 0 up to 99.99, and null passes because
	// the range annotations ignore null.
	@XmlElement(name = "spezifischer-Transmissionswaermetransferkoeffizient-Hoechstwert")
	@DecimalMin(value = "0")
	@DecimalMax(value = "100", inclusive = false)
	@Digits(integer = 2, fraction = 2)
	protected BigDecimal spezifischerTransmissionswaermetransferkoeffizientHoechstwert;

	// This value is optional, with an inclusive range from 0 to 100000000. Null passes the range
	// checks.
	@XmlElement(name = "angerechneter-lokaler-erneuerbarer-Strom")
	@DecimalMax(value = "100000000")
	@DecimalMin(value = "0")
	protected Integer angerechneterLokalerErneuerbarerStrom;

	// Validation rejects null, so this flag must be set explicitly, even to false.
	@XmlElement(name = "Innovationsklausel")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.innovationsklausel {javax.validation.constraints.NotNull.message}")
	protected Boolean innovationsklausel;

	// Validation rejects null, so this flag must be set explicitly, even to false.
	@XmlElement(name = "Quartiersregelung")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.quartiersregelung {javax.validation.constraints.NotNull.message}")
	protected Boolean quartiersregelung;

	// This value is required, from 0 up to 99999.99. The exclusive maximum of 100000 and the limit
	// of five integer digits agree on that top value.
	@XmlElement(name = "Primaerenergiebedarf-Hoechstwert-Bestand", required = true)
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.primaerenergiebedarfHoechstwertBestand {javax.validation.constraints.NotNull.message}")
	@DecimalMin(value = "0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 5, fraction = 2)
	protected BigDecimal primaerenergiebedarfHoechstwertBestand;

	// This value is optional, with the same range as the value above, from 0 up to 99999.99.
	@XmlElement(name = "Endenergiebedarf-Hoechstwert-Bestand")
	@DecimalMin(value = "0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 5, fraction = 2)
	protected BigDecimal endenergiebedarfHoechstwertBestand;

	// This value is optional and may be negative, within the inclusive range -100000 to 100000.
	// Six integer digits are allowed because the bound 100000 itself is valid. 100000.01 still
	// fails the maximum.
	@XmlElement(name = "Treibhausgasemissionen-Hoechstwert-Bestand")
	@DecimalMax(value = "100000")
	@DecimalMin(value = "-100000")
	@Digits(integer = 6, fraction = 2)
	protected BigDecimal treibhausgasemissionenHoechstwertBestand;

	// This value is optional, with the same constraints as its counterpart for existing buildings,
	// from 0 up to 99999.99.
	@XmlElement(name = "Primaerenergiebedarf-Hoechstwert-Neubau")
	@DecimalMin(value = "0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 5, fraction = 2)
	protected BigDecimal primaerenergiebedarfHoechstwertNeubau;

	// This value is optional, from 0 up to 99999.99, mirroring its counterpart for existing
	// buildings.
	@XmlElement(name = "Endenergiebedarf-Hoechstwert-Neubau")
	@DecimalMin(value = "0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 5, fraction = 2)
	protected BigDecimal endenergiebedarfHoechstwertNeubau;

	// This value is optional and may be negative, from -100000 to 100000 inclusive, mirroring its
	// counterpart for existing buildings.
	@XmlElement(name = "Treibhausgasemissionen-Hoechstwert-Neubau")
	@DecimalMax(value = "100000")
	@DecimalMin(value = "-100000")
	@Digits(integer = 6, fraction = 2)
	protected BigDecimal treibhausgasemissionenHoechstwertNeubau;

	// Between 1 and 10 entries are required, a much tighter limit than the other lists. Each entry
	// is validated through @Valid.
	@XmlElement(name = "Energietraeger-Liste", required = true)
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.energietraegerListe {javax.validation.constraints.NotNull.message}")
	@Size(min = 1, max = 10)
	@Valid
	protected List<EndenergieEnergietraegerDaten> energietraegerListe;

	// This value is required, from 0 up to 9999.99. The exclusive maximum of 10000 and the four
	// integer digits give the same top value.
	@XmlElement(name = "Endenergiebedarf-Waerme-AN", required = true)
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.endenergiebedarfWaermeAN {javax.validation.constraints.NotNull.message}")
	@DecimalMin(value = "0")
	@DecimalMax(value = "10000", inclusive = false)
	@Digits(integer = 4, fraction = 2)
	protected BigDecimal endenergiebedarfWaermeAN;

	// This value is required, from 0 up to 9999.99, the same limits as the heat value above.
	@XmlElement(name = "Endenergiebedarf-Hilfsenergie-AN", required = true)
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.endenergiebedarfHilfsenergieAN {javax.validation.constraints.NotNull.message}")
	@DecimalMin(value = "0")
	@DecimalMax(value = "10000", inclusive = false)
	@Digits(integer = 4, fraction = 2)
	protected BigDecimal endenergiebedarfHilfsenergieAN;

	// This value is required, from 0 up to 9999.99. It is stored independently, and this class
	// does not derive it from the two values above.
	@XmlElement(name = "Endenergiebedarf-Gesamt", required = true)
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.endenergiebedarfGesamt {javax.validation.constraints.NotNull.message}")
	@DecimalMin(value = "0")
	@DecimalMax(value = "10000", inclusive = false)
	@Digits(integer = 4, fraction = 2)
	protected BigDecimal endenergiebedarfGesamt;

	// This value is required, from 0 up to 99999.99, which is ten times the ceiling of the final
	// energy values.
	@XmlElement(name = "Primaerenergiebedarf-AN", required = true)
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.primaerenergiebedarfAN {javax.validation.constraints.NotNull.message}")
	@DecimalMin(value = "0")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 5, fraction = 2)
	protected BigDecimal primaerenergiebedarfAN;

	// The enum is written as its XML string form. It is required both in the mapping and by
	// validation.
	@XmlElement(name = "Energieeffizienzklasse", required = true)
	@XmlSchemaType(name = "string")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.energieeffizienzklasse {javax.validation.constraints.NotNull.message}")
	protected EnergieeffizienzklasseEnum energieeffizienzklasse;

	// Validation rejects null, so this flag must be set explicitly, even to false.
	@XmlElement(name = "Anteil-an-Waermeenergiebedarf-Berechnung")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.anteilAnWaermeenergiebedarfBerechnung {javax.validation.constraints.NotNull.message}")
	protected Boolean anteilAnWaermeenergiebedarfBerechnung;

	// Validation rejects null, so this flag must be set explicitly, even to false.
	@XmlElement(name = "Weitere-Eintraege-und-Erlaeuterungen-in-der-Anlage")
	@NotNull(message = "WohngebaeudeBedarfsDaten18599.weitereEintraegeUndErlaeuterungenInDerAnlage {javax.validation.constraints.NotNull.message}")
	protected Boolean weitereEintraegeUndErlaeuterungenInDerAnlage;

	// This list is optional and holds up to 100 entries. Null and empty both pass.
	@XmlElement(name = "Angaben-erneuerbare-Energien-65EE-Regel")
	@Size(min = 0, max = 100)
	@Valid
	protected List<AngabenErneuerbareEnergien65EERegelDaten> angabenErneuerbareEnergien65EERegel;

	// This list is optional and holds up to 100 entries. Null and empty both pass.
	@XmlElement(name = "Angaben-erneuerbare-Energien-keine-65EE-Regel")
	@Size(min = 0, max = 100)
	@Valid
	protected List<AngabenErneuerbareEnergienDaten> angabenErneuerbareEnergienKeine65EERegel;

	// This value is optional. When present it is limited to 0 up to 99.99 with two fraction
	// digits, and null passes.
	@XmlElement(name = "spezifischer-Transmissionswaermetransferkoeffizient-verschaerft")
	@DecimalMin(value = "0")
	@DecimalMax(value = "100", inclusive = false)
	@Digits(integer = 2, fraction = 2)
	protected BigDecimal spezifischerTransmissionswaermetransferkoeffizientVerschaerft;

	// This is the only Boolean here without @NotNull. Null is valid and, as a plain non-nillable
	// element, it is left out of the XML on output.
	@XmlElement(name = "Sommerlicher-Waermeschutz")
	protected Boolean sommerlicherWaermeschutz;

	// This value is optional and may be negative, from -100000 to 100000 inclusive, with at most
	// two fraction digits.
	@XmlElement(name = "Treibhausgasemissionen-Zusaetzliche-Verbrauchsdaten")
	@DecimalMax(value = "100000")
	@DecimalMin(value = "-100000")
	@Digits(integer = 6, fraction = 2)
	protected BigDecimal treibhausgasemissionenZusaetzlicheVerbrauchsdaten;

	// The nested object is optional. @Valid cascades into it only when it is set, and a null value
	// passes.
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
		// The old value is read before the assignment so listeners receive both the previous and
		// the new value. The setter does no range or null check, so an out-of-range or null value
		// is stored and announced, and only bean validation rejects it later.
		WohngebaeudeAnbaugradEnum oldValue = this.wohngebaeudeAnbaugrad;
		this.wohngebaeudeAnbaugrad = value;
		// The event name repeats the field name exactly. Listeners registered for a named property
		// depend on that string, so a rename must change both together.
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
		// Null is accepted here, so clearing a required value is possible. The change is announced
		// to listeners and only fails at validation.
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
	 * This is why there is not a {@code set} method for the bauteilOpak property.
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
	 * @return
	 *     The value of the bauteilOpak property.
	 */
	public List<BauteilOpakDaten> getBauteilOpak() {
		// The list is created on first access, so after any call this field is never null again.
		// For this required list, an empty result then fails @Size(min = 1) rather than @NotNull.
		// Adding or removing items goes straight into the field and fires no property change
		// event.
		if (bauteilOpak == null) {
			bauteilOpak = new ArrayList<>();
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
	 * This is why there is not a {@code set} method for the bauteilTransparent property.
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
	 * @return
	 *     The value of the bauteilTransparent property.
	 */
	public List<BauteilTransparentDaten> getBauteilTransparent() {
		// For this optional list, null and empty are equivalent. Both pass validation and neither
		// produces any element on output. Creating the list here therefore changes nothing in the
		// XML.
		if (bauteilTransparent == null) {
			bauteilTransparent = new ArrayList<>();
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
	 * This is why there is not a {@code set} method for the bauteilDach property.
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
	 * @return
	 *     The value of the bauteilDach property.
	 */
	public List<BauteilDachDaten> getBauteilDach() {
		// For this optional list, null and empty both pass validation and neither produces an
		// element on output.
		if (bauteilDach == null) {
			bauteilDach = new ArrayList<>();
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
	 * This is why there is not a {@code set} method for the heizsystem property.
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
	 * @return
	 *     The value of the heizsystem property.
	 */
	public List<HeizungsanlageDaten> getHeizsystem() {
		// Same lazy creation as the other list getters. After the first call an empty list fails
		// @Size(min = 1), which needs between 1 and 200 heating entries.
		if (heizsystem == null) {
			heizsystem = new ArrayList<>();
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
	 *     {@link HeizkreisauslegungstemperaturEnum }
	 *     
	 */
	public HeizkreisauslegungstemperaturEnum getAuslegungstemperatur() {
		return auslegungstemperatur;
	}

	/**
	 * Sets the value of the auslegungstemperatur property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link HeizkreisauslegungstemperaturEnum }
	 *     
	 */
	public void setAuslegungstemperatur(HeizkreisauslegungstemperaturEnum value) {
		HeizkreisauslegungstemperaturEnum oldValue = this.auslegungstemperatur;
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
	 * This is why there is not a {@code set} method for the warmwasserbereitungssystem property.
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
	 * @return
	 *     The value of the warmwasserbereitungssystem property.
	 */
	public List<TrinkwarmwasseranlageDaten> getWarmwasserbereitungssystem() {
		// Same lazy creation. An empty list fails @Size(min = 1), which needs between 1 and 200
		// entries, and list edits raise no event.
		if (warmwasserbereitungssystem == null) {
			warmwasserbereitungssystem = new ArrayList<>();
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
	 * Gets the value of the innovationsklausel property.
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
	 * Sets the value of the innovationsklausel property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setInnovationsklausel(Boolean value) {
		Boolean oldValue = this.innovationsklausel;
		this.innovationsklausel = value;
		firePropertyChange("innovationsklausel", oldValue, value);
	}

	/**
	 * Gets the value of the quartiersregelung property.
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
	 * Sets the value of the quartiersregelung property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setQuartiersregelung(Boolean value) {
		Boolean oldValue = this.quartiersregelung;
		this.quartiersregelung = value;
		firePropertyChange("quartiersregelung", oldValue, value);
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
	 * Gets the value of the endenergiebedarfHoechstwertBestand property.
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
	 * Sets the value of the endenergiebedarfHoechstwertBestand property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setEndenergiebedarfHoechstwertBestand(BigDecimal value) {
		BigDecimal oldValue = this.endenergiebedarfHoechstwertBestand;
		this.endenergiebedarfHoechstwertBestand = value;
		firePropertyChange("endenergiebedarfHoechstwertBestand", oldValue, value);
	}

	/**
	 * Gets the value of the treibhausgasemissionenHoechstwertBestand property.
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
	 * Sets the value of the treibhausgasemissionenHoechstwertBestand property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setTreibhausgasemissionenHoechstwertBestand(BigDecimal value) {
		BigDecimal oldValue = this.treibhausgasemissionenHoechstwertBestand;
		this.treibhausgasemissionenHoechstwertBestand = value;
		firePropertyChange("treibhausgasemissionenHoechstwertBestand", oldValue, value);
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
	 * Gets the value of the endenergiebedarfHoechstwertNeubau property.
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
	 * Sets the value of the endenergiebedarfHoechstwertNeubau property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setEndenergiebedarfHoechstwertNeubau(BigDecimal value) {
		BigDecimal oldValue = this.endenergiebedarfHoechstwertNeubau;
		this.endenergiebedarfHoechstwertNeubau = value;
		firePropertyChange("endenergiebedarfHoechstwertNeubau", oldValue, value);
	}

	/**
	 * Gets the value of the treibhausgasemissionenHoechstwertNeubau property.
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
	 * Sets the value of the treibhausgasemissionenHoechstwertNeubau property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setTreibhausgasemissionenHoechstwertNeubau(BigDecimal value) {
		BigDecimal oldValue = this.treibhausgasemissionenHoechstwertNeubau;
		this.treibhausgasemissionenHoechstwertNeubau = value;
		firePropertyChange("treibhausgasemissionenHoechstwertNeubau", oldValue, value);
	}

	/**
	 * Gets the value of the energietraegerListe property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a {@code set} method for the energietraegerListe property.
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
	 * @return
	 *     The value of the energietraegerListe property.
	 */
	public List<EndenergieEnergietraegerDaten> getEnergietraegerListe() {
		// Same lazy creation. An empty list fails @Size(min = 1), and more than 10 entries fail
		// the maximum.
		if (energietraegerListe == null) {
			energietraegerListe = new ArrayList<>();
		}
		return this.energietraegerListe;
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
	 * Gets the value of the endenergiebedarfGesamt property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getEndenergiebedarfGesamt() {
		return endenergiebedarfGesamt;
	}

	/**
	 * Sets the value of the endenergiebedarfGesamt property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setEndenergiebedarfGesamt(BigDecimal value) {
		BigDecimal oldValue = this.endenergiebedarfGesamt;
		this.endenergiebedarfGesamt = value;
		firePropertyChange("endenergiebedarfGesamt", oldValue, value);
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
	 * Gets the value of the energieeffizienzklasse property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link EnergieeffizienzklasseEnum }
	 *     
	 */
	public EnergieeffizienzklasseEnum getEnergieeffizienzklasse() {
		return energieeffizienzklasse;
	}

	/**
	 * Sets the value of the energieeffizienzklasse property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link EnergieeffizienzklasseEnum }
	 *     
	 */
	public void setEnergieeffizienzklasse(EnergieeffizienzklasseEnum value) {
		EnergieeffizienzklasseEnum oldValue = this.energieeffizienzklasse;
		this.energieeffizienzklasse = value;
		firePropertyChange("energieeffizienzklasse", oldValue, value);
	}

	/**
	 * Gets the value of the anteilAnWaermeenergiebedarfBerechnung property.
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
	 * Sets the value of the anteilAnWaermeenergiebedarfBerechnung property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setAnteilAnWaermeenergiebedarfBerechnung(Boolean value) {
		Boolean oldValue = this.anteilAnWaermeenergiebedarfBerechnung;
		this.anteilAnWaermeenergiebedarfBerechnung = value;
		firePropertyChange("anteilAnWaermeenergiebedarfBerechnung", oldValue, value);
	}

	/**
	 * Gets the value of the weitereEintraegeUndErlaeuterungenInDerAnlage property.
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
	 * Sets the value of the weitereEintraegeUndErlaeuterungenInDerAnlage property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setWeitereEintraegeUndErlaeuterungenInDerAnlage(Boolean value) {
		Boolean oldValue = this.weitereEintraegeUndErlaeuterungenInDerAnlage;
		this.weitereEintraegeUndErlaeuterungenInDerAnlage = value;
		firePropertyChange("weitereEintraegeUndErlaeuterungenInDerAnlage", oldValue, value);
	}

	/**
	 * Gets the value of the angabenErneuerbareEnergien65EERegel property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a {@code set} method for the angabenErneuerbareEnergien65EERegel property.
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
	 * @return
	 *     The value of the angabenErneuerbareEnergien65EERegel property.
	 */
	public List<AngabenErneuerbareEnergien65EERegelDaten> getAngabenErneuerbareEnergien65EERegel() {
		// For this optional list, null and empty both pass validation and both marshal as no
		// elements.
		if (angabenErneuerbareEnergien65EERegel == null) {
			angabenErneuerbareEnergien65EERegel = new ArrayList<>();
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
	 * This is why there is not a {@code set} method for the angabenErneuerbareEnergienKeine65EERegel property.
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
	 * @return
	 *     The value of the angabenErneuerbareEnergienKeine65EERegel property.
	 */
	public List<AngabenErneuerbareEnergienDaten> getAngabenErneuerbareEnergienKeine65EERegel() {
		// For this optional list, null and empty both pass validation and both marshal as no
		// elements.
		if (angabenErneuerbareEnergienKeine65EERegel == null) {
			angabenErneuerbareEnergienKeine65EERegel = new ArrayList<>();
		}
		return this.angabenErneuerbareEnergienKeine65EERegel;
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
	 * Gets the value of the treibhausgasemissionenZusaetzlicheVerbrauchsdaten property.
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
	 * Sets the value of the treibhausgasemissionenZusaetzlicheVerbrauchsdaten property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setTreibhausgasemissionenZusaetzlicheVerbrauchsdaten(BigDecimal value) {
		BigDecimal oldValue = this.treibhausgasemissionenZusaetzlicheVerbrauchsdaten;
		this.treibhausgasemissionenZusaetzlicheVerbrauchsdaten = value;
		firePropertyChange("treibhausgasemissionenZusaetzlicheVerbrauchsdaten", oldValue, value);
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
		// This fires only when the reference itself is replaced. Edits made inside the nested
		// object do not pass through this setter and raise no event here.
		WohngebaeudeVerbrauchsDaten oldValue = this.zusaetzlicheVerbrauchsdaten;
		this.zusaetzlicheVerbrauchsdaten = value;
		firePropertyChange("zusaetzlicheVerbrauchsdaten", oldValue, value);
	}

}
