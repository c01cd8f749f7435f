package de.brinebex.enev.core;

import de.brinebex.enev.core.dibt.DibtException;
import de.brinebex.enev.core.dibt.DibtManager;
import de.brinebex.enev.core.dibt.RegistrationResult;
import de.brinebex.enev.core.dto.CreateCertificateResultDto;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.pdf.PDFCreationParameter;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.core.util.ImageUtil;
import de.brinebex.enev.core.xml.XmlManager;
import de.brinebex.enev.model.BeanValidationUtil;
import de.brinebex.enev.model.EnEVDataObjectFactory;
import de.brinebex.enev.model.EnEVSettings;
import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.enev.EnEVDaten;
import de.brinebex.enev.model.exceptions.EnEVBaseException;
import de.brinebex.enev.model.exceptions.EnEVXmlProcessingException;
import de.brinebex.enev.model.exceptions.ErrorCode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.xml.bind.JAXBException;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.xml.sax.SAXException;

/**
 * Coordinates reading, validating, signing, DIBt registration and PDF creation for a project file.
 */
@Creatable
public class EnEVManager {

	/**
	 * Matches the pattern in hasValidRegistrationNumber; it is set only for the duration of the
	 * schema check in validateModelData.
	 */
	private static final String DUMMY_REG_NO = "NW-2014-123456789";
	private static final Logger LOGGER = Logger.getLogger(EnEVManager.class);
	/**
	 * Inserted before the file extension, e.g. "projekt.xml" with number NW-2014-123456789 gives
	 * "projekt_kontrolldatei_NW-2014-123456789.xml".
	 */
	public static final String ANONYMIZED_OUT_FILE_APPENDIX = "_kontrolldatei_";

	@Inject
	private PDFManager pdfManager;

	@Inject
	private XmlManager xmlManager;

	@Inject
	private DibtManager dibtManager;

	/**
	 * flag indicating whether this manager is currently executed in an interactive
	 * mode or not
	 */
	private boolean interactive = true;

	/**
	 * flag indicating whether the data transmission of the control file should be
	 * performed silently or if a enabled user interface should ask the user
	 * whether the data transmission should occur or not.
	 */
	private boolean transmitToDibtSilent = false;

	/**
	 * Sets whether this manager is executed in an interactive mode (e.g. with user
	 * interface visible or not)
	 * 
	 * @param interactive
	 */
	public void setInteractive(boolean interactive) {
		this.interactive = interactive;
	}

	/**
	 * Returns TRUE if this manager is currently executed in an interactive mode
	 * (e.g. with user interface visible).
	 * 
	 * @return TRUE if its running in interactive mode
	 */
	public boolean isInteractive() {
		return this.interactive;
	}

	/**
	 * Sets whether the control file should be transmitted to the DIBt without
	 * asking the user.
	 * 
	 * @param silent
	 */
	public void setTransmitToDibtSilent(boolean silent) {
		this.transmitToDibtSilent = silent;
	}

	/**
	 * Computes the final path and file of the PDF that should be created.
	 * 
	 * @param suggestedPath
	 * @return the path where the PDF should be written to
	 * @throws EnEVBaseException
	 */
	private String computePdfOutputPath(String suggestedPath) throws EnEVBaseException {
		// A null or empty path means a temporary file is used instead.
		if (suggestedPath != null && !suggestedPath.isEmpty()) {
			File suggestedFile = new File(suggestedPath).getAbsoluteFile();
			// Folders are only created when the parent is not a filesystem root; the suggested
			// path itself is returned as given, not made absolute.
			if (suggestedFile.getParentFile().getParentFile() != null) {
				LOGGER.debug(
						new StringBuilder("[EnEVManager] Erstelle Ordner-Struktur fuer Datei ").append(suggestedPath)
								.toString());
				suggestedFile.getParentFile().mkdirs();
			}
			return suggestedPath;
		} else {
				try {
					// The temporary file is created empty right away; createTempFile adds a random
					// part between prefix and ".pdf".
					return File
							.createTempFile(
									new StringBuilder("Energieausweis").append(
											String.valueOf(System.currentTimeMillis())).toString(),
									".pdf").getAbsolutePath();
				} catch (IOException e) {
					LOGGER.error(new StringBuilder(Messages.Error_writingFile).append("(")
							.append(suggestedPath).append(")").toString(), e);
					throw new EnEVBaseException(ErrorCode.CREATE_TEMP_FILE_ERROR,
							Messages.Error_writingFile, e);
				}
		}
	}
	
