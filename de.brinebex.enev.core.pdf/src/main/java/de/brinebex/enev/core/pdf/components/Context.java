package de.brinebex.enev.core.pdf.components;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;

/**
 * Everything the blocks of one page draw on: the document, the page (imported from its template),
 * the open content stream of the page and the AcroForm of the document.
 */
public class Context {
	private final PDDocument document;
	private final PDPage page;
	private final PDPageContentStream stream;
	private final PDAcroForm form;
	private final boolean debug;
	/**
	 * This counter is shared with the Certificate and every other Context of the same document.
	 */
	private final AtomicInteger fieldCounter;

	public Context(PDDocument document, PDPage page, PDPageContentStream stream, PDAcroForm form, boolean debug, AtomicInteger fieldCounter) {
		this.document = document;
		this.page = page;
		this.stream = stream;
		this.form = form;
		this.debug = debug;
		this.fieldCounter = fieldCounter;
	}

	public PDDocument getDocument() {
		return document;
	}

	public PDPage getPage() {
		return page;
	}

	public PDPageContentStream getStream() {
		return stream;
	}

	public PDAcroForm getForm() {
		return form;
	}

	public boolean isDebug() {
		return debug;
	}

	/**
	 * @return an id for an AcroForm field, unique within the document
	 */
	public String nextFieldId() {
		// incrementAndGet makes the first id "field1". Ids are unique as long as all contexts
		// share this counter.
		return "field" + fieldCounter.incrementAndGet();
	}
}
