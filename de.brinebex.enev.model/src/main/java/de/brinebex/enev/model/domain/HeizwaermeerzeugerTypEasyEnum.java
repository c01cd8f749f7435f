/*
 * Maps each heat-generator combination (heating, ventilation, hot-water, solar or photovoltaic
 * parts) to the exact German label used in the XML, so JAXB can read and write the type as a plain
 * string. Each constant's constructor argument repeats its @XmlEnumValue text: JAXB uses the
 * annotation when binding, while value() and fromValue use the stored field. fromValue does a
 * linear search over values() and returns the one constant whose label equals the input exactly.
 * The enum holds no mutable state, so both directions can be used from any thread.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The XmlType name is the schema type name JAXB writes for this enum, so renaming it changes how
 * generated schemas and bound documents refer to the type.
 */
@XmlType(name = "Heizwaermeerzeuger-Typ-easy-enum")
@XmlEnum
public enum HeizwaermeerzeugerTypEasyEnum implements
		HasRepresentation {
	@XmlEnumValue("Zentrale Biomasse-Heizungsanlage auf Basis von Holzpellets, Hackschnitzeln oder Scheitholz, zentrale Abluftanlage, solarthermische Anlage zur Trinkwarmwasser-Bereitung")
	ZENTRALE_BIOMASSE_HEIZUNGSANLAGE_AUF_BASIS_VON_HOLZPELLETS_HACKSCHNITZELN_ODER_SCHEITHOLZ_ZENTRALE_ABLUFTANLAGE_SOLARTHERMISCHE_ANLAGE_ZUR_TRINKWARMWASSER_BEREITUNG("Zentrale Biomasse-Heizungsanlage auf Basis von Holzpellets, Hackschnitzeln oder Scheitholz, zentrale Abluftanlage, solarthermische Anlage zur Trinkwarmwasser-Bereitung"),
	@XmlEnumValue("Zentrale Biomasse-Heizungsanlage auf Basis von Holzpellets, Hackschnitzeln oder Scheitholz, Lüftungsanlage mit Wärmerückgewinnung, solarthermische Anlage zur Trinkwarmwasser-Bereitung")
	ZENTRALE_BIOMASSE_HEIZUNGSANLAGE_AUF_BASIS_VON_HOLZPELLETS_HACKSCHNITZELN_ODER_SCHEITHOLZ_LUEFTUNGSANLAGE_MIT_WAERMERUECKGEWINNUNG_SOLARTHERMISCHE_ANLAGE_ZUR_TRINKWARMWASSER_BEREITUNG("Zentrale Biomasse-Heizungsanlage auf Basis von Holzpellets, Hackschnitzeln oder Scheitholz, Lüftungsanlage mit Wärmerückgewinnung, solarthermische Anlage zur Trinkwarmwasser-Bereitung"),
	/**
	 * Labels contain the Unicode characters ≤, ≥ and umlauts, so the source must be compiled with
	 * the encoding it is saved in; a mismatch changes the stored strings and stops exact matches
	 * against incoming XML.
	 */
	@XmlEnumValue("Fernwärme mit zertifiziertem Primärenergiefaktor fp ≤ 0,7, zentrale Lüftungsanlage mit Wärmerückgewinnung (Wärmebereitstellungsgrad ≥ 80 %)")
	FERNWAERME_MIT_ZERTIFIZIERTEM_PRIMAERENERGIEFAKTOR_FP_0_7_ZENTRALE_LUEFTUNGSANLAGE_MIT_WAERMERUECKGEWINNUNG_WAERMEBEREITSTELLUNGSGRAD_80("Fernwärme mit zertifiziertem Primärenergiefaktor fp ≤ 0,7, zentrale Lüftungsanlage mit Wärmerückgewinnung (Wärmebereitstellungsgrad ≥ 80 %)"),
	@XmlEnumValue("Fernwärme mit zertifiziertem Primärenergiefaktor fp ≤ 0,7, zentrale Lüftungsanlage mit Wärmerückgewinnung (Wärmebereitstellungsgrad ≥ 80 %), solarthermische Anlagen")
	FERNWAERME_MIT_ZERTIFIZIERTEM_PRIMAERENERGIEFAKTOR_FP_0_7_ZENTRALE_LUEFTUNGSANLAGE_MIT_WAERMERUECKGEWINNUNG_WAERMEBEREITSTELLUNGSGRAD_80_SOLARTHERMISCHE_ANLAGEN("Fernwärme mit zertifiziertem Primärenergiefaktor fp ≤ 0,7, zentrale Lüftungsanlage mit Wärmerückgewinnung (Wärmebereitstellungsgrad ≥ 80 %), solarthermische Anlagen"),
	@XmlEnumValue("Fernwärme mit zertifiziertem Primärenergiefaktor fp ≤ 0,7, zentrale Lüftungsanlage mit Wärmerückgewinnung (Wärmebereitstellungsgrad ≥ 80 %), Photovoltaik-Anlagen")
	FERNWAERME_MIT_ZERTIFIZIERTEM_PRIMAERENERGIEFAKTOR_FP_0_7_ZENTRALE_LUEFTUNGSANLAGE_MIT_WAERMERUECKGEWINNUNG_WAERMEBEREITSTELLUNGSGRAD_80_PHOTOVOLTAIK_ANLAGEN("Fernwärme mit zertifiziertem Primärenergiefaktor fp ≤ 0,7, zentrale Lüftungsanlage mit Wärmerückgewinnung (Wärmebereitstellungsgrad ≥ 80 %), Photovoltaik-Anlagen"),
	@XmlEnumValue("Luft-Wasser-Wärmepumpe, dezentrale Trinkwassererwärmung, Lüftungsanlage mit Wärmerückgewinnung (Wärmebereitstellungsgrad ≥ 80 %)")
	LUFT_WASSER_WAERMEPUMPE_DEZENTRALE_TRINKWASSERERWAERMUNG_LUEFTUNGSANLAGE_MIT_WAERMERUECKGEWINNUNG_WAERMEBEREITSTELLUNGSGRAD_80("Luft-Wasser-Wärmepumpe, dezentrale Trinkwassererwärmung, Lüftungsanlage mit Wärmerückgewinnung (Wärmebereitstellungsgrad ≥ 80 %)"),
	@XmlEnumValue("Luft-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, zentrale Lüftungsanlage mit Wärmerückgewinnung (Wärmebereitstellungsgrad ≥ 80 %)")
	LUFT_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_ZENTRALE_LUEFTUNGSANLAGE_MIT_WAERMERUECKGEWINNUNG_WAERMEBEREITSTELLUNGSGRAD_80("Luft-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, zentrale Lüftungsanlage mit Wärmerückgewinnung (Wärmebereitstellungsgrad ≥ 80 %)"),
	@XmlEnumValue("Luft-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, Lüftungsanlage mit Wärmerückgewinnung (Wärmebereitstellungsgrad ≥ 80 %), solarthermische Anlagen")
	LUFT_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_LUEFTUNGSANLAGE_MIT_WAERMERUECKGEWINNUNG_WAERMEBEREITSTELLUNGSGRAD_80_SOLARTHERMISCHE_ANLAGEN("Luft-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, Lüftungsanlage mit Wärmerückgewinnung (Wärmebereitstellungsgrad ≥ 80 %), solarthermische Anlagen"),
	@XmlEnumValue("Luft-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, Lüftungsanlage mit Wärmerückgewinnung (Wärmebereitstellungsgrad ≥ 80 %), Photovoltaik-Anlagen")
	LUFT_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_LUEFTUNGSANLAGE_MIT_WAERMERUECKGEWINNUNG_WAERMEBEREITSTELLUNGSGRAD_80_PHOTOVOLTAIK_ANLAGEN("Luft-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, Lüftungsanlage mit Wärmerückgewinnung (Wärmebereitstellungsgrad ≥ 80 %), Photovoltaik-Anlagen"),
	@XmlEnumValue("Wasser-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, zentrale Abluftanlage")
	WASSER_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_ZENTRALE_ABLUFTANLAGE("Wasser-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, zentrale Abluftanlage"),
	@XmlEnumValue("Wasser-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, zentrale Abluftanlage, solarthermische Anlagen")
	WASSER_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_ZENTRALE_ABLUFTANLAGE_SOLARTHERMISCHE_ANLAGEN("Wasser-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, zentrale Abluftanlage, solarthermische Anlagen"),
	@XmlEnumValue("Wasser-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, zentrale Abluftanlage, Photovoltaik-Anlagen")
	WASSER_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_ZENTRALE_ABLUFTANLAGE_PHOTOVOLTAIK_ANLAGEN("Wasser-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, zentrale Abluftanlage, Photovoltaik-Anlagen"),
	/**
	 * This label and the two after it have two spaces after the first comma; because lookup is an
	 * exact equals, input must carry the same double space, and a single-space variant raises
	 * IllegalArgumentException.
	 */
	@XmlEnumValue("Wasser-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe,  Lüftungsanlage mit Wärmerückgewinnung")
	WASSER_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_LUEFTUNGSANLAGE_MIT_WAERMERUECKGEWINNUNG("Wasser-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe,  Lüftungsanlage mit Wärmerückgewinnung"),
	@XmlEnumValue("Wasser-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe,  Lüftungsanlage mit Wärmerückgewinnung, solarthermische Anlagen")
	WASSER_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_LUEFTUNGSANLAGE_MIT_WAERMERUECKGEWINNUNG_SOLARTHERMISCHE_ANLAGEN("Wasser-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe,  Lüftungsanlage mit Wärmerückgewinnung, solarthermische Anlagen"),
	@XmlEnumValue("Wasser-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe,  Lüftungsanlage mit Wärmerückgewinnung, Photovoltaik-Anlagen")
	WASSER_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_LUEFTUNGSANLAGE_MIT_WAERMERUECKGEWINNUNG_PHOTOVOLTAIK_ANLAGEN("Wasser-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe,  Lüftungsanlage mit Wärmerückgewinnung, Photovoltaik-Anlagen"),
	@XmlEnumValue("Sole-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, zentrale Abluftanlage")
	SOLE_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_ZENTRALE_ABLUFTANLAGE("Sole-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, zentrale Abluftanlage"),
	@XmlEnumValue("Sole-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, zentrale Abluftanlage, solarthermische Anlagen")
	SOLE_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_ZENTRALE_ABLUFTANLAGE_SOLARTHERMISCHE_ANLAGEN("Sole-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, zentrale Abluftanlage, solarthermische Anlagen"),
	@XmlEnumValue("Sole-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, zentrale Abluftanlage, Photovoltaik-Anlagen")
	SOLE_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_ZENTRALE_ABLUFTANLAGE_PHOTOVOLTAIK_ANLAGEN("Sole-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, zentrale Abluftanlage, Photovoltaik-Anlagen"),
	@XmlEnumValue("Sole-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, Lüftungsanlage mit Wärmerückgewinnung")
	SOLE_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_LUEFTUNGSANLAGE_MIT_WAERMERUECKGEWINNUNG("Sole-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, Lüftungsanlage mit Wärmerückgewinnung"),
	@XmlEnumValue("Sole-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, Lüftungsanlage mit Wärmerückgewinnung, solarthermische Anlagen")
	SOLE_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_LUEFTUNGSANLAGE_MIT_WAERMERUECKGEWINNUNG_SOLARTHERMISCHE_ANLAGEN("Sole-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, Lüftungsanlage mit Wärmerückgewinnung, solarthermische Anlagen"),
	@XmlEnumValue("Sole-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, Lüftungsanlage mit Wärmerückgewinnung, Photovoltaik-Anlagen")
	SOLE_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_LUEFTUNGSANLAGE_MIT_WAERMERUECKGEWINNUNG_PHOTOVOLTAIK_ANLAGEN("Sole-Wasser-Wärmepumpe mit Flächenheizsystem zur Wärmeübergabe, Lüftungsanlage mit Wärmerückgewinnung, Photovoltaik-Anlagen");

	/**
	 * Display and lookup label for the constant, set once by the constructor and never changed;
	 * fromValue compares against this field, not against the annotation.
	 */
	private final String value;

	/**
	 * Enum constructors run once per constant when the class is loaded, so every constant's label
	 * is set before value() or fromValue can be called.
	 */
	HeizwaermeerzeugerTypEasyEnum(final String v) {
		this.value = v;
	}

	/**
	 * Returns the stored label, which is the same text JAXB writes for the constant, so callers of
	 * the HasRepresentation contract get the form found in the XML.
	 */
	@Override
	public String value() {
		return this.value;
	}

	/**
	 * Turns a label back into its constant, for code that holds the raw string rather than going
	 * through JAXB. Example: passing the label of
	 * WASSER_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_ZENTRALE_ABLUFTANLAGE
	 * skips the first nine constants and returns on the tenth comparison.
	 */
	public static HeizwaermeerzeugerTypEasyEnum fromValue(final String v) {
		// values() returns a new array on each call and the scan is linear over all twenty
		// constants; since every label is distinct, the first match is the only match and
		// declaration order does not change the result.
		for (HeizwaermeerzeugerTypEasyEnum c : HeizwaermeerzeugerTypEasyEnum.values()) {
			// Calling equals on the stored label rather than on v keeps a null argument from
			// causing a NullPointerException here: equals(null) is false for every constant, so
			// null falls through to the exception below.
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Any string matching no label, including a case or whitespace variant or null, ends here;
		// the message is the rejected input itself, which is the text "null" when v was null.
		throw new IllegalArgumentException(v);
	}

}
