/*
 * Opens a separate 1024 by 768 workbench window that holds one non-closable part showing
 * anonymised EnEV data; the window and part are built in code through the model service. The
 * window is placed 100 pixels right of and below the active shell and is shown by adding it to the
 * application.
 */
package de.brinebex.enev.ui.handler.edit;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.ui.handler.ProjectBaseHandler;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.widgets.Shell;

public class DisplayAnonEnEVDataHandler extends ProjectBaseHandler {

	@Execute
	public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell shell, EModelService modelService, MApplication application, EPartService partManager) {
		try {
			logger().info("[UI] Zeige anonyme Kontrolldateien.");

			MWindow window = (MWindow) modelService.createModelElement(MWindow.class);
			window.setWidth(1024);
			window.setHeight(768);
			window.setX(shell.getLocation().x + 100);
			window.setY(shell.getLocation().y + 100);
			window.setLabel(Messages.DisplayAnonEnEVDataHandler_title);
			window.setIconURI("platform:/plugin/de.brinebex.enev.ui/icons/Icon_EnEV_32x32.png");
			MPart mPart = (MPart) modelService.createModelElement(MPart.class);
			mPart.setElementId("de.brinebex.enev.ui.part.displayanonenevdata");
			mPart.setCloseable(false);
			// The part's content class is loaded from this bundleclass URI, so the URI must name
			// an existing class in the UI bundle.
			mPart.setContributionURI("bundleclass://de.brinebex.enev.ui/de.brinebex.enev.ui.parts.help.DisplayAnonEnEVDataPart");
			window.getChildren().add(mPart);
			// Added last, after the part is attached, so the window is rendered with its content
			// already in place.
			application.getChildren().add(window);
		} catch (Exception ex) {
			// Any exception is logged as a browser-widget failure and reported with a generic
			// error dialog.
			logger().error(ex, "SWT-Browser-Widget could not be opened!");
			DialogUtil.error(shell).withTitle(Messages.DisplayAnonEnEVDataHandler_errorTitle)
				.withMessage(Messages.DisplayAnonEnEVDataHandler_errorMessage).show();
		}
	}

}
