/*
 * Holds fixed German texts shared by the domain model.
 */
package de.brinebex.enev.model;

/**
 * Konstanten des Domainmodells
 */
public final class DomainModelConstants {

	/**
	 * German notes saying no extended vacancy is to be considered, one each for hot water,
	 * electricity, heating and thermally generated cooling.
	 */
	public static final String CONSUMPTION_DATA_NO_VACANCY_WARMWATER = "Kein l\u00e4ngerer Leerstand Warmwasser zu ber\u00fccksichtigen.";
	public static final String CONSUMPTION_DATA_NO_VACANCY_ENERGY = "Kein l\u00e4ngerer Leerstand Strom zu ber\u00fccksichtigen.";
	public static final String CONSUMPTION_DATA_NO_VACANCY_HEATING = "Kein l\u00e4ngerer Leerstand Heizung zu ber\u00fccksichtigen.";
	public static final String CONSUMPTION_DATA_NO_VACANCY_COLD = "Kein l\u00e4ngerer Leerstand thermisch erzeugte K\u00e4lte zu ber\u00fccksichtigen.";

	public static final String MODERNISATION_DEFAULT_LINK = "https://www.bbsr-energieeinsparung.de/EnEVPortal/DE/Home/Empfehlungen";

}
