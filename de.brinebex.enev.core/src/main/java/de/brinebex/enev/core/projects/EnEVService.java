/*
 * Coordinates the certificate workflow with the DIBt service: it checks account data, gets a
 * registration number for a project, uploads the anonymous control data, and can export that data
 * to a file. The project's signed flag controls the order of calls. registerCertificate only
 * accepts an unsigned project and sets the flag, and transmitControlData only accepts a signed
 * one. Persistence goes through ProjectService, and XML writing and validation go through
 * XmlService.
 */
package de.brinebex.enev.core.projects;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.common.XmlDateHelper;
import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.dibt.DibtService;
import de.brinebex.enev.core.dibt.dto.ControlFileUploadRequest;
import de.brinebex.enev.core.dibt.dto.RegistrationRequest;
import de.brinebex.enev.core.dibt.dto.RegistrationResult;
import de.brinebex.enev.core.dibt.exceptions.DibtControlFileUploadException;
import de.brinebex.enev.core.dibt.exceptions.DibtRegistrationException;
import de.brinebex.enev.core.dibt.exceptions.DibtServiceException;
import de.brinebex.enev.core.exceptions.EnEVException;
import de.brinebex.enev.core.exceptions.FileException;
import de.brinebex.enev.core.projects.data.Project;
import de.brinebex.enev.core.settings.SettingsException;
import de.brinebex.enev.core.util.FileUtil;
import de.brinebex.enev.core.xml.ValidationResult;
import de.brinebex.enev.core.xml.XmlService;
import de.brinebex.enev.core.xml.XmlServiceException;
import de.brinebex.enev.model.BeanValidationUtil;
import de.brinebex.enev.model.domain.GEGDaten;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
@Singleton
public class EnEVService implements HasLogger {

    /**
     * Injected collaborators. XmlService serializes and validates the domain data, DibtService
     * talks to the registry, and ProjectService persists the project before and after
     * registration.
     */
    private final XmlService xmlService;
    private final DibtService dibtService;
    private final ProjectService projectService;

    @Inject
    public EnEVService(XmlService xmlService, DibtService dibtService, ProjectService projectService) {
        this.xmlService = xmlService;
        this.dibtService = dibtService;
        this.projectService = projectService;
    }

    public void exportAnonymousControlFile(Project project, Path target) throws FileException, XmlServiceException {
        logger().info(String.format("[Projekt] Exportiere anonyme Kontrolldatei fuer Projekt `%s` nach `%s`.", project, target));
        if (!FileUtil.isWritable(target)) {
            throw new FileException(
                FileException.Code.FILE_NOT_WRITEABLE,
                "Datei %s ist nicht schreibbar.",
                target.toAbsolutePath().toString()
            );
        }
        // The output holds only the energieausweisDaten part of the project data, wrapped in a
        // fresh GEGDaten. The write call passes false where ProjectService passes the project's
        // signed flag.
        GEGDaten anonymous = new GEGDaten();
        anonymous.setEnergieausweisDaten(project.getData().getEnergieausweisDaten());
        xmlService.write(anonymous, project.getCharset(), target, false);
    }

    public boolean validateDibtCredentials(String username, String passwordMD5Hash) throws DibtServiceException {
        logger().info("[Projekt] Validiere Benutzerdaten fuer Account `%s`.", username);
        // Short-circuit evaluation means a blank user name or hash returns false without calling
        // the DIBt service at all.
        boolean valid = StringUtils.isNotBlank(username) && StringUtils.isNotBlank(passwordMD5Hash) && dibtService.validateCredentials(username, passwordMD5Hash);
        logger().info("[Project] Validierung der Benutzerdaten erfolgreich: %s", valid);
        return valid;
    }

    public RegistrationResult registerCertificate(Project project) throws DibtRegistrationException, DibtServiceException, FileException, SettingsException, XmlServiceException, EnEVException {
        logger().info("[Projekt] Fordere Registriernummer fuer Projekt `%s` an.", project);
        // A signed project already carries a registration number, so a second request is rejected.
        if (project.isSigned()) {
            throw new IllegalArgumentException("Project is already signed, should not call this again!");
        }

        // The project is saved before validation. If validation or the DIBt call then fails, the
        // saved file still holds the unsigned data.
        projectService.saveProject(project);
        GEGDaten data = project.getData();
        validateModelData(project.getData());
        // This runs after the general validation and adds a stricter rule that only registration
        // needs: a five-digit postal code.
        validateRequiredPostleitzahl(data);

        RegistrationRequest request = new RegistrationRequest();
        request.setIssueDate(XmlDateHelper.toLocalDate(data.getEnergieausweisDaten().getAusstellungsdatum()));
        request.setZipCode(data.getGebaeudebezogeneDaten().getGebaeudeadressePostleitzahl());
        // The request takes the enum's value() string for the state, not the enum constant itself.
        request.setCounty(data.getEnergieausweisDaten().getBundesland().value());
        request.setUsername(project.getSettings().getDibtUser());
        request.setPasswordHash(project.getSettings().getDibtPasswordMD5());
        request.setType(project.getType());
        request.setIssueReason(data.getEnergieausweisDaten().getAusstellungsanlass());

        RegistrationResult result = dibtService.retrieveRegistration(request);
        logger().info("[Projekt] Registriernummer `%s` für Account `%s` wurde erfolgreich bezogen.", result.getRegistrationNumber(), project.getSettings().getDibtUser());
        // The number is written into the data before the signed flag is set and saved. If
        // retrieveRegistration throws, the project stays unsigned and has no number.
        data.getEnergieausweisDaten().setRegistriernummer(result.getRegistrationNumber());

        project.setSigned(true);
        projectService.saveProject(project);
        return result;
    }

