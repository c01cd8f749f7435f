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
 *         &lt;element name="DatenregistraturResult" minOccurs="0">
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
    "datenregistraturResult"
})
@XmlRootElement(name = "DatenregistraturResponse")
public class DatenregistraturResponse {

    // Optional element; the field is null when the response has no DatenregistraturResult.
    @XmlElement(name = "DatenregistraturResult")
    protected DatenregistraturResult datenregistraturResult;

    /**
     * Ruft den Wert der datenregistraturResult-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DatenregistraturResult }
     *     
     */
    public DatenregistraturResult getDatenregistraturResult() {
        // Can return null. Note that the port method datenregistratur returns the inner
        // DatenregistraturResult directly, not this wrapper.
        return datenregistraturResult;
    }

    /**
     * Legt den Wert der datenregistraturResult-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link DatenregistraturResult }
     *     
     */
    public void setDatenregistraturResult(DatenregistraturResult value) {
        this.datenregistraturResult = value;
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
    public static class DatenregistraturResult {

        // XmlMixed together with a lax XmlAnyElement puts text nodes and elements into one list,
        // in document order. Text, including whitespace between elements, appears as String
        // entries. Elements whose name the JAXBContext knows become bound objects, and all other
        // elements arrive as DOM Element nodes. Marshalling writes the entries back in list order,
        // so reordering the list changes the XML.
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
            // Created on first access, so this never returns null. Callers must test each entry's
            // type before casting.
            if (content == null) {
                content = new ArrayList<>();
            }
            return this.content;
        }

    }

}
