/*
 * JAX-WS service endpoint interface for the two wrapper-style SOAP operations of the DIBt service.
 * The runtime builds a proxy from it, and
 * DibtEnergieAusweisService.getDibtEnergieAusweisServiceSoap returns that proxy. Each call sends a
 * Doc of free-form XML and returns a result object holding the raw response content, which
 * DibtWsClient.handleDibtWebserviceResult later unmarshals. The annotations fix the element names,
 * namespace and SOAPAction strings on the wire, so they must match the service description
 * exactly.
 */
package de.brinebex.enev.core.dibt.ws;

import de.brinebex.enev.core.dibt.ws.response.DatenregistraturResponse;
import de.brinebex.enev.core.dibt.ws.response.ZusatzdatenErfassungResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * XmlSeeAlso adds ObjectFactory to the JAXB context, so the wrapper, Doc and result classes it
 * creates are known when requests are marshalled and replies read. datenregistratur sends only a
 * doc. zusatzdatenErfassung sends doc, ausweisnummer, username and passwort in that order, which
 * is the propOrder of ZusatzdatenErfassung. Its three String arguments are passed by position, so
 * swapping them still compiles but puts values into the wrong elements.
 */
@WebService(name = "DibtEnergieAusweisServiceSoap", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
@XmlSeeAlso({ ObjectFactory.class })
public interface DibtEnergieAusweisServiceSoap {

    /**
     * 
     * @param doc
     * @return returns DatenregistraturResponse.DatenregistraturResult
     */
    @WebMethod(operationName = "Datenregistratur", action = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService/Datenregistratur")
    @WebResult(name = "DatenregistraturResult", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
    @RequestWrapper(localName = "Datenregistratur", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", className = "de.dibt.energieausweis.webserviceenergie.dibtenergieausweisservice.Datenregistratur")
    @ResponseWrapper(localName = "DatenregistraturResponse", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", className = "de.dibt.energieausweis.webserviceenergie.dibtenergieausweisservice.DatenregistraturResponse")
    public DatenregistraturResponse.DatenregistraturResult datenregistratur(
            @WebParam(name = "doc", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService") Datenregistratur.Doc doc);

    /**
     * 
     * @param doc
     * @param username
     * @param passwort
     * @param ausweisnummer
     * @return returns ZusatzdatenErfassungResponse.ZusatzdatenErfassungResult
     */
    @WebMethod(operationName = "ZusatzdatenErfassung", action = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService/ZusatzdatenErfassung")
    @WebResult(name = "ZusatzdatenErfassungResult", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
    @RequestWrapper(localName = "ZusatzdatenErfassung", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", className = "de.dibt.energieausweis.webserviceenergie.dibtenergieausweisservice.ZusatzdatenErfassung")
    @ResponseWrapper(localName = "ZusatzdatenErfassungResponse", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", className = "de.dibt.energieausweis.webserviceenergie.dibtenergieausweisservice.ZusatzdatenErfassungResponse")
    public ZusatzdatenErfassungResponse.ZusatzdatenErfassungResult zusatzdatenErfassung(
            @WebParam(name = "doc", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService") ZusatzdatenErfassung.Doc doc,
            @WebParam(name = "ausweisnummer", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService") String ausweisnummer,
            @WebParam(name = "username", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService") String username,
            @WebParam(name = "passwort", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService") String passwort);

}
