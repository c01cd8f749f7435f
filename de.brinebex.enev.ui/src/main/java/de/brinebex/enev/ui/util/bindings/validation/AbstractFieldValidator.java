/*
 * Runs a subclass's checkValue only while the given MDirtyable reports dirty changes and shows the
 * outcome on an optional companion control. Call bind before validating so the display update has
 * a control to change. validate turns any exception into a logged error status, while
 * forceValidate skips both the dirty check and that exception handling.
 */
package de.brinebex.enev.ui.util.bindings.validation;

import de.brinebex.enev.common.ObjectUtils;
import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.ui.util.GuiBuilder;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Control;

// TODO Verhalten, welches ganz generisch für alle Field-Validatoren gilt, hat nichts in der Basisklasse zu suchen. Wir wollen keinen UI-Code mischen...
// - MessageProvider gehört abstrahiert (und erstmal so bleiben). Es geht letztlich darum,
// eine Error-Col hinter einem Feld einzublenden mit einer Error-Message, die initial nicht sichtbar ist und im Fehlerfall angezeigt wird. 
// - korrespondierendes Feld färben
public abstract class AbstractFieldValidator<T> implements IValidator<T>, HasLogger {

	public static enum DisplayErrorMode {
		COLOR_CONTROL, SHOW_HIDDEN_MSG;
	}

	protected MDirtyable dirty;
	protected Control widgetToValidate;
	protected Control correspondingWidget;
	private DisplayErrorMode displayErrorOption;

	/**
	 * dirty must not be null because validate asks it for its dirty state on every call. The
	 * display mode is COLOR_CONTROL until bind sets another one.
	 */
	public AbstractFieldValidator(final MDirtyable dirty) {
		if (dirty == null) {
			throw new IllegalArgumentException("dirty is required");
		}
		this.dirty = dirty;
		this.displayErrorOption = DisplayErrorMode.COLOR_CONTROL;
	}

	/**
	 * correspondingLabel is the control that updateWidgetLabelErrorStatus changes. If it is null,
	 * validation results are not shown at all.
	 */
	public void bind(final Control widgetToValidate, final Control correspondingLabel, final DisplayErrorMode displayMode) {
		this.widgetToValidate = widgetToValidate;
		this.correspondingWidget = correspondingLabel;
		this.displayErrorOption = displayMode;
	}

	@Override
	public IStatus validate(final T value) {
		try {
			IStatus result = Status.OK_STATUS;
			// A value that is not dirty always counts as OK, so an untouched form shows no errors
			// and the companion control is reset to its valid look.
			if (dirty.isDirty()) {
				result = this.checkValue(value);
			}
			updateWidgetLabelErrorStatus(result.isOK());
			return result;
		} catch (Exception e) {
			this.logger().error(e, "[UI] Unerwarteter Fehler in Validator.");
			return ValidationStatus.error(String.format("Unerwarteter Fehler beim Validieren des Wertes `%s`: %s",
					ObjectUtils.defaultIfNull(value, "{null}"), e.getMessage()));
		}
	}

	/**
	 * Used when a check must run even if nothing is dirty. Exceptions from checkValue reach the
	 * caller here.
	 */
	public IStatus forceValidate(T value) {
		IStatus result = this.checkValue(value);
		updateWidgetLabelErrorStatus(result.isOK());
		return result;
	}

	protected abstract IStatus checkValue(T valueToCheck);

	protected void updateWidgetLabelErrorStatus(boolean isValid) {
		if (this.correspondingWidget != null) {
			switch (this.displayErrorOption) {
			case COLOR_CONTROL:
				final Color color = isValid ? GuiBuilder.IS_MANDATORY_BLACK : GuiBuilder.ERROR_COLOR;
				this.correspondingWidget.setForeground(color);
				break;
			// In this mode the control always has the error colour, and only its visibility
			// changes: it is shown when the value is invalid and hidden when it is valid.
			case SHOW_HIDDEN_MSG:
				this.correspondingWidget.setForeground(GuiBuilder.ERROR_COLOR);
				this.correspondingWidget.setVisible(!isValid);
				break;
			default:
				throw new IllegalStateException(String.format("State %s is no valid displayErrorOption.", this.displayErrorOption.name()));
			}
		}
	}

}
