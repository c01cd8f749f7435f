package de.brinebex.enev.services;

/**
 * A specialized interface defining some additional validation methods required within the enev
 * application.
 * 
 */
public interface IBinding
{

    /**
     * Runs the binding's own check; the returned boolean tells whether it passed.
     */
    boolean validate();

}
