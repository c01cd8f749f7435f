/*
 * Provides null-tolerant string checks and converts between BigDecimal and German number text.
 * Formatting and parsing share one DecimalFormat setup. A fresh instance is built on every call,
 * and because DecimalFormat is not thread-safe, no mutable formatter is shared between calls.
 */
package de.brinebex.enev.common;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

/** Hilfsfunktionen für Zeichenketten und deutsche Zahlendarstellung. */
public class StringUtils
{
    public static boolean isEmpty(String value)
    {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value)
    {
        return !isEmpty(value);
    }

    public static boolean isBlank(String value)
    {
        return value == null || value.isBlank();
    }

    public static boolean isNotBlank(String value)
    {
        return !isBlank(value);
    }

    public static String defaultIfBlank(String value, String defaultValue)
    {
        return isBlank(value) ? defaultValue : value;
    }

    /** Verbindet die nicht leeren Teile mit dem Trenner. */
    public static String nullSafeJoin(String separator, String... parts)
    {
        // Blank and null parts are dropped before joining, so ("-", "a", " ", null, "b") gives
        // "a-b". The parts array itself must not be null.
        return Arrays.stream(parts).filter(StringUtils::isNotBlank).collect(Collectors.joining(separator));
    }

    /** Formatiert eine Zahl so, wie die Oberfläche sie zeigt (deutsch, ohne Tausendertrennzeichen). */
    public static String format(BigDecimal value)
    {
        // A null value throws NullPointerException here, before the formatter is reached.
        return germanFormat().format(Objects.requireNonNull(value));
    }

    /** Liest eine Zahl in deutscher Schreibweise (Komma als Dezimaltrenner). */
    public static BigDecimal toBigDecimal(String value) throws ParseException
    {
        // Null becomes empty text, which the parser cannot read, so null also ends in a
        // ParseException.
        String text = value != null ? value.trim() : "";
        ParsePosition position = new ParsePosition(0);
        Number number = germanFormat().parse(text, position);
        // Requiring the parse position to reach the end rejects trailing text. For "12,5 kWh"
        // parsing stops at index 4, so the call fails instead of returning 12.5. The reported
        // offset is the parser's error index when one is set, otherwise the index where parsing
        // stopped.
        if (number == null || position.getIndex() != text.length())
            throw new ParseException("Keine gültige Zahl: " + value, position.getErrorIndex() < 0 ? position.getIndex() : position.getErrorIndex());
        // The cast holds because setParseBigDecimal(true) makes the parser return BigDecimal.
        return (BigDecimal) number;
    }

    private static DecimalFormat germanFormat()
    {
        DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(Locale.GERMANY);
        // With grouping off, 1234.56 formats as "1234,56". Input such as "1.234" stops at the dot
        // and is rejected.
        format.setGroupingUsed(false);
        format.setParseBigDecimal(true);
        // Fraction digits are unlimited, so formatting does not round decimals away.
        format.setMaximumFractionDigits(Integer.MAX_VALUE);
        return format;
    }
}
