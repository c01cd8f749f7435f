/*
 * Base for one rendered page: the constructor binds context and resources at once, so inherited
 * helpers work immediately, and keeps the data and parameters for the subclass's render.
 */
package de.brinebex.enev.pdf;

import com.lowagie.text.DocumentException;

import de.brinebex.enev.pdf.common.PDFContext;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;

import java.io.IOException;

public abstract class Page extends Element {
	protected EnEVDatenPdf data;
	protected PDFCreationParameter params;
	
	public Page(PDFContext context, ResourceManager resources, PDFCreationParameter params, EnEVDatenPdf data) {
		bind(context, resources);
		this.data = data;
		this.params = params;
	}
	
	public abstract void render() throws DocumentException, IOException;
}
