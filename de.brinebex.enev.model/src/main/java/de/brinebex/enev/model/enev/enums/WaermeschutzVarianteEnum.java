package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Waermeschutz-Variante-enum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="Waermeschutz-Variante-enum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="Wärmeschutz-Variante H11"/&gt;
 *     &lt;enumeration value="Wärmeschutz-Variante H12"/&gt;
 *     &lt;enumeration value="Wärmeschutz-Variante H13"/&gt;
 *     &lt;enumeration value="Wärmeschutz-Variante H21"/&gt;
 *     &lt;enumeration value="Wärmeschutz-Variante H22"/&gt;
 *     &lt;enumeration value="Wärmeschutz-Variante H23"/&gt;
 *     &lt;enumeration value="Wärmeschutz-Variante H31"/&gt;
 *     &lt;enumeration value="Wärmeschutz-Variante H32"/&gt;
 *     &lt;enumeration value="Wärmeschutz-Variante H33"/&gt;
 *     &lt;enumeration value="Wärmeschutz-Variante H41"/&gt;
 *     &lt;enumeration value="Wärmeschutz-Variante H42"/&gt;
 *     &lt;enumeration value="Wärmeschutz-Variante H43"/&gt;
 *     &lt;enumeration value="Wärmeschutz-Variante H51"/&gt;
 *     &lt;enumeration value="Wärmeschutz-Variante H52"/&gt;
 *     &lt;enumeration value="Wärmeschutz-Variante H53"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "Waermeschutz-Variante-enum")
@XmlEnum
public enum WaermeschutzVarianteEnum {

	/**
	 * Constant names put an underscore before the digits, e.g. H11 becomes
	 * WAERMESCHUTZ_VARIANTE_H_11, while the text keeps "H11". The fifteen values run H11 to H53,
	 * three per leading digit, and nothing shown here interprets the digits.
	 */
	@XmlEnumValue("Wärmeschutz-Variante H11")
	WAERMESCHUTZ_VARIANTE_H_11("Wärmeschutz-Variante H11"),

	@XmlEnumValue("Wärmeschutz-Variante H12")
	WAERMESCHUTZ_VARIANTE_H_12("Wärmeschutz-Variante H12"),

	@XmlEnumValue("Wärmeschutz-Variante H13")
	WAERMESCHUTZ_VARIANTE_H_13("Wärmeschutz-Variante H13"),

	@XmlEnumValue("Wärmeschutz-Variante H21")
	WAERMESCHUTZ_VARIANTE_H_21("Wärmeschutz-Variante H21"),

	@XmlEnumValue("Wärmeschutz-Variante H22")
	WAERMESCHUTZ_VARIANTE_H_22("Wärmeschutz-Variante H22"),

	@XmlEnumValue("Wärmeschutz-Variante H23")
	WAERMESCHUTZ_VARIANTE_H_23("Wärmeschutz-Variante H23"),

	@XmlEnumValue("Wärmeschutz-Variante H31")
	WAERMESCHUTZ_VARIANTE_H_31("Wärmeschutz-Variante H31"),

	@XmlEnumValue("Wärmeschutz-Variante H32")
	WAERMESCHUTZ_VARIANTE_H_32("Wärmeschutz-Variante H32"),

	@XmlEnumValue("Wärmeschutz-Variante H33")
	WAERMESCHUTZ_VARIANTE_H_33("Wärmeschutz-Variante H33"),

	@XmlEnumValue("Wärmeschutz-Variante H41")
	WAERMESCHUTZ_VARIANTE_H_41("Wärmeschutz-Variante H41"),

	@XmlEnumValue("Wärmeschutz-Variante H42")
	WAERMESCHUTZ_VARIANTE_H_42("Wärmeschutz-Variante H42"),

	@XmlEnumValue("Wärmeschutz-Variante H43")
	WAERMESCHUTZ_VARIANTE_H_43("Wärmeschutz-Variante H43"),

	@XmlEnumValue("Wärmeschutz-Variante H51")
	WAERMESCHUTZ_VARIANTE_H_51("Wärmeschutz-Variante H51"),

	@XmlEnumValue("Wärmeschutz-Variante H52")
	WAERMESCHUTZ_VARIANTE_H_52("Wärmeschutz-Variante H52"),

	@XmlEnumValue("Wärmeschutz-Variante H53")
	WAERMESCHUTZ_VARIANTE_H_53("Wärmeschutz-Variante H53");
	/**
	 * Stores the full text including the "Wärmeschutz-Variante " prefix, not just the short code.
	 */
	private final String value;

	private WaermeschutzVarianteEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The input must be the complete text, e.g. "Wärmeschutz-Variante H22". Passing "H22" alone,
	 * or the text without the umlaut, throws IllegalArgumentException, and a null input also
	 * throws.
	 */
	public static WaermeschutzVarianteEnum fromValue(String v) {
		for (WaermeschutzVarianteEnum c : WaermeschutzVarianteEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
