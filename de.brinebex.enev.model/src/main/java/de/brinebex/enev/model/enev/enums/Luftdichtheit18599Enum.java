/*
 * Maps four building-category strings between XML and constants through value() and fromValue().
 */
package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Luftdichtheit-18599-enum")
@XmlEnum
public enum Luftdichtheit18599Enum {

    /**
     * Roman numerals are compared as text, so fromValue("Gebäudekategorie 1") or a missing umlaut
     * does not match and throws.
     */
    @XmlEnumValue("Gebäudekategorie I")
    GEBAEUDEKATEGORIE_I("Gebäudekategorie I"),
    @XmlEnumValue("Gebäudekategorie II")
    GEBAEUDEKATEGORIE_II("Gebäudekategorie II"),
    @XmlEnumValue("Gebäudekategorie III")
    GEBAEUDEKATEGORIE_III("Gebäudekategorie III"),
    @XmlEnumValue("Gebäudekategorie IV")
    GEBAEUDEKATEGORIE_IV("Gebäudekategorie IV");

    private final String value;

    Luftdichtheit18599Enum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the first constant whose string equals v; with four distinct strings at most one can
     * match.
     */
    public static Luftdichtheit18599Enum fromValue(String v) {
        for (Luftdichtheit18599Enum c : Luftdichtheit18599Enum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
