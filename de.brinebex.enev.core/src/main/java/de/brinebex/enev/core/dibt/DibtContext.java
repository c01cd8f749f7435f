package de.brinebex.enev.core.dibt;

import java.net.URL;

/**
 * Context used to pass parameters like service endpoint.
 * @see de.brinebex.enev.core.constants.AppContext
 */
public interface DibtContext {

    /**
     * Endpoint of the DIBt web service; AppContext throws if the configured value is not a valid
     * URL.
     */
    URL getDibtServiceUrl();
}
