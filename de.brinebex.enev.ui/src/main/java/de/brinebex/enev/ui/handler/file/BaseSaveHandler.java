package de.brinebex.enev.ui.handler.file;

import de.brinebex.enev.ui.handler.BaseHandler;
import de.brinebex.enev.ui.util.UIUtil;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Optional;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;

/**
 * Base handler for save commands
 */
public class BaseSaveHandler extends BaseHandler{
	
	
	/**
	 * determine if active
	 * @param window current window
	 * @return true if the application input state is dirty
	 */
	@CanExecute
	boolean canExecute(@Optional MWindow window){
		// The window is optional and may be null. Save commands are enabled only while UIUtil
		// reports the input as dirty.
		return UIUtil.isDirty(window);
	}
}
