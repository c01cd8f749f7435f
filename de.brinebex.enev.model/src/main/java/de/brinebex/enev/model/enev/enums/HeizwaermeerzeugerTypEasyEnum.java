/*
 * Maps each heat-generator option between its XML string and a Java constant. JAXB reads and
 * writes the @XmlEnumValue strings, value() returns the same string stored at construction, and
 * fromValue() finds a constant by that string. The lookup only agrees with the XML form while each
 * constructor argument stays identical to its annotation.
 */
package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Heizwaermeerzeuger-Typ-easy-enum")
@XmlEnum
public enum HeizwaermeerzeugerTypEasyEnum {

    /**
     * Constant names cannot be used to look up values from XML text, because Enum.valueOf expects
     * the Java name, such as NAH_FERNWAERME_NACH_ANLAGE_1_NUMMER_4_A, while documents carry the
     * annotated string with spaces, commas and umlauts.
     */
    @XmlEnumValue("Kessel für feste Biomasse, nach Anlage 1 Nummer 1")
    KESSEL_FUER_FESTE_BIOMASSE_NACH_ANLAGE_1_NUMMER_1("Kessel für feste Biomasse, nach Anlage 1 Nummer 1"),
    @XmlEnumValue("Kessel für feste Biomasse mit RLT-Anlage und WRG, nach Anlage 1 Nummer 2")
    KESSEL_FUER_FESTE_BIOMASSE_MIT_RLT_ANLAGE_UND_WRG_NACH_ANLAGE_1_NUMMER_2("Kessel für feste Biomasse mit RLT-Anlage und WRG, nach Anlage 1 Nummer 2"),
    @XmlEnumValue("Brennwertgerät mit Solaranlage nach EEWärmeG mit RLT-Anlage und WRG, nach Anlage 1 Nummer 3")
    BRENNWERTGERAET_MIT_SOLARANLAGE_NACH_EE_WAERME_G_MIT_RLT_ANLAGE_UND_WRG_NACH_ANLAGE_1_NUMMER_3("Brennwertgerät mit Solaranlage nach EEWärmeG mit RLT-Anlage und WRG, nach Anlage 1 Nummer 3"),
    @XmlEnumValue("Nah-/Fernwärme, nach Anlage 1 Nummer 4a")
    NAH_FERNWAERME_NACH_ANLAGE_1_NUMMER_4_A("Nah-/Fernwärme, nach Anlage 1 Nummer 4a"),
    @XmlEnumValue("Lokale Kraft-Wärme-Kopplung, nach Anlage 1 Nummer 4b")
    LOKALE_KRAFT_WAERME_KOPPLUNG_NACH_ANLAGE_1_NUMMER_4_B("Lokale Kraft-Wärme-Kopplung, nach Anlage 1 Nummer 4b"),
    @XmlEnumValue("Nah-/Fernwärme mit RLT-Anlage und WRG, nach Anlage 1 Nummer 5a")
    NAH_FERNWAERME_MIT_RLT_ANLAGE_UND_WRG_NACH_ANLAGE_1_NUMMER_5_A("Nah-/Fernwärme mit RLT-Anlage und WRG, nach Anlage 1 Nummer 5a"),
    @XmlEnumValue("Lokale Kraft-Wärme-Kopplung mit RLT-Anlage und WRG, nach Anlage 1 Nummer 5b")
    LOKALE_KRAFT_WAERME_KOPPLUNG_MIT_RLT_ANLAGE_UND_WRG_NACH_ANLAGE_1_NUMMER_5_B("Lokale Kraft-Wärme-Kopplung mit RLT-Anlage und WRG, nach Anlage 1 Nummer 5b"),
    @XmlEnumValue("Luft-Wasser-Wärmepumpe, nach Anlage 1 Nummer 6")
    LUFT_WASSER_WAERMEPUMPE_NACH_ANLAGE_1_NUMMER_6("Luft-Wasser-Wärmepumpe, nach Anlage 1 Nummer 6"),
    @XmlEnumValue("Luft-Wasser-Wärmepumpe mit RLT-Anlage und WRG, nach Anlage 1 Nummer 7")
    LUFT_WASSER_WAERMEPUMPE_MIT_RLT_ANLAGE_UND_WRG_NACH_ANLAGE_1_NUMMER_7("Luft-Wasser-Wärmepumpe mit RLT-Anlage und WRG, nach Anlage 1 Nummer 7"),
    @XmlEnumValue("Luft-Wasser-Wärmepumpe mit dezentraler WWB, nach Anlage 1 Nummer 8")
    LUFT_WASSER_WAERMEPUMPE_MIT_DEZENTRALER_WWB_NACH_ANLAGE_1_NUMMER_8("Luft-Wasser-Wärmepumpe mit dezentraler WWB, nach Anlage 1 Nummer 8"),
    @XmlEnumValue("Luft-Wasser-Wärmepumpe mit dezentraler WWB, RLT-Anlage und WRG, nach Anlage 1 Nummer 9")
    LUFT_WASSER_WAERMEPUMPE_MIT_DEZENTRALER_WWB_RLT_ANLAGE_UND_WRG_NACH_ANLAGE_1_NUMMER_9("Luft-Wasser-Wärmepumpe mit dezentraler WWB, RLT-Anlage und WRG, nach Anlage 1 Nummer 9"),
    @XmlEnumValue("Wasser-Wasser-Wärmepumpe, nach Anlage 1 Nummer 10")
    WASSER_WASSER_WAERMEPUMPE_NACH_ANLAGE_1_NUMMER_10("Wasser-Wasser-Wärmepumpe, nach Anlage 1 Nummer 10"),
    @XmlEnumValue("Wasser-Wasser-Wärmepumpe mit RLT-Anlage und WRG, nach Anlage 1 Nummer 11")
    WASSER_WASSER_WAERMEPUMPE_MIT_RLT_ANLAGE_UND_WRG_NACH_ANLAGE_1_NUMMER_11("Wasser-Wasser-Wärmepumpe mit RLT-Anlage und WRG, nach Anlage 1 Nummer 11"),
    @XmlEnumValue("Sole-Wasser-Wärmepumpe, nach Anlage 1 Nummer 12")
    SOLE_WASSER_WAERMEPUMPE_NACH_ANLAGE_1_NUMMER_12("Sole-Wasser-Wärmepumpe, nach Anlage 1 Nummer 12"),
    @XmlEnumValue("Sole-Wasser-Wärmepumpe mit RLT-Anlage und WRG, nach Anlage 1 Nummer 13")
    SOLE_WASSER_WAERMEPUMPE_MIT_RLT_ANLAGE_UND_WRG_NACH_ANLAGE_1_NUMMER_13("Sole-Wasser-Wärmepumpe mit RLT-Anlage und WRG, nach Anlage 1 Nummer 13");

    private final String value;

    HeizwaermeerzeugerTypEasyEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose stored string equals v
     * exactly, case and accents included; for example "Nah-/Fernwärme, nach Anlage 1 Nummer 4a"
     * fails on the first three constants and matches the fourth.
     */
    public static HeizwaermeerzeugerTypEasyEnum fromValue(String v) {
        for (HeizwaermeerzeugerTypEasyEnum c : HeizwaermeerzeugerTypEasyEnum.values()) {
            // Calling equals on the stored value rather than on v means a null argument matches
            // nothing instead of throwing a NullPointerException here.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for null, unknown or slightly different text such as a trailing space; the
        // exception carries the rejected string as its message.
        throw new IllegalArgumentException(v);
    }

}
