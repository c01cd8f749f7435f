/*
 * Command handler that renders a checklist PDF for the current project, enabled only while the
 * residential "easy" perspective is active. On execution it validates all parts, fills in the
 * software version if it is blank, saves the project and asks the user for a destination. It then
 * chooses the input XML and has EnEVManager create the PDF and display it. A failed save or a
 * cancelled dialog ends the run without any PDF. An EnEVBaseException caused by a
 * FileNotFoundException is rethrown as a write-file error.
 */
package de.brinebex.enev.ui.handler.edit;

import de.brinebex.enev.core.EnEVManager;
import de.brinebex.enev.core.ProjectManager;
import de.brinebex.enev.core.Version;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.services.EnEVDataService;
import de.brinebex.enev.core.settings.EnEVSettingsService;
import de.brinebex.enev.model.EnEVSettings;
import de.brinebex.enev.model.exceptions.EnEVBaseException;
import de.brinebex.enev.model.exceptions.ErrorCode;
import de.brinebex.enev.ui.parts.EnEVDataBasePart;
import de.brinebex.enev.ui.util.PerspectiveUtil;
import de.brinebex.enev.ui.util.UIUtil;
import de.brinebex.enev.ui.util.UIValidationUtil;
import de.brinebex.enev.ui.validator.UIValidationBindings;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import javax.inject.Named;

import org.apache.log4j.Logger;
import org.eclipse.e4.core.commands.ECommandService;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

public class CreateEnevEasyChecklist extends EnEVCertificateHandler {

    /**
     * Passed to saveCurrentProject, so save failures are logged under this class.
     */
    protected Logger log = Logger.getLogger(CreateEnevEasyChecklist.class);

    @CanExecute
    public boolean canExecute(MApplication application, EModelService modelService) {
        // Outside that perspective the command is disabled and execute is not called.
        return PerspectiveUtil.isActivePerspective(application, modelService, "de.brinebex.enev.ui.perspective.residential.easy");
    }

    @Execute
    public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell shell, EnEVManager enevMgr,
            ECommandService commandService, EnEVDataService model, ProjectManager projectMgr, MApplication application,
            IEclipseContext appCtx, EModelService modelService, EPartService partService,
            @Named(IServiceConstants.ACTIVE_PART) MPart activePart, UIValidationBindings validationService,
            EnEVSettingsService settingsService, MDirtyable dirty) throws EnEVBaseException {

        // Validates every part through UIValidationUtil without showing a dialog or switching
        // parts.
        boolean dataisValid = validateCurrentState(application, modelService, partService, validationService);
        createEnevEasyChecklist(dataisValid, shell, enevMgr, commandService, model, projectMgr, settingsService, dirty,
                appCtx, application, modelService);
    }

    private boolean validateCurrentState(MApplication application, EModelService modelService, EPartService partService,
            UIValidationBindings validationService) {
        List<EnEVDataBasePart> invalidParts = UIValidationUtil.validateAllParts(application, modelService, partService,
                validationService);
        // A null result counts the same as an empty list, meaning no invalid parts.
        return invalidParts == null || invalidParts.isEmpty();
    }

    private void createEnevEasyChecklist(boolean dataIsValid, Shell shell, EnEVManager enevMgr,
            ECommandService commandService, EnEVDataService model, ProjectManager projectMgr,
            EnEVSettingsService settingsService, MDirtyable dirty, IEclipseContext appCtx, MApplication application,
            EModelService modelService) throws EnEVBaseException {
        try {
            // check if version is set, if not, set the program version as
            // generator
            checkSoftwareVersion(model, dirty);

            // Runs after checkSoftwareVersion, which marks the part dirty, so the save that
            // follows can include the filled-in version. On false, saveCurrentProject has already
            // logged the failure or shown its dialog, so the method simply returns.
            boolean saved = saveCurrentProject(shell, commandService, log, settingsService);
            if (!saved) {
                return;
            }

            String proposedDestination = getProposedFilename(settingsService, projectMgr);
            // Splits the proposed path into a file name and a folder to preset the dialog; a null
            // result means the user cancelled.
            String chosenDestination = askUserForSaveLocation(shell, proposedDestination);

            if (chosenDestination == null) {
                // Abbruch durch Nutzer
                return;
            }

            // The settings are loaded again after the save, so they reflect any project file path
            // the save just set.
            EnEVSettings settings = settingsService.loadSettings();
            // The external XML file takes priority here, and the workspace XML is used only when
            // that file does not exist, which is the reverse of the order in getProjectXmlFile.
            String input = settings.getExternalXmlFile("");
            if (!new File(input).exists()) {
                input = projectMgr.getProjectWorkspaceXmlFile();
            }

            // EnEVManager returns the path of the file it wrote, which is then opened the way the
            // pdf open mode setting says.
            String outputPath = enevMgr.createEnevEasyChecklistPdf(input, chosenDestination, settings);
            enevMgr.displayPdf(outputPath, settings.getPdfOpenMode());

        } catch (EnEVBaseException e) {
            // A missing or unwritable file is rethrown as WRITE_FILE_ERROR with the save-failure
            // message, keeping the original cause; all other EnEVBaseExceptions pass through
            // unchanged.
            if (e.getCause() instanceof FileNotFoundException) {
                throw new EnEVBaseException(ErrorCode.WRITE_FILE_ERROR,
                        Messages.SaveAsHandler_failureWhileSavingProject_message, e.getCause());
            } else {
                throw e;
            }
        }
    }

    /**
     * With a project file, its extension is replaced, so "C:/proj/Haus.enev" becomes
     * "C:/proj/Haus_Checkliste.pdf". Without one, the default project folder is joined straight
     * onto "Energieausweis_Checkliste.pdf", so the folder string must end with a separator.
     */
    private String getProposedFilename(EnEVSettingsService settingsService, ProjectManager projectMgr)
            throws EnEVBaseException {
        String path = settingsService.loadSettings().getProjectFile("");
        if (!path.isEmpty()) {
            return path.substring(0, path.lastIndexOf("."))
                    + "_Checkliste.pdf";
        } else {
            // Standardname im Projektordner, wenn noch keine Projektdatei existiert
            return projectMgr.getDefaultProjectFolder()
                    + "Energieausweis"
                    + "_Checkliste.pdf";
        }
    }

    private String askUserForSaveLocation(Shell shell, String projectLocation) {
        File location = new File(projectLocation);
        // Opens a save dialog limited to *.pdf, preset to the proposed file name and its parent
        // folder.
        return UIUtil.openEnEVFileDialog(shell, SWT.SAVE, new String[] { "*.pdf" }, location.getName(),
                location.getParent());
    }

    private void checkSoftwareVersion(EnEVDataService model, MDirtyable dirty) {
        String softwareVersion = model.getEnEVData().getEnergieausweisDaten()
                .getSoftwareherstellerProgrammVersion();
        // A blank or whitespace-only version is replaced with the about text plus the core
        // version, and the part is marked dirty so the change counts as unsaved.
        if (softwareVersion == null || softwareVersion.trim().equals("")) {
            model.getEnEVData().getEnergieausweisDaten()
                    .setSoftwareherstellerProgrammVersion(
                            Messages.AboutHandler_text + " " + Version.getCoreVersionString());
            dirty.setDirty(true);
        }
    }

}
