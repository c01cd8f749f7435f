package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.constraints.XPattern;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the other vacancy types, this one has a leading keineNutzungVonWW element, which
 * propOrder puts ahead of the vacancy fields. Fields are bound directly, so unmarshalling bypasses
 * the setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Leerstandszuschlag-Warmwasser-Daten", propOrder = { "keineNutzungVonWW", "keinLeerstand", "leerstandszuschlagNachBekanntmachung" })
public class LeerstandszuschlagWarmwasserDaten extends PropertyChangeModelObject {

    // A boxed Boolean, so an absent element stays null and is rejected by @NotNull. The message is
    // prefixed with class and field name to show which field failed.
    @XmlElement(name = "keine-Nutzung-von-WW")
    @NotNull(message = "LeerstandszuschlagWarmwasserDaten.keineNutzungVonWW {javax.validation.constraints.NotNull.message}")
    protected Boolean keineNutzungVonWW;
    // The confirmation sentence names Warmwasser, and a value must fit it exactly.
    @XmlElement(name = "kein-Leerstand")
    @XPattern(regexp = "Kein längerer Leerstand Warmwasser zu berücksichtigen.")
    protected String keinLeerstand;
    // @Valid checks the nested object only when one is set.
    @XmlElement(name = "Leerstandszuschlag-nach-Bekanntmachung")
    @Valid
    protected LeerstandszuschlagBekanntmachungDaten leerstandszuschlagNachBekanntmachung;

    /**
     * Ruft den Wert der keineNutzungVonWW-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getKeineNutzungVonWW() {
        return keineNutzungVonWW;
    }

    /**
     * Legt den Wert der keineNutzungVonWW-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setKeineNutzungVonWW(Boolean value) {
        // The old value is captured first so the event reports both states.
        Boolean oldValue = this.keineNutzungVonWW;
        this.keineNutzungVonWW = value;
        firePropertyChange("keineNutzungVonWW", oldValue, value);
    }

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

}
