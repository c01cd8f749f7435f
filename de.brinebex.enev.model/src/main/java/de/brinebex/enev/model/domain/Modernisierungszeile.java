package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.constraints.XPattern;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * One row of a modernisation list. propOrder fixes the XML element order and must name every bound
 * field. Fields are bound directly, so unmarshalling does not call the setters or fire change
 * events.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Modernisierungszeile", propOrder = { "nummer", "bauteilAnlagenteil", "massnahmenbeschreibung", "modernisierungskombination", "amortisation", "spezifischeKosten" })
public class Modernisierungszeile extends PropertyChangeModelObject {

    // A boxed Integer, so a missing element stays null and @NotNull rejects it. DecimalMin and
    // DecimalMax are inclusive by default, allowing 0 to 100.
    @XmlElement(name = "Nummer")
    @NotNull(message = "Modernisierungszeile.nummer {javax.validation.constraints.NotNull.message}")
    @DecimalMax("100")
    @DecimalMin("0")
    protected Integer nummer;
    // required=true marks the element as mandatory in the XML binding, while @NotNull enforces it
    // during validation. XmlSchemaType maps the enum to plain string text, namely the constant's
    // XmlEnumValue.
    @XmlElement(name = "Bauteil-Anlagenteil", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "Modernisierungszeile.bauteilAnlagenteil {javax.validation.constraints.NotNull.message}")
    protected ModernisierungTeilEnum bauteilAnlagenteil;
    // The pattern asks for one word character followed by 4 to 225 further characters, so 5 to 226
    // in total; a 4-character text fails. In Java regex the dot does not match line terminators,
    // so a line break in the text does not fit this pattern.
    @XmlElement(name = "Massnahmenbeschreibung", required = true)
    @NotNull(message = "Modernisierungszeile.massnahmenbeschreibung {javax.validation.constraints.NotNull.message}")
    @XPattern(regexp = "[\\w].{4,225}")
    protected String massnahmenbeschreibung;
    @XmlElement(name = "Modernisierungskombination", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "Modernisierungszeile.modernisierungskombination {javax.validation.constraints.NotNull.message}")
    protected ModernisierungKombiEnum modernisierungskombination;
    // Optional: no @NotNull, so null is accepted. Text may be empty or up to 31 characters on a
    // single line.
    @XmlElement(name = "Amortisation")
    @XPattern(regexp = ".{0,31}") // optional
    protected String amortisation;
    // Optional like amortisation, with up to 71 characters.
    @XmlElement(name = "spezifische-Kosten")
    @XPattern(regexp = ".{0,71}") // optional
    protected String spezifischeKosten;

    /**
     * Ruft den Wert der nummer-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getNummer() {
        return nummer;
    }

    /**
     * Legt den Wert der nummer-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setNummer(Integer value) {
        // The old value is read before assignment so the change event carries both the previous
        // and the new value.
        Integer oldValue = this.nummer;
        this.nummer = value;
        firePropertyChange("nummer", oldValue, value);
    }

    /**
     * Ruft den Wert der bauteilAnlagenteil-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ModernisierungTeilEnum }
     *     
     */
    public ModernisierungTeilEnum getBauteilAnlagenteil() {
        return bauteilAnlagenteil;
    }

    /**
     * Legt den Wert der bauteilAnlagenteil-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ModernisierungTeilEnum }
     *     
     */
    public void setBauteilAnlagenteil(ModernisierungTeilEnum value) {
        ModernisierungTeilEnum oldValue = this.bauteilAnlagenteil;
        this.bauteilAnlagenteil = value;
        firePropertyChange("bauteilAnlagenteil", oldValue, value);
    }

    /**
     * Ruft den Wert der massnahmenbeschreibung-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMassnahmenbeschreibung() {
        return massnahmenbeschreibung;
    }

    /**
     * Legt den Wert der massnahmenbeschreibung-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMassnahmenbeschreibung(String value) {
        String oldValue = this.massnahmenbeschreibung;
        this.massnahmenbeschreibung = value;
        firePropertyChange("massnahmenbeschreibung", oldValue, value);
    }

    /**
     * Ruft den Wert der modernisierungskombination-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ModernisierungKombiEnum }
     *     
     */
    public ModernisierungKombiEnum getModernisierungskombination() {
        return modernisierungskombination;
    }

    /**
     * Legt den Wert der modernisierungskombination-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ModernisierungKombiEnum }
     *     
     */
    public void setModernisierungskombination(ModernisierungKombiEnum value) {
        ModernisierungKombiEnum oldValue = this.modernisierungskombination;
        this.modernisierungskombination = value;
        firePropertyChange("modernisierungskombination", oldValue, value);
    }

    /**
     * Ruft den Wert der amortisation-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAmortisation() {
        return amortisation;
    }

    /**
     * Legt den Wert der amortisation-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAmortisation(String value) {
        String oldValue = this.amortisation;
        this.amortisation = value;
        firePropertyChange("amortisation", oldValue, value);
    }

    /**
     * Ruft den Wert der spezifischeKosten-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpezifischeKosten() {
        return spezifischeKosten;
    }

    /**
     * Legt den Wert der spezifischeKosten-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpezifischeKosten(String value) {
        String oldValue = this.spezifischeKosten;
        this.spezifischeKosten = value;
        firePropertyChange("spezifischeKosten", oldValue, value);
    }

}
