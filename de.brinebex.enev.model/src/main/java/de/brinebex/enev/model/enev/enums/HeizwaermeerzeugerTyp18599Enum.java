/*
 * Binds 38 fixed German text labels to enum constants for JAXB, so XML content typed
 * Heizwaermeerzeuger-Typ-18599-enum is read and written as one of these constants. Each constant
 * holds the same text as its @XmlEnumValue annotation. The annotation drives JAXB's own mapping,
 * and the stored field serves value() and fromValue for code that converts by hand. The constants
 * are immutable singletons, so no other state is shared and no call order matters.
 */
package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Heizwaermeerzeuger-Typ-18599-enum.
 */
@XmlType(name = "Heizwaermeerzeuger-Typ-18599-enum")
@XmlEnum
public enum HeizwaermeerzeugerTyp18599Enum {

    /**
     * In each entry the annotation string and the constructor argument below it are the same text;
     * if one were edited without the other, JAXB and fromValue would map the constant to different
     * strings.
     */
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
    /**
     * Matching is by exact characters, so the Ö here and the slash, parentheses and comma in these
     * labels must arrive unchanged; "Brennwertkessel (Oel/Gas)" would not match.
     */
    @XmlEnumValue("Brennwertkessel (Öl/Gas)")
    BRENNWERTKESSEL_OEL_GAS("Brennwertkessel (Öl/Gas)"),
    @XmlEnumValue("Brennwertkessel (Öl, Gas), verbessert")
    BRENNWERTKESSEL_OEL_GAS_VERBESSERT("Brennwertkessel (Öl, Gas), verbessert"),
    @XmlEnumValue("Fern-/Nahwärme")
    FERN_NAHWAERME("Fern-/Nahwärme"),
    @XmlEnumValue("Dezentrale Kraft-Wärme-Kopplung (Mikro-KWK und KWK)")
    DEZENTRALE_KRAFT_WAERME_KOPPLUNG_MIKRO_KWK_UND_KWK("Dezentrale Kraft-Wärme-Kopplung (Mikro-KWK und KWK)"),
    @XmlEnumValue("Elektrisch angetriebene Luft/Wasser-Heizungswärmepumpe")
    ELEKTRISCH_ANGETRIEBENE_LUFT_WASSER_HEIZUNGSWAERMEPUMPE("Elektrisch angetriebene Luft/Wasser-Heizungswärmepumpe"),
    @XmlEnumValue("Elektrisch angetriebene Wasser/Wasser-Heizungswärmepumpe")
    ELEKTRISCH_ANGETRIEBENE_WASSER_WASSER_HEIZUNGSWAERMEPUMPE("Elektrisch angetriebene Wasser/Wasser-Heizungswärmepumpe"),
    @XmlEnumValue("Elektrisch angetriebene Sole/Wasser-Heizungswärmepumpe")
    ELEKTRISCH_ANGETRIEBENE_SOLE_WASSER_HEIZUNGSWAERMEPUMPE("Elektrisch angetriebene Sole/Wasser-Heizungswärmepumpe"),
    @XmlEnumValue("Elektrisch angetriebene Abluft/Wasser-Heizungswärmepumpe")
    ELEKTRISCH_ANGETRIEBENE_ABLUFT_WASSER_HEIZUNGSWAERMEPUMPE("Elektrisch angetriebene Abluft/Wasser-Heizungswärmepumpe"),
    @XmlEnumValue("Elektrisch angetriebene Luft/Luft-Heizungswärmepumpe")
    ELEKTRISCH_ANGETRIEBENE_LUFT_LUFT_HEIZUNGSWAERMEPUMPE("Elektrisch angetriebene Luft/Luft-Heizungswärmepumpe"),
    @XmlEnumValue("Gasmotorisch angetriebene Luft/Wasser-Heizungswärmepumpe")
    GASMOTORISCH_ANGETRIEBENE_LUFT_WASSER_HEIZUNGSWAERMEPUMPE("Gasmotorisch angetriebene Luft/Wasser-Heizungswärmepumpe"),
    @XmlEnumValue("Gasmotorisch angetriebene Luft/Luft-Heizungswärmepumpe")
    GASMOTORISCH_ANGETRIEBENE_LUFT_LUFT_HEIZUNGSWAERMEPUMPE("Gasmotorisch angetriebene Luft/Luft-Heizungswärmepumpe"),
    @XmlEnumValue("Sorptions-Gaswärmepumpe")
    SORPTIONS_GASWAERMEPUMPE("Sorptions-Gaswärmepumpe"),
    @XmlEnumValue("Gasraumheizer, schornsteingebunden")
    GASRAUMHEIZER_SCHORNSTEINGEBUNDEN("Gasraumheizer, schornsteingebunden"),
    @XmlEnumValue("Gasraumheizer, Außenwand-Gerät")
    GASRAUMHEIZER_AUSSENWAND_GERAET("Gasraumheizer, Außenwand-Gerät"),
    @XmlEnumValue("Ölbefeuerter Einzelofen mit Verdampfungsbrenner")
    OELBEFEUERTER_EINZELOFEN_MIT_VERDAMPFUNGSBRENNER("Ölbefeuerter Einzelofen mit Verdampfungsbrenner"),
    @XmlEnumValue("Kachelofen")
    KACHELOFEN("Kachelofen"),
    @XmlEnumValue("Kohlebefeuerter eisener Ofen")
    KOHLEBEFEUERTER_EISENER_OFEN("Kohlebefeuerter eisener Ofen"),
    /**
     * The first separator in this label and the next is an en dash, while the two labels after
     * them use a plain hyphen there; both JAXB and fromValue need the same dash character as the
     * label.
     */
    @XmlEnumValue("Dezentrale Hallenheizung – indirekte Abgasabfuhr - Hellstrahler")
    DEZENTRALE_HALLENHEIZUNG_INDIREKTE_ABGASABFUHR_HELLSTRAHLER("Dezentrale Hallenheizung – indirekte Abgasabfuhr - Hellstrahler"),
    @XmlEnumValue("Dezentrale Hallenheizung – direkte Abgasabfuhr - Hellstrahler")
    DEZENTRALE_HALLENHEIZUNG_DIREKTE_ABGASABFUHR_HELLSTRAHLER("Dezentrale Hallenheizung – direkte Abgasabfuhr - Hellstrahler"),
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
    /**
     * This label ends with a space before the closing quote, so only input that keeps that
     * trailing space resolves to this constant; a trimmed string makes fromValue throw.
     */
    @XmlEnumValue("Solaranlagen zur Trinkwassererwärmung und Heizungsunterstützung (Solare Kombianlagen) ")
    SOLARANLAGEN_ZUR_TRINKWASSERERWAERMUNG_UND_HEIZUNGSUNTERSTUETZUNG_SOLARE_KOMBIANLAGEN("Solaranlagen zur Trinkwassererwärmung und Heizungsunterstützung (Solare Kombianlagen) ");
    /**
     * Final and set once in the constructor, so a constant's text never changes after the class is
     * initialised.
     */
    private final String value;

    /**
     * Runs once per constant during class initialisation and stores v as given.
     */
    HeizwaermeerzeugerTyp18599Enum(String v) {
        value = v;
    }

    /**
     * Returns the exact XML text, e.g. KACHELOFEN.value() gives "Kachelofen"; fromValue performs
     * the reverse step.
     */
    public String value() {
        return value;
    }

    /**
     * Converts XML text back to its constant by a linear scan, so each call does up to 38 string
     * comparisons; no two labels are equal, so the first match is the only one.
     */
    public static HeizwaermeerzeugerTyp18599Enum fromValue(String v) {
        // values() yields the constants in declaration order and returns a new array on every
        // call.
        for (HeizwaermeerzeugerTyp18599Enum c : HeizwaermeerzeugerTyp18599Enum.values()) {
            // The stored value is the receiver of equals, so a null argument compares false
            // against every constant and falls through to the exception rather than causing a
            // NullPointerException; matching is case-sensitive, so "kachelofen" matches nothing.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for any unmatched input, including null, empty or misspelled text; the exception
        // message is the rejected string itself, or null when v is null.
        throw new IllegalArgumentException(v);
    }

}
