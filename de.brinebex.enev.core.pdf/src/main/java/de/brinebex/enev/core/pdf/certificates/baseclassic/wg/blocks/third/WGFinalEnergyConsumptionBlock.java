package de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.third;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.Block;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.wg.WohngebaeudeVerbrauchsDatenPdf;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.PdfUtil;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * This class builds the final energy consumption block in the Energy
 * consumption page.
 * 
 */
public class WGFinalEnergyConsumptionBlock extends Block {
	/**
	 * OFFSET_Y is used only for the frame, which is placed at y = 710 − 234 = 476.
	 */
	protected static final int OFFSET_X = 30;
	protected static final int OFFSET_Y = 710;
	protected static final int DEFAULT_CHECKBOX_SCALE = 15;

	/**
	 * Draws the completed final energy consumption block.
	 * 
	 * @param grayedOut
	 * @param dataPdf
	 * @param roundEnergyEfficiencyClass
	 * @throws DocumentException
	 */
	public void render(boolean grayedOut, WohngebaeudeVerbrauchsDatenPdf dataPdf, boolean roundEnergyEfficiencyClass)
			throws DocumentException {

		// This must come before the isGrayedOut check below, which decides whether a value is
		// printed.
		this.setGrayedOut(grayedOut);

		// format final energy consumption value
		String finalEnergyConsumptionValueString;
		// When grayed out, the value cell stays empty and dataPdf is never read, so it may then be
		// null.
		if (this.isGrayedOut())
			finalEnergyConsumptionValueString = "";
		else
			finalEnergyConsumptionValueString = PdfFormat.format(
					PdfUtil.roundFinalEnergyValue(dataPdf.getMittlererEndenergieverbrauch(), roundEnergyEfficiencyClass));

		// Underlying canvas
		PdfContentByte canvas = this.getContext().getUnderlyingCanvas();

		// Final energy consumption table
		PdfPTable finalEnergyConsumptionTable = new PdfPTable(3);
		// Holds the same cells that are added to the table, in column order: label, value, unit.
		// Their phrases are filled after the loop.
		List<PdfPCell> cellsTable = new ArrayList<>();
		// This must equal the column count of 3 and the length of the widths array; setWidths
		// throws DocumentException when the lengths differ.
		int numberOfCells = 3;

		// Create the different cells
		for (int i = 0; i < numberOfCells; i++) {

			// Create the cell
			PdfPCell cell = new PdfPCell(new Phrase());
			cell.setPaddingLeft(6);
			cell.setFixedHeight(30f);
			cell.setBorder(PdfPCell.NO_BORDER);

			// first cell style
			if (i == 0)
				cell.setBackgroundColor(this.getBackgroundColor());

			// second and third cell style
			if (i == 1 || i == 2) {
				// The value is right-aligned and the unit left-aligned, so the number and its unit
				// meet at the shared column border.
				if (i == 1)
					cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
				else
					cell.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			}

			// Add cell
			finalEnergyConsumptionTable.addCell(cell);
			cellsTable.add(cell);
		}

		// Final energy consumption text
		Chunk finalEnergyConsumptionTextBold = new Chunk(
				"Endenergieverbrauch dieses Gebäudes\n",
				FontStyle.FONTBOLD12.getFont());
		Chunk finalEnergyConsumptionTextReminder = new Chunk(
				"[Pflichtangabe in Immobilienanzeigen]",
				FontStyle.FONTNORMAL12.getFont());
		Paragraph finalEnergyConsumptionText = new Paragraph();
		finalEnergyConsumptionText.add(new Chunk(
				finalEnergyConsumptionTextBold));
		finalEnergyConsumptionText.add(new Chunk(
				finalEnergyConsumptionTextReminder));

		// Final energy consumption value unit
		Chunk energyConsumptionValueUnit = new Chunk("kWh/(m²·a)",
				FontStyle.FONTBOLD10.getFont());

		// Prepare cells
		cellsTable.get(0).getPhrase().add(finalEnergyConsumptionText);
		cellsTable.get(1).getPhrase().add(finalEnergyConsumptionValueString);
		cellsTable.get(2).getPhrase().add(energyConsumptionValueUnit);

		// Add table to document
		finalEnergyConsumptionTable.setTotalWidth(537f);
		this.getContext().add(finalEnergyConsumptionTable);
		// Set widths for left table
		float[] columnWidthsLeft = { 80, 15, 13 };
		finalEnergyConsumptionTable.setWidths(columnWidthsLeft);
		finalEnergyConsumptionTable.writeSelectedRows(0, -1, 35f, 508, canvas);

		// Draw final energy consumption frame
		ShapeUtil.drawRectangleFrame(this.getContext(), OFFSET_X + 2, OFFSET_Y - 234, 
				new Float(PageSize.A4.getWidth() - 53).intValue(), 33, 10, this.getFrameColor(), 5f);

	}

}
