/*
 * Holds the hot-water surcharge inputs for one period: a start date, an end date, a primary-energy
 * factor and a surcharge in kWh. JAXB reads and writes the four fields directly, in the order set
 * by propOrder. Bean Validation annotations state the allowed values, and each setter reports its
 * change through firePropertyChange, inherited from PropertyChangeModelObject. The setters
 * themselves accept any value, null included; the limits apply only when a validator checks the
 * object.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.constraints.DateRange;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * FIELD access makes JAXB bind the fields rather than the getters and setters. Unmarshalling
 * therefore assigns the fields directly and never runs the setters' firePropertyChange calls.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Warmwasserzuschlag-Daten", propOrder = {
    "startdatum",
    "enddatum",
    "primaerenergiefaktor",
    "warmwasserzuschlagKWh"
})
public class WarmwasserzuschlagDaten
    extends PropertyChangeModelObject
{

    @XmlElement(name = "Startdatum", required = true)
    @NotNull(message = "WarmwasserzuschlagDaten.startdatum {javax.validation.constraints.NotNull.message}")
    @DateRange(min = "2000-01-01", max = "2100-01-01")
    protected XMLGregorianCalendar startdatum;
    @XmlElement(name = "Enddatum", required = true)
    @NotNull(message = "WarmwasserzuschlagDaten.enddatum {javax.validation.constraints.NotNull.message}")
    @DateRange(min = "2000-01-01", max = "2100-01-01")
    protected XMLGregorianCalendar enddatum;
    // Allows values from zero up to but not including 10, with at most one integer digit and two
    // decimals. For example, 1.8 and 9.99 pass, 10 fails the maximum, and 1.234 fails @Digits.
    @XmlElement(name = "Primaerenergiefaktor", required = true)
    @NotNull(message = "WarmwasserzuschlagDaten.primaerenergiefaktor {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "10", inclusive = false)
    @Digits(integer = 1, fraction = 2)
    protected BigDecimal primaerenergiefaktor;
    // This element is not marked required in the XML mapping, so a document may omit it. @NotNull
    // then rejects the resulting null during validation. Accepted values run from 0 to 10000000
    // inclusive.
    @XmlElement(name = "Warmwasserzuschlag-kWh")
    @NotNull(message = "WarmwasserzuschlagDaten.warmwasserzuschlagKWh {javax.validation.constraints.NotNull.message}")
    @DecimalMax(value = "10000000")
    @DecimalMin(value = "0")
    protected Integer warmwasserzuschlagKWh;

    public XMLGregorianCalendar getStartdatum() {
        return startdatum;
    }

    /**
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setStartdatum(XMLGregorianCalendar value) {
        // The old value is read before the assignment. If it were read afterwards, the change
        // event would carry the new value twice.
        XMLGregorianCalendar oldValue = startdatum;
        this.startdatum = value;
        // The name passed here is the field name. Renaming the field without updating this string
        // would leave the change events under the old name.
        firePropertyChange("startdatum",
            oldValue, value);
    }

    public XMLGregorianCalendar getEnddatum() {
        return enddatum;
    }

    /**
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setEnddatum(XMLGregorianCalendar value) {
        XMLGregorianCalendar oldValue = enddatum;
        this.enddatum = value;
        firePropertyChange("enddatum",
            oldValue, value);
    }

    public BigDecimal getPrimaerenergiefaktor() {
        return primaerenergiefaktor;
    }

    /**
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setPrimaerenergiefaktor(BigDecimal value) {
        BigDecimal oldValue = primaerenergiefaktor;
        this.primaerenergiefaktor = value;
        firePropertyChange("primaerenergiefaktor",
            oldValue, value);
    }

    public Integer getWarmwasserzuschlagKWh() {
        return warmwasserzuschlagKWh;
    }

    /**
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setWarmwasserzuschlagKWh(Integer value) {
        Integer oldValue = warmwasserzuschlagKWh;
        this.warmwasserzuschlagKWh = value;
        firePropertyChange("warmwasserzuschlagKWh",
            oldValue, value);
    }

}
