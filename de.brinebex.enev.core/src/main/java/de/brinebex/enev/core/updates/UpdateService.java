package de.brinebex.enev.core.updates;

import de.brinebex.enev.common.Version;
import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.ApplicationInfos;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Paths;

import javax.inject.Inject;

import org.eclipse.core.internal.runtime.InternalPlatform;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.equinox.internal.p2.core.helpers.ServiceHelper;
import org.eclipse.equinox.p2.core.IProvisioningAgent;
import org.osgi.framework.BundleContext;

/**
 * Creates Updater instances. Also offers a quick check that compares the local version with a
 * version.txt from the update repository.
 */
@Creatable
@SuppressWarnings("restriction")
public class UpdateService implements HasLogger {

	@Inject
	private IProvisioningAgent provisioningAgent;

	/**
	 * Create a new Updater for the injected provisioning-agent and the given progress-monitor.
	 * 
	 * @param monitor
	 * @return
	 */
	public Updater create(IProgressMonitor monitor) {
		return new Updater(provisioningAgent, monitor);
	}

	/**
	 * Create a new Updater for the injected provisioning-agent and a null-progress-monitor.
	 * 
	 * @return
	 */
	public Updater create() {
		return create(new NullProgressMonitor());
	}

	/**
	 * Creates a new Updater by aquiring the provisional-agent from the running osgi-platform.
	 * 
	 * @return
	 */
	public static Updater createFromPlatform() {
		IProvisioningAgent agent = getProvisioningAgentFromPlatform();
		return new Updater(agent, new NullProgressMonitor());
	}

	private static IProvisioningAgent getProvisioningAgentFromPlatform() {
		// Throws if no agent is registered, rather than handing a null agent to an Updater.
		BundleContext bundleContext = InternalPlatform.getDefault().getBundleContext();
		IProvisioningAgent provisioningAgent = (IProvisioningAgent) ServiceHelper.getService(bundleContext,
				IProvisioningAgent.class);
		if (provisioningAgent == null)
			throw new IllegalStateException("Unable to aquire provisioning-agent!");
		return provisioningAgent;
	}

	/**
	 * Prüfe, ob es Updates gibt. False, wenn es Fehler gab oder es keine Updates gibt, ansonsten true.
	 * 
	 * @return
	 */
	public boolean alternativeCheckForUpdates() {
		try {
			// lies Update-Repository aus System-Variable 'de.brinebex.enev.update'
			String location = System.getProperty(Updater.REPOSITORY_LOCATION_KEY, null);
			location += "/version.txt";
			logger().info("[Updater] Prüfe auf Updates in %s", location);

			// lies Version aus Update-Repo
			Version remote = download(location);

			// lade lokale Version
			Version current = ApplicationInfos.getVersion();

			logger().info("[Updater] Lokal %s vs. Remote %s: Update %s", current.toString(), remote.toString(),
					current.isUpdate(remote));

			// Any failure, such as an unreachable or unparsable version.txt, is caught below and
			// gives false instead of an exception.
			return current.isUpdate(remote);
		} catch (Exception e) {
			logger().error(e, "[Updater] Prüfen auf Updates ist fehlgeschlagen.");
			return false;
		}
	}

	private Version download(String location) throws IOException {
		// ein lokaler Ordner kann auch als Pfad statt als file:-URL angegeben sein
		URL url = location.matches("[a-zA-Z][a-zA-Z0-9+.-]+:.*") ? new URL(location) : Paths.get(location).toUri().toURL();
		BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
		// Only the first line is read, and it must hold the version.
		String line = in.readLine();
		in.close();
		return Version.from(line);
	}
}
