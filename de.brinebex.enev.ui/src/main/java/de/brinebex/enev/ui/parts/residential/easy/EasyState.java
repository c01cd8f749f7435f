/*
 * Holds the simplified-procedure residential data of one GEGDaten record and keeps that data
 * consistent as the user edits it. The UI gets field validators from it; each validator shares the
 * MDirtyable and checks fixed or data-dependent bounds. Selectable heat generators,
 * renewable-energy options and the ventilation requirement all come from Constants, keyed by the
 * chosen variant and the reduced-window flag. The change handlers first drop a heat generator that
 * is no longer selectable. On user changes they then clear stale dependent choices and recompute
 * every derived energy value, writing them into the Easy data and into the shared AnonymeGEGDaten.
 */
package de.brinebex.enev.ui.parts.residential.easy;

import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.domain.AnonymeGEGDaten;
import de.brinebex.enev.model.domain.ArtDerNutzungErneuerbarenEnergieEnum;
import de.brinebex.enev.model.domain.GEGDaten;
import de.brinebex.enev.model.domain.GebaeudetypEnum;
import de.brinebex.enev.model.domain.HeizwaermeerzeugerTypEasyEnum;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;
import de.brinebex.enev.model.domain.WohngebaeudeBedarfsDatenEasy;
import de.brinebex.enev.model.modellgebaeude.ArtDerLueftungEnum;
import de.brinebex.enev.model.modellgebaeude.Constants;
import de.brinebex.enev.model.modellgebaeude.ConstantsProvider;
import de.brinebex.enev.model.modellgebaeude.HeizwaermeSystemAnforderungEnum;
import de.brinebex.enev.model.modellgebaeude.exceptions.FailedToResolveConstantException;
import de.brinebex.enev.ui.util.bindings.validation.AbstractFieldValidator;
import de.brinebex.enev.ui.util.bindings.validation.FunctionBasedFieldValidator;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.e4.ui.model.application.ui.MDirtyable;

public class EasyState implements HasLogger {

    /**
     * Used twice by isReduzierterFensterflaechenAnteil: the north-facing share may be at most
     * twice this value (20), and the total share must stay at least this much below the
     * Anbaugrad-dependent maximum.
     */
    private static final int FENSTERFLAECHEN_REDUZIERT_THRESHOLD = 10;

    private static final int FENSTERFLAECHEN_NORDOST_NORDWEST_MAX = 30;

    /**
     * Maximum total window share when the Anbaugrad is ZWEISEITIG_ANGEBAUT, and also when no
     * Anbaugrad is set yet.
     */
    private static final int FENSTERFLAECHEN_ZWEISEITG_EINGEBAUT_MAX = 35;

    /**
     * Maximum total window share for every Anbaugrad other than ZWEISEITIG_ANGEBAUT.
     */
    private static final int FENSTERFLAECHEN_ANDERE_MAX = 30;

    private static final BigDecimal SPEZIELLE_FENSTERSTUEREN_MAX = new BigDecimal(
            4.5);

    private static final BigDecimal LICHTKUPPELN_MAX = new BigDecimal(6.0);

    /**
     * Door-area maximum for EINFAMILIENHAUS and ZWEIFAMILIENHAUS; every other non-null Gebaeudetyp
     * uses AUSSENTUEREN_SONSTIGE_MAX.
     */
    private static final BigDecimal AUSSENTUEREN_FAMILIEN_MAX = new BigDecimal(
            "2.7");

    private static final BigDecimal AUSSENTUEREN_SONSTIGE_MAX = new BigDecimal(
            1.5);

    /**
     * Inclusive bounds for the summed gross floor area; the same bounds are formatted into the
     * validator message.
     */
    private static final Integer SUM_AREA_MIN = 115;

    private static final Integer SUM_AREA_MAX = 2300;

    private static final Integer NUMBER_OF_FLOORS_MIN = 1;

    private static final Integer NUMBER_OF_FLOORS_MAX = 6;

    /**
     * Built from doubles that are exact in binary, so the values are exactly 2.5 and 3. The
     * messages print them via toString as "2.5" and "3".
     */
    private static final BigDecimal AVERAGE_FLOOR_HEIGHT_MIN = new BigDecimal(
            2.5);

