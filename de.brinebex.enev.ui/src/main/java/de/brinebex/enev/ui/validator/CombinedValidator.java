/*
 * Merges the results of several field validators into one status, so one widget can be checked
 * against several rules while this validator's own dirty check and error colouring apply once.
 */
package de.brinebex.enev.ui.validator;

import java.util.List;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;

/**
 * Combines all validators in the given List
 * Returns the severest error that occurs in all validators
 */
public class CombinedValidator extends AbstractFieldValidator {

    private List<AbstractFieldValidator> validators;

    public CombinedValidator(MDirtyable dirty, List<AbstractFieldValidator> validators) {
        super(dirty);

        this.validators = validators;
    }

    @Override
    public IStatus checkValue(Object value) {
        // With an empty list this OK status is returned unchanged.
        IStatus result = ValidationStatus.ok();

        for (AbstractFieldValidator validator : validators) {
            // Calls checkValue directly, so each child's own dirty check in validate is skipped.
            IStatus status = validator.checkValue(value);

            // The strict comparison keeps the earliest of equally severe statuses; for WARNING,
            // ERROR, ERROR the first ERROR is returned.
            if (status.getSeverity() > result.getSeverity()) {
                result = status;
            }
        }

        return result;
    }

}
