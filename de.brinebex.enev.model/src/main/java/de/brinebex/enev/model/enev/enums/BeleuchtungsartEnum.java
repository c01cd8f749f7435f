/*
 * Maps the four Beleuchtungsart-enum XML labels, one of which holds spaces, a colon and
 * parentheses, to constants; value() and fromValue convert between constant and label.
 */
package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Beleuchtungsart-enum")
@XmlEnum
public enum BeleuchtungsartEnum {

    @XmlEnumValue("direkt")
    DIREKT("direkt"),
    @XmlEnumValue("indirekt")
    INDIREKT("indirekt"),
    @XmlEnumValue("direkt-indirekt")
    DIREKT_INDIREKT("direkt-indirekt"),
    @XmlEnumValue("keine Beleuchtung vorhanden (Zone:Wohnen)")
    KEINE_BELEUCHTUNG_VORHANDEN_ZONE_WOHNEN("keine Beleuchtung vorhanden (Zone:Wohnen)");
    private final String value;

    BeleuchtungsartEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match on the full label: "direkt-indirekt" gives DIREKT_INDIREKT, while "direkt
     * indirekt" or a null argument throws IllegalArgumentException.
     */
    public static BeleuchtungsartEnum fromValue(String v) {
        for (BeleuchtungsartEnum c: BeleuchtungsartEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
