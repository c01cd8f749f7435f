package de.brinebex.enev.model;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Zeitraum-Strom-Daten complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="Zeitraum-Strom-Daten">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Startdatum" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="Enddatum" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="Energieverbrauch-Strom">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}integer">
 *               &lt;minInclusive value="0"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zeitraum-Strom-Daten", propOrder = {
        "startdatum",
        "enddatum",
        "energieverbrauchStrom"
})
@SuppressWarnings("unused")
public class ZeitraumStromDaten extends PropertyChangeModelObject {

    // Both dates are required, and each is checked only for presence.
    @NotNull
    @XmlElement(name = "Startdatum", required = true)
    protected XMLGregorianCalendar startdatum;

    @NotNull
    @XmlElement(name = "Enddatum", required = true)
    protected XMLGregorianCalendar enddatum;

    // This is Integer so that an absent element is null and fails @NotNull. Negative values fail
    // @DecimalMin, and zero passes.
    @NotNull
    @DecimalMin(value = "0")
    @XmlElement(name = "Energieverbrauch-Strom")
    protected Integer energieverbrauchStrom;

    /**
     * Gets the value of the startdatum property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getStartdatum() {
        return startdatum;
    }

    /**
     * Sets the value of the startdatum property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setStartdatum(XMLGregorianCalendar value) {
        // The previous value is read before the assignment so the event carries old and new
        // values. Unmarshalling bypasses this setter.
        final XMLGregorianCalendar oldValue = this.startdatum;
        this.startdatum = value;
        firePropertyChange("startdatum", oldValue, value);
    }

    /**
     * Gets the value of the enddatum property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getEnddatum() {
        return enddatum;
    }

    /**
     * Sets the value of the enddatum property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setEnddatum(XMLGregorianCalendar value) {
        final XMLGregorianCalendar oldValue = this.enddatum;
        this.enddatum = value;
        firePropertyChange("enddatum", oldValue, value);
    }

    /**
     * Gets the value of the energieverbrauchStrom property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getEnergieverbrauchStrom() {
        return energieverbrauchStrom;
    }

    /**
     * Sets the value of the energieverbrauchStrom property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setEnergieverbrauchStrom(Integer value) {
        final Integer oldValue = this.energieverbrauchStrom;
        this.energieverbrauchStrom = value;
        firePropertyChange("energieverbrauchStrom", oldValue, value);
    }

}
