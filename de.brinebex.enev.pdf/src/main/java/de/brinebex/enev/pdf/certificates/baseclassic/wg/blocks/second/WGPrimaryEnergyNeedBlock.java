/*
 * Draws the "Energiebedarf" section of a residential energy certificate page straight onto the PDF
 * canvas with the com.lowagie (iText/OpenPDF) API, at fixed page coordinates.
 * renderWGEnergyNeedTop draws the header, frame and colour scale, plus a downward arrow for the
 * final energy value. It also stores the scale add-in in a field that renderWGEnergyNeedBottom
 * needs to place the upward primary energy arrow, so the top method must run first. The two
 * info-text methods draw the requirement values on the left and the calculation-method checkboxes
 * on the right. Each public method first sets the grayed-out state, which suppresses the arrows
 * and labels and affects which values and checkboxes appear.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.second;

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

import de.brinebex.enev.model.enums.AnlassEnum;
import de.brinebex.enev.pdf.blocks.WGEnergyScaleAddin;
import de.brinebex.enev.pdf.blocks.energyneed.AbstractPrimaryEnergyNeedBlock;
import de.brinebex.enev.pdf.common.ResourceManager.ResourceException;
import de.brinebex.enev.pdf.common.constants.EnEVColor;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.pdf.model.wg.WohngebaeudeDatenPdf;
import de.brinebex.enev.pdf.utils.PdfUtil;
import de.brinebex.enev.pdf.utils.ShapeUtil;
import de.brinebex.enev.services.data.EnEVType;

/**
 * Extends the shared primary energy need block and gets its canvas context, resources, colours and
 * info-cell factory from the base class.
 */
public class WGPrimaryEnergyNeedBlock extends AbstractPrimaryEnergyNeedBlock {

	/**
	 * Certificate type that decides which calculation-method checkbox is ticked and is passed to
	 * PdfUtil.checkPrimaryEnergyValue to obtain the primary energy value.
	 */
	private final EnEVType type;
	/**
	 * When true, displayed values go through PdfUtil.round or roundFinalEnergyValue with rounding
	 * enabled; when false, they are formatted with PdfUtil.asString.
	 */
	private final boolean roundEnergyEfficiencyClass;
	/**
	 * Assigned only in renderWGEnergyNeedTop and dereferenced in renderWGEnergyNeedBottom, so the
	 * bottom method depends on the top one having run on this instance.
	 */
	private WGEnergyScaleAddin energyScalaAddin;

	public WGPrimaryEnergyNeedBlock(EnEVType certificateType,
			boolean roundEnergyEfficiencyClass) {
		this.type = certificateType;
		this.roundEnergyEfficiencyClass = roundEnergyEfficiencyClass;
	}

	private boolean checkIsVereinfachung(WohngebaeudeDatenPdf data) {
		return data.getBedarfswerte().isVereinfachteDatenaufnahme();
	}

	/**
	 * Returns false for both DIN bedarf types; for any other type it is true unless the block is
	 * grayed out, so the result depends on the grayed-out state set by the calling render method.
	 */
	private boolean isRegelungEasy() {
		switch (type) {
		case WOHNGEBAEUDE_BEDARF_18599:
		case WOHNGEBAEUDE_BEDARF_41084701:
			return false;
		default:
			return !isGrayedOut();
		}
	}

	/**
	 * Reads its parameter rather than the field; the only caller passes the field, so both DIN
	 * checks test the same value.
	 */
	private boolean checkDIN4108_4701(EnEVType type) {
		if (type.equals(EnEVType.WOHNGEBAEUDE_BEDARF_41084701)) {
			return true;
		}
		return false;
	}

	private boolean checkDIN18599() {
		if (type.equals(EnEVType.WOHNGEBAEUDE_BEDARF_18599)) {
			return true;
		}
		return false;
	}

	private boolean checkIsSommerlicherWärmeschutz(WohngebaeudeDatenPdf data) {
		return data.getBedarfswerte().isSommerlicherWaermeschutz();
	}

	private String getPrimaryHighestValueNewBuilding(WohngebaeudeDatenPdf data,
			EnEVType type) {
		return PdfUtil.asString(data.getBedarfswerte()
				.getPrimaerenergiebedarfHoechstwertNeubau());
	}

