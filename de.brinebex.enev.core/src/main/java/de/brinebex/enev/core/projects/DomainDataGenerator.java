/*
 * Builds or completes the certificate data tree so that every object the chosen certificate type
 * needs exists and has defaults. create starts from an empty GEGDaten. ensureRequiredData fills
 * the shared parts, then branches on the residential flag; each branch switches on the exact type
 * to fill the consumption or need-based data. Existing objects and values are mostly kept, so the
 * same routine can complete loaded data, but some flags are overwritten on every call. The vacancy
 * helpers return a possibly new object, and the caller must set it back.
 */
package de.brinebex.enev.core.projects;

import de.brinebex.enev.core.ApplicationInfos;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.domain.AltersklasseEnum;
import de.brinebex.enev.model.domain.AnlassEnum;
import de.brinebex.enev.model.domain.AnonymeGEGDaten;
import de.brinebex.enev.model.domain.GEGDaten;
import de.brinebex.enev.model.domain.GebaeudebezDaten;
import de.brinebex.enev.model.domain.GesetzesgrundlageEnum;
import de.brinebex.enev.model.domain.LeerstandszuschlagHeizungDaten;
import de.brinebex.enev.model.domain.LeerstandszuschlagStromDaten;
import de.brinebex.enev.model.domain.LeerstandszuschlagThermischErzeugteKaelteDaten;
import de.brinebex.enev.model.domain.LeerstandszuschlagWarmwasserDaten;
import de.brinebex.enev.model.domain.NichtwohngebaeudeBedarfsDaten;
import de.brinebex.enev.model.domain.NichtwohngebaeudeDaten;
import de.brinebex.enev.model.domain.NichtwohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.model.domain.WohngebaeudeBedarfsDaten18599;
import de.brinebex.enev.model.domain.WohngebaeudeBedarfsDatenEasy;
import de.brinebex.enev.model.domain.WohngebaeudeDaten;
import de.brinebex.enev.model.domain.WohngebaeudeVerbrauchsDaten;

public class DomainDataGenerator {

	/**
	 * Returns fresh data already completed for the given type. A type that fits neither switch
	 * raises IllegalArgumentException.
	 */
	public static GEGDaten create(EnEVType type) {

		GEGDaten data = new GEGDaten();

		ensureRequiredData(type, data);

		return data;
	}

	/**
	 * Changes data in place. The type must not be null, because it is dereferenced for the
	 * residential check. Null branches are replaced with new objects and null fields with
	 * defaults, so calling it again on its own output sets the same values.
	 */
	public static void ensureRequiredData(EnEVType type, GEGDaten data) {
		// gebaeudebezogeneDaten
		if (data.getGebaeudebezogeneDaten() == null) {
			data.setGebaeudebezogeneDaten(new GebaeudebezDaten());
		}

		// Energieausweisdaten
		if (data.getEnergieausweisDaten() == null) {
			data.setEnergieausweisDaten(new AnonymeGEGDaten());
		}
		AnonymeGEGDaten anonyme = data.getEnergieausweisDaten();

		// Ausstellungsanlass
		if (anonyme.getAusstellungsanlass() == null) {
			anonyme.setAusstellungsanlass(AnlassEnum.NEUBAU);
		}

		// Software
		if (anonyme.getSoftwareherstellerProgrammVersion() == null) {
			// Filled only when absent, so a loaded project keeps the program name and version
			// string it was written with.
			anonyme.setSoftwareherstellerProgrammVersion(Messages.AboutHandler_text + " " + ApplicationInfos.getVersion().toVersionString());
		}

		// Gesetzesgrundlage GEG 2024
		anonyme.setGesetzesgrundlage(GesetzesgrundlageEnum.GEG_2024);

		// Modernisierungsempfehlungen: Getter-Aufruf legt die Liste an
		anonyme.getModernisierungsempfehlungen();

		// Heizungsanlage
		anonyme.setKeineInspektionspflichtigeAnlage(true);

		// EE-Angaben
		anonyme.setEEAngabeHeizung(false);
		// These EE flags are overwritten on every call, like the legal basis and the inspection
		// flag above. Values from a loaded project are reset: an EEAngabeWarmwasser of true
		// becomes false.
		anonyme.setEEAngabeWarmwasser(false);
		anonyme.setNutzungBeiBestandsanlagen(false);
		anonyme.setKeinePauschaleErfuellungsoptionenAnlagentyp(true);
		anonyme.setNutzungZurErfuellungVonEENeueAnlage(false);

		// Wohn- bzw. Nichtwohngebaeude
		if (type.isResidential()) {
			// Passes both the root and the anonymous part, because the easy need-based variant
			// also changes the building-related data.
			ensureResidential(type, data, data.getEnergieausweisDaten());
		} else {
			ensureNonResidential(type, data.getEnergieausweisDaten());
		}
	}

