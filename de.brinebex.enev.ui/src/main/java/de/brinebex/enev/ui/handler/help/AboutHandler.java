/*
 * Opens the about dialog, parented to the active shell that the workbench injects, each time the
 * command handler runs.
 */
package de.brinebex.enev.ui.handler.help;

import de.brinebex.enev.ui.dialogs.AboutDialog;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.swt.widgets.Shell;

public class AboutHandler {

	@Execute
	public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell shell) {
		new AboutDialog(shell).open();
	}
	
}
