package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.second;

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

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.constants.EnEVColor;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.pdf.utils.PdfUtil;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.util.ArrayList;

/**
 * Block on the second page with additional information on the final needs for
 * non-residential buildings.
 */
public class NWGFinalNeedExtraBlock extends Block {

	private static final int OFFSET_X = 30;
	/**
	 * The tables are placed at fixed coordinates (x 34, y 357 and 335), so changing these offsets
	 * moves only the frame, not the rows.
	 */
	private static final int OFFSET_Y = 710;

	/**
	 * Column widths {80, 13, 12} are relative. Over the 539-point total they give about 411, 67
	 * and 62 points for label, value and unit.
	 */
	@Override
	public void render(boolean isGrayedOut, EnEVDatenPdf energieausweis)
			throws DocumentException {

		// The frame starts at x 32 and y 310 (OFFSET_Y - 400). Its width is 542 (A4 width 595
		// minus 53), and its height of 48 spans both rows.
		setGrayedOut(isGrayedOut);
		// setGrayedOut must run before the tables are built, because both helpers check
		// isGrayedOut() to decide whether to print the values.
		PdfContentByte cb = getContext().getUnderlyingCanvas();

		// Get Units
		Chunk energyValueUnit = new Chunk("kWh/(m²·a)",
				FontStyle.FONTBOLD10.getFont());

		// Set Columns widths
		float[] columnWidthsLeft = new float[] { 80, 13, 12 };

		// Create Final Energy Consumption for Warm Table
		createFinalEnergyConsumptionWarmTable(cb, energieausweis,
				energyValueUnit, columnWidthsLeft);

		// Create Final Energy Consumption for Electricity table
		createFinalEnergyConsumptionElectricityTable(cb, energieausweis,
				energyValueUnit, columnWidthsLeft);

		// Create Frame
		ShapeUtil.drawRectangleFrame(getContext(), OFFSET_X + 2,
				OFFSET_Y - 400,
				new Float(PageSize.A4.getWidth() - 53).intValue(), 48, 10,
				getFrameColor(), 5);
	}

	/*
	 * Private Methods
	 */

	/**
	 * Create Final Energy Consumption for Warm Table
	 * 
	 * @param cb
	 *            canvas
	 * @param energieausweis
	 *            datasource
	 * @param energyValueUnit
	 *            kWh
	 * @param columnWidthsLeft
	 *            column width
	 * @throws DocumentException
	 *             error while rendering the document
	 */
	private void createFinalEnergyConsumptionWarmTable(PdfContentByte cb,
			EnEVDatenPdf energieausweis, Chunk energyValueUnit,
			float[] columnWidthsLeft) throws DocumentException {

		// Create table
		PdfPTable finalEnergyConsumptionWarm = new PdfPTable(3);

		// Create Array for cells
		PdfPCell cell;
		ArrayList<PdfPCell> cellsTableWarm = new ArrayList<PdfPCell>();
		int numberOfCellsWarm = 3;

		// Create cells for Table
		for (int i = 0; i < numberOfCellsWarm; i++) {
			// Cells are added empty. Their text is filled in afterward through the references kept
			// in the list, so list order must match column order.
			cell = new PdfPCell(new Phrase());

			// Set cell Layout
			cell.setFixedHeight(23);
			cell.setPaddingTop(4);
			// No border here. The electricity row's top border draws the only line between the two
			// rows.
			cell.setBorder(Rectangle.NO_BORDER);

			// Set cell style per column
			if (i == 0) {
				cell.setBackgroundColor(getBackgroundColor());
			}

			if (i == 1 || i == 2) {
				// Value and unit cells are centred vertically, so they drop the top padding the
				// label cell needs.
				cell.setPaddingTop(0);
				cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);

				if (i == 1) {
					cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
				}

				if (i == 2) {
					cell.setHorizontalAlignment(Element.ALIGN_CENTER);
					cell.setPaddingRight(2);
					cell.setPaddingLeft(2);
				}
			}

			finalEnergyConsumptionWarm.addCell(cell);
			cellsTableWarm.add(cell);

		}

		// Declare Final Energy Consumption Warm Cell Phrases
		Phrase warm = new Paragraph();
		warm.add(new Phrase("Endenergiebedarf Wärme", FontStyle.FONTBOLD13
				.getFont()));
		warm.add(new Phrase(" [Pflichtangabe in Immobilienanzeigen]",
				FontStyle.FONTNORMAL12.getFont()));

