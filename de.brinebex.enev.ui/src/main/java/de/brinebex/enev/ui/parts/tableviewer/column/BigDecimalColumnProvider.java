/*
 * Formats BigDecimal values with the shared StringUtil number format, shows null as empty text,
 * and shows any other value through String.valueOf.
 */
package de.brinebex.enev.ui.parts.tableviewer.column;

import de.brinebex.enev.ui.util.StringUtil;

import java.math.BigDecimal;

public class BigDecimalColumnProvider extends BaseColumnProvider {

    public BigDecimalColumnProvider(boolean bold, String fieldname) {
        super(bold, fieldname);
    }

    @Override
    protected String getFieldText(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof BigDecimal) {
            return StringUtil.ENEV_NUMBER_FORMAT.format((BigDecimal) value);
        }
        return String.valueOf(value);
    }

}
