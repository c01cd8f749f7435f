package de.brinebex.enev.ui.util;

import com.ibm.icu.text.DecimalFormat;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Locale;

import org.apache.log4j.Logger;

public class StringUtil {

	protected static Logger log = Logger.getLogger(StringUtil.class);

	/**
	 * Shared German format: comma as decimal separator, dot for grouping.
	 */
	public static final DecimalFormat ENEV_NUMBER_FORMAT = (DecimalFormat) DecimalFormat
			.getInstance(Locale.GERMAN);

	/**
	 * Converter from german style String to BigDecimal
	 * 
	 * @param value
	 *            German style String eg. 1.234,50
	 * @return BigDecimal => 1234.5
	 * @throws ParseException
	 */
	public static BigDecimal convertToBigDecimal(String value)
			throws ParseException {
		// Null is handled as the empty string, so it goes through parse like any other input.
		if (value == null) {
			value = "";
		}

		// The value passes through double, so long or very precise inputs can lose digits. For
		// example, "1.234,50" gives 1234.5, dropping the trailing zero.
		return BigDecimal.valueOf(ENEV_NUMBER_FORMAT.parse(value).doubleValue());
	}

	/**
	 * Validates given string is empty, null or contains only spaces
	 * 
	 * @param stringToValidate
	 *            String to validate
	 * @return boolean <code>true</code> if String is empty/null/only spaces
	 */
	public static boolean isEmpty(String stringToValidate) {
		// Only the plain space counts as blank; tabs or newlines make the string non-empty.
		if (stringToValidate == null || stringToValidate.isEmpty()) {
			return true;
		}
		// check all characters
		for (char c : stringToValidate.toCharArray()) {
			if (c != ' ') {
				return false;
			}
		}
		return true;
	}

	/**
	 * Generates a string array including all labels of given enum array
	 * 
	 * @param enums
	 *            Enum array to get labels from
	 * @return String array of enum label values
	 */
	public static String[] getValuesFromEnumList(Object[] enums) {
		if (enums.length <= 0) {
			return new String[0];
		}

		String[] enumValues = new String[enums.length];

		try {
			// The method is looked up on the first element's class only. On failure the error is
			// logged, and entries from the failing index onward stay null.
			Method method = enums[0].getClass().getDeclaredMethod("value");

			for (int i = 0; i < enums.length; i++) {
				enumValues[i] = method.invoke(enums[i]).toString();
			}

		} catch (Exception e) {
			log.error(String.format(
					"While invoking \"value()\" for enum: %s", enums[0]
					.getClass()), e);
		}

		return enumValues;
	}
}
