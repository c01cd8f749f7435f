/*
 * Holds one BauteilOpakDaten surface as a label, an area, a U-Wert, an AusrichtungEnum and a
 * MediumEnum for grenztAn, in the same field-mapped JAXB shape as BauteilDachDaten. JAXB fills the
 * fields directly, so unmarshalling fires no events. Each setter saves the old value, assigns the
 * new one and then calls the inherited firePropertyChange with both.
 */
package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.enev.enums.AusrichtungEnum;
import de.brinebex.enev.model.enev.enums.MediumEnum;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Bauteil-Opak-Daten", propOrder = {
    "flaechenbezeichnung",
    "flaeche",
    "uWert",
    "ausrichtung",
    "grenztAn"
})
public class BauteilOpakDaten extends PropertyChangeModelObject {

    @XmlElement(name = "Flaechenbezeichnung", required = true)
    @NotNull
    @Pattern(regexp = ".{0,500}")
    protected String flaechenbezeichnung;
    // Same rule as in BauteilDachDaten: 0 to 10,000,000 inclusive and non-null, though not marked
    // required in XML.
    @XmlElement(name = "Flaeche")
    @NotNull
    @DecimalMax("10000000")
    @DecimalMin("0")
    protected Integer flaeche;
    // For example, 1.400 passes, while 10 and -0.001 fail. More than three decimal places are
    // rejected by @Digits.
    @XmlElement(name = "U-Wert", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax(value = "10", inclusive = false)
    @Digits(integer = 4, fraction = 3)
    protected BigDecimal uWert;
    @XmlElement(name = "Ausrichtung", required = true)
    @XmlSchemaType(name = "string")
    @NotNull
    protected AusrichtungEnum ausrichtung;
    // No element name is given, so JAXB uses the field name grenztAn as the XML element name. The
    // enum is typed as xs:string in the schema.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    @NotNull
    protected MediumEnum grenztAn;

    public String getFlaechenbezeichnung() {
        return flaechenbezeichnung;
    }

    public void setFlaechenbezeichnung(String value) {
        String oldValue = this.flaechenbezeichnung;
        this.flaechenbezeichnung = value;

        firePropertyChange("flaechenbezeichnung", oldValue, value);
    }

    public Integer getFlaeche() {
        return flaeche;
    }

    public void setFlaeche(Integer value) {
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

        // Fired as "UWert", not "uWert", matching BauteilDachDaten, so listeners must use that
        // spelling.
        firePropertyChange("UWert", oldValue, value);
    }

    public AusrichtungEnum getAusrichtung() {
        return ausrichtung;
    }

    public void setAusrichtung(AusrichtungEnum value) {
        AusrichtungEnum oldValue = this.ausrichtung;
        this.ausrichtung = value;

        firePropertyChange("ausrichtung", oldValue, value);
    }

    public MediumEnum getGrenztAn() {
        return grenztAn;
    }

    public void setGrenztAn(MediumEnum value) {
        MediumEnum oldValue = this.grenztAn;
        this.grenztAn = value;

        firePropertyChange("grenztAn", oldValue, value);
    }

}
