/*
 * Draws a building's primary-energy-need section onto a fixed area of a PDF page, using
 * com.lowagie tables and absolute canvas positions. Each public render method first stores the
 * grayed-out flag, and the later steps read it back through isGrayedOut. renderMain draws the
 * header bar, the building's value arrow and label, the color scale, the two requirement markers
 * and the frame. renderLeftInfotext writes the requirement table below the scale and
 * renderRightInfotext writes the calculation-method checklist. The issuing-reason helpers limit
 * the requirement values to new buildings and modernization/extension.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.second;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.blocks.NWGEnergyScaleAddin;
import de.brinebex.enev.core.pdf.blocks.energyneed.AbstractPrimaryEnergyNeedBlock;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.core.pdf.model.nwg.NichtwohngebaeudeBedarfsDatenPdf;
import de.brinebex.enev.core.pdf.model.nwg.NichtwohngebaeudeDatenPdf;
import de.brinebex.enev.core.pdf.utils.EnergyScaleUtil;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.PdfUtil;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;
import de.brinebex.enev.model.enev.enums.AnlassEnum;

/*
 * The NWGPrimaryEnergyNeedBlock prints the primary energy need scala to the second page of the NWG document. 
 * Optional scala markings are rendered.
 * 
 */
public class NWGPrimaryEnergyNeedBlock extends AbstractPrimaryEnergyNeedBlock {

	// ------------------------------------------------------------------------
	// - block -
	// ------------------------------------------------------------------------

