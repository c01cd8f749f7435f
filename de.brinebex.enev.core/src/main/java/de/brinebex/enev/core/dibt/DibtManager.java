/*
 * Talks to the DIBt web service through three entry points: checking login data, requesting a
 * registration number, and sending a control file. Each one builds a request object from the
 * credentials and the EnEVDaten, then passes it to executeRequest. executeRequest creates a fresh
 * client, sends the request, checks the answer and turns error codes into a DibtException, using a
 * RequestType as context. Local technical failures are wrapped as GENERAL_TECHNICAL_ERROR. The
 * injected XmlManager is used only to serialise the control file data.
 */
package de.brinebex.enev.core.dibt;

import de.brinebex.enev.core.dibt.ws.DibtWsClient;
import de.brinebex.enev.core.dibt.ws.DibtWsClientFactory;
import de.brinebex.enev.core.dibt.ws.request.DatenregistraturRequest;
import de.brinebex.enev.core.dibt.ws.request.DibtBaseRequest;
import de.brinebex.enev.core.dibt.ws.request.ZusatzdatenErfassungRequest;
import de.brinebex.enev.core.dibt.ws.response.DibtWsResult;
import de.brinebex.enev.core.dibt.ws.response.WebserviceAntwort;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.xml.XmlManager;
import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.enev.EnEVDaten;
import de.brinebex.enev.model.enev.enums.AnlassEnum;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import javax.inject.Inject;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.log4j.Logger;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

/**
 * Manager-Klasse für das Kommunizieren mit den DIBt-Webdiensten.
 *
 */

@Creatable
public class DibtManager {

	private Logger logger = Logger.getLogger(DibtManager.class);

	@Inject
	private XmlManager xmlManager;

	/**
	 * Überprüft, ob mit dem gegebenen Benutzernamen und Passwort sich am DIBt-Webservice
	 * anmelden lässt.
	 *
	 * @param username
	 *            DIBt-Benutzername
	 * @param passwordMD5Hash
	 *            MD5-Hash des DIBt-Passworts
	 * @return true: Logindaten gültig, false: Logindaten ungültig.
	 * @throws DibtException
	 *             bei allgemeinem technischen Fehler.
	 */
	public boolean validateLogin(String username, String passwordMD5Hash) throws DibtException {

		// Logs the user name but only the length of the hash, or 0 when it is null.
		logger.info(String.format("[DIBt-Webservice] Validiere DIBt-Logindaten (%s, {%d})", username,
				passwordMD5Hash != null ? passwordMD5Hash.length() : 0));

		// Blank or whitespace-only values are rejected locally, without calling the service.
		if (!validateCredentials(username, passwordMD5Hash)) {
			logger.info("[DIBt-Webservice] Logindaten invalide.");
			return false;
		}

		try {

			// Erzeuge Request
			DatenregistraturRequest request = createAuthenticationRequest(username, passwordMD5Hash);

			// Call
			executeRequest(RequestType.REGISTRATION, request);

			// Reached only if executeRequest returns normally. This RuntimeException is not a
			// DibtException, so the catch below does not handle it and it reaches the caller.
			throw new RuntimeException(
					"Der Request ist immer ungueltig, relevant ist nur ob INVALID_CREDENTIALS in den Fehlerocdes enthalten ist.");

		} catch (DibtException e) {

			// A technical failure says nothing about the credentials, so it goes to the caller
			// instead of being read as a login result.
			if (e.hasCode(DibtResultCodes.GENERAL_TECHNICAL_ERROR)) {
				throw e;
			}

			boolean invalidCredentials = e.hasCode(DibtResultCodes.INVALID_CREDENTIALS);
			logger.info("[DIBt-Webservice] Logindaten " + (invalidCredentials ? "ungueltig" : "gueltig"));

			// Any other set of codes without INVALID_CREDENTIALS counts as a valid login.
			return !invalidCredentials;
		}
	}

