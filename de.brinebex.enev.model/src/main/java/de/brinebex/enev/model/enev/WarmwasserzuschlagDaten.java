package de.brinebex.enev.model.enev;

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
 * Daten für den Warmwasserzuschlag.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Warmwasserzuschlag-Daten", propOrder = {
    "startdatum",
    "enddatum",
    "primaerenergiefaktor",
    "warmwasserzuschlagKWh"
})
public class WarmwasserzuschlagDaten extends PropertyChangeModelObject {

    // The bounds are written as day.month.year strings. They are checked by the DateRange
    // constraint during bean validation, not by JAXB when reading XML.
    @XmlElement(name = "Startdatum", required = true)
    @NotNull
    @DateRange(min = "01.01.2000", max = "01.01.2100")
    protected XMLGregorianCalendar startdatum;
    @XmlElement(name = "Enddatum", required = true)
    @NotNull
    @DateRange(min = "01.01.2000", max = "01.01.2100")
    protected XMLGregorianCalendar enddatum;
    // The value must be at least 0, strictly below 10, and have at most two decimal places. For
    // example, 9.99 passes, 10.00 fails the maximum and 1.234 fails @Digits. The three integer
    // digits allowed by @Digits are never reached because of the maximum.
    @XmlElement(name = "Primaerenergiefaktor", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax(value = "10", inclusive = false)
    @Digits(integer = 3, fraction = 2)
    protected BigDecimal primaerenergiefaktor;
    // This element is not marked required for JAXB, yet @NotNull makes it mandatory under bean
    // validation. The inclusive range of 0 to 10,000,000 fits an Integer.
    @XmlElement(name = "Warmwasserzuschlag-kWh")
    @NotNull
    @DecimalMax("10000000")
    @DecimalMin("0")
    protected Integer warmwasserzuschlagKWh;

    /**
     * Gets the value of the startdatum property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getStartdatum() {
        return startdatum;
    }

    /**
     * Sets the value of the startdatum property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setStartdatum(XMLGregorianCalendar value) {
        // The old value is read first so the change event reports the value being replaced.
        XMLGregorianCalendar oldValue = startdatum;
        this.startdatum = value;
        this.firePropertyChange("startdatum", oldValue, value);
    }

    /**
     * Gets the value of the enddatum property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getEnddatum() {
        return enddatum;
    }

    /**
     * Sets the value of the enddatum property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setEnddatum(XMLGregorianCalendar value) {
        XMLGregorianCalendar oldValue = enddatum;
        this.enddatum = value;
        this.firePropertyChange("enddatum", oldValue, value);
    }

    /**
     * Gets the value of the primaerenergiefaktor property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getPrimaerenergiefaktor() {
        return primaerenergiefaktor;
    }

    /**
     * Sets the value of the primaerenergiefaktor property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setPrimaerenergiefaktor(BigDecimal value) {
        BigDecimal oldValue = this.primaerenergiefaktor;
        this.primaerenergiefaktor = value;
        this.firePropertyChange("primaerenergiefaktor", oldValue, value);
    }

    /**
     * Gets the value of the warmwasserzuschlagKWh property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getWarmwasserzuschlagKWh() {
        return warmwasserzuschlagKWh;
    }

    /**
     * Sets the value of the warmwasserzuschlagKWh property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setWarmwasserzuschlagKWh(Integer value) {
        Integer oldValue = warmwasserzuschlagKWh;
        this.warmwasserzuschlagKWh = value;
        this.firePropertyChange("warmwasserzuschlagKWh", oldValue, value);
    }

}
