package de.brinebex.enev.core.dibt.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für anonymous complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Passwort" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Ausweisnummer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Kontrolldatei" minOccurs="0">
 *           &lt;complexType mixed="true">
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;any processContents='lax'/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="Schemapruefung" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="Inhaltpruefung" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "username",
    "passwort",
    "ausweisnummer",
    "kontrolldatei",
    "schemapruefung",
    "inhaltpruefung"
})
@XmlRootElement(name = "KontrolldateiPruefen")
public class KontrolldateiPruefen {

    // This is the root request element that KontrolldateiPruefen sends. The name attributes, not
    // the field names, must match the WebParam names on the port interface. The order in which
    // elements are written comes from propOrder.
    @XmlElement(name = "Username")
    protected String username;
    @XmlElement(name = "Passwort")
    protected String passwort;
    // Optional string; when it is null the element is left out of the request.
    @XmlElement(name = "Ausweisnummer")
    protected String ausweisnummer;
    // Holds the file content as mixed text and elements. When it is null, no Kontrolldatei element
    // is written.
    @XmlElement(name = "Kontrolldatei")
    protected Kontrolldatei kontrolldatei;
    // Primitive boolean, so the element is always written. Leaving it unset sends false.
    @XmlElement(name = "Schemapruefung")
    protected boolean schemapruefung;
    // Primitive boolean like Schemapruefung; when unset, false is sent explicitly.
    @XmlElement(name = "Inhaltpruefung")
    protected boolean inhaltpruefung;

    /**
     * Ruft den Wert der username-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return username;
    }

    /**
     * Legt den Wert der username-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Ruft den Wert der passwort-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPasswort() {
        return passwort;
    }

    /**
     * Legt den Wert der passwort-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPasswort(String value) {
        this.passwort = value;
    }

    /**
     * Ruft den Wert der ausweisnummer-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAusweisnummer() {
        return ausweisnummer;
    }

    /**
     * Legt den Wert der ausweisnummer-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAusweisnummer(String value) {
        this.ausweisnummer = value;
    }

    /**
     * Ruft den Wert der kontrolldatei-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Kontrolldatei }
     *     
     */
    public Kontrolldatei getKontrolldatei() {
        // Returns null until setKontrolldatei is called with a value.
        return kontrolldatei;
    }

    /**
     * Legt den Wert der kontrolldatei-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Kontrolldatei }
     *     
     */
    public void setKontrolldatei(Kontrolldatei value) {
        this.kontrolldatei = value;
    }

    /**
     * Ruft den Wert der schemapruefung-Eigenschaft ab.
     * 
     */
    public boolean isSchemapruefung() {
        return schemapruefung;
    }

    /**
     * Legt den Wert der schemapruefung-Eigenschaft fest.
     * 
     */
    public void setSchemapruefung(boolean value) {
        this.schemapruefung = value;
    }

    /**
     * Ruft den Wert der inhaltpruefung-Eigenschaft ab.
     * 
     */
    public boolean isInhaltpruefung() {
        return inhaltpruefung;
    }

    /**
     * Legt den Wert der inhaltpruefung-Eigenschaft fest.
     * 
     */
    public void setInhaltpruefung(boolean value) {
        this.inhaltpruefung = value;
    }


    /**
     * <p>Java-Klasse für anonymous complex type.
     * 
     * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
     * 
     * <pre>
     * &lt;complexType mixed="true">
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;any processContents='lax'/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "content"
    })
    public static class Kontrolldatei {

        // Text and elements share one list in document order. Strings become text nodes, and DOM
        // Elements or bound objects become child elements. Marshalling writes the entries in list
        // order, so the sequence of adds decides the XML sent.
        @XmlMixed
        @XmlAnyElement(lax = true)
        protected List<Object> content;

        /**
         * Gets the value of the content property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the content property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getContent().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Object }
         * {@link String }
         * {@link Element }
         * 
         * 
         */
        public List<Object> getContent() {
            // Created on first access, so this never returns null. Adding to the returned list
            // changes what is sent, because it is the live field.
            if (content == null) {
                content = new ArrayList<>();
            }
            return this.content;
        }

    }

}
