/*
 * Base for command handlers: it logs through HasLogger and asks the user to confirm before work
 * that would discard unsaved window changes.
 */
package de.brinebex.enev.ui.handler;

import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.ui.util.UIUtil;

import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.swt.widgets.Shell;

public abstract class BaseHandler implements HasLogger {

	protected boolean confirmActionIfDirty(Shell shell, MWindow window, String title, String message) {
		if (UIUtil.isDirty(window)) {
			// A show() result of 0 counts as confirmed; any other result cancels the action.
			if (DialogUtil.confirm(shell).withTitle(title).withMessage(message).show() != 0) {
				return false;
			}
		}

		return true;
	}

}
