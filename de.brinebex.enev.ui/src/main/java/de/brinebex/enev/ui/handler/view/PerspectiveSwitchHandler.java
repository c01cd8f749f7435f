/*
 * Switches the workbench to another perspective on behalf of concrete handler subclasses. A switch
 * to the perspective that is already active does nothing. When the selected window holds changed
 * input, the user must confirm before anything happens. Transient settings are then cleared and
 * the switch itself is delegated to PerspectiveUtil.
 */
package de.brinebex.enev.ui.handler.view;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.services.EnEVDataService;
import de.brinebex.enev.core.settings.EnEVSettingsService;
import de.brinebex.enev.ui.util.PerspectiveUtil;
import de.brinebex.enev.ui.util.UIUtil;
import de.brinebex.enev.ui.validator.UIValidationBindings;

import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.widgets.Shell;

public abstract class PerspectiveSwitchHandler {

  protected void switchPerspective(Shell shell, String targetPerspectiveId, EPartService partService,
      EModelService modelService, MApplication application, EnEVDataService model, MDirtyable dirty,
      IEventBroker eventBroker, UIValidationBindings validationService, EnEVSettingsService settingsService) {

    // Returning here skips both the confirmation dialog and the settings reset, so reselecting the
    // current perspective changes nothing.
    if (PerspectiveUtil.isSamePerspective(modelService, application, targetPerspectiveId)) {
      return;
    }


    // The cast requires the application's selected element to be an MWindow; the dirty check
    // covers the input state of that window.
    boolean anyInputWasChanged = UIUtil.isApplicationInputStateDirty((MWindow) application.getSelectedElement());

    // unsaved input: only switch if the user confirms with the first button
    if (anyInputWasChanged && UIUtil.openYesNoDialog(shell, Messages.PerspectiveSwitchHandler_title,
        Messages.PerspectiveSwitchHandler_text, 5) != 0) {
      return;
    }

    // Transient settings are cleared only once the switch is certain, so a cancelled dialog leaves
    // them untouched; the reset also happens before the target perspective is built.
    settingsService.getSettings().resetTransientSettings();
    PerspectiveUtil.switchPerspective(targetPerspectiveId, partService, modelService, application, eventBroker,
        validationService, settingsService, true, model);
  }
}
