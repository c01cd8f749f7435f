/*
 * Range and ratio checks for the simplified residential-building input model, plus limit lookups
 * and message formatting so a form can show the bounds it enforces. Fixed limits come from the
 * constants below. Variant-dependent limits come from the Constants instance returned by
 * ConstantsProvider, with a fixed fallback when no variant is given or the lookup throws
 * FailedToResolveConstantException. Most checks return false when a needed value is null instead
 * of throwing. The message methods call the same max methods as the validators, so a label shows
 * the bound actually checked.
 */
package de.brinebex.enev.eneveasy;

import de.brinebex.enev.model.eneveasy.constants.Constants;
import de.brinebex.enev.model.eneveasy.constants.ConstantsProvider;
import de.brinebex.enev.model.eneveasy.constants.exceptions.FailedToResolveConstantException;
import de.brinebex.enev.model.enev.WohngebaeudeBedarfsDatenEasy;
import de.brinebex.enev.model.enev.enums.BauteilEnum;
import de.brinebex.enev.model.enev.enums.HeizwaermeerzeugerTypEasyEnum;
import de.brinebex.enev.model.enev.enums.WaermeschutzVarianteEnum;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;

import java.math.BigDecimal;
import java.util.List;

/**
 * Utility class that validates some EnEV easy model data.
 * Also contains some constants that can be used to dinamyze labels.
 *
 */
public class EnEVEasyValidation {

    /**
     * No instances are needed, since every member is static.
     */
    private EnEVEasyValidation() { }

    private static final Integer FENSTERFLAECHEN_ANDERE_MAX = 30;
    private static final Integer FENSTERFLAECHEN_NORDOST_NORDWEST_MAX = 30;
    private static final Integer FENSTERFLAECHEN_ZWEISEITG_EINGEBAUT_MAX = 35;
    /**
     * These three BigDecimal limits are only fallbacks for resolveMaximalValueForBauteil, used
     * when no variant is given or the constants cannot resolve one.
     */
    private static final BigDecimal DACHFLAECHEN_ANTEIL_MAX = new BigDecimal(6.0);
    private static final BigDecimal LICHTKUPPELN_ANTEIL_MAX = new BigDecimal(4.0);
    private static final BigDecimal SPECIAL_WINDOWSURFACE_MAX = new BigDecimal(4.5);
    private static final Integer SUM_AREA_MIN = 115;
    private static final Integer SUM_AREA_MAX = 2300;
    private static final Integer NUMBER_OF_FLOORS_MIN = 1;
    private static final Integer NUMBER_OF_FLOORS_MAX = 6;
    private static final BigDecimal AVERAGE_FLOOR_HEIGHT_MIN = new BigDecimal(2.5);
    private static final BigDecimal AVERAGE_FLOOR_HEIGHT_MAX = new BigDecimal(3.0);

    /**
     * Both bounds are inclusive and compareTo ignores scale, so 2.50 and 3.00 pass while 3.01
     * fails; null yields false.
     */
    public static boolean isMittlereGeschosshoeheInRange(BigDecimal value) {
        if (value != null) {
            boolean lessthanOrEqualMaximum = (value.compareTo(AVERAGE_FLOOR_HEIGHT_MAX) <= 0);
            boolean greaterOrEqualMinimum = (value.compareTo(AVERAGE_FLOOR_HEIGHT_MIN) >= 0);
            return (lessthanOrEqualMaximum && greaterOrEqualMinimum);
        }
        return false;
    }

