/*
 * Enumerates five Anlass values. Each constant stores the same text as its XmlEnumValue, so
 * value() and JAXB output agree.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Anlass-enum")
@XmlEnum
public enum AnlassEnum implements HasRepresentation {

	@XmlEnumValue("Neubau")
	NEUBAU("Neubau"),

	@XmlEnumValue("Modernisierung-Erweiterung")
	MODERNISIERUNG_ERWEITERUNG("Modernisierung-Erweiterung"),

	@XmlEnumValue("Vermietung-Verkauf")
	VERMIETUNG_VERKAUF("Vermietung-Verkauf"),

	@XmlEnumValue("Aushangpflicht")
	AUSHANGPFLICHT("Aushangpflicht"),

	@XmlEnumValue("Sonstiges")
	SONSTIGES("Sonstiges");

	private final String value;

	AnlassEnum(final String v) {
		this.value = v;
	}

	@Override
	public String value() {
		return this.value;
	}

	/**
	 * Case-sensitive exact match on the stored text, so "Neubau" matches but "neubau" does not.
	 * Unknown or null input throws IllegalArgumentException.
	 */
	public static AnlassEnum fromValue(final String v) {
		for (final AnlassEnum c : AnlassEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
