/*
 * Supplies the Converter implementations that turn attribute text from the constants XML into
 * comparable objects and later test a caller's value against them. Each factory returns a fresh
 * anonymous Converter; convert runs once per constant when it is built, and matches runs per
 * filter during resolution.
 */
package de.brinebex.enev.model.eneveasy.constants.data.converter;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Converters {

	private final static String WILDCARD = "*";
	
	@SuppressWarnings("all")
	public static class ImmutablePair<S, T> {
		private S left;
		private T right;
		public ImmutablePair(S left, T right) {
			this.left = left;
			this.right = right;
		}
		public T getRight() { return right; }
		public S getLeft() { return left; }
	}

	/**
	 * Supports ranges, e.g.
	 * - `0-4`
	 * - `0-*`
	 * - `*-3`
	 * 
	 * `from` and `to` are both included. Use `*` as wildcard. 
	 */
	public static Converter<ImmutablePair<Integer, Integer>> range() {
		return new Converter<ImmutablePair<Integer, Integer>>() {
			
			@Override
			public ImmutablePair<Integer, Integer> convert(String valueInXML) {
				if (valueInXML == null) return null;
				// Splits on the hyphen, so `0-4` gives (0, 4) and `*-3` gives (Integer.MIN_VALUE,
				// 3); a wildcard side becomes the extreme int.
				String[] value = valueInXML.split("-");
				return new ImmutablePair<>(
					value[0].equals(WILDCARD) ? Integer.MIN_VALUE : Integer.parseInt(value[0]),
					value[1].equals(WILDCARD) ? Integer.MAX_VALUE : Integer.parseInt(value[1])
				);
			}
			
			@Override
			@SuppressWarnings("unchecked")
			public boolean matches(Object valueOfConstant, Object valueToCheck) {
				Integer casted = (Integer) valueToCheck;
				ImmutablePair<Integer, Integer> range = (ImmutablePair<Integer, Integer>) valueOfConstant;
				// The null check comes before unboxing the bounds, so constants without this
				// attribute never match; for range (0, 4), 4 matches and 5 does not.
				return valueOfConstant != null && range.getLeft() <= casted && casted <= range.getRight();
			}
		};
	}

	/**
	 * Direct comparision, case insensitive.
	 */
	public static Converter<String> equals() {
		return new Converter<String>() {
			
			@Override
			public String convert(String valueInXML) {
				return valueInXML;
			}
			
			@Override
			public boolean matches(Object valueOfConstant, Object valueToCheck) {
				return ((String) valueOfConstant).equalsIgnoreCase((String) valueToCheck);
			}
		};
	}

	/**
	 * Converts enums, e.g.
	 * - "a,b"
	 * - a
	 * ...as long as a and b are in `values`.
	 * 
	 * @param values All valid values.
	 */
	public static Converter<?> enums(Enum<?>[] values) {
		return new Converter<List<Enum<?>>>() {
			
			@Override
			@SuppressWarnings("all")
			public List<Enum<?>> convert(String valueInXML) {
				if (valueInXML == null) return null;
				// `*` expands to every allowed value; otherwise each comma-separated name is
				// trimmed and looked up, so an unknown name aborts conversion with an exception.
				return valueInXML.equalsIgnoreCase(WILDCARD) 
					? Arrays.asList(values) 
					: Stream.of(valueInXML.split(",")) 
						.map(String::trim)
						.map(s -> convertToEnum(s, values)) 
						.collect(Collectors.toList());
			}
			
			@Override
			@SuppressWarnings("all")
			public boolean matches(Object valueOfConstant, Object valueToCheck) {
				List<Enum> available = (List<Enum>) valueOfConstant;
				Enum target = (Enum<?>) valueToCheck;
				if (available == null) return false;
				Iterator<Enum> iterator = available.iterator();
				while (iterator.hasNext()) {
					Enum x = iterator.next();
					// Comparison is by name, ignoring case, so the target only needs a name equal
					// to one listed value.
					if (x.name().equalsIgnoreCase(target.name()))
						return true;
				}
				return false;
			}
		};
	}
	
	@SuppressWarnings("all")
	private static Enum<?> convertToEnum(String value, Enum<?>[] availableEnums) {
		for (Enum e : availableEnums) {
			if (e.name().equalsIgnoreCase(value)) {
				return e;
			}
		}
		throw new IllegalArgumentException(new StringBuilder()
				.append("`").append(value)
				.append("` is no valid option. Possible values are: ").append(Arrays.toString(availableEnums))
				.toString());
	}

}
