package de.brinebex.enev.ui.widgets.table.editor;

import de.brinebex.enev.model.BeanValidationUtil;
import de.brinebex.enev.ui.widgets.table.BaseTable;

import javax.validation.ConstraintViolationException;

import org.eclipse.core.databinding.beans.BeanProperties;
import org.eclipse.core.databinding.beans.IBeanValueProperty;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;

/**
 * Listener zum bearbeiten der Tabellendaten
 * 
 * 
 *
 * @param <M> Typ der Tabellenzeile
 * @param <F> Typ des Wertes im Modell
 * @param <C> Typ des Wertes im Editor
 */
public abstract class AbstractEditSupport<M, F, C> extends EditingSupport {

    /**
     * Shared by all instances and created once when the class is loaded.
     */
    private static Color ERROR_COLOR = new Color(null, new RGB(200, 50, 20));
    private static Color VALID_COLOD = new Color(null, new RGB(0, 0, 0));


    private final BaseTable<M> table;
    private final TableViewer viewer;

    private CellEditor editor;
    private String label;
    private IBeanValueProperty property;
    private Class<M> rowType;

    protected M currentlyEditedItem;

    public AbstractEditSupport(BaseTable<M> table, TableViewer viewer) {
        super(viewer);
        this.table = table;
        this.viewer = viewer;
    }

    /**
     * Erzeugt den Editor fuer diese Spalte und gibt diesem ein label zum ueberpruefen der Werte
     * 
     * @param label Bezeichnung der Spalte
     * @param rowType Typ der Tabellenzeile
     * @param field Name des gebundenen Feldes
     */
    public void bind(String label, Class<M> rowType, String field) {
        this.label = label;
        this.rowType = rowType;
        this.property = BeanProperties.value(rowType, field);

        // The order matters: the editor must exist before a listener and a validator can be
        // attached to it.
        this.editor = createEditor(viewer);
        this.editor.addListener(createListener());
        this.editor.setValidator(createValidator());
    }

    /**
     * Erzeugt den {@link CellEditor}
     * 
     * @param viewer Tabelle, fuer die der Editor erzeugt wird
     * @return Erzeugter Editor
     */
    protected abstract CellEditor createEditor(TableViewer viewer);

    /**
     * kann ueberschrieben werden, um zum Beispiel {@link CellEditor} zur Veraenderung
     * festzumachen
     * 
     * @return Listener fuer den Editor
     */
    protected ICellEditorListener createListener() {
        return new ICellEditorListener() {

            @Override
            public void editorValueChanged(boolean oldValidState, boolean newValidState) {

                colorInvalidCell(editor, newValidState);
                table.updateErrorLabel(newValidState, label, editor.getErrorMessage());
            }

            @Override
            public void cancelEditor() {
                // not needed
            }

            @Override
            public void applyEditorValue() {
                AbstractEditSupport.this.applyEditorValue();
            }
        };
    }

    /**
     * Erzeugt den Validator
     * 
     * @return Validator fuer den Editor
     */
    protected ICellEditorValidator createValidator() {
        return new ICellEditorValidator() {
            @SuppressWarnings("unchecked")
            @Override
            public String isValid(Object value) {
                F validatedValue = toModel((C) value);
                return validateValue(validatedValue);
            }
        };
    }

    /**
     * Validiert den uebergebenen Wert mittels Bean-Validator
     * 
     * @param modelValue Wert, der validiert werden soll.
     * @return Fehlermeldung oder null, wenn der Wert gueltig ist
     */
    protected String validateValue(F modelValue) {
        // The bean property name, not the column label, is used for the constraint lookup. If the
        // value is rejected, only the message from the constraint annotation is returned.
        String field = this.property.getPropertyDescriptor().getName();
        try {
            BeanValidationUtil.validate(this.rowType, field, modelValue);
            return null;
        }
        catch (ConstraintViolationException e) {
            String msg = BeanValidationUtil.resolveMessageFromAnnotation(rowType, field);
            return msg;
        }
    }

    /**
     * Wird auf eine Zeile angewendet
     * 
     * Validiert anhand der Daten eine Zeile
     * 
     * @param row Zu validierende Zeile
     * @return true, wenn der Wert der Zeile gueltig ist
     */
    public boolean validate(M row) {
        F modelValue = getModelValue(row);
        String error = validateValue(modelValue);
        if (error != null) {
            this.table.updateErrorLabel(false, this.label, error);
        }
        return error == null;
    }

    protected C getEditorValue() {
        return (C) this.editor.getValue();
    }

    /**
     * Clears the table's error label once a value is accepted. Subclasses that override this
     * should call super first.
     */
    protected void applyEditorValue() {
        this.table.updateErrorLabel(true, null, null);
    }

    private void colorInvalidCell(CellEditor cell, boolean validState) {
        cell.getControl().setForeground(validState ? VALID_COLOD : ERROR_COLOR);
    }

    @Override
    protected CellEditor getCellEditor(Object element) {
        return this.editor;
    }

    @Override
    protected boolean canEdit(Object element) {
        // Every cell is editable. The row is remembered so that applyEditorValue in subclasses
        // knows which item to write to.
        this.currentlyEditedItem = (M) element;
        return true;
    }

    @Override
    protected Object getValue(Object element) {
        F modelValue = getModelValue((M) element);
        C editorValue = toEditor(modelValue);
        return editorValue;
    }

    /**
     * Writes the converted value to the bean, refreshes the row, then notifies the table with the
     * property's display name.
     */
    protected void setValue(Object element, Object value) {
        F converted = toModel((C) value);
        this.property.setValue(element, converted);
        getViewer().update(element, null);
        this.table.cellChanged(this.property.getPropertyDescriptor().getDisplayName(), (M) element,
                converted);
    }

    protected F getModelValue(M row) {
        return (F) this.property.getValue(row);
    }

    protected abstract F toModel(C value);

    protected abstract C toEditor(F value);
}
