package de.brinebex.enev.model;

import de.brinebex.enev.model.enums.WarmwasserwertermittlungEnum;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Zeitraum-Daten complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="Zeitraum-Daten">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Startdatum" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="Enddatum" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="Verbrauchte-Menge">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}integer">
 *               &lt;minInclusive value="0"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="Energieverbrauch">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}integer">
 *               &lt;minInclusive value="0"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="Energieverbrauchsanteil-Warmwasser-zentral">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}integer">
 *               &lt;minInclusive value="0"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="Warmwasserwertermittlung" type="{}Warmwasserwertermittlung"/>
 *         &lt;element name="Klimafaktor">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}decimal">
 *               &lt;minInclusive value="0"/>
 *               &lt;maxInclusive value="9"/>
 *               &lt;fractionDigits value="2"/>
 *               &lt;totalDigits value="3"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="Verbrauchswert-kWh-Strom" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zeitraum-Daten", propOrder = {
        "startdatum",
        "enddatum",
        "verbrauchteMenge",
        "energieverbrauch",
        "energieverbrauchsanteilWarmwasserZentral",
        "warmwasserwertermittlung",
        "klimafaktor",
        "verbrauchswertKWhStrom"
})
@SuppressWarnings("unused")
public class ZeitraumDaten extends PropertyChangeModelObject {

    // Both dates are required. Each is checked only for presence, not for their order or the span
    // between them.
    @NotNull
    @XmlElement(name = "Startdatum", required = true)
    protected XMLGregorianCalendar startdatum;

    @NotNull
    @XmlElement(name = "Enddatum", required = true)
    protected XMLGregorianCalendar enddatum;

    // The three consumption amounts are Integer, so an absent element is null and fails @NotNull.
    // Each must be 0 or more and has no upper bound beyond the Integer range.
    @NotNull
    @DecimalMin(value = "0")
    @XmlElement(name = "Verbrauchte-Menge")
    protected Integer verbrauchteMenge;

    @NotNull
    @DecimalMin(value = "0")
    @XmlElement(name = "Energieverbrauch")
    protected Integer energieverbrauch;

    @NotNull
    @DecimalMin(value = "0")
    @XmlElement(name = "Energieverbrauchsanteil-Warmwasser-zentral")
    protected Integer energieverbrauchsanteilWarmwasserZentral;

    // The enum is written to XML as its string value.
    @NotNull
    @XmlElement(name = "Warmwasserwertermittlung", required = true)
    @XmlSchemaType(name = "string")
    protected WarmwasserwertermittlungEnum warmwasserwertermittlung;

    // The value must lie between 0 and 9 with at most two fractional digits. For example, 1.15
    // passes, 1.155 fails @Digits, and 9.01 fails @DecimalMax. @Digits allows three integer
    // digits, so the upper limit comes from @DecimalMax alone.
    @NotNull
    @DecimalMin("0")
    @DecimalMax("9")
    @Digits(integer = 3, fraction = 2)
    @XmlElement(name = "Klimafaktor", required = true)
    protected BigDecimal klimafaktor;

    // This amount is optional. Null means the element is absent and passes @DecimalMin; when
    // present, the value must be 0 or more.
    @DecimalMin(value = "0")
    @XmlElement(name = "Verbrauchswert-kWh-Strom")
    protected Integer verbrauchswertKWhStrom;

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
        // With field access, unmarshalling sets the field directly, so this setter and its event
        // run only for changes made from code.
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
     * Gets the value of the verbrauchteMenge property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getVerbrauchteMenge() {
        return verbrauchteMenge;
    }

    /**
     * Sets the value of the verbrauchteMenge property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setVerbrauchteMenge(Integer value) {
        final Integer oldValue = this.verbrauchteMenge;
        this.verbrauchteMenge = value;
        firePropertyChange("verbrauchteMenge", oldValue, value);
    }

    /**
     * Gets the value of the energieverbrauch property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getEnergieverbrauch() {
        return energieverbrauch;
    }

    /**
     * Sets the value of the energieverbrauch property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setEnergieverbrauch(Integer value) {
        final Integer oldValue = this.energieverbrauch;
        this.energieverbrauch = value;
        firePropertyChange("energieverbrauch", oldValue, value);
    }

    /**
     * Gets the value of the energieverbrauchsanteilWarmwasserZentral property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getEnergieverbrauchsanteilWarmwasserZentral() {
        return energieverbrauchsanteilWarmwasserZentral;
    }

    /**
     * Sets the value of the energieverbrauchsanteilWarmwasserZentral property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setEnergieverbrauchsanteilWarmwasserZentral(Integer value) {
        final Integer oldValue = this.energieverbrauchsanteilWarmwasserZentral;
        this.energieverbrauchsanteilWarmwasserZentral = value;
        firePropertyChange("energieverbrauchsanteilWarmwasserZentral", oldValue, value);
    }

    /**
     * Gets the value of the warmwasserwertermittlung property.
     *
     * @return possible object is
     * {@link WarmwasserwertermittlungEnum }
     */
    public WarmwasserwertermittlungEnum getWarmwasserwertermittlung() {
        return warmwasserwertermittlung;
    }

    /**
     * Sets the value of the warmwasserwertermittlung property.
     *
     * @param value allowed object is
     *              {@link WarmwasserwertermittlungEnum }
     */
    public void setWarmwasserwertermittlung(WarmwasserwertermittlungEnum value) {
        final WarmwasserwertermittlungEnum oldValue = this.warmwasserwertermittlung;
        this.warmwasserwertermittlung = value;
        firePropertyChange("warmwasserwertermittlung", oldValue, value);
    }

    /**
     * Gets the value of the klimafaktor property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getKlimafaktor() {
        return klimafaktor;
    }

    /**
     * Sets the value of the klimafaktor property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setKlimafaktor(BigDecimal value) {
        // Any scale is stored here; the two-digit fraction limit is enforced only when the object
        // is validated.
        final BigDecimal oldValue = this.klimafaktor;
        this.klimafaktor = value;
        firePropertyChange("klimafaktor", oldValue, value);
    }

    /**
     * Gets the value of the verbrauchswertKWhStrom property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getVerbrauchswertKWhStrom() {
        return verbrauchswertKWhStrom;
    }

    /**
     * Sets the value of the verbrauchswertKWhStrom property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setVerbrauchswertKWhStrom(Integer value) {
        final Integer oldValue = this.verbrauchswertKWhStrom;
        this.verbrauchswertKWhStrom = value;
        firePropertyChange("verbrauchswertKWhStrom", oldValue, value);
    }

}
