package de.brinebex.enev.ui.util.bindings.validation;

import java.util.function.Supplier;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * Validator, der einen anderen Validator bedingt ausfuehrt.
 *
 */
public class OptionalValidator<T> extends AbstractFieldValidator<T> {

	Supplier<Boolean> shouldValidate;
	AbstractFieldValidator<T> validator;

	public OptionalValidator(Supplier<Boolean> shouldValidate, AbstractFieldValidator<T> validator) {
		// Uses the wrapped validator's dirty state, so both follow the same editor.
		super(validator.dirty);
		this.shouldValidate = shouldValidate;
		this.validator = validator;
	}

	@Override
	protected IStatus checkValue(T valueToCheck) {
		// Zuerst prüfen, ob der Optional-Validator überhaupt zu Anwendung kommt:
		if(this.shouldValidate.get()) {
			// Falls ja, dann den entsprechenden Validator ausführen...
			return this.validator.checkValue(valueToCheck);
		} else {
			// ...andernfalls standardmäßig Erfolgsstatus liefern
			this.updateWidgetLabelErrorStatus(true);
			// Resets this validator's own widget even when called through CombinedValidator, which
			// bypasses validate.
			return ValidationStatus.ok();
		}
	}
}
