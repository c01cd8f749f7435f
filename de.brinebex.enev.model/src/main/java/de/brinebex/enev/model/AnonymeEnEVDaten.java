/*
 * Holds one record of building and registration data as a JAXB-bound bean: fields map to XML
 * elements in the order fixed by propOrder, two more map to attributes, and Bean Validation
 * annotations state which values are allowed. Each setter reads the old value, stores the new one,
 * then passes the property name with both values to firePropertyChange inherited from
 * PropertyChangeModelObject. With field access, JAXB sets the fields directly while unmarshalling,
 * so loading a document produces no change reports; only edits made through the setters do.
 * Validation cascades into the nested building data and recommendation lines.
 */
package de.brinebex.enev.model;

import de.brinebex.enev.model.constraints.DateRange;
import de.brinebex.enev.model.enums.AltersklasseEnum;
import de.brinebex.enev.model.enums.AnlassEnum;
import de.brinebex.enev.model.enums.BundeslandEnum;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder lists only element properties, so the two attribute fields at the end are absent from
 * it; JAXB rejects the class when it builds its context if a listed name has no matching field or
 * an element field is missing from the list, so rename both together.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anonyme-EnEV-Daten", propOrder = {
    "registriernummer",
    "ausstellungsdatum",
    "bundesland",
    "postleitzahl",
    "gebaeudeteil",
    "baujahrGebaeude",
    "altersklasseGebaeude",
    "baujahrWaermeerzeuger",
    "altersklasseWaermeerzeuger",
    "wesentlicheEnergietraeger",
    "erneuerbareArt",
    "erneuerbareVerwendung",
    "lueftungsartFensterlueftung",
    "lueftungsartSchachtlueftung",
    "lueftungsartAnlageOWRG",
    "lueftungsartAnlageMWRG",
    "anlageZurKuehlung",
    "ausstellungsanlass",
    "datenerhebungAussteller",
    "datenerhebungEigentuemer",
    "wohngebaeude",
    "nichtwohngebaeude",
    "empfehlungenMoeglich",
    "modernisierungsempfehlungen",
    "extrablattModernisierung",
    "softwareherstellerProgrammVersion"
})
public class AnonymeEnEVDaten extends PropertyChangeModelObject {

    // Bean Validation matches the whole string, so a value such as "AB-2015-123456789" passes: two
    // capitals, a hyphen, four digits starting with 20, a hyphen, nine digits. Lower-case letters
    // or an eight-digit tail fail, and null passes the pattern, which is why @NotNull is also
    // present.
    @XmlElement(name = "Registriernummer", required = true)
    @NotNull
    @Pattern(regexp = "[A-Z]{2}\\-20\\d{2}\\-\\d{9}")
    protected String registriernummer;
    // @DateRange is a project constraint whose bounds are given as strings; rejecting a missing
    // date is left to @NotNull.
    @XmlElement(name = "Ausstellungsdatum", required = true)
    @NotNull
    @DateRange(min="01.01.2000", max="01.01.2100")
    protected XMLGregorianCalendar ausstellungsdatum;
    // @XmlSchemaType(name = "string") makes the enum appear in the XML as its string value.
    @XmlElement(name = "Bundesland", required = true)
    @XmlSchemaType(name = "string")
    @NotNull
    protected BundeslandEnum bundesland;
    // Accepts exactly three digits followed by the literal letters XX, so "123XX" is valid while a
    // full five-digit code such as "12345" is rejected.
    @XmlElement(name = "Postleitzahl", required = true)
    @NotNull
    @Pattern(regexp = "\\d{3}XX")
    protected String postleitzahl;
    // Requires 5 to 60 characters; in Java regex "." does not match line terminators, so text with
    // a line break fails here and in every other ".{m,n}" pattern in this class.
    @XmlElement(name = "Gebaeudeteil", required = true)
    @NotNull
    @Pattern(regexp = ".{5,60}")
    protected String gebaeudeteil;
    // The construction year is kept as free text of 1 to 1024 characters rather than a number, so
    // an entry listing several years fits.
    @XmlElement(name = "Baujahr-Gebaeude", required = true)
    @NotNull
    @Pattern(regexp = ".{1,1024}")
    protected String baujahrGebaeude;
    @XmlElement(name = "Altersklasse-Gebaeude", required = true)
    @NotNull
    protected AltersklasseEnum altersklasseGebaeude;
    @XmlElement(name = "Baujahr-Waermeerzeuger", required = true)
    @NotNull
    @Pattern(regexp = ".{1,1024}")
    protected String baujahrWaermeerzeuger;
    @XmlElement(name = "Altersklasse-Waermeerzeuger", required = true)
    @NotNull
    protected AltersklasseEnum altersklasseWaermeerzeuger;
    @XmlElement(name = "wesentliche-Energietraeger", required = true)
    @NotNull
    @Pattern(regexp = ".{2,100}")
    protected String wesentlicheEnergietraeger;
    // The pattern allows an empty string, so "" is valid while null is rejected by @NotNull; the
    // same holds for erneuerbareVerwendung.
    @XmlElement(name = "Erneuerbare-Art", required = true)
    @NotNull
    @Pattern(regexp = ".{0,40}")
    protected String erneuerbareArt;
    @XmlElement(name = "Erneuerbare-Verwendung", required = true)
    @NotNull
    @Pattern(regexp = ".{0,40}")
    protected String erneuerbareVerwendung;
    // On a primitive boolean @NotNull can never fail: the field always holds a value and is false
    // until set. This holds for all the boolean flags below.
    @XmlElement(name = "Lueftungsart-Fensterlueftung")
    @NotNull
    protected boolean lueftungsartFensterlueftung;
    @XmlElement(name = "Lueftungsart-Schachtlueftung")
    @NotNull
    protected boolean lueftungsartSchachtlueftung;
    @XmlElement(name = "Lueftungsart-Anlage-o-WRG")
    @NotNull
    protected boolean lueftungsartAnlageOWRG;
    @XmlElement(name = "Lueftungsart-Anlage-m-WRG")
    @NotNull
    protected boolean lueftungsartAnlageMWRG;
    @XmlElement(name = "Anlage-zur-Kuehlung")
    @NotNull
    protected boolean anlageZurKuehlung;
    @XmlElement(name = "Ausstellungsanlass", required = true)
    @XmlSchemaType(name = "string")
    @NotNull
    protected AnlassEnum ausstellungsanlass;
    @XmlElement(name = "Datenerhebung-Aussteller")
    @NotNull
    protected boolean datenerhebungAussteller;
    @XmlElement(name = "Datenerhebung-Eigentuemer")
    @NotNull
    protected boolean datenerhebungEigentuemer;
    
