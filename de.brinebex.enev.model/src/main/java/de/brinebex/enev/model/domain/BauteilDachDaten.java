/*
 * Holds the data of one roof surface, namely a designation, an integer area and a U-value, as a
 * bean bound to XML by JAXB and limited by Bean Validation. JAXB is set to field access, so it
 * fills the fields directly when unmarshalling and does not call the setters. Code that edits the
 * bean goes through the setters, and each one hands the old and new value to firePropertyChange of
 * the base class.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.constraints.XPattern;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder entries name Java fields, not XML elements, and they fix the element order on
 * output. A renamed field must be renamed here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Bauteil-Dach-Daten", propOrder = {
    "flaechenbezeichnung",
    "flaeche",
    "uWert"
})
public class BauteilDachDaten extends PropertyChangeModelObject {

    @XmlElement(name = "Flaechenbezeichnung", required = true)
    @XPattern(regexp = "[\\w].{1,499}")
    @NotNull(message = "BauteilDachDaten.flaechenbezeichnung {javax.validation.constraints.NotNull.message}")
    protected String flaechenbezeichnung;
    
    @XmlElement(name = "Flaeche")
    @DecimalMax("10000000")
    @DecimalMin("0")
    @NotNull(message = "BauteilDachDaten.flaeche {javax.validation.constraints.NotNull.message}")
    protected Integer flaeche;
    
    // Accepts 0 up to but not including 10, with at most one integer digit and three fraction
    // digits. So 0.240 and 9.999 pass, while 0.2401 and 10 fail.
    @XmlElement(name = "U-Wert", required = true)
    @DecimalMin("0")
    @DecimalMax(value = "10", inclusive = false)
    @Digits(integer = 1, fraction = 3)
    @NotNull(message = "BauteilDachDaten.uWert {javax.validation.constraints.NotNull.message}")
    protected BigDecimal uWert;

    public String getFlaechenbezeichnung() {
        return flaechenbezeichnung;
    }

    public void setFlaechenbezeichnung(String value) {
        String old = this.flaechenbezeichnung;
        this.flaechenbezeichnung = value;
        firePropertyChange("flaechenbezeichnung", old, value);
    }

    public Integer getFlaeche() {
        return flaeche;
    }

    public void setFlaeche(Integer value) {
        Integer old = this.flaeche;
        this.flaeche = value;
        firePropertyChange("flaeche", old, value);
    }

    public BigDecimal getUWert() {
        return uWert;
    }

    public void setUWert(BigDecimal value) {
        BigDecimal old = this.uWert;
        this.uWert = value;
        firePropertyChange("uWert", old, value);
    }

}
