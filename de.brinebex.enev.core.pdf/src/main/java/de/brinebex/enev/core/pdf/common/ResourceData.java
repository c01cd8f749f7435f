/*
 * JAXB-bound holder of the PDF generator's text map, using field access and the root element
 * PDFResourceData.
 */
package de.brinebex.enev.core.pdf.common;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This class contains the texts used by the pdf generator
 * 
 */
@XmlRootElement(name = "PDFResourceData")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PDFResourceData", propOrder = {})
public class ResourceData
{
    @XmlElementWrapper(name = "texts")
    private Map<String, String> texts;

    public ResourceData()
    {
        super();
        // Starts with an empty map, so the field is non-null before any unmarshalling fills it.
        texts = new HashMap<String, String>();
    }
}
