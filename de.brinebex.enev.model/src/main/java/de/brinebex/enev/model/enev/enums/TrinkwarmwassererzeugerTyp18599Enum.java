package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Trinkwarmwassererzeuger-Typ-18599-enum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="Trinkwarmwassererzeuger-Typ-18599-enum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="Standard-Heizkessel als Umstell-/Wechselbrandkessel"/&gt;
 *     &lt;enumeration value="Standard-Heizkessel als Feststoffkessel (fossiler und biogener Brennstoff)"/&gt;
 *     &lt;enumeration value="Standard-Heizkessel als Gas-Spezial-Heizkessel"/&gt;
 *     &lt;enumeration value="Standard-Heizkessel als Gebläsekessel (fossiler und biogener Brennstoff)"/&gt;
 *     &lt;enumeration value="Standard-Heizkessel als Gebläsekessel mit Brennertausch"/&gt;
 *     &lt;enumeration value="Standard-Heizkessel als Pelletkessel"/&gt;
 *     &lt;enumeration value="Standard-Heizkessel als Hackschnitzelkessel"/&gt;
 *     &lt;enumeration value="Niedertemperatur-Heizkessel als Gas-Spezial-Heizkessel"/&gt;
 *     &lt;enumeration value="Niedertemperatur-Heizkessel als Umlaufwasserheizer"/&gt;
 *     &lt;enumeration value="Niedertemperatur-Heizkessel als Kombikessel KSp"/&gt;
 *     &lt;enumeration value="Niedertemperatur-Heizkessel als Kombikessel DL"/&gt;
 *     &lt;enumeration value="Niedertemperatur-Heizkessel als Gebläsekessel"/&gt;
 *     &lt;enumeration value="Niedertemperatur-Heizkessel als Gebläsekessel mit Brennertausch"/&gt;
 *     &lt;enumeration value="Brennwertkessel (Öl/Gas)"/&gt;
 *     &lt;enumeration value="Brennwertkessel (Öl, Gas), verbessert"/&gt;
 *     &lt;enumeration value="Fern-/Nahwärme"/&gt;
 *     &lt;enumeration value="Dezentrale Kraft-Wärme-Kopplung (Mikro-KWK und KWK)"/&gt;
 *     &lt;enumeration value="Elektrisch angetriebene Luft/Wasser-Wärmepumpe"/&gt;
 *     &lt;enumeration value="Elektrisch angetriebene Wasser/Wasser-Wärmepumpe"/&gt;
 *     &lt;enumeration value="Elektrisch angetriebene Sole/Wasser-Wärmepumpe"/&gt;
 *     &lt;enumeration value="Elektrisch angetriebene Abluft/Wasser-Wärmepumpe"/&gt;
 *     &lt;enumeration value="Gasmotorisch angetriebene Luft/Wasser-Wärmepumpe"/&gt;
 *     &lt;enumeration value="Sorptions-Gaswärmepumpe"/&gt;
 *     &lt;enumeration value="Direkt beheizter Trinkwarmwasserspeicher (Gas)"/&gt;
 *     &lt;enumeration value="Elektro-Durchlauferhitzer"/&gt;
 *     &lt;enumeration value="Elektrisch beheizter Trinkwarmwasserspeicher"/&gt;
 *     &lt;enumeration value="Solaranlagen zur Trinkwassererwärmung"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "Trinkwarmwassererzeuger-Typ-18599-enum")
@XmlEnum
public enum TrinkwarmwassererzeugerTyp18599Enum {

	@XmlEnumValue("Standard-Heizkessel als Umstell-/Wechselbrandkessel")
	STANDARD_HEIZKESSEL_ALS_UMSTELL_WECHSELBRANDKESSEL("Standard-Heizkessel als Umstell-/Wechselbrandkessel"),

	@XmlEnumValue("Standard-Heizkessel als Feststoffkessel (fossiler und biogener Brennstoff)")
	STANDARD_HEIZKESSEL_ALS_FESTSTOFFKESSEL_FOSSILER_UND_BIOGENER_BRENNSTOFF("Standard-Heizkessel als Feststoffkessel (fossiler und biogener Brennstoff)"),

