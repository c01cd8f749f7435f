package de.brinebex.enev.pdf.common;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Wrapper for Document and PdfWriter
 */
public class PDFContext {

    /**
     * Document object
     */
    protected Document document;

    /**
     * Writer object to write text, images and shapes
     */
    protected PdfWriter writer;

    public PDFContext(Document document, PdfWriter writer) {
		this.document = document;
		this.writer = writer;

    }

    /**
     * Return PdfWriter
     */
    public PdfWriter getWriter() {
		return this.writer;
    }

    /**
     * Adds Element to document
     * @param element
     * @throws DocumentException
     */
    public void add(Element element) throws DocumentException {
		this.writer.add(element);
    }

    /**
     * Opens current document
     */
    public void open() {
		this.document.open();
    }

    /**
     * Closes current document
     */
    public void close() {
		this.document.close();
    }

    public void newPage() {
        this.document.newPage();
    }

    /**
     * get overlaying canvas
     */
    public PdfContentByte getOverlayingCanvas() {
		return this.writer.getDirectContent();
    }

    /**
     * get underlying canvas
     */
    public PdfContentByte getUnderlyingCanvas() {
		return this.writer.getDirectContentUnder();
    }

    /**
     * get pagesize
     */
    public Rectangle getPageSize() {
		return this.writer.getPageSize();
    }

    public int getCurrentPageNumber() {
		return this.writer.getCurrentPageNumber();
    }
}
