/*
 * Maps three constants to the lowercase labels JAXB writes as XML text, with value() giving the
 * label and fromValue() finding the constant for a label.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Luftdichtheit-4701-enum")
@XmlEnum
public enum Luftdichtheit4701Enum implements HasRepresentation {

	@XmlEnumValue("undicht")
	UNDICHT("undicht"),
	@XmlEnumValue("normal")
	NORMAL("normal"),
	@XmlEnumValue("geprüft")
	GEPRUEFT("geprüft");
		
	private final String value;

    Luftdichtheit4701Enum(String v) {
        value = v;
    }

    @Override
    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match: "Normal", or "geprueft" without the umlaut, throws
     * IllegalArgumentException, as does null.
     */
    public static Luftdichtheit4701Enum fromValue(String v) {
        for (Luftdichtheit4701Enum c : Luftdichtheit4701Enum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
