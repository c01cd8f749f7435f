/*
 * Draws the final energy need row of the certificate's second page. It uses a three-column table:
 * a bold heading with a reminder line, the energy value, and its unit. The table is written at a
 * fixed position on the underlying canvas, and a framed rectangle is then drawn around it. In
 * grayed-out mode the label cell turns gray and the value is left empty.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.second;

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

import de.brinebex.enev.core.pdf.blocks.energyneed.AbstractFinalEnergyNeedBlock;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.PdfUtil;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

import java.awt.Color;
import java.math.BigDecimal;

public class WGFinalEnergyNeedBlock extends AbstractFinalEnergyNeedBlock {


	/**
	 * Starts with an empty Phrase so callers can append content through getPhrase(). The fixed
	 * height of 30 sets the row height of the table.
	 */
	private PdfPCell createCell() {
		PdfPCell cell = new PdfPCell(new Phrase());
		cell.setPaddingLeft(6);
		cell.setFixedHeight(30);
		cell.setBorder(Rectangle.NO_BORDER);
		return cell;
	}

	/**
	 * The grayed-out flag is stored first because getBackgroundColor and the later isGrayedOut
	 * checks read it.
	 */
	@Override
	public void render(boolean grayedOut, BigDecimal finalEnergyNeedValue, boolean roundEnergyEfficiencyClass) throws DocumentException {
        setGrayedOut(grayedOut);
		Color backgroundColor = getBackgroundColor();
		if (isGrayedOut()) {
			backgroundColor = EnEVColor.COLOR_GRAY_BOXES;
		}

		int startX = 32;
		int startY = 390;
		// A4 is 595 points wide, so the frame is 542 points wide.
		int width = new Float(PageSize.A4.getWidth() - 53).intValue();
		int height = 33;
		int corner = 10;

		PdfPTable table = new PdfPTable(3);
		PdfPCell cell = createCell();
		cell.setBackgroundColor(backgroundColor);
		table.addCell(cell);

		Chunk finalEnergyNeedTextBold = new Chunk("Endenergiebedarf dieses Geb\u00e4udes\n", FontStyle.FONTBOLD12.getFont());
		Chunk finalEnergyNeedTextReminder = new Chunk("[Pflichtangabe in Immobilienanzeigen]", FontStyle.FONTNORMAL12.getFont());

		Paragraph finalEnergyNeedText = new Paragraph();
		finalEnergyNeedText.add(new Chunk(finalEnergyNeedTextBold));
		finalEnergyNeedText.add(new Chunk(finalEnergyNeedTextReminder));
		cell.getPhrase().add(finalEnergyNeedText);

		PdfPCell valueCell = createCell();
		// The value and unit cells are gray in both modes. Only the label cell takes the block
		// color.
		valueCell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		valueCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		valueCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
		table.addCell(valueCell);
		// The empty value still keeps the cell at its fixed 30-point height.
		if(isGrayedOut()) {
			valueCell.getPhrase().add("");
		}else {
			String value = PdfFormat.format(PdfUtil.roundFinalEnergyValue(finalEnergyNeedValue, roundEnergyEfficiencyClass));
			valueCell.getPhrase().add(value);
		}

		PdfPCell unitCell = createCell();
		unitCell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		unitCell.setHorizontalAlignment(Element.ALIGN_LEFT);
		unitCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
		table.addCell(unitCell);

		Chunk energyNeedValueUnit = new Chunk("kWh/(m\u00B2\u00B7a)", FontStyle.FONTBOLD10.getFont());
		unitCell.getPhrase().add(energyNeedValueUnit);

		PdfContentByte canvas = getContext().getUnderlyingCanvas();
		table.setTotalWidth(537);

		// create a line with specified distances between main color-box and the boxes
        // containing values
		// for the final energy need
		getContext().add(table);
		// These are relative widths summing to 108. Over 537 points they give about 397.8, 74.6
		// and 64.6.
		float[] columnWidthsLeft = new float[] { 80, 15, 13 };
		table.setWidths(columnWidthsLeft);
		// Rows 0 to -1 means every row. The top edge is y=422, so the 30-point row spans 392 to
		// 422, inside the frame's 390 to 423.
		table.writeSelectedRows(0, -1, 35, 422, canvas);

		// draw a rectangle around the box
		ShapeUtil.drawRectangleFrame(this.getContext(), startX, startY, width, height, corner, this.getFrameColor(), 5);

	}

}
