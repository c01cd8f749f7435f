package de.brinebex.enev.ui.util.bindings.converters;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.common.XmlDateHelper;
import de.brinebex.enev.core.i18n.Messages;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Diese Klasse ist eine Ausprägung einer Fabrik für Konverter.
 * Als Instanzen werden angebotene Parameter hinsichtlich der Generics genommen und in die Factory-Methode reingesteckt.
 * Getypte Konverter werden von den Methoden der Klasse abgeliefert.
 */
public final class Converters {

	private Converters() {
		// hidden
	}

	/**
	 * Konverter von/nach {@link XMLGregorianCalendar}.
	 * 
	 * @return Konverter von/nach {@link XMLGregorianCalendar}.
	 */
	public static BindingConverter<Date, XMLGregorianCalendar> xmlGregorianDate() {
		// The type arguments are written widget type first, but the constructor takes the model
		// class first: here the model holds XMLGregorianCalendar and the widget shows Date. The
		// first function converts model to widget and the second converts widget to model.
		return new BindingConverter<Date, XMLGregorianCalendar>(XMLGregorianCalendar.class, Date.class, Messages.Converter_Date_Error,
				model -> XmlDateHelper.toDate(model), widget -> XmlDateHelper.toXmlGregorian(widget));
	}

	/**
	 * Konverter von Strings nach Integer.
	 * 
	 * @return Konverter von Strings nach Integer.
	 */
	public static BindingConverter<String, Integer> integer() {
		// Blank or unparsable input becomes null, not a conversion error. For example, "12a", " 5"
		// and "3000000000" (beyond Integer range) all store null.
		return new BindingConverter<String, Integer>(Integer.class, String.class, Messages.Converter_Integer_Error, String::valueOf, o -> {
			if (StringUtils.isBlank(o)) {
				return null;
			}
			try {
				return Integer.parseInt(o);
			} catch (NumberFormatException e) {
				return null;
			}
		});
	}

	/**
	 * Konverter von Strings nach Strings mit Beachtung von null/leere Strings als null.
	 * 
	 * @return Konverter von Strings nach Strings.
	 */
	public static BindingConverter<String, String> nonEmptyStrings() {
		// A null model value is shown as "", and an empty field is stored as null, so the model
		// never holds "". The error message is empty because this conversion cannot fail.
		return new BindingConverter<String, String>(String.class, String.class, "", value -> value != null ? value : "",
				value -> value != null && !value.isEmpty() ? value : null);
	}

	/**
	 * Konverter ohne tatsächliche Wirkung bei identischen Typen.
	 * 
	 * @param type Der zu konvertierende Typ.
	 * @return Konverter ohne tatsächliche Wirkung bei identischen Typen.
	 */
	public static <TYPE> BindingConverter<TYPE, TYPE> passthrough(Class<TYPE> type) {
		// The error message is empty because the identity conversion cannot fail.
		return new BindingConverter<TYPE, TYPE>(type, type, "", value -> value, value -> value);
	}

	// Formatter und Parser für BigDecimals
	private static DecimalFormat format;

	static {
		// The German locale gives a comma decimal separator, and grouping is turned off. For
		// example, 1234.5 is shown as "1234,5" and not as "1.234,5". Parsing does not use this
		// format; it goes through StringUtils.toBigDecimal.
		NumberFormat n = NumberFormat.getNumberInstance (java.util.Locale.GERMANY);
		format = (DecimalFormat)n;
		format.setGroupingUsed(false);
		format.setParseBigDecimal(true);
	}

	/**
	 * Konverter von {@link BigDecimal} nach/von {@link String}.
	 * 
	 * @return Konverter.
	 */
	public static BindingConverter<String, BigDecimal> bigDecimal() {
		// An empty field stores null rather than producing a conversion error.
		return new BindingConverter<String, BigDecimal>(BigDecimal.class, String.class, Messages.Converter_BigDecimal_Error,
				o -> format.format(o), o -> {
			//Auf manuelle Eingabe des Users in ein noch leeres Feld reagieren
			if(o == null || o.isEmpty()) {
				return null;
			} else {
				return StringUtils.toBigDecimal(o);
			}
		});
	}

	/**
	 * Konverter für die Handhabung von Boolean-Gruppen-Widgets.
	 * 
	 * @return Konverter.
	 */
	public static BindingConverter<Boolean, Boolean> bool() {
		// A null model value is shown as unchecked (false). The widget value is stored as it is.
		return new BindingConverter<Boolean, Boolean>(Boolean.class, Boolean.class, "INVALID BOOLEAN", o -> Boolean.TRUE.equals(o), o -> o);
	}

	/**
	 * Konverter für die Handhabung von laufenden Jahren.
	 * 
	 * @return Konverter.
	 */
	public static BindingConverter<String, XMLGregorianCalendar> year() {
		// Only the year reaches the widget; month and day of the model value are not shown.
		return new BindingConverter<String, XMLGregorianCalendar>(XMLGregorianCalendar.class, String.class, Messages.Converter_Year_Error,
				o -> String.valueOf(o.getYear()), o -> XmlDateHelper.toXmlGregorianFromYear(o));
	}

	/**
	 * Konverter für die Handhabung von Aufzählungstypen.
	 * 
	 * @return Konverter.
	 */
	public static <E extends Enum<E>> BindingConverter<Integer, E> enums(final Class<E> enumClass, final E[] selectable) {
		// Positions follow the order of selectable. Arrays.asList is a view of that array, so
		// later changes to it shift the positions.
		List<E> values = Arrays.asList(selectable);
		// A model value that is not in selectable (or is null) maps to -1. Any index outside the
		// list, such as -1 for no selection, maps back to null.
		return new BindingConverter<Integer, E>(enumClass, Integer.class, "", model -> values.indexOf(model), index -> {
			try {
				return values.get(index);
			} catch (IndexOutOfBoundsException e) {
				return null;
			}
		});
	}
}
