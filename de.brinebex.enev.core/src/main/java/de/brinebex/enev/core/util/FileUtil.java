package de.brinebex.enev.core.util;

import de.brinebex.enev.common.exceptions.TechnicalException;
import de.brinebex.enev.common.logging.CustomLogger;
import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.exceptions.FileException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Hilfsmethoden fuer Dateien, Ordner, Workspaces und ZIP-Projekte.
 */
public class FileUtil {

	private static final CustomLogger LOG = HasLogger.logger(FileUtil.class);

	private FileUtil() {
	}

	public static boolean isFolder(Path path) {
		return path != null && Files.isDirectory(path);
	}

	public static boolean isReadable(Path path) {
		// A directory counts as not readable here.
		return path != null && Files.isRegularFile(path) && Files.isReadable(path);
	}

	/**
	 * @return {@code true}, wenn die Datei geschrieben werden kann: sie ist schreibbar oder existiert noch nicht und
	 *         liegt in einem schreibbaren Ordner.
	 */
	public static boolean isWritable(Path path) {
		if (path == null) {
			return false;
		}
		if (Files.exists(path)) {
			return Files.isRegularFile(path) && Files.isWritable(path);
		}
		// A relative name such as "a.xml" would have no parent; made absolute, its parent is the
		// working directory.
		Path parent = path.toAbsolutePath().getParent();
		return isFolder(parent) && Files.isWritable(parent);
	}

	/**
	 * @return {@code true}, wenn die Datei geoeffnet und gelesen werden kann.
	 */
	public static boolean tryRead(Path path) {
		try (InputStream in = Files.newInputStream(path)) {
			// Reading one byte exercises real access, not just permission flags; an empty file
			// still counts as readable because read() returns -1 without error.
			in.read();
			return true;
		} catch (IOException e) {
			LOG.warn(e, "[Datei] Die Datei `%s` kann nicht gelesen werden.", path);
			return false;
		}
	}

	public static void assertReadable(Path path) throws FileException {
		if (!isReadable(path)) {
			throw new FileException(FileException.Code.FILE_NOT_READABLE, "Die Datei `%s` ist nicht vorhanden oder nicht lesbar.", path);
		}
	}

	public static void createFolder(Path path) throws FileException {
		try {
			Files.createDirectories(path);
		} catch (IOException | RuntimeException e) {
			throw new FileException(FileException.Code.CREATE_FOLDER_FAILED, e, "Der Ordner `%s` konnte nicht angelegt werden.", path);
		}
	}

	/**
	 * @return den Pfad der Datei im temporaeren Ordner des Systems.
	 */
	public static Path createTemporaryFile(String name) {
		// Only builds the path; no file is created, and an existing file of that name is not
		// touched.
		return Paths.get(System.getProperty("java.io.tmpdir")).resolve(name).toAbsolutePath();
	}

	/**
	 * Legt einen neuen, leeren temporaeren Workspace-Ordner an.
	 */
	public static Path createWorkspace() {
		try {
			return Files.createTempDirectory("druckapplikation-workspace-");
		} catch (IOException e) {
			throw new TechnicalException(TechnicalException.Code.CREATE_WORKSPACE, e);
		}
	}

	/**
	 * Loescht den Workspace-Ordner samt Inhalt; Fehler werden nur protokolliert.
	 */
	public static void cleanWorkspace(Path workspace) {
		try (Stream<Path> files = Files.walk(workspace)) {
			// Reverse order puts children before their parents ("ws/a/b" before "ws/a"), so each
			// folder is empty when it is deleted. The first failure stops the rest.
			for (Path file : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
				Files.deleteIfExists(file);
			}
		} catch (IOException e) {
			LOG.warn(e, "[Datei] Der Workspace `%s` konnte nicht geloescht werden.", workspace);
		}
	}

	public static void delete(Path path) throws IOException {
		Files.deleteIfExists(path);
	}

	/**
	 * Entpackt die ZIP-Datei in den (vorhandenen) Ordner.
	 */
	public static void unzipFile(Path zip, Path folder) throws FileException {
		try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
			for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
				// normalize() resolves "..", so an entry like "../x" ends up outside the folder
				// and is refused by the check below.
				Path target = folder.resolve(entry.getName()).normalize();
				if (!target.startsWith(folder.normalize())) {
					throw new IOException("Eintrag `" + entry.getName() + "` liegt ausserhalb des Zielordners.");
				}
				if (entry.isDirectory()) {
					Files.createDirectories(target);
				} else {
					// Archives need not contain directory entries before their files, so parent
					// folders are created here.
					Files.createDirectories(target.getParent());
					// Reads only the current entry, because the stream ends at the entry's end; an
					// existing target file fails the copy and the whole unzip.
					Files.copy(in, target);
				}
			}
		} catch (IOException e) {
			throw new FileException(FileException.Code.UNZIP_FAILED, e, "Die Datei `%s` konnte nicht entpackt werden.", zip);
		}
	}

	/**
	 * Packt den Inhalt des Ordners in die ZIP-Datei (eine vorhandene Datei wird ueberschrieben).
	 */
	public static void zipFile(Path folder, Path zip) throws IOException {
		List<Path> files;
		try (Stream<Path> walk = Files.walk(folder)) {
			// Only regular files are stored, so empty folders are lost; sorting gives a stable
			// entry order.
			files = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
		}
		try (OutputStream out = Files.newOutputStream(zip); ZipOutputStream zipOut = new ZipOutputStream(out)) {
			for (Path file : files) {
				// ZIP entry names use '/', so a Windows path "sub\a.xml" is stored as "sub/a.xml".
				zipOut.putNextEntry(new ZipEntry(folder.relativize(file).toString().replace('\\', '/')));
				Files.copy(file, zipOut);
				zipOut.closeEntry();
			}
		}
	}

	/**
	 * @return die Dateiendung mit Punkt in Kleinbuchstaben (z.B. {@code .xml}) oder {@code null}.
	 */
	public static String getNormalizedFileExtension(Path path) {
		String name = path.getFileName().toString();
		int dot = name.lastIndexOf('.');
		// Examples: "Plan.XML" gives ".xml", "a.tar.gz" gives ".gz", ".project" gives ".project",
		// "README" gives null.
		return dot > -1 ? name.substring(dot).toLowerCase() : null;
	}

	/**
	 * @return die Datei im selben Ordner, deren Endung durch {@code ending} ersetzt ist (z.B. {@code a.xml} und
	 *         {@code .pdf} ergibt {@code a.pdf}).
	 */
	public static Path resolveEnding(Path path, String ending) {
		String name = path.getFileName().toString();
		int dot = name.lastIndexOf('.');
		// The ending must include its dot. "a.b.xml" with ".pdf" gives "a.b.pdf"; a name without a
		// dot just gets the ending appended.
		return path.resolveSibling((dot > -1 ? name.substring(0, dot) : name) + ending);
	}
}
