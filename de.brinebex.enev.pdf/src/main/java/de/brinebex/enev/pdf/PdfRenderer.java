/*
 * Writes energy certificates and checklists to encrypted A4 PDF files with iText, and loads
 * existing PDFs for printing with PDFBox. renderCertificate first builds a reflective copy of the
 * data in which nulls become defaults. Both render methods then hand a certificate factory to
 * renderDocument, which creates the folder, file, document, writer and PDFContext, applies the
 * factory and calls render. Failures there become EnEVBaseException code 13, and the document,
 * writer and stream are closed afterwards.
 */
package de.brinebex.enev.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;

import de.brinebex.enev.exception.EnEVBaseException;
import de.brinebex.enev.i18n.Messages;
import de.brinebex.enev.model.EnEVDaten;
import de.brinebex.enev.pdf.certificates.Certificate;
import de.brinebex.enev.pdf.certificates.baseclassic.nwg.NWGClassicCertificate;
import de.brinebex.enev.pdf.certificates.baseclassic.wg.WGClassicCertificate;
import de.brinebex.enev.pdf.certificates.checklist.EnevEasyChecklisteCertificate;
import de.brinebex.enev.pdf.common.PDFContext;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.pdf.model.PdfOptions;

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

@Creatable()
public class PdfRenderer {

	protected Logger log;
	private final ResourceManager resources;
	
	public PdfRenderer() {
		log = Logger.getLogger(this.getClass());
		resources = new ResourceManager();
	}
	
	/**
	 * Erstellt eine Kopie der Daten. An dieser Kopie werden die Modifikationen
	 * vor dem PDF rendern vorgenommen. So wird nichts vom pdf rendering-prozess
	 * wieder in die Originaldaten geschrieben.
	 * 
	 * @param orig
	 *            EnEVDaten to copy!
	 * @return Kopie der EnEVDaten
	 */
	private EnEVDaten createCopy(EnEVDaten orig) throws EnEVBaseException {
		EnEVDaten copy = new EnEVDaten();
		prepareValuesForPdf(EnEVDaten.class, orig, copy);
		return copy;
	}

	/**
	 * Prepariert die EnEVDaten fuer die PDF-Erstellung. - null Listen werden
	 * zu neuen leeren Listen. - null Booleans werden zu "false" Boolean - null
	 * BigDecimals werden zu 0 - null Enums bekommen den ersten Wert - sonstige
	 * null Objekte werden per Standardkonstruktor neu angelegt.
	 * 
	 * @param clazz
	 * @param orig
	 * @param copy
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void prepareValuesForPdf(Class<?> clazz, Object orig, Object copy) throws EnEVBaseException {
		// getDeclaredFields returns only this class's own fields, so inherited fields are neither
		// copied nor defaulted, at every nesting level.
		Field[] fields = clazz.getDeclaredFields();

		for (Field field : fields) {
			field.setAccessible(true);

			Class<?> type = field.getType();
			try {
				// Final Fields und XMLGregorianCalendar nicht bearbeiten
				if (Modifier.isFinal(field.getModifiers())
						|| type == XMLGregorianCalendar.class) {
					// Final and XMLGregorianCalendar fields keep whatever value the copy's
					// constructor gave them.
					continue;
				}
				
				Object copyData = field.get(orig);
				Object source = copyData;
				if (copyData != null) {
					// if not null - then set data to new copy
					if (copyData.getClass() == type && !type.isEnum()
							&& type != String.class && type != BigDecimal.class) {
						// A value whose runtime class equals the declared type gets a fresh empty
						// instance, which the recursive call below fills from source. A subclass
						// value, such as an ArrayList in a List field, goes into the copy as the
						// same object, as do enums, Strings and BigDecimals.
						try {
							copyData = type.newInstance();
						} catch (Exception e) {
							// Types without an accessible no-argument constructor, such as
							// Integer, keep the original object.
							copyData = source;
						}
					}
					field.set(copy, copyData);
				} else {
					// generate new empty object (list)
					if (type.isEnum()) {
						// Enums to first value
						field.set(copy, field.getType().getEnumConstants()[0]);
						// The first declared constant becomes the default; an enum with no
						// constants throws here and ends in the code 27 error below. Each default
						// in this chain ends with continue, so it is never descended into.
						continue;
					} else if (type == List.class) {
						// Listen einfach auf neue leere Liste
						field.set(copy, new ArrayList());
						continue;
					} else if (type == Boolean.class) {
						// Boolean object auf null BooleanValue
						field.set(copy, new Boolean(false));
						continue;
					} else if (type ==  BigDecimal.class) {
						field.set(copy, new BigDecimal("0"));
						continue;
					} else {
						// sonst per Standardkonstruktor neu anlegen
						try {
							// Any other null field gets a default-constructed object; if that
							// fails, as for a null Integer, the field stays null and the recursion
							// is skipped.
							copyData = type.newInstance();
						} catch (Exception e) {
							// ohne Standardkonstruktor bleibt der Wert null
						}
					}
					field.set(copy, copyData);
				}
				
				// dont drill down if type is primitive or null or final
				if(copyData == null || type.isPrimitive() ||
						Modifier.isFinal(field.getModifiers()) ||
						type.isEnum() || type == String.class || type == BigDecimal.class)
				{
					// Nulls, primitives, enums, Strings and BigDecimals are leaves. Otherwise the
					// call below walks the field's type, reading from the original value, or from
					// the new default object when there was none, so its own null fields get
					// defaults too.
					continue;
				}
				
				// recursive copy
				prepareValuesForPdf(type, source != null ? source : copyData, field.get(copy));
			} catch (Exception e) {
				// A nested failure is caught again at each outer level, so one error is logged
				// once per level and always surfaces as code 27.
				log.error(Messages.Error_preparingEnEVDataForPDF + " - "
						+ field.getName(), e);
				throw new EnEVBaseException(
						27,
						Messages.Error_preparingEnEVDataForPDF);
			}
		}
	}
	
	/**
	 * An encrypted file is decrypted before wrapping; a crypto or password failure becomes code 5
	 * with the path in the message.
	 */
	public PdfPrintDocument createPDFPrintDocument(String path) throws IOException, EnEVBaseException {
		PDDocument document = PDDocument.load(path);
		if (document.isEncrypted()) {
			try {
				document.decrypt("");
			} catch (CryptographyException | InvalidPasswordException e) {
				throw new EnEVBaseException(5,
						Messages.Error_decryptingPdf + " (" + path + ")",
						e);
			}
		}
		return new PdfPrintDocument(document);
	}

