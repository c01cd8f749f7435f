package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für Heizwaermeerzeuger-Typ-18599-enum.
 * <p/>
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser
 * Klasse enthalten ist.
 * <p/>
 * <pre>
 * &lt;simpleType name="Heizwaermeerzeuger-Typ-18599-enum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="Standard-Heizkessel als Umstell-/Wechselbrandkessel"/>
 *     &lt;enumeration value="Standard-Heizkessel als Feststoffkessel (fossiler und biogener Brennstoff)"/>
 *     &lt;enumeration value="Standard-Heizkessel als Gas-Spezial-Heizkessel"/>
 *     &lt;enumeration value="Standard-Heizkessel als Gebläsekessel (fossiler und biogener Brennstoff)"/>
 *     &lt;enumeration value="Standard-Heizkessel als Gebläsekessel mit Brennertausch"/>
 *     &lt;enumeration value="Standard-Heizkessel als Pelletkessel"/>
 *     &lt;enumeration value="Standard-Heizkessel als Hackschnitzelkessel"/>
 *     &lt;enumeration value="Niedertemperatur-Heizkessel als Gas-Spezial-Heizkessel"/>
 *     &lt;enumeration value="Niedertemperatur-Heizkessel als Umlaufwasserheizer"/>
 *     &lt;enumeration value="Niedertemperatur-Heizkessel als Kombikessel KSp"/>
 *     &lt;enumeration value="Niedertemperatur-Heizkessel als Kombikessel DL"/>
 *     &lt;enumeration value="Niedertemperatur-Heizkessel als Gebläsekessel"/>
 *     &lt;enumeration value="Niedertemperatur-Heizkessel als Gebläsekessel mit Brennertausch"/>
 *     &lt;enumeration value="Brennwertkessel (Pellet)"/>
 *     &lt;enumeration value="Brennwertkessel (Öl/Gas)"/>
 *     &lt;enumeration value="Brennwertkessel (Öl, Gas), verbessert"/>
 *     &lt;enumeration value="Dezentrale KWK-Systeme, motorische Systeme"/>
 *     &lt;enumeration value="Dezentrale KWK-Systeme, Systeme mit Brennstoffzellen"/>
 *     &lt;enumeration value="Elektrisch angetriebene Luft/Wasser-Heizungswärmepumpe"/>
 *     &lt;enumeration value="Elektrisch angetriebene Wasser/Wasser-Heizungswärmepumpe"/>
 *     &lt;enumeration value="Elektrisch angetriebene Sole/Wasser-Heizungswärmepumpe"/>
 *     &lt;enumeration value="Elektrisch angetriebene Abluft/Wasser-Heizungswärmepumpe"/>
 *     &lt;enumeration value="Gasmotorisch angetriebene Luft/Wasser-Heizungswärmepumpe"/>
 *     &lt;enumeration value="Elektrisch angetriebene Außenluft/Raumluft-Heizungswärmepumpe"/>
 *     &lt;enumeration value="Sorptions-Gaswärmepumpe"/>
 *     &lt;enumeration value="Gasraumheizer, schornsteingebunden"/>
 *     &lt;enumeration value="Gasraumheizer, Außenwand-Gerät"/>
 *     &lt;enumeration value="Dezentrale Einzelfeuerstätten"/>
 *     &lt;enumeration value="Dezentrale Einzelfeuerstätten, hydraulisch eingebunden"/>
 *     &lt;enumeration value="Ölbefeuerter Einzelofen mit Verdampfungsbrenner"/>
 *     &lt;enumeration value="Kachelofen"/>
 *     &lt;enumeration value="Kohlebefeuerter eisener Ofen"/>
 *     &lt;enumeration value="Dezentrale Hallenheizung - indirekte Abgasabfuhr - Hellstrahler"/>
 *     &lt;enumeration value="Dezentrale Hallenheizung - direkte Abgasabfuhr - Hellstrahler"/>
 *     &lt;enumeration value="Dezentrale Hallenheizung - direkte Abgasabfuhr - Dunkelstrahler"/>
 *     &lt;enumeration value="Dezentrale Hallenheizung - direkte Abgasabfuhr - Warmlufterzeuger"/>
 *     &lt;enumeration value="Dezentral elektrisch beheizte Speicherheizung"/>
 *     &lt;enumeration value="Dezentrale elektrische Direktheizung"/>
 *     &lt;enumeration value="Zentral elektrisch beheizte Wärmeerzeuger"/>
 *     &lt;enumeration value="Solaranlagen zur Trinkwassererwärmung und Heizungsunterstützung (Solare Kombianlagen)"/>
 *     &lt;enumeration value="Hausübergabestation zum Anschluss an ein Wärmenetz"/>
 *     &lt;enumeration value="Solarthermische Anlage"/>
 *     &lt;enumeration value="Heizungsanlage zur Nutzung von Biomasse"/>
 *     &lt;enumeration value="Heizungsanlage zur Nutzung von grünem Wasserstoff"/>
 *     &lt;enumeration value="Heizungsanlage zur Nutzung von blauem Wasserstoff"/>
 *     &lt;enumeration value="Wärmepumpen-Hybridheizung aus elektrisch angetriebenen Wärmepumpe in Kombination mit einer Gasbrennstofffeuerung"/>
 *     &lt;enumeration value="Wärmepumpen-Hybridheizung aus elektrisch angetriebenen Wärmepumpe in Kombination mit einer Biomassebrennstofffeuerung"/>
 *     &lt;enumeration value="Wärmepumpen-Hybridheizung aus elektrisch angetriebenen Wärmepumpe in Kombination mit einer Flüssigbrennstofffeuerung"/>
 *     &lt;enumeration value="Solarthermie-Hybridheizung aus solarthermischen Anlage in Kombination mit einer Gasbrennstofffeuerung"/>
 *     &lt;enumeration value="Solarthermie-Hybridheizung bestehend aus einer solarthermischen Anlage in Kombination mit einer Biomassebrennstofffeuerung"/>
 *     &lt;enumeration value="Solarthermie-Hybridheizung bestehend aus einer solarthermischen Anlage in Kombination mit Flüssigbrennstofffeuerung"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "Heizwaermeerzeuger-Typ-18599-enum")
