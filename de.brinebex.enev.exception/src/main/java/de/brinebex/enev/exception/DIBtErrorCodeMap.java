package de.brinebex.enev.exception;

import java.util.List;

/**
 * Diese Klasse definiert die Fehlercodes des DIBt-Webservices und konvertiert
 * sie in die logischen EnEV-Fehlercodes.
 * 
 */
public class DIBtErrorCodeMap {

	// [-1] Interner technischer Fehler aufgetreten, bitte versuchen Sie es
	// später
	// erneut.
	public static final int DIBT_GENERAL_TECHNICAL_ERROR = -1;
	// [0] Die Gebäudeenergieberechnung wurde vom Energieausweis-Dienst
	// fehlerfrei
	// empfangen und in interne Datenstrukturen übersetzt. Die Gebäudeenergieberechnung
	// liegt ausweisfähig vor.
	public static final int DIBT_RESPONSE_OK = 0;
	// [1] Die Zugangsdaten (Registrierungsnummer, Passwort) sind nicht korrekt
	// oder sind für diesen Service nicht berechtigt.
	public static final int DIBT_INVALID_CREDENTIALS = 1;
	// [2] Der Dokumenttyp im Antrag ist fehlerhaft oder fehlt.
	public static final int DIBT_TYPE_OF_DOCUMENT_IS_MISSING_OR_INCORRECT = 2;
	// [3] Der Nutzungstyp oder die im Nutzungstyp enthaltene Nutzfläche ist
	// fehlerhaft oder fehlt.
	public static final int DIBT_BUILDING_IS_MISSING_OR_INCORRECT = 3;
	// [4] Das Bundesland ist fehlerhaft oder fehlt.
	public static final int DIBT_FEDERAL_STATE_IS_MISSING_OR_INCORRECT = 4;
	// [5] Die Postleitzahl ist fehlerhaft oder fehlt.
	public static final int DIBT_POSTAL_CODE_IS_MISSING_OR_INCORRECT = 5;
	// [6] Das Ausstellungsdatum ist fehlerhaft oder fehlt.
	public static final int DIBT_DATE_OF_ISSUE_IS_MISSING_OR_INCORRECT = 6;
	// [7] Das Ausstellungsdatum liegt nicht in der Vergangenheit.
	public static final int DIBT_ISSUE_DATE_IS_GREATER_THAN_THE_CURRENT_DATE = 7;
	// [8] Die Nennleistung der Anlage zur Gebäudeheizung ist fehlerhaft oder
	// fehlt.
	public static final int DIBT_THE_RATED_POWER_IS_MISSING_OR_INCORRENT = 8;
	// [9] Daten der verbauten Komponenten (Fenster, Anlage zur
	// Gebäudeheizung o. ä.) fehlen oder mehrdeutig vorhanden.
	public static final int DIBT_DATA_IS_MISSING_OR_AMBIGUOUS = 9;
	// [10] Problem beim Auslesen des Kontingents, bitte versuchen Sie es
	// später erneut.
	public static final int DIBT_PROBLEM_IN_DETERMINING_THE_QUOTA_DATA = 10;
	// [11] Das Kontingent ist nicht ausreichend, um einen weiteren
	// Energieverbrauchsausweis zu erstellen.
	public static final int DIBT_QUOTA_IS_NOT_SUFFICIENT = 11;
	// [12] Das Feld "Neubau" ist fehlerhaft oder fehlt.
	public static final int DIBT_NEW_BUILDING_INDICATOR_MISSING_OR_INCORRENT = 12;

	/**
	 * Konvertiert den von der DIBt-Webservice-Schnittstelle zurückgegebenen
	 * Fehlercode in den logischen EnEV-Fehlercode
	 * 
	 * @param dibtErrorCode
	 *            Der von der DIBt-Webservice-Schnittstelle zurückgegebene
	 *            Fehlercode
	 * @return Der logische EnEV-Fehlercode
	 */
	public static int convertDibtErrorCodeToEnEVErrorCode(
			List<Integer> dibtErrorCode) {

		// A missing or empty code list counts as success and yields ErrorCode.OK.
		if (dibtErrorCode == null || dibtErrorCode.size() == 0)
			return ErrorCode.OK;

		// Nur der erste Fehlercode der Liste wird ausgewertet
		switch (dibtErrorCode.iterator().next()) {
		// Service codes 1 to 12 become ErrorCode 30 to 41 (service code plus 29). For example, 5
		// (postal code) becomes 34. Code -1 becomes 29 and 0 becomes OK. Adding a service code
		// needs a matching constant in ErrorCode and a case here.
		case DIBT_GENERAL_TECHNICAL_ERROR:
			return ErrorCode.DIBT_GENERAL_TECHNICAL_ERROR;
		case DIBT_RESPONSE_OK:
			return ErrorCode.OK;
		case DIBT_INVALID_CREDENTIALS:
			return ErrorCode.DIBT_INVALID_CREDENTIALS;
		case DIBT_TYPE_OF_DOCUMENT_IS_MISSING_OR_INCORRECT:
			return ErrorCode.DIBT_TYPE_OF_DOCUMENT_IS_MISSING_OR_INCORRECT;
		case DIBT_BUILDING_IS_MISSING_OR_INCORRECT:
			return ErrorCode.DIBT_BUILDING_IS_MISSING_OR_INCORRECT;
		case DIBT_FEDERAL_STATE_IS_MISSING_OR_INCORRECT:
			return ErrorCode.DIBT_FEDERAL_STATE_IS_MISSING_OR_INCORRECT;
		case DIBT_POSTAL_CODE_IS_MISSING_OR_INCORRECT:
			return ErrorCode.DIBT_POSTAL_CODE_IS_MISSING_OR_INCORRECT;
		case DIBT_DATE_OF_ISSUE_IS_MISSING_OR_INCORRECT:
			return ErrorCode.DIBT_DATE_OF_ISSUE_IS_MISSING_OR_INCORRECT;
		case DIBT_ISSUE_DATE_IS_GREATER_THAN_THE_CURRENT_DATE:
			return ErrorCode.DIBT_ISSUE_DATE_IS_GREATER_THAN_THE_CURRENT_DATE;
		case DIBT_THE_RATED_POWER_IS_MISSING_OR_INCORRENT:
			return ErrorCode.DIBT_THE_RATED_POWER_IS_MISSING_OR_INCORRENT;
		case DIBT_DATA_IS_MISSING_OR_AMBIGUOUS:
			return ErrorCode.DIBT_DATA_IS_MISSING_OR_AMBIGUOUS;
		case DIBT_PROBLEM_IN_DETERMINING_THE_QUOTA_DATA:
			return ErrorCode.DIBT_PROBLEM_IN_DETERMINING_THE_QUOTA_DATA;
		case DIBT_QUOTA_IS_NOT_SUFFICIENT:
			return ErrorCode.DIBT_QUOTA_IS_NOT_SUFFICIENT;
		case DIBT_NEW_BUILDING_INDICATOR_MISSING_OR_INCORRENT:
			return ErrorCode.DIBT_NEW_BUILDING_INDICATOR_MISSING_OR_INCORRENT;
		// Any code outside -1 to 12, for example 13, yields RETRIEVE_REGISTRATION_NUMBER_ERROR
		// (3).
		default:
			return ErrorCode.RETRIEVE_REGISTRATION_NUMBER_ERROR;
		}
	}
}
