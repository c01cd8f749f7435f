/*
 * Wraps an iText Document and the PdfWriter bound to it, so page code can add elements, open,
 * close and break pages, and draw on raw canvases through one object. Lifecycle calls go to the
 * document, while content and page queries go to the writer. The document has to be opened before
 * content is added.
 */
package de.brinebex.enev.core.pdf.common;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

public class PDFContext {

    protected Document         document;

    protected PdfWriter        writer;

    public PDFContext(Document document, PdfWriter writer) {
        this.document = document;
        this.writer = writer;
    }

    /**
     * @return the writer
     */
    public PdfWriter getWriter() {
        return writer;
    }

    public void add(Element element) throws DocumentException {
        writer.add(element);
    }

    public void open() {
        document.open();
    }

    public void close() {
        document.close();
    }

    public void newPage() {
        document.newPage();
    }

    public PdfContentByte getOverlayingCanvas() {
        // Content drawn here is painted above the document's text and elements.
        return writer.getDirectContent();
    }

    public PdfContentByte getUnderlyingCanvas() {
        // Content drawn here is painted beneath the document's text, which suits backgrounds.
        return writer.getDirectContentUnder();
    }

    public Rectangle getPageSize() {
        return writer.getPageSize();
    }
    
    public int getCurrentPageNumber() {
        return writer.getCurrentPageNumber();
    }

}
