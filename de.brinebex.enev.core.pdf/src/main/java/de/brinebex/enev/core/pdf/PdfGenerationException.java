/*
 * Checked exception for PDF output that failed, carrying a Code. The Code exposes its enum name
 * and a fixed German user text.
 */
package de.brinebex.enev.core.pdf;

import de.brinebex.enev.common.exceptions.HasExceptionCode;

public class PdfGenerationException extends Exception implements HasExceptionCode<PdfGenerationException.Code> {

	private final Code code;

	public enum Code {
		GENERATION_FAILED("Die PDF-Datei des Energieausweises konnte nicht erzeugt werden."),
		OTHER("Beim Erzeugen der PDF-Datei ist ein unerwarteter Fehler aufgetreten.");

		String description;

		private Code(String description) {
			this.description = description;
		}

	}

	public PdfGenerationException(Code code, String message, Object... parameter) {
		this(code, null, message, parameter);
	}

	public PdfGenerationException(Code code, Throwable cause, String message, Object... parameter) {
		// The message always goes through String.format, so a literal percent sign must be doubled
		// even when no parameters are passed.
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
