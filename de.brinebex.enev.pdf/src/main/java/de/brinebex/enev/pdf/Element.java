/*
 * Shared base for pages and blocks. bind stores the PDF context and resource manager, which stay
 * null until then, and attachBlock passes the same pair to a child block so lang and the getters
 * work there too.
 */
package de.brinebex.enev.pdf;

import de.brinebex.enev.pdf.common.PDFContext;
import de.brinebex.enev.pdf.common.ResourceManager;

import org.apache.log4j.Logger;

public abstract class Element {
	protected Logger log;
	private PDFContext context = null;
	private ResourceManager resources = null;
	
	protected Element() {
		log = Logger.getLogger(this.getClass());
	}
	
	protected void bind(PDFContext context, ResourceManager resources) {
		this.context = context;
		this.resources = resources;
	}
	
	protected PDFContext getContext() {
		return context;
	}
	
	protected ResourceManager getResources() {
		return this.resources;
	}
	
	protected <T extends Block> T attachBlock(T block) {
		block.bind(this.context, this.resources);
		return block;
	}
	
	
	protected String lang(String text) {
		return resources.lang(text);
	}
	
}
