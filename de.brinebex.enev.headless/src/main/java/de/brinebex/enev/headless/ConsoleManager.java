package de.brinebex.enev.headless;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.common.exceptions.TechnicalException;
import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.dibt.dto.RegistrationResult;
import de.brinebex.enev.core.dibt.exceptions.DibtControlFileUploadException;
import de.brinebex.enev.core.dibt.exceptions.DibtRegistrationException;
import de.brinebex.enev.core.dibt.exceptions.DibtServiceException;
import de.brinebex.enev.core.exceptions.EnEVException;
import de.brinebex.enev.core.exceptions.FileException;
import de.brinebex.enev.core.exceptions.ProjectException;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.pdf.PdfGenerationException;
import de.brinebex.enev.core.projects.EnEVPdfService;
import de.brinebex.enev.core.projects.EnEVService;
import de.brinebex.enev.core.projects.ProjectService;
import de.brinebex.enev.core.projects.data.Project;
import de.brinebex.enev.core.settings.Settings;
import de.brinebex.enev.core.settings.SettingsException;
import de.brinebex.enev.core.settings.SettingsService;
import de.brinebex.enev.core.settings.enums.DibtTransmissionMode;
import de.brinebex.enev.core.settings.enums.ProxyMode;
import de.brinebex.enev.core.updates.UpdateException;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.core.util.FileUtil;
import de.brinebex.enev.core.util.ProxyUtil;
import de.brinebex.enev.core.xml.XmlServiceException;

import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

/**
 * Manager for console mode.
 */
public class ConsoleManager implements HasLogger{
	private static final int REGISTRY_NUMBER_WARN_THRESHOLD = 10;
	private static final DateTimeFormatter PREVIEW_FORMAT = DateTimeFormatter.ofPattern("yyy-MM-dd_HH-mm-ss");

	private final ProjectService projectService;
	private final EnEVService enevService;
	private final Settings settings;
	private final EnEVPdfService enevPdfService;

	private boolean interactiveMode = true;
	private boolean transmitToDibtSilent = false;

	/**
	 * DTO for the meta-information accumulated during creation of a PDF-file.
	 * <p>Data is only provided depending on the context, so that meta-data may be {@code null} in certain contexts.</p>
	 */
	public static class CreateCertificateResultDto {
		private Path outputFile;
		private String registrationNumber;

		public CreateCertificateResultDto(Path outputFile) {
			this.outputFile = outputFile;
		}

		public void setRegistrationNumber(String registrationNumber) {
			this.registrationNumber = registrationNumber;
		}

		public Path getOutputPath() {
			return outputFile;
		}

		public String getRegistrationNumber() {
			return registrationNumber;
		}
	}

	@Inject
	public ConsoleManager(
		ProjectService projectService,
		EnEVService enevService,
		SettingsService settingsService,
		EnEVPdfService enevPdfService
	) {
		super();
		// Created once per manager and changed in place by every call. Values set by one call
		// persist into the next call on the same instance, for example DIBt user and transmission
		// mode set by createPdfEnergyCertificate.
		this.settings = settingsService.createProjectSettings(false);
		this.projectService = projectService;
		this.enevService = enevService;
		this.enevPdfService = enevPdfService;
	}

	/**
	 * Defines whether the data shall be transmitted to the DIBt silently or if the user shall be asked for consent.
	 * @param transmitSilent If set, the data export to the DIBt will not ask the user for consent.
	 */
	public void setTransmitToDibtSilent(boolean transmitSilent) {
		this.transmitToDibtSilent = transmitSilent;
	}

	/**
	 * If set to interactive, the user is shown dialogs and may take action.
	 * @param enabled If set, the process is interactive. If unset, interaction is not possible (silent mode).
	 */
	public void setInteractiveMode(boolean enabled) {
		this.interactiveMode = enabled;
	}

	/**
	 * @return Returns {@code true} if user-interaction is required and possible.
	 */
	public boolean isInteractive() {
		return this.interactiveMode;
	}

