/*
 * Binds 32 fixed German text labels to enum constants for JAXB, so XML content typed
 * Heizwaermeerzeuger-Typ-4701-enum is read and written as one of these constants. It uses the same
 * pattern as HeizwaermeerzeugerTyp18599Enum: the annotation drives JAXB, and the stored field
 * feeds value() and fromValue. Several labels, such as "Kachelofen" and "Fern-/Nahwärme", appear
 * in both enums, but the constants belong to separate types and cannot stand in for each other.
 */
package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Heizwaermeerzeuger-Typ-4701-enum.
 */
@XmlType(name = "Heizwaermeerzeuger-Typ-4701-enum")
@XmlEnum
public enum HeizwaermeerzeugerTyp4701Enum {

    /**
     * As in every entry, the annotation text and the constructor argument must stay identical;
     * otherwise JAXB and fromValue would map the constant to different strings.
     */
    @XmlEnumValue("Umstell-/Wechselbrandkessel")
    UMSTELL_WECHSELBRANDKESSEL("Umstell-/Wechselbrandkessel"),
    @XmlEnumValue("Feststoffkessel")
    FESTSTOFFKESSEL("Feststoffkessel"),
    @XmlEnumValue("Standard-Heizkessel als Gas-Spezial-Heizkessel")
    STANDARD_HEIZKESSEL_ALS_GAS_SPEZIAL_HEIZKESSEL("Standard-Heizkessel als Gas-Spezial-Heizkessel"),
    @XmlEnumValue("Standard-Heizkessel als Gebläsekessel")
    STANDARD_HEIZKESSEL_ALS_GEBLAESEKESSEL("Standard-Heizkessel als Gebläsekessel"),
    @XmlEnumValue("Standard-Heizkessel als Gebläsekessel mit Brennertausch")
    STANDARD_HEIZKESSEL_ALS_GEBLAESEKESSEL_MIT_BRENNERTAUSCH("Standard-Heizkessel als Gebläsekessel mit Brennertausch"),
    @XmlEnumValue("Standard-Heizkessel (ab 1995)")
    STANDARD_HEIZKESSEL_AB_1995("Standard-Heizkessel (ab 1995)"),
    @XmlEnumValue("Niedertemperatur-Heizkessel als Gas-Spezial-Heizkessel")
    NIEDERTEMPERATUR_HEIZKESSEL_ALS_GAS_SPEZIAL_HEIZKESSEL("Niedertemperatur-Heizkessel als Gas-Spezial-Heizkessel"),
    @XmlEnumValue("Niedertemperatur-Heizkessel als Umlaufwasserheizer")
    NIEDERTEMPERATUR_HEIZKESSEL_ALS_UMLAUFWASSERHEIZER("Niedertemperatur-Heizkessel als Umlaufwasserheizer"),
    @XmlEnumValue("Niedertemperatur-Heizkessel als Gebläsekessel")
    NIEDERTEMPERATUR_HEIZKESSEL_ALS_GEBLAESEKESSEL("Niedertemperatur-Heizkessel als Gebläsekessel"),
    @XmlEnumValue("Niedertemperatur-Heizkessel als Gebläsekessel mit Brennertausch")
    NIEDERTEMPERATUR_HEIZKESSEL_ALS_GEBLAESEKESSEL_MIT_BRENNERTAUSCH("Niedertemperatur-Heizkessel als Gebläsekessel mit Brennertausch"),
    @XmlEnumValue("Niedertemperatur-Heizkessel (ab 1995)")
    NIEDERTEMPERATUR_HEIZKESSEL_AB_1995("Niedertemperatur-Heizkessel (ab 1995)"),
    @XmlEnumValue("Brennwertkessel (bis 1994)")
    BRENNWERTKESSEL_BIS_1994("Brennwertkessel (bis 1994)"),
    @XmlEnumValue("Brennwertkessel (ab 1995)")
    BRENNWERTKESSEL_AB_1995("Brennwertkessel (ab 1995)"),
    @XmlEnumValue("Brennwertkessel-verbessert")
    BRENNWERTKESSEL_VERBESSERT("Brennwertkessel-verbessert"),
    @XmlEnumValue("Biomasse-Wärmeerzeuger")
    BIOMASSE_WAERMEERZEUGER("Biomasse-Wärmeerzeuger"),
    @XmlEnumValue("Fern-/Nahwärme")
    FERN_NAHWAERME("Fern-/Nahwärme"),
    @XmlEnumValue("Dezentrale Kraft-Wärme-Kopplung")
    DEZENTRALE_KRAFT_WAERME_KOPPLUNG("Dezentrale Kraft-Wärme-Kopplung"),
    @XmlEnumValue("Elektrisch betriebene Luft/Wasser-Heizungswärmepumpe")
    ELEKTRISCH_BETRIEBENE_LUFT_WASSER_HEIZUNGSWAERMEPUMPE("Elektrisch betriebene Luft/Wasser-Heizungswärmepumpe"),
    /**
     * This label begins in lowercase and contains underscores; lookup is exact and case-sensitive,
     * so input must match it character for character.
     */
    @XmlEnumValue("easy_Elektro-Wärmepumpe-Luft-TWW-dezentral")
    EASY_ELEKTRO_WAERMEPUMPE_LUFT_TWW_DEZENTRAL("easy_Elektro-Wärmepumpe-Luft-TWW-dezentral"),
    @XmlEnumValue("Elektrisch betriebene Wasser/Wasser-Heizungswärmepumpe")
    ELEKTRISCH_BETRIEBENE_WASSER_WASSER_HEIZUNGSWAERMEPUMPE("Elektrisch betriebene Wasser/Wasser-Heizungswärmepumpe"),
    @XmlEnumValue("Elektrisch betriebene Sole/Wasser-Heizungswärmepumpe")
    ELEKTRISCH_BETRIEBENE_SOLE_WASSER_HEIZUNGSWAERMEPUMPE("Elektrisch betriebene Sole/Wasser-Heizungswärmepumpe"),
    @XmlEnumValue("Elektrisch betriebene Abluft/Wasser-Heizungswärmepumpe")
    ELEKTRISCH_BETRIEBENE_ABLUFT_WASSER_HEIZUNGSWAERMEPUMPE("Elektrisch betriebene Abluft/Wasser-Heizungswärmepumpe"),
    @XmlEnumValue("Gasraumheizer, schornsteingebunden")
    GASRAUMHEIZER_SCHORNSTEINGEBUNDEN("Gasraumheizer, schornsteingebunden"),
    @XmlEnumValue("Gasraumheizer, Außenwand-Gerät")
    GASRAUMHEIZER_AUSSENWAND_GERAET("Gasraumheizer, Außenwand-Gerät"),
    @XmlEnumValue("Ölbefeuerter Einzelofen")
    OELBEFEUERTER_EINZELOFEN("Ölbefeuerter Einzelofen"),
    @XmlEnumValue("Kachelofen")
    KACHELOFEN("Kachelofen"),
    @XmlEnumValue("Kohlebefeuerter eisener Ofen")
    KOHLEBEFEUERTER_EISENER_OFEN("Kohlebefeuerter eisener Ofen"),
    @XmlEnumValue("Dezentrale Elektro-Speicherheizung")
    DEZENTRALE_ELEKTRO_SPEICHERHEIZUNG("Dezentrale Elektro-Speicherheizung"),
    @XmlEnumValue("Dezentrales elektrisches Direktheizgerät")
    DEZENTRALES_ELEKTRISCHES_DIREKTHEIZGERAET("Dezentrales elektrisches Direktheizgerät"),
    @XmlEnumValue("Zentral elektrisch beheizte Wärmeerzeuger")
    ZENTRAL_ELEKTRISCH_BEHEIZTE_WAERMEERZEUGER("Zentral elektrisch beheizte Wärmeerzeuger"),
    @XmlEnumValue("Solare Heizungsunterstützung")
    SOLARE_HEIZUNGSUNTERSTUETZUNG("Solare Heizungsunterstützung"),
    /**
     * SONSTIGES is an ordinary label; fromValue does not fall back to it for unknown text, which
     * still throws.
     */
    @XmlEnumValue("Sonstiges")
    SONSTIGES("Sonstiges");
    /**
     * Final and set once in the constructor, holding the exact XML text of the constant.
     */
    private final String value;

    HeizwaermeerzeugerTyp4701Enum(String v) {
        value = v;
    }

    /**
     * Returns that text unchanged, e.g. FESTSTOFFKESSEL.value() gives "Feststoffkessel".
     */
    public String value() {
        return value;
    }

    /**
     * Turns XML text into its constant with a linear scan of all 32 constants in declaration
     * order; the labels are unique, so at most one can match.
     */
    public static HeizwaermeerzeugerTyp4701Enum fromValue(String v) {
        for (HeizwaermeerzeugerTyp4701Enum c : HeizwaermeerzeugerTyp4701Enum.values()) {
            // The stored value is the receiver of equals, so a null v compares false everywhere
            // instead of throwing a NullPointerException; "Brennwertkessel (ab 1995) " with a
            // trailing space would not match either.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for any unmatched input, including null and empty strings; the exception message
        // is v itself.
        throw new IllegalArgumentException(v);
    }

}
