/*
 * Holds the fifteen diagram values of a non-residential building notice as BigDecimals: five usage
 * areas (heating, hot water, lighting, ventilation, cooling/humidification) for each of the three
 * demand levels, useful, final and primary energy. JAXB reads and writes the fields directly and
 * emits them as required elements in the propOrder sequence. Bean Validation checks every field
 * against the same bounds. Each setter stores the new value and passes the old and new values to
 * firePropertyChange from the PropertyChangeModelObject base.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.PropertyChangeModelObject;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** NWG-Aushang-Daten: Nutz-, End- und Primärenergiebedarfswerte der Aushang-Diagramme für Nichtwohngebäude */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NWG-Aushang-Daten", propOrder = {
    "nutzenergiebedarfHeizungDiagramm",
    "nutzenergiebedarfTrinkwarmwasserDiagramm",
    "nutzenergiebedarfBeleuchtungDiagramm",
    "nutzenergiebedarfLueftungDiagramm",
    "nutzenergiebedarfKuehlungBefeuchtungDiagramm",
    "endenergiebedarfHeizungDiagramm",
    "endenergiebedarfTrinkwarmwasserDiagramm",
    "endenergiebedarfBeleuchtungDiagramm",
    "endenergiebedarfLueftungDiagramm",
    "endenergiebedarfKuehlungBefeuchtungDiagramm",
    "primaerenergiebedarfHeizungDiagramm",
    "primaerenergiebedarfTrinkwarmwasserDiagramm",
    "primaerenergiebedarfBeleuchtungDiagramm",
    "primaerenergiebedarfLueftungDiagramm",
    "primaerenergiebedarfKuehlungBefeuchtungDiagramm"
})
public class NWGAushangDaten extends PropertyChangeModelObject {

