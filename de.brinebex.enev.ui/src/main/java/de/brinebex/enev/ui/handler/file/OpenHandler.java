/*
 * A template for loading a project into the workbench. execute first confirms that unsaved changes
 * may be dropped, then asks for a file filtered by getExtension and loads it with load. It closes
 * any open project, makes the new one current, switches to the perspective for its certificate
 * type, saves all parts and finally calls loaded. Subclasses change the texts, the file filter,
 * the loading step and the final hook. Any exception along the way is shown to the user under the
 * confirm title.
 */
package de.brinebex.enev.ui.handler.file;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.projects.ProjectService;
import de.brinebex.enev.core.projects.data.ZipProject;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.ui.UIValidationState;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.handler.BaseHandler;
import de.brinebex.enev.ui.util.UIUtil;

import java.nio.file.Path;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.core.di.annotations.Optional;
import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.widgets.Shell;

/**
 * Oeffnet ein gespeichertes Projekt (*.da2024, Befehl {@code de.brinebex.enev.ui.command.open}) und wechselt in die
 * Perspektive seines Ausweistyps. Ungespeicherte Aenderungen des aktuellen Projekts muessen vorher bestaetigt werden.
 */
public class OpenHandler extends BaseHandler {

	@Execute
	public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell shell,
			@Optional @Named(IServiceConstants.ACTIVE_PART) MPart activePart, EPartService partService,
			EModelService modelService, MApplication application, IEventBroker eventBroker,
			UIValidationState validationState, UiState state, ProjectService projectService) {
		try {
			if (!confirmActionIfDirty(shell, (MWindow) application.getSelectedElement(), getConfirmTitle(),
					getConfirmText())) {
				return;
			}

			Path path = DialogUtil.selectFile(shell, true).withExtensionsFilter(getExtension()).show();
			// A null path means no file was chosen, so nothing changes.
			if (path == null) {
				return;
			}

			logger().info("[UI] Lade %s.", path);
			// The file is loaded before the old project is closed, so a failed load lands in the
			// catch with the current project still open and current.
			ZipProject project = load(projectService, path);
			if (state.isProjectOpened()) {
				projectService.closeProject(state.getProject());
			}
			// The state must hold the new project before the perspective switch, because the
			// switch receives the state and its parts show that project.
			state.changeProject(project);

			UIUtil.switchPerspective(UIUtil.getPerspectiveIdFromEnEVType(project.getType()), partService, modelService,
					activePart, application, eventBroker, validationState, state, true);
			// false saves the dirty parts without asking the user.
			partService.saveAll(false);
			// This runs last, after saveAll, so dirty flags that a subclass sets here are not
			// cleared by the save.
			loaded(application, modelService);
		} catch (Exception e) {
			UIUtil.handleException(shell, getConfirmTitle(), e);
		}
	}

	protected String getConfirmTitle() {
		return Messages.OpenHandler_confirmdialog_title;
	}

	protected String getConfirmText() {
		return Messages.OpenHandler_confirmdialog_text;
	}

	/**
	 * This is a filter pattern for the file dialog, not a bare extension.
	 */
	protected String getExtension() {
		return "*.da2024";
	}

	protected ZipProject load(ProjectService projectService, Path path) throws Exception {
		return projectService.openProjectFromProjectZip(path);
	}

	/**
	 * Nach dem Laden und dem Wechsel der Perspektive.
	 */
	protected void loaded(MApplication application, EModelService modelService) {
	}

}
