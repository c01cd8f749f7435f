package de.brinebex.enev.model;

import de.brinebex.enev.model.enums.BeleuchtungsartEnum;
import de.brinebex.enev.model.enums.LampenartEnum;
import de.brinebex.enev.model.enums.SonnenschutzEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, and propOrder fixes the XML element order. Every bound field must be
 * listed here, so renaming or adding a field means updating this list too, or JAXB rejects the
 * class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zonen-Daten", propOrder = { "zonenbezeichnung", "nutzung", "zonenbesonderheiten",
	"nettogrundflaecheZone", "mittlereLichteRaumhoehe", "sonnenschutzSystem", "beleuchtungsSystem",
	"beleuchtungsVerteilung", "praesenzkontrolleKunstlicht", "tageslichtabhaengigeKontrollsysteme",
	"endenergiebedarfHeizung", "endenergiebedarfKuehlung", "endenergiebedarfBefeuchtung",
	"endenergiebedarfTrinkwarmwasser", "endenergiebedarfBeleuchtung", "endenergiebedarfLufttransport",
	"endenergiebedarfHilfsenergie" })
public class ZonenDaten extends PropertyChangeModelObject {

    // Required, and at most 40 characters. "." does not match line breaks, so a name containing a
    // newline fails the pattern.
    @XmlElement(name = "Zonenbezeichnung", required = true)
    @NotNull
    @Pattern(regexp = ".{0,40}")
    protected String zonenbezeichnung;

