/*
 * Edits a BigDecimal property as text. The value is formatted with the shared number format for
 * the editor and parsed back on write. While typing, a BigDecimalValidator bounded by maxValue and
 * maxFractions checks it. A listener colours the cell and shows or hides the failure message on
 * every change, and hides the message when the value is applied.
 */
package de.brinebex.enev.ui.parts.tableviewer.edit;

import de.brinebex.enev.ui.parts.tableviewer.validation.BigDecimalValidator;
import de.brinebex.enev.ui.parts.widgets.NumberCellEditor;
import de.brinebex.enev.ui.util.StringUtil;
import de.brinebex.enev.ui.validator.UIValidationBindings;

import java.math.BigDecimal;
import java.text.ParseException;

import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.TableViewer;

public class BigDecimalEditSupport extends LongNumberEditSupport {

    public BigDecimalEditSupport(MDirtyable dirty, TableViewer viewer, String fieldname, BigDecimal maxValue, int maxFractions, String failureMessage,
            UIValidationBindings validationService, boolean nullAllowed) {
        super(dirty, viewer, fieldname, failureMessage);
        setNullAllowed(nullAllowed);
        validator = new BigDecimalValidator(dirty, maxValue, maxFractions, failureMessage);
        // The no-argument getCellEditor, typed as NumberCellEditor, comes from the superclass
        // chain rather than BaseEditSupport.
        getCellEditor().setValidator(validator);
        getCellEditor().addListener(new ICellEditorListener() {

            @Override
            public void editorValueChanged(boolean oldValidState, boolean newValidState) {
                NumberCellEditor cellEditor = getCellEditor();
                colorInvalidCell(cellEditor, newValidState);
                // A non-empty validator error shows the failure label; an empty or null one hides
                // it.
                updateFailureMessage(cellEditor.getErrorMessage());
            }

            @Override
            public void cancelEditor() {
            }

            @Override
            public void applyEditorValue() {
                updateFailureMessage(null);
            }
        });
    }

    @Override
    protected Class<?> getValueClass() {
        return BigDecimal.class;
    }

    @Override
    protected Object getElementValue(Object element) {
        if (element != null && element instanceof BigDecimal) {
            return StringUtil.ENEV_NUMBER_FORMAT.format((BigDecimal) element);
        }
        return element;
    }

    @Override
    protected Object convertValueToElementObject(Object value) {
        // The editor delivers a String; text that cannot be parsed is stored as 0 rather than
        // rejected, e.g. "abc" becomes 0.
        try {
            return StringUtil.convertToBigDecimal((String) value);
        } catch (ParseException e) {
            return new BigDecimal("0");
        }
    }

}
