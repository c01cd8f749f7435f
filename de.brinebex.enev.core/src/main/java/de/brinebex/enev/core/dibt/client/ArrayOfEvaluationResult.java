package de.brinebex.enev.core.dibt.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für ArrayOfEvaluation_Result complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfEvaluation_Result">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence maxOccurs="unbounded" minOccurs="0">
 *         &lt;element name="Evaluation_Result" type="{http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService}Evaluation_Result" nillable="true" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEvaluation_Result", propOrder = {
    "evaluationResult"
})
public class ArrayOfEvaluationResult {

    // The element name keeps the underscore from the schema. Entries can be null where the server
    // sent xsi:nil, since the element is nillable.
    @XmlElement(name = "Evaluation_Result", nillable = true)
    protected List<EvaluationResult> evaluationResult;

    /**
     * Gets the value of the evaluationResult property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the evaluationResult property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEvaluationResult().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EvaluationResult }
     * 
     * 
     */
    public List<EvaluationResult> getEvaluationResult() {
        // Because the list is created on first access, this method never returns null. No results
        // and a missing list both give an empty list. The returned list is the live field, not a
        // copy.
        if (evaluationResult == null) {
            evaluationResult = new ArrayList<>();
        }
        return this.evaluationResult;
    }

}
