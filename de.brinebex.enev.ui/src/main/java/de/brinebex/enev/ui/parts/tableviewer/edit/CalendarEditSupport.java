/*
 * Edits an XMLGregorianCalendar property with a date-time cell editor. The property reaches the
 * editor as a java.util.Date and is written back converted to an XMLGregorianCalendar. The row
 * that is written is currentChangingElement, which canEdit sets, so canEdit must have run for that
 * row before a value is applied.
 */
package de.brinebex.enev.ui.parts.tableviewer.edit;

import de.brinebex.enev.ui.converter.XMLGregorianDateConverter;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.nebula.jface.cdatetime.CDateTimeCellEditor;

public class CalendarEditSupport extends BaseEditSupport {

    private final SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");

    private CDateTimeCellEditor editor;

    /**
     * Package-private, so instances are made within this package, for example by
     * ColumnEditBuilder.
     */
    CalendarEditSupport(MDirtyable dirty, TableViewer viewer, String fieldname) {
        super(dirty, viewer, fieldname);
    }

    @Override
    protected CellEditor getCellEditor(Object element) {
        // A new editor and listener are created on every call; the listener reads the editor
        // field, which holds the latest editor.
        editor = new CDateTimeCellEditor(viewer.getTable());
        editor.addListener(new ICellEditorListener() {

            @Override
            public void editorValueChanged(boolean oldValidState, boolean newValidState) {
                colorInvalidCell(editor, newValidState);
            }

            @Override
            public void cancelEditor() {
            }

            @Override
            public void applyEditorValue() {
                // An empty editor value writes nothing.
                if (editor.getValue() != null) {
                    setValue(currentChangingElement, editor.getValue());
                }
            }
        });
        return editor;
    }

    @Override
    protected Class<?> getValueClass() {
        return XMLGregorianCalendar.class;
    }

    @Override
    protected Object getElementValue(Object element) {
        if (element instanceof XMLGregorianCalendar) {
            return ((XMLGregorianCalendar) element).toGregorianCalendar().getTime();
        }
        return element;
    }

    @Override
    protected Object convertValueToElementObject(Object value) {
        if (value == null) {
            return null;
        }
        // Anything other than a Date becomes null, which setValue then ignores unless null is
        // allowed.
        if (value instanceof Date) {
            return new XMLGregorianDateConverter().convert(value);
        } else {
            return null;
        }
    }
}
