package de.brinebex.enev.model;

import de.brinebex.enev.model.enums.Luftdichtheit4701Enum;
import de.brinebex.enev.model.enums.WohngebaeudeAnbaugradEnum;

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
 * JAXB reads and writes the fields directly (XmlAccessType.FIELD), so unmarshalling fills the
 * fields without calling the setters, and no property change events fire for that data. Only calls
 * to the setters after loading produce events. The propOrder list fixes the element order in the
 * XML. Every mapped field must appear in it exactly once, so renaming or adding a field means
 * updating propOrder too, or JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wohngebaeude-Bedarfs-Daten-4108-4701", propOrder = { "wohngebaeudeAnbaugrad", "bruttovolumen",
		"durchschnittlicheGeschosshoehe", "bauteilOpak", "bauteilTransparent", "bauteilDach",
		"waermebrueckenzuschlag", "transmissionswaermeverlust", "luftdichtheit", "lueftungswaermeverlust",
		"solareWaermegewinne", "interneWaermegewinne", "heizungsanlage", "pufferspeicherNenninhalt",
		"heizkreisauslegungstemperatur", "heizungsanlageInnerhalbHuelle", "trinkwarmwasseranlage",
		"trinkwarmwasserspeicherNenninhalt", "trinkwarmwasserverteilungZirkulation", "vereinfachteDatenaufnahme",
		"spezifischerTransmissionswaermeverlustIst", "spezifischerTransmissionswaermeverlustHoechstwert",
		"angerechneterLokalerErneuerbarerStrom", "endenergiebedarfWaermeAN", "endenergiebedarfHilfsenergieAN",
		"primaerenergiebedarf", "primaerenergiebedarfHoechstwertNeubau", "primaerenergiebedarfHoechstwertBestand",
		"energieeffizienzklasse", "eeWaermeGNutzung1", "deckungsanteil1", "eeWaermeGNutzung2", "deckungsanteil2",
		"eeWaermeGNutzung3", "deckungsanteil3", "verschaerftNachEEWaermeG712Eingehalten", "verschaerftNachEEWaermeG8",
		"primaerenergiebedarfHoechstwertVerschaerft", "spezifischerTransmissionswaermeverlustVerschaerft",
		"sommerlicherWaermeschutz", "zusaetzlicheVerbrauchsdaten" })
public class WohngebaeudeBedarfsDaten41084701 extends PropertyChangeModelObject {

