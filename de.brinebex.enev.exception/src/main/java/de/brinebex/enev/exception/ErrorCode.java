/*
 * Defines the program's logical error codes as int constants and turns a code back into its
 * constant name, for example for logging. The values run without gaps from 0 to 42. Codes 29 to 41
 * are the targets DIBtErrorCodeMap picks when it translates the first code of a DIBt webservice
 * response. stringify builds its lookup table from these same constants, so a new code needs both
 * a constant here and a matching map.put in stringify, or it is reported as unknown.
 */
package de.brinebex.enev.exception;

import java.util.HashMap;
import java.util.Map;

/**
 * Diese Klasse beinhaltet alle logischen Fehlercodes, die innerhalb des
 * EnEV-Programm abgebildet werden.
 * 
 */
public class ErrorCode {

	/**
	 * Shared as the success value: DIBtErrorCodeMap returns it for a DIBt code of 0 and also for a
	 * null or empty DIBt code list.
	 */
	public static final int OK = 0;
	public static final int GENERAL_TECHNICAL_ERROR = 1;
	public static final int NO_PRINTER_ERROR = 2;
	public static final int RETRIEVE_REGISTRATION_NUMBER_ERROR = 3;
	public static final int OPEN_PDF_ERROR = 4;
	public static final int PRINT_PDF_ERROR = 5;
	public static final int CREATE_TEMP_FILE_ERROR = 6;
	public static final int VALIDATION_ERROR = 7;
	public static final int MARSHAL_ERROR = 8;
	public static final int UNMARSHAL_ERROR = 9;
	public static final int SIGNING_XML_ERROR = 10;
	public static final int DIBT_CONNECTION_ERROR = 11;
	public static final int WEBSERVICE_RESPONSE_PROCESSING_ERROR = 12;
	public static final int PDF_CREATION_ERROR = 13;
	public static final int FILE_NOT_FOUND_ERROR = 14;
	public static final int INPUT_FILE_NOT_FOUND_ERROR = 15;
	public static final int ZIP_ERROR = 16;
	public static final int COPY_FILE_ERROR = 17;
	public static final int DELETE_FILE_ERROR = 18;
	public static final int FILE_ALREADY_EXISTS_ERROR = 19;
	public static final int CREATE_DIRECTORY_ERROR = 20;
	public static final int WRITE_FILE_ERROR = 21;
	public static final int READ_FILE_ERROR = 22;
	public static final int LOAD_SETTINGS_ERROR = 23;
	public static final int EXECUTE_COMMAND_ERROR = 24;
	public static final int NOT_SUPPORTED_ERROR = 25;
	public static final int DATA_TRANSMISSION_MODE_ERROR = 26;
	public static final int WRONG_FORMAT_ERROR = 27;
	public static final int SIGNED_XML_NOT_VALID = 28;
	/**
	 * This block lines up one to one with the DIBt codes -1 and 1 to 12, shifted into the range 29
	 * to 41 so that they do not clash with the program's own codes 1 to 28. The DIBt code 0 has no
	 * entry here because it maps to OK.
	 */
	public static final int DIBT_GENERAL_TECHNICAL_ERROR = 29;
	public static final int DIBT_INVALID_CREDENTIALS = 30;
	public static final int DIBT_TYPE_OF_DOCUMENT_IS_MISSING_OR_INCORRECT = 31;
	public static final int DIBT_BUILDING_IS_MISSING_OR_INCORRECT = 32;
	public static final int DIBT_FEDERAL_STATE_IS_MISSING_OR_INCORRECT = 33;
	public static final int DIBT_POSTAL_CODE_IS_MISSING_OR_INCORRECT = 34;
	public static final int DIBT_DATE_OF_ISSUE_IS_MISSING_OR_INCORRECT = 35;
	public static final int DIBT_ISSUE_DATE_IS_GREATER_THAN_THE_CURRENT_DATE = 36;
	public static final int DIBT_THE_RATED_POWER_IS_MISSING_OR_INCORRENT = 37;
	public static final int DIBT_DATA_IS_MISSING_OR_AMBIGUOUS = 38;
	public static final int DIBT_PROBLEM_IN_DETERMINING_THE_QUOTA_DATA = 39;
	public static final int DIBT_QUOTA_IS_NOT_SUFFICIENT = 40;
	public static final int DIBT_NEW_BUILDING_INDICATOR_MISSING_OR_INCORRENT = 41;
	/** Alias of {@link #NOT_SUPPORTED_ERROR} */
	public static final int INVALID_COMMAND_ARGS = NOT_SUPPORTED_ERROR;
	/**
	 * The next free value is 42, because INVALID_COMMAND_ARGS reuses 25 and takes no number of its
	 * own. A new constant must not reuse a value by accident, since the map in stringify keeps
	 * only the last name put for a key.
	 */
	public static final int NO_ENEV_EASY_PROJECT = 42;

