/*
 * Base for final-energy-need blocks, sharing only the page origin (30, 710).
 */
package de.brinebex.enev.pdf.blocks.energyneed;

import de.brinebex.enev.pdf.Block;

public abstract class AbstractFinalEnergyNeedBlock extends Block {

	protected static final int OFFSET_X = 30;
	protected static final int OFFSET_Y = 710;

}
