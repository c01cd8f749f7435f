/*
 * Plain four-constant enum with no JAXB annotations and no string conversion helpers.
 */
package de.brinebex.enev.model.enums;

public enum BauteilEnum {
    FENSTER_FENSTERTUEREN,
    SPEZIELLE_FENSTERTUEREN,
    DACHFLAECHENFENSTER,
    LICHTKUPPELN
}
