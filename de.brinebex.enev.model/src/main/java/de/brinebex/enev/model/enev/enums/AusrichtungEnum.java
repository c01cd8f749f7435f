/*
 * The constant names double as XML labels: value() returns name(), and fromValue uses valueOf,
 * throwing on unknown or null text.
 */
package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Ausrichtung-enum")
@XmlEnum
public enum AusrichtungEnum {

    N,
    S,
    O,
    W,
    NO,
    NW,
    SO,
    SW,
    HOR;

    public String value() {
        return name();
    }

    public static AusrichtungEnum fromValue(String v) {
        return valueOf(v);
    }

}
