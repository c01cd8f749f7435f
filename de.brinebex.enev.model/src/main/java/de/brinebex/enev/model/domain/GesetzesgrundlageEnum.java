package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für Gesetzesgrundlage-enum.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser
 * Klasse enthalten ist.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="Gesetzesgrundlage-enum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="GEG-2024"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "Gesetzesgrundlage-enum")
@XmlEnum
public enum GesetzesgrundlageEnum implements HasRepresentation {

	/**
	 * This is the only constant, so the schema accepts a single law reference. Another one needs
	 * matching annotation and constructor strings.
	 */
	@XmlEnumValue("GEG-2024")
	GEG_2024("GEG-2024");
	private final String value;

	GesetzesgrundlageEnum(String v) {
		value = v;
	}

	@Override
	public String value() {
		return value;
	}

	/**
	 * Accepts only the exact literal of GEG_2024. Any other string, or null, throws
	 * IllegalArgumentException.
	 */
	public static GesetzesgrundlageEnum fromValue(String v) {
		for (GesetzesgrundlageEnum c : GesetzesgrundlageEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
