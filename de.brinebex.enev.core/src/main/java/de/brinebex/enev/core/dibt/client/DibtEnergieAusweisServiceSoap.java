/*
 * Declares the operations of the remote SOAP service, which proxies returned by
 * DibtEnergieAusweisService implement. For each method, JAX-WS packs the arguments into the named
 * request wrapper class of this package. It sends the wrapper with the given SOAP action and
 * unpacks the element named in @WebResult from the response wrapper. Credentials travel as plain
 * parameters on each call that takes them. The ZusatzdatenErfassung operation uses lowercase
 * username and passwort element names and a different argument order from the others.
 * Datenregistratur takes only a Doc. Its result, like KontrolldateiPruefen.Kontrolldatei, is a
 * mixed list that may hold Strings and DOM Elements.
 */
package de.brinebex.enev.core.dibt.client;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "DibtEnergieAusweisServiceSoap", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
@XmlSeeAlso({
    // Adds the classes that ObjectFactory refers to to the JAXB context built for this interface,
    // beyond those named in the method signatures and wrappers. This matters for the untyped lax
    // any content in the Kontrolldatei and DatenregistraturResult lists. Results still need null
    // checks: AntwortOffeneKontrolldateien may lack Ausweise, and EvaluationResultList may lack
    // Evaluation_List. Errors_detected and Kontingent are primitives and read as false or 0 when
    // absent.
    ObjectFactory.class
})
public interface DibtEnergieAusweisServiceSoap {


    /**
     * 
     * @param username
     * @param passwort
     * @return
     *     returns de.brinebex.enev.core.dibt.client.AntwortRestkontingent
     */
    @WebMethod(operationName = "Restkontingent", action = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService/Restkontingent")
    @WebResult(name = "RestkontingentResult", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
    @RequestWrapper(localName = "Restkontingent", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", className = "de.brinebex.enev.core.dibt.client.Restkontingent")
    @ResponseWrapper(localName = "RestkontingentResponse", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", className = "de.brinebex.enev.core.dibt.client.RestkontingentResponse")
    public AntwortRestkontingent restkontingent(
        @WebParam(name = "Username", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
        String username,
        @WebParam(name = "Passwort", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
        String passwort);

    /**
     * 
     * @param doc
     * @return
     *     returns de.brinebex.enev.core.dibt.client.DatenregistraturResponse.DatenregistraturResult
     */
    @WebMethod(operationName = "Datenregistratur", action = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService/Datenregistratur")
    @WebResult(name = "DatenregistraturResult", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
    @RequestWrapper(localName = "Datenregistratur", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", className = "de.brinebex.enev.core.dibt.client.Datenregistratur")
    @ResponseWrapper(localName = "DatenregistraturResponse", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", className = "de.brinebex.enev.core.dibt.client.DatenregistraturResponse")
    public DatenregistraturResponse.DatenregistraturResult datenregistratur(
        @WebParam(name = "doc", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
        Datenregistratur.Doc doc);

    /**
     * 
     * @param username
     * @param passwort
     * @param nurPersonenbezogeneAusweiseErmitteln
     * @return
     *     returns de.brinebex.enev.core.dibt.client.AntwortOffeneKontrolldateien
     */
    @WebMethod(operationName = "OffeneKontrolldateien", action = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService/OffeneKontrolldateien")
    @WebResult(name = "OffeneKontrolldateienResult", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
    @RequestWrapper(localName = "OffeneKontrolldateien", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", className = "de.brinebex.enev.core.dibt.client.OffeneKontrolldateien")
    @ResponseWrapper(localName = "OffeneKontrolldateienResponse", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", className = "de.brinebex.enev.core.dibt.client.OffeneKontrolldateienResponse")
    public AntwortOffeneKontrolldateien offeneKontrolldateien(
        @WebParam(name = "Username", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
        String username,
        @WebParam(name = "Passwort", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
        String passwort,
        @WebParam(name = "NurPersonenbezogeneAusweiseErmitteln", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
        boolean nurPersonenbezogeneAusweiseErmitteln);

    /**
     * 
     * @param username
     * @param passwort
     * @param ausweisnummer
     * @param kontrolldatei
     * @param schemapruefung
     * @param inhaltpruefung
     * @return
     *     returns de.brinebex.enev.core.dibt.client.EvaluationResultList
     */
    @WebMethod(operationName = "KontrolldateiPruefen", action = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService/KontrolldateiPruefen")
    @WebResult(name = "KontrolldateiPruefenResult", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
    @RequestWrapper(localName = "KontrolldateiPruefen", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", className = "de.brinebex.enev.core.dibt.client.KontrolldateiPruefen")
    @ResponseWrapper(localName = "KontrolldateiPruefenResponse", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", className = "de.brinebex.enev.core.dibt.client.KontrolldateiPruefenResponse")
    public EvaluationResultList kontrolldateiPruefen(
        @WebParam(name = "Username", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
        String username,
        @WebParam(name = "Passwort", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
        String passwort,
        @WebParam(name = "Ausweisnummer", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
        String ausweisnummer,
        @WebParam(name = "Kontrolldatei", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
        KontrolldateiPruefen.Kontrolldatei kontrolldatei,
        @WebParam(name = "Schemapruefung", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
        boolean schemapruefung,
        @WebParam(name = "Inhaltpruefung", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
        boolean inhaltpruefung);

    /**
     * 
     * @param ausweisnummer
     * @param doc
     * @param passwort
     * @param username
     * @return
     *     returns de.brinebex.enev.core.dibt.client.ZusatzdatenErfassungResponse.ZusatzdatenErfassungResult
     */
    @WebMethod(operationName = "ZusatzdatenErfassung", action = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService/ZusatzdatenErfassung")
    @WebResult(name = "ZusatzdatenErfassungResult", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
    @RequestWrapper(localName = "ZusatzdatenErfassung", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", className = "de.brinebex.enev.core.dibt.client.ZusatzdatenErfassung")
    @ResponseWrapper(localName = "ZusatzdatenErfassungResponse", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService", className = "de.brinebex.enev.core.dibt.client.ZusatzdatenErfassungResponse")
    public ZusatzdatenErfassungResponse.ZusatzdatenErfassungResult zusatzdatenErfassung(
        @WebParam(name = "doc", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
        ZusatzdatenErfassung.Doc doc,
        @WebParam(name = "ausweisnummer", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
        String ausweisnummer,
        @WebParam(name = "username", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
        String username,
        @WebParam(name = "passwort", targetNamespace = "http://energieausweis.dibt.de/WebServiceEnergie/DibtEnergieAusweisService")
        String passwort);

}
