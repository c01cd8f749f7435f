/*
 * Base for one rendered page: the constructor binds context and resources and keeps the page data,
 * and subclasses draw the page in render.
 */
package de.brinebex.enev.core.pdf;

import com.lowagie.text.DocumentException;

import de.brinebex.enev.core.pdf.common.PDFContext;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;

import java.io.IOException;

public abstract class Page extends Element {

	protected EnEVDatenPdf data;

	/**
	 * Binding in the constructor lets render and attachBlock use the context right away.
	 */
	public Page(PDFContext context, ResourceManager resources, EnEVDatenPdf data) {
		this.bind(context, resources);
		this.data = data;
	}

	public abstract void render() throws DocumentException, IOException;
}
