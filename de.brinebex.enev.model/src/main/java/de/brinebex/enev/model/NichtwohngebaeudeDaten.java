package de.brinebex.enev.model;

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
 * <p>
 * Java-Klasse fuer Nichtwohngebaeude-Daten complex type.
 *
 */
@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Nichtwohngebaeude-Daten", propOrder = { "hauptnutzungGebaeudekategorie", "nettogrundflaeche", "verbrauchswerteNWG", "bedarfswerteNWG" })
public class NichtwohngebaeudeDaten extends PropertyChangeModelObject {

	// The pattern must match the whole value, 1 to 40 characters, so an empty string fails; the
	// dot excludes line terminators, so a value containing a newline fails as well.
	@XmlElement(name = "Hauptnutzung-Gebaeudekategorie", required = true)
	@NotNull
	@Pattern(regexp = ".{1,40}")
	protected String hauptnutzungGebaeudekategorie;
	// As a primitive int this never holds null, so NotNull cannot fail; an absent element leaves
	// it at 0, which still passes the 0 to 1000000 bounds.
	@XmlElement(name = "Nettogrundflaeche")
	@NotNull
	@DecimalMax("1000000")
	@DecimalMin("0")
	protected int nettogrundflaeche;
	// Optional; Valid cascades validation into the nested object only when it is non-null.
	@XmlElement(name = "Verbrauchswerte-NWG")
	@Valid
	protected NichtwohngebaeudeVerbrauchsDaten verbrauchswerteNWG;
	// Optional like the consumption data; Valid checks the nested object only when it is set.
	@XmlElement(name = "Bedarfswerte-NWG")
	@Valid
	protected NichtwohngebaeudeBedarfsDaten bedarfswerteNWG;

	/**
	 * Ruft den Wert der hauptnutzungGebaeudekategorie-Eigenschaft ab.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getHauptnutzungGebaeudekategorie() {
		return hauptnutzungGebaeudekategorie;
	}

	/**
	 * Legt den Wert der hauptnutzungGebaeudekategorie-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setHauptnutzungGebaeudekategorie(String value) {
		String oldValue = this.hauptnutzungGebaeudekategorie;
		this.hauptnutzungGebaeudekategorie = value;
		firePropertyChange("hauptnutzungGebaeudekategorie", oldValue, value);
	}

	/**
	 * Ruft den Wert der nettogrundflaeche-Eigenschaft ab.
	 *
	 */
	public int getNettogrundflaeche() {
		return nettogrundflaeche;
	}

	/**
	 * Legt den Wert der nettogrundflaeche-Eigenschaft fest.
	 *
	 */
	public void setNettogrundflaeche(int value) {
		// The old int is boxed so old and new values reach firePropertyChange as objects.
		Integer oldValue = this.nettogrundflaeche;
		this.nettogrundflaeche = value;
		firePropertyChange("nettogrundflaeche", oldValue, value);
	}

	/**
	 * Ruft den Wert der verbrauchswerteNWG-Eigenschaft ab.
	 *
	 * @return possible object is {@link NichtwohngebaeudeVerbrauchsDaten }
	 *
	 */
	public NichtwohngebaeudeVerbrauchsDaten getVerbrauchswerteNWG() {
		return verbrauchswerteNWG;
	}

	/**
	 * Legt den Wert der verbrauchswerteNWG-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link NichtwohngebaeudeVerbrauchsDaten }
	 *
	 */
	public void setVerbrauchswerteNWG(NichtwohngebaeudeVerbrauchsDaten value) {
		NichtwohngebaeudeVerbrauchsDaten oldValue = this.verbrauchswerteNWG;
		this.verbrauchswerteNWG = value;
		firePropertyChange("verbrauchswerteNWG", oldValue, value);
	}

	/**
	 * Ruft den Wert der bedarfswerteNWG-Eigenschaft ab.
	 *
	 * @return possible object is {@link NichtwohngebaeudeBedarfsDaten }
	 *
	 */
	public NichtwohngebaeudeBedarfsDaten getBedarfswerteNWG() {
		return bedarfswerteNWG;
	}

	/**
	 * Legt den Wert der bedarfswerteNWG-Eigenschaft fest.
	 *
	 * @param value
	 *            allowed object is {@link NichtwohngebaeudeBedarfsDaten }
	 *
	 */
	public void setBedarfswerteNWG(NichtwohngebaeudeBedarfsDaten value) {
		NichtwohngebaeudeBedarfsDaten oldValue = this.bedarfswerteNWG;
		this.bedarfswerteNWG = value;
		firePropertyChange("bedarfswerteNWG", oldValue, value);
	}

}
