package de.brinebex.enev.core.util;

import de.brinebex.enev.common.logging.CustomLogger;
import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.i18n.Messages;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Function;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Meldungs- und Dateidialoge (SWT/JFace) mit einer verketteten API.
 * <p>
 * {@code show(false, default)} oeffnet keinen Dialog und liefert den Standardwert (nicht interaktiver Modus).
 */
public class DialogUtil {

	private static final CustomLogger LOG = HasLogger.logger(DialogUtil.class);

	private DialogUtil() {
	}

	public static MessageBuilder info() {
		// A null shell means the dialog picks its parent at display time: the active shell, or
		// else a temporary one.
		return info(null);
	}

	public static MessageBuilder info(Shell shell) {
		return new MessageBuilder(shell, MessageDialog.INFORMATION, "Information");
	}

	public static MessageBuilder error() {
		return error(null);
	}

	public static MessageBuilder error(Shell shell) {
		return new MessageBuilder(shell, MessageDialog.ERROR, "Fehler");
	}

	public static MessageBuilder warning(Shell shell) {
		return new MessageBuilder(shell, MessageDialog.WARNING, "Warnung");
	}

	public static MessageBuilder confirm() {
		return confirm(null);
	}

	public static MessageBuilder confirm(Shell shell) {
		return new MessageBuilder(shell, MessageDialog.QUESTION, "Bestätigung");
	}

	public static FileBuilder selectFile(Shell shell, boolean open) {
		return new FileBuilder(shell, open);
	}

	public static DirectoryBuilder selectDirectory(Shell shell) {
		return new DirectoryBuilder(shell);
	}

	/**
	 * Ruft die Funktion im UI-Thread mit der aktiven Shell auf; gibt es keine, mit einer temporaeren Shell.
	 */
	public static <T> T withShell(Function<Shell, T> function) {
		// Off the UI thread there is no current display; the call then re-runs synchronously on
		// the default display's thread.
		Display display = Display.getCurrent();
		if (display == null) {
			display = Display.getDefault();
			if (display.getThread() != Thread.currentThread()) {
				// A lambda cannot assign a local variable, so the result comes back through a
				// one-element array.
				Object[] result = new Object[1];
				display.syncExec(() -> result[0] = withShell(function));
				@SuppressWarnings("unchecked")
				T value = (T) result[0];
				return value;
			}
		}

		// The active shell is preferred so the dialog is modal to the window in front.
		Shell active = display.getActiveShell();
		if (active != null) {
			return function.apply(active);
		}
		// The temporary shell is disposed once the function returns, so the function must not keep
		// it or widgets made on it.
		Shell shell = new Shell(display);
		try {
			return function.apply(shell);
		} finally {
			shell.dispose();
		}
	}

	private static <T> T withShell(Shell shell, Function<Shell, T> function) {
		// A given shell is used as is, with no thread switch, so the caller must already be on
		// that shell's UI thread.
		return shell != null ? function.apply(shell) : withShell(function);
	}

	/**
	 * Prueft, ob Dialoge angezeigt werden koennen (eine Shell auf dem Display erzeugt werden kann).
	 *
	 * @throws IllegalStateException wenn das nicht moeglich ist, z.B. ohne grafische Oberflaeche.
	 */
	public static void checkDialogCompatibility() {
		try {
			// Without a graphical environment SWT throws an Error rather than an exception, hence
			// Throwable below.
			withShell(shell -> shell.getDisplay());
		} catch (Throwable e) {
			throw new IllegalStateException("Es kann keine Shell fuer Dialoge erzeugt werden: " + e.getMessage(), e);
		}
	}

	private static String format(String text, Object... args) {
		// Without args the text is used unformatted, so a plain message may contain '%' freely;
		// with args the String.format rules apply.
		return text != null && args != null && args.length > 0 ? String.format(text, args) : text;
	}

