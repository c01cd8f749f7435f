/*
 * Gathers startup diagnostics and writes them to a caller-supplied logger, one info line per fact.
 * The facts are the core bundle's version, the entry class, the Java runtime, the working
 * directory, the log file, the configuration location, the operating system, the schema location
 * and the DIBt service URL property. logApplicationDetails is the entry point. It draws on
 * getVersion, on tryGetProperty for system properties, and on AppContext for the configuration
 * path.
 */
package de.brinebex.enev.core;

import de.brinebex.enev.common.Version;
import de.brinebex.enev.common.logging.CustomLogger;
import de.brinebex.enev.common.logging.LoggingUtil;
import de.brinebex.enev.core.constants.AppContext;

import java.nio.file.Paths;

import org.eclipse.core.runtime.Platform;

public class ApplicationInfos {

    /**
     * Schema location that logApplicationDetails writes to the log as is.
     */
    public static final String XSD_VERSION = "https://energieausweis.dibt.de/schema/Kontrollsystem-GEG-2024_V1_0.xsd";

    public static Version getVersion() {
        // Takes the version from the core bundle in the running OSGi platform and wraps it in the
        // common Version type.
        org.osgi.framework.Version _version = Platform.getBundle("de.brinebex.enev.core").getVersion();
        return new Version(_version);
    }

    public static void logApplicationDetails(Class<?> entryPoint, CustomLogger log) {
        // Every lookup sits inside one try, so an exception in any step is logged as an error and
        // ends the listing instead of reaching the caller. Resolving the version or the
        // configuration path are examples of such steps.
        try {
            log.info("*********************************************************************************");
            log.info("[Info] Version: %s", getVersion().toVersionString());
            log.info("[Info] Entry: %s", entryPoint.getCanonicalName());
            log.info("[Info] Java: %s, v. %s, at %s", tryGetProperty("java.vendor"), tryGetProperty("java.version"),
                     tryGetProperty("java.home"));
            log.info("[Info] CWD %s", Paths.get(".").toAbsolutePath().toString());
            log.info("[Info] Logfile: %s", LoggingUtil.getPathToLogfile());
            log.info("[Info] Config: %s", AppContext.getEnEVConfigurationLocation());

            log.info("[Info] OS: %s, v. %s, %s", tryGetProperty("os.name"), tryGetProperty("os.version"),
                     tryGetProperty("os.arch"));

            log.info("[Info] XSD: %s", XSD_VERSION);
            log.info("[Info] DIBt: %s", tryGetProperty("de.dibt.energieausweis.webservice.url"));
        } catch (Exception e) {
            log.error(e, "[Info] Fehler beim Loggen der Anwendungs-Details.");
        }
    }

    private static String tryGetProperty(String key) {
        try {
            String value = System.getProperty(key);

            // A null value and an exception both become the placeholder "#UNDEFINED#", so every
            // log line gets a printable value.
            return value != null ? value : "#UNDEFINED#";
        } catch (Exception e) {
            return "#UNDEFINED#";
        }

    }

}