	public void renderMain(boolean grayedOut, NichtwohngebaeudeBedarfsDatenPdf needData)
			throws DocumentException, ResourceManager.ResourceException {

		// The flag is stored first because the arrow, the value label and the markings below are
		// skipped when isGrayedOut() is true; the header, the scale and the frame are drawn either
		// way.
		this.setGrayedOut(grayedOut);

		PdfContentByte canvas = this.getContext().getUnderlyingCanvas();

		this.createHeaderTable(canvas);

		// -- draw main scala information --
		double primaryEnergyValue = PdfUtil.round(needData.getPrimaerenergiebedarfNGF()).doubleValue();
		// The displayed string comes from the already rounded value, so the label always matches
		// the value that positions the arrow.
		String primaryEnergyValueString = PdfFormat.format(primaryEnergyValue);
		// The scale's upper end comes from the existing-building requirement value, not from the
		// building's own value, so one maximum is shared by the value arrow and both requirement
		// markers.
		double primaryEnergyMaxValue = EnergyScaleUtil.calculateMaxValueForNWGNeedScale(needData
				.getPrimaerenergiebedarfHoechstwertBestand().doubleValue());

		Image arrow = this.getResources().loadImageResource("/scale_arrow_down.png");
		// The offset is read from the image width before the 80% scaling below, so any change to
		// the scale factor leaves the arrow position unchanged.
		int arrowPaddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(arrow.getWidth(),
				primaryEnergyValue, primaryEnergyMaxValue);

		arrow.scalePercent(80);
		PdfPCell energyArrowCell = new PdfPCell(arrow, false);
		// The horizontal position of the value arrow lives entirely in this left padding; the
		// table itself is always written at x = 86.
		energyArrowCell.setPaddingLeft(arrowPaddingLeft);
		energyArrowCell.setBorder(0);

		PdfPTable energyArrowScalaTable = new PdfPTable(1);
		energyArrowScalaTable.addCell(energyArrowCell);
		// PdfPTable needs a total width before writeSelectedRows can lay out its rows at an
		// absolute position.
		energyArrowScalaTable.setTotalWidth(445);
		this.getContext().add(energyArrowScalaTable);

		// print energy value arrow only if we have data to show
		if (!this.isGrayedOut()) {
			// Rows 0 to -1 mean all rows, and (86, 648) is the absolute page position of the arrow
			// row.
			energyArrowScalaTable.writeSelectedRows(0, -1, 86, 648, canvas);

			// paint primaryEnergyConsumption
			Phrase primaryEnergyConsumption = new Phrase(new Chunk("Primärenergiebedarf dieses Gebäudes",
					FontStyle.FONTBOLD11.getFont()));
			Phrase primaryEnergyConsumptionValue = new Phrase(new Chunk(primaryEnergyValueString,
					FontStyle.FONTBOLD09.getFont()));

			this.getContext().add(primaryEnergyConsumption);
			this.getContext().add(primaryEnergyConsumptionValue);

			// The label goes to the side of the arrow with more room: with a padding of 100 the
			// text starts at x = 215, and with a padding of 300 it starts at x = 185, left of the
			// arrow.
			int floatXEnergyArrowScalaText = (arrowPaddingLeft <= 210) ? 115 : -115;
			// first row
			ColumnText.showTextAligned(canvas, PdfContentByte.ALIGN_LEFT, primaryEnergyConsumption,
					floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 645, 0);

			// The gray box starts at the same x as the caption above it, so the value written next
			// sits on a gray background under the caption.
			ShapeUtil.colorRectangle(this.getContext(), floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(),
					627, 28, 12f, EnEVColor.COLOR_GRAY_BOXES);

			// second row
			ColumnText.showTextAligned(canvas, PdfContentByte.ALIGN_RIGHT, primaryEnergyConsumptionValue,
					floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 26, 630, 0);
			// The value is right-aligned at x + 26 and the unit at x + 76, so the unit follows the
			// number whatever its width.
			Phrase unit = new Phrase(new Chunk("kWh/(m²·a)", FontStyle.FONTBOLD09.getFont()));
			ColumnText.showTextAligned(canvas, PdfContentByte.ALIGN_RIGHT, unit, floatXEnergyArrowScalaText
					+ energyArrowCell.getPaddingLeft() + 76, 630, 0);
		}

		// render scala itself
		NWGEnergyScaleAddin energyScale = this.attachBlock(new NWGEnergyScaleAddin(84, 620, this.isGrayedOut()));
		// The addin is anchored at (84, 620) and gets the grayed-out flag itself, so the color
		// scale is drawn in both modes and dims itself when needed.
		energyScale.renderColorScale(canvas);

		// -- markings --
		if (!this.isGrayedOut()) {
			// Both requirement values are read only in this branch, so a grayed-out call never
			// touches them.
			Double primaryEnergyValueDemandNewBuilding = needData.getPrimaerenergiebedarfHoechstwertNeubau().doubleValue();
			Double primaryEnergyValueDemandOldBuilding = needData.getPrimaerenergiebedarfHoechstwertBestand().doubleValue();

			// -- render Scale + Label/Value --
			EnergyScaleUtil.applyIndexToScaleChart(this.getContext(), primaryEnergyValueDemandOldBuilding.doubleValue(),
					primaryEnergyMaxValue, 710, 118, EnergyScaleUtil.ScaleType.NEED_SCALE_TYPE);

			Image needValueArrowLeft = this.getResources().loadImageResource("/arrowCompareValue.png");
			// Both markers use the value arrow's width and the same maximum as the value arrow, so
			// all three markers share one pixel scale.
			int demandNewBuildingOffset = EnergyScaleUtil.calculatePixelOffsetForScaleChart(arrow.getWidth(),
					primaryEnergyValueDemandNewBuilding.doubleValue(), primaryEnergyMaxValue);
			int demandOldBuildingOffset = EnergyScaleUtil.calculatePixelOffsetForScaleChart(arrow.getWidth(),
					primaryEnergyValueDemandOldBuilding.doubleValue(), primaryEnergyMaxValue);

			Phrase needValueNewPart1 = new Phrase(new Chunk("EnEV-Anforderungswert", FontStyle.FONTNORMAL10.getFont()));
			Phrase needValueNewPart2 = new Phrase(new Chunk("Neubau (Vergleichswert)", FontStyle.FONTNORMAL10.getFont()));

			this.getContext().add(needValueNewPart1);
			this.getContext().add(needValueNewPart2);

			needValueArrowLeft.scalePercent(50);
			// One image object is positioned and added twice, once per marker, and each addImage
			// call uses the position set just before it; the 92-point base puts the marker beside
			// the scale start at 84.
			needValueArrowLeft.setAbsolutePosition(92 + demandNewBuildingOffset, 539);
			this.getContext().getOverlayingCanvas().addImage(needValueArrowLeft);

			// The new-building caption is right-aligned and ends at 88 + offset, just left of its
			// marker at 92 + offset.
			ColumnText.showTextAligned(canvas, PdfContentByte.ALIGN_RIGHT, needValueNewPart1, 88
					+ demandNewBuildingOffset, 557, 0);
			ColumnText.showTextAligned(canvas, PdfContentByte.ALIGN_RIGHT, needValueNewPart2, 88
					+ demandNewBuildingOffset, 545, 0);

			Phrase needValueOldPart1 = new Phrase(new Chunk("EnEV-Anforderungswert", FontStyle.FONTNORMAL10.getFont()));
			Phrase needValueOldPart2 = new Phrase(new Chunk("modernisierter Altbau (Vergleichswert)", FontStyle.FONTNORMAL10.getFont()));

			this.getContext().add(needValueNewPart1);
			this.getContext().add(needValueNewPart2);

			// The existing-building caption is left-aligned from 106 + offset, right of its
			// marker, so the two captions grow away from each other.
			ColumnText.showTextAligned(canvas, PdfContentByte.ALIGN_LEFT, needValueOldPart1, 106
					+ demandOldBuildingOffset, 557, 0);
			ColumnText.showTextAligned(canvas, PdfContentByte.ALIGN_LEFT, needValueOldPart2, 106
					+ demandOldBuildingOffset, 545, 0);

			needValueArrowLeft.scalePercent(50);
			needValueArrowLeft.setAbsolutePosition(92 + demandOldBuildingOffset, 539);
			this.getContext().getOverlayingCanvas().addImage(needValueArrowLeft);
		}

		// -- draw frame around block --
		ShapeUtil.drawRectangleFrame(this.getContext(), 32, 472,
				new Float(PageSize.A4.getWidth() - 53).intValue(), 232, 10, this.getFrameColor(), 5);

	}

