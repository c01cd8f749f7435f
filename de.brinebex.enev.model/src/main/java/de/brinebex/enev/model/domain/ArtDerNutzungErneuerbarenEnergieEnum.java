/*
 * Kinds of renewable-energy use as XML strings that contain umlauts and abbreviation dots, all of
 * which must round-trip exactly. Each constant stores the text of its XmlEnumValue so value() and
 * JAXB agree. Constant names spell umlauts as AE, OE and UE, while the stored texts keep the
 * original characters.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Art-der-Nutzung-erneuerbaren-Energie-enum")
@XmlEnum
public enum ArtDerNutzungErneuerbarenEnergieEnum implements HasRepresentation {

	@XmlEnumValue("solarthermische Anlagen")
	SOLARTHERMISCHE_ANLAGEN("solarthermische Anlagen"),

	@XmlEnumValue("Strom aus erneuerbaren Energien")
	STROM_AUS_ERNEUERBAREN_ENERGIEN("Strom aus erneuerbaren Energien"),

	/**
	 * The text contains ä, so the source must be compiled with an encoding that preserves it, or
	 * lookups by value will not match.
	 */
	@XmlEnumValue("Geothermie oder Umweltwärme")
	GEOTHERMIE_ODER_UMWELTWAERME("Geothermie oder Umweltwärme"),

	@XmlEnumValue("feste Biomasse")
	FESTE_BIOMASSE("feste Biomasse"),

	@XmlEnumValue("flüssige Biomasse")
	FLUESSIGE_BIOMASSE("flüssige Biomasse"),

	@XmlEnumValue("gasförmige Biomasse")
	GASFOERMIGE_BIOMASSE("gasförmige Biomasse"),

	@XmlEnumValue("Abwärme")
	ABWAERME("Abwärme"),

	@XmlEnumValue("Fernwärme")
	FERNWAERME("Fernwärme"),

	@XmlEnumValue("grüner Wasserstoff")
	GRUENER_WASSERSTOFF("grüner Wasserstoff"),

	@XmlEnumValue("blauer Wasserstoff")
	BLAUER_WASSERSTOFF("blauer Wasserstoff"),

	@XmlEnumValue("Kälte aus erneuerbaren Energien")
	KAELTE_AUS_ERNEUERBAREN_ENERGIEN("Kälte aus erneuerbaren Energien"),

	/**
	 * The texts keep trailing abbreviation periods such as "hocheff."; a string without the period
	 * matches nothing.
	 */
	@XmlEnumValue("Kraft-Wärme-Kopplung hocheff. KWK-Anlage")
	KRAFT_WAERME_KOPPLUNG_HOCHEFF_KWK_ANLAGE("Kraft-Wärme-Kopplung hocheff. KWK-Anlage"),

	@XmlEnumValue("Kraft-Wärme-Kopplung Brennstoffzellenh.")
	KRAFT_WAERME_KOPPLUNG_BRENNSTOFFZELLENH("Kraft-Wärme-Kopplung Brennstoffzellenh."),

	@XmlEnumValue("Fernwärme oder Fernkälte")
	FERNWAERME_ODER_FERNKAELTE("Fernwärme oder Fernkälte");

	private final String value;

	ArtDerNutzungErneuerbarenEnergieEnum(final String v) {
		this.value = v;
	}

	@Override
	public String value() {
		return this.value;
	}

	/**
	 * Linear scan over all fourteen constants with exact, case-sensitive comparison; no match
	 * throws IllegalArgumentException.
	 */
	public static ArtDerNutzungErneuerbarenEnergieEnum fromValue(final String v) {
		for (final ArtDerNutzungErneuerbarenEnergieEnum c : ArtDerNutzungErneuerbarenEnergieEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
