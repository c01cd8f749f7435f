/*
 * Draws the heat final-energy consumption section of a non-residential certificate page: a header
 * bar, a coloured scale with a downward arrow at the building's rounded value and, unless the
 * block is grayed out, labelled value boxes and a marker for the category comparison value. The
 * arrow's horizontal offset comes from the scale utility and is re-interpolated in the topmost
 * scale segment. That offset is then read back from the arrow cell to place the value label.
 * Tables are written at absolute coordinates on the underlying canvas, the comparison arrow on the
 * overlaying canvas, and a rounded frame around the area is drawn last.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.third;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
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
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.PdfUtil;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

public class NWGFinalEnergyConsumptionWarmthBlock extends AbstractBaseEnergyBlock {

	float defaultFontsize = new Integer(13).floatValue();
	Font defaultFont = new Font(PdfUtil.getBaseFont(), defaultFontsize);

	private static final int OFFSET_X = 30;
	private static final int OFFSET_Y = 710;

	private NWGEnergyScaleAddin energyScaleAddin;


	/**
	 * Rounds both the building's value and the comparison value before any positioning. The grayed
	 * flag is set first so that the later isGrayedOut() check and the scale add-in see it.
	 */
	public void render(boolean grayedOut, NichtwohngebaeudeVerbrauchsDatenPdf data) throws DocumentException,
			ResourceManager.ResourceException {

		setGrayedOut(grayedOut);
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		//Überschrift bauen:
		createHeaderTable(canvas);

		// Endenergieverbrauch runden
		double finalEnergyValue = PdfUtil.round(data.getEndenergieverbrauchWaerme()).doubleValue();
		String finalEnergyValueString = PdfFormat.format(finalEnergyValue);

		double finalEnergyCompareValue = PdfUtil.round(data.getEndenergieverbrauchWaermeVergleichswert()).doubleValue();
		// The scale's upper end is derived from the comparison value only. It drives both the
		// arrow offset and the comparison marker.
		double finalEnergyMaxValue = EnergyScaleUtil.calculateMaxValueForNWGConsumptionScale(finalEnergyCompareValue);

		// Pfeil erzeugen:
		Image arrow = getResources().loadImageResource("/scale_arrow_down.png");
		// This is the default arrow offset across the whole scale. It is replaced below when the
		// value falls inside the last segment.
		int arrowPaddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(arrow.getWidth(), finalEnergyValue,
				finalEnergyMaxValue);


		// Liegt der Wert zwischen vorletztem und (auf zehn gerundetem) letztem Skalenwert,
		// wird die Pfeilposition linear zwischen diesen beiden Punkten berechnet.
		double secondLastValue = finalEnergyCompareValue * 2 * 6.2 / 7;
		// Example: a comparison value of 100 gives a second-last tick of 100·2·6.2/7 ≈ 177.1 and a
		// last tick of 200. displayLastValue is that last tick passed through roundToNextTen.
		double lastValue = finalEnergyCompareValue * 2;
		double displayLastValue = EnergyScaleUtil.roundToNextTen(lastValue);

		// Only values strictly between these ticks are re-placed. Values at or below the
		// second-last tick, or at or beyond the rounded last tick, keep the utility's offset.
		if (finalEnergyValue > secondLastValue
				&& finalEnergyValue < displayLastValue) {
			// Both tick offsets use image width 0 and a scale end of twice the comparison value,
			// not finalEnergyMaxValue.
			double paddingToSecondLast = EnergyScaleUtil.calculatePixelOffsetForScaleChart(0, secondLastValue,
					finalEnergyCompareValue * 2);
			double paddingToLast = EnergyScaleUtil.calculatePixelOffsetForScaleChart(0, lastValue,
					finalEnergyCompareValue * 2);

			double paddingDifference = paddingToLast - paddingToSecondLast;
			double valueDifference = EnergyScaleUtil.roundToNextTen(lastValue) - secondLastValue;

			// Multiplies the fraction of the way through the segment by its pixel width. For
			// comparison 100 and value 190 the fraction is (190 − 177.1) / (rounded last − 177.1).
			double shift = ((finalEnergyValue - secondLastValue) / valueDifference) * paddingDifference;
			// Truncated to int because it becomes the arrow cell's left padding.
			arrowPaddingLeft = (int) (paddingToSecondLast + shift);
		}

		arrow.scalePercent(80);
		PdfPCell energyArrowCell = new PdfPCell(arrow, false);
		// This padding is the arrow's x position, and createTopInfobox reads it back from this
		// cell to align its labels.
		energyArrowCell.setPaddingLeft(arrowPaddingLeft);
		energyArrowCell.setBorder(0);

		PdfPTable energyArrowScalaTable = new PdfPTable(1);
		energyArrowScalaTable.addCell(energyArrowCell);
		// writeSelectedRows needs a total width to lay the table out at absolute coordinates.
		energyArrowScalaTable.setTotalWidth(445f);
		getContext().add(energyArrowScalaTable);

		// The add-in is attached as a child block and draws the colour bands at (80, 635) whether
		// or not the block is grayed out.
		this.energyScaleAddin = attachBlock(new NWGEnergyScaleAddin(80, 635, isGrayedOut()));
		this.energyScaleAddin.renderColorScale(canvas);

		// Grayed-out blocks show only the header, scale, warm-water row and frame, with no arrow,
		// value labels or comparison marker.
		if (!isGrayedOut()) {
			energyArrowScalaTable.writeSelectedRows(0, -1, 86, 663, canvas);

			createTopInfobox(finalEnergyValueString, finalEnergyValue, finalEnergyCompareValue, energyArrowCell, canvas);

			createBottomInfobox(finalEnergyMaxValue, finalEnergyCompareValue, canvas);
		}

		createWarmWaterTable(data, canvas);

		// The frame width is the A4 width (595 points) minus 53, which is 542. It starts at x 32
		// and y 539 with height 165.
		ShapeUtil.drawRectangleFrame(getContext(),
				OFFSET_X + 2,
				539,
				new Float(PageSize.A4.getWidth() - 53f).intValue(),
				165,
				10,
				getFrameColor(),
				5f);
	}

	/**
	 * Writes a one-row table at (40, 557) holding the checkbox image for whether warm water is
	 * included, followed by its label.
	 */
	private void createWarmWaterTable(NichtwohngebaeudeVerbrauchsDatenPdf data, PdfContentByte canvas) throws ResourceManager.ResourceException, DocumentException {
		PdfPTable warmwaterTable = new PdfPTable(2);

		// Checkbox: Warmwasser enthalten
		PdfPCell warmwaterCheck = new PdfPCell(isChecked(data.isWarmwasserEnthalten()));

		warmwaterCheck.setHorizontalAlignment(Element.ALIGN_CENTER);
		warmwaterCheck.setVerticalAlignment(Element.ALIGN_MIDDLE);
		warmwaterCheck.setBorder(0);

		Phrase finalEnergyConsumptionWaterCheck =
				new Phrase(new Chunk("Warmwasser enthalten", FontStyle.FONTNORMAL08.getFont()));

		PdfPCell warmwaterText = new PdfPCell(finalEnergyConsumptionWaterCheck);

		warmwaterText.setBorder(0);
		warmwaterTable.addCell(warmwaterCheck);
		warmwaterTable.addCell(warmwaterText);

		warmwaterTable.setTotalWidth(150f);
		warmwaterTable.setHorizontalAlignment(Element.ALIGN_CENTER);
		getContext().add(warmwaterTable);

		// The widths must be set before writeSelectedRows. A 5:50 split of the 150-point total
		// gives about 13.6 and 136.4 points.
		float[] columnWidths = {5f, 50f};
		warmwaterTable.setWidths(columnWidths);
		warmwaterTable.writeSelectedRows(0, -1, OFFSET_X + 10, 557, canvas);
	}

	/**
	 * Draws the title, the listing hint and the value with its unit beside the arrow. Every x
	 * position is relative to the arrow cell's left padding.
	 */
	private void createTopInfobox(String finalEnergyValueString, double finalEnergyValue, double finalEnergyCompareValue,
								  PdfPCell energyArrowCell, PdfContentByte canvas) {
		Phrase finalEnergyConsumption = new Phrase(new Chunk("Endenergieverbrauch Wärme", FontStyle.FONTBOLD11.getFont()));
		Phrase finalEnergyConsumptionHint = new Phrase(new Chunk("[Pflichtangabe in Immobilienanzeigen]", FontStyle.FONTNORMAL10.getFont()));
		Phrase finalEnergyConsumptionValue = new Phrase(new Chunk(finalEnergyValueString, FontStyle.FONTBOLD09.getFont()));
		Phrase finalEnergyConsumptionValueUnit =
				new Phrase(new Chunk("kWh/(m\u00b2\u00b7a)", FontStyle.FONTBOLD09.getFont()));

		// Labels sit 130 points right of the arrow when the value is at or below the comparison
		// value, and 100 points left of it otherwise. For example, value 120 against comparison
		// 100 picks −100.
		int floatXEnergyArrowScalaText =
				finalEnergyValue <= finalEnergyCompareValue ? 130 : -100;

		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, finalEnergyConsumption,
				floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 712 - 42, 0F);
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, finalEnergyConsumptionHint,
				floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 712 - 54, 0F);
		// The 28-point gray box starts at the label x. The value is right-aligned to x+26 so it
		// ends inside the box, and the unit starts at x+30 just past it.
		ShapeUtil.colorRectangle(getContext(), floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 642, 28, 12,
				EnEVColor.COLOR_GRAY_BOXES);
		ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, finalEnergyConsumptionValue,
				floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 26, 645, 0F);
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, finalEnergyConsumptionValueUnit,
				floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 30, 645, 0F);
	}

	/**
	 * Marks the comparison value on the scale with index labels from applyIndexToScaleChart, a
	 * two-line caption at x 310, and a half-size arrow image. The arrow goes on the overlaying
	 * canvas so it lies above what the underlying canvas holds.
	 */
	private void createBottomInfobox(double finalEnergyMaxValue, Double finalEnergyCompareValue, PdfContentByte canvas)
			throws DocumentException, ResourceManager.ResourceException {
		// Skalierungs-Skala zeichnen
		EnergyScaleUtil.applyIndexToScaleChart(getContext(),
				finalEnergyCompareValue,
				finalEnergyMaxValue,
				710,
				103,
				EnergyScaleUtil.ScaleType.CONSUMPTION_SCALE_TYPE);

		// Vergleichswert einzeichnen:
		Phrase consumptionValueNewPart1 =
				new Phrase(new Chunk("Vergleichswert dieser Gebäudekategorie", FontStyle.FONTNORMAL10.getFont()));

		Phrase consumptionValueNewPart2 =
				new Phrase(new Chunk("für Heizung und Warmwasser ³", FontStyle.FONTNORMAL10.getFont()));

		getContext().add(consumptionValueNewPart1);
		getContext().add(consumptionValueNewPart2);

		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, consumptionValueNewPart1,
				310, 570, 0F);
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, consumptionValueNewPart2,
				310, 570 - 11, 0F);

		// Pfeil für Vergleichswert einzeichnen:
		Image consumptionValueArrowLeft = getResources().loadImageResource("/arrowCompareValue.png");

		// Uses the same scale end as the main arrow's default offset, shifted by OFFSET_X plus 60
		// points.
		int paddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(consumptionValueArrowLeft.getWidth(),
				finalEnergyCompareValue, finalEnergyMaxValue);
		consumptionValueArrowLeft.setAbsolutePosition(OFFSET_X + paddingLeft + 60, 552);
		consumptionValueArrowLeft.scalePercent(50);
		getContext().getOverlayingCanvas().addImage(consumptionValueArrowLeft);
		getContext().add(consumptionValueNewPart1);
		getContext().add(consumptionValueNewPart2);
	}

	/**
	 * Writes a 539-point-wide title bar in the block background colour at (34, 702), above the
	 * scale.
	 */
	private void createHeaderTable(PdfContentByte canvas) throws DocumentException {
		PdfPTable header = new PdfPTable(1);
		PdfPCell head = new PdfPCell(new Paragraph("Endenergieverbrauch", FontStyle.FONTBOLD13.getFont()));
		head.setColspan(1);
		head.setPaddingLeft(6f);
		head.setBackgroundColor(getBackgroundColor());
		head.setBorder(0);
		header.setTotalWidth(539);

		header.addCell(head);
		getContext().add(header);
		header.writeSelectedRows(0, -1, 34, 702, canvas);
	}

}