	@XmlEnumValue("Standard-Heizkessel als Gas-Spezial-Heizkessel")
	STANDARD_HEIZKESSEL_ALS_GAS_SPEZIAL_HEIZKESSEL("Standard-Heizkessel als Gas-Spezial-Heizkessel"),

	@XmlEnumValue("Standard-Heizkessel als Gebläsekessel (fossiler und biogener Brennstoff)")
	STANDARD_HEIZKESSEL_ALS_GEBLAESEKESSEL_FOSSILER_UND_BIOGENER_BRENNSTOFF("Standard-Heizkessel als Gebläsekessel (fossiler und biogener Brennstoff)"),

	@XmlEnumValue("Standard-Heizkessel als Gebläsekessel mit Brennertausch")
	STANDARD_HEIZKESSEL_ALS_GEBLAESEKESSEL_MIT_BRENNERTAUSCH("Standard-Heizkessel als Gebläsekessel mit Brennertausch"),

	@XmlEnumValue("Standard-Heizkessel als Pelletkessel")
	STANDARD_HEIZKESSEL_ALS_PELLETKESSEL("Standard-Heizkessel als Pelletkessel"),

	@XmlEnumValue("Standard-Heizkessel als Hackschnitzelkessel")
	STANDARD_HEIZKESSEL_ALS_HACKSCHNITZELKESSEL("Standard-Heizkessel als Hackschnitzelkessel"),

	@XmlEnumValue("Niedertemperatur-Heizkessel als Gas-Spezial-Heizkessel")
	NIEDERTEMPERATUR_HEIZKESSEL_ALS_GAS_SPEZIAL_HEIZKESSEL("Niedertemperatur-Heizkessel als Gas-Spezial-Heizkessel"),

	@XmlEnumValue("Niedertemperatur-Heizkessel als Umlaufwasserheizer")
	NIEDERTEMPERATUR_HEIZKESSEL_ALS_UMLAUFWASSERHEIZER("Niedertemperatur-Heizkessel als Umlaufwasserheizer"),

	/**
	 * The constant name ends in K_SP, but the text keeps "KSp" with a lower-case p, which
	 * fromValue needs exactly.
	 */
	@XmlEnumValue("Niedertemperatur-Heizkessel als Kombikessel KSp")
	NIEDERTEMPERATUR_HEIZKESSEL_ALS_KOMBIKESSEL_K_SP("Niedertemperatur-Heizkessel als Kombikessel KSp"),

	@XmlEnumValue("Niedertemperatur-Heizkessel als Kombikessel DL")
	NIEDERTEMPERATUR_HEIZKESSEL_ALS_KOMBIKESSEL_DL("Niedertemperatur-Heizkessel als Kombikessel DL"),

	@XmlEnumValue("Niedertemperatur-Heizkessel als Gebläsekessel")
	NIEDERTEMPERATUR_HEIZKESSEL_ALS_GEBLAESEKESSEL("Niedertemperatur-Heizkessel als Gebläsekessel"),

	@XmlEnumValue("Niedertemperatur-Heizkessel als Gebläsekessel mit Brennertausch")
	NIEDERTEMPERATUR_HEIZKESSEL_ALS_GEBLAESEKESSEL_MIT_BRENNERTAUSCH("Niedertemperatur-Heizkessel als Gebläsekessel mit Brennertausch"),

	/**
	 * Separators differ between these two texts: "(Öl/Gas)" here and "(Öl, Gas), verbessert"
	 * below. A slash and a comma are not interchangeable when matching.
	 */
	@XmlEnumValue("Brennwertkessel (Öl/Gas)")
	BRENNWERTKESSEL_OEL_GAS("Brennwertkessel (Öl/Gas)"),

	@XmlEnumValue("Brennwertkessel (Öl, Gas), verbessert")
	BRENNWERTKESSEL_OEL_GAS_VERBESSERT("Brennwertkessel (Öl, Gas), verbessert"),

