/*
 * Enabled only while a project is open. execute proposes a target path, writes the project there
 * with saveProjectAs and closes the old project. It then makes the returned project current and
 * switches perspective so the parts show it, and saves all parts without asking. A cancelled file
 * dialog changes nothing, and any exception is reported to the user.
 */
package de.brinebex.enev.ui.handler.file;

import de.brinebex.enev.core.projects.ProjectService;
import de.brinebex.enev.core.projects.data.ZipProject;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.ui.UIValidationState;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.util.UIUtil;

import java.nio.file.Path;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.core.di.annotations.Optional;
import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.widgets.Shell;

/**
 * Speichert das aktuelle Projekt unter einer neuen Projektdatei (Befehl
 * {@code de.brinebex.enev.ui.command.saveAsCommand}) und arbeitet danach mit dieser weiter.
 */
public class SaveAsHandler extends BaseSaveHandler {

	@CanExecute
	public boolean canExecute(UiState state) {
		return state.isProjectOpened();
	}

	@Execute
	public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell shell,
			@Optional @Named(IServiceConstants.ACTIVE_PART) MPart activePart, EPartService partService,
			EModelService modelService, MApplication application, IEventBroker eventBroker,
			UIValidationState validationState, UiState state, ProjectService projectService) {
		try {
			ZipProject project = state.getProject();
			// The proposed path comes from ProjectService for the project target type; the user
			// may change it before confirming.
			Path target = DialogUtil.selectFile(shell, false).withExtensionsFilter("*.da2024")
					.withProposed(projectService.proposeTargetPath(project, ProjectService.TargetPathTypes.Project))
					.show();
			if (target == null) {
				return;
			}

			logger().info("[UI] Speichere Projekt unter %s.", target);
			// The old project is closed only after saveProjectAs returns, so a failed save throws
			// into the catch with the old project still open and current.
			ZipProject saved = projectService.saveProjectAs(project, target);
			projectService.closeProject(project);
			state.changeProject(saved);

			// die Parts an die Daten des neu geoeffneten Projekts binden
			UIUtil.switchPerspective(UIUtil.getPerspectiveIdFromEnEVType(saved.getType()), partService, modelService,
					activePart, application, eventBroker, validationState, state, true);
			// false saves the dirty parts without asking the user.
			partService.saveAll(false);
		} catch (Exception e) {
			UIUtil.handleException(shell, "Projekt speichern unter", e);
		}
	}

}
