package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für Gebaeudetyp-enum.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser
 * Klasse enthalten ist.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="Gebaeudetyp-enum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="Einfamilienhaus"/&gt;
 *     &lt;enumeration value="Zweifamilienhaus"/&gt;
 *     &lt;enumeration value="Mehrfamilienhaus"/&gt;
 *     &lt;enumeration value="Wohnteil gemischt genutztes Gebäude"/&gt;
 *     &lt;enumeration value="Beidseitig angebautes Gebäude"/&gt;
 *     &lt;enumeration value="Einseitig angebautes Gebäude"/&gt;
 *     &lt;enumeration value="Sonstiges"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "Gebaeudetyp-enum")
@XmlEnum
public enum GebaeudetypEnum implements HasRepresentation {

	/**
	 * JAXB reads and writes the annotation text, while fromValue and value() use the constructor
	 * string. A new constant needs both set to the same text.
	 */
	@XmlEnumValue("Einfamilienhaus")
	EINFAMILIENHAUS("Einfamilienhaus"),
	@XmlEnumValue("Zweifamilienhaus")
	ZWEIFAMILIENHAUS("Zweifamilienhaus"),
	@XmlEnumValue("Mehrfamilienhaus")
	MEHRFAMILIENHAUS("Mehrfamilienhaus"),
	@XmlEnumValue("Wohnteil gemischt genutztes Gebäude")
	WOHNTEIL_GEMISCHT_GENUTZTES_GEBAEUDE("Wohnteil gemischt genutztes Gebäude"),
	@XmlEnumValue("Beidseitig angebautes Gebäude")
	BEIDSEITIG_ANGEBAUTES_GEBAEUDE("Beidseitig angebautes Gebäude"),
	@XmlEnumValue("Einseitig angebautes Gebäude")
	EINSEITIG_ANGEBAUTES_GEBAEUDE("Einseitig angebautes Gebäude"),
	@XmlEnumValue("Sonstiges")
	SONSTIGES("Sonstiges");
	/**
	 * Holds the exact schema text, umlauts included, and is returned unchanged by value().
	 */
	private final String value;

	GebaeudetypEnum(String v) {
		value = v;
	}

	@Override
	public String value() {
		return value;
	}

	/**
	 * Does a linear scan over the seven constants. The comparison is case-sensitive, so
	 * "einfamilienhaus" is not found. Any unmatched value or null throws IllegalArgumentException.
	 */
	public static GebaeudetypEnum fromValue(String v) {
		for (GebaeudetypEnum c : GebaeudetypEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