	public static class PdfPrintDocument {
		private final PDDocument document;

		PdfPrintDocument(PDDocument document) {
			this.document = document;
		}
		
		public PDPageable getPageable() throws IllegalArgumentException, PrinterException {
			return new PDPageable(document);
		}
		
		public void printDocument(PrinterJob printJob) throws PrinterException {
			document.print(printJob);
		}
		
		public void closeDocument() throws IOException {
			document.close();
		}
	}
	
	protected Document createDocument() {
		Document document = new Document(PageSize.A4, 30, 30, 30, 30);
		// The constructor margins are replaced at once: left 45, right 35, top 38, bottom 30
		// points.
		document.setMargins(45, 35, 38, 30);
		return document;
	}
	
	protected PdfWriter createWriter(OutputStream outputStream, Document doc)
			throws DocumentException {
		PdfWriter writer = PdfWriter.getInstance(doc, outputStream);
		// Encryption must be set before the document is opened. Readers get print permission only,
		// with 128-bit standard encryption; metadata stays unencrypted, so the XMP metadata
		// created next remains readable.
		writer.setEncryption(null, null,
						PdfWriter.ALLOW_PRINTING,
						PdfWriter.STANDARD_ENCRYPTION_128
						| PdfWriter.DO_NOT_ENCRYPT_METADATA);
		writer.createXmpMetadata();
		writer.setPageSize(PageSize.A4);
		return writer;
	}
	
	protected void checkPathExists(String path) {
		File output = new File(path);
		// Only the parent folder is created, and the mkdirs result is not checked; a plain file
		// name has no parent, so nothing is created then.
		if (!output.exists()) {
			if (output.getParent() != null)
				new File(output.getParent()).mkdirs();
		}
	}
	
