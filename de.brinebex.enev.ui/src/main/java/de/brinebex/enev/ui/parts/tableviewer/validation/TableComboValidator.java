/*
 * Checks that a combo box has a selection and marks the widget paired with it as required or
 * satisfied. A StyledText label is marked through setWidgetLabel, and a Group through
 * UIValidationUtil.addIsMandatoryLabel. When the check fails, a selection listener is added to the
 * combo that repeats the check on each later selection, so the marker updates as soon as an entry
 * is picked. Without a paired widget, only whether the passed value is non-null counts.
 */
package de.brinebex.enev.ui.parts.tableviewer.validation;

import de.brinebex.enev.ui.util.UIValidationUtil;
import de.brinebex.enev.ui.validator.EnEVFieldValidator;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class TableComboValidator extends EnEVFieldValidator {
	private final Shell shell;

	public TableComboValidator(Shell shell, MDirtyable dirty) {
		super(dirty);
		this.shell = shell;
	}

	@Override
	public IStatus doValidate(boolean onFinalValidate) {
		// Passes null as the value, so without a paired widget this overload yields an error and
		// the result otherwise depends only on the combo's selection.
		return doValidate(null, onFinalValidate);
	}

	@Override
	public IStatus doValidate(Object value, boolean isFinalValidation) {
		boolean status = false;
		if (correspondingWidget == null) {
			status = value != null;
		} else {
			// A paired widget of any other type leaves status false, so the result is an error.
			if (correspondingWidget instanceof StyledText) {
				status = validateWidget((Combo) widgetToValidate, (StyledText) correspondingWidget);
				// The listener is added only after a failed check; the current call still returns
				// the error.
				if (!status)
					setRequiredListener();
			} else if (correspondingWidget instanceof Group) {
				status = validateWidget(shell, (Combo) widgetToValidate, (Group) correspondingWidget);
				if (!status)
					setRequiredListener(shell);
			}
		}

		if (status)
			return ValidationStatus.ok();

		return ValidationStatus.error("Failure");
	}

	private void setRequiredListener() {
		final StyledText label = (StyledText) correspondingWidget;
		((Combo) widgetToValidate).addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Only refreshes the label marker; the boolean result is not used here.
				validateWidget((Combo) e.widget, label);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
	}

	public void setRequiredListener(final Shell shell) {
		final Group group = (Group) correspondingWidget;
		((Combo) widgetToValidate).addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Re-marks the group on each selection through the shell-based helper; the result
				// is discarded.
				validateWidget(shell, (Combo) e.widget, group);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
	}

	private boolean validateWidget(Combo comboWidget, StyledText labelWidget) {
		boolean valid = false;
		// getSelectionIndex returns -1 when nothing is selected, so any real selection is valid.
		if (comboWidget.getSelectionIndex() >= 0) {
			valid = true;
		}
		setWidgetLabel(labelWidget, valid);
		return valid;
	}

	private boolean validateWidget(Shell shell, Combo comboWidget, Group groupWidget) {
		boolean valid = false;
		if (comboWidget.getSelectionIndex() >= 0) {
			valid = true;
		}
		// The mandatory marker on the group is set or cleared according to the result.
		UIValidationUtil.addIsMandatoryLabel(shell, groupWidget, valid);
		return valid;
	}
}
