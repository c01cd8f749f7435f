/*
 * Implements DibtService on top of the generated SOAP client. The endpoint URL is taken once from
 * the injected DibtContext. Each public method then builds a fresh SOAP port through createClient,
 * makes one call, and maps the German-named response types to DTOs or exceptions. Credential and
 * quota queries are handled inline, while check, registration and upload go to wrapper classes
 * that take the client and the request DTO. Error text in the list and quota answers becomes
 * INVALID_CREDENTIALS, and a non-success code becomes a registration or upload exception.
 */
package de.brinebex.enev.core.dibt;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.common.StreamUtils;
import de.brinebex.enev.common.XmlDateHelper;
import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.dibt.client.AntwortOffeneKontrolldateien;
import de.brinebex.enev.core.dibt.client.AntwortRestkontingent;
import de.brinebex.enev.core.dibt.client.ArrayOfAusweis;
import de.brinebex.enev.core.dibt.client.Ausweis;
import de.brinebex.enev.core.dibt.client.DibtEnergieAusweisService;
import de.brinebex.enev.core.dibt.client.DibtEnergieAusweisServiceSoap;
import de.brinebex.enev.core.dibt.dto.ControlFileCheckRequest;
import de.brinebex.enev.core.dibt.dto.ControlFileCheckResult;
import de.brinebex.enev.core.dibt.dto.ControlFileUploadRequest;
import de.brinebex.enev.core.dibt.dto.ControlFileUploadResult;
import de.brinebex.enev.core.dibt.dto.RegistrationRequest;
import de.brinebex.enev.core.dibt.dto.RegistrationResult;
import de.brinebex.enev.core.dibt.dto.RequestedControlFile;
import de.brinebex.enev.core.dibt.exceptions.DibtControlFileUploadException;
import de.brinebex.enev.core.dibt.exceptions.DibtException;
import de.brinebex.enev.core.dibt.exceptions.DibtRegistrationException;
import de.brinebex.enev.core.dibt.exceptions.DibtServiceException;
import de.brinebex.enev.core.dibt.helper.ControlFileCheckWrapper;
import de.brinebex.enev.core.dibt.helper.ControlFileUploadWrapper;
import de.brinebex.enev.core.dibt.helper.RegistrationWrapper;

import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

/**
 * Marked as a singleton, so injection reuses one instance and its fixed URL.
 */
@Creatable
@Singleton
public class DibtServiceImpl implements DibtService, HasLogger {
	/**
	 * Fixed at construction, so changing the URL property afterwards does not affect this
	 * instance.
	 */
	private final URL url;

	@Inject
	public DibtServiceImpl(DibtContext context) {
		this.url = context.getDibtServiceUrl();
	}

	/**
	 * Creates a new service and port on every call instead of caching one. Any exception while
	 * creating them is wrapped as CONNECTION_FAILURE.
	 */
	private DibtEnergieAusweisServiceSoap createClient() throws DibtServiceException {
		try {
			return new DibtEnergieAusweisService(url).getDibtEnergieAusweisServiceSoap();
		} catch (Exception e) {
			throw new DibtServiceException(DibtServiceException.Code.CONNECTION_FAILURE, "Verbindung mit DIBt-Service fehlgeschlagen", e);
		}
	}

	@Override
	public boolean validateCredentials(String username, String password) throws DibtServiceException {
		logger().info("[DIBt] Validiere Benutzerdaten fuer `%s`.", username);
		DibtEnergieAusweisServiceSoap client = createClient();

		// Uses the quota query as a credential probe, since no dedicated check is called.
		AntwortRestkontingent restkontingent = client.restkontingent(username, password);

		// Only the absence of error text decides success, and the returned quota is ignored.
		boolean success = restkontingent.getFehler() == null;
		// Blank error text is logged as "Unbekannt".
		logger().info("[DIBt] ... %s", (success ? "Verbindung erfolgreich!" : "Verbindung fehlgeschlagen: " + StringUtils.defaultIfBlank(restkontingent.getFehler(), "Unbekannt")));

		return success;
	}