@XmlEnum()
public

enum HeizwaermeerzeugerTyp18599Enum implements HasRepresentation {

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
	@XmlEnumValue("Niedertemperatur-Heizkessel als Kombikessel KSp")
	NIEDERTEMPERATUR_HEIZKESSEL_ALS_KOMBIKESSEL_K_SP("Niedertemperatur-Heizkessel als Kombikessel KSp"),
	@XmlEnumValue("Niedertemperatur-Heizkessel als Kombikessel DL")
	NIEDERTEMPERATUR_HEIZKESSEL_ALS_KOMBIKESSEL_DL("Niedertemperatur-Heizkessel als Kombikessel DL"),
	@XmlEnumValue("Niedertemperatur-Heizkessel als Gebläsekessel")
	NIEDERTEMPERATUR_HEIZKESSEL_ALS_GEBLAESEKESSEL("Niedertemperatur-Heizkessel als Gebläsekessel"),
	@XmlEnumValue("Niedertemperatur-Heizkessel als Gebläsekessel mit Brennertausch")
	NIEDERTEMPERATUR_HEIZKESSEL_ALS_GEBLAESEKESSEL_MIT_BRENNERTAUSCH("Niedertemperatur-Heizkessel als Gebläsekessel mit Brennertausch"),
	@XmlEnumValue("Brennwertkessel (Pellet)")
	BRENNWERTKESSEL_PELLET("Brennwertkessel (Pellet)"),
	@XmlEnumValue("Brennwertkessel (Öl/Gas)")
	BRENNWERTKESSEL_OEL_GAS("Brennwertkessel (Öl/Gas)"),
	@XmlEnumValue("Brennwertkessel (Öl, Gas), verbessert")
	BRENNWERTKESSEL_OEL_GAS_VERBESSERT("Brennwertkessel (Öl, Gas), verbessert"),
	@XmlEnumValue("Dezentrale KWK-Systeme, motorische Systeme")
	DEZENTRALE_KWK_SYSTEME_MOTORISCHE_SYSTEME("Dezentrale KWK-Systeme, motorische Systeme"),
	@XmlEnumValue("Dezentrale KWK-Systeme, Systeme mit Brennstoffzellen")
	DEZENTRALE_KWK_SYSTEME_SYSTEME_MIT_BRENNSTOFFZELLEN("Dezentrale KWK-Systeme, Systeme mit Brennstoffzellen"),
	@XmlEnumValue("Elektrisch angetriebene Luft/Wasser-Heizungswärmepumpe")
	ELEKTRISCH_ANGETRIEBENE_LUFT_WASSER_HEIZUNGSWAERMEPUMPE("Elektrisch angetriebene Luft/Wasser-Heizungswärmepumpe"),
	@XmlEnumValue("Elektrisch angetriebene Wasser/Wasser-Heizungswärmepumpe")
	ELEKTRISCH_ANGETRIEBENE_WASSER_WASSER_HEIZUNGSWAERMEPUMPE("Elektrisch angetriebene Wasser/Wasser-Heizungswärmepumpe"),
	@XmlEnumValue("Elektrisch angetriebene Sole/Wasser-Heizungswärmepumpe")
	ELEKTRISCH_ANGETRIEBENE_SOLE_WASSER_HEIZUNGSWAERMEPUMPE("Elektrisch angetriebene Sole/Wasser-Heizungswärmepumpe"),
	@XmlEnumValue("Elektrisch angetriebene Abluft/Wasser-Heizungswärmepumpe")
	ELEKTRISCH_ANGETRIEBENE_ABLUFT_WASSER_HEIZUNGSWAERMEPUMPE("Elektrisch angetriebene Abluft/Wasser-Heizungswärmepumpe"),
	@XmlEnumValue("Gasmotorisch angetriebene Luft/Wasser-Heizungswärmepumpe")
	GASMOTORISCH_ANGETRIEBENE_LUFT_WASSER_HEIZUNGSWAERMEPUMPE("Gasmotorisch angetriebene Luft/Wasser-Heizungswärmepumpe"),
	@XmlEnumValue("Elektrisch angetriebene Außenluft/Raumluft-Heizungswärmepumpe")
	ELEKTRISCH_ANGETRIEBENE_AUSSENLUFT_RAUMLUFT_HEIZUNGSWAERMEPUMPE("Elektrisch angetriebene Außenluft/Raumluft-Heizungswärmepumpe"),
	@XmlEnumValue("Sorptions-Gaswärmepumpe")
	SORPTIONS_GASWAERMEPUMPE("Sorptions-Gaswärmepumpe"),
	@XmlEnumValue("Gasraumheizer, schornsteingebunden")
	GASRAUMHEIZER_SCHORNSTEINGEBUNDEN("Gasraumheizer, schornsteingebunden"),
	@XmlEnumValue("Gasraumheizer, Außenwand-Gerät")
	GASRAUMHEIZER_AUSSENWAND_GERAET("Gasraumheizer, Außenwand-Gerät"),
	@XmlEnumValue("Dezentrale Einzelfeuerstätten")
	DEZENTRALE_EINZELFEUERSTAETTEN("Dezentrale Einzelfeuerstätten"),
	@XmlEnumValue("Dezentrale Einzelfeuerstätten, hydraulisch eingebunden")
	DEZENTRALE_EINZELFEUERSTAETTEN_HYDRAULISCH_EINGEBUNDEN("Dezentrale Einzelfeuerstätten, hydraulisch eingebunden"),
	@XmlEnumValue("Ölbefeuerter Einzelofen mit Verdampfungsbrenner")
	OELBEFEUERTER_EINZELOFEN_MIT_VERDAMPFUNGSBRENNER("Ölbefeuerter Einzelofen mit Verdampfungsbrenner"),
	@XmlEnumValue("Kachelofen")
	KACHELOFEN("Kachelofen"),
	@XmlEnumValue("Kohlebefeuerter eisener Ofen")
	KOHLEBEFEUERTER_EISENER_OFEN("Kohlebefeuerter eisener Ofen"),
	@XmlEnumValue("Dezentrale Hallenheizung - indirekte Abgasabfuhr - Hellstrahler")
	DEZENTRALE_HALLENHEIZUNG_INDIREKTE_ABGASABFUHR_HELLSTRAHLER("Dezentrale Hallenheizung - indirekte Abgasabfuhr - Hellstrahler"),
	@XmlEnumValue("Dezentrale Hallenheizung - direkte Abgasabfuhr - Hellstrahler")
	DEZENTRALE_HALLENHEIZUNG_DIREKTE_ABGASABFUHR_HELLSTRAHLER("Dezentrale Hallenheizung - direkte Abgasabfuhr - Hellstrahler"),
	@XmlEnumValue("Dezentrale Hallenheizung - direkte Abgasabfuhr - Dunkelstrahler")
	DEZENTRALE_HALLENHEIZUNG_DIREKTE_ABGASABFUHR_DUNKELSTRAHLER("Dezentrale Hallenheizung - direkte Abgasabfuhr - Dunkelstrahler"),
	@XmlEnumValue("Dezentrale Hallenheizung - direkte Abgasabfuhr - Warmlufterzeuger")
	DEZENTRALE_HALLENHEIZUNG_DIREKTE_ABGASABFUHR_WARMLUFTERZEUGER("Dezentrale Hallenheizung - direkte Abgasabfuhr - Warmlufterzeuger"),
	@XmlEnumValue("Dezentral elektrisch beheizte Speicherheizung")
	DEZENTRAL_ELEKTRISCH_BEHEIZTE_SPEICHERHEIZUNG("Dezentral elektrisch beheizte Speicherheizung"),
	@XmlEnumValue("Dezentrale elektrische Direktheizung")
	DEZENTRALE_ELEKTRISCHE_DIREKTHEIZUNG("Dezentrale elektrische Direktheizung"),
	@XmlEnumValue("Zentral elektrisch beheizte Wärmeerzeuger")
	ZENTRAL_ELEKTRISCH_BEHEIZTE_WAERMEERZEUGER("Zentral elektrisch beheizte Wärmeerzeuger"),
	@XmlEnumValue("Solaranlagen zur Trinkwassererwärmung und Heizungsunterstützung (Solare Kombianlagen)")
	SOLARANLAGEN_ZUR_TRINKWASSERERWAERMUNG_UND_HEIZUNGSUNTERSTUETZUNG_SOLARE_KOMBIANLAGEN("Solaranlagen zur Trinkwassererwärmung und Heizungsunterstützung (Solare Kombianlagen)"),
	@XmlEnumValue("Hausübergabestation zum Anschluss an ein Wärmenetz")
	HAUSUEBERGABESTATION_ZUM_ANSCHLUSS_AN_EIN_WAERMENETZ("Hausübergabestation zum Anschluss an ein Wärmenetz"),
	@XmlEnumValue("Solarthermische Anlage")
	SOLARTHERMISCHE_ANLAGE("Solarthermische Anlage"),
	@XmlEnumValue("Heizungsanlage zur Nutzung von Biomasse")
	HEIZUNGSANLAGE_ZUR_NUTZUNG_VON_BIOMASSE("Heizungsanlage zur Nutzung von Biomasse"),
	@XmlEnumValue("Heizungsanlage zur Nutzung von grünem Wasserstoff")
	HEIZUNGSANLAGE_ZUR_NUTZUNG_VON_GRUENEM_WASSERSTOFF("Heizungsanlage zur Nutzung von grünem Wasserstoff"),
	@XmlEnumValue("Heizungsanlage zur Nutzung von blauem Wasserstoff")
	HEIZUNGSANLAGE_ZUR_NUTZUNG_VON_BLAUEM_WASSERSTOFF("Heizungsanlage zur Nutzung von blauem Wasserstoff"),
	@XmlEnumValue("Wärmepumpen-Hybridheizung aus elektrisch angetriebenen Wärmepumpe in Kombination mit einer Gasbrennstofffeuerung")
	WAERMEPUMPEN_HYBRIDHEIZUNG_AUS_ELEKTRISCH_ANGETRIEBENEN_WAERMEPUMPE_IN_KOMBINATION_MIT_EINER_GASBRENNSTOFFFEUERUNG("Wärmepumpen-Hybridheizung aus elektrisch angetriebenen Wärmepumpe in Kombination mit einer Gasbrennstofffeuerung"),
	@XmlEnumValue("Wärmepumpen-Hybridheizung aus elektrisch angetriebenen Wärmepumpe in Kombination mit einer Biomassebrennstofffeuerung")
	WAERMEPUMPEN_HYBRIDHEIZUNG_AUS_ELEKTRISCH_ANGETRIEBENEN_WAERMEPUMPE_IN_KOMBINATION_MIT_EINER_BIOMASSEBRENNSTOFFFEUERUNG("Wärmepumpen-Hybridheizung aus elektrisch angetriebenen Wärmepumpe in Kombination mit einer Biomassebrennstofffeuerung"),
	@XmlEnumValue("Wärmepumpen-Hybridheizung aus elektrisch angetriebenen Wärmepumpe in Kombination mit einer Flüssigbrennstofffeuerung")
	WAERMEPUMPEN_HYBRIDHEIZUNG_AUS_ELEKTRISCH_ANGETRIEBENEN_WAERMEPUMPE_IN_KOMBINATION_MIT_EINER_FLUESSIGBRENNSTOFFFEUERUNG("Wärmepumpen-Hybridheizung aus elektrisch angetriebenen Wärmepumpe in Kombination mit einer Flüssigbrennstofffeuerung"),
	@XmlEnumValue("Solarthermie-Hybridheizung aus solarthermischen Anlage in Kombination mit einer Gasbrennstofffeuerung")
	SOLARTHERMIE_HYBRIDHEIZUNG_AUS_SOLARTHERMISCHEN_ANLAGE_IN_KOMBINATION_MIT_EINER_GASBRENNSTOFFFEUERUNG("Solarthermie-Hybridheizung aus solarthermischen Anlage in Kombination mit einer Gasbrennstofffeuerung"),
	@XmlEnumValue("Solarthermie-Hybridheizung bestehend aus einer solarthermischen Anlage in Kombination mit einer Biomassebrennstofffeuerung")
	SOLARTHERMIE_HYBRIDHEIZUNG_BESTEHEND_AUS_EINER_SOLARTHERMISCHEN_ANLAGE_IN_KOMBINATION_MIT_EINER_BIOMASSEBRENNSTOFFFEUERUNG("Solarthermie-Hybridheizung bestehend aus einer solarthermischen Anlage in Kombination mit einer Biomassebrennstofffeuerung"),
	@XmlEnumValue("Solarthermie-Hybridheizung bestehend aus einer solarthermischen Anlage in Kombination mit Flüssigbrennstofffeuerung")
	SOLARTHERMIE_HYBRIDHEIZUNG_BESTEHEND_AUS_EINER_SOLARTHERMISCHEN_ANLAGE_IN_KOMBINATION_MIT_FLUESSIGBRENNSTOFFFEUERUNG("Solarthermie-Hybridheizung bestehend aus einer solarthermischen Anlage in Kombination mit Flüssigbrennstofffeuerung");
	/**
	 * Holds the schema text, which is not the same as name(). It is set once per constant and
	 * never changes.
	 */
	private final String value;

