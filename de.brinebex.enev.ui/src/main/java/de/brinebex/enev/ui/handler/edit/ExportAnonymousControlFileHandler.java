/*
 * Exports an anonymised control file of the open project as XML. The project is saved first, the
 * user picks a target starting from a proposed path, then the EnEV service writes the file and a
 * success message is shown. Unlike certificate creation, this path skips input validation.
 */
package de.brinebex.enev.ui.handler.edit;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.projects.EnEVService;
import de.brinebex.enev.core.projects.ProjectService;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.ui.UIValidationState;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.handler.ProjectBaseHandler;
import de.brinebex.enev.ui.util.RcpService;
import de.brinebex.enev.ui.util.UIUtil;

import java.nio.file.Path;

import javax.inject.Named;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.widgets.Shell;

public class ExportAnonymousControlFileHandler extends ProjectBaseHandler {

	@Execute
	public void execute(EPartService partManager, IEclipseContext context,
			@Named(IServiceConstants.ACTIVE_SHELL) Shell shell, RcpService rcpService, EModelService modelService,
			MApplication application, @Named(IServiceConstants.ACTIVE_PART) MPart activePart,
			final UIValidationState validationService, final UiState state, final ProjectService projectService,
			final EnEVService enEVService) {

		try {
			// The export stops when the save command fails or leaves the project still saveable.
			if (!saveCurrentProject(rcpService)) {
				return;
			}

			// Zieldatei festlegen
			Path propose = projectService.proposeTargetPath(state.getProject(),
					ProjectService.TargetPathTypes.AnonymizedControlFile);

			Path target = DialogUtil.selectFile(shell, false).withExtensionsFilter("*.xml").withProposed(propose)
					.show();
			
			// A null result means no file was chosen, so nothing is written.
			if (target == null) {
				return;
			}

			// Abspeichern der Datei
			logger().info("[UI] Exportiere anonyme Kontrolldatei nach %s.", target);
			enEVService.exportAnonymousControlFile(state.getProject(), target);

			// Rückmeldung an den Benutzer
			DialogUtil.info()
					.withTitle(Messages.ExportAnonymousControlFile_exportSucceeded_title)
					.withMessage(Messages.ExportAnonymousControlFile_exportSucceeded_message).show();
		} catch (Exception e) {
			// Errors from proposing the path or from writing the file end up here and are shown
			// under the action's title.
			UIUtil.handleException(shell, "Anonyme Kontrolldatei exportieren", e);
		}
	}

}
