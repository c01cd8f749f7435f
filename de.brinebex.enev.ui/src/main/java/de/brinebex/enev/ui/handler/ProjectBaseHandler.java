/*
 * Shared base for handlers that act on an open project; the command is enabled only while a
 * project is open. Subclasses call saveCurrentProject to persist edits through the workbench save
 * command. They call isCurrentUiValid to validate every input part and, on failure, show an error
 * and jump to the next invalid part.
 */
package de.brinebex.enev.ui.handler;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.ui.UIValidationState;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.RcpService;
import de.brinebex.enev.ui.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.widgets.Shell;

public class ProjectBaseHandler extends BaseHandler {

	@CanExecute
	public boolean canExecute(final UiState state) {
		return state.isProjectOpened();
	}

	/**
	 * Versucht das aktive Projekt erst zu speichern, bevor z.B. eine Bestätigung
	 * durchgeführt wird.
	 *
	 * Falls dabei Probleme auftreten, wird die Ausführung über 'return false'
	 * abgebrochen.
	 */
	protected boolean saveCurrentProject(RcpService rcpService) {

		// Zunächst Projekt aktuell halten
		if (rcpService.canExecuteCommand("org.eclipse.ui.file.save")) {
			// If the save command runs but throws, the error is logged and false stops the caller.
			try {
				rcpService.executeCommand("org.eclipse.ui.file.save");
			} catch (Exception e) {
				logger().error(e, "[UI] Fehler beim Ausführen des Speichern-Befehls.");
				return false;
			}
		}

		// Success means the save command is no longer executable afterwards; if it could not run
		// in the first place, that also counts as success.
		return !rcpService.canExecuteCommand("org.eclipse.ui.file.save");
	}

	protected boolean isCurrentUiValid(Shell shell, MApplication application, EModelService modelService,
			EPartService partService, MPart activePart, UIValidationState validationService) {

		// Dann eins nach dem anderen "aufmachen" und Validations durchführen
		List<DataBasePart> invalidParts = validateAllParts(application, modelService, partService, validationService);

		if (!invalidParts.isEmpty()) {
			DialogUtil.error(shell).withTitle(Messages.CreateEnergyCertificateHandler_dialogRequiredFields_title)
					.withMessage(Messages.CreateEnergyCertificateHandler_dialogRequiredFields_message).show();
			UIUtil.activateNextInvalidPart(application, partService, modelService, activePart, invalidParts);
			return false;
		} else {
			// When every part is valid, focus returns to the part that was active before
			// validation activated all the others.
			partService.activate(activePart);
		}

		return true;
	}

	private List<DataBasePart> validateAllParts(MApplication application, EModelService modelService,
			EPartService partService, UIValidationState validationService) {

		List<DataBasePart> invalidParts = new ArrayList<>();
		// Every part is activated before the loop, so the validation below runs against parts that
		// have been opened.
		UIUtil.activateAllParts(application, modelService, partService);

		for (DataBasePart part : validationService.getParts()) {
			final boolean valid = validationService.validate(part);
			if (!valid) {
				// Invalid parts have their root composite updated and refreshed and are collected
				// in the order getParts returns them.
				UIUtil.updateAndRefreshRoot(part.getRootComposite());
				invalidParts.add(part);
			}
		}

		return invalidParts;
	}

}
