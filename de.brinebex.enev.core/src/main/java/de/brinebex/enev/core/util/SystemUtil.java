package de.brinebex.enev.core.util;

import de.brinebex.enev.common.logging.CustomLogger;
import de.brinebex.enev.common.logging.HasLogger;

import java.io.IOException;
import java.lang.ProcessBuilder.Redirect;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Zugriff auf Betriebssystem-Funktionen: Dateien und Ordner mit dem System-Programm oeffnen.
 */
public class SystemUtil {

	private static final CustomLogger LOG = HasLogger.logger(SystemUtil.class);

	private SystemUtil() {
	}

	private static String osName() {
		// The empty default and lower case make the checks case-insensitive and make an unset
		// property match no system.
		return System.getProperty("os.name", "").toLowerCase();
	}

	public static boolean isLinuxOS() {
		return osName().contains("linux");
	}

	public static boolean isMacOS() {
		return osName().contains("mac");
	}

	private static boolean isWindowsOS() {
		return osName().contains("win");
	}

	/**
	 * @return den Namen des Dokumente-Ordners im Benutzerverzeichnis.
	 */
	public static String getDocumentFolderForCurrentOS() {
		// "Dokumente" is used only on Linux and only if that folder exists in the home directory.
		if (isLinuxOS() && Files.isDirectory(Paths.get(System.getProperty("user.home"), "Dokumente"))) {
			return "Dokumente";
		}
		return "Documents";
	}

	/**
	 * Oeffnet die Datei mit dem Standardprogramm des Systems.
	 *
	 * @param alternative {@code true}: alternativer Aufruf (Windows: ueber {@code rundll32} statt {@code start}).
	 */
	public static void openFile(Path file, boolean alternative) throws IOException {
		String path = file.toAbsolutePath().toString();
		if (isWindowsOS()) {
			if (alternative) {
				execute("rundll32", "url.dll,FileProtocolHandler", path);
			} else {
				// start takes the first quoted argument as the window title, so the empty title
				// keeps the quoted path from being taken for it.
				execute("cmd", "/c", "start", "\"\"", "\"" + path + "\"");
			}
		} else {
			open(path);
		}
	}

	/**
	 * Oeffnet den Ordner im Dateimanager des Systems.
	 */
	public static void openFolder(Path folder) throws IOException {
		String path = folder.toAbsolutePath().toString();
		if (isWindowsOS()) {
			execute("explorer", path);
		} else {
			open(path);
		}
	}

	private static void open(String path) throws IOException {
		execute(isMacOS() ? "open" : "xdg-open", path);
	}

	private static void execute(String... command) throws IOException {
		LOG.info("[System] Fuehre `%s` aus.", String.join(" ", command));
		// Output is discarded so the child cannot block on a full pipe. The process is not waited
		// for, so only a failure to start raises an IOException.
		new ProcessBuilder(command).redirectOutput(Redirect.DISCARD).redirectError(Redirect.DISCARD).start();
	}
}
