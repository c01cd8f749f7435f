/*
 * Validates by applying a predicate: true gives OK, and false gives an error whose message is
 * either fixed or taken from a supplier.
 */
package de.brinebex.enev.ui.util.bindings.validation;

import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;

/**
 * Validator, bei dem die Validierendne Logik als Function uebergeben wird. Wenn das Ergebnis der Function false ist, dann schlaegt die Validierung fehl.
 */
public class FunctionBasedFieldValidator<T> extends AbstractFieldValidator<T> {

	private Function<T, Boolean> function;
	private String errorMessage;
	private Supplier<String> errorSupply;

	public FunctionBasedFieldValidator(MDirtyable dirty, Function<T, Boolean> function, String errorMessage) {
		super(dirty);
		this.function = function;
		this.errorMessage = errorMessage;
		this.errorSupply = null;
	}

	public FunctionBasedFieldValidator(MDirtyable dirty, Function<T, Boolean> function, Supplier<String> errorSupply) {
		super(dirty);
		this.function = function;
		this.errorMessage = null;
		this.errorSupply = errorSupply;
	}

	@Override
	protected IStatus checkValue(T valueToCheck) {

		// The fixed message wins when it is not null. The supplier is called again on every
		// failure, so its message can follow the current state. If the function returns null,
		// unboxing throws, and validate reports that as its generic error.
		return this.function.apply(valueToCheck) ? ValidationStatus.ok() : 
				ValidationStatus.error(this.errorMessage != null ? this.errorMessage : this.errorSupply.get());
	}

}
