/*
 * Checked exception for loading, saving and validating settings, tagged with one of three codes.
 * The detail message is built with String.format from a pattern and parameters, so a literal
 * percent sign in a pattern must be written as %%.
 */
package de.brinebex.enev.core.settings;

import de.brinebex.enev.common.exceptions.HasExceptionCode;

public class SettingsException extends Exception implements HasExceptionCode<SettingsException.Code> {

	private final Code code;

	public enum Code {
		LOAD_FAILED("Die Einstellungen konnten nicht geladen werden."),
		SAVE_FAILED("Die Einstellungen konnten nicht gespeichert werden."),
		INVALID_SETTINGS("Die Einstellungen sind ungueltig.");

		/**
		 * Fixed text per code, returned by getCodeDescription alongside the detail message.
		 */
		String description;

		private Code(String description) {
			this.description = description;
		}

	}

	public SettingsException(Code code, String message, Object... parameter) {
		this(code, null, message, parameter);
	}

	public SettingsException(Code code, Throwable cause, String message, Object... parameter) {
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