	/**
	 * Only writes a log entry. No update check runs in headless mode, and the declared exception
	 * is never thrown here.
	 */
	public void updateApplication() throws UpdateException {
		logger().info("[Updater] Update-Check im Headless-Modus temporaer deaktiviert.");
	}

	/**
	 * Creates the PDF-preview and persists it to a file.
	 * @param input Input-XML-file.
	 * @param requestedOutput Output-Location.
	 * @param logo Path to the logo file.
	 * @param signature Path to the signature file.
	 * @param foto Path to the building image file.
	 * @param bill Flag if bill shall be rendered.
	 * @param roundEnergyEfficiencyClass Whether to round the energy efficiency class.
	 * @return Returns information about the result of the certificate-generation.
	 */
	public CreateCertificateResultDto createPdfPreview(
		Path input, Path requestedOutput, Path logo, Path signature, Path foto, boolean bill, boolean roundEnergyEfficiencyClass
	) throws
		ProjectException, PdfGenerationException, FileException, XmlServiceException, EnEVException
	{
		Path targetPath = getPreviewTarget(requestedOutput);

		// prepare settings
		settings.setIssuerLogoPath(logo);
		settings.setIssuerSignaturePath(signature);
		settings.setBuildingImage(foto);
		settings.setGenerateBill(bill);
		settings.setRoundEfficiencyClass(roundEnergyEfficiencyClass);

		Project project = projectService.openProjectFromXml(input, settings);

		// render PDF
		enevPdfService.createCertificate(project, targetPath);

		return new CreateCertificateResultDto(targetPath);
	}

	/**
	 * @return Returns the target-{@code Path} into which the preview-PDF should be stored.
	 */
	protected Path getPreviewTarget(Path requestedOutput) {
		// Without a requested output, a fresh temporary file whose name carries the current
		// timestamp is used, so repeated previews get distinct names.
		if(requestedOutput == null) {
			String filename = String.format("druckapplikation_preview_%s.pdf", PREVIEW_FORMAT.format(LocalDateTime.now()));
			Path target = FileUtil.createTemporaryFile(filename);
			return target;
		}
		else {
			return requestedOutput;
		}
	}

	/**
	 * Creates a rendered PDF-certificate.
	 * @param input The input-file that holds the XML-project
	 * @param requestedOutput The target file that should be rendered
	 * @param username DIBt-username.
	 * @param password DIBt-password as MD5-hash; converted to upper case if not blank.
	 * @param bill If a bill shall be rendered.
	 * @param logo Optional path to the issuer-logo.
	 * @param signature Optional path to the issuer-signature
	 * @param foto Optional path to the building-image.
	 * @param roundEnergyEfficiencyClass Whether to round the energy efficiency class.
	 * @param dataTransmissionMode How the data shall be transmitted to the DIBt.
	 * @return Result of the PDF generation and possible registration results.
	 */
	public CreateCertificateResultDto createPdfEnergyCertificate(
		Path input, Path requestedOutput, String username, String password, boolean bill, Path logo, Path signature, Path foto,
		boolean roundEnergyEfficiencyClass, DibtTransmissionMode dataTransmissionMode
	) throws
		ProjectException, PdfGenerationException, FileException, DibtRegistrationException,
		DibtServiceException, SettingsException, XmlServiceException, EnEVException, DibtControlFileUploadException
	{
		Path target = getCertificateTarget(input, requestedOutput);

		// prepare settings
		settings.setIssuerLogoPath(logo);
		settings.setIssuerSignaturePath(signature);
		settings.setBuildingImage(foto);
		settings.setGenerateBill(bill);
		settings.setRoundEfficiencyClass(roundEnergyEfficiencyClass);
		// dibt-specific settings
		settings.setDibtUser(username);
		// Null and blank passwords are stored unchanged. Only non-blank hashes have their hex
		// letters raised to upper case, for example "ab12" becomes "AB12".
		if(StringUtils.isNotBlank(password)) {
			password = password.toUpperCase();
		}
		settings.setDibtPasswordMD5(password);
		settings.setDibtTransmissionMode(dataTransmissionMode);

		// The project must be opened only after all settings above are written, because the
		// settings object is handed to the project here.
		Project project = projectService.openProjectFromXml(input, settings);

		// perform registration
		if(!project.isSigned()) {	// only perform registration, if certificate was not already signed
			RegistrationResult registrationResult = enevService.registerCertificate(project);
			displayRegistrationSuccess(registrationResult);
			warnOnLowRegistrierNummernKontingentIfNecessary(registrationResult);

			if(registrationResult.isControlFileRequested()) {
				transmitControlDataIfAllowed(project, registrationResult);
			}
		}

		// export anonymous data
		Path anonymousDataTarget = FileUtil.resolveEnding(target, "_kontrolldatei_.xml");
		// Runs for every certificate, registered or not. An exception here stops the method before
		// any PDF is written.
		enevService.exportAnonymousControlFile(project, anonymousDataTarget);

		// do pdf-creation
		enevPdfService.createCertificate(project, target);

		CreateCertificateResultDto result = new CreateCertificateResultDto(target);
		// Read from the project data rather than from the registration result, so the same source
		// is used whether or not registration ran in this call.
		result.setRegistrationNumber(project.getData().getEnergieausweisDaten().getRegistriernummer());
		return result;
	}

