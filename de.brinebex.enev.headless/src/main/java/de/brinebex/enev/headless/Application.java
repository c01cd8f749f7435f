/*
 * Serves as the command-line entry point run by the Equinox platform. It parses the call
 * arguments, applies the proxy, dialog, silent-transmission and update settings, and then runs
 * exactly one action: help, version, credential check, full certificate or certificate preview.
 * The actual work goes to a ConsoleManager, which the default constructor wires through CDIUtil.
 * The EnEVOptions instance is filled once by parseArguments in process, and every helper reads it
 * afterwards, so parsing must come before them. Exceptions from any step are turned into an
 * ErrorCode number, then logged, printed and passed to an error dialog, and start ends the JVM
 * with that number.
 */
package de.brinebex.enev.headless;

import de.brinebex.enev.common.ImageUtil;
import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.common.logging.CustomLogger;
import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.ApplicationInfos;
import de.brinebex.enev.core.constants.AppContext;
import de.brinebex.enev.core.dibt.DibtContext;
import de.brinebex.enev.core.dibt.DibtService;
import de.brinebex.enev.core.dibt.DibtServiceImpl;
import de.brinebex.enev.core.dibt.exceptions.DibtControlFileUploadException;
import de.brinebex.enev.core.dibt.exceptions.DibtRegistrationException;
import de.brinebex.enev.core.dibt.exceptions.DibtServiceException;
import de.brinebex.enev.core.exceptions.EnEVException;
import de.brinebex.enev.core.exceptions.FileException;
import de.brinebex.enev.core.exceptions.ProjectException;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.pdf.PdfGenerationException;
import de.brinebex.enev.core.settings.ISettingsContext;
import de.brinebex.enev.core.settings.SettingsException;
import de.brinebex.enev.core.settings.enums.DibtTransmissionMode;
import de.brinebex.enev.core.settings.enums.ProxyMode;
import de.brinebex.enev.core.updates.UpdateException;
import de.brinebex.enev.core.util.CDIUtil;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.core.util.FileUtil;
import de.brinebex.enev.core.util.SystemUtil;
import de.brinebex.enev.core.xml.XmlServiceException;
import de.brinebex.enev.headless.options.EnEVOptions;
import de.brinebex.enev.headless.options.OptionsException;

import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

public class Application implements IApplication {
    private final static CustomLogger LOG = HasLogger.logger(Application.class);
    /**
     * Threshold in bytes for the image size warning: 6 * 1024 * 1024 = 6,291,456 bytes (6 MiB).
     * Exceeding it only logs a warning and never rejects the file.
     */
    private final static long SAFE_FILE_SIZE_LIMIT = 6 * 1024 * 1024;
    /**
     * Not final because the default constructor assigns it inside a try block. The protected
     * constructor lets a caller supply its own instance.
     */
    protected ConsoleManager consoleManager;
    private final EnEVOptions options;

    public Application() {
        this.options =  new EnEVOptions("Druckapplikation2024 -application de.brinebex.enev.headless.application");
        try {
            var appCtx = AppContext.get();
            // Binds ISettingsContext and DibtContext to the shared AppContext and DibtService to
            // DibtServiceImpl, then asks CDIUtil for a ConsoleManager built from those bindings.
            this.consoleManager = CDIUtil.create()
                    .use(ISettingsContext.class, appCtx)
                    .use(DibtContext.class, appCtx)
                    .use(DibtService.class, DibtServiceImpl.class)
                    .get(ConsoleManager.class);
        } catch (Exception e) {
            LOG.error(e, "Fehler beim Initialisieren der Headless-Application!");
            // Construction failures end the JVM at once with the general technical error code,
            // because no usable ConsoleManager exists to continue.
            System.exit(ErrorCode.GENERAL_TECHNICAL_ERROR.getCode());
        }
    }

    protected Application(ConsoleManager consoleManager) {
        this.consoleManager = consoleManager;
        this.options =  new EnEVOptions("Druckapplikation2024 -application de.brinebex.enev.headless.application");
    }

    @Override
    public void stop() {
    }

    @Override
    public Object start(IApplicationContext context) {
        ApplicationInfos.logApplicationDetails(getClass(), LOG);
        // A zero result falls through to EXIT_OK. Any other code terminates the JVM through
        // System.exit, so the platform never receives a return value in the error case.
        var exitCode = process(context);
        if (exitCode != 0) 
            System.exit(exitCode);

        return EXIT_OK;
    }

