package de.brinebex.enev.ui.validator;

/**
 * Interface to provide a validate() method for all Bindings
 */
public interface IBinding {

    /**
     * Returns the validation status of the binding at the moment of the call
     *
     * @return true if valid, else false
     */
    abstract boolean validate();

}
