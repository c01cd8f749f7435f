package de.brinebex.enev.core.updates;

import static de.brinebex.enev.core.updates.UpdateException.Code.APPLICATION_PATH_NOT_FOUND;
import static de.brinebex.enev.core.updates.UpdateException.Code.BACKUP_CONFIG_FAILED;
import static de.brinebex.enev.core.updates.UpdateException.Code.CONFIG_NOT_FOUND;
import static de.brinebex.enev.core.updates.UpdateException.Code.NO_PROVISIONING_JOB;
import static de.brinebex.enev.core.updates.UpdateException.Code.REPOSITORY_FAILED;
import static de.brinebex.enev.core.updates.UpdateException.Code.RESTORE_CONFIG_FAILED;
import static de.brinebex.enev.core.updates.UpdateException.Code.UPDATE_FAILED;
import static de.brinebex.enev.core.updates.UpdateException.Code.UPDATING_CONFIG_FAILED;

import de.brinebex.enev.common.Pair;
import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.util.FileUtil;
import de.brinebex.enev.core.util.SystemUtil;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.e4.ui.workbench.IWorkbench;
import org.eclipse.equinox.p2.core.IProvisioningAgent;
import org.eclipse.equinox.p2.metadata.Version;
import org.eclipse.equinox.p2.operations.ProvisioningJob;
import org.eclipse.equinox.p2.operations.ProvisioningSession;
import org.eclipse.equinox.p2.operations.Update;
import org.eclipse.equinox.p2.operations.UpdateOperation;
import org.eclipse.osgi.service.datalocation.Location;

/**
 * Checks a p2 repository for updates and installs them. checkForUpdates must run first, because it
 * sets operation, applicationPath and configurationPath, which installUpdates relies on.
 */
@SuppressWarnings("restriction")
public class Updater implements HasLogger {

	/**
	 * The name of a System property which includes the repository used to check with.
	 */
	static final String REPOSITORY_LOCATION_KEY = "de.brinebex.enev.update";

	/**
	 * Updates wurden gefunden und können ausgeführt werden.
	 */
	private boolean updatesAvailable = false;

	/**
	 * configuration-Folder der Plugins.
	 */
	private Path configurationPath;

	/**
	 * Application-Path enthält die exe und alles weitere Installierte.
	 */
	private Path applicationPath;

	/** Ermittelter Provisioning-Agent, um Updates zu finden und zu installieren. */
	private final IProvisioningAgent agent;

	/** ProgressMonitor für langlaufende Methoden. */
	private final IProgressMonitor monitor;

	/** Enthält nach Ausführung von resolveModal() die Auflösung. */
	private UpdateOperation operation;

	/**
	 * @param agent
	 *            Enthält die Metadaten der aktuellen Installation
	 * @param monitor
	 */
	public Updater(IProvisioningAgent agent, IProgressMonitor monitor) {
		super();
		this.agent = agent;
		this.monitor = monitor;
	}

	/**
	 * Führt alle Prüfungen zur Updatebarkeit durch.
	 * 
	 * @return UPDATEABLE, wenn Updates gefunden und mit installUpdates installiert werden können.
	 */
	public UpdateStatus checkForUpdates() {
		try {
			// Reset first, so a failing recheck leaves installUpdates a no-op.
			this.updatesAvailable = false;

			if (!checkUpdateSourceForUpdates())
				return UpdateStatus.NO_UPDATES;

			// Only reached when applicable updates exist. ENVIRONMENT_FAILED therefore means
			// updates exist but cannot be applied here.
			if (!checkEnvironmentBeforeUpdate())
				return UpdateStatus.ENVIRONMENT_FAILED;

			this.updatesAvailable = true;
			return UpdateStatus.UPDATEABLE;

		} catch (Exception e) {
			// Alle Exceptions werden nicht weitergegeben, es ist alles ein Prerequisites-Error.
			logger().warn(e, "[Updater] Update-Bedingungen nicht erfüllt, breche ab.");
			return UpdateStatus.PREREQUISITES_FAILED;
		}
	}

