/*
 * Lists cooling-generator types with the strings JAXB writes for them; value() returns that string
 * and fromValue() turns it back into a constant.
 */
package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Kaelteerzeuger-Typ-enum")
@XmlEnum
public enum KaelteerzeugerTypEnum {

    @XmlEnumValue("Kolben- und Scrollverdichteranlagen")
    KOLBEN_UND_SCROLLVERDICHTERANLAGEN("Kolben- und Scrollverdichteranlagen"),
    @XmlEnumValue("Schraubenverdichteranlagen")
    SCHRAUBENVERDICHTERANLAGEN("Schraubenverdichteranlagen"),
    @XmlEnumValue("Schrauben- und Turboverdichteranlagen")
    SCHRAUBEN_UND_TURBOVERDICHTERANLAGEN("Schrauben- und Turboverdichteranlagen"),
    @XmlEnumValue("Absorptionskältemaschine")
    ABSORPTIONSKAELTEMASCHINE("Absorptionskältemaschine"),
    /**
     * This SONSTIGES is a separate constant from the equally named ones in other enums of this
     * package, so fromValue("Sonstiges") on this enum returns only this enum's constant.
     */
    @XmlEnumValue("Sonstiges")
    SONSTIGES("Sonstiges");

    private final String value;

    KaelteerzeugerTypEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Throws IllegalArgumentException for any string not listed, including null.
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
