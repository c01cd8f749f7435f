/*
 * Derives the computed energy-certificate values for a residential building from its simplified
 * demand inputs and keeps them current. The static bind entry first checks that the building and
 * its simplified demand values exist. It then creates an instance that recomputes every derived
 * field once and registers the same update methods with UpdateListener for the input properties
 * they read. The values come from lookups on the shared Constants from ConstantsProvider. When an
 * input is missing or a lookup throws FailedToResolveConstantException, the affected outputs are
 * cleared rather than left stale, and all writes go into the EnEVDaten object passed in.
 */
package de.brinebex.enev.eneveasy;

import de.brinebex.enev.model.eneveasy.constants.Constants;
import de.brinebex.enev.model.eneveasy.constants.ConstantsProvider;
import de.brinebex.enev.model.eneveasy.constants.exceptions.FailedToResolveConstantException;
import de.brinebex.enev.model.enev.AnonymeEnEVDaten;
import de.brinebex.enev.model.enev.EnEVDaten;
import de.brinebex.enev.model.enev.WohngebaeudeBedarfsDatenEasy;
import de.brinebex.enev.model.enev.WohngebaeudeDaten;
import de.brinebex.enev.model.enev.enums.HeizwaermeerzeugerTypEasyEnum;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;

import java.math.BigDecimal;

public class EnEVEasyUpdate {

    /**
     * Texts that Constants.artDerLueftung is compared against in updateDerivedAnonymousData to set
     * the four ventilation flags.
     */
    private static final String LUEFTUNG_MWRG = "Lüftungsanlage mit Wärmerückgewinnung";
    private static final String LUEFTUNG_OWRG = "Lüftungsanlage ohne Wärmerückgewinnung";
    private static final String LUEFTUNG_FENSTER = "Fensterlüftung";
    private static final String LUEFTUNG_SCHACHT = "Schachtlüftung";

    // Bedarfswerte
    private WohngebaeudeBedarfsDatenEasy bedarfswerteEasy = null;

    // Gebäude
    private WohngebaeudeDaten wohngebaeude = null;

    // EnEVDaten
    private EnEVDaten enEVData;

    public static void bind(EnEVDaten data) {
        // bind does nothing when any link from data down to getBedarfswerteEasy() is null, so the
        // private constructor can walk that chain without checks.
        boolean requiredDataPresent = data != null
                && data.getEnergieausweisDaten() != null
                && data.getEnergieausweisDaten().getWohngebaeude() != null
                && data.getEnergieausweisDaten().getWohngebaeude().getBedarfswerteEasy() != null;
        if (requiredDataPresent) {
            EnEVEasyUpdate updater = new EnEVEasyUpdate(data);
            // The full recomputation runs before listeners are attached, so the derived values
            // already match the current inputs when bind returns.
            updater.update();
            updater.bind();
        }
    }

    /**
     * Caches the building and its simplified demand values. Callers must have checked the chain
     * for null first, as the static bind does.
     */
    private EnEVEasyUpdate(EnEVDaten data) {
        enEVData = data;
        wohngebaeude = this.enEVData.getEnergieausweisDaten().getWohngebaeude();
        bedarfswerteEasy = this.enEVData.getEnergieausweisDaten().getWohngebaeude().getBedarfswerteEasy();
    }

    private void bind() {
        addListenerKompaktheit();
        addListenerAn();
        addListenerEasy();
        addListenerAnonymous();
    }

    /**
     * Only the heating system choice is watched, the single input updateDerivedAnonymousData
     * reads. The same property is also registered in addListenerEasy, whose updateDerivedFields
     * calls this method as well.
     */
    private void addListenerAnonymous() {
        UpdateListener.withUpdate(this::updateDerivedAnonymousData)
                .addListener(bedarfswerteEasy, "heizWarmwassersystem");
    }

    private void addListenerEasy() {
        // These are exactly the three inputs that updateDerivedEnEVEasyFields requires to be
        // non-null before any lookup.
        UpdateListener.withUpdate(this::updateDerivedFields)
                .addListener(bedarfswerteEasy, "heizWarmwassersystem")
                .addListener(bedarfswerteEasy, "wohngebaeudeAnbaugrad")
                .addListener(bedarfswerteEasy, "aufsummierteBruttogeschossflaeche");
    }

    private void addListenerAn() {
        UpdateListener.withUpdate(this::updateGebaeudeNutzflaeche)
                .addListener(bedarfswerteEasy, "aufsummierteBruttogeschossflaeche");
    }