    // All fifteen fields carry the same rules: not null, at least 0, strictly below 100000, and at
    // most five integer and two fraction digits. For example, 99999.99 passes, while 100000 fails
    // both the exclusive maximum and the five-digit limit. 12.345 fails the two-fraction-digit
    // limit, and -0.01 fails the minimum. Changing the bounds on one field leaves the other
    // fourteen as they are.
    @XmlElement(name = "Nutzenergiebedarf-Heizung-Diagramm", required = true)
    @NotNull(message = "NWGAushangDaten.nutzenergiebedarfHeizungDiagramm {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal nutzenergiebedarfHeizungDiagramm;
    // Every field builds its NotNull message the same way: class and field name, then the
    // placeholder for the standard not-null text. The interpolated violation message therefore
    // names the diagram value that is absent.
    @XmlElement(name = "Nutzenergiebedarf-Trinkwarmwasser-Diagramm", required = true)
    @NotNull(message = "NWGAushangDaten.nutzenergiebedarfTrinkwarmwasserDiagramm {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal nutzenergiebedarfTrinkwarmwasserDiagramm;
    @XmlElement(name = "Nutzenergiebedarf-Beleuchtung-Diagramm", required = true)
    @NotNull(message = "NWGAushangDaten.nutzenergiebedarfBeleuchtungDiagramm {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal nutzenergiebedarfBeleuchtungDiagramm;
    @XmlElement(name = "Nutzenergiebedarf-Lueftung-Diagramm", required = true)
    @NotNull(message = "NWGAushangDaten.nutzenergiebedarfLueftungDiagramm {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal nutzenergiebedarfLueftungDiagramm;
    // The XML element name joins the words with hyphens while the Java name is camel case; the
    // element name is what appears in the document.
    @XmlElement(name = "Nutzenergiebedarf-Kuehlung-Befeuchtung-Diagramm", required = true)
    @NotNull(message = "NWGAushangDaten.nutzenergiebedarfKuehlungBefeuchtungDiagramm {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal nutzenergiebedarfKuehlungBefeuchtungDiagramm;
    // The Endenergiebedarf fields repeat the five usage areas in the same order as the
    // Nutzenergiebedarf fields. The propOrder strings must equal these Java field names, so
    // renaming a field requires the same change in propOrder.
    @XmlElement(name = "Endenergiebedarf-Heizung-Diagramm", required = true)
    @NotNull(message = "NWGAushangDaten.endenergiebedarfHeizungDiagramm {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal endenergiebedarfHeizungDiagramm;
    @XmlElement(name = "Endenergiebedarf-Trinkwarmwasser-Diagramm", required = true)
    @NotNull(message = "NWGAushangDaten.endenergiebedarfTrinkwarmwasserDiagramm {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal endenergiebedarfTrinkwarmwasserDiagramm;
    @XmlElement(name = "Endenergiebedarf-Beleuchtung-Diagramm", required = true)
    @NotNull(message = "NWGAushangDaten.endenergiebedarfBeleuchtungDiagramm {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal endenergiebedarfBeleuchtungDiagramm;
    @XmlElement(name = "Endenergiebedarf-Lueftung-Diagramm", required = true)
    @NotNull(message = "NWGAushangDaten.endenergiebedarfLueftungDiagramm {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal endenergiebedarfLueftungDiagramm;
    // Final energy values share the two-decimal precision of the other levels, so 1234.567 is
    // rejected by Digits while 1234.57 passes; computed values need scaling to two places before
    // validation.
    @XmlElement(name = "Endenergiebedarf-Kuehlung-Befeuchtung-Diagramm", required = true)
    @NotNull(message = "NWGAushangDaten.endenergiebedarfKuehlungBefeuchtungDiagramm {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal endenergiebedarfKuehlungBefeuchtungDiagramm;
    // Because of field access, JAXB fills these fields directly when unmarshalling, so no setter
    // runs and no property change is fired for values read from XML.
    @XmlElement(name = "Primaerenergiebedarf-Heizung-Diagramm", required = true)
    @NotNull(message = "NWGAushangDaten.primaerenergiebedarfHeizungDiagramm {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal primaerenergiebedarfHeizungDiagramm;
    @XmlElement(name = "Primaerenergiebedarf-Trinkwarmwasser-Diagramm", required = true)
    @NotNull(message = "NWGAushangDaten.primaerenergiebedarfTrinkwarmwasserDiagramm {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal primaerenergiebedarfTrinkwarmwasserDiagramm;
    @XmlElement(name = "Primaerenergiebedarf-Beleuchtung-Diagramm", required = true)
    @NotNull(message = "NWGAushangDaten.primaerenergiebedarfBeleuchtungDiagramm {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal primaerenergiebedarfBeleuchtungDiagramm;
    @XmlElement(name = "Primaerenergiebedarf-Lueftung-Diagramm", required = true)
    @NotNull(message = "NWGAushangDaten.primaerenergiebedarfLueftungDiagramm {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal primaerenergiebedarfLueftungDiagramm;
    // required = true shapes the generated schema. An XML document that lacks this element still
    // unmarshals, leaving the field null, and only the NotNull check reports it when a validator
    // runs.
    @XmlElement(name = "Primaerenergiebedarf-Kuehlung-Befeuchtung-Diagramm", required = true)
    @NotNull(message = "NWGAushangDaten.primaerenergiebedarfKuehlungBefeuchtungDiagramm {javax.validation.constraints.NotNull.message}")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100000", inclusive = false)
    @Digits(integer = 5, fraction = 2)
    protected BigDecimal primaerenergiebedarfKuehlungBefeuchtungDiagramm;

    // Returns the stored reference unchanged. It is null until a value is set, or when
    // unmarshalled XML lacked the element.
    public BigDecimal getNutzenergiebedarfHeizungDiagramm() {
        return nutzenergiebedarfHeizungDiagramm;
    }

    // Accepts any value, including null, negative or out-of-range numbers; the annotations are
    // enforced only when a validator checks the object, not here.
    public void setNutzenergiebedarfHeizungDiagramm(BigDecimal value) {
        // The previous value must be captured before the assignment, otherwise listeners would
        // receive the new value as both old and new.
        BigDecimal oldValue = this.nutzenergiebedarfHeizungDiagramm;
        this.nutzenergiebedarfHeizungDiagramm = value;
        // The string passed must equal the field name, since it is the only thing telling
        // listeners which of the fifteen values changed.
        firePropertyChange("nutzenergiebedarfHeizungDiagramm", oldValue, value);
    }

    public BigDecimal getNutzenergiebedarfTrinkwarmwasserDiagramm() {
        return nutzenergiebedarfTrinkwarmwasserDiagramm;
    }

    public void setNutzenergiebedarfTrinkwarmwasserDiagramm(BigDecimal value) {
        BigDecimal oldValue = this.nutzenergiebedarfTrinkwarmwasserDiagramm;
        this.nutzenergiebedarfTrinkwarmwasserDiagramm = value;
        firePropertyChange("nutzenergiebedarfTrinkwarmwasserDiagramm", oldValue, value);
    }

    public BigDecimal getNutzenergiebedarfBeleuchtungDiagramm() {
        return nutzenergiebedarfBeleuchtungDiagramm;
    }

    public void setNutzenergiebedarfBeleuchtungDiagramm(BigDecimal value) {
        BigDecimal oldValue = this.nutzenergiebedarfBeleuchtungDiagramm;
        this.nutzenergiebedarfBeleuchtungDiagramm = value;
        firePropertyChange("nutzenergiebedarfBeleuchtungDiagramm", oldValue, value);
    }

    public BigDecimal getNutzenergiebedarfLueftungDiagramm() {
        return nutzenergiebedarfLueftungDiagramm;
    }

    public void setNutzenergiebedarfLueftungDiagramm(BigDecimal value) {
        BigDecimal oldValue = this.nutzenergiebedarfLueftungDiagramm;
        this.nutzenergiebedarfLueftungDiagramm = value;
        firePropertyChange("nutzenergiebedarfLueftungDiagramm", oldValue, value);
    }

    public BigDecimal getNutzenergiebedarfKuehlungBefeuchtungDiagramm() {
        return nutzenergiebedarfKuehlungBefeuchtungDiagramm;
    }

    // Null is stored and reported to listeners as the new value; it breaks the NotNull rule only
    // once validation runs.
    public void setNutzenergiebedarfKuehlungBefeuchtungDiagramm(BigDecimal value) {
        BigDecimal oldValue = this.nutzenergiebedarfKuehlungBefeuchtungDiagramm;
        this.nutzenergiebedarfKuehlungBefeuchtungDiagramm = value;
        firePropertyChange("nutzenergiebedarfKuehlungBefeuchtungDiagramm", oldValue, value);
    }

    public BigDecimal getEndenergiebedarfHeizungDiagramm() {
        return endenergiebedarfHeizungDiagramm;
    }

    public void setEndenergiebedarfHeizungDiagramm(BigDecimal value) {
        BigDecimal oldValue = this.endenergiebedarfHeizungDiagramm;
        this.endenergiebedarfHeizungDiagramm = value;
        // The event fires after the assignment, so a listener that calls the getter inside its
        // handler already sees the new value.
        firePropertyChange("endenergiebedarfHeizungDiagramm", oldValue, value);
    }

    public BigDecimal getEndenergiebedarfTrinkwarmwasserDiagramm() {
        return endenergiebedarfTrinkwarmwasserDiagramm;
    }

    public void setEndenergiebedarfTrinkwarmwasserDiagramm(BigDecimal value) {
        BigDecimal oldValue = this.endenergiebedarfTrinkwarmwasserDiagramm;
        this.endenergiebedarfTrinkwarmwasserDiagramm = value;
        firePropertyChange("endenergiebedarfTrinkwarmwasserDiagramm", oldValue, value);
    }

    public BigDecimal getEndenergiebedarfBeleuchtungDiagramm() {
        return endenergiebedarfBeleuchtungDiagramm;
    }

    public void setEndenergiebedarfBeleuchtungDiagramm(BigDecimal value) {
        BigDecimal oldValue = this.endenergiebedarfBeleuchtungDiagramm;
        this.endenergiebedarfBeleuchtungDiagramm = value;
        firePropertyChange("endenergiebedarfBeleuchtungDiagramm", oldValue, value);
    }

    public BigDecimal getEndenergiebedarfLueftungDiagramm() {
        return endenergiebedarfLueftungDiagramm;
    }

    public void setEndenergiebedarfLueftungDiagramm(BigDecimal value) {
        BigDecimal oldValue = this.endenergiebedarfLueftungDiagramm;
        this.endenergiebedarfLueftungDiagramm = value;
        firePropertyChange("endenergiebedarfLueftungDiagramm", oldValue, value);
    }

    public BigDecimal getEndenergiebedarfKuehlungBefeuchtungDiagramm() {
        return endenergiebedarfKuehlungBefeuchtungDiagramm;
    }

    public void setEndenergiebedarfKuehlungBefeuchtungDiagramm(BigDecimal value) {
        BigDecimal oldValue = this.endenergiebedarfKuehlungBefeuchtungDiagramm;
        this.endenergiebedarfKuehlungBefeuchtungDiagramm = value;
        firePropertyChange("endenergiebedarfKuehlungBefeuchtungDiagramm", oldValue, value);
    }

    public BigDecimal getPrimaerenergiebedarfHeizungDiagramm() {
        return primaerenergiebedarfHeizungDiagramm;
    }

    public void setPrimaerenergiebedarfHeizungDiagramm(BigDecimal value) {
        BigDecimal oldValue = this.primaerenergiebedarfHeizungDiagramm;
        this.primaerenergiebedarfHeizungDiagramm = value;
        firePropertyChange("primaerenergiebedarfHeizungDiagramm", oldValue, value);
    }

    public BigDecimal getPrimaerenergiebedarfTrinkwarmwasserDiagramm() {
        return primaerenergiebedarfTrinkwarmwasserDiagramm;
    }

    public void setPrimaerenergiebedarfTrinkwarmwasserDiagramm(BigDecimal value) {
        BigDecimal oldValue = this.primaerenergiebedarfTrinkwarmwasserDiagramm;
        this.primaerenergiebedarfTrinkwarmwasserDiagramm = value;
        firePropertyChange("primaerenergiebedarfTrinkwarmwasserDiagramm", oldValue, value);
    }

    public BigDecimal getPrimaerenergiebedarfBeleuchtungDiagramm() {
        return primaerenergiebedarfBeleuchtungDiagramm;
    }

    public void setPrimaerenergiebedarfBeleuchtungDiagramm(BigDecimal value) {
        BigDecimal oldValue = this.primaerenergiebedarfBeleuchtungDiagramm;
        this.primaerenergiebedarfBeleuchtungDiagramm = value;
        firePropertyChange("primaerenergiebedarfBeleuchtungDiagramm", oldValue, value);
    }

    public BigDecimal getPrimaerenergiebedarfLueftungDiagramm() {
        return primaerenergiebedarfLueftungDiagramm;
    }

    public void setPrimaerenergiebedarfLueftungDiagramm(BigDecimal value) {
        BigDecimal oldValue = this.primaerenergiebedarfLueftungDiagramm;
        this.primaerenergiebedarfLueftungDiagramm = value;
        firePropertyChange("primaerenergiebedarfLueftungDiagramm", oldValue, value);
    }

    public BigDecimal getPrimaerenergiebedarfKuehlungBefeuchtungDiagramm() {
        return primaerenergiebedarfKuehlungBefeuchtungDiagramm;
    }

    public void setPrimaerenergiebedarfKuehlungBefeuchtungDiagramm(BigDecimal value) {
        BigDecimal oldValue = this.primaerenergiebedarfKuehlungBefeuchtungDiagramm;
        this.primaerenergiebedarfKuehlungBefeuchtungDiagramm = value;
        // No setter compares old and new before firing, so whether equal values reach listeners
        // depends on firePropertyChange in the base class.
        firePropertyChange("primaerenergiebedarfKuehlungBefeuchtungDiagramm", oldValue, value);
    }

}