	/**
	 * @return Returns the target-{@code Path} into which the output-PDF should be stored.
	 */
	protected Path getCertificateTarget(Path input, Path requested) {
		// Without a requested output, the PDF goes next to the input file with the ending replaced
		// by ".pdf".
		if(requested == null) {
			return FileUtil.resolveEnding(input, ".pdf");
		}
		else {
			return requested;
		}
	}

	private void displayRegistrationSuccess(RegistrationResult result) {
		logger().info("[Console] Die Registrierung mit der Nummer `%s` war erfolgreich.", result.getRegistrationNumber());

		DialogUtil.info()
			.withTitle(de.brinebex.enev.core.i18n.Messages.headless_registrationSuccess)
			.withMessage(de.brinebex.enev.core.i18n.Messages.Info_registrationSuccessfull)
			.show(this.interactiveMode)
			;
	}

	private void warnOnLowRegistrierNummernKontingentIfNecessary(RegistrationResult result) {
		// Strictly below the threshold: 9 remaining registrations warn, 10 do not.
		if(result.getRemaining() < ConsoleManager.REGISTRY_NUMBER_WARN_THRESHOLD) {
			logger().warn("[Console] Es verbleiben %s DIBt-Registrierungen.", result.getRemaining());

			DialogUtil.info()
				.withTitle(de.brinebex.enev.core.i18n.Messages.CreateEnergyCertificateHandler_dialogRegistrationContingentLowerTen_title)
				.withMessage(de.brinebex.enev.core.i18n.Messages.CreateEnergyCertificateHandler_dialogRegistrationContingentLowerTen_message + result.getRemaining())
				.show(this.interactiveMode)
				;
		}
	}

