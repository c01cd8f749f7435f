/*
 * Translates the numeric result ids of a DIBT web service reply into enum constants, each carrying
 * a German description and an ErrorCode for the rest of the application. The same number means
 * different things depending on the call, so each constant is tied to a RequestType, or to none
 * for codes that apply to every call. Callers pass the RequestType they sent together with the
 * WebserviceAntwort; from then resolves every returned id, while isOk answers only whether the
 * reply means success, without resolving ids.
 */
package de.brinebex.enev.core.dibt;

import de.brinebex.enev.core.dibt.DibtManager.RequestType;
import de.brinebex.enev.core.dibt.ws.response.WebserviceAntwort;
import de.brinebex.enev.model.exceptions.ErrorCode;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum DibtResultCodes {
	//@formatter:off
	GENERAL_TECHNICAL_ERROR(null, -1, "Es ist ein allgemeines technisches Problem aufgetreten", ErrorCode.GENERAL_TECHNICAL_ERROR),
	/**
	 * The untyped constants (-1, 0, 1) use numbers no typed constant reuses, so they resolve the
	 * same for every request type.
	 */
	RESPONSE_OK(null, 0, "Erfolgreich", ErrorCode.OK),
	INVALID_CREDENTIALS(null, 1, "Angabe Benutzer-ID / Passwort fehlt oder nicht korrekt", ErrorCode.DIBT_INVALID_CREDENTIALS),
	
	/**
	 * Registration codes 2 to 13 reuse the numbers of the control-file block below, and only the
	 * request type separates them: 3 is BUILDINGTYPE_INVALID for REGISTRATION but
	 * REGISTRATION_NUMBER_MISMATCH for CONTROL_FILE.
	 */
	DOCUMENTTYPE_INVALID(RequestType.REGISTRATION, 2, "Art des Dokumentes fehlt oder nicht korrekt", ErrorCode.DIBT_TYPE_OF_DOCUMENT_IS_MISSING_OR_INCORRECT),
	BUILDINGTYPE_INVALID(RequestType.REGISTRATION, 3, "Angabe Gebäudeart fehlt oder nicht korrekt", ErrorCode.DIBT_BUILDING_IS_MISSING_OR_INCORRECT),
	COUNTY_INVALID(RequestType.REGISTRATION, 4, "Angabe Bundesland fehlt oder nicht korrekt", ErrorCode.DIBT_FEDERAL_STATE_IS_MISSING_OR_INCORRECT),
	ZIPCODE_INVALID(RequestType.REGISTRATION, 5, "Angabe der Postleitzahl fehlt oder nicht korrekt", ErrorCode.DIBT_POSTAL_CODE_IS_MISSING_OR_INCORRECT),
	ISSUEDATE_INVALID(RequestType.REGISTRATION, 6, "Angabe Ausstellungsdatum fehlt oder nicht korrekt", ErrorCode.DIBT_DATE_OF_ISSUE_IS_MISSING_OR_INCORRECT),
	ISSUEDATE_IN_FUTURE(RequestType.REGISTRATION, 7, "Ausstellungsdatum ist größer als das aktuelle Datum", ErrorCode.DIBT_ISSUE_DATE_IS_GREATER_THAN_THE_CURRENT_DATE),
	NOMINALPOWER_INVALID(RequestType.REGISTRATION, 8, "Angabe der Nennleistung fehlt oder ist nicht korrekt", ErrorCode.DIBT_THE_RATED_POWER_IS_MISSING_OR_INCORRENT),
	DATA_INVALID(RequestType.REGISTRATION, 9, "'Energieausweis-Daten' oder 'EnergInspektions-Daten' fehlt oder uneindeutig", ErrorCode.DIBT_DATA_IS_MISSING_OR_AMBIGUOUS),
	ERROR_FETCHING_REMAINING(RequestType.REGISTRATION, 10, "Problem beim Ermitteln der Kontingentdaten", ErrorCode.DIBT_PROBLEM_IN_DETERMINING_THE_QUOTA_DATA),
	INSUFFICIENT_REMAINING(RequestType.REGISTRATION, 11, "Kontingent nicht ausreichend", ErrorCode.DIBT_QUOTA_IS_NOT_SUFFICIENT),
	NEWBUILDING_INVALID(RequestType.REGISTRATION, 12, "Angabe Kennzeichen Neubau fehlt oder nicht korrekt", ErrorCode.DIBT_NEW_BUILDING_INDICATOR_MISSING_OR_INCORRENT),
	/**
	 * Constants without a dedicated ErrorCode, such as this one and control-file codes 9 to 15,
	 * map to GENERAL_TECHNICAL_ERROR, so callers can tell them apart only by the constant or its
	 * description.
	 */
	GESETZESGRUNDLAGE_INVALID(RequestType.REGISTRATION, 13, "Angabe Gesetzesgrundlage fehlt oder nicht korrekt", ErrorCode.GENERAL_TECHNICAL_ERROR),
	
	/**
	 * Control-file codes run from 2 to 15; 14 and 15 have no registration counterpart, so they
	 * resolve only for CONTROL_FILE.
	 */
	REGISTRATON_NUMBER_MISSING_OR_INVALID(RequestType.CONTROL_FILE, 2, "Angabe Ausweisnummer fehlt oder nicht korrekt", ErrorCode.DIBT_REGISTRATON_NUMBER_MISSING_OR_INVALID),
	REGISTRATION_NUMBER_MISMATCH(RequestType.CONTROL_FILE, 3, "Die Registriernummer in der Kontrolldatei stimmt nicht mit der Registriernummer des aktuellen Satzes überein. Bitte den Vorgang mit richtiger Kontrolldatei wiederholen.", ErrorCode.DIBT_REGISTRATION_NUMBER_MISMATCH),
	REGISTRATION_NUMBER_HAS_MULTIPLE_OCCURANCES(RequestType.CONTROL_FILE, 4, "Die Registriernummer ist in der Kontrolldatei mehrfach vorhanden. Bitte den Vorgang mit richtiger Kontrolldatei wiederholen.", ErrorCode.DIBT_REGISTRATION_NUMBER_HAS_MULTIPLE_OCCURANCES),
	REGISTRATION_NUMBER_MISSING(RequestType.CONTROL_FILE, 5, "Die Registriernummer ist in der Kontrolldatei nicht vorhanden. Bitte den Vorgang mit richtiger Kontrolldatei wiederholen.", ErrorCode.DIBT_REGISTRATION_NUMBER_MISSING),
	CONTROL_FILE_ALREADY_PRESENT(RequestType.CONTROL_FILE, 6, "Es kann keine weitere Kontrolldatei zu dieser Registriernummer gespeichert werden.", ErrorCode.DIBT_CONTROL_FILE_ALREADY_PRESENT),
	CONTROL_FILE_HAS_INVALID_SCHEMA(RequestType.CONTROL_FILE, 7, "Das Schema der Kontrolldatei ist fehlerhaft bzw. ist nicht zugelassen, die Kontrolldatei wird nicht gespeichert.", ErrorCode.DIBT_CONTROL_FILE_HAS_INVALID_SCHEMA),
	CONTROL_FILE_DOES_NOT_MATCH_SCHEMA(RequestType.CONTROL_FILE, 8, "Die Validierung der Kontrolldatei gegen das hinterlegte Schema ist fehlerhaft, die Kontrolldatei wird nicht gespeichert.", ErrorCode.DIBT_CONTROL_FILE_DOES_NOT_MATCH_SCHEMA),
	MISMATCHING_TYPE_NEED(RequestType.CONTROL_FILE, 9, "Es wurde ein Verbrauchsausweis registriert. Die Kontrolldatei entspricht jedoch einem Bedarfsausweis. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei für den Verbrauchsausweis", ErrorCode.GENERAL_TECHNICAL_ERROR),
	MISMATCHING_TYPE_CONSUMPTION(RequestType.CONTROL_FILE, 10, "Es wurde ein Bedarfsausweis registriert. Die Kontrolldatei entspricht jedoch einem Verbrauchsausweis. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei für den Bedarfsausweis.", ErrorCode.GENERAL_TECHNICAL_ERROR),
	CLIMATE_REPORT_FORMAT(RequestType.CONTROL_FILE, 11, "Es wurde ein Klimainspektionsbericht registriert. Dazu kann keine Kontrolldatei hochgeladen werden", ErrorCode.GENERAL_TECHNICAL_ERROR),
	MISMATCHING_TYPE_NONRESIDENTIAL(RequestType.CONTROL_FILE, 12, "Es wurde ein Wohngebäude registriert. Die Kontrolldatei entspricht jedoch einem Nichtwohngebäude. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei für das Wohngebäude", ErrorCode.GENERAL_TECHNICAL_ERROR),
	MISMATCHING_TYPE_RESIDENTIAL(RequestType.CONTROL_FILE, 13, "Es wurde ein Nichtwohngebäude registriert. Die Kontrolldatei entspricht jedoch einem Wohngebäude. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei für das Nichtwohngebäude", ErrorCode.GENERAL_TECHNICAL_ERROR),
	GESETZESGRUNDLAGE_ENEV_INVALID(RequestType.CONTROL_FILE, 14, "Es wurde ein Ausweis mit Angabe Gesetzesgrundlage EnEV registriert. Die Kontrolldatei entspricht jedoch einem Ausweis nach GEG. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei nach EnEV (Schema 2016)", ErrorCode.GENERAL_TECHNICAL_ERROR),
	GESETZESGRUNDLAGE_GEG_INVALID(RequestType.CONTROL_FILE, 15, "Es wurde ein Ausweis mit Angabe Gesetzesgrundlage GEG registriert. Die Kontrolldatei entspricht jedoch nicht der bei der Registrierung angegebenen GEG-Version. Bitte wiederholen Sie den Vorgang mit der richtigen Kontrolldatei nach GEG.", ErrorCode.GENERAL_TECHNICAL_ERROR)
	;
	//@formatter:on
	private RequestType requestType;
	/**
	 * The number the web service returns; it is unique only within one request type together with
	 * the untyped constants.
	 */
	private int code;
	private String description;
	private ErrorCode enevErrorCode;

	private DibtResultCodes(RequestType requestType, int code, String description, ErrorCode enevErrorCode) {
		this.requestType = requestType;
		this.code = code;
		this.description = description;
		this.enevErrorCode = enevErrorCode;
	}

	public int getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	public ErrorCode getEnevErrorCode() {
		return enevErrorCode;
	}

	/**
	 * Returns one constant per id in the reply's return value, in the reply's order and keeping
	 * duplicates; an empty id list counts as success and yields a single RESPONSE_OK. An id that
	 * cannot be resolved for the given request type makes the whole call throw
	 * IllegalArgumentException rather than being skipped. Example: ids [5, 11] for REGISTRATION
	 * give [ZIPCODE_INVALID, INSUFFICIENT_REMAINING].
	 */
	public static List<DibtResultCodes> from(RequestType request, WebserviceAntwort response) {
		if (response.getRueckgabewert().getIds().isEmpty()) {
			// Code 0
			return Arrays.asList(RESPONSE_OK);
		}

		// An explicit id 0 also resolves to RESPONSE_OK, so [0] and an empty list give the same
		// result.
		return response.getRueckgabewert().getIds().stream().map((code) -> from(request, code)).collect(Collectors.toList());
	}

	/**
	 * Scans constants in declaration order and returns the first whose code matches and whose
	 * request type is null or equal to the given one. Trace: code 3 with CONTROL_FILE skips
	 * BUILDINGTYPE_INVALID (REGISTRATION) and returns REGISTRATION_NUMBER_MISMATCH.
	 */
	private static DibtResultCodes from(RequestType request, int code) {
		for (DibtResultCodes resultCode : DibtResultCodes.values()) {
			if (resultCode.code == code) {
				if (resultCode.requestType != null) {
					if (resultCode.requestType == request) {
						return resultCode;
					}
				} else {
					return resultCode;
				}
			}
		}

		// Reached for ids outside the table and for typed ids asked under the other request type,
		// for example 14 with REGISTRATION; a null request matches only the untyped codes -1, 0
		// and 1.
		throw new IllegalArgumentException(
				"Unable to resolve error-code " + code + " for request-type " + request);
	}

	/**
	 * True when the reply lists no ids or exactly one id equal to 0; [0, 0] or [0, 5] give false.
	 * Unlike from, it needs no request type and never throws for unknown ids.
	 */
	public static boolean isOk(WebserviceAntwort response) {
		boolean isEmpty = response.getRueckgabewert().getIds().isEmpty();
		boolean isOk = response.getRueckgabewert().getIds().size() == 1
				&& response.getRueckgabewert().getIds().get(0) == DibtResultCodes.RESPONSE_OK.getCode();

		if (isEmpty || isOk)
			return true;	
		return false;
				
	}
}
