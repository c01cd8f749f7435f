/*
 * Holds the data of one transparent component surface: a designation, an integer area, a U-value,
 * a g-value, an orientation and two yes/no flags. Unlike the opaque variant, it has no
 * adjoining-medium field. JAXB reads and writes the fields directly, so unmarshalling does not go
 * through the setters. Each setter captures the current value, assigns the new one and passes both
 * to firePropertyChange of the base class. All seven fields are @NotNull, so every one must be set
 * before a validation run passes.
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * g-Wert follows U-Wert directly in the element order. The list names Java fields, so renaming a
 * field means editing this list as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Bauteil-Transparent-Daten", propOrder = {
    "flaechenbezeichnung",
    "flaeche",
    "uWert",
    "gWert",
    "ausrichtung",
    "glasdachLichtbandLichtkuppel",
    "vorhangfassade"
})
public class BauteilTransparentDaten extends PropertyChangeModelObject {

    @XmlElement(name = "Flaechenbezeichnung", required = true)
    @XPattern(regexp = "[\\w].{1,499}")
    @NotNull(message = "BauteilTransparentDaten.flaechenbezeichnung {javax.validation.constraints.NotNull.message}")
    protected String flaechenbezeichnung;
    
    @XmlElement(name = "Flaeche")
    @DecimalMax("10000000")
    @DecimalMin("0")
    @NotNull(message = "BauteilTransparentDaten.flaeche {javax.validation.constraints.NotNull.message}")
    protected Integer flaeche;
    
    // The range is from 0 up to but not including 10, with one integer digit and up to three
    // fraction digits. For example, 1.300 passes, while 1.3005 fails on digits and 10 fails the
    // exclusive maximum.
    @XmlElement(name = "U-Wert", required = true)
    @DecimalMin("0")
    @DecimalMax(value = "10", inclusive = false)
    @Digits(integer = 1, fraction = 3)
    @NotNull(message = "BauteilTransparentDaten.uWert {javax.validation.constraints.NotNull.message}")
    protected BigDecimal uWert;
    
    // The range is 0 to 0.99, both inclusive, with at most two fraction digits. So 0.60 passes,
    // 0.605 fails on digits and 1.00 fails on the maximum.
    @XmlElement(name = "g-Wert", required = true)
    @DecimalMax("0.99")
    @DecimalMin("0")
    @Digits(integer = 1, fraction = 2)
    @NotNull(message = "BauteilTransparentDaten.gWert {javax.validation.constraints.NotNull.message}")
    protected BigDecimal gWert;
    
    @XmlElement(name = "Ausrichtung", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "BauteilTransparentDaten.ausrichtung {javax.validation.constraints.NotNull.message}")
    protected AusrichtungEnum ausrichtung;
    
    // The field is a Boolean wrapper, not a primitive, so an absent element stays null. @NotNull
    // then flags it, because the XML mapping does not mark the element required.
    @XmlElement(name = "Glasdach-Lichtband-Lichtkuppel")
    @NotNull(message = "BauteilTransparentDaten.glasdachLichtbandLichtkuppel {javax.validation.constraints.NotNull.message}")
    protected Boolean glasdachLichtbandLichtkuppel;
    
    @XmlElement(name = "Vorhangfassade")
    @NotNull(message = "BauteilTransparentDaten.vorhangfassade {javax.validation.constraints.NotNull.message}")
    protected Boolean vorhangfassade;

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

    public BigDecimal getGWert() {
        return gWert;
    }

    // The previous g-value is saved before the overwrite, so listeners receive both the old and
    // the new value.
    public void setGWert(BigDecimal value) {
        BigDecimal old = this.gWert;
        this.gWert = value;
        firePropertyChange("gWert", old, value);
    }

    public AusrichtungEnum getAusrichtung() {
        return ausrichtung;
    }

    public void setAusrichtung(AusrichtungEnum value) {
        AusrichtungEnum old = this.ausrichtung;
        this.ausrichtung = value;
        firePropertyChange("ausrichtung", old, value);
    }

    public Boolean getGlasdachLichtbandLichtkuppel() {
        return glasdachLichtbandLichtkuppel;
    }

    public void setGlasdachLichtbandLichtkuppel(Boolean value) {
        Boolean old = this.glasdachLichtbandLichtkuppel;
        this.glasdachLichtbandLichtkuppel = value;
        firePropertyChange("glasdachLichtbandLichtkuppel", old, value);
    }

    public Boolean getVorhangfassade() {
        return vorhangfassade;
    }

    public void setVorhangfassade(Boolean value) {
        Boolean old = this.vorhangfassade;
        this.vorhangfassade = value;
        firePropertyChange("vorhangfassade", old, value);
    }

}