	/**
	 * Makes sure WohngebaeudeDaten exists before the switch. ensureResidentialNeedEasy relies on
	 * this, because it reads the object back without a null check.
	 */
	private static void ensureResidential(EnEVType type, GEGDaten geg, AnonymeGEGDaten data) {
		// Wohngebaeude
		if (data.getWohngebaeude() == null) {
			data.setWohngebaeude(new WohngebaeudeDaten());
		}
		WohngebaeudeDaten wohngebaeude = data.getWohngebaeude();
		switch (type) {
		case WOHNGEBAEUDE_VERBRAUCH:
			ensureResidentialConsumption(wohngebaeude);
			break;
		case WOHNGEBAEUDE_BEDARF_18599:
			ensureResidentialNeed18599(wohngebaeude);
			break;
		case WOHNGEBAEUDE_BEDARF_EASY:
			ensureResidentialNeedEasy(geg);
			break;
		default:
			// Every other constant lands here, so a new residential type needs its own case.
			throw new IllegalArgumentException("Illegal type " + type + " for residential");
		}

	}

	private static void ensureResidentialConsumption(WohngebaeudeDaten data) {
		// Verbrauchsdaten
		if (data.getVerbrauchswerte() == null) {
			data.setVerbrauchswerte(new WohngebaeudeVerbrauchsDaten());
		}
		// The vacancy helpers return either the given object or a new one, so their results are
		// written back through the setters.
		WohngebaeudeVerbrauchsDaten verbrauch = data.getVerbrauchswerte();

		// Leerstaende
		verbrauch.setLeerstandszuschlagHeizung(ensureLeerstandHeizung(verbrauch.getLeerstandszuschlagHeizung()));
		verbrauch.setLeerstandszuschlagWarmwasser(ensureLeerstandWarmwasser(verbrauch.getLeerstandszuschlagWarmwasser()));

		// Getter-Aufruf legt die Liste an
		verbrauch.getEnergietraeger();
	}

	private static void ensureResidentialNeed18599(WohngebaeudeDaten data) {
		if (data.getBedarfswerte18599() == null) {
			data.setBedarfswerte18599(new WohngebaeudeBedarfsDaten18599());
		}

	}

	/**
	 * Expects the building-related part and WohngebaeudeDaten to exist already; ensureRequiredData
	 * and ensureResidential create them first. Unlike the shared defaults, the values below are
	 * forced on every call. The easy variant therefore always ends up with age class AB_2017,
	 * occasion NEUBAU and no recommendations, whatever was loaded.
	 */
	private static void ensureResidentialNeedEasy(GEGDaten data) {
		AnonymeGEGDaten anon = data.getEnergieausweisDaten();
		GebaeudebezDaten gebaeude = data.getGebaeudebezogeneDaten();

		// Wohngebaeude
		WohngebaeudeDaten wohngebaeude = anon.getWohngebaeude();

		if (wohngebaeude.getBedarfswerteEasy() == null) {
			wohngebaeude.setBedarfswerteEasy(new WohngebaeudeBedarfsDatenEasy());
		}

		// Ext Basis-Daten
		anon.setAltersklasseGebaeude(AltersklasseEnum.AB_2017);
		anon.setAltersklasseWaermeerzeuger(AltersklasseEnum.AB_2017);
		anon.setAusstellungsanlass(AnlassEnum.NEUBAU);
		anon.setKeineInspektionspflichtigeAnlage(true);
		anon.setKeineModernisierungErweiterungVorhaben(true);
		anon.setEmpfehlungenMoeglich(false);

		// Ext Gebaeude
		gebaeude.setAngabenErhaeltlich("https://www.bbsr-energieeinsparung.de/EnEVPortal/DE/Home/Empfehlungen");
		// Set without a null check, so the reference text and the additional-info flag are
		// replaced on each call.
		gebaeude.setZusatzinfosBeigefuegt(false);

	}

	private static void ensureNonResidential(EnEVType type, AnonymeGEGDaten data) {
		// Nichtwohngebaeude
		if (data.getNichtwohngebaeude() == null) {
			data.setNichtwohngebaeude(new NichtwohngebaeudeDaten());
		}
		NichtwohngebaeudeDaten nichtwohngebaeude = data.getNichtwohngebaeude();
		switch (type) {
		case NICHT_WOHNGEBAEUDE_VERBRAUCH:
			ensureNonResidentialConsumption(nichtwohngebaeude);
			break;
		case NICHT_WOHNGEBAEUDE_BEDARF:
			ensureNonResidentialNeed(nichtwohngebaeude);
			break;
		default:
			throw new IllegalArgumentException("Invalid type " + type + " for non-residential.");
		}
	}

	private static void ensureNonResidentialNeed(NichtwohngebaeudeDaten data) {
		if (data.getBedarfswerteNWG() == null) {
			data.setBedarfswerteNWG(new NichtwohngebaeudeBedarfsDaten());
		}
	}

