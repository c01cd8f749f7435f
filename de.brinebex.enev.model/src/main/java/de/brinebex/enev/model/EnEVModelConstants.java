/*
 * Holds fixed German sentences stating that no vacancy applies for warm water, electricity and
 * heating, plus a default link for modernisation recommendations.
 */
package de.brinebex.enev.model;

/**
 * Utility class and CONSTANTS to help create EnEV Model objects
 */
public final class EnEVModelConstants {
    public static final String CONSUMPTION_DATA_NO_VACANCY_WARMWATER = "Kein längerer Leerstand Warmwasser zu berücksichtigen.";

    public static final String CONSUMPTION_DATA_NO_VACANCY_ENERGY = "Kein längerer Leerstand Strom zu berücksichtigen.";

    public static final String CONSUMPTION_DATA_NO_VACANCY_HEATING = "Kein längerer Leerstand Heizung zu berücksichtigen.";

    public static final String MODERNISATION_DEFAULT_LINK = "https://www.bbsr-energieeinsparung.de/EnEVPortal/DE/Home/Empfehlungen";

    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * constants.
     */
    private EnEVModelConstants() {
    }

}
