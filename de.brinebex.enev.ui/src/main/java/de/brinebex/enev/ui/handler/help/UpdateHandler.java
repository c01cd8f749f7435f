/*
 * Checks for a newer application version and tells the user the result in one of two fixed info
 * dialogs, chosen by the update service's alternative check. The class also holds helpers that run
 * message dialogs on the UI thread through UISynchronize. It also holds a progress runnable that
 * drives a check, install and optional restart through an Updater, mapping each status to a
 * message.
 */
package de.brinebex.enev.ui.handler.help;

import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.updates.UpdateService;
import de.brinebex.enev.core.updates.UpdateStatus;
import de.brinebex.enev.core.updates.Updater;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.ui.util.UIUtil;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.di.UISynchronize;
import org.eclipse.e4.ui.workbench.IWorkbench;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;

public class UpdateHandler implements HasLogger {

	/**
	 * Always reports the command as enabled.
	 */
	@CanExecute
	public boolean canExecute() {
		return true;
	}

	@Execute
	public void execute(UpdateService updateService, Shell shell, UISynchronize sync, IWorkbench workbench) {
		
		final String updatesAvailable = "Es ist eine neue Version der "
        		+ "Druckapplikation verfügbar! Aktualisierte Downloads zur neue Versionen der Druckapplikation "
        		+ "finden Sie auf der Webseite des BBSR." ;
        
        final String noUpdates = "Ihre Druckapplikation ist auf dem neuesten Stand!";
		
		// A true result selects the new-version text; false shows the up-to-date text.
		if(updateService.alternativeCheckForUpdates()){
			DialogUtil.info(shell)
            .withTitle("Update")
            .withMessage(updatesAvailable)
            .show();
		}else{
			DialogUtil.info(shell)
				.withTitle("Update")
				.withMessage(noUpdates)
				.show();
		}
	
		
	}

	/**
	 * syncExec blocks until the dialog on the UI thread is closed, and the lambda cannot assign a
	 * local, so a yes answer is recorded by adding to the list; a non-empty list afterwards means
	 * the user agreed.
	 */
	private boolean showQuestion(Shell shell, UISynchronize sync, final String title) {
		List<Boolean> container = new LinkedList<>();
		sync.syncExec(()-> {
			boolean result = MessageDialog.openQuestion(shell, Messages.Updates_DialogTitle, title);
			if(result) container.add(result);
		});
		return !container.isEmpty();
	}

	private void showInfo(Shell shell, UISynchronize sync, final String title) {
		sync.syncExec(()-> MessageDialog.openInformation(shell, Messages.Updates_DialogTitle, title));
	}


	
	/**
	 * Creates an Updater for the given monitor and shows the message for a failed environment,
	 * failed prerequisites or no updates. For an updateable status it asks before installing and
	 * again before restarting; any other status produces no dialog.
	 */
	private class UpdateRunnable implements IRunnableWithProgress {

		private UpdateService updateService;
		private Shell shell;
		private UISynchronize sync;
		private IWorkbench workbench;
		
		public UpdateRunnable(UpdateService updateService, IWorkbench workbench, Shell shell, UISynchronize sync) {
			this.updateService = updateService;
			this.workbench = workbench;
			this.shell = shell;
			this.sync = sync;
		}

		@Override
		public void run(IProgressMonitor monitor){
			
			Updater updater = updateService.create(monitor);
			UpdateStatus status = updater.checkForUpdates();
			
			if(status == UpdateStatus.ENVIRONMENT_FAILED) {
				showInfo(shell, sync, Messages.Updates_EnvironmentFailed);
				
			} else if(status == UpdateStatus.PREREQUISITES_FAILED) {
				showInfo(shell, sync, Messages.Updates_PrerequisitsFailed);
				
			} else if(status == UpdateStatus.NO_UPDATES) {
				showInfo(shell, sync, Messages.Updates_NoUpdatesFound);
				
			} else if(status == UpdateStatus.UPDATEABLE) {
				boolean update = showQuestion(shell, sync, Messages.Updates_NewUpdatesAvailable);
				
				if(update) {
					// Exceptions from installing or restarting go to UIUtil with a German title
					// instead of leaving the runnable.
					try {
						updater.installUpdates();
						boolean restart = showQuestion(shell, sync, Messages.Updates_RestartAfterUpdate);
						if(restart) sync.syncExec(()->updater.restartApplication(workbench));
					} catch (Exception e) {
						UIUtil.handleException(shell, "Anwendung aktualisieren", e);
					}
				}
			}
		}
	}
	
}
