/*
 * Turns certificate data into PDF files, then prints or opens the files it wrote. generatePdf
 * first compares the stored efficiency class of residential consumption data with a freshly
 * computed one. It then derives the certificate type from the data, builds a PDFCreationParameter
 * for that type and hands both to the injected PdfRenderer, which does the rendering. The
 * checklist path skips the class check and fixes the type and creation mode. printDocument and
 * displayPdf work on an existing file by path, so they only make sense once a render has written
 * it. Checked failures are rethrown as EnEVBaseException with an error code, a message naming the
 * path, and the original exception as the cause.
 */
package de.brinebex.enev.core;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.pdf.PDFCreationParameter;
import de.brinebex.enev.core.pdf.PDFCreationParameter.PDFCreationType;
import de.brinebex.enev.core.pdf.PdfRenderer;
import de.brinebex.enev.core.pdf.PdfRenderer.PdfPrintDocument;
import de.brinebex.enev.core.util.EnEVDataUtil;
import de.brinebex.enev.core.util.SystemUtil;
import de.brinebex.enev.model.EnEVSettings;
import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.enev.EnEVDaten;
import de.brinebex.enev.model.enev.WohngebaeudeDaten;
import de.brinebex.enev.model.exceptions.EnEVBaseException;
import de.brinebex.enev.model.exceptions.ErrorCode;

import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;

import javax.inject.Inject;
import javax.print.PrintService;

import org.apache.log4j.Logger;
import org.eclipse.e4.core.di.annotations.Creatable;

/**
 * Manages all PDF related operations.
 *
 */
@Creatable
public class PDFManager {

    private static final Logger LOGGER = Logger.getLogger(PDFManager.class);

    /**
     * Every render and print call goes through this field, so the container must inject it before
     * any public method runs.
     */
    @Inject
    private PdfRenderer renderer;

    public void generatePdf(EnEVDaten enevData, PDFCreationType creationType, EnEVSettings settings, String outputPath) throws EnEVBaseException {

        try {

            // Only compares and logs a warning; nothing in this step alters the data later passed
            // to the renderer. It runs before type detection, so a discrepancy warning appears in
            // the log ahead of the render message.
            optimizeEnEVData(enevData, settings.getRoundEfficiencyClass(true));

            EnEVType certificateType = EnEVType.getTypeFromData(enevData);

            LOGGER.info(String.format("[PdfManager] Erzeuge %s-Pdf fuer Typ %s in %s", creationType.name(), certificateType.name(), outputPath));

            PDFCreationParameter pdfCreationParameter = buildPDFCreationParameter(enevData, settings, certificateType, creationType);

            this.renderer.renderCertificate(outputPath, pdfCreationParameter, enevData);

        } catch (EnEVBaseException e) {
            // A renderer failure and a ParseException from the class check both end up as
            // PDF_CREATION_ERROR with the same message.
            String errMsg = String.format(Messages.Error_generatingFinalPdf, outputPath);
            throw new EnEVBaseException(ErrorCode.PDF_CREATION_ERROR, errMsg, e);
        } catch (ParseException e) {
            String errMsg = String.format(Messages.Error_generatingFinalPdf, outputPath);
            throw new EnEVBaseException(ErrorCode.PDF_CREATION_ERROR, errMsg, e);
        }

    }

    public void generateEnevEasyChecklistPdf(EnEVDaten enevData, EnEVSettings settings, String output) throws EnEVBaseException {

        LOGGER.info(String.format("[PdfManager] Erzeuge EnEV-Easy-Checklist (%s)", output));

        // Unlike generatePdf, no class check or type detection happens here. The type is always
        // WOHNGEBAEUDE_BEDARF_EASY and the mode NORMAL, and no rounding flag is set.
        PDFCreationParameter parameter = PDFCreationParameter.create();
        parameter.setSettings(settings);
        parameter.setCreationType(PDFCreationType.NORMAL);
        parameter.setCertificateType(EnEVType.WOHNGEBAEUDE_BEDARF_EASY);

        this.renderer.renderEnevEasyChecklist(output, parameter, enevData);

    }


