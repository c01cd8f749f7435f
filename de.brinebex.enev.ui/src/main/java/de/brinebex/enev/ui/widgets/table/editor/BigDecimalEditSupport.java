/*
 * Edits BigDecimal fields in a plain text cell. It converts between the typed string and the model
 * value with the project's StringUtils parse and format helpers.
 */
package de.brinebex.enev.ui.widgets.table.editor;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.ui.widgets.table.BaseTable;

import java.math.BigDecimal;
import java.text.ParseException;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;

/**
 * Editor fuer BigDecimal-Werte
 * 
 * 
 *
 * @param <M> Typ der Tabellenzeile
 */
public class BigDecimalEditSupport<M> extends AbstractEditSupport<M, BigDecimal, String> {

    public BigDecimalEditSupport(BaseTable<M> table, TableViewer viewer) {
        super(table, viewer);
    }

    @Override
    protected CellEditor createEditor(TableViewer viewer) {
        TextCellEditor editor = new TextCellEditor(viewer.getTable());
        return editor;
    }

    @Override
    protected BigDecimal toModel(String value) {

        // Blank input clears the field to null instead of being parsed.
        if (StringUtils.isBlank(value)) {
            return null;
        }

        try {
            return StringUtils.toBigDecimal(value);
        }
        catch (ParseException e) {
            // Unparsable text also becomes null, so the validator checks null and bean validation
            // decides whether that is allowed.
            return null;
        }

    }

    @Override
    protected String toEditor(BigDecimal value) {
        // Null is shown as an empty string, which toModel maps back to null, so an empty cell
        // round-trips unchanged.
        return value != null ? StringUtils.format(value) : "";
    }
}
