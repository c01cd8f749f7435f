/*
 * Client that sends one request to the DIBt SOAP service and turns the raw reply into a
 * WebserviceAntwort. invokeDibtService picks the operation from the runtime type of the request
 * and repeats the call while the proxy returns null. handleDibtWebserviceResult then serialises
 * the first reply node to bytes and re-parses them through NamespaceFilter into JAXB. The two
 * methods share only the injected or default proxy.
 */
package de.brinebex.enev.core.dibt.ws;

import de.brinebex.enev.core.dibt.ws.request.DatenregistraturRequest;
import de.brinebex.enev.core.dibt.ws.request.DibtBaseRequest;
import de.brinebex.enev.core.dibt.ws.request.ZusatzdatenErfassungRequest;
import de.brinebex.enev.core.dibt.ws.response.DibtWsResult;
import de.brinebex.enev.core.dibt.ws.response.NamespaceFilter;
import de.brinebex.enev.core.dibt.ws.response.WebserviceAntwort;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ConnectException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.UnmarshallerHandler;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLFilter;

public class DibtWsClient {

    Logger log = Logger.getLogger(this.getClass());
    /**
     * Total number of attempts, including the first one, not extra retries.
     */
    private static final int DEFAULT_RETRIES = 3;

    private final DibtEnergieAusweisServiceSoap soapService;

    /**
     * Builds the proxy at once, so a malformed configured WSDL address surfaces here as a
     * WebServiceException.
     */
    public DibtWsClient() {
        soapService = new DibtEnergieAusweisService().getDibtEnergieAusweisServiceSoap();
    }

    /**
     * Lets tests or callers supply any proxy implementation, such as a stub.
     */
    public DibtWsClient(DibtEnergieAusweisServiceSoap soapService) {
        this.soapService = soapService;
    }

    /**
     * Only a null return leads to another attempt; an exception from the proxy leaves the method
     * at once. A request of any other DibtBaseRequest subtype also leaves result null. Worst case:
     * three calls and three 5 s pauses, because the pause also runs after the last attempt, so
     * about 15 s pass before the ConnectException.
     */
    public DibtWsResult invokeDibtService(DibtBaseRequest request) throws DOMException, ParserConfigurationException, InterruptedException, ConnectException {
        DibtWsResult result = null;
        int retryCount;
        for (retryCount = 1; retryCount <= DEFAULT_RETRIES; retryCount++) {
            if (request instanceof DatenregistraturRequest) {
                log.debug("Invoking Webservice-Method 'datenregistratur()' - call#: " + retryCount);
                result = soapService.datenregistratur(((DatenregistraturRequest) request).getFinalizedDoc());
            } else if (request instanceof ZusatzdatenErfassungRequest) {
                log.debug("Invoking Webservice-Method 'zusatzdatenErfassung()' - call#: " + retryCount);
                ZusatzdatenErfassungRequest r = (ZusatzdatenErfassungRequest) request;
                result = soapService.zusatzdatenErfassung(r.getFinalizedDoc(), r.getAusweisnummer(), r.getUsername(), r.getPasswort());
            }

            // The first non-null result ends the loop without a pause.
            if (result != null) {
                break;
            }
            //did not get a response, must wait and try again ...
            Thread.sleep(5000);
        }
        if (result == null) {
            log.error("Could not connect to DIBt-Webservice!! Number of retries: " + DEFAULT_RETRIES);
            throw new ConnectException("Could not connect to DIBt-Webservice!!");
        }
        return result;
    }

    /**
     * Expects the first content item of the result to be a DOM Element. An empty list makes the
     * get fail, and a leading text node makes the cast fail.
     */
    public WebserviceAntwort handleDibtWebserviceResult(DibtWsResult result) throws JAXBException, SAXException, ParserConfigurationException, TransformerConfigurationException,
            TransformerException, TransformerFactoryConfigurationError, IOException {
        // serialize the response element so it can be re-parsed through the namespace filter
        Element wsRespRoot = (Element) result.getContent().get(0);
        DOMSource source = new DOMSource(wsRespRoot);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        StreamResult streamRes = new StreamResult(outStream);
        // An identity transform writes the element subtree as XML bytes so it can be parsed again
        // as a SAX stream.
        TransformerFactory.newInstance().newTransformer().transform(source, streamRes);

        InputSource inputSrc = new InputSource(new ByteArrayInputStream(outStream.toByteArray()));

        // SAX events pass through NamespaceFilter before they reach the JAXB handler, so
        // WebserviceAntwort is bound from the filtered stream and not from the raw DOM.
        XMLFilter filter = new NamespaceFilter(SAXParserFactory.newInstance().newSAXParser().getXMLReader());
        Unmarshaller unmarshaller = JAXBContext.newInstance(WebserviceAntwort.class).createUnmarshaller();
        UnmarshallerHandler unmarshallerHandler = unmarshaller.getUnmarshallerHandler();
        filter.setContentHandler(unmarshallerHandler);
        // Parsing drives the unmarshaller handler, and getResult is only meaningful after this
        // call has completed.
        filter.parse(inputSrc);
        return (WebserviceAntwort) unmarshallerHandler.getResult();
    }

}