	/**
	 * Renders the left info text at the bottom of this block.
	 */
	public void renderLeftInfotext(boolean grayedOut, EnEVDatenPdf data) throws ResourceManager.ResourceException,
			DocumentException {

		// Only the value cells depend on the flag. The labels and units are always printed, so a
		// grayed-out certificate shows an empty form.
		this.setGrayedOut(grayedOut);

		// Six columns let a full-width heading span all of them while the actual-value and
		// requirement-value triples share one row, three columns each.
		PdfPTable infoTable = new PdfPTable(6);

		// first row anforderung
		PdfPCell cell = this.createLeftInfoTextCell(new Phrase());
		cell.setColspan(6);
		infoTable.addCell(cell);
		Phrase needEnEV = new Phrase(new Chunk("Anforderungen gemäß EnEV", FontStyle.FONTBOLD07.getFont())
				.setUnderline(0.1f, -1f));
		Chunk four = new Chunk(" 4", FontStyle.FONTNORMAL06.getFont());
		four.setTextRise(3f);
		needEnEV.add(four);
		cell.getPhrase().add(needEnEV);

		cell.setColspan(3);

		// primary energy need
		cell = this.createLeftInfoTextCell(new Phrase());
		cell.setColspan(6);
		infoTable.addCell(cell);
		Chunk needConsumption = new Chunk("Primärenergiebedarf", FontStyle.FONTNORMAL07.getFont());
		needConsumption.setUnderline(0.1f, -1f);
		cell.getPhrase().add(needConsumption);

		// row for primary energy need
		cell = this.createLeftInfoTextCell(new Phrase());
		infoTable.addCell(cell);
		cell.getPhrase().add("Ist-Wert");

		cell = this.createLeftInfoTextCell(new Phrase());
		cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
		infoTable.addCell(cell);
		
		// The value stays empty unless the page is active and the issuing reason is new building
		// or modernization/extension; for other reasons only the empty gray box appears.
		String primaryEnergyNeed = "";
		if (!isGrayedOut() && isNewBuildingOrModernization(data))
		{
			primaryEnergyNeed = PdfFormat.format(PdfUtil.round(data.getEnergieausweisDaten().getNichtwohngebaeude()
					.getBedarfswerteNWG().getPrimaerenergiebedarfNGF()));
		}
		
		cell.getPhrase().add(primaryEnergyNeed);

		cell = this.createLeftInfoTextCell(new Phrase());
		infoTable.addCell(cell);
		cell.getPhrase().add("kWh/(m²·a)");

		// row for primary energy value expected by EnEV
		cell = this.createLeftInfoTextCell(new Phrase());
		infoTable.addCell(cell);
		cell.getPhrase().add("Anforderungswert");

		cell = this.createLeftInfoTextCell(new Phrase());
		cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
		infoTable.addCell(cell);
		
		// The requirement is the new-building limit or the existing-building limit, chosen by
		// getPrimaryEnergyNeedAnforderung from the issuing reason.
		String primaryEnergyNeedAnforderung = "";
		
		if (!isGrayedOut() && isNewBuildingOrModernization(data)){
			primaryEnergyNeedAnforderung = getPrimaryEnergyNeedAnforderung(data);
		}

		cell.getPhrase().add(primaryEnergyNeedAnforderung);

		cell = this.createLeftInfoTextCell(new Phrase());
		infoTable.addCell(cell);
		cell.getPhrase().add("kWh/(m²·a)");

		// second main row
		// heat exchange coef.
		
		cell = this.createLeftInfoTextCell(new Phrase());
		// A span of 4 plus the checkbox cell plus the "eingehalten" cell fills the six columns, so
		// every check row is one full table row.
		cell.setColspan(4);
		infoTable.addCell(cell);
		Chunk needQuality = new Chunk("Mittlere Wärmedurchgangskoeffizienten", FontStyle.FONTNORMAL07.getFont());
		needQuality.setUnderline(0.1f, -1f);
		cell.getPhrase().add(needQuality);

		// The checkbox defaults to unchecked and reflects the data only under the same condition
		// as the value cells above.
		boolean isMittlereWaermedurchgangskoeffizienten = false;
		if (!isGrayedOut() && isNewBuildingOrModernization(data))
		{
			isMittlereWaermedurchgangskoeffizienten = data.getEnergieausweisDaten().getNichtwohngebaeude()
				.getBedarfswerteNWG().isMittlereWaermedurchgangskoeffizienten();
		}
			
		PdfPCell cellcell = this.createCheckedCell(isMittlereWaermedurchgangskoeffizienten);
		infoTable.addCell(cellcell);

		cell = this.createLeftInfoTextCell(new Phrase());
		infoTable.addCell(cell);
		cell.getPhrase().add("eingehalten");

		// second main row
		// summer heat protection
		cell = this.createLeftInfoTextCell(new Phrase());
		cell.setColspan(4);
		infoTable.addCell(cell);
		Chunk needSummerProtection = new Chunk("Sommerlicher Wärmeschutz (bei Neubau)", FontStyle.FONTNORMAL07.getFont());
		needSummerProtection.setUnderline(0.1f, -1f);
		cell.getPhrase().add(needSummerProtection);

		boolean isSommerlicherWaermeschutz = false;
		if (!isGrayedOut() && isNewBuildingOrModernization(data))
		{
			isSommerlicherWaermeschutz = data.getEnergieausweisDaten().getNichtwohngebaeude()
				.getBedarfswerteNWG().isSommerlicherWaermeschutz();
		}
		
		cellcell = this.createCheckedCell(isSommerlicherWaermeschutz);
		infoTable.addCell(cellcell);

		cell = this.createLeftInfoTextCell(new Phrase());
		infoTable.addCell(cell);
		cell.getPhrase().add("eingehalten");

		// print in content pane
		PdfContentByte canvas = this.getContext().getUnderlyingCanvas();
		infoTable.setTotalWidth(300F);
		this.getContext().add(infoTable);

		// Relative widths summing to 47 over 300 points: the actual-value triple (6+6+8) gets
		// about 128 points and the requirement triple (12+6+9) about 172.
		float[] columnWidthsLeft = { 6f, 6f, 8f, 12f, 6f, 9f };
		// The widths have to be set before writeSelectedRows, because that call lays out the rows
		// with the current column widths.
		infoTable.setWidths(columnWidthsLeft);

		// Written at x = 37, top y = 540, beside the right table at x = 330 and the same height.
		infoTable.writeSelectedRows(0, -1, 37, 540F, canvas);

	}

