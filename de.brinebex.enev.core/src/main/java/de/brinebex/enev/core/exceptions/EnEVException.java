/*
 * Checked exception for problems with the project data. It carries one of three codes. The German
 * description of the code names the category, and the formatted message gives the details.
 */
package de.brinebex.enev.core.exceptions;

import de.brinebex.enev.common.exceptions.HasExceptionCode;

public class EnEVException extends Exception implements HasExceptionCode<EnEVException.Code> {

	private final Code code;

	public enum Code {
		WRONG_ENEV_TYPE("Der Typ der Projektdaten passt nicht zu der angeforderten Aktion."),
		INVALID_DATA("Die XML-Daten sind nicht schema-konform."),
		POSTAL_CODE_IS_MISSING("Zur Registrierung ist die Aussteller-Postleitzahl erforderlich, diese ist aber nicht gesetzt.");

		String description;

		private Code(String description) {
			this.description = description;
		}

	}

	/**
	 * Passes a null cause. The message is a String.format pattern, so a literal percent sign must
	 * be written as %%.
	 */
	public EnEVException(Code code, String message, Object... args) {
		this(code, null, message, args);
	}

	public EnEVException(Code code, Throwable cause, String message, Object... parameter) {
		super(String.format(message, parameter), cause);
		this.code = code;

	}

	@Override
	public Code getCode() {
		return code;
	}

	public String getCodeValue() {
		return code.name();
	}

	public String getCodeDescription() {
		return code.description;
	}
}