	/**
	 * Displays a pdf using the PDFManager
	 * @param pdfPath The path to the PDF that should be displayed
	 * @throws EnEVBaseException
	 */
	public void displayPdf(String pdfPath, int pdfOpenMode) throws EnEVBaseException {
		LOGGER.info(String.format("[EnEVManager] Fordere System auf %s anzuzeigen.", pdfPath));
		pdfManager.displayPdf(pdfPath, pdfOpenMode);
	}
	/**
	 * Prints a pdf using the PDFManager
	 * @param pdfPath The path to the PDF that should be printed
	 * @throws EnEVBaseException
	 */
	public void printPdf(String pdfPath) throws EnEVBaseException {
		LOGGER.info(String.format("[EnEVManager] Fordere System auf %s zu drucken.", pdfPath));
		pdfManager.printDocument(pdfPath);
	}


	/**
	 * Reads a project file, takes all certificate-related data
	 * and writes it to a second file. The second file is a 'anonymized' version
	 * of the original file, i.e. it contains only the certificate data.
	 * 
	 * @param inputPath
	 *            path pointing to the file that should serve as input for the
	 *            anonymized control file
	 * @param outputPath
	 *            path pointing to the file where the anonymized control data
	 *            should be written to
	 * @throws EnEVBaseException
	 *             a exception containing the error description
	 */
	public void exportAnonymousControlFile(String inputPath, String outputPath) throws EnEVBaseException {
		// Read without schema validation; the version is set before the anonymized copy is
		// written.
		EnEVDaten data  = unmarshalProjectFile(inputPath, false);
		updateEnevVersion(data);
		createAnonymizedProjectFile(data, outputPath);
	}

	/**
	 * Validates the given DIBt username and password hash via the DibtManager.
	 * 
	 * @param username
	 *            the username to check
	 * @param passwordMD5Hash
	 *            the md5 password hash to check
	 * @return <code>true</code> if the credentials are valid
	 * @throws EnEVBaseException
	 */
	public boolean validateDibtCredentials(String username, String passwordMD5Hash) throws EnEVBaseException {
		try {
			LOGGER.info(String.format("[EnEVManager] Pruefe DIBt Credentials %s", username));
			if (dibtManager.validateLogin(username, passwordMD5Hash)) {
				LOGGER.info(String.format("[EnEVManager] Credentials OK (%s)", username));
				return true;
			} else {
				LOGGER.info(String.format("[EnEVManager] Credentials falsch (%s)", username));
				return false;
			}
		} catch (DibtException e) {
			throw e.getEnEVBaseException();
		}
	}

	/**
	 * Creates a EnEV Easy Checklist PDF.
	 * 
	 * @param inputPath
	 *            path to the ProjectFile
	 * @param requestedOutputPath
	 *            the requested location of the output PDF. If
	 *            <code> null</code> then a <code>File.createTempFile(...)</code>
	 *            should be used
	 * @param settings
	 *            the EnEV settings to use
	 * @return the absolute path to the output PDF
	 * @throws EnEVBaseException
	 */
	public String createEnevEasyChecklistPdf(String inputPath, String requestedOutputPath,
			EnEVSettings settings) throws EnEVBaseException {
			// Computed outside the try, so a temp file failure keeps its own
			// CREATE_TEMP_FILE_ERROR code.
			String output = computePdfOutputPath(requestedOutputPath);
			LOGGER.info(String.format("[EnEVManager] Erstelle EnEV-Easycheckliste (%s, %s)", inputPath, output));

			try {
				EnEVDaten enevData = xmlManager.unmarshalXmlData(inputPath,EnEVDaten.class);
				checkProjectIsAnEnEVEasyProject(enevData);
				pdfManager.generateEnevEasyChecklistPdf(enevData, settings, output);
				return output;

			} catch (EnEVXmlProcessingException e) {
				LOGGER.error(new StringBuilder(Messages.Error_unmarshallingXML)
						.append(e.getMessage()).toString());
				String errMsg = new StringBuilder(Messages.Error_unmarshallingXML)
						.append("\n\nDetails:\n\n").append(e.getXmlErrorDetails()).toString();
				throw new EnEVBaseException(ErrorCode.UNMARSHAL_ERROR, errMsg, e);

			} catch (JAXBException | IOException e) {
				throw new EnEVBaseException(ErrorCode.UNMARSHAL_ERROR, Messages.Error_unmarshallingXML, e);
				
			} catch(EnEVBaseException e) {
				throw e;
				
			} catch (Throwable t) {
				LOGGER.error(new StringBuilder("[").append(ErrorCode.GENERAL_TECHNICAL_ERROR).append("] ")
						.append(Messages.Error_unmarshallingXML).toString(), t);
				throw new EnEVBaseException(ErrorCode.GENERAL_TECHNICAL_ERROR, Messages.Error_unmarshallingXML, t);
			}
	}

