package de.brinebex.enev.eneveasy.constants.exceptions;

/**
 * Thrown, if a resolving / lookup of a specific constant has failed.
 */
public class FailedToResolveConstantException extends Exception {
	private static final long serialVersionUID = 4085061408752830264L;
	
	/**
	 * message is a String.format pattern whose placeholders are filled from args.
	 */
	public FailedToResolveConstantException(String message, Object ... args) {
		super(String.format(message, args));
	}
}
