/*
 * Renders a one-row, three-cell table with a building's final energy need: a label cell, a value
 * cell and a unit cell. render sets the grayed-out state first, builds each cell through
 * createCell, writes the table at a fixed page position, then draws a frame around it.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.second;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.blocks.energyneed.AbstractFinalEnergyNeedBlock;
import de.brinebex.enev.pdf.common.constants.EnEVColor;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.utils.PdfUtil;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.awt.Color;
import java.math.BigDecimal;

public class WGFinalEnergyNeedBlock extends AbstractFinalEnergyNeedBlock {
	/**
	 * Create a default cell with border = 0, padding left and fixed height
	 * Content needs to be set on top of the return
	 */
	private PdfPCell createCell() {
		// Starting with an empty Phrase lets callers append content later through getPhrase().add.
		PdfPCell cell = new PdfPCell(new Phrase());
		cell.setPaddingLeft(6);
		cell.setFixedHeight(30);
		cell.setBorder(Rectangle.NO_BORDER);
		return cell;
	}

	@Override
	public void render(boolean grayedOut, BigDecimal finalEnergyNeedValue, boolean roundEnergyEfficiencyClass) throws DocumentException {
		// base settings
		setGrayedOut(grayedOut);
		Color backgroundColor = getBackgroundColor();
		// A grayed-out block replaces the block's own background with the gray box color, so all
		// three cells come out gray.
		if (isGrayedOut()) {
			backgroundColor = EnEVColor.COLOR_GRAY_BOXES;
		}

		PdfPTable table = new PdfPTable(3);

		// 1st cell - text and background color
		PdfPCell cell = createCell();
		cell.setBackgroundColor(backgroundColor);
		table.addCell(cell);
		Chunk finalEnergyNeedTextBold = new Chunk("Endenergiebedarf dieses Gebäudes\n", FontStyle.FONTBOLD12.getFont());
		Chunk finalEnergyNeedTextReminder = new Chunk("[Pflichtangabe in Immobilienanzeigen]", FontStyle.FONTNORMAL12.getFont());
		Paragraph finalEnergyNeedText = new Paragraph();
		finalEnergyNeedText.add(new Chunk(finalEnergyNeedTextBold));
		finalEnergyNeedText.add(new Chunk(finalEnergyNeedTextReminder));
		cell.getPhrase().add(finalEnergyNeedText);

		// 2nd cell - end energy need value
		PdfPCell cell1 = createCell();
		cell1.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
		cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
		table.addCell(cell1);
		if (isGrayedOut()) {
			// When grayed out, the value cell stays blank and finalEnergyNeedValue is never read,
			// so it is not rounded or formatted.
			cell1.getPhrase().add("");
		} else {
			// Rounding of the value is chosen by the roundEnergyEfficiencyClass flag before it is
			// turned into text.
			String value = PdfUtil.asString(PdfUtil.roundFinalEnergyValue(finalEnergyNeedValue, roundEnergyEfficiencyClass));
			cell1.getPhrase().add(value);
		}

		// 3rd cell - end energy need value unit
		PdfPCell cell2 = createCell();
		cell2.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
		cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
		table.addCell(cell2);
		Chunk energyNeedValueUnit = new Chunk("kWh/(m\u00B2\u00B7a)", FontStyle.FONTBOLD10.getFont());
		cell2.getPhrase().add(energyNeedValueUnit);

		// render content
		PdfContentByte cb = getContext().getUnderlyingCanvas();
		// Absolute positioning with writeSelectedRows needs the total width set first.
		table.setTotalWidth(537);
		getContext().add(table);
		// The widths are relative and sum to 108, so of 537 points the label gets about 398, the
		// value about 75 and the unit about 65.
		float[] columnWidths = { 80, 15, 13 };
		table.setWidths(columnWidths);
		// Rows 0 to -1 mean every row, written with its top-left corner at x 35, y 422. The frame
		// drawn next starts at x 32, y 390, is 33 high and 542 wide (A4 width 595 minus 53).
		table.writeSelectedRows(0, -1, 35, 422, cb);

		// frame the table
		ShapeUtil.drawRectangleFrame(getContext(), 32, 390, new Float(PageSize.A4.getWidth() - 53).intValue(), 33, 10,
				getFrameColor(), 5);
	}
}
