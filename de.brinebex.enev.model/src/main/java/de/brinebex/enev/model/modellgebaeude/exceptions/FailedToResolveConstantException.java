package de.brinebex.enev.model.modellgebaeude.exceptions;

/**
 * Thrown when a constant cannot be resolved to a single usable value.
 * 
 */
public class FailedToResolveConstantException extends RuntimeException 
{ 
	private static final long serialVersionUID = 4085061408752830264L;

	/**
	 * The message goes through String.format, so a literal percent sign in it must be written as
	 * "%%".
	 */
	public FailedToResolveConstantException(String message, Object ... args)
	{ 
		super(String.format(message, args)); 
	} 
}
