/*
 * Abstract base for handlers that create certificate PDFs. On top of the save and error helpers in
 * EnEVBaseHandler, it chooses the input XML file, checks the UI for invalid parts with feedback to
 * the user, and derives the PDF file name. It also defines the file-name suffix constants that
 * subclasses use.
 */
package de.brinebex.enev.ui.handler.edit;

import de.brinebex.enev.core.ProjectManager;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.settings.EnEVSettingsService;
import de.brinebex.enev.model.EnEVSettings;
import de.brinebex.enev.model.exceptions.EnEVBaseException;
import de.brinebex.enev.ui.handler.EnEVBaseHandler;
import de.brinebex.enev.ui.parts.EnEVDataBasePart;
import de.brinebex.enev.ui.util.PerspectiveUtil;
import de.brinebex.enev.ui.util.UIUtil;
import de.brinebex.enev.ui.util.UIValidationUtil;
import de.brinebex.enev.ui.validator.UIValidationBindings;

import java.io.File;
import java.util.List;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

public abstract class EnEVCertificateHandler extends EnEVBaseHandler {

    /**
     * Appended to the default file name when a preview is requested and no project file exists.
     */
    protected static final String PREVIEW_SUFFIX = "_Vorschau";
    protected static final String TEMPORARILY_SUFFIX = "_Vorläufig";

    /**
     * The workspace XML takes priority, with the external file as the fallback; the returned path
     * is not checked again, so it may point to a file that does not exist.
     */
    protected String getProjectXmlFile(ProjectManager projectMgr, EnEVSettings settings) {
        String xml = projectMgr.getProjectWorkspaceXmlFile();
        if (!new File(xml).exists()) {
            xml = settings.getExternalXmlFile("");
        }
        return xml;
    }

    protected boolean isCurrentUiValid(Shell shell, MApplication application, EModelService modelService,
            EPartService partService,
            MPart activePart, UIValidationBindings validationService) {
        // Validierung der UI
        List<EnEVDataBasePart> invalidParts = UIValidationUtil.validateAllParts(application, modelService, partService,
                validationService);
        // On invalid parts the user sees a dialog, the next invalid part is activated, and false
        // tells the caller to stop; the previously active part is not restored in this case.
        if (invalidParts != null && invalidParts.size() > 0) {
            UIUtil.openOkDialog(shell, Messages.CreateEnergyCertificateHandler_dialogRequiredFields_title,
                    Messages.CreateEnergyCertificateHandler_dialogRequiredFields_message, SWT.ICON_ERROR);
            PerspectiveUtil.activateNextInvalidPart(application, partService, modelService, activePart, invalidParts);
            return false;
        }
        // Zurückspringen auf den aktiven Part
        partService.activate(activePart);
        return true;
    }

    /**
     * With a project file, the extension is replaced by ".pdf" whether or not preview is set, so
     * "Haus.enev" becomes "Haus.pdf". Without one, the default folder is joined straight to
     * "Energieausweis", then "_Vorschau" when preview is set, then ".pdf". For example, a preview
     * gives "Energieausweis_Vorschau.pdf".
     */
    protected String assemblePdfFilename(EnEVSettingsService settingsService, ProjectManager projectMgr,
            boolean preview) throws EnEVBaseException {
        String path = settingsService.loadSettings().getProjectFile("");
        if (!path.isEmpty()) {
            path = path.substring(0, path.lastIndexOf(".")) + (".pdf");
        } else {
            path = projectMgr.getDefaultProjectFolder()
                    + "Energieausweis"
                    + (preview ? PREVIEW_SUFFIX : "")
                    + ".pdf";
        }
        return path;
    }

}
