/*
 * Draws the blank energy scale image for non-residential buildings at a fixed spot on the page.
 * The constructor fixes the position and whether the gray image is used. renderColorScale loads
 * the image, puts it in a one-cell borderless table and writes that table at the stored position.
 */
package de.brinebex.enev.pdf.blocks;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.ResourceManager;

/**
 * Class NWGEnergyScaleAddin renders the blank energy scale image for non-residential buildings,
 * optionally in a grayed out variant.
 *
 */
public class NWGEnergyScaleAddin extends Block {
    private final int offsetX;
    private final int offsetY;
    private final boolean grayedOut;

	public NWGEnergyScaleAddin(int offsetX, int offsetY, boolean grayedOut) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.grayedOut = grayedOut;
	}

	/**
	 * Wraps the image in a single-column table so that it can be centred inside a 445-point box
	 * and placed at absolute coordinates.
	 */
	public void renderColorScale(PdfContentByte canvas) throws ResourceManager.ResourceException, DocumentException {
		PdfPTable energyScalaTable = new PdfPTable(1);

		Image scala = null;
		// The gray flag only chooses which image file is loaded; the rest of the layout is the
		// same for both.
		if(grayedOut) {
			scala = getResources().loadImageResource("/scale_nwg_blank_grey.png");
		}
		else {
			scala = getResources().loadImageResource("/scale_nwg_blank.png");
		}
		// Shrinks the image proportionally so that it fits within 440 by 60 points, which leaves
		// room inside the 445-point table width.
		scala.scaleToFit(440, 60);

		// row 1, cell 1
		PdfPCell energyScaleCell = new PdfPCell(scala, false);
		energyScaleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
		energyScaleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
		energyScaleCell.setBorder(0);
		energyScalaTable.addCell(energyScaleCell);

		// add table to context and write it to canvas
		energyScalaTable.setTotalWidth(445f);
		energyScalaTable.setHorizontalAlignment(Element.ALIGN_CENTER);
		getContext().add(energyScalaTable);
		// Rows 0 to -1 means every row. The table's top-left corner goes to (offsetX, offsetY) on
		// the given canvas, using the total width set just above.
		energyScalaTable.writeSelectedRows(0, -1, offsetX, offsetY, canvas);
	}
}
