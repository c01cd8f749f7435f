package de.brinebex.enev.ui.validator;

import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;

/**
 * Validates a Control based on a java.util.function.Function
 */
public class FunctionBasedFieldValidator extends AbstractFieldValidator {

    private Function<Object, Boolean> function;
    private String errorMessage;
    private Supplier<String> errorSupply;

    /**
     * A FunctionBasedFieldValidator set's the given errorMessage
     *
     * @param dirty
     * @param function
     * @param errorMessage
     */
    public FunctionBasedFieldValidator(MDirtyable dirty, Function<Object, Boolean> function, String errorMessage) {
        super(dirty);
        this.function = function;
        this.errorMessage = errorMessage;
        // Exactly one of errorMessage and errorSupply is set; checkValue prefers errorMessage.
        errorSupply = null;
    }

    /**
     * A FunctionBasedFieldValidator set's the error message based on supplier
     *
     * @param dirty
     * @param function
     * @param errorSupply
     */
    public FunctionBasedFieldValidator(MDirtyable dirty, Function<Object, Boolean> function, Supplier<String> errorSupply) {
        super(dirty);
        this.function = function;
        errorMessage = null;
        this.errorSupply = errorSupply;
    }

    @Override
    protected IStatus checkValue(Object value) {
        // The supplier is called only on failure, so its message can reflect the current state. A
        // null result from function throws NullPointerException on unboxing.
        return function.apply(value) ? ValidationStatus.ok() : ValidationStatus.error(errorMessage != null ? errorMessage : errorSupply.get());
    }

}
