package de.brinebex.enev.services;

import de.brinebex.enev.model.exceptions.EnEVBaseException;
import de.brinebex.enev.model.enev.EnEVDaten;
import de.brinebex.enev.model.EnEVType;

/**
 * Central data package of the enev tool. Will be used as the primary data source throughout the
 * whole eclipse application and provides methods to modify data structures. It will be modified for
 * instance by different validation rules, bindings, synchronization, etc.
 * 
 */
public interface IEnEVDataModel
{

    /**
     * Returns the shared data package that the whole application reads and modifies.
     */
    public EnEVDaten getEnEVData();

    /**
     * Replaces the whole package; a caller that already holds a result of getEnEVData still refers
     * to the old object.
     */
    public void setEnEVData(EnEVDaten data);

    /**
     * Resets all data to inintial state
     * 
     * @param rechenGang
     * @throws EnEVBaseException
     */
    public void resetEnEVData(EnEVType rechenGang) throws EnEVBaseException;

}
