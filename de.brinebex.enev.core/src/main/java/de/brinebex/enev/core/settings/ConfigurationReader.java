package de.brinebex.enev.core.settings;

import de.brinebex.enev.model.exceptions.EnEVBaseException;

/**
 * Interface, das die Methoden zum Lesen für die Einstellungen enthält.<br>
 * <br>
 * Die <code>read</code> sollten im Fehlerfall, wenn z.B. Eclipse den Zugriff auf die Settings verweigert, <code>null</code> zurückliefern und keine Execptions.<br>
 * <code>write</code> darf eine Exception auswerfen.
 * 
 *
 */
interface ConfigurationReader {
    /**
     * Liest den Wert aus den Einstellungen.
     * 
     * @param setting
     *            - Setting
     * @return den Wert oder im Fehlerfall, wenn z.B. Eclipse den Zugriff auf die Settings verweigert, <code>null</code>
     */
    String read(EnEVSettingsService.Setting setting);

    /**
     * Setzt den Wert einer Konfiguration.
     * 
     * @param setting
     *            - Setting
     * @param value
     *            - Wert
     * @throws EnEVBaseException
     *             - im Fehlerfall
     */
    void write(EnEVSettingsService.Setting setting, String value) throws EnEVBaseException;
}
