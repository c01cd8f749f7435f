/*
 * Holds the top-level residential building data as one block that JAXB binds to XML and Bean
 * Validation checks. It has three required scalar values and three optional nested blocks, and
 * @Valid makes validation descend into each nested block that is present. JAXB reads and writes
 * the fields directly, so unmarshalling fills them without going through the setters and raises no
 * change events. Each setter replaces one field and then reports the old and new value through
 * firePropertyChange under that field's own name. The propOrder list fixes the element order in
 * written XML and has to name every bound field.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;

import javax.validation.Valid;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wohngebaeude-Daten", propOrder = {
    "gebaeudetyp",
    "anzahlWohneinheiten",
    "gebaeudenutzflaeche",
    "verbrauchswerte",
    "bedarfswerteEasy",
    "bedarfswerte18599"
    })
public class WohngebaeudeDaten extends PropertyChangeModelObject {

    @XmlElement(name = "Gebaeudetyp", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message="WohngebaeudeDaten.gebaeudetyp {javax.validation.constraints.NotNull.message}")
    protected GebaeudetypEnum gebaeudetyp;
    // Both counts accept 0 through 10000000 inclusive. The range checks pass a null value, so it
    // is @NotNull that rejects a missing count.
    @XmlElement(name = "Anzahl-Wohneinheiten")
    @NotNull(message="WohngebaeudeDaten.anzahlWohneinheiten {javax.validation.constraints.NotNull.message}")
    @DecimalMax("10000000")
    @DecimalMin("0")
    protected Integer anzahlWohneinheiten;
    @XmlElement(name = "Gebaeudenutzflaeche")
    @NotNull(message="WohngebaeudeDaten.gebaeudenutzflaeche {javax.validation.constraints.NotNull.message}")
    @DecimalMax("10000000")
    @DecimalMin("0")
    protected Integer gebaeudenutzflaeche;
    // Each of the three nested blocks may be null, and validation accepts that. When a block is
    // set, @Valid applies that block's own constraints and reports their violations together with
    // this object's.
    @XmlElement(name = "Verbrauchswerte")
    @Valid
    protected WohngebaeudeVerbrauchsDaten verbrauchswerte;
    @XmlElement(name = "Bedarfswerte-easy")
    @Valid
    protected WohngebaeudeBedarfsDatenEasy bedarfswerteEasy;
    @XmlElement(name = "Bedarfswerte-18599")
    @Valid
    protected WohngebaeudeBedarfsDaten18599 bedarfswerte18599;
    
    
    /**
     * @return the gebaeudetyp
     */
    public GebaeudetypEnum getGebaeudetyp() {
        return gebaeudetyp;
    }
    /**
     * @param value the gebaeudetyp to set
     */
    public void setGebaeudetyp(GebaeudetypEnum value) {
        // The field is assigned before the event fires, so a listener that calls the getter during
        // notification already sees the new value. It also gets the captured old value, so it can
        // compare the two.
        GebaeudetypEnum oldValue = this.gebaeudetyp;
        this.gebaeudetyp = value;
        firePropertyChange("gebaeudetyp",oldValue,value);
    }
    /**
     * @return the anzahlWohneinheiten
     */
    public Integer getAnzahlWohneinheiten() {
        return anzahlWohneinheiten;
    }
    /**
     * @param value the anzahlWohneinheiten to set
     */
    public void setAnzahlWohneinheiten(Integer value) {
        Integer oldValue = this.anzahlWohneinheiten;
        this.anzahlWohneinheiten = value;
        firePropertyChange("anzahlWohneinheiten",oldValue,value);
    }
    /**
     * @return the gebaeudenutzflaeche
     */
    public Integer getGebaeudenutzflaeche() {
        return gebaeudenutzflaeche;
    }
    /**
     * @param value the gebaeudenutzflaeche to set
     */
    public void setGebaeudenutzflaeche(Integer value) {
        Integer oldValue = this.gebaeudenutzflaeche;
        this.gebaeudenutzflaeche = value;
        firePropertyChange("gebaeudenutzflaeche",oldValue,value);
    }
    /**
     * @return the verbrauchswerte
     */
    public WohngebaeudeVerbrauchsDaten getVerbrauchswerte() {
        return verbrauchswerte;
    }
    /**
     * @param value the verbrauchswerte to set
     */
    public void setVerbrauchswerte(WohngebaeudeVerbrauchsDaten value) {
        // This replaces the whole nested object. Later changes made inside the old or the new
        // block go through that block's own setters and are not reported under this property name.
        WohngebaeudeVerbrauchsDaten oldValue = this.verbrauchswerte;
        this.verbrauchswerte = value;
        firePropertyChange("verbrauchswerte",oldValue,value);
    }
    /**
     * @return the bedarfswerteEasy
     */
    public WohngebaeudeBedarfsDatenEasy getBedarfswerteEasy() {
        return bedarfswerteEasy;
    }
    /**
     * @param value the bedarfswerteEasy to set
     */
    public void setBedarfswerteEasy(WohngebaeudeBedarfsDatenEasy value) {
        WohngebaeudeBedarfsDatenEasy oldValue = this.bedarfswerteEasy;
        this.bedarfswerteEasy = value;
        firePropertyChange("bedarfswerteEasy",oldValue,value);
    }
    /**
     * @return the bedarfswerte18599
     */
    public WohngebaeudeBedarfsDaten18599 getBedarfswerte18599() {
        return bedarfswerte18599;
    }
    /**
     * @param value the bedarfswerte18599 to set
     */
    public void setBedarfswerte18599(WohngebaeudeBedarfsDaten18599 value) {
        WohngebaeudeBedarfsDaten18599 oldValue = this.bedarfswerte18599;
        this.bedarfswerte18599 = value;
        firePropertyChange("bedarfswerte18599",oldValue,value);
    }
    
}
