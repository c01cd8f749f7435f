/*
 * Base class for PDF pieces that share one PDFContext and ResourceManager: bind stores both, and
 * attachBlock passes this element's pair on to a child block, so nested blocks draw into the same
 * document.
 */
package de.brinebex.enev.core.pdf;

import de.brinebex.enev.core.pdf.common.PDFContext;
import de.brinebex.enev.core.pdf.common.ResourceManager;

import org.apache.log4j.Logger;

public abstract class Element {

	protected Logger log = Logger.getLogger(this.getClass());

	/**
	 * Stays null until bind is called, so getContext and getResources return null on an unbound
	 * element.
	 */
	private PDFContext context = null;

	private ResourceManager resources = null;

	protected void bind(PDFContext context, ResourceManager resources) {
		this.context = context;
		this.resources = resources;
	}

	protected PDFContext getContext() {
		return context;
	}

	protected ResourceManager getResources() {
		return resources;
	}

	protected <T extends Block> T attachBlock(T block) {
		block.bind(context, resources);
		return block;
	}

}
