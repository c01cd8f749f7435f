/*
 * Checks German number conversion in both directions. Comma decimals and surrounding spaces are
 * accepted, and output uses a comma without grouping. Text with a trailing unit, letters only, or
 * nothing at all must throw ParseException.
 */
package de.brinebex.enev.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.text.ParseException;

import org.junit.jupiter.api.Test;

class StringUtilsTest {

    @Test
    void germanNumbersAreParsedAndFormatted() throws ParseException {
        assertEquals(new BigDecimal("1234.5"), StringUtils.toBigDecimal("1234,5"));
        assertEquals(new BigDecimal("-0.25"), StringUtils.toBigDecimal(" -0,25 "));
        assertEquals("1234,56", StringUtils.format(new BigDecimal("1234.56")));
    }

    @Test
    void garbageIsRejected() {
        assertThrows(ParseException.class, () -> StringUtils.toBigDecimal("12,5 kWh"));
        assertThrows(ParseException.class, () -> StringUtils.toBigDecimal("abc"));
        assertThrows(ParseException.class, () -> StringUtils.toBigDecimal(""));
    }
}