	/**
	 * Rendert eine EnEV-Easy-Checkliste in die PDF-Datei.
	 * 
	 * @param parameter
	 *            Parameter
	 * @throws EnEVBaseException
	 */
	public void renderEnevEasyChecklist(String output, PDFCreationParameter parameter, EnEVDaten data)
			throws EnEVBaseException {
		log.info(String.format("Erstelle EnEV-Easy-Checkliste."));
		// The checklist uses the caller's data directly, without createCopy, so nulls are not
		// replaced by defaults here.
		EnEVDatenPdf pdfData = new EnEVDatenPdf(new PdfOptions(parameter.getCertificateType(), parameter.getCreationType()), data);
				
		Function<PDFContext, Certificate> creator = (context) ->  {
			return new EnevEasyChecklisteCertificate(context,
					resources,
					parameter,
					pdfData);
		};
		
		renderDocument(output, parameter, creator);
	}

	
	/**
	 * Rendert einen kompletten energieausweis in die PDF-Datei.
	 * 
	 * @param params
	 *            Parameter
	 * @throws EnEVBaseException
	 */
	public void renderCertificate(String path, PDFCreationParameter params, EnEVDaten data)
			throws EnEVBaseException {
		log.info(String.format("Erstelle Ausweistyp %s", params.getCertificateType()));
		// Rendering works on a copy, so defaults never reach the caller's object. The copy is
		// built before any file is opened, so reflection errors surface here as code 27.
		EnEVDaten copy = createCopy(data);
		
		Function<PDFContext, Certificate> creator = (context) -> {
			return createCertificate(params, context, resources, copy);
		};
		
		renderDocument(path, params, creator);
	}
	
	private Certificate createCertificate(PDFCreationParameter params, PDFContext context, ResourceManager resources, EnEVDaten data) {
		EnEVDatenPdf pdfData = new EnEVDatenPdf(new PdfOptions(params.getCertificateType(), params.getCreationType()), data);
		
		// The four WOHNGEBAEUDE_ types share one certificate class and the two NICHT_WOHNGEBAEUDE_
		// types the other. Any other type throws IllegalArgumentException, and a null type throws
		// a NullPointerException from the switch; renderDocument reports both as code 13.
		switch (params.getCertificateType()) {
		case WOHNGEBAEUDE_VERBRAUCH:
		case WOHNGEBAEUDE_BEDARF_18599:
		case WOHNGEBAEUDE_BEDARF_41084701:
		case WOHNGEBAEUDE_BEDARF_EASY:
			return new WGClassicCertificate(context,
					resources,
					params,
					pdfData);
		
		case NICHT_WOHNGEBAEUDE_VERBRAUCH:
		case NICHT_WOHNGEBAEUDE_BEDARF:
			return new NWGClassicCertificate(context,
					resources,
					params,
					pdfData);
		default:
			throw new IllegalArgumentException("Unknown Certificate-type!");
		}
	}
	
	private void renderDocument(String path, PDFCreationParameter params, Function<PDFContext, Certificate> certificateCreator) throws EnEVBaseException {
		OutputStream stream = null;
		Document doc = null;
		PdfWriter writer = null;
		PDFContext context = null;
		
		try {
			// Check if path exists and create if needed
			this.checkPathExists(path);
			
			stream = new FileOutputStream(path);
			
			doc = createDocument();
			// The writer is bound to the document before the certificate is built, so everything
			// rendered through the context goes to this stream.
			writer = createWriter(stream, doc);
			context = new PDFContext(doc, writer);
			
			Certificate certificate = certificateCreator.apply(context);
			
			certificate.render();
			
		} catch (FileNotFoundException e) {
			// FileNotFoundException must be caught before its superclass IOException; every branch
			// uses code 13 and differs only in the message.
			String msg = String.format("Konnte %s nicht oeffnen. Entweder Datei ist gesperrt oder Ordner existiert nicht!", path);
			throw new EnEVBaseException(13, msg, e);
			
		} catch (DocumentException e) {
			String msg = String.format("Fehler beim Schreiben in den PDFContext");
			throw new EnEVBaseException(13, msg, e);
			
		} catch (ResourceManager.ResourceException e) {
			String msg = String.format(String.format("Fehler beim Lesen der Resource %s", path));
			throw new EnEVBaseException(13, msg, e);
			
		} catch (IOException e) {
			String msg = String.format("Fehler beim schreiben in den PDFContext");
			throw new EnEVBaseException(13, msg, e);
			
		} catch (Exception e) {
			throw new EnEVBaseException(13, "Anderer Fehler beim Schreiben des PDF", e);
			
		} finally {
			// The document is closed first so iText can flush the last page through the writer,
			// then the writer and the stream. An exception while closing is swallowed, so it never
			// replaces one already thrown.
			try {
				if (doc != null) {
					doc.close();
				}
				if (writer != null) {
					writer.close();
				}
				if (stream != null) {
					stream.close();
				}
			} catch (Exception ex) {
				//ignore
			}

		}
	}
}
