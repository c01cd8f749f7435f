/*
 * Maps the cooling-generator control options between their XML strings and Java constants; value()
 * and fromValue() convert in each direction using the string passed to each constructor.
 */
package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Kaelteerzeuger-Regelung-enum")
@XmlEnum
public enum KaelteerzeugerRegelungEnum {

    @XmlEnumValue("ein-aus")
    EIN_AUS("ein-aus"),
    @XmlEnumValue("Heißgasbypass oder ähnliches")
    HEISSGASBYPASS_ODER_AEHNLICHES("Heißgasbypass oder ähnliches"),
    @XmlEnumValue("mehrstufig schaltend")
    MEHRSTUFIG_SCHALTEND("mehrstufig schaltend"),
    @XmlEnumValue("invertergeregelt")
    INVERTERGEREGELT("invertergeregelt");

    private final String value;

    KaelteerzeugerRegelungEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match in declaration order: "ein-aus" returns EIN_AUS, while "Ein-Aus"
     * or null ends in IllegalArgumentException.
     */
    public static KaelteerzeugerRegelungEnum fromValue(String v) {
        for (KaelteerzeugerRegelungEnum c : KaelteerzeugerRegelungEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
