/*
 * Base for energy-need calculation info blocks, sharing the page origin (30, 710) and checkbox
 * scale 15; subclasses must implement render for whether an energy passport is required.
 */
package de.brinebex.enev.pdf.blocks.energyneed;

import com.lowagie.text.DocumentException;

import de.brinebex.enev.pdf.Block;

public abstract class AbstractEnergyNeedCalculationInfoBlock extends Block {

	protected static final int OFFSET_X = 30;
	protected static final int OFFSET_Y = 710;

	protected static final int DEFAULT_CHECKBOX_SCALE = 15;

	public abstract void render(boolean isEnergyPassportRequired) throws DocumentException;

}
