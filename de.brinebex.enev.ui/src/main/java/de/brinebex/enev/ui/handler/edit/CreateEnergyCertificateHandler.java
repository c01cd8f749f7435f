/*
 * Finalises the open project into a registered energy certificate and produces its PDF. If the
 * project is already signed and the window has no unsaved changes, execute only asks for a target
 * and regenerates the PDF. Otherwise it runs a fixed chain: validate all input parts, save,
 * confirm with the user, ensure DIBt credentials, ask for a PDF location, register, transmit
 * control data if requested, then create and show the PDF and report the registration number. A
 * false result or a null path at any step ends the command without a message; exceptions go to
 * UIUtil.handleException.
 */
package de.brinebex.enev.ui.handler.edit;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.core.dibt.dto.RegistrationResult;
import de.brinebex.enev.core.dibt.exceptions.DibtControlFileUploadException;
import de.brinebex.enev.core.dibt.exceptions.DibtServiceException;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.projects.EnEVPdfService;
import de.brinebex.enev.core.projects.EnEVService;
import de.brinebex.enev.core.projects.ProjectService;
import de.brinebex.enev.core.projects.data.ZipProject;
import de.brinebex.enev.core.settings.Settings;
import de.brinebex.enev.core.settings.enums.DibtTransmissionMode;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.core.xml.XmlServiceException;
import de.brinebex.enev.ui.UIValidationState;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.dialogs.CreateCertificateInformationDialog;
import de.brinebex.enev.ui.handler.ProjectBaseHandler;
import de.brinebex.enev.ui.util.RcpService;
import de.brinebex.enev.ui.util.UIUtil;

import java.nio.file.Path;

import javax.inject.Named;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;

public class CreateEnergyCertificateHandler extends ProjectBaseHandler {

