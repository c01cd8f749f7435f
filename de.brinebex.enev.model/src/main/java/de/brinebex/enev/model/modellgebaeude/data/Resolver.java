/*
 * Narrows a list of constants to exactly one and converts that constant's text value. Each filter
 * method replaces the single lazy stream with a filtered one and returns this, so calls chain.
 * Nothing is evaluated until a resolveTo method collects the stream, so a Resolver can resolve
 * only once. The id given to the constructor is written only into stateLog, which every resolve
 * failure quotes.
 */
package de.brinebex.enev.model.modellgebaeude.data;

import de.brinebex.enev.common.Pair;
import de.brinebex.enev.model.HasRepresentation;
import de.brinebex.enev.model.domain.HeizwaermeerzeugerTypEasyEnum;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;
import de.brinebex.enev.model.modellgebaeude.ConstantId;
import de.brinebex.enev.model.modellgebaeude.exceptions.FailedToResolveConstantException;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Resolver {
	
	final StringBuilder stateLog = new StringBuilder();
	private Stream<Constant> stream;

	public Resolver(List<Constant> constants, ConstantId id) {
		stream = constants.stream();
		log("id", id.getId());
	}
	
	private void log(String param, Object value) {
		stateLog.append(param).append("=").append(value != null ? value.toString() : "<null>").append(";");
	}

	public Resolver variante(HeizwaermeerzeugerTypEasyEnum variante) {
		// Objects.equals makes a null argument match only constants whose attribute is also null,
		// and a non-null argument reject constants that lack it.
		stream = stream.filter(c -> Objects.equals(c.getVariante(), variante));
		return this;
	}
	
	public Resolver reduziert(boolean reduziert) {
		stream = stream.filter(c -> Objects.equals(c.getReduziert(), reduziert));
		return this;
	}
	
	public Resolver anbaugrad(WohngebaeudeAnbaugradEnum anbaugrad) {
		stream = stream.filter(c -> Objects.equals(c.getAnbaugrad(), anbaugrad));
		return this; 
	}
	
	/**
	 * Both bounds are inclusive: with range (151, Integer.MAX_VALUE), flaeche 151 matches and 150
	 * does not. Constants without a range are always excluded here.
	 */
	public Resolver bruttogeschossflaeche(int flaeche) {
		stream = stream.filter(c -> {
			Pair<Integer, Integer> range = c.getBruttogeschossflaeche();
			if (range == null) return false;
			if (! (range.getFirst() <= flaeche && flaeche <= range.getSecond())) return false;
			return true;
		});
		return this;
	}
	
	public String resolveToString() throws FailedToResolveConstantException {
		List<Constant> matches = stream.collect(Collectors.toList());
		// Zero matches and several matches both fail, so the filters must leave exactly one
		// candidate.
		if (matches.size() != 1) {
			throw new FailedToResolveConstantException("Found %s matches for constant [%s]", matches.size(), stateLog.toString());
		}
		// Surrounding whitespace from the XML text is trimmed before any conversion.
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

	public BigDecimal resolveToBigDecimal() {
		// BigDecimal.valueOf goes through the double's string form, so a stored 0.1 becomes
		// exactly 0.1.
		return BigDecimal.valueOf(resolveToDouble());
	}
	
	public int resolveToInt() throws FailedToResolveConstantException {
		String result = resolveToString();
		try {
			// The text is parsed as a double and truncated, so "2.9" yields 2.
			return new Double(result).intValue();
		} catch (NumberFormatException e) {
			throw new FailedToResolveConstantException("Value `%s` is no int. Constant [%s]", result, stateLog.toString());
		}
	}
	
	public boolean resolveToBoolean() {
		String value = resolveToString();
		// Only the exact text "Ja" yields true, and any other value yields false without an error.
		return "Ja".equals(value);
	}
	
	/**
	 * Returns a value of the given enum-type where {@link HasRepresentation#value()} equals the constant-value
	 * 
	 * @throws FailedToResolveConstantException if no value is found
	 */
	public <T extends HasRepresentation> T resolveToEnum(T[] values) {
		String result = resolveToString();
		for (T v : values)  {
			if (v.value().equals(result)) {
				return v;
			}
		}
		throw new FailedToResolveConstantException("Value `%s` not found in enum. Constant [%s]", result, stateLog.toString());
	}
	
}
