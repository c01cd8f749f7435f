package de.brinebex.enev.ui.validator;

import de.brinebex.enev.ui.util.UIValidationUtil;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

/**
 * Valid as soon as at least one of the buttons is selected.
 */
public class MultiButtonValidator extends EnEVFieldValidator {

    private final Button[] toValidate;
    private final Group correspondingWidget;
    private final Shell shell;
    private String invalidFieldName;

    /**
     * Just Constructor
     * Adds a required Listener to the given Buttons.
     * 
     * @param toValidate Buttons that should be checked
     * @param correspondingWidget
     * @param dirty
     * @param invalidFieldName
     *            contains the name of the validated field so that the error message states which
     *            field is invalid
     */
    public MultiButtonValidator(Shell shell, Button[] toValidate, Group correspondingWidget, MDirtyable dirty, String invalidFieldName) {
        super(dirty);
        this.invalidFieldName = invalidFieldName;
        this.toValidate = toValidate;
        this.correspondingWidget = correspondingWidget;
        this.shell = shell;

        // Registered once per instance and never removed, so each new validator on the same
        // buttons adds another listener.
        addRequiredListener(shell, toValidate, correspondingWidget);
    }

    @Override
    public IStatus doValidate(boolean onFinalValidate) {
        // onFinalValidate is ignored; validating also adds or disposes the mandatory label.
        if (validateWidget(shell, toValidate, correspondingWidget)) {
            return ValidationStatus.ok();
        } else {
            // toValidate must be non-empty: an empty array is always invalid and reaches
            // toValidate[0]. The relayout gives the added label its space.
            toValidate[0].getParent().getParent().layout();
            return ValidationStatus.error(invalidFieldName);
        }
    }

    @Override
    public IStatus doValidate(Object value, boolean onFinalValidate) {
        // Returns null, so the inherited isValid fails at status.isOK() for this class; validation
        // goes through doValidate(boolean).
        return null;
    }

    /**
     * Add a Listener to the given Buttons. If no button is selected a
     * Label is created above the given widget that has a red label
     * {@code 'Mandatory Field'}. Otherwise the Label will be disposed.
     * 
     * @param shell The shell that contains the {@code group}
     * @param buttonWidgets
     *            All Buttons that should be checked
     * @param groupWidget
     *            The Group that contains the {@code buttonWidgets}
     */
    private void addRequiredListener(Shell shell, Button[] buttonWidgets, Group groupWidget) {
        final Button[] buttons = buttonWidgets;
        final Group group = groupWidget;
        SelectionListener requiredListener = new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Runs on every selection regardless of the dirty state, so the label follows the
                // user's choice at once.
                validateWidget(shell, buttons, group);
                // Relayout is needed so the added or disposed label changes the visible layout.
                group.getParent().getParent().layout();
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
            }
        };
        for (Button button : buttonWidgets) {
            button.addSelectionListener(requiredListener);
        }
    }

    /**
     * Triggers a validation of all given Buttons and updates the mandatory label of the group
     *
     * @param shell The shell that contains the {@code group}
     * @param buttonWidgets All buttons that should be checked
     * @param groupWidget The Group that contains the buttons and on which the Label should be created/disposed
     * @return {@code true} if one button is selected, {@code false} otherwise
     */
    private boolean validateWidget(Shell shell, Button[] buttonWidgets, Group groupWidget) {
        boolean valid = false;
        for (Button button : buttonWidgets) {
            if (button.getSelection()) {
                valid = true;
                break;
            }
        }
        UIValidationUtil.addIsMandatoryLabel(shell, groupWidget, valid);
        return valid;
    }
}