	/**
	 * Called once per constant when the enum class is initialised. The argument is the exact text
	 * written to and read from XML.
	 */
	HeizwaermeerzeugerTyp18599Enum(String v) {
		value = v;
	}

	/**
	 * Fulfils HasRepresentation by exposing the schema text. Code that needs the XML form should
	 * use this method rather than name() or toString(), which return the Java identifier with
	 * transliterated umlauts.
	 */
	@Override
	public String value() {
		return value;
	}

	/**
	 * Looks up the constant whose schema text equals v exactly, so case, spaces, punctuation and
	 * umlauts must match. Unlike the XML token type, no whitespace is trimmed or collapsed, so "
	 * Kachelofen" or "Kachelofen " is rejected. A null v matches nothing and also ends in the
	 * exception below.
	 */
	public static HeizwaermeerzeugerTyp18599Enum fromValue(String v) {
		for (HeizwaermeerzeugerTyp18599Enum c : HeizwaermeerzeugerTyp18599Enum.values()) {
			// Compares the constant's text with the argument rather than the reverse, so a null v
			// never causes a NullPointerException here. values() returns a new array on each call,
			// and the scan visits all 51 constants in declaration order, so a miss always costs
			// the full scan.
			if (c.value.equals(v)) {
				// Returns the first match in declaration order. If two constants ever shared a
				// text, the later one could never be returned.
				return c;
			}
		}
		// Reached for null, empty or unknown text. The message is the rejected input, and it is
		// null when v was null.
		throw new IllegalArgumentException(v);
	}

}
