/*
 * Holds building and issuer data as a bean bound to the XML type Gebaeudebez-Daten, with each
 * field mapped to one element and written in the order fixed by propOrder. Bean Validation
 * annotations on the fields set the length, format and range rules, which are checked apart from
 * XML binding. Each setter keeps the old value, stores the new one and then passes both to
 * firePropertyChange from the superclass, so observers see every change made through the setters.
 * Because access is by field, unmarshalling writes the fields directly and calls no setter.
 */
package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;

import javax.validation.Valid;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the fields themselves, so getters and setters play no part in the XML
 * mapping, and each propOrder entry must name a field exactly or JAXB rejects the class when the
 * context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Gebaeudebez-Daten", propOrder = {"projektbezeichnungAussteller", "gebaeudeadresseStrasseNr",
        "gebaeudeadressePostleitzahl", "gebaeudeadresseOrt", "ausstellervorname", "ausstellername",
        "ausstellerBezeichnung", "ausstellerStrasseNr", "ausstellerPLZ", "ausstellerOrt", "zusatzinfosBeigefuegt",
        "co2Emissionen", "angabenErhaeltlich", "ergaenzdendeErlaeuterungen", "nwgDiagrammDaten"})
public class GebaeudebezDaten extends PropertyChangeModelObject {

    // Since '.' does not match line terminators, the pattern allows up to 1024 characters on a
    // single line, and a null value passes because @Pattern ignores null.
    @XmlElement(name = "Projektbezeichnung-Aussteller")
    @Pattern(regexp = ".{0,1024}")
    protected String projektbezeichnungAussteller;

    @XmlElement(name = "Gebaeudeadresse-Strasse-Nr", required = true)
    @NotNull
    @Pattern(regexp = ".{1,60}")
    protected String gebaeudeadresseStrasseNr;

    // Accepts either the empty string or exactly five digits: '01067' passes, while '1067' and
    // '010670' fail. A null value is caught by @NotNull, not by the pattern.
    @XmlElement(name = "Gebaeudeadresse-Postleitzahl", required = true)
    @NotNull
    @Pattern(regexp = "()|(\\d{5})")
    protected String gebaeudeadressePostleitzahl;

    @XmlElement(name = "Gebaeudeadresse-Ort", required = true)
    @NotNull
    @Pattern(regexp = ".{1,60}")
    protected String gebaeudeadresseOrt;

    @XmlElement(name = "Ausstellervorname")
    @Pattern(regexp = ".{0,40}")
    protected String ausstellervorname;

    @XmlElement(name = "Ausstellername")
    @Pattern(regexp = ".{0,40}")
    protected String ausstellername;

    @XmlElement(name = "Aussteller-Bezeichnung")
    @Pattern(regexp = ".{0,60}")
    protected String ausstellerBezeichnung;

    @XmlElement(name = "Aussteller-Strasse-Nr")
    @Pattern(regexp = ".{0,40}")
    protected String ausstellerStrasseNr;

    @XmlElement(name = "Aussteller-PLZ")
    @Pattern(regexp = ".{0,12}")
    protected String ausstellerPLZ;

    @XmlElement(name = "Aussteller-Ort")
    @Pattern(regexp = ".{0,40}")
    protected String ausstellerOrt;

    // The XML mapping does not mark this element as required, yet @NotNull makes validation fail
    // when it is absent.
    @XmlElement(name = "Zusatzinfos-beigefuegt")
    @NotNull
    protected Boolean zusatzinfosBeigefuegt;

    // Both bounds are inclusive by default, so values from -100000 to 100000 pass, and null passes
    // because only range checks apply.
    @XmlElement(name = "CO2-Emissionen")
    @DecimalMax("100000")
    @DecimalMin("-100000")
    protected Integer co2Emissionen;

    // Needs 5 to 200 characters on one line: a four-character value such as 'abcd' fails, as does
    // any text with a line break.
    @XmlElement(name = "Angaben-erhaeltlich", required = true)
    @NotNull
    @Pattern(regexp = ".{5,200}")
    protected String angabenErhaeltlich;

    // @Size counts characters only, so unlike the @Pattern fields this text may contain line
    // breaks, up to 1500 characters in all.
    @XmlElement(name = "Ergaenzdende-Erlaeuterungen")
    @Size(max = 1500)
    protected String ergaenzdendeErlaeuterungen;

    // @Valid carries validation into the nested object's own constraints when it is set, and a
    // null value is accepted.
    @XmlElement(name = "NWG-Diagramm-Daten")
    @Valid
    protected NWGAushangDaten nwgDiagrammDaten;

    public String getProjektbezeichnungAussteller() {
        return projektbezeichnungAussteller;
    }

    // The local variable shadows the field and keeps the previous value before it is overwritten.
    // The event fires after the assignment, so a listener that calls the getter already sees the
    // new value. Every setter below follows the same three steps.
    public void setProjektbezeichnungAussteller(String value) {
        String projektbezeichnungAussteller = this.projektbezeichnungAussteller;
        this.projektbezeichnungAussteller = value;
        firePropertyChange("projektbezeichnungAussteller", projektbezeichnungAussteller, value);
    }

    public String getGebaeudeadresseStrasseNr() {
        return gebaeudeadresseStrasseNr;
    }