    public int process(IApplicationContext context) {
        // The raw argument array is used both for the early dialog check and for logging, before
        // EnEVOptions has parsed it.
        var appArgs = (String[])context.getArguments().get("application.args");

		try {
            // -dm also keeps dialogs away for errors raised before disableMessageDialogsIfRequested (option parsing, proxy)
            if (Arrays.stream(appArgs).anyMatch(arg -> options.isOptionIdentifier(arg, EnEVOptions.DISABLE_MESSAGE_DIALOGS)))
                consoleManager.setInteractiveMode(false);
            // Arguments are logged before parsing so that calls which fail to parse still appear
            // in the log.
            logCallArguments(appArgs);
            options.parseArguments(appArgs);
            // Proxy settings reach the console manager before the update check and before the
            // selected action.
            extractAndSetProxy();
			disableMessageDialogsIfRequested();
            enableSilentModeIfRequested();
            updateApplicationIfPossible();

            // Dispatch order decides precedence: help (or an empty argument list) beats version,
            // version beats credential validation, and that beats certificate creation. With none
            // of these options the preview action runs.
            if (options.hasOption(EnEVOptions.HELP_OPTION) || appArgs.length == 0)
                return displayHelpAction();
            else if (options.hasOption(EnEVOptions.VERSION_OPTION))
                return displayVersionAction();
            else if (options.hasOption(EnEVOptions.VALIDATE_CREDENTIALS))
                return validateCredentialsAction();
            else if (options.hasOption(EnEVOptions.CERT_OPTION))
                return generateCertificateAction();
            else
                return generateCertificatePreviewAction();
        } catch (OptionsException e) {
            // Usage text is printed only for argument errors, ahead of the normal error report.
            printUsage();
            return handleError(e, ErrorCode.INVALID_COMMAND_ARGS);
        } catch (ProjectException e) {
            return handleError(e, ErrorCode.from(e));
        } catch (EnEVException e) {
            return handleError(e, ErrorCode.from(e));
        } catch (XmlServiceException e) {
            return handleError(e, ErrorCode.from(e));
        } catch (DibtServiceException e) {
            return handleError(e, ErrorCode.from(e));
        } catch (DibtControlFileUploadException e) {
            return handleError(e, ErrorCode.from(e));
        } catch (DibtRegistrationException e) {
            return handleError(e, ErrorCode.from(e));
        } catch (FileException e) {
            return handleError(e, ErrorCode.from(e));
        } catch (PdfGenerationException e) {
            return handleError(e, ErrorCode.from(e));
        } catch (UpdateException e) {
            return handleError(e, ErrorCode.from(e));
        } catch (Exception e) {
            // Any exception not matched by the typed catches above, including runtime exceptions,
            // is reported as GENERAL_TECHNICAL_ERROR.
            return handleError(e, ErrorCode.GENERAL_TECHNICAL_ERROR);
        }
    }

    private void updateApplicationIfPossible() throws UpdateException {
        // The update step is skipped only when the no-update option is present; otherwise it runs
        // on every call, including help and version.
        if(!options.hasOption(EnEVOptions.NO_UPDATE))
            consoleManager.updateApplication();
    }

    private int generateCertificatePreviewAction() throws DibtRegistrationException, DibtServiceException, DibtControlFileUploadException, ProjectException, PdfGenerationException, FileException, SettingsException, XmlServiceException, EnEVException, OptionsException {
        // Builds a preview without credentials or a transmission mode. Only the project file is
        // required; logo, signature, photo and output path each become null when their option is
        // blank.
        var roundEnergyEfficiencyClass = roundEnergyEfficiencyClassIfRequested();
        var bill = options.hasOption(EnEVOptions.BILL_OPTION);
        var input = validateAsReadableFile("Projektdatei", options.getInputFile(), true);
        var logo = validateAsReadableImage(EnEVOptions.LOGO_OPTION.getArgName(), options.getOption(EnEVOptions.LOGO_OPTION), false);
        var signature = validateAsReadableImage(EnEVOptions.SIGNATURE_OPTION.getArgName(), options.getOption(EnEVOptions.SIGNATURE_OPTION), false);
        var foto = validateAsReadableImage(EnEVOptions.FOTO_OPTION.getArgName(), options.getOption(EnEVOptions.FOTO_OPTION), false);
        var requestedOutput = validateAsWriteableFile(options.getOption(EnEVOptions.OUTPUT_OPTION));
        var result = consoleManager.createPdfPreview(input, requestedOutput, logo, signature, foto, bill, roundEnergyEfficiencyClass);
        displayGeneratedPdfIfRequested(result.getOutputPath());
        return EXIT_OK;
    }