	/**
	 * Prüft, ob die Update-Source Updates enthält.
	 * 
	 * @return
	 */
	private boolean checkUpdateSourceForUpdates() {
		try {
			URI repository = getRepositoryUri();

			logger().info("[Updater] Prüfe auf Updates in %s", repository.toString());

			// Throws UpdateException when the repository is unreachable, so no operation is built
			// for it.
			checkRepositoryConnection(repository);

			ProvisioningSession session = new ProvisioningSession(agent);
			this.operation = new UpdateOperation(session);
			// Both artifact and metadata lookups are restricted to this single repository.
			this.operation.getProvisioningContext().setArtifactRepositories(new URI[] { repository });
			this.operation.getProvisioningContext().setMetadataRepositories(new URI[] { repository });

			// Run the operation to find IUs to update
			IStatus status = operation.resolveModal(monitor);

			// Any non-OK status counts as "no updates", including the case where there is simply
			// nothing to update.
			if (!status.isOK()) {
				logger().info("[Updater] Es wurden keine Updates gefunden.");
				return false;
			}

			List<Update> applicable = Stream.of(operation.getPossibleUpdates()).filter(this::isApplicableUpdate)
					.collect(Collectors.toList());

			// Updates that change the major or minor version are not offered. If only such updates
			// exist, the result is false.
			if (applicable.isEmpty()) {
				logger().info("[Updater] Es wurden keine anwendbaren Updates gefunden.");
				return false;
			}

			logger().info("[Updater] Es wurden anwendbare Updates gefunden:");
			for (Update update : applicable) {
				String log = String.format("\t%s -> %s (%s)", //
						update.toUpdate, update.replacement, //
						isApplicableUpdate(update) ? "anwendbar" : "X");
				logger().info(log);
			}

			return true;

		} catch (UpdateException e) {
			logUpdateException(e);
			return false;
		}
	}

	/**
	 * Prüft die System-Umgebung, ob sie für die App auf Updates geprüft werden soll.
	 * 
	 * @return
	 */
	private boolean checkEnvironmentBeforeUpdate() {
		try {
			logger().info("[Updater] Checke App-Umgebung auf Updatebarkeit:");

			// Linux and macOS stop here, so checkForUpdates reports ENVIRONMENT_FAILED on them.
			if (SystemUtil.isLinuxOS() || SystemUtil.isMacOS()) {
				logger().warn("[Updater] System ist Linux oder Mac, Updates werden nicht angewandt.");
				return false;
			}

			// Both paths must resolve. A failure in either returns false, and updatesAvailable
			// stays false.
			resolveApplicationPath();
			resolveConfigurationPath();
			logger().info("[Updater] AppPath: %s, configuration: %s", this.applicationPath, this.configurationPath);
			return true;
		} catch (UpdateException e) {
			logUpdateException(e);
			return false;
		}
	}

	/**
	 * Liefert die URI für das Repository, welches mit den suchenden Items auf Updates durchsucht wird.
	 * 
	 * @return
	 * @throws UpdateException
	 */
	private URI getRepositoryUri() throws UpdateException {
		String location = System.getProperty(REPOSITORY_LOCATION_KEY, null);

		// An unset or blank property gives REPOSITORY_FAILED, which the caller reports as no
		// updates.
		if (StringUtils.isBlank(location))
			throw new UpdateException(REPOSITORY_FAILED, "Repository-Location ist leer.");

		try {
			return new URI(location);
		} catch (URISyntaxException e) {
			throw new UpdateException(REPOSITORY_FAILED, e, "Die Repository-Location `%s` ist keine gültige URL.",
					location);
		}
	}

	/**
	 * Checks the connection to the remote repository before running the really operation - otherwise it could block
	 * forever.
	 * 
	 * @param repository The repository to check
	 */
	private void checkRepositoryConnection(URI repository) throws UpdateException {
		try {
			URL url = new URL(repository.getScheme(), repository.getHost(), repository.getPort(), repository.getPath() + "/p2.index");
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			// Redirects are not followed, so a 3xx response counts as a failed connection.
			connection.setInstanceFollowRedirects(false);
			// Allows 3000 ms each for connecting and for reading.
			connection.setConnectTimeout(3000);
			connection.setReadTimeout(3000);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new UpdateException(REPOSITORY_FAILED, "Verbindung zum Repository fehlgeschlagen. Http-Response-Code %s.",
						connection.getResponseCode());
		} catch (UpdateException e) {
			// Rethrown unchanged so the specific message is not replaced by the generic wrapper
			// below.
			throw e;
		} catch (Exception e) {
			throw new UpdateException(REPOSITORY_FAILED, e, "Verbindung zum Repository fehlgeschlagen.");
		}
	}

