/*
 * Maps each failure the headless application can end with to a fixed numeric code and a German
 * message for the user, and translates the core modules' exceptions into those codes. Each
 * constant stores its number and text through the private constructor, and getCode and getMessage
 * return them. from(int) turns a number back into its constant by scanning all constants. Each
 * overloaded from method switches on the code enum carried by one exception type and returns the
 * matching constant. Any code without a case, including a success status, becomes a
 * TechnicalException, so these methods return a constant or throw, never null.
 */
package de.brinebex.enev.headless;

import de.brinebex.enev.common.exceptions.TechnicalException;
import de.brinebex.enev.core.dibt.dto.ControlFileUploadResult;
import de.brinebex.enev.core.dibt.dto.RegistrationResult;
import de.brinebex.enev.core.dibt.exceptions.DibtControlFileUploadException;
import de.brinebex.enev.core.dibt.exceptions.DibtRegistrationException;
import de.brinebex.enev.core.dibt.exceptions.DibtServiceException;
import de.brinebex.enev.core.exceptions.EnEVException;
import de.brinebex.enev.core.exceptions.FileException;
import de.brinebex.enev.core.exceptions.ProjectException;
import de.brinebex.enev.core.pdf.PdfGenerationException;
import de.brinebex.enev.core.updates.UpdateException;
import de.brinebex.enev.core.xml.XmlServiceException;

/**
 * Fehlerursachen-Konstanten, die als Rückgabewerte der Applikation verwendet
 * werden.
 */
public enum ErrorCode {
	/**
	 * The only constant with code 0. None of the exception translators below return it, so a
	 * caller gets it only by naming it directly or through from(0).
	 */
	OK(0, "Die Applikation ist ohne Fehler beendet worden."),
	GENERAL_TECHNICAL_ERROR(1, "Ein nicht näher definierter Fehler ist aufgetreten. Sollte der Fehler auch bei einem erneuten Versuch bestehen, wenden Sie sich bitte mit der Log-Datei der Druckapplikation an den Support."),
	INVALID_COMMAND_ARGS(2, "Die übergebenen Kommandozeilen-Parameter sind unvollständig oder fehlerhaft."),
	/**
	 * Sole target of from(UpdateException): all eight update codes handled there collapse into
	 * this one value, so the number alone cannot tell which update step failed.
	 */
	UPDATE_FAILED(3, "Beim Installieren des Updates ist ein Fehler aufgetreten. " + 
			"Es wurde versucht die ursprüngliche Konfiguration wieder herzustellen, " + 
			"es kann jedoch zu Problemen beim Ausführen der Druckapplikation kommen. " +
			"Bitte wenden Sie sich mit der Log-Datei der Druckapplikation an den Support."),
	
	// 100 - 199 Fehler aufgrund von Berechtigungsproblemen, schreibgeschützten oder  blockierten Dateien, fehlerhaften Zugriffen
	OPEN_PDF_ERROR(100, "Beim Öffnen eines PDF-Dokuments ist ein Fehler aufgetreten."),
	UNZIP_PROJECT_FAILED(101, "Beim Entpacken einer Projekt-ZIP-Datei kam es zu einem Fehler."),
	/**
	 * Its text covers missing rights, missing parent folders and a file locked by the system, so
	 * it serves as the single code for every write failure the file layer reports.
	 */
	WRITE_FILE_ERROR(102, "Das Schreiben einer Datei ist fehlgeschlagen. " + 
			"Das kann passieren, wenn die Druckapplikation nicht die notwendigen Rechte hat, um in die Datei zu schreiben, " + 
			"eine oder mehrere übergeordnete Ordner nicht existieren oder die Datei vom Betriebssystem blockiert wird, " + 
			"zum Beispiel weil sie bereits geöffnet ist."),
	/**
	 * Reached only from FileException FILE_NOT_READABLE.
	 */
	READ_FILE_ERROR(103, "Fehler beim Lesen einer Datei. Das kann passieren, wenn die Datei nicht existiert oder die " + 
			"Druckapplikation nicht die notwendigen Rechte hat, um die Datei zu lesen."),
	/**
	 * Shares its name with the FileException code FILE_NO_IMAGE, which from(FileException) maps
	 * straight to it as 104.
	 */
	FILE_NO_IMAGE(104, "Eine Datei konnte nicht als Bilddatei geladen oder verarbeitet werden. " + 
			"Entweder zeigt der Pfad nicht auf eine Bilddatei (falscher Pfad?) oder die " + 
			"Bilddatei ist nicht als Bild lesbar. Ist der Pfad korrekt und die Bilddatei in einem Bildbearbeitungsprogramm " + 
			"lesbar, dann kann es helfen die Datei aus dem Bildbearbeitungsprogramm in eine neue Datei als .png oder .jpg zu speichern."),
	CREATE_DIRECTORY_ERROR(105, "Der Versuch, einen notwendigen Ordner anzulegen, ist fehlgeschlagen. " + 
			"Das kann passieren, wenn die Druckapplikation nicht die notwendigen Rechte hat, um den Ordner zu erstellen " + 
			"oder das Laufwerk nicht gefunden wurde oder nicht lesbar ist."),
	
