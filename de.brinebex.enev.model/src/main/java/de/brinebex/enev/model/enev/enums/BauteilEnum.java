package de.brinebex.enev.model.enev.enums;

/**
 * Carries no JAXB annotations, so it is not bound to an XML enumeration type here.
 */
public enum BauteilEnum {

	FENSTER_FENSTERTUEREN, SPEZIELLE_FENSTERTUEREN, DACHFLAECHENFENSTER, LICHTKUPPELN

	/*
	 * Fenster, Fenstertüren,
	 * Spezielle Fenstertüren, Dachflächenfenster, Lichtkuppeln
	 */

}
