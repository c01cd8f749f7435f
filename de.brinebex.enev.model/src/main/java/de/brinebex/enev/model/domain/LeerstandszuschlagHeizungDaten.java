package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.constraints.XPattern;

import java.math.BigDecimal;

import javax.validation.Valid;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, so unmarshalling writes them without calling the setters and
 * fires no property change. propOrder fixes the element order in the XML and must name every bound
 * field, so renaming a field means updating this list too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Leerstandszuschlag-Heizung-Daten", propOrder = { "keinLeerstand", "leerstandszuschlagNachBekanntmachung", "zuschlagsfaktor", "witterungsbereinigterEndenergieverbrauchsanteilFuerHeizung" })
public class LeerstandszuschlagHeizungDaten extends PropertyChangeModelObject {

    // A fixed confirmation text rather than a flag; a value must fit this exact sentence to pass
    // the pattern check.
    @XmlElement(name = "kein-Leerstand")
    @XPattern(regexp = "Kein längerer Leerstand Heizung zu berücksichtigen.")
    protected String keinLeerstand;
    // @Valid cascades validation into the nested object; a null reference is simply not checked
    // further.
    @XmlElement(name = "Leerstandszuschlag-nach-Bekanntmachung")
    @Valid
    protected LeerstandszuschlagBekanntmachungDaten leerstandszuschlagNachBekanntmachung;
    // One integer digit and two decimals, from 0 up to but excluding 10, so 9.99 is the largest
    // accepted value and 1.255 fails on its third decimal. Null passes all three constraints.
    @XmlElement(name = "Zuschlagsfaktor")
    @DecimalMin(value = "0")
    @DecimalMax(value = "10", inclusive = false)
    @Digits(integer = 1, fraction = 2)
    protected BigDecimal zuschlagsfaktor;
    // Same scheme with five integer digits, giving 0 to 99999.99; 100000 fails the exclusive
    // maximum.
    @XmlElement(name = "witterungsbereinigter-Endenergieverbrauchsanteil-fuer-Heizung")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal witterungsbereinigterEndenergieverbrauchsanteilFuerHeizung;

    /**
     * Ruft den Wert der keinLeerstand-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKeinLeerstand() {
        return keinLeerstand;
    }

    /**
     * Legt den Wert der keinLeerstand-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKeinLeerstand(String value) {
        // The old value is read before assignment so the change event carries both the previous
        // and the new value.
        String oldValue = this.keinLeerstand;
        this.keinLeerstand = value;
        firePropertyChange("keinLeerstand", oldValue, value);
    }

    /**
     * Ruft den Wert der leerstandszuschlagNachBekanntmachung-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link LeerstandszuschlagBekanntmachungDaten }
     *     
     */
    public LeerstandszuschlagBekanntmachungDaten getLeerstandszuschlagNachBekanntmachung() {
        return leerstandszuschlagNachBekanntmachung;
    }

    /**
     * Legt den Wert der leerstandszuschlagNachBekanntmachung-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link LeerstandszuschlagBekanntmachungDaten }
     *     
     */
    public void setLeerstandszuschlagNachBekanntmachung(LeerstandszuschlagBekanntmachungDaten value) {
        LeerstandszuschlagBekanntmachungDaten oldValue = this.leerstandszuschlagNachBekanntmachung;
        this.leerstandszuschlagNachBekanntmachung = value;
        firePropertyChange("leerstandszuschlagNachBekanntmachung", oldValue, value);
    }

    /**
     * Ruft den Wert der zuschlagsfaktor-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getZuschlagsfaktor() {
        return zuschlagsfaktor;
    }

    /**
     * Legt den Wert der zuschlagsfaktor-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setZuschlagsfaktor(BigDecimal value) {
        BigDecimal oldValue = this.zuschlagsfaktor;
        this.zuschlagsfaktor = value;
        firePropertyChange("zuschlagsfaktor", oldValue, value);
    }

    /**
     * Ruft den Wert der witterungsbereinigterEndenergieverbrauchsanteilFuerHeizung-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWitterungsbereinigterEndenergieverbrauchsanteilFuerHeizung() {
        return witterungsbereinigterEndenergieverbrauchsanteilFuerHeizung;
    }

    /**
     * Legt den Wert der witterungsbereinigterEndenergieverbrauchsanteilFuerHeizung-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWitterungsbereinigterEndenergieverbrauchsanteilFuerHeizung(BigDecimal value) {
        BigDecimal oldValue = this.witterungsbereinigterEndenergieverbrauchsanteilFuerHeizung;
        this.witterungsbereinigterEndenergieverbrauchsanteilFuerHeizung = value;
        firePropertyChange("witterungsbereinigterEndenergieverbrauchsanteilFuerHeizung", oldValue, value);
    }

}
