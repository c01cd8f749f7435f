package de.brinebex.enev.ui.util;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.ui.UIException;

import java.util.HashMap;

import javax.inject.Inject;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.e4.core.commands.ECommandService;
import org.eclipse.e4.core.commands.EHandlerService;
import org.eclipse.e4.core.commands.internal.HandlerServiceImpl;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.e4.ui.workbench.swt.internal.copy.WorkbenchSWTMessages;

@Creatable
public class RcpService {

	public static class CommandException extends UIException {
		public CommandException(Throwable cause) {
			super(Code.COMMAND_FAILED, cause);
		}
	}
	
	/**
	 * For callers outside injection. Throws IllegalStateException if either service is missing
	 * from the context.
	 */
	public static RcpService createFromContext(IEclipseContext context) {
		return new RcpService(
			context.get(ECommandService.class),
			context.get(EHandlerService.class));
	}
	
	private final ECommandService commandService;
	
	private final EHandlerService handlerService;
	
	@Inject
	public RcpService(ECommandService commandService, EHandlerService handlerService) {
		// Fails early so a broken injection shows up here instead of as a NullPointerException on
		// the first command.
		if (commandService == null || handlerService == null) {
			throw new IllegalStateException("One or more arguments are null, injection didn't work properly!");
		}
		
		this.commandService = commandService;
		this.handlerService = handlerService;
	}
	
	public boolean canExecuteCommand(String command) {
		Command cmd = commandService.getCommand(command);
		return cmd.isEnabled();
	}
	
	/**
	 * Executes the command with the given id via Command::executeWithChecks.
	 * @param command The command to be executed
	 * @throws CommandException if the execution fails
	 */
	public void executeCommand(String command) throws CommandException {
		this.executeCommand(command, null);
	}
	
	/**
	 * Executes the command with the given id and an optional context.
	 * @param command The command to be executed
	 * @param context (optional) Context to be used. The context (if defined) is pushed to the handler service and passed with the {@link ExecutionEvent}.
	 * @throws CommandException if the execution fails
	 */
	public void executeCommand(String command, IEclipseContext context) throws CommandException {
		try {
			Command cmd = commandService.getCommand(command);
			if (context != null) {
				// The context is pushed so that handler lookup during execution resolves against
				// it. It is popped in finally so that a failing command does not leave it on the
				// handler service stack.
				HandlerServiceImpl.push(context, context);
			}
			try {
				// executeWithChecks throws if the command is not defined, not enabled or not
				// handled. Every such failure, like any other exception, is rethrown as
				// CommandException.
				cmd.executeWithChecks(new ExecutionEvent(cmd, new HashMap<>(), null, context));
			} finally {
				if (context != null) {
					HandlerServiceImpl.pop();
				}
			}
		} catch(Exception e) {
			throw new CommandException(e);
		}
	}
	
	public void executeHandler(String command) {
		Command cmd = commandService.getCommand(command);
		
		// Unlike executeCommand, failures here are not wrapped in CommandException.
		handlerService.executeHandler(new ParameterizedCommand(cmd, null));
	}
	
	/**
	 * Overwrites static message fields of the workbench, so the workspace lock and location
	 * dialogs show this application's localized texts. It only has an effect if it runs before
	 * those dialogs are shown.
	 */
	public static void fixWorkbenchMessages() {
		WorkbenchSWTMessages.IDEApplication_workspaceCannotLockTitle = Messages.AboutHandler_text;
		WorkbenchSWTMessages.IDEApplication_workspaceCannotLockMessage = Messages.GuiStartup_failure_appOpenedTwice;
	    WorkbenchSWTMessages.IDEApplication_workspaceCannotBeSetTitle = Messages.Failure;
		WorkbenchSWTMessages.IDEApplication_workspaceCannotBeSetMessage = Messages.GuiStartup_failure_noWriteAccessInInstallationPath;
	}
}
