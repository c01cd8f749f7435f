/*
 * Maps lamp types between their XML strings and constants, with value() and fromValue() converting
 * in either direction by comparing the stored strings.
 */
package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Lampenart-enum")
@XmlEnum
public enum LampenartEnum {

    @XmlEnumValue("Glühlampen")
    GLUEHLAMPEN("Glühlampen"),
    /**
     * The slash belongs to the value: fromValue needs "Leuchtstofflampen-stabförmig-KVG/VVG" in
     * full, while the constant name replaces it with an underscore.
     */
    @XmlEnumValue("Leuchtstofflampen-stabförmig-KVG/VVG")
    LEUCHTSTOFFLAMPEN_STABFOERMIG_KVG_VVG("Leuchtstofflampen-stabförmig-KVG/VVG"),
    @XmlEnumValue("Leuchtstofflampen-stabförmig-EVG")
    LEUCHTSTOFFLAMPEN_STABFOERMIG_EVG("Leuchtstofflampen-stabförmig-EVG"),
    @XmlEnumValue("Leuchtstofflampen-kompakt-externes VG-alle VG")
    LEUCHTSTOFFLAMPEN_KOMPAKT_EXTERNES_VG_ALLE_VG("Leuchtstofflampen-kompakt-externes VG-alle VG"),
    @XmlEnumValue("Hochdruckentladungslampen-alle VG")
    HOCHDRUCKENTLADUNGSLAMPEN_ALLE_VG("Hochdruckentladungslampen-alle VG"),
    @XmlEnumValue("LED-Systeme")
    LED_SYSTEME("LED-Systeme"),
    @XmlEnumValue("Sonstiges")
    SONSTIGES("Sonstiges"),
    /**
     * Its string contains parentheses and a colon, so callers must pass it exactly as annotated
     * for fromValue to find it.
     */
    @XmlEnumValue("keine Beleuchtung vorhanden (Zone:Wohnen)")
    KEINE_BELEUCHTUNG_VORHANDEN_ZONE_WOHNEN("keine Beleuchtung vorhanden (Zone:Wohnen)");

    private final String value;

    LampenartEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear search; any input not equal to one of the eight strings throws
     * IllegalArgumentException.
     */
    public static LampenartEnum fromValue(String v) {
        for (LampenartEnum c : LampenartEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
