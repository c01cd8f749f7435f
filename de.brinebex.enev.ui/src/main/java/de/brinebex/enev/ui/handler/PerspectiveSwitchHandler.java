/*
 * Starts a new project and switches the workbench to the perspective that a subclass supplies.
 * execute asks for confirmation if the window has unsaved changes, closes any open project,
 * creates a new project when the perspective maps to an EnEV type, and then switches the
 * perspective. Subclasses provide getPerspective and may override canActivate to disable the
 * command.
 */
package de.brinebex.enev.ui.handler;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.projects.ProjectService;
import de.brinebex.enev.core.projects.data.Project;
import de.brinebex.enev.core.projects.data.ZipProject;
import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.ui.UIValidationState;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.util.UIUtil;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.widgets.Shell;

/**
 * Diese Oberklasse für alle Perspective-Switch Handler startet ein neues
 * Projekt des übergebenen Typens und wechselt die Perspective (inkl. Anzeigen
 * der Input-Part).
 */
public abstract class PerspectiveSwitchHandler extends BaseHandler {

	/**
	 * canExecute delegates to canActivate, so subclasses can control enablement without
	 * redeclaring the annotated method.
	 */
	@CanExecute
	public boolean canExecute(final UiState state) {
		return canActivate(state);
	}

	protected boolean canActivate(final UiState state) {
		return true;
	}

	@SuppressWarnings("restriction")
	@Execute
	public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell shell,
			@Named(IServiceConstants.ACTIVE_PART) MPart activePart, EPartService partManager,
			EModelService modelService, MApplication application, MDirtyable dirty, IEventBroker eventBroker,
			UIValidationState validationState, UiState state, ProjectService projectService) {

		try {
			String targetPerspectiveId = getPerspective(state);

			// Cancelling the confirmation returns before anything is closed, so the current
			// project stays open and untouched.
			if (!confirmActionIfDirty(shell, (MWindow) application.getSelectedElement(),
					Messages.PerspectiveSwitchHandler_title, Messages.PerspectiveSwitchHandler_text)) {
				return;
			}

			logger().info("[UI] Starte neues Project (%s).", targetPerspectiveId);

			if (state.isProjectOpened()) {
				Project project = state.getProject();
				projectService.closeProject(project);
				// Clearing the state keeps it from pointing at a closed project when no new
				// project is created below.
				state.changeProject(null);
			}

			EnEVType typeForPerspective = UIUtil.getEnEVTypeForPerspective(targetPerspectiveId);
			// A perspective without an EnEV type leaves no project open, but the switch below
			// still happens.
			if (typeForPerspective != null) {
				ZipProject newProject = projectService.newProject(typeForPerspective);
				state.changeProject(newProject);
			}

			UIUtil.switchPerspective(targetPerspectiveId, partManager, modelService, activePart, application, eventBroker,
					validationState, state, true);
		} catch (Exception e) {
			// Any failure, including one from closing or creating a project, is shown to the user
			// instead of propagating.
			UIUtil.handleException(shell, "Neues Projekt", e);
		}
	}

	protected abstract String getPerspective(final UiState state);

}
