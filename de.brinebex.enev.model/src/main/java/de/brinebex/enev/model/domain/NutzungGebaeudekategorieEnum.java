/*
 * Enumerates the building categories held by NutzungGebaeudekategorieDaten.gebaeudekategorie,
 * where JAXB writes each constant as its "number:label" text. The text is stored twice per
 * constant: @XmlEnumValue drives XML binding, and the value field backs value() and
 * fromValue(String). An edit to one copy must be mirrored in the other, or XML binding and code
 * conversion will disagree. The numbering runs from 1 to 53 without gaps, and each constant name
 * is its number prefixed by an underscore.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Nutzung-Gebaeudekategorie-enum")
@XmlEnum
public enum NutzungGebaeudekategorieEnum implements HasRepresentation {
	/**
	 * Entries ending in "(allgemein)", such as this one, are separate constants with their own
	 * numbers, not groupings of the entries that follow; nothing in this enum links categories to
	 * one another.
	 */
	@XmlEnumValue("1:Verwaltungsgebäude (allgemein)")
	_1("1:Verwaltungsgebäude (allgemein)"),
	@XmlEnumValue("2:Parlaments- und Gerichtsgebäude")
	_2("2:Parlaments- und Gerichtsgebäude"),
	@XmlEnumValue("3:Ministerien u. Ämter u. Behörden")
	_3("3:Ministerien u. Ämter u. Behörden"),
	@XmlEnumValue("4:Polizeidienstgebäude")
	_4("4:Polizeidienstgebäude"),
	@XmlEnumValue("5:Gebäude für öffentliche Bereitschaftsdienste")
	_5("5:Gebäude für öffentliche Bereitschaftsdienste"),
	@XmlEnumValue("6:Feuerwehrdienstgebäude")
	_6("6:Feuerwehrdienstgebäude"),
	@XmlEnumValue("7:Bürogebäude")
	_7("7:Bürogebäude"),
	@XmlEnumValue("8:Bürogebäude - überwiegend Großraumbüros")
	_8("8:Bürogebäude - überwiegend Großraumbüros"),
	@XmlEnumValue("9:Bankgebäude")
	_9("9:Bankgebäude"),
	@XmlEnumValue("10:Hochschule und Forschung (allgemein)")
	_10("10:Hochschule und Forschung (allgemein)"),
	@XmlEnumValue("11:Gebäude für Lehre")
	_11("11:Gebäude für Lehre"),
	@XmlEnumValue("12:Institute für Lehre und Forschung")
	_12("12:Institute für Lehre und Forschung"),
	@XmlEnumValue("13:Gebäude für Forschung ohne Lehre")
	_13("13:Gebäude für Forschung ohne Lehre"),
	@XmlEnumValue("14:Laborgebäude")
	_14("14:Laborgebäude"),
	@XmlEnumValue("15:Gesundheitswesen (allgemein)")
	_15("15:Gesundheitswesen (allgemein)"),
	@XmlEnumValue("16:Krankenhäuser (ohne Forschung und Lehre)")
	_16("16:Krankenhäuser (ohne Forschung und Lehre)"),
	@XmlEnumValue("17:Krankenhäuser (ohne Forschung und Lehre) und teilstationäre Versorgung")
	_17("17:Krankenhäuser (ohne Forschung und Lehre) und teilstationäre Versorgung"),
	@XmlEnumValue("18:Medizinische Einrichtungen für nicht stationäre Versorgung")
	_18("18:Medizinische Einrichtungen für nicht stationäre Versorgung"),
	@XmlEnumValue("19:Gebäude für Reha, Kur und Genesung")
	_19("19:Gebäude für Reha, Kur und Genesung"),
	@XmlEnumValue("20:Bildungseinrichtungen (allgemein)")
	_20("20:Bildungseinrichtungen (allgemein)"),
	@XmlEnumValue("21:Schulen")
	_21("21:Schulen"),
	@XmlEnumValue("22:Kinderbetreuungseinrichtungen")
	_22("22:Kinderbetreuungseinrichtungen"),
	@XmlEnumValue("23:Kultureinrichtungen (allgemein)")
	_23("23:Kultureinrichtungen (allgemein)"),
	@XmlEnumValue("24:Bibliotheken / Archive")
	_24("24:Bibliotheken / Archive"),
	@XmlEnumValue("25:Ausstellungsgebäude")
	_25("25:Ausstellungsgebäude"),
	@XmlEnumValue("26:Veranstaltungsgebäude")
	_26("26:Veranstaltungsgebäude"),
	@XmlEnumValue("27:Gemeinschafts- / Gemeindehäuser")
	_27("27:Gemeinschafts- / Gemeindehäuser"),
	@XmlEnumValue("28:Opern / Theater")
	_28("28:Opern / Theater"),
	@XmlEnumValue("29:Sporteinrichtungen (allgemein)")
	_29("29:Sporteinrichtungen (allgemein)"),
	@XmlEnumValue("30:Sporthallen")
	_30("30:Sporthallen"),
	@XmlEnumValue("31:Fitnessstudios")
	_31("31:Fitnessstudios"),
	@XmlEnumValue("32:Schwimmhallen")
	_32("32:Schwimmhallen"),
	@XmlEnumValue("33:Gebäude für Sportaußenanlagen")
	_33("33:Gebäude für Sportaußenanlagen"),
	@XmlEnumValue("34:Verpflegungseinrichtungen (allgemein)")
	_34("34:Verpflegungseinrichtungen (allgemein)"),
	@XmlEnumValue("35:Beherbergungsstätten (allgemein)")
	_35("35:Beherbergungsstätten (allgemein)"),
	@XmlEnumValue("36:Hotels / Pensionen")
	_36("36:Hotels / Pensionen"),
	@XmlEnumValue("37:Jugendherbergen u. Ferienhäuser")
	_37("37:Jugendherbergen u. Ferienhäuser"),
	@XmlEnumValue("38:Gaststätten")
	_38("38:Gaststätten"),
	@XmlEnumValue("39:Mensen u. Kantinen")
	_39("39:Mensen u. Kantinen"),
	@XmlEnumValue("40:Gewerbliche und industrielle Gebäude (allgemein)")
	_40("40:Gewerbliche und industrielle Gebäude (allgemein)"),
	/**
	 * Texts may contain commas, hyphens and the abbreviation "u."; fromValue matches character for
	 * character, so callers must reproduce these exactly.
	 */
	@XmlEnumValue("41:Gewerbliche und industrielle Gebäude - schwere Arbeit, stehende Tätigkeit")
	_41("41:Gewerbliche und industrielle Gebäude - schwere Arbeit, stehende Tätigkeit"),
	@XmlEnumValue("42:Gewerbliche und industrielle Gebäude - Mischung aus leichter u. schwerer Arbeit")
	_42("42:Gewerbliche und industrielle Gebäude - Mischung aus leichter u. schwerer Arbeit"),
	@XmlEnumValue("43:Gewerbliche und industrielle Gebäude - leichte Arbeit, überwiegend sitzende Tätigkeit")
	_43("43:Gewerbliche und industrielle Gebäude - leichte Arbeit, überwiegend sitzende Tätigkeit"),
	@XmlEnumValue("44:Gebäude für Lagerung")
	_44("44:Gebäude für Lagerung"),
	@XmlEnumValue("45:Verkaufsstätten (allgemein)")
	_45("45:Verkaufsstätten (allgemein)"),
	@XmlEnumValue("46:Kaufhäuser")
	_46("46:Kaufhäuser"),
	@XmlEnumValue("47:Kaufhauszentren / Einkaufszentren")
	_47("47:Kaufhauszentren / Einkaufszentren"),
	@XmlEnumValue("48:Märkte")
	_48("48:Märkte"),
	@XmlEnumValue("49:Märkte mit sehr hohem Anteil von Kühlung für Lebensmittel")
	_49("49:Märkte mit sehr hohem Anteil von Kühlung für Lebensmittel"),
	@XmlEnumValue("50:Läden")
	_50("50:Läden"),
	@XmlEnumValue("51:Läden mit sehr hohem Anteil von Kühlung für Lebensmittel")
	_51("51:Läden mit sehr hohem Anteil von Kühlung für Lebensmittel"),
	@XmlEnumValue("52:Fernmeldetechnik")
	_52("52:Fernmeldetechnik"),
	@XmlEnumValue("53:Sonstiges")
	_53("53:Sonstiges");

	/**
	 * Text written to and read from XML for this constant; final and assigned only in the
	 * constructor.
	 */
	private final String	value;

	private NutzungGebaeudekategorieEnum( String value ) {
		this.value = value;
	}

	/**
	 * Returns the stored text required by HasRepresentation; since every text is distinct, the
	 * result round-trips through fromValue to the same constant.
	 */
	@Override
	public String value() {
		return this.value;
	}

	/**
	 * Finds the constant for a text by a linear scan over values() with String.equals, so the cost
	 * grows with the 53 constants and the match is exact. For example, "21:Schulen" returns _21,
	 * but "21" or "21:schulen" fails because the label part and its case are compared too.
	 */
	public static NutzungGebaeudekategorieEnum fromValue( String v ) {
		for (NutzungGebaeudekategorieEnum c : NutzungGebaeudekategorieEnum.values()) {
			if (c.value.equals( v )) {
				return c;
			}
		}
		// Reached when no constant matches, including when v is null, because equals on a null
		// argument returns false for every entry; the exception message carries v, for instance
		// "21" or null.
		throw new IllegalArgumentException( v );
	}

}