	/**
	 * Checks if the enev data is EnEV energieausweis easy data and throws an exception if not.
	 * 
	 * @param enevData
	 *            the XML data to check
	 * @throws EnEVBaseException
	 */
	private void checkProjectIsAnEnEVEasyProject(EnEVDaten enevData) throws EnEVBaseException {
		EnEVType type = EnEVType.getTypeFromData(enevData);
		// Only the EnEV easy type is accepted; every other type is rejected.
		if (type != EnEVType.WOHNGEBAEUDE_BEDARF_EASY) {
			throw new EnEVBaseException(ErrorCode.NO_ENEV_EASY_PROJECT,
					Messages.Error_NoEnevEasyProject);
		}
	}

	/**
	 * Creates a PDF Energy certificate based on the {@link EnEVSettings} and writes the certificate
	 * to the given <code>outputPath</code> without uploading
	 * any data to the DIBt.
	 * 
	 * @param inputPath
	 *            the path pointing to the project file to use 
	 * @param outputPath
	 *            the path of the output PDF file
	 * @param settings
	 *            the EnEV settings to use
	 * @return the result containing the output path
	 * @throws EnEVBaseException
	 */
	public CreateCertificateResultDto createPDFEnergyCertificatePreview(
			String inputPath, String outputPath, EnEVSettings settings) throws EnEVBaseException {
		// A preview does not update the version, validate, check signatures or register; the
		// number shown comes from the PDF layer.
		outputPath = computePdfOutputPath(outputPath);
		LOGGER.info(String.format("[EnEVManager] Erstelle Preview (%s, %s)", inputPath, outputPath));

		// check image-resource
		checkAndValidateImageResources(settings);

		try {

			EnEVDaten enevData = unmarshalProjectFile(inputPath, false);
			
			// finally create PDF file
			pdfManager.generatePdf(enevData, PDFCreationParameter.PDFCreationType.PREVIEW, settings, outputPath);

			return new CreateCertificateResultDto(outputPath, null, null);

		} catch (EnEVBaseException e) {
			throw e;
		} catch (Throwable t) {
			LOGGER.error(new StringBuilder("[").append(ErrorCode.GENERAL_TECHNICAL_ERROR).append("] ")
					.append(Messages.Error_unmarshallingXML).toString(), t);
			throw new EnEVBaseException(ErrorCode.GENERAL_TECHNICAL_ERROR, Messages.Error_unmarshallingXML, t);
		}
	}