	private void transmitControlDataIfAllowed(Project project, RegistrationResult result)
	throws DibtServiceException, DibtControlFileUploadException, XmlServiceException {
		logger().info("[Console] Kontrolldatei wurde für Registriernummer angefordert.");
		String message = de.brinebex.enev.core.i18n.Messages.DIBt_ManualDataTransmissionHint_text;
		// A non-blank remark from the registration replaces the default hint text in both dialog
		// branches below.
		if(StringUtils.isNotBlank(result.getRemark())) {
			logger().info("[Console] DIBt-Registrierungs-Anmerkung: %s", result.getRemark());
			message = result.getRemark();
		}

		// A null transmission mode makes this switch throw NullPointerException. Any mode other
		// than ON_DEMAND and NEVER ends in a TechnicalException after registration has already
		// succeeded.
		switch(settings.getDibtTransmissionMode()) {
			case ON_DEMAND:
				// ask the user if the control data should be transmitted (answer 0 = yes)
				boolean transmit = DialogUtil.confirm()
					.withTitle(de.brinebex.enev.core.i18n.Messages.CreateEnergyCertificateHandler_dialogTransmissionHint_title)
					.withMessage(message + "\n\n" + de.brinebex.enev.core.i18n.Messages.DoYouWantToProceed)
					.withButtons(de.brinebex.enev.core.i18n.Messages.UIUtil_yes, de.brinebex.enev.core.i18n.Messages.CreateEnergyCertificateHandler_dialogTransmissionHint_btn_negative)
					.show(this.interactiveMode && !this.transmitToDibtSilent, 0)
					== 0;
				if(transmit) {
					enevService.transmitControlData(project);
				}
				else {
					logger().warn("[Console] Uebermittlung der Kontrolldatei wurde vom Benutzer abgelehnt!");
				}
				break;
			// NEVER only informs the user. Control data is not sent, and the certificate is still
			// created afterwards.
			case NEVER:
				logger().warn("[Console] Übermittlung der Kontrolldatei soll manuell erfolgen!");
				DialogUtil.info()
					.withTitle(de.brinebex.enev.core.i18n.Messages.CreateEnergyCertificateHandler_dialogTransmissionHint_title)
					.withMessage(message)
					.show(this.interactiveMode)
					;
				break;
			default:
				throw new TechnicalException(TechnicalException.Code.UNSPECIFIED, "Unbehandelter Transmissions-Modus.");
		}
	}

	/**
	 * Validates the DIBt credentials.
	 * @param username The DIBt username.
	 * @param password The DIBt password.
	 * @return Returns the {@code true} if credentials are correct. Otherwise returns {@code false}.
	 * @throws DibtServiceException If an error occurred in the DIBt-Services.
	 */
	public boolean checkDIBtCredentials(String username, String password) throws DibtServiceException {
		return enevService.validateDibtCredentials(username, password);
	}


	/**
	 * Opens the given PDF-file.
	 * @param outputPath The PDF that should be presented.
	 * @throws FileException If preparing the output fails.
	 */
	public void displayPdf(Path outputPath) throws FileException {
		enevPdfService.displayDocument(outputPath, settings.getPdfOpenMode());
	}

	/**
	 * Updates the proxy settings, if some are given.
	 * @param user The user name of the proxy server.
	 * @param password The password of the proxy server.
	 * @param host The host name of the proxy server.
	 * @param port The port of the proxy server.
	 * @param proxyMode If there shall be a custom proxy set.
	 */
	public void updateProxy(String user, String password, String host, String port, ProxyMode proxyMode) {
		// Applied whenever the settings flag is set, regardless of the proxy mode and before any
		// proxy values are resolved.
		if(settings.isIgnoreSSL()) {
			// certificate checks are disabled when configured in the settings
			ProxyUtil.removeSSLCertificateCheck();
		}

		// Standard values will be the ones from the settings
		user =  StringUtils.isNotEmpty(user) ? user : settings.getProxyUsername();
		password = StringUtils.isNotEmpty(password) ? password : settings.getProxyPassword();
		host = StringUtils.isNotEmpty(host) ? host : settings.getProxyUrl();
		port =  StringUtils.isNotEmpty(port) ? port : settings.getProxyPort();
		// If proxy mode is given, these settings will be overwritten
		proxyMode = proxyMode != null ? proxyMode : settings.getProxyMethod();
		// SYSTEM passes no host or port, only the credentials. Any mode other than SYSTEM or
		// CUSTOM leaves the proxy configuration untouched.
		if(proxyMode == ProxyMode.SYSTEM) {
			ProxyUtil.setProxySettings(ProxyMode.SYSTEM, user, password, null, null);
		} else if(proxyMode == ProxyMode.CUSTOM) {
			ProxyUtil.setProxySettings(ProxyMode.CUSTOM, user, password, host, port);
		}
	}

}
