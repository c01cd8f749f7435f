package de.brinebex.enev.ui.util.bindings.validation;

import java.util.List;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;

/**
 * Validator, bei dem mehrere Validatoren zu einem konsistenten Validator komografiert werden.
 * Der resultierende Fehlerstatus ist der jew. Hoechste Severity, bei gleicher Severity der jew. Erste Validator-Fehler.
 * 
 * Aktuell wird nur der toplevel-Fehler erfasst und ans GUI gereicht. Ggf. sollte man allerdings alle Validatoren ausfuehren
 * und deren Fehler dann aggregieren...
 *
 */
public class CombinedValidator<T> extends AbstractFieldValidator<T> {

	private List<AbstractFieldValidator<T>> validators;

	public CombinedValidator(MDirtyable dirty, List<AbstractFieldValidator<T>> validators) {
		super(dirty);
		this.validators = validators;
	}

	@Override
	public IStatus checkValue(T valueToCheck) {
		// Einen Fehlerstatus (oder ok-Status) initialisieren
		IStatus result = ValidationStatus.ok();

		// Die einzelnen Validatoren durchlaufen und den Fehlerstatus entsprechend anpassen
		for(AbstractFieldValidator<T> validator : this.validators) {
			// Calls checkValue directly, so inner validators neither consult their dirty flag nor
			// update their own widgets. Only this validator's widget reflects the result.
			IStatus status = validator.checkValue(valueToCheck);
			// Falls der aktuelle Validator mit schwererwiegendem Fehler anschlägt, zieht dieser in den Status bei
			if(status.getSeverity() > result.getSeverity()) {
				result = status;
			}
		}

		// Finalen Validierungsstatus liefern
		return result;
	}
}
