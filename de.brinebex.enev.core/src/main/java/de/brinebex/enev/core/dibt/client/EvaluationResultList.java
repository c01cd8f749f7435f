package de.brinebex.enev.core.dibt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für Evaluation_Result_List complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="Evaluation_Result_List">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Evaluation_List" type="{http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService}ArrayOfEvaluation_Result" minOccurs="0"/>
 *         &lt;element name="Errors_detected" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Evaluation_Result_List", propOrder = {
    "evaluationList",
    "errorsDetected"
})
public class EvaluationResultList {

    // Optional. When the element is missing, the field is null rather than an empty
    // ArrayOfEvaluationResult.
    @XmlElement(name = "Evaluation_List")
    protected ArrayOfEvaluationResult evaluationList;
    // Errors_detected is a required boolean and maps to a primitive, so a missing element reads as
    // false.
    @XmlElement(name = "Errors_detected")
    protected boolean errorsDetected;

    /**
     * Ruft den Wert der evaluationList-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfEvaluationResult }
     *     
     */
    public ArrayOfEvaluationResult getEvaluationList() {
        // Returns null when the list element is missing, so check it before calling
        // getEvaluationResult().
        return evaluationList;
    }

    /**
     * Legt den Wert der evaluationList-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfEvaluationResult }
     *     
     */
    public void setEvaluationList(ArrayOfEvaluationResult value) {
        this.evaluationList = value;
    }

    /**
     * Ruft den Wert der errorsDetected-Eigenschaft ab.
     * 
     */
    public boolean isErrorsDetected() {
        // Reports false both when the server said false and when the element was absent.
        return errorsDetected;
    }

    /**
     * Legt den Wert der errorsDetected-Eigenschaft fest.
     * 
     */
    public void setErrorsDetected(boolean value) {
        this.errorsDetected = value;
    }

}
