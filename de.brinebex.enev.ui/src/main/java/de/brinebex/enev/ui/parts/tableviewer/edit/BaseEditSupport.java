/*
 * Ties one table column to a bean property of each row through public get and set methods found by
 * reflection from the field name. Subclasses convert between the property type and the cell
 * editor's value and supply the editor itself. After each write the row is refreshed and the
 * owning part is marked dirty. Whether a cell opens for editing depends on click counting shared
 * by all instances. Validation failures appear in a Text stored on the viewer under the key
 * failureLabel.
 */
package de.brinebex.enev.ui.parts.tableviewer.edit;

import de.brinebex.enev.ui.validator.EnEVFieldValidator;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Text;

public abstract class BaseEditSupport extends EditingSupport {

    private static final Logger LOG = Logger.getLogger(BaseEditSupport.class);

    /**
     * Used by colorInvalidCell; they are static, so every editor of every table shares these two
     * Color objects.
     */
    protected static Color IS_MANDATORY_RED = new Color(null, new RGB(200, 50, 20));
    protected static Color IS_MANDATORY_BLACK = new Color(null, new RGB(0, 0, 0));

    /**
     * Lets the next canEdit call, on any instance, open the editor at once; canEdit clears it
     * again.
     */
    public static boolean onEnter = false;

    protected MDirtyable dirty;
    protected String fieldUpperCase;
    protected TableViewer viewer;
    protected Method getColumnValueMethod;
    protected Method setColumnValueMethod;
    protected boolean nullAllowed = false;
    protected Object currentChangingElement;
    /**
     * currentField and elementCounter are static and so shared by all columns, while
     * currentChangingElement belongs to each instance; canEdit uses the three together to count
     * clicks on one cell.
     */
    protected static String currentField;
    protected static int elementCounter;
    protected EnEVFieldValidator validator;
    /**
     * Text that updateFailureMessage(String) displays, in place of the message passed to it.
     */
    protected String failureMessage;

    abstract protected Class<?> getValueClass();

    abstract protected Object getElementValue(Object element);

    abstract protected Object convertValueToElementObject(Object value);

    public BaseEditSupport(MDirtyable dirty, TableViewer viewer, String fieldname) {
        super(viewer);
        this.dirty = dirty;
        this.viewer = viewer;
        this.fieldUpperCase = fieldname.substring(0, 1).toUpperCase() + fieldname.substring(1);
    }

    public EnEVFieldValidator getValidator() {
        return validator;
    }

    /**
     * msg only decides visibility: null or empty hides the label and returns false, anything else
     * shows this editor's failureMessage and returns true.
     */
    public boolean updateFailureMessage(String msg) {
        if (msg == null || msg.equals("")) {
            updateFailureMessage(false, "");
            return false;
        } else {
            updateFailureMessage(true, failureMessage);
            return true;
        }
    }

    /**
     * Does nothing once the label is disposed; the parent is laid out again only when showing, so
     * the label gets room.
     */
    public void updateFailureMessage(boolean visible, String message) {
        Text failureLabel = getFailureLabel();
        if (!failureLabel.isDisposed()) {
            failureLabel.setVisible(visible);
            failureLabel.setText(message);
            if (visible) {
                failureLabel.getParent().layout();
            }
        }
    }

    /**
     * Relies on a Text having been stored under failureLabel in the viewer's data; otherwise this
     * returns null and the callers above fail.
     */
    protected Text getFailureLabel() {
        return (Text) viewer.getData("failureLabel");
    }

    /**
     * Resolves each method once per instance from the given row's class. A missing getter is only
     * logged and leaves the field null; a missing setter throws IllegalArgumentException. The
     * setter must take exactly getValueClass(), e.g. setHeatLoss(BigDecimal).
     */
    private void setReflectMethods(Object element) {
        if (getColumnValueMethod == null) {
            Class<?> elementClass = element.getClass();
            try {
                getColumnValueMethod = elementClass.getMethod("get" + fieldUpperCase);
            } catch (Exception e) {
                LOG.error("wrong setter or getter: " + fieldUpperCase, e);
            }
        }
        if (setColumnValueMethod == null) {
            Class<?> elementClass = element.getClass();
            try {
                setColumnValueMethod = elementClass.getMethod("set" + fieldUpperCase, getValueClass());
            } catch (Exception e) {
                throw new IllegalArgumentException(e);

            }
        }
    }

    @Override
    public Object getValue(Object element) {
        setReflectMethods(element);
        // Any failure, including a getter that was never found, is logged and yields null rather
        // than an exception.
        try {
            Object obj = getColumnValueMethod.invoke(element);
            return getElementValue(obj);
        } catch (Exception e) {
            LOG.error("wrong setter or getter: " + fieldUpperCase, e);
        }
        return null;
    }

    @Override
    public void setValue(Object element, Object value) {
        Object convertedValue = convertValueToElementObject(value);
        if (setColumnValueMethod == null) {
            setReflectMethods(element);
        }
        // A null conversion result leaves the property and the dirty flag untouched unless null is
        // allowed.
        if (convertedValue == null && !isNullAllowed()) {
            return;
        }
        try {
            setColumnValueMethod.invoke(element, convertedValue);
        } catch (Exception e) {
            LOG.error("wrong setter or getter: " + fieldUpperCase + "; value: " + value, e);
        }
        // Runs even when the setter threw, so a failed write still refreshes the row and marks the
        // part dirty.
        viewer.update(element, null);
        dirty.setDirty(true);
    }

    @Override
    protected boolean canEdit(Object element) {
        setReflectMethods(element);
        // A different row, compared through getElementValue, or a different field since the last
        // call restarts the count.
        if (currentChangingElement == null
                || (!getElementValue(currentChangingElement).equals(getElementValue(element)) || !fieldUpperCase.equals(currentField))) {
            currentField = fieldUpperCase;
            currentChangingElement = element;
            elementCounter = 0;
        }
        elementCounter += 1;

        // Example: the first call on a cell counts 1 and returns false, the second on the same
        // cell counts 2 and returns true, and the third counts 3 and returns false; onEnter opens
        // the editor regardless of the count.
        boolean canEdit = false;
        if (onEnter) {
            onEnter = false;
            canEdit = true;
        } else if (elementCounter % 2 == 0) {
            canEdit = true;
        }

        return canEdit;
    }

    public boolean isNullAllowed() {
        return nullAllowed;
    }

    public void setNullAllowed(boolean nullAllowed) {
        this.nullAllowed = nullAllowed;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

    abstract protected CellEditor getCellEditor(Object element);

    /**
     * Only the editor control's text colour changes: red while invalid, black once valid.
     */
    protected void colorInvalidCell(CellEditor cell, boolean isValid) {
        if (isValid) {
            cell.getControl().setForeground(IS_MANDATORY_BLACK);
        } else {
            cell.getControl().setForeground(IS_MANDATORY_RED);
        }
    }

}
