/*
 * Stores settings in a properties file at the location given by EnEVConstants, creating the file
 * empty when it is missing. The file is loaded on the first read or write and cached in
 * properties. Every write updates the cache and then rewrites the whole file. Keys are built from
 * the node, optional sub-node and key of a setting.
 */
package de.brinebex.enev.core.settings;

import de.brinebex.enev.core.constants.EnEVConstants;
import de.brinebex.enev.model.exceptions.EnEVBaseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.apache.log4j.Logger;

public class ConfigurationFileReader implements ConfigurationReader {
    private static final Logger LOGGER = Logger.getLogger(ConfigurationFileReader.class);
    /**
     * Stays null while loading fails, so each later call tries to load again.
     */
    private Properties properties = null;

    @Override
    public String read(EnEVSettingsService.Setting setting) {
        // Once loaded, values are never reloaded, so changes made to the file by others afterwards
        // are not seen.
        if (properties == null) {
            properties = loadProperties();
        }
        if (properties == null) {
            return null;
        }
        // Missing keys give null; unlike the Eclipse reader, the setting's default value is not
        // used here.
        return properties.getProperty(getIdentifier(setting), null);
    }

    @Override
    public void write(EnEVSettingsService.Setting setting, String value) throws EnEVBaseException {
        if (properties == null) {
            properties = loadProperties();
        }
        // If the file can't be loaded the value is dropped without an exception, and save errors
        // are only logged.
        if (properties == null) {
            return;
        }
        properties.put(getIdentifier(setting), value);
        saveProperties(properties);
    }

    /**
     * Joins the parts with slashes, e.g. node a, sub-node b and key c give a/b/c, and without a
     * sub-node a/c.
     */
    private String getIdentifier(EnEVSettingsService.Setting setting) {
        String id = setting.getNode() + "/";
        if (setting.getSubNode() != null) {
            id += setting.getSubNode() + "/";
        }
        id += setting.getKey();
        return id;
    }

    private Properties loadProperties() {
        try {
            File file = getConfigurationFile();
            LOGGER.info("[Settings] Lade Einstellungen aus " + file.getAbsolutePath() + ".");
            if (!file.exists()) {
                Files.createDirectories(file.getParentFile().toPath());
                file.createNewFile();
            }
            Properties properties = new Properties();
            try (InputStream input = new FileInputStream(file)) {
                properties.load(input);
            }
            return properties;
        } catch (IOException ex) {
            LOGGER.error("[Settings] Fehler beim Laden der Einstellungen. Initialisiere leere Settings.", ex);
        }
        return null;
    }

    private void saveProperties(Properties properties) {
        try (OutputStream out = new FileOutputStream(getConfigurationFile())) {
            properties.store(out, "");
        } catch (IOException e) {
            LOGGER.error("[Settings] Fehler beim Speichern der Einstellungen. ", e);
        }
    }

    public File getConfigurationFile() {
        return new File(EnEVConstants.getEnEVConfigurationLocation());
    }

    /**
     * Checks only whether the file exists; a first read or write creates it.
     */
    public boolean configurationExists() {
        return getConfigurationFile().exists();
    }
}
