package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für Beleuchtungsart-enum.
 * </p>
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser
 * Klasse enthalten ist.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="Beleuchtungsart-enum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="direkt"/>
 *     &lt;enumeration value="indirekt"/>
 *     &lt;enumeration value="direkt-indirekt"/>
 *     &lt;enumeration value="keine Bewertung der Beleuchtung vorhanden (Zone:Wohnen)"/>
 *     &lt;enumeration value="Fachplanung"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "Beleuchtungsart-enum")
@XmlEnum
public enum BeleuchtungsartEnum implements HasRepresentation {

    @XmlEnumValue("direkt")
    DIREKT("direkt"), @XmlEnumValue("indirekt")
    INDIREKT("indirekt"), @XmlEnumValue("direkt-indirekt")
    DIREKT_INDIREKT("direkt-indirekt"), @XmlEnumValue("keine Bewertung der Beleuchtung vorhanden (Zone:Wohnen)")
    KEINE_BEWERTUNG_DER_BELEUCHTUNG_VORHANDEN_ZONE_WOHNEN(
            "keine Bewertung der Beleuchtung vorhanden (Zone:Wohnen)"), @XmlEnumValue("Fachplanung")
    FACHPLANUNG("Fachplanung");
    private final String value;

    BeleuchtungsartEnum(String v) {
        value = v;
    }

    @Override
    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match over all constants. Unknown input throws
     * IllegalArgumentException carrying the input. Null also throws, since equals(null) is false.
     */
    public static BeleuchtungsartEnum fromValue(String v) {
        for (BeleuchtungsartEnum c : BeleuchtungsartEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