	/**
	 * Löst den Pfad zum configuration-Folder auf.
	 * 
	 * @throws UpdateException
	 */
	private void resolveConfigurationPath() throws UpdateException {
		try {
			// installUpdates later writes config.ini and its backup into this folder, so it must
			// be writable before an update is offered.
			this.configurationPath = resolveLocationToPath(Platform.getConfigurationLocation());

			// checke, ob es schreibbar ist
			if (!FileUtil.isWritable(this.configurationPath.resolve("write-test-file.3492384098234")))
				throw new UpdateException(CONFIG_NOT_FOUND, "configuration-Ordner `%s` ist nicht schreibbar.",
						this.configurationPath);
		} catch (LocationException e) {
			throw new UpdateException(CONFIG_NOT_FOUND, e, "Fehler beim Auflösen des configuration-Ordners.");
		} catch (UpdateException e) {
			// Rethrown unchanged so the specific message is not replaced by the generic wrapper
			// below.
			throw e;
		} catch (Exception e) {
			throw new UpdateException(CONFIG_NOT_FOUND, e, "Fehler beim Auflösen des configuration-Ordners.");
		}
	}

	/**
	 * Löst den Pfad zur Applikation auf.
	 */
	private void resolveApplicationPath() throws UpdateException {
		try {
			Path path = resolveLocationToPath(Platform.getInstallLocation());

			// checke, ob es eine VERSION.TXT enthält
			if (!Files.isRegularFile(path.resolve("VERSION.TXT")))
				throw new UpdateException(APPLICATION_PATH_NOT_FOUND, "VERSION.txt in `%s` nicht gefunden.",
						path.toString());

			// applicationPath wird erst nach erfolgreicher Prüfung gesetzt.
			this.applicationPath = path;
		} catch (LocationException e) {
			throw new UpdateException(APPLICATION_PATH_NOT_FOUND, e, "Fehler beim Auflösen des Installations-Ordners.");
		} catch (UpdateException e) {
			// Rethrown unchanged so the specific message is not replaced by the generic wrapper
			// below.
			throw e;
		} catch (Exception e) {
			throw new UpdateException(APPLICATION_PATH_NOT_FOUND, e, "Fehler beim Auflösen des Installations-Ordners");
		}
	}

	private Path resolveLocationToPath(Location location) throws LocationException {
		// außerhalb des try deklariert, damit sie in der Fehlermeldung landen
		URL url = null;
		String cleanedUrl = null;
		Path relative = null;
		Path absolute = null;

		try {
			url = location.getURL();
			// Turns the file URL into a path string. Example: file:/C:/App/ becomes C:/App/.
			cleanedUrl = url.toString().replace("file:/", "");
			relative = Paths.get(cleanedUrl);
			absolute = relative.toAbsolutePath();

			// A path that is not a folder is also an error. The exception records every
			// intermediate value, with null for steps not reached.
			if (!FileUtil.isFolder(relative))
				throw new LocationException(null, location, url, cleanedUrl, relative, absolute);

			return absolute;
		} catch (Exception e) {
			// wrap
			throw new LocationException(e, location, url, cleanedUrl, relative, absolute);
		}
	}

	private boolean isApplicableUpdate(Update update) {
		Version current = update.toUpdate.getVersion();
		Version next = update.replacement.getVersion();
		// Requires four segments in both versions and equal first and second segments. Example:
		// 1.2.3.x -> 1.2.4.y is applicable, while 1.2.3.x -> 1.3.0.y is not.
		return current.getSegmentCount() == 4 && next.getSegmentCount() == 4
				&& current.getSegment(0).equals(next.getSegment(0)) && current.getSegment(1).equals(next.getSegment(1));
	}

