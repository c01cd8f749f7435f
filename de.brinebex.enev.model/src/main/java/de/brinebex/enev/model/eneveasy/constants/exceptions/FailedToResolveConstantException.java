/*
 * Checked exception whose message is filled in with String.format from the given arguments.
 */
package de.brinebex.enev.model.eneveasy.constants.exceptions;

public class FailedToResolveConstantException extends Exception {

	private static final long serialVersionUID = 4085061408752830264L;

	public FailedToResolveConstantException(String message, Object ...args) {
		super(String.format(message, args));
	}
	
}
