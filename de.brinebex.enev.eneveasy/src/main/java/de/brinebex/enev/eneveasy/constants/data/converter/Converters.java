package de.brinebex.enev.eneveasy.constants.data.converter;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Static helper methods for the converters.
 */
public class Converters {
	/**
	 * Used only by enums(). range() compares against "*" directly.
	 */
	private static final String WILDCARD = "*";

	/**
	 * The fields are not final, but no setter exists, so a pair keeps its values after
	 * construction.
	 */
	public static class ImmutablePair<S, T> {
		private S left;
		private T right;
		
		public ImmutablePair(S left, T right) {
			this.left = left;
			this.right = right;
		}
		
		public T getRight() {
			return right;
		}
		
		public S getLeft() {
			return left;
		}
	}
	
	/**
	 * Converts a "a-b" string to a pair containing the first and second integer value.<br />
	 * An wildcard "*" may be used for both sides to indicate the max and min possible.<br />
	 */
	public static Converter<ImmutablePair<Integer, Integer>> range() {
		// Example: "5-10" gives (5, 10) and "*-100" gives (Integer.MIN_VALUE, 100). Because "-" is
		// the separator, negative bounds cannot be written. Input without "-" fails at split[1],
		// and a non-number throws NumberFormatException.
		return new Converter<ImmutablePair<Integer, Integer>>() {

			@Override
			public ImmutablePair<Integer, Integer> convert(String value) {
				if (value == null) return null;
		
				String[] split = value.split("-");
	
				return new ImmutablePair<Integer, Integer>(
						split[0].equals("*") ? Integer.MIN_VALUE : Integer.parseInt(split[0]),
						split[1].equals("*") ? Integer.MAX_VALUE : Integer.parseInt(split[1])
				);
			}

			@Override
			public boolean matches(Object valueOfConstant, Object valueToCheck) {
				Integer casted = (Integer) valueToCheck;
				ImmutablePair<Integer, Integer> range = (ImmutablePair<Integer, Integer>) valueOfConstant;

				// Both bounds are inclusive. A null constant gives false, but a null valueToCheck
				// fails on unboxing.
				if (valueOfConstant != null 
				  && range.getLeft() <= casted 
				  && casted <= range.getRight()) 
					return true;
				else return false;
			}
		};
	}
	
	
	/**
	 * Converts to equality
	 */
	public static Converter<String> equals() {
		return new Converter<String>() {
			@Override
			public String convert(String value) {
				return value;
			}
	
			@Override
			public boolean matches(Object valueOfConstant, Object valueToCheck) {
				// Case-insensitive. A null valueToCheck gives false.
				return ((String) valueOfConstant).equalsIgnoreCase((String) valueToCheck);
			}
		};
	
	}

	
	/**
	 * Converts enums. <br />
	 * Allows the use of the wildcard or one or more than one values.
	 * @param values The available enum parameters.
	 */
	public static Converter<?> enums(Enum<?>[] values) {
		return new Converter<List<Enum<?>>>() {
			@Override
			public List<Enum<?>> convert(String value) {
				// "*" yields all values. Otherwise the input is a comma list, so "a, B" gives [A,
				// B]. An unknown name throws IllegalArgumentException.
				if (value == null) return null;
				else if (value.equalsIgnoreCase(WILDCARD)) return Arrays.asList(values);
				else return Stream.of(value.split(","))
						.map(String::trim)
						.map(e -> convertToEnum(e, values))
						.collect(Collectors.toList());
			}
	
			@Override
			public boolean matches(Object valueOfConstant, Object valueToCheck) {
				List<Enum<?>> available = (List<Enum<?>>) valueOfConstant;
				Enum<?> target = (Enum<?>) valueToCheck;
				if (available == null) return false;
				
				// Matching is by name ignoring case, so the enum type of the target is not
				// compared.
				for (Enum<?> x: available)
					if (x.name().equalsIgnoreCase(target.name()))
						return true;
			
				return false;
			}
		};
	}

	
	/**
	 * Tries to convert the enum based on the text representation.
	 * @throws IllegalArgumentException Thrown, when the value is no valid enum.
	 */
	private static Enum<?> convertToEnum(String value, Enum<?>[] available) {
		// The first case-insensitive name match wins.
		for (Enum<?> e: available)
			if (e.name().equalsIgnoreCase(value))
				return e;
		
		throw new IllegalArgumentException("`" + value + "` is no valid option. Possible values are: " + Arrays.toString(available));
	}
	
}
