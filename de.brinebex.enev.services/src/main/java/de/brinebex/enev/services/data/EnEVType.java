/*
 * Lists six calculation types, each built with a fixed short code string that getValue returns
 * unchanged; for example NICHT_WOHNGEBAEUDE_BEDARF gives NWGB.
 */
package de.brinebex.enev.services.data;

public enum EnEVType {
	WOHNGEBAEUDE_VERBRAUCH("WGV"),
	NICHT_WOHNGEBAEUDE_VERBRAUCH("NWGV"),
	WOHNGEBAEUDE_BEDARF_18599("WGB_18599"),
	WOHNGEBAEUDE_BEDARF_41084701("WGB_41084701"),
	WOHNGEBAEUDE_BEDARF_EASY("WGB_EASY"),
	NICHT_WOHNGEBAEUDE_BEDARF("NWGB");
	
	private final String value;
	private EnEVType (String v) { value = v;}
	public String getValue() {return value;}
}
