package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Rueckkuehlung-enum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="Rueckkuehlung-enum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="Luftgekühlt-Kompaktbauweise"/&gt;
 *     &lt;enumeration value="Luftgekühlt-Splitbauweise"/&gt;
 *     &lt;enumeration value="Wassergekühlt-Nasskühler"/&gt;
 *     &lt;enumeration value="Wassergekühlt-Trockenkühler"/&gt;
 *     &lt;enumeration value="Sonstiges"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "Rueckkuehlung-enum")
@XmlEnum
public enum RueckkuehlungEnum {

	@XmlEnumValue("Luftgekühlt-Kompaktbauweise")
	LUFTGEKUEHLT_KOMPAKTBAUWEISE("Luftgekühlt-Kompaktbauweise"),

	@XmlEnumValue("Luftgekühlt-Splitbauweise")
	LUFTGEKUEHLT_SPLITBAUWEISE("Luftgekühlt-Splitbauweise"),

	@XmlEnumValue("Wassergekühlt-Nasskühler")
	WASSERGEKUEHLT_NASSKUEHLER("Wassergekühlt-Nasskühler"),

	@XmlEnumValue("Wassergekühlt-Trockenkühler")
	WASSERGEKUEHLT_TROCKENKUEHLER("Wassergekühlt-Trockenkühler"),

	@XmlEnumValue("Sonstiges")
	SONSTIGES("Sonstiges");
	private final String value;

	private RueckkuehlungEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Needs an exact, case-sensitive match including umlauts, e.g. "Luftgekühlt-Splitbauweise". An
	 * unknown string throws IllegalArgumentException with the input as message. Null throws the
	 * same exception with a null message.
	 */
	public static RueckkuehlungEnum fromValue(String v) {
		for (RueckkuehlungEnum c : RueckkuehlungEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
