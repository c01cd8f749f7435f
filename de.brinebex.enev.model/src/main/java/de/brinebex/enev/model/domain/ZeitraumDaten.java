/*
 * Holds the values of one consumption period as a block that JAXB binds and Bean Validation
 * checks. It has two dates, several non-negative integer amounts and shares, an enum for
 * Warmwasserwertermittlung, a small decimal Klimafaktor and an optional kWh Strom value. Fields
 * are bound directly, so unmarshalling fills them without the setters and without events, and the
 * validator checks the annotations on the fields. Each setter replaces one value and then
 * announces the old and new value through firePropertyChange under the field's name, so listeners
 * observe only edits made through the setters. No value in the class is computed from another.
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zeitraum-Daten", propOrder = {
    "startdatum",
    "enddatum",
    "verbrauchteMenge",
    "energieverbrauch",
    "energieverbrauchsanteilWarmwasserZentral",
    "warmwasserwertermittlung",
    "energieverbrauchsanteilThermischErzeugteKaelte",
    "energieverbrauchsanteilHeizung",
    "klimafaktor",
    "verbrauchswertKWhStrom"
})
public class ZeitraumDaten extends PropertyChangeModelObject {

    // Each date is required and also carries the DateRange constraint with its own lower and upper
    // bound. The two dates are checked one at a time by their field annotations, not against each
    // other.
    @XmlElement(name = "Startdatum", required = true)
    @NotNull(message="ZeitraumDaten.startdatum {javax.validation.constraints.NotNull.message}")
    @DateRange(min="2000-01-01",max="2100-01-01")
    protected XMLGregorianCalendar startdatum;
    @XmlElement(name = "Enddatum", required = true)
    @NotNull(message="ZeitraumDaten.enddatum {javax.validation.constraints.NotNull.message}")
    @DateRange(min="2000-01-01",max="2100-01-01")
    protected XMLGregorianCalendar enddatum;
    // The validator requires this value, although it is not marked required for XML. It accepts 0
    // up to 999999999, because the upper bound of 1000000000 is exclusive.
    @XmlElement(name = "Verbrauchte-Menge")
    @NotNull(message="ZeitraumDaten.verbrauchteMenge {javax.validation.constraints.NotNull.message}")
    @DecimalMin("0")
    @DecimalMax(value="1000000000",inclusive=false)
    protected Integer verbrauchteMenge;
    // Energieverbrauch uses the same range as verbrauchteMenge. As an Integer it holds whole
    // numbers only, so a fractional amount has to be rounded before it is set.
    @XmlElement(name = "Energieverbrauch")
    @NotNull(message="ZeitraumDaten.energieverbrauch {javax.validation.constraints.NotNull.message}")
    @DecimalMin("0")
    @DecimalMax(value="1000000000",inclusive=false)
    protected Integer energieverbrauch;
    // Required and non-negative, with no upper bound, so any value up to Integer.MAX_VALUE passes.
    @XmlElement(name = "Energieverbrauchsanteil-Warmwasser-zentral")
    @NotNull(message="ZeitraumDaten.energieverbrauchsanteilWarmwasserZentral {javax.validation.constraints.NotNull.message}")
    @DecimalMin("0")
    protected Integer energieverbrauchsanteilWarmwasserZentral;
    @XmlElement(name = "Warmwasserwertermittlung", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message="ZeitraumDaten.warmwasserwertermittlung {javax.validation.constraints.NotNull.message}")
    protected WarmwasserwertermittlungEnum warmwasserwertermittlung;
    // Optional: null passes, and a value that is present must be 0 or more.
    @XmlElement(name = "Energieverbrauchsanteil-thermisch-erzeugte-Kaelte")
    @DecimalMin("0")
    protected Integer energieverbrauchsanteilThermischErzeugteKaelte;
    @XmlElement(name = "Energieverbrauchsanteil-Heizung")
    @NotNull(message="ZeitraumDaten.energieverbrauchsanteilHeizung {javax.validation.constraints.NotNull.message}")
    @DecimalMin("0")
    protected Integer energieverbrauchsanteilHeizung;
    // Allowed values run from 0 inclusive to 10 exclusive, with one integer digit and at most two
    // fraction digits. So 0.95 and 9.99 pass, while 10, 1.234 and any negative value fail.
    @XmlElement(name = "Klimafaktor", required = true)
    @NotNull(message="ZeitraumDaten.klimafaktor {javax.validation.constraints.NotNull.message}")
    @DecimalMin("0")
    @DecimalMax(value="10",inclusive=false)
    @Digits(integer=1,fraction=2)
    protected BigDecimal klimafaktor;
    // Optional and non-negative, like the thermisch-erzeugte-Kaelte share, so null and 0 both
    // pass.
    @XmlElement(name = "Verbrauchswert-kWh-Strom")
    @DecimalMin("0")
    protected Integer verbrauchswertKWhStrom;

    /**
     * @return the startdatum
     */
    public XMLGregorianCalendar getStartdatum() {
        return startdatum;
    }

    /**
     * @param value the startdatum to set
     */
    public void setStartdatum(XMLGregorianCalendar value) {
        // The old value is captured before the assignment, so the event reports what was replaced.
        // When the field was still unset, the event carries null as the previous value.
        XMLGregorianCalendar oldValue = this.startdatum;
        this.startdatum = value;
        firePropertyChange("startdatum",oldValue,value);
    }

    /**
     * @return the enddatum
     */
    public XMLGregorianCalendar getEnddatum() {
        return enddatum;
    }

    /**
     * @param value the enddatum to set
     */
    public void setEnddatum(XMLGregorianCalendar value) {
        XMLGregorianCalendar oldValue = this.enddatum;
        this.enddatum = value;
        firePropertyChange("enddatum",oldValue,value);
    }

    /**
     * @return the verbrauchteMenge
     */
    public Integer getVerbrauchteMenge() {
        return verbrauchteMenge;
    }

    /**
     * @param value the verbrauchteMenge to set
     */
    public void setVerbrauchteMenge(Integer value) {
        Integer oldValue = this.verbrauchteMenge;
        this.verbrauchteMenge = value;
        firePropertyChange("verbrauchteMenge",oldValue,value);
    }

    /**
     * @return the energieverbrauch
     */
    public Integer getEnergieverbrauch() {
        return energieverbrauch;
    }

    /**
     * @param value the energieverbrauch to set
     */
    public void setEnergieverbrauch(Integer value) {
        Integer oldValue = this.energieverbrauch;
        this.energieverbrauch = value;
        firePropertyChange("energieverbrauch",oldValue,value);
    }

    /**
     * @return the energieverbrauchsanteilWarmwasserZentral
     */
    public Integer getEnergieverbrauchsanteilWarmwasserZentral() {
        return energieverbrauchsanteilWarmwasserZentral;
    }

    /**
     * @param value the energieverbrauchsanteilWarmwasserZentral to set
     */
    public void setEnergieverbrauchsanteilWarmwasserZentral(Integer value) {
        Integer oldValue = this.energieverbrauchsanteilWarmwasserZentral;
        this.energieverbrauchsanteilWarmwasserZentral = value;
        firePropertyChange("energieverbrauchsanteilWarmwasserZentral",oldValue,value);
    }

    /**
     * @return the warmwasserwertermittlung
     */
    public WarmwasserwertermittlungEnum getWarmwasserwertermittlung() {
        return warmwasserwertermittlung;
    }

    /**
     * @param value the warmwasserwertermittlung to set
     */
    public void setWarmwasserwertermittlung(WarmwasserwertermittlungEnum value) {
        WarmwasserwertermittlungEnum oldValue = this.warmwasserwertermittlung;
        this.warmwasserwertermittlung = value;
        firePropertyChange("warmwasserwertermittlung",oldValue,value);
    }

    /**
     * @return the energieverbrauchsanteilThermischErzeugteKaelte
     */
    public Integer getEnergieverbrauchsanteilThermischErzeugteKaelte() {
        return energieverbrauchsanteilThermischErzeugteKaelte;
    }

    /**
     * @param value the energieverbrauchsanteilThermischErzeugteKaelte to set
     */
    public void setEnergieverbrauchsanteilThermischErzeugteKaelte(Integer value) {
        Integer oldValue = this.energieverbrauchsanteilThermischErzeugteKaelte;
        this.energieverbrauchsanteilThermischErzeugteKaelte = value;
        firePropertyChange("energieverbrauchsanteilThermischErzeugteKaelte",oldValue,value);
    }

    /**
     * @return the energieverbrauchsanteilHeizung
     */
    public Integer getEnergieverbrauchsanteilHeizung() {
        return energieverbrauchsanteilHeizung;
    }

    /**
     * @param value the energieverbrauchsanteilHeizung to set
     */
    public void setEnergieverbrauchsanteilHeizung(Integer value) {
        Integer oldValue = this.energieverbrauchsanteilHeizung;
        this.energieverbrauchsanteilHeizung = value;
        firePropertyChange("energieverbrauchsanteilHeizung",oldValue,value);
    }

    /**
     * @return the klimafaktor
     */
    public BigDecimal getKlimafaktor() {
        return klimafaktor;
    }

    /**
     * @param value the klimafaktor to set
     */
    public void setKlimafaktor(BigDecimal value) {
        // The BigDecimal is stored as passed, keeping its scale. A value such as 1.234 stays in
        // the field until validation rejects it on the fraction-digit limit.
        BigDecimal oldValue = this.klimafaktor;
        this.klimafaktor = value;
        firePropertyChange("klimafaktor",oldValue,value);
    }

    /**
     * @return the verbrauchswertKWhStrom
     */
    public Integer getVerbrauchswertKWhStrom() {
        return verbrauchswertKWhStrom;
    }

    /**
     * @param value the verbrauchswertKWhStrom to set
     */
    public void setVerbrauchswertKWhStrom(Integer value) {
        Integer oldValue = this.verbrauchswertKWhStrom;
        this.verbrauchswertKWhStrom = value;
        firePropertyChange("verbrauchswertKWhStrom",oldValue,value);
    }

}
