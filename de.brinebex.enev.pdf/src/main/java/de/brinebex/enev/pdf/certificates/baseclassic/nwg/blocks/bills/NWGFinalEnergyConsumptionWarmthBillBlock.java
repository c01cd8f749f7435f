/*
 * Draws the final-energy consumption section of a non-residential certificate page at fixed
 * coordinates. In order, render draws a header bar, then a downward arrow marking the building's
 * value over a colour scale, then a caption with the rounded value and unit. It continues with the
 * comparison value's index, label and arrow, then a hot-water checkbox row, and finally a
 * surrounding frame. Most parts go on the context's underlying canvas; the comparison arrow goes
 * on the overlaying one. Most positions derive from OFFSET_X and OFFSET_Y, but the frame and the
 * comparison index use literal coordinates, so shifting the block means changing both kinds.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.bills;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.blocks.NWGEnergyScaleAddin;
import de.brinebex.enev.pdf.blocks.energyneed.AbstractBaseEnergyBlock;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.EnEVColor;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.nwg.NichtwohngebaeudeVerbrauchsDatenPdf;
import de.brinebex.enev.pdf.utils.EnergyScaleUtil;
import de.brinebex.enev.pdf.utils.PdfUtil;
import de.brinebex.enev.pdf.utils.ShapeUtil;

public class NWGFinalEnergyConsumptionWarmthBillBlock extends AbstractBaseEnergyBlock {
	/**
	 * Page anchor in points; the other positions are offsets from it, e.g. the header's top edge
	 * at OFFSET_Y - 175 = 535.
	 */
	private static final int OFFSET_X = 30;
	private static final int OFFSET_Y = 710;

	public void render(NichtwohngebaeudeVerbrauchsDatenPdf data) throws DocumentException,
			ResourceManager.ResourceException {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		// 1. Endenergieverbrauch - Header
		{
			createHeaderTable(canvas);
		}

		// 2. Größe energiebedarf
		{
			// Both values are rounded to their display string and parsed back. The arrow position,
			// the caption number and the last-segment test therefore all use the value as printed,
			// not the unrounded one.
			String finalEnergyValueString = PdfUtil.roundToString(data.getEndenergieverbrauchWaerme());
			double finalEnergyValue = PdfUtil.parseDouble(finalEnergyValueString);
			String finalEnergyCompareValueString = PdfUtil
				.roundToString(data.getEndenergieverbrauchWaermeVergleichswert());
			double finalEnergyCompareValue = PdfUtil.parseDouble(finalEnergyCompareValueString);
			// Upper end of the scale, derived from the comparison value; both the consumption
			// arrow and the comparison arrow are positioned against this maximum.
			Double finalEnergyCompareValueMax = EnergyScaleUtil
				.calculateMaxValueForNWGConsumptionScale(finalEnergyCompareValue);
			Image arrow = getResources().loadImageResource("/scale_arrow_down.png");
			// Calculate padding to next relevant value on consumption scale
			double arrowPaddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(arrow.getWidth(),
					finalEnergyValue, finalEnergyCompareValueMax);
			// Calculate padding inside the last segment.
			double secondLastValue = (finalEnergyCompareValue * 2 * 6.2 / 7);
			double lastValue = (finalEnergyCompareValue * 2);
			double displayLastValue = EnergyScaleUtil.roundToNextTen(lastValue);
			// Inside the last scale segment, linear interpolation replaces the generic offset. The
			// arrow starts at the pixel position of secondLastValue and advances in proportion
			// toward that of lastValue, both measured with zero image width against a maximum of
			// twice the comparison value. Example: a comparison value of 100 gives secondLastValue
			// of about 177.14 and lastValue of 200, so a consumption of 190 is shifted by (190 -
			// 177.14) / valueDifference of that pixel gap.
			if (finalEnergyValue > secondLastValue && finalEnergyValue < displayLastValue) {
				double paddingToSecondLast = EnergyScaleUtil.calculatePixelOffsetForScaleChart(0, secondLastValue,
						finalEnergyCompareValue * 2);
				double paddingToLast = EnergyScaleUtil.calculatePixelOffsetForScaleChart(0, lastValue,
						finalEnergyCompareValue * 2);
				double paddingDifference = paddingToLast - paddingToSecondLast;
				// The value span ends at the rounded scale end, while the pixel span ends at the
				// unrounded lastValue.
				double valueDifference = EnergyScaleUtil.roundToNextTen(lastValue) - secondLastValue;
				double shift = (finalEnergyValue - secondLastValue) / valueDifference * paddingDifference;
				// Truncated to whole points here, and truncated again when set as the cell
				// padding.
				arrowPaddingLeft = (int) (paddingToSecondLast + shift);
			}
			arrow.scalePercent(80);
			// The arrow is placed horizontally by this cell's left padding inside a fixed
			// 445-point single-column table written at x = 86, so the padding is the arrow's x
			// offset from that edge.
			PdfPCell energyArrowCell = new PdfPCell(arrow, false);
			energyArrowCell.setPaddingLeft((int) arrowPaddingLeft);
			energyArrowCell.setBorder(0);
			PdfPTable energyArrowScalaTable = new PdfPTable(1);
			energyArrowScalaTable.addCell(energyArrowCell);
			energyArrowScalaTable.setTotalWidth(445);
			getContext().add(energyArrowScalaTable);
			energyArrowScalaTable.writeSelectedRows(0, -1, OFFSET_X + 56, OFFSET_Y - 211, canvas);

			// The caption reads the padding back from the cell, so this call must come after
			// setPaddingLeft.
			placeArrowCaption(finalEnergyValue, finalEnergyCompareValue, energyArrowCell,
					"Endenergieverbrauch Wärme", 210, 5);

			// 3. Colorscale

			NWGEnergyScaleAddin energyScale = attachBlock(new NWGEnergyScaleAddin(OFFSET_X + 50, OFFSET_Y - 239, false));
			energyScale.renderColorScale(canvas);

			// Zeichne Index für den Vergleichswert ein (im Index wird der
			// Endverbrauch aber nicht angezeigt)

			EnergyScaleUtil.applyIndexToScaleChart(getContext(), finalEnergyCompareValue, finalEnergyCompareValueMax,
					710, 267, EnergyScaleUtil.ScaleType.CONSUMPTION_SCALE_TYPE);

			// The comparison label is split over two lines drawn 11 points apart at x = 310, y =
			// 404 and 393.
			Phrase consumptionValueNewPart1 = new Phrase(
					new Chunk("Vergleichswert dieser Gebäudekategorie", FontStyle.FONTNORMAL10.getFont()));
			Phrase consumptionValueNewPart2 = new Phrase(new Chunk("für Heizung und Warmwasser", FontStyle.FONTNORMAL10.getFont()));
			getContext().add(consumptionValueNewPart1);
			getContext().add(consumptionValueNewPart2);
			ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, consumptionValueNewPart1, OFFSET_X + 280,
					OFFSET_Y - 306, 0);
			ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, consumptionValueNewPart2, OFFSET_X + 280,
					OFFSET_Y - 317, 0);

			// Positioned with the same offset function and maximum as the consumption arrow, so
			// both arrows share one scale; it is scaled to half size and added to the overlaying
			// canvas.
			Image consumptionValueArrowLeft = getResources().loadImageResource("/arrowCompareValue.png");
			int paddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(consumptionValueArrowLeft.getWidth(),
					finalEnergyCompareValue, finalEnergyCompareValueMax);
			consumptionValueArrowLeft.setAbsolutePosition(OFFSET_X + paddingLeft + 60, OFFSET_Y - 321);
			consumptionValueArrowLeft.scalePercent(50);
			getContext().getOverlayingCanvas().addImage(consumptionValueArrowLeft);
			getContext().add(consumptionValueNewPart1);
			getContext().add(consumptionValueNewPart2);
		}

		// 4.Warmwasser Table
		{
			createWarmwaterTable(canvas, data);
		}
		// Rahmen um den gesamten Endenergieverbrauch-Block
		ShapeUtil.drawRectangleFrame(getContext(), 32, 379, new Float(PageSize.A4.getWidth() - 53).intValue(), 158, 10,
				getFrameColor(), 5f);
	}
	
	/**
	 * Writes a 539-point wide light-brown title bar whose top edge is at (34, 535).
	 */
	private void createHeaderTable(PdfContentByte canvas) throws DocumentException {
		PdfPTable header = new PdfPTable(1);
		PdfPCell head = new PdfPCell(new Paragraph("Endenergieverbrauch", FontStyle.FONTBOLD13.getFont()));
		head.setColspan(1);
		head.setPaddingLeft(6);
		head.setBackgroundColor(EnEVColor.COLOR_BROWN_LIGHT);
		head.setBorder(0);
		header.setTotalWidth(539);
		header.addCell(head);
		getContext().add(header);
		header.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y - 175, canvas);	
	} 
	
	/**
	 * Two-column row holding the checkbox image from isChecked and its label. The relative widths
	 * 5:50 of 150 points give columns of about 13.6 and 136.4 points.
	 */
	private void createWarmwaterTable(PdfContentByte canvas, NichtwohngebaeudeVerbrauchsDatenPdf data) throws ResourceManager.ResourceException, DocumentException {
		PdfPTable warmwaterTable = new PdfPTable(2);
		PdfPCell warmwaterCheck = new PdfPCell(isChecked(data.isWarmwasserEnthalten()));
		warmwaterCheck.setHorizontalAlignment(Element.ALIGN_CENTER);
		warmwaterCheck.setVerticalAlignment(Element.ALIGN_MIDDLE);
		warmwaterCheck.setBorder(0);
		Phrase finalEnergyConsumptionWaterCheck = new Phrase(new Chunk("Warmwasser enthalten", FontStyle.FONTNORMAL08.getFont()));
		PdfPCell warmwaterText = new PdfPCell(finalEnergyConsumptionWaterCheck);
		warmwaterText.setBorder(0);
		warmwaterTable.addCell(warmwaterCheck);
		warmwaterTable.addCell(warmwaterText);
		warmwaterTable.setTotalWidth(150);
		warmwaterTable.setHorizontalAlignment(Element.ALIGN_CENTER);
		getContext().add(warmwaterTable);
		float[] columnWidths = {5f, 50f};
		warmwaterTable.setWidths(columnWidths);
		warmwaterTable.writeSelectedRows( 0, -1, OFFSET_X + 10, OFFSET_Y - 310, canvas);
	}

	/**
	 * Draws the caption, a grey 28x12 value box and the unit, all placed from the arrow cell's
	 * padding, with baseOffsetY counted down from OFFSET_Y. The value is truncated by intValue, so
	 * 187.6 prints as 187.
	 */
	private void placeArrowCaption(Double finalEnergyValue, double finalEnergyCompareValue, PdfPCell energyArrowCell,
			String captionText, int baseOffsetY, int xPosCorrection) {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();
		
		Phrase finalEnergyConsumption = new Phrase(new Chunk(captionText, FontStyle.FONTBOLD11.getFont()));
		Phrase finalEnergyConsumptionValue = new Phrase(new Chunk(String.valueOf(finalEnergyValue.intValue()), FontStyle.FONTBOLD09.getFont()));
		
		// The caption starts 125 points right of the arrow. Only when the consumption reaches or
		// exceeds a non-zero comparison value does it move to -100, to the arrow's left; a zero
		// comparison value always keeps it on the right.
		int floatXEnergyArrowScalaText = 125;
		if (finalEnergyCompareValue != 0 && finalEnergyValue >= finalEnergyCompareValue) {
			floatXEnergyArrowScalaText = -100;
		}

		// Right-aligned at padding + 147 + xPosCorrection; with the default 125, a padding of 100
		// and the 5 passed by render, the text ends at x = 377.
		ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, finalEnergyConsumption,
				floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 147 + xPosCorrection, OFFSET_Y - baseOffsetY, 0);

		ShapeUtil.colorRectangle(getContext(), floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(),
				OFFSET_Y - baseOffsetY - 17, 28, 12, EnEVColor.COLOR_GRAY_BOXES);
		// The value is right-aligned 26 points past the box's left edge, on a baseline 3 points
		// above the box bottom; the unit is right-aligned 76 points past that edge on the same
		// baseline.
		ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, finalEnergyConsumptionValue,
				floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 26,
		 OFFSET_Y - baseOffsetY - 14, 0);
		
		Phrase unit = new Phrase(new Chunk("kWh/(m²·a)", FontStyle.FONTBOLD09.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, unit, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 76,
				OFFSET_Y - baseOffsetY - 14, 0);
	}
}
