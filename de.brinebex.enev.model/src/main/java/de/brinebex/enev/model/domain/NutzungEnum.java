/*
 * Lists the room usage profiles as constants whose XML text has the form "number:label", so JAXB
 * can read and write them and other code can convert between a constant and its text. Each
 * constant carries its text twice: once in @XmlEnumValue for the binder, and once in the value
 * field, which value() returns and fromValue(String) searches. The two copies must be edited
 * together.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Nutzung-enum")
@XmlEnum
public enum NutzungEnum implements HasRepresentation {
	@XmlEnumValue("1:Einzelbüro")
	_1("1:Einzelbüro"),
	@XmlEnumValue("2:Gruppenbüro (zwei bis sechs Arbeitsplätze)")
	_2("2:Gruppenbüro (zwei bis sechs Arbeitsplätze)"),
	@XmlEnumValue("3:Großraumbüro (ab sieben Arbeitsplätze)")
	_3("3:Großraumbüro (ab sieben Arbeitsplätze)"),
	@XmlEnumValue("4:Besprechung, Sitzung, Seminar")
	_4("4:Besprechung, Sitzung, Seminar"),
	@XmlEnumValue("5:Schalterhalle")
	_5("5:Schalterhalle"),
	@XmlEnumValue("6:Einzelhandel / Kaufhaus")
	_6("6:Einzelhandel / Kaufhaus"),
	@XmlEnumValue("7:Einzelhandel / Kaufhaus (Leb.-Abteilung mit Kühlprodukten)")
	_7("7:Einzelhandel / Kaufhaus (Leb.-Abteilung mit Kühlprodukten)"),
	@XmlEnumValue("8:Klassenzimmer (Schule), Gruppenraum (Kindergarten)")
	_8("8:Klassenzimmer (Schule), Gruppenraum (Kindergarten)"),
	@XmlEnumValue("9:Hörsaal, Auditorium")
	_9("9:Hörsaal, Auditorium"),
	@XmlEnumValue("10:Bettenzimmer")
	_10("10:Bettenzimmer"),
	@XmlEnumValue("11:Hotelzimmer")
	_11("11:Hotelzimmer"),
	@XmlEnumValue("12:Kantine")
	_12("12:Kantine"),
	@XmlEnumValue("13:Restaurant")
	_13("13:Restaurant"),
	@XmlEnumValue("14:Küchen in Nichtwohngebäuden")
	_14("14:Küchen in Nichtwohngebäuden"),
	@XmlEnumValue("15:Küche - Vorbereitung, Lager")
	_15("15:Küche - Vorbereitung, Lager"),
	@XmlEnumValue("16:WC und Sanitärräume in Nichtwohngebäuden")
	_16("16:WC und Sanitärräume in Nichtwohngebäuden"),
	@XmlEnumValue("17:sonstige Aufenthaltsräume")
	_17("17:sonstige Aufenthaltsräume"),
	@XmlEnumValue("18:Nebenflächen ohne Aufenthaltsräume")
	_18("18:Nebenflächen ohne Aufenthaltsräume"),
	@XmlEnumValue("19:Verkehrsflächen")
	_19("19:Verkehrsflächen"),
	@XmlEnumValue("20:Lager, Technik, Archiv")
	_20("20:Lager, Technik, Archiv"),
	@XmlEnumValue("21:Rechenzentrum")
	_21("21:Rechenzentrum"),
	/**
	 * Sub-items such as 22.1 keep their dot in the text, while the constant name uses an
	 * underscore because a dot is not allowed in a Java identifier; the text is what appears in
	 * XML.
	 */
	@XmlEnumValue("22.1:Gewerbliche und industrielle Hallen - schwere Arbeit")
	_22_1("22.1:Gewerbliche und industrielle Hallen - schwere Arbeit"),
	@XmlEnumValue("22.2:Gewerbliche und industrielle Hallen - mittelschwere Arbeit")
	_22_2("22.2:Gewerbliche und industrielle Hallen - mittelschwere Arbeit"),
	@XmlEnumValue("22.3:Gewerbliche und industrielle Hallen - leichte Arbeit")
	_22_3("22.3:Gewerbliche und industrielle Hallen - leichte Arbeit"),
	@XmlEnumValue("23:Zuschauerbereich")
	_23("23:Zuschauerbereich"),
	@XmlEnumValue("24:Theater - Foyer")
	_24("24:Theater - Foyer"),
	@XmlEnumValue("25:Bühne")
	_25("25:Bühne"),
	@XmlEnumValue("26:Messe / Kongress")
	_26("26:Messe / Kongress"),
	@XmlEnumValue("27:Ausstellungsräume und Museum")
	_27("27:Ausstellungsräume und Museum"),
	@XmlEnumValue("28:Bibliothek - Lesesaal")
	_28("28:Bibliothek - Lesesaal"),
	@XmlEnumValue("29:Bibliothek - Freihandbereich")
	_29("29:Bibliothek - Freihandbereich"),
	@XmlEnumValue("30:Bibliothek - Magazin und Depot")
	_30("30:Bibliothek - Magazin und Depot"),
	@XmlEnumValue("31:Turnhalle")
	_31("31:Turnhalle"),
	@XmlEnumValue("32:Parkhäuser (Büro- und Privatnutzung)")
	_32("32:Parkhäuser (Büro- und Privatnutzung)"),
	@XmlEnumValue("33:Parkhäuser (öffentliche Nutzung)")
	_33("33:Parkhäuser (öffentliche Nutzung)"),
	@XmlEnumValue("34:Saunabereich")
	_34("34:Saunabereich"),
	@XmlEnumValue("35:Fitnessraum")
	_35("35:Fitnessraum"),
	@XmlEnumValue("36:Labor")
	_36("36:Labor"),
	@XmlEnumValue("37:Untersuchungs- und Behandlungsräume")
	_37("37:Untersuchungs- und Behandlungsräume"),
	@XmlEnumValue("38:Spezialpflegebereiche")
	_38("38:Spezialpflegebereiche"),
	@XmlEnumValue("39:Flure des allgemeinen Pflegebereichs")
	_39("39:Flure des allgemeinen Pflegebereichs"),
	@XmlEnumValue("40:Arztpraxen und Therapeutische Praxen")
	_40("40:Arztpraxen und Therapeutische Praxen"),
	@XmlEnumValue("41:Lagerhallen, Logistikhallen")
	_41("41:Lagerhallen, Logistikhallen"),
	@XmlEnumValue("42:Wohnen (EFH)")
	_42("42:Wohnen (EFH)"),
	@XmlEnumValue("43:Wohnen (MFH)")
	_43("43:Wohnen (MFH)"),
	@XmlEnumValue("44:Anwenderspezifische Nutzung")
	_44("44:Anwenderspezifische Nutzung");

	private final String	value;

	private NutzungEnum( String value ) {
		this.value = value;
	}

	/**
	 * Implements the HasRepresentation method by returning the stored text, so the result
	 * round-trips through fromValue to the same constant.
	 */
	@Override
	public String value() {
		return this.value;
	}

	/**
	 * Converts text back to a constant by scanning values() in declaration order and returning the
	 * first whose text equals v exactly, case and punctuation included. For example,
	 * "22.2:Gewerbliche und industrielle Hallen - mittelschwere Arbeit" yields _22_2, while "22.2"
	 * alone, or the full text with a trailing space, matches nothing.
	 */
	public static NutzungEnum fromValue( String v ) {
		for (NutzungEnum c : NutzungEnum.values()) {
			if (c.value.equals( v )) {
				return c;
			}
		}
		// No match ends in an IllegalArgumentException whose message is the rejected text. This
		// includes a null argument, because equals(null) is false for every constant.
		throw new IllegalArgumentException( v );
	}

}
