/*
 * Lists whether a residential building stands free or is attached on one or two sides, and
 * converts each constant to and from its XML text.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Wohngebaeude-Anbaugrad-enum")
@XmlEnum
public enum WohngebaeudeAnbaugradEnum
    implements HasRepresentation {

    @XmlEnumValue(value = "freistehend")
    FREISTEHEND("freistehend"),
    @XmlEnumValue(value = "einseitig angebaut")
    EINSEITIG_ANGEBAUT("einseitig angebaut"),
    @XmlEnumValue(value = "zweiseitig angebaut")
    ZWEISEITIG_ANGEBAUT("zweiseitig angebaut");
    private final String value;

    WohngebaeudeAnbaugradEnum(String v) {
        value = v;
    }

    @Override
    public String value() {
        return value;
    }

    /**
     * Only an exact text match works: 'freistehend' gives FREISTEHEND, while 'Freistehend' throws
     * IllegalArgumentException with that text as its message.
     */
    public static WohngebaeudeAnbaugradEnum fromValue(String v) {
        for (WohngebaeudeAnbaugradEnum c: WohngebaeudeAnbaugradEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