	/**
	 * Renders the right info text at the bottom of this block.
	 */
	public void renderRightInfotext(boolean grayedOut, NichtwohngebaeudeDatenPdf data)
			throws ResourceManager.ResourceException, DocumentException {

		this.setGrayedOut(grayedOut);

		// Two columns hold a checkbox and its label; the heading spans both columns.
		PdfPTable infoTable = new PdfPTable(2);

		// Verfahren title row
		PdfPCell cell = this.createRightInfoCell(new Phrase());
		cell.setColspan(2);
		infoTable.addCell(cell);
		Chunk needConsumptionRight = new Chunk("Für Energiebedarfsberechnungen verwendetes Verfahren",
				FontStyle.FONTBOLD08.getFont());
		needConsumptionRight.setUnderline(0.1f, -1f);
		cell.getPhrase().add(needConsumptionRight);

		// procedure per Anlage 2 Nummer 2 (not the single-zone model)
		PdfPCell cellcell = this.createCheckedCell(!data.getBedarfswerteNWG().isEinZonenModell());
		infoTable.addCell(cellcell);
		cell = this.createRightInfoCell(new Phrase());
		infoTable.addCell(cell);
		cell.getPhrase().add("Verfahren nach Anlage 2 Nummer 2 EnEV");

		// single-zone model
		cellcell = this.createCheckedCell(data.getBedarfswerteNWG().isEinZonenModell());
		infoTable.addCell(cellcell);
		cell = this.createRightInfoCell(new Phrase());
		infoTable.addCell(cell);
		cell.getPhrase().add("Verfahren nach Anlage 2 Nummer 3 EnEV (\"Ein-Zonen-Modell\")");

		// vereinfachte aufnahme
		cellcell = this.createCheckedCell(data.getBedarfswerteNWG().isVereinfachteDatenaufnahme());
		infoTable.addCell(cellcell);
		cell = this.createRightInfoCell(new Phrase());
		infoTable.addCell(cell);
		cell.getPhrase().add("Vereinfachungen nach § 9 Absatz 2 EnEV");

		// Vereinfachungen 18599 1D
		cellcell = this.createCheckedCell(data.getBedarfswerteNWG().isVereinfachungen185991D());
		infoTable.addCell(cellcell);
		cell = this.createRightInfoCell(new Phrase());
		infoTable.addCell(cell);
		cell.getPhrase().add("Vereinfachungen nach Anlage 2 Nummer 2.1.4 EnEV");

		PdfContentByte canvas = this.getContext().getUnderlyingCanvas();

		infoTable.setTotalWidth(230);
		this.getContext().add(infoTable);

		// A 4:55 ratio over 230 points gives a checkbox column of about 16 points and about 214
		// points for the label.
		float[] columnWidthsRight = { 4f, 55f };
		infoTable.setWidths(columnWidthsRight);

		// The right table starts at x = 330 and top y = 540, the same height as the left table.
		infoTable.writeSelectedRows(0, -1, 330f, 540F, canvas);

	}