	// 200 - 299 Fehler in der Programmlogik, unerwartete Inkonsistenzen
	MALFORMED_ZIP_PROJECT(200, "Die zu öffnende Projekt-Datei beinhaltete nicht die erwarteten Dateien."),
	ENEV_TYPE_UNDETERMINABLE(201, "Aus den gegebenen XML-Daten konnte der Typ des Ausweises nicht eindeutig ermittelt werden. " + 
			"Der Ausweis muss Wohngebäude- oder Nichtwohngebäude-Daten und entsprechende Verbrauchs- oder Bedarfs-Daten enthalten, " + 
			"um den Typ des Ausweises zu ermitteln."),
	/**
	 * Its text names the file extensions accepted for projects. It is returned for the
	 * ProjectException code of the same name.
	 */
	UNKNOWN_PROJECT_TYPE(202, "Der Typ des Projektes konnte nicht aus der Dateiendung ermittelt werden. " + 
			"Erlaubt sind .xml für einfache XML-Projekte und .da2024 für ZIP-Projekte."),
	LOAD_PROJECT_SETTINGS_FAILED(203, "Beim Laden der Projekteinstellung ist ein Fehler aufgetreten."),
	PDF_CREATION_ERROR(204, "Beim Erstellen des PDF-Ausweises ist ein Fehler aufgetreten."),
	/**
	 * Returned for XmlServiceException INVALID_SIGNATURE.
	 */
	SIGNED_XML_NOT_VALID(205, "Die Signatur der XML-Datei ist nicht gültig oder passt nicht zum Inhalt der Datei. " + 
			"Dies deutet auf eine nachträgliche Anpassung der XML-Datei hin, die Verarbeitung wird daher abgebrochen."),
	/**
	 * The XML translator maps these two by meaning rather than by name: SERIALIZE_FAILED gives
	 * this 206 and DESERIALIZE_FAILED gives UNMARSHAL_ERROR, 207.
	 */
	MARSHAL_ERROR(206, "Beim Schreiben der GEG-Daten in die XML-Datei ist ein Fehler aufgetreten."),
	UNMARSHAL_ERROR(207, "Die GEG-Daten konnten nicht aus einer XML-Datei gelesen werden. " + 
			"Die XML-Datei ist eventuell beschädigt oder weist keine gültige XML-Struktur auf."),
	/**
	 * Produced only by XmlServiceException ENCODING_FAILED.
	 */
	INVALID_XML_ENCODING(208, "Die Zeichenkodierung konnte nicht einwandfrei aus der XML-Datei bestimmt werden. " + 
			"Die Verarbeitung wird abgebrochen, um fehlerhafte Symbole in dem PDF-Ausweis zu vermeiden. "), 
	SIGNING_XML_ERROR(209, "Beim Signieren einer XML-Datei ist ein Fehler aufgetreten."),

	// 300 EnEV bedingte Fehler 
	WRONG_ENEV_TYPE(300, "Die angeforderte Aktion ist für einen Ausweis des gegebenen Typs nicht anwendbar."),
	/**
	 * Comes from the EnEVException code of the same name and so lies in the 300 range. A postal
	 * code the service rejects is a separate case: DibtRegistrationException ZIPCODE_INVALID gives
	 * DIBT_POSTAL_CODE_IS_MISSING_OR_INCORRECT, 423.
	 */
	POSTAL_CODE_IS_MISSING(301, "Die Postleitzahl fehlt in den gebäudebezogenen Daten. "
			+ "Dieses Feld ist nach Schema nicht erforderlich, muss allerdings für das Beziehen "
			+ "einer Registriernummer an den Service des DIBt übermittelt werden."),
	/**
	 * EnEVException INVALID_DATA maps here. The text contains a newline and ends by pointing to
	 * fields listed below it.
	 */
	VALIDATION_ERROR(302, "Die angegebene XML-Projektdatei entspricht nicht dem, vom DIBt vorgegebenen, Schema für Energieausweise. Registriernummern können nur für schemakonforme Projekte bezogen werden.\n" + 
			"Die unten gelisteten Felder weisen mindestens noch Fehler auf. "),
	