	/**
	 * Meldungsdialog; {@link #show()} liefert den Index des gewaehlten Knopfes (0 = erster Knopf, z.B. "Ja").
	 */
	public static class MessageBuilder {
		private final Shell shell;
		private final int kind;
		private String title;
		/**
		 * Starts empty, never null, so a dialog without a message still gets a text.
		 */
		private String message = "";
		private String[] buttons;

		private MessageBuilder(Shell shell, int kind, String title) {
			this.shell = shell;
			this.kind = kind;
			this.title = title;
		}

		public MessageBuilder withTitle(String title, Object... args) {
			this.title = format(title, args);
			return this;
		}

		public MessageBuilder withMessage(String message, Object... args) {
			this.message = format(message, args);
			return this;
		}

		public MessageBuilder withButtons(String... buttons) {
			this.buttons = buttons;
			return this;
		}

		public int show() {
			return show(true);
		}

		public int show(boolean interactive) {
			return show(interactive, 0);
		}

		/**
		 * @param interactive   {@code false}: keinen Dialog zeigen und {@code defaultAnswer} liefern.
		 * @param defaultAnswer Index des vorausgewaehlten Knopfes bzw. die Antwort im nicht interaktiven Modus.
		 */
		public int show(boolean interactive, int defaultAnswer) {
			if (!interactive) {
				// The skipped question is logged with its assumed answer so the decision stays
				// traceable.
				LOG.info("[Dialog] Nicht interaktiv, Antwort %d: %s - %s", defaultAnswer, title, message);
				return defaultAnswer;
			}

			// Question dialogs default to yes/no, so 0 means yes and 1 means no; with custom
			// buttons, defaultAnswer must be a valid index into them.
			String[] labels = buttons != null ? buttons
					: kind == MessageDialog.QUESTION ? new String[] { Messages.UIUtil_yes, Messages.UIUtil_no } : new String[] { "OK" };
			return withShell(shell, parent -> new MessageDialog(parent, title, null, message, kind, defaultAnswer, labels).open());
		}
	}

	/**
	 * Dialog zum Oeffnen ({@code open}) oder Speichern einer Datei; {@link #show()} liefert {@code null} bei Abbruch.
	 */
	public static class FileBuilder {
		private final Shell shell;
		private final boolean open;
		private String[] extensions;
		private Path proposed;

		private FileBuilder(Shell shell, boolean open) {
			this.shell = shell;
			this.open = open;
		}

		public FileBuilder withExtensionsFilter(String... extensions) {
			this.extensions = extensions;
			return this;
		}

		public FileBuilder withImageExtensions() {
			// All image types form one filter entry, separated by ';', so they are offered
			// together.
			return withExtensionsFilter("*.png;*.jpg;*.jpeg;*.gif;*.bmp");
		}

		public FileBuilder withProposed(Path proposed) {
			this.proposed = proposed;
			return this;
		}

		public Path show() {
			String selected = withShell(shell, parent -> {
				FileDialog dialog = new FileDialog(parent, open ? SWT.OPEN : SWT.SAVE);
				// Only save dialogs ask before overwriting an existing file.
				dialog.setOverwrite(!open);
				if (extensions != null) {
					dialog.setFilterExtensions(extensions);
				}
				if (proposed != null) {
					// The parent is null only for a root path; then no starting folder is set.
					if (proposed.toAbsolutePath().getParent() != null) {
						dialog.setFilterPath(proposed.toAbsolutePath().getParent().toString());
					}
					dialog.setFileName(proposed.getFileName().toString());
				}
				return dialog.open();
			});
			return selected != null ? Paths.get(selected) : null;
		}
	}

	/**
	 * Dialog zur Auswahl eines Ordners; {@link #show()} liefert {@code null} bei Abbruch.
	 */
	public static class DirectoryBuilder {
		private final Shell shell;

		private DirectoryBuilder(Shell shell) {
			this.shell = shell;
		}

		public Path show() {
			String selected = withShell(shell, parent -> new DirectoryDialog(parent).open());
			return selected != null ? Paths.get(selected) : null;
		}
	}
}
