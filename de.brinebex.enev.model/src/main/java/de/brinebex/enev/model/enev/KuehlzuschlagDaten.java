/*
 * Holds the five values of the XML type Kuehlzuschlag-Daten: two calendar dates, two integers and
 * one decimal, set up for JAXB binding and Bean Validation. JAXB reads and writes the fields
 * directly and emits elements in the propOrder sequence. Application code goes through the
 * setters, which store the new value and then pass the old and new value to firePropertyChange,
 * inherited from PropertyChangeModelObject. The constraint annotations are checked only when a
 * validator runs; the setters themselves accept any value, including null.
 */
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
 * Field access means unmarshalling fills the fields without calling the setters, so values read
 * from XML fire no property change.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kuehlzuschlag-Daten", propOrder = {
    "startdatum",
    "enddatum",
    "gebaeudenutzflaecheGekuehlt",
    "primaerenergiefaktor",
    "kuehlzuschlagKWh"
})
public class KuehlzuschlagDaten extends PropertyChangeModelObject
{
    
    // Start and end carry the same DateRange bounds and @NotNull; nothing in this class relates
    // one date to the other.
    @XmlElement(name = "Startdatum", required = true)
    @NotNull
    @DateRange(min = "01.01.2000", max = "01.01.2100")
    protected XMLGregorianCalendar startdatum;
    @XmlElement(name = "Enddatum", required = true)
    @NotNull
    @DateRange(min = "01.01.2000", max = "01.01.2100")
    protected XMLGregorianCalendar enddatum;
    // This element is not marked required for the schema, unlike the dates, but @NotNull still
    // makes a null value fail validation; the accepted range is 0 to 1000000 inclusive.
    @XmlElement(name = "Gebaeudenutzflaeche-gekuehlt")
    @NotNull
    @DecimalMax("1000000")
    @DecimalMin("0")
    protected Integer gebaeudenutzflaecheGekuehlt;
    // Must lie in [0, 10): 9.99 passes, 10 fails the exclusive maximum, and 1.255 fails @Digits
    // because it has three fraction digits.
    @XmlElement(name = "Primaerenergiefaktor", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax(value = "10", inclusive = false)
    @Digits(integer = 3, fraction = 2)
    protected BigDecimal primaerenergiefaktor;
    // Whole kWh from 0 to 10000000 inclusive, with the same split between an optional schema
    // element and @NotNull.
    @XmlElement(name = "Kuehlzuschlag-kWh")
    @NotNull
    @DecimalMax("10000000")
    @DecimalMin("0")
    protected Integer kuehlzuschlagKWh;

    public XMLGregorianCalendar getStartdatum()
    {
        return startdatum;
    }

    public void setStartdatum(XMLGregorianCalendar value)
    {
        // The old value is read before the field is overwritten so the event carries both values;
        // reading it afterwards would report identical old and new values.
        XMLGregorianCalendar startdatum = this.startdatum;
        this.startdatum = value;
        firePropertyChange("startdatum", startdatum, value);
    }

    public XMLGregorianCalendar getEnddatum()
    {
        return enddatum;
    }

    public void setEnddatum(XMLGregorianCalendar value)
    {
        XMLGregorianCalendar enddatum = this.enddatum;
        this.enddatum = value;
        firePropertyChange("enddatum", enddatum, value);
    }

    public Integer getGebaeudenutzflaecheGekuehlt()
    {
        return gebaeudenutzflaecheGekuehlt;
    }

    public void setGebaeudenutzflaecheGekuehlt(Integer value)
    {
        Integer gebaeudenutzflaecheGekuehlt = this.gebaeudenutzflaecheGekuehlt;
        this.gebaeudenutzflaecheGekuehlt = value;
        firePropertyChange("gebaeudenutzflaecheGekuehlt", gebaeudenutzflaecheGekuehlt, value);
    }

    public BigDecimal getPrimaerenergiefaktor()
    {
        return primaerenergiefaktor;
    }

    public void setPrimaerenergiefaktor(BigDecimal value)
    {
        BigDecimal primaerenergiefaktor = this.primaerenergiefaktor;
        this.primaerenergiefaktor = value;
        firePropertyChange("primaerenergiefaktor", primaerenergiefaktor, value);
    }

    public Integer getKuehlzuschlagKWh()
    {
        return kuehlzuschlagKWh;
    }

    public void setKuehlzuschlagKWh(Integer value)
    {
        Integer kuehlzuschlagKWh = this.kuehlzuschlagKWh;
        this.kuehlzuschlagKWh = value;
        firePropertyChange("kuehlzuschlagKWh", kuehlzuschlagKWh, value);
    }
    
}
