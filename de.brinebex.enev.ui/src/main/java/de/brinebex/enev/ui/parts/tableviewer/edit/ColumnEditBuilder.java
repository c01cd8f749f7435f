/*
 * Builds a table's edit supports. Each create method constructs an editor and records it in
 * editorList through createEditor. The validated variants also register it with the given
 * UIValidationBindings, together with the owning part and table. Callers attach the returned
 * editor to a column, and getEditorList gives every editor recorded so far in creation order.
 */
package de.brinebex.enev.ui.parts.tableviewer.edit;

import de.brinebex.enev.ui.parts.widgets.BaseTable;
import de.brinebex.enev.ui.validator.UIValidationBindings;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.jface.viewers.TableViewer;

public class ColumnEditBuilder {

    private final ArrayList<BaseEditSupport> editorList = new ArrayList<BaseEditSupport>();
    private final BaseTable table;
    private final Object enevDataBasePart;

    public ColumnEditBuilder(Object enevDataBasePart, BaseTable table) {
        this.enevDataBasePart = enevDataBasePart;
        this.table = table;
    }

    private void addEditor(BaseEditSupport editor) {
        editorList.add(editor);
    }

    /**
     * Generic so the caller gets back the same instance with its concrete type, e.g.
     * BigDecimalEditSupport, after it has been recorded.
     */
    private <T extends BaseEditSupport> T createEditor(T editSupport) {
        addEditor(editSupport);
        return editSupport;
    }

    /**
     * Plain text editor with no validator and no registration.
     */
    public BaseEditSupport createStringEditor(MDirtyable dirty, TableViewer viewer, String fieldname) {
        return createEditor(new StringEditSupport(dirty, viewer, fieldname));
    }

    // With validation
    public BaseEditSupport createBigDecimalEditor(MDirtyable dirty, TableViewer viewer, String fieldname, BigDecimal maxValue, int maxFractions,
            String failureMsg, UIValidationBindings validationService, boolean nullAllowed) {
        BigDecimalEditSupport editSupport = createEditor(new BigDecimalEditSupport(dirty, viewer, fieldname, maxValue, maxFractions, failureMsg,
                validationService, nullAllowed));
        // Registration follows recording, so the editor is already in editorList when the
        // validation service receives it.
        validationService.addTableValidator(enevDataBasePart, table, editSupport);
        return editSupport;
    }

    public BaseEditSupport createStringEditor(MDirtyable dirty, TableViewer viewer, String fieldname, String regEx, String failureMessage,
            UIValidationBindings validationService, boolean isNullAllowed) {
        // The text editor checks input against regEx and is always registered, whether or not null
        // is allowed.
        StringEditSupport editSupport = createEditor(new StringEditSupport(dirty, viewer, fieldname, regEx, failureMessage, isNullAllowed));
        validationService.addTableValidator(enevDataBasePart, table, editSupport);
        return editSupport;
    }

    // With validation
    public BaseEditSupport createComboEditor(MDirtyable dirty, TableViewer viewer, String fieldname, Object[] input,
            UIValidationBindings validationService, boolean isNullAllowed, String errorMsg) {
        return createComboEditor(new ComboboxEditSupport(dirty, viewer, fieldname, input, isNullAllowed, errorMsg), validationService);
    }

    public BaseEditSupport createComboEditor(ComboboxEditSupport editSupport, UIValidationBindings validationService) {
        ComboboxEditSupport comboEditor = createEditor(editSupport);
        // Combos that allow null are recorded but not registered, so only mandatory combos take
        // part in table validation.
        if (!comboEditor.isNullAllowed()) {
            validationService.addTableValidator(enevDataBasePart, table, comboEditor);
        }
        return comboEditor;
    }

    public BaseEditSupport createXMLCalendarEditor(MDirtyable dirty, TableViewer viewer, String fieldname) {
        return createEditor(new CalendarEditSupport(dirty, viewer, fieldname));
    }

    // All Numbers
    public BaseEditSupport createLongNumberEditor(MDirtyable dirty, TableViewer viewer, String fieldname, String failureMessage) {
        // These number editors are only recorded; nothing here registers them for validation.
        return createEditor(new LongNumberEditSupport(dirty, viewer, fieldname, failureMessage));
    }

    public BaseEditSupport createIntEditor(MDirtyable dirty, TableViewer viewer, String fieldname, String failureMessage) {
        return createEditor(new IntEditSupport(dirty, viewer, fieldname, failureMessage));
    }

    public BaseEditSupport createIntegerEditor(MDirtyable dirty, TableViewer viewer, String fieldname, String failureMessage) {
        return createEditor(new IntegerEditSupport(dirty, viewer, fieldname, failureMessage));
    }

    // Getter
    public ArrayList<BaseEditSupport> getEditorList() {
        // Returns the live list rather than a copy, so changes made by callers affect this
        // builder.
        return editorList;
    }

    public Object getEnEVDataBasePart() {
        return enevDataBasePart;
    }

}
