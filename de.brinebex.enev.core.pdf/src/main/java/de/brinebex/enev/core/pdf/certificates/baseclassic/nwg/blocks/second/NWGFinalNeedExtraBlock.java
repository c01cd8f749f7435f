/*
 * Draws a block with two one-row, three-column tables for the final energy demand per floor area,
 * one for heat and one for electricity, then a framed rectangle around them. Each row holds a
 * label with a notice text, a rounded and formatted value, and a shared unit. render first stores
 * the grayed-out flag, and both table builders read it to decide whether to show a value. Both
 * tables are written at fixed positions on the underlying canvas, worked out from OFFSET_X and
 * OFFSET_Y.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.second;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.Block;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.PdfUtil;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

import java.util.ArrayList;

public class NWGFinalNeedExtraBlock extends Block {

    /** offset of x axis in block, e.g. depending on margins */
    private static final int OFFSET_X = 30;
    /** offset of y axis in block, e.g. depending on margins */
    private static final int OFFSET_Y = 710;

    @Override
    public void render(boolean gray, EnEVDatenPdf data) throws DocumentException {
        // This must run before the table builders, because they call isGrayedOut to decide whether
        // to fetch and print a value.
        setGrayedOut(gray);
        
        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        // One chunk serves as the unit text in the third cell of both tables.
        Chunk energyValueUnit = new Chunk("kWh/(m\u00b2\u00b7a)", FontStyle.FONTBOLD10.getFont());
        
        // These are relative widths over the 539-point total: 539·80/105 ≈ 410.7, 539·13/105 ≈
        // 66.7 and 539·12/105 ≈ 61.6 points for label, value and unit.
        float columnWidthsLeft[] = {80, 13, 12};

        // Final energy consumption warm
        createFinalEnergyConsumptionWarmTable(canvas, data, energyValueUnit, columnWidthsLeft);
        
        // Final energy consumption electricity
        createFinalEnergyConsumptionElectricityTable(canvas, data, energyValueUnit, columnWidthsLeft);

        // The frame starts at x = 32 and y = 310. The fourth argument is the A4 width of 595
        // points minus 53, which is 542.
        ShapeUtil.drawRectangleFrame(
        		getContext(),
                OFFSET_X + 2, 
                OFFSET_Y - 400,
                new Float(PageSize.A4.getWidth() - 53).intValue(),
                48,
                10,
                getFrameColor(),
                5);
        
    }

    private void createFinalEnergyConsumptionWarmTable(PdfContentByte canvas,
			EnEVDatenPdf data, Chunk energyValueUnit, float[] columnWidthsLeft)
			throws DocumentException {
		/**
		 * Final energy consumption warm
		 */
		PdfPTable finalEnergyConsumptionWarm = new PdfPTable(3);
		// The list keeps each created cell, so its phrase can be filled after the loop has added
		// the cell to the table.
		ArrayList<PdfPCell> cellsTableWarm = new ArrayList<>();
		int numberOfCellsWarm = 3;
		for (int i = 0; i < numberOfCellsWarm; i++) {
		    PdfPCell cell = new PdfPCell(new Phrase());
		    cell.setFixedHeight(23);
		    cell.setPaddingTop(4);
		    cell.setBorder(0);
		    // Only the label cell takes the block background. The value and unit cells take the
		    // gray box colour instead.
		    if (i == 0) {
		        cell.setBackgroundColor(getBackgroundColor());
		    }
		    if (i == 1 || i == 2) {
		    	// With no top padding, the middle vertical alignment alone decides where the value
		    	// and unit sit in the 23-point row.
		    	cell.setPaddingTop(0);
		    	cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		    	cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		    }
		    if (i == 1) {
                cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
            }
		    if (i == 2) {
		    	cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                cell.setPaddingRight(2);
                cell.setPaddingLeft(2);
		    }
		    finalEnergyConsumptionWarm.addCell(cell);
		    cellsTableWarm.add(cell);
		}
		
		// Endenergiebedarf Wärme
		Phrase warm = new Paragraph();
		warm.add(new Phrase("Endenergiebedarf W\u00e4rme", FontStyle.FONTBOLD13.getFont()));
		warm.add(new Phrase(" [Pflichtangabe in Immobilienanzeigen]", FontStyle.FONTNORMAL12.getFont()));
		
		// Value for Endenergiebedarf Wärme
		String endenergieBedarfWaerme = "";
		// When the block is grayed out, the value cell keeps the empty string and the gray box
		// shows no number.
		if(!isGrayedOut()) {
			// The heat demand is rounded by PdfUtil first, and the result is then turned into
			// display text by PdfFormat.
			endenergieBedarfWaerme = PdfFormat.format(
		    	PdfUtil.round(
		    		data.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().getEndenergiebedarfWaermeNGF()
		    	)
		    );
		}
		cellsTableWarm.get(0).getPhrase().add(warm);
		cellsTableWarm.get(1).getPhrase().add(endenergieBedarfWaerme);
		cellsTableWarm.get(2).getPhrase().add(energyValueUnit);
		// Absolute writing with writeSelectedRows needs the total width. setWidths then splits it
		// in the ratio 80:13:12.
		finalEnergyConsumptionWarm.setTotalWidth(539);
		finalEnergyConsumptionWarm.setWidths(columnWidthsLeft);
		getContext().add(finalEnergyConsumptionWarm);		

		// Row range 0 to -1 writes every row, with the top-left corner at x = 34 and y = 710 − 353
		// = 357.
		finalEnergyConsumptionWarm.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y - 353, canvas);
	}

	private void createFinalEnergyConsumptionElectricityTable(PdfContentByte canvas,
			EnEVDatenPdf data, Chunk energyValueUnit, float[] columnWidthsLeft) throws DocumentException {
		PdfPTable finalEnergyConsumptionElectricity = new PdfPTable(3);
		ArrayList<PdfPCell> cellsTableElec = new ArrayList<>();
		int numberOfCellsElec= 3;
		for (int i = 0; i < numberOfCellsElec; i++) {
		    PdfPCell cell = new PdfPCell(new Phrase());
		    cell.setFixedHeight(23);
		    cell.setPaddingTop(4);
		    // Unlike the heat row, each cell here has a top border, which draws a line along the
		    // upper edge of the electricity row.
		    cell.setBorder(PdfPCell.TOP);
		    if (i == 0) {
		        cell.setBackgroundColor(getBackgroundColor());
		    }
		    if (i == 1 || i == 2) {
		    	cell.setPaddingTop(0);
		    	cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		    	cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		    }
		    if (i == 1) {
                cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
            }
		    if (i == 2) {
		    	cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                cell.setPaddingRight(2);
                cell.setPaddingLeft(2);
		    }
		    finalEnergyConsumptionElectricity.addCell(cell);
		    cellsTableElec.add(cell);
		}
		
		// Endenergiebedarf Strom
		Phrase elec = new Paragraph();
		elec.add(new Phrase("Endenergiebedarf Strom", FontStyle.FONTBOLD13.getFont()));
		elec.add(new Phrase(" [Pflichtangabe in Immobilienanzeigen]", FontStyle.FONTNORMAL12.getFont()));
		
		// Value for Endenergiebedarf Strom
		String endenergieBedarfStrom = "";
		// This follows the same rule as the heat value: no data is read while the block is grayed
		// out.
		if(!isGrayedOut()) {
			endenergieBedarfStrom = PdfFormat.format(
		    	PdfUtil.round(
		    		data.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().getEndenergiebedarfStromNGF()
		    	)
		    );
		}
		cellsTableElec.get(0).getPhrase().add(elec);
		cellsTableElec.get(1).getPhrase().add(endenergieBedarfStrom);
		cellsTableElec.get(2).getPhrase().add(energyValueUnit);
		finalEnergyConsumptionElectricity.setTotalWidth(539);
		finalEnergyConsumptionElectricity.setWidths(columnWidthsLeft);
		getContext().add(finalEnergyConsumptionElectricity);
		getContext().add(finalEnergyConsumptionElectricity);
		
		// The top edge is at y = 710 − 375 = 335, which is 22 points below the heat row. With the
		// 23-point row height, the bottom lands at 312, just above the frame edge at 310.
		finalEnergyConsumptionElectricity.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y - 375, canvas);
	}
}
