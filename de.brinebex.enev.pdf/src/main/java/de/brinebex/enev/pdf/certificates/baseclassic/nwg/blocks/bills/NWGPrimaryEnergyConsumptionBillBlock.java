/*
 * Draws a single-row bar showing the building's primary-energy consumption: a bold label on a
 * light-brown cell, then the rounded value and its unit on grey cells, framed afterwards. render
 * first builds the three empty cells, then fills their phrases, then sizes the 539-point table and
 * writes it at a fixed spot on the underlying canvas.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.bills;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.blocks.energyneed.AbstractBaseEnergyBlock;
import de.brinebex.enev.pdf.common.constants.EnEVColor;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.utils.PdfUtil;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class NWGPrimaryEnergyConsumptionBillBlock extends AbstractBaseEnergyBlock {
	private static final int OFFSET_X = 30;
	private static final int OFFSET_Y = 710;

	public void render(BigDecimal finalEnergyConsumptionValue) throws DocumentException {
		String finalEnergyConsumptionValueString = PdfUtil.roundToString(finalEnergyConsumptionValue);
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		// 1. Zellen für Tabelle erzeugen
		PdfPTable finalEnergyConsumption = new PdfPTable(3);
		// Cells are kept in creation order so their phrases can be filled afterwards: index 0
		// holds the label, 1 the value and 2 the unit.
		ArrayList<PdfPCell> cellsTable = new ArrayList<PdfPCell>();
		int numberOfCellsRenewables = 3;
		for (int i = 0; i < numberOfCellsRenewables; i++) {
			// Basis
			PdfPCell cell = new PdfPCell(new Phrase());
			cell.setPaddingLeft(3);
			cell.setFixedHeight(23);
			cell.setBorder(0);
			// Cell 0 gets the light-brown background; cells 1 and 2 get grey, and the value is
			// right-aligned (2 is Element.ALIGN_RIGHT) so it sits against its unit.
			if (i == 0) {
				cell.setBackgroundColor(EnEVColor.COLOR_BROWN_LIGHT);
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			}
			if (i == 1 || i == 2) {
				if (i == 1) {
					cell.setHorizontalAlignment(2);
				} else {
					cell.setHorizontalAlignment(Element.ALIGN_LEFT);
				}
				cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			}
			finalEnergyConsumption.addCell(cell);
			cellsTable.add(cell);
		}

		// 2. Inhalt Zeilen links
		Chunk finalEnergyConsumptionTextBold = new Chunk("Primärenergieverbrauch dieses Gebäudes",
				FontStyle.FONTBOLD12.getFont());
		Paragraph finalEnergyConsumptionText = new Paragraph();
		finalEnergyConsumptionText.add(new Chunk(finalEnergyConsumptionTextBold));
		Chunk energyConsumptionValueUnit = new Chunk("kWh/(m²·a)", FontStyle.FONTBOLD10.getFont());
		cellsTable.get(0).getPhrase().add(finalEnergyConsumptionText);
		// The value is added as a plain string, so it takes the phrase's default font rather than
		// a bold one like the label and unit.
		cellsTable.get(1).getPhrase().add(finalEnergyConsumptionValueString);
		cellsTable.get(2).getPhrase().add(energyConsumptionValueUnit);

		// 3. Tabelle anzeigen
		finalEnergyConsumption.setTotalWidth(539);
		getContext().add(finalEnergyConsumption);
		// Relative widths 80:10:12 of 539 points give columns of about 422.8, 52.8 and 63.4
		// points.
		float[] columnWidthsLeft = { 80, 10, 12 };
		finalEnergyConsumption.setWidths(columnWidthsLeft);
		// Table top edge at (34, 192) with fixed 23-point rows; the frame call below uses y = 167
		// and height 25, and 167 + 25 reaches the same 192.
		finalEnergyConsumption.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y - 518, canvas);

		// Umranden des farbigen Hintergrunds der Tabelle.
		ShapeUtil.drawRectangleFrame(getContext(), OFFSET_X + 2, 167, new Float(PageSize.A4.getWidth() - 52).intValue(),
				25, 10, getFrameColor(), 5f);
	}
}