    // Both building-type blocks are optional; @Valid cascades validation into the nested object
    // only when the reference is non-null, and no annotation here requires one of the two.
    @XmlElement(name = "Wohngebaeude")
    @Valid
    protected WohngebaeudeDaten wohngebaeude;
    @XmlElement(name = "Nichtwohngebaeude")
    @Valid
    protected NichtwohngebaeudeDaten nichtwohngebaeude;
    
    @XmlElement(name = "Empfehlungen-moeglich")
    @NotNull
    protected boolean empfehlungenMoeglich;
    // @Size allows at most 30 lines and passes a null list; @Valid checks each line. No setter
    // exists, so callers change the content through the list returned by the getter.
    @XmlElement(name = "Modernisierungsempfehlungen")
    @Size(min=0, max=30)
    @Valid
    protected List<Modernisierungszeile> modernisierungsempfehlungen;
    @XmlElement(name = "Extrablatt-Modernisierung")
    @NotNull
    protected boolean extrablattModernisierung;
    // Unlike the other strings this one has no @NotNull, so null is valid and any present value
    // may hold 0 to 1024 characters.
    @XmlElement(name = "Softwarehersteller-Programm-Version")
    @Pattern(regexp = ".{0,1024}")
    protected String softwareherstellerProgrammVersion;
    // Written as an XML attribute of the root element; the gYear schema type means only the year
    // part of the calendar is expected.
    @XmlAttribute(name = "EnEV-Version", required = true)
    @XmlSchemaType(name = "gYear")
    @NotNull
    protected XMLGregorianCalendar enEVVersion;
    // Also an attribute, typed as an xs:date, so it carries a calendar date without a time part.
    @XmlAttribute(name = "Rechtsstand", required = true)
    @XmlSchemaType(name = "date")
    @NotNull
    protected XMLGregorianCalendar rechtsstand;

    public String getRegistriernummer() {
        return registriernummer;
    }

    public void setRegistriernummer(String value) {
        // The old value must be read before the field is overwritten so the change report can
        // carry both values; every setter here follows this order.
        String oldValue = this.registriernummer;
        this.registriernummer = value;
        firePropertyChange("registriernummer", oldValue, value);
    }

    public XMLGregorianCalendar getAusstellungsdatum() {
        return ausstellungsdatum;
    }

    public void setAusstellungsdatum(XMLGregorianCalendar value) {
    	XMLGregorianCalendar oldValue = this.ausstellungsdatum;
        this.ausstellungsdatum = value;
        firePropertyChange("ausstellungsdatum", oldValue, value);
    }

    public BundeslandEnum getBundesland() {
        return bundesland;
    }