	private void logUpdateException(UpdateException e) {
		// The stack trace is logged only when there is a cause.
		if (e.getCause() != null)
			logger().warn(e, "[Updater] %s (%s)", e.getMessage(), e.getCode());
		else
			logger().warn("[Updater] %s (%s)", e.getMessage(), e.getCode());
	}

	/**
	 * Beendet den ENEV-Dibt und startet ihn anschließend automatisch neu.
	 * 
	 * @param workbench
	 */
	@SuppressWarnings("restriction")
	public void restartApplication(IWorkbench workbench) {
		workbench.restart();
	}

	/**
	 * Installiert die Updates.
	 */
	public void installUpdates() throws UpdateException {

		// Does nothing unless the last checkForUpdates returned UPDATEABLE.
		if (!updatesAvailable) {
			return;
		}

		logger().info("[Updater] Installiere neue Updates.");
		logger().info("[Updater] \tConfiguration-Path: %s", configurationPath);
		logger().info("[Updater] \tApplication-Path: %s", applicationPath);

		// Sichere config.ini
		try {
			// The backup is taken before provisioning so a failed install can be rolled back. A
			// failed backup aborts without changing anything and without throwing.
			backupPluginConfiguration();
		} catch (Exception e) {
			logger().error(e, "[Updater] config.ini konnte nicht gesichert werden, abbrechen.");
			return;
		}

		try {
			ProvisioningJob provisioningJob = getProvisioningJob();
			executeUpdate(provisioningJob);
			updateConfigurationPaths();
		} catch (UpdateException e) {
			// Any failure in the job, the install or the path rewrite restores config.ini before
			// the error propagates.
			restorePluginConfiguration();
			throw e;
		} catch (Exception e) {
			restorePluginConfiguration();
			throw new UpdateException(UPDATE_FAILED, e, "Update fehlgeschlagen");
		}
	}

	private ProvisioningJob getProvisioningJob() throws UpdateException {
		ProvisioningJob provisioningJob = operation.getProvisioningJob(monitor);

		// Ohne Provisioning-Job (z.B. beim Start aus der IDE) ist kein Update möglich.
		if (provisioningJob == null) {
			logger().error("[Updater] Trying to update from the Eclipse IDE? This won't work!");
			throw new UpdateException(NO_PROVISIONING_JOB, "Kein Provisioning-Job gefunden");
		}

		return provisioningJob;
	}

	private void executeUpdate(ProvisioningJob provisioningJob) throws UpdateException {
		try {
			provisioningJob.addJobChangeListener(new JobChangeAdapter() {
				@Override
				public void done(IJobChangeEvent event) {
					logger().info("[Updater] Update abgeschlossen: " + event.toString());
					super.done(event);
				}
			});
			IStatus status = provisioningJob.runModal(monitor);
			// Only ERROR severity throws. Every other result, CANCEL included, goes on to the path
			// rewrite.
			if (status.matches(IStatus.ERROR))
				throw new UpdateException(UPDATE_FAILED, status.getException(), "Das Installieren des Updates ist fehlgeschlagen: %s",
						status.getMessage());
		} catch (UpdateException e) {
			// Rethrown unchanged so the specific message is not replaced by the generic wrapper
			// below.
			throw e;
		} catch (Exception e) {
			throw new UpdateException(UPDATE_FAILED, e, "Das Installieren des Updates ist fehlgeschlagen.");
		}
	}