    private void addListenerKompaktheit() {
        // Compactness depends on the area and perimeter of both the storey and the roof storey,
        // the data checked by the two validations in updateKompaktheit.
        UpdateListener.withUpdate(this::updateKompaktheit)
                .addListener(bedarfswerteEasy, "geschossBruttogeschossflaeche")
                .addListener(bedarfswerteEasy, "geschossBruttogeschossflaechenumfang")
                .addListener(bedarfswerteEasy, "dachBruttogeschossflaeche")
                .addListener(bedarfswerteEasy, "dachBruttogeschossflaechenumfang");
    }

    /**
     * Computes every derived value once. The fixed reference in updateRequiredEnergieausweisFields
     * is set only here, because no listener triggers it.
     */
    private void update() {
        updateGebaeudeNutzflaeche();
        updateDerivedFields();
        updateKompaktheit();
        updateRequiredEnergieausweisFields();
    }

    /**
     * Writes a constant text into the building-related data. getGebaeudebezogeneDaten() is not
     * part of the null check in bind.
     */
    private void updateRequiredEnergieausweisFields() {
        // Fixed reference where further information on recommendations is available
        enEVData.getGebaeudebezogeneDaten().setAngabenErhaeltlich("https://www.bbsr-energieeinsparung.de/EnEVPortal/DE/Home/Empfehlungen");
    }

    private void updateKompaktheit() {
        // Kompaktheit is true only when both validations pass, and the storey check is skipped
        // once the roof check fails.
        bedarfswerteEasy.setKompaktheit(EnEVEasyValidation.validateDachBruttogeschoss(bedarfswerteEasy)
                &&
                EnEVEasyValidation.validateGeschossBruttogeschoss(bedarfswerteEasy));
    }

    private void updateGebaeudeNutzflaeche() {
        Integer aufsummierteBruttogeschossflaeche = wohngebaeude.getBedarfswerteEasy().getAufsummierteBruttogeschossflaeche();
        // Remains null unless the lookup succeeds. With no area sum the branch is skipped, and on
        // FailedToResolveConstantException the catch leaves it null, so in both cases the last
        // setter clears the usable area.
        Integer gebaeudeNutzflaeche = null;
        if (aufsummierteBruttogeschossflaeche != null) {
            try {
                gebaeudeNutzflaeche = ConstantsProvider
                        .getConstants()
                        .gebaeudenutzflaeche(aufsummierteBruttogeschossflaeche);
                wohngebaeude.setGebaeudenutzflaeche(gebaeudeNutzflaeche);
            } catch (FailedToResolveConstantException e) {
            }
        }
        wohngebaeude.setGebaeudenutzflaeche(gebaeudeNutzflaeche);
    }

    private void updateDerivedFields() {
        updateDerivedEnEVEasyFields();
        updateDerivedAnonymousData();
    }

    private void updateDerivedEnEVEasyFields() {
        Constants constants = ConstantsProvider.getConstants();

        HeizwaermeerzeugerTypEasyEnum variante = bedarfswerteEasy.getHeizWarmwassersystem();
        WohngebaeudeAnbaugradEnum anbaugrad = bedarfswerteEasy.getWohngebaeudeAnbaugrad();
        Integer geschossflaeche = bedarfswerteEasy.getAufsummierteBruttogeschossflaeche();

        // Every lookup below needs all three inputs. If any is missing, all derived values are
        // cleared instead.
        if ((variante != null && anbaugrad != null && geschossflaeche != null)) {
            try {
                bedarfswerteEasy.setEndenergiebedarf(BigDecimal.valueOf(constants.endenergie(variante, anbaugrad, geschossflaeche)));
                bedarfswerteEasy.setEnergieeffizienzklasse(constants.energieeffizienzklasse(variante, anbaugrad, geschossflaeche));
                bedarfswerteEasy.setPrimaerenergiebedarfIstWert(BigDecimal.valueOf(constants.primaerenergiebedarfIst(variante, anbaugrad, geschossflaeche)));
                bedarfswerteEasy.setPrimaerenergiebedarfAnforderungswert(BigDecimal.valueOf(constants.primaerenergiebedarfAnforderung(variante, anbaugrad, geschossflaeche)));
                bedarfswerteEasy.setEnergetischeQualitaetIstWert(BigDecimal.valueOf(constants.htIst(variante, anbaugrad, geschossflaeche)));
                bedarfswerteEasy.setEnergetischeQualitaetAnforderungsWert(BigDecimal.valueOf(constants.htAnforderung(variante, anbaugrad, geschossflaeche)));
                // Only the first renewable heat slot and its share are filled from the heating
                // variant. Slots 2 and 3 are cleared on every successful run, so older values
                // cannot linger.
                bedarfswerteEasy.setEEWaermeGNutzung1(constants.eeWaermeGArt(variante));
                bedarfswerteEasy.setEEWaermeGNutzung2(null);
                bedarfswerteEasy.setEEWaermeGNutzung3(null);
                bedarfswerteEasy.setDeckungsanteil1(constants.eeWaermeGDeckungsanteil(variante));
                bedarfswerteEasy.setDeckungsanteil2(null);
                bedarfswerteEasy.setDeckungsanteil3(null);
            } catch (FailedToResolveConstantException e) {
                // A lookup may fail after earlier setters in the block have already run. Resetting
                // everything prevents outputs from mixing old and new inputs.
                resetDerivedEnEVFields();
            }
        } else {
            resetDerivedEnEVFields();
        }
    }