    public void validateModelData(GEGDaten data) throws XmlServiceException, EnEVException, FileException {
        logger().info("[Projekt] Validiere GEG-Daten.");

        // the registration number may still be missing; to avoid validation errors,
        // a placeholder number is set *temporarily* and restored afterwards
        String currentRegNo = data.getEnergieausweisDaten().getRegistriernummer();
        try {
            data.getEnergieausweisDaten().setRegistriernummer("NW-2014-123456789");

            // Bean validation runs first. Any violation throws, so XML validation is reached only
            // for data that passes the bean constraints. Each violation becomes one line, e.g. "-
            // path message (Wert ist x)".
            List<BeanValidationUtil.ValidationViolation> violations = BeanValidationUtil.validate(data);
            if (!violations.isEmpty()) {
                String message = violations.stream().map(e -> String.format("- %s %s (Wert ist %s)", e.getPropertyPath(), e.getMessage(), e.getInvalidValue())).collect(Collectors.joining("\n"));
                throw new EnEVException(EnEVException.Code.INVALID_DATA, message);
            }
            ValidationResult result = xmlService.validate(data);
            if (!result.isValid()) {
                // XML validation entries are reported as "message (row:column)", one per line.
                String message = result.getEntries().stream().map(e -> String.format("%s (%s:%s)", e.getMessage(), e.getRow(), e.getColumn())).collect(Collectors.joining("\n"));
                throw new EnEVException(EnEVException.Code.INVALID_DATA, message);
            }
        } finally {
            // This runs in finally so the caller's original number, including null, is restored
            // even when a validation exception is thrown.
            data.getEnergieausweisDaten().setRegistriernummer(currentRegNo);
        }
    }

    private void validateRequiredPostleitzahl(GEGDaten data) throws EnEVException {
        // matches() checks the whole string. "12345" passes, while "1234", "12345 " or a null
        // address block all end in POSTAL_CODE_IS_MISSING.
        if (data.getGebaeudebezogeneDaten() != null && data.getGebaeudebezogeneDaten().getGebaeudeadressePostleitzahl() != null
            && data.getGebaeudebezogeneDaten().getGebaeudeadressePostleitzahl().matches("\\d{5}")) {
            return;
        }

        throw new EnEVException(EnEVException.Code.POSTAL_CODE_IS_MISSING, "Das Feld `Gebaeudeadresse-Postleitzahl` ist zur Registratur eines Ausweises zwingend erforderlich!");
    }

    public void transmitControlData(Project project) throws DibtServiceException, DibtControlFileUploadException, XmlServiceException {
        logger().info("[Projekt] Lade Kontrolldatei fuer Projekt `%s` hoch.", project);
        // Upload needs the registration number that registerCertificate stores, so the project
        // must already be signed.
        if (!project.isSigned()) {
            throw new IllegalArgumentException("Project is not signed, shouldn't be calling this method.");
        }

        GEGDaten anonymous = new GEGDaten();
        anonymous.setEnergieausweisDaten(project.getData().getEnergieausweisDaten());

        // The anonymous part is serialized to a string in the project's charset and sent inline
        // rather than written to a file.
        String anonymousContent = xmlService.serialize(anonymous, project.getCharset());
        ControlFileUploadRequest request = new ControlFileUploadRequest();
        request.setAnonymousControlData(anonymousContent);
        request.setRegistrationNumber(project.getData().getEnergieausweisDaten().getRegistriernummer());
        request.setUsername(project.getSettings().getDibtUser());
        // The stored MD5 hash of the password is what goes into the password field.
        request.setPassword(project.getSettings().getDibtPasswordMD5());
        dibtService.uploadControlFile(request);
        logger().info("[Projekt] Kontrolldatei wurde erfolgreich hochgeladen.");
    }
}
