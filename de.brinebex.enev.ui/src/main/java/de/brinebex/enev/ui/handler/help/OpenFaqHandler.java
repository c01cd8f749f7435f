/*
 * Command handler that, when run, builds a fresh FAQ dialog over the active shell injected by the
 * workbench and opens it.
 */
package de.brinebex.enev.ui.handler.help;

import de.brinebex.enev.ui.dialogs.FaqDialog;
import de.brinebex.enev.ui.handler.BaseHandler;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.swt.widgets.Shell;

public class OpenFaqHandler extends BaseHandler {

	@Execute
	public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell shell) {
		FaqDialog faqDialog = new FaqDialog(shell);
		faqDialog.open();
	}
	
}
