/*
 * Draws the "Energiebedarf" section of a residential certificate page onto a shared PDF canvas at
 * fixed coordinates. The section has a framed box with a colored scale, a down arrow for final
 * energy above the scale, an up arrow for primary energy below it, and two info tables underneath.
 * Each public render method first stores its grayed-out flag and then draws. renderWGEnergyNeedTop
 * creates the scale add-in and keeps it in a field, and renderWGEnergyNeedBottom reuses that
 * add-in to place its arrow, so on one instance the top method must run before the bottom one.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.second;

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

import de.brinebex.enev.core.pdf.blocks.WGEnergyScaleAddin;
import de.brinebex.enev.core.pdf.blocks.energyneed.AbstractPrimaryEnergyNeedBlock;
import de.brinebex.enev.core.pdf.common.ResourceManager.ResourceException;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.core.pdf.model.wg.WohngebaeudeDatenPdf;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.PdfUtil;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;
import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.enev.enums.AnlassEnum;

import java.math.BigDecimal;

/**
 * This class represents the primary energy need block on the second page of the wohngebaeude energy certificate. It
 * provides functionality to render the top (above energy class bubble), the bottom (below energy class bubble), the
 * left info text and the right info text parts.
 */
public class WGPrimaryEnergyNeedBlock extends AbstractPrimaryEnergyNeedBlock {

	/**
	 * Certificate type fixed at construction; it decides which calculation-method box is ticked
	 * and whether the § 3 Absatz 5 box can be ticked.
	 */
	private final EnEVType type;

	/**
	 * When true, the displayed final, primary and requirement values are rounded through PdfUtil
	 * before formatting; for final energy the flag is passed on to roundFinalEnergyValue.
	 */
	private final boolean roundEnergyEfficiencyClass;

	/**
	 * Assigned only in renderWGEnergyNeedTop; renderWGEnergyNeedBottom dereferences it to compute
	 * its arrow offset and fails if top has not run first.
	 */
	private WGEnergyScaleAddin energyScalaAddin;

	public WGPrimaryEnergyNeedBlock(final EnEVType certificateType, final boolean roundEnergyEfficiencyClass) {
		this.type = certificateType;
		this.roundEnergyEfficiencyClass = roundEnergyEfficiencyClass;
	}

	private boolean checkIsVereinfachung(final WohngebaeudeDatenPdf data) {
		return data.getBedarfswerte().isVereinfachteDatenaufnahme();
	}

	/**
	 * Returns false for both demand-calculation types. For every other type it returns true unless
	 * the block is grayed out, so it relies on setGrayedOut having been called earlier in the same
	 * render method.
	 */
	private boolean isRegelungEasy() {
		switch (this.type) {
		case WOHNGEBAEUDE_BEDARF_18599:
		case WOHNGEBAEUDE_BEDARF_41084701:
			return false;
		default:
			return !this.isGrayedOut(); // checked unless the block is grayed out
		}
	}

	/**
	 * Tests the parameter rather than the field; the only caller passes this.type.
	 */
	private boolean checkDIN4108_4701(final EnEVType type) {
		if (type.equals(EnEVType.WOHNGEBAEUDE_BEDARF_41084701)) {
			return true;
		}
		return false;
	}

	private boolean checkDIN18599() {
		if (this.type.equals(EnEVType.WOHNGEBAEUDE_BEDARF_18599)) {
			return true;
		}
		return false;
	}

	private boolean checkIsSommerlicherWärmeschutz(final WohngebaeudeDatenPdf data) {
		return data.getBedarfswerte().isSommerlicherWaermeschutz();
	}

	/**
	 * Null, zero and negative demand all collapse to 0.0, so a missing value places the arrow as
	 * if the demand were zero. For example, -5 or null both give 0.0.
	 */
	private double getPrimaryEnergieValue(final WohngebaeudeDatenPdf data) {
		BigDecimal value = data.getBedarfswerte().getPrimaerenergiebedarf();

		if ((value != null) && (value.doubleValue() > 0.0)) {
			return value.doubleValue();
		} else {
			return 0.0;
		}
	}

