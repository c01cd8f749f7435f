/*
 * Checked exception for file-system failures: reading, writing, unzipping, image handling, PDF
 * display and folder creation. Each is tagged with a code whose German description names the
 * category, while the formatted message names the concrete file.
 */
package de.brinebex.enev.core.exceptions;

import de.brinebex.enev.common.exceptions.HasExceptionCode;

public class FileException extends Exception implements HasExceptionCode<FileException.Code> {

	private final Code code;

	public enum Code {
		FILE_NOT_READABLE("Die Datei konnte nicht gelesen werden, zum Beispiel weil sie nicht vorhanden oder gesperrt ist."),
		FILE_NOT_WRITEABLE("Die Datei konnte nicht geschrieben werden, zum Beispiel weil der Ordner nicht existiert oder die Datei gesperrt ist."),
		UNZIP_FAILED("Beim Entpacken eines ZIP-Projektes ist ein Fehler aufgetreten."),
		FILE_NO_IMAGE("Die gegebene Datei ist keine verarbeitbare Bilddatei."),

		SAVING_IMAGE_FAILED("Die Projekt-Bilder konnten nicht erfolgreich gespeichert werden."),
		SHOW_PDF_FAILED("Das Anzeigen der PDF ueber den System-Viewer ist fehlgeschlagen."), 
		CREATE_FOLDER_FAILED("Ein Ordner konnte nicht angelegt werden.");

		String description;

		private Code(String description) {
			this.description = description;
		}

	}

	/**
	 * Shorthand for the case without a cause. The parameters fill the %s placeholders of the
	 * message through String.format.
	 */
	public FileException(Code code, String message, Object... parameter) {
		this(code, null, message, parameter);
	}

	public FileException(Code code, Throwable cause, String message, Object... parameter) {
		super(String.format(message, parameter), cause);
		this.code = code;

	}

	@Override
	public Code getCode() {
		return code;
	}

	/**
	 * Returns the enum constant name, e.g. FILE_NOT_WRITEABLE. Unlike the German description, this
	 * is a stable key.
	 */
	public String getCodeValue() {
		return code.name();
	}

	public String getCodeDescription() {
		return code.description;
	}
}
