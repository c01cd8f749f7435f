/*
 * Lists the building and plant parts a modernisation can concern, each tied to the string JAXB
 * uses in XML. It is the only enum here that implements I18NEnum, so code typed against that
 * interface can read its display string through value(). fromValue() turns the same string back
 * into a constant.
 */
package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Modernisierung-Teil-enum")
@XmlEnum
public enum ModernisierungTeilEnum implements I18NEnum {

    @XmlEnumValue("Dach")
    DACH("Dach"),
    @XmlEnumValue("oberste Geschossdecke")
    OBERSTE_GESCHOSSDECKE("oberste Geschossdecke"),
    @XmlEnumValue("Abseiten")
    ABSEITEN("Abseiten"),
    @XmlEnumValue("Gauben")
    GAUBEN("Gauben"),
    @XmlEnumValue("Dachfenster")
    DACHFENSTER("Dachfenster"),
    /**
     * Values mix abbreviated and written-out forms, "gg." here against "gegen" in
     * BODEN_GEGEN_ERDREICH, and fromValue accepts only the exact spelling of each.
     */
    @XmlEnumValue("Außenwand gg. Außenluft")
    AUSSENWAND_GG_AUSSENLUFT("Außenwand gg. Außenluft"),
    @XmlEnumValue("Fenster")
    FENSTER("Fenster"),
    @XmlEnumValue("Rollläden und -kästen")
    ROLLLAEDEN_UND_KAESTEN("Rollläden und -kästen"),
    @XmlEnumValue("Eingangstür")
    EINGANGSTUER("Eingangstür"),
    @XmlEnumValue("Nebentür")
    NEBENTUER("Nebentür"),
    @XmlEnumValue("Kellerdecke")
    KELLERDECKE("Kellerdecke"),
    @XmlEnumValue("Boden gg. Außenluft")
    BODEN_GG_AUSSENLUFT("Boden gg. Außenluft"),
    @XmlEnumValue("Außenwand gg. Erdreich")
    AUSSENWAND_GG_ERDREICH("Außenwand gg. Erdreich"),
    @XmlEnumValue("Boden gegen Erdreich")
    BODEN_GEGEN_ERDREICH("Boden gegen Erdreich"),
    @XmlEnumValue("Luftundichtigkeiten")
    LUFTUNDICHTIGKEITEN("Luftundichtigkeiten"),
    @XmlEnumValue("Heizung")
    HEIZUNG("Heizung"),
    @XmlEnumValue("Wärmeerzeuger")
    WAERMEERZEUGER("Wärmeerzeuger"),
    /**
     * Slashes and the spaces around them are part of the value, so "Wärmeverteilung/-abgabe"
     * without spaces does not match.
     */
    @XmlEnumValue("Wärmeverteilung / -abgabe")
    WAERMEVERTEILUNG_ABGABE("Wärmeverteilung / -abgabe"),
    @XmlEnumValue("Warmwasserbereitung")
    WARMWASSERBEREITUNG("Warmwasserbereitung"),
    @XmlEnumValue("Lüftung")
    LUEFTUNG("Lüftung"),
    @XmlEnumValue("Lüftungskonzept")
    LUEFTUNGSKONZEPT("Lüftungskonzept"),
    @XmlEnumValue("Lüftungsanlage")
    LUEFTUNGSANLAGE("Lüftungsanlage"),
    @XmlEnumValue("Luftverteilung / -abgabe")
    LUFTVERTEILUNG_ABGABE("Luftverteilung / -abgabe"),
    @XmlEnumValue("Kühlung")
    KUEHLUNG("Kühlung"),
    @XmlEnumValue("Kälteerzeugung")
    KAELTEERZEUGUNG("Kälteerzeugung"),
    @XmlEnumValue("Kälteverteilung / -abgabe")
    KAELTEVERTEILUNG_ABGABE("Kälteverteilung / -abgabe"),
    @XmlEnumValue("Be-/Entfeuchtung")
    BE_ENTFEUCHTUNG("Be-/Entfeuchtung"),
    @XmlEnumValue("Beleuchtung")
    BELEUCHTUNG("Beleuchtung"),
    @XmlEnumValue("Anlagenregelung")
    ANLAGENREGELUNG("Anlagenregelung"),
    @XmlEnumValue("Gebäudeautomation")
    GEBAEUDEAUTOMATION("Gebäudeautomation"),
    @XmlEnumValue("Sonstiges")
    SONSTIGES("Sonstiges");

    private final String value;

    ModernisierungTeilEnum(String v) {
        value = v;
    }

    /**
     * Overrides the I18NEnum method, so the string is returned whether the caller holds this enum
     * or the interface type.
     */
    @Override
    public String value() {
        return value;
    }

    /**
     * Walks all 31 constants in declaration order, so a value at the end such as "Sonstiges" is
     * found after 30 failed comparisons; unknown text or null throws IllegalArgumentException.
     */
    public static ModernisierungTeilEnum fromValue(String v) {
        for (ModernisierungTeilEnum c : ModernisierungTeilEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