	private String getPrimaryHighestValueOldBuilding(
			WohngebaeudeDatenPdf data, EnEVType type) {
		return PdfUtil.asString(data.getBedarfswerte()
				.getPrimaerenergiebedarfHoechstwertBestand());
	}

	/**
	 * True only when the issuing reason is new construction or modernization/extension; this gates
	 * the requirement values and the summer-protection tick on the left info table.
	 */
	protected boolean isNewBuildingOrModernization(EnEVDatenPdf data) {
		if (isSpecifiedIssuingReason(data, AnlassEnum.NEUBAU)
				|| isSpecifiedIssuingReason(data,
						AnlassEnum.MODERNISIERUNG_ERWEITERUNG)) {
			return true;
		}
		return false;
	}

	/**
	 * Calls equals on the requested reason, so a null reason stored in the data simply yields
	 * false; a null argument is caught explicitly beforehand.
	 */
	protected boolean isSpecifiedIssuingReason(EnEVDatenPdf data,
			AnlassEnum reason) {
		if (reason == null) {
			return false;
		}
		return reason.equals(data.getEnergieausweisDaten()
				.getAusstellungsanlass());
	}

	private String getGebaeudeHuelleIst(WohngebaeudeDatenPdf data) {
		return PdfUtil.asString(data.getBedarfswerte()
				.getSpezifischerTransmissionswaermeverlustIst());
	}

	private String getGebaeudeHuelleAnforderung(WohngebaeudeDatenPdf data) {
		return PdfUtil.asString(data.getBedarfswerte()
				.getSpezifischerTransmissionswaermeverlustHoechstwert());
	}

