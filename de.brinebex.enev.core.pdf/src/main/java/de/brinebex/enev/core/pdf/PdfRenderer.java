/*
 * Turns certificate data into an encrypted A4 PDF file and loads existing PDFs for printing.
 * renderCertificate first builds a copy of the data with null fields filled by defaults; then it
 * and renderEnevEasyChecklist pass renderDocument a function that builds the certificate once the
 * file stream, document, writer and PDFContext exist. renderDocument renders, wraps every failure
 * in an EnEVBaseException with PDF_CREATION_ERROR, and closes document, writer and stream. The
 * single ResourceManager is shared by all certificates this renderer creates.
 */
package de.brinebex.enev.core.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;

import de.brinebex.enev.core.pdf.certificates.Certificate;
import de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.NWGClassicCertificate;
import de.brinebex.enev.core.pdf.certificates.baseclassic.wg.WGClassicCertificate;
import de.brinebex.enev.core.pdf.certificates.checklist.EnevEasyChecklisteCertificate;
import de.brinebex.enev.core.pdf.common.PDFContext;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.model.enev.EnEVDaten;
import de.brinebex.enev.model.exceptions.EnEVBaseException;
import de.brinebex.enev.model.exceptions.ErrorCode;

import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;
import org.apache.pdfbox.exceptions.CryptographyException;
import org.apache.pdfbox.exceptions.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPageable;
import org.eclipse.e4.core.di.annotations.Creatable;

@SuppressWarnings("nls")
@Creatable
public class PdfRenderer {

	protected Logger log = Logger.getLogger(this.getClass());

	private final ResourceManager resources = new ResourceManager();

	/**
	 * Kopiere alle Daten um Nullpointer im Ausweis zu verhindern
	 */
	private EnEVDaten createCopy(final EnEVDaten orig) throws EnEVBaseException {
		final EnEVDaten copy = new EnEVDaten();
		this.prepareValuesForPdf(EnEVDaten.class, orig, copy);
		return copy;
	}

	@SuppressWarnings("boxing")
	private void prepareValuesForPdf(Class<?> clazz, Object orig, Object copy) throws EnEVBaseException {
		// getDeclaredFields returns only fields declared by this class itself, so inherited fields
		// are neither copied nor filled.
		final Field[] fields = clazz.getDeclaredFields();
		for (final Field field : fields) {
			field.setAccessible(true);

			final Class<?> type = field.getType();

			try {
				// Final fields and XMLGregorianCalendar fields are skipped and keep whatever value
				// the target already has.
				if ((!Modifier.isFinal(field.getModifiers())) && (type != XMLGregorianCalendar.class)) {
					Object copyData = field.get(orig);

					if (copyData != null) {
						field.set(copy, copyData);
					} else {
						if (type.isEnum()) {
							// Each null default ends with continue, so these values are never
							// walked recursively. For example, a null enum field gets its first
							// constant and a null Boolean gets false.
							field.set(copy, type.getEnumConstants()[0]);
							continue;
						} else if (type == List.class) {
							// Matches only fields declared exactly as List; a field typed
							// ArrayList falls through to the no-arg constructor branch.
							field.set(copy, new ArrayList<Object>());
							continue;
						} else if (type == Boolean.class) {
							field.set(copy, new Boolean(false));
							continue;
						} else if (type == BigDecimal.class) {
							field.set(copy, new BigDecimal("0"));
							continue;
						} else {
							try {
								// For any other null type, a no-arg constructor is tried; if it
								// fails, copyData stays null and the field is set to null.
								copyData = type.newInstance();
							} catch (final Exception e) {// NOSONAR
							}
						}
					}

					field.set(copy, copyData);

					// A non-null object that is not primitive, enum, String or BigDecimal is
					// replaced in the copy by a fresh instance, which the recursion fills from the
					// source value. If no fresh instance can be made, nested stays the source
					// object, and the recursion then runs with the same object as source and
					// target.
					if ((copyData != null) && !type.isPrimitive() && !Modifier.isFinal(field.getModifiers()) &&
							!type.isEnum() && (type != String.class) && (type != BigDecimal.class)) {
						Object nested = copyData;
						try {
							nested = type.newInstance();
						} catch (final Exception e) {// NOSONAR
						}
						field.set(copy, nested);
						this.prepareValuesForPdf(type, copyData, nested);
					}
				}
			} catch (final Exception e) {
				// Any reflection failure stops the whole copy. The log names the field, and the
				// thrown exception carries WRONG_FORMAT_ERROR.
				this.log.error("Fehler beim Aufbereiten der Daten für das PDF-Dokument! " + field.getName());
				throw new EnEVBaseException(ErrorCode.WRONG_FORMAT_ERROR, "Fehler beim Aufbereiten der Daten fuer das PDF-Dokument!");
			}
		}
	}

	public PdfPrintDocument createPDFPrintDocument(String path) throws IOException, EnEVBaseException {
		final PDDocument document = PDDocument.load(path);

		// An encrypted file is decrypted before wrapping; a decryption failure becomes
		// PRINT_PDF_ERROR naming the path.
		if (document.isEncrypted()) {
			try {
				document.decrypt("");
			} catch (CryptographyException | InvalidPasswordException e) {
				throw new EnEVBaseException(ErrorCode.PRINT_PDF_ERROR, "Fehler beim EntschlueCsseln einer PDF-Datei! (" + path + ")", e);
			}
		}

		return new PdfPrintDocument(document);
	}

	/**
	 * Owns the loaded PDDocument; the caller must call closeDocument when printing is done.
	 */
	public static class PdfPrintDocument {

		private final PDDocument document;

		PdfPrintDocument(PDDocument document) {
			this.document = document;
		}

		public PDPageable getPageable() throws IllegalArgumentException, PrinterException {
			return new PDPageable(this.document);
		}