    private PDFCreationParameter buildPDFCreationParameter(EnEVDaten enevData, EnEVSettings settings, EnEVType certificateType, PDFCreationType creationType) {

        PDFCreationParameter params = PDFCreationParameter.create();
        params.setSettings(settings);
        params.setCreationType(creationType);
        params.setCertificateType(certificateType);

        // Residential types get the rounding flag from the settings. The two non-residential types
        // keep whatever PDFCreationParameter.create() left in place. Any EnEVType value without a
        // case here fails with IllegalStateException.
        switch (certificateType) {
            case WOHNGEBAEUDE_VERBRAUCH:

                boolean roundEfficiencyClassValues = settings.getRoundEfficiencyClass(true);
                params.setRoundEfficiencyClass(roundEfficiencyClassValues);
                break;

            case NICHT_WOHNGEBAEUDE_BEDARF:
            case NICHT_WOHNGEBAEUDE_VERBRAUCH:

                break;
            case WOHNGEBAEUDE_BEDARF_18599: // FALLHTROUGH
            case WOHNGEBAEUDE_BEDARF_41084701:
            case WOHNGEBAEUDE_BEDARF_EASY:
                // Reuses the variable declared in the consumption case, which is legal because a
                // switch body is one scope; the assignment here makes it definitely assigned on
                // this path.
                roundEfficiencyClassValues = settings.getRoundEfficiencyClass(true);
                params.setRoundEfficiencyClass(roundEfficiencyClassValues);
                break;
            default:
                throw new IllegalStateException("The specified certificateType is not processed by this switch!");

        }
        return params;
    }


    /**
     * Runs only for residential data with consumption values, and only when both the mean final
     * energy consumption and a stored class are present. The class is then recomputed from the
     * value as a double, using the rounding flag. If the two strings differ, a warning is logged
     * and nothing else happens.
     */
    private void optimizeEnEVData(EnEVDaten data, boolean round) throws ParseException {

        WohngebaeudeDaten wgData = data.getEnergieausweisDaten().getWohngebaeude();

        if (wgData != null && wgData.getVerbrauchswerte() != null) {
            String providedEEClass = wgData.getVerbrauchswerte().getEnergieeffizienzklasse();
            String computedEEClass = "";

            BigDecimal eeWertVerb = wgData.getVerbrauchswerte().getMittlererEndenergieverbrauch();
            if (eeWertVerb != null && providedEEClass != null) {
                computedEEClass = EnEVDataUtil.computeEnergyEfficencyClass(eeWertVerb.doubleValue(), round);
                if (!providedEEClass.equals(computedEEClass))
                    LOGGER.warn(Messages.Warn_energyEfficiencyClassDiscrepancy);
            }
        }

    }

    public void printDocument(String path) throws EnEVBaseException {
        PrintService[] printServices = PrinterJob.lookupPrintServices();

        if (printServices != null && printServices.length > 0) {
            // Always takes the first service returned; no printer choice or default-printer lookup
            // happens here. A null or empty result leads to NO_PRINTER_ERROR instead.
            PrintService service = printServices[0];

            try {
                if (service != null) {

                    PdfPrintDocument printDocument = this.renderer.createPDFPrintDocument(path);

                    // The job is bound to the chosen service and to the document's pageable before
                    // printing starts. The bare file name becomes the job name.
                    PrinterJob printJob = PrinterJob.getPrinterJob();
                    printJob.setPrintService(service);
                    printJob.setJobName(new File(path).getName());
                    printJob.setPageable(printDocument.getPageable());

                    printDocument.printDocument(printJob);

                    printDocument.closeDocument();
                }

            } catch (PrinterException e) {
                // Print failures and file-read failures get different error codes, and both
                // messages name the path.
                throw new EnEVBaseException(ErrorCode.PRINT_PDF_ERROR, Messages.Error_printingPdf + " (" + path + ")", e);
            } catch (IOException e) {
                throw new EnEVBaseException(ErrorCode.READ_FILE_ERROR, Messages.Error_readingFile + " (" + path + ")", e);
            }
        } else {
            throw new EnEVBaseException(ErrorCode.NO_PRINTER_ERROR, Messages.NoPrinterAvailableMessage);
        }

    }

    /**
     * Displays the PDF located under the given path using a file-explorer or its default viewer
     * depending on the passed opening mode.
     *
     * @param pdfPath      The absolute path to the PDF, including the filename
     * @param pdfOpenMode  The opening mode (1: open file with flag set, 2: open containing folder, otherwise: open file)
     * @throws EnEVBaseException
     */
    public void displayPdf(String pdfPath, int pdfOpenMode) throws EnEVBaseException {

        try {
            Path path = Paths.get(pdfPath);

            switch (pdfOpenMode) {
                case 1:
                    SystemUtil.openFile(path, true);
                    break;

                case 2:
                    SystemUtil.openFolder(path.getParent());
                    break;

                default:
                    SystemUtil.openFile(path, false);
                    break;
            }

        } catch(IOException e) {
            // Only an IOException from SystemUtil is wrapped, as OPEN_PDF_ERROR.
            throw new EnEVBaseException(ErrorCode.OPEN_PDF_ERROR, Messages.Error_couldNotOpenPdf + " (" + pdfPath + ")", e);
        }
    }

}
