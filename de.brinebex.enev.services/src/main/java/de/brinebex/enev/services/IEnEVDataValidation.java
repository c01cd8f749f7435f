package de.brinebex.enev.services;

import java.util.HashMap;
import java.util.List;

import org.eclipse.core.databinding.validation.IValidator;

/**
 * Taking care of all the synchronized data elements (e.g. bindings, validations, etc.) used by the
 * EnEV tool to interact with changes. It is central bean and can thus be used within different
 * threads, e.g. by UI-thread (main thread) and the validation Thread separately.
 * 
 */
public interface IEnEVDataValidation
{
    /**
     * @return a HashMap with key -> the IObservabeValue that is being validated,<br>
     *         value -> a list of IValidators
     */
    public HashMap<Object, List<IValidator>> getEnEVDataValidators();


    /**
     * @return a HashMap with key -> the IObservableList from the TableViewer,<br>
     *         value -> a HashMap with key -> IObservableMap from the corresponding TableViewer<br>
     *         value -> its IValidatos
     */
    public HashMap<Object, HashMap<Object, List<Object>>> getTableValidators();

    
    /**
     * Bindings grouped by the observed object they belong to; since the value is a list, one key
     * can carry several bindings at once.
     */
    public HashMap<Object, List<IBinding>> getBindings();
    
    /**
     * 
     * @param value An IObservableValue corresponding to a data field.
     * @param validator The validator being responsible for validating the data of {@code value}.
     * 
     * @see {@link EnEVDataValidation}, {@link EnEVDataSingleValueValidator}
     */
    public void addDataValidator(Object value, IValidator validator);
    
    
    /**
     * Registers a binding for an observed object, the binding counterpart of addDataValidator.
     */
    public void addDataBinding(Object value, IBinding binding);

    /**
     * This method will make sure, that the specified elements are currently
     * {@code disabled} for validation!
     * 
     * @param table The {@link IObservableList} observing the changes on the
     *            table's viewer input.
     * @param validator The specified {@link EnEVDataTableValidator}.
     */
    public void addTableValidator(Object table, Object data, Object validator);

    /**
     * removes all created validations
     * 
     * {@code NOTE:} After calling the {@code removeAllValidtor} Method, make
     * sure to dispose or recreate all corresponding EnEV Datafields!.
     */
    public void removeAllValidators();

    /**
     * Drops what is registered for one observed object only, unlike removeAllValidators, which
     * clears everything.
     */
    public void removeAllValidatorsFor(Object observeFor);
}
