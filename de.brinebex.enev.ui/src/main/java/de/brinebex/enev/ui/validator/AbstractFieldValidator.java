package de.brinebex.enev.ui.validator;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.ui.util.UIValidationUtil;

import org.apache.log4j.Logger;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Control;

/**
 * This class provides some functionality that is often used while validating EnEV-Protocol UI elements. <br />
 * The derived class can focus on the actually validation and does not have to do anything else <br />
 *
 * <b>Error indication</b> <br />
 * The default error indication is the change of the foreground color of the corresponding widget
 * to
 * - red if the value of the validated field is invalid
 * - black if the value is valid
 * <br>
 * Alternatively the corresponding widget can be shown only while the value is invalid
 * (see {@link DisplayErrorOption#SHOW_HIDDEN_MSG}).
 */
public abstract class AbstractFieldValidator implements IValidator {

    /**
     * Named after the runtime class, so entries appear under the concrete validator.
     */
    protected Logger log = Logger.getLogger(this.getClass());
    protected MDirtyable dirty;
    protected Control widgetToValidate;
    protected Control correspondingWidget;

    /**
     * Never null after construction unless setErrorOption(null) is called, which makes the switch
     * in updateWidgetLabelErrorStatus throw once a corresponding widget is set.
     */
    private DisplayErrorOption displayErrorOption;

    // Determines how an error is indicated on the corresponding widget
    public static enum DisplayErrorOption {
        COLOR_CONTROL, SHOW_HIDDEN_MSG
    };

    /**
     * dirty is used to determine if the values should be validated <br>
     * - if not dirty - > never validate <br>
     * - if dirty - > validate -> if errors exist mark it as invalid
     *
     * @param dirty
     */
    public AbstractFieldValidator(MDirtyable dirty) {
        this.dirty = dirty;

        // Set the error indication method to inform the user about an invalid screen
        this.displayErrorOption = DisplayErrorOption.COLOR_CONTROL;
    }

    /**
     * This method validates a value, if the dirty state is set. <br>
     * If it is not valid -> an error message is created and the field is marked not valid <br>
     * another behavior may be established by overriding this method in the derived class
     *
     * @param value
     *            The value to validate
     * @return IStatus indicating the result of this validation
     */
    @Override
    public IStatus validate(Object value) {
        // Any exception from checkValue or from styling the widget is logged and returned as an
        // error status instead of propagating.
        try {
            IStatus status = Status.OK_STATUS;
            // When not dirty the value is treated as valid, so an unchanged form shows no errors.
            if (dirty.isDirty()) {
                status = checkValue(value);
            }

            // the status's been set
            updateWidgetLabelErrorStatus(status.isOK());

            // Styling runs even when not dirty, so leaving the dirty state resets the widget to
            // valid.
            return status;
        } catch (Exception e) {
            log.error("Unexpected exception while validating ui-field.", e);

            // this is some exception in the validator
            return ValidationStatus.error(Messages.Validation_Unexpected_Error + ":" + e.getMessage());
        }
    }

    /**
     * This method forces validation to take place, regardless of the dirty state.
     *
     * @param value
     *            The value to validate
     * @return
     *         {@link IStatus#OK} is the value is valid <br>
     *         {@link org.eclipse.core.runtime.IStatus#ERROR ERROR} is the value is invalid or else
     */
    public IStatus forceValidate(Object value) {
        // Unlike validate, exceptions from checkValue are not caught here and reach the caller.
        IStatus status = checkValue(value);
        updateWidgetLabelErrorStatus(status.isOK());
        return status;
    }

    /**
     * Does the actual validation. <br/>
     * <code>validate</code> does the <b>dirty</b> check and just calls this method if necessary. <br/>
     *
     * @param value
     *            the value to be validated
     * @return {@link IStatus#OK} is the value is valid <br>
     *         {@link org.eclipse.core.runtime.IStatus#ERROR} is the value is
     *         invalid or else
     */
    protected abstract IStatus checkValue(Object value);

    /**
     * This methods styles the corresponding widget depending on <code>isValid</code> if set
     *
     * @param isValid
     */
    protected void updateWidgetLabelErrorStatus(boolean isValid) {
        // Without a corresponding widget only the status is returned and nothing is styled.
        if (this.correspondingWidget != null) {
            switch (displayErrorOption) {
                case COLOR_CONTROL:
                    // mark the label in red if the value is invalid
                    Color color = isValid ? UIValidationUtil.IS_MANDATORY_BLACK : UIValidationUtil.IS_MANDATORY_RED;
                    this.correspondingWidget.setForeground(color);
                    break;
                case SHOW_HIDDEN_MSG:
                    // The message is always red; only its visibility reflects validity.
                    correspondingWidget.setForeground(UIValidationUtil.IS_MANDATORY_RED);
                    correspondingWidget.setVisible(!isValid);
                    break;

                default:
                    // Unreachable with the two current options; reached only if a new option is
                    // added without a case here.
                    throw new IllegalStateException(String.format("State %s is no valid displayErrorOption.", displayErrorOption.name()));
            }
        }
    }

    /**
     * Set the widget that this validator belongs to
     *
     * @param widgetToValidate
     */
    public void setWidgetToValidate(Control widgetToValidate) {
        this.widgetToValidate = widgetToValidate;
    }

    /**
     * Set the corresponding widget for the purpose of error indication.
     *
     * @param correspondingWidget
     */
    public void setCorrespondingWidget(Control correspondingWidget) {
        this.correspondingWidget = correspondingWidget;
    }

    /**
     * Set the displayErrorOption
     *
     * @param errorOption
     */
    public void setErrorOption(DisplayErrorOption errorOption) {
        this.displayErrorOption = errorOption;
    }
}