	/**
	 * Creates a PDF Energy certificate based on the {@link EnEVSettings} and writes the certificate
	 * to the given <code>outputPath</code>. The data is registered at the DIBt
	 * if necessary (i.e. if the input file has no valid registration number
	 * or no signature).
	 * 
	 * @param inputPath
	 *            the path pointing to the project file to use 
	 * @param outputPath
	 *            the path of the output PDF file
	 * @throws EnEVBaseException
	 */
	public CreateCertificateResultDto createPdfEnergyCertificate(
			String inputPath, String outputPath, EnEVSettings settings) throws EnEVBaseException {

		outputPath = computePdfOutputPath(outputPath);
		String anonymizedProjectFile = null;
		LOGGER.info(String.format("[EnEVManager] Erstelle finalen Energieausweis (%s, %s)", inputPath,
				outputPath));

		// check image-resource
		checkAndValidateImageResources(settings);

		// unmarshal and validate XML. If invalid -> abort
		EnEVDaten data = unmarshalProjectFile(inputPath, false);
		// The version must be current before validation, so the schema check sees the value that
		// will be written.
		updateEnevVersion(data);
		validateModelData(data);

		// Check the enev object state to decide whether we have to register our data with the dibt
		boolean isValidRegistrationNumber = hasValidRegistrationNumber(data);
		// Throws when a signature is present but invalid; returns false only when there is none.
		boolean hasSignature = checkAndValidateXmlSignature(inputPath);

		// Check all types of conditions to decide whether we need to register
		// our data or not
		PDFCreationParameter.PDFCreationType creationType = PDFCreationParameter.PDFCreationType.NORMAL;
		// Registration happens when the number is missing or malformed, or when the file is
		// unsigned, even if the number looks valid.
		if (!isValidRegistrationNumber || !hasSignature) {
			// the DIBt requires a valid postal code for the registration
			validateRequiredPostleitzahl(data);

			// request the next registrationnumber from the service
			RegistrationResult registrationResult = requestRegistrationNumber(data, settings);

			// save the registration result to xml and prepare all results
			data.getEnergieausweisDaten().setRegistriernummer(registrationResult.getRegistriernummer());
			warnOnLowRegistrierNummernKontingentIfNecessary(registrationResult);

			if (registrationResult.getBemerkung() != null) {
				LOGGER.info(new StringBuilder("DIBt-Anmerkung: ").append(registrationResult.getBemerkung()).toString());
			}

			// check whether we also have to transmit the control file
			if (registrationResult.isKontrolldateiAngefordert()) {
				try {
					transmitControlData(registrationResult, data, settings);
				} catch (EnEVBaseException e) {
					// keep the assigned registration number in the project file
					updateXmlProjectFile(inputPath, data);
					signXmlProjectFile(inputPath);
					throw e;
				}
			}

			// update our xml file, sign it and create the anonymized project file
			// for later exports
			updateXmlProjectFile(inputPath, data);
			signXmlProjectFile(inputPath);
			// Must come after setRegistriernummer, because the file name contains the new number.
			anonymizedProjectFile = generateAnonymizedFilename(inputPath, data);
			createAnonymizedProjectFile(data, anonymizedProjectFile);

			LOGGER.info(Messages.Info_registrationSuccessfull);
			creationType = PDFCreationParameter.PDFCreationType.NORMAL;

			DialogUtil
					.info()
					.withTitle(Messages.RegistrationSuccessDialog_title)
					.withDescription(Messages.Info_registrationSuccessfull)
					.show(interactive);
		}

		// finally create PDF file
		pdfManager.generatePdf(data, creationType, settings, outputPath);
		return new CreateCertificateResultDto(outputPath,
				anonymizedProjectFile, data.getEnergieausweisDaten()
						.getRegistriernummer());
	}

	/**
	 * Takes a <code>EnEVDaten</code> object containing all data of the new
	 * energycertificate and requests a registration number from the DIBt.
	 * Consumption certificates are rejected.
	 * 
	 * @param data
	 *            the data that should be registered
	 * @return the registration result containing the new registration number
	 *         that the DIBt assigned
	 * @throws EnEVBaseException
	 *             a exception if something fails during the registration
	 *             process
	 */
	private RegistrationResult requestRegistrationNumber(EnEVDaten data, EnEVSettings settings)
			throws EnEVBaseException {
		try {
			EnEVType type = EnEVType.getTypeFromData(data);
			// Consumption certificates are refused before any request reaches the DIBt.
			if (type.isConsumption()) {
				throw new EnEVBaseException(ErrorCode.CONSUMPTION_NOT_ALLOWED,
						"Das Registrieren neuer Verbrauchsausweise nach EnEV ist nicht mehr erlaubt. ");
			}
			return dibtManager.requestNextRegistrationNumber(data, settings.getDibtUsername(), settings.getDibtPassword());
		} catch (DibtException e) {
			throw e.getEnEVBaseException();
		}
	}

