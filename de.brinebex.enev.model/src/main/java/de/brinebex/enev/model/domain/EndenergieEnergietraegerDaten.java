/*
 * Holds, for one energy carrier, a primary energy factor and six specific final energy demands:
 * one for each of five uses plus a whole-building total. The values are bound to XML by JAXB
 * through the fields and limited by Bean Validation. Each setter records the old value, stores the
 * new one and hands both to firePropertyChange of the base class. Unmarshalling writes the fields
 * directly and bypasses those setters. Nothing in the class derives the total from the five uses
 * or compares them, so each field is validated on its own.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;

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
 * In diesem Modul können Sie die Endenergiekennwerte und die zugrunde liegenden
 * Energieträger sowie die Primärenergiefaktoren je Nutzbereich angeben.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Endenergie-Energietraeger-Daten", propOrder = {
        "energietraegerbezeichnung",
        "primaerenergiefaktor",
        "endenergiebedarfHeizungSpezifisch",
        "endenergiebedarfKuehlungBefeuchtungSpezifisch",
        "endenergiebedarfTrinkwarmwasserSpezifisch",
        "endenergiebedarfBeleuchtungSpezifisch",
        "endenergiebedarfLueftungSpezifisch",
        "endenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch"
})
public class EndenergieEnergietraegerDaten extends PropertyChangeModelObject {

    // @XmlSchemaType maps the enum to xs:string in the schema. Both required=true and @NotNull
    // demand that a carrier is present.
    @XmlElement(name = "Energietraegerbezeichnung", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "EndenergieEnergietraegerDaten.energietraegerbezeichnung {javax.validation.constraints.NotNull.message}")
    protected EnergietraegerEnum energietraegerbezeichnung;

    // The range is from 0 up to but not including 10, with at most one integer digit and two
    // fraction digits. So 1.10 passes, 1.105 fails on digits and 10.00 fails the exclusive
    // maximum.
    @XmlElement(name = "Primaerenergiefaktor", required = true)
    @DecimalMin("0")
    @DecimalMax(value = "10", inclusive = false)
    @Digits(integer = 1, fraction = 2)
    @NotNull(message = "EndenergieEnergietraegerDaten.primaerenergiefaktor {javax.validation.constraints.NotNull.message}")
    protected BigDecimal primaerenergiefaktor;

    // Every demand field shares these limits: from 0 up to but not including 100000, with at most
    // five integer digits and two fraction digits. So 99999.99 is the largest accepted value and
    // 123.456 fails on digits.
    @XmlElement(name = "Endenergiebedarf-Heizung-spezifisch", required = true)
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    @NotNull(message = "EndenergieEnergietraegerDaten.endenergiebedarfHeizungSpezifisch {javax.validation.constraints.NotNull.message}")
    protected BigDecimal endenergiebedarfHeizungSpezifisch;

    @XmlElement(name = "Endenergiebedarf-Kuehlung-Befeuchtung-spezifisch", required = true)
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    @NotNull(message = "EndenergieEnergietraegerDaten.endenergiebedarfKuehlungBefeuchtungSpezifisch {javax.validation.constraints.NotNull.message}")
    protected BigDecimal endenergiebedarfKuehlungBefeuchtungSpezifisch;

    @XmlElement(name = "Endenergiebedarf-Trinkwarmwasser-spezifisch", required = true)
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    @NotNull(message = "EndenergieEnergietraegerDaten.endenergiebedarfTrinkwarmwasserSpezifisch {javax.validation.constraints.NotNull.message}")
    protected BigDecimal endenergiebedarfTrinkwarmwasserSpezifisch;

    @XmlElement(name = "Endenergiebedarf-Beleuchtung-spezifisch", required = true)
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    @NotNull(message = "EndenergieEnergietraegerDaten.endenergiebedarfBeleuchtungSpezifisch {javax.validation.constraints.NotNull.message}")
    protected BigDecimal endenergiebedarfBeleuchtungSpezifisch;

    @XmlElement(name = "Endenergiebedarf-Lueftung-spezifisch", required = true)
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    @NotNull(message = "EndenergieEnergietraegerDaten.endenergiebedarfLueftungSpezifisch {javax.validation.constraints.NotNull.message}")
    protected BigDecimal endenergiebedarfLueftungSpezifisch;

    // The total is stored as its own field, not summed from the five use fields, so it must be set
    // separately for validation to pass.
    @XmlElement(name = "Endenergiebedarf-Energietraeger-Gesamtgebaeude-spezifisch", required = true)
    @DecimalMin("0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    @NotNull(message = "EndenergieEnergietraegerDaten.endenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch {javax.validation.constraints.NotNull.message}")
    protected BigDecimal endenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch;

    public EnergietraegerEnum getEnergietraegerbezeichnung() {
        return energietraegerbezeichnung;
    }

    // Like every setter here, this one reads the old value before overwriting it, so the change
    // event can report the previous value.
    public void setEnergietraegerbezeichnung(EnergietraegerEnum value) {
        EnergietraegerEnum old = this.energietraegerbezeichnung;
        this.energietraegerbezeichnung = value;
        firePropertyChange("energietraegerbezeichnung", old, value);
    }

    public BigDecimal getPrimaerenergiefaktor() {
        return primaerenergiefaktor;
    }

    // No rounding or scaling happens on assignment. A value such as 1.105 is stored as given, and
    // only a validation run flags it.
    public void setPrimaerenergiefaktor(BigDecimal value) {
        BigDecimal old = this.primaerenergiefaktor;
        this.primaerenergiefaktor = value;
        firePropertyChange("primaerenergiefaktor", old, value);
    }

    public BigDecimal getEndenergiebedarfHeizungSpezifisch() {
        return endenergiebedarfHeizungSpezifisch;
    }

    // Changing a single use value leaves the whole-building total unchanged, so callers must keep
    // the two in step themselves.
    public void setEndenergiebedarfHeizungSpezifisch(BigDecimal value) {
        BigDecimal old = this.endenergiebedarfHeizungSpezifisch;
        this.endenergiebedarfHeizungSpezifisch = value;
        firePropertyChange("endenergiebedarfHeizungSpezifisch", old, value);
    }

    public BigDecimal getEndenergiebedarfKuehlungBefeuchtungSpezifisch() {
        return endenergiebedarfKuehlungBefeuchtungSpezifisch;
    }

    public void setEndenergiebedarfKuehlungBefeuchtungSpezifisch(BigDecimal value) {
        BigDecimal old = this.endenergiebedarfKuehlungBefeuchtungSpezifisch;
        this.endenergiebedarfKuehlungBefeuchtungSpezifisch = value;
        firePropertyChange("endenergiebedarfKuehlungBefeuchtungSpezifisch", old, value);
    }

    public BigDecimal getEndenergiebedarfTrinkwarmwasserSpezifisch() {
        return endenergiebedarfTrinkwarmwasserSpezifisch;
    }

    public void setEndenergiebedarfTrinkwarmwasserSpezifisch(BigDecimal value) {
        BigDecimal old = this.endenergiebedarfTrinkwarmwasserSpezifisch;
        this.endenergiebedarfTrinkwarmwasserSpezifisch = value;
        firePropertyChange("endenergiebedarfTrinkwarmwasserSpezifisch", old, value);
    }

    public BigDecimal getEndenergiebedarfBeleuchtungSpezifisch() {
        return endenergiebedarfBeleuchtungSpezifisch;
    }

    public void setEndenergiebedarfBeleuchtungSpezifisch(BigDecimal value) {
        BigDecimal old = this.endenergiebedarfBeleuchtungSpezifisch;
        this.endenergiebedarfBeleuchtungSpezifisch = value;
        firePropertyChange("endenergiebedarfBeleuchtungSpezifisch", old, value);
    }

    public BigDecimal getEndenergiebedarfLueftungSpezifisch() {
        return endenergiebedarfLueftungSpezifisch;
    }

    public void setEndenergiebedarfLueftungSpezifisch(BigDecimal value) {
        BigDecimal old = this.endenergiebedarfLueftungSpezifisch;
        this.endenergiebedarfLueftungSpezifisch = value;
        firePropertyChange("endenergiebedarfLueftungSpezifisch", old, value);
    }

    public BigDecimal getEndenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch() {
        return endenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch;
    }

    // This setter touches only the total, and leaves the five use fields as they are.
    public void setEndenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch(BigDecimal value) {
        BigDecimal old = this.endenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch;
        this.endenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch = value;
        firePropertyChange("endenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch", old, value);
    }

}
