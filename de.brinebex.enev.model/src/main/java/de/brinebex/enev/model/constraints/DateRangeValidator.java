/*
 * Validates XMLGregorianCalendar fields annotated with DateRange. initialize parses the
 * annotation's bounds into LocalDates, and isValid compares each date, converted by XmlDateHelper,
 * against them.
 */
package de.brinebex.enev.model.constraints;

import de.brinebex.enev.common.XmlDateHelper;
import de.brinebex.enev.common.exceptions.StartupException;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.xml.datatype.XMLGregorianCalendar;

public class DateRangeValidator implements ConstraintValidator<DateRange, XMLGregorianCalendar> {

	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd");

	/**
	 * Set only by initialize; isValid calls isBefore and isAfter on them, so it must not run
	 * before initialize.
	 */
	private LocalDate min;
	private LocalDate max;

	@Override
	public void initialize(DateRange annotation) {
		try {
			this.min = LocalDate.parse(annotation.min(), FORMAT);
			this.max = LocalDate.parse(annotation.max(), FORMAT);
		} catch (final DateTimeParseException e) {
			throw new StartupException(new StringBuilder("Unable to parse DateRange-Annotation ").append(annotation.toString()).toString(), e);
		}
	}

	@Override
	public boolean isValid(XMLGregorianCalendar date, ConstraintValidatorContext context) {
		final LocalDate value = XmlDateHelper.toLocalDate(date);
		// A null conversion counts as valid. Bounds are inclusive, so with the defaults 2100-01-01
		// passes and 2100-01-02 fails.
		if (value != null) {
			if (value.isBefore(this.min) || value.isAfter(this.max)) {
				return false;
			}
		}
		return true;
	}

}
