/*
 * Draws the primary energy demand section of a non-residential certificate at fixed page
 * coordinates. The section has a brown header bar, a blank scale image, a down arrow marking the
 * building's rounded demand with its caption and value box, and markers with labels for the
 * new-building and modernised old-building requirement values. render calls the three private
 * helpers in order, each writing onto the underlying canvas, and then draws the surrounding frame.
 * Arrow and marker positions come from EnergyScaleUtil, which maps a value to a pixel offset
 * against one scale maximum derived from the old-building requirement value.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.bills;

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

import de.brinebex.enev.core.pdf.blocks.energyneed.AbstractBaseEnergyBlock;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.nwg.NichtwohngebaeudeBedarfsDatenPdf;
import de.brinebex.enev.core.pdf.utils.EnergyScaleUtil;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.PdfUtil;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

public class NWGEnergyNeedBillBlock extends AbstractBaseEnergyBlock {

	/**
	 * Vertical reference handed to applyIndexToScaleChart when the old-building requirement index
	 * is drawn.
	 */
	private static final int OFFSET_Y = 710;

	public void render(NichtwohngebaeudeBedarfsDatenPdf needData) throws DocumentException, ResourceManager.ResourceException {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		createHeaderTable(canvas);

		createEnergyScaleTable(canvas);

		createEnergyScaleTableArrows(canvas, needData);

		// The frame is drawn after all content, 460 points below the top edge of A4, because PDF y
		// coordinates count upward from the bottom of the page.
		ShapeUtil.drawRectangleFrame(getContext(), 32, new Float(PageSize.A4.getHeight() - 460).intValue(), new Float(PageSize.A4.getWidth() - 53).intValue(), 155, 10, getFrameColor(), 5);

	}

	private void createHeaderTable(PdfContentByte canvas) throws DocumentException {
		PdfPTable header = new PdfPTable(1);

		PdfPCell head = new PdfPCell(new Paragraph("Primärenergiebedarf", FontStyle.FONTBOLD13.getFont()));
		head.setColspan(1);
		head.setPaddingLeft(6);

		head.setBackgroundColor(EnEVColor.COLOR_BROWN_LIGHT);
		head.setBorder(0);
		// writeSelectedRows needs a fixed total width, so it is set before the table is written at
		// an absolute position.
		header.setTotalWidth(539);
		header.addCell(head);
		getContext().add(header);
		// Left edge at x 34, with the table's top 307 points below the top of the page.
		header.writeSelectedRows(0, -1, 34, new Float(PageSize.A4.getHeight() - 307).intValue(), canvas);
	}

	private void createEnergyScaleTable(PdfContentByte canvas) throws ResourceManager.ResourceException, DocumentException {
		PdfPTable energyScalaTable = new PdfPTable(1);
		Image scala = getResources().loadImageResource("/scale_nwg_blank.png");
		scala.scaleToFit(440f, 60f);
		PdfPCell energyScaleCell = new PdfPCell(scala, false);
		energyScaleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
		energyScaleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
		energyScaleCell.setBorder(0);
		scala.scalePercent(80f);
		energyScalaTable.addCell(energyScaleCell);
		energyScalaTable.setTotalWidth(445);
		energyScalaTable.setHorizontalAlignment(Element.ALIGN_CENTER);
		getContext().add(energyScalaTable);
		// Scale table top sits 371 points below the top of the page, so it lies under the header
		// and under the arrow row.
		energyScalaTable.writeSelectedRows(0, -1, 80f, new Float(PageSize.A4.getHeight() - 371).intValue(), canvas);
	}

	private void createEnergyScaleTableArrows(PdfContentByte canvas, NichtwohngebaeudeBedarfsDatenPdf needData) throws ResourceManager.ResourceException, DocumentException {
		// The demand is rounded first, so the number printed in the gray box matches the value
		// used to place the arrow.
		double primaryEnergyValue = PdfUtil.round(needData.getPrimaerenergiebedarfNGF()).doubleValue();
		String primaryEnergyValueString = PdfFormat.format(primaryEnergyValue);

		// A single maximum, taken from the old-building requirement value, serves the arrow and
		// both requirement markers so they share one scale.
		double primaryEnergyMaxValue = EnergyScaleUtil
				.calculateMaxValueForNWGNeedScale(needData.getPrimaerenergiebedarfHoechstwertBestand().doubleValue());

		Image arrow = getResources().loadImageResource("/scale_arrow_down.png");
		// Offset is computed from the arrow's unscaled width and becomes the cell's left padding,
		// which shifts the arrow along the row.
		int arrowPaddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(arrow.getWidth(), primaryEnergyValue,
				primaryEnergyMaxValue);

		arrow.scalePercent(80f);
		PdfPCell energyArrowCell = new PdfPCell(arrow, false);
		energyArrowCell.setPaddingLeft(arrowPaddingLeft);
		energyArrowCell.setBorder(0);

		PdfPTable energyArrowScalaTable = new PdfPTable(1);
		energyArrowScalaTable.addCell(energyArrowCell);
		energyArrowScalaTable.setTotalWidth(445);
		getContext().add(energyArrowScalaTable);
		energyArrowScalaTable.writeSelectedRows(0, -1, 86, new Float(PageSize.A4.getHeight() - 343).intValue(), canvas);

		Phrase primaryEnergyConsumption = new Phrase(new Chunk("Primärenergiebedarf dieses Gebäudes", FontStyle.FONTBOLD11.getFont()));
		Phrase primaryEnergyConsumptionValue = new Phrase(new Chunk(primaryEnergyValueString, FontStyle.FONTBOLD09.getFont()));
		getContext().add(primaryEnergyConsumption);
		getContext().add(primaryEnergyConsumptionValue);

		// The caption is placed 115 points right of the arrow while its offset is at most 210,
		// otherwise 115 points left; e.g. offset 150 gives x 265, offset 300 gives x 185.
		int floatXEnergyArrowScalaText = (arrowPaddingLeft <= 210) ? 115 : -115;

		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, primaryEnergyConsumption, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(),
				new Float(PageSize.A4.getHeight() - 343).intValue(), 0);
		// With offset 150 the gray box spans x 265 to 293 at y 483. The value is right-aligned to
		// end at 291 inside it, and the unit ends at 341.
		ShapeUtil.colorRectangle(getContext(), floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 483, 28f, 12f, EnEVColor.COLOR_GRAY_BOXES);
		ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, primaryEnergyConsumptionValue, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 26, 486, 0);
		Phrase unit = new Phrase(new Chunk("kWh/(m²·a)", FontStyle.FONTBOLD09.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, unit, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 76, 486, 0);

		Double primaryEnergyHighestValueNewBuilding = needData.getPrimaerenergiebedarfHoechstwertNeubau().doubleValue();
		Double primaryEnergyHighestValueOldBuilding = needData.getPrimaerenergiebedarfHoechstwertBestand().doubleValue();

		// Marks the old-building requirement value on the scale chart using the shared maximum and
		// the need scale type.
		EnergyScaleUtil.applyIndexToScaleChart(getContext(), primaryEnergyHighestValueOldBuilding, primaryEnergyMaxValue,
				OFFSET_Y, 267, EnergyScaleUtil.ScaleType.NEED_SCALE_TYPE);

		// Both requirement offsets reuse the down arrow's width and the shared maximum, so they
		// line up with the main arrow's placement.
		int demandNewBuildingOffset = EnergyScaleUtil.calculatePixelOffsetForScaleChart(arrow.getWidth(),
				primaryEnergyHighestValueNewBuilding, primaryEnergyMaxValue);
		int demandOldBuildingOffset = EnergyScaleUtil.calculatePixelOffsetForScaleChart(arrow.getWidth(),
				primaryEnergyHighestValueOldBuilding, primaryEnergyMaxValue);

		// primary neuer value text
		Phrase needValueNewPart1 = new Phrase(new Chunk("EnEV-Anforderungswert", FontStyle.FONTNORMAL10.getFont()));
		Phrase needValueNewPart2 = new Phrase(new Chunk("Neubau (Vergleichswert)", FontStyle.FONTNORMAL10.getFont()));
		getContext().add(needValueNewPart1);
		getContext().add(needValueNewPart2);
		// primary neuer value linker bogen
		Image needValueArrowLeft = getResources().loadImageResource("/arrowCompareValue.png");
		// Half-size comparison arrow at y 389, placed on the overlaying canvas so it sits above
		// the underlying scale content.
		needValueArrowLeft.setAbsolutePosition(92 + demandNewBuildingOffset, 389);
		needValueArrowLeft.scalePercent(50f);
		getContext().getOverlayingCanvas().addImage(needValueArrowLeft);

		// Right-aligned to end at 88 + offset, so the two-line new-building label (11 points
		// apart) sits left of its marker.
		ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, needValueNewPart1, 88 + demandNewBuildingOffset, PageSize.A4.getHeight() - 437, 0);
		ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, needValueNewPart2, 88 + demandNewBuildingOffset, PageSize.A4.getHeight() - 448, 0);

		// primary alter value text
		Phrase needValueOldPart1 = new Phrase(new Chunk("EnEV-Anforderungswert", FontStyle.FONTNORMAL10.getFont()));
		Phrase needValueOldPart2 = new Phrase(new Chunk("modernisierter Altbau (Vergleichswert)", FontStyle.FONTNORMAL10.getFont()));
		getContext().add(needValueNewPart1);
		getContext().add(needValueNewPart2);
		// Left-aligned from 106 + offset, so the old-building label extends to the right of its
		// marker and away from the new-building label.
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, needValueOldPart1, 106 + demandOldBuildingOffset, PageSize.A4.getHeight() - 438, 0);
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, needValueOldPart2, 106 + demandOldBuildingOffset, PageSize.A4.getHeight() - 449, 0);
		needValueArrowLeft.scalePercent(50f);
		// The same Image object is moved and added a second time. The first addImage already drew
		// it at the new-building position, and this call draws it at the old-building position.
		needValueArrowLeft.setAbsolutePosition(92 + demandOldBuildingOffset, 389);
		getContext().getOverlayingCanvas().addImage(needValueArrowLeft);
	}

}
