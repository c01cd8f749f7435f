package de.brinebex.enev.model.eneveasy.constants.data.converter;

/**
 * T is the type that an XML property is turned into before matching.
 */
public interface Converter<T> {

	/**
	 * Convert an in-XML property into an object.
	 */
	T convert(String valueInXML);
	
	/**
	 * Matches constant property <code>value</code> (which was transformed using 
	 * convert()) with a user-provided value. 
	 */
	boolean matches(Object value, Object targetObj);
}
