/*
 * Base for the energy-quality hint blocks: it declares a render that takes the certificate type
 * and data, and it shares a checkbox scale and placement offsets with subclasses.
 */
package de.brinebex.enev.pdf.blocks;

import com.lowagie.text.DocumentException;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.services.data.EnEVType;

import java.io.IOException;

public abstract class AbstractEnergyQualityHintsBlock extends Block {
	protected static final int DEFAULT_CHECKBOX_SCALE = 15;
	protected static final int OFFSET_X = 30;
	protected static final int OFFSET_Y = 370;

	public abstract void render(EnEVType enevType, EnEVDatenPdf data) throws IOException, DocumentException;
	
}
