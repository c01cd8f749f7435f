/*
 * Enumerates each energy carrier together with the unit its consumption is recorded in, binding
 * every constant to a fixed text label through JAXB for XML reading and writing. The same label is
 * held in a field, so code can turn a constant into text with value() and back with fromValue().
 * getEnergietraegerForBezeichnung then drops the unit and reduces a constant to the coarser
 * carrier type in EnergietraegerEnum. As a result, readings of one fuel given in litres,
 * kilograms, cubic metres or kWh all land on the same carrier.
 */
package de.brinebex.enev.model.enev.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Energietraeger-Verbrauch-enum")
@XmlEnum
public enum EnergietraegerVerbrauchEnum {

	/**
	 * Each annotation text must equal the string passed to its constructor. JAXB goes by the
	 * annotation while fromValue and value() go by the field, so a mismatch would make the two
	 * paths disagree on the same document.
	 */
	@XmlEnumValue("Heizöl EL in Liter")
	HEIZOEL_EL_IN_LITER("Heizöl EL in Liter"),

	@XmlEnumValue("Heizöl EL in kWh Heizwert")
	HEIZOEL_EL_IN_K_WH_HEIZWERT("Heizöl EL in kWh Heizwert"),

	@XmlEnumValue("Heizöl EL in kWh Brennwert")
	HEIZOEL_EL_IN_K_WH_BRENNWERT("Heizöl EL in kWh Brennwert"),

	@XmlEnumValue("Erdgas H in m³")
	ERDGAS_H_IN_M("Erdgas H in m³"),

	@XmlEnumValue("Erdgas H in kWh Heizwert")
	ERDGAS_H_IN_K_WH_HEIZWERT("Erdgas H in kWh Heizwert"),

	@XmlEnumValue("Erdgas H in kWh Brennwert")
	ERDGAS_H_IN_K_WH_BRENNWERT("Erdgas H in kWh Brennwert"),

	@XmlEnumValue("Flüssiggas in m³ gasförmig")
	FLUESSIGGAS_IN_M_GASFOERMIG("Flüssiggas in m³ gasförmig"),

	@XmlEnumValue("Flüssiggas in Liter flüssig")
	FLUESSIGGAS_IN_LITER_FLUESSIG("Flüssiggas in Liter flüssig"),

	@XmlEnumValue("Flüssiggas in kg")
	FLUESSIGGAS_IN_KG("Flüssiggas in kg"),

	@XmlEnumValue("Flüssiggas in kWh Heizwert")
	FLUESSIGGAS_IN_K_WH_HEIZWERT("Flüssiggas in kWh Heizwert"),

	@XmlEnumValue("Flüssiggas in kWh Brennwert")
	FLUESSIGGAS_IN_K_WH_BRENNWERT("Flüssiggas in kWh Brennwert"),

	@XmlEnumValue("Steinkohle in kg")
	STEINKOHLE_IN_KG("Steinkohle in kg"),

	@XmlEnumValue("Steinkohle in kWh Heizwert")
	STEINKOHLE_IN_K_WH_HEIZWERT("Steinkohle in kWh Heizwert"),

	@XmlEnumValue("Braunkohle in kg")
	BRAUNKOHLE_IN_KG("Braunkohle in kg"),

	@XmlEnumValue("Braunkohle in kWh Heizwert")
	BRAUNKOHLE_IN_K_WH_HEIZWERT("Braunkohle in kWh Heizwert"),

	@XmlEnumValue("Biogas in m³")
	BIOGAS_IN_M("Biogas in m³"),

	@XmlEnumValue("Biogas in kWh Heizwert")
	BIOGAS_IN_K_WH_HEIZWERT("Biogas in kWh Heizwert"),

	@XmlEnumValue("Biogas in kWh Brennwert")
	BIOGAS_IN_K_WH_BRENNWERT("Biogas in kWh Brennwert"),

