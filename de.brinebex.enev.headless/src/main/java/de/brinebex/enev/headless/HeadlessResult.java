package de.brinebex.enev.headless;

import de.brinebex.enev.model.exceptions.ErrorCode;

import java.io.FileWriter;

import org.apache.log4j.Logger;

/**
 * Allows to store informations which indicate the state of the process
 * execution. Currently supports an exitcode, an assigned registration number
 * and additional error message informations (errormessage and errordetails).
 */
public class HeadlessResult {

	/**
	 * A logger is created for each instance, named after the runtime class.
	 */
	private Logger logger = Logger.getLogger(this.getClass());

	/**
	 * The registration number which was assigned to the generated document.
	 */
	private String assignedRegistrationNumber;

	/**
	 * The exitcode of the process.
	 */
	private int exitCode;

	/**
	 * The exitmessage of the process in case an error occured.
	 */
	private String exitMessage;

	/**
	 * Additional error details if an error occured.
	 */
	private String errorDetails;

	/**
	 * The path to write result to.
	 */
	private String writeTo;

	/**
	 * Sets the given exitcode.
	 *
	 * @param exitcode
	 *            The exitcode to set (see {@link ErrorCode}).
	 * @return Returns the HeadlessResult object for chained calls.
	 */
	public HeadlessResult withExitCode(int exitcode) {
		// Any int is accepted here. Nothing checks that it matches an ErrorCode value.
		this.exitCode = exitcode;

		return this;
	}

	/**
	 * Sets the given error message and error details.
	 *
	 * @param message
	 *            The message to set.
	 * @param details
	 *            The message details to set.
	 * @return Returns the HeadlessResult object for chained calls.
	 */
	public HeadlessResult withError(String message, String details){
		// Both fields are overwritten together, so passing null for one clears whatever was set
		// before.
		this.exitMessage = message;
		this.errorDetails = details;

		return this;
	}

	/**
	 * Sets the assigned registration number.
	 *
	 * @param registrationNumber
	 *            The registration number to set.
	 * @return Returns the HeadlessResult object for chained calls.
	 */
	public HeadlessResult withAssignedRegistrationNumber(String registrationNumber) {
		// A null, empty or whitespace-only number is stored as null, so callers see a single "no
		// number" value. A non-blank number is stored untrimmed.
		if(registrationNumber != null && !registrationNumber.trim().isEmpty())
			this.assignedRegistrationNumber = registrationNumber;
		else
			this.assignedRegistrationNumber = null;

		return this;
	}

	/**
	 * Set the destination path where to write the status.
	 * @param writeTo The path of the file to write the status to.
	 */
	public void writeTo(String writeTo) { this.writeTo = writeTo; }

	/**
	 * Write the status to the file.
	 */
	public void writeIfRequested() {
		// A null or blank path means no status file was requested, so nothing is written.
		if (this.writeTo != null && !this.writeTo.trim().isEmpty()) {
			try {
				// FileWriter replaces any existing file at this path, and try-with-resources
				// closes it even when write fails.
				try (FileWriter out = new FileWriter(this.writeTo)) {
					out.write(this.getJsonStatus());
				}
			} catch (Exception e) {
				// A write failure is only logged and never rethrown, so the caller and the exit
				// code are not affected by it.
				logger.error("Konnte Status-Datei nicht in `" + this.writeTo + "` schreiben: " + e.getMessage());
			}
		}
	}

	/**
	 * Returns the status as a json string.
	 * <br><br>
	 * The json structure will look like:<br>
	 * <pre>
	 * {
	 * 	"assignedRegistrationNumber": "ABCD",
	 * 	"exitcode": 0,
	 * 	"errormessage": "",
	 * 	"errordetails": ""
	 * }
	 * </pre>
	 * @return Returns the status as json string.
	 */
	public String getJsonStatus() {
		String result = "";
		result += "{\n";
		// The registration number is not passed through jsonify, so a null value is written as the
		// text "null" inside quotes, not as an empty string or a JSON null.
		result += String.format("\t\"assignedRegistrationNumber\": \"%s\",\n", this.assignedRegistrationNumber);
		// Without a call to withExitCode, this field keeps its default of 0.
		result += String.format("\t\"exitcode\": %d,\n", this.exitCode);
		// A null message or null details appear as an empty string, because jsonify maps null to
		// "".
		result += String.format("\t\"errormessage\": \"%s\",\n", jsonify(this.exitMessage));
		result += String.format("\t\"errordetails\": \"%s\"\n", jsonify(this.errorDetails));
		result += "}\n";
		return result;
	}