	//400 - 499 Fehler, die vom Server (des DIBt's) beim Kommunizieren von Daten (XML-Projekt-Dateien, aber auch Stammdaten wie Benutzername und Passwort) gemeldet werden
	// (generisch verwendet für alle Kommunikationen mit dem Server des DIBt's)
	DIBT_GENERAL_TECHNICAL_ERROR(400, "Genereller technischer Fehler im DIBt-System."),
	/**
	 * One credentials constant for all three service paths: WRONG_CREDENTIALS in both the upload
	 * and the registration exception, and INVALID_CREDENTIALS in DibtServiceException, all end up
	 * as 401.
	 */
	DIBT_INVALID_CREDENTIALS(401, "Die Angabe der Benutzerdaten (Benutzername und/oder Passwort) für die Registrierstelle des DIBt fehlen oder wurden von der DIBt-Schnittstelle als ungültig abgelehnt. Bitte prüfen Sie die angegebenen Benutzerdaten.\n" + 
			"Bei einer direkten Nutzung der Druckapplikation können diese in den Einstellungen gesetzt werden, bei einer Nutzung über eine Berechnungssoftware müssen sie dort gesetzt werden. " + 
			"Der Benutzername ist immer die E-Mail-Adresse, mit der das Konto beim DIBt angelegt wurde.\n" +
			"Die notwendigen Benutzerdaten sind im Normalfall identisch mit den Login-Informationen, die zum Anmelden in " + 
			"der Webverwaltung für Registriernummern des DIBt genutzt werden."),
	/**
	 * Only DibtServiceException CONNECTION_FAILURE produces 402. The registration and upload
	 * translators have no connection case.
	 */
	DIBT_CONNECTION_FAILURE(402, "Die Verbindung zum Web-Service des DIBt konnte nicht aufgebaut werden.\n" +
			"Entweder der Service selber ist momentan nicht erreichbar, oder die Druckapplikation kann keine Verbindung ins Internet aufbauen. " + 
			"Prüfen Sie Ihre Internetverbindung oder eventuell notwendige" +
			"Proxy- und/oder Firewall-Einstellungen und eventuelle Freigaben."),

	//420 - 449 Beim Registrieren treten Fehler auf, zu denen der Typ, die Stadt, Postleitzahl, das Bundesland, etc. übertragen wurden
	DIBT_TYPE_OF_DOCUMENT_IS_MISSING_OR_INCORRECT(420, "Art des Dokumentes fehlt oder nicht korrekt."),
	DIBT_BUILDING_IS_MISSING_OR_INCORRECT(421, "Angabe Gebäudeart fehlt oder nicht korrekt."),
	DIBT_FEDERAL_STATE_IS_MISSING_OR_INCORRECT(422, "Angabe Bundesland fehlt oder nicht korrekt."),
	DIBT_POSTAL_CODE_IS_MISSING_OR_INCORRECT(423, "Angabe der Postleitzahl fehlt oder nicht korrekt."),
	DIBT_DATE_OF_ISSUE_IS_MISSING_OR_INCORRECT(424, "Die Angabe des Ausstellungsdatum fehlt oder ist nicht korrekt. Daten ab dem 01.05.2014 sind erlaubt."),
	DIBT_ISSUE_DATE_IS_GREATER_THAN_THE_CURRENT_DATE(425, "Ausstellungsdatum ist größer als das aktuelle Datum."),
	DIBT_THE_RATED_POWER_IS_MISSING_OR_INCORRENT(426, "Angabe der Nennleistung fehlt oder ist nicht korrekt."),
	DIBT_DATA_IS_MISSING_OR_AMBIGUOUS(427, "'Energieausweis-Daten' oder 'EnergInspektions-Daten' fehlt oder uneindeutig."),
	DIBT_PROBLEM_IN_DETERMINING_THE_QUOTA_DATA(428, "Problem beim Ermitteln der Kontingentdaten."),
	/**
	 * Returned for DibtRegistrationException INSUFFICIENT_REMAINING. A failure to fetch the
	 * remaining quota, ERROR_FETCHING_REMAINING, is reported as the general 400 instead.
	 */
	DIBT_QUOTA_IS_NOT_SUFFICIENT(429, "Das bei der Registrierstelle des DIBt hinterlegte Kontingent an zur Verfügung stehenden " + 
			"Registriernummer für den aktuellen Benutzer ist nicht ausreichend. Bitte prüfen Sie Ihr Kontingent."),
	DIBT_NEW_BUILDING_INDICATOR_MISSING_OR_INCORRENT(430, "Angabe Kennzeichen Neubau fehlt oder nicht korrekt."),
	DIBT_TARGET_LAW_INVALID(431, "Angabe Gesetzesgrundlage fehlt oder nicht korrekt"),
	
