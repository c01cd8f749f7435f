package de.brinebex.enev.ui.handler.file;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.projects.ProjectService;
import de.brinebex.enev.core.projects.data.ZipProject;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.util.RcpService;
import de.brinebex.enev.ui.util.UIUtil;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.widgets.Shell;

/**
 * Speichert das aktuelle Projekt in seine Projektdatei (Befehl {@code org.eclipse.ui.file.save}).
 * 
 * Hat das Projekt noch keine Projektdatei, wird "Speichern unter" ausgefuehrt. Ist das Projekt bereits registriert und
 * signiert, wird vorher gewarnt: die gespeicherten Aenderungen sind nicht mehr signiert.
 */
public class SaveHandler extends BaseSaveHandler {

	@Execute
	public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell shell, EPartService partService,
			RcpService rcpService, UiState state, ProjectService projectService) {
		try {
			ZipProject project = state.getProject();
			// A project without a project file, for example a new or imported one, is routed to
			// Save As instead.
			if (project.getProjectFile() == null) {
				rcpService.executeCommand("de.brinebex.enev.ui.command.saveAsCommand");
				return;
			}

			if (project.isSigned()) {
				// Button index 0 is OK, and any other result cancels the save. The signed flag is
				// cleared only after the user confirms.
				if (DialogUtil.warning(shell).withMessage(Messages.SaveHandler_signedEnEVMsg)
						.withButtons(Messages.OK, Messages.UIUtil_cancel).show() != 0) {
					return;
				}
				project.setSigned(false);
			}

			logger().info("[UI] Speichere Projekt %s.", project.getProjectFile());
			projectService.saveProject(project);
			partService.saveAll(false);
		} catch (Exception e) {
			UIUtil.handleException(shell, "Projekt speichern", e);
		}
	}

}
