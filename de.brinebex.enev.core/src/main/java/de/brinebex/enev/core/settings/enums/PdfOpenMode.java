/*
 * Lists three ways to open a generated PDF, each tied to a localized label from Messages that
 * value() returns.
 */
package de.brinebex.enev.core.settings.enums;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.HasRepresentation;

public enum PdfOpenMode implements HasRepresentation {
	FILE(Messages.SettingsDialog_btnOpenFolderInsteadOfPdf_Normal), //
	FILE_ALTERNATIVE(Messages.SettingsDialog_btnOpenFolderInsteadOfPdf_Alternative), //
	FOLDER(Messages.SettingsDialog_btnOpenFolderInsteadOfPdf_Folder);

	private final String value;

	private PdfOpenMode(String value) {
		this.value = value;
	}

	/**
	 * Looks up by declaration order, so 2 gives FOLDER; reordering the constants changes what
	 * stored ordinals mean.
	 */
	public static PdfOpenMode valueOf(int ordinal) {
		return PdfOpenMode.values()[ordinal];
	}

	@Override
	public String value() {
		return this.value;
	}
}
