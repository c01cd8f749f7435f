/*
 * Checked exception for project-level failures, each tagged with a code: unreadable settings, an
 * undeterminable certificate type, an unknown file type or malformed ZIP content. The constructors
 * either format a message, keep only a cause, or wrap a settings failure.
 */
package de.brinebex.enev.core.exceptions;

import de.brinebex.enev.common.exceptions.HasExceptionCode;
import de.brinebex.enev.core.settings.SettingsException;

/**
 * Definiert Ausnahmesituationen im Zusammenhang mit dem Projekt.
 **/
public class ProjectException extends Exception implements HasExceptionCode<ProjectException.Code> {

	private final Code code;

	public enum Code {
		SETTINGS_ERROR("Beim Laden der Einstellungen ist ein Fehler aufgetreten."),
		ENEV_TYPE_UNDETERMINABLE("Der Typ des Ausweises konnte nicht aus den Projektdaten bestimmt werden."),
		UNKNOWN_PROJECT_TYPE("Der Projekttyp (XML/ZIP) konnte nicht auf Basis der Dateiendung bestimmt werden."),
		MALFORMED_ZIP_PROJECT("Der Inhalt eines Zip-Projektes ist nicht gültig");

		String description;

		private Code(String description) {
			this.description = description;
		}

	}

	public ProjectException(Code code, String message, Object... args) {
		this(code, null, message, args);
	}

	/**
	 * Wrap-only form. It passes a null message, so the resulting exception has no message of its
	 * own.
	 */
	public ProjectException(Code code, Throwable cause) {
		this(code, cause, null);
	}

	public ProjectException(Code code, Throwable cause, String message, Object... parameter) {
		// ohne Nachricht nicht formatieren
		super(message == null ? null : String.format(message, parameter), cause);
		this.code = code;
	}

	/**
	 * Fixes the code to SETTINGS_ERROR and reuses the message of the settings error unchanged,
	 * without formatting.
	 */
	public ProjectException(SettingsException e) {
		super(e.getMessage(), e);
		this.code = Code.SETTINGS_ERROR;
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
