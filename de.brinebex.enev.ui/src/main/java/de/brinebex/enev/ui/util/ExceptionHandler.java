/*
 * Wraps a failed action's exception for display. The constructor picks the user message, falling
 * back to the exception's code description or a generic German text, and logs the error right
 * away. show() is optional and opens an error dialog titled after the action, with the exception
 * message appended as details.
 */
package de.brinebex.enev.ui.util;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.common.exceptions.HasExceptionCode;
import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.util.DialogUtil;

import org.eclipse.swt.widgets.Shell;

public class ExceptionHandler implements HasLogger {

	private Shell shell;
	
	private String action;
	
	private String message;
	
	private String details;
	
	private String code;
	
	private Exception exception;
	
	public ExceptionHandler(Shell shell, String action, String message, Exception exception) {
		this.shell = shell;
		this.action = action;
		this.message = message;
		this.exception = exception;
		// The exception must be non-null here; details stay null when the exception carries no
		// message, and the dialog then drops the details section.
		this.details = this.exception.getMessage();
		
		if (exception instanceof HasExceptionCode) {
			HasExceptionCode description = (HasExceptionCode) exception;
			code = description.getCodeValue();
			if (StringUtils.isEmpty(this.message)) this.message = description.getCodeDescription();
		}
		else if (StringUtils.isBlank(this.message)) this.message = "Ein allgemeiner technischer Fehler ist aufgetreten.";
		
		// Logging runs on construction, so each handler logs once whether or not show() is called;
		// the code is appended in parentheses only when the exception supplied one.
		logger().error(this.exception, "[UI] %s: %s%s", 
			this.action, 
			this.message,
			code != null ? " (" + code + ")" : "");
	}

	public void show() {
		DialogUtil.error(shell)
			.withTitle("Fehler - %s", action)
			.withMessage(buildErrorMessage())
			.show();
	}
	
	private String buildErrorMessage() {
		StringBuilder builder = new StringBuilder();
		builder.append(message);
		if(details != null) {
			builder.append("\n\nDetails:\n");
			builder.append(details);
		}
		return builder.toString();
	}
}
