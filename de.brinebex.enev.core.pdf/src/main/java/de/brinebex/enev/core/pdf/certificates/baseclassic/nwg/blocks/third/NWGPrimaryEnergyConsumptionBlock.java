/*
 * Renders one row stating the building's primary energy consumption: a label cell in the block
 * background colour, then the rounded value and its unit in gray boxes. The row is written at an
 * absolute position and surrounded by a rounded frame. The three cells are created and styled in a
 * loop, kept in a list, and filled with text afterwards by index. The fill order (0 label, 1
 * value, 2 unit) must therefore match the styling chosen for each index in the loop.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.third;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.blocks.energyneed.AbstractBaseEnergyBlock;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.PdfUtil;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class NWGPrimaryEnergyConsumptionBlock extends AbstractBaseEnergyBlock {
	float defaultFontsize = new Integer(13).floatValue();
	Font defaultFont = new Font(PdfUtil.getBaseFont(), defaultFontsize);

	private static final int OFFSET_X = 30;
	private static final int OFFSET_Y = 710;


	/**
	 * Takes the consumption value as given and only rounds and formats it for the middle cell.
	 */
	public void render(boolean grayedOut, BigDecimal finalEnergyConsumptionValue) throws DocumentException {

		setGrayedOut(grayedOut);
		PdfContentByte canvas = getContext().getUnderlyingCanvas();
		PdfPCell cell = null; // Currentcell

		PdfPTable finalEnergyConsumption = new PdfPTable(3);

		// Tabelle Primärenergieverbrauch
		ArrayList<PdfPCell> cellsTable = new ArrayList<PdfPCell>();

		int numberOfCellsRenewables = 3;

		for (int i = 0; i < numberOfCellsRenewables; i++) {
			cell = new PdfPCell(new Phrase());
			cell.setPaddingLeft(3f);
			cell.setFixedHeight(23f);
			// Border value 2 is the bottom edge in iText's Rectangle constants, so each cell gets
			// only an underline.
			cell.setBorder(2);

			if (i == 0) {
				cell.setBackgroundColor(getBackgroundColor());
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			}

			// The value is right-aligned and the unit left-aligned so that number and unit meet at
			// their shared column edge.
			if (i == 1 || i == 2) {
				if (i == 1) {
					cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
				} else {
					cell.setHorizontalAlignment(Element.ALIGN_LEFT);
				}

				cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			}

			// Zelle zur Tabelle und Liste hinzufügen:
			finalEnergyConsumption.addCell(cell);
			cellsTable.add(cell);
		}

		// Schreibe Text in erste Zelle:
		Chunk finalEnergyConsumptionTextBold =
				new Chunk("Primärenergieverbrauch dieses Gebäudes", FontStyle.FONTBOLD12.getFont());
		Paragraph finalEnergyConsumptionText = new Paragraph();
		finalEnergyConsumptionText.add(new Chunk(finalEnergyConsumptionTextBold));

		// Schreibe Einheit in letzte Zelle:
		Chunk energyConsumptionValueUnit = new Chunk("kWh/(m²·a)", FontStyle.FONTBOLD10.getFont());

		// Zellen befüllen:
		cellsTable.get(0).getPhrase().add(finalEnergyConsumptionText);
		cellsTable.get(1).getPhrase().add(PdfFormat.format(PdfUtil.round(finalEnergyConsumptionValue)));
		cellsTable.get(2).getPhrase().add(energyConsumptionValueUnit);

		finalEnergyConsumption.setTotalWidth(538);
		getContext().add(finalEnergyConsumption);

		// Tabellenspaltenbreite:
		float[] columnWidthsLeft = {80f, 15f, 13f};
		// Ratios of 80:15:13 over 538 points give roughly 398.5, 74.7 and 64.8 points.
		finalEnergyConsumption.setWidths(columnWidthsLeft);
		// With its top at y 191 and fixed 23-point cells, the row's bottom lands at y 168. The
		// frame drawn next starts at 215 − 49 = 166 with height 25.
		finalEnergyConsumption.writeSelectedRows(0, -1, 34, 191, canvas);

		// Rahmen:
		ShapeUtil.drawRectangleFrame(getContext(),
				OFFSET_X + 2,
				215 - 49,
				542,
				25,
				10,
				getFrameColor(),
				5f);
	}
}