    private static final BigDecimal AVERAGE_FLOOR_HEIGHT_MAX = new BigDecimal(
            3.0);

    /**
     * Handed to every validator created here, so all fields report to the same dirty state.
     */
    private final MDirtyable dirty;

    private final GEGDaten geg;

    private final WohngebaeudeBedarfsDatenEasy data;

    private final Constants constants;

    /**
     * The Bedarfswerte object is looked up once here, so the chain from GEGDaten down to
     * getBedarfswerteEasy must be non-null at construction. If that object is later replaced
     * inside geg, this instance keeps using the old one.
     */
    public EasyState(MDirtyable dirty, GEGDaten data) {
        this.dirty = dirty;
        this.geg = data;
        this.data = geg.getEnergieausweisDaten().getWohngebaeude()
                .getBedarfswerteEasy();
        this.constants = ConstantsProvider.getConstants();

    }

    public WohngebaeudeBedarfsDatenEasy getData() {
        return data;
    }

    /**
     * Accepts 1 to 6 inclusive and rejects null. The message is formatted once because both bounds
     * are constants.
     */
    public AbstractFieldValidator<Integer> validatorAnzahlGeschosse() {
        return new FunctionBasedFieldValidator<>(dirty, value -> {
            return value != null && NUMBER_OF_FLOORS_MIN <= value
                    && value <= NUMBER_OF_FLOORS_MAX;
        }, String.format("Es sind %d bis %d Geschosse gültig.",
                NUMBER_OF_FLOORS_MIN, NUMBER_OF_FLOORS_MAX));
    }

    /**
     * compareTo ignores scale, so 3.00 counts as equal to the maximum and passes. 2.49 fails and
     * 2.75 passes.
     */
    public AbstractFieldValidator<BigDecimal> validatorMittlereGeschosshoehe() {
        return new FunctionBasedFieldValidator<>(dirty, value -> {
            if (value != null
                    && value.compareTo(AVERAGE_FLOOR_HEIGHT_MAX) <= 0
                    && value.compareTo(AVERAGE_FLOOR_HEIGHT_MIN) >= 0) {
                return true;
            }
            return false;
        }, String.format("Wert muss zwischen %s und %s liegen.",
                AVERAGE_FLOOR_HEIGHT_MIN, AVERAGE_FLOOR_HEIGHT_MAX));
    }

    public AbstractFieldValidator<Integer> validatorAufsummierteBruttoGeschossflaeche() {
        return new FunctionBasedFieldValidator<>(dirty, value -> {
            return value != null && SUM_AREA_MIN <= value
                    && value <= SUM_AREA_MAX;
        }, String.format(
                "Die aufsummierte beheizte Bruttogeschossfläche muss zwischen %d m\u00B2 und %d m\u00B2 liegen.",
                SUM_AREA_MIN, SUM_AREA_MAX));
    }

    /**
     * Only Boolean.TRUE passes; both null and false fail with the same requirement message.
     */
    public AbstractFieldValidator<Boolean> validatorKompaktheit() {
        return new FunctionBasedFieldValidator<>(dirty, value -> {
            return Boolean.TRUE.equals(value);
        }, Messages.easy_validation_isRequirement);
    }

    public AbstractFieldValidator<Boolean> validatorDeckungsgleichheit() {
        return new FunctionBasedFieldValidator<>(dirty, value -> {
            return Boolean.TRUE.equals(value);
        }, Messages.easy_validation_isRequirement);
    }

    /**
     * Accepts 0 to 30 inclusive and rejects null. The message is passed as a supplier, unlike the
     * string validators above.
     */
    public AbstractFieldValidator<Integer> validatorFensterflaechenanteilNordostNordNordwest() {
        return new FunctionBasedFieldValidator<>(dirty, value -> {
            if (value != null && value >= 0
                    && value <= FENSTERFLAECHEN_NORDOST_NORDWEST_MAX) {
                return true;
            }
            return false;
        }, () -> String.format(
                "Für Fassade ist ein Fensterflächenanteil bis %d%% gültig.",
                FENSTERFLAECHEN_NORDOST_NORDWEST_MAX));
    }

