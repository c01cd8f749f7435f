package de.brinebex.enev.eneveasy.constants.data.converter;

/**
 * Converter for different parameters. 
 * For normalization to a unified value and to checking a match.
 * @param <T> The underlying type to convert to.
 */
public interface Converter<T> {
	/**
	 * @return A converted value, ready to check.
	 */
	public T convert(String value);
	
	/**
	 * Checks, if the given parameter matches the given value.
	 * @param valueOfConstant The value defined by the constant. Has to be the value after converting!
	 * @param valueToCheck The value given by the caller. Has to be a unsimplified value! (like a specific integer value, etc.)
	 */
	public boolean matches(Object valueOfConstant, Object valueToCheck);
}