    public void setBundesland(BundeslandEnum value) {
        BundeslandEnum oldValue = this.bundesland;
        this.bundesland = value;
        firePropertyChange("bundesland", oldValue, value);
    }

    public String getPostleitzahl() {
        return postleitzahl;
    }

    public void setPostleitzahl(String value) {
        String oldValue = this.postleitzahl;
        this.postleitzahl = value;
        firePropertyChange("postleitzahl", oldValue, value);
    }

    public String getGebaeudeteil() {
        return gebaeudeteil;
    }

    public void setGebaeudeteil(String value) {
        String oldValue = this.gebaeudeteil;
        this.gebaeudeteil = value;
        firePropertyChange("gebaeudeteil", oldValue, value);
    }

    public String getBaujahrGebaeude() {
        return baujahrGebaeude;
    }

    public void setBaujahrGebaeude(String value) {
        String oldValue = this.baujahrGebaeude;
        this.baujahrGebaeude = value;
        firePropertyChange("baujahrGebaeude", oldValue, value);
    }

    public AltersklasseEnum getAltersklasseGebaeude() {
        return altersklasseGebaeude;
    }

    public void setAltersklasseGebaeude(AltersklasseEnum value) {
    	AltersklasseEnum oldValue = this.altersklasseGebaeude;
        this.altersklasseGebaeude = value;
        firePropertyChange("altersklasseGebaeude", oldValue, value);
    }

    public String getBaujahrWaermeerzeuger() {
        return baujahrWaermeerzeuger;
    }

    public void setBaujahrWaermeerzeuger(String value) {
        String oldValue = this.baujahrWaermeerzeuger;
        this.baujahrWaermeerzeuger = value;
        firePropertyChange("baujahrWaermeerzeuger", oldValue, value);
    }

    public AltersklasseEnum getAltersklasseWaermeerzeuger() {
        return altersklasseWaermeerzeuger;
    }

    public void setAltersklasseWaermeerzeuger(AltersklasseEnum value) {
    	AltersklasseEnum oldValue = this.altersklasseWaermeerzeuger;
        this.altersklasseWaermeerzeuger = value;
        firePropertyChange("altersklasseWaermeerzeuger", oldValue, value);
    }

    public String getWesentlicheEnergietraeger() {
        return wesentlicheEnergietraeger;
    }

    public void setWesentlicheEnergietraeger(String value) {
        String oldValue = this.wesentlicheEnergietraeger;
        this.wesentlicheEnergietraeger = value;
        firePropertyChange("wesentlicheEnergietraeger", oldValue, value);
    }

    public String getErneuerbareArt() {
        return erneuerbareArt;
    }

    public void setErneuerbareArt(String value) {
        String oldValue = this.erneuerbareArt;
        this.erneuerbareArt = value;
        firePropertyChange("erneuerbareArt", oldValue, value);
    }

    public String getErneuerbareVerwendung() {
        return erneuerbareVerwendung;
    }

    public void setErneuerbareVerwendung(String value) {
        String oldValue = this.erneuerbareVerwendung;
        this.erneuerbareVerwendung = value;
        firePropertyChange("erneuerbareVerwendung", oldValue, value);
    }

    public boolean isLueftungsartFensterlueftung() {
        return lueftungsartFensterlueftung;
    }

    public void setLueftungsartFensterlueftung(boolean value) {
    	// The old value is held as a Boolean so that firePropertyChange receives object values;
    	// the new value is boxed the same way when passed.
    	Boolean oldValue = this.lueftungsartFensterlueftung;
        this.lueftungsartFensterlueftung = value;
        firePropertyChange("lueftungsartFensterlueftung", oldValue, value);
    }

    public boolean isLueftungsartSchachtlueftung() {
        return lueftungsartSchachtlueftung;
    }

    public void setLueftungsartSchachtlueftung(boolean value) {
    	Boolean oldValue = this.lueftungsartSchachtlueftung;
        this.lueftungsartSchachtlueftung = value;
        firePropertyChange("lueftungsartSchachtlueftung", oldValue, value);
    }

    public boolean isLueftungsartAnlageOWRG() {
        return lueftungsartAnlageOWRG;
    }

    public void setLueftungsartAnlageOWRG(boolean value) {
    	Boolean oldValue = this.lueftungsartAnlageOWRG;
        this.lueftungsartAnlageOWRG = value;
        firePropertyChange("lueftungsartAnlageOWRG", oldValue, value);
    }

    public boolean isLueftungsartAnlageMWRG() {
        return lueftungsartAnlageMWRG;
    }

    public void setLueftungsartAnlageMWRG(boolean value) {
    	Boolean oldValue = this.lueftungsartAnlageMWRG;
        this.lueftungsartAnlageMWRG = value;
        firePropertyChange("lueftungsartAnlageMWRG", oldValue, value);
    }