	//450 - 499 Beim Übertragen der Kontroll-Datei können Fehler auftreten, ebenso beim prüfen dieser Daten
	DIBT_REGISTRATON_NUMBER_MISSING_OR_INVALID(450, "Die Registriernummer ist in der Kontrolldatei nicht vorhanden. Bitte den Vorgang mit richtiger Kontrolldatei wiederholen."),
	DIBT_REGISTRATION_NUMBER_MISMATCH(451, "Die Registriernummer in der Kontrolldatei stimmt nicht mit der Registriernummer des aktuellen Satzes überein. Bitte den Vorgang mit richtiger Kontrolldatei wiederholen."),
	DIBT_REGISTRATION_NUMBER_HAS_MULTIPLE_OCCURANCES(452, "Die Registriernummer ist in der Kontrolldatei mehrfach vorhanden. Bitte den Vorgang mit richtiger Kontrolldatei wiederholen."),
	DIBT_CONTROL_FILE_ALREADY_PRESENT(453, "Es kann keine weitere Kontrolldatei zu dieser Registriernummer gespeichert werden."),
	DIBT_CONTROL_FILE_HAS_INVALID_SCHEMA(454, "Das Schema der Kontrolldatei ist fehlerhaft bzw. ist nicht zugelassen, die Kontrolldatei wird nicht gespeichert."),
	DIBT_CONTROL_FILE_DOES_NOT_MATCH_SCHEMA(455, "Die Validierung der Kontrolldatei gegen das hinterlegte Schema ist fehlerhaft, die Kontrolldatei wird nicht gespeichert."),
	/**
	 * In 456 to 460 the suffix names the type found in the control file, not the registered one.
	 * For example, NEED means the file is demand-based while a consumption certificate was
	 * registered.
	 */
	DIBT_MISMATCHING_TYPE_NEED(456, "Es wurde ein Verbrauchsausweis registriert. Die Kontrolldatei entspricht jedoch einem Bedarfsausweis. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei für den Verbrauchsausweis."),
	DIBT_MISMATCHING_TYPE_CONSUMPTION(457, "Es wurde ein Bedarfsausweis registriert. Die Kontrolldatei entspricht jedoch einem Verbrauchsausweis. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei für den Bedarfsausweis."),
	DIBT_CLIMATE_REPORT_FORMAT(458, "Es wurde ein Klimainspektionsbericht registriert. Dazu kann keine Kontrolldatei hochgeladen werden."),
	DIBT_MISMATCHING_TYPE_NONRESIDENTIAL(459, "Es wurde ein Wohngebäude registriert. Die Kontrolldatei entspricht jedoch einem Nichtwohngebäude. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei für das Wohngebäude."),
	DIBT_MISMATCHING_TYPE_RESIDENTIAL(460, "Es wurde ein Nichtwohngebäude registriert. Die Kontrolldatei entspricht jedoch einem Wohngebäude. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei für das Nichtwohngebäude."),
	/**
	 * The upload exception's GESETZESGRUNDLAGE_ENEV_INVALID and GESETZESGRUNDLAGE_GEG_INVALID map
	 * to these two. The registration side has a single GESETZESGRUNDLAGE_INVALID, which maps to
	 * 431.
	 */
	DIBT_TARGET_LAW_ENEV_INVALID(461, "Es wurde ein Ausweis mit Angabe Gesetzesgrundlage EnEV registriert. Die Kontrolldatei entspricht jedoch einem Ausweis nach GEG. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei nach EnEV (Schema 2016)"),
	DIBT_TARGET_LAW_GEG_INVALID(462, "Es wurde ein Ausweis mit Angabe Gesetzesgrundlage GEG registriert. Die Kontrolldatei entspricht jedoch nicht der bei der Registrierung angegebenen GEG-Version. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei nach GEG.");

	
	/**
	 * Number that from(int) matches against. The shown constants use distinct values, and that
	 * lookup depends on this because it returns the first hit.
	 */
	private int exitcode;
	/**
	 * Text for the user; several constants build it from concatenated literals.
	 */
	private String message;
	
