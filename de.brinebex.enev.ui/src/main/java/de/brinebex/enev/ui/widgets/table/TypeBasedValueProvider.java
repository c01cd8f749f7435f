/*
 * Turns one table column's cell into text by reading a named bean property from the row object.
 * BaseTable.createColumn builds one per column from the row class, the field name and an optional
 * label function. When a label function is given, it replaces all the type checks below.
 */
package de.brinebex.enev.ui.widgets.table;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.common.XmlDateHelper;
import de.brinebex.enev.model.HasRepresentation;

import java.math.BigDecimal;
import java.util.function.Function;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.core.databinding.beans.BeanProperties;
import org.eclipse.core.databinding.beans.IBeanValueProperty;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.graphics.Font;

/**
 * Stellt den String-Wert einer Spalte in der Tabelle dar.
 * 
 * 
 *
 * @param <T> Bean in der List
 * @param <F> Type des Wertes
 */
public class TypeBasedValueProvider<T, F> extends ColumnLabelProvider {

    private final IBeanValueProperty property;
    private final Function<F, String> labelProvider;

    /**
     * BeanProperties.value looks up the property by name on the row class, so every row must
     * expose this field.
     */
    TypeBasedValueProvider(Class<T> row, String field, Function<F, String> labelProvider) {
        this.property = BeanProperties.value(row, field);
        this.labelProvider = labelProvider;
    }

    @Override
    public Font getFont(Object element) {
        return super.getFont(element);
    }

    @Override
    public String getText(Object element) {
        String text = null;

        // A null row or a null property value yields null text instead of an exception.
        if (element == null) {
            return null;
        }

        Object value = property.getValue(element);
        if (value == null) {
            return null;
        }
        else if (this.labelProvider != null) {
            // The cast is unchecked, so a type mismatch shows up only when the label function uses
            // the value.
            @SuppressWarnings("unchecked")
            F cast = (F)value;
            return this.labelProvider.apply(cast);
        }
        else if (value instanceof Integer) {
            text = ((Integer) value).toString();
        }
        else if (value instanceof Long) {
            text = ((Long) value).toString();
        }
        else if (value instanceof String) {
            text = (String) value;
        }
        else if (value instanceof HasRepresentation) {
            text = ((HasRepresentation) value).value();
        }
        else if (value instanceof BigDecimal) {
            text = StringUtils.format((BigDecimal) value);
        }
        else if (value instanceof XMLGregorianCalendar) {
            text = XmlDateHelper.toString((XMLGregorianCalendar) value);
        }
        else {
            // Any other type, such as a Boolean field, throws here, so such columns must supply a
            // label function.
            throw new IllegalArgumentException("Can't get string-representation for value `"
                    + value + "`.");
        }
        return text;
    }
}
