/*
 * Checked exception that tags each update failure with a Code, so callers can tell kinds of
 * failure apart beyond the message text.
 */
package de.brinebex.enev.core.updates;

public class UpdateException extends Exception {

	public enum Code {
		REPOSITORY_FAILED, APPLICATION_PATH_NOT_FOUND, CONFIG_NOT_FOUND, UPDATING_CONFIG_FAILED, BACKUP_CONFIG_FAILED, RESTORE_CONFIG_FAILED, UPDATE_FAILED, NO_PROVISIONING_JOB;
	}

	private Code code;

	public UpdateException(Code code, Throwable cause, String message, Object... params) {
		// The message is a String.format pattern filled from params, e.g. "Code %s." with 404
		// gives "Code 404.".
		super(String.format(message, params), cause);
		this.code = code;
	}

	public UpdateException(Code code, String message, Object... params) {
		super(String.format(message, params), null);
		this.code = code;
	}

	public Code getCode() {
		return this.code;
	}
}
