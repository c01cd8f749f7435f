/*
 * Collects schema violations as entries of message, row and column, and the result counts as valid
 * exactly when no entry was added. Entries can be added only from within this package.
 */
package de.brinebex.enev.core.xml;

import java.util.ArrayList;
import java.util.List;

/**
 * Ergebnis der Schema-Validierung: alle Verstoesse mit Meldung, Zeile und Spalte.
 */
public class ValidationResult {

	private final List<Entry> entries = new ArrayList<>();

	void add(Entry entry) {
		entries.add(entry);
	}

	public boolean isValid() {
		return entries.isEmpty();
	}

	public List<Entry> getEntries() {
		// Hands out the internal list itself rather than a copy, so callers see entries added
		// afterwards.
		return entries;
	}

	public static class Entry {
		private final String message;
		private final int row;
		private final int column;

		Entry(String message, int row, int column) {
			this.message = message;
			this.row = row;
			this.column = column;
		}

		public String getMessage() {
			return message;
		}

		public int getRow() {
			return row;
		}

		public int getColumn() {
			return column;
		}
	}
}
