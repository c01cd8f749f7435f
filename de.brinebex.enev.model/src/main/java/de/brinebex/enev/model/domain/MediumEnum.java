/*
 * Ties each of three medium constants to its XML text, which both JAXB and the value()/fromValue()
 * pair use for conversion.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Medium-enum")
@XmlEnum
public enum MediumEnum implements HasRepresentation {

    @XmlEnumValue("Aussenluft")
    AUSSENLUFT("Aussenluft"),
    @XmlEnumValue("Raumluft")
    RAUMLUFT("Raumluft"),
    @XmlEnumValue("Erdreich")
    ERDREICH("Erdreich");
    private final String value;

    MediumEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup; for example "Raumluft" yields RAUMLUFT, but "raumluft" or null
     * throws IllegalArgumentException.
     */
    public static MediumEnum fromValue(String v) {
        for (MediumEnum c: MediumEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
