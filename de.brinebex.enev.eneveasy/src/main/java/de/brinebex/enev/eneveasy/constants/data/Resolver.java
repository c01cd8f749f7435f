package de.brinebex.enev.eneveasy.constants.data;

import de.brinebex.enev.eneveasy.constants.ConstantId;
import de.brinebex.enev.eneveasy.constants.Parameter;
import de.brinebex.enev.eneveasy.constants.exceptions.FailedToResolveConstantException;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * A resolver to extract a unique constant from a container.
 *
 */
public class Resolver {

	/** Saves the process of reducing the constant list into a single element*/
	final StringBuilder stateLog = new StringBuilder();
	/**
	 * Streams are single-use, so each Resolver can be resolved only once; a second resolveTo call
	 * throws IllegalStateException.
	 */
	private Stream<Constant> stream;

	public Resolver(HashMap<String, List<Constant>> constants, ConstantId id) {
		// An id missing from the map makes get return null, which fails here with
		// NullPointerException.
		stream = constants.get(id.getId()).stream();
		log("id", id.getId());
	}

	
	private void log(String key, Object value) {
		stateLog.append(key).append("=").append(value != null ? value.toString() : "<null>").append(";");
	}
	

	/**
	 * Adds an additional filter for this resolver.
	 * @param parameter The parameter to check.
	 * @param value The value to check against.
	 * @return This resolver (used for chaining several calls).
	 */
	public Resolver withParameter(Parameter parameter, Object value) {
		// value must not be null, since toString is called on it before logging.
		log(parameter.getAttribute(), value.toString());
		// Filters are lazy and combine with AND; none runs until a resolve call collects the
		// stream.
		stream = stream.filter(constant -> parameter.isMatch(constant.getParameter(parameter), value));

		return this;
	}


	
	/**
	 * Resolves a target value as string value.
	 * @throws FailedToResolveConstantException Thrown, when not exactly one matching Constant was found.
	 */
	public String resolveToString() throws FailedToResolveConstantException {
		List<Constant> matches = stream.collect(Collectors.toList());
		
		// Zero matches and several matches both fail; stateLog names the id and every filter
		// applied.
		if (matches.size() != 1)
			throw new FailedToResolveConstantException("Found %s matches for constant [%s]", matches.size(), stateLog.toString()); 
		
		return matches.get(0).getValue().trim();
	}
	
	public double resolveToDouble() throws FailedToResolveConstantException {
		String result = resolveToString();
		
		try {
			return Double.parseDouble(result);
		} catch (NumberFormatException e) {
			throw new FailedToResolveConstantException("Value `%s` is no double. Constant [%s]", result, stateLog.toString());
		}
	}
	
	public int resolveToInt() throws FailedToResolveConstantException {
		String result = resolveToString();

		try {
			// Parsing as a double truncates toward zero, so "2.9" gives 2 and "-2.9" gives -2.
			return new Double(result).intValue();
		} catch (NumberFormatException e) {
			throw new FailedToResolveConstantException("Value `%s` is no int. Constant [%s]", result, stateLog.toString());
		}		
	}

}
