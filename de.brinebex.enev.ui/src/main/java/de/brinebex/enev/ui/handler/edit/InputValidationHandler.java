/*
 * Checks the open project's input in two stages and shows a success message only if both pass.
 * First every input part is validated, and the user is sent to the next invalid one; then the EnEV
 * service validates the model data. Nothing is saved or registered.
 */
package de.brinebex.enev.ui.handler.edit;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.projects.EnEVService;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.ui.UIValidationState;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.handler.ProjectBaseHandler;
import de.brinebex.enev.ui.util.UIUtil;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.widgets.Shell;

public class InputValidationHandler extends ProjectBaseHandler {

	@Execute
	public void execute(@Named(IServiceConstants.ACTIVE_SHELL) final Shell shell, final MApplication application,
			final EModelService modelService, final EPartService partService,
			@Named(IServiceConstants.ACTIVE_PART) final MPart activePart, final UIValidationState validationState,
			final UiState state, final EnEVService enevService) {

		try {
			logger().info("[UI] Validiere Eingabemasken.");

			// UI auf Vollständigkeit prüfen
			if (!isCurrentUiValid(shell, application, modelService, partService, activePart, validationState)) {
				return;
			}

			// Validiere gegen Schema
			if (!validateCurrentModelAgainstSchema(shell, state, enevService)) {
				return;
			}

			// Erfolgsmeldung anzeigen
			DialogUtil.info(shell).withMessage(Messages.InputValidationHandler_successMessage).show();
		} catch (Exception e) {
			UIUtil.handleException(shell, "Daten validieren", e);
		}
	}

	/**
	 * Catches validation failures itself and shows them, returning false so execute skips the
	 * success message; the outer catch in execute handles only other errors.
	 */
	private boolean validateCurrentModelAgainstSchema(Shell shell, UiState state, EnEVService enevService) {
		try {
			enevService.validateModelData(state.getData());
			return true;
		} catch (Exception e) {
			UIUtil.handleException(shell, "Validiere Eingabedaten", e);
			return false;
		}
	}

}