	public void renderWGEnergyNeedTop(boolean grayedOut,
			WohngebaeudeDatenPdf data) throws ResourceException,
			DocumentException {
		setGrayedOut(grayedOut);
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		PdfPTable header = new PdfPTable(1);
		PdfPCell head = new PdfPCell(new Paragraph("Energiebedarf",
				FontStyle.FONTBOLD13.getFont()));
		head.setColspan(1);
		head.setPaddingLeft(6.0f);
		head.setBackgroundColor(getBackgroundColor());
		head.setBorder(Rectangle.NO_BORDER);
		// The 539 pt wide header is written with its top edge at y=702, just inside the frame
		// drawn below.
		header.setTotalWidth(539);
		header.addCell(head);
		getContext().add(header);
		header.writeSelectedRows(0, -1, 34, 702, canvas);

		// The A4 width is 595 pt, so the frame is 595-53=542 pt wide; with height 267 starting at
		// y=437, it spans y 437 to 704 and encloses the header.
		ShapeUtil.drawRectangleFrame(getContext(), 32, 437, new Float(
				PageSize.A4.getWidth() - 53).intValue(), 267, 10,
				getFrameColor(), 5);

		// The rounded value drives the scale's efficiency class, the arrow offset and the label
		// text, so the arrow position matches the printed number.
		double finalEnergyValue = PdfUtil.roundFinalEnergyValue(
				data.getBedarfswerte().getFinalEnergyValue(),
				roundEnergyEfficiencyClass).doubleValue();
		String finalEnergyValueString = PdfUtil.asString(finalEnergyValue);

		// The scale starts at x=88 and is 445 pt wide; the arrow table below uses the same x and
		// width, so the padding from calculateOffsetForArrows lines the arrow up with the scale.
		energyScalaAddin = attachBlock(new WGEnergyScaleAddin(88, 620,
				isGrayedOut(), 445));
		energyScalaAddin.renderColorScala();
		energyScalaAddin.renderNumbers();

		energyScalaAddin.renderEfficiencyClasses(data.getBedarfswerte()
				.getEnergieeffizienzklasse(), finalEnergyValue);

		// Arrow images are scaled to 80 percent before their width is passed to the offset
		// calculation.
		float s = 0.80f;

		PdfPTable energyArrowScalaTable = new PdfPTable(1);
		Image arrow = getResources().loadImageResource("/scale_arrow_down.png");
		arrow.scalePercent(s * 100);
		float arrowPaddingLeft = energyScalaAddin
				.calculateOffsetForArrows(arrow.getWidth(), finalEnergyValue);

		// 88 points is the left start X for WGEnergyScaleAddin
		PdfPCell energyArrowCell = new PdfPCell(arrow, false);
		energyArrowCell.setPaddingLeft(arrowPaddingLeft);
		energyArrowCell.setBorder(Rectangle.NO_BORDER);
		energyArrowScalaTable.addCell(energyArrowCell);
		energyArrowScalaTable.setTotalWidth(445);
		getContext().add(energyArrowScalaTable);
		// When grayed out, the arrow table is still added to the context but never written to the
		// canvas, and no value labels appear.
		if (!isGrayedOut()) {
			energyArrowScalaTable.writeSelectedRows(0, -1, 88, 650, canvas);

			Phrase finalEnergyNeed = new Phrase(new Chunk(
					"Endenergiebedarf dieses Gebäudes",
					FontStyle.FONTBOLD11.getFont()));
			Phrase finalEnergyNeedValue = new Phrase(new Chunk(
					finalEnergyValueString, FontStyle.FONTBOLD09.getFont()));
			Phrase finalEnergyNeedValueUnit = new Phrase(new Chunk(
					"kWh/(m²·a)", FontStyle.FONTBOLD09.getFont()));

			// high values put the label on the left side of the arrow
			int floatXEnergyArrowScalaText = 130;
			if (finalEnergyValue >= 130) {
				floatXEnergyArrowScalaText = -125;
			}
			ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT,
					finalEnergyNeed, floatXEnergyArrowScalaText
							+ energyArrowCell.getPaddingLeft(), 639, 0);

			// A grey box 28×12 pt sits at y=622 behind the number. The value is right-aligned at
			// box start +26, leaving 2 pt inside the box, and the unit starts at +30, just past
			// the box's right edge.
			ShapeUtil.colorRectangle(getContext(),
					floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 622,
					28, 12, EnEVColor.COLOR_GRAY_BOXES);
			ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT,
					finalEnergyNeedValue,
					floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 26, 624,
					0);
			ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT,
					finalEnergyNeedValueUnit,
					floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 30, 624,
					0);
		}
	}

	public void renderWGEnergyNeedBottom(boolean grayedOut,
			WohngebaeudeDatenPdf data) throws ResourceException,
			DocumentException {
		setGrayedOut(grayedOut);
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		// Unlike the top arrow, the unrounded value positions the arrow and picks the label side;
		// only the printed text follows the rounding flag.
		Double primaryEnergyValue = PdfUtil.checkPrimaryEnergyValue(data, type);
		String primaryEnergyValueString = roundEnergyEfficiencyClass ? PdfUtil
				.round(primaryEnergyValue) : PdfUtil
				.asString(primaryEnergyValue);

		float s = 0.80f;
		Image arrow = getResources().loadImageResource("/scale_arrow_up.png");
		arrow.scalePercent(s * 100);
		float arrowPaddingLeft = energyScalaAddin
				.calculateOffsetForArrows(arrow.getWidth(), primaryEnergyValue);

		PdfPTable energyArrowScalaTable = new PdfPTable(1);
		PdfPCell energyArrowCell = new PdfPCell(arrow, false);
		energyArrowCell.setPaddingLeft(arrowPaddingLeft);
		energyArrowCell.setBorder(Rectangle.NO_BORDER);
		energyArrowScalaTable.addCell(energyArrowCell);
		energyArrowScalaTable.setTotalWidth(445);

		getContext().add(energyArrowScalaTable);
		if (!isGrayedOut()) {
			// The mirror of the top layout below the scale: the up arrow's table top is at y=564,
			// the caption at y=534, and the grey value box at y=548, with the same 130/-125 side
			// switch and +26/+30 offsets.
			energyArrowScalaTable.writeSelectedRows(0, -1, 88, 564, canvas);

			Phrase primaryEnergyNeed = new Phrase(new Chunk(
					"Primärenergiebedarf dieses Gebäudes",
					FontStyle.FONTBOLD11.getFont()));
			Phrase primaryEnergyNeedValue = new Phrase(new Chunk(
					primaryEnergyValueString, FontStyle.FONTBOLD09.getFont()));
			Phrase primaryEnergyConsumptionValueUnit = new Phrase(new Chunk(
					"kWh/(m²·a)", FontStyle.FONTBOLD09.getFont()));

			int floatXEnergyArrowScalaText = 130;
			if (primaryEnergyValue >= 130) {
				floatXEnergyArrowScalaText = -125;
			}
			ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT,
					primaryEnergyNeed, floatXEnergyArrowScalaText
							+ energyArrowCell.getPaddingLeft(), 534, 0);

			ShapeUtil.colorRectangle(getContext(),
					floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 548, 28,
					12, EnEVColor.COLOR_GRAY_BOXES);
			ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT,
					primaryEnergyNeedValue,
					floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 26, 550,
					0);
			ColumnText
					.showTextAligned(
							canvas,
							Element.ALIGN_LEFT,
							primaryEnergyConsumptionValueUnit,
							floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 30,
							550, 0);
		}
	}

	/**
	 * Left info text on the energy need block.
	 */
	public void renderWGEnergyNeedInfoTextLeft(boolean grayedOut,
			EnEVDatenPdf data) throws DocumentException, ResourceException {

		setGrayedOut(grayedOut);
		WohngebaeudeDatenPdf wgData = data.getEnergieausweisDaten()
				.getWohngebaeude();

		// Six columns: full-width title and label rows, then rows of Ist-Wert, value, unit,
		// Anforderungswert, value, unit.
		PdfPTable infoTable = new PdfPTable(6);
		String gebaeudeHuelleIst = "";
		String gebaeudeHuelleAnforderung = "";
		String primaryHighestValueString = "";
		Double primaryDemandValue = 0D;

		// The envelope values and the primary requirement stay empty strings unless the issuing
		// reason is new construction or modernization and the block is not grayed out.
		if (isNewBuildingOrModernization(data) && !isGrayedOut()) {
			gebaeudeHuelleIst = getGebaeudeHuelleIst(wgData);
			gebaeudeHuelleAnforderung = getGebaeudeHuelleAnforderung(wgData);

			// Modernization/extension uses the maximum for existing buildings; otherwise, which
			// here means new construction, the new-building maximum is used.
			if (isSpecifiedIssuingReason(data,
					AnlassEnum.MODERNISIERUNG_ERWEITERUNG)) {
				primaryHighestValueString = getPrimaryHighestValueOldBuilding(
						wgData, type);
				primaryDemandValue = PdfUtil
						.parseDouble(primaryHighestValueString);
			} else {
				primaryHighestValueString = getPrimaryHighestValueNewBuilding(
						wgData, type);
				primaryDemandValue = PdfUtil
						.parseDouble(primaryHighestValueString);
			}

			// The string is parsed back to a number and reformatted so the requirement value
			// follows the same rounding flag as the actual value.
			primaryHighestValueString = roundEnergyEfficiencyClass ? PdfUtil
					.round(primaryDemandValue) : PdfUtil
					.asString(primaryDemandValue);
		}

		PdfPCell cell = createLeftInfoCell();
		cell.setColspan(6);
		infoTable.addCell(cell);
		Phrase needEnEV = new Phrase(new Chunk("Anforderungen gemäß EnEV",
				FontStyle.FONTBOLD07.getFont()).setUnderline(0.1f, -1f));
		// A superscript " 4", raised 3 pt and in a 6 pt font, is appended to the underlined bold
		// title.
		Chunk four = new Chunk(" 4", FontStyle.FONTNORMAL06.getFont());
		four.setTextRise(3f);

		needEnEV.add(four);
		cell.getPhrase().add(needEnEV);
		cell.setColspan(3);

		PdfPCell cell1 = createLeftInfoCell();
		cell1.setColspan(6);
		infoTable.addCell(cell1);
		Chunk needConsumption = new Chunk("Primärenergiebedarf",
				FontStyle.FONTNORMAL08.getFont());
		needConsumption.setUnderline(0.1f, -1f);
		cell1.getPhrase().add(needConsumption);

		PdfPCell cell2 = createLeftInfoCell();
		infoTable.addCell(cell2);
		cell2.getPhrase().add("Ist-Wert");

		PdfPCell cell3 = createLeftInfoCell();
		cell3.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
		infoTable.addCell(cell3);
		
		// The actual primary value is shown only when it is non-null, greater than zero and the
		// reason is new construction or modernization; otherwise the grey box stays blank. This
		// check does not test the grayed-out state.
		Double primCurVal = PdfUtil.checkPrimaryEnergyValue(wgData, type);
		String primCurValString = "";
		if(primCurVal != null){
			if(primCurVal > 0 && isNewBuildingOrModernization(data)){
				primCurValString = roundEnergyEfficiencyClass ? PdfUtil
						.round(primCurVal) : PdfUtil
								.asString(primCurVal);
			}
		}
		cell3.getPhrase().add(primCurValString);

		PdfPCell cell4 = createLeftInfoCell();
		infoTable.addCell(cell4);
		cell4.getPhrase().add("kWh/(m²·a)");

		PdfPCell cell5 = createLeftInfoCell();
		infoTable.addCell(cell5);
		cell5.getPhrase().add("Anforderungswert");

		PdfPCell cell6 = createLeftInfoCell();
		cell6.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		cell6.setHorizontalAlignment(Element.ALIGN_RIGHT);
		infoTable.addCell(cell6);
		cell6.getPhrase().add(primaryHighestValueString);

		PdfPCell cell7 = createLeftInfoCell();
		infoTable.addCell(cell7);
		cell7.getPhrase().add("kWh/(m²·a)");

		PdfPCell cell8 = createLeftInfoCell();
		cell8.setColspan(6);
		infoTable.addCell(cell8);
		// Builds the H_T′ symbol from the underlined text, a 6 pt "T" lowered 2 pt as a subscript,
		// and an underlined prime mark.
		Phrase needQuality = new Phrase(new Chunk(
				"Energetische Qualität der Gebäudehülle H",
				FontStyle.FONTNORMAL08.getFont()).setUnderline(0.1f, -1f));
		Chunk t = new Chunk("T", FontStyle.FONTNORMAL06.getFont());
		t.setTextRise(-2f);
		Chunk rest = new Chunk("´", FontStyle.FONTNORMAL08.getFont())
				.setUnderline(0.1f, -1f);
		needQuality.add(t);
		needQuality.add(rest);
		cell8.getPhrase().add(needQuality);

		PdfPCell cell9 = createLeftInfoCell();
		infoTable.addCell(cell9);
		cell9.getPhrase().add("Ist-Wert");

		PdfPCell cell10 = createLeftInfoCell();
		cell10.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		cell10.setHorizontalAlignment(Element.ALIGN_RIGHT);
		infoTable.addCell(cell10);
		cell10.getPhrase().add(gebaeudeHuelleIst);

		PdfPCell cell11 = createLeftInfoCell();
		infoTable.addCell(cell11);
		cell11.getPhrase().add("W/(m²·K)");

		PdfPCell cell12 = createLeftInfoCell();
		infoTable.addCell(cell12);
		cell12.getPhrase().add("Anforderungswert");

		PdfPCell cell13 = createLeftInfoCell();
		cell13.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		cell13.setHorizontalAlignment(Element.ALIGN_RIGHT);
		infoTable.addCell(cell13);
		cell13.getPhrase().add(gebaeudeHuelleAnforderung);

		PdfPCell cell14 = createLeftInfoCell();
		infoTable.addCell(cell14);
		cell14.getPhrase().add("W/(m²·K)");

		PdfPCell cell15 = createLeftInfoCell();
		cell15.setColspan(4);
		infoTable.addCell(cell15);
		Chunk needSummerProtection = new Chunk(
				"Sommerlicher Wärmeschutz (bei Neubau)",
				FontStyle.FONTNORMAL08.getFont());
		needSummerProtection.setUnderline(0.1f, -1f);
		cell15.getPhrase().add(needSummerProtection);

		// Ticked only when summer heat protection is flagged and the issuing reason is new
		// construction or modernization.
		PdfPCell cell16 = createCheckedCell(checkIsSommerlicherWärmeschutz(wgData) && isNewBuildingOrModernization(data));
		cell16.setPaddingTop(5f);
		infoTable.addCell(cell16);
	
		PdfPCell cell17 = createLeftInfoCell();
		cell17.setPaddingTop(4f);
		infoTable.addCell(cell17);
		cell17.getPhrase().add("eingehalten");

		PdfContentByte canvas = getContext().getUnderlyingCanvas();
		infoTable.setTotalWidth(300);
		getContext().add(infoTable);
		// Relative widths sum to 47 over the 300 pt table, so 1 unit ≈ 6.38 pt. For example, the
		// 12-unit Anforderungswert column is about 76.6 pt and each 6-unit column about 38.3 pt.
		float[] columnWidthsLeft = { 6, 6, 8, 12, 6, 9 };
		infoTable.setWidths(columnWidthsLeft);
		// Both info tables are written with their top edge at y=525, side by side: the left one at
		// x=35 and the right one at x=350.
		infoTable.writeSelectedRows(0, -1, 35, 525, canvas);

	}

	/**
	 * Right info text on the energy need block.
	 */
	public void renderWGEnergyNeedInfoTextRight(boolean grayedOut,
			WohngebaeudeDatenPdf data) throws DocumentException,
			ResourceException {

		setGrayedOut(grayedOut);
		// Two columns per row, a checkbox and its description, starting with a title row spanning
		// both.
		PdfPTable infoTable = new PdfPTable(2);
		PdfPCell cell = createRightInfoCell();
		cell.setColspan(2);
		infoTable.addCell(cell);
		Chunk needRight = new Chunk(
				"Für Energiebedarfsberechnungen verwendetes Verfahren",
				FontStyle.FONTBOLD07.getFont());
		needRight.setUnderline(0.1f, -1f);
		cell.getPhrase().add(needRight);

		// At most one of the two DIN boxes can be ticked, since each compares the single type
		// field with a different constant.
		PdfPCell cell1 = createCheckedCell(checkDIN4108_4701(type));
		infoTable.addCell(cell1);
		PdfPCell cell2 = createRightInfoCell();
		infoTable.addCell(cell2);
		cell2.getPhrase().add("Verfahren nach DIN V 4108-6 und DIN V 4701-10");

		PdfPCell cell3 = createCheckedCell(checkDIN18599());
		infoTable.addCell(cell3);
		PdfPCell cell4 = createRightInfoCell();
		infoTable.addCell(cell4);
		cell4.getPhrase().add("Verfahren nach DIN V 18599");

		// Ticked for any type other than the two DIN types, unless the block is grayed out.
		PdfPCell cell5 = createCheckedCell(isRegelungEasy());
		infoTable.addCell(cell5);
		PdfPCell cell6 = createRightInfoCell();
		infoTable.addCell(cell6);
		cell6.getPhrase().add("Regelung nach § 3 Absatz 5 EnEV");

		// Ticked straight from the simplified data capture flag, independent of type and
		// grayed-out state.
		PdfPCell cell7 = createCheckedCell(checkIsVereinfachung(data));
		infoTable.addCell(cell7);
		PdfPCell cell8 = createRightInfoCell();
		infoTable.addCell(cell8);
		cell8.getPhrase().add("Vereinfachungen nach § 9 Absatz 2 EnEV");

		PdfContentByte canvas = getContext().getUnderlyingCanvas();
		infoTable.setTotalWidth(225);
		getContext().add(infoTable);
		// On the 225 pt table the 5:50 split gives about 20.5 pt for the checkbox column and 204.5
		// pt for the text.
		float[] columnWidthsRight = { 5, 50 };
		infoTable.setWidths(columnWidthsRight);
		infoTable.writeSelectedRows(0, -1, 350, 525, canvas);
	}

	/**
	 * Right and left info cells share the 8 pt normal font and the value 3; they differ only in
	 * the last argument passed to the base factory, 16 here versus 14 for the left table.
	 */
	private PdfPCell createRightInfoCell() {
		return super.createInfoCell(FontStyle.FONTNORMAL08.getFont(), 3f, 16f);
	}

	private PdfPCell createLeftInfoCell() {
		return super.createInfoCell(FontStyle.FONTNORMAL08.getFont(), 3f, 14f);
	}

}
