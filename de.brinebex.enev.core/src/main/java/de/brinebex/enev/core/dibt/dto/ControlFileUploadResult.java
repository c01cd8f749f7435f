/*
 * Result of a control-file upload, reduced to a single ReturnCode. The nested enum maps the
 * service's integer answer codes to constants with German user messages. ReturnCode.of turns a raw
 * integer into a constant, and unknown numbers fold into RESPONSE_INVALID instead of failing. The
 * code field stays null until setCode is called.
 */
package de.brinebex.enev.core.dibt.dto;

public class ControlFileUploadResult {

	/**
	 * These numbers belong to the upload answer only. The same integer maps to a different meaning
	 * in RegistrationResult.ReturnCode, for example 2 here is
	 * REGISTRATON_NUMBER_MISSING_OR_INVALID but DOCUMENTTYPE_INVALID there, so each enum must be
	 * used only for its own call.
	 */
	public enum ReturnCode {
		GENERAL_ERROR(-1, "Es ist ein allgemeines technisches Problem aufgetreten"),
		SUCCESS(0, " Erfolgreich"),
		WRONG_CREDENTIALS(1, "Die Angabe der Benutzerdaten (Benutzername und/oder Passwort) für die Registrierstelle des DIBt fehlen oder wurden von der DIBt-Schnittstelle als ungültig abgelehnt. Bitte prüfen Sie die angegebenen Benutzerdaten.\n" +
				"\n" +
				"Bei einer direkten Nutzung der Druckapplikation können diese in den Einstellungen gesetzt werden, bei einer Nutzung über eine Berechnungssoftware müssen sie dort gesetzt werden. Der Benutzername ist immer die E-Mail-Adresse, mit der das Konto beim DIBt angelegt wurde.\n" +
				"Die notwendigen Benutzerdaten sind im Normalfall identisch mit den Login-Informationen, die zum Anmelden in der Webverwaltung für Registriernummern des DIBt genutzt werden."),
		REGISTRATON_NUMBER_MISSING_OR_INVALID(2, "Angabe Ausweisnummer fehlt oder nicht korrekt"),
		REGISTRATION_NUMBER_MISMATCH(3, "Die Registriernummer in der Kontrolldatei stimmt nicht mit der Registriernummer des aktuellen Satzes überein. Bitte den Vorgang mit richtiger Kontrolldatei wiederholen."),
		REGISTRATION_NUMBER_HAS_MULTIPLE_OCCURANCES(4, "Die Registriernummer ist in der Kontrolldatei mehrfach vorhanden. Bitte den Vorgang mit richtiger Kontrolldatei wiederholen."),
		REGISTRATION_NUMBER_MISSING(5, "Die Registriernummer ist in der Kontrolldatei nicht vorhanden. Bitte den Vorgang mit richtiger Kontrolldatei wiederholen."),
		CONTROL_FILE_ALREADY_PRESENT(6, "Es kann keine weitere Kontrolldatei zu dieser Registriernummer gespeichert werden."),
		CONTROL_FILE_HAS_INVALID_SCHEMA(7, "Das Schema der Kontrolldatei ist fehlerhaft bzw. ist nicht zugelassen, die Kontrolldatei wird nicht gespeichert."),
		CONTROL_FILE_DOES_NOT_MATCH_SCHEMA(8, "Die Validierung der Kontrolldatei gegen das hinterlegte Schema ist fehlerhaft, die Kontrolldatei wird nicht gespeichert."),
		MISMATCHING_TYPE_NEED(9, "Es wurde ein Verbrauchsausweis registriert. Die Kontrolldatei entspricht jedoch einem Bedarfsausweis. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei für den Verbrauchsausweis"),
		MISMATCHING_TYPE_CONSUMPTION(10, "Es wurde ein Bedarfsausweis registriert. Die Kontrolldatei entspricht jedoch einem Verbrauchsausweis. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei für den Bedarfsausweis."),
		CLIMATE_REPORT_FORMAT(11, "Es wurde ein Klimainspektionsbericht registriert. Dazu kann keine Kontrolldatei hochgeladen werden"),
		MISMATCHING_TYPE_NONRESIDENTIAL(12, "Es wurde ein Wohngebäude registriert. Die Kontrolldatei entspricht jedoch einem Nichtwohngebäude. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei für das Wohngebäude"),
		MISMATCHING_TYPE_RESIDENTIAL(13, "Es wurde ein Nichtwohngebäude registriert. Die Kontrolldatei entspricht jedoch einem Wohngebäude. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei für das Nichtwohngebäude"),
		GESETZESGRUNDLAGE_ENEV_INVALID(14, "Es wurde ein Ausweis mit Angabe Gesetzesgrundlage EnEV registriert. Die Kontrolldatei entspricht jedoch einem Ausweis nach GEG. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei nach EnEV (Schema 2016)"),
		GESETZESGRUNDLAGE_GEG_INVALID(15, "Es wurde ein Ausweis mit Angabe Gesetzesgrundlage GEG registriert. Die Kontrolldatei entspricht jedoch nicht der bei der Registrierung angegebenen GEG-Version. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei nach GEG."),
		/**
		 * The only constant without a number, reserved for answers that could not be processed or
		 * carried an unknown code. of can never return it by a numeric match.
		 */
		RESPONSE_INVALID(null, "Die Antwort des DIBt-Services konnte nicht verarbeitet werden.");
		;

		/**
		 * An Integer rather than an int, so that RESPONSE_INVALID can hold null.
		 */
		private final Integer code;
		private final String message;

		ReturnCode(Integer code, String message) {
			this.code = code;
			this.message = message;
		}

		public Integer getCode() {
			return code;
		}

		public String getMessage() {
			return message;
		}

		/**
		 * Scans values() in declaration order and returns the first constant with an equal number.
		 * Traced: of(7) gives CONTROL_FILE_HAS_INVALID_SCHEMA, of(-1) gives GENERAL_ERROR, and
		 * of(16) matches nothing and gives RESPONSE_INVALID. The method never returns null.
		 */
		public static ReturnCode of(int code) {
			// The null test must come first, because comparing the Integer with the int unboxes
			// it, and unboxing RESPONSE_INVALID's null would throw a NullPointerException.
			for (ReturnCode value : values()) {
				// RESPONSE_INVALID has no code
				if (value.getCode() != null && value.getCode() == code)
					return value;
			}
			return RESPONSE_INVALID;
		}
	}

	/**
	 * Null until setCode is called, so a fresh instance reports no outcome at all, which is
	 * distinct from RESPONSE_INVALID.
	 */
	private ReturnCode code;

	public ReturnCode getCode() {
		return code;
	}

	public void setCode(ReturnCode code) {
		this.code = code;
	}
}
