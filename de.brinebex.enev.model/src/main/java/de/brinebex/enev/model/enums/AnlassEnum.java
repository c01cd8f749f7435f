/*
 * Binds five XML strings to constants. JAXB reads the @XmlEnumValue text and fromValue(String)
 * reads the constructor argument, so each pair must match.
 */
package de.brinebex.enev.model.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Anlass-enum")
@XmlEnum
public enum AnlassEnum {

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

    AnlassEnum(String v) {
	value = v;
    }

    public String value() {
	return value;
    }

    /**
     * Linear, exact, case-sensitive match on the stored text, so "neubau" or null finds nothing
     * and throws IllegalArgumentException.
     */
    public static AnlassEnum fromValue(String v) {
        for (AnlassEnum c : AnlassEnum.values()) {
	    if (c.value.equals(v)) {
		return c;
	    }
	}
	throw new IllegalArgumentException(v);
    }

}
