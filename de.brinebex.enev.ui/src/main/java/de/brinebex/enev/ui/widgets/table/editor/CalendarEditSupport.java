/*
 * Edits XMLGregorianCalendar fields with a Nebula CDateTime cell editor. XmlDateHelper converts
 * between the model's calendar and the Date the editor works with.
 */
package de.brinebex.enev.ui.widgets.table.editor;

import de.brinebex.enev.common.XmlDateHelper;
import de.brinebex.enev.ui.widgets.table.BaseTable;

import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.nebula.jface.cdatetime.CDateTimeCellEditor;

public class CalendarEditSupport<M> extends AbstractEditSupport<M, XMLGregorianCalendar, Date> {

    /**
     * Package-private, so instances come from ColumnEditBuilder.date().
     */
    CalendarEditSupport(BaseTable<M> table, TableViewer viewer) {
        super(table, viewer);
    }


    @Override
    protected CellEditor createEditor(TableViewer viewer) {
        CDateTimeCellEditor editor = new CDateTimeCellEditor(viewer.getTable());
        return editor;
    }

    @Override
    protected void applyEditorValue() {
        // The super call first clears the table's error label. Then the editor value is written to
        // the row that canEdit stored in currentlyEditedItem. setValue then refreshes that row and
        // notifies the table of the cell change.
        super.applyEditorValue();

        // sicherstellen, dass die Zelle direkt auch die Aenderung bekommt
        Object editorValue = getEditorValue();
        setValue(this.currentlyEditedItem, editorValue);
    }

    @Override
    protected XMLGregorianCalendar toModel(Date value) {
        return XmlDateHelper.toXmlGregorian(value);

    }

    @Override
    protected Date toEditor(XMLGregorianCalendar value) {
        return XmlDateHelper.toDate(value);
    }
}
