package de.brinebex.enev.ui.validator;

import java.util.function.Supplier;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * Class for adding Optional Validation to a {@link AbstractFieldValidator}. <br>
 * Takes a Boolean Supplier and a {@link AbstractFieldValidator} in it's constructor and is
 * calling the {@code checkValue(Object)} method of the
 * {@link AbstractFieldValidator} within {@code checkValue(Object value)}, if the Supplier
 * is true.
 */
public class OptionalValidator extends AbstractFieldValidator {

    Supplier<Boolean> shouldValidate;
    AbstractFieldValidator validator;

    /**
     * Public constructor
     * Just sets the attributes
     * 
     * @param shouldValidate
     *            The Supplier that returns true if it's value should be validated, else false
     * @param validator
     *            The Validator that should be validated if {@code shouldValidate} is set
     */
    public OptionalValidator(Supplier<Boolean> shouldValidate, AbstractFieldValidator validator) {
        // Shares the wrapped validator's dirty state; validator must not be null.
        super(validator.dirty);
        this.shouldValidate = shouldValidate;
        this.validator = validator;
    }

    /**
     * Validates the given Value, if the {@link Supplier} is true otherwise it's valid
     * {@inheritDoc}
     */
    @Override
    protected IStatus checkValue(Object value) {
        // Read on every check, so the condition may change between calls. A null result throws
        // NullPointerException on unboxing.
        if (shouldValidate.get()) {
            // The wrapped validator's own widget is not styled; this instance's validate styles
            // its own widget from the result.
            return validator.checkValue(value);
        }
        // Clears this instance's error indication while validation is switched off, including when
        // called through CombinedValidator.
        updateWidgetLabelErrorStatus(true);
        return ValidationStatus.ok();
    }
}
