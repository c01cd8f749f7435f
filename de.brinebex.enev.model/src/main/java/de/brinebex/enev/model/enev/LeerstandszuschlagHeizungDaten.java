/*
 * Holds two optional elements of the XML type Leerstandszuschlag-Heizung-Daten: a fixed statement
 * string and a nested LeerstandszuschlagBekanntmachungDaten record. JAXB binds both fields
 * directly. Each setter captures the old value, assigns the new one and notifies through the
 * inherited firePropertyChange.
 */
package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Leerstandszuschlag-Heizung-Daten", propOrder = {
    "keinLeerstand",
    "leerstandszuschlagNachBekanntmachung"
})
public class LeerstandszuschlagHeizungDaten extends PropertyChangeModelObject
{
    
    // @Pattern must match the entire string, so a value with added or missing text fails; null
    // passes because @Pattern ignores null.
    @XmlElement(name = "kein-Leerstand")
    @Pattern(regexp = "Kein längerer Leerstand Heizung zu berücksichtigen.")
    protected String keinLeerstand;
    // @Valid cascades validation into the nested record when it is non-null. Neither field here
    // has @NotNull, so both may be absent.
    @XmlElement(name = "Leerstandszuschlag-nach-Bekanntmachung")
    @Valid
    protected LeerstandszuschlagBekanntmachungDaten leerstandszuschlagNachBekanntmachung;

    public String getKeinLeerstand()
    {
        return keinLeerstand;
    }

    public void setKeinLeerstand(String value)
    {
        // Read before assignment so the old value is not lost to the overwrite.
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