    public boolean isAnlageZurKuehlung() {
        return anlageZurKuehlung;
    }

    public void setAnlageZurKuehlung(boolean value) {
    	Boolean oldValue = this.anlageZurKuehlung;
        this.anlageZurKuehlung = value;
        firePropertyChange("anlageZurKuehlung", oldValue, value);
    }

    public AnlassEnum getAusstellungsanlass() {
        return ausstellungsanlass;
    }

    public void setAusstellungsanlass(AnlassEnum value) {
    	AnlassEnum oldValue = this.ausstellungsanlass;
        this.ausstellungsanlass = value;
        firePropertyChange("ausstellungsanlass", oldValue, value);
    }

    public boolean isDatenerhebungAussteller() {
        return datenerhebungAussteller;
    }

    public void setDatenerhebungAussteller(boolean value) {
    	Boolean oldValue = this.datenerhebungAussteller;
        this.datenerhebungAussteller = value;
        firePropertyChange("datenerhebungAussteller", oldValue, value);
    }

    public boolean isDatenerhebungEigentuemer() {
        return datenerhebungEigentuemer;
    }

    public void setDatenerhebungEigentuemer(boolean value) {
    	Boolean oldValue = this.datenerhebungEigentuemer;
        this.datenerhebungEigentuemer = value;
        firePropertyChange("datenerhebungEigentuemer", oldValue, value);
    }

    public WohngebaeudeDaten getWohngebaeude() {
        return wohngebaeude;
    }

    public void setWohngebaeude(WohngebaeudeDaten value) {
    	// Only replacing the whole nested object is reported here; changes made inside the
    	// existing WohngebaeudeDaten do not pass through this setter.
    	WohngebaeudeDaten oldValue = this.wohngebaeude;
        this.wohngebaeude = value;
        firePropertyChange("wohngebaeude", oldValue, value);
    }

    public NichtwohngebaeudeDaten getNichtwohngebaeude() {
        return nichtwohngebaeude;
    }

    public void setNichtwohngebaeude(NichtwohngebaeudeDaten value) {
    	// As with wohngebaeude, only the swap of the reference is reported, and setting null
    	// clears the optional block.
    	NichtwohngebaeudeDaten oldValue = this.nichtwohngebaeude;
        this.nichtwohngebaeude = value;
        firePropertyChange("nichtwohngebaeude", oldValue, value);
    }

    public boolean isEmpfehlungenMoeglich() {
        return empfehlungenMoeglich;
    }

    public void setEmpfehlungenMoeglich(boolean value) {
    	Boolean oldValue = this.empfehlungenMoeglich;
        this.empfehlungenMoeglich = value;
        firePropertyChange("empfehlungenMoeglich", oldValue, value);
    }

    public List<Modernisierungszeile> getModernisierungsempfehlungen() {
        // The list is created on first access, so the getter never returns null and callers add
        // lines to the live list it returns. Such additions fire no property change because they
        // bypass any setter.
        if (modernisierungsempfehlungen == null) {
            modernisierungsempfehlungen = new ArrayList<Modernisierungszeile>();
        }
        return this.modernisierungsempfehlungen;
    }

    public boolean isExtrablattModernisierung() {
        return extrablattModernisierung;
    }

    public void setExtrablattModernisierung(boolean value) {
    	Boolean oldValue = this.extrablattModernisierung;
        this.extrablattModernisierung = value;
        firePropertyChange("extrablattModernisierung", oldValue, value);
    }

    public String getSoftwareherstellerProgrammVersion() {
        return softwareherstellerProgrammVersion;
    }

    public void setSoftwareherstellerProgrammVersion(String value) {
    	String oldValue = this.softwareherstellerProgrammVersion;
        this.softwareherstellerProgrammVersion = value;
        firePropertyChange("softwareherstellerProgrammVersion", oldValue, value);
    }

    public XMLGregorianCalendar getEnEVVersion() {
        return enEVVersion;
    }

    public void setEnEVVersion(XMLGregorianCalendar value) {
    	// The version attribute is replaced like any element field; validation rejects a null
    	// value through @NotNull.
    	XMLGregorianCalendar oldValue = this.enEVVersion;
        this.enEVVersion = value;
        firePropertyChange("enEVVersion", oldValue, value);
    }

    public XMLGregorianCalendar getRechtsstand() {
        return rechtsstand;
    }

    public void setRechtsstand(XMLGregorianCalendar value) {
    	// Same pattern for the second required attribute; the name passed to firePropertyChange
    	// matches the getter's property name.
    	XMLGregorianCalendar oldValue = this.rechtsstand;
        this.rechtsstand = value;
        firePropertyChange("rechtsstand", oldValue, value);
    }

}
