/*
 * Provides the JAX-WS entry point for the remote SOAP service. A static block parses the fixed
 * WSDL address once and stores either the URL or a WebServiceException. The constructors without a
 * URL argument get that address through __getWsdlLocation. The two port methods then ask the
 * Service base class for a proxy implementing DibtEnergieAusweisServiceSoap.
 */
package de.brinebex.enev.core.dibt.client;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "DibtEnergieAusweisService", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", wsdlLocation = "https://energieausweis.dibt.de/published/WebServiceEnergieausweis/DibtEnergieAusweisService.asmx?wsdl")
public class DibtEnergieAusweisService
    extends Service
{

    private final static URL DIBTENERGIEAUSWEISSERVICE_WSDL_LOCATION;
    /**
     * Keeps a parse failure instead of throwing it from the static block, so loading the class
     * cannot fail; the error appears only when a constructor without a URL runs.
     */
    private final static WebServiceException DIBTENERGIEAUSWEISSERVICE_EXCEPTION;
    private final static QName DIBTENERGIEAUSWEISSERVICE_QNAME = new QName("http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", "DibtEnergieAusweisService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // The annotation's wsdlLocation is only metadata; this parsed copy of the same address
            // is what the default constructors actually use.
            url = new URL("https://energieausweis.dibt.de/published/WebServiceEnergieausweis/DibtEnergieAusweisService.asmx?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        DIBTENERGIEAUSWEISSERVICE_WSDL_LOCATION = url;
        DIBTENERGIEAUSWEISSERVICE_EXCEPTION = e;
    }

    /**
     * Throws the stored exception if the fixed address was malformed; otherwise the Service base
     * class reads the WSDL from that remote address.
     */
    public DibtEnergieAusweisService() {
        super(__getWsdlLocation(), DIBTENERGIEAUSWEISSERVICE_QNAME);
    }

    public DibtEnergieAusweisService(WebServiceFeature... features) {
        super(__getWsdlLocation(), DIBTENERGIEAUSWEISSERVICE_QNAME, features);
    }

    /**
     * Constructors taking a URL accept a local or other WSDL copy and never consult the stored
     * exception.
     */
    public DibtEnergieAusweisService(URL wsdlLocation) {
        super(wsdlLocation, DIBTENERGIEAUSWEISSERVICE_QNAME);
    }

    public DibtEnergieAusweisService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, DIBTENERGIEAUSWEISSERVICE_QNAME, features);
    }

    public DibtEnergieAusweisService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DibtEnergieAusweisService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns DibtEnergieAusweisServiceSoap
     */
    @WebEndpoint(name = "DibtEnergieAusweisServiceSoap")
    public DibtEnergieAusweisServiceSoap getDibtEnergieAusweisServiceSoap() {
        // The port QName must name a port in the loaded WSDL; otherwise getPort cannot bind the
        // proxy.
        return super.getPort(new QName("http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", "DibtEnergieAusweisServiceSoap"), DibtEnergieAusweisServiceSoap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DibtEnergieAusweisServiceSoap
     */
    @WebEndpoint(name = "DibtEnergieAusweisServiceSoap")
    public DibtEnergieAusweisServiceSoap getDibtEnergieAusweisServiceSoap(WebServiceFeature... features) {
        return super.getPort(new QName("http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", "DibtEnergieAusweisServiceSoap"), DibtEnergieAusweisServiceSoap.class, features);
    }

    /**
     * Exactly one of the two static fields is non-null, because url is assigned only when parsing
     * succeeds. So a non-throwing return is never null.
     */
    private static URL __getWsdlLocation() {
        if (DIBTENERGIEAUSWEISSERVICE_EXCEPTION!= null) {
            throw DIBTENERGIEAUSWEISSERVICE_EXCEPTION;
        }
        return DIBTENERGIEAUSWEISSERVICE_WSDL_LOCATION;
    }

}
