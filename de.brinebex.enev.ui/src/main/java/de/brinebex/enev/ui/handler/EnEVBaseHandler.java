/*
 * Shared helpers for command handlers: reporting EnEV exceptions through UIUtil, and a save step
 * that must run before any action that needs a project file on disk. saveCurrentProject runs the
 * workbench save command when that command is enabled, then checks that the settings now hold a
 * project file path. If no path is set, it shows an error dialog and returns false, and callers
 * are expected to stop.
 */
package de.brinebex.enev.ui.handler;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.settings.EnEVSettingsService;
import de.brinebex.enev.model.exceptions.EnEVBaseException;
import de.brinebex.enev.ui.util.UIUtil;

import java.util.HashMap;

import javax.inject.Named;

import org.apache.log4j.Logger;
import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.e4.core.commands.ECommandService;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

public abstract class EnEVBaseHandler {

	protected void handleException(EnEVBaseException e, Shell shell, Logger log) {
		UIUtil.handleEnEVException(e, shell, log);
	}
	
	protected boolean hasUnsavedData(ECommandService commandService) {
		// The enabled state of the standard save command serves as the sign that unsaved changes
		// exist.
		return commandService.getCommand("org.eclipse.ui.file.save").isEnabled();
	}
	
	protected boolean saveCurrentProject(@Named(IServiceConstants.ACTIVE_SHELL) Shell shell, ECommandService commandService, Logger log, EnEVSettingsService settingsService) {
		if (hasUnsavedData(commandService)) {
			// Projekt zunächst speichern
			try {
				Command cmd = commandService.getCommand("org.eclipse.ui.file.save");
				// executeWithChecks runs the command through its enabled and handled checks; any
				// exception from it counts as a failed save.
				cmd.executeWithChecks(new ExecutionEvent(cmd, new HashMap<>(), null, null));
			}	catch (Exception e) {
				log.error(Messages.Error_executingSaveCommand, e);
				// A failed save is only logged, with no dialog, before the caller is told to stop.
				return false;
			}
		}
		// prüfen, ob nach dem Speichen wirklich ein Projekt offen ist
		if (settingsService.getSettings().getProjectFile(null) == null) {
			// kein Projekt offen
			UIUtil.openOkDialog(shell, Messages.Failure,
					Messages.EnEVCertificateHandler_failure_noProjectOpen, SWT.ICON_ERROR);
			// This check also catches the case where a save finished without a project file path
			// ending up in the settings.
			return false;
		}
		return true;
	}

}
