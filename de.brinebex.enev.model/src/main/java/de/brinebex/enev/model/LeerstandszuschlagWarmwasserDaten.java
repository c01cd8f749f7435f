package de.brinebex.enev.model;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>
 * Java-Klasse von Leerstandszuschlag-Warmwasser-Daten complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten
 * ist.
 * 
 * 
 * <pre>
 * &lt;complexType name="Leerstandszuschlag-Warmwasser-Daten">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}keine-Nutzung-von-WW"/>
 *         &lt;element ref="{}kein-Leerstand" minOccurs="0"/>
 *         &lt;element ref="{}Leerstandszuschlag-nach-Bekanntmachung" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Leerstandszuschlag-Warmwasser-Daten",
        propOrder = {"keineNutzungVonWW", "keinLeerstand",
                "leerstandszuschlagNachBekanntmachung"})
public class LeerstandszuschlagWarmwasserDaten extends PropertyChangeModelObject {

    // A primitive boolean is never null, so @NotNull always passes here. A missing element leaves
    // the default false.
    @XmlElement(name = "keine-Nutzung-von-WW")
    @NotNull
    protected boolean keineNutzungVonWW;

    // @Pattern matches the whole value, so only the Warmwasser sentence is accepted. Null passes,
    // in line with minOccurs="0" in the schema.
    @XmlElement(name = "kein-Leerstand")
    @Pattern(regexp = "Kein längerer Leerstand Warmwasser zu berücksichtigen.")
    protected String keinLeerstand;

    // Optional per the schema. @Valid cascades only when a value is present, and then the
    // Bekanntmachung ranges and date bounds apply.
    @XmlElement(name = "Leerstandszuschlag-nach-Bekanntmachung")
    @Valid
    protected LeerstandszuschlagBekanntmachungDaten leerstandszuschlagNachBekanntmachung;

    /**
     * Ruft den Wert der keineNutzungVonWW-Eigenschaft ab.
     * 
     */
    public boolean isKeineNutzungVonWW() {
        return keineNutzungVonWW;
    }

    /**
     * Legt den Wert der keineNutzungVonWW-Eigenschaft fest.
     * 
     */
    public void setKeineNutzungVonWW(boolean value) {
        // The primitive is boxed to Boolean so that it can be passed as the old value of the
        // object-typed change notification.
        final Boolean oldValue = this.keineNutzungVonWW;
        this.keineNutzungVonWW = value;
        firePropertyChange("keineNutzungVonWW", oldValue, value);
    }

    /**
     * Ruft den Wert der keinLeerstand-Eigenschaft ab.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getKeinLeerstand() {
        return keinLeerstand;
    }

    /**
     * Legt den Wert der keinLeerstand-Eigenschaft fest.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setKeinLeerstand(String value) {
        final String oldValue = this.keinLeerstand;
        this.keinLeerstand = value;
        firePropertyChange("keinLeerstand", oldValue, value);
    }

    /**
     * Ruft den Wert der leerstandszuschlagNachBekanntmachung-Eigenschaft ab.
     * 
     * @return possible object is
     *         {@link LeerstandszuschlagBekanntmachungDaten }
     * 
     * 
     */
    public LeerstandszuschlagBekanntmachungDaten getLeerstandszuschlagNachBekanntmachung() {
        return leerstandszuschlagNachBekanntmachung;
    }

    /**
     * Legt den Wert der leerstandszuschlagNachBekanntmachung-Eigenschaft fest.
     * 
     * @param value allowed object is
     *        {@link LeerstandszuschlagBekanntmachungDaten }
     * 
     * 
     */
    public void setLeerstandszuschlagNachBekanntmachung(LeerstandszuschlagBekanntmachungDaten value) {
        final LeerstandszuschlagBekanntmachungDaten oldValue = this.leerstandszuschlagNachBekanntmachung;
        this.leerstandszuschlagNachBekanntmachung = value;
        firePropertyChange("leerstandszuschlagNachBekanntmachung", oldValue, value);
    }

}
