package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.enev.enums.GebaeudetypEnum;

import javax.validation.Valid;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Building data container for residential building data. It holds the
 * consumption and demand data objects of a building.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wohngebaeude-Daten", propOrder = { "gebaeudetyp",
		"anzahlWohneinheiten", "gebaeudenutzflaeche", "verbrauchswerte",
		"bedarfswerteEasy", "bedarfswerte41084701", "bedarfswerte18599" })
public class WohngebaeudeDaten extends PropertyChangeModelObject {

	// Field names must match the propOrder entries in @XmlType, or the JAXB context fails to
	// build. The type is written as a plain string element and is required by both the XML binding
	// and validation.
	@XmlElement(name = "Gebaeudetyp", required = true)
	@XmlSchemaType(name = "string")
	@NotNull
	protected GebaeudetypEnum gebaeudetyp;
	// Optional in the XML binding but rejected by validation when null. The range 0 to 10000000
	// includes both ends, so zero units passes.
	@XmlElement(name = "Anzahl-Wohneinheiten")
	@NotNull
	@DecimalMax("10000000")
	@DecimalMin("0")
	protected Integer anzahlWohneinheiten;
	// Same rule as the unit count: null fails validation, and any value from 0 to 10000000
	// inclusive is accepted.
	@XmlElement(name = "Gebaeudenutzflaeche")
	@NotNull
	@DecimalMax("10000000")
	@DecimalMin("0")
	protected Integer gebaeudenutzflaeche;
	// The four value blocks below are all optional. @Valid checks a block's own constraints only
	// when the block is set; a null block is skipped.
	@XmlElement(name = "Verbrauchswerte")
	@Valid
	protected WohngebaeudeVerbrauchsDaten verbrauchswerte;
	@XmlElement(name = "Bedarfswerte-easy")
	@Valid
	protected WohngebaeudeBedarfsDatenEasy bedarfswerteEasy;
	// The JAXB element name keeps its hyphens, so "Bedarfswerte-4108-4701" in XML maps to this
	// field, not the Java name.
	@XmlElement(name = "Bedarfswerte-4108-4701")
	@Valid
	protected WohngebaeudeBedarfsDaten41084701 bedarfswerte41084701;
	@XmlElement(name = "Bedarfswerte-18599")
	@Valid
	protected WohngebaeudeBedarfsDaten18599 bedarfswerte18599;

	/**
	 * Gets the value of the gebaeudetyp property.
	 * 
	 * @return possible object is {@link GebaeudetypEnum }
	 * 
	 */
	public GebaeudetypEnum getGebaeudetyp() {
		return gebaeudetyp;
	}

	/**
	 * Sets the value of the gebaeudetyp property.
	 * 
	 * @param value
	 *            allowed object is {@link GebaeudetypEnum }
	 * 
	 */
	public void setGebaeudetyp(GebaeudetypEnum value) {
		GebaeudetypEnum oldValue = this.gebaeudetyp;
		this.gebaeudetyp = value;
		// The field is assigned before the event fires, so a listener that calls the getter
		// already sees the new value.
		firePropertyChange("gebaeudetyp", oldValue, value);
	}

	/**
	 * Gets the value of the anzahlWohneinheiten property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getAnzahlWohneinheiten() {
		return anzahlWohneinheiten;
	}

	/**
	 * Sets the value of the anzahlWohneinheiten property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setAnzahlWohneinheiten(Integer value) {
		Integer oldValue = this.anzahlWohneinheiten;
		this.anzahlWohneinheiten = value;
		firePropertyChange("anzahlWohneinheiten", oldValue, value);
	}

	/**
	 * Gets the value of the gebaeudenutzflaeche property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getGebaeudenutzflaeche() {
		return gebaeudenutzflaeche;
	}

	/**
	 * Sets the value of the gebaeudenutzflaeche property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setGebaeudenutzflaeche(Integer value) {
		Integer oldValue = this.gebaeudenutzflaeche;
		this.gebaeudenutzflaeche = value;
		firePropertyChange("gebaeudenutzflaeche", oldValue, value);
	}

	/**
	 * Gets the value of the verbrauchswerte property.
	 * 
	 * @return possible object is {@link WohngebaeudeVerbrauchsDaten }
	 * 
	 */
	public WohngebaeudeVerbrauchsDaten getVerbrauchswerte() {
		return verbrauchswerte;
	}

	/**
	 * Sets the value of the verbrauchswerte property.
	 * 
	 * @param value
	 *            allowed object is {@link WohngebaeudeVerbrauchsDaten }
	 * 
	 */
	public void setVerbrauchswerte(WohngebaeudeVerbrauchsDaten value) {
		WohngebaeudeVerbrauchsDaten oldValue = this.verbrauchswerte;
		this.verbrauchswerte = value;
		firePropertyChange("verbrauchswerte", oldValue, value);
	}

	/**
	 * Gets the value of the bedarfswerteEasy property.
	 * 
	 * @return possible object is {@link WohngebaeudeBedarfsDatenEasy }
	 * 
	 */
	public WohngebaeudeBedarfsDatenEasy getBedarfswerteEasy() {
		return bedarfswerteEasy;
	}

	/**
	 * Sets the value of the bedarfswerteEasy property.
	 * 
	 * @param value
	 *            allowed object is {@link WohngebaeudeBedarfsDatenEasy }
	 * 
	 */
	public void setBedarfswerteEasy(WohngebaeudeBedarfsDatenEasy value) {
		WohngebaeudeBedarfsDatenEasy oldValue = this.bedarfswerteEasy;
		this.bedarfswerteEasy = value;
		firePropertyChange("bedarfswerteEasy", oldValue, value);
	}

	/**
	 * Gets the value of the bedarfswerte41084701 property.
	 * 
	 * @return possible object is {@link WohngebaeudeBedarfsDaten41084701 }
	 * 
	 */
	public WohngebaeudeBedarfsDaten41084701 getBedarfswerte41084701() {
		return bedarfswerte41084701;
	}

	/**
	 * Sets the value of the bedarfswerte41084701 property.
	 * 
	 * @param value
	 *            allowed object is {@link WohngebaeudeBedarfsDaten41084701 }
	 * 
	 */
	public void setBedarfswerte41084701(WohngebaeudeBedarfsDaten41084701 value) {
		WohngebaeudeBedarfsDaten41084701 oldValue = this.bedarfswerte41084701;
		this.bedarfswerte41084701 = value;
		firePropertyChange("bedarfswerte41084701", oldValue, value);
	}

	/**
	 * Gets the value of the bedarfswerte18599 property.
	 * 
	 * @return possible object is {@link WohngebaeudeBedarfsDaten18599 }
	 * 
	 */
	public WohngebaeudeBedarfsDaten18599 getBedarfswerte18599() {
		return bedarfswerte18599;
	}

	/**
	 * Sets the value of the bedarfswerte18599 property.
	 * 
	 * @param value
	 *            allowed object is {@link WohngebaeudeBedarfsDaten18599 }
	 * 
	 */
	public void setBedarfswerte18599(WohngebaeudeBedarfsDaten18599 value) {
		WohngebaeudeBedarfsDaten18599 oldValue = this.bedarfswerte18599;
		this.bedarfswerte18599 = value;
		firePropertyChange("bedarfswerte18599", oldValue, value);
	}
}
