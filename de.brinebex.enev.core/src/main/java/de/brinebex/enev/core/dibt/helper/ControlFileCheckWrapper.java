/*
 * Sends anonymous control data to the DIBt check operation and turns the answer into a
 * ControlFileCheckResult. execute first parses the request's XML text into a DOM with the
 * instance's parser and wraps the document's first child node in a Kontrolldatei. It then calls
 * the SOAP port with the credentials, the registration number, that node and the two validation
 * flags. The returned evaluation results are flattened into result entries, and the service's own
 * error flag is copied across. Every execute call on an instance reuses the same DocumentBuilder.
 */
package de.brinebex.enev.core.dibt.helper;

import de.brinebex.enev.common.StreamUtils;
import de.brinebex.enev.common.exceptions.TechnicalException;
import de.brinebex.enev.core.dibt.client.ArrayOfEvaluationResult;
import de.brinebex.enev.core.dibt.client.DibtEnergieAusweisServiceSoap;
import de.brinebex.enev.core.dibt.client.EvaluationResult;
import de.brinebex.enev.core.dibt.client.EvaluationResultList;
import de.brinebex.enev.core.dibt.client.KontrolldateiPruefen;
import de.brinebex.enev.core.dibt.dto.ControlFileCheckRequest;
import de.brinebex.enev.core.dibt.dto.ControlFileCheckResult;
import de.brinebex.enev.core.dibt.exceptions.DibtServiceException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ControlFileCheckWrapper {

  private final DocumentBuilder builder;
  private final DibtEnergieAusweisServiceSoap soap;

  /**
   * An unsupported feature makes setFeature throw ParserConfigurationException, so construction
   * fails with an unchecked TechnicalException instead of producing a parser without these
   * settings.
   */
  public ControlFileCheckWrapper(DibtEnergieAusweisServiceSoap soap) {
    try {
      this.soap = soap;
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // control data must not pull in external entities or DTDs
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      factory.setExpandEntityReferences(false);
      this.builder = factory.newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      throw new TechnicalException(TechnicalException.Code.UNSPECIFIED, e.getMessage(), e);
    }
  }

  public ControlFileCheckResult execute(ControlFileCheckRequest request) throws DibtServiceException {
    KontrolldateiPruefen.Kontrolldatei doc = createDoc(request);
    // Arguments are positional in the order the SOAP port declares, and the password is sent as
    // the hash taken from the request.
    EvaluationResultList result = soap.kontrolldateiPruefen(request.getUsername(), request.getPasswordHash(), request.getRegistrationNumber(), doc,
      request.isValidateSchema(), request.isValidateContent());
    return parseResult(result);
  }

  private KontrolldateiPruefen.Kontrolldatei createDoc(ControlFileCheckRequest data) throws DibtServiceException {
    // A null control data string makes the StringReader constructor throw NullPointerException,
    // which is not one of the caught types.
    try (Reader reader = new StringReader(data.getAnonymousControlData())) {
      InputSource is = new InputSource(reader);
      Document document = builder.parse(is);
      // The document's first child is the root element only when no comment or processing
      // instruction comes before it; whatever node it is gets sent unchanged.
      Node element = document.getFirstChild();

      KontrolldateiPruefen.Kontrolldatei kontrolldatei = new KontrolldateiPruefen.Kontrolldatei();
      kontrolldatei.getContent().add(element);

      return kontrolldatei;
    } catch (SAXException | IOException e) {
      // Malformed XML and reader failures both surface as GENERAL_TECHNICAL_ERROR before any
      // request reaches the service.
      throw new DibtServiceException(DibtServiceException.Code.GENERAL_TECHNICAL_ERROR, "Error preparing xml-data.", e);
    }
  }

  private ControlFileCheckResult parseResult(EvaluationResultList result) {
    // The filter drops null inner result lists, and results keep the service's order, so a list
    // wrapping three results yields three entries in the same sequence.
    List<ControlFileCheckResult.Entry> entries = StreamUtils.ofNullable(result.getEvaluationList())
      .map(ArrayOfEvaluationResult::getEvaluationResult)
      .filter(Objects::nonNull)
      .flatMap(Collection::stream)
      .map(this::mapEntry)
      .collect(Collectors.toList());

    ControlFileCheckResult check = new ControlFileCheckResult();
    check.setEntries(entries);
    // The flag comes from the service and is not derived from the entries, so its value does not
    // depend on how many entries there are.
    check.setErrorsDetected(result.isErrorsDetected());
    return check;
  }

  /**
   * Field names change in the mapping: errorWarning becomes info, result becomes description,
   * checkOn becomes additional and tagPath becomes path.
   */
  private ControlFileCheckResult.Entry mapEntry(EvaluationResult evaluationResult) {
    ControlFileCheckResult.Entry entry = new ControlFileCheckResult.Entry();
    entry.setKey(evaluationResult.getKey());
    entry.setInfo(evaluationResult.getErrorWarning());
    entry.setDescription(evaluationResult.getResult());
    entry.setAdditional(evaluationResult.getCheckOn());
    entry.setPath(evaluationResult.getTagPath());
    return entry;
  }

}
