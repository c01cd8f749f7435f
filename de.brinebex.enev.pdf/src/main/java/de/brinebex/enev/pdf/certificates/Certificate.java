/*
 * Abstract base for certificate documents: subclasses implement render to drive the shared
 * PDFContext, calling newPage between pages and finishPage after each page's content.
 */
package de.brinebex.enev.pdf.certificates;

import com.lowagie.text.DocumentException;

import de.brinebex.enev.pdf.PDFCreationParameter;
import de.brinebex.enev.pdf.Page;
import de.brinebex.enev.pdf.common.PDFContext;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;

import java.io.IOException;

public abstract class Certificate extends Page {

	public Certificate(PDFContext context, ResourceManager resources, PDFCreationParameter params, EnEVDatenPdf data) {
		super(context, resources, params, data);
	}
	
	@Override
	abstract public void render() throws DocumentException, ResourceManager.ResourceException, IOException;
	
	protected void newPage() throws DocumentException, IOException {
		getContext().newPage();
	}
	
    /**
     * Empty hook; subclasses override it to add content to a page after its body has been drawn.
     */
    protected void finishPage() throws DocumentException, IOException {
    }
}
