package de.brinebex.enev.model.eneveasy.constants;

/**
 * this ids are linked to the entries in the constants.xml file. Changing the ids here or in the constants.xml will
 * cause no longer work the methods in the constants class
 * 
 *
 */
public enum ConstantId {
	/**
	 * The string, not the constant name, is the key. Some differ in underscores, such as
	 * WAERME_SCHUTZ_VARIANTE with "waermeschutzvariante", so lowercasing name() would not give it.
	 */
	ENDENERGIE("endenergie"), ENERGIEEFFIZIENZKLASSE("energieeffizienzklasse"), PRIMAERENERGIEBEDARF_IST(
			"primaerenergiebedarf_ist"), PRIMAERENERGIEBEDARF_ANFORDERUNG("primaerenergiebedarf_anforderung"), HT_IST(
			"ht_ist"), HT_ANFORDERUNG("ht_anforderung"), WAERME_SCHUTZ_VARIANTE("waermeschutzvariante"), WESENTLICHE_ENERGIETRAEGER(
			"wesentliche_energietraeger"), ERNEUERBARE_ENERGIE_ART("erneuerbare_energie_art"), ERNEUERBARE_ENERGIE_VERWENDUNG(
			"erneuerbare_energie_verwendung"), ART_DER_LUEFTUNG("art_der_lueftung"), EE_WAERME_G_ART(
			"ee_waerme_g_art"), EE_WAERME_G_DECKUNGSANTEIL("ee_waerme_g_deckungsanteil"), MAXIMALER_FLAECHENANTEIL(
			"maximaler_flaechenanteil"), MAXIMALE_AUSSENTUEREN("maximale_aussentueren"), GEBAEUDENUTZFLAECHE(
			"gebaeudenutzflaeche"), LUEFTUNGS_ANLAGE_ERFORDERLICH("lueftungsanlage_erforderlich");

	/**
	 * Set only by the constructor and never reassigned, so each constant keeps its key.
	 */
	private String id;

	private ConstantId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

}