    /**
     * The maximum is re-read on every check and in the message supplier, so changing the Anbaugrad
     * shifts both. With ZWEISEITIG_ANGEBAUT, 33 passes; with any other Anbaugrad the same 33
     * fails.
     */
    public AbstractFieldValidator<Integer> validatorAnteilFensterflaechenGesamt() {
        return new FunctionBasedFieldValidator<>(dirty, value -> {
            final int maximum = maxAnteilFensterflaechen();
            if (value != null && value >= 0 && value <= maximum) {
                return true;
            }
            return false;
        }, () -> String.format(
                "Bei dem gewählten Anbaugrad ist ein Fensterflächenanteil zwischen %s%% und %s%% gültig.",
                0, maxAnteilFensterflaechen()));
    }

    /**
     * A missing Anbaugrad falls back to the larger limit of 35, so an incomplete form is not
     * rejected early.
     */
    private int maxAnteilFensterflaechen() {
        if (data.getWohngebaeudeAnbaugrad() == null) {
            return FENSTERFLAECHEN_ZWEISEITG_EINGEBAUT_MAX;
        }
        return data
                .getWohngebaeudeAnbaugrad() == WohngebaeudeAnbaugradEnum.ZWEISEITIG_ANGEBAUT ? FENSTERFLAECHEN_ZWEISEITG_EINGEBAUT_MAX
                : FENSTERFLAECHEN_ANDERE_MAX;
    }

    /**
     * Only the upper bound is checked, inclusively: 4.5 passes and 4.6 fails.
     */
    public AbstractFieldValidator<BigDecimal> validatorAnteilSpezielleFenstertueren() {
        return new FunctionBasedFieldValidator<>(dirty, value -> {
            if (value != null
                    && SPEZIELLE_FENSTERSTUEREN_MAX.compareTo(value) >= 0) {
                return true;
            }
            return false;
        }, () -> String.format(
                "Für Fassade ist ein Flächenanteil bis %s%% gültig.",
                SPEZIELLE_FENSTERSTUEREN_MAX));
    }

    /**
     * Same pattern as the window-door check, with an inclusive upper bound of 6.
     */
    public AbstractFieldValidator<BigDecimal> validatorDachTransparenteBauteileFensterflaechenanteil() {
        return new FunctionBasedFieldValidator<>(dirty, value -> {
            if (value != null && LICHTKUPPELN_MAX.compareTo(value) >= 0) {
                return true;
            }
            return false;
        }, () -> String.format(
                "Für Fassade ist ein Fensterflächenanteil bis %s%% gültig.",
                LICHTKUPPELN_MAX));
    }

    /**
     * The limit comes from the Gebaeudetyp of the enclosing Wohngebaeude at check time. For
     * EINFAMILIENHAUS, 2.7 passes and 2.8 fails; for other types the limit is 1.5.
     */
    public AbstractFieldValidator<BigDecimal> validatorAnteilAussentueren() {
        return new FunctionBasedFieldValidator<>(dirty, value -> {
            final BigDecimal maximum = maxAnteilAussentueren();
            if (value != null && maximum.compareTo(value) >= 0) {
                return true;
            }
            return false;
        }, () -> String.format(
                "Bei der eingegebenen aufsummierten Bruttogeschossfläche nur ein Außentürenflächenanteil bis %s m\u00B2 gültig.",
                maxAnteilAussentueren()));
    }

    /**
     * With no Gebaeudetyp the maximum is zero, so only values of zero or below pass until a type
     * is chosen.
     */
    private BigDecimal maxAnteilAussentueren() {
        final GebaeudetypEnum gebaeudetyp = geg.getEnergieausweisDaten()
                .getWohngebaeude().getGebaeudetyp();
        if (gebaeudetyp == null) {
            return BigDecimal.ZERO;
        }
        return gebaeudetyp == GebaeudetypEnum.EINFAMILIENHAUS
                || gebaeudetyp == GebaeudetypEnum.ZWEIFAMILIENHAUS
                        ? AUSSENTUEREN_FAMILIEN_MAX
                        : AUSSENTUEREN_SONSTIGE_MAX;
    }

