/*
 * Holds the single EnEV data model and makes sure it has the sub-objects the rest of the code
 * expects. New models come from createInitialDataModel, which builds one per EnEVType through
 * EnEVDataObjectFactory. Every model, new or loaded, passes through setEnEVData, which fills in
 * missing consumption and building-related parts before storing it. resetEnEVData combines both
 * steps and then copies default issuer details from the injected settings service into the
 * building-related data. The class is a DI-created singleton, so the model field is state shared
 * by every caller.
 */
package de.brinebex.enev.core.services;

import de.brinebex.enev.core.settings.EnEVSettingsService;
import de.brinebex.enev.model.EnEVDataObjectFactory;
import de.brinebex.enev.model.EnEVSettings;
import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.enev.EnEVDaten;
import de.brinebex.enev.model.enev.GebaeudebezDaten;
import de.brinebex.enev.model.enev.LeerstandszuschlagHeizungDaten;
import de.brinebex.enev.model.enev.LeerstandszuschlagStromDaten;
import de.brinebex.enev.model.enev.LeerstandszuschlagWarmwasserDaten;
import de.brinebex.enev.model.enev.NichtwohngebaeudeDaten;
import de.brinebex.enev.model.enev.NichtwohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.model.enev.WohngebaeudeDaten;
import de.brinebex.enev.model.enev.WohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.model.eneveasy.EnEVEasyUpdate;
import de.brinebex.enev.model.exceptions.EnEVBaseException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
@Singleton
public class EnEVDataService {
    /**
     * Current model; null until setEnEVData or resetEnEVData has run once, and getEnEVData hands
     * it out as is.
     */
    private EnEVDaten model;
    @Inject
    private EnEVSettingsService settingsService;
    /**
     * Factory for the sub-objects the initializers add; createInitialDataModel builds its own
     * instance instead of using this one.
     */
    private EnEVDataObjectFactory dataFactory = new EnEVDataObjectFactory();

    /**
     * Any type outside the six listed cases ends in a RuntimeException before setEnEVData is
     * reached, so the current model stays unchanged.
     */
    protected void createInitialDataModel(EnEVType type) {
        EnEVDataObjectFactory factory = new EnEVDataObjectFactory();
        switch (type) {
            case WOHNGEBAEUDE_VERBRAUCH:
                setEnEVData(factory.createResidentialConsumptionData());
                break;
            case NICHT_WOHNGEBAEUDE_VERBRAUCH:
                setEnEVData(factory.createOfficialConsumption());
                break;
            case WOHNGEBAEUDE_BEDARF_18599:
                setEnEVData(factory.createResidentialNeed18599());
                break;
            case WOHNGEBAEUDE_BEDARF_41084701:
                setEnEVData(factory.createResidentialNeed41084701());
                break;
            case WOHNGEBAEUDE_BEDARF_EASY:
                EnEVDaten createResidentialNeedEasy = factory.createResidentialNeedEasy();
                // The Easy variant is bound before setEnEVData, so the object stored in the model
                // field is the already bound one.
                EnEVEasyUpdate.bind(createResidentialNeedEasy);
                setEnEVData(createResidentialNeedEasy);
                break;
            case NICHT_WOHNGEBAEUDE_BEDARF:
                setEnEVData(factory.createOfficialNeed());
                break;

            default:
                throw new RuntimeException("Not supported EnEVType");
        }
    }

    public EnEVDaten getEnEVData() {
        return model;
    }

    public void setEnEVData(EnEVDaten data) {
        // The type is derived from the data itself rather than passed in, so a loaded project is
        // initialized according to its own content.
        EnEVType type = EnEVType.getTypeFromData(data);
        switch (type) {
            case WOHNGEBAEUDE_VERBRAUCH:
                initializeWohngebaeudeVerbrauch(data);
                break;
            case NICHT_WOHNGEBAEUDE_VERBRAUCH:
                initializeNichtWohngebaeudeVerbrauch(data);
                break;
            case WOHNGEBAEUDE_BEDARF_18599:
            case WOHNGEBAEUDE_BEDARF_41084701:
            case WOHNGEBAEUDE_BEDARF_EASY:
            case NICHT_WOHNGEBAEUDE_BEDARF:
                // Nothing to initialize
                break;
            default:
                throw new IllegalArgumentException("Can't handle type " + type + " yet!");
        }
        // Runs for every type, which is why resetEnEVData can call getGebaeudebezogeneDaten
        // without a null check.
        initializeGebaeudeBezogeneDaten(data);
        // The result is discarded; like the energy-carrier calls in the initializers, the call is
        // made only for its effect on data.
        data.getEnergieausweisDaten().getModernisierungsempfehlungen();
        // Assigned last, so an unsupported type throws before either data or the current model has
        // been touched.
        model = data;
    }

