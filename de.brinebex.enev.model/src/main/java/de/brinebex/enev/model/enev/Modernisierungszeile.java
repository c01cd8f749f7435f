/*
 * Describes one row of the XML type Modernisierungszeile: a row number, two enum-typed fields and
 * three text fields with length limits. JAXB reads and writes the fields directly in propOrder
 * sequence, so unmarshalling fires no property changes. Code that edits a row through the setters
 * triggers the inherited firePropertyChange with the old and new value. The number, both enums and
 * the description carry @NotNull. The amortisation and cost texts are optional and limited only in
 * length.
 */
package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.enev.enums.ModernisierungKombiEnum;
import de.brinebex.enev.model.enev.enums.ModernisierungTeilEnum;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Modernisierungszeile", propOrder = {
    "nummer",
    "bauteilAnlagenteil",
    "massnahmenbeschreibung",
    "modernisierungskombination",
    "amortisation",
    "spezifischeKosten"
})
public class Modernisierungszeile extends PropertyChangeModelObject
{
    
    // Accepted from 0 to 100 inclusive; @NotNull rejects null even though the element is not
    // schema-required.
    @XmlElement(name = "Nummer")
    @NotNull
    @DecimalMax("100")
    @DecimalMin("0")
    protected java.lang.Integer nummer;
    // @XmlSchemaType maps this enum field to xs:string in the generated schema; required and
    // @NotNull both demand a value.
    @XmlElement(name = "Bauteil-Anlagenteil", required = true)
    @NotNull
    @XmlSchemaType(name = "string")
    protected ModernisierungTeilEnum bauteilAnlagenteil;
    // The pattern must cover the whole text, so 1 to 1024 characters are allowed: an empty string
    // fails, and 1025 characters fail. By default '.' does not match line terminators, so a
    // description containing a line break also fails.
    @XmlElement(name = "Massnahmenbeschreibung", required = true)
    @NotNull
    @Pattern(regexp = ".{1,1024}")
    protected String massnahmenbeschreibung;
    @XmlElement(name = "Modernisierungskombination", required = true)
    @NotNull
    @XmlSchemaType(name = "string")
    protected ModernisierungKombiEnum modernisierungskombination;
    // Zero to 20 characters, so an empty string passes; a null value also passes because @Pattern
    // ignores null.
    @XmlElement(name = "Amortisation")
    @Pattern(regexp = ".{0,20}")
    protected String amortisation;
    // Same rule with a 40-character limit: 40 characters pass, 41 fail.
    @XmlElement(name = "spezifische-Kosten")
    @Pattern(regexp = ".{0,40}")
    protected String spezifischeKosten;

    public java.lang.Integer getNummer()
    {
        return nummer;
    }

    public void setNummer(java.lang.Integer value)
    {
        // The local copy holds the previous number before assignment; without it the event would
        // report the new value as both old and new.
        java.lang.Integer nummer = this.nummer;
        this.nummer = value;
        firePropertyChange("nummer", nummer, value);
    }

    public ModernisierungTeilEnum getBauteilAnlagenteil()
    {
        return bauteilAnlagenteil;
    }

    public void setBauteilAnlagenteil(ModernisierungTeilEnum value)
    {
        ModernisierungTeilEnum bauteilAnlagenteil = this.bauteilAnlagenteil;
        this.bauteilAnlagenteil = value;
        firePropertyChange("bauteilAnlagenteil", bauteilAnlagenteil, value);
    }

    public String getMassnahmenbeschreibung()
    {
        return massnahmenbeschreibung;
    }

    public void setMassnahmenbeschreibung(String value)
    {
        String massnahmenbeschreibung = this.massnahmenbeschreibung;
        this.massnahmenbeschreibung = value;
        firePropertyChange("massnahmenbeschreibung", massnahmenbeschreibung, value);
    }

    public ModernisierungKombiEnum getModernisierungskombination()
    {
        return modernisierungskombination;
    }

    public void setModernisierungskombination(ModernisierungKombiEnum value)
    {
        ModernisierungKombiEnum modernisierungskombination = this.modernisierungskombination;
        this.modernisierungskombination = value;
        firePropertyChange("modernisierungskombination", modernisierungskombination, value);
    }

    public String getAmortisation()
    {
        return amortisation;
    }

    public void setAmortisation(String value)
    {
        String amortisation = this.amortisation;
        this.amortisation = value;
        firePropertyChange("amortisation", amortisation, value);
    }

    public String getSpezifischeKosten()
    {
        return spezifischeKosten;
    }

    public void setSpezifischeKosten(String value)
    {
        String spezifischeKosten = this.spezifischeKosten;
        this.spezifischeKosten = value;
        firePropertyChange("spezifischeKosten", spezifischeKosten, value);
    }
    
}
