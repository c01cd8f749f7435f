/*
 * Reads and writes settings through Eclipse configuration-scope preferences, using the setting's
 * node and optional sub-node as the preference path and its key as the entry name.
 */
package de.brinebex.enev.core.settings;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.exceptions.EnEVBaseException;
import de.brinebex.enev.model.exceptions.ErrorCode;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * Verwendet die Eclipse-Einstellungen, wird aber nicht mehr unterstützt.
 *
 */
@Deprecated
public class EclipseSettingsReader implements ConfigurationReader {
    /**
     * Named after EnEVSettingsService, so messages from this class appear under that logger.
     */
    private static final Logger LOGGER = Logger.getLogger(EnEVSettingsService.class);

    @Override
    public String read(EnEVSettingsService.Setting setting) {
        Preferences node = ConfigurationScope.INSTANCE.getNode(setting.getNode());
        if (setting.getSubNode() != null) {
            node = node.node(setting.getSubNode());
        }
        LOGGER.debug("Reading from preferences (" + node.absolutePath() + ")");
        // Falls back to the setting's own default value when the key is absent.
        return node.get(setting.getKey(), setting.getDefaultValue());
    }

    @Override
    public void write(EnEVSettingsService.Setting setting, String value) throws EnEVBaseException {
        try {
            Preferences node = ConfigurationScope.INSTANCE.getNode(setting.getNode());
            if (setting.getSubNode() != null) {
                node = node.node(setting.getSubNode());
            }
            node.put(setting.getKey(), value);
            // Flushing persists the change right away; a BackingStoreException from flush is
            // logged together with the value and rethrown as an EnEVBaseException with
            // WRITE_FILE_ERROR.
            node.flush();
            LOGGER.debug("Written to preferences (" + node.absolutePath() + ")");
        } catch (BackingStoreException e) {
            LOGGER.error("Fehler beim Schreiben des Wertes " + value + " in die Einstellung " + setting, e);
            throw new EnEVBaseException(ErrorCode.WRITE_FILE_ERROR, Messages.Error_writingPrferences);
        }

    }
}
