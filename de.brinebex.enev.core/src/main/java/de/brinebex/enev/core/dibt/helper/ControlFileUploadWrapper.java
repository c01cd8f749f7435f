/*
 * Uploads anonymous control data for a registration number to the DIBt additional-data operation
 * and reads back only its return code. execute parses the XML text into a DOM and wraps the root
 * element in a Doc. It then calls the SOAP port with that document, the registration number and
 * the plain username and password. Finally it looks up the first Rueckgabewert element and its id.
 * Failures while preparing the data map to GENERAL_TECHNICAL_ERROR and unreadable answers to
 * INVALID_RESPONSE, both thrown as DibtServiceException.
 */
package de.brinebex.enev.core.dibt.helper;

import de.brinebex.enev.common.exceptions.TechnicalException;
import de.brinebex.enev.core.dibt.client.DibtEnergieAusweisServiceSoap;
import de.brinebex.enev.core.dibt.client.ZusatzdatenErfassung;
import de.brinebex.enev.core.dibt.client.ZusatzdatenErfassungResponse;
import de.brinebex.enev.core.dibt.dto.ControlFileUploadRequest;
import de.brinebex.enev.core.dibt.dto.ControlFileUploadResult;
import de.brinebex.enev.core.dibt.exceptions.DibtServiceException;

import java.io.IOException;
import java.io.StringReader;
import java.util.function.Function;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ControlFileUploadWrapper {

  private final DocumentBuilder builder;
  private final DibtEnergieAusweisServiceSoap soap;

  /**
   * Uses the same parser settings as the check request: an unsupported feature aborts construction
   * with a TechnicalException.
   */
  public ControlFileUploadWrapper(DibtEnergieAusweisServiceSoap soap) {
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

  public ControlFileUploadResult execute(ControlFileUploadRequest data) throws DibtServiceException {
    ZusatzdatenErfassung.Doc doc = createDoc(data);
    // Unlike the check call, this passes the plain password, and it comes after the document and
    // the registration number.
    ZusatzdatenErfassungResponse.ZusatzdatenErfassungResult result = soap.zusatzdatenErfassung(doc, data.getRegistrationNumber(), data.getUsername(), data.getPassword());
    return parseResult(result);
  }

  private ZusatzdatenErfassung.Doc createDoc(ControlFileUploadRequest data) throws DibtServiceException {
    try {
      InputSource is = new InputSource();
      is.setCharacterStream(new StringReader(data.getAnonymousControlData()));
      Document document = builder.parse(is);
      Node firstChild = document.getFirstChild();
      // The cast throws ClassCastException, which is not caught, when the first child is a comment
      // or processing instruction rather than an element.
      Element rootElement = (Element) firstChild;

      ZusatzdatenErfassung.Doc doc = new ZusatzdatenErfassung.Doc();
      doc.getContent().add(rootElement);

      return doc;
    } catch (SAXException | IOException e) {
      throw new DibtServiceException(DibtServiceException.Code.GENERAL_TECHNICAL_ERROR, "Error preparing xml-data.", e);
    }
  }

  private ControlFileUploadResult parseResult(ZusatzdatenErfassungResponse.ZusatzdatenErfassungResult result) throws DibtServiceException {
    try {
      ControlFileUploadResult data = new ControlFileUploadResult();
      // An empty content list makes get(0) throw IndexOutOfBoundsException, which propagates
      // unchanged, and a first node that is not an element fails the cast the same way.
      Element root = (Element) result.getContent().get(0);
      NodeList codes = root.getElementsByTagName("Rueckgabewert");
      // With no Rueckgabewert element item(0) returns null, getNodeValue then throws
      // NullPointerException, and that is reported as INVALID_RESPONSE.
      Element code = (Element) codes.item(0);
      // An id of 0 parses to 0, while an id with spaces or letters, such as ' 5', throws
      // NumberFormatException and also ends as INVALID_RESPONSE.
      Integer codeId = getNodeValue(code, "id", Integer::valueOf);
      // A Rueckgabewert without an id leaves the code null rather than failing.
      data.setCode(codeId != null ? ControlFileUploadResult.ReturnCode.of(codeId) : null);
      return data;
    } catch (NullPointerException | NumberFormatException e) {
      throw new DibtServiceException(DibtServiceException.Code.INVALID_RESPONSE, "Failed to parse DIBt-Respone.", e);
    }
  }

  /**
   * Searches all descendants, not just direct children, takes the first match in document order
   * and converts its full text content; when nothing matches, the converter is never called and
   * null is returned.
   */
  private <T> T getNodeValue(Element root, String tag, Function<String, T> converter) {
    NodeList nodes = root.getElementsByTagName(tag);
    if (nodes.getLength() > 0) {
      String value = nodes.item(0).getTextContent();
      return converter.apply(value);
    }
    return null;
  }

}
