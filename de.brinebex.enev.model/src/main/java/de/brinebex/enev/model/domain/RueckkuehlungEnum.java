/*
 * Maps five kinds of recooling to the German text used in the XML, with fromValue as the reverse
 * lookup.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Rueckkuehlung-enum")
@XmlEnum
public enum RueckkuehlungEnum implements HasRepresentation {

	@XmlEnumValue("Luftgekühlt-Kompaktbauweise")
	LUFTGEKUEHLT_KOMPAKTBAUWEISE("Luftgekühlt-Kompaktbauweise"),
	@XmlEnumValue("Luftgekühlt-Splitbauweise")
	LUFTGEKUEHLT_SPLITBAUWEISE("Luftgekühlt-Splitbauweise"),
	@XmlEnumValue("Wassergekühlt-Verdunstungskühler")
	WASSERGEKUEHLT_VERDUNSTUNGSKUEHLER("Wassergekühlt-Verdunstungskühler"),
	@XmlEnumValue("Wassergekühlt-Trockenkühler")
	WASSERGEKUEHLT_TROCKENKUEHLER("Wassergekühlt-Trockenkühler"),
	/**
	 * SONSTIGES is an ordinary constant: fromValue returns it only for the exact text "Sonstiges",
	 * not as a fallback for unknown input.
	 */
	@XmlEnumValue("Sonstiges")
	SONSTIGES("Sonstiges");
	private final String value;

	RueckkuehlungEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static RueckkuehlungEnum fromValue(String v) {
		for (RueckkuehlungEnum c : RueckkuehlungEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Reached when no constant matched, which includes null input.
		throw new IllegalArgumentException(v);
	}

}
