/*
 * Implements DibtService in memory with no network calls. Registrations always succeed with a
 * random ten-character number and 10 remaining. Credentials pass when username equals password,
 * and two invented open requests are listed. Uploads are accepted without effect, and checks
 * report no errors. Numbers come from UUID strings, which hold only lowercase hex and hyphens, so
 * they never match REG_NO_PATTERN and differ on every call.
 */
package de.brinebex.enev.core.dibt;

import de.brinebex.enev.core.dibt.dto.ControlFileCheckRequest;
import de.brinebex.enev.core.dibt.dto.ControlFileCheckResult;
import de.brinebex.enev.core.dibt.dto.ControlFileUploadRequest;
import de.brinebex.enev.core.dibt.dto.RegistrationRequest;
import de.brinebex.enev.core.dibt.dto.RegistrationResult;
import de.brinebex.enev.core.dibt.dto.RequestedControlFile;
import de.brinebex.enev.core.dibt.exceptions.DibtRegistrationException;
import de.brinebex.enev.core.dibt.exceptions.DibtServiceException;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class DibtServiceMock implements DibtService {

	@Override
	public RegistrationResult retrieveRegistration(RegistrationRequest data) throws DibtRegistrationException {
		RegistrationResult response = new RegistrationResult();
		// Takes the first ten characters of a UUID string, e.g. "1b4e28ba-2f", which includes its
		// first hyphen.
		response.setRegistrationNumber(UUID.randomUUID().toString().substring(0, 10));
		response.setRemaining(10);
		response.setCode(RegistrationResult.ReturnCode.SUCCESS);
		response.setControlFileRequested(true);
		return response;
	}

	@Override
	public void uploadControlFile(ControlFileUploadRequest data) { }

	@Override
	public boolean validateCredentials(String username, String password) {
		// Any equal pair passes, e.g. "demo" and "demo", and two nulls also pass because
		// Objects.equals treats them as equal.
		return Objects.equals(username, password);
	}

	@Override
	public List<RequestedControlFile> getOpenControlFileRequests(String username, String password) {
		return Arrays.asList(controlFile("issuer-one@mail.example"), controlFile("issuer-two@mail.example"));
	}

	private RequestedControlFile controlFile(String email) {
		RequestedControlFile ctrl = new RequestedControlFile();
		ctrl.setIssuer(email);
		// Each entry gets the current time and a fresh random registration number, so repeated
		// calls return different data.
		ctrl.setIssuedOn(LocalDateTime.now());
		ctrl.setRegistrationNumber(UUID.randomUUID().toString().substring(0, 10));
		return ctrl;
	}

	@Override
	public int getRemainingRegistrations(String username, String password) {
		return 10;
	}

	@Override
	public ControlFileCheckResult checkControlFile(ControlFileCheckRequest data) throws DibtServiceException {
		ControlFileCheckResult result = new ControlFileCheckResult();
		// Only the errors flag is set here, so callers see a check that found nothing.
		result.setErrorsDetected(false);

		return result;
	}
}
