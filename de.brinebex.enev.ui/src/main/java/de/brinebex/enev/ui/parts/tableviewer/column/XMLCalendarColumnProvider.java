/*
 * Shows XMLGregorianCalendar values as dd.MM.yyyy dates; any other value, null included, goes
 * through String.valueOf, so null reads as the text null.
 */
package de.brinebex.enev.ui.parts.tableviewer.column;

import com.ibm.icu.text.SimpleDateFormat;

import javax.xml.datatype.XMLGregorianCalendar;

public class XMLCalendarColumnProvider extends BaseColumnProvider {

    private final SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");

    public XMLCalendarColumnProvider(boolean bold, String fieldname) {
        super(bold, fieldname);
    }

    @Override
    protected String getFieldText(Object value) {
        if (value instanceof XMLGregorianCalendar) {
            return sdf.format(((XMLGregorianCalendar) value).toGregorianCalendar().getTime());
        }
        return String.valueOf(value);
    }

}
