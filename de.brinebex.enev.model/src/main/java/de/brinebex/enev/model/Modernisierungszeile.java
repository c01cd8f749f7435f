package de.brinebex.enev.model;

import de.brinebex.enev.model.enums.ModernisierungKombiEnum;
import de.brinebex.enev.model.enums.ModernisierungTeilEnum;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>
 * Java-Klasse von Modernisierungszeile complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten
 * ist.
 * 
 * 
 * <pre>
 * &lt;complexType name="Modernisierungszeile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Nummer"/>
 *         &lt;element ref="{}Bauteil-Anlagenteil"/>
 *         &lt;element ref="{}Massnahmenbeschreibung"/>
 *         &lt;element ref="{}Modernisierungskombination"/>
 *         &lt;element ref="{}Amortisation" minOccurs="0"/>
 *         &lt;element ref="{}spezifische-Kosten" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Modernisierungszeile", propOrder = {"nummer", "bauteilAnlagenteil",
        "massnahmenbeschreibung", "modernisierungskombination", "amortisation", "spezifischeKosten"})
public class Modernisierungszeile extends PropertyChangeModelObject {

    // FIELD access lets JAXB set the fields without the setters firing events. Because an int is
    // never null, @NotNull always passes and a missing element leaves 0, which the inclusive 0 to
    // 100 range accepts.
    @XmlElement(name = "Nummer")
    @NotNull
    @DecimalMax("100")
    @DecimalMin("0")
    protected int nummer;

    // @XmlSchemaType declares the enum as xs:string in the schema. JAXB requires the element and
    // @NotNull rejects a null value.
    @XmlElement(name = "Bauteil-Anlagenteil", required = true)
    @XmlSchemaType(name = "string")
    @NotNull
    protected ModernisierungTeilEnum bauteilAnlagenteil;

    // The value must be 1 to 1024 characters long, matched against the whole string, so an empty
    // description fails. The '.' does not match line terminators, so a text containing a line
    // break also fails.
    @XmlElement(name = "Massnahmenbeschreibung", required = true)
    @NotNull
    @Pattern(regexp = ".{1,1024}")
    protected String massnahmenbeschreibung;

    @XmlElement(name = "Modernisierungskombination", required = true)
    @XmlSchemaType(name = "string")
    @NotNull
    protected ModernisierungKombiEnum modernisierungskombination;

    // Optional: null passes @Pattern, an empty string matches and 21 characters fail.
    @XmlElement(name = "Amortisation")
    @Pattern(regexp = ".{0,20}")
    protected String amortisation;

    // Optional: null or an empty string passes, up to 40 characters on a single line.
    @XmlElement(name = "spezifische-Kosten")
    @Pattern(regexp = ".{0,40}")
    protected String spezifischeKosten;

    /**
     * Ruft den Wert der nummer-Eigenschaft ab.
     * 
     */
    public int getNummer() {
        return nummer;
    }

    /**
     * Legt den Wert der nummer-Eigenschaft fest.
     * 
     */
    public void setNummer(int value) {
        // The int is boxed to Integer so that it can go through the object-typed change
        // notification. The old value is taken before the assignment.
        final Integer oldValue = this.nummer;
        this.nummer = value;
        firePropertyChange("nummer", oldValue, value);
    }

    /**
     * Ruft den Wert der bauteilAnlagenteil-Eigenschaft ab.
     * 
     * @return possible object is {@link ModernisierungTeilEnum }
     * 
     */
    public ModernisierungTeilEnum getBauteilAnlagenteil() {
        return bauteilAnlagenteil;
    }

    /**
     * Legt den Wert der bauteilAnlagenteil-Eigenschaft fest.
     * 
     * @param value allowed object is {@link ModernisierungTeilEnum }
     * 
     */
    public void setBauteilAnlagenteil(ModernisierungTeilEnum value) {
        final ModernisierungTeilEnum oldValue = this.bauteilAnlagenteil;
        this.bauteilAnlagenteil = value;
        firePropertyChange("bauteilAnlagenteil", oldValue, value);
    }

    /**
     * Ruft den Wert der massnahmenbeschreibung-Eigenschaft ab.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMassnahmenbeschreibung() {
        return massnahmenbeschreibung;
    }

    /**
     * Legt den Wert der massnahmenbeschreibung-Eigenschaft fest.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMassnahmenbeschreibung(String value) {
        final String oldValue = this.massnahmenbeschreibung;
        this.massnahmenbeschreibung = value;
        firePropertyChange("massnahmenbeschreibung", oldValue, value);
    }

    /**
     * Ruft den Wert der modernisierungskombination-Eigenschaft ab.
     * 
     * @return possible object is {@link ModernisierungKombiEnum }
     * 
     */
    public ModernisierungKombiEnum getModernisierungskombination() {
        return modernisierungskombination;
    }

    /**
     * Legt den Wert der modernisierungskombination-Eigenschaft fest.
     * 
     * @param value allowed object is {@link ModernisierungKombiEnum }
     * 
     */
    public void setModernisierungskombination(ModernisierungKombiEnum value) {
        final ModernisierungKombiEnum oldValue = this.modernisierungskombination;
        this.modernisierungskombination = value;
        firePropertyChange("modernisierungskombination", oldValue, value);
    }

    /**
     * Ruft den Wert der amortisation-Eigenschaft ab.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAmortisation() {
        return amortisation;
    }

    /**
     * Legt den Wert der amortisation-Eigenschaft fest.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAmortisation(String value) {
        final String oldValue = this.amortisation;
        this.amortisation = value;
        firePropertyChange("amortisation", oldValue, value);
    }

    /**
     * Ruft den Wert der spezifischeKosten-Eigenschaft ab.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSpezifischeKosten() {
        return spezifischeKosten;
    }

    /**
     * Legt den Wert der spezifischeKosten-Eigenschaft fest.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSpezifischeKosten(String value) {
        final String oldValue = this.spezifischeKosten;
        this.spezifischeKosten = value;
        firePropertyChange("spezifischeKosten", oldValue, value);
    }

}
