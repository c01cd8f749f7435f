package de.brinebex.enev.core.dibt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for the KontrolldateiPruefen call. With field access, JAXB binds the field
 * directly, so the getter and setter are not called during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "kontrolldateiPruefenResult" })
@XmlRootElement(name = "KontrolldateiPruefenResponse")
public class KontrolldateiPruefenResponse {

    // Stays null when the reply has no KontrolldateiPruefenResult element, so callers must check
    // before reading it.
    @XmlElement(name = "KontrolldateiPruefenResult")
    protected EvaluationResultList kontrolldateiPruefenResult;

    /**
     * Gets the value of the kontrolldateiPruefenResult property.
     * 
     * @return possible object is {@link EvaluationResultList }
     * 
     */
    public EvaluationResultList getKontrolldateiPruefenResult() {
        return kontrolldateiPruefenResult;
    }

    /**
     * Sets the value of the kontrolldateiPruefenResult property.
     * 
     * @param value
     *            allowed object is {@link EvaluationResultList }
     * 
     */
    public void setKontrolldateiPruefenResult(EvaluationResultList value) {
        this.kontrolldateiPruefenResult = value;
    }

}
