/*
 * Registers an energy certificate with the DIBt and returns the registration number, remaining
 * quota, remark, a control-file flag and a return code. execute builds a DOM from the request with
 * three sections: authentication, certificate data and building data. It sends that DOM through
 * the SOAP registration call and then reads the answer's elements by tag name. A missing issue
 * reason is rejected before the call with a DibtRegistrationException, an unmapped certificate
 * type with IllegalArgumentException, and an unreadable answer becomes a DibtServiceException. The
 * parser here only creates new documents and never parses input.
 */
package de.brinebex.enev.core.dibt.helper;

import de.brinebex.enev.common.exceptions.TechnicalException;
import de.brinebex.enev.core.dibt.client.Datenregistratur;
import de.brinebex.enev.core.dibt.client.DatenregistraturResponse;
import de.brinebex.enev.core.dibt.client.DibtEnergieAusweisServiceSoap;
import de.brinebex.enev.core.dibt.dto.RegistrationRequest;
import de.brinebex.enev.core.dibt.dto.RegistrationResult;
import de.brinebex.enev.core.dibt.exceptions.DibtRegistrationException;
import de.brinebex.enev.core.dibt.exceptions.DibtServiceException;
import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.domain.AnlassEnum;

import java.time.format.DateTimeFormatter;
import java.util.Objects;
import java.util.function.Function;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RegistrationWrapper {
  /**
   * Year, month and day with zero padding and no time part.
   */
  private final static DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");
  /**
   * Values written into the Art and Gebaeudeart elements by the two mapping methods below.
   */
  private final static String REQ_NEED_CERT_VALUE = "Energiebedarfsausweis";
  private final static String REQ_CONSUMPTION_CERT_VALUE = "Energieverbrauchsausweis";
  private final static String REQ_NWG_BUILDING_VALUE = "Nichtwohngebäude";
  private final static String REQ_WG_BUILDING_VALUE = "Wohngebäude";
  /**
   * Fixed legal-basis value sent in every request, whatever the request's type.
   */
  private final static String GESETZES_GRUNDLAGE = "GEG-2024";

  private final DocumentBuilder builder;
  private final DibtEnergieAusweisServiceSoap soap;

  public RegistrationWrapper(DibtEnergieAusweisServiceSoap soap) {
    try {
      this.soap = soap;
      this.builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      throw new TechnicalException(TechnicalException.Code.UNSPECIFIED, e.getMessage(), e);
    }
  }

  /**
   * All checks in createRegistrationDoc run before the SOAP call, so a rejected request never
   * reaches the service.
   */
  public RegistrationResult execute(RegistrationRequest data) throws DibtServiceException, DibtRegistrationException {
    Datenregistratur.Doc doc = createRegistrationDoc(data);
    DatenregistraturResponse.DatenregistraturResult result = soap.datenregistratur(doc);
    return parseResult(result);
  }

  private Datenregistratur.Doc createRegistrationDoc(RegistrationRequest data) throws DibtRegistrationException {
    Document document = builder.newDocument();

    // The Neubau flag below depends on the issue reason, so a missing reason is reported with code
    // NEWBUILDING_INVALID.
    if (data.getIssueReason() == null) {
      throw new DibtRegistrationException(RegistrationResult.ReturnCode.NEWBUILDING_INVALID);
    }

    // A missing issue date is sent as an empty Ausstellungsdatum element rather than failing.
    String issueDate = data.getIssueDate() != null ? DATE_TIME_FORMATTER.format(data.getIssueDate()) : "";
    String buildingType = getBuildingType(data.getType());
    String certificateType = getCertificateType(data.getType());
    // Only NEUBAU yields 1; every other issue reason yields 0.
    String newBuilding = AnlassEnum.NEUBAU == data.getIssueReason() ? "1" : "0";

    Element authentication = document.createElement("Authentifizierung");
    authentication.appendChild(createTag(document, "Aussteller_ID_DIBT", data.getUsername()));
    // Credentials go inside the document itself, not as separate call arguments, and the password
    // is the hash from the request.
    authentication.appendChild(createTag(document, "Aussteller_PWD_DIBT", data.getPasswordHash()));

    Element nachweis = document.createElement("Nachweis-Daten");
    nachweis.appendChild(createTag(document, "Ausstellungsdatum", issueDate));
    nachweis.appendChild(createTag(document, "Bundesland", data.getCounty()));
    nachweis.appendChild(createTag(document, "Postleitzahl", data.getZipCode()));
    nachweis.appendChild(createTag(document, "Gesetzesgrundlage", GESETZES_GRUNDLAGE));

    Element energieausweis = document.createElement("Energieausweis-Daten");
    energieausweis.appendChild(createTag(document, "Gebaeudeart", buildingType));
    energieausweis.appendChild(createTag(document, "Art", certificateType));
    energieausweis.appendChild(createTag(document, "Neubau", newBuilding));

    // Elements appear in the order they are appended, both within each section and for the three
    // sections under the root.
    Element root = document.createElement("root");
    root.appendChild(authentication);
    root.appendChild(nachweis);
    root.appendChild(energieausweis);

    Datenregistratur.Doc doc = new Datenregistratur.Doc();
    doc.getContent().add(root);

    return doc;
  }

  /**
   * Under the DOM rules, setting null text content leaves the element empty, so null request
   * fields become empty tags.
   */
  private Node createTag(Document document, String tag, String content) {
    Element elem = document.createElement(tag);
    elem.setTextContent(content);
    return elem;
  }

  /**
   * Returns an empty string for null. WOHNGEBAEUDE_BEDARF_EASY maps to Wohngebäude and
   * NICHT_WOHNGEBAEUDE_BEDARF to Nichtwohngebäude. Any other enum constant throws
   * IllegalArgumentException, which propagates out of execute unwrapped.
   */
  private String getBuildingType(EnEVType type) {
    if (type == null) {
      return "";
    }
    switch (type) {
      case WOHNGEBAEUDE_VERBRAUCH:
      case WOHNGEBAEUDE_BEDARF_18599:
      case WOHNGEBAEUDE_BEDARF_EASY:
        return REQ_WG_BUILDING_VALUE;
      case NICHT_WOHNGEBAEUDE_VERBRAUCH:
      case NICHT_WOHNGEBAEUDE_BEDARF:
        return REQ_NWG_BUILDING_VALUE;
      default:
        throw new IllegalArgumentException("Can't determine DIBt-Type for " + type.name());

    }
  }

  /**
   * Splits by consumption versus demand: both VERBRAUCH types give Energieverbrauchsausweis, the
   * three BEDARF types give Energiebedarfsausweis, and null gives an empty string.
   */
  private String getCertificateType(EnEVType type) {
    if (type == null) {
      return "";
    }
    switch (type) {
      case WOHNGEBAEUDE_VERBRAUCH:
      case NICHT_WOHNGEBAEUDE_VERBRAUCH:
        return REQ_CONSUMPTION_CERT_VALUE;
      case WOHNGEBAEUDE_BEDARF_18599:
      case WOHNGEBAEUDE_BEDARF_EASY:
      case NICHT_WOHNGEBAEUDE_BEDARF:
        return REQ_NEED_CERT_VALUE;
      default:
        throw new IllegalArgumentException("Can't determine DIBt-Type for " + type.name());

    }
  }

  /**
   * Each optional field is null when its tag is absent. Datendatei becomes true only for the exact
   * text 1, so 0 or true give false. A non-numeric Restkontingent throws NumberFormatException,
   * which is reported as INVALID_RESPONSE.
   */
  private RegistrationResult parseResult(DatenregistraturResponse.DatenregistraturResult result) throws DibtServiceException {
    try {
      RegistrationResult data = new RegistrationResult();
      // An empty content list throws IndexOutOfBoundsException here, which is not one of the
      // caught types.
      Element root = (Element) result.getContent().get(0);
      data.setRegistrationNumber(getNodeValue(root, "Registriernummer", Function.identity()));
      data.setRemaining(getNodeValue(root, "Restkontingent", Integer::valueOf));
      data.setControlFileRequested(getNodeValue(root, "Datendatei", v -> Objects.equals(v, "1")));
      data.setRemark(getNodeValue(root, "Bemerkung", Function.identity()));

      // Only the first Rueckgabewert is read; if there is none, code is null and the lookup below
      // throws NullPointerException, which maps to INVALID_RESPONSE.
      NodeList codes = root.getElementsByTagName("Rueckgabewert");
      Element code = (Element) codes.item(0);
      Integer codeId = getNodeValue(code, "id", Integer::valueOf);
      data.setCode(codeId != null ? RegistrationResult.ReturnCode.of(codeId) : null);
      return data;
    } catch (NullPointerException | NumberFormatException e) {
      throw new DibtServiceException(DibtServiceException.Code.INVALID_RESPONSE, "Failed to parse dibt-response.", e);
    }
  }

  /**
   * Same lookup as in the upload wrapper: the first descendant match at any depth, converted from
   * its whole text content, or null without calling the converter.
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
