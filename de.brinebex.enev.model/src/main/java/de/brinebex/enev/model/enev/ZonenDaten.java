package de.brinebex.enev.model.enev;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.model.enev.enums.BeleuchtungsartEnum;
import de.brinebex.enev.model.enev.enums.LampenartEnum;
import de.brinebex.enev.model.enev.enums.SonnenschutzEnum;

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
 * FIELD access makes JAXB read and write the fields directly, so unmarshalling bypasses the
 * setters and fires no property change events. propOrder fixes the element order in the XML and
 * must name every bound field exactly. Renaming a field without updating propOrder makes creating
 * the JAXB context fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zonen-Daten", propOrder = {"zonenbezeichnung", "nutzung", "zonenbesonderheiten", "nettogrundflaecheZone", "mittlereLichteRaumhoehe", "sonnenschutzSystem", "beleuchtungsSystem", "beleuchtungsVerteilung", "praesenzkontrolleKunstlicht", "tageslichtabhaengigeKontrollsysteme", "endenergiebedarfHeizung", "endenergiebedarfKuehlung", "endenergiebedarfBefeuchtung", "endenergiebedarfTrinkwarmwasser", "endenergiebedarfBeleuchtung", "endenergiebedarfLufttransport", "endenergiebedarfHilfsenergie"})
public class ZonenDaten extends PropertyChangeModelObject{

