/*
 * Holds the two allowed XML texts of Modernisierung-Kombi-enum; Modernisierungszeile keeps one of
 * them in its required modernisierungskombination field, and JAXB writes the texts, not the
 * constant names.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Modernisierung-Kombi-enum")
@XmlEnum
public enum ModernisierungKombiEnum implements HasRepresentation {
    @XmlEnumValue("in Zusammenhang mit größerer Modernisierung")
    IN_ZUSAMMENHANG_MIT_GROESSERER_MODERNISIERUNG("in Zusammenhang mit größerer Modernisierung"),
    @XmlEnumValue("als Einzelmaßnahme")
    ALS_EINZELMASSNAHME("als Einzelmaßnahme");
    /**
     * Text with spaces and ß that JAXB and fromValue() compare against; changing it alters the XML
     * that is read and accepted.
     */
    private final String value;

    ModernisierungKombiEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ModernisierungKombiEnum fromValue(String v) {
        for (ModernisierungKombiEnum c: ModernisierungKombiEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