	@Execute
	public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell shell, MWindow window, RcpService rcpService,
			MApplication application, IEclipseContext context, EModelService modelService, EPartService partManager,
			@Named(IServiceConstants.ACTIVE_PART) MPart activePart, final UIValidationState validationService,
			final EnEVPdfService pdfService, final EnEVService enEVService, MDirtyable dirty, UiState state,
			final ProjectService projectService) {

		try {
			// Falls bereits die Kontrolldatei erzeugt wurde, dann wird direkt das PDF
			// erzeugt
			if (state.isSigned() && !UIUtil.isDirty(window)) {

				logger().info("[UI] Erzeuge PDF von bereits finalisiertem Projekt.");

				// Pfad zum Speichern der PDF-Datei abfragen
				Path target = askSavePdfLocation(shell, projectService.proposeTargetPath(state.getProject(), ProjectService.TargetPathTypes.FinalPdf));
				// A null path ends the command without creating a PDF.
				if (target == null) {
					return;
				}

				pdfService.createCertificate(state.getProject(), target);
				pdfService.displayDocument(target, state.getProjectSettings().getPdfOpenMode());

				return;
			}

			logger().info("[UI] Starte Finalisierung des Projekts..");

			// UI auf Vollständigkeit prüfen
			if (!isCurrentUiValid(shell, application, modelService, partManager, activePart, validationService)) {
				return;
			}

			// Aktuelles Projekt speichern
			if (!saveCurrentProject(rcpService)) {
				return;
			}

			// Register durchführen?
			if (!askUserToContinueWithTheRegistration(shell, state)) {
				return;
			}

			if (!ensureDibtCredentials(rcpService, state)) {
				return;
			}

			// Pfad zum Speichern der PDF-Datei abfragen
			Path target = askSavePdfLocation(shell, projectService.proposeTargetPath(state.getProject(), ProjectService.TargetPathTypes.FinalPdf));
			if (target == null) {
				return;
			}

			// Registrieren eines neuen Ausweis
			RegistrationResult result = enEVService.registerCertificate(state.getProject());
			// The control-file request comes from the registration result; the upload or the
			// manual-upload warning happens before the PDF is written.
			if (result.isControlFileRequested()) {
				transmitControlDataToDibt(shell, state, enEVService);
			}

			// Abschließend PDF anzeigen ...
			pdfService.createCertificate(state.getProject(), target);
			pdfService.displayDocument(target, state.getProjectSettings().getPdfOpenMode());

			// Abschließend Rückmeldung geben
			DialogUtil.info(shell).withMessage("Registriernummer %s wurde erfolgreich bezogen", result.getRegistrationNumber())
					.show();
			
			// Warnung anzeigen, falls nur noch wenige Registrierungen übrig sind
			if (result.getRemaining() < 5) {
				DialogUtil.warning(shell).withMessage("Sie haben noch %d verbleibende Registrierungen",
						result.getRemaining()).show();
			}
		} catch (Exception e) {
			UIUtil.handleException(shell, "Registrieren des Energieausweises", e);
		}
	}

	/**
	 * If the user name or password is blank, the settings command is run so both can be entered,
	 * and the same Settings instance fetched beforehand is checked again. It returns true only
	 * when both values are non-blank after that.
	 */
	private boolean ensureDibtCredentials(RcpService rcpService, UiState state) throws RcpService.CommandException {
		Settings settings = state.getProjectSettings();
		if (StringUtils.isBlank(settings.getDibtUser()) || StringUtils.isBlank(settings.getDibtPassword())) {
			rcpService.executeCommand("de.brinebex.enev.ui.command.settings");
		}

		if (StringUtils.isNotBlank(settings.getDibtUser()) && StringUtils.isNotBlank(settings.getDibtPassword())) {
			return true;
		}

		return false;
	}

	/**
	 * Shows the file dialog filtered to *.pdf with the proposed path preset; both callers end the
	 * command on a null result.
	 */
	private Path askSavePdfLocation(Shell shell, Path proposed) {
		return DialogUtil.selectFile(shell, false).withExtensionsFilter("*.pdf").withProposed(proposed).show();
	}

	/**
	 * The information dialog appears only when the project settings enable it; when it is
	 * disabled, registration goes ahead without asking. Any result other than OK stops the
	 * command.
	 */
	private boolean askUserToContinueWithTheRegistration(Shell shell, UiState state) {
		if (!state.getProjectSettings().isShowCertificationInfo()) {
			// Benutzer wünscht keine Bestätigung mehr, also machen wir einfach weiter
			return true;
		}

		CreateCertificateInformationDialog dialog = new CreateCertificateInformationDialog(shell);
		if (dialog.open() != Window.OK) {
			return false;
		}

		return true;
	}

	/**
	 * Reads the transmission mode from the GUI settings, not the project settings. ON_DEMAND
	 * uploads the control data and informs the user; any other mode only logs and warns that the
	 * file must be uploaded manually on the DIBt website. Exceptions from the upload reach the
	 * catch in execute after registration has already happened, so the PDF is then not created.
	 */
	private void transmitControlDataToDibt(Shell shell, UiState state, final EnEVService enEVService)
			throws DibtServiceException, DibtControlFileUploadException, XmlServiceException {

		logger().info("[UI] Kontrolldatei wurde angefordert.");

		final ZipProject project = state.getProject();
		final Settings settings = state.getGuiSettings();

		// Übertragen der Kontrolldaten ...
		if (settings.getDibtTransmissionMode() == DibtTransmissionMode.ON_DEMAND) {
			enEVService.transmitControlData(project);

			DialogUtil.info(shell).withTitle(Messages.CreateEnergyCertificateHandler_dialogTransmissionHint_title)
					.withMessage(
							"Für diesen Ausweis wurde die Kontrolldatei seitens des DIBt angefordert und übermittelt.")
					.show();
		} else {
			logger().warn("[UI] Übermittlung der Kontrolldatei soll manuell erfolgen!");

			DialogUtil.warning(shell).withTitle(Messages.CreateEnergyCertificateHandler_dialogTransmissionHint_title)
					.withMessage(
							"Für diesen Ausweis wurde die Kontrolldatei seitens des DIBt angefordert, der automatische Upload wurde in den Einstellungen allerdings deaktiviert. Die entsprechende Kontrolldatei muss manuell über die Webseite des DIBt hochgeladen werden.")
					.show();
		}
	}

}
