/*
 * Holds three elements of the XML type Leerstandszuschlag-Warmwasser-Daten: a mandatory Boolean
 * flag, a fixed statement string and a nested LeerstandszuschlagBekanntmachungDaten record. JAXB
 * binds the fields directly in propOrder sequence. Each setter keeps the prior value, stores the
 * new one and reports both through the inherited firePropertyChange. Validation cascades into the
 * nested record only while it is non-null.
 */
package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Leerstandszuschlag-Warmwasser-Daten", propOrder = {
    "keineNutzungVonWW",
    "keinLeerstand",
    "leerstandszuschlagNachBekanntmachung"
})
public class LeerstandszuschlagWarmwasserDaten extends PropertyChangeModelObject
{
    
    // Boxed Boolean, so an unset flag is null rather than false, and @NotNull then fails
    // validation. The schema still treats the element as optional.
    @XmlElement(name = "keine-Nutzung-von-WW")
    @NotNull
    protected Boolean keineNutzungVonWW;
    // Must match the whole sentence exactly as written; null skips the @Pattern check.
    @XmlElement(name = "kein-Leerstand")
    @Pattern(regexp = "Kein längerer Leerstand Warmwasser zu berücksichtigen.")
    protected String keinLeerstand;
    // @Valid applies the nested record's constraints only when this reference is set; nothing here
    // requires it.
    @XmlElement(name = "Leerstandszuschlag-nach-Bekanntmachung")
    @Valid
    protected LeerstandszuschlagBekanntmachungDaten leerstandszuschlagNachBekanntmachung;

    public Boolean getKeineNutzungVonWW()
    {
        return keineNutzungVonWW;
    }

    public void setKeineNutzungVonWW(Boolean value)
    {
        // The prior value is taken before the overwrite so listeners receive both old and new
        // value.
        Boolean keineNutzungVonWW = this.keineNutzungVonWW;
        this.keineNutzungVonWW = value;
        firePropertyChange("keineNutzungVonWW", keineNutzungVonWW, value);
    }

    public String getKeinLeerstand()
    {
        return keinLeerstand;
    }

    public void setKeinLeerstand(String value)
    {
        String keinLeerstand = this.keinLeerstand;
        this.keinLeerstand = value;
        firePropertyChange("keinLeerstand", keinLeerstand, value);
    }

    public LeerstandszuschlagBekanntmachungDaten getLeerstandszuschlagNachBekanntmachung()
    {
        return leerstandszuschlagNachBekanntmachung;
    }

    public void setLeerstandszuschlagNachBekanntmachung(LeerstandszuschlagBekanntmachungDaten value)
    {
        LeerstandszuschlagBekanntmachungDaten leerstandszuschlagNachBekanntmachung = this.leerstandszuschlagNachBekanntmachung;
        this.leerstandszuschlagNachBekanntmachung = value;
        firePropertyChange("leerstandszuschlagNachBekanntmachung", leerstandszuschlagNachBekanntmachung, value);
    }
    
}