    /**
     * Both shares must be present. Worked example with ZWEISEITIG_ANGEBAUT: the maximum is 35, so
     * the flag is true when the north-facing share is ≤ 20 and the total is ≤ 25. With any other
     * Anbaugrad the total must be ≤ 20. This flag feeds every Constants lookup below.
     */
    public boolean isReduzierterFensterflaechenAnteil() {
        final Integer nordNordWest = data
                .getFensterflaechenanteilNordostNordNordwest();
        final Integer gesamt = data.getFensterflaechenanteilGesamt();
        if (nordNordWest == null || gesamt == null) {
            return false;
        }
        if (nordNordWest <= FENSTERFLAECHEN_REDUZIERT_THRESHOLD * 2
                && gesamt <= maxAnteilFensterflaechen()
                        - FENSTERFLAECHEN_REDUZIERT_THRESHOLD) {
            return true;
        }
        return false;
    }

    /**
     * Returns an empty list until both Anbaugrad and summed area are set. Each enum value is kept,
     * in declaration order, only if Constants resolves an efficiency class for it without throwing
     * FailedToResolveConstantException.
     */
    public List<HeizwaermeerzeugerTypEasyEnum> getSelectableHeizwaermeerzeuger() {
        if (data.getWohngebaeudeAnbaugrad() == null
                || data.getAufsummierteBruttogeschossflaeche() == null) {
            return Arrays.asList();
        }
        final boolean reduziert = isReduzierterFensterflaechenAnteil();
        return Stream.of(HeizwaermeerzeugerTypEasyEnum.values()).filter(
                variante -> {
                    try {
                        constants.getEnergieeffizienzklasse(variante, reduziert,
                                data.getWohngebaeudeAnbaugrad(),
                                data.getAufsummierteBruttogeschossflaeche());
                        return true;
                    } catch (FailedToResolveConstantException e) {
                        return false;
                    }
                }).collect(Collectors.toList());
    }

    /**
     * Without a chosen heating system there is nothing to look up, so the list is empty. Otherwise
     * the options depend only on the system and the reduced-window flag.
     */
    public List<ArtDerNutzungErneuerbarenEnergieEnum> getSelectableErneuerbareEnergien() {
        if (data.getHeizWarmwassersystem() == null) {
            return Arrays.asList();
        }
        final boolean reduziert = isReduzierterFensterflaechenAnteil();
        return constants.getNutzungErneuerbarerEnergienArt(
                data.getHeizWarmwassersystem(), reduziert);
    }

    /**
     * False while no system is chosen; otherwise Constants decides from the system and the
     * reduced-window flag.
     */
    public boolean isLueftungErfuelltRequired() {
        final HeizwaermeerzeugerTypEasyEnum system = data
                .getHeizWarmwassersystem();
        final boolean reduziert = isReduzierterFensterflaechenAnteil();
        if (system != null && constants.isLueftungsAnlagenCheckRequired(system,
                reduziert)) {
            return true;
        }
        return false;
    }

    /**
     * Only compactness depends on the floor and roof geometry, so nothing else is recomputed here.
     */
    public void geschossflaecheChanged() {
        updateKompaktheit();
    }

    /**
     * The heat-generator check runs for programmatic changes too, so loaded data cannot keep an
     * unselectable system. Derived values are recomputed only when the user made the change.
     */
    public void wohngebaeudeAnbaugradChanged(boolean userChange) {
        updateHeizwaermeerzeuger();
        if (userChange) {
            updateDerivedData();
        }
    }

    public void aufsummierteBruttogeschossflaecheChanged(boolean userChange) {
        updateHeizwaermeerzeuger();
        if (userChange) {
            updateDerivedData();
        }
    }

    /**
     * The heat generator is validated first, so the ventilation, renewable and derived steps that
     * follow already see a cleared system.
     */
    public void fensterflaechenChanged(boolean userChange) {
        updateHeizwaermeerzeuger();
        if (userChange) {
            updateLueftungRequired();
            updateArtDerNutzungErneuerbarerEnergien();
            updateDerivedData();
        }
    }

    /**
     * No selectability check here, because the changed value is the selection itself.
     */
    public void heizwaermeerzeugerChanged(boolean userChange) {
        if (userChange) {
            updateLueftungRequired();
            updateArtDerNutzungErneuerbarerEnergien();
            updateDerivedData();
        }
    }

