/*
 * Maps the XML text of each constant, including umlauts, commas and slashes, to an enum constant
 * for JAXB, and offers the same mapping through value() and fromValue(String). Each constant's
 * @XmlEnumValue and constructor argument carry the same string. JAXB relies on the annotation and
 * the lookup relies on the stored field, so editing one without the other splits the two paths.
 */
package de.brinebex.enev.model.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Energietraeger-enum")
@XmlEnum
public enum EnergietraegerEnum {

    @XmlEnumValue("Heizöl EL")
    HEIZOEL_EL("Heizöl EL"),
    @XmlEnumValue("Heizöl-Bioöl-Gemisch")
    HEIZOEL_BIOOEL_GEMISCH("Heizöl-Bioöl-Gemisch"),
    @XmlEnumValue("Bioöl")
    BIOOEL("Bioöl"),
    /**
     * ERDGAS_H and ERDGAS_BIOGAS_GEMISCH share a source line. The annotation placed after
     * ERDGAS_H's comma belongs to ERDGAS_BIOGAS_GEMISCH.
     */
    @XmlEnumValue("Erdgas H")
    ERDGAS_H("Erdgas H"), @XmlEnumValue("Erdgas-Biogas-Gemisch")
    ERDGAS_BIOGAS_GEMISCH("Erdgas-Biogas-Gemisch"),
    @XmlEnumValue("Biogas")
    BIOGAS("Biogas"),
    @XmlEnumValue("Flüssiggas")
    FLUESSIGGAS("Flüssiggas"),
    @XmlEnumValue("Steinkohle")
    STEINKOHLE("Steinkohle"),
    @XmlEnumValue("Braunkohle")
    BRAUNKOHLE("Braunkohle"),
    @XmlEnumValue("Holz")
    HOLZ("Holz"),
    /**
     * The four district-heat constants differ only after the comma, so exact matching keeps the
     * "fossiler" and "erneuerbarer" variants apart.
     */
    @XmlEnumValue("Nah-/Fernwärme aus KWK, fossiler Brennstoff")
    NAH_FERNWAERME_AUS_KWK_FOSSILER_BRENNSTOFF("Nah-/Fernwärme aus KWK, fossiler Brennstoff"),
    @XmlEnumValue("Nah-/Fernwärme aus KWK, erneuerbarer Brennstoff")
    NAH_FERNWAERME_AUS_KWK_ERNEUERBARER_BRENNSTOFF("Nah-/Fernwärme aus KWK, erneuerbarer Brennstoff"),
    @XmlEnumValue("Nah-/Fernwärme aus Heizwerken, fossiler Brennstoff")
    NAH_FERNWAERME_AUS_HEIZWERKEN_FOSSILER_BRENNSTOFF("Nah-/Fernwärme aus Heizwerken, fossiler Brennstoff"),
    @XmlEnumValue("Nah-/Fernwärme aus Heizwerken, erneuerbarer Brennstoff")
    NAH_FERNWAERME_AUS_HEIZWERKEN_ERNEUERBARER_BRENNSTOFF("Nah-/Fernwärme aus Heizwerken, erneuerbarer Brennstoff"),
    @XmlEnumValue("allgemeiner Strommix")
    ALLGEMEINER_STROMMIX("allgemeiner Strommix"),
    @XmlEnumValue("Solarenergie")
    SOLARENERGIE("Solarenergie"),
    @XmlEnumValue("Erdwärme, Geothermie")
    ERDWAERME_GEOTHERMIE("Erdwärme, Geothermie"),
    @XmlEnumValue("Umgebungswärme")
    UMGEBUNGSWAERME("Umgebungswärme"),
    @XmlEnumValue("Umgebungskälte")
    UMGEBUNGSKAELTE("Umgebungskälte"),
    @XmlEnumValue("Abwärme aus Prozessen")
    ABWAERME_AUS_PROZESSEN("Abwärme aus Prozessen"),
    @XmlEnumValue("Sonstiges")
    SONSTIGES("Sonstiges");
    private final String value;

    EnergietraegerEnum(String v) {
	value = v;
    }

    public String value() {
	return value;
    }

    /**
     * Uses an exact String.equals comparison. "Heizoel EL", or "Heizöl EL" written with decomposed
     * umlaut characters, finds nothing and throws IllegalArgumentException, and null also throws
     * it.
     */
    public static EnergietraegerEnum fromValue(String v) {
        for (EnergietraegerEnum c : EnergietraegerEnum.values()) {
	    if (c.value.equals(v)) {
		return c;
	    }
	}
	throw new IllegalArgumentException(v);
    }

}