	// ------------------------------------------------------------------------
	// - helper functions -
	// ------------------------------------------------------------------------

	/**
	 * Create new PDF header table.
	 * 
	 */
	private void createHeaderTable(PdfContentByte canvas) throws DocumentException {

		// A single full-width cell makes the colored title bar; its background comes from
		// getBackgroundColor, set by the block's state.
		PdfPTable header = new PdfPTable(1);
		PdfPCell head = new PdfPCell(new Paragraph("Primärenergiebedarf", FontStyle.FONTBOLD13.getFont()));

		head.setColspan(1);
		head.setPaddingLeft(6);
		head.setBackgroundColor(this.getBackgroundColor());
		head.setBorder(0);

		header.setTotalWidth(539f);
		header.addCell(head);
		this.getContext().add(header);

		// The bar is 539 points wide at x = 34, top y = 702, inside the frame drawn at the end of
		// renderMain starting at x = 32.
		header.writeSelectedRows(0, -1, 34, 702f, canvas);
	}

	/**
	 * Helper to construct a unified cell format.
	 */
	private PdfPCell createLeftInfoTextCell(Phrase content) {
		// return a cell with basic info cell formatting
		return super.createInfoCell(FontStyle.FONTNORMAL07.getFont(), 3f, 12);
	}

	/**
	 * Helper to construct a unified cell format.
	 */
	private PdfPCell createRightInfoCell(Phrase content) {
		// return a cell with basic info cell formatting
		return super.createInfoCell(FontStyle.FONTNORMAL07.getFont(), 2f, 12);
	}