	@XmlEnumValue("Bioöl in Liter")
	BIOOEL_IN_LITER("Bioöl in Liter"),

	@XmlEnumValue("Bioöl in kWh Heizwert")
	BIOOEL_IN_K_WH_HEIZWERT("Bioöl in kWh Heizwert"),

	@XmlEnumValue("Bioöl in kWh Brennwert")
	BIOOEL_IN_K_WH_BRENNWERT("Bioöl in kWh Brennwert"),

	@XmlEnumValue("Holz in Raummeter")
	HOLZ_IN_RAUMMETER("Holz in Raummeter"),

	@XmlEnumValue("Holz in kg")
	HOLZ_IN_KG("Holz in kg"),

	@XmlEnumValue("Holz in kWh Heizwert")
	HOLZ_IN_K_WH_HEIZWERT("Holz in kWh Heizwert"),

	@XmlEnumValue("Holz in kWh Brennwert")
	HOLZ_IN_K_WH_BRENNWERT("Holz in kWh Brennwert"),

	@XmlEnumValue("Holz in Schüttraummeter")
	HOLZ_IN_SCHUETTRAUMMETER("Holz in Schüttraummeter"),

	@XmlEnumValue("Nah-/Fernwärme aus KWK - fossiler Brennstoff in kWh")
	NAH_FERNWAERME_AUS_KWK_FOSSILER_BRENNSTOFF_IN_K_WH("Nah-/Fernwärme aus KWK - fossiler Brennstoff in kWh"),

	@XmlEnumValue("Nah-/Fernwärme aus KWK - erneuerbarer Brennstoff in kWh")
	NAH_FERNWAERME_AUS_KWK_ERNEUERBARER_BRENNSTOFF_IN_K_WH("Nah-/Fernwärme aus KWK - erneuerbarer Brennstoff in kWh"),

	@XmlEnumValue("Nah-/Fernwärme aus Heizwerken - fossiler Brennstoff in kWh")
	NAH_FERNWAERME_AUS_HEIZWERKEN_FOSSILER_BRENNSTOFF_IN_K_WH("Nah-/Fernwärme aus Heizwerken - fossiler Brennstoff in kWh"),

	@XmlEnumValue("Nah-/Fernwärme aus Heizwerken - erneuerbarer Brennstoff in kWh")
	NAH_FERNWAERME_AUS_HEIZWERKEN_ERNEUERBARER_BRENNSTOFF_IN_K_WH("Nah-/Fernwärme aus Heizwerken - erneuerbarer Brennstoff in kWh"),

	@XmlEnumValue("allgemeiner Strommix in kWh")
	ALLGEMEINER_STROMMIX_IN_K_WH("allgemeiner Strommix in kWh"),

	@XmlEnumValue("Abwärme aus Prozessen in kWh")
	ABWAERME_AUS_PROZESSEN_IN_K_WH("Abwärme aus Prozessen in kWh"),

	@XmlEnumValue("sonstige in kWh")
	SONSTIGE_IN_K_WH("sonstige in kWh"),

	@XmlEnumValue("sonstige in kWh Heizwert")
	SONSTIGE_IN_K_WH_HEIZWERT("sonstige in kWh Heizwert"),

	@XmlEnumValue("sonstige in kWh Brennwert")
	SONSTIGE_IN_K_WH_BRENNWERT("sonstige in kWh Brennwert"),

	@XmlEnumValue("sonstige in Liter")
	SONSTIGE_IN_LITER("sonstige in Liter"),

	@XmlEnumValue("sonstige in m³")
	SONSTIGE_IN_M("sonstige in m³"),

	@XmlEnumValue("sonstige in kg")
	SONSTIGE_IN_KG("sonstige in kg"),

	@XmlEnumValue("sonstige in Schüttraummeter")
	SONSTIGE_IN_SCHUETTRAUMMETER("sonstige in Schüttraummeter"),