	/**
	 * Returns the correct error code string by the given code int. It can be
	 * uses for logging.
	 * 
	 * @param code
	 *            the error code
	 * @return the name of the error code, or "UNKNOWN_ERROR_CODE"
	 */
	public static String stringify(int code) {

		// The map is built again on every call and thrown away afterwards, so stringify keeps no
		// state between calls.
		Map<Integer, String> map = new HashMap<Integer, String>();
		map.put(OK, "OK");
		map.put(GENERAL_TECHNICAL_ERROR, "GENERAL_TECHNICAL_ERROR");
		map.put(NO_PRINTER_ERROR, "NO_PRINTER_ERROR");
		map.put(RETRIEVE_REGISTRATION_NUMBER_ERROR,
				"RETRIEVE_REGISTRATION_NUMBER_ERROR");
		map.put(OPEN_PDF_ERROR, "OPEN_PDF_ERROR");
		map.put(PRINT_PDF_ERROR, "PRINT_PDF_ERROR");
		map.put(CREATE_TEMP_FILE_ERROR, "CREATE_TEMP_FILE_ERROR");
		map.put(VALIDATION_ERROR, "VALIDATION_ERROR");
		map.put(MARSHAL_ERROR, "MARSHAL_ERROR");
		map.put(UNMARSHAL_ERROR, "UNMARSHAL_ERROR");
		map.put(SIGNING_XML_ERROR, "SIGNING_XML_ERROR");
		map.put(DIBT_CONNECTION_ERROR, "DIBT_CONNECTION_ERROR");
		map.put(WEBSERVICE_RESPONSE_PROCESSING_ERROR,
				"WEBSERVICE_RESPONSE_PROCESSING_ERROR");
		map.put(PDF_CREATION_ERROR, "PDF_CREATION_ERROR");
		map.put(FILE_NOT_FOUND_ERROR, "FILE_NOT_FOUND_ERROR");
		map.put(INPUT_FILE_NOT_FOUND_ERROR, "INPUT_FILE_NOT_FOUND_ERROR");
		map.put(ZIP_ERROR, "ZIP_ERROR");
		map.put(COPY_FILE_ERROR, "COPY_FILE_ERROR");
		map.put(DELETE_FILE_ERROR, "DELETE_FILE_ERROR");
		map.put(FILE_ALREADY_EXISTS_ERROR, "FILE_ALREADY_EXISTS_ERROR");
		map.put(CREATE_DIRECTORY_ERROR, "CREATE_DIRECTORY_ERROR");
		map.put(WRITE_FILE_ERROR, "WRITE_FILE_ERROR");
		map.put(READ_FILE_ERROR, "READ_FILE_ERROR");
		map.put(LOAD_SETTINGS_ERROR, "LOAD_SETTINGS_ERROR");
		map.put(EXECUTE_COMMAND_ERROR, "EXECUTE_COMMAND_ERROR");
		map.put(NOT_SUPPORTED_ERROR, "NOT_SUPPORTED_ERROR");
		map.put(DATA_TRANSMISSION_MODE_ERROR, "DATA_TRANSMISSION_MODE_ERROR");
		map.put(WRONG_FORMAT_ERROR, "WRONG_FORMAT_ERROR");
		map.put(SIGNED_XML_NOT_VALID, "SIGNED_XML_NOT_VALID");
		map.put(DIBT_GENERAL_TECHNICAL_ERROR, "DIBT_GENERAL_TECHNICAL_ERROR");
		map.put(DIBT_INVALID_CREDENTIALS, "DIBT_INVALID_CREDENTIALS");
		map.put(DIBT_TYPE_OF_DOCUMENT_IS_MISSING_OR_INCORRECT,
				"DIBT_TYPE_OF_DOCUMENT_IS_MISSING_OR_INCORRECT");
		map.put(DIBT_BUILDING_IS_MISSING_OR_INCORRECT,
				"DIBT_BUILDING_IS_MISSING_OR_INCORRECT");
		map.put(DIBT_FEDERAL_STATE_IS_MISSING_OR_INCORRECT,
				"DIBT_FEDERAL_STATE_IS_MISSING_OR_INCORRECT");
		map.put(DIBT_POSTAL_CODE_IS_MISSING_OR_INCORRECT,
				"DIBT_POSTAL_CODE_IS_MISSING_OR_INCORRECT");
		map.put(DIBT_DATE_OF_ISSUE_IS_MISSING_OR_INCORRECT,
				"DIBT_DATE_OF_ISSUE_IS_MISSING_OR_INCORRECT");
		map.put(DIBT_ISSUE_DATE_IS_GREATER_THAN_THE_CURRENT_DATE,
				"DIBT_ISSUE_DATE_IS_GREATER_THAN_THE_CURRENT_DATE");
		map.put(DIBT_THE_RATED_POWER_IS_MISSING_OR_INCORRENT,
				"DIBT_THE_RATED_POWER_IS_MISSING_OR_INCORRENT");
		map.put(DIBT_DATA_IS_MISSING_OR_AMBIGUOUS,
				"DIBT_DATA_IS_MISSING_OR_AMBIGUOUS");
		map.put(DIBT_PROBLEM_IN_DETERMINING_THE_QUOTA_DATA,
				"DIBT_PROBLEM_IN_DETERMINING_THE_QUOTA_DATA");
		map.put(DIBT_QUOTA_IS_NOT_SUFFICIENT, "DIBT_QUOTA_IS_NOT_SUFFICIENT");
		map.put(DIBT_NEW_BUILDING_INDICATOR_MISSING_OR_INCORRENT,
				"DIBT_NEW_BUILDING_INDICATOR_MISSING_OR_INCORRENT");
		// INVALID_COMMAND_ARGS has the same value, 25, as NOT_SUPPORTED_ERROR. This put therefore
		// replaces the name stored earlier, so stringify(25) returns "INVALID_COMMAND_ARGS" and
		// never "NOT_SUPPORTED_ERROR". Moving this line above the NOT_SUPPORTED_ERROR entry would
		// reverse which name is returned.
		map.put(INVALID_COMMAND_ARGS, "INVALID_COMMAND_ARGS");
		map.put(NO_ENEV_EASY_PROJECT, "NO_ENEV_EASY_PROJECT");
				
		// Every constant has a key, so only values outside 0 to 42 fall through. For example, -1
		// or 43 gives "UNKNOWN_ERROR_CODE" and not null.
		if (map.containsKey(code))
			return map.get(code);
		// else
		return "UNKNOWN_ERROR_CODE";
	}

}