	/**
	 * The value includes "-/" between the two words, so "Fernwärme" or "Nahwärme" alone does not
	 * match.
	 */
	@XmlEnumValue("Fern-/Nahwärme")
	FERN_NAHWAERME("Fern-/Nahwärme"),

	@XmlEnumValue("Dezentrale Kraft-Wärme-Kopplung (Mikro-KWK und KWK)")
	DEZENTRALE_KRAFT_WAERME_KOPPLUNG_MIKRO_KWK_UND_KWK("Dezentrale Kraft-Wärme-Kopplung (Mikro-KWK und KWK)"),

	@XmlEnumValue("Elektrisch angetriebene Luft/Wasser-Wärmepumpe")
	ELEKTRISCH_ANGETRIEBENE_LUFT_WASSER_WAERMEPUMPE("Elektrisch angetriebene Luft/Wasser-Wärmepumpe"),

	@XmlEnumValue("Elektrisch angetriebene Wasser/Wasser-Wärmepumpe")
	ELEKTRISCH_ANGETRIEBENE_WASSER_WASSER_WAERMEPUMPE("Elektrisch angetriebene Wasser/Wasser-Wärmepumpe"),

	@XmlEnumValue("Elektrisch angetriebene Sole/Wasser-Wärmepumpe")
	ELEKTRISCH_ANGETRIEBENE_SOLE_WASSER_WAERMEPUMPE("Elektrisch angetriebene Sole/Wasser-Wärmepumpe"),

	@XmlEnumValue("Elektrisch angetriebene Abluft/Wasser-Wärmepumpe")
	ELEKTRISCH_ANGETRIEBENE_ABLUFT_WASSER_WAERMEPUMPE("Elektrisch angetriebene Abluft/Wasser-Wärmepumpe"),

	@XmlEnumValue("Gasmotorisch angetriebene Luft/Wasser-Wärmepumpe")
	GASMOTORISCH_ANGETRIEBENE_LUFT_WASSER_WAERMEPUMPE("Gasmotorisch angetriebene Luft/Wasser-Wärmepumpe"),

	@XmlEnumValue("Sorptions-Gaswärmepumpe")
	SORPTIONS_GASWAERMEPUMPE("Sorptions-Gaswärmepumpe"),

	/**
	 * The same text appears in TrinkwarmwassererzeugerTyp4701Enum. The two enums are separate
	 * types, and nothing here converts one into the other.
	 */
	@XmlEnumValue("Direkt beheizter Trinkwarmwasserspeicher (Gas)")
	DIREKT_BEHEIZTER_TRINKWARMWASSERSPEICHER_GAS("Direkt beheizter Trinkwarmwasserspeicher (Gas)"),

	/**
	 * This text also appears in TrinkwarmwassererzeugerTyp4701Enum, under a constant of the same
	 * name that belongs to a different type.
	 */
	@XmlEnumValue("Elektro-Durchlauferhitzer")
	ELEKTRO_DURCHLAUFERHITZER("Elektro-Durchlauferhitzer"),

	@XmlEnumValue("Elektrisch beheizter Trinkwarmwasserspeicher")
	ELEKTRISCH_BEHEIZTER_TRINKWARMWASSERSPEICHER("Elektrisch beheizter Trinkwarmwasserspeicher"),

	@XmlEnumValue("Solaranlagen zur Trinkwassererwärmung")
	SOLARANLAGEN_ZUR_TRINKWASSERERWAERMUNG("Solaranlagen zur Trinkwassererwärmung");
	/**
	 * Holds the schema string that value() returns and fromValue compares against.
	 */
	private final String value;

	private TrinkwarmwassererzeugerTyp18599Enum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Scans all 27 constants in declaration order and returns the first exact, case-sensitive
	 * match. Umlauts, parentheses and slashes must match exactly. Unknown text throws
	 * IllegalArgumentException carrying the input, and a null input also throws.
	 */
	public static TrinkwarmwassererzeugerTyp18599Enum fromValue(String v) {
		for (TrinkwarmwassererzeugerTyp18599Enum c : TrinkwarmwassererzeugerTyp18599Enum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