		// When grayed out, the value cell stays empty and the NWG getter chain is never touched.
		String endenergieBedarfWaerme = "";

		if (!isGrayedOut()) {
			endenergieBedarfWaerme = PdfUtil.roundToString(energieausweis
					.getEnergieausweisDaten().getNichtwohngebaeude()
					.getBedarfswerteNWG().getEndenergiebedarfWaermeNGF());
		}

		// Add Cell Phrases
		cellsTableWarm.get(0).getPhrase().add(warm);
		cellsTableWarm.get(1).getPhrase().add(endenergieBedarfWaerme);
		cellsTableWarm.get(2).getPhrase().add(energyValueUnit);

		// Set total width
		finalEnergyConsumptionWarm.setTotalWidth(539);

		// Set column widths
		finalEnergyConsumptionWarm.setWidths(columnWidthsLeft);

		// Add table to document
		getContext().add(finalEnergyConsumptionWarm);

		// The warm row's top edge is at y 357. With a fixed height of 23, it reaches down to the
		// electricity row placed at y 335.
		finalEnergyConsumptionWarm.writeSelectedRows(0, -1, 34, 357, cb);
	}

	/**
	 * method to create the electricity table
	 * 
	 * @param cb
	 *            canvas
	 * @param energieausweis
	 *            datasource
	 * @param energyValueUnit
	 *            kWh
	 * @param columnWidthsLeft
	 *            column width
	 * @throws DocumentException
	 *             error while generating the document
	 */
	private void createFinalEnergyConsumptionElectricityTable(PdfContentByte cb,
			EnEVDatenPdf energieausweis, Chunk energyValueUnit,
			float[] columnWidthsLeft) throws DocumentException {
		// Create table
		PdfPTable finalEnergyConsumptionElectricity = new PdfPTable(3);

		// Create Array for cells
		PdfPCell cell;
		ArrayList<PdfPCell> cellsTableElec = new ArrayList<PdfPCell>();
		int numberOfCellsElec = 3;

		// Create cells for Table
		for (int i = 0; i < numberOfCellsElec; i++) {

			cell = new PdfPCell(new Phrase());

			// Set cell Layout
			cell.setFixedHeight(23);
			cell.setPaddingTop(4);
			// The top border draws the separator line against the warm row above.
			cell.setBorder(Rectangle.TOP);

			// Set cell style per column
			if (i == 0) {
				cell.setBackgroundColor(getBackgroundColor());
			}
			if (i == 1 || i == 2) {

				cell.setPaddingTop(0);
				cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);

				if (i == 1) {
					cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
				}

				if (i == 2) {
					cell.setHorizontalAlignment(Element.ALIGN_CENTER);
					cell.setPaddingRight(2);
					cell.setPaddingLeft(2);
				}
			}

			finalEnergyConsumptionElectricity.addCell(cell);
			cellsTableElec.add(cell);

		}

		// Declare Final Energy Consumption Electricity Cell Phrases
		Phrase elec = new Paragraph();
		elec.add(new Phrase("Endenergiebedarf Strom", FontStyle.FONTBOLD13
				.getFont()));
		elec.add(new Phrase(" [Pflichtangabe in Immobilienanzeigen]",
				FontStyle.FONTNORMAL12.getFont()));

		String endenergieBedarfStrom = "";

		if (!isGrayedOut()) {
			endenergieBedarfStrom = PdfUtil.roundToString(energieausweis
					.getEnergieausweisDaten().getNichtwohngebaeude()
					.getBedarfswerteNWG().getEndenergiebedarfStromNGF());
		}

		// Add Cell Phrases
		cellsTableElec.get(0).getPhrase().add(elec);
		cellsTableElec.get(1).getPhrase().add(endenergieBedarfStrom);
		cellsTableElec.get(2).getPhrase().add(energyValueUnit);

		// Set total width
		finalEnergyConsumptionElectricity.setTotalWidth(539);

		// Widths for columns
		finalEnergyConsumptionElectricity.setWidths(columnWidthsLeft);

		// Add table to document
		getContext().add(finalEnergyConsumptionElectricity);
		getContext().add(finalEnergyConsumptionElectricity);

		// The row sits 22 points below the warm row, so the two 23-point rows meet with no gap.
		finalEnergyConsumptionElectricity.writeSelectedRows(0, -1, 34, 335, cb);
	}

}
