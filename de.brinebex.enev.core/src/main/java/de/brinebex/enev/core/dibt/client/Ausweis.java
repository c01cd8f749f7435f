package de.brinebex.enev.core.dibt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java-Klasse für Ausweis complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="Ausweis">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registriernummer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Aussteller" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NummerErzeugtAm" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ausweis", propOrder = {
    "registriernummer",
    "aussteller",
    "nummerErzeugtAm"
})
public class Ausweis {

    // Both string elements are optional and stay null when the server leaves them out.
    @XmlElement(name = "Registriernummer")
    protected String registriernummer;
    @XmlElement(name = "Aussteller")
    protected String aussteller;
    // The schema marks NummerErzeugtAm as required. Unmarshalling does not validate against the
    // schema by default, so the field can still be null on a malformed response. dateTime maps to
    // XMLGregorianCalendar, which keeps the lexical timezone as sent, or none if none was sent.
    @XmlElement(name = "NummerErzeugtAm", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar nummerErzeugtAm;

    /**
     * Ruft den Wert der registriernummer-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegistriernummer() {
        return registriernummer;
    }

    /**
     * Legt den Wert der registriernummer-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegistriernummer(String value) {
        this.registriernummer = value;
    }

    /**
     * Ruft den Wert der aussteller-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAussteller() {
        return aussteller;
    }

    /**
     * Legt den Wert der aussteller-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAussteller(String value) {
        this.aussteller = value;
    }

    /**
     * Ruft den Wert der nummerErzeugtAm-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getNummerErzeugtAm() {
        // Returns the stored XMLGregorianCalendar itself. It is a mutable object, so setting its
        // fields also changes this Ausweis.
        return nummerErzeugtAm;
    }

    /**
     * Legt den Wert der nummerErzeugtAm-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setNummerErzeugtAm(XMLGregorianCalendar value) {
        this.nummerErzeugtAm = value;
    }

}