	// -- issuing reason helpers --

	protected boolean isSpecifiedIssuingReason(EnEVDatenPdf data, AnlassEnum reason) {
		// A null reason never matches, so a caller may pass an unset enum constant and simply get
		// false.
		if (reason == null) {
			return false;
		}

		// Calling equals on the reason rather than on the stored value means a missing issuing
		// reason in the data gives false and no exception.
		return reason.equals(data.getEnergieausweisDaten().getAusstellungsanlass());
	}

	protected boolean isNewBuildingOrModernization(EnEVDatenPdf data) {
		// True for exactly two reasons, NEUBAU and MODERNISIERUNG_ERWEITERUNG; every other reason,
		// and a missing one, gives false.
		if (!isSpecifiedIssuingReason(data, AnlassEnum.NEUBAU)
				&& !isSpecifiedIssuingReason(data, AnlassEnum.MODERNISIERUNG_ERWEITERUNG)) {
			return false;
		}
		return true;
	}

	protected String getPrimaryEnergyNeedAnforderung(EnEVDatenPdf data) {
		// The need data sits under the certificate's building section, so this path needs all
		// three levels to be present.
		NichtwohngebaeudeBedarfsDatenPdf bedarfsdaten = data.getEnergieausweisDaten().getNichtwohngebaeude()
				.getBedarfswerteNWG();
		String primaryEnergyNeedAnforderung;
		
		// In renderLeftInfotext this method runs only when isNewBuildingOrModernization is true,
		// so the else branch there always covers a new building.
		if (isSpecifiedIssuingReason(data, AnlassEnum.MODERNISIERUNG_ERWEITERUNG)) {
			// bei Modernisierung gilt der Höchstwert für Bestandsgebäude
			primaryEnergyNeedAnforderung = PdfFormat.format(PdfUtil.round(bedarfsdaten.getPrimaerenergiebedarfHoechstwertBestand()));
		}else {
			// For a new building the new-building limit applies; it is rounded and formatted the
			// same way as the actual value, so both cells compare at the same precision.
			primaryEnergyNeedAnforderung = PdfFormat.format(PdfUtil.round(bedarfsdaten.getPrimaerenergiebedarfHoechstwertNeubau()));
			
		}
		
		// The result is always a formatted number string, never empty; the empty case is handled
		// by the caller.
		return primaryEnergyNeedAnforderung;
		
	}
}
