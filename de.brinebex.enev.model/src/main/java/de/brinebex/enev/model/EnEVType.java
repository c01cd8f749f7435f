/*
 * Lists the five certificate kinds, each with a short code, and derives the kind from a GEGDaten
 * tree. Residential data is checked first, and non-residential data only when the residential part
 * is absent. The isNeed/isConsumption and isResidential/isNonResidential predicates each split the
 * five constants into two disjoint groups.
 */
package de.brinebex.enev.model;

import de.brinebex.enev.model.domain.GEGDaten;
import de.brinebex.enev.model.domain.WohngebaeudeDaten;

public enum EnEVType {
	WOHNGEBAEUDE_VERBRAUCH("WGV"),
	NICHT_WOHNGEBAEUDE_VERBRAUCH("NWGV"),
	WOHNGEBAEUDE_BEDARF_18599("WGB_18599"),
	WOHNGEBAEUDE_BEDARF_EASY("WGB_EASY"),
	NICHT_WOHNGEBAEUDE_BEDARF("NWGB");

	private final String description;

	EnEVType(String s){
		this.description = s;
	}

	public String getDescription(){
		return this.description;
	}

	public static EnEVType getTypeFromData(GEGDaten data){
		// Consumption values take priority over 18599 demand values, which take priority over the
		// easy variant. If none is set, control falls through to the exception without trying the
		// non-residential branch.
		if(data.getEnergieausweisDaten() != null && data.getEnergieausweisDaten().getWohngebaeude() != null){
			WohngebaeudeDaten wohnData = data.getEnergieausweisDaten().getWohngebaeude();
			if(wohnData.getVerbrauchswerte() != null)
				return WOHNGEBAEUDE_VERBRAUCH;
			if(wohnData.getBedarfswerte18599() != null)
				return WOHNGEBAEUDE_BEDARF_18599;
			if(wohnData.getBedarfswerteEasy() != null)
				return WOHNGEBAEUDE_BEDARF_EASY;
		}
		else if(data.getEnergieausweisDaten() != null && data.getEnergieausweisDaten().getNichtwohngebaeude() != null){
			// Non-residential data counts as consumption whenever no demand values are present.
			if(data.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG() != null)
				return NICHT_WOHNGEBAEUDE_BEDARF;
			else
				return NICHT_WOHNGEBAEUDE_VERBRAUCH;
		}
		throw new IllegalArgumentException("Unable to determine enev-type based on given data.");
	}

	public boolean isNeed(){
		if(this == WOHNGEBAEUDE_BEDARF_18599 || this == WOHNGEBAEUDE_BEDARF_EASY || this == NICHT_WOHNGEBAEUDE_BEDARF)
			return true;
		return false;
	}

	public boolean isConsumption(){
		if(this == WOHNGEBAEUDE_VERBRAUCH || this == NICHT_WOHNGEBAEUDE_VERBRAUCH)
			return true;
		return false;
	}

	public boolean isResidential(){
		if(this == WOHNGEBAEUDE_VERBRAUCH || this == WOHNGEBAEUDE_BEDARF_EASY || this == WOHNGEBAEUDE_BEDARF_18599)
			return true;
		return false;
	}

	public boolean isNonResidential(){
		if(this == NICHT_WOHNGEBAEUDE_BEDARF || this == NICHT_WOHNGEBAEUDE_VERBRAUCH)
			return true;
		return false;
	}
}