    /**
     * No-op when nothing is chosen. Because the selectable list is empty while Anbaugrad or area
     * is missing, any chosen system is cleared in that state. The renewable choice is cleared with
     * it, since it depends on the system.
     */
    private void updateHeizwaermeerzeuger() {
        if (data.getHeizWarmwassersystem() == null) {
            return;
        }
        final boolean valid = getSelectableHeizwaermeerzeuger()
                .contains(data.getHeizWarmwassersystem());
        if (!valid) {
            data.setHeizWarmwassersystem(null);
            data.setArtDerNutzungErneuerbarenEnergie1(null);
        }
    }

    /**
     * Only ever resets the flag to false; it never sets it to true.
     */
    private void updateLueftungRequired() {
        final boolean required = isLueftungErfuelltRequired();
        if (!required) {
            data.setLueftungsanlagenanforderungen(false);
        }
    }

    /**
     * If the current choice is no longer offered, the single remaining option is picked
     * automatically; otherwise the choice becomes null. With no system the list is empty, so a
     * non-null choice is cleared.
     */
    private void updateArtDerNutzungErneuerbarerEnergien() {
        final List<ArtDerNutzungErneuerbarenEnergieEnum> selectable = getSelectableErneuerbareEnergien();
        final ArtDerNutzungErneuerbarenEnergieEnum selected = data
                .getArtDerNutzungErneuerbarenEnergie1();
        if (!selectable.contains(selected)) {
            data.setArtDerNutzungErneuerbarenEnergie1(
                    selectable.size() == 1 ? selectable.get(0) : null);
        }
    }

    /**
     * Every derived value uses the same inputs: variant, reduced flag, Anbaugrad and area. If any
     * of the three nullable inputs is missing, every value is written as null, so no stale figures
     * from an earlier selection remain.
     */
    private void updateDerivedData() {
        final AnonymeGEGDaten anonyme = geg.getEnergieausweisDaten();
        final HeizwaermeerzeugerTypEasyEnum variante = data
                .getHeizWarmwassersystem();
        final boolean reduziert = isReduzierterFensterflaechenAnteil();
        final WohngebaeudeAnbaugradEnum anbaugrad = data
                .getWohngebaeudeAnbaugrad();
        final Integer flaeche = data.getAufsummierteBruttogeschossflaeche();

        final boolean required = variante != null && anbaugrad != null
                && flaeche != null;
        logger().info(
                "[Easy] Reevaluierung der Energiewerte. Erforderliche Werte gewählt: %s",
                required);

        data.setWaermeschutzVariante(required ? constants.getWaermeschutzvariante(
                variante, reduziert, anbaugrad, flaeche) : null);
        data.setEndenergiebedarf(required ? constants.getEndenergiebedarf(variante,
                reduziert, anbaugrad, flaeche) : null);
        data.setEnergieeffizienzklasse(required ? constants.getEnergieeffizienzklasse(
                variante, reduziert, anbaugrad, flaeche) : null);
        data.setPrimaerenergiebedarfIstWert(required ? constants
                .getPrimaerenergiebedarfIst(variante, reduziert,
                        anbaugrad, flaeche)
                : null);
        data.setPrimaerenergiebedarfAnforderungswert(required ? constants
                .getPrimaerenergiebedarfAnforderung(variante, reduziert,
                        anbaugrad, flaeche)
                : null);
        data.setEnergetischeQualitaetIstWert(required ? constants.getGebaeudehuelleIst(
                variante, reduziert, anbaugrad, flaeche) : null);
        data.setEnergetischeQualitaetAnforderungsWert(required
                ? constants.getGebaeudehuelleAnforderung(variante, reduziert,
                        anbaugrad, flaeche)
                : null);

        // Emissions, Gebaeudenutzflaeche and the energy carriers go to the shared AnonymeGEGDaten
        // instead of the Easy data, so other parts of the record see them.
        anonyme.setTreibhausgasemissionen(required
                ? constants.getMasseCo2(variante, reduziert, anbaugrad, flaeche)
                : null);

        data.setDeckungsanteil1(required ? constants
                .getNutzungErneuerbarerEnergienDeckungsanteil(variante, reduziert)
                : null);

        data.setAnteilDerPflichterfuellung1(required ? constants
                .getNutzungErneuerbarerEnergienPflichtanteil(variante, reduziert)
                : null);

        anonyme.getWohngebaeude().setGebaeudenutzflaeche(required
                ? constants.getGebaeudenutzflaeche(variante, reduziert, anbaugrad,
                        flaeche)
                : null);

        anonyme.setWesentlicheEnergietraegerHeizung(required
                ? constants.getWesentlicheEnergietraegerHeizung(variante,
                        reduziert)
                : null);
        anonyme.setWesentlicheEnergietraegerWarmwasser(required
                ? constants.getWesentlicheEnergietraegerWarmwasser(variante,
                        reduziert)
                : null);

        // The ventilation flags are always written. When required is false the type is null, so
        // both comparisons give false, and the OWRG and Schacht flags are always false in this
        // procedure.
        final ArtDerLueftungEnum artDerLueftung = required
                ? constants.getArtDerLueftung(variante, reduziert)
                : null;
        anonyme.setLueftungsartAnlageMWRG(artDerLueftung == ArtDerLueftungEnum.LueftungsanlageMitRueckgewinnung);
        anonyme.setLueftungsartAnlageOWRG(false);
        anonyme.setLueftungsartFensterlueftung(
                artDerLueftung == ArtDerLueftungEnum.Fensterlueftung);
        anonyme.setLueftungsartSchachtlueftung(false);

        anonyme.setErneuerbareArt(required ? constants.getErneuerbareEnergienArt(
                variante, reduziert) : null);
        anonyme.setErneuerbareVerwendung(required ? constants
                .getErneuerbareEnergienVerwendung(variante, reduziert) : null);
    }

