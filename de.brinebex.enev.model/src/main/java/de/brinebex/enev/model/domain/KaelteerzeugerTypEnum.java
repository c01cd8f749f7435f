package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für Kaelteerzeuger-Typ-enum.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="Kaelteerzeuger-Typ-enum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Kolben- und Scrollverdichteranlagen"/>
 *     &lt;enumeration value="Schraubenverdichteranlagen"/>
 *     &lt;enumeration value="Turboverdichteranlagen"/>
 *     &lt;enumeration value="Sorptionsk&#xE4;ltemaschine"/>
 *     &lt;enumeration value="Sonstiges"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "Kaelteerzeuger-Typ-enum")
@XmlEnum
public enum KaelteerzeugerTypEnum implements HasRepresentation {

	@XmlEnumValue("Kolben- und Scrollverdichteranlagen")
	KOLBEN_UND_SCROLLVERDICHTERANLAGEN("Kolben- und Scrollverdichteranlagen"), @XmlEnumValue("Schraubenverdichteranlagen")
	SCHRAUBENVERDICHTERANLAGEN("Schraubenverdichteranlagen"), @XmlEnumValue("Turboverdichteranlagen")
	TURBOVERDICHTERANLAGEN("Turboverdichteranlagen"), @XmlEnumValue("Sorptionsk\u00e4ltemaschine")
	SORPTIONSKAELTEMASCHINE("Sorptionsk\u00e4ltemaschine"), @XmlEnumValue("Sonstiges")
	SONSTIGES("Sonstiges");
	private final String value;

	KaelteerzeugerTypEnum(String v) {
		value = v;
	}

	@Override
	public String value() {
		return value;
	}

	/**
	 * Does a linear search over all constants with exact equals, with no trimming or case folding.
	 * Null or an unlisted string ends in IllegalArgumentException carrying the input.
	 */
	public static KaelteerzeugerTypEnum fromValue(String v) {
		for (KaelteerzeugerTypEnum c : KaelteerzeugerTypEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
