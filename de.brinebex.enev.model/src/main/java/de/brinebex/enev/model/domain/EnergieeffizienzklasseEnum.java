/*
 * Maps a numeric value onto efficiency classes A+ to H, each covering a half-open range, and looks
 * classes up by their display string.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.model.HasRepresentation;

import java.util.Objects;
import java.util.stream.Stream;

public enum EnergieeffizienzklasseEnum implements HasRepresentation
	{
		/**
		 * The ranges touch end to end: each upper bound equals the next lower bound, so any value
		 * from 0 upward falls into exactly one class.
		 */
		A_PLUS ("A+", 0, 30),
		A      ("A",  30, 50),
		B      ("B",  50, 75),
		C      ("C",  75, 100),
		D      ("D",  100, 130),
		E      ("E", 130, 160),
		F      ("F", 160, 200),
		G      ("G", 200, 250),
		H      ("H", 250, Long.MAX_VALUE);

	private final long lower;
	private final long upper;
	private final String representation;
	
	EnergieeffizienzklasseEnum(String representation, long lower, long upper) {
		this.representation = representation;
		this.lower = lower;
		this.upper = upper;
	}

	public long getUpper() {
		return this.upper;
	}

	public long getLower() {
		return this.lower;
	}
	
	public long getRange() {
		return this.getUpper() - this.getLower();
	}

	@Override
	public String value() {
		return this.representation;
	}

	
	
	@Override
	public String toString() {
		return this.representation;
	}
	
	
	/**
	 * With round set, 74.6 becomes 75 and yields C; without it, 74.6 stays below 75 and yields B.
	 * Negative values or NaN match no range and reach the throw.
	 */
	public static EnergieeffizienzklasseEnum compute(double value, boolean round) {
		value = round ? Math.round(value) : value;
		for (EnergieeffizienzklasseEnum efficiencyClass : values()) {
			
			// G alone includes its upper bound, so 250 gives G rather than H.
			if (efficiencyClass == G && efficiencyClass.lower <= value && value <= efficiencyClass.upper) {
				return efficiencyClass; // Weil G-oberkante = H-unterkante.
			} else if(efficiencyClass.lower <= value && value < efficiencyClass.upper) {
				return efficiencyClass;
			}
		}
		throw new IllegalArgumentException("This can't happen, each long-value should be represented.");
	}

	public static EnergieeffizienzklasseEnum find(String representation) {
		// Blank input and labels that match no constant both give null.
		if (StringUtils.isBlank(representation)) {
			return null;
		}
		return Stream.of(values())
				.filter(e -> Objects.equals(e.representation, representation))
				.findFirst()
				.orElse(null);
	}

}
