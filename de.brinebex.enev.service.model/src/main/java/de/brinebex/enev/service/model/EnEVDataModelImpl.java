/*
 * Holds the one current energy-certificate data tree and makes sure the parts the application
 * relies on exist before it is stored. resetEnEVData builds a fresh tree for a given type and
 * routes it through setEnEVData, then lets the injected settings service load defaults into it.
 * setEnEVData fills in missing consumption and building-related sub-objects in place, keeps any
 * that are already present, and only then publishes the tree.
 */
package de.brinebex.enev.service.model;

import de.brinebex.enev.core.util.EnEVDataUtil;
import de.brinebex.enev.eneveasy.EnEVEasyUpdate;
import de.brinebex.enev.exception.EnEVBaseException;
import de.brinebex.enev.model.EnEVDataObjectFactory;
import de.brinebex.enev.model.EnEVDaten;
import de.brinebex.enev.model.GebaeudebezDaten;
import de.brinebex.enev.model.LeerstandszuschlagHeizungDaten;
import de.brinebex.enev.model.LeerstandszuschlagStromDaten;
import de.brinebex.enev.model.LeerstandszuschlagWarmwasserDaten;
import de.brinebex.enev.model.NichtwohngebaeudeDaten;
import de.brinebex.enev.model.NichtwohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.model.WohngebaeudeDaten;
import de.brinebex.enev.model.WohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.services.IEnEVDataModel;
import de.brinebex.enev.services.IEnEVSettings;
import de.brinebex.enev.services.data.EnEVType;

import javax.inject.Inject;

public class EnEVDataModelImpl implements IEnEVDataModel {

	/**
	 * Current tree returned by getEnEVData; stays null until setEnEVData or resetEnEVData
	 * succeeds.
	 */
	private EnEVDaten model;

	/**
	 * Used only by resetEnEVData, so that method needs an instance created through injection.
	 */
	@Inject
	private IEnEVSettings settingsService;

	private EnEVDataObjectFactory dataFactory = new EnEVDataObjectFactory();

	/**
	 * Produces an empty tree matching the requested type and hands it to setEnEVData, which stores
	 * it in model.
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
				// The easy variant is passed to EnEVEasyUpdate.bind before being stored, so the
				// stored tree is the bound object.
				EnEVDaten createResidentialNeedEasy= factory.createResidentialNeedEasy();
				EnEVEasyUpdate.bind(createResidentialNeedEasy);
				setEnEVData(createResidentialNeedEasy);
				break;
			case NICHT_WOHNGEBAEUDE_BEDARF:
				setEnEVData(factory.createOfficialNeed());
				break;
			// Any type without a case, such as a newly added one, fails here and leaves model
			// unchanged.
			default:
				throw new RuntimeException("Not supported EnEVType");
		}
	}

	@Override
	public EnEVDaten getEnEVData() {
		return this.model;
	}

	@Override
	public void setEnEVData(EnEVDaten data) {

		// Only the two consumption types get extra sub-objects; the demand types fall through to
		// the common building-data step.
		switch (EnEVDataUtil.getType(data)) {
			case WOHNGEBAEUDE_VERBRAUCH:
				initializeWohngebaeudeVerbrauch(data);
				break;
			case NICHT_WOHNGEBAEUDE_VERBRAUCH:
				initializeNichtWohngebaeudeVerbrauch(data);
				break;
			case WOHNGEBAEUDE_BEDARF_18599:
				break;
			case WOHNGEBAEUDE_BEDARF_41084701:
				break;
			case WOHNGEBAEUDE_BEDARF_EASY:
				break;
			case NICHT_WOHNGEBAEUDE_BEDARF:
				break;
			// Throws before model is assigned, so the previous tree stays current.
			default:
				throw new IllegalArgumentException("Can't handle type " + EnEVDataUtil.getType(data) + " yet!");
		}
		// Runs for every accepted type.
		initializeGebaeudeBezogeneDaten(data);
		data.getEnergieausweisDaten().getModernisierungsempfehlungen();
		// Assigned last, so an exception in any earlier step leaves the old tree in place.
		this.model = data;
	}

	/**
	 * Initialize the EnEVDataModel for eNEV Nichtwohngebäude Verbrauch
	 *
	 * @param data
	 */
	private void initializeNichtWohngebaeudeVerbrauch(EnEVDaten data) {
		// Assumes the non-residential section already exists; a null here would throw before model
		// is replaced.
		NichtwohngebaeudeDaten nwg = data.getEnergieausweisDaten().getNichtwohngebaeude();
		if (nwg.getVerbrauchswerteNWG() == null) {
			nwg.setVerbrauchswerteNWG(dataFactory.createNichtwohngebaeudeVerbrauchsDaten());
		}
		NichtwohngebaeudeVerbrauchsDaten nwgv = nwg.getVerbrauchswerteNWG();

		if (nwgv.getStromDaten() == null) {
			nwgv.setStromDaten(dataFactory.createNichtwohngebaeudeVerbrauchsDatenStromDaten());
		}

		// Each vacancy block gets its default "no vacancy" text only when it is newly created;
		// existing entries keep their values.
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
			// A new hot-water block also starts with hot-water use not marked as absent.
			nwgv.getLeerstandszuschlagWarmwasser().setKeineNutzungVonWW(false);
			nwgv.getLeerstandszuschlagWarmwasser().setKeinLeerstand(
					"Kein längerer Leerstand Warmwasser zu berücksichtigen.");
		}

		nwg.getVerbrauchswerteNWG().getEnergietraeger();
	}

	/**
	 * Initialize the EnEVDataModel for eNEV Wohngebäude Verbrauch
	 *
	 * @param data
	 */
	private void initializeWohngebaeudeVerbrauch(EnEVDaten data) {
		// Same pattern as the non-residential case, but with no electricity data or electricity
		// vacancy block.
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
			wgv.getLeerstandszuschlagWarmwasser().setKeinLeerstand(
					"Kein längerer Leerstand Warmwasser zu berücksichtigen.");
		}

		wg.getVerbrauchswerte().getEnergietraeger();
	}

	/**
	 * Creates the gebäudebezogene Daten if they are missing
	 *
	 * @param data
	 */
	private void initializeGebaeudeBezogeneDaten(EnEVDaten data) {
		GebaeudebezDaten gebData = data.getGebaeudebezogeneDaten();
		// An existing building-data object is kept as it is.
		if (gebData == null) {
			data.setGebaeudebezogeneDaten(dataFactory.createGebaeudebezDaten());
		}
	}

	@Override
	public void resetEnEVData(EnEVType type) throws EnEVBaseException {
		// Order matters: the defaults are loaded into the newly built model, not into the one it
		// replaces.
		this.createInitialDataModel(type);
		settingsService.loadDefaultSettingsIntoModel(this.model);
	}

}
