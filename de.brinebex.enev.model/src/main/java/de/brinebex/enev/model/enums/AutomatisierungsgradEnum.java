/*
 * Four letter grades, A to D, map by name. fromValue("E") throws IllegalArgumentException from
 * valueOf, and null throws NullPointerException.
 */
package de.brinebex.enev.model.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Automatisierungsgrad-enum")
@XmlEnum
public enum AutomatisierungsgradEnum {

    A,
    B,
    C,
    D;

    public String value() {
	return name();
    }

    public static AutomatisierungsgradEnum fromValue(String v) {
	return valueOf(v);
    }

}
