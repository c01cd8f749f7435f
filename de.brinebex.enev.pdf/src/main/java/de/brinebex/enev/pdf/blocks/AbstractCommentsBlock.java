/*
 * Lays out an explanation page as two single-column tables side by side, each filled by a
 * subclass, and then frames both with one rectangle. render builds the left table, then the right
 * one, then draws the frame. Subclasses supply only the cells, through addExplanation. Width,
 * position and canvas writing stay here.
 */
package de.brinebex.enev.pdf.blocks;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.utils.ShapeUtil;

public abstract class AbstractCommentsBlock extends Block {

	private PdfPCell createExplanationCell(Phrase content) {
		PdfPCell cell = new PdfPCell(content);
		cell.setPaddingLeft(4);
		cell.setPaddingBottom(4);
		cell.setBorder(PdfPCell.NO_BORDER);
		// Fixed leading of 9.2 points with a zero font-size multiplier, so line spacing does not
		// depend on the font.
		cell.setLeading(9.2f, 0);
		cell.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
		return cell;
	}

	protected void addExplanation(PdfPTable table, Phrase content) {
		table.addCell(createExplanationCell(content));
	}

	protected abstract void addExplanationsForLeftColumn(PdfPTable table) throws ResourceManager.ResourceException;

	private void createLeftExplanationTable() throws ResourceManager.ResourceException, DocumentException {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();
		PdfPTable table = new PdfPTable(1);

		// The subclass fills the table before the width is set, so it must add cells and leave
		// sizing to this method.
		addExplanationsForLeftColumn(table);

		table.setTotalWidth(265f);
		getContext().add(table);
		// Writes all rows (0 to -1) with the top-left corner at x 37 and y 842 - 139 = 703 for A4.
		table.writeSelectedRows(0, -1, 37, new Float(PageSize.A4.getHeight() - 139).intValue(), canvas);
	}

	protected abstract void addExplanationsForRightColumn(PdfPTable table) throws ResourceManager.ResourceException;
	
	private void createRightExplanationTable() throws ResourceManager.ResourceException, DocumentException {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();
		PdfPTable table = new PdfPTable(1);

		addExplanationsForRightColumn(table);

		table.setTotalWidth(263f);
		getContext().add(table);
		// Starts at x 302, which is 37 + 265, so the right column begins where the left one ends,
		// at the same top edge.
		table.writeSelectedRows(0, -1, 302, new Float(PageSize.A4.getHeight() - 139).intValue(), canvas);
	}

	/**
	 * Tables will be rendered, shapes will be drawn.
	 * 
	 * @throws DocumentException
	 */
	public void render() throws ResourceManager.ResourceException, DocumentException {
		createLeftExplanationTable();
		createRightExplanationTable();
		// Frame coordinates are derived from the A4 size: y = 842 - 747 = 95 and width = 595 - 53
		// = 542, with height 610.
		ShapeUtil.drawRectangleFrame(getContext(), 32, new Float(PageSize.A4.getHeight() - 747).intValue(),
				new Float(PageSize.A4.getWidth() - 53).intValue(), 610, 10, 255, 165, 0, 5.0f);
	}

}
