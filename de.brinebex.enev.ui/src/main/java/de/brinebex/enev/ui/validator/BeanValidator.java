package de.brinebex.enev.ui.validator;

import de.brinebex.enev.model.BeanValidationUtil;

import javax.validation.ConstraintViolationException;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;

/**
 * Validator that check if the validated value is allowed as value of a certain bean property. <br>
 * This is done by using javax.validation.
 * If the value is allowed the status is {@link IStatus#OK}. In the other case an error ValidationStatus
 * with the given error message is returned.
 */
public class BeanValidator<T> extends AbstractFieldValidator {

    private String beanField;
    private Class<T> beanType;
    private String errorMessage;

    /**
     * Creates a new instance
     */
    public static <T> BeanValidator<T> create(MDirtyable dirty, String errorMessage, Class<T> beanType, String beanField) {
        return new BeanValidator<T>(dirty, errorMessage, beanType, beanField);
    }

    /**
     * Private, so instances come only through create, which lets T be inferred from beanType.
     */
    private BeanValidator(MDirtyable dirty, String errorMessage, Class<T> beanType, String beanField) {
        super(dirty);
        this.errorMessage = errorMessage;
        this.beanType = beanType;
        this.beanField = beanField;
    }

    @Override
    public IStatus checkValue(Object value) {
        try {
            // Only ConstraintViolationException maps to errorMessage; other exceptions pass up to
            // validate, which turns them into the unexpected-error status.
            BeanValidationUtil.validate(beanType, beanField, value);
            return ValidationStatus.ok();
        } catch (ConstraintViolationException e) {
            // The violation details are dropped; the same message is shown whichever constraint
            // failed.
            return ValidationStatus.error(errorMessage);
        }
    }

}
