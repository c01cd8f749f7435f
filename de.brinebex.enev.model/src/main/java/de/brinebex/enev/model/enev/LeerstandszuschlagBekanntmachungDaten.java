/*
 * Holds the five values of the XML type Leerstandszuschlag-Bekanntmachung-Daten: a factor below
 * one, a start and end date, an integer kWh amount and a second decimal factor. The Heizung, Strom
 * and Warmwasser holders in this package nest it through @Valid fields. JAXB binds the fields
 * directly in propOrder sequence. Setters store the value and pass the old and new value to the
 * inherited firePropertyChange. The bounds are checked only when a validator runs, either on this
 * object or cascaded from its holder.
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Leerstandszuschlag-Bekanntmachung-Daten", propOrder = {
    "leerstandsfaktor",
    "startdatum",
    "enddatum",
    "leerstandszuschlagKWh",
    "primaerenergiefaktor"
})
public class LeerstandszuschlagBekanntmachungDaten extends PropertyChangeModelObject
{
    
    // Both bounds are inclusive: 0 and 0.99 pass, 1.00 fails the maximum, and 0.125 fails @Digits
    // with three fraction digits. The three-digit integer limit cannot be reached under the 0.99
    // cap.
    @XmlElement(name = "Leerstandsfaktor", required = true)
    @NotNull
    @DecimalMax("0.99")
    @DecimalMin("0")
    @Digits(integer = 3, fraction = 2)
    protected BigDecimal leerstandsfaktor;
    // Both dates use identical DateRange bounds and are required in the schema as well as by
    // @NotNull; the class does not compare start with end.
    @XmlElement(name = "Startdatum", required = true)
    @NotNull
    @DateRange(min = "01.01.2000", max = "01.01.2100")
    protected XMLGregorianCalendar startdatum;
    @XmlElement(name = "Enddatum", required = true)
    @NotNull
    @DateRange(min = "01.01.2000", max = "01.01.2100")
    protected XMLGregorianCalendar enddatum;
    // Whole kWh from 0 to 10000000 inclusive; not schema-required, yet @NotNull still rejects
    // null.
    @XmlElement(name = "Leerstandszuschlag-kWh")
    @NotNull
    @DecimalMax("10000000")
    @DecimalMin("0")
    protected Integer leerstandszuschlagKWh;
    // Accepted from 0 up to but excluding 10 with at most two decimal places, so 3.5 passes and
    // 10.00 fails.
    @XmlElement(name = "Primaerenergiefaktor", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax(value = "10", inclusive = false)
    @Digits(integer = 3, fraction = 2)
    protected BigDecimal primaerenergiefaktor;

    public BigDecimal getLeerstandsfaktor()
    {
        return leerstandsfaktor;
    }

    public void setLeerstandsfaktor(BigDecimal value)
    {
        // The local shadows the field and captures the prior value before assignment, so the
        // notification can report what changed.
        BigDecimal leerstandsfaktor = this.leerstandsfaktor;
        this.leerstandsfaktor = value;
        firePropertyChange("leerstandsfaktor", leerstandsfaktor, value);
    }

    public XMLGregorianCalendar getStartdatum()
    {
        return startdatum;
    }

    public void setStartdatum(XMLGregorianCalendar value)
    {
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

    public Integer getLeerstandszuschlagKWh()
    {
        return leerstandszuschlagKWh;
    }

    public void setLeerstandszuschlagKWh(Integer value)
    {
        Integer leerstandszuschlagKWh = this.leerstandszuschlagKWh;
        this.leerstandszuschlagKWh = value;
        firePropertyChange("leerstandszuschlagKWh", leerstandszuschlagKWh, value);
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
    
}
