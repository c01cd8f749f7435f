package de.brinebex.enev.model;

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
 * 
 * <p>
 * Java-Klasse von Leerstandszuschlag-Bekanntmachung-Daten complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten
 * ist.
 * 
 * 
 * <pre>
 * &lt;complexType name="Leerstandszuschlag-Bekanntmachung-Daten">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Leerstandsfaktor"/>
 *         &lt;element ref="{}Startdatum"/>
 *         &lt;element ref="{}Enddatum"/>
 *         &lt;element ref="{}Leerstandszuschlag-kWh"/>
 *         &lt;element ref="{}Primaerenergiefaktor"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Leerstandszuschlag-Bekanntmachung-Daten", propOrder = {"leerstandsfaktor",
        "startdatum", "enddatum", "leerstandszuschlagKWh", "primaerenergiefaktor"})
public class LeerstandszuschlagBekanntmachungDaten extends PropertyChangeModelObject {

    // FIELD access lets JAXB fill these fields without calling the setters, so unmarshalling fires
    // no change events. Here propOrder puts Leerstandsfaktor first. The factor must lie between 0
    // and 0.99 inclusive with at most two fraction digits: 0.25 passes, 0.995 fails on scale and 1
    // fails on the maximum.
    @XmlElement(name = "Leerstandsfaktor", required = true)
    @NotNull
    @DecimalMax("0.99")
    @DecimalMin("0")
    @Digits(integer = 3, fraction = 2)
    protected BigDecimal leerstandsfaktor;

    // The dates use the same bounds as in KuehlzuschlagDaten, and each one is checked on its own.
    @XmlElement(name = "Startdatum", required = true)
    @NotNull
    @DateRange(min = "01.01.2000", max = "01.01.2100")
    protected XMLGregorianCalendar startdatum;

    @XmlElement(name = "Enddatum", required = true)
    @NotNull
    @DateRange(min = "01.01.2000", max = "01.01.2100")
    protected XMLGregorianCalendar enddatum;

    // JAXB does not require this element, so a missing one yields null, which only @NotNull
    // rejects. The accepted range is 0 to 10000000 inclusive.
    @XmlElement(name = "Leerstandszuschlag-kWh")
    @NotNull
    @DecimalMax("10000000")
    @DecimalMin("0")
    protected Integer leerstandszuschlagKWh;

    // The maximum is exclusive: 9.99 passes, while 10 and 10.00 fail. Values between 9 and 10,
    // such as 9.5, pass here although KuehlzuschlagDaten rejects them.
    @XmlElement(name = "Primaerenergiefaktor", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax(value = "10", inclusive = false)
    @Digits(integer = 3, fraction = 2)
    protected BigDecimal primaerenergiefaktor;

    /**
     * Ruft den Wert der leerstandsfaktor-Eigenschaft ab.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getLeerstandsfaktor() {
        return leerstandsfaktor;
    }

    /**
     * Legt den Wert der leerstandsfaktor-Eigenschaft fest.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setLeerstandsfaktor(BigDecimal value) {
        // The old value is captured before assignment so that listeners get both values. The name
        // string must stay equal to the field name.
        final BigDecimal oldValue = this.leerstandsfaktor;
        this.leerstandsfaktor = value;
        firePropertyChange("leerstandsfaktor", oldValue, value);
    }

    /**
     * Ruft den Wert der startdatum-Eigenschaft ab.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getStartdatum() {
        return startdatum;
    }

    /**
     * Legt den Wert der startdatum-Eigenschaft fest.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setStartdatum(XMLGregorianCalendar value) {
        final XMLGregorianCalendar oldValue = this.startdatum;
        this.startdatum = value;
        firePropertyChange("startdatum", oldValue, value);
    }

    /**
     * Ruft den Wert der enddatum-Eigenschaft ab.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getEnddatum() {
        return enddatum;
    }

    /**
     * Legt den Wert der enddatum-Eigenschaft fest.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setEnddatum(XMLGregorianCalendar value) {
        final XMLGregorianCalendar oldValue = this.enddatum;
        this.enddatum = value;
        firePropertyChange("enddatum", oldValue, value);
    }

    /**
     * Ruft den Wert der leerstandszuschlagKWh-Eigenschaft ab.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getLeerstandszuschlagKWh() {
        return leerstandszuschlagKWh;
    }

    /**
     * Legt den Wert der leerstandszuschlagKWh-Eigenschaft fest.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setLeerstandszuschlagKWh(Integer value) {
        final Integer oldValue = this.leerstandszuschlagKWh;
        this.leerstandszuschlagKWh = value;
        firePropertyChange("leerstandszuschlagKWh", oldValue, value);
    }

    /**
     * Ruft den Wert der primaerenergiefaktor-Eigenschaft ab.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getPrimaerenergiefaktor() {
        return primaerenergiefaktor;
    }

    /**
     * Legt den Wert der primaerenergiefaktor-Eigenschaft fest.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setPrimaerenergiefaktor(BigDecimal value) {
        final BigDecimal oldValue = this.primaerenergiefaktor;
        this.primaerenergiefaktor = value;
        firePropertyChange("primaerenergiefaktor", oldValue, value);
    }

}