	/**
	 * True when the issuing reason is NEUBAU or MODERNISIERUNG_ERWEITERUNG; this gates the
	 * requirement values and checkmarks in the left info table.
	 */
	protected boolean isNewBuildingOrModernization(final EnEVDatenPdf data) {

		if (this.isSpecifiedIssuingReason(data, AnlassEnum.NEUBAU) || this.isSpecifiedIssuingReason(data, AnlassEnum.MODERNISIERUNG_ERWEITERUNG)) {
			return true;
		}

		return false;
	}

	/**
	 * Calls equals on the requested reason, so a null reason in the data yields false instead of
	 * throwing; a null requested reason is answered with false up front.
	 */
	protected boolean isSpecifiedIssuingReason(final EnEVDatenPdf data, final AnlassEnum reason) {

		if (reason == null) {
			return false;
		}

		return reason.equals(data.getEnergieausweisDaten().getAusstellungsanlass());
	}

	/**
	 * Actual specific transmission heat loss, formatted for the "Ist-Wert" cell of the envelope
	 * row.
	 */
	private String getGebaeudeHuelleIst(final WohngebaeudeDatenPdf data) {
		return PdfFormat.format(data.getBedarfswerte().getSpezifischerTransmissionswaermeverlustIst());
	}

	/**
	 * Maximum permitted specific transmission heat loss, formatted for the "Anforderungswert" cell
	 * of the envelope row.
	 */
	private String getGebaeudeHuelleAnforderung(final WohngebaeudeDatenPdf data) {
		return PdfFormat.format(data.getBedarfswerte().getSpezifischerTransmissionswaermeverlustHoechstwert());
	}