	/**
	 * Transmits the data of the current energylicence-project as a control file
	 * to the DIBt.
	 * 
	 * @param registrationResult
	 *            the registration result
	 * @param data
	 *            the data to send
	 * @throws EnEVBaseException
	 *             if anything during the transmission failed
	 */
	private void transmitControlData(RegistrationResult registrationResult, EnEVDaten data, EnEVSettings settings) throws EnEVBaseException {
		try {
			LOGGER.info(String.format(
					"[EnEVManager] Kontrolldateien wurden vom DIBt fuer Registriernummer %s angefordert. Uebertragungsmodus ist %d",
					data.getEnergieausweisDaten()
							.getRegistriernummer(), settings.getDibtDataTransmissionMode()));

			String msg = registrationResult.getBemerkung();
			// The DIBt remark is shown to the user when present; otherwise a standard hint is
			// used.
			if(msg == null || msg.isEmpty()){
				msg = Messages.DIBt_ManualDataTransmissionHint_text;
			}
			
			// 0 transmits without asking, 1 transmits silently or after confirmation, 2 only tells
			// the user to transmit manually, any other value is an error.
			switch (settings.getDibtDataTransmissionMode()) {
			case 0:
				// transmit data automatically! (No Question)
				dibtManager.transmitControlData(data, settings.getDibtUsername(), settings.getDibtPassword());
				break;
			case 1:
				// transmit silently if configured, otherwise ask the user in
				// interactive mode; without both the transmission is skipped
				boolean transmit = this.transmitToDibtSilent;
				// When not interactive and not silent, nothing is transmitted and only a warning
				// is logged.
				if (!transmit && interactive) {
					int result = DialogUtil.question()
							.withTitle(Messages.CreateEnergyCertificateHandler_dialogTransmissionHint_title)
							.withDescription(new StringBuilder(msg).append("\n\n").append(Messages.DoYouWantToProceed).toString())
							.withButtons(Messages.UIUtil_yes, Messages.CreateEnergyCertificateHandler_dialogTransmissionHint_btn_negative)
							.show(this.interactive);
					// Index 0 is the first button, the "yes" answer.
					transmit = (result == 0);
				}

				if (transmit) {
					dibtManager.transmitControlData(data, settings.getDibtUsername(), settings.getDibtPassword());
				} else {
					LOGGER.warn("[EnEVManager] Uebermittlung der Kontrolldatei wurde vom Benutzer abgelehnt!");
				}
				break;
			case 2:
				// manual data transmission
				LOGGER.warn("[EnEVManager] Uebermittlung der Kontrolldatei soll manuell erfolgen!");
				DialogUtil
					.info()
					.withTitle(Messages.CreateEnergyCertificateHandler_dialogTransmissionHint_title)
					.withDescription(msg)
					.show(interactive);
				break;
			default:
				throw new EnEVBaseException(ErrorCode.DATA_TRANSMISSION_MODE_ERROR,
						Messages.Error_noDataTransmissionModeConfigured);
			}

		} catch (DibtException e) {
			throw e.getEnEVBaseException();
		}
	}

	/**
	 * Warns the user if the rest of assigned registration numbers is lower than
	 * ten.
	 * @param result the result containing the remaing registration numbers
	 */
	private void warnOnLowRegistrierNummernKontingentIfNecessary(RegistrationResult result) {
		// Warns when fewer than ten numbers remain, e.g. a remaining count of 9 but not 10.
		if (result.getRestkontingent() < 10) {
			LOGGER.warn(new StringBuilder(Messages.Warn_remaingAmountOfRegistrationNumber)
												.append(result.getRestkontingent()).toString());
			
			DialogUtil
				.info()
				.withTitle(Messages.CreateEnergyCertificateHandler_dialogRegistrationContingentLowerTen_title)
				.withDescription(new StringBuilder(Messages.CreateEnergyCertificateHandler_dialogRegistrationContingentLowerTen_message)
											.append(result.getRestkontingent()).toString())
				.show(interactive);
		}
	}

	/**
	 * Checks if the field <code>Registriernummer</code> of the given data
	 * instance is filled and whether it is a valid number.
	 * 
	 * @param data
	 *            the data instance to check
	 * @return <code>true</code> if the checks succeeded. <code>false</code> in
	 *         every other case
	 */
	private boolean hasValidRegistrationNumber(EnEVDaten data) {
		String number = data.getEnergieausweisDaten().getRegistriernummer();
		// Two capital letters, a year 20xx and nine digits, e.g. "NW-2014-123456789".
		if (number != null && number.matches("[A-Z]{2}\\-20\\d{2}\\-\\d{9}")) {
			return true;
		}

		return false;
	}

	/**
	 * Persists the given data object to the given file and overwrites the
	 * possible content of the file.
	 * 
	 * @param inputPath
	 *            the path to the xml file
	 * @param data
	 *            the data that should be written to the given file
	 * @throws EnEVBaseException
	 *             if the marshaling was not successful
	 */
	private void updateXmlProjectFile(final String inputPath, final EnEVDaten data) throws EnEVBaseException {
		try {
			// Overwrites the project file; callers sign it afterwards.
			xmlManager.marshalXmlDataToFile(inputPath, EnEVDaten.class, data);
		} catch (Exception e) {
			final String errMsg = new StringBuilder(Messages.Error_marshallingXML).append(" (")
					.append(inputPath).append(")").toString();
			LOGGER.error(errMsg);
			throw new EnEVBaseException(ErrorCode.MARSHAL_ERROR, errMsg, e);
		}
	}

