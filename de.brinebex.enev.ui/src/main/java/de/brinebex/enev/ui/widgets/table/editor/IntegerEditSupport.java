/*
 * Edits Integer fields in a text cell. It parses the typed text with Integer.parseInt and shows
 * the stored number as plain text.
 */
package de.brinebex.enev.ui.widgets.table.editor;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.ui.widgets.table.BaseTable;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;

public class IntegerEditSupport<M> extends AbstractEditSupport<M, Integer, String> {

    public IntegerEditSupport(BaseTable<M> table, TableViewer viewer) {
        super(table, viewer);
    }

    @Override
    protected CellEditor createEditor(TableViewer viewer) {
        TextCellEditor editor = new TextCellEditor(viewer.getTable());
        return editor;
    }

    @Override
    protected Integer toModel(String value) {
        // Blank input clears the field to null.
        if (StringUtils.isBlank(value)) {
            return null;
        }
        try {
            Integer result = Integer.parseInt(value);
            return result;
        }
        catch (NumberFormatException e) {
            // Non-numeric text, and numbers outside the int range such as "3000000000", throw
            // NumberFormatException and become null. A leading sign is accepted, so "-5" gives -5.
            return null;
        }
    }

    @Override
    protected String toEditor(Integer value) {
        // Null is shown as an empty string, which toModel turns back into null.
        return value != null ? value.toString() : "";
    }
}
