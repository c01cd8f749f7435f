/*
 * Builds the global settings chain once at construction: an in-memory defaults layer, the common
 * layer loaded from its file over it, then the GUI layer over common. Load failures of these files
 * are logged and kept instead of thrown, so the service still starts with empty layers; later,
 * saveGlobalSettings and validateSettings rethrow the first such failure. Project layers are
 * created on demand over the GUI or common layer, and are loaded from and saved to paths the
 * caller passes in; this service keeps no reference to them.
 */
package de.brinebex.enev.core.settings;

import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.settings.enums.DibtTransmissionMode;
import de.brinebex.enev.core.settings.enums.PdfOpenMode;
import de.brinebex.enev.core.settings.enums.ProxyMode;
import de.brinebex.enev.core.settings.enums.SettingLayer;
import de.brinebex.enev.core.util.FileUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

/**
 * Verwaltet die Einstellungen: die allgemeinen ({@code common.properties}) und die der GUI ({@code gui.properties})
 * im Konfigurationsordner sowie die Projekteinstellungen in den Projekt-Workspaces.
 */
@Creatable
@Singleton
public class SettingsService implements HasLogger {

	private final ISettingsContext context;
	private final Settings common;
	private final Settings gui;
	/**
	 * Filled only in the constructor and never cleared, so one failed load blocks saving the
	 * global settings for the lifetime of this instance.
	 */
	private final List<SettingsException> loadErrors = new ArrayList<>();

	@Inject
	public SettingsService(ISettingsContext context) {
		this.context = context;

		// The defaults layer is never loaded or saved; it gives the typed getters a value when no
		// file sets one.
		Settings defaults = new Settings(SettingLayer.DEFAULT, null);
		defaults.setDibtTransmissionMode(DibtTransmissionMode.ON_DEMAND);
		defaults.setProxyMethod(ProxyMode.NONE);
		defaults.setIgnoreSSL(false);
		defaults.setGenerateBill(true);
		defaults.setRoundEfficiencyClass(true);
		defaults.setShowCertificationInfo(true);
		defaults.setPdfOpenMode(PdfOpenMode.FILE);
		defaults.setProjectsFolder(context.getDefaultProjectPath());
		defaults.setCheckForUpdates(true);
		defaults.setDisclaimerAccepted(false);

		// Common must be built first because it is the GUI layer's parent.
		this.common = loadGlobalSettings(SettingLayer.COMMON, defaults, context.getCommonSettingsPath());
		this.gui = loadGlobalSettings(SettingLayer.GUI, common, context.getGuiSettingsPath());
	}

	private Settings loadGlobalSettings(SettingLayer layer, Settings parent, Path path) {
		Settings settings = new Settings(layer, parent);
		// A missing file is not an error: the layer stays empty and all its values come from the
		// parent.
		if (Files.exists(path)) {
			try {
				load(settings, path);
			} catch (SettingsException e) {
				logger().error(e, "[Settings] Fehler beim Laden der Einstellungen `%s`, verwende Standardwerte.", path);
				loadErrors.add(e);
			}
		}
		return settings;
	}

	private void load(Settings settings, Path path) throws SettingsException {
		logger().info("[Settings] Lade Einstellungen (%s) aus `%s`.", settings, path);
		try (InputStream in = Files.newInputStream(path)) {
			settings.getValues().load(in);
		} catch (IOException | IllegalArgumentException e) {
			throw new SettingsException(SettingsException.Code.LOAD_FAILED, e, "Die Einstellungen `%s` konnten nicht gelesen werden.", path);
		}
	}

	/**
	 * Erzeugt leere Projekteinstellungen.
	 *
	 * @param inheritGui {@code true}: nicht gesetzte Werte kommen aus den GUI-Einstellungen, sonst nur aus den
	 *                   allgemeinen Einstellungen.
	 */
	public Settings createProjectSettings(boolean inheritGui) {
		return new Settings(SettingLayer.PROJECT, inheritGui ? gui : common);
	}

	public Settings loadProjectSettings(Path path) throws SettingsException {
		// Loaded project settings always inherit from the GUI layer, and unlike the global files a
		// load failure propagates to the caller.
		Settings settings = createProjectSettings(true);
		load(settings, path);
		return settings;
	}

	public Settings getGuiSettings() {
		return gui;
	}

	public Settings getCommonSettings() {
		return common;
	}

	/**
	 * Speichert die Werte der Ebene der uebergebenen Einstellungen (ohne die geerbten) in die Datei.
	 */
	public void saveSettings(Settings settings, Path path) throws SettingsException {
		logger().info("[Settings] Speichere Einstellungen (%s) nach `%s`.", settings, path);
		try {
			// Creates missing parent folders first so the first save into a new folder succeeds.
			Files.createDirectories(path.toAbsolutePath().getParent());
			try (OutputStream out = Files.newOutputStream(path)) {
				// Writes only the layer's own map, so inherited and default values are not copied
				// into the file.
				settings.getValues().store(out, "Druckapplikation 2024");
			}
		} catch (IOException e) {
			throw new SettingsException(SettingsException.Code.SAVE_FAILED, e, "Die Einstellungen konnten nicht nach `%s` gespeichert werden.", path);
		}
	}

	public void saveGlobalSettings() throws SettingsException {
		// nicht gelesene Einstellungen nicht mit den Standardwerten ueberschreiben
		if (!loadErrors.isEmpty()) {
			throw loadErrors.get(0);
		}
		saveSettings(common, context.getCommonSettingsPath());
		saveSettings(gui, context.getGuiSettingsPath());
	}

	/**
	 * Prueft, ob die globalen Einstellungen geladen werden konnten und die hinterlegten Aussteller-Bilder lesbar sind.
	 */
	public void validateSettings() throws SettingsException {
		if (!loadErrors.isEmpty()) {
			throw loadErrors.get(0);
		}

		// The GUI getters walk the chain, so a logo or signature set only in the common layer is
		// checked too; an unset path is skipped.
		validateImage("Logo", gui.getIssuerLogoPath());
		validateImage("Unterschrift", gui.getIssuerSignaturePath());
	}

	private void validateImage(String name, Path image) throws SettingsException {
		if (image != null && !FileUtil.isReadable(image)) {
			throw new SettingsException(SettingsException.Code.INVALID_SETTINGS,
					"Die in den Einstellungen hinterlegte Datei `%s` (%s des Ausstellers) kann nicht gelesen werden.", image, name);
		}
	}
}
