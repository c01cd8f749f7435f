/*
 * Maps each supported hot-water generator type to the exact text used for it in XML, and maps that
 * text back to the type. JAXB writes and reads a constant through its @XmlEnumValue text. value()
 * returns the same text, which the constructor stored, and fromValue scans the constants to turn
 * such text back into a constant. Each constructor argument repeats its @XmlEnumValue text
 * character for character, so all three paths agree. If the two texts of a constant drifted apart,
 * the constant would be serialized under one text and looked up under the other.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML schema type name is fixed here, so renaming the Java enum does not change its XML form.
 */
@XmlType(name = "Trinkwarmwassererzeuger-Typ-18599-enum")
@XmlEnum
public enum TrinkwarmwassererzeugerTyp18599Enum
    implements HasRepresentation {

    /**
     * values() returns the constants in declaration order, so fromValue tries them in this order.
     * Every text is distinct, so the order never changes which constant a given text resolves to.
     */
    @XmlEnumValue(value = "Standard-Heizkessel als Umstell-/Wechselbrandkessel")
    STANDARD_HEIZKESSEL_ALS_UMSTELL_WECHSELBRANDKESSEL("Standard-Heizkessel als Umstell-/Wechselbrandkessel"),
    @XmlEnumValue(value = "Standard-Heizkessel als Feststoffkessel (fossiler und biogener Brennstoff)")
    STANDARD_HEIZKESSEL_ALS_FESTSTOFFKESSEL_FOSSILER_UND_BIOGENER_BRENNSTOFF("Standard-Heizkessel als Feststoffkessel (fossiler und biogener Brennstoff)"),
    @XmlEnumValue(value = "Standard-Heizkessel als Gas-Spezial-Heizkessel")
    STANDARD_HEIZKESSEL_ALS_GAS_SPEZIAL_HEIZKESSEL("Standard-Heizkessel als Gas-Spezial-Heizkessel"),
    @XmlEnumValue(value = "Standard-Heizkessel als Gebläsekessel (fossiler und biogener Brennstoff)")
    STANDARD_HEIZKESSEL_ALS_GEBLAESEKESSEL_FOSSILER_UND_BIOGENER_BRENNSTOFF("Standard-Heizkessel als Gebläsekessel (fossiler und biogener Brennstoff)"),
    @XmlEnumValue(value = "Standard-Heizkessel als Gebläsekessel mit Brennertausch")
    STANDARD_HEIZKESSEL_ALS_GEBLAESEKESSEL_MIT_BRENNERTAUSCH("Standard-Heizkessel als Gebläsekessel mit Brennertausch"),
    @XmlEnumValue(value = "Standard-Heizkessel als Pelletkessel")
    STANDARD_HEIZKESSEL_ALS_PELLETKESSEL("Standard-Heizkessel als Pelletkessel"),
    @XmlEnumValue(value = "Standard-Heizkessel als Hackschnitzelkessel")
    STANDARD_HEIZKESSEL_ALS_HACKSCHNITZELKESSEL("Standard-Heizkessel als Hackschnitzelkessel"),
    @XmlEnumValue(value = "Niedertemperatur-Heizkessel als Gas-Spezial-Heizkessel")
    NIEDERTEMPERATUR_HEIZKESSEL_ALS_GAS_SPEZIAL_HEIZKESSEL("Niedertemperatur-Heizkessel als Gas-Spezial-Heizkessel"),
    @XmlEnumValue(value = "Niedertemperatur-Heizkessel als Umlaufwasserheizer")
    NIEDERTEMPERATUR_HEIZKESSEL_ALS_UMLAUFWASSERHEIZER("Niedertemperatur-Heizkessel als Umlaufwasserheizer"),
    @XmlEnumValue(value = "Niedertemperatur-Heizkessel als Kombikessel KSp")
    NIEDERTEMPERATUR_HEIZKESSEL_ALS_KOMBIKESSEL_K_SP("Niedertemperatur-Heizkessel als Kombikessel KSp"),
    @XmlEnumValue(value = "Niedertemperatur-Heizkessel als Kombikessel DL")
    NIEDERTEMPERATUR_HEIZKESSEL_ALS_KOMBIKESSEL_DL("Niedertemperatur-Heizkessel als Kombikessel DL"),
    @XmlEnumValue(value = "Niedertemperatur-Heizkessel als Gebläsekessel")
    NIEDERTEMPERATUR_HEIZKESSEL_ALS_GEBLAESEKESSEL("Niedertemperatur-Heizkessel als Gebläsekessel"),
    @XmlEnumValue(value = "Niedertemperatur-Heizkessel als Gebläsekessel mit Brennertausch")
    NIEDERTEMPERATUR_HEIZKESSEL_ALS_GEBLAESEKESSEL_MIT_BRENNERTAUSCH("Niedertemperatur-Heizkessel als Gebläsekessel mit Brennertausch"),
    @XmlEnumValue(value = "Brennwertkessel (Pellet)")
    BRENNWERTKESSEL_PELLET("Brennwertkessel (Pellet)"),
    /**
     * The slash form and the comma form of the condensing-boiler texts differ only in punctuation.
     * 'Brennwertkessel (Öl/Gas)' resolves only to BRENNWERTKESSEL_OEL_GAS, and matching does not
     * normalize such differences.
     */
    @XmlEnumValue(value = "Brennwertkessel (Öl/Gas)")
    BRENNWERTKESSEL_OEL_GAS("Brennwertkessel (Öl/Gas)"),
    @XmlEnumValue(value = "Brennwertkessel (Öl, Gas), verbessert")
    BRENNWERTKESSEL_OEL_GAS_VERBESSERT("Brennwertkessel (Öl, Gas), verbessert"),
    @XmlEnumValue(value = "Gas-Durchlauferhitzer")
    GAS_DURCHLAUFERHITZER("Gas-Durchlauferhitzer"),
    /**
     * The texts contain umlauts, while the constant names spell them as AE or OE. A lookup needs
     * the umlaut form, so 'Fern-/Nahwaerme' matches no constant.
     */
    @XmlEnumValue(value = "Fern-/Nahwärme")
    FERN_NAHWAERME("Fern-/Nahwärme"),
    @XmlEnumValue(value = "Dezentrale Kraft-Wärme-Kopplung, motorische Systeme")
    DEZENTRALE_KRAFT_WAERME_KOPPLUNG_MOTORISCHE_SYSTEME("Dezentrale Kraft-Wärme-Kopplung, motorische Systeme"),
    @XmlEnumValue(value = "Dezentrale Kraft-Wärme-Kopplung, Systeme mit Brennstoffzellen")
    DEZENTRALE_KRAFT_WAERME_KOPPLUNG_SYSTEME_MIT_BRENNSTOFFZELLEN("Dezentrale Kraft-Wärme-Kopplung, Systeme mit Brennstoffzellen"),
    @XmlEnumValue(value = "Dezentrale Einzelfeuerstätten, hydraulisch eingebunden")
    DEZENTRALE_EINZELFEUERSTAETTEN_HYDRAULISCH_EINGEBUNDEN("Dezentrale Einzelfeuerstätten, hydraulisch eingebunden"),
    @XmlEnumValue(value = "Elektrisch angetriebene Kellerluft/Wasser-Wärmepumpe")
    ELEKTRISCH_ANGETRIEBENE_KELLERLUFT_WASSER_WAERMEPUMPE("Elektrisch angetriebene Kellerluft/Wasser-Wärmepumpe"),
    @XmlEnumValue(value = "Elektrisch angetriebene Luft/Wasser-Wärmepumpe")
    ELEKTRISCH_ANGETRIEBENE_LUFT_WASSER_WAERMEPUMPE("Elektrisch angetriebene Luft/Wasser-Wärmepumpe"),
    @XmlEnumValue(value = "Elektrisch angetriebene Abluft/Trinkwasser-Wärmepumpe")
    ELEKTRISCH_ANGETRIEBENE_ABLUFT_TRINKWASSER_WAERMEPUMPE("Elektrisch angetriebene Abluft/Trinkwasser-Wärmepumpe"),
    @XmlEnumValue(value = "Elektrisch angetriebene Abluft/Zuluft-Trinkwasser-Wärmepumpe")
    ELEKTRISCH_ANGETRIEBENE_ABLUFT_ZULUFT_TRINKWASSER_WAERMEPUMPE("Elektrisch angetriebene Abluft/Zuluft-Trinkwasser-Wärmepumpe"),
    @XmlEnumValue(value = "Elektrisch angetriebene Kellerluft/Trinkwasser-Wärmepumpe")
    ELEKTRISCH_ANGETRIEBENE_KELLERLUFT_TRINKWASSER_WAERMEPUMPE("Elektrisch angetriebene Kellerluft/Trinkwasser-Wärmepumpe"),
    @XmlEnumValue(value = "Elektrisch angetriebene Wasser/Wasser-Wärmepumpe")
    ELEKTRISCH_ANGETRIEBENE_WASSER_WASSER_WAERMEPUMPE("Elektrisch angetriebene Wasser/Wasser-Wärmepumpe"),
    @XmlEnumValue(value = "Elektrisch angetriebene Sole/Wasser-Wärmepumpe")
    ELEKTRISCH_ANGETRIEBENE_SOLE_WASSER_WAERMEPUMPE("Elektrisch angetriebene Sole/Wasser-Wärmepumpe"),
    @XmlEnumValue(value = "Elektrisch angetriebene Abluft/Wasser-Wärmepumpe")
    ELEKTRISCH_ANGETRIEBENE_ABLUFT_WASSER_WAERMEPUMPE("Elektrisch angetriebene Abluft/Wasser-Wärmepumpe"),
    @XmlEnumValue(value = "Gasmotorisch angetriebene Luft/Wasser-Wärmepumpe")
    GASMOTORISCH_ANGETRIEBENE_LUFT_WASSER_WAERMEPUMPE("Gasmotorisch angetriebene Luft/Wasser-Wärmepumpe"),
    @XmlEnumValue(value = "Sorptions-Gaswärmepumpe")
    SORPTIONS_GASWAERMEPUMPE("Sorptions-Gaswärmepumpe"),
    @XmlEnumValue(value = "Direkt beheizter Trinkwarmwasserspeicher (Gas)")
    DIREKT_BEHEIZTER_TRINKWARMWASSERSPEICHER_GAS("Direkt beheizter Trinkwarmwasserspeicher (Gas)"),
    @XmlEnumValue(value = "Elektro-Durchlauferhitzer")
    ELEKTRO_DURCHLAUFERHITZER("Elektro-Durchlauferhitzer"),
    @XmlEnumValue(value = "Elektrisch beheizter Trinkwarmwasserspeicher")
    ELEKTRISCH_BEHEIZTER_TRINKWARMWASSERSPEICHER("Elektrisch beheizter Trinkwarmwasserspeicher"),
    @XmlEnumValue(value = "Solaranlagen zur Trinkwassererwärmung")
    SOLARANLAGEN_ZUR_TRINKWASSERERWAERMUNG("Solaranlagen zur Trinkwassererwärmung");
    /**
     * Holds the XML text of the constant. The field is final and set once, so value() always
     * returns the same text for a given constant.
     */
    private final String value;

    /**
     * Runs once per constant when the enum class is initialized, and stores the text given in that
     * constant's declaration.
     */
    TrinkwarmwassererzeugerTyp18599Enum(String v) {
        value = v;
    }

    /**
     * Returns the stored text. For example, GAS_DURCHLAUFERHITZER.value() gives
     * 'Gas-Durchlauferhitzer', which is also the text JAXB writes.
     */
    @Override
    public String value() {
        return value;
    }

    /**
     * Does a linear search over all constants using String.equals, so the match is exact and
     * case-sensitive: 'gas-durchlauferhitzer' fails where 'Gas-Durchlauferhitzer' succeeds. Each
     * call builds a fresh values() array and walks it, so the cost grows with the number of
     * constants.
     */
    public static TrinkwarmwassererzeugerTyp18599Enum fromValue(String v) {
        for (TrinkwarmwassererzeugerTyp18599Enum c: TrinkwarmwassererzeugerTyp18599Enum.values()) {
            // c.value is set for every constant, so calling equals on it cannot throw. A null v
            // simply matches nothing.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached when no constant matched, including for null or empty input. The exception
        // message is the rejected text itself.
        throw new IllegalArgumentException(v);
    }

}
