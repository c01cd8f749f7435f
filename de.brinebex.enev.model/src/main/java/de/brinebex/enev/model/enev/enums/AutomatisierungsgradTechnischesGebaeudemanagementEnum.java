/*
 * Three constants whose names serve as XML labels; value() returns name() and fromValue delegates
 * to valueOf, so "D", valid in AutomatisierungsgradEnum, throws here.
 */
package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Automatisierungsgrad-Technisches-Gebaeudemanagement-enum")
@XmlEnum
public enum AutomatisierungsgradTechnischesGebaeudemanagementEnum {

    A, B, C;

    public String value() {
        return name();
    }

    public static AutomatisierungsgradTechnischesGebaeudemanagementEnum fromValue(String v) {
        return valueOf(v);
    }

}
