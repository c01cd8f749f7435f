/*
 * Draws the energy-consumption section of a residential certificate. It has a heading band and
 * frame, an efficiency scale from WGEnergyScaleAddin, a downward arrow above the scale for final
 * energy consumption, and an upward arrow below it for primary energy consumption, each with a
 * label and a boxed value. render runs the steps in a fixed order: the scale comes first because
 * both arrow methods ask it for the horizontal offset of a value. roundEnergyEfficiencyClass, set
 * at construction, is passed to PdfUtil.roundFinalEnergyValue and decides whether the primary
 * value goes through PdfUtil.round. When the block is grayed out, neither arrow nor its label is
 * written.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.third;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.Block;
import de.brinebex.enev.core.pdf.blocks.WGEnergyScaleAddin;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.wg.WohngebaeudeVerbrauchsDatenPdf;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.PdfUtil;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

public class WGEnergyConsumptionBlock extends Block {
	
	/**
	 * Left margin; the scale and both arrow tables start at OFFSET_X + 50 = 80.
	 */
	private static final int OFFSET_X = 30;
	
	/**
	 * Vertical reference for the block: heading at 702, scale at 620, arrow rows at 652 and 564,
	 * frame bottom at 517.
	 */
	private static final int OFFSET_Y = 710;
	
	private final boolean roundEnergyEfficiencyClass;
	
	public WGEnergyConsumptionBlock(boolean roundEnergyEfficiencyClass) {
		this.roundEnergyEfficiencyClass = roundEnergyEfficiencyClass;
	}
	
	public void render(boolean grayedOut, WohngebaeudeVerbrauchsDatenPdf data)
			throws DocumentException, ResourceManager.ResourceException {
		setGrayedOut(grayedOut);
		// This value is handed to the scale for the class marking; createWGEnergyConsumptionTop
		// computes it again the same way for the arrow, so scale and arrow agree only while both
		// calls stay identical.
		double finalEnergyValue = PdfUtil.roundFinalEnergyValue(data.getMittlererEndenergieverbrauch(), roundEnergyEfficiencyClass).doubleValue();
		
		createBlockHeading();
		
		WGEnergyScaleAddin energyScala = createEnergyScala(data, finalEnergyValue);
		
		createWGEnergyConsumptionTop(energyScala, data);
		
		createWGEnergyConsumptionBottom(energyScala, data);
	}
	
	private void createBlockHeading() throws DocumentException {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();
		
		PdfPTable header = new PdfPTable(1);
		PdfPCell head = new PdfPCell(new Paragraph("Energieverbrauch", FontStyle.FONTBOLD13.getFont()));
		head.setColspan(1);
		head.setPaddingLeft(6f);
		head.setBackgroundColor(getBackgroundColor());
		head.setBorder(Rectangle.NO_BORDER);
		header.setTotalWidth(539f);
		header.addCell(head);
		getContext().add(header);
		// The band is written 8 points below OFFSET_Y at x = 34. The frame drawn next starts at y
		// = 517 and is 187 high, reaching 704; it is A4 width minus 53 = 542 points wide.
		header.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y - 8, canvas);		
		
		/* Draw frame */
		ShapeUtil.drawRectangleFrame(getContext(), OFFSET_X+2, OFFSET_Y-193, new Float(PageSize.A4.getWidth() - 53).intValue(), 187,
				10, getFrameColor(), 5f);
	}
		
	private WGEnergyScaleAddin createEnergyScala(WohngebaeudeVerbrauchsDatenPdf data, double finalEnergyValue) throws ResourceManager.ResourceException, DocumentException {
		// Placed at x = 80, y = 620 with width 445, the same x and width as the arrow tables, so
		// offsets the scale computes can be used directly as cell padding.
		WGEnergyScaleAddin energyScala = attachBlock(new WGEnergyScaleAddin(OFFSET_X+50, OFFSET_Y-90, isGrayedOut(), 445));
		energyScala.renderColorScala();
		energyScala.renderEfficiencyClasses(data.getEnergieeffizienzklasse(), finalEnergyValue);
		energyScala.renderNumbers();
		
		return energyScala;
	}
	
	private void createWGEnergyConsumptionTop(WGEnergyScaleAddin energyScala, WohngebaeudeVerbrauchsDatenPdf data) throws DocumentException, ResourceManager.ResourceException {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();
		
		double finalEnergyValue = PdfUtil.roundFinalEnergyValue(data.getMittlererEndenergieverbrauch(), roundEnergyEfficiencyClass).doubleValue();
		String finalEnergyValueString = PdfFormat.format(finalEnergyValue);
		
		// When grayed out, nothing from the top arrow is drawn, not even the value.
		if (!isGrayedOut()) {
			float topArrowPaddingLeft = 0;
			
			PdfPTable energyArrowScalaTable = new PdfPTable(1);
			Image arrow = getResources().loadImageResource("/scale_arrow_down.png");
			arrow.scalePercent(80);
			// The scale turns the value and the scaled arrow width into a left padding, which
			// places the arrow over that value on the 445-point table.
			float arrowPaddingLeft = energyScala.calculateOffsetForArrows(arrow.getWidth(), finalEnergyValue);
			PdfPCell energyArrowCell = new PdfPCell(arrow, false);
			energyArrowCell.setPaddingLeft(arrowPaddingLeft);
			energyArrowCell.setBorder(Rectangle.NO_BORDER);
			energyArrowScalaTable.addCell(energyArrowCell);
			energyArrowScalaTable.setTotalWidth(445f);
			
			/* Add final energy consumption value and text */
			getContext().add(energyArrowScalaTable);
			// The arrow row's top is at y = 652, above the scale at 620.
			energyArrowScalaTable.writeSelectedRows(0, -1, OFFSET_X+50, OFFSET_Y-58, canvas);		
			// Reads back the padding just set; the label, box and value are anchored to it.
			topArrowPaddingLeft = energyArrowCell.getPaddingLeft();
		
			Phrase primaryEnergyConsumption = new Phrase(new Chunk("Endenergieverbrauch dieses Gebäudes", FontStyle.FONTBOLD11.getFont()));
			Phrase primaryEnergyConsumptionValue = new Phrase(new Chunk(finalEnergyValueString, FontStyle.FONTBOLD09.getFont()));
			Phrase primaryEnergyConsumptionValueUnit = new Phrase(new Chunk("kWh/(m\u00b2\u00b7a)", FontStyle.FONTBOLD09.getFont()));
			getContext().add(primaryEnergyConsumption);
			getContext().add(primaryEnergyConsumptionValue);
			
			int floatXEnergyArrowScalaText;
			floatXEnergyArrowScalaText = 130;
			// Label placement flips at value 130: below it the text starts 130 points right of the
			// arrow padding p, and from 130 on it starts 125 points left of it. For example, value
			// 80 puts the label and gray box at 130 + p, the value right-aligned at 156 + p, and
			// the unit at 160 + p.
			if (finalEnergyValue >= 130) {
				floatXEnergyArrowScalaText = -125;
			}
			ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, primaryEnergyConsumption, floatXEnergyArrowScalaText+topArrowPaddingLeft, OFFSET_Y - 69, 0);
			// A 28 by 12 gray box at y = 624 is drawn before the value, so the number sits on top
			// of it: it is right-aligned at box x + 26 with baseline 626. The unit follows at box
			// x + 30.
			ShapeUtil.colorRectangle(getContext(), floatXEnergyArrowScalaText + topArrowPaddingLeft, OFFSET_Y - 86, 28, 12, EnEVColor.COLOR_GRAY_BOXES);
			ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, primaryEnergyConsumptionValue, floatXEnergyArrowScalaText + topArrowPaddingLeft + 26, OFFSET_Y - 84, 0);
			ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, primaryEnergyConsumptionValueUnit, floatXEnergyArrowScalaText + topArrowPaddingLeft + 30, OFFSET_Y - 84, 0);
		}
	}
	
	private void createWGEnergyConsumptionBottom(WGEnergyScaleAddin energyScala, WohngebaeudeVerbrauchsDatenPdf data) throws ResourceManager.ResourceException, DocumentException {
		// With rounding on, the primary value is rounded with PdfUtil.round; otherwise the raw
		// value drives both the arrow position and the printed number.
		double primaryEnergyValue = this.roundEnergyEfficiencyClass == true ? PdfUtil.round(data.getMittlererPrimaerenergieverbrauch()).doubleValue() : data.getMittlererPrimaerenergieverbrauch().doubleValue();
		
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		PdfPTable energyArrowScalaTable = new PdfPTable(1);
		Image arrow = getResources().loadImageResource("/scale_arrow_up.png");
		arrow.scalePercent(80);
		// Uses the same offset calculation as the top arrow, so both arrows share the scale's
		// mapping from value to x.
		float arrowPaddingLeft = energyScala.calculateOffsetForArrows(arrow.getWidth(), primaryEnergyValue);
		PdfPCell energyArrowCell = new PdfPCell(arrow, false);
		energyArrowCell.setPaddingLeft(arrowPaddingLeft);
		energyArrowCell.setBorder(Rectangle.NO_BORDER);
		energyArrowScalaTable.addCell(energyArrowCell);
		energyArrowScalaTable.setTotalWidth(445f);
		
		/* Add primary energy consumption value and text */
		getContext().add(energyArrowScalaTable);
		// The arrow table is added to the context in every case, but is written to the canvas only
		// when not grayed out.
		if (!isGrayedOut()) {
			energyArrowScalaTable.writeSelectedRows(0, -1, OFFSET_X+50, OFFSET_Y-146, canvas);
		}
		if (!isGrayedOut()) {
			Phrase primaryEnergyConsumption = new Phrase(new Chunk("Primärenergieverbrauch dieses Gebäudes", FontStyle.FONTBOLD11.getFont()));
			Phrase primaryEnergyConsumptionValue = new Phrase(new Chunk(PdfFormat.format(primaryEnergyValue), FontStyle.FONTBOLD09.getFont()));
			Phrase primaryEnergyConsumptionValueUnit = new Phrase(new Chunk("kWh/(m\u00b2\u00b7a)", FontStyle.FONTBOLD09.getFont()));
			int floatXEnergyArrowScalaText;
			floatXEnergyArrowScalaText = 130;
			// Same threshold as the top arrow, but the left shift is 140 points rather than 125,
			// since this label is longer.
			if (primaryEnergyValue >= 130) {
				floatXEnergyArrowScalaText = -140;
			}
			// The label baseline is at y = 534, below the gray box at 548 and the value baseline
			// at 550. The label therefore sits under the number, the reverse of the top arrow.
			ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, primaryEnergyConsumption, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), OFFSET_Y - 176, 0);
			ShapeUtil.colorRectangle(getContext(), floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), OFFSET_Y - 162, 28, 12, EnEVColor.COLOR_GRAY_BOXES);
			ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, primaryEnergyConsumptionValue, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 26, OFFSET_Y - 160, 0);
			ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, primaryEnergyConsumptionValueUnit, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 30, OFFSET_Y - 160, 0);
		}
	}	
}
