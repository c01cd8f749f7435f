/*
 * Defines what the application needs from the DIBt energy-certificate web service: checking
 * credentials, listing open control-file requests, reading the remaining registration quota,
 * checking and uploading control files, and obtaining a registration number. Credential-based
 * calls take username and password directly, and the others take request DTOs. Failures surface as
 * the checked exceptions each method declares. DibtServiceImpl calls the real service, while
 * DibtServiceMock answers locally.
 */
package de.brinebex.enev.core.dibt;

import de.brinebex.enev.core.dibt.dto.ControlFileCheckRequest;
import de.brinebex.enev.core.dibt.dto.ControlFileCheckResult;
import de.brinebex.enev.core.dibt.dto.ControlFileUploadRequest;
import de.brinebex.enev.core.dibt.dto.RegistrationRequest;
import de.brinebex.enev.core.dibt.dto.RegistrationResult;
import de.brinebex.enev.core.dibt.dto.RequestedControlFile;
import de.brinebex.enev.core.dibt.exceptions.DibtControlFileUploadException;
import de.brinebex.enev.core.dibt.exceptions.DibtException;
import de.brinebex.enev.core.dibt.exceptions.DibtRegistrationException;
import de.brinebex.enev.core.dibt.exceptions.DibtServiceException;

import java.util.List;

/**
 * Resembles a slightly reduced version of the original DIBt-Service, using plain DTOs.
 * "Generates" some of the fields automatically and uses LocalDateTime instead of XMLCalendar.
 */
public interface DibtService {

    String MOCK_PROFILE = "mock.dibt";

    boolean validateCredentials(String username, String password) throws DibtServiceException;

    List<RequestedControlFile> getOpenControlFileRequests(String username, String password) throws DibtServiceException;

    /**
     * Declares the broader DibtException, unlike the other credential-based methods.
     */
    int getRemainingRegistrations(String username, String password) throws DibtException;

    ControlFileCheckResult checkControlFile(ControlFileCheckRequest data) throws DibtServiceException;

    /**
     * DibtRegistrationException signals a registration answer whose code is not SUCCESS.
     */
    RegistrationResult retrieveRegistration(RegistrationRequest data) throws DibtRegistrationException, DibtServiceException;

    /**
     * DibtControlFileUploadException signals an upload answer whose code is not SUCCESS.
     */
    void uploadControlFile(ControlFileUploadRequest data) throws DibtServiceException, DibtControlFileUploadException;
}
