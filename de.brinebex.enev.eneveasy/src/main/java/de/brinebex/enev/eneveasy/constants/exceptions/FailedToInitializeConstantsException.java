package de.brinebex.enev.eneveasy.constants.exceptions;

/**
 * Thrown, when loading or parsing the xml or xsd constants file failed.
 */
public class FailedToInitializeConstantsException extends RuntimeException {
	private static final long serialVersionUID = -7684503341341536424L;

	/**
	 * Unchecked, so load failures propagate without throws clauses.
	 */
	public FailedToInitializeConstantsException(String message, Exception cause) {
		super(message, cause);
	}
}
