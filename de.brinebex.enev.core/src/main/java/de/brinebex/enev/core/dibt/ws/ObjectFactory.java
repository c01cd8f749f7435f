package de.brinebex.enev.core.dibt.ws;

import de.brinebex.enev.core.dibt.ws.response.DatenregistraturResponse;
import de.brinebex.enev.core.dibt.ws.response.ZusatzdatenErfassungResponse;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for the Java content classes of the DIBt web service.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes of this package
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DatenregistraturResponse}
     * 
     */
    public DatenregistraturResponse createDatenregistraturResponse() {
        // JAXB finds this registry through @XmlSeeAlso on the port interface. Every wrapper and
        // nested class that the service binds gets a no-argument factory method here.
        return new DatenregistraturResponse();
    }

    /**
     * Create an instance of {@link ZusatzdatenErfassung }
     * 
     */
    public ZusatzdatenErfassung createZusatzdatenErfassung() {
        return new ZusatzdatenErfassung();
    }

    /**
     * Create an instance of {@link ZusatzdatenErfassungResponse }
     * 
     */
    public ZusatzdatenErfassungResponse createZusatzdatenErfassungResponse() {
        return new ZusatzdatenErfassungResponse();
    }

    /**
     * Create an instance of {@link Datenregistratur }
     * 
     */
    public Datenregistratur createDatenregistratur() {
        return new Datenregistratur();
    }

    /**
     * Create an instance of {@link DatenregistraturResponse.DatenregistraturResult }
     * 
     */
    public DatenregistraturResponse.DatenregistraturResult createDatenregistraturResponseDatenregistraturResult() {
        // The nested result classes hold the operation results that the port methods return
        // directly.
        return new DatenregistraturResponse.DatenregistraturResult();
    }

    /**
     * Create an instance of {@link ZusatzdatenErfassung.Doc }
     * 
     */
    public ZusatzdatenErfassung.Doc createZusatzdatenErfassungDoc() {
        // Returns an empty Doc; its content list is created on first access.
        return new ZusatzdatenErfassung.Doc();
    }

    /**
     * Create an instance of {@link ZusatzdatenErfassungResponse.ZusatzdatenErfassungResult }
     * 
     */
    public ZusatzdatenErfassungResponse.ZusatzdatenErfassungResult createZusatzdatenErfassungResponseZusatzdatenErfassungResult() {
        return new ZusatzdatenErfassungResponse.ZusatzdatenErfassungResult();
    }

    /**
     * Create an instance of {@link Datenregistratur.Doc }
     * 
     */
    public Datenregistratur.Doc createDatenregistraturDoc() {
        return new Datenregistratur.Doc();
    }

}
