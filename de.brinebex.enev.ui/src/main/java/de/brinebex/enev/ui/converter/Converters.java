/*
 * Factory methods that return ready-made converter pairs for binding model values (XML calendars,
 * integers, decimals, booleans, enums, strings) to widget values. Every factory call builds a
 * fresh BidirectionalConverter. The bigDecimal pairs all share one static DecimalFormat. The
 * wrapper handles null before any lambda runs, so the lambdas here only ever receive non-null
 * values.
 */
package de.brinebex.enev.ui.converter;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.ui.util.UIUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public final class Converters {

    private Converters() {
    }

    /**
     * Model to widget keeps the calendar's full instant, but widget to model keeps only year,
     * month and day, read in the default time zone with the time zone left undefined, so the time
     * of day is dropped.
     */
    public static BidirectionalConverter<XMLGregorianCalendar, Date> xmlGregorianDate() {
        return new BidirectionalConverter<>(
                XMLGregorianCalendar.class,
                Date.class,
                Messages.Converter_Date_Error,
                o -> o.toGregorianCalendar().getTime(),
                o -> {
                    Date fromDate = o;
                    GregorianCalendar gregorianCalendar = new GregorianCalendar();
                    gregorianCalendar.setTime(fromDate);
                    // Calendar.MONTH is zero-based while XML calendar months run 1 to 12, so March
                    // comes out of get as 2 and is stored as 3. A DatatypeConfigurationException
                    // from newInstance reaches the wrapper as a conversion error.
                    return DatatypeFactory.newInstance().newXMLGregorianCalendarDate(gregorianCalendar.get(Calendar.YEAR),
                            gregorianCalendar.get(Calendar.MONTH) + 1, gregorianCalendar.get(Calendar.DAY_OF_MONTH), DatatypeConstants.FIELD_UNDEFINED);
                });
    }

    /**
     * An empty widget text becomes null in the model, so clearing the field unsets the value; text
     * such as "12a" makes parseInt throw NumberFormatException, which is reported with the integer
     * error message.
     */
    public static BidirectionalConverter<Integer, String> integer() {
        return new BidirectionalConverter<>(
                Integer.class,
                String.class,
                Messages.Converter_Integer_Error,
                String::valueOf,
                (o) -> o == null || o.isEmpty() ? null : Integer.parseInt(o));
    }

    /**
     * An empty widget text is stored as null, so the model never receives an empty string; text
     * made only of spaces is kept as it is.
     */
    public static BidirectionalConverter<String, String> nonEmptyStrings() {
        return new BidirectionalConverter<>(
                String.class,
                String.class,
                Messages.Converter_No_Error,
                v -> v != null ? v : "",
                v -> v != null && !v.isEmpty() ? v : null);
    }

    /**
     * Returns values unchanged in both directions, but the wrapper still rejects values that are
     * not instances of type.
     */
    public static <TYPE> BidirectionalConverter<TYPE, TYPE> passthrough(Class<TYPE> type) {
        return new BidirectionalConverter<>(
                type,
                type,
                Messages.Converter_No_Error,
                v -> v,
                v -> v);
    }

    /**
     * German number format: the comma is the decimal separator and grouping is off, so 1234.5
     * formats as "1234,5". A number instance shows at most three fraction digits by default, so
     * 1.23456 is displayed as "1,235". setParseBigDecimal makes parse return BigDecimal rather
     * than a double.
     */
    private static DecimalFormat format;
    static {
        format = (DecimalFormat) NumberFormat.getNumberInstance(Locale.GERMANY);
        format.setGroupingUsed(false);
        format.setParseBigDecimal(true);
    }

    public static BidirectionalConverter<BigDecimal, String> bigDecimal() {
        return new BidirectionalConverter<>(
                BigDecimal.class,
                String.class,
                Messages.Converter_BigDecimal_Error,
                format::format,
                (o) -> o == null || o.isEmpty() ? null : parseWhole(o));
    }

    /**
     * Parsing with a ParsePosition stops at the first character it cannot use instead of failing,
     * so the length check rejects trailing text: "12,5abc" parses "12,5", stops at index 4 rather
     * than 7, and throws.
     */
    private static BigDecimal parseWhole(String text) throws ParseException {
        ParsePosition pos = new ParsePosition(0);
        Number number = format.parse(text, pos);
        if (number == null || pos.getIndex() != text.length()) {
            // The error offset is the parser's error index when it set one, and otherwise the
            // position where parsing stopped.
            throw new ParseException(text, pos.getErrorIndex() >= 0 ? pos.getErrorIndex() : pos.getIndex());
        }
        // Going through toString yields a BigDecimal whatever concrete Number type parse returned.
        return new BigDecimal(number.toString());
    }

    /**
     * Model to widget turns any value that is not TRUE into false; widget to model passes the
     * Boolean through unchanged.
     */
    public static BidirectionalConverter<Boolean, Boolean> bool() {
        return new BidirectionalConverter<>(
                Boolean.class,
                Boolean.class,
                "INVALID BOOLEAN",
                Boolean.TRUE::equals,
                (o) -> o);
    }

    /**
     * Only the year is shown. Widget to model sets the parsed year on a new calendar from
     * UIUtil.createXMLGregorianCalendar, so "2015" becomes year 2015. Unlike integer(), an empty
     * text is not mapped to null: parseInt throws, and the year error message is reported.
     */
    public static BidirectionalConverter<XMLGregorianCalendar, String> year() {
        return new BidirectionalConverter<>(
                XMLGregorianCalendar.class,
                String.class,
                Messages.Converter_Year_Error,
                o -> String.valueOf(o.getYear()),
                o -> {
                    XMLGregorianCalendar gCal = UIUtil.createXMLGregorianCalendar();
                    int year = Integer.parseInt(o);
                    gCal.setYear(year);
                    return gCal;
                });
    }

    /**
     * Each enum constant maps to its ordinal, so the mapping follows declaration order and
     * reordering the constants changes which integer stands for which value. Widget to model turns
     * an out-of-range integer, such as -1 or the number of constants, into null rather than an
     * error.
     */
    public static <E extends Enum<E>> BidirectionalConverter<E, Integer> enums(Class<E> enumClass) {
        return new BidirectionalConverter<>(
                enumClass,
                Integer.class,
                Messages.Converter_No_Error,
                (v) -> v.ordinal(),
                (o) -> {
                    E[] enumConstants = enumClass.getEnumConstants();
                    // Auto-unboxing here is safe from null only because the wrapper never passes
                    // null on.
                    int value = o;
                    if (value >= 0 && value < enumConstants.length) {
                        return enumConstants[value];
                    }
                    return null;
                });
    }
}