    private int generateCertificateAction() throws DibtRegistrationException, DibtServiceException, DibtControlFileUploadException, ProjectException, PdfGenerationException, FileException, SettingsException, XmlServiceException, EnEVException, OptionsException {
        var username = options.getOption(EnEVOptions.USER_OPTION);
        var password = options.getOption(EnEVOptions.PASSWORD_OPTION);
        var roundEnergyEfficiencyClass = roundEnergyEfficiencyClassIfRequested();
        var bill = options.hasOption(EnEVOptions.BILL_OPTION);
        // The transmission mode is read before any file is validated, so a non-numeric mode value
        // fails first, and process maps that NumberFormatException to GENERAL_TECHNICAL_ERROR.
        DibtTransmissionMode dataTransmissionMode = extractDibtTransmissionMode();

        var input = validateAsReadableFile("Projektdatei", options.getInputFile(), true);
        var logo = validateAsReadableImage(EnEVOptions.LOGO_OPTION.getArgName(), options.getOption(EnEVOptions.LOGO_OPTION), false);
        var signature = validateAsReadableImage(EnEVOptions.SIGNATURE_OPTION.getArgName(), options.getOption(EnEVOptions.SIGNATURE_OPTION), false);
        var foto = validateAsReadableImage(EnEVOptions.FOTO_OPTION.getArgName(), options.getOption(EnEVOptions.FOTO_OPTION), false);
        var requestedOutput = validateAsWriteableFile(options.getOption(EnEVOptions.OUTPUT_OPTION));
        // Username and password are passed exactly as given and may be null if the options are
        // absent.
        var result = consoleManager.createPdfEnergyCertificate(input, requestedOutput, username, password, bill, logo, signature, foto, roundEnergyEfficiencyClass, dataTransmissionMode);
        displayGeneratedPdfIfRequested(result.getOutputPath());
        return EXIT_OK;
    }

    private int validateCredentialsAction() throws DibtServiceException {
        var valid = consoleManager.checkDIBtCredentials(
                options.getOption(EnEVOptions.USER_OPTION),
                options.getOption(EnEVOptions.PASSWORD_OPTION)
        );
        if(valid) {
            printText("Benutzerdaten ok.");
            return EXIT_OK;
        } else {
            printText("Benutzerdaten falsch.");
            // Wrong credentials are not an exception path: the text is printed and the specific
            // code is returned without any dialog.
            return ErrorCode.DIBT_INVALID_CREDENTIALS.getCode();
        }
    }

    private int displayVersionAction() {
        var versionStr = String.format(Messages.headless_versionOptionText
                , ApplicationInfos.getVersion().toVersionString()
                , "https://energieausweis.dibt.de/schema/Kontrollsystem-GEG-2024_V1_0.xsd");
        // The version text is logged as well as printed, so the log records which version
        // answered.
        LOG.info("[Console] Versionsinformation: %s", versionStr);
        printText(versionStr);
        return IApplication.EXIT_OK;
    }

    private int displayHelpAction() {
        printUsage();
        return IApplication.EXIT_OK;
    }

    private int handleError(Exception e, ErrorCode code) {
        // The same text goes to the log and to standard output, with the error name, its numeric
        // code and the exception message.
        var message = String.format("[Headless] Fehler %s[%s]: %s", code.name(), code.getCode(), e.getMessage());
        LOG.error(e, message);
        printText(message + "\n");

        var builder = new StringBuilder();
        builder.append("Bei dem Ausführen der Anfrage ist ein Fehler aufgetreten.\n\n");
        builder.append(code.getMessage());
        builder.append("\n\n");
        // The technical message is added only when it is not blank, so exceptions without a
        // message yield a dialog with just the generic text and the code.
        if(StringUtils.isNotBlank(e.getMessage())){
            builder.append("Technische Fehlermeldung:\n" + e.getMessage());
            builder.append("\n\n");
        }
        builder.append(String.format("Technischer Fehlercode:\n%s [%s]", code.name(), code.getCode()));
        var description = builder.toString();

        // Whether the dialog may actually appear is passed as the console manager's interactive
        // flag.
        DialogUtil.error().withTitle("Ein Fehler ist aufgetreten")
                .withMessage(description)
                .withButtons("OK")
                .show(consoleManager.isInteractive());
        // The returned number becomes the process exit code through start.
        return code.getCode();
    }

