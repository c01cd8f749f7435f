/*
 * Lists the two data-transmission choices, each carrying a localized label from Messages that
 * value() returns for display.
 */
package de.brinebex.enev.core.settings.enums;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.HasRepresentation;

public enum DibtTransmissionMode implements HasRepresentation {
	ON_DEMAND(Messages.SettingsDialog_comboDataTransmission1_text), //
	NEVER(Messages.SettingsDialog_comboDataTransmission2_text);

	private final String value;

	private DibtTransmissionMode(String value) {
		this.value = value;
	}

	@Override
	public String value() {
		return this.value;
	}

	/**
	 * Maps a stored ordinal back to a constant; an index outside 0..1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static DibtTransmissionMode valueOf(int ordinal) {
		return DibtTransmissionMode.values()[ordinal];
	}
}
