/*
 * Renders a cell's text by calling a public no-argument getter on the row object and passing the
 * result to the subclass's getFieldText for formatting. The getter is found by reflection from the
 * field name. It is looked up once, from the first row's class, and then reused for every row.
 */
package de.brinebex.enev.ui.parts.tableviewer.column;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public abstract class BaseColumnProvider extends BoldColumnProvider {

    protected Logger log = Logger.getLogger(this.getClass());
    protected String fieldUpperCase;
    protected Method getColumnValueMethod;

    abstract protected String getFieldText(Object element);

    /**
     * Only the first letter is capitalised, so "heatLoss" looks for getHeatLoss; an empty field
     * name throws here.
     */
    public BaseColumnProvider(boolean bold, String fieldname) {
        super(bold);
        this.fieldUpperCase = fieldname.substring(0, 1).toUpperCase() + fieldname.substring(1);
    }

    @Override
    public String getText(Object element) {
        if (getColumnValueMethod == null) {
            setReflectMethods(element);
        }
        try {
            Object obj = getColumnValueMethod.invoke(element);
            return getFieldText(obj);
        } catch (Exception e) {
            log.error("While invoking getter with Reflection", e);
            throw new RuntimeException("Class has no getter for field: " + fieldUpperCase);
        }
    }

    private void setReflectMethods(Object element) {
        Class<?> elementClass = element.getClass();
        try {
            getColumnValueMethod = elementClass.getMethod("get" + fieldUpperCase);
        } catch (Exception e) {
            log.error(String.format("While trying to reflect getter with Reflection for field: %s in class: %s", fieldUpperCase, element.getClass()), e);
        }
    }

}
