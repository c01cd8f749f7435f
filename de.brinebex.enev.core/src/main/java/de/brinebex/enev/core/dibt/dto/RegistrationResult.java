/*
 * Result of a registration call. It holds the mapped ReturnCode, the registration number, a
 * remaining count, a control-file flag and a remark. Its nested enum follows the same pattern as
 * the upload result, integer code plus German message, but with its own numbering from -1 to 13.
 * All fields are wrapper types or strings, so each may be null when the answer did not supply it.
 */
package de.brinebex.enev.core.dibt.dto;

public class RegistrationResult {

	/**
	 * For numbers above 13, such as of(14), the lookup finds no match and returns
	 * RESPONSE_INVALID, even though 14 is a valid upload code elsewhere.
	 */
	public enum ReturnCode {
		GENERAL_ERROR(-1, "Es ist ein allgemeines technisches Problem aufgetreten"),
		SUCCESS(0, "Erfolgreich"),
		WRONG_CREDENTIALS(1, "Die Angabe der Benutzerdaten (Benutzername und/oder Passwort) für die Registrierstelle des DIBt fehlen oder wurden von der DIBt-Schnittstelle als ungültig abgelehnt. Bitte prüfen Sie die angegebenen Benutzerdaten.\n" +
				"\n" +
				"Bei einer direkten Nutzung der Druckapplikation können diese in den Einstellungen gesetzt werden, bei einer Nutzung über eine Berechnungssoftware müssen sie dort gesetzt werden. Der Benutzername ist immer die E-Mail-Adresse, mit der das Konto beim DIBt angelegt wurde.\n" +
				"Die notwendigen Benutzerdaten sind im Normalfall identisch mit den Login-Informationen, die zum Anmelden in der Webverwaltung für Registriernummern des DIBt genutzt werden."),
		DOCUMENTTYPE_INVALID(2, "Art des Dokumentes fehlt oder nicht korrekt"),
		BUILDINGTYPE_INVALID(3, "Angabe Gebäudeart fehlt oder nicht korrekt"),
		COUNTY_INVALID(4, "Angabe Bundesland fehlt oder nicht korrekt"),
		ZIPCODE_INVALID(5, "Angabe der Postleitzahl fehlt oder nicht korrekt"),
		ISSUEDATE_INVALID(6, "Angabe Ausstellungsdatum fehlt oder nicht korrekt"),
		ISSUEDATE_IN_FUTURE(7, "Ausstellungsdatum ist größer als das aktuelle Datum"),
		NOMINALPOWER_INVALID(8, "Angabe der Nennleistung fehlt oder ist nicht korrekt"),
		DATA_INVALID(9, "'Energieausweis-Daten' oder 'EnergInspektions-Daten' fehlt oder uneindeutig"),
		ERROR_FETCHING_REMAINING(10, "Problem beim Ermitteln der Kontingentdaten"),
		INSUFFICIENT_REMAINING(11, "Kontingent nicht ausreichend"),
		NEWBUILDING_INVALID(12, "Angabe Kennzeichen Neubau fehlt oder nicht korrekt"),
		GESETZESGRUNDLAGE_INVALID(13, "Angabe Gesetzesgrundlage fehlt oder nicht korrekt"),
		RESPONSE_INVALID(null, "Die Antwort des DIBt-Services konnte nicht verarbeitet werden."),
		;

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
		 * This is the same linear lookup as in the upload result. For example, of(11) gives
		 * INSUFFICIENT_REMAINING, and any unlisted number gives RESPONSE_INVALID rather than null.
		 */
		public static ReturnCode of(int code) {
			for (ReturnCode value : values()) {
				// RESPONSE_INVALID has no code
				if (value.getCode() != null && value.getCode() == code)
					return value;
			}
			return RESPONSE_INVALID;
		}
	};

	private ReturnCode code;
	private String registrationNumber;
	/**
	 * Integer so that an absent count stays null. Unboxing it into an int without a check throws a
	 * NullPointerException.
	 */
	private Integer remaining;
	private Boolean controlFileRequested;
	private String remark;

	public ReturnCode getCode() {
		return code;
	}

	public void setCode(ReturnCode code) {
		this.code = code;
	}

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	public Integer getRemaining() {
		return remaining;
	}

	public void setRemaining(Integer remaining) {
		this.remaining = remaining;
	}

	/**
	 * Returns a Boolean that may be null. A direct test such as if (r.isControlFileRequested())
	 * unboxes it and throws a NullPointerException when the value is unset.
	 */
	public Boolean isControlFileRequested() {
		return controlFileRequested;
	}

	public void setControlFileRequested(Boolean controlFileRequested) {
		this.controlFileRequested = controlFileRequested;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * The labels differ from the field names: code appears under "codes" and controlFileRequested
	 * under "completeFileRequested", which matters when searching output for these values.
	 */
	@Override
	public String toString() {
		return "RegistrationResult{" +
				"codes=" + code +
				", registrationNumber='" + registrationNumber + '\'' +
				", remaining=" + remaining +
				", completeFileRequested=" + controlFileRequested +
				", remark='" + remark + '\'' +
				'}';
	}
}
