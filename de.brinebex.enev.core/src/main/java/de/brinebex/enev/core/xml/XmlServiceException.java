/*
 * Checked exception for XML reading, writing, validation and signing. It carries a Code whose name
 * and fixed description travel alongside a detail message built with String.format.
 */
package de.brinebex.enev.core.xml;

import de.brinebex.enev.common.exceptions.HasExceptionCode;

public class XmlServiceException extends Exception implements HasExceptionCode<XmlServiceException.Code> {

	private final Code code;

	public enum Code {
		ENCODING_FAILED("Die Zeichenkodierung der XML-Datei konnte nicht bestimmt oder die Datei nicht damit gelesen werden."),
		INVALID_SIGNATURE("Die Signatur der XML-Datei ist ungueltig oder passt nicht zum Inhalt."),
		DESERIALIZE_FAILED("Die GEG-Daten konnten nicht aus der XML-Datei gelesen werden."),
		SIGN_FAILED("Die XML-Datei konnte nicht signiert werden."),
		SERIALIZE_FAILED("Die GEG-Daten konnten nicht als XML geschrieben werden.");

		/**
		 * Fixed text per code, exposed through getCodeDescription.
		 */
		String description;

		private Code(String description) {
			this.description = description;
		}

	}

	public XmlServiceException(Code code, String message, Object... parameter) {
		this(code, null, message, parameter);
	}

	public XmlServiceException(Code code, Throwable cause, String message, Object... parameter) {
		// The message is a format pattern, so a literal percent sign has to be written as %%. For
		// example, "Die Datei `%s` ..." with /tmp/a.xml yields "Die Datei `/tmp/a.xml` ...". The
		// cause is null when the constructor without a cause was used.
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
