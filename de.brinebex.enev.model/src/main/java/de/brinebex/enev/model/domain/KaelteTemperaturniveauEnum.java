/*
 * Maps the three cooling temperature levels to their exact German XML labels for JAXB, with
 * value() returning a label and fromValue finding the constant by exact string match.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Kaelte-Temperaturniveau-enum")
@XmlEnum
public enum KaelteTemperaturniveauEnum implements HasRepresentation {
	@XmlEnumValue("direktverdampfend")
	DIREKTVERDAMPFEND("direktverdampfend"),
	@XmlEnumValue("6/12 oder kälter")
	_6_12_ODER_KAELTER("6/12 oder kälter"),
	@XmlEnumValue("über 6/12")
	UEBER_6_12("über 6/12");

	private final String value;

	KaelteTemperaturniveauEnum(final String v) {
		this.value = v;
	}

	@Override
	public String value() {
		return this.value;
	}

	public static KaelteTemperaturniveauEnum fromValue(final String v) {
		for (KaelteTemperaturniveauEnum c : KaelteTemperaturniveauEnum.values()) {
			// Matching is exact and case-sensitive, so "Über 6/12" is rejected; null matches
			// nothing and also raises IllegalArgumentException.
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
