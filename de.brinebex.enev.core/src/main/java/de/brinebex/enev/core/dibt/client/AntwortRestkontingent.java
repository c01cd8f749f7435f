package de.brinebex.enev.core.dibt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für AntwortRestkontingent complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="AntwortRestkontingent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Kontingent" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Fehler" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AntwortRestkontingent", propOrder = {
    "kontingent",
    "fehler"
})
public class AntwortRestkontingent {

    // Kontingent is a required xs:int and so maps to a primitive. If the element is missing, the
    // field keeps its default of 0, which reads the same as a real quota of zero.
    @XmlElement(name = "Kontingent")
    protected int kontingent;
    // Optional element; stays null when it is missing.
    @XmlElement(name = "Fehler")
    protected String fehler;

    /**
     * Ruft den Wert der kontingent-Eigenschaft ab.
     * 
     */
    public int getKontingent() {
        // A result of 0 can mean an empty quota or a missing element, so read getFehler() as well
        // before acting on it.
        return kontingent;
    }

    /**
     * Legt den Wert der kontingent-Eigenschaft fest.
     * 
     */
    public void setKontingent(int value) {
        this.kontingent = value;
    }

    /**
     * Ruft den Wert der fehler-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFehler() {
        return fehler;
    }

    /**
     * Legt den Wert der fehler-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFehler(String value) {
        this.fehler = value;
    }

}
