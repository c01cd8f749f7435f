/*
 * Unchecked exception the constants loader throws when reading, validating or parsing fails,
 * keeping the original exception as its cause.
 */
package de.brinebex.enev.model.modellgebaeude.exceptions;

public class FailedToInitializeConstantsException extends RuntimeException 
{ 
	private static final long serialVersionUID = -7684503341341536424L;

	public FailedToInitializeConstantsException(String message, Exception cause)
	{ 
		super(message, cause); 
	} 
}