	// The enum is written as its XML string value. @NotNull makes a missing element fail
	// validation, while JAXB itself would leave the field null.
	@XmlElement(name = "Wohngebaeude-Anbaugrad", required = true)
	@XmlSchemaType(name = "string")
	@NotNull
	protected WohngebaeudeAnbaugradEnum wohngebaeudeAnbaugrad;
	// An int can never be null, so when the element is absent the field keeps 0, which still
	// passes @DecimalMin("0"). On output the element is always written, even when it is 0. The
	// bounds compare the int numerically, with 0 to 1000000 inclusive.
	@XmlElement(name = "Bruttovolumen")
	@NotNull
	@DecimalMax("1000000")
	@DecimalMin("0")
	protected int bruttovolumen;
	// The value must lie between 0 and 99 inclusive, with at most 2 fraction digits. For example,
	// 2.75 passes, 2.755 fails @Digits, and 99.50 fails @DecimalMax even though @Digits would
	// allow up to 9999.99.
	@XmlElement(name = "durchschnittliche-Geschosshoehe", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99")
	@Digits(integer = 4, fraction = 2)
	protected BigDecimal durchschnittlicheGeschosshoehe;
	// At least one opaque element is required. @NotNull catches a list that was never touched. A
	// list created empty by the getter is not null but still fails @Size(min = 1).
	@XmlElement(name = "Bauteil-Opak", required = true)
	@NotNull
	@Size(min = 1, max = 10000)
	@Valid
	protected List<BauteilOpakDaten> bauteilOpak;
	// Optional list: null and empty both pass validation, and either way no Bauteil-Transparent
	// element is written.
	@XmlElement(name = "Bauteil-Transparent")
	@Size(min = 0, max = 10000)
	@Valid
	protected List<BauteilTransparentDaten> bauteilTransparent;
	@XmlElement(name = "Bauteil-Dach")
	@Size(min = 0, max = 10000)
	@Valid
	protected List<BauteilDachDaten> bauteilDach;
	// This is the only range here that allows negative values, from -0.999 to 0.999 with at most 3
	// fraction digits. For example, 0.05 and -0.1 pass, while 0.0505 fails @Digits.
	@XmlElement(name = "Waermebrueckenzuschlag", required = true)
	@NotNull
	@DecimalMax("0.999")
	@DecimalMin("-0.999")
	@Digits(integer = 4, fraction = 3)
	protected BigDecimal waermebrueckenzuschlag;
	// Same primitive rule as bruttovolumen: an absent value reads and writes as 0. The range is 0
	// to 100000000 inclusive.
	@XmlElement(name = "Transmissionswaermeverlust")
	@NotNull
	@DecimalMax("100000000")
	@DecimalMin("0")
	protected int transmissionswaermeverlust;
	@XmlElement(name = "Luftdichtheit", required = true)
	@XmlSchemaType(name = "string")
	@NotNull
	protected Luftdichtheit4701Enum luftdichtheit;
	@XmlElement(name = "Lueftungswaermeverlust")
	@NotNull
	@DecimalMax("100000000")
	@DecimalMin("0")
	protected int lueftungswaermeverlust;
	@XmlElement(name = "Solare-Waermegewinne")
	@NotNull
	@DecimalMax("10000000")
	@DecimalMin("0")
	protected int solareWaermegewinne;
	@XmlElement(name = "Interne-Waermegewinne")
	@NotNull
	@DecimalMax("10000000")
	@DecimalMin("0")
	protected int interneWaermegewinne;
	// At least one heating system is required (1 to 200 entries). An empty list produced by
	// getHeizungsanlage() fails @Size even though it passes @NotNull.
	@XmlElement(name = "Heizungsanlage", required = true)
	@NotNull
	@Size(min = 1, max = 200)
	@Valid
	protected List<HeizungsanlageDaten> heizungsanlage;
	// Only a lower bound applies; any non-negative int passes. As a primitive, an unset value is
	// 0.
	@XmlElement(name = "Pufferspeicher-Nenninhalt")
	@NotNull
	@DecimalMin("0")
	protected int pufferspeicherNenninhalt;
	// The pattern must match the whole string, so the value must be exactly one of these six
	// literals, including case, spaces and the umlaut. For example, "70/55" passes but "70/55 "
	// fails.
	@XmlElement(name = "Heizkreisauslegungstemperatur", required = true)
	@NotNull
	@Pattern(regexp = "(90/70)|(70/55)|(55/45)|(35/28)|(Warmluftheizung)|(nur Einzelraum-Heizgeräte)")
	protected String heizkreisauslegungstemperatur;
	// As a primitive, the field is false when the element is absent, and the element is always
	// written.
	@XmlElement(name = "Heizungsanlage-innerhalb-Huelle")
	@NotNull
	protected boolean heizungsanlageInnerhalbHuelle;
	// At least one hot water system is required (1 to 200 entries). An empty list produced by the
	// getter fails @Size even though it passes @NotNull.
	@XmlElement(name = "Trinkwarmwasseranlage", required = true)
	@NotNull
	@Size(min = 1, max = 200)
	@Valid
	protected List<TrinkwarmwasseranlageDaten> trinkwarmwasseranlage;
	@XmlElement(name = "Trinkwarmwasserspeicher-Nenninhalt")
	@NotNull
	@DecimalMin("0")
	protected int trinkwarmwasserspeicherNenninhalt;
	@XmlElement(name = "Trinkwarmwasserverteilung-Zirkulation")
	@NotNull
	protected boolean trinkwarmwasserverteilungZirkulation;
	@XmlElement(name = "Vereinfachte-Datenaufnahme")
	@NotNull
	protected boolean vereinfachteDatenaufnahme;
	@XmlElement(name = "spezifischer-Transmissionswaermeverlust-Ist", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99")
	@Digits(integer = 4, fraction = 2)
	protected BigDecimal spezifischerTransmissionswaermeverlustIst;
	// This is optional, unlike the Ist value: null passes and omits the element. When set, the
	// same limits apply as for the Ist value: 0 to 99 with 2 fraction digits.
	@XmlElement(name = "spezifischer-Transmissionswaermeverlust-Hoechstwert")
	@DecimalMin("0")
	@DecimalMax("99")
	@Digits(integer = 4, fraction = 2)
	protected BigDecimal spezifischerTransmissionswaermeverlustHoechstwert;
	// A wrapper type is used so that "not given" (null, no element) can be told apart from 0. When
	// set, the value must lie between 0 and 100000000.
	@XmlElement(name = "angerechneter-lokaler-erneuerbarer-Strom")
	@DecimalMax("100000000")
	@DecimalMin("0")
	protected Integer angerechneterLokalerErneuerbarerStrom;
	// Precision is limited to one fraction digit, and the value must lie between 0 and 9999. For
	// example, 123.4 passes and 123.45 fails @Digits.
	@XmlElement(name = "Endenergiebedarf-Waerme-AN", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("9999")
	@Digits(integer = 5, fraction = 1)
	protected BigDecimal endenergiebedarfWaermeAN;
	// The same bounds apply as for endenergiebedarfWaermeAN: 0 to 9999, with at most one fraction
	// digit.
	@XmlElement(name = "Endenergiebedarf-Hilfsenergie-AN", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("9999")
	@Digits(integer = 5, fraction = 1)
	protected BigDecimal endenergiebedarfHilfsenergieAN;
	// The value must lie between 0 and 99999, with at most one fraction digit. For example, 87.3
	// passes, 87.35 fails @Digits, and 100000 fails @DecimalMax.
	@XmlElement(name = "Primaerenergiebedarf", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal primaerenergiebedarf;
	@XmlElement(name = "Primaerenergiebedarf-Hoechstwert-Neubau", required = true)
	@NotNull
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal primaerenergiebedarfHoechstwertNeubau;
	// This is optional, unlike the Neubau limit: null passes and omits the element. When set, the
	// value must lie between 0 and 99999, with one fraction digit.
	@XmlElement(name = "Primaerenergiebedarf-Hoechstwert-Bestand")
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal primaerenergiebedarfHoechstwertBestand;
	// The whole string must be one of the classes A+ through H. The plus sign is escaped because
	// "+" is a regex quantifier. "A+" passes, while "a" and "A++" fail.
	@XmlElement(name = "Energieeffizienzklasse", required = true)
	@NotNull
	@Pattern(regexp = "(A\\+)|(A)|(B)|(C)|(D)|(E)|(F)|(G)|(H)")
	protected String energieeffizienzklasse;
	// The text may be empty or up to 30 characters long; "." does not match line terminators, so a
	// value containing a newline fails. A null value passes and leaves the element out of the XML.
	@XmlElement(name = "EEWaermeG-Nutzung-1")
	@Pattern(regexp = ".{0,30}")
	protected String eeWaermeGNutzung1;
	// The value may be null, which omits the element; otherwise it is an int from 0 to 100
	// inclusive.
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
	// A Boolean wrapper is used, so null means the element is absent. A primitive boolean field
	// would always be written.
	@XmlElement(name = "verschaerft-nach-EEWaermeG-7-1-2-eingehalten")
	protected Boolean verschaerftNachEEWaermeG712Eingehalten;
	@XmlElement(name = "verschaerft-nach-EEWaermeG-8")
	@DecimalMax("100")
	@DecimalMin("0")
	protected Integer verschaerftNachEEWaermeG8;
	@XmlElement(name = "Primaerenergiebedarf-Hoechstwert-verschaerft")
	@DecimalMin("0")
	@DecimalMax("99999")
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal primaerenergiebedarfHoechstwertVerschaerft;
	@XmlElement(name = "spezifischer-Transmissionswaermeverlust-verschaerft")
	@DecimalMin("0")
	@DecimalMax("99")
	@Digits(integer = 4, fraction = 2)
	protected BigDecimal spezifischerTransmissionswaermeverlustVerschaerft;
	// The value may be null, which omits the element; true and false are written explicitly.
	@XmlElement(name = "Sommerlicher-Waermeschutz")
	protected Boolean sommerlicherWaermeschutz;
	// @Valid cascades into the nested object only when it is set; a null value passes and writes
	// no element.
	@XmlElement(name = "Zusaetzliche-Verbrauchsdaten")
	@Valid
	protected WohngebaeudeVerbrauchsDaten zusaetzlicheVerbrauchsdaten;

	/**
	 * Ruft den Wert der wohngebaeudeAnbaugrad-Eigenschaft ab.
	 * 
	 * @return possible object is {@link WohngebaeudeAnbaugradEnum }
	 * 
	 */
	public WohngebaeudeAnbaugradEnum getWohngebaeudeAnbaugrad() {
		return wohngebaeudeAnbaugrad;
	}

	/**
	 * Legt den Wert der wohngebaeudeAnbaugrad-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link WohngebaeudeAnbaugradEnum }
	 * 
	 */
	public void setWohngebaeudeAnbaugrad(WohngebaeudeAnbaugradEnum value) {
		// The old value is captured before the assignment so that the event reports both the
		// previous and the new value. Reversing the two lines would send the new value twice.
		WohngebaeudeAnbaugradEnum oldValue = this.wohngebaeudeAnbaugrad;
		this.wohngebaeudeAnbaugrad = value;
		firePropertyChange("wohngebaeudeAnbaugrad", oldValue, value);
	}

	/**
	 * Ruft den Wert der bruttovolumen-Eigenschaft ab.
	 * 
	 */
	public int getBruttovolumen() {
		return bruttovolumen;
	}

	/**
	 * Legt den Wert der bruttovolumen-Eigenschaft fest.
	 * 
	 */
	public void setBruttovolumen(int value) {
		// The int is boxed so that the old and new values reach firePropertyChange as objects. The
		// old value must be read before the assignment, or both arguments would carry the new
		// value.
		Integer oldValue = this.bruttovolumen;
		this.bruttovolumen = value;
		firePropertyChange("bruttovolumen", oldValue, value);
	}

	/**
	 * Ruft den Wert der durchschnittlicheGeschosshoehe-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getDurchschnittlicheGeschosshoehe() {
		return durchschnittlicheGeschosshoehe;
	}

	/**
	 * Legt den Wert der durchschnittlicheGeschosshoehe-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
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
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the bauteilOpak property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBauteilOpak().add(newItem);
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
		// The list is created on first access, so this getter never returns null, and an unset
		// list reads as empty. It is the live field, so adding or removing items changes this
		// object directly and never goes through firePropertyChange.
		if (bauteilOpak == null) {
			bauteilOpak = new ArrayList<BauteilOpakDaten>();
		}
		return this.bauteilOpak;
	}

	/**
	 * Gets the value of the bauteilTransparent property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the bauteilTransparent property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBauteilTransparent().add(newItem);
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
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the bauteilDach property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBauteilDach().add(newItem);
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
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getWaermebrueckenzuschlag() {
		return waermebrueckenzuschlag;
	}

	/**
	 * Legt den Wert der waermebrueckenzuschlag-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setWaermebrueckenzuschlag(BigDecimal value) {
		BigDecimal oldValue = this.waermebrueckenzuschlag;
		this.waermebrueckenzuschlag = value;
		firePropertyChange("waermebrueckenzuschlag", oldValue, value);
	}

	/**
	 * Ruft den Wert der transmissionswaermeverlust-Eigenschaft ab.
	 * 
	 */
	public int getTransmissionswaermeverlust() {
		return transmissionswaermeverlust;
	}

	/**
	 * Legt den Wert der transmissionswaermeverlust-Eigenschaft fest.
	 * 
	 */
	public void setTransmissionswaermeverlust(int value) {
		Integer oldValue = this.transmissionswaermeverlust;
		this.transmissionswaermeverlust = value;
		firePropertyChange("transmissionswaermeverlust", oldValue, value);
	}

	/**
	 * Ruft den Wert der luftdichtheit-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Luftdichtheit4701Enum }
	 * 
	 */
	public Luftdichtheit4701Enum getLuftdichtheit() {
		return luftdichtheit;
	}

	/**
	 * Legt den Wert der luftdichtheit-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Luftdichtheit4701Enum }
	 * 
	 */
	public void setLuftdichtheit(Luftdichtheit4701Enum value) {
		Luftdichtheit4701Enum oldValue = this.luftdichtheit;
		this.luftdichtheit = value;
		firePropertyChange("luftdichtheit", oldValue, value);
	}

	/**
	 * Ruft den Wert der lueftungswaermeverlust-Eigenschaft ab.
	 * 
	 */
	public int getLueftungswaermeverlust() {
		return lueftungswaermeverlust;
	}

	/**
	 * Legt den Wert der lueftungswaermeverlust-Eigenschaft fest.
	 * 
	 */
	public void setLueftungswaermeverlust(int value) {
		Integer oldValue = this.lueftungswaermeverlust;
		this.lueftungswaermeverlust = value;
		firePropertyChange("lueftungswaermeverlust", oldValue, value);
	}

	/**
	 * Ruft den Wert der solareWaermegewinne-Eigenschaft ab.
	 * 
	 */
	public int getSolareWaermegewinne() {
		return solareWaermegewinne;
	}

	/**
	 * Legt den Wert der solareWaermegewinne-Eigenschaft fest.
	 * 
	 */
	public void setSolareWaermegewinne(int value) {
		Integer oldValue = this.solareWaermegewinne;
		this.solareWaermegewinne = value;
		firePropertyChange("solareWaermegewinne", oldValue, value);
	}

	/**
	 * Ruft den Wert der interneWaermegewinne-Eigenschaft ab.
	 * 
	 */
	public int getInterneWaermegewinne() {
		return interneWaermegewinne;
	}

	/**
	 * Legt den Wert der interneWaermegewinne-Eigenschaft fest.
	 * 
	 */
	public void setInterneWaermegewinne(int value) {
		Integer oldValue = this.interneWaermegewinne;
		this.interneWaermegewinne = value;
		firePropertyChange("interneWaermegewinne", oldValue, value);
	}

	/**
	 * Gets the value of the heizungsanlage property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the heizungsanlage property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getHeizungsanlage().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link HeizungsanlageDaten }
	 * 
	 * 
	 */
	public List<HeizungsanlageDaten> getHeizungsanlage() {
		if (heizungsanlage == null) {
			heizungsanlage = new ArrayList<HeizungsanlageDaten>();
		}
		return this.heizungsanlage;
	}

	/**
	 * Ruft den Wert der pufferspeicherNenninhalt-Eigenschaft ab.
	 * 
	 */
	public int getPufferspeicherNenninhalt() {
		return pufferspeicherNenninhalt;
	}

	/**
	 * Legt den Wert der pufferspeicherNenninhalt-Eigenschaft fest.
	 * 
	 */
	public void setPufferspeicherNenninhalt(int value) {
		Integer oldValue = this.pufferspeicherNenninhalt;
		this.pufferspeicherNenninhalt = value;
		firePropertyChange("pufferspeicherNenninhalt", oldValue, value);
	}

	/**
	 * Ruft den Wert der heizkreisauslegungstemperatur-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHeizkreisauslegungstemperatur() {
		return heizkreisauslegungstemperatur;
	}

	/**
	 * Legt den Wert der heizkreisauslegungstemperatur-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setHeizkreisauslegungstemperatur(String value) {
		String oldValue = this.heizkreisauslegungstemperatur;
		this.heizkreisauslegungstemperatur = value;
		firePropertyChange("heizkreisauslegungstemperatur", oldValue, value);
	}

	/**
	 * Ruft den Wert der heizungsanlageInnerhalbHuelle-Eigenschaft ab.
	 * 
	 */
	public boolean isHeizungsanlageInnerhalbHuelle() {
		return heizungsanlageInnerhalbHuelle;
	}

	/**
	 * Legt den Wert der heizungsanlageInnerhalbHuelle-Eigenschaft fest.
	 * 
	 */
	public void setHeizungsanlageInnerhalbHuelle(boolean value) {
		// The boolean is boxed for firePropertyChange. The old value is captured before the field
		// is overwritten.
		Boolean oldValue = this.heizungsanlageInnerhalbHuelle;
		this.heizungsanlageInnerhalbHuelle = value;
		firePropertyChange("heizungsanlageInnerhalbHuelle", oldValue, value);
	}

	/**
	 * Gets the value of the trinkwarmwasseranlage property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the trinkwarmwasseranlage property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTrinkwarmwasseranlage().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TrinkwarmwasseranlageDaten }
	 * 
	 * 
	 */
	public List<TrinkwarmwasseranlageDaten> getTrinkwarmwasseranlage() {
		if (trinkwarmwasseranlage == null) {
			trinkwarmwasseranlage = new ArrayList<TrinkwarmwasseranlageDaten>();
		}
		return this.trinkwarmwasseranlage;
	}

	/**
	 * Ruft den Wert der trinkwarmwasserspeicherNenninhalt-Eigenschaft ab.
	 * 
	 */
	public int getTrinkwarmwasserspeicherNenninhalt() {
		return trinkwarmwasserspeicherNenninhalt;
	}

	/**
	 * Legt den Wert der trinkwarmwasserspeicherNenninhalt-Eigenschaft fest.
	 * 
	 */
	public void setTrinkwarmwasserspeicherNenninhalt(int value) {
		Integer oldValue = this.trinkwarmwasserspeicherNenninhalt;
		this.trinkwarmwasserspeicherNenninhalt = value;
		firePropertyChange("trinkwarmwasserspeicherNenninhalt", oldValue, value);
	}

	/**
	 * Ruft den Wert der trinkwarmwasserverteilungZirkulation-Eigenschaft ab.
	 * 
	 */
	public boolean isTrinkwarmwasserverteilungZirkulation() {
		return trinkwarmwasserverteilungZirkulation;
	}

	/**
	 * Legt den Wert der trinkwarmwasserverteilungZirkulation-Eigenschaft fest.
	 * 
	 */
	public void setTrinkwarmwasserverteilungZirkulation(boolean value) {
		Boolean oldValue = this.trinkwarmwasserverteilungZirkulation;
		this.trinkwarmwasserverteilungZirkulation = value;
		firePropertyChange("trinkwarmwasserverteilungZirkulation", oldValue, value);
	}

	/**
	 * Ruft den Wert der vereinfachteDatenaufnahme-Eigenschaft ab.
	 * 
	 */
	public boolean isVereinfachteDatenaufnahme() {
		return vereinfachteDatenaufnahme;
	}

	/**
	 * Legt den Wert der vereinfachteDatenaufnahme-Eigenschaft fest.
	 * 
	 */
	public void setVereinfachteDatenaufnahme(boolean value) {
		Boolean oldValue = this.vereinfachteDatenaufnahme;
		this.vereinfachteDatenaufnahme = value;
		firePropertyChange("vereinfachteDatenaufnahme", oldValue, value);
	}

	/**
	 * Ruft den Wert der spezifischerTransmissionswaermeverlustIst-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSpezifischerTransmissionswaermeverlustIst() {
		return spezifischerTransmissionswaermeverlustIst;
	}

	/**
	 * Legt den Wert der spezifischerTransmissionswaermeverlustIst-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSpezifischerTransmissionswaermeverlustIst(BigDecimal value) {
		BigDecimal oldValue = this.spezifischerTransmissionswaermeverlustIst;
		this.spezifischerTransmissionswaermeverlustIst = value;
		firePropertyChange("spezifischerTransmissionswaermeverlustIst", oldValue, value);
	}

	/**
	 * Ruft den Wert der spezifischerTransmissionswaermeverlustHoechstwert-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSpezifischerTransmissionswaermeverlustHoechstwert() {
		return spezifischerTransmissionswaermeverlustHoechstwert;
	}

	/**
	 * Legt den Wert der spezifischerTransmissionswaermeverlustHoechstwert-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSpezifischerTransmissionswaermeverlustHoechstwert(BigDecimal value) {
		BigDecimal oldValue = this.spezifischerTransmissionswaermeverlustHoechstwert;
		this.spezifischerTransmissionswaermeverlustHoechstwert = value;
		firePropertyChange("spezifischerTransmissionswaermeverlustHoechstwert", oldValue, value);
	}

	/**
	 * Ruft den Wert der angerechneterLokalerErneuerbarerStrom-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getAngerechneterLokalerErneuerbarerStrom() {
		return angerechneterLokalerErneuerbarerStrom;
	}

	/**
	 * Legt den Wert der angerechneterLokalerErneuerbarerStrom-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setAngerechneterLokalerErneuerbarerStrom(Integer value) {
		Integer oldValue = this.angerechneterLokalerErneuerbarerStrom;
		this.angerechneterLokalerErneuerbarerStrom = value;
		firePropertyChange("angerechneterLokalerErneuerbarerStrom", oldValue, value);
	}

	/**
	 * Ruft den Wert der endenergiebedarfWaermeAN-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getEndenergiebedarfWaermeAN() {
		return endenergiebedarfWaermeAN;
	}

	/**
	 * Legt den Wert der endenergiebedarfWaermeAN-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setEndenergiebedarfWaermeAN(BigDecimal value) {
		BigDecimal oldValue = this.endenergiebedarfWaermeAN;
		this.endenergiebedarfWaermeAN = value;
		firePropertyChange("endenergiebedarfWaermeAN", oldValue, value);
	}

	/**
	 * Ruft den Wert der endenergiebedarfHilfsenergieAN-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getEndenergiebedarfHilfsenergieAN() {
		return endenergiebedarfHilfsenergieAN;
	}

	/**
	 * Legt den Wert der endenergiebedarfHilfsenergieAN-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setEndenergiebedarfHilfsenergieAN(BigDecimal value) {
		BigDecimal oldValue = this.endenergiebedarfHilfsenergieAN;
		this.endenergiebedarfHilfsenergieAN = value;
		firePropertyChange("endenergiebedarfHilfsenergieAN", oldValue, value);
	}

	/**
	 * Ruft den Wert der primaerenergiebedarf-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getPrimaerenergiebedarf() {
		return primaerenergiebedarf;
	}

	/**
	 * Legt den Wert der primaerenergiebedarf-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setPrimaerenergiebedarf(BigDecimal value) {
		BigDecimal oldValue = this.primaerenergiebedarf;
		this.primaerenergiebedarf = value;
		firePropertyChange("primaerenergiebedarf", oldValue, value);
	}

	/**
	 * Ruft den Wert der primaerenergiebedarfHoechstwertNeubau-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getPrimaerenergiebedarfHoechstwertNeubau() {
		return primaerenergiebedarfHoechstwertNeubau;
	}

	/**
	 * Legt den Wert der primaerenergiebedarfHoechstwertNeubau-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setPrimaerenergiebedarfHoechstwertNeubau(BigDecimal value) {
		BigDecimal oldValue = this.primaerenergiebedarfHoechstwertNeubau;
		this.primaerenergiebedarfHoechstwertNeubau = value;
		firePropertyChange("primaerenergiebedarfHoechstwertNeubau", oldValue, value);
	}

	/**
	 * Ruft den Wert der primaerenergiebedarfHoechstwertBestand-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getPrimaerenergiebedarfHoechstwertBestand() {
		return primaerenergiebedarfHoechstwertBestand;
	}

	/**
	 * Legt den Wert der primaerenergiebedarfHoechstwertBestand-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setPrimaerenergiebedarfHoechstwertBestand(BigDecimal value) {
		BigDecimal oldValue = this.primaerenergiebedarfHoechstwertBestand;
		this.primaerenergiebedarfHoechstwertBestand = value;
		firePropertyChange("primaerenergiebedarfHoechstwertBestand", oldValue, value);
	}

	/**
	 * Ruft den Wert der energieeffizienzklasse-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEnergieeffizienzklasse() {
		return energieeffizienzklasse;
	}

	/**
	 * Legt den Wert der energieeffizienzklasse-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setEnergieeffizienzklasse(String value) {
		String oldValue = this.energieeffizienzklasse;
		this.energieeffizienzklasse = value;
		firePropertyChange("energieeffizienzklasse", oldValue, value);
	}

	/**
	 * Ruft den Wert der eeWaermeGNutzung1-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEEWaermeGNutzung1() {
		return eeWaermeGNutzung1;
	}

	/**
	 * Legt den Wert der eeWaermeGNutzung1-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setEEWaermeGNutzung1(String value) {
		String oldValue = this.eeWaermeGNutzung1;
		this.eeWaermeGNutzung1 = value;
		// The event name is "EEWaermeGNutzung1", not the field name "eeWaermeGNutzung1". JavaBeans
		// decapitalisation keeps a name unchanged when its first two letters are upper case, so
		// this spelling matches the bean property derived from getEEWaermeGNutzung1. Listeners
		// must register under this exact spelling.
		firePropertyChange("EEWaermeGNutzung1", oldValue, value);
	}

	/**
	 * Ruft den Wert der deckungsanteil1-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getDeckungsanteil1() {
		return deckungsanteil1;
	}

	/**
	 * Legt den Wert der deckungsanteil1-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setDeckungsanteil1(Integer value) {
		Integer oldValue = this.deckungsanteil1;
		this.deckungsanteil1 = value;
		firePropertyChange("deckungsanteil1", oldValue, value);
	}

	/**
	 * Ruft den Wert der eeWaermeGNutzung2-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEEWaermeGNutzung2() {
		return eeWaermeGNutzung2;
	}

	/**
	 * Legt den Wert der eeWaermeGNutzung2-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setEEWaermeGNutzung2(String value) {
		String oldValue = this.eeWaermeGNutzung2;
		this.eeWaermeGNutzung2 = value;
		// Uses the same capitalisation as EEWaermeGNutzung1: the event name follows the
		// getter-derived bean name "EEWaermeGNutzung2", not the field name.
		firePropertyChange("EEWaermeGNutzung2", oldValue, value);
	}

	/**
	 * Ruft den Wert der deckungsanteil2-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getDeckungsanteil2() {
		return deckungsanteil2;
	}

	/**
	 * Legt den Wert der deckungsanteil2-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setDeckungsanteil2(Integer value) {
		Integer oldValue = this.deckungsanteil2;
		this.deckungsanteil2 = value;
		firePropertyChange("deckungsanteil2", oldValue, value);
	}

	/**
	 * Ruft den Wert der eeWaermeGNutzung3-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEEWaermeGNutzung3() {
		return eeWaermeGNutzung3;
	}

	/**
	 * Legt den Wert der eeWaermeGNutzung3-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setEEWaermeGNutzung3(String value) {
		String oldValue = this.eeWaermeGNutzung3;
		this.eeWaermeGNutzung3 = value;
		// Uses the same capitalisation as EEWaermeGNutzung1: listeners must use
		// "EEWaermeGNutzung3".
		firePropertyChange("EEWaermeGNutzung3", oldValue, value);
	}

	/**
	 * Ruft den Wert der deckungsanteil3-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getDeckungsanteil3() {
		return deckungsanteil3;
	}

	/**
	 * Legt den Wert der deckungsanteil3-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setDeckungsanteil3(Integer value) {
		Integer oldValue = this.deckungsanteil3;
		this.deckungsanteil3 = value;
		firePropertyChange("deckungsanteil3", oldValue, value);
	}

	/**
	 * Ruft den Wert der verschaerftNachEEWaermeG712Eingehalten-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isVerschaerftNachEEWaermeG712Eingehalten() {
		return verschaerftNachEEWaermeG712Eingehalten;
	}

	/**
	 * Legt den Wert der verschaerftNachEEWaermeG712Eingehalten-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setVerschaerftNachEEWaermeG712Eingehalten(Boolean value) {
		Boolean oldValue = this.verschaerftNachEEWaermeG712Eingehalten;
		this.verschaerftNachEEWaermeG712Eingehalten = value;
		firePropertyChange("verschaerftNachEEWaermeG712Eingehalten", oldValue, value);
	}

	/**
	 * Ruft den Wert der verschaerftNachEEWaermeG8-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getVerschaerftNachEEWaermeG8() {
		return verschaerftNachEEWaermeG8;
	}

	/**
	 * Legt den Wert der verschaerftNachEEWaermeG8-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Integer }
	 * 
	 */
	public void setVerschaerftNachEEWaermeG8(Integer value) {
		Integer oldValue = this.verschaerftNachEEWaermeG8;
		this.verschaerftNachEEWaermeG8 = value;
		firePropertyChange("verschaerftNachEEWaermeG8", oldValue, value);
	}

	/**
	 * Ruft den Wert der primaerenergiebedarfHoechstwertVerschaerft-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getPrimaerenergiebedarfHoechstwertVerschaerft() {
		return primaerenergiebedarfHoechstwertVerschaerft;
	}

	/**
	 * Legt den Wert der primaerenergiebedarfHoechstwertVerschaerft-Eigenschaft
	 * fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setPrimaerenergiebedarfHoechstwertVerschaerft(BigDecimal value) {
		BigDecimal oldValue = this.primaerenergiebedarfHoechstwertVerschaerft;
		this.primaerenergiebedarfHoechstwertVerschaerft = value;
		firePropertyChange("primaerenergiebedarfHoechstwertVerschaerft", oldValue, value);
	}

	/**
	 * Ruft den Wert der spezifischerTransmissionswaermeverlustVerschaerft-Eigenschaft ab.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSpezifischerTransmissionswaermeverlustVerschaerft() {
		return spezifischerTransmissionswaermeverlustVerschaerft;
	}

	/**
	 * Legt den Wert der spezifischerTransmissionswaermeverlustVerschaerft-Eigenschaft
	 * fest.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSpezifischerTransmissionswaermeverlustVerschaerft(BigDecimal value) {
		BigDecimal oldValue = this.spezifischerTransmissionswaermeverlustVerschaerft;
		this.spezifischerTransmissionswaermeverlustVerschaerft = value;
		firePropertyChange("spezifischerTransmissionswaermeverlustVerschaerft", oldValue, value);
	}

	/**
	 * Ruft den Wert der sommerlicherWaermeschutz-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSommerlicherWaermeschutz() {
		return sommerlicherWaermeschutz;
	}

	/**
	 * Legt den Wert der sommerlicherWaermeschutz-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link Boolean }
	 * 
	 */
	public void setSommerlicherWaermeschutz(Boolean value) {
		Boolean oldValue = this.sommerlicherWaermeschutz;
		this.sommerlicherWaermeschutz = value;
		firePropertyChange("sommerlicherWaermeschutz", oldValue, value);
	}

	/**
	 * Ruft den Wert der zusaetzlicheVerbrauchsdaten-Eigenschaft ab.
	 * 
	 * @return possible object is {@link WohngebaeudeVerbrauchsDaten }
	 * 
	 */
	public WohngebaeudeVerbrauchsDaten getZusaetzlicheVerbrauchsdaten() {
		return zusaetzlicheVerbrauchsdaten;
	}

	/**
	 * Legt den Wert der zusaetzlicheVerbrauchsdaten-Eigenschaft fest.
	 * 
	 * @param value allowed object is {@link WohngebaeudeVerbrauchsDaten }
	 * 
	 */
	public void setZusaetzlicheVerbrauchsdaten(WohngebaeudeVerbrauchsDaten value) {
		WohngebaeudeVerbrauchsDaten oldValue = this.zusaetzlicheVerbrauchsdaten;
		this.zusaetzlicheVerbrauchsdaten = value;
		firePropertyChange("zusaetzlicheVerbrauchsdaten", oldValue, value);
	}

}
