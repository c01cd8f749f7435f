/*
 * Abstract base for checkbox columns that are always editable and share one CheckboxCellEditor
 * across all rows; subclasses supply getValue and setValue.
 */
package de.brinebex.enev.ui.parts.tableviewer.edit;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.swt.widgets.Composite;

public abstract class CheckboxEditSupport extends EditingSupport {

    /**
     * Field initialisers run after super(viewer), so getViewer() is already set; the viewer's
     * control must be a Composite.
     */
    private final CheckboxCellEditor editor = new CheckboxCellEditor((Composite) this.getViewer().getControl());

    public CheckboxEditSupport(ColumnViewer viewer) {
        super(viewer);
    }

    @Override
    protected CellEditor getCellEditor(Object element) {
        return editor;
    }

    @Override
    protected boolean canEdit(Object element) {
        return true;
    }

}