    private Path validateAsReadableImage(String option, String filePath, boolean required) throws FileException, OptionsException {
        // Existence and readability are checked first; a null result (blank optional option) skips
        // the size and image checks.
        var path = validateAsReadableFile(option, filePath, required);
        if(path != null) {
            try {
                var size = Files.size(path);
                if(size > SAFE_FILE_SIZE_LIMIT)
                    LOG.warn("[Headless] Größe %d der Datei `%s` überschreitet empfohlenes Limit von %d!", size, path.toString(), SAFE_FILE_SIZE_LIMIT);
            } catch (Exception e) {
                // A failure to read the size is only logged, so it never blocks an otherwise valid
                // image.
                LOG.warn("[Headless] Fehler beim Ermitteln der Dateigröße von `%s`.", path.toString());
            }

            // Load the image once to make sure it can be processed
            try{
                ImageUtil.fromFile(path).rotateIfNeccessary().asBytes();
            } catch (Exception e) {
                // Any failure while decoding, rotating or encoding is reported as FILE_NO_IMAGE,
                // quoting the path as the user wrote it.
                throw new FileException(FileException.Code.FILE_NO_IMAGE, "Die Datei `%s` für den Parameter `%s` ist keine verarbeitbare Bilddatei.", filePath, option);
            }
        }
        return path;
    }

    private Path validateAsReadableFile(String option, String filePath, boolean required) throws FileException, OptionsException {
        // A blank value is an OptionsException only for required options; optional ones yield
        // null, which later calls receive as "not given".
        if(StringUtils.isBlank(filePath)) {
            if(required)
                throw new OptionsException("Der Option `" + option + "` muss gegeben sein, ist aber nicht gesetzt oder leer.");
            return null;
        }

        // Surrounding whitespace is trimmed, and relative paths resolve against the working
        // directory.
        Path file = Paths.get(filePath.trim()).toAbsolutePath();
        // Checks run from coarse to fine: existence, regular file, permission flag, then an actual
        // read attempt. Each failure raises FILE_NOT_READABLE with its own message.
        if(!Files.exists(file))
            throw new FileException(FileException.Code.FILE_NOT_READABLE, "Die Datei `%s` für den Parameter `%s` konnte nicht gefunden werden.", filePath, option);

        if(!Files.isRegularFile(file))
            throw new FileException(FileException.Code.FILE_NOT_READABLE, "Der Pfad `%s` für den Parameter `%s` ist keine Datei.", filePath, option);

        if(!Files.isReadable(file))
            throw new FileException(FileException.Code.FILE_NOT_READABLE, "Die Datei `%s f" + "" +
                    "ür den Parameter `%s` kann nicht ausgelesen werden. Eventuell fehlende Berechtigungen.", filePath, option);

        // The read attempt catches cases that the permission flag alone does not reveal.
        if(!FileUtil.tryRead(file))
            throw new FileException(FileException.Code.FILE_NOT_READABLE, "Die Datei `%s f" + "" +
                    "ür den Parameter `%s` kann nicht ausgelesen werden. Eventuell fehlende Berechtigungen.", filePath, option);

        return file;
    }

    private Path validateAsWriteableFile(String path) throws FileException {
        // A blank output path returns null, meaning no explicit output file was requested.
        if(StringUtils.isBlank(path))
            return null;

        Path file = Paths.get(path.trim()).toAbsolutePath();
        // The parent directory must already exist; no folder is created here.
        if(!FileUtil.isFolder(file.getParent()))
            throw new FileException(FileException.Code.FILE_NOT_WRITEABLE, "Der Ausgabeordner `%s` existiert nicht.", file);

        if(!FileUtil.isWritable(file))
            throw new FileException(FileException.Code.FILE_NOT_WRITEABLE, "Der Ausgabepfad `%s` ist nicht schreibbar.", file);

        return file;
    }

    private void displayGeneratedPdfIfRequested(Path outputPath) throws FileException {
        if(options.hasOption(EnEVOptions.DISPLAY_OPTION))
            consoleManager.displayPdf(outputPath);
    }

    private boolean roundEnergyEfficiencyClassIfRequested() {
        // Rounding is on by default and is switched off only by its disabling option.
        return !options.hasOption(EnEVOptions.DISABLE_ROUNDING_ENERGY_EFFICIENCY_CLASS);
    }

