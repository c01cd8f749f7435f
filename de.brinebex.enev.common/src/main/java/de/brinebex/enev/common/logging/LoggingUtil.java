package de.brinebex.enev.common.logging;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.RollingFileAppender;

/**
 * Hilfsfunktionen rund um die log4j2-Konfiguration.
 */
public class LoggingUtil
{

    /**
     * @return Der Pfad zur Logdatei des Appenders "File".<br>
     * Null, wenn dieser Appender nicht vorhanden ist oder ein Fehler auftritt.
     */
    public static Path getPathToLogfile()
    {
        try
        {
            // If log4j core is not the active implementation, the cast throws and the catch
            // returns null.
            final LoggerContext lc = (LoggerContext) LogManager.getContext(false);
            // An appender named "File" of another type also fails the cast and yields null.
            final RollingFileAppender appender = lc.getConfiguration().<RollingFileAppender>getAppender("File");
            if (appender == null)
                return null;
            final String filename = appender.getFileName();
            Path path = Paths.get(filename);
            return path;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    private static boolean fixed = false;

    /**
     * Setzt einmalig die System-Property "log.target" auf ein Fallback-Ziel, wenn weder "log.path"
     * noch "log.subfolder" gesetzt sind.
     */
    public static void checkSetup()
    {
        // The flag is set before the properties are read, so they are checked only once. Later
        // changes to log.path or log.subfolder have no effect.
        if (fixed)
            return;
        fixed = true;

        final String logPath = System.getProperty("log.path");
        final String logSubfolder = System.getProperty("log.subfolder");
        final boolean customSettings = logPath != null || logSubfolder != null;
        if (!customSettings)
            System.setProperty("log.target", isWindows() ? "FallbackWindows" : "Console");
    }

    private static boolean isWindows()
    {
        // Matches os.name values such as "Windows 10" regardless of case.
        return System.getProperty("os.name").toLowerCase().startsWith("windows");
    }
}