		public void printDocument(final PrinterJob printJob) throws PrinterException {
			this.document.print(printJob);
		}

		public void closeDocument() throws IOException {
			this.document.close();
		}
	}

	protected Document createDocument() {
		final Document document = new Document(PageSize.A4, 30, 30, 30, 30);
		// Overrides the margins passed to the constructor: 45 left, 35 right, 38 top, 30 bottom.
		document.setMargins(45, 35, 38, 30);
		return document;
	}

	/**
	 * Methode um ein PdfWriter aus dem Stream zu erstellen, welcher
	 * mit einem Passwort geschützt ist.
	 *
	 * @param outputStream   Der Stream in den das PDF erstellt werden soll
	 * @param doc            Das Document, welches ein PDF darstellt
	 */
	protected PdfWriter createWriter(OutputStream outputStream, Document doc) throws DocumentException {
		PdfWriter writer = PdfWriter.getInstance(doc, outputStream);
		// Berechtigung: Drucken; Verschlüsselung: 128 Bit, Metadaten unverschlüsselt
		writer.setEncryption(null, null, 2052, 9);
		writer.createXmpMetadata();
		writer.setPageSize(PageSize.A4);
		return writer;
	}

	/**
	 * Creates missing parent folders so that FileOutputStream can open the file; a bare file name
	 * has no parent, and nothing is created for it.
	 */
	protected void checkPathExists(String path) {
		final File output = new File(path);
		if (!output.exists()) {
			if (output.getParent() != null) {
				new File(output.getParent()).mkdirs();
			}
		}
	}

	public void renderEnevEasyChecklist(String output, PDFCreationParameter parameter, EnEVDaten data) throws EnEVBaseException {
		this.log.info(String.format("Erstelle EnEV-Easy-Checkliste."));

		// Unlike renderCertificate, the data is used as given, without the null-filling copy.
		EnEVDatenPdf pdfData = new EnEVDatenPdf(parameter, data);
		Function<PDFContext, Certificate> creator = context -> new EnevEasyChecklisteCertificate(context, this.resources, pdfData);
		renderDocument(output, parameter, creator);
	}

	public void renderCertificate(final String path, final PDFCreationParameter params,
	                              final EnEVDaten data) throws EnEVBaseException {
		this.log.info(String.format("Erstelle Ausweistyp %s", params.getCertificateType()));

		final EnEVDaten copy = createCopy(data);
		// The lambda defers building the certificate until renderDocument has made the PDFContext
		// it needs.
		Function<PDFContext, Certificate> creator = context -> createCertificate(params, context, this.resources, copy);
		renderDocument(path, params, creator);
	}

	private Certificate createCertificate(PDFCreationParameter params, PDFContext context, ResourceManager resources, EnEVDaten data) {
		EnEVDatenPdf pdfData = new EnEVDatenPdf(params, data);
		// Four residential types map to the WG certificate and two non-residential types map to
		// the NWG one. Any other type throws, and since this runs inside renderDocument's try, the
		// generic catch wraps the exception as PDF_CREATION_ERROR.
		switch (params.getCertificateType()) {
			case WOHNGEBAEUDE_VERBRAUCH:
			case WOHNGEBAEUDE_BEDARF_18599:
			case WOHNGEBAEUDE_BEDARF_41084701:
			case WOHNGEBAEUDE_BEDARF_EASY:
				return new WGClassicCertificate(context, resources, pdfData);

			case NICHT_WOHNGEBAEUDE_VERBRAUCH:
			case NICHT_WOHNGEBAEUDE_BEDARF:
				return new NWGClassicCertificate(context, resources, pdfData);

			default:
				throw new IllegalArgumentException("Unknown Certificate-type!");
		}
	}

	private void renderDocument(String path, PDFCreationParameter params,
								Function<PDFContext, Certificate> certificateCreator) throws EnEVBaseException {
		OutputStream stream = null;
		Document doc = null;
		PdfWriter writer = null;
		PDFContext context = null;

		try {
			// Order matters: folders exist before the stream opens, and the writer is tied to the
			// document before the context and certificate use them.
			checkPathExists(path);

			stream = new FileOutputStream(path);
			doc = createDocument();
			writer = createWriter(stream, doc);
			context = new PDFContext(doc, writer);
			Certificate certificate = certificateCreator.apply(context);
			certificate.render();

		} catch (final FileNotFoundException e) {
			final String msg = String.format("Konnte %s nicht oeffnen. Entweder Datei ist gesperrt oder Ordner existiert nicht!", path);
			throw new EnEVBaseException(ErrorCode.PDF_CREATION_ERROR, msg, e);
		} catch (final DocumentException e) {
			final String msg = String.format("Fehler beim Schreiben in den PDFContext");
			throw new EnEVBaseException(ErrorCode.PDF_CREATION_ERROR, msg, e);
		} catch (final ResourceManager.ResourceException e) {
			throw new EnEVBaseException(ErrorCode.PDF_CREATION_ERROR, "Fehler beim Lesen einer Resource", e);
		} catch (final IOException e) {
			final String msg = String.format("Fehler beim schreiben in den PDFContext");
			throw new EnEVBaseException(ErrorCode.PDF_CREATION_ERROR, msg, e);
		} catch (final Exception e) {
			throw new EnEVBaseException(ErrorCode.PDF_CREATION_ERROR, "Anderer Fehler beim Schreiben des PDF", e);
		} finally {
			// The document is closed first, then the writer and the stream. Errors while closing
			// are dropped, so an exception from the try block is the one the caller receives.
			try {
				if (doc != null) doc.close();
				if (writer != null) writer.close();
				if (stream != null) stream.close();
			} catch (Exception e) {
			}
		}
	}
}
