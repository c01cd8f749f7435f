/*
 * Maps each energy carrier to a fixed primary energy factor, parsed once into a BigDecimal. The
 * static lookup scans the constants in declaration order and returns the factor of the first one
 * whose carrier matches.
 */
package de.brinebex.enev.model.enev.enums;

import java.math.BigDecimal;

public enum PrimaerEnergieFaktorEnum {

	HEIZOEL_EL(EnergietraegerEnum.HEIZOEL_EL, "1.1"),
	BIOOEL(EnergietraegerEnum.BIOOEL, "0.5"),
	ERDGAS_H(EnergietraegerEnum.ERDGAS_H, "1.1"),
	BIOGAS(EnergietraegerEnum.BIOGAS, "0.5"),
	FLUESSIGGAS(EnergietraegerEnum.FLUESSIGGAS, "1.1"),
	STEINKOHLE(EnergietraegerEnum.STEINKOHLE, "1.1"),
	BRAUNKOHLE(EnergietraegerEnum.BRAUNKOHLE, "1.2"),
	HOLZ(EnergietraegerEnum.HOLZ, "0.2"),
	NAH_FERNWAERME_AUS_KWK_FOSSILER_BRENNSTOFF(EnergietraegerEnum.NAH_FERNWAERME_AUS_KWK_FOSSILER_BRENNSTOFF, "0.7"),
	NAH_FERNWAERME_AUS_KWK_ERNEUERBARER_BRENNSTOFF(
			EnergietraegerEnum.NAH_FERNWAERME_AUS_KWK_ERNEUERBARER_BRENNSTOFF, "0.0"),
	NAH_FERNWAERME_AUS_HEIZWERKEN_FOSSILER_BRENNSTOFF(
			EnergietraegerEnum.NAH_FERNWAERME_AUS_HEIZWERKEN_FOSSILER_BRENNSTOFF, "1.3"),
	NAH_FERNWAERME_AUS_HEIZWERKEN_ERNEUERBARER_BRENNSTOFF(
			EnergietraegerEnum.NAH_FERNWAERME_AUS_HEIZWERKEN_ERNEUERBARER_BRENNSTOFF, "0.1"),
	ALLGEMEINER_STROMMIX(EnergietraegerEnum.ALLGEMEINER_STROMMIX, "1.8"),
	ABWAERME_AUS_PROZESSEN(EnergietraegerEnum.ABWAERME_AUS_PROZESSEN, "0.0"),
	/**
	 * This constant has no factor, so looking up its carrier returns null, just as for an unmapped
	 * carrier.
	 */
	SONSTIGES(EnergietraegerEnum.SONSTIGES, null);

	private final EnergietraegerEnum energietraeger;
	private final BigDecimal primaerenergiefaktor;

	private PrimaerEnergieFaktorEnum(final EnergietraegerEnum energietraeger, final String primaerenergieFaktor) {
		this.energietraeger = energietraeger;
		// Parsing from a string keeps the exact decimal: "1.1" becomes 1.1 with scale 1, with no
		// binary rounding error.
		this.primaerenergiefaktor = primaerenergieFaktor != null ? new BigDecimal(primaerenergieFaktor) : null;
	}

	public static BigDecimal getPrimaerenergieFaktor(final EnergietraegerEnum energietraeger) {
		for (PrimaerEnergieFaktorEnum faktor : values()) {
			// Equals is called on the stored carrier, so a null argument matches nothing and
			// yields null instead of throwing.
			if (faktor.energietraeger.equals(energietraeger)) {
				return faktor.primaerenergiefaktor;
			}
		}
		// Callers must handle null here as well as for SONSTIGES.
		return null;
	}
}