	/**
	 * Validates that the given data object contains a valid and not-null
	 * <code>Postleitzahl</code> in the address of the certificates building.
	 * 
	 * @param data
	 *            the object to check
	 * @throws EnEVBaseException
	 *             if the data is not valid
	 */
	private void validateRequiredPostleitzahl(EnEVDaten data) throws EnEVBaseException {
		if (data.getGebaeudebezogeneDaten() == null) {
			throw new EnEVBaseException(ErrorCode.DIBT_POSTAL_CODE_IS_MISSING_OR_INCORRECT,
					"Das Feld `Gebaeudeadresse-Postleitzahl` ist zur Registratur eines Ausweises zwingend erforderlich!");
		} else {
			String plz = data.getGebaeudebezogeneDaten()
					.getGebaeudeadressePostleitzahl();

			// Exactly five digits, e.g. "01234" passes, "1234" or "1234a" fails.
			if (plz == null || !plz.matches("\\d{5}")) {
				throw new EnEVBaseException(
						ErrorCode.DIBT_POSTAL_CODE_IS_MISSING_OR_INCORRECT,
						"Das Feld `Gebaeudeadresse-Postleitzahl` ist zur Registratur muss einer 5-stellige Zahl entsprechen!");
			}
		}
	}

	/**
	 * Signs the given xml file via the XmlManager
	 * 
	 * @param inputPath
	 *            path pointing to the file that should be signed
	 * @throws EnEVBaseException
	 *             if a error occurs during the signing process
	 */
	private void signXmlProjectFile(final String inputPath) throws EnEVBaseException {
		try {
			xmlManager.signXmlDocument(inputPath);
		} catch (Exception e) {
			final String errMsg = new StringBuilder(Messages.Error_signingXmlFile).append(" (")
					.append(inputPath).append(")").toString();
			LOGGER.error(errMsg);
			throw new EnEVBaseException(ErrorCode.SIGNING_XML_ERROR, errMsg, e);
		}
	}

	/**
	 * Creates the name of the anonymized control file
	 * 
	 * @param inputPath
	 *            the path of the project file
	 * @param data
	 *            the data containing the registration number
	 * @return the path of the anonymized control file
	 */
	private String generateAnonymizedFilename(final String inputPath, final EnEVDaten data) {
		return appendToFilename(inputPath, new StringBuilder(ANONYMIZED_OUT_FILE_APPENDIX).append(data
				.getEnergieausweisDaten().getRegistriernummer())
				.toString());
	}

	/**
	 * Reads in the given data and transforms it to a anonymized version. The
	 * new anonymized data is written to the given <code>outputPath</code>.
	 * 
	 * @param data
	 * @param outputPath
	 * @throws EnEVBaseException
	 */
	private void createAnonymizedProjectFile(EnEVDaten data, String outputPath)
			throws EnEVBaseException {
		try {
			// The control file holds only the certificate part of the data; building address and
			// other project data are left out. The certificate part is shared with data, not
			// copied.
			EnEVDaten anonymizedData = new EnEVDaten();
			anonymizedData.setEnergieausweisDaten(data
					.getEnergieausweisDaten());

			xmlManager.marshalXmlDataToFile(outputPath, EnEVDaten.class, anonymizedData);

		} catch (JAXBException | IOException iae) {
			final String errMsg = new StringBuilder(Messages.Error_failedToCreateTheAnonymousXmlFile).append(" (")
					.append(iae.getMessage())
					.append(")").toString();
			
			LOGGER.error(errMsg);
			throw new EnEVBaseException(ErrorCode.MARSHAL_ERROR, errMsg, iae.getCause());
		}
	}