	@Override
	public List<RequestedControlFile> getOpenControlFileRequests(String username, String password) throws DibtServiceException {
		logger().info("[DIBt] Offene Kontrolldateien fuer `%s` abfragen.", username);
		DibtEnergieAusweisServiceSoap client = createClient();

		AntwortOffeneKontrolldateien result = client.offeneKontrolldateien(username, password, false);
		// Any error text is reported as INVALID_CREDENTIALS, whatever it says.
		if (result.getFehler() != null) {
			throw new DibtServiceException(DibtServiceException.Code.INVALID_CREDENTIALS, result.getFehler());
		}

		// Flattens the response's certificate list into one RequestedControlFile per entry, in
		// response order.
		return StreamUtils.ofNullable(result.getAusweise())
					  .map(ArrayOfAusweis::getAusweis)
					  .flatMap(Collection::stream)
					  .map(this::convertControlFile)
					  .collect(Collectors.toList());
	}

	/**
	 * Copies issuer, registration number and creation time, converting the XML calendar to
	 * LocalDateTime through XmlDateHelper.
	 */
	private RequestedControlFile convertControlFile(Ausweis ausweis) {
		RequestedControlFile dto = new RequestedControlFile();

		dto.setIssuer(ausweis.getAussteller());
		dto.setRegistrationNumber(ausweis.getRegistriernummer());
		dto.setIssuedOn(XmlDateHelper.toLocalDateTime(ausweis.getNummerErzeugtAm()));

		return dto;
	}

	@Override
	public int getRemainingRegistrations(String username, String password) throws DibtException {
		logger().info("[DIBt] Anzahl Registrierungen fuer `%s` abfragen.", username);
		DibtEnergieAusweisServiceSoap client = createClient();

		AntwortRestkontingent restkontingent = client.restkontingent(username, password);
		// As with the open-request list, error text means INVALID_CREDENTIALS. Otherwise the
		// service's quota count is returned unchanged.
		if (restkontingent.getFehler() != null) {
			throw new DibtServiceException(DibtServiceException.Code.INVALID_CREDENTIALS, restkontingent.getFehler());
		}

		return restkontingent.getKontingent();
	}

	@Override
	public ControlFileCheckResult checkControlFile(ControlFileCheckRequest data) throws DibtServiceException {
		logger().info("[DIBt] Ueberpruefe Kontrolldatei fuer Ausweis `%s`.", data.getRegistrationNumber());
		DibtEnergieAusweisServiceSoap client = createClient();

		ControlFileCheckWrapper controlFileCheckWrapper = new ControlFileCheckWrapper(client);

		// The result is returned as is. Unlike registration and upload, a check that finds errors
		// reports them in the result, not through an exception.
		ControlFileCheckResult result = controlFileCheckWrapper.execute(data);

		return result;

	}

	@Override
	public RegistrationResult retrieveRegistration(RegistrationRequest data) throws DibtServiceException, DibtRegistrationException {
		logger().info("[DIBt] Beziehe neue Registriernummer.");
		DibtEnergieAusweisServiceSoap client = createClient();

		RegistrationWrapper controlFileRequestWrapper = new RegistrationWrapper(client);

		RegistrationResult result = controlFileRequestWrapper.execute(data);
		// Only a SUCCESS result reaches the caller, and every other code is thrown as
		// DibtRegistrationException, so callers need not test the code.
		if (result.getCode() != RegistrationResult.ReturnCode.SUCCESS) {
			throw new DibtRegistrationException(result.getCode());
		}

		return result;
	}

	@Override
	public void uploadControlFile(ControlFileUploadRequest data) throws DibtServiceException, DibtControlFileUploadException {
		logger().info("[DIBt] Lade Kontrolldatei fuer Ausweis `%s` hoch.", data.getRegistrationNumber());
		DibtEnergieAusweisServiceSoap client = createClient();
		ControlFileUploadWrapper controlFileUploadWrapper = new ControlFileUploadWrapper(client);

		ControlFileUploadResult result = controlFileUploadWrapper.execute(data);
		// Same rule as registration: a non-SUCCESS code becomes DibtControlFileUploadException,
		// and success returns nothing.
		if (result.getCode() != ControlFileUploadResult.ReturnCode.SUCCESS) {
			throw new DibtControlFileUploadException(result.getCode());
		}
	}
}
