/*
 * Both ways of exiting share one check: the command's execute and the window-close callback close
 * each call confirmActionIfDirty with the same title and text. execute closes the whole workbench
 * only when that check returns true. close returns the check's result, so the window closes only
 * on confirmation.
 */
package de.brinebex.enev.ui.handler.file;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.ui.handler.BaseHandler;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.e4.ui.workbench.IWorkbench;
import org.eclipse.e4.ui.workbench.modeling.IWindowCloseHandler;
import org.eclipse.swt.widgets.Shell;

/**
 * Beendet die Druckapplikation. Enthaelt das aktuelle Projekt ungespeicherte Aenderungen, wird vorher nachgefragt.
 * 
 * Der Handler ist auch der {@link IWindowCloseHandler} des Hauptfensters (siehe ExitProcessor).
 */
public class ExitHandler extends BaseHandler implements IWindowCloseHandler {

	@Execute
	public void execute(IWorkbench workbench, @Named(IServiceConstants.ACTIVE_SHELL) Shell shell,
			MApplication application) {
		if (confirmActionIfDirty(shell, (MWindow) application.getSelectedElement(), Messages.ExitHandler_title,
				Messages.ExitHandler_text)) {
			logger().info("[UI] Beende die Druckapplikation.");
			workbench.close();
		}
	}

	@Override
	public boolean close(MWindow window) {
		// Returning false vetoes the close and keeps the window open when the user does not
		// confirm.
		return confirmActionIfDirty((Shell) window.getWidget(), window, Messages.ExitHandler_title,
				Messages.ExitHandler_text);
	}
}
