/*
 * Opens help in a separate workbench window that is built at run time from new model elements. The
 * handler creates a window and places one non-closeable part in it, whose contribution URI loads
 * HelpBrowserPart. It then adds the window to the application's children, which is what makes the
 * workbench render it. Any exception along the way is logged and reported in an error dialog that
 * names the help index file.
 */
package de.brinebex.enev.ui.handler.help;

import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.ui.parts.help.HelpBrowserPart;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.widgets.Shell;

public class HelpHandler implements HasLogger{

	@Execute
	public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell shell,  EModelService modelService,
			MApplication application,  EPartService partService){
		try {
			MWindow window = (MWindow)modelService.createModelElement(MWindow.class);
			window.setWidth(800);
			window.setHeight(600);
			// Offsets the window 100 pixels right and down from the active shell, so a shell at
			// (50, 40) gives a window at (150, 140).
			window.setX(shell.getLocation().x + 100);
			window.setY(shell.getLocation().y + 100);
			window.setLabel(Messages.HelpHandler_title);
			window.setIconURI("platform:/plugin/de.brinebex.enev.ui/icons/help_32x32.png"); //$NON-NLS-1$
			MPart mPart = (MPart)modelService.createModelElement(MPart.class);
			mPart.setElementId("de.brinebex.enev.ui.part.help"); //$NON-NLS-1$
			mPart.setCloseable(false);
			mPart.setContributionURI("bundleclass://de.brinebex.enev.ui/de.brinebex.enev.ui.parts.help.HelpBrowserPart"); //$NON-NLS-1$
			window.getChildren().add(mPart);
			application.getChildren().add(window);
		} catch (Exception e) {
			logger().error(e, "SWT-Browser-Widget could not be opened!! - ");
			DialogUtil.error(shell)
					.withTitle(Messages.HelpHandler_ErrorTitle)
					.withMessage(Messages.HelpHandler_ErrorMessage + HelpBrowserPart.HELP_INDEX_FILE)
					.show();
		}
	}
}