	/**
	 * Validiert, dass {@code username} und {@code password} nicht leer sind.
	 */
	private static boolean validateCredentials(String username, String password) {
		// Because of trim, a value such as "   " counts as empty.
		boolean usernameIsFilled = username != null && !username.trim().isEmpty();
		boolean passwordisFilled = password != null && !password.trim().isEmpty();
		if (usernameIsFilled && passwordisFilled) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Erzeugt den Request fuer die Validierung der Authtentisierungsdaten.
	 */
	private DatenregistraturRequest createAuthenticationRequest(String username, String password)
			throws DibtException {
		try {

			DatenregistraturRequest request = new DatenregistraturRequest();
			request.createAuthenticationElement(username, password);
			return request;

		} catch (DOMException | ParserConfigurationException e) {
			// Marked as a technical error, so validateLogin rethrows it instead of judging the
			// credentials.
			throw new DibtException(DibtResultCodes.GENERAL_TECHNICAL_ERROR,
					"Fehler beim Erstellen des Authentication-Request.", e);
		}
	}

	/**
	 * Builds a registration request from the certificate data and returns the registration number,
	 * the remaining quota, the remark and the control file flag from the answer. Service errors
	 * arrive as a DibtException from executeRequest.
	 */
	public RegistrationResult requestNextRegistrationNumber(EnEVDaten data, String username, String password) throws DibtException {
		logger.info("[DIBt-Webservice] Fordere Registriernummer fuer Benutzer `" + username + "` an.");

		// Erzeuge Request
		DatenregistraturRequest request = createDatenRegRequest(data, username, password);

		// Call
		WebserviceAntwort response = executeRequest(RequestType.REGISTRATION, request);

		// Result handling
		RegistrationResult result = new RegistrationResult();
		result.setRegistriernummer(response.getRegistriernummer());
		result.setRestkontingent(response.getRestkontingent());
		// An empty or whitespace-only remark becomes null.
		result.setBemerkung(response.getBemerkung() == null || response.getBemerkung().trim().equals("") ? null : response.getBemerkung());
		// Only a Datendatei value of 1 means a control file was requested; any other value gives
		// false.
		result.setKontrolldateiAngefordert(response.getDatendatei() == 1 ? true			: false);

		return result;
	}

	private DatenregistraturRequest createDatenRegRequest(EnEVDaten data, String user, String md5password) throws DibtException {
		try {
			// Erzeuge Datenregistratur Request
			DatenregistraturRequest datenRegRequest = new DatenregistraturRequest();
			datenRegRequest.createAuthenticationElement(user, md5password);

			// A missing certificate block or missing date gives an empty string; otherwise the
			// date is formatted as dd.MM.yyyy.
			String date = data.getEnergieausweisDaten() != null && data.getEnergieausweisDaten().getAusstellungsdatum() != null ?
					new SimpleDateFormat("dd.MM.yyyy").format(data.getEnergieausweisDaten().getAusstellungsdatum().toGregorianCalendar().getTime()) : "";

			// Only a missing building block gives ""; a null postal code from the getter is passed
			// on as null.
			String plz = data.getGebaeudebezogeneDaten() != null ?
					data.getGebaeudebezogeneDaten().getGebaeudeadressePostleitzahl() : "";

			String bundesland = data.getEnergieausweisDaten() != null && data.getEnergieausweisDaten().getBundesland() != null ?
					data.getEnergieausweisDaten().getBundesland().value() : "";

			datenRegRequest.createEnevElement(date, bundesland, plz);

			// Any exception in this block, including the IllegalArgumentException from the two
			// type mappings, becomes a DibtException with GENERAL_TECHNICAL_ERROR.
			EnEVType type = EnEVType.getTypeFromData(data);
			datenRegRequest.createEnergyCertDataElement( getBuildingType(type), getCertificateType(type), isNeubau(data));

			return datenRegRequest;

		} catch (Exception e) {
			throw new DibtException(DibtResultCodes.GENERAL_TECHNICAL_ERROR, "Fehler beim Erstellen des Daten-Registratur-Request.",
					e);
		}
	}

	/**
	 * The four residential types map to "Wohngebäude" and the two non-residential types to
	 * "Nichtwohngebäude"; any other type throws.
	 */
	private String getBuildingType(EnEVType type) {
		switch (type) {
		case WOHNGEBAEUDE_BEDARF_18599:
		case WOHNGEBAEUDE_BEDARF_41084701:
		case WOHNGEBAEUDE_BEDARF_EASY:
		case WOHNGEBAEUDE_VERBRAUCH:
			return "Wohngeb\u00e4ude";

		case NICHT_WOHNGEBAEUDE_BEDARF:
		case NICHT_WOHNGEBAEUDE_VERBRAUCH:
			return "Nichtwohngeb\u00e4ude";

		default:
			throw new IllegalArgumentException("Can't determine DIBt-Type for " + type.name());
		}
	}

	/**
	 * Demand-based types map to "Energiebedarfsausweis" and consumption-based types to
	 * "Energieverbrauchsausweis"; any other type throws.
	 */
	private String getCertificateType(EnEVType type) {
		switch (type) {
		case WOHNGEBAEUDE_BEDARF_18599:
		case WOHNGEBAEUDE_BEDARF_41084701:
		case WOHNGEBAEUDE_BEDARF_EASY:
		case NICHT_WOHNGEBAEUDE_BEDARF:
			return "Energiebedarfsausweis";

		case WOHNGEBAEUDE_VERBRAUCH:
		case NICHT_WOHNGEBAEUDE_VERBRAUCH:
			return "Energieverbrauchsausweis";

		default:
			throw new IllegalArgumentException("Can't determine DIBt-Type for " + type.name());
		}
	}

	private boolean isNeubau(EnEVDaten data) {
		// The constant is compared first, so a null occasion gives false.
		return AnlassEnum.NEUBAU.equals(data.getEnergieausweisDaten().getAusstellungsanlass());
	}

	/**
	 * Uses the registration number already stored in the certificate data. The answer is not used;
	 * success means that no DibtException was thrown.
	 */
	public void transmitControlData(EnEVDaten data, String username, String password) throws DibtException {

		logger.info("[DIBt-Webservice] Sende Kontrolldatei fuer Registriernummer `"
				+ data.getEnergieausweisDaten().getRegistriernummer() + "`.");

		// Erzeuge Request
		ZusatzdatenErfassungRequest request = createZusatzDatenRequest(data, username, password);

		// Call
		executeRequest(RequestType.CONTROL_FILE, request);
	}

	/**
	 * Erzeugt den Request fuer die Übertragung der Kontroldatei zum DIBt
	 */
	private ZusatzdatenErfassungRequest createZusatzDatenRequest(EnEVDaten data, String user, String md5password)
			throws DibtException {

		try {
			// Erzeuge neues EnEVDaten-Objekt nur mit den Energieausweisdaten
			EnEVDaten controlData = new EnEVDaten();
			// Only the certificate block is set, so the marshalled XML leaves out all other
			// EnEVDaten content.
			controlData.setEnergieausweisDaten(data.getEnergieausweisDaten());

			// Erzeuge Zusatzdatenerfassung Request
			ZusatzdatenErfassungRequest zusatzDatRequest = new ZusatzdatenErfassungRequest();
			zusatzDatRequest.setUsername(user);
			zusatzDatRequest.setPasswort(md5password);
			zusatzDatRequest.setAusweisnummer(data.getEnergieausweisDaten().getRegistriernummer());

			// Marshal failures and XML errors are wrapped as GENERAL_TECHNICAL_ERROR by the catch
			// below.
			zusatzDatRequest.setXmlContent(this.xmlManager.marshalXmlDataToString(EnEVDaten.class, controlData));

			return zusatzDatRequest;

		} catch (JAXBException | IOException | ParserConfigurationException | SAXException e) {
			throw new DibtException(DibtResultCodes.GENERAL_TECHNICAL_ERROR,
					"Fehler beim Erstellen des Zusatz-Daten-Request fuer den DIBt-Webservice", e);
		}

	}

	/**
	 * A new client is created on every call, so no connection state is kept between requests.
	 */
	private WebserviceAntwort executeRequest(RequestType type, DibtBaseRequest request) throws DibtException {
		try {
			// Initialisiere Webservice Client
			DibtWsClient dibtClient = DibtWsClientFactory.create();

			// Webservice-Aufruf des DIBt-Webservice
			DibtWsResult result = dibtClient.invokeDibtService(request);

			// Handle success or error of document from DibtWsService
			WebserviceAntwort response = dibtClient.handleDibtWebserviceResult(result);

			// An answer without return value IDs is treated as a technical error, before isOk
			// reads it.
			if (response == null || response.getRueckgabewert() == null || response.getRueckgabewert().getIds() == null) {
				throw new DibtException(Arrays.asList(DibtResultCodes.GENERAL_TECHNICAL_ERROR),
						"Ungueltige Antwort vom DIBt-Service. Antwort enthielt keine Rueckgabewerte.");
			}

			if (!DibtResultCodes.isOk(response)) {
				// DibtResultCodes.from gets the request type, so the codes are read for the kind
				// of call that produced them.
				throw new DibtException(DibtResultCodes.from(type, response), Messages.dibt_error);
			}

			return response;

		} catch (IOException | DOMException | ParserConfigurationException | InterruptedException
				| JAXBException | SAXException | TransformerException | TransformerFactoryConfigurationError e) {
			// DibtExceptions thrown inside the try are not in this list and pass through
			// unchanged; only the listed checked exceptions and the factory error are wrapped.
			throw new DibtException(DibtResultCodes.GENERAL_TECHNICAL_ERROR,
					"Fehler bei der Kommunikation mit dem DIBt-Service.", e);
		}
	}

	/**
	 * Art des Requests, wird bei der Ermittlung der Fehlercodes aus der Antwort verwendet.
	 *
	 */
	protected enum RequestType {
		/**
		 * Passed to executeRequest only to select how error codes are read from the answer.
		 */
		REGISTRATION, CONTROL_FILE;
	}

}
