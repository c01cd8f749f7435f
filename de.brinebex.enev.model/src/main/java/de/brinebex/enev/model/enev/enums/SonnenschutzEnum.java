package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Sonnenschutz-enum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="Sonnenschutz-enum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="nicht relevant"/&gt;
 *     &lt;enumeration value="Kein Sonnen- und/oder Blendschutz"/&gt;
 *     &lt;enumeration value="Nur Blendschutz, außenliegend"/&gt;
 *     &lt;enumeration value="Nur Blendschutz, innenliegend"/&gt;
 *     &lt;enumeration value="Automatisch betrieben, außenliegend"/&gt;
 *     &lt;enumeration value="Automatisch betrieben, innenliegend"/&gt;
 *     &lt;enumeration value="Nur Blendschutz, lichtlenkend, außenliegend"/&gt;
 *     &lt;enumeration value="Nur Blendschutz, lichtlenkend, innenliegend"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "Sonnenschutz-enum")
@XmlEnum
public enum SonnenschutzEnum {

	/**
	 * Unlike the other values, this one starts with a lower-case letter. Matching is
	 * case-sensitive, so "Nicht relevant" would be rejected.
	 */
	@XmlEnumValue("nicht relevant")
	NICHT_RELEVANT("nicht relevant"),

	@XmlEnumValue("Kein Sonnen- und/oder Blendschutz")
	KEIN_SONNEN_UND_ODER_BLENDSCHUTZ("Kein Sonnen- und/oder Blendschutz"),

	@XmlEnumValue("Nur Blendschutz, außenliegend")
	NUR_BLENDSCHUTZ_AUSSENLIEGEND("Nur Blendschutz, außenliegend"),

	@XmlEnumValue("Nur Blendschutz, innenliegend")
	NUR_BLENDSCHUTZ_INNENLIEGEND("Nur Blendschutz, innenliegend"),

	@XmlEnumValue("Automatisch betrieben, außenliegend")
	AUTOMATISCH_BETRIEBEN_AUSSENLIEGEND("Automatisch betrieben, außenliegend"),

	@XmlEnumValue("Automatisch betrieben, innenliegend")
	AUTOMATISCH_BETRIEBEN_INNENLIEGEND("Automatisch betrieben, innenliegend"),

	@XmlEnumValue("Nur Blendschutz, lichtlenkend, außenliegend")
	NUR_BLENDSCHUTZ_LICHTLENKEND_AUSSENLIEGEND("Nur Blendschutz, lichtlenkend, außenliegend"),

	@XmlEnumValue("Nur Blendschutz, lichtlenkend, innenliegend")
	NUR_BLENDSCHUTZ_LICHTLENKEND_INNENLIEGEND("Nur Blendschutz, lichtlenkend, innenliegend");
	private final String value;

	private SonnenschutzEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The texts contain commas, spaces and "ß". The input must match character for character and
	 * is not trimmed, so "Nur Blendschutz,außenliegend" throws IllegalArgumentException. A null
	 * input also throws.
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