	/**
	 * Runs once per constant when the enum class is initialised and stores the pair that the
	 * getters return unchanged.
	 */
	private
	ErrorCode(int code, String message) {
		this.exitcode = code;
		this.message = message;
	}
	
	/**
	 * Numeric value of the constant, e.g. 102 for WRITE_FILE_ERROR; from(int) performs the inverse
	 * lookup.
	 */
	public int getCode() {
		return this.exitcode;
	}
	
	/**
	 * The full text, including any embedded newlines, as in VALIDATION_ERROR or
	 * DIBT_INVALID_CREDENTIALS.
	 */
	public String getMessage() {
		return this.message;
	}

	
	/**
	 * Reverse lookup by number: walks values() in declaration order and returns the first constant
	 * whose code equals the argument, so from(423) yields
	 * DIBT_POSTAL_CODE_IS_MISSING_OR_INCORRECT. values() copies the array on each call, and the
	 * search is linear over all constants.
	 */
	public static ErrorCode from(int exitCode) {
		for (ErrorCode error : ErrorCode.values()) {
			if (error.getCode() == exitCode) return error;
		}
		
		// Reached only when the loop finds no match, e.g. for 4 or 199. The message carries the
		// requested number.
		throw new IllegalArgumentException("Unable to find corresponding ErrorCode for " + exitCode);
	}
	
	/**
	 * Each listed UpdateException code falls through to the single return. The default case turns
	 * any other code into a TechnicalException, so a code added to that enum without a case here
	 * fails at run time, not at compile time.
	 */
	public static ErrorCode from(UpdateException e) {
		switch (e.getCode()) {
		case REPOSITORY_FAILED:
		case APPLICATION_PATH_NOT_FOUND:
		case CONFIG_NOT_FOUND:
		case UPDATING_CONFIG_FAILED:
		case BACKUP_CONFIG_FAILED:
		case RESTORE_CONFIG_FAILED:
		case UPDATE_FAILED:
		case NO_PROVISIONING_JOB:
			return UPDATE_FAILED;
		default:
			// Same fallback as every translator in this enum: a TechnicalException with code
			// UNSPECIFIED and the unmapped code in its message, thrown instead of choosing some
			// constant.
			throw new TechnicalException(TechnicalException.Code.UNSPECIFIED, "Unmapped exception-code " 
					+ e.getCode());
		}
	}
	
	/**
	 * Three project codes map to constants of the same name. SETTINGS_ERROR is the exception and
	 * becomes LOAD_PROJECT_SETTINGS_FAILED, 203. Any other code throws.
	 */
	public static ErrorCode from(ProjectException e) {
		switch (e.getCode()) {
		case SETTINGS_ERROR: return LOAD_PROJECT_SETTINGS_FAILED;
		case ENEV_TYPE_UNDETERMINABLE: return ENEV_TYPE_UNDETERMINABLE;
		case UNKNOWN_PROJECT_TYPE: return UNKNOWN_PROJECT_TYPE;
		case MALFORMED_ZIP_PROJECT:	return MALFORMED_ZIP_PROJECT;
		default:
			throw new TechnicalException(TechnicalException.Code.UNSPECIFIED, "Unmapped exception-code " 
					+ e.getCode());
		}
	}

	/**
	 * INVALID_DATA becomes VALIDATION_ERROR, 302. The other two keep their names. All three
	 * targets lie in the 300 range.
	 */
	public static ErrorCode from(EnEVException e) {
		switch (e.getCode()) {
		case WRONG_ENEV_TYPE:
			return WRONG_ENEV_TYPE;
		case INVALID_DATA:
			return VALIDATION_ERROR;
		case POSTAL_CODE_IS_MISSING:
			return POSTAL_CODE_IS_MISSING;
		default:
			throw new TechnicalException(TechnicalException.Code.UNSPECIFIED, "Unmapped exception-code " 
					+ e.getCode());
		}
	}
	
