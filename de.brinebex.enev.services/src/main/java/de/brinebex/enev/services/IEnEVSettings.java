package de.brinebex.enev.services;

import de.brinebex.enev.model.exceptions.EnEVBaseException;
import de.brinebex.enev.model.enev.EnEVDaten;
import de.brinebex.enev.model.EnEVSettings;

/**
 * Handling all specific EnEV tool settings required.
 * 
 */
public interface IEnEVSettings
{
    /**
     * Writes the current settings; a failure surfaces as EnEVBaseException.
     */
    public void saveSettings() throws EnEVBaseException;

    public EnEVSettings loadSettings() throws EnEVBaseException;

    /**
     * Returns the settings held by this service, as opposed to loadSettings, which reads them in.
     */
    public EnEVSettings getSettings();

    /**
     * Loads the default values from the settings that might have been previously stored into this
     * bean and sets set then into the EnEVDatenmodel.
     * 
     */
    public void loadDefaultSettingsIntoModel(EnEVDaten model) throws EnEVBaseException;
}
