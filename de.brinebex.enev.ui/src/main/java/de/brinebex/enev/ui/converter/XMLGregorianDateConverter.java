/*
 * One-way converter from Date to a date-only XMLGregorianCalendar holding year, month and day,
 * with the time zone undefined; the fields are read through a GregorianCalendar in the default
 * time zone. Any input that is not a Date, null included, raises a RuntimeException. If the
 * DatatypeFactory cannot be created, the failure is only logged and convert returns null.
 */
package de.brinebex.enev.ui.converter;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;
import org.eclipse.core.databinding.conversion.IConverter;

public class XMLGregorianDateConverter implements IConverter {
    private static Logger log = Logger.getLogger(XMLGregorianDateConverter.class);

    @Override
    public Object getFromType() {
        return Date.class;
    }

    @Override
    public Object getToType() {
        return XMLGregorianCalendar.class;
    }

    @Override
    public Object convert(Object fromObject) {
        if (fromObject instanceof Date) {
            Date fromDate = (Date)fromObject;
            GregorianCalendar gregorianCalendar = new GregorianCalendar();
            gregorianCalendar.setTime(fromDate);
            try {
                // Calendar.MONTH is zero-based, so it needs +1; for example, January is 0 and
                // becomes month 1. The time of day is dropped.
                return DatatypeFactory.newInstance().newXMLGregorianCalendarDate(
                        gregorianCalendar.get(Calendar.YEAR),
                        gregorianCalendar.get(Calendar.MONTH) + 1,
                        gregorianCalendar.get(Calendar.DAY_OF_MONTH), DatatypeConstants.FIELD_UNDEFINED);
            } catch (DatatypeConfigurationException e) {
                log.info("Konvertierung Date to XMLGregorianCalendar fehlgeschlagen!", e);
            }
        } else {
            // null fails the instanceof test as well, so null input ends up here and throws
            // instead of returning null.
            throw new RuntimeException("Nur die Datumseingaben können konvertiert werden.");
        }
        return null;
    }

}