	/**
	 * Seven file codes map to six targets. FILE_NOT_WRITEABLE and SAVING_IMAGE_FAILED both give
	 * 102, and the rest map one to one, e.g. CREATE_FOLDER_FAILED gives 105 and SHOW_PDF_FAILED
	 * gives 100.
	 */
	public static ErrorCode from(FileException e) {
		switch (e.getCode()) {
		case FILE_NOT_READABLE: return READ_FILE_ERROR;
		case FILE_NOT_WRITEABLE: return WRITE_FILE_ERROR;
		case UNZIP_FAILED: return UNZIP_PROJECT_FAILED;
		case FILE_NO_IMAGE:	return FILE_NO_IMAGE;
		case SAVING_IMAGE_FAILED: return WRITE_FILE_ERROR;
		case SHOW_PDF_FAILED: return OPEN_PDF_ERROR;
		case CREATE_FOLDER_FAILED: return CREATE_DIRECTORY_ERROR;
		default:
			throw new TechnicalException(TechnicalException.Code.UNSPECIFIED, "Unmapped exception-code " 
					+ e.getCode());
		}
	}

	/**
	 * The five XML service codes map to five different constants, which together fill 205 to 209.
	 */
	public static ErrorCode from(XmlServiceException e) {
		switch (e.getCode()) {
		case ENCODING_FAILED: return INVALID_XML_ENCODING;
		case INVALID_SIGNATURE: return SIGNED_XML_NOT_VALID;
		case DESERIALIZE_FAILED: return UNMARSHAL_ERROR;
		case SIGN_FAILED: return SIGNING_XML_ERROR;
		case SERIALIZE_FAILED: return MARSHAL_ERROR;
		default:
			throw new TechnicalException(TechnicalException.Code.UNSPECIFIED, "Unmapped exception-code " 
					+ e.getCode());
		}
	}
	
	/**
	 * GENERATION_FAILED and OTHER both yield 204, so the number does not tell them apart.
	 */
	public static ErrorCode from(PdfGenerationException e) {
		switch (e.getCode()) {
		case GENERATION_FAILED:
		case OTHER:
			return PDF_CREATION_ERROR;
		default:
			throw new TechnicalException(TechnicalException.Code.UNSPECIFIED, "Unmapped exception-code " 
					+ e.getCode());
		}
	}
	
	/**
	 * Translates a control-file upload status. Two pairs share a target:
	 * REGISTRATON_NUMBER_MISSING_OR_INVALID and REGISTRATION_NUMBER_MISSING give 450, and
	 * GENERAL_ERROR and RESPONSE_INVALID give 400.
	 */
	public static ErrorCode from(DibtControlFileUploadException e) {
		switch (e.getCode()) {
		case GENERAL_ERROR:								return DIBT_GENERAL_TECHNICAL_ERROR;
		// SUCCESS has its own case that throws a TechnicalException with a dedicated message,
		// because a success status inside a failure exception has no error code to map to.
		case SUCCESS:									throw new TechnicalException(TechnicalException.Code.UNSPECIFIED, "Status-Code success sollte nie in der Exception stehen.");
		case WRONG_CREDENTIALS:							return DIBT_INVALID_CREDENTIALS;
		case REGISTRATON_NUMBER_MISSING_OR_INVALID:
		case REGISTRATION_NUMBER_MISSING:				return DIBT_REGISTRATON_NUMBER_MISSING_OR_INVALID;
		case REGISTRATION_NUMBER_MISMATCH:				return DIBT_REGISTRATION_NUMBER_MISMATCH;
		case REGISTRATION_NUMBER_HAS_MULTIPLE_OCCURANCES:return DIBT_REGISTRATION_NUMBER_HAS_MULTIPLE_OCCURANCES;
		case CONTROL_FILE_ALREADY_PRESENT:				return DIBT_CONTROL_FILE_ALREADY_PRESENT;
		case CONTROL_FILE_HAS_INVALID_SCHEMA:			return DIBT_CONTROL_FILE_HAS_INVALID_SCHEMA;
		case CONTROL_FILE_DOES_NOT_MATCH_SCHEMA:		return DIBT_CONTROL_FILE_DOES_NOT_MATCH_SCHEMA;
		case MISMATCHING_TYPE_NEED:						return DIBT_MISMATCHING_TYPE_NEED;
		case MISMATCHING_TYPE_CONSUMPTION:				return DIBT_MISMATCHING_TYPE_CONSUMPTION;
		case CLIMATE_REPORT_FORMAT	:					return DIBT_CLIMATE_REPORT_FORMAT;
		case MISMATCHING_TYPE_NONRESIDENTIAL:			return DIBT_MISMATCHING_TYPE_NONRESIDENTIAL;
		case MISMATCHING_TYPE_RESIDENTIAL:				return DIBT_MISMATCHING_TYPE_RESIDENTIAL;
		case GESETZESGRUNDLAGE_ENEV_INVALID:			return DIBT_TARGET_LAW_ENEV_INVALID;
		case GESETZESGRUNDLAGE_GEG_INVALID:				return DIBT_TARGET_LAW_GEG_INVALID;
		case RESPONSE_INVALID:							return DIBT_GENERAL_TECHNICAL_ERROR;
		default:	
			throw new TechnicalException(TechnicalException.Code.UNSPECIFIED, "Unmapped exception-code " 
					+ e.getCode());
		}
	}
	
