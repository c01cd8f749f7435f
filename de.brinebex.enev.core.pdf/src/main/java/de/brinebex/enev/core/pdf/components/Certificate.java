package de.brinebex.enev.core.pdf.components;

import de.brinebex.enev.core.pdf.PdfConstants;
import de.brinebex.enev.core.pdf.data.CertificateData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;

/**
 * Renders a certificate: every page is a template page ({@link Pages}) with the blocks drawn on top.
 *
 * @param <D> data of the certificate
 */
public abstract class Certificate<D extends CertificateData> {
	private PDDocument document;
	private PDAcroForm form;
	private boolean debug;
	private final AtomicInteger fieldCounter = new AtomicInteger();
	private final List<PDDocument> templates = new ArrayList<>();

	/**
	 * Renders all pages of the certificate.
	 *
	 * @return the PDF
	 */
	public byte[] render(D data) throws IOException {
		// This is read before any page context is created, because every Context copies it.
		debug = data.isDebug();
		try {
			document = new PDDocument();

			PDResources resources = new PDResources();
			// Fonts are registered under their own names as AcroForm default resources, so form
			// fields can refer to them.
			resources.put(COSName.getPDFName(PdfConstants.FONT_NORMAL.getName()), PdfConstants.FONT_NORMAL);
			resources.put(COSName.getPDFName(PdfConstants.FONT_BOLD.getName()), PdfConstants.FONT_BOLD);
			form = new PDAcroForm(document);
			form.setDefaultResources(resources);
			document.getDocumentCatalog().setAcroForm(form);

			renderPages(data);

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			document.save(out);
			return out.toByteArray();
		} finally {
			// The document and every loaded template are closed here, even when rendering or
			// saving throws.
			if (document != null) {
				document.close();
			}
			// Templates are closed only after save, because importPage keeps the imported page
			// tied to the template document.
			for (PDDocument template : templates) {
				template.close();
			}
			// The list is emptied so a later render call does not close these templates again.
			templates.clear();
		}
	}

	protected abstract void renderPages(D data) throws IOException;

	/**
	 * Appends the template of the given page to the document and opens its content for drawing.
	 * The caller closes the stream of the context when the page is done.
	 */
	protected Context createPageContext(Pages page) throws IOException {
		try (InputStream in = getClass().getResourceAsStream(page.getResource())) {
			// getResourceAsStream returns null for a missing resource. Turning that into an
			// IOException stops PDDocument.load from being given null.
			if (in == null) {
				throw new IOException("Die Seitenvorlage " + page.getResource() + " wurde nicht gefunden.");
			}
			PDDocument template = PDDocument.load(in);
			templates.add(template);

			PDPage imported = document.importPage(template.getPage(0));
			// APPEND draws on top of the template's content. With resetContext true, the
			// template's graphics state does not carry over into the blocks' drawing.
			PDPageContentStream stream = new PDPageContentStream(document, imported, PDPageContentStream.AppendMode.APPEND, true, true);
			return new Context(document, imported, stream, form, debug, fieldCounter);
		}
	}
}