    // Range is 0 to 99 inclusive, with at most two decimal places. For example, 12.5 passes,
    // 12.345 fails on fraction digits, and 100 fails the maximum.
    @XmlElement(name = "Nutzung", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax("99")
    @Digits(integer = 4, fraction = 2)
    protected BigDecimal nutzung;

    // Optional, so null is accepted. When set, it holds up to 500 characters on a single line.
    @XmlElement(name = "Zonenbesonderheiten")
    @Pattern(regexp = ".{0,500}")
    protected String zonenbesonderheiten;

    // As a primitive int, this defaults to 0 when never set and is always marshaled. Valid range
    // is 0 to 10,000,000.
    @XmlElement(name = "Nettogrundflaeche-Zone")
    @NotNull
    @DecimalMax("10000000")
    @DecimalMin("0")
    protected int nettogrundflaecheZone;

    // Required, 0 to 99 inclusive, with at most two decimal places, e.g. 2.75.
    @XmlElement(name = "mittlere-lichte-Raumhoehe", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax("99")
    @Digits(integer = 4, fraction = 2)
    protected BigDecimal mittlereLichteRaumhoehe;

    // Needs 1 to 50 entries, each written as its own element. There is no setter, so the list is
    // filled through the getter or by unmarshalling. A field that was never touched is still null
    // and fails @NotNull. An empty list fails @Size.
    @XmlElement(name = "Sonnenschutz-System", required = true)
    @XmlSchemaType(name = "string")
    @NotNull
    @Size(min = 1, max = 50)
    protected List<SonnenschutzEnum> sonnenschutzSystem;

    // Same rules as sonnenschutzSystem: 1 to 50 entries, filled only through the getter or
    // unmarshalling.
    @XmlElement(name = "Beleuchtungs-System", required = true)
    @XmlSchemaType(name = "string")
    @NotNull
    @Size(min = 1, max = 50)
    protected List<LampenartEnum> beleuchtungsSystem;

    // Required. The XML text is the enum's value() string, not the constant name.
    @XmlElement(name = "Beleuchtungs-Verteilung", required = true)
    @XmlSchemaType(name = "string")
    @NotNull
    protected BeleuchtungsartEnum beleuchtungsVerteilung;

    // Primitive boolean, so it is false unless set and is always marshaled.
    @XmlElement(name = "Praesenzkontrolle-Kunstlicht")
    @NotNull
    protected boolean praesenzkontrolleKunstlicht;

    @XmlElement(name = "Tageslichtabhaengige-Kontrollsysteme")
    @NotNull
    protected boolean tageslichtabhaengigeKontrollsysteme;

    // All Endenergiebedarf fields share the range 0 to 100,000,000. This fits well inside int.
    // Unset fields stay 0 and are still written.
    @XmlElement(name = "Endenergiebedarf-Heizung")
    @NotNull
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected int endenergiebedarfHeizung;

    @XmlElement(name = "Endenergiebedarf-Kuehlung")
    @NotNull
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected int endenergiebedarfKuehlung;

    @XmlElement(name = "Endenergiebedarf-Befeuchtung")
    @NotNull
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected int endenergiebedarfBefeuchtung;

    @XmlElement(name = "Endenergiebedarf-Trinkwarmwasser")
    @NotNull
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected int endenergiebedarfTrinkwarmwasser;

    @XmlElement(name = "Endenergiebedarf-Beleuchtung")
    @NotNull
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected int endenergiebedarfBeleuchtung;

    @XmlElement(name = "Endenergiebedarf-Lufttransport")
    @NotNull
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected int endenergiebedarfLufttransport;

    @XmlElement(name = "Endenergiebedarf-Hilfsenergie")
    @NotNull
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected int endenergiebedarfHilfsenergie;

    /**
     * Gets the value of the zonenbezeichnung property.
     * 
     */
    public String getZonenbezeichnung() {
	return zonenbezeichnung;
    }

    /**
     * Sets the value of the zonenbezeichnung property.
     * 
     */
    public void setZonenbezeichnung(String value) {
	// The old value must be read before the assignment so that listeners receive both old and new
	// values. The property name string must match the field name, so keep it in step when
	// renaming.
	String oldValue = zonenbezeichnung;
	this.zonenbezeichnung = value;
	firePropertyChange("zonenbezeichnung", oldValue, value);
    }

    /**
     * Gets the value of the nutzung property.
     * 
     */
    public BigDecimal getNutzung() {
	return nutzung;
    }

    /**
     * Sets the value of the nutzung property.
     * 
     */
    public void setNutzung(BigDecimal value) {
	BigDecimal oldValue = nutzung;
	this.nutzung = value;
	firePropertyChange("nutzung", oldValue, value);
    }

    /**
     * Gets the value of the zonenbesonderheiten property.
     * 
     */
    public String getZonenbesonderheiten() {
	return zonenbesonderheiten;
    }

    /**
     * Sets the value of the zonenbesonderheiten property.
     * 
     */
    public void setZonenbesonderheiten(String value) {
	String oldValue = zonenbesonderheiten;
	this.zonenbesonderheiten = value;
	firePropertyChange("zonenbesonderheiten", oldValue, value);
    }

    /**
     * Gets the value of the nettogrundflaecheZone property.
     * 
     */
    public int getNettogrundflaecheZone() {
	return nettogrundflaecheZone;
    }

    /**
     * Sets the value of the nettogrundflaecheZone property.
     * 
     */
    public void setNettogrundflaecheZone(int value) {
	// The same capture-then-assign order applies to the int properties. The old value is held as
	// an Integer.
	Integer oldValue = nettogrundflaecheZone;
	this.nettogrundflaecheZone = value;
	firePropertyChange("nettogrundflaecheZone", oldValue, value);
    }

    /**
     * Gets the value of the mittlereLichteRaumhoehe property.
     * 
     */
    public BigDecimal getMittlereLichteRaumhoehe() {
	return mittlereLichteRaumhoehe;
    }

    /**
     * Sets the value of the mittlereLichteRaumhoehe property.
     * 
     */
    public void setMittlereLichteRaumhoehe(BigDecimal value) {
	BigDecimal oldValue = mittlereLichteRaumhoehe;
	this.mittlereLichteRaumhoehe = value;
	firePropertyChange("mittlereLichteRaumhoehe", oldValue, value);
    }

    /**
     * Gets the value of the sonnenschutzSystem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sonnenschutzSystem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSonnenschutzSystem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SonnenschutzEnum }
     * 
     * 
     */
    public List<SonnenschutzEnum> getSonnenschutzSystem() {
        // Created on first access, so this getter never returns null. Changes made to the returned
        // list go straight into this object and fire no property change event.
        if (sonnenschutzSystem == null) {
            sonnenschutzSystem = new ArrayList<>();
	}
	return sonnenschutzSystem;
    }

    /**
     * Gets the value of the beleuchtungsSystem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the beleuchtungsSystem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getBeleuchtungsSystem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LampenartEnum }
     * 
     * 
     */
    public List<LampenartEnum> getBeleuchtungsSystem() {
        // Same lazy creation as getSonnenschutzSystem. Edits to the list bypass property change
        // notification.
        if (beleuchtungsSystem == null) {
            beleuchtungsSystem = new ArrayList<>();
	}
	return beleuchtungsSystem;
    }

    /**
     * Gets the value of the beleuchtungsVerteilung property.
     * 
     */
    public BeleuchtungsartEnum getBeleuchtungsVerteilung() {
	return beleuchtungsVerteilung;
    }

    /**
     * Sets the value of the beleuchtungsVerteilung property.
     * 
     */
    public void setBeleuchtungsVerteilung(BeleuchtungsartEnum value) {
	BeleuchtungsartEnum oldValue = beleuchtungsVerteilung;
	this.beleuchtungsVerteilung = value;
	firePropertyChange("beleuchtungsVerteilung", oldValue, value);
    }

    /**
     * Gets the value of the praesenzkontrolleKunstlicht property.
     * 
     */
    public boolean isPraesenzkontrolleKunstlicht() {
	return praesenzkontrolleKunstlicht;
    }

    /**
     * Sets the value of the praesenzkontrolleKunstlicht property.
     * 
     */
    public void setPraesenzkontrolleKunstlicht(boolean value) {
	Boolean oldValue = praesenzkontrolleKunstlicht;
	this.praesenzkontrolleKunstlicht = value;
	firePropertyChange("praesenzkontrolleKunstlicht", oldValue, value);
    }

    /**
     * Gets the value of the tageslichtabhaengigeKontrollsysteme property.
     * 
     */
    public boolean isTageslichtabhaengigeKontrollsysteme() {
	return tageslichtabhaengigeKontrollsysteme;
    }

    /**
     * Sets the value of the tageslichtabhaengigeKontrollsysteme property.
     * 
     */
    public void setTageslichtabhaengigeKontrollsysteme(boolean value) {
	Boolean oldValue = tageslichtabhaengigeKontrollsysteme;
	this.tageslichtabhaengigeKontrollsysteme = value;
	firePropertyChange("tageslichtabhaengigeKontrollsysteme", oldValue, value);
    }

    /**
     * Gets the value of the endenergiebedarfHeizung property.
     * 
     */
    public int getEndenergiebedarfHeizung() {
	return endenergiebedarfHeizung;
    }

    /**
     * Sets the value of the endenergiebedarfHeizung property.
     * 
     */
    public void setEndenergiebedarfHeizung(int value) {
	Integer oldValue = endenergiebedarfHeizung;
	this.endenergiebedarfHeizung = value;
	firePropertyChange("endenergiebedarfHeizung", oldValue, value);
    }

    /**
     * Gets the value of the endenergiebedarfKuehlung property.
     * 
     */
    public int getEndenergiebedarfKuehlung() {
	return endenergiebedarfKuehlung;
    }

    /**
     * Sets the value of the endenergiebedarfKuehlung property.
     * 
     */
    public void setEndenergiebedarfKuehlung(int value) {
	Integer oldValue = endenergiebedarfKuehlung;
	this.endenergiebedarfKuehlung = value;
	firePropertyChange("endenergiebedarfKuehlung", oldValue, value);
    }

    /**
     * Gets the value of the endenergiebedarfBefeuchtung property.
     * 
     */
    public int getEndenergiebedarfBefeuchtung() {
	return endenergiebedarfBefeuchtung;
    }

    /**
     * Sets the value of the endenergiebedarfBefeuchtung property.
     * 
     */
    public void setEndenergiebedarfBefeuchtung(int value) {
	Integer oldValue = endenergiebedarfBefeuchtung;
	this.endenergiebedarfBefeuchtung = value;
	firePropertyChange("endenergiebedarfBefeuchtung", oldValue, value);
    }

    /**
     * Gets the value of the endenergiebedarfTrinkwarmwasser property.
     * 
     */
    public int getEndenergiebedarfTrinkwarmwasser() {
	return endenergiebedarfTrinkwarmwasser;
    }

    /**
     * Sets the value of the endenergiebedarfTrinkwarmwasser property.
     * 
     */
    public void setEndenergiebedarfTrinkwarmwasser(int value) {
	Integer oldValue = endenergiebedarfTrinkwarmwasser;
	this.endenergiebedarfTrinkwarmwasser = value;
	firePropertyChange("endenergiebedarfTrinkwarmwasser", oldValue, value);
    }

    /**
     * Gets the value of the endenergiebedarfBeleuchtung property.
     * 
     */
    public int getEndenergiebedarfBeleuchtung() {
	return endenergiebedarfBeleuchtung;
    }

    /**
     * Sets the value of the endenergiebedarfBeleuchtung property.
     * 
     */
    public void setEndenergiebedarfBeleuchtung(int value) {
	Integer oldValue = endenergiebedarfBeleuchtung;
	this.endenergiebedarfBeleuchtung = value;
	firePropertyChange("endenergiebedarfBeleuchtung", oldValue, value);
    }

    /**
     * Gets the value of the endenergiebedarfLufttransport property.
     * 
     */
    public int getEndenergiebedarfLufttransport() {
	return endenergiebedarfLufttransport;
    }

    /**
     * Sets the value of the endenergiebedarfLufttransport property.
     * 
     */
    public void setEndenergiebedarfLufttransport(int value) {
	Integer oldValue = endenergiebedarfLufttransport;
	this.endenergiebedarfLufttransport = value;
	firePropertyChange("endenergiebedarfLufttransport", oldValue, value);
    }

    /**
     * Gets the value of the endenergiebedarfHilfsenergie property.
     * 
     */
    public int getEndenergiebedarfHilfsenergie() {
	return endenergiebedarfHilfsenergie;
    }

    /**
     * Sets the value of the endenergiebedarfHilfsenergie property.
     * 
     */
    public void setEndenergiebedarfHilfsenergie(int value) {
	Integer oldValue = endenergiebedarfHilfsenergie;
	this.endenergiebedarfHilfsenergie = value;
	firePropertyChange("endenergiebedarfHilfsenergie", oldValue, value);
    }

}
