/*
 * Maps the sixteen German states to the exact strings of the XML type Bundesland-enum. JAXB reads
 * and writes the XmlEnumValue text, while value and fromValue give code access to the same
 * strings. The names hold umlauts, so the file's encoding must carry them intact.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Bundesland-enum")
@XmlEnum
public enum BundeslandEnum implements HasRepresentation {

	@XmlEnumValue("Baden-Württemberg")
	BADEN_WUERTTEMBERG("Baden-Württemberg"),

	@XmlEnumValue("Bayern")
	BAYERN("Bayern"),

	@XmlEnumValue("Berlin")
	BERLIN("Berlin"),

	@XmlEnumValue("Brandenburg")
	BRANDENBURG("Brandenburg"),

	@XmlEnumValue("Bremen")
	BREMEN("Bremen"),

	@XmlEnumValue("Hamburg")
	HAMBURG("Hamburg"),

	@XmlEnumValue("Hessen")
	HESSEN("Hessen"),

	@XmlEnumValue("Mecklenburg-Vorpommern")
	MECKLENBURG_VORPOMMERN("Mecklenburg-Vorpommern"),

	@XmlEnumValue("Niedersachsen")
	NIEDERSACHSEN("Niedersachsen"),

	@XmlEnumValue("Nordrhein-Westfalen")
	NORDRHEIN_WESTFALEN("Nordrhein-Westfalen"),

	@XmlEnumValue("Rheinland-Pfalz")
	RHEINLAND_PFALZ("Rheinland-Pfalz"),

	@XmlEnumValue("Saarland")
	SAARLAND("Saarland"),

	@XmlEnumValue("Sachsen")
	SACHSEN("Sachsen"),

	@XmlEnumValue("Sachsen-Anhalt")
	SACHSEN_ANHALT("Sachsen-Anhalt"),

	@XmlEnumValue("Schleswig-Holstein")
	SCHLESWIG_HOLSTEIN("Schleswig-Holstein"),

	@XmlEnumValue("Thüringen")
	THUERINGEN("Thüringen");

	/**
	 * Must equal the XmlEnumValue text of its constant, since fromValue compares against this
	 * field and JAXB uses the annotation.
	 */
	private final String value;

	BundeslandEnum(final String v) {
		this.value = v;
	}

	@Override
	public String value() {
		return this.value;
	}

	/**
	 * Searches linearly for an exact, case-sensitive match. "Thüringen" yields THUERINGEN, while
	 * "Thueringen" or null ends in IllegalArgumentException because no value equals it.
	 */
	public static BundeslandEnum fromValue(final String v) {
		for (final BundeslandEnum c : BundeslandEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
