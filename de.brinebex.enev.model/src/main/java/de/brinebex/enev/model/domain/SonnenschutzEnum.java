/*
 * Maps five sun- and glare-protection variants to the German text used in the XML; value() gives
 * the text and fromValue finds the constant for a text.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Sonnenschutz-enum")
@XmlEnum
public enum SonnenschutzEnum implements HasRepresentation {

	/**
	 * Unlike the others, this text starts with a lowercase letter, and that spelling must be kept
	 * for lookups to match.
	 */
	@XmlEnumValue("keine Bewertung des Sonnenschutzes (Zone: Wohnen)")
	KEINE_BEWERTUNG_DES_SONNENSCHUTZES_ZONE_WOHNEN("keine Bewertung des Sonnenschutzes (Zone: Wohnen)"),
	@XmlEnumValue("Kein Sonnen- und/oder Blendschutz")
	KEIN_SONNEN_UND_ODER_BLENDSCHUTZ("Kein Sonnen- und/oder Blendschutz"),
	@XmlEnumValue("Nur Blendschutz")
	NUR_BLENDSCHUTZ("Nur Blendschutz"),
	@XmlEnumValue("Sonnen- und/oder Blendschutz, automatisch betrieben")
	SONNEN_UND_ODER_BLENDSCHUTZ_AUTOMATISCH_BETRIEBEN("Sonnen- und/oder Blendschutz, automatisch betrieben"),
	@XmlEnumValue("Nur Blendschutz, lichtlenkend")
	NUR_BLENDSCHUTZ_LICHTLENKEND("Nur Blendschutz, lichtlenkend");
	private final String value;

	SonnenschutzEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive: "nur Blendschutz" with a lowercase n matches nothing
	 * and throws IllegalArgumentException, and so does null.
	 */
	public static SonnenschutzEnum fromValue(String v) {
		for (SonnenschutzEnum c : SonnenschutzEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
