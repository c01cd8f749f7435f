/*
 * Lists the vacancy entry modes offered in the row combo boxes, each carrying its display text.
 * fromValue maps that text back to a constant when a selection changes.
 */
package de.brinebex.enev.ui.parts.base.components.leerstand;

import de.brinebex.enev.model.HasRepresentation;

public enum LeerstandAngabe implements HasRepresentation {
	KEIN_LEERSTAND("kein Leerstand"),
	KEIN_WARMWASSER("kein Warmwasser enthalten"),
	NACH_BEKANNTMACHUNG("nach Bekanntmachung");

	private final String value;

	LeerstandAngabe(String value) {
		this.value = value;
	}

	@Override
	public String value() {
		return value;
	}

	/**
	 * Matches the exact text. Unknown input throws IllegalArgumentException with the input as
	 * message, and so does null, since equals(null) is false.
	 */
	public static LeerstandAngabe fromValue(String value) {
		for (LeerstandAngabe c : values()) {
			if (c.value.equals(value)) { return c; }
		}
		throw new IllegalArgumentException(value);
	}
}
