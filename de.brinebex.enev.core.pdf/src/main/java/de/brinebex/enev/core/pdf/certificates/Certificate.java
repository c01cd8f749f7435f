/*
 * Base type for certificate pages: subclasses implement render, call newPage to start a fresh page
 * on the shared PDF context, and can override finishPage, an empty hook here, to add content
 * before a page is closed.
 */
package de.brinebex.enev.core.pdf.certificates;

import com.lowagie.text.DocumentException;

import de.brinebex.enev.core.pdf.Page;
import de.brinebex.enev.core.pdf.common.PDFContext;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;

import java.io.IOException;

/**
 * Abstrakte Zertifikats Klasse.
 */
public abstract class Certificate extends Page {

	public Certificate(PDFContext context, ResourceManager resources, EnEVDatenPdf data) {
		super(context, resources, data);
	}	
	
	@Override
	abstract public void render() throws DocumentException, ResourceManager.ResourceException, IOException;

	protected void newPage() throws DocumentException, IOException {
		getContext().newPage();
	}

	protected void finishPage() throws DocumentException, IOException {}
	
}
