/*
 * Lists the building types as constants, each bound to its German label for JAXB XML mapping and
 * kept in a field so value() and fromValue() convert between constant and label.
 */
package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Gebaeudetyp-enum")
@XmlEnum
public enum GebaeudetypEnum {

	@XmlEnumValue("Einfamilienhaus")
	EINFAMILIENHAUS("Einfamilienhaus"),

	@XmlEnumValue("Zweifamilienhaus")
	ZWEIFAMILIENHAUS("Zweifamilienhaus"),

	@XmlEnumValue("Mehrfamilienhaus")
	MEHRFAMILIENHAUS("Mehrfamilienhaus"),

	@XmlEnumValue("Wohnteil gemischt genutztes Gebäude")
	WOHNTEIL_GEMISCHT_GENUTZTES_GEBAEUDE("Wohnteil gemischt genutztes Gebäude"),

	@XmlEnumValue("Sonstiges")
	SONSTIGES("Sonstiges");

	private final String value;

	GebaeudetypEnum(final String value) {
		this.value = value;
	}

	public String value() {
		return value;
	}

	/**
	 * Matches the label exactly over values(); unknown text or null throws
	 * IllegalArgumentException.
	 */
	public static GebaeudetypEnum fromValue(final String value) {
		for (final GebaeudetypEnum c : GebaeudetypEnum.values()) {
			if (c.value.equals(value)) {
				return c;
			}
		}
		throw new IllegalArgumentException(value);
	}

}
