package de.brinebex.enev.core.settings;

import java.nio.file.Path;

/**
 * Liefert die Orte der globalen Einstellungen und den Standard-Projektordner.
 * @see de.brinebex.enev.core.constants.AppContext
 */
public interface ISettingsContext {

	/**
	 * These files need not exist. SettingsService loads each one only if it is present.
	 */
	Path getCommonSettingsPath();

	Path getGuiSettingsPath();

	Path getDefaultProjectPath();
}