    private DibtTransmissionMode extractDibtTransmissionMode() {
        // ON_DEMAND is the default when the option is absent.
        var dataTransmissionMode = DibtTransmissionMode.ON_DEMAND;
        if (options.hasOption(EnEVOptions.DIBT_DATA_TRANSMISSION_MODE)) {
            var index = Integer.parseInt(options.getOption(EnEVOptions.DIBT_DATA_TRANSMISSION_MODE));
            // Only 2 selects NEVER; 0, 1 and every other number yield ON_DEMAND.
            switch (index) {
                case 0:
                    dataTransmissionMode = DibtTransmissionMode.ON_DEMAND;
                    break;
                case 2:
                    dataTransmissionMode = DibtTransmissionMode.NEVER;
                    break;
                default:
                    dataTransmissionMode = DibtTransmissionMode.ON_DEMAND;
                    break;
            }
        }
        return dataTransmissionMode;
    }

    private void enableSilentModeIfRequested() {
		if(options.hasOption(EnEVOptions.SILENTLY_TRANSMIT_DATA))
			consoleManager.setTransmitToDibtSilent(true);
    }

    private void disableMessageDialogsIfRequested() {
        // This repeats the early check from process, now based on the parsed options.
        if(options.hasOption(EnEVOptions.DISABLE_MESSAGE_DIALOGS))
            consoleManager.setInteractiveMode(false);

        // On Linux, if a dialog cannot be created, dialogs are turned off instead of letting later
        // error reporting fail.
        if(SystemUtil.isLinuxOS() && consoleManager.isInteractive()) {
            try {
                DialogUtil.checkDialogCompatibility();
            } catch (Exception e) {
                LOG.warn(e, "[Headless] Eigenständige Shell konnte nicht instanziiert werden, deaktiviere Dialoge. Fehler: ");
                consoleManager.setInteractiveMode(false);
            }
        }
    }

    private void printText(String text) {
        // The writer is flushed but not closed, because closing it would also close System.out.
        var pw = new PrintWriter(System.out);
        pw.append(text);
        pw.flush();
    }

    private void printUsage() {
        var pw = new PrintWriter(System.out);
        // Two blank lines set the usage text apart from earlier output.
        pw.println();
        pw.println();
        options.printUsageInfo(pw);
        pw.flush();
    }

    private void extractAndSetProxy() {
        ProxyMode proxyMode = null;
        // The system proxy wins if both kinds are requested. A custom proxy needs both URL and
        // port, otherwise the mode stays null.
        if(options.hasOption(EnEVOptions.USE_SYSTEM_PROXY)) {
            proxyMode = ProxyMode.SYSTEM;
        } else if(options.hasOption(EnEVOptions.USE_CUSTOM_PROXY_URL) && options.hasOption(EnEVOptions.USE_CUSTOM_PROXY_PORT)) {
            proxyMode = ProxyMode.CUSTOM;
        }

        // User, password, host and port are passed whatever the mode, so they may be null or
        // unused.
        var user = options.getOption(EnEVOptions.USE_CUSTOM_PROXY_USER);
        var password = options.getOption(EnEVOptions.USE_CUSTOM_PROXY_PASSWORD);
        var host = options.getOption(EnEVOptions.USE_CUSTOM_PROXY_URL);
        var port = options.getOption(EnEVOptions.USE_CUSTOM_PROXY_PORT);

        consoleManager.updateProxy(user, password, host, port, proxyMode);
    }

    private void logCallArguments(final String[] appArgs) {
        try {
            // The option identifier itself is always logged; only the value after a password
            // option is replaced. For a six-character user password the log shows the option
            // followed by {USER-PASSWORD: 6}, and the proxy password value becomes a fixed
            // placeholder.
            var sb = new StringBuffer();
            sb.append("[Headless] Arguments: ");
            for (int index = 0; index < appArgs.length; index++) {
                final String value = appArgs[index];
                sb.append(value);
                // Password values are skipped and replaced by a masked entry
                if(this.options.isOptionIdentifier(value, EnEVOptions.PASSWORD_OPTION)) {
                    // Advancing the index consumes the secret value so that the next iteration
                    // does not log it.
                    index++;
                    sb.append(" {USER-PASSWORD: " + appArgs[index].length() + "}");
                } else if(this.options.isOptionIdentifier(value, EnEVOptions.USE_CUSTOM_PROXY_PASSWORD)) {
                    index++;
                    sb.append(" {PROXY-PASSWORD-PLACEHOLDER}");
                }
                sb.append(" ");
            }
            LOG.info(sb.toString());
        } catch (Exception e) {
            // Any exception while building the line is only logged, so argument logging never
            // stops the run.
            LOG.error(e, "[Headless] Arguments: Fehler beim sammeln der Call-Argumente:");
        }
    }
}
