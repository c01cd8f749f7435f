package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für Gebaeudeteil-enum.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser
 * Klasse enthalten ist.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="Gebaeudeteil-enum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="Ganzes Gebäude"/&gt;
 *     &lt;enumeration value="Teil des Wohngebäudes"/&gt;
 *     &lt;enumeration value="Teil des Nichtwohngebäudes"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "Gebaeudeteil-enum")
@XmlEnum
public enum GebaeudeteilEnum implements HasRepresentation {

	/**
	 * Each annotation string must equal the constructor argument. JAXB maps by the annotation,
	 * while fromValue compares against the constructor value.
	 */
	@XmlEnumValue("Ganzes Gebäude")
	GANZES_GEBAEUDE("Ganzes Gebäude"),
	@XmlEnumValue("Teil des Wohngebäudes")
	TEIL_DES_WOHNGEBAEUDES("Teil des Wohngebäudes"),
	@XmlEnumValue("Teil des Nichtwohngebäudes")
	TEIL_DES_NICHTWOHNGEBAEUDES("Teil des Nichtwohngebäudes");
	private final String value;

	GebaeudeteilEnum(String v) {
		value = v;
	}

	@Override
	public String value() {
		return value;
	}

	/**
	 * Matches exactly, case and umlauts included. An unknown value or null throws
	 * IllegalArgumentException, with the input as the message.
	 */
	public static GebaeudeteilEnum fromValue(String v) {
		for (GebaeudeteilEnum c : GebaeudeteilEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
