/*
 * Draws the electricity consumption section of a non-residential consumption certificate. It shows
 * a down arrow marking the rounded consumption, a caption with value box, a color scale, a black
 * index and a comparison arrow for the building category's comparison value, and a frame. The
 * scale maximum comes from the comparison value, and values are turned into pixel offsets against
 * it. Near the right end of the scale the arrow offset is re-interpolated. placeArrowCaption reads
 * the arrow cell's left padding, so the padding must be set before it is called.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.bills;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.blocks.NWGEnergyScaleAddin;
import de.brinebex.enev.core.pdf.blocks.energyneed.AbstractBaseEnergyBlock;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.nwg.NichtwohngebaeudeVerbrauchsDatenPdf;
import de.brinebex.enev.core.pdf.utils.EnergyScaleUtil;
import de.brinebex.enev.core.pdf.utils.PdfUtil;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

public class NWGFinalEnergyConsumptionElectricityBillBlock extends AbstractBaseEnergyBlock {

	private static final int OFFSET_X = 30;
	private static final int OFFSET_Y = 710;

	public void render(NichtwohngebaeudeVerbrauchsDatenPdf data) throws ResourceManager.ResourceException, DocumentException {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		PdfPTable energyArrowScalaTable = new PdfPTable(1);

		Double finalEnergyValue = PdfUtil.round(data.getEndenergieverbrauchStrom()).doubleValue();
		double finalEnergyCompareValue = PdfUtil.round(data.getEndenergieverbrauchStromVergleichswert()).doubleValue();

		double finalEnergyMaxValue = EnergyScaleUtil
				.calculateMaxValueForNWGConsumptionScale(finalEnergyCompareValue);

		Image arrow = getResources().loadImageResource("/scale_arrow_down.png");
		double arrowPaddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(arrow.getWidth(), finalEnergyValue,
				finalEnergyMaxValue);

		// Bounds of the scale's last segment: for a comparison value of 100, lastValue is 200 and
		// secondLastValue is 200 × 6.2 / 7 ≈ 177.14.
		double secondLastValue = ((finalEnergyCompareValue * 2) * 6.2) / 7;
		double lastValue = (finalEnergyCompareValue * 2);
		double displayLastValue = EnergyScaleUtil.roundToNextTen(lastValue);

		// Only values strictly between secondLastValue and the rounded lastValue are
		// re-interpolated; all others keep the offset from the plain mapping.
		if (finalEnergyValue > secondLastValue && finalEnergyValue < displayLastValue) {

			// Width 0 and maximum comparison × 2 give the raw pixel positions of the two segment
			// boundaries.
			double paddingToSecondLast = EnergyScaleUtil.calculatePixelOffsetForScaleChart(0.0, secondLastValue,
					(finalEnergyCompareValue * 2));

			double paddingToLast = EnergyScaleUtil.calculatePixelOffsetForScaleChart(0.0, lastValue,
					(finalEnergyCompareValue * 2));

			double paddingDifference = paddingToLast - paddingToSecondLast;
			double valueDifference = (EnergyScaleUtil.roundToNextTen(lastValue)) - secondLastValue;
			// shift is the fraction of the way from secondLastValue to the rounded lastValue,
			// multiplied by the pixel gap between the two boundaries.
			double shift = ((finalEnergyValue - secondLastValue) / valueDifference) * paddingDifference;

			// The cast truncates the interpolated offset to whole points.
			arrowPaddingLeft = (int)(paddingToSecondLast + shift);
		}

		arrow.scalePercent(80f);
		PdfPCell energyArrowCell = new PdfPCell(arrow, false);
		energyArrowCell.setPaddingLeft((int) arrowPaddingLeft);
		energyArrowCell.setBorder(0);
		energyArrowScalaTable.addCell(energyArrowCell);
		energyArrowScalaTable.setTotalWidth(445);
		getContext().add(energyArrowScalaTable);
		// Unlike the need block, the arrow row is written at a fixed y of 349 points above the
		// bottom of the page.
		energyArrowScalaTable.writeSelectedRows(0, -1, 86, 349, canvas);
		// baseOffsetY 360 puts the caption baseline at 710 − 360 = 350, the gray box at 333, and
		// the value and unit at 336.
		placeArrowCaption(finalEnergyValue, finalEnergyCompareValue, energyArrowCell, "Endenergieverbrauch Strom",
				(OFFSET_X + 330), 0);

		// color range
		NWGEnergyScaleAddin energyScale2 = attachBlock(new NWGEnergyScaleAddin(80, 321, false));
		energyScale2.renderColorScale(canvas);

		// primary vergleichswert bar underneath the primary energy consumption
		// (schwarz)
		EnergyScaleUtil.applyIndexToScaleChart(getContext(), Double.valueOf(finalEnergyCompareValue), finalEnergyMaxValue,
				OFFSET_Y, 417, EnergyScaleUtil.ScaleType.CONSUMPTION_SCALE_TYPE);

		// text Vergleichswert Gebäudekategorie
		Phrase consumptionValueNewPart1 = new Phrase(new Chunk("Vergleichswert dieser Gebäudekategorie", FontStyle.FONTNORMAL10.getFont()));
		Phrase consumptionValueNewPart2 = new Phrase(new Chunk("für Strom", FontStyle.FONTNORMAL10.getFont()));
		getContext().add(consumptionValueNewPart1);
		getContext().add(consumptionValueNewPart2);

		// Two-line comparison label at x 310, with baselines at 254 and 243.
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, consumptionValueNewPart1, OFFSET_X + 280, 254, 0);
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, consumptionValueNewPart2, OFFSET_X + 280, 243, 0);

		Image consumptionValueArrowLeft = getResources().loadImageResource("/arrowCompareValue.png");
		// Offset uses the comparison image's own width, but the same maximum as the consumption
		// arrow.
		int paddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(consumptionValueArrowLeft.getWidth(),
				finalEnergyCompareValue, finalEnergyMaxValue);
		consumptionValueArrowLeft.setAbsolutePosition((OFFSET_X + 60) + paddingLeft, 238);
		consumptionValueArrowLeft.scalePercent(50f);
		getContext().getOverlayingCanvas().addImage(consumptionValueArrowLeft);

		getContext().add(consumptionValueNewPart1);
		getContext().add(consumptionValueNewPart2);

		ShapeUtil.drawRectangleFrame(getContext(), 32, 213, new Float(PageSize.A4.getWidth() - 53).intValue(), 157, 10, getFrameColor(), 5);
	}

	/**
	 * Places the bold caption, the gray value box, the integer value and the unit relative to the
	 * arrow cell's current left padding.
	 */
	private void placeArrowCaption(Double finalEnergyValue, double finalEnergyCompareValue, PdfPCell energyArrowCell,
			String captionText, int baseOffsetY, int xPosCorrection) {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		Phrase finalEnergyConsumption = new Phrase(new Chunk(captionText, FontStyle.FONTBOLD11.getFont()));
		// intValue truncates, so a rounded value such as 123.7 prints as 123.
		Phrase finalEnergyConsumptionValue = new Phrase(
				new Chunk(String.valueOf(finalEnergyValue.intValue()), FontStyle.FONTBOLD09.getFont()));

		int floatXEnergyArrowScalaText = 125;
		// The caption flips to the arrow's left only when a non-zero comparison value exists and
		// consumption reaches it; a zero comparison always keeps it on the right.
		if (finalEnergyCompareValue != 0 && finalEnergyValue >= finalEnergyCompareValue) {
			floatXEnergyArrowScalaText = -100;
		}

		// With padding 100 and the right-hand case, the caption ends at 125 + 100 + 30 + 117 =
		// 372. The box and value below do not add OFFSET_X + 117.
		ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, finalEnergyConsumption,
				floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + OFFSET_X + 117 + xPosCorrection,
				OFFSET_Y - baseOffsetY, 0);
		ShapeUtil.colorRectangle(getContext(), floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(),
				OFFSET_Y - baseOffsetY - 17, 28f, 12f, EnEVColor.COLOR_GRAY_BOXES);
		ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, finalEnergyConsumptionValue,
				floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 26,
				OFFSET_Y - baseOffsetY - 14, 0);
		Phrase unit = new Phrase(new Chunk("kWh/(m²·a)", FontStyle.FONTBOLD09.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, unit,
				floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 76,
				OFFSET_Y - baseOffsetY - 14, 0);
	}

}
