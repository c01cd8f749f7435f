/*
 * Shows a cell value as String.valueOf text, or empty text for null.
 */
package de.brinebex.enev.ui.parts.tableviewer.column;

public class StringColumnProvider extends BaseColumnProvider {

    public StringColumnProvider(boolean bold, String fieldname) {
        super(bold, fieldname);
    }

    @Override
    protected String getFieldText(Object value) {
        if (value == null) {
            return "";
        }
        return String.valueOf(value);
    }

}
