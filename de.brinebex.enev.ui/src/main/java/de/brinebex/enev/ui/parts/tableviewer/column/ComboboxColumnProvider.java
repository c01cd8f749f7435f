/*
 * Turns an enum-like cell value into display text with StringUtil.getValuesFromEnumList, passing
 * it in a one-slot array that this instance reuses on every call.
 */
package de.brinebex.enev.ui.parts.tableviewer.column;

import de.brinebex.enev.ui.util.StringUtil;

public class ComboboxColumnProvider extends BaseColumnProvider {

    private final Object[] valueArray = new Object[1];

    public ComboboxColumnProvider(boolean bold, String fieldname) {
        super(bold, fieldname);
    }

    @Override
    protected String getFieldText(Object value) {
        if (value == null) {
            return "";
        }
        valueArray[0] = value;
        return StringUtil.getValuesFromEnumList(valueArray)[0];
    }

}
