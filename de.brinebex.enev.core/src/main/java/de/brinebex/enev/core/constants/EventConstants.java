package de.brinebex.enev.core.constants;

public interface EventConstants {

	//------------------------------------
	// EnEV
	//------------------------------------
	/** Nachricht mit allen Topic Events für EnEV */
	public String TOPIC_ENEV_ALLTOPICS = "TOPIC_ENEV/*";
	/** Nachricht mit Topic Event eines neuen EnEV */
	public String TOPIC_ENEV_NEW = "TOPIC_ENEV/NEW";
	/** Nachricht mit Topic Event das ein EnEV gespeichert wurde */
	public String TOPIC_ENEV_SAVED = "TOPIC_ENEV/SAVED";

	//------------------------------------
	// Preverences
	//------------------------------------
	/** Nachricht mit Topic Event das sich eine Präferenz geändert hat */
	public String TOPIC_ENEV_PREVERENCES_CHANGED = "TOPIC_ENEV_PREVERENCES/CHANGED";

	/** Nachricht mit Topic Event das die Daten des Ausstellers einer Preverences-Datei verändert wurden */
	public String TOPIC_ENEV_PREVERENCES_ISSUER_DATA_CHANGED = "TOPIC_ENEV_PREVERENCE_SISSUER_DATA/CHANGED";
	
	/** Event Konstante für Daten-Changed */
	public int ISSUER_DATA_CHANGED_ON_OPEN_PROJECT = 1;
	
	/** Event Konstante für Logo-Changed */
	public int ISSUER_DATA_LOGO_CHANGED = 2;
	
	/** Event Konstante für Unterschrift-Changed */
	public int ISSUER_DATA_SIGNATURE_CHANGED = 4;

	/**
	 * Nachricht mit Topic Event das ein BuildingImage ausgetauscht wurde
	 * geändert
	 */
	public String TOPIC_ENEV_PREFERENCES_BUILDING_IMAGE_CHANGED = "TOPIC_ENEV_PREFERENCES_BUILDING_IMAGE_CHANGED";
}
