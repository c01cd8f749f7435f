/*
 * Groups the non-residential building data: main usage category, optional free-text description,
 * net floor area, and the nested consumption and demand data objects. JAXB maps the fields
 * directly in propOrder sequence. Bean Validation checks the scalar fields and cascades into both
 * nested objects. Each setter passes the old and new values to firePropertyChange of the base
 * class.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.constraints.XPattern;

import javax.validation.Valid;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/** Angaben zum Nichtwohngebäude */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Nichtwohngebaeude-Daten", propOrder = {
    "hauptnutzungGebaeudekategorie",
    "hauptnutzungGebaeudekategorieSonstigesBeschreibung",
    "nettogrundflaeche",
    "verbrauchswerteNWG",
    "bedarfswerteNWG"
})
public class NichtwohngebaeudeDaten extends PropertyChangeModelObject {

    // The enum is written as a plain string in the schema. The field must be set, since it carries
    // NotNull and the XML element is marked required.
    @XmlElement(name = "Hauptnutzung-Gebaeudekategorie", required = true)
    @XmlSchemaType(name = "string")
    @NotNull(message = "NichtwohngebaeudeDaten.hauptnutzungGebaeudekategorie {javax.validation.constraints.NotNull.message}")
    protected NutzungGebaeudekategorieEnum hauptnutzungGebaeudekategorie;
    // Optional, as it has no NotNull. The expression .{1,84} matches one to 84 characters other
    // than line terminators, so an empty string or an 85-character text does not match.
    @XmlElement(name = "Hauptnutzung-Gebaeudekategorie-Sonstiges-Beschreibung")
    @XPattern(regexp = ".{1,84}")
    protected String hauptnutzungGebaeudekategorieSonstigesBeschreibung;
    // The XML element is not marked required, but the field is NotNull, so a document without it
    // unmarshals to null and fails only on validation. DecimalMax is inclusive by default, so the
    // accepted range is 0 to 1000000, both ends included.
    @XmlElement(name = "Nettogrundflaeche")
    @NotNull(message = "NichtwohngebaeudeDaten.nettogrundflaeche {javax.validation.constraints.NotNull.message}")
    @DecimalMax(value = "1000000")
    @DecimalMin(value = "0")
    protected Integer nettogrundflaeche;
    // @Valid makes validation descend into the nested object's own rules. Null is still permitted,
    // since neither nested field carries NotNull.
    @XmlElement(name = "Verbrauchswerte-NWG")
    @Valid
    protected NichtwohngebaeudeVerbrauchsDaten verbrauchswerteNWG;
    @XmlElement(name = "Bedarfswerte-NWG")
    @Valid
    protected NichtwohngebaeudeBedarfsDaten bedarfswerteNWG;

    public NutzungGebaeudekategorieEnum getHauptnutzungGebaeudekategorie() {
        return hauptnutzungGebaeudekategorie;
    }

    public void setHauptnutzungGebaeudekategorie(NutzungGebaeudekategorieEnum value) {
        NutzungGebaeudekategorieEnum oldValue = this.hauptnutzungGebaeudekategorie;
        this.hauptnutzungGebaeudekategorie = value;
        firePropertyChange("hauptnutzungGebaeudekategorie", oldValue, value);
    }

    public String getHauptnutzungGebaeudekategorieSonstigesBeschreibung() {
        return hauptnutzungGebaeudekategorieSonstigesBeschreibung;
    }

    public void setHauptnutzungGebaeudekategorieSonstigesBeschreibung(String value) {
        String oldValue = this.hauptnutzungGebaeudekategorieSonstigesBeschreibung;
        this.hauptnutzungGebaeudekategorieSonstigesBeschreibung = value;
        firePropertyChange("hauptnutzungGebaeudekategorieSonstigesBeschreibung", oldValue, value);
    }

    public Integer getNettogrundflaeche() {
        return nettogrundflaeche;
    }

    public void setNettogrundflaeche(Integer value) {
        Integer oldValue = this.nettogrundflaeche;
        this.nettogrundflaeche = value;
        firePropertyChange("nettogrundflaeche", oldValue, value);
    }

    public NichtwohngebaeudeVerbrauchsDaten getVerbrauchswerteNWG() {
        return verbrauchswerteNWG;
    }

    public void setVerbrauchswerteNWG(NichtwohngebaeudeVerbrauchsDaten value) {
        NichtwohngebaeudeVerbrauchsDaten oldValue = this.verbrauchswerteNWG;
        this.verbrauchswerteNWG = value;
        firePropertyChange("verbrauchswerteNWG", oldValue, value);
    }

    public NichtwohngebaeudeBedarfsDaten getBedarfswerteNWG() {
        return bedarfswerteNWG;
    }

    // Replacing the nested object fires one event for the whole object; changes made inside it are
    // not reported through this class.
    public void setBedarfswerteNWG(NichtwohngebaeudeBedarfsDaten value) {
        NichtwohngebaeudeBedarfsDaten oldValue = this.bedarfswerteNWG;
        this.bedarfswerteNWG = value;
        firePropertyChange("bedarfswerteNWG", oldValue, value);
    }

}
