/*
 * Checked base exception that carries an ErrorCode alongside the usual message and cause, letting
 * handlers branch on the code.
 */
package de.brinebex.enev.model.exceptions;

public class EnEVBaseException extends Exception {
	
	private static final long serialVersionUID = 19633413515706996L;
	
	private ErrorCode errorCode;

	public EnEVBaseException(final ErrorCode errorCode) {
		super();
		this.errorCode = errorCode;

	}
	
	public EnEVBaseException(final ErrorCode errorCode, final String message) {
		super(message);
		this.errorCode = errorCode;

	}

	public EnEVBaseException(final ErrorCode errorCode, final String message, final Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;

	}

	public ErrorCode getErrorCode() {
		return errorCode;
	}

	public boolean isError(final ErrorCode error) {

		// Reference comparison: true only when the stored code is the very same object, and a null
		// code matches only null.
		if (this.errorCode == error) {

			return true;
		}
		return false;
	}

}
