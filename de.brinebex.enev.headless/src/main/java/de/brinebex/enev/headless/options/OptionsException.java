/*
 * Checked exception that carries a message, and optionally a cause, for command-line option
 * errors.
 */
package de.brinebex.enev.headless.options;

public class OptionsException extends Exception{
	private static final long serialVersionUID = 1L;

	public OptionsException(String msg) {
		super(msg);
	}

	public OptionsException(String msg, Throwable cause) {
		super(msg, cause);
	}

}