    /**
     * Inclusive range: 115 and 2300 pass, 114 and 2301 fail, null fails.
     */
    public static boolean isAufsummierteBruttoGeschossflaecheInRange(Integer value) {
        if (value != null) {
            if ((SUM_AREA_MIN <= value) && (value <= SUM_AREA_MAX)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static boolean validateGeschossBruttogeschoss(WohngebaeudeBedarfsDatenEasy wohngebaeudeBedarfsDatenEasy) {
        // The floor's perimeter and gross area go into the shared shape rule below.
        return validateAreaRestrictionsAreMet(wohngebaeudeBedarfsDatenEasy.getGeschossBruttogeschossflaechenumfang(),
                wohngebaeudeBedarfsDatenEasy.getGeschossBruttogeschossflaeche());
    }

    public static boolean validateDachBruttogeschoss(WohngebaeudeBedarfsDatenEasy wohngebaeudeBedarfsDatenEasy) {
        // The same shape rule is applied to the roof storey's perimeter and area.
        return validateAreaRestrictionsAreMet(wohngebaeudeBedarfsDatenEasy.getDachBruttogeschossflaechenumfang(),
                wohngebaeudeBedarfsDatenEasy.getDachBruttogeschossflaeche());
    }

    private static boolean validateAreaRestrictionsAreMet(Integer bruttogeschossflaechenumfang,
        Integer bruttogeschossflaeche) {
        // Either value missing makes the check fail rather than throw.
        if (bruttogeschossflaechenumfang == null || bruttogeschossflaeche == null) {
            return false;
        }
        // The squared perimeter must not exceed twenty times the area: perimeter 40 with area 100
        // gives 1600 ≤ 2000 and passes, while perimeter 50 gives 2500 > 2000 and fails.
        if (bruttogeschossflaechenumfang * bruttogeschossflaechenumfang > 20 * bruttogeschossflaeche) {
            return false;
        }
        return true;
    }

    /**
     * Checks if the given values result in one of the Heizwaermeerzeuger.
     * In some cases, the calculation is not working. In such case does the
     * calculation in Constants#energieeffizienzklasse result in a
     * FailedToResolveConstantException. Thus this check can determine
     * dynamically which valid input values exist for the UI.
     *
     * @throws FailedToResolveConstantException
     */
    public static boolean isHeizwaermeerzeugerVarianteValid(
        WohngebaeudeBedarfsDatenEasy wohngebaeudeBedarfsDatenEasy
    ) throws FailedToResolveConstantException {
        Constants constants = ConstantsProvider.getConstants();
        Integer aufsummierteBruttogeschossflaeche = wohngebaeudeBedarfsDatenEasy.getAufsummierteBruttogeschossflaeche();
        // Without the summed area no lookup is attempted and the variant counts as invalid.
        if (aufsummierteBruttogeschossflaeche == null) {
            return false;
        }
        WohngebaeudeAnbaugradEnum wohngebaeudeAnbaugrad = wohngebaeudeBedarfsDatenEasy.getWohngebaeudeAnbaugrad();
        HeizwaermeerzeugerTypEasyEnum heizwaermeerzeugerTypEasy = wohngebaeudeBedarfsDatenEasy.getHeizWarmwassersystem();
        // Only a non-null result counts as valid; a lookup failure is passed on to the caller as
        // the declared exception rather than turned into false.
        if (constants.energieeffizienzklasse(heizwaermeerzeugerTypEasy, wohngebaeudeAnbaugrad, aufsummierteBruttogeschossflaeche) != null) {
            return true;
        }
        return false;
    }

    /**
     * When using Mechanical ventilation installations, one have
     * to follow a specific ventilation system. To check this,
     * additional fields have to be filled by the user. This too
     * are checks that can be done dynamically.
     *
     * @throws FailedToResolveConstantException
     */
    public static boolean isLueftungsAnlagenAnforderungenRequired(HeizwaermeerzeugerTypEasyEnum heizWarmwassersystem) throws FailedToResolveConstantException {
        // The answer depends only on the heater type and is read from the shared constants.
        return ConstantsProvider.getConstants().isLueftungsAnlagenCheckRequired(heizWarmwassersystem);
    }

    /**
     * This overload tests a candidate heater type instead of the stored one, so a UI can filter
     * choices. The lookup result is discarded; only whether it throws decides the outcome.
     */
    public static boolean isHeizwaermeerzeugerVarianteValid(WohngebaeudeBedarfsDatenEasy data, HeizwaermeerzeugerTypEasyEnum value) {
        // All three lookup inputs must be present, otherwise the candidate is rejected without a
        // lookup.
        if (data.getWohngebaeudeAnbaugrad() == null || data.getAufsummierteBruttogeschossflaeche() == null || value == null) {
            return false;
        }
        Constants constants = ConstantsProvider.getConstants();
        try {
            constants.energieeffizienzklasse(
                    value,
                    data.getWohngebaeudeAnbaugrad(),
                    data.getAufsummierteBruttogeschossflaeche());
            return true;
        } catch (FailedToResolveConstantException e) {
            return false;
        }
    }

    public static boolean isValidWaermeschutzVariante(WohngebaeudeBedarfsDatenEasy data, WaermeschutzVarianteEnum value) {
        if (data.getHeizWarmwassersystem() == null || data.getWohngebaeudeAnbaugrad() == null || data.getAufsummierteBruttogeschossflaeche() == null) {
            return false;
        }
        Constants constants = ConstantsProvider.getConstants();
        try {
            // The permitted variants are resolved from the stored heater type, attachment degree
            // and summed area, and the candidate must be among them; a combination the constants
            // cannot resolve yields false.
            List<WaermeschutzVarianteEnum> waermeschutzVariante = constants.waermeschutzVariante(
                data.getHeizWarmwassersystem(),
                data.getWohngebaeudeAnbaugrad(),
                data.getAufsummierteBruttogeschossflaeche());
            return waermeschutzVariante.contains(value);
        } catch (FailedToResolveConstantException e) {
            return false;
        }
    }

    public static boolean isAnzahlGeschosseValid(Integer anzahlGeschosse) {
        if (anzahlGeschosse != null) {
            // Inclusive range of 1 to 6 floors; null fails.
            if ((NUMBER_OF_FLOORS_MIN <= anzahlGeschosse) && (anzahlGeschosse <= NUMBER_OF_FLOORS_MAX)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static boolean validateFensterflaechenanteilNordostBisNordwest(Integer flaechenanteile) {
        if (flaechenanteile == null) {
            return false;
        }
        // Accepts 0 to 30 inclusive, so 30 passes and 31 or -1 fail.
        if (flaechenanteile < 0 || flaechenanteile > FENSTERFLAECHEN_NORDOST_NORDWEST_MAX) {
            return false;
        }
        return true;
    }

    public static boolean validateAnteilFensterflaechenGesamt(WohngebaeudeBedarfsDatenEasy wohngebaeudeBedarfsDatenEasy, Integer flaechenanteil) {
        if (flaechenanteil != null) {
            // The upper bound depends on the attachment degree: 35 for ZWEISEITIG_ANGEBAUT or an
            // unset degree, 30 otherwise, so 32 passes only in the first case.
            if ((0 <= flaechenanteil) && (flaechenanteil <= maxAnteilFensterflaechen(wohngebaeudeBedarfsDatenEasy))) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static boolean validateAnteilSpezielleFenstertueren(WaermeschutzVarianteEnum waermeschutzVariante, BigDecimal flaechenanteil) {
        if (flaechenanteil == null) {
            return false;
        }
        // Only the upper bound is compared; the maximum depends on the variant and falls back to
        // 4.5 when it cannot be resolved.
        if (maxAnteilSpezielleFenstertueren(waermeschutzVariante).compareTo(flaechenanteil) >= 0) {
            return true;
        }
        return false;
    }

    public static boolean validateAnteilDachFensterflaechen(WaermeschutzVarianteEnum waermeschutzVariante, BigDecimal flaechenanteil) {
        if (flaechenanteil == null) {
            return false;
        }
        // Same rule as above, with a fallback maximum of 6 when the variant cannot be resolved.
        if (maxAnteilDachFensterflaechen(waermeschutzVariante).compareTo(flaechenanteil) >= 0) {
            return true;
        }
        return false;
    }

    public static boolean validateAnteilLichtkuppeln(WaermeschutzVarianteEnum waermeschutzVariante, BigDecimal flaechenanteil) {
        if (flaechenanteil == null) {
            return false;
        }
        // Same rule as above, with a fallback maximum of 4.
        if (maxAnteilLichtkuppeln(waermeschutzVariante).compareTo(flaechenanteil) >= 0) {
            return true;
        }
        return false;
    }

    public static boolean validateAnteilAussentueren(WohngebaeudeBedarfsDatenEasy wohngebaeudeBedarfsDatenEasy, BigDecimal flaechenanteil) {
        if (flaechenanteil == null) {
            return false;
        }
        // When the summed area is missing or cannot be resolved the maximum is 0, so only values
        // up to 0 pass.
        if (maxAnteilAussentueren(wohngebaeudeBedarfsDatenEasy).compareTo(flaechenanteil) >= 0) {
            return true;
        }
        return false;
    }

    /*
     * Getters and generators for minimum and maximum values.
     * Usable for the views.
     */

    public static int maxAnteilNordostBisNordwest(WohngebaeudeBedarfsDatenEasy wgBedarfsDatenEasy) {
        // The building data does not influence this limit; it is always 30.
        return FENSTERFLAECHEN_NORDOST_NORDWEST_MAX;
    }

    public static BigDecimal maxAnteilSpezielleFenstertueren(WaermeschutzVarianteEnum waermeschutzVariante) {
        return resolveMaximalValueForBauteil(
            BauteilEnum.SPEZIELLE_FENSTERTUEREN,
            waermeschutzVariante,
            SPECIAL_WINDOWSURFACE_MAX);
    }

    public static int maxAnteilFensterflaechen(WohngebaeudeBedarfsDatenEasy wohngebaeudeBedarfsDatenEasy) {
        // With no attachment degree chosen the larger limit of 35 is offered.
        if (wohngebaeudeBedarfsDatenEasy.getWohngebaeudeAnbaugrad() == null) {
            return FENSTERFLAECHEN_ZWEISEITG_EINGEBAUT_MAX;
        }
        return wohngebaeudeBedarfsDatenEasy.getWohngebaeudeAnbaugrad().equals(WohngebaeudeAnbaugradEnum.ZWEISEITIG_ANGEBAUT) ?
                FENSTERFLAECHEN_ZWEISEITG_EINGEBAUT_MAX :
                FENSTERFLAECHEN_ANDERE_MAX;
    }

    public static BigDecimal maxAnteilDachFensterflaechen(WaermeschutzVarianteEnum waermeschutzVariante) {
        return resolveMaximalValueForBauteil(
            BauteilEnum.DACHFLAECHENFENSTER,
            waermeschutzVariante,
            DACHFLAECHEN_ANTEIL_MAX);
    }

    public static BigDecimal maxAnteilLichtkuppeln(WaermeschutzVarianteEnum waermeschutzVariante) {
        return resolveMaximalValueForBauteil(
            BauteilEnum.LICHTKUPPELN,
            waermeschutzVariante,
            LICHTKUPPELN_ANTEIL_MAX);
    }

    /**
     * This method tries to resolve the maximal value for a Baulteil from the constants.
     * This needs the base parameter that can be an actually non exising combination.
     * This is to handle this case in a more grateful way than throwing exceptions all the time.
     *
     * @param bauteil             the object to check for
     * @param variante            the variante to check for - nullable
     * @param decentFallbackValue the value to give in case the more precice fallback value cannot be found.
     * @return the maximal possible value given the object and the parameters.
     */
    private static BigDecimal resolveMaximalValueForBauteil(BauteilEnum bauteil, WaermeschutzVarianteEnum variante,
        BigDecimal decentFallbackValue) {
        Constants constants = ConstantsProvider.getConstants();
        // A null variant skips the lookup entirely, e.g. maxAnteilLichtkuppeln(null) returns 4.
        if (variante == null) {
            return decentFallbackValue;
        }
        try {
            // BigDecimal.valueOf uses the double's shortest string form, so a stored 4.5 becomes
            // 4.5 rather than a long binary expansion.
            return BigDecimal.valueOf(constants.maximalerFlaechenanteil(variante, bauteil));
        } catch (FailedToResolveConstantException exception) {
            return decentFallbackValue;
        }
    }

    public static BigDecimal maxAnteilAussentueren(WohngebaeudeBedarfsDatenEasy wohngebaeudeBedarfsDatenEasy) {
        Constants constants = ConstantsProvider.getConstants();
        Integer aufsummierteBruttogeschossflaeche = wohngebaeudeBedarfsDatenEasy.getAufsummierteBruttogeschossflaeche();
        // A missing summed area yields a maximum of 0 instead of an exception.
        if (aufsummierteBruttogeschossflaeche == null) {
            return BigDecimal.valueOf(0.0);
        }
        try {
            double maximaleAussentueren = constants.maximaleAussentueren(aufsummierteBruttogeschossflaeche);
            return BigDecimal.valueOf(maximaleAussentueren);
        } catch (FailedToResolveConstantException e) {
            return BigDecimal.valueOf(0.0);
        }
    }

    public static String messageAnteilSpezielleFenstertueren(String message, WaermeschutzVarianteEnum waermeschutzVariante) {
        // The message is a format pattern with one placeholder that receives the resolved maximum,
        // e.g. the fallback 4.5 when the variant is null.
        return String.format(message, maxAnteilSpezielleFenstertueren(waermeschutzVariante));
    }

    public static String messageAnteilFensterflaechenanteilNordostNordwest(String message, WohngebaeudeBedarfsDatenEasy wgBedarfsDatenEasy) {
        // The placeholder always receives the fixed 30.
        return String.format(message, maxAnteilNordostBisNordwest(wgBedarfsDatenEasy));
    }

    public static String messageAnteilFensterflaechenGesamt(String message, WohngebaeudeBedarfsDatenEasy wgBedarfsDatenEasy) {
        // Two arguments are supplied, the lower bound 0 and the maximum, so the pattern can show a
        // range; String.format ignores arguments a pattern does not use.
        return String.format(message, 0, maxAnteilFensterflaechen(wgBedarfsDatenEasy));
    }

    public static String messageAnteilDachFensterflaechen(String message, WaermeschutzVarianteEnum variante) {
        // The placeholder receives the roof-window maximum, 6 when unresolved.
        return String.format(message, maxAnteilDachFensterflaechen(variante));
    }

    public static String messageAnteilLichtkuppeln(String message, WaermeschutzVarianteEnum variante) {
        // The placeholder receives the skylight maximum, 4 when unresolved.
        return String.format(message, maxAnteilLichtkuppeln(variante));
    }

    public static String messageAnteilAussentueren(String message, WohngebaeudeBedarfsDatenEasy wgBedarfsDatenEasy) {
        // The placeholder receives the exterior-door maximum, which is 0 when the summed area is
        // missing or unresolved.
        return String.format(message, maxAnteilAussentueren(wgBedarfsDatenEasy));
    }
}
