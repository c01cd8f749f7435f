/*
 * Narrows the list of constants stored under one id to exactly one entry by chaining parameter
 * filters, then reads its value as text, double or int. Filters are added lazily to a single
 * stream, so nothing is evaluated until a resolve method runs, and that stream can be consumed
 * only once per Resolver.
 */
package de.brinebex.enev.model.eneveasy.constants.data;

import de.brinebex.enev.model.eneveasy.constants.ConstantId;
import de.brinebex.enev.model.eneveasy.constants.Parameter;
import de.brinebex.enev.model.eneveasy.constants.exceptions.FailedToResolveConstantException;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Resolver {

	/**
	 * Records the id and each filter as key=value; pairs so failure messages show which lookup
	 * failed.
	 */
	final StringBuilder stateLog = new StringBuilder();
	private Stream<Constant> stream;

	public Resolver(HashMap<String, List<Constant>> constants, ConstantId constantId) {
		stream = constants.get(constantId.getId()).stream();
		log("id", constantId.getId());
	}
	
	private void log(String key, Object value) {
		this.stateLog.append(key).append("=").append(value != null ? value.toString() : "<null>").append(";");
	}

	public Resolver withParameter(Parameter key, Object value) {
		log(key.getAttribute(), value.toString());
		this.stream = this.stream.filter(constant -> key.isMatch(constant.getParameter(key), value));
		return this;
	}
	
	public String resolveToString() throws FailedToResolveConstantException {
		List<Constant> matches = this.stream.collect(Collectors.toList());
		// Zero or several matches both fail; only a unique match yields a value, trimmed of
		// surrounding whitespace.
		if (matches.size() == 1) {
			return matches.get(0).getValue().trim();
		} else {
			throw new FailedToResolveConstantException("Found %s matches for constant [%s]", matches.size(), stateLog.toString());
		}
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
			// Parsing through Double accepts decimal text and truncates it, so `3.7` yields 3.
			return new Double(result).intValue();
		} catch (NumberFormatException e) {
			throw new FailedToResolveConstantException("Value `%s` is no int. Constant [%s]", result, stateLog.toString());
		}
	}
}