	/**
	 * Draws the header bar, the background frame and the scale. When not grayed out, it also draws
	 * the final-energy arrow and its label. The scale add-in created here is kept for the bottom
	 * method.
	 */
	public void renderWGEnergyNeedTop(final boolean grayedOut, final WohngebaeudeDatenPdf data) throws ResourceException, DocumentException {
		this.setGrayedOut(grayedOut);
		PdfContentByte canvas = this.getContext().getUnderlyingCanvas();

		PdfPTable header = new PdfPTable(1);
		PdfPCell head = new PdfPCell(new Paragraph("Energiebedarf", FontStyle.FONTBOLD13.getFont()));
		head.setColspan(1);
		head.setPaddingLeft(6.0f);
		head.setBackgroundColor(this.getBackgroundColor());
		head.setBorder(Rectangle.NO_BORDER);
		header.setTotalWidth(539);
		header.addCell(head);
		this.getContext().add(header);
		// The header is 539 pt wide and its top edge sits at y=702, just above the frame drawn
		// next.
		header.writeSelectedRows(0, -1, 34, 702, canvas);

		// create background box
		ShapeUtil.drawRectangleFrame(this.getContext(), 32, 437, new Float(PageSize.A4.getWidth() - 53).intValue(), 267, 10, this.getFrameColor(), 5);

		// The value is rounded once and then used for the efficiency-class marking, the arrow
		// position and the printed number, so all three agree.
		double finalEnergyValue = PdfUtil.roundFinalEnergyValue(data.getBedarfswerte().getFinalEnergyValue(), this.roundEnergyEfficiencyClass)
				.doubleValue();
		String finalEnergyValueString = PdfFormat.format(finalEnergyValue);

		// Endenergiebedarf
		this.energyScalaAddin = this.attachBlock(new WGEnergyScaleAddin(88, 620, this.isGrayedOut(), 445));
		this.energyScalaAddin.renderColorScala();
		this.energyScalaAddin.renderNumbers();
		this.energyScalaAddin.renderEfficiencyClasses(data.getBedarfswerte().getEnergieeffizienzklasse(), finalEnergyValue);

		PdfPTable energyArrowScalaTable = new PdfPTable(1);
		Image arrow = this.getResources().loadImageResource("/scale_arrow_down.png");
		arrow.scalePercent(80);

		// The offset comes from the add-in, which maps the value onto the scale and accounts for
		// the arrow's width.
		float arrowPaddingLeft = this.energyScalaAddin.calculateOffsetForArrows(arrow.getWidth(), finalEnergyValue);

		PdfPCell energyArrowCell = new PdfPCell(arrow, false);
		energyArrowCell.setPaddingLeft(arrowPaddingLeft);
		energyArrowCell.setBorder(Rectangle.NO_BORDER);
		energyArrowScalaTable.addCell(energyArrowCell);

		energyArrowScalaTable.setTotalWidth(445);
		this.getContext().add(energyArrowScalaTable);
		// When grayed out, the scale stays visible but no arrow, label or value is written.
		if (!this.isGrayedOut()) {
			energyArrowScalaTable.writeSelectedRows(0, -1, 88, 620 + 30, canvas);

			Phrase finalEnergyNeed = new Phrase(new Chunk("Endenergiebedarf dieses Gebäudes", FontStyle.FONTBOLD11.getFont()));
			Phrase finalEnergyNeedValue = new Phrase(new Chunk(finalEnergyValueString, FontStyle.FONTBOLD09.getFont()));
			Phrase finalEnergyNeedValueUnit = new Phrase(new Chunk("kWh/(m²·a)", FontStyle.FONTBOLD09.getFont()));

			// The label starts 130 pt to the right of the arrow padding. For values of 130 or more
			// it moves to -125, left of the arrow, so it stays inside the box. For example, 150
			// gives x = padding - 125.
			int floatXEnergyArrowScalaText = 130;

			if (finalEnergyValue >= 130) {
				floatXEnergyArrowScalaText = -125;
			}

			ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, finalEnergyNeed, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 639,
					0);

			// The gray box is 28×12 pt. The value is right-aligned at +26 so it ends inside the
			// box, and the unit starts at +30, just past the box's right edge.
			ShapeUtil.colorRectangle(this.getContext(), floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 622, 28, 12,
					EnEVColor.COLOR_GRAY_BOXES);
			ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, finalEnergyNeedValue,
					floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 26, 622 + 2, 0);
			ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, finalEnergyNeedValueUnit,
					floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 30, 622 + 2, 0);
		}
	}

	/**
	 * Mirrors the top method for primary energy, using the up arrow just below the scale at y=564.
	 * The label sits 30 pt lower, at y=534, and the value box at y=548.
	 */
	public void renderWGEnergyNeedBottom(final boolean grayedOut, final WohngebaeudeDatenPdf data) throws ResourceException, DocumentException {
		this.setGrayedOut(grayedOut);
		PdfContentByte canvas = this.getContext().getUnderlyingCanvas();

		Double primaryEnergyValue = this.getPrimaryEnergieValue(data);
		// The same rounding flag as for final energy applies, so the printed number matches the
		// precision used elsewhere in the block.
		String primaryEnergyValueString = PdfFormat.format(this.roundEnergyEfficiencyClass ? PdfUtil.round(primaryEnergyValue) : primaryEnergyValue);

		// primäre Energie
		Image arrow = this.getResources().loadImageResource("/scale_arrow_up.png");
		arrow.scalePercent(80);

		// It uses the add-in from renderWGEnergyNeedTop, so both arrows are placed on the same
		// scale mapping.
		float arrowPaddingLeft = this.energyScalaAddin.calculateOffsetForArrows(arrow.getWidth(), primaryEnergyValue);

		PdfPTable energyArrowScalaTable = new PdfPTable(1);
		PdfPCell energyArrowCell = new PdfPCell(arrow, false);
		energyArrowCell.setPaddingLeft(arrowPaddingLeft);
		energyArrowCell.setBorder(Rectangle.NO_BORDER);
		energyArrowScalaTable.addCell(energyArrowCell);
		energyArrowScalaTable.setTotalWidth(445);
		this.getContext().add(energyArrowScalaTable);

		if (!this.isGrayedOut()) {
			energyArrowScalaTable.writeSelectedRows(0, -1, 88, 564, canvas);

			Phrase primaryEnergyNeed = new Phrase(new Chunk("Primärenergiebedarf dieses Gebäudes", FontStyle.FONTBOLD11.getFont()));
			Phrase primaryEnergyNeedValue = new Phrase(new Chunk(primaryEnergyValueString, FontStyle.FONTBOLD09.getFont()));
			Phrase primaryEnergyConsumptionValueUnit = new Phrase(new Chunk("kWh/(m²·a)", FontStyle.FONTBOLD09.getFont()));
			int floatXEnergyArrowScalaText = 130;
			if (primaryEnergyValue >= 130) {
				floatXEnergyArrowScalaText = -125;
			}

			ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, primaryEnergyNeed, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 564 - 30, 0);

			ShapeUtil.colorRectangle(this.getContext(), floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 548, 28, 12, EnEVColor.COLOR_GRAY_BOXES);
			ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, primaryEnergyNeedValue,
					floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 26, 548 + 2, 0);
			ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, primaryEnergyConsumptionValueUnit,
					floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 30, 548 + 2, 0);
		}
	}

	/**
	 * Builds the six-column "Anforderungen" table with a primary-energy row, an envelope row and a
	 * summer-protection row. Each row is a heading cell followed by label, gray value box and unit
	 * cells.
	 */
	public void renderWGEnergyNeedInfoTextLeft(final boolean grayedOut, final EnEVDatenPdf data) throws DocumentException, ResourceException {
		this.setGrayedOut(grayedOut);

		WohngebaeudeDatenPdf wgData = data.getEnergieausweisDaten().getWohngebaeude();

		PdfPTable infoTable = new PdfPTable(6);

		// Werte für Anforderungsgemäß EnEV nur bei Neu-oder Modernisierung
		String gebaeudeHuelleIst = "";
		String gebaeudeHuelleAnforderung = "";
		String primaryHighestValueString = "";
		BigDecimal primaryDemandValue = BigDecimal.ZERO;
		if (this.isNewBuildingOrModernization(data) && !this.isGrayedOut()) {
			gebaeudeHuelleIst = this.getGebaeudeHuelleIst(wgData);
			gebaeudeHuelleAnforderung = this.getGebaeudeHuelleAnforderung(wgData);

			// Modernization compares against the maximum for existing buildings, and new build
			// against the new-build maximum. A missing maximum becomes zero before rounding and
			// formatting.
			if (this.isSpecifiedIssuingReason(data, AnlassEnum.MODERNISIERUNG_ERWEITERUNG)) {
				primaryDemandValue = wgData.getBedarfswerte().getPrimaerenergiebedarfHoechstwertBestand();
			} else {
				primaryDemandValue = wgData.getBedarfswerte().getPrimaerenergiebedarfHoechstwertNeubau();
			}

			primaryDemandValue = (primaryDemandValue != null) ? primaryDemandValue : BigDecimal.ZERO;
			primaryDemandValue = this.roundEnergyEfficiencyClass ? PdfUtil.round(primaryDemandValue) : primaryDemandValue;
			primaryHighestValueString = PdfFormat.format(primaryDemandValue);
		}

		// Anforderungen gemäß EnEV 4
		PdfPCell cell = this.createLeftInfoCell();
		cell.setColspan(6);
		infoTable.addCell(cell);
		Phrase needEnEV = new Phrase(new Chunk("Anforderungen gemäß EnEV", FontStyle.FONTBOLD07.getFont()).setUnderline(0.1f, -1f));
		Chunk four = new Chunk(" 4", FontStyle.FONTNORMAL06.getFont());
		four.setTextRise(3f);
		needEnEV.add(four);
		cell.getPhrase().add(needEnEV);

		// Primärenergiebedarf
		cell.setColspan(3);
		PdfPCell cell1 = this.createLeftInfoCell();
		cell1.setColspan(6);
		infoTable.addCell(cell1);
		Chunk needConsumption = new Chunk("Primärenergiebedarf", FontStyle.FONTNORMAL08.getFont());
		needConsumption.setUnderline(0.1f, -1f);
		cell1.getPhrase().add(needConsumption);
		PdfPCell cell2 = this.createLeftInfoCell();
		infoTable.addCell(cell2);
		cell2.getPhrase().add("Ist-Wert");
		PdfPCell cell3 = this.createLeftInfoCell();
		cell3.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
		infoTable.addCell(cell3);
		// The actual primary value is printed only when it is positive and the reason is new build
		// or modernization. Unlike the requirement values, it is not suppressed when the block is
		// grayed out.
		Double primCurVal = this.getPrimaryEnergieValue(wgData);
		String primCurValString = "";

		if ((primCurVal != null) && (primCurVal > 0.0) && this.isNewBuildingOrModernization(data)) {
			primCurValString = PdfFormat.format(this.roundEnergyEfficiencyClass ? PdfUtil.round(primCurVal) : primCurVal);
		}

		cell3.getPhrase().add(primCurValString);
		PdfPCell cell4 = this.createLeftInfoCell();
		infoTable.addCell(cell4);
		cell4.getPhrase().add("kWh/(m²·a)");
		PdfPCell cell5 = this.createLeftInfoCell();
		infoTable.addCell(cell5);
		cell5.getPhrase().add("Anforderungswert");
		PdfPCell cell6 = this.createLeftInfoCell();
		cell6.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		cell6.setHorizontalAlignment(Element.ALIGN_RIGHT);
		infoTable.addCell(cell6);
		cell6.getPhrase().add(primaryHighestValueString);
		PdfPCell cell7 = this.createLeftInfoCell();
		infoTable.addCell(cell7);
		cell7.getPhrase().add("kWh/(m²·a)");

		// energetische Qualität der Gebäudehülle
		PdfPCell cell8 = this.createLeftInfoCell();
		cell8.setColspan(6);
		infoTable.addCell(cell8);
		Phrase needQuality = new Phrase(new Chunk("Energetische Qualität der Gebäudehülle H", FontStyle.FONTNORMAL08.getFont()).setUnderline(0.1f,
				-1f));
		Chunk t = new Chunk("T", FontStyle.FONTNORMAL06.getFont());
		t.setTextRise(-2f);
		Chunk rest = new Chunk("´", FontStyle.FONTNORMAL08.getFont()).setUnderline(0.1f, -1f);
		needQuality.add(t);
		needQuality.add(rest);

		cell8.getPhrase().add(needQuality);
		PdfPCell cell9 = this.createLeftInfoCell();
		infoTable.addCell(cell9);
		cell9.getPhrase().add("Ist-Wert");
		PdfPCell cell10 = this.createLeftInfoCell();
		cell10.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		cell10.setHorizontalAlignment(Element.ALIGN_RIGHT);
		infoTable.addCell(cell10);
		cell10.getPhrase().add(gebaeudeHuelleIst);
		PdfPCell cell11 = this.createLeftInfoCell();
		infoTable.addCell(cell11);
		cell11.getPhrase().add("W/(m²·K)");
		PdfPCell cell12 = this.createLeftInfoCell();
		infoTable.addCell(cell12);
		cell12.getPhrase().add("Anforderungswert");
		PdfPCell cell13 = this.createLeftInfoCell();
		cell13.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		cell13.setHorizontalAlignment(Element.ALIGN_RIGHT);
		infoTable.addCell(cell13);
		cell13.getPhrase().add(gebaeudeHuelleAnforderung);
		PdfPCell cell14 = this.createLeftInfoCell();
		infoTable.addCell(cell14);
		cell14.getPhrase().add("W/(m²·K)");

		// Sommerlicher Wärmeschutz
		PdfPCell cell15 = this.createLeftInfoCell();
		cell15.setColspan(4);
		infoTable.addCell(cell15);
		Chunk needSummerProtection = new Chunk("Sommerlicher Wärmeschutz (bei Neubau)", FontStyle.FONTNORMAL08.getFont());
		needSummerProtection.setUnderline(0.1f, -1f);
		cell15.getPhrase().add(needSummerProtection);

		// Ticked only when summer heat protection is flagged and the reason is new build or
		// modernization.
		PdfPCell cell16 = this.createCheckedCell(this.checkIsSommerlicherWärmeschutz(wgData) && this.isNewBuildingOrModernization(data));
		cell16.setPaddingTop(5f);
		infoTable.addCell(cell16);
		PdfPCell cell17 = this.createLeftInfoCell();
		cell17.setPaddingTop(4f);
		infoTable.addCell(cell17);
		cell17.getPhrase().add("eingehalten");

		PdfContentByte canvas = this.getContext().getUnderlyingCanvas();

		infoTable.setTotalWidth(300);
		this.getContext().add(infoTable);
		// Relative widths summing to 47 are spread over 300 pt. For example, the first column gets
		// 300·6/47 ≈ 38.3 pt and the fourth gets 300·12/47 ≈ 76.6 pt.
		float[] columnWidthsLeft = { 6f, 6f, 8f, 12f, 6f, 9f };
		infoTable.setWidths(columnWidthsLeft);
		// The top edge is at y=525, the same height as the right-hand table, so both tables start
		// level.
		infoTable.writeSelectedRows(0, -1, 35, 565 - 40, canvas);

	}

	/**
	 * Builds the two-column table of checkbox plus text. It covers the calculation method used, §
	 * 3 Absatz 5 and § 9 Absatz 2 simplifications.
	 */
	public void renderWGEnergyNeedInfoTextRight(final boolean grayedOut, final WohngebaeudeDatenPdf data) throws DocumentException, ResourceException {
		this.setGrayedOut(grayedOut);

		PdfPTable infoTable = new PdfPTable(2);

		// Verwendetes Verfahren
		PdfPCell cell3 = this.createRightInfoCell();
		cell3.setColspan(2);
		infoTable.addCell(cell3);
		Chunk needRight = new Chunk("Für Energiebedarfsberechnungen verwendetes Verfahren", FontStyle.FONTBOLD07.getFont());
		needRight.setUnderline(0.1f, -1f);
		cell3.getPhrase().add(needRight);
		// For the two demand types exactly one of the two method boxes is ticked; for any other
		// type neither is.
		PdfPCell cell4 = this.createCheckedCell(this.checkDIN4108_4701(this.type));
		infoTable.addCell(cell4);
		PdfPCell cell5 = this.createRightInfoCell();
		infoTable.addCell(cell5);
		cell5.getPhrase().add("Verfahren nach DIN V 4108-6 und DIN V 4701-10");
		PdfPCell cell6 = this.createCheckedCell(this.checkDIN18599());
		infoTable.addCell(cell6);
		PdfPCell cell7 = this.createRightInfoCell();
		infoTable.addCell(cell7);
		cell7.getPhrase().add("Verfahren nach DIN V 18599");

		// Regelung nach §3 Absatz 5 EnEV
		PdfPCell cell8 = this.createCheckedCell(this.isRegelungEasy());
		infoTable.addCell(cell8);
		PdfPCell cell9 = this.createRightInfoCell();
		infoTable.addCell(cell9);
		cell9.getPhrase().add("Regelung nach § 3 Absatz 5 EnEV");

		// Vereinfachung nach §9 Abs. 2 EnEV
		PdfPCell cell10 = this.createCheckedCell(this.checkIsVereinfachung(data));
		infoTable.addCell(cell10);
		PdfPCell cell11 = this.createRightInfoCell();
		infoTable.addCell(cell11);
		cell11.getPhrase().add("Vereinfachungen nach § 9 Absatz 2 EnEV");

		PdfContentByte canvas = this.getContext().getUnderlyingCanvas();
		infoTable.setTotalWidth(225);
		this.getContext().add(infoTable);
		// A 5:50 ratio over 225 pt gives the checkbox column about 20.5 pt, with the rest for the
		// text.
		float[] columnWidthsRight = { 5f, 50f };
		infoTable.setWidths(columnWidthsRight);
		// Placed at x=350, to the right of the 300 pt left table that starts at x=35.
		infoTable.writeSelectedRows(0, -1, 350, 565 - 40, canvas);
	}

	/**
	 * Differs from createLeftInfoCell only in its third argument, 16 instead of 14.
	 */
	private PdfPCell createRightInfoCell() {
		return super.createInfoCell(FontStyle.FONTNORMAL08.getFont(), 3f, 16f);
	}

	private PdfPCell createLeftInfoCell() {
		return super.createInfoCell(FontStyle.FONTNORMAL08.getFont(), 3f, 14f);
	}
}
