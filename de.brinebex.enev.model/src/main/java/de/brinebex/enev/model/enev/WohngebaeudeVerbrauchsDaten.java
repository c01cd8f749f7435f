package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;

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
import javax.xml.bind.annotation.XmlType;

/**
 * Container class for energy consumption values of a residential building,
 * together with the surcharges and result values derived from them.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wohngebaeude-Verbrauchs-Daten", propOrder = {
		"flaechenermittlungANAusWohnflaeche", "wohnflaeche", "kellerBeheizt",
		"energietraeger", "leerstandszuschlagHeizung",
		"leerstandszuschlagWarmwasser", "warmwasserzuschlag", "kuehlzuschlag",
		"mittlererEndenergieverbrauch", "mittlererPrimaerenergieverbrauch",
		"energieeffizienzklasse" })
public class WohngebaeudeVerbrauchsDaten extends PropertyChangeModelObject {

	// Validation requires this flag even though the XML binding marks it optional, so a null flag
	// fails.
	@XmlElement(name = "Flaechenermittlung-AN-aus-Wohnflaeche")
	@NotNull
	protected Boolean flaechenermittlungANAusWohnflaeche;
	// Optional. When set, it must lie in 0 to 1000000 inclusive, a lower cap than the 10000000
	// used for the area in WohngebaeudeDaten.
	@XmlElement(name = "Wohnflaeche")
	@DecimalMax("1000000")
	@DecimalMin("0")
	protected Integer wohnflaeche;
	// Optional and unconstrained, so null is a legal third state next to true and false.
	@XmlElement(name = "Keller-beheizt")
	protected Boolean kellerBeheizt;
	// Must hold between 1 and 8 entries, and each entry is validated in turn. The getter replaces
	// null with an empty list, so a list that was never filled usually fails the size rule rather
	// than @NotNull.
	@XmlElement(name = "Energietraeger", required = true)
	@NotNull
	@Size(min = 1, max = 8)
	@Valid
	protected List<EnergietraegerDaten> energietraeger;
	// Both Leerstandszuschlag blocks are mandatory and validated recursively, unlike the two
	// surcharge blocks that follow, which may be null.
	@XmlElement(name = "Leerstandszuschlag-Heizung", required = true)
	@NotNull
	@Valid
	protected LeerstandszuschlagHeizungDaten leerstandszuschlagHeizung;
	@XmlElement(name = "Leerstandszuschlag-Warmwasser", required = true)
	@NotNull
	@Valid
	protected LeerstandszuschlagWarmwasserDaten leerstandszuschlagWarmwasser;
	@XmlElement(name = "Warmwasserzuschlag")
	@Valid
	protected WarmwasserzuschlagDaten warmwasserzuschlag;
	@XmlElement(name = "Kuehlzuschlag")
	@Valid
	protected KuehlzuschlagDaten kuehlzuschlag;
	// Must be below 100000 with at most one decimal place: 99999.9 passes, while 100000 and 12.34
	// fail. The six integer digits allowed by @Digits never become the limit, because the
	// exclusive maximum already stops at five. The message prefix names the field in validation
	// output.
	@XmlElement(name = "Mittlerer-Endenergieverbrauch", required = true)
	@NotNull(message = "WohngebaeudeVerbrauchsDaten.mittlererEndenergieverbrauch {javax.validation.constraints.NotNull.message}")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal mittlererEndenergieverbrauch;
	// Same limits as the final energy value above. Its own message prefix lets the two violations
	// be told apart.
	@XmlElement(name = "Mittlerer-Primaerenergieverbrauch", required = true)
	@NotNull(message = "WohngebaeudeVerbrauchsDaten.mittlererPrimaerenergieverbrauch {javax.validation.constraints.NotNull.message}")
	@DecimalMax(value = "100000", inclusive = false)
	@Digits(integer = 6, fraction = 1)
	protected BigDecimal mittlererPrimaerenergieverbrauch;
	// @Pattern must match the whole string: exactly one of A+ or A to H, uppercase, with no
	// spaces. The plus is escaped so "A+" is literal. Null passes the pattern and is caught by
	// @NotNull.
	@XmlElement(name = "Energieeffizienzklasse", required = true)
	@NotNull
	@Pattern(regexp = "(A\\+)|(A)|(B)|(C)|(D)|(E)|(F)|(G)|(H)")
	protected String energieeffizienzklasse;

	/**
	 * Gets the value of the flaechenermittlungANAusWohnflaeche property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getFlaechenermittlungANAusWohnflaeche() {
		return flaechenermittlungANAusWohnflaeche;
	}

	/**
	 * Sets the value of the flaechenermittlungANAusWohnflaeche property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setFlaechenermittlungANAusWohnflaeche(Boolean value) {
		Boolean oldValue = this.flaechenermittlungANAusWohnflaeche;
		this.flaechenermittlungANAusWohnflaeche = value;
		// The field is set before the event fires, so a listener calling the getter already sees
		// the new value.
		firePropertyChange("flaechenermittlungANAusWohnflaeche", oldValue,
				value);
	}

	/**
	 * Gets the value of the wohnflaeche property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getWohnflaeche() {
		return wohnflaeche;
	}

	/**
	 * Sets the value of the wohnflaeche property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setWohnflaeche(Integer value) {
		Integer oldValue = this.wohnflaeche;
		this.wohnflaeche = value;
		firePropertyChange("wohnflaeche", oldValue, value);
	}

	/**
	 * Gets the value of the kellerBeheizt property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getKellerBeheizt() {
		return kellerBeheizt;
	}

	/**
	 * Sets the value of the kellerBeheizt property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setKellerBeheizt(Boolean value) {
		Boolean oldValue = this.kellerBeheizt;
		this.kellerBeheizt = value;
		firePropertyChange("kellerBeheizt", oldValue, value);
	}

	/**
	 * Gets the value of the energietraeger property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the Jaxb object. This is why there is not a <CODE>set</CODE> method
	 * for the energietraeger property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getEnergietraeger().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link EnergietraegerDaten }
	 * 
	 * 
	 */
	public List<EnergietraegerDaten> getEnergietraeger() {
		// Created lazily so this getter never returns null. Calling it on an instance whose list
		// was never set turns the field into an empty list, and that list then fails the size rule
		// rather than @NotNull.
		if (energietraeger == null) {
			energietraeger = new ArrayList<EnergietraegerDaten>();
		}
		return this.energietraeger;
	}

	/**
	 * Gets the value of the leerstandszuschlagHeizung property.
	 * 
	 * @return possible object is {@link LeerstandszuschlagHeizungDaten }
	 * 
	 */
	public LeerstandszuschlagHeizungDaten getLeerstandszuschlagHeizung() {
		return leerstandszuschlagHeizung;
	}

	/**
	 * Sets the value of the leerstandszuschlagHeizung property.
	 * 
	 * @param value
	 *            allowed object is {@link LeerstandszuschlagHeizungDaten }
	 * 
	 */
	public void setLeerstandszuschlagHeizung(LeerstandszuschlagHeizungDaten value) {
		LeerstandszuschlagHeizungDaten oldValue = this.leerstandszuschlagHeizung;
		this.leerstandszuschlagHeizung = value;
		firePropertyChange("leerstandszuschlagHeizung", oldValue, value);
	}

	/**
	 * Gets the value of the leerstandszuschlagWarmwasser property.
	 * 
	 * @return possible object is {@link LeerstandszuschlagWarmwasserDaten }
	 * 
	 */
	public LeerstandszuschlagWarmwasserDaten getLeerstandszuschlagWarmwasser() {
		return leerstandszuschlagWarmwasser;
	}

	/**
	 * Sets the value of the leerstandszuschlagWarmwasser property.
	 * 
	 * @param value
	 *            allowed object is {@link LeerstandszuschlagWarmwasserDaten }
	 * 
	 */
	public void setLeerstandszuschlagWarmwasser(
			LeerstandszuschlagWarmwasserDaten value) {
		LeerstandszuschlagWarmwasserDaten oldValue = this.leerstandszuschlagWarmwasser;
		this.leerstandszuschlagWarmwasser = value;
		firePropertyChange("leerstandszuschlagWarmwasser", oldValue, value);
	}

	/**
	 * Gets the value of the warmwasserzuschlag property.
	 * 
	 * @return possible object is {@link WarmwasserzuschlagDaten }
	 * 
	 */
	public WarmwasserzuschlagDaten getWarmwasserzuschlag() {
		return warmwasserzuschlag;
	}

	/**
	 * Sets the value of the warmwasserzuschlag property.
	 * 
	 * @param value
	 *            allowed object is {@link WarmwasserzuschlagDaten }
	 * 
	 */
	public void setWarmwasserzuschlag(WarmwasserzuschlagDaten value) {
		WarmwasserzuschlagDaten oldValue = this.warmwasserzuschlag;
		this.warmwasserzuschlag = value;
		firePropertyChange("warmwasserzuschlag", oldValue, value);
	}

	/**
	 * Gets the value of the kuehlzuschlag property.
	 * 
	 * @return possible object is {@link KuehlzuschlagDaten }
	 * 
	 */
	public KuehlzuschlagDaten getKuehlzuschlag() {
		return kuehlzuschlag;
	}

	/**
	 * Sets the value of the kuehlzuschlag property.
	 * 
	 * @param value
	 *            allowed object is {@link KuehlzuschlagDaten }
	 * 
	 */
	public void setKuehlzuschlag(KuehlzuschlagDaten value) {
		KuehlzuschlagDaten oldValue = this.kuehlzuschlag;
		this.kuehlzuschlag = value;
		firePropertyChange("kuehlzuschlag", oldValue, value);
	}

	/**
	 * Gets the value of the mittlererEndenergieverbrauch property.
	 * 
	 * @return possible object is {@link BigDecimal}
	 * 
	 */
	public BigDecimal getMittlererEndenergieverbrauch() {
		return mittlererEndenergieverbrauch;
	}

	/**
	 * Sets the value of the mittlererEndenergieverbrauch property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal}
	 * 
	 */
	public void setMittlererEndenergieverbrauch(BigDecimal value) {
		BigDecimal oldValue = this.mittlererEndenergieverbrauch;
		this.mittlererEndenergieverbrauch = value;
		firePropertyChange("mittlererEndenergieverbrauch", oldValue, value);
	}

	/**
	 * Gets the value of the mittlererPrimaerenergieverbrauch property.
	 * 
	 * @return possible object is {@link BigDecimal}
	 * 
	 */
	public BigDecimal getMittlererPrimaerenergieverbrauch() {
		return mittlererPrimaerenergieverbrauch;
	}

	/**
	 * Sets the value of the mittlererPrimaerenergieverbrauch property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal}
	 * 
	 */
	public void setMittlererPrimaerenergieverbrauch(BigDecimal value) {
		BigDecimal oldValue = this.mittlererPrimaerenergieverbrauch;
		this.mittlererPrimaerenergieverbrauch = value;
		firePropertyChange("mittlererPrimaerenergieverbrauch", oldValue, value);
	}

	/**
	 * Gets the value of the energieeffizienzklasse property.
	 * 
	 * @return possible object is {@link String}
	 * 
	 */
	public String getEnergieeffizienzklasse() {
		return energieeffizienzklasse;
	}

	/**
	 * Sets the value of the energieeffizienzklasse property.
	 * 
	 * @param value
	 *            allowed object is {@link String}
	 * 
	 */
	public void setEnergieeffizienzklasse(String value) {
		String oldValue = this.energieeffizienzklasse;
		this.energieeffizienzklasse = value;
		firePropertyChange("energieeffizienzklasse", oldValue, value);
	}
}
