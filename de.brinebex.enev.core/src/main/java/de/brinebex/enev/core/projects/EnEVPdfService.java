/*
 * Turns a project into a certificate PDF on disk and opens PDFs through the operating system.
 * createCertificate derives the render options from the project and its settings and has the
 * injected PdfService render the project data. It then writes the returned bytes to the target.
 * displayDocument passes the path to SystemUtil according to the open mode. Input and output
 * failures surface as FileException with a write or display code.
 */
package de.brinebex.enev.core.projects;

import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.exceptions.FileException;
import de.brinebex.enev.core.pdf.GenerateParameter;
import de.brinebex.enev.core.pdf.PdfGenerationException;
import de.brinebex.enev.core.pdf.PdfService;
import de.brinebex.enev.core.projects.data.Project;
import de.brinebex.enev.core.settings.Settings;
import de.brinebex.enev.core.settings.enums.PdfOpenMode;
import de.brinebex.enev.core.util.FileUtil;
import de.brinebex.enev.core.util.SystemUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

/**
 * Created by the Eclipse 4 injector and shared as a single instance. Its only state is the
 * injected renderer.
 */
@Creatable
@Singleton
public class EnEVPdfService implements HasLogger {

	private final PdfService pdfService;

	@Inject
	public EnEVPdfService(PdfService pdfService) {
		this.pdfService = pdfService;
	}

	public void createCertificate(Project project, Path target) throws PdfGenerationException, FileException {
		GenerateParameter parameter = createGenerateParameter(project);

		logger().info("[Pdf] Erzeuge PDF aus Projekt `%s` in Zielpfad `%s` (%s)", project.getName(), target, parameter.toString());

		PdfService.PdfDocument document = pdfService.renderCertificate(parameter, project.getData());

		writeTo(target, document.getRaw());

	}

	/**
	 * An unsigned project is rendered as a preview; a signed one turns preview off. The image
	 * paths are passed on exactly as stored in the settings.
	 */
	private GenerateParameter createGenerateParameter(Project project) {
		Settings settings = project.getSettings();

		GenerateParameter parameter = new GenerateParameter();
		parameter.setType(project.getType());
		parameter.setGenerateBill(settings.isGenerateBill());
		parameter.setRoundEfficiencyClass(settings.isRoundEfficiencyClass());
		parameter.setPreview(!project.isSigned());
		parameter.setBuildingImagePath(settings.getBuildingImage());
		parameter.setLogoImagePath(settings.getIssuerLogoPath());
		parameter.setSignatureImagePath(settings.getIssuerSignaturePath());

		return parameter;
	}

	/**
	 * Schreibt die uebergebenen Bytes in eine Datei.
	 * 
	 * Falls die Datei bereits existiert, wird sie ueberschrieben.
	 * 
	 * @param target Zieldatei
	 * @param pdf    Bytes
	 */
	private void writeTo(Path target, byte[] pdf) throws FileException {
		// The writability check runs before any byte is written, so a rejected target is left
		// untouched.
		if (!FileUtil.isWritable(target)) {
			throw new FileException(FileException.Code.FILE_NOT_WRITEABLE, "Die Datei `%s` ist nicht schreibbar.", target.toAbsolutePath().toString());
		}

		try {
			// TRUNCATE_EXISTING matters when overwriting. If a 120 KB file is replaced by an 80 KB
			// PDF, the last 40 KB of the old file would otherwise remain and corrupt the document.
			Files.write(target, pdf, StandardOpenOption.WRITE, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
		} catch (IOException e) {
			throw new FileException(FileException.Code.FILE_NOT_WRITEABLE, e, "Schreiben in die Datei `%s` ist fehlgeschlagen.", target.toAbsolutePath().toString());
		}
	}

	public void displayDocument(Path path, PdfOpenMode mode) throws FileException {
		logger().info("[Pdf] Oeffne Pdf `%s` im Modus %s", path, mode);
		try {
			switch (mode) {
			case FILE:
				SystemUtil.openFile(path, false);
				break;
			case FILE_ALTERNATIVE:
				SystemUtil.openFile(path, true);
				break;
			case FOLDER:
				// FOLDER opens the containing directory instead of the PDF itself.
				SystemUtil.openFolder(path.getParent());
				break;
			default:
				// This exception is unchecked, so it bypasses the IOException handler and is not
				// turned into a FileException.
				throw new IllegalArgumentException("Mode " + mode + " is not handled.");
			}
		} catch (IOException e) {
			throw new FileException(FileException.Code.SHOW_PDF_FAILED, e, "Fehler beim Anzeigen der Datei `%s` im Modus `%s`", path.toAbsolutePath().toString(), mode.name());
		}

	}

}
