/*
 * Supplies file-system paths and the DIBt endpoint from JVM system properties, falling back to the
 * Eclipse platform and built-in defaults. Both settings files are resolved inside the directory
 * computed by getEnEVConfigurationLocation. The service URL is read and parsed again on each call
 * to getDibtServiceUrl.
 */
package de.brinebex.enev.core.constants;

import de.brinebex.enev.common.exceptions.StartupException;
import de.brinebex.enev.core.dibt.DibtContext;
import de.brinebex.enev.core.settings.ISettingsContext;
import de.brinebex.enev.core.util.SystemUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.core.runtime.Platform;
import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
public class AppContext implements DibtContext, ISettingsContext {

	/**
	 * Returns a new instance on each call. The class holds no fields, so all instances answer the
	 * same for the same system properties.
	 */
	@SuppressWarnings("deprecation")
	public static AppContext get() {
		return new AppContext();
	}

	private static final String DIBT_WEBSERVICE_URL = "de.dibt.energieausweis.webservice.url";
	private static final String DEFAULT_DIBT_SANDBOX_WEBSERVICE_URL = "https://energieausweis.dibt.de/sandbox/WebServiceEnergieausweis/DibtEnergieAusweisService.asmx";

	private static final String ENEV_CONFIGURATION = "de.brinebex.enev.configuration";

	@Override
	public Path getCommonSettingsPath() {
		return getEnEVConfigurationLocation().resolve("common.properties");
	}

	@Override
	public Path getGuiSettingsPath() {
		return getEnEVConfigurationLocation().resolve("gui.properties");
	}

	@Override
	public Path getDefaultProjectPath() {
		// Resolves to user.home, then the document folder name that SystemUtil picks for the
		// operating system, then "Druckapplikation".
		return Paths.get(System.getProperty("user.home")).resolve(SystemUtil.getDocumentFolderForCurrentOS())
				.resolve("Druckapplikation");
	}

	public static Path getEnEVConfigurationLocation() {
		String location = System.getProperty(ENEV_CONFIGURATION);

		// Without the property, the URL path of the Eclipse configuration area is used instead.
		if (location == null) {
			location = Platform.getConfigurationLocation().getURL().getPath();
		}

		// Expands the token, so "@user.home/enev" becomes "/home/u/enev" when user.home is
		// "/home/u".
		if (location.contains("@user.home"))
			location = location.replace("@user.home", System.getProperty("user.home"));

		// A relative location is anchored at the current working directory.
		return Paths.get(location).toAbsolutePath();
	}

	@Override
	public URL getDibtServiceUrl() {
		// Falls back to the sandbox endpoint when the property is unset.
		String property = System.getProperty(DIBT_WEBSERVICE_URL, DEFAULT_DIBT_SANDBOX_WEBSERVICE_URL);
		try {
			return new URL(property);
		} catch (MalformedURLException e) {
			// A malformed value stops startup with a StartupException that carries the offending
			// text and the cause.
			throw new StartupException("DIBt-Webservice-Url `" + property + "` was no valid url.", e);
		}
	}
}
