/*
 * Carries one or more DibtResultCodes from a failed DIBt call along with a message, and can be
 * turned into an EnEVBaseException. The codes are used for lookup with hasCode, and they are also
 * added to the text that getMessage returns.
 */
package de.brinebex.enev.core.dibt;

import de.brinebex.enev.model.exceptions.EnEVBaseException;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Exception für {@link DibtManager}.
 *
 */

public class DibtException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Codes in the order they were given. The first one decides the EnEV error code in
	 * getEnEVBaseException.
	 */
	private List<DibtResultCodes> codes;

	public DibtException(DibtResultCodes code, String message, Throwable cause) {
		this(Arrays.asList(code), message, cause);
	}

	public DibtException(List<DibtResultCodes> codes, String message) {
		super(message);
		this.codes = codes;
	}

	public DibtException(List<DibtResultCodes> codes, String message, Throwable cause) {
		super(message, cause);
		this.codes = codes;
	}

	public List<DibtResultCodes> getCodes() {
		return codes;
	}

	public boolean hasCode(DibtResultCodes code) {
		return codes.stream().anyMatch((e) -> e == code);
	}

	@Override
	public String getMessage() {
		// Adds one line per code below the base message, so a message "Fehler" with one code
		// described as D with number 7 gives "Fehler\nD (Fehlercode 7)".
		String msg = codes.stream()
				.map((code) -> String.format("%s (Fehlercode %d)", code.getDescription(), code.getCode()))
				.collect(Collectors.joining("\n"));

		return String.format("%s\n%s", super.getMessage(), msg);
	}

	/**
	 * Liefert ein {@link EnEVBaseException}. Hierbei wird der erste Fehlercode aus der Liste aller
	 * Fehlercodes verwendet.
	 */
	public EnEVBaseException getEnEVBaseException() {
		// An empty list falls back to GENERAL_TECHNICAL_ERROR. The full message, codes included,
		// and this exception as cause are passed on.
		DibtResultCodes code = getCodes().isEmpty() ? DibtResultCodes.GENERAL_TECHNICAL_ERROR
				: getCodes().get(0);
		return new EnEVBaseException(code.getEnevErrorCode(), getMessage(), this);
	}
}