	@XmlEnumValue("sonstige in Raummeter")
	SONSTIGE_IN_RAUMMETER("sonstige in Raummeter"),

	@XmlEnumValue("sonstige in m³ gasförmig")
	SONSTIGE_IN_M_GASFOERMIG("sonstige in m³ gasförmig");

	private final String value;

	EnergietraegerVerbrauchEnum(final String value) {
		this.value = value;
	}

	public String value() {
		return value;
	}

	/**
	 * Finds the constant by a linear pass over values(), matching the label exactly, so case,
	 * spacing and characters such as ö, ü and ³ must agree; for example "Holz in kg" yields
	 * HOLZ_IN_KG while "holz in kg" does not.
	 */
	public static EnergietraegerVerbrauchEnum fromValue(final String value) {
		for (final EnergietraegerVerbrauchEnum c : EnergietraegerVerbrauchEnum.values()) {
			if (c.value.equals(value)) {
				return c;
			}
		}
		// Reached when no label matched, including for a null argument, since equals on each label
		// returns false for null; the unmatched text becomes the exception message.
		throw new IllegalArgumentException(value);
	}

	/**
	 * Collapses a unit-specific constant to its carrier, so the three Heizöl EL variants in
	 * litres, kWh Heizwert and kWh Brennwert all return HEIZOEL_EL; the result is never null.
	 */
	public static EnergietraegerEnum getEnergietraegerForBezeichnung(final EnergietraegerVerbrauchEnum bez) {
		// Checked before the switch because switching on a null enum throws NullPointerException;
		// a missing value is treated like any unnamed carrier.
		if (bez == null) {
			return EnergietraegerEnum.SONSTIGES;
		}
		switch (bez) {
		case HEIZOEL_EL_IN_LITER:
			return EnergietraegerEnum.HEIZOEL_EL;
		case HEIZOEL_EL_IN_K_WH_HEIZWERT:
			return EnergietraegerEnum.HEIZOEL_EL;
		case HEIZOEL_EL_IN_K_WH_BRENNWERT:
			return EnergietraegerEnum.HEIZOEL_EL;

		case ERDGAS_H_IN_M:
			return EnergietraegerEnum.ERDGAS_H;
		case ERDGAS_H_IN_K_WH_HEIZWERT:
			return EnergietraegerEnum.ERDGAS_H;
		case ERDGAS_H_IN_K_WH_BRENNWERT:
			return EnergietraegerEnum.ERDGAS_H;

		// All five Flüssiggas units, from m³ gasförmig to kWh Brennwert, lead to FLUESSIGGAS; for
		// instance FLUESSIGGAS_IN_LITER_FLUESSIG returns FLUESSIGGAS.
		case FLUESSIGGAS_IN_M_GASFOERMIG:
			return EnergietraegerEnum.FLUESSIGGAS;
		case FLUESSIGGAS_IN_LITER_FLUESSIG:
			return EnergietraegerEnum.FLUESSIGGAS;
		case FLUESSIGGAS_IN_KG:
			return EnergietraegerEnum.FLUESSIGGAS;
		case FLUESSIGGAS_IN_K_WH_HEIZWERT:
			return EnergietraegerEnum.FLUESSIGGAS;
		case FLUESSIGGAS_IN_K_WH_BRENNWERT:
			return EnergietraegerEnum.FLUESSIGGAS;

		case STEINKOHLE_IN_KG:
			return EnergietraegerEnum.STEINKOHLE;
		case STEINKOHLE_IN_K_WH_HEIZWERT:
			return EnergietraegerEnum.STEINKOHLE;

		case BRAUNKOHLE_IN_KG:
			return EnergietraegerEnum.BRAUNKOHLE;
		case BRAUNKOHLE_IN_K_WH_HEIZWERT:
			return EnergietraegerEnum.BRAUNKOHLE;

		case BIOGAS_IN_M:
			return EnergietraegerEnum.BIOGAS;
		case BIOGAS_IN_K_WH_HEIZWERT:
			return EnergietraegerEnum.BIOGAS;
		case BIOGAS_IN_K_WH_BRENNWERT:
			return EnergietraegerEnum.BIOGAS;

		case BIOOEL_IN_LITER:
			return EnergietraegerEnum.BIOOEL;
		case BIOOEL_IN_K_WH_HEIZWERT:
			return EnergietraegerEnum.BIOOEL;
		case BIOOEL_IN_K_WH_BRENNWERT:
			return EnergietraegerEnum.BIOOEL;

		case HOLZ_IN_RAUMMETER:
			return EnergietraegerEnum.HOLZ;
		case HOLZ_IN_KG:
			return EnergietraegerEnum.HOLZ;
		case HOLZ_IN_K_WH_HEIZWERT:
			return EnergietraegerEnum.HOLZ;
		case HOLZ_IN_K_WH_BRENNWERT:
			return EnergietraegerEnum.HOLZ;
		case HOLZ_IN_SCHUETTRAUMMETER:
			return EnergietraegerEnum.HOLZ;

		// District heating keeps both its source (KWK or Heizwerke) and its fuel (fossil or
		// erneuerbar) in the result, so each of these four constants maps to its own carrier.
		case NAH_FERNWAERME_AUS_KWK_FOSSILER_BRENNSTOFF_IN_K_WH:
			return EnergietraegerEnum.NAH_FERNWAERME_AUS_KWK_FOSSILER_BRENNSTOFF;
		case NAH_FERNWAERME_AUS_KWK_ERNEUERBARER_BRENNSTOFF_IN_K_WH:
			return EnergietraegerEnum.NAH_FERNWAERME_AUS_KWK_ERNEUERBARER_BRENNSTOFF;

		case NAH_FERNWAERME_AUS_HEIZWERKEN_FOSSILER_BRENNSTOFF_IN_K_WH:
			return EnergietraegerEnum.NAH_FERNWAERME_AUS_HEIZWERKEN_FOSSILER_BRENNSTOFF;
		case NAH_FERNWAERME_AUS_HEIZWERKEN_ERNEUERBARER_BRENNSTOFF_IN_K_WH:
			return EnergietraegerEnum.NAH_FERNWAERME_AUS_HEIZWERKEN_ERNEUERBARER_BRENNSTOFF;

		case ALLGEMEINER_STROMMIX_IN_K_WH:
			return EnergietraegerEnum.ALLGEMEINER_STROMMIX;
		case ABWAERME_AUS_PROZESSEN_IN_K_WH:
			return EnergietraegerEnum.ABWAERME_AUS_PROZESSEN;

		// All nine sonstige units fold into SONSTIGES, the same value returned for null.
		case SONSTIGE_IN_K_WH:
			return EnergietraegerEnum.SONSTIGES;
		case SONSTIGE_IN_K_WH_HEIZWERT:
			return EnergietraegerEnum.SONSTIGES;
		case SONSTIGE_IN_K_WH_BRENNWERT:
			return EnergietraegerEnum.SONSTIGES;
		case SONSTIGE_IN_LITER:
			return EnergietraegerEnum.SONSTIGES;
		case SONSTIGE_IN_M:
			return EnergietraegerEnum.SONSTIGES;
		case SONSTIGE_IN_KG:
			return EnergietraegerEnum.SONSTIGES;
		case SONSTIGE_IN_SCHUETTRAUMMETER:
			return EnergietraegerEnum.SONSTIGES;
		case SONSTIGE_IN_RAUMMETER:
			return EnergietraegerEnum.SONSTIGES;
		case SONSTIGE_IN_M_GASFOERMIG:
			return EnergietraegerEnum.SONSTIGES;
		// Every constant has an explicit case, so this branch is taken only by a constant without
		// a case of its own, which then maps to SONSTIGES instead of failing.
		default:
			return EnergietraegerEnum.SONSTIGES;
		}
	}

}