    /**
     * Fills only the parts that are null, so values of a loaded project are kept, and the
     * no-vacancy texts go only into newly created supplement objects. Unlike the residential
     * variant it also adds power data and a power vacancy supplement.
     */
    private void initializeNichtWohngebaeudeVerbrauch(EnEVDaten data) {
        NichtwohngebaeudeDaten nwg = data.getEnergieausweisDaten().getNichtwohngebaeude();
        if (nwg.getVerbrauchswerteNWG() == null) {
            nwg.setVerbrauchswerteNWG(dataFactory.createNichtwohngebaeudeVerbrauchsDaten());
        }
        NichtwohngebaeudeVerbrauchsDaten nwgv = nwg.getVerbrauchswerteNWG();
        if (nwgv.getStromDaten() == null) {
            nwgv.setStromDaten(dataFactory.createNichtwohngebaeudeVerbrauchsDatenStromDaten());
        }

        if (nwgv.getLeerstandszuschlagHeizung() == null) {
            nwgv.setLeerstandszuschlagHeizung(new LeerstandszuschlagHeizungDaten());
            nwgv.getLeerstandszuschlagHeizung().setKeinLeerstand("Kein längerer Leerstand Heizung zu berücksichtigen.");

        }
        if (nwgv.getLeerstandszuschlagStrom() == null) {
            nwgv.setLeerstandszuschlagStrom(new LeerstandszuschlagStromDaten());
            nwgv.getLeerstandszuschlagStrom().setKeinLeerstand("Kein längerer Leerstand Strom zu berücksichtigen.");
        }
        if (nwgv.getLeerstandszuschlagWarmwasser() == null) {
            nwgv.setLeerstandszuschlagWarmwasser(new LeerstandszuschlagWarmwasserDaten());
            nwgv.getLeerstandszuschlagWarmwasser().setKeineNutzungVonWW(false);
            nwgv.getLeerstandszuschlagWarmwasser().setKeinLeerstand("Kein längerer Leerstand Warmwasser zu berücksichtigen.");
        }

        // Always create ENERGIETRAEGER
        nwg.getVerbrauchswerteNWG().getEnergietraeger();
    }

    /**
     * Residential counterpart: adds consumption data and the heating and hot-water vacancy
     * supplements where missing, with the same default texts and keineNutzungVonWW set to false.
     */
    private void initializeWohngebaeudeVerbrauch(EnEVDaten data) {
        WohngebaeudeDaten wg = data.getEnergieausweisDaten().getWohngebaeude();
        if (wg.getVerbrauchswerte() == null) {
            wg.setVerbrauchswerte(dataFactory.createWohngebaeudeVerbrauchsDaten());
        }
        WohngebaeudeVerbrauchsDaten wgv = wg.getVerbrauchswerte();
        if (wgv.getLeerstandszuschlagHeizung() == null) {
            wgv.setLeerstandszuschlagHeizung(new LeerstandszuschlagHeizungDaten());
            wgv.getLeerstandszuschlagHeizung().setKeinLeerstand("Kein längerer Leerstand Heizung zu berücksichtigen.");
        }
        if (wgv.getLeerstandszuschlagWarmwasser() == null) {
            wgv.setLeerstandszuschlagWarmwasser(new LeerstandszuschlagWarmwasserDaten());
            wgv.getLeerstandszuschlagWarmwasser().setKeineNutzungVonWW(false);
            wgv.getLeerstandszuschlagWarmwasser().setKeinLeerstand("Kein längerer Leerstand Warmwasser zu berücksichtigen.");
        }

        // Always create ENERGIETRAEGER
        wg.getVerbrauchswerte().getEnergietraeger();
    }

    /**
     * Existing building-related data is never replaced; only a null value gets a new factory
     * object.
     */
    private void initializeGebaeudeBezogeneDaten(EnEVDaten data) {
        GebaeudebezDaten gebData = data.getGebaeudebezogeneDaten();
        if (gebData == null) {
            data.setGebaeudebezogeneDaten(dataFactory.createGebaeudebezDaten());
        }
    }

    /**
     * Replaces the current model with a fresh one of the given type, then fills the issuer fields
     * from stored defaults. If getSettings fails, the new model is already in place without those
     * defaults.
     */
    public void resetEnEVData(EnEVType type) throws EnEVBaseException {
        createInitialDataModel(type);
        EnEVSettings settings = settingsService.getSettings();
        model.getGebaeudebezogeneDaten().setAusstellerBezeichnung(settings.getDefaultIssuerLabel());
        model.getGebaeudebezogeneDaten().setAusstellername(settings.getDefaultIssuerName());
        model.getGebaeudebezogeneDaten().setAusstellervorname(settings.getDefaultIssuerFirstname());
        model.getGebaeudebezogeneDaten().setAusstellerStrasseNr(settings.getDefaultIssuerAddressStreetAndNo());
        model.getGebaeudebezogeneDaten().setAusstellerPLZ(settings.getDefaultIssuerAddressZip());
        model.getGebaeudebezogeneDaten().setAusstellerOrt(settings.getDefaultIssuerAddressCity());
    }
}