	/**
	 * Completes the consumption data in this order: the container, the electricity block, the
	 * lists, then all four vacancy surcharges. Besides heating and hot water, the non-residential
	 * case also needs electricity and thermally generated cooling.
	 */
	private static void ensureNonResidentialConsumption(NichtwohngebaeudeDaten data) {
		// Verbrauchsdaten
		if (data.getVerbrauchswerteNWG() == null) {
			data.setVerbrauchswerteNWG(new NichtwohngebaeudeVerbrauchsDaten());
		}
		NichtwohngebaeudeVerbrauchsDaten verbrauch = data.getVerbrauchswerteNWG();

		// Strom-Daten
		if (verbrauch.getStromDaten() == null) {
			verbrauch.setStromDaten(new NichtwohngebaeudeVerbrauchsDaten.StromDaten());
		}

		// Getter-Aufrufe legen die Listen an
		verbrauch.getEnergietraeger();
		verbrauch.getNutzungGebaeudekategorie();

		// Leerstaende
		verbrauch.setLeerstandszuschlagHeizung(ensureLeerstandHeizung(verbrauch.getLeerstandszuschlagHeizung()));
		verbrauch.setLeerstandszuschlagStrom(ensureLeerstandStrom(verbrauch.getLeerstandszuschlagStrom()));
		verbrauch.setLeerstandszuschlagThermischErzeugteKaelte(ensureLeerstandThermischeKaelter(verbrauch.getLeerstandszuschlagThermischErzeugteKaelte()));
		verbrauch.setLeerstandszuschlagWarmwasser(ensureLeerstandWarmwasser(verbrauch.getLeerstandszuschlagWarmwasser()));

	}

	/**
	 * Stellt sicher, dass eine vernachlaessigbarkeit der Leerstands oder alternativ der Bekanntmachungswert gesetzt ist.
	 */
	private static LeerstandszuschlagHeizungDaten ensureLeerstandHeizung(LeerstandszuschlagHeizungDaten data) {
		if (data == null) {
			data = new LeerstandszuschlagHeizungDaten();
		}

		// The default text is written only when neither alternative is set. Loaded data that holds
		// a Bekanntmachung value is returned unchanged, while a fresh object gets the no-vacancy
		// text.
		if (data.getKeinLeerstand() == null && data.getLeerstandszuschlagNachBekanntmachung() == null) {
			data.setKeinLeerstand("Kein längerer Leerstand Heizung zu berücksichtigen.");
		}

		return data;
	}

	/**
	 * Stellt sicher, dass eine vernachlaessigbarkeit der Leerstands oder alternativ der Bekanntmachungswert gesetzt ist.
	 */
	private static LeerstandszuschlagWarmwasserDaten ensureLeerstandWarmwasser(LeerstandszuschlagWarmwasserDaten data) {
		if (data == null) {
			data = new LeerstandszuschlagWarmwasserDaten();
		}

		if (data.getKeinLeerstand() == null && data.getLeerstandszuschlagNachBekanntmachung() == null) {
			data.setKeinLeerstand("Kein längerer Leerstand Warmwasser zu berücksichtigen.");
			// Hot-water use is marked as present only in the default case. If an alternative
			// already exists, the flag stays as loaded.
			data.setKeineNutzungVonWW(false);
		}

		return data;
	}

	/**
	 * Stellt sicher, dass eine vernachlaessigbarkeit der Leerstands oder alternativ der Bekanntmachungswert gesetzt ist.
	 */
	private static LeerstandszuschlagStromDaten ensureLeerstandStrom(LeerstandszuschlagStromDaten data) {
		if (data == null) {
			data = new LeerstandszuschlagStromDaten();
		}

		// Same either-or rule as for heating: an existing keinLeerstand or Bekanntmachung value
		// blocks the default.
		if (data.getKeinLeerstand() == null && data.getLeerstandszuschlagNachBekanntmachung() == null) {
			data.setKeinLeerstand("Kein längerer Leerstand Strom zu berücksichtigen.");
		}

		return data;
	}

	/**
	 * Stellt sicher, dass eine vernachlaessigbarkeit der Leerstands oder alternativ der Bekanntmachungswert gesetzt ist.
	 */
	private static LeerstandszuschlagThermischErzeugteKaelteDaten ensureLeerstandThermischeKaelter(LeerstandszuschlagThermischErzeugteKaelteDaten data) {
		// A null argument yields a new object, so callers never store null back.
		if (data == null) {
			data = new LeerstandszuschlagThermischErzeugteKaelteDaten();
		}

		if (data.getKeinLeerstand() == null && data.getLeerstandszuschlagNachBekanntmachung() == null) {
			data.setKeinLeerstand("Kein längerer Leerstand thermisch erzeugte Kälte zu berücksichtigen.");
		}

		return data;
	}
}
