/*
 * Describes one roof surface: a free-text name, an integer area and a decimal U-value, each bound
 * to an XML element with validation limits. Setters report every change through the inherited
 * firePropertyChange.
 */
package de.brinebex.enev.model;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Bauteil-Dach-Daten", propOrder = {
    "flaechenbezeichnung",
    "flaeche",
    "uWert"
})
public class BauteilDachDaten extends PropertyChangeModelObject {

    @XmlElement(name = "Flaechenbezeichnung", required = true)
    @NotNull
    @Pattern(regexp = ".{0,500}")
    protected String flaechenbezeichnung;
    // The area is a whole number validated against 0 to 10000000 inclusive, and its primitive type
    // means @NotNull never fails.
    @XmlElement(name = "Flaeche")
    @NotNull
    @DecimalMax("10000000")
    @DecimalMin("0")
    protected int flaeche;
    // The U-value must lie between 0 and 9 with at most three fractional digits, so 0.245 passes
    // while 0.2456 fails @Digits.
    @XmlElement(name = "U-Wert", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax("9")
    @Digits(integer=4, fraction=3)
    protected BigDecimal uWert;

    public String getFlaechenbezeichnung() {
        return flaechenbezeichnung;
    }

    public void setFlaechenbezeichnung(String value) {
    	String oldValue = this.flaechenbezeichnung;
        this.flaechenbezeichnung = value;
        firePropertyChange("flaechenbezeichnung", oldValue, value);
    }

    public int getFlaeche() {
        return flaeche;
    }

    public void setFlaeche(int value) {
    	Integer oldValue = this.flaeche;
        this.flaeche = value;
        firePropertyChange("flaeche", oldValue, value);
    }

    public BigDecimal getUWert() {
        return uWert;
    }

    public void setUWert(BigDecimal value) {
    	BigDecimal oldValue = this.uWert;
        this.uWert = value;
        // "UWert" follows the JavaBeans rule that a name whose first two letters are capitals
        // stays unchanged, so it matches the property derived from getUWert.
        firePropertyChange("UWert", oldValue, value);
    }

}