	/**
	 * Registration statuses map mostly one to one onto 420 to 431; COUNTY_INVALID, for example,
	 * yields 422. GENERAL_ERROR, ERROR_FETCHING_REMAINING and RESPONSE_INVALID fall back to the
	 * general 400.
	 */
	public static ErrorCode from(DibtRegistrationException e) {
		switch (e.getCode()) {
		case GENERAL_ERROR:					return DIBT_GENERAL_TECHNICAL_ERROR;
		// Rejects SUCCESS the same way as the upload translator.
		case SUCCESS:						throw new TechnicalException(TechnicalException.Code.UNSPECIFIED, "Status-Code success sollte nie in der Exception stehen.");	
		case WRONG_CREDENTIALS:				return DIBT_INVALID_CREDENTIALS;	
		case DOCUMENTTYPE_INVALID: 			return DIBT_TYPE_OF_DOCUMENT_IS_MISSING_OR_INCORRECT;
		case BUILDINGTYPE_INVALID: 			return DIBT_BUILDING_IS_MISSING_OR_INCORRECT;
		case COUNTY_INVALID: 				return DIBT_FEDERAL_STATE_IS_MISSING_OR_INCORRECT;
		case ZIPCODE_INVALID: 				return DIBT_POSTAL_CODE_IS_MISSING_OR_INCORRECT;	
		case ISSUEDATE_INVALID: 			return DIBT_DATE_OF_ISSUE_IS_MISSING_OR_INCORRECT; 	
		case ISSUEDATE_IN_FUTURE: 			return DIBT_ISSUE_DATE_IS_GREATER_THAN_THE_CURRENT_DATE;
		case NOMINALPOWER_INVALID: 			return DIBT_THE_RATED_POWER_IS_MISSING_OR_INCORRENT;
		case DATA_INVALID:					return DIBT_DATA_IS_MISSING_OR_AMBIGUOUS;	
		case ERROR_FETCHING_REMAINING:  	return DIBT_GENERAL_TECHNICAL_ERROR;
		case INSUFFICIENT_REMAINING:		return DIBT_QUOTA_IS_NOT_SUFFICIENT;
		case NEWBUILDING_INVALID:			return DIBT_NEW_BUILDING_INDICATOR_MISSING_OR_INCORRENT;
		case GESETZESGRUNDLAGE_INVALID:		return DIBT_TARGET_LAW_INVALID;
		case RESPONSE_INVALID:				return DIBT_GENERAL_TECHNICAL_ERROR;
		default:	
			throw new TechnicalException(TechnicalException.Code.UNSPECIFIED, "Unmapped exception-code " 
					+ e.getCode());
		}
	}

	/**
	 * Generic service failures: an invalid response and a general technical error share 400, while
	 * credentials and connection problems get 401 and 402.
	 */
	public static ErrorCode from(DibtServiceException e) {
		switch (e.getCode()) {
		case INVALID_CREDENTIALS:			return DIBT_INVALID_CREDENTIALS;
		case GENERAL_TECHNICAL_ERROR:		return DIBT_GENERAL_TECHNICAL_ERROR;
		case INVALID_RESPONSE:				return DIBT_GENERAL_TECHNICAL_ERROR;
		case CONNECTION_FAILURE:			return DIBT_CONNECTION_FAILURE;
		default:	
			throw new TechnicalException(TechnicalException.Code.UNSPECIFIED, "Unmapped exception-code " 
					+ e.getCode());
		}
	}
}
