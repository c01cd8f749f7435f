/*
 * Opens the folder that holds the application log through SystemUtil after logging its path. It
 * does nothing when no log file path is known, and if opening fails it shows an info dialog naming
 * the folder.
 */
package de.brinebex.enev.ui.handler.help;

import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.common.logging.LoggingUtil;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.core.util.SystemUtil;

import java.nio.file.Path;

import org.eclipse.e4.core.di.annotations.Execute;

public class DisplayLogFileHandler implements HasLogger {

	@Execute
	public void execute() {
		Path logFolder = getLogFile();
		if(logFolder != null) {
			logger().info("[UI] Öffne Log-Datei %s", logFolder);
			openLogFolder(logFolder);
		}
	}

	private void openLogFolder(Path folder) {
		try {
			SystemUtil.openFolder(folder);
		} catch (Exception e) {
			DialogUtil.info()
				.withTitle(Messages.DisplayLogFileHandler_ShowLogFailed_title)
				.withMessage(Messages.DisplayLogFileHandler_ShowLogFailed_message, folder.toString()).
				show();	
		}
	}

	/**
	 * Returns the directory containing the log file as an absolute path, or null when LoggingUtil
	 * reports no log file.
	 */
	private Path getLogFile() {
		Path logFile = LoggingUtil.getPathToLogfile();
		return logFile != null ? logFile.toAbsolutePath().getParent() : null;
	}
}
