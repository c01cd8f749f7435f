/*
 * Enumerates energy carriers, each tied to one German label that is both its XML enum value and
 * the string returned by value(). JAXB maps XML text to constants through the @XmlEnumValue
 * annotations, while fromValue does the same lookup in code by comparing against the constructor
 * argument. The two strings of each constant are written identically, so both paths agree.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Declares the XML schema simple type name under which JAXB publishes these constants.
 */
@XmlType(name = "Energietraeger-enum")
@XmlEnum
public enum EnergietraegerEnum implements HasRepresentation {

	/**
	 * Each annotation string and its constructor argument below must stay identical, or XML
	 * binding and fromValue would resolve the same text differently.
	 */
	@XmlEnumValue("Heizöl")
	HEIZOEL("Heizöl"),
	@XmlEnumValue("Erdgas")
	ERDGAS("Erdgas"),
	@XmlEnumValue("Flüssiggas")
	FLUESSIGGAS("Flüssiggas"),
	@XmlEnumValue("Steinkohle")
	STEINKOHLE("Steinkohle"),
	@XmlEnumValue("Braunkohle")
	BRAUNKOHLE("Braunkohle"),
	@XmlEnumValue("Biogas")
	BIOGAS("Biogas"),
	/**
	 * Labels may contain commas, umlauts and spaces, and comparisons are exact, so case and
	 * spacing count.
	 */
	@XmlEnumValue("Biogas, gebäudenah erzeugt")
	BIOGAS_GEBAEUDENAH_ERZEUGT("Biogas, gebäudenah erzeugt"),
	@XmlEnumValue("biogenes Flüssiggas")
	BIOGENES_FLUESSIGGAS("biogenes Flüssiggas"),
	@XmlEnumValue("Bioöl")
	BIOOEL("Bioöl"),
	@XmlEnumValue("Bioöl, gebäudenah erzeugt")
	BIOOEL_GEBAEUDENAH_ERZEUGT("Bioöl, gebäudenah erzeugt"),
	@XmlEnumValue("Holz")
	HOLZ("Holz"),
	@XmlEnumValue("Strom netzbezogen")
	STROM_NETZBEZOGEN("Strom netzbezogen"),
	/**
	 * The parentheses are part of the label text and must appear in matching input.
	 */
	@XmlEnumValue("Strom gebäudenah erzeugt (aus Photovoltaik, Windkraft)")
	STROM_GEBAEUDENAH_ERZEUGT_AUS_PHOTOVOLTAIK_WINDKRAFT("Strom gebäudenah erzeugt (aus Photovoltaik, Windkraft)"),
	@XmlEnumValue("Verdrängungsstrommix für KWK")
	VERDRAENGUNGSSTROMMIX_FUER_KWK("Verdrängungsstrommix für KWK"),
	@XmlEnumValue("Wärme (Erdwärme, Geothermie, Solarthermie, Umgebungswärme)")
	WAERME_ERDWAERME_GEOTHERMIE_SOLARTHERMIE_UMGEBUNGSWAERME("Wärme (Erdwärme, Geothermie, Solarthermie, Umgebungswärme)"),
	@XmlEnumValue("Kälte (Erdkälte, Umgebungskälte)")
	KAELTE_ERDKAELTE_UMGEBUNGSKAELTE("Kälte (Erdkälte, Umgebungskälte)"),
	/**
	 * These two constants differ only in the parenthesised suffix, so lookup tells them apart by
	 * that suffix alone.
	 */
	@XmlEnumValue("Abwärme aus Prozessen (prod)")
	ABWAERME_AUS_PROZESSEN_PROD("Abwärme aus Prozessen (prod)"),
	@XmlEnumValue("Abwärme aus Prozessen (out)")
	ABWAERME_AUS_PROZESSEN_OUT("Abwärme aus Prozessen (out)"),
	@XmlEnumValue("Wärme aus KWK, gebäudeintegriert oder gebäudenah")
	WAERME_AUS_KWK_GEBAEUDEINTEGRIERT_ODER_GEBAEUDENAH("Wärme aus KWK, gebäudeintegriert oder gebäudenah"),
	@XmlEnumValue("Wärme aus Verbrennung von Siedlungsabfällen")
	WAERME_AUS_VERBRENNUNG_VON_SIEDLUNGSABFAELLEN("Wärme aus Verbrennung von Siedlungsabfällen"),
	@XmlEnumValue("Nah-/Fernwärme aus KWK, fossiler Brennstoff (Stein-/Braunkohle) bzw. Energieträger")
	NAH_FERNWAERME_AUS_KWK_FOSSILER_BRENNSTOFF_STEIN_BRAUNKOHLE_BZW_ENERGIETRAEGER("Nah-/Fernwärme aus KWK, fossiler Brennstoff (Stein-/Braunkohle) bzw. Energieträger"),
	@XmlEnumValue("Nah-/Fernwärme aus KWK, fossiler Brennstoff (Gasförmige und flüssige Brennstoffe) bzw. Energieträger")
	NAH_FERNWAERME_AUS_KWK_FOSSILER_BRENNSTOFF_GASFOERMIGE_UND_FLUESSIGE_BRENNSTOFFE_BZW_ENERGIETRAEGER("Nah-/Fernwärme aus KWK, fossiler Brennstoff (Gasförmige und flüssige Brennstoffe) bzw. Energieträger"),
	@XmlEnumValue("Nah-/Fernwärme aus KWK, erneuerbarer Brennstoff bzw. Energieträger")
	NAH_FERNWAERME_AUS_KWK_ERNEUERBARER_BRENNSTOFF_BZW_ENERGIETRAEGER("Nah-/Fernwärme aus KWK, erneuerbarer Brennstoff bzw. Energieträger"),
	@XmlEnumValue("Nah-/Fernwärme aus Heizwerken, fossiler Brennstoff (Stein-/Braunkohle) bzw. Energieträger")
	NAH_FERNWAERME_AUS_HEIZWERKEN_FOSSILER_BRENNSTOFF_STEIN_BRAUNKOHLE_BZW_ENERGIETRAEGER("Nah-/Fernwärme aus Heizwerken, fossiler Brennstoff (Stein-/Braunkohle) bzw. Energieträger"),
	@XmlEnumValue("Nah-/Fernwärme aus Heizwerken, fossiler Brennstoff (Gasförmige und flüssige Brennstoffe) bzw. Energieträger")
	NAH_FERNWAERME_AUS_HEIZWERKEN_FOSSILER_BRENNSTOFF_GASFOERMIGE_UND_FLUESSIGE_BRENNSTOFFE_BZW_ENERGIETRAEGER("Nah-/Fernwärme aus Heizwerken, fossiler Brennstoff (Gasförmige und flüssige Brennstoffe) bzw. Energieträger"),
	@XmlEnumValue("Nah-/Fernwärme aus Heizwerken, erneuerbarer Brennstoff bzw. Energieträger")
	NAH_FERNWAERME_AUS_HEIZWERKEN_ERNEUERBARER_BRENNSTOFF_BZW_ENERGIETRAEGER("Nah-/Fernwärme aus Heizwerken, erneuerbarer Brennstoff bzw. Energieträger");

	/**
	 * Holds the label passed to the constructor. It is final, so it cannot change once the
	 * constant exists.
	 */
	private final String value;

	EnergietraegerEnum(String v) {
		this.value = v;
	}

	@Override
	public String value() {
		return this.value;
	}

	/**
	 * Scans the constants in declaration order and returns the first whose label equals v exactly.
	 * For example, "Holz" gives HOLZ, while "holz" matches nothing.
	 */
	static public EnergietraegerEnum fromValue(String v) {
		for (EnergietraegerEnum c : EnergietraegerEnum.values()) {
			// Because equals is called on the stored label, a null v never matches and falls
			// through to the exception.
			if (c.value.equals(v)) {
				return c;
			}
		}
		// The message is the rejected input itself. Unlike find in the efficiency-class enum,
		// there is no null return for unknown text.
		throw new IllegalArgumentException(v);
	}

}