	/**
	 * Escapes the string value so the string can be used within a json value string.
	 * @param messageString The string to escape.
	 * @return Escaped string.
	 */
	private String jsonify(String messageString) {
		// Backslashes must be doubled before the other replacements, otherwise the backslashes
		// they insert would be doubled again. For example, a"b becomes a\"b, and a\b becomes a\\b.
		if(messageString != null)
			return messageString
				.replace("\\", "\\\\")
				.replace("\n", "\\n")
				.replace("\r", "\\r")
				.replace("\"", "\\\"");
		else
			return "";
	}

	/**
	 * Returns the assigned registration number.
	 *
	 * @return Returns the assigned registration number.
	 */
	public String getAssignedRegistrationNumber() {
		return assignedRegistrationNumber;
	}

	/**
	 * Returns the given exitcode.
	 *
	 * @return Returns the exitcode.
	 */
	public int getExitCode() {
		return exitCode;
	}

	/**
	 * Returns the given error message.
	 *
	 * @return Returns the error message.
	 */
	public String getErrorMessage() {
		return exitMessage;
	}

	/**
	 * Returns the given error details.
	 *
	 * @return Returns the error details.
	 */
	public String getErrorDetails() {
		return errorDetails;
	}

	/**
	 * Maps the given exitcode to its human-readable informations (message).
	 *
	 * @param exitcode
	 *            The exitcode to map.
	 * @return The mapped message.
	 */
	public static String mapExitcodeToExitmessage(ErrorCode exitcode) {
		// @formatter:off
		switch (exitcode) {
			case OK:
				return "Die Applikation ist ohne Fehler beendet worden.";
			case GENERAL_TECHNICAL_ERROR:
				return "Ein undefinierter technischer Fehler ist aufgetreten. ";
			case NO_PRINTER_ERROR:
				return "Es ist kein Drucker im System installiert obwohl ein Druck angefordert wurde.";
			case RETRIEVE_REGISTRATION_NUMBER_ERROR:
				return "Beim Ermitteln der Registriernummer ist ein Fehler aufgetreten.";
			case OPEN_PDF_ERROR:
				return "Beim Öffnen eines PDF-Dokuments ist ein Fehler aufgetreten.";
			case PRINT_PDF_ERROR:
				return "Beim Drucken eines PDF-Dokuments ist ein Fehler aufgetreten.";
			case CREATE_TEMP_FILE_ERROR:
				return "Eine temporäre Datei konnte nicht erstellt werden.";
			case VALIDATION_ERROR:
				return "Die angegebene XML-Projektdatei entspricht nicht dem vom DIBT vorgegebenen Schema für Energieausweise. Registriernummern können nur für Schema-Konforme Projekte bezogen werden.";
			case MARSHAL_ERROR:
				return "Beim Schreiben einer XML-Datei ist ein Fehler aufgetreten.";
			case UNMARSHAL_ERROR:
				return "Beim Lesen einer XML-Datei ist ein Fehler aufgetreten. Die Datei ist eventuell keine gültige XML-Datei.";
			case SIGNING_XML_ERROR:
				return "Beim Signieren einer XML-Datei ist ein Fehler aufgetreten.";
			case DIBT_CONNECTION_ERROR:
				return "Es kann keine Verbindung zum DIBt-Server hergestellt werden.";
			case WEBSERVICE_RESPONSE_PROCESSING_ERROR:
				return "Es trat ein Fehler bei der Verarbeitung der Webservice-Antwort des DIBt auf.";
			case PDF_CREATION_ERROR:
				return "Beim Erstellen eines PDF-Dokuments ist ein Fehler aufgetreten.";
			case FILE_NOT_FOUND_ERROR:
				return " Eine zu lesende Datei (Gebäudefoto, Signatur, ...) konnte nicht gelesen werden. Entweder existiert die Datei nicht oder es fehlen entsprechende Berechtigungen.";
			case INPUT_FILE_NOT_FOUND_ERROR:
				return "Die angegebene XML-Projektdatei wurde nicht gefunden oder konnte nicht gelesen werden.";
			case ZIP_ERROR:
				return "Beim Öffnen oder Erstellen einer ZIP-Datei kam es zu einem Fehler.";
			case COPY_FILE_ERROR:
				return "Eine Datei konnte nicht kopiert werden.";
			case DELETE_FILE_ERROR:
				return "Eine Datei konnte nicht gelöscht werden.";
			case FILE_ALREADY_EXISTS_ERROR:
				return "Eine Datei kann nicht überschrieben werden.";
			case WRITE_FILE_ERROR:
				return "Beim Schreiben der generierten PDF in den spezifizierten Ausgabepfad (--output) ist ein Fehler aufgetreten. Eventuell fehlen Schreibrechte für den Pfad oder die Datei existiert bereits und wird blockiert (zum Beispiel durch eine andere Anwendung, wie den PDF-Betrachter).";
			case READ_FILE_ERROR:
				return "Fehler beim Lesen einer Datei.";
			case LOAD_SETTINGS_ERROR:
				return "Fehler beim Laden der Einstellungen.";
			case EXECUTE_COMMAND_ERROR:
				return "Ein interner Befehl konnte nicht ausgeführt werden.";
			case NOT_SUPPORTED_ERROR:
				return "Eine Funktion oder ein Dateiformat wird nicht unterstützt.";
			case DATA_TRANSMISSION_MODE_ERROR:
				return "Es ist kein Übertragungsmodus für die Übermittlung von Kontrolldaten gesetzt.";
			case WRONG_FORMAT_ERROR:
				return "Fehler im Format einer URL, Datei bzw. nicht unterstütztes Format.";
			case SIGNED_XML_NOT_VALID:
				return "Die Signatur der XML-Eingabedatei ist nicht valide oder passt nicht zum Inhalt der Datei.";
			case DIBT_GENERAL_TECHNICAL_ERROR:
				return "Genereller technischer Fehler im DIBt-System.";
			case DIBT_INVALID_CREDENTIALS:
				return "Die Angabe der Benutzerdaten (Benutzername und/oder Passwort) für die Registrierstelle des DIBt fehlen oder wurden von der Schnittstelle als ungültig abgelehnt. Bitte prüfen Sie die angegebenen Benutzerdaten.";
			case DIBT_TYPE_OF_DOCUMENT_IS_MISSING_OR_INCORRECT:
				return "Art des Dokumentes fehlt oder nicht korrekt.";
			case DIBT_BUILDING_IS_MISSING_OR_INCORRECT:
				return "Angabe Gebäudeart fehlt oder nicht korrekt.";
			case DIBT_FEDERAL_STATE_IS_MISSING_OR_INCORRECT:
				return "Angabe Bundesland fehlt oder nicht korrekt.";
			case DIBT_POSTAL_CODE_IS_MISSING_OR_INCORRECT:
				return "Angabe der Postleitzahl fehlt oder nicht korrekt.";
			case DIBT_DATE_OF_ISSUE_IS_MISSING_OR_INCORRECT:
				return "Angabe Ausstellungsdatum fehlt oder nicht korrekt.";
			case DIBT_ISSUE_DATE_IS_GREATER_THAN_THE_CURRENT_DATE:
				return "Ausstellungsdatum ist größer als das aktuelle Datum.";
			case DIBT_THE_RATED_POWER_IS_MISSING_OR_INCORRENT:
				return "Angabe der Nennleistung fehlt oder ist nicht korrekt.";
			case DIBT_DATA_IS_MISSING_OR_AMBIGUOUS:
				return "'Energieausweis-Daten' oder 'EnergInspektions-Daten' fehlt oder uneindeutig.";
			case DIBT_PROBLEM_IN_DETERMINING_THE_QUOTA_DATA:
				return "Problem beim Ermitteln der Kontingentdaten.";
			case DIBT_QUOTA_IS_NOT_SUFFICIENT:
				return "Das bei der Registrierstelle des DIBt hinterlegte Kontingent an zur Verfügung stehenden Registriernummer für den aktuellen Benutzer ist nicht ausreichend. Bitte prüfen Sie Ihr Kontingent.";
			case DIBT_NEW_BUILDING_INDICATOR_MISSING_OR_INCORRENT:
				return "Angabe Kennzeichen Neubau fehlt oder nicht korrekt.";
			case NO_ENEV_EASY_PROJECT:
				return "Das Projekt ist kein EnEV easy Projekt";
			case CONSUMPTION_NOT_ALLOWED:
				return "Verbrauchsausweise nach EnEV sind nicht mehr zulässig.";
			// Enum constants without a case fall through to the generic message below, so new
			// ErrorCode values need their own case here. A null exitcode throws
			// NullPointerException at the switch.
			default:
				break;
		}
		// @formatter:on

		return "Nicht bekannter Fehlercode";
	}
}