    public void setGebaeudeadresseStrasseNr(String value) {
        String gebaeudeadresseStrasseNr = this.gebaeudeadresseStrasseNr;
        this.gebaeudeadresseStrasseNr = value;
        firePropertyChange("gebaeudeadresseStrasseNr", gebaeudeadresseStrasseNr, value);
    }

    public String getGebaeudeadressePostleitzahl() {
        return gebaeudeadressePostleitzahl;
    }

    public void setGebaeudeadressePostleitzahl(String value) {
        String gebaeudeadressePostleitzahl = this.gebaeudeadressePostleitzahl;
        this.gebaeudeadressePostleitzahl = value;
        firePropertyChange("gebaeudeadressePostleitzahl", gebaeudeadressePostleitzahl, value);
    }

    public String getGebaeudeadresseOrt() {
        return gebaeudeadresseOrt;
    }

    public void setGebaeudeadresseOrt(String value) {
        String gebaeudeadresseOrt = this.gebaeudeadresseOrt;
        this.gebaeudeadresseOrt = value;
        firePropertyChange("gebaeudeadresseOrt", gebaeudeadresseOrt, value);
    }

    public String getAusstellervorname() {
        return ausstellervorname;
    }

    public void setAusstellervorname(String value) {
        String ausstellervorname = this.ausstellervorname;
        this.ausstellervorname = value;
        firePropertyChange("ausstellervorname", ausstellervorname, value);
    }

    public String getAusstellername() {
        return ausstellername;
    }

    public void setAusstellername(String value) {
        String ausstellername = this.ausstellername;
        this.ausstellername = value;
        firePropertyChange("ausstellername", ausstellername, value);
    }

    public String getAusstellerBezeichnung() {
        return ausstellerBezeichnung;
    }

    public void setAusstellerBezeichnung(String value) {
        String ausstellerBezeichnung = this.ausstellerBezeichnung;
        this.ausstellerBezeichnung = value;
        firePropertyChange("ausstellerBezeichnung", ausstellerBezeichnung, value);
    }

    public String getAusstellerStrasseNr() {
        return ausstellerStrasseNr;
    }

    public void setAusstellerStrasseNr(String value) {
        String ausstellerStrasseNr = this.ausstellerStrasseNr;
        this.ausstellerStrasseNr = value;
        firePropertyChange("ausstellerStrasseNr", ausstellerStrasseNr, value);
    }

    public String getAusstellerPLZ() {
        return ausstellerPLZ;
    }

    public void setAusstellerPLZ(String value) {
        String ausstellerPLZ = this.ausstellerPLZ;
        this.ausstellerPLZ = value;
        firePropertyChange("ausstellerPLZ", ausstellerPLZ, value);
    }

    public String getAusstellerOrt() {
        return ausstellerOrt;
    }

    public void setAusstellerOrt(String value) {
        String ausstellerOrt = this.ausstellerOrt;
        this.ausstellerOrt = value;
        firePropertyChange("ausstellerOrt", ausstellerOrt, value);
    }

    public Boolean getZusatzinfosBeigefuegt() {
        return zusatzinfosBeigefuegt;
    }

    public void setZusatzinfosBeigefuegt(Boolean value) {
        Boolean zusatzinfosBeigefuegt = this.zusatzinfosBeigefuegt;
        this.zusatzinfosBeigefuegt = value;
        firePropertyChange("zusatzinfosBeigefuegt", zusatzinfosBeigefuegt, value);
    }

    public Integer getCO2Emissionen() {
        return co2Emissionen;
    }

    // The change event uses the name 'CO2Emissionen', not the field name co2Emissionen, so
    // listeners must register for that exact string.
    public void setCO2Emissionen(Integer value) {
        Integer co2Emissionen = this.co2Emissionen;
        this.co2Emissionen = value;
        firePropertyChange("CO2Emissionen", co2Emissionen, value);
    }

    public String getAngabenErhaeltlich() {
        return angabenErhaeltlich;
    }

    public void setAngabenErhaeltlich(String value) {
        String angabenErhaeltlich = this.angabenErhaeltlich;
        this.angabenErhaeltlich = value;
        firePropertyChange("angabenErhaeltlich", angabenErhaeltlich, value);
    }

    public String getErgaenzdendeErlaeuterungen() {
        return ergaenzdendeErlaeuterungen;
    }

    public void setErgaenzdendeErlaeuterungen(String value) {
        String ergaenzdendeErlaeuterungen = this.ergaenzdendeErlaeuterungen;
        this.ergaenzdendeErlaeuterungen = value;
        firePropertyChange("ergaenzdendeErlaeuterungen", ergaenzdendeErlaeuterungen, value);
    }

    public NWGAushangDaten getNWGDiagrammDaten() {
        return nwgDiagrammDaten;
    }

    // The event name 'NWGDiagrammDaten' also differs in case from the field name. The nested
    // object is stored by reference, so later changes made to it directly do not go through this
    // setter.
    public void setNWGDiagrammDaten(NWGAushangDaten value) {
        NWGAushangDaten nwgDiagrammDaten = this.nwgDiagrammDaten;
        this.nwgDiagrammDaten = value;
        firePropertyChange("NWGDiagrammDaten", nwgDiagrammDaten, value);
    }
}
