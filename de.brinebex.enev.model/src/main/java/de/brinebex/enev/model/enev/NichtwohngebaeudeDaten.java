/*
 * Holds the data block for a non-residential building, which JAXB maps field by field to the XML
 * type "Nichtwohngebaeude-Daten" in the propOrder sequence. Bean Validation requires a category
 * text of 1 to 40 characters and a floor area from 0 to 1,000,000. The two nested value blocks may
 * be null, and when set they are validated recursively. Each setter assigns the field before
 * calling the inherited firePropertyChange with the old and new values, so a listener that calls
 * the getter already sees the new value.
 */
package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;

import javax.validation.Valid;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Angaben werden nur gemacht, falls es sich nicht um ein Wohngebäude handelt. 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Nichtwohngebaeude-Daten", propOrder = {
		"hauptnutzungGebaeudekategorie",
		"nettogrundflaeche",
		"verbrauchswerteNWG",
		"bedarfswerteNWG" })
public class NichtwohngebaeudeDaten extends PropertyChangeModelObject {

	/**
	 * Beispiele: 
	 * "Bürogebäude"
	 * "Schule/Bildungszentrum/Halle", 
	 * "Halle/große Werkstatt-60-80% kühl. Fläche",
	 * "Halle/große Werkstatt-100% nicht kühl. Fläche"
	 */
	@XmlElement(name = "Hauptnutzung-Gebaeudekategorie", required = true)	
	@NotNull
	@Pattern(regexp=".{1,40}")
	protected String hauptnutzungGebaeudekategorie;

	/**
	 * Diese Fläche dient der Bestimmung der energetischen Qualität der Gebäudehülle
	 * [m²]
	 */
	@XmlElement(name = "Nettogrundflaeche")
	@NotNull
	@DecimalMax(value = "1000000")
	@DecimalMin(value = "0")
	protected Integer nettogrundflaeche;
	
	// No @NotNull here, so null passes validation; @Valid applies the nested checks only when a
	// block is set.
	@XmlElement(name = "Verbrauchswerte-NWG")
	@Valid
	protected NichtwohngebaeudeVerbrauchsDaten verbrauchswerteNWG;
	
	// Optional in the same way as the consumption block, with nested checks only when present.
	@XmlElement(name = "Bedarfswerte-NWG")
	@Valid
	protected NichtwohngebaeudeBedarfsDaten bedarfswerteNWG;

	/**
	 * @see hauptnutzungGebaeudekategorie
	 */
	public String getHauptnutzungGebaeudekategorie() {
		return hauptnutzungGebaeudekategorie;
	}

	/**
	 * @see hauptnutzungGebaeudekategorie
	 */
	public void setHauptnutzungGebaeudekategorie(String value) {
		// The old value is saved before the overwrite so the change event can report both values.
		String oldValue = this.hauptnutzungGebaeudekategorie;
		this.hauptnutzungGebaeudekategorie = value;
		firePropertyChange("hauptnutzungGebaeudekategorie", oldValue, value);
	}

	/**
	 * @see nettogrundflaeche
	 */
	public Integer getNettogrundflaeche() {
		return nettogrundflaeche;
	}

	/**
	 * @see nettogrundflaeche
	 */
	public void setNettogrundflaeche(Integer value) {
		// The setter accepts null or out-of-range numbers; the 0 to 1,000,000 limit is enforced
		// only when a validator runs.
		Integer oldValue = this.nettogrundflaeche;
		this.nettogrundflaeche = value;
		firePropertyChange("nettogrundflaeche", oldValue, value);
	}

	/**
	 * @see verbrauchswerteNWG
	 */
	public NichtwohngebaeudeVerbrauchsDaten getVerbrauchswerteNWG() {
		return verbrauchswerteNWG;
	}

	/**
	 * @see verbrauchswerteNWG
	 */
	public void setVerbrauchswerteNWG(NichtwohngebaeudeVerbrauchsDaten value) {
		NichtwohngebaeudeVerbrauchsDaten oldValue = this.verbrauchswerteNWG;
		this.verbrauchswerteNWG = value;
		firePropertyChange("verbrauchswerteNWG", oldValue, value);
	}

	/**
	 * @see bedarfswerteNWG
	 */
	public NichtwohngebaeudeBedarfsDaten getBedarfswerteNWG() {
		return bedarfswerteNWG;
	}

	/**
	 * @see bedarfswerteNWG
	 */
	public void setBedarfswerteNWG(NichtwohngebaeudeBedarfsDaten value) {
		NichtwohngebaeudeBedarfsDaten oldValue = this.bedarfswerteNWG;
		this.bedarfswerteNWG = value;
		firePropertyChange("bedarfswerteNWG", oldValue, value);
	}

}