    private void resetDerivedEnEVFields() {
        // Set every variant related value to null.
        bedarfswerteEasy.setEndenergiebedarf(null);
        bedarfswerteEasy.setEnergieeffizienzklasse(null);
        bedarfswerteEasy.setPrimaerenergiebedarfIstWert(null);
        bedarfswerteEasy.setPrimaerenergiebedarfAnforderungswert(null);
        bedarfswerteEasy.setEnergetischeQualitaetIstWert(null);
        bedarfswerteEasy.setEnergetischeQualitaetAnforderungsWert(null);
        bedarfswerteEasy.setEEWaermeGNutzung1(null);
        bedarfswerteEasy.setEEWaermeGNutzung2(null);
        bedarfswerteEasy.setEEWaermeGNutzung3(null);
        bedarfswerteEasy.setDeckungsanteil1(null);
        bedarfswerteEasy.setDeckungsanteil2(null);
        bedarfswerteEasy.setDeckungsanteil3(null);
    }

    private void updateDerivedAnonymousData() {
        // The anonymous certificate data also holds the building. The values written here depend
        // only on the heating variant.
        AnonymeEnEVDaten energieausweisDaten = enEVData.getEnergieausweisDaten();
        Constants constants = ConstantsProvider.getConstants();
        HeizwaermeerzeugerTypEasyEnum variante = bedarfswerteEasy.getHeizWarmwassersystem();

        if (variante == null) {
            resetDerivedAnonymousData(energieausweisDaten);
            return;
        }

        try {
            // The lookup happens before any setter runs, so if it throws, nothing below has been
            // written yet.
            String artDerLueftung = constants.artDerLueftung(variante);

            energieausweisDaten.setErneuerbareArt(constants.erneuerbareEnergieArt(variante));
            energieausweisDaten.setErneuerbareVerwendung(constants.erneuerbareEnergieVerwendung(variante));
            energieausweisDaten.setWesentlicheEnergietraeger(constants.wesentlicheEnergietraeger(variante));
            // The four texts are distinct, so at most one flag becomes true. A ventilation text
            // matching none of them leaves all four false.
            energieausweisDaten.setLueftungsartAnlageMWRG(LUEFTUNG_MWRG.equals(artDerLueftung));
            energieausweisDaten.setLueftungsartAnlageOWRG(LUEFTUNG_OWRG.equals(artDerLueftung));
            energieausweisDaten.setLueftungsartFensterlueftung(LUEFTUNG_FENSTER.equals(artDerLueftung));
            energieausweisDaten.setLueftungsartSchachtlueftung(LUEFTUNG_SCHACHT.equals(artDerLueftung));

        } catch (FailedToResolveConstantException e) {
            resetDerivedAnonymousData(energieausweisDaten);
        }
    }

    /**
     * Text fields go to null and ventilation flags to false, the same flag state an unmatched
     * ventilation text produces.
     */
    private void resetDerivedAnonymousData(AnonymeEnEVDaten energieausweisDaten) {
        energieausweisDaten.setErneuerbareArt(null);
        energieausweisDaten.setErneuerbareVerwendung(null);
        energieausweisDaten.setWesentlicheEnergietraeger(null);
        energieausweisDaten.setLueftungsartAnlageMWRG(false);
        energieausweisDaten.setLueftungsartAnlageOWRG(false);
        energieausweisDaten.setLueftungsartFensterlueftung(false);
        energieausweisDaten.setLueftungsartSchachtlueftung(false);
    }

}
