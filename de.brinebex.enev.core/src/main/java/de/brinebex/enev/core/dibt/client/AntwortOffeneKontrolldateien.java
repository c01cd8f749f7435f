package de.brinebex.enev.core.dibt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für AntwortOffeneKontrolldateien complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="AntwortOffeneKontrolldateien">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Ausweise" type="{http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService}ArrayOfAusweis" minOccurs="0"/>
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
@XmlType(name = "AntwortOffeneKontrolldateien", propOrder = {
    "ausweise",
    "fehler"
})
public class AntwortOffeneKontrolldateien {

    // The name attributes here, not the Java field names, decide which response elements are
    // matched, and XML names are case-sensitive. The propOrder list above refers to the Java field
    // names, so renaming a field means editing propOrder in the same change. Both elements may be
    // missing, so either field can be null after unmarshalling.
    @XmlElement(name = "Ausweise")
    protected ArrayOfAusweis ausweise;
    // Stays null when the response carries no Fehler element.
    @XmlElement(name = "Fehler")
    protected String fehler;

    /**
     * Ruft den Wert der ausweise-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfAusweis }
     *     
     */
    public ArrayOfAusweis getAusweise() {
        // Returns null when the response had no Ausweise element, so check for null before calling
        // getAusweis() on the result.
        return ausweise;
    }

    /**
     * Legt den Wert der ausweise-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfAusweis }
     *     
     */
    public void setAusweise(ArrayOfAusweis value) {
        this.ausweise = value;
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