	private void updateConfigurationPaths() throws UpdateException {
		try {
			// Die config.ini benötigt absolute Pfade auf die GUI-Plugins, welche sich im Unterordner configuration
			// befinden.

			// Lese alle Relativen Pfade, welche auf *.jar's zeigen aus der config.ini aus
			Path config = this.configurationPath.resolve("config.ini");

			// A missing config.ini throws here, which makes installUpdates restore it from the
			// backup.
			if (!FileUtil.isReadable(config))
				throw new UpdateException(CONFIG_NOT_FOUND, "Die Plugin config.ini konnte nicht gefunden oder gelesen werden.");

			logger().info("[Updater] Aktualisiere Pfade in `%s` auf Basis von `%s/configuration`", config.toString(),
					applicationPath.toString());

			// lade Gesamte config.ini als String, um reguläre Ausdrücke anwenden zu können.
			String content = String.join("\n", Files.readAllLines(config));

			// Um korrekt mit Umlauten umgehen zu können, müssen bestimmte Muster ersetzt werden.
			List<Pair<String, String>> cleanups = Arrays.asList(Pair.of("\\u00DF", "ß"), Pair.of("\\u00C4", "Ä"),
					Pair.of("\\u00E4", "ä"), Pair.of("\\u00DC", "Ü"), Pair.of("\\u00FC", "ü"), Pair.of("\\u00D6", "Ö"),
					Pair.of("\\u00F6", "ö"), Pair.of("\\", "/"), Pair.of(":", "\\:"));

			// Muster, welches alle Relativen Pfade in der config.ini findet.
			Pattern pattern = Pattern.compile("reference\\\\:file\\\\:(../[^,\n]+)");
			Matcher matcher = pattern.matcher(content);
			while (matcher.find()) {
				// Der Relative Pfad steht hinter 'file\:'. Umgebende Leerzeichen werden entfernt.
				String match = matcher.group(1).trim();

				Path relativePath = Paths.get(match);

				// absoluter Pfad, Formatierung ist noch nicht ok.
				String absolutePath = applicationPath.resolve("configuration") //
						.resolve(relativePath) //
						.normalize() //
						.toString();

				// Bereinige Pfad für die config.ini
				for (Pair<String, String> operation : cleanups) {
					absolutePath = absolutePath.replace(operation.getFirst(), operation.getSecond());
				}

				logger().info("[Updater] Ersetze `%s` durch `%s`", match, absolutePath);

				// ersetze Inhalt der config.ini
				content = content.replace(match, absolutePath);
			}

			// aktualisiere config.ini
			Files.write(config, content.getBytes());
		} catch (Exception e) {
			// This also catches the UpdateException thrown above, so the caller always receives
			// UPDATING_CONFIG_FAILED.
			throw new UpdateException(UPDATING_CONFIG_FAILED, "Umschreiben der Plugin-Referenzen auf absolute Pfade fehlgeschlagen.");
		}
	}

	private void backupPluginConfiguration() throws UpdateException {
		try {
			Path configFile = this.configurationPath.resolve("config.ini");
			// Without a readable config.ini no backup is made, and restoring then deletes
			// config.ini instead.
			if (FileUtil.isReadable(configFile)) {
				Path backup = configFile.resolveSibling("config.ini.backup");
				logger().info("[Updater] Sichere `%s` nach `%s`.", configFile, backup);
				// An existing backup from an earlier run is overwritten.
				Files.copy(configFile, backup, StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (Exception e) {
			throw new UpdateException(BACKUP_CONFIG_FAILED, e, "Fehler beim Sichern der configuration/config.ini.");
		}
	}

	private void restorePluginConfiguration() throws UpdateException {
		try {
			Path config = this.configurationPath.resolve("config.ini");
			Path backup = this.configurationPath.resolve("config.ini.backup");
			if (FileUtil.isReadable(backup)) {
				logger().info("[Updater] Stelle `%s` aus `%s` wieder her.", config, backup);
				Files.copy(backup, config, StandardCopyOption.REPLACE_EXISTING);
			} else {
				logger().info("[Updater] Keine `config.ini.backup` gefunden, entferne config.ini");
				// Files.delete throws if config.ini is missing, which gives RESTORE_CONFIG_FAILED.
				Files.delete(config);
			}
		} catch (Exception e) {
			throw new UpdateException(RESTORE_CONFIG_FAILED, e, "Fehler beim Wiederherstellen der configuration/config.ini.");
		}
	}

	/**
	 * Carries each step of the URL-to-path resolution in its message for diagnosis.
	 */
	static class LocationException extends Exception {

		LocationException(Throwable e, Location location, URL url, String cleanedUrl, Path relative, Path absolute) {
			super(String.format("Location=%s, url=%s, cleanedUrl=%s, relative=%s, absolute=%s", //
					location, url, cleanedUrl, relative, absolute), e);
		}
	}

}
