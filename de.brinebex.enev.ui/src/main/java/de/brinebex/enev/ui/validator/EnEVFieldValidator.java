package de.brinebex.enev.ui.validator;

import de.brinebex.enev.ui.util.UIValidationUtil;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Control;

/**
 * This class provides some functionality that is often used while validationg EnEV-Protocoll ui elements. <br />
 * The derived class can focus on the actually validation and does not have to do anything else <br />
 *
 */
public abstract class EnEVFieldValidator implements IValidator, ICellEditorValidator {

    protected MDirtyable dirty;
    protected Control widgetToValidate;
    protected Control correspondingWidget;

    /**
     * dirty is used to determine if the values should be validated <br>
     * - if not dirty - > never validate <br>
     * - if dirty - > validate -> if errors exist mark it as invalid
     * 
     * @param dirty
     *            is used to determine if the start values has been changed
     *            (these are the entered values that can actually be validated)
     */
    public EnEVFieldValidator(MDirtyable dirty) {
        // This class never reads dirty; honouring it is left to subclasses.
        this.dirty = dirty;
    }

    /**
     * This method is used to do the actual validation of the value.
     * 
     * @param onFinalValidate
     *            is set if this value is validated. Else just the displayed
     *            value should be validated <br>
     *            There are cases like the {@link StringValidator StringValidator} where the
     *            user may finally change the value to something else, than it was before validating it.
     * @return {@link IStatus#OK} is the value is valid <br>
     *         {@link org.eclipse.core.runtime.IStatus#ERROR} is the value is
     *         invalid or else
     */
    public abstract IStatus doValidate(boolean onFinalValidate);

    /**
     * The element is ignored; only the value is passed on.
     */
    public IStatus doValidate(Object element, Object value, boolean isFinalValidation) {
        return doValidate(value, isFinalValidation);
    }

    /**
     * This method is used to allow different behaviours for different values.
     * For not finally validated values it makes sence to only have a warning if the
     * value is not final and a error if the value is final.
     * 
     * @param value
     *            contains some value that can be validated
     * @param onFinalValidate
     *            is set if this value is validated. Else just the displayed
     *            value should be validated <br>
     *            There are cases like the {@link StringValidator StringValidator} where the
     *            user may finally change the value to something else.
     *            
     * @return {@link IStatus#OK} is the value is valid <br>
     *         {@link org.eclipse.core.runtime.IStatus#ERROR} is the value is
     *         invalid or else
     */
    public abstract IStatus doValidate(Object value, boolean onFinalValidate);

    /**
     * Use {@link #doValidate} instead. <br>
     * This method is only needed for implementing IValidator.
     * 
     * {@inheritDoc}
     */
    @Override
    public IStatus validate(Object value) {
        // this should not be used anywhere (if we split this class we could be sure)
        throw new UnsupportedOperationException("Sollte in dieser Klasse eigentlich an keiner Stelle mehr aufgerufen werden und kann eigentlich refactored werden");
    }

    /**
     * Validates via {@link #doValidate(Object, boolean)} as not final. <br>
     * This method is needed for implementing ICellEditorValidator.
     * 
     * {@inheritDoc}
     */
    @Override
    public String isValid(Object value) {
        // Cell editors always validate in non-final mode.
        IStatus status = doValidate(value, false);
        // ICellEditorValidator treats null as valid and any string as the error message.
        if (status.isOK()) {
            return null;
        }
        // Warnings are not OK either, so they also block the cell editor with their message.
        return status.getMessage();
    }
    
    /**
     * label must not be null.
     */
    protected static void setWidgetLabel(StyledText label, boolean isValid) {
        if (!isValid) {
        	label.setForeground(UIValidationUtil.IS_MANDATORY_RED);
        } else {
        	label.setForeground(UIValidationUtil.IS_MANDATORY_BLACK);
        }
    }
}