    // Allows 0 to 40 characters. "." does not match line terminators, so a value containing a line
    // break fails validation.
    @XmlElement(name = "Zonenbezeichnung", required = true)
    @NotNull
    @Pattern(regexp = ".{0,40}")
    protected String zonenbezeichnung;
    // Ranges from 0 inclusive to 100 exclusive, with at most two decimal places. For example,
    // 99.99 passes, 100 fails on the maximum, and 12.345 fails on the fraction digits. The maximum
    // is tighter than the four integer digits allow.
    @XmlElement(name = "Nutzung", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax(value = "100", inclusive = false)
    @Digits(integer = 4, fraction = 2)
    protected BigDecimal nutzung;
    // Optional and may be null. When set, it holds at most 500 characters without line breaks.
    @XmlElement(name = "Zonenbesonderheiten")
    @Pattern(regexp = ".{0,500}")
    protected String zonenbesonderheiten;
    // The XML element is optional, but bean validation still rejects null. Accepted values run
    // from 0 to 10,000,000 inclusive.
    @XmlElement(name = "Nettogrundflaeche-Zone")
    @NotNull
    @DecimalMax("10000000")
    @DecimalMin("0")
    protected Integer nettogrundflaecheZone;
    // Uses the same bounds as nutzung: 0 inclusive to below 100, with two decimal places at most.
    @XmlElement(name = "mittlere-lichte-Raumhoehe", required = true)
    @NotNull
    @DecimalMin("0")
    @DecimalMax(value = "100", inclusive = false)
    @Digits(integer = 4, fraction = 2)
    protected BigDecimal mittlereLichteRaumhoehe;
    // Each entry is written as plain string text. Validation reads the field, not the getter, so a
    // list never touched stays null and fails @NotNull. An empty list fails @Size, which requires
    // 1 to 50 entries.
    @XmlElement(name = "Sonnenschutz-System", required = true)
    @XmlSchemaType(name = "string")
    @NotNull
    @Size(min = 1, max = 50)
    protected List<SonnenschutzEnum> sonnenschutzSystem;
    // Follows the same rules as sonnenschutzSystem: the field must be non-null and hold 1 to 50
    // entries.
    @XmlElement(name = "Beleuchtungs-System", required = true)
    @XmlSchemaType(name = "string")
    @NotNull
    @Size(min = 1, max = 50)
    protected List<LampenartEnum> beleuchtungsSystem;
    @XmlElement(name = "Beleuchtungs-Verteilung", required = true)
    @XmlSchemaType(name = "string")
    @NotNull
    protected BeleuchtungsartEnum beleuchtungsVerteilung;
    // The element may be missing from the XML, but validation requires the field to be set.
    // Absence is not read as false.
    @XmlElement(name = "Praesenzkontrolle-Kunstlicht")
    @NotNull
    protected Boolean praesenzkontrolleKunstlicht;
    @XmlElement(name = "Tageslichtabhaengige-Kontrollsysteme")
    @NotNull
    protected Boolean tageslichtabhaengigeKontrollsysteme;
    // All seven Endenergiebedarf fields accept 0 to 100,000,000 inclusive, which stays well inside
    // the Integer range.
    @XmlElement(name = "Endenergiebedarf-Heizung")
    @NotNull
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected Integer endenergiebedarfHeizung;
    @XmlElement(name = "Endenergiebedarf-Kuehlung")
    @NotNull
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected Integer endenergiebedarfKuehlung;
    @XmlElement(name = "Endenergiebedarf-Befeuchtung")
    @NotNull
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected Integer endenergiebedarfBefeuchtung;
    @XmlElement(name = "Endenergiebedarf-Trinkwarmwasser")
    @NotNull
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected Integer endenergiebedarfTrinkwarmwasser;
    @XmlElement(name = "Endenergiebedarf-Beleuchtung")
    @NotNull
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected Integer endenergiebedarfBeleuchtung;
    @XmlElement(name = "Endenergiebedarf-Lufttransport")
    @NotNull
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected Integer endenergiebedarfLufttransport;
    @XmlElement(name = "Endenergiebedarf-Hilfsenergie")
    @NotNull
    @DecimalMax("100000000")
    @DecimalMin("0")
    protected Integer endenergiebedarfHilfsenergie;

    /**
     * Gets the value of the zonenbezeichnung property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getZonenbezeichnung() {
        return zonenbezeichnung;
    }

    /**
     * Sets the value of the zonenbezeichnung property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setZonenbezeichnung(String value) {
		// The old value must be captured before the assignment. Otherwise the event would carry
		// the new value as both old and new.
		String oldValue = zonenbezeichnung;
        this.zonenbezeichnung = value;
        // The property name passed here is the field name. Listeners registered for a name must
        // use exactly this spelling.
        firePropertyChange("zonenbezeichnung", oldValue, zonenbezeichnung);
    }

    /**
     * Gets the value of the nutzung property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getNutzung() {
        return nutzung;
    }

    /**
     * Sets the value of the nutzung property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setNutzung(BigDecimal value) {
		// Same order as the other setters: read the old value first, then assign, then fire the
		// event.
		BigDecimal oldValue = nutzung;
        this.nutzung = value;
        firePropertyChange("nutzung", oldValue, nutzung);
    }

    /**
     * Gets the value of the zonenbesonderheiten property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getZonenbesonderheiten() {
        return zonenbesonderheiten;
    }

    /**
     * Sets the value of the zonenbesonderheiten property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setZonenbesonderheiten(String value) {
		String oldValue = zonenbesonderheiten;
        this.zonenbesonderheiten = value;
        firePropertyChange("zonenbesonderheiten", oldValue, zonenbesonderheiten);
    }

    /**
     * Gets the value of the nettogrundflaecheZone property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getNettogrundflaecheZone() {
        return nettogrundflaecheZone;
    }

    /**
     * Sets the value of the nettogrundflaecheZone property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setNettogrundflaecheZone(Integer value) {
		Integer oldValue = nettogrundflaecheZone;
        this.nettogrundflaecheZone = value;
        firePropertyChange("nettogrundflaecheZone", oldValue, nettogrundflaecheZone);
    }

    /**
     * Gets the value of the mittlereLichteRaumhoehe property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMittlereLichteRaumhoehe() {
        return mittlereLichteRaumhoehe;
    }

    /**
     * Sets the value of the mittlereLichteRaumhoehe property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMittlereLichteRaumhoehe(BigDecimal value) {
		BigDecimal oldValue = mittlereLichteRaumhoehe;
        this.mittlereLichteRaumhoehe = value;
        firePropertyChange("mittlereLichteRaumhoehe", oldValue, mittlereLichteRaumhoehe);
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
     * <pre>
     *    getSonnenschutzSystem().add(newItem);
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
        // Created lazily because there is no setter. Callers fill the returned live list directly.
        // Adding to or removing from it fires no property change event.
        if (sonnenschutzSystem == null) {
            sonnenschutzSystem = new ArrayList<>();
        }
        return this.sonnenschutzSystem;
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
     * <pre>
     *    getBeleuchtungsSystem().add(newItem);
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
        // Created lazily like sonnenschutzSystem. Changes made to the returned list bypass
        // firePropertyChange.
        if (beleuchtungsSystem == null) {
            beleuchtungsSystem = new ArrayList<>();
        }
        return this.beleuchtungsSystem;
    }

    /**
     * Gets the value of the beleuchtungsVerteilung property.
     * 
     * @return
     *     possible object is
     *     {@link BeleuchtungsartEnum }
     *     
     */
    public BeleuchtungsartEnum getBeleuchtungsVerteilung() {
        return beleuchtungsVerteilung;
    }

    /**
     * Sets the value of the beleuchtungsVerteilung property.
     * 
     * @param value
     *     allowed object is
     *     {@link BeleuchtungsartEnum }
     *     
     */
    public void setBeleuchtungsVerteilung(BeleuchtungsartEnum value) {
		BeleuchtungsartEnum oldValue = beleuchtungsVerteilung;
        this.beleuchtungsVerteilung = value;
        firePropertyChange("beleuchtungsVerteilung", oldValue, beleuchtungsVerteilung);
    }

    /**
     * Gets the value of the praesenzkontrolleKunstlicht property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getPraesenzkontrolleKunstlicht() {
        return praesenzkontrolleKunstlicht;
    }

    /**
     * Sets the value of the praesenzkontrolleKunstlicht property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPraesenzkontrolleKunstlicht(Boolean value) {
		Boolean oldValue = praesenzkontrolleKunstlicht;
        this.praesenzkontrolleKunstlicht = value;
        firePropertyChange("praesenzkontrolleKunstlicht", oldValue, praesenzkontrolleKunstlicht);
    }

    /**
     * Gets the value of the tageslichtabhaengigeKontrollsysteme property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getTageslichtabhaengigeKontrollsysteme() {
        return tageslichtabhaengigeKontrollsysteme;
    }

    /**
     * Sets the value of the tageslichtabhaengigeKontrollsysteme property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTageslichtabhaengigeKontrollsysteme(Boolean value) {
		Boolean oldValue = tageslichtabhaengigeKontrollsysteme;
        this.tageslichtabhaengigeKontrollsysteme = value;
        firePropertyChange("tageslichtabhaengigeKontrollsysteme", oldValue, tageslichtabhaengigeKontrollsysteme);
    }

    /**
     * Gets the value of the endenergiebedarfHeizung property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEndenergiebedarfHeizung() {
        return endenergiebedarfHeizung;
    }

    /**
     * Sets the value of the endenergiebedarfHeizung property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEndenergiebedarfHeizung(Integer value) {
		Integer oldValue = endenergiebedarfHeizung;
        this.endenergiebedarfHeizung = value;
        firePropertyChange("endenergiebedarfHeizung", oldValue, endenergiebedarfHeizung);
    }

    /**
     * Gets the value of the endenergiebedarfKuehlung property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEndenergiebedarfKuehlung() {
        return endenergiebedarfKuehlung;
    }

    /**
     * Sets the value of the endenergiebedarfKuehlung property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEndenergiebedarfKuehlung(Integer value) {
		Integer oldValue = endenergiebedarfKuehlung;
        this.endenergiebedarfKuehlung = value;
        firePropertyChange("endenergiebedarfKuehlung", oldValue, endenergiebedarfKuehlung);
    }

    /**
     * Gets the value of the endenergiebedarfBefeuchtung property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEndenergiebedarfBefeuchtung() {
        return endenergiebedarfBefeuchtung;
    }

    /**
     * Sets the value of the endenergiebedarfBefeuchtung property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEndenergiebedarfBefeuchtung(Integer value) {
		Integer oldValue = endenergiebedarfBefeuchtung;
        this.endenergiebedarfBefeuchtung = value;
        firePropertyChange("endenergiebedarfBefeuchtung", oldValue, endenergiebedarfBefeuchtung);
    }

    /**
     * Gets the value of the endenergiebedarfTrinkwarmwasser property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEndenergiebedarfTrinkwarmwasser() {
        return endenergiebedarfTrinkwarmwasser;
    }

    /**
     * Sets the value of the endenergiebedarfTrinkwarmwasser property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEndenergiebedarfTrinkwarmwasser(Integer value) {
		Integer oldValue = endenergiebedarfTrinkwarmwasser;
        this.endenergiebedarfTrinkwarmwasser = value;
        firePropertyChange("endenergiebedarfTrinkwarmwasser", oldValue, endenergiebedarfTrinkwarmwasser);
    }

    /**
     * Gets the value of the endenergiebedarfBeleuchtung property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEndenergiebedarfBeleuchtung() {
        return endenergiebedarfBeleuchtung;
    }

    /**
     * Sets the value of the endenergiebedarfBeleuchtung property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEndenergiebedarfBeleuchtung(Integer value) {
		Integer oldValue = endenergiebedarfBeleuchtung;
        this.endenergiebedarfBeleuchtung = value;
        firePropertyChange("endenergiebedarfBeleuchtung", oldValue, endenergiebedarfBeleuchtung);
    }

    /**
     * Gets the value of the endenergiebedarfLufttransport property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEndenergiebedarfLufttransport() {
        return endenergiebedarfLufttransport;
    }

    /**
     * Sets the value of the endenergiebedarfLufttransport property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEndenergiebedarfLufttransport(Integer value) {
		Integer oldValue = endenergiebedarfLufttransport;
        this.endenergiebedarfLufttransport = value;
        firePropertyChange("endenergiebedarfLufttransport", oldValue, endenergiebedarfLufttransport);
    }

    /**
     * Gets the value of the endenergiebedarfHilfsenergie property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEndenergiebedarfHilfsenergie() {
        return endenergiebedarfHilfsenergie;
    }

    /**
     * Sets the value of the endenergiebedarfHilfsenergie property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEndenergiebedarfHilfsenergie(Integer value) {
		Integer oldValue = endenergiebedarfHilfsenergie;
        this.endenergiebedarfHilfsenergie = value;
        firePropertyChange("endenergiebedarfHilfsenergie", oldValue, endenergiebedarfHilfsenergie);
    }

}
