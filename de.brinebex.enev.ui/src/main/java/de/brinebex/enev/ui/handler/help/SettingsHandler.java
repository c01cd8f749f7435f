/*
 * On each command call, opens a new settings dialog built for the active shell with its own
 * GuiBuilder, the settings and Dibt services and the event broker. The dialog's result is not
 * read.
 */
package de.brinebex.enev.ui.handler.help;

import de.brinebex.enev.core.dibt.DibtService;
import de.brinebex.enev.core.settings.SettingsService;
import de.brinebex.enev.ui.dialogs.SettingsDialog;
import de.brinebex.enev.ui.util.GuiBuilder;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.swt.widgets.Shell;

/**
 * Oeffnet die Einstellungen (Befehl {@code de.brinebex.enev.ui.command.settings}); der Dialog speichert sie in die
 * Einstellungsdateien, neue Projekte uebernehmen sie.
 */
public class SettingsHandler {

	@Execute
	public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell shell, SettingsService settingsService,
			DibtService dibtService, IEventBroker eventBroker) {
		new SettingsDialog(shell, new GuiBuilder(shell), settingsService, dibtService, eventBroker).open();
	}

}