    // Kompakt, wenn Umfang^2 <= 20 * Flaeche fuer Geschoss und Dach gilt
    private void updateKompaktheit() {
        final Integer dachBruttogeschossflaeche = data
                .getDachBruttogeschossflaeche();
        final Integer dachBruttogeschossflaechenumfang = data
                .getDachBruttogeschossflaechenumfang();
        final Integer geschossBruttogeschossflaeche = data
                .getGeschossBruttogeschossflaeche();
        final Integer geschossBruttogeschossflaechenumfang = data
                .getGeschossBruttogeschossflaechenumfang();
        // Worked example: a perimeter of 40 gives 1600, and an area of 80 gives 20 × 80 = 1600, so
        // the floor counts as compact. A perimeter of 41 (1681) would not. A null value on either
        // level makes the whole building non-compact.
        final boolean validGeschoss = geschossBruttogeschossflaeche != null
                && geschossBruttogeschossflaechenumfang != null
                && Math.pow(geschossBruttogeschossflaechenumfang,
                        2) <= 20 * geschossBruttogeschossflaeche;
        final boolean validDach = dachBruttogeschossflaeche != null
                && dachBruttogeschossflaechenumfang != null
                && Math.pow(dachBruttogeschossflaechenumfang,
                        2) <= 20 * dachBruttogeschossflaeche;
        data.setKompaktheit(validGeschoss && validDach);
    }

    /*
     * Technische Anforderung
     */
    public List<HeizwaermeSystemAnforderungEnum> getHeizwaermeErzeugerAnforderungen() {
        // An empty list while no system is chosen; otherwise the requirements come from Constants
        // for the system and the reduced-window flag.
        if (data.getHeizWarmwassersystem() == null) {
            return Collections.emptyList();
        }
        return constants.getHeizwaermeErzeugerAnforderungen(
                data.getHeizWarmwassersystem(),
                isReduzierterFensterflaechenAnteil());
    }

    public static String getDisplayTextForHeizwaermeSystem(
            HeizwaermeerzeugerTypEasyEnum value) {
        // A null value yields an empty string, so a combo box can render an empty entry.
        if (value == null) {
            return "";
        }
        // For the first enum constant the result is "1. " followed by its value() text.
        String display = "";
        // Nummer der Anlagenvariante = Reihenfolge der GEG-2024-Varianten (HeizwaermeerzeugerTypEasyEnum)
        display += (value.ordinal() + 1) + ". ";
        display += value.value();
        return display;
    }

}
