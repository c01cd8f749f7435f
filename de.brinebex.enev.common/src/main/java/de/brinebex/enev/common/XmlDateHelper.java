/*
 * Converts between java.util.Date, java.time dates and XML Schema calendars, creating a new
 * DatatypeFactory for each conversion. Conversions toward XML keep only the date, or only the
 * year, with no time or timezone. toString renders a calendar as dotted day, month and year text.
 */
package de.brinebex.enev.common;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class XmlDateHelper
{
	/**
	 * Two-digit day and month and a four-digit year, separated by dots.
	 */
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");

	public static XMLGregorianCalendar now()
	{
		return XmlDateHelper.toXmlGregorian(new Date());
	}

	public static XMLGregorianCalendar toXmlGregorian(final Date value)
	{
		// Null input gives null output.
		if (value == null)
		{
			return null;
		}

		final GregorianCalendar gregorianCalendar = new GregorianCalendar();
		gregorianCalendar.setTime(value);

		// Calendar months start at zero, hence the +1; leaving the timezone undefined yields a
		// pure xs:date value.
		return XmlDateHelper.createFactory().newXMLGregorianCalendarDate(
				gregorianCalendar.get(Calendar.YEAR),
				gregorianCalendar.get(Calendar.MONTH) + 1,
				gregorianCalendar.get(Calendar.DAY_OF_MONTH),
				DatatypeConstants.FIELD_UNDEFINED);
	}

	public static XMLGregorianCalendar toXmlGregorianFromYear(final String value)
	{
		// Only the year is set and the other fields stay undefined; non-numeric text throws
		// NumberFormatException.
		final XMLGregorianCalendar calendar = createFactory().newXMLGregorianCalendar();
		calendar.setYear(Integer.parseInt(value));
		return calendar;
	}

	public static LocalDate toLocalDate(final XMLGregorianCalendar calendar)
	{
		// Null input gives null; otherwise the time part of the local date-time is dropped.
		return calendar != null ? XmlDateHelper.toLocalDateTime(calendar).toLocalDate() : null;
	}

	public static LocalDateTime toLocalDateTime(final XMLGregorianCalendar calendar)
	{
		if (calendar != null)
		{
			// The local date-time is taken straight from the zoned value, so the offset is
			// dropped, not converted.
			return calendar.toGregorianCalendar().toZonedDateTime().toLocalDateTime();
		}
		return null;
	}

	public static Date toDate(final XMLGregorianCalendar model)
	{
		// Expects a non-null calendar; there is no null handling here.
		return model.toGregorianCalendar().getTime();
	}

	public static String toString(final XMLGregorianCalendar value)
	{
		final LocalDate date = XmlDateHelper.toLocalDate(value);

		return date.format(XmlDateHelper.DATE);
	}

	private static DatatypeFactory createFactory()
	{
		try
		{
			return DatatypeFactory.newInstance();
		}
		catch (final DatatypeConfigurationException e)
		{
			throw new IllegalStateException("Unable to create DatatypeFactory.", e);
		}
	}
}
