/*
 * Base for primary-energy-need blocks, sharing the page origin (30, 710), a checkbox scale of 15,
 * and two borderless cell factories: one holding a checked or unchecked checkbox image, one an
 * empty text cell for subclasses to fill.
 */
package de.brinebex.enev.pdf.blocks.energyneed;

import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.ResourceManager;

public abstract class AbstractPrimaryEnergyNeedBlock extends Block {

	protected static final int OFFSET_X = 30;
	protected static final int OFFSET_Y = 710;

	protected static final int DEFAULT_CHECKBOX_SCALE = 15;

	protected PdfPCell createCheckedCell(final boolean value) throws ResourceManager.ResourceException {
		PdfPCell cell = new PdfPCell(getResources().isChecked(value, DEFAULT_CHECKBOX_SCALE)) {
		};
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBorder(PdfPCell.NO_BORDER);
		return cell;
	}

	/**
	 * The font goes on the empty phrase so text added later by callers uses it.
	 */
	protected PdfPCell createInfoCell(final Font font, final float paddingLeft, final float fixedHeight) {
		PdfPCell cell = new PdfPCell(new Phrase());
		cell.getPhrase().setFont(font);
		cell.setPaddingLeft(paddingLeft);
		cell.setFixedHeight(fixedHeight);
		cell.setBorder(PdfPCell.NO_BORDER);
		return cell;
	}

}