	/**
	 * Reads in the given XML project file and tries to convert it to the model
	 * object. If a error occurs while unmarshaling the file a EnEVBaseException is
	 * thrown.
	 * 
	 * @param inputPath
	 *            the path pointing to the project file
	 * @param validate
	 *            flag indicating whether the schema should be validated while
	 *            unmarshaling the data
	 * @return a new instance of the EnEV data object
	 * @throws EnEVBaseException
	 *             a exception containing the error description
	 */
	private EnEVDaten unmarshalProjectFile(String inputPath, boolean validate)
			throws EnEVBaseException {
		try {
			// All callers in this class pass false, so the schema is checked separately in
			// validateModelData.
			if (validate) {
				return xmlManager.unmarshalAndValidateXmlData(inputPath, EnEVDaten.class);
			} else {
				return xmlManager.unmarshalXmlData(inputPath, EnEVDaten.class);
			}
		} catch (EnEVXmlProcessingException e) {
			LOGGER.error(new StringBuilder(Messages.Error_unmarshallingXML)
					.append(e.getMessage()).toString());
			final String errMsg = new StringBuilder(Messages.Error_unmarshallingXML)
					.append("\n>>Details:\n").append(e.getXmlErrorDetails()).append("<<").toString();
			throw new EnEVBaseException(ErrorCode.UNMARSHAL_ERROR, errMsg, e);
			
		} catch (JAXBException | SAXException | IOException e) {
			final String errMsg = new StringBuilder(Messages.Error_unmarshallingXML)
					.append(" \n>>InPath: ")
					.append(inputPath).toString();
			LOGGER.error(errMsg);
			throw new EnEVBaseException(ErrorCode.UNMARSHAL_ERROR, errMsg, e);
		}
	}

	/**
	 * Checks if the current enev version of that data object is up-to-date or
	 * otherwise sets the correct version.
	 * 
	 * @param data
	 *            the xml-data
	 */
	private void updateEnevVersion(EnEVDaten data) throws EnEVBaseException {
		XMLGregorianCalendar enevVersion = data.getEnergieausweisDaten()
				.getEnEVVersion();

		// Any version missing or not from the year 2013 is replaced by the factory value.
		if (enevVersion == null || enevVersion.getYear() != 2013) {
			data.getEnergieausweisDaten().setEnEVVersion(
					EnEVDataObjectFactory.createEnEVVersion());

			// additional validation for correct enev-version
			if (data.getEnergieausweisDaten().getEnEVVersion() == null) {
				LOGGER.error(Messages.Error_failedToSetEnEVVersion);
				throw new EnEVBaseException(ErrorCode.GENERAL_TECHNICAL_ERROR,
						Messages.Error_failedToSetEnEVVersion);
			}
		}
	}

	/**
	 * Prepares and checks the resources that might be included into the final
	 * PDF. It checks:
	 * <ul>
	 * <li>Signature image</li>
	 * <li>building image</li>
	 * <li>logo</li>
	 * </ul>
	 * 
	 * Warning: If any of the images is bigger than a specific size the user
	 * has to explicitly confirm that he wants to use that image, otherwise
	 * a exception is thrown.
	 * 
	 * @param settings
	 *            the settings object containing the paths of the images
	 * @throws EnEVBaseException
	 *             a exception containing the error description
	 */
	protected void checkAndValidateImageResources(final EnEVSettings settings)
			throws EnEVBaseException {
		// The sizes below belong to the images by position: logo and building 6 MiB (6291456
		// bytes), signature 1.5 MiB (1572864 bytes).
		final String[] fileImages = new String[] {
				settings.getLogoImagePath(), 
				settings.getSignatureImagePath(), 
				settings.getBuildingImagePath() };
		final long[] fileSizes = new long[] {
				6 * 1024 * 1024,
				(long) (1.5 * 1024 * 1024), 
				6 * 1024 * 1024 };

		for (int i = 0; i < fileImages.length; i++) {
			final String imageFile = fileImages[i];
			final long recommendedSize = fileSizes[i];

			// Null or blank paths mean that image is not used and are skipped.
			if (imageFile != null && !imageFile.trim().equals("")) {
				// check length
				try {
					final long logoImageSize = ImageUtil.getImageSize(new File(imageFile));
					if (logoImageSize > recommendedSize) {
						LOGGER.warn(String.format(
								"Bilddatei %s ueberschreitet empfohlene Groesse von %d bytes",
								imageFile, recommendedSize));

						// ask the user whether he really wants to proceed
						boolean continueWithImage = DialogUtil.question()
								.withTitle(Messages.Warning)
								.withDescription(Messages.CreateEnergyCertificateHandler_imageFileSizeWarning, imageFile)
								.withButtons(Messages.UIUtil_yes, Messages.UIUtil_cancel)
								.show(interactive, 0) == 0;

						// Declining the size warning stops processing; accepting keeps the large
						// image.
						if (!continueWithImage) {
							throw new EnEVBaseException(ErrorCode.WRONG_FORMAT_ERROR,
									"Verarbeitung aufgrund von Bild"
											+ "gr\u00f6\u00dfe abgebrochen!");
						}
					}
				} catch (FileNotFoundException e) {
					throw new EnEVBaseException(ErrorCode.FILE_NOT_FOUND_ERROR,
							String.format(Messages.Images_fileNotFound, imageFile), e);
				}
			}
		}
	}

