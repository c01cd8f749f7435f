package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für Heizkreisauslegungstemperatur-enum.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser
 * Klasse enthalten ist.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="Heizkreisauslegungstemperatur-enum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="90/70"/&gt;
 *     &lt;enumeration value="70/55"/&gt;
 *     &lt;enumeration value="55/45"/&gt;
 *     &lt;enumeration value="45/35"/&gt;
 *     &lt;enumeration value="35/28"/&gt;
 *     &lt;enumeration value="Warmluftheizung"/&gt;
 *     &lt;enumeration value="nur Einzelraum-Heizgeräte"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "Heizkreisauslegungstemperatur-enum")
@XmlEnum
public enum HeizkreisauslegungstemperaturEnum implements HasRepresentation {

	/**
	 * Java names cannot start with a digit or contain "/", so "90/70" becomes _90_70. The
	 * annotation keeps the schema text.
	 */
	@XmlEnumValue("90/70")
	_90_70("90/70"),
	@XmlEnumValue("70/55")
	_70_55("70/55"),
	@XmlEnumValue("55/45")
	_55_45("55/45"),
	@XmlEnumValue("45/35")
	_45_35("45/35"),
	@XmlEnumValue("35/28")
	_35_28("35/28"),
	@XmlEnumValue("Warmluftheizung")
	WARMLUFTHEIZUNG("Warmluftheizung"),
	@XmlEnumValue("nur Einzelraum-Heizgeräte")
	NUR_EINZELRAUM_HEIZGERAETE("nur Einzelraum-Heizgeräte");
	private final String value;

	HeizkreisauslegungstemperaturEnum(String v) {
		value = v;
	}

	@Override
	public String value() {
		return value;
	}

	/**
	 * Compares against the slash form such as "55/45", not the constant name. Passing "_55_45"
	 * therefore throws IllegalArgumentException.
	 */
	public static HeizkreisauslegungstemperaturEnum fromValue(String v) {
		for (HeizkreisauslegungstemperaturEnum c : HeizkreisauslegungstemperaturEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
