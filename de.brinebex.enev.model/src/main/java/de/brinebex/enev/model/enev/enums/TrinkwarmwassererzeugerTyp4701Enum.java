package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Trinkwarmwassererzeuger-Typ-4701-enum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="Trinkwarmwassererzeuger-Typ-4701-enum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="über Heizungsanlage beheizter Speicher"/&gt;
 *     &lt;enumeration value="Elektro-Speicher"/&gt;
 *     &lt;enumeration value="Direkt beheizter Trinkwarmwasserspeicher (Gas)"/&gt;
 *     &lt;enumeration value="Elektro-Durchlauferhitzer"/&gt;
 *     &lt;enumeration value="Solare Trinkwarmwasserbereitung"/&gt;
 *     &lt;enumeration value="Sonstiges"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "Trinkwarmwassererzeuger-Typ-4701-enum")
@XmlEnum
public enum TrinkwarmwassererzeugerTyp4701Enum {

	/**
	 * Starts with a lower-case "ü". Because matching is case-sensitive, "Über Heizungsanlage
	 * beheizter Speicher" is rejected.
	 */
	@XmlEnumValue("über Heizungsanlage beheizter Speicher")
	UEBER_HEIZUNGSANLAGE_BEHEIZTER_SPEICHER("über Heizungsanlage beheizter Speicher"),

	@XmlEnumValue("Elektro-Speicher")
	ELEKTRO_SPEICHER("Elektro-Speicher"),

	/**
	 * Shares its text with the constant of the same name in TrinkwarmwassererzeugerTyp18599Enum,
	 * but parsing here yields only this enum's constant.
	 */
	@XmlEnumValue("Direkt beheizter Trinkwarmwasserspeicher (Gas)")
	DIREKT_BEHEIZTER_TRINKWARMWASSERSPEICHER_GAS("Direkt beheizter Trinkwarmwasserspeicher (Gas)"),

	@XmlEnumValue("Elektro-Durchlauferhitzer")
	ELEKTRO_DURCHLAUFERHITZER("Elektro-Durchlauferhitzer"),

	@XmlEnumValue("Solare Trinkwarmwasserbereitung")
	SOLARE_TRINKWARMWASSERBEREITUNG("Solare Trinkwarmwasserbereitung"),

	@XmlEnumValue("Sonstiges")
	SONSTIGES("Sonstiges");
	private final String value;

	private TrinkwarmwassererzeugerTyp4701Enum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive comparison over six values. An unknown string throws
	 * IllegalArgumentException with the input as message, and a null input also throws.
	 */
	public static TrinkwarmwassererzeugerTyp4701Enum fromValue(String v) {
		for (TrinkwarmwassererzeugerTyp4701Enum c : TrinkwarmwassererzeugerTyp4701Enum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