	/**
	 * Checks whether the given file contains a signature and whether an
	 * existing signature is valid. The method returns <code>true</code> if the
	 * file contains a valid signature or <code>false</code> if it contains no
	 * signature. If the signature is not valid or the check fails for a
	 * technical reason a <code>EnEVBaseException</code> is thrown.
	 * 
	 * 
	 * @param inputPath
	 * @return <code>true</code> if the file has a valid signature
	 * @throws EnEVBaseException
	 */
	protected boolean checkAndValidateXmlSignature(String inputPath) throws EnEVBaseException {
		boolean hasSignature = xmlManager.hasSignature(inputPath);
		boolean isSignatureInvalid;

		try {
			// Validity is only checked when a signature exists; an unsigned file is not an error
			// here.
			isSignatureInvalid = hasSignature && !xmlManager.isSignedXmlDocumentValid(inputPath);
		} catch (Exception e) {
			final String errMsg = new StringBuilder(Messages.Error_unmarshallingXML)
					.append(" (")
					.append(inputPath)
					.append(")").toString();
			LOGGER.error(errMsg);
			throw new EnEVBaseException(ErrorCode.UNMARSHAL_ERROR, errMsg, e);
		}

		if (isSignatureInvalid) {
			throw new EnEVBaseException(ErrorCode.SIGNED_XML_NOT_VALID,
					Messages.Error_signatureOfXmlNotValid);
		}

		return hasSignature;
	}

	/**
	 * Puts the given <code>appendix</code> between the filename and the
	 * extension.
	 * 
	 * @param file
	 * @param appendix
	 * @return the file name with the appendix
	 */
	private String appendToFilename(final String file, final String appendix) {
		// The path must contain a '.'; the appendix goes before the last one, even if that dot is
		// in a folder name.
		return new StringBuilder(file).insert(file.lastIndexOf('.'), appendix)
				.toString();
	}

	/******************************************************************************************************************
	 * Validation 
	 *****************************************************************************************************************/

	/**
	 * Checks the given data against the XML-Schema definitions. If the data is
	 * not valid, the error message also lists the errors found via the
	 * BeanValidationUtil class.
	 * 
	 * @param data
	 * @throws EnEVBaseException
	 */
	public void validateModelData(EnEVDaten data) throws EnEVBaseException {
		String errorMsg = null;
		final String currentRegNo = data.getEnergieausweisDaten().getRegistriernummer();

		// check against xml-schema with a dummy registration number, so that a
		// missing number does not fail the validation
		data.getEnergieausweisDaten().setRegistriernummer(DUMMY_REG_NO);
		try {
			final String daten = xmlManager.marshalXmlDataToString(EnEVDaten.class, data);
			xmlManager.validateXmlStringAgainstSchema(daten, EnEVDaten.class);

		} catch (EnEVXmlProcessingException e) {
			// Bean validation messages are added only when the schema check fails, to explain
			// which fields are wrong.
			errorMsg = new StringBuilder(Messages.Error_validatingXML)
					.append("\nDetails:\n").append(getBeanValidationErrorMessage(data))
					.append("\n-----\n").append(e.getXmlErrorDetails()).toString();
			throw new EnEVBaseException(ErrorCode.VALIDATION_ERROR, errorMsg, e);
		} catch (JAXBException | IOException | SAXException e) {
			errorMsg = new StringBuilder(Messages.Error_validatingXML)
					.append("\nDetails:\n").append(Messages.Error_generalTechnical).toString();
			throw new EnEVBaseException(ErrorCode.VALIDATION_ERROR, errorMsg, e);
			
		} finally {
			data.getEnergieausweisDaten().setRegistriernummer(currentRegNo);
		}
	}


	/**
	 * Returns a message describing all validation errors that occurred during
	 * the bean validation using the BeanValidationUtil.
	 * 
	 * @param data
	 *            the EnEV object to check
	 * @return a string with all failed validation messages
	 */
	private String getBeanValidationErrorMessage(EnEVDaten data) {
		return BeanValidationUtil
				.validate(data)
				.stream()
				.map(e -> String.format("- %s %s (Wert ist %s)", e.getPropertyPath().toString(), e.getMessage(), e.getInvalidValue()))
				.collect(Collectors.joining("\n"));
	}
}
