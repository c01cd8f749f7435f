/*
 * Draws the page block with the EEWärmeG details for a non-residential building onto the PDF
 * canvas at fixed coordinates: the renewable-energy table, two replacement-measure sections with
 * checkboxes, two tightened primary-energy requirement values, and a frame around them. render
 * stores the grayed-out flag and then calls five table builders in a fixed order. Each builder
 * writes its table directly with writeSelectedRows at an absolute position derived from OFFSET_X
 * and OFFSET_Y. Every builder reads isGrayedOut(), so the flag must be set before any of them
 * runs.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.second;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.Block;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.core.pdf.model.nwg.NichtwohngebaeudeBedarfsDatenPdf;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

import java.util.ArrayList;

/**
 * Positions are absolute PDF coordinates, whose origin is at the bottom left, so subtracting from
 * OFFSET_Y moves content down the page.
 */
public class NWGRenewablesBlock extends Block {
	/**
	 * Horizontal base for every table and the frame. Tables start 4, 5, 9 or 15 points right of
	 * it.
	 */
	private static final int OFFSET_X = 30;
	/**
	 * Vertical base. For example, 710 - 407 = 303 is the top of the header, and 710 - 657 = 53 is
	 * where the frame is drawn.
	 */
	private static final int OFFSET_Y = 710;

	@Override
	public void render(boolean grayedOut, EnEVDatenPdf data) throws DocumentException,
			ResourceManager.ResourceException {
		// This must come first because every builder below reads isGrayedOut() to decide whether
		// to print values and checked boxes.
		setGrayedOut(grayedOut);
		NichtwohngebaeudeBedarfsDatenPdf bedarfswerteNWG = data.getEnergieausweisDaten().getNichtwohngebaeude()
				.getBedarfswerteNWG();
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		final float[] columnWidthReplacement = { 5f, 95f };
		final float[] columnWidthRequirement = { 50f, 15f, 20f };

		// The builders are independent and draw at fixed heights, so their order only decides
		// which output is painted over which.
		createNWGRenewablesTable(canvas, bedarfswerteNWG);
		createReplacementFirstTable(canvas, bedarfswerteNWG, columnWidthReplacement);
		createRequirementValueTable(canvas, bedarfswerteNWG, columnWidthRequirement);
		createReplacementSecondTable(canvas, bedarfswerteNWG, columnWidthReplacement);
		createIntensifiedByTable(canvas, bedarfswerteNWG, columnWidthRequirement);

		// rahmen um die tabelle für die übersicht der erneuerbaren Energien
		ShapeUtil.drawRectangleFrame(getContext(), OFFSET_X + 2, OFFSET_Y - 657, 220, 251, 10, getFrameColor(), 5);
	}

	// erstellt Tabelle mit den drei Zeilen der ersten Spalte unter der Tabelle
	// "eingesetze Energieträger"
	private void createNWGRenewablesTable(PdfContentByte canvas, NichtwohngebaeudeBedarfsDatenPdf data)
			throws DocumentException {
		// Builds a 3-row × 5-column grid from 15 cells and sorts each cell into a column by index
		// modulo 5. For example, i = 8 gives (8 + 2) % 5 == 0, so it is column 3: a gray,
		// right-aligned value box.
		PdfPCell cell = null;
		PdfPTable wGRenewables = new PdfPTable(5);
		ArrayList<PdfPCell> cellsTable = new ArrayList<>();
		int numberOfCellsRenewables = 15;
		// The header is written first, and its returned y (255) is where this grid's top row
		// starts.
		int nextYPosition = createNWGRenewablesTableHeader(OFFSET_Y - 407, canvas);

		for (int i = 0; i < numberOfCellsRenewables; i++) {
			cell = createDefaultCell();
			// Indices 5 and 7 are columns 0 and 2 of the middle row. They hold the bold labels
			// "Art:" and "Deckungsanteil:", so only the middle row is labelled.
			if (i == 5 || i == 7) {
				cell.getPhrase().setFont(FontStyle.FONTBOLD07.getFont());
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			}
			// The last column (i = 4, 9, 14) holds only a centred "%" sign.
			if ((i + 1) % 5 == 0) {
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell.getPhrase().add("%");
			}
			// Columns 1 and 3 are the gray input boxes. The white top border, 2 wide from
			// createDefaultCell, separates the stacked boxes visually.
			if ((i + 4) % 5 == 0 || (i + 2) % 5 == 0) {
				cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
				cell.setBorder(Rectangle.TOP);
				cell.setBorderColor(EnEVColor.COLOR_WHITE_BACKGROUND);
			}
			if ((i + 2) % 5 == 0) {
				cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			}
			wGRenewables.addCell(cell);
			// The list keeps the same cell objects that went into the table, so content can be
			// filled in by index after the loop.
			cellsTable.add(cell);
		}

		Font f = FontStyle.FONTNORMAL08.getFont();
		// Cells 1, 6 and 11 take energy types 1–3, and cells 3, 8 and 13 take coverage shares 1–3.
		// The shares are left empty when grayed out, but the types are always shown.
		addContentToCell(cellsTable.get(1), new Chunk(data.getEEWaermeGNutzung1(), f), 65);
		if (!isGrayedOut()) {
			cellsTable.get(3).getPhrase().add(PdfFormat.format(data.getDeckungsanteil1()));
		}
		addContentToCell(cellsTable.get(6), new Chunk(data.getEEWaermeGNutzung2(), f), 65);
		if (!isGrayedOut()) {
			cellsTable.get(8).getPhrase().add(PdfFormat.format(data.getDeckungsanteil2()));
		}
		addContentToCell(cellsTable.get(11), new Chunk(data.getEEWaermeGNutzung3(), f), 65);
		if (!isGrayedOut()) {
			cellsTable.get(13).getPhrase().add(PdfFormat.format(data.getDeckungsanteil3()));
		}
		cellsTable.get(5).getPhrase().add("Art:");
		cellsTable.get(7).getPhrase().add("Deckungsanteil:");
		// setTotalWidth must be set before writeSelectedRows. The relative widths below split 216
		// by the sum of 75, so column 1 is 25/75 × 216 = 72 points.
		wGRenewables.setTotalWidth(216);
		getContext().add(wGRenewables);
		float[] columnWidthsLeft = { 8f, 25f, 22f, 15f, 5f };
		wGRenewables.setWidths(columnWidthsLeft);
		// Passing -1 as the end row writes all three rows at x = 34, with the top at the y
		// returned by the header.
		wGRenewables.writeSelectedRows(0, -1, OFFSET_X + 4, nextYPosition, canvas);
	}

	// erstellt Tabellen Überschrift und füllt diese aus
	private int createNWGRenewablesTableHeader(int positionY, PdfContentByte canvas) throws DocumentException {
		// Writes the two-row section header at positionY and returns the y just below it.
		final PdfPTable headerTable = new PdfPTable(1);

		headerTable.setTotalWidth(216);
		PdfPCell cellHeader1 = createDefaultCell();
		cellHeader1.setBackgroundColor(getBackgroundColor());
		// The phrase font is set before the text is added so that the added string uses it. The
		// superscript chunk then gets its own smaller font.
		cellHeader1.getPhrase().setFont(FontStyle.FONTBOLD13.getFont());
		cellHeader1.getPhrase().add("Angaben zum EEWärmeG");
		Chunk num6 = new Chunk(" 6"); // num 6
		num6.setTextRise(3).setFont(FontStyle.FONTNORMAL10.getFont());

		cellHeader1.getPhrase().add(num6); // füge num 6 der überschrift hinzu
		headerTable.addCell(cellHeader1);

		PdfPCell cellHeader2 = createDefaultCell();
		cellHeader2.getPhrase().setFont(FontStyle.FONTBOLD07.getFont());
		cellHeader2.setFixedHeight(28);
		cellHeader2.getPhrase().add(
				"Nutzung erneuerbarer Energien zur Deckung des Wärme- und Kältebedarfs auf Grund des Erneuerbare-Energien-Wärmegesetzes (EEWärmeG)");
		headerTable.addCell(cellHeader2);

		getContext().add(headerTable);
		headerTable.writeSelectedRows(0, -1, OFFSET_X + 4, positionY, canvas);
		// 48 is the sum of the fixed row heights: 20 from createDefaultCell for the title plus 28
		// for the description row.
		return positionY - 48;
	}

	// erstell Tabellen Zelle
	private PdfPCell createDefaultCell() {
		// Base cell used by the renewables table and its header. It has a fixed height of 20, no
		// border, and an 8-point font. The border width of 2 only shows on cells that later enable
		// a border side.
		final PdfPCell cell = new PdfPCell(new Phrase());
		cell.setPaddingLeft(3);
		cell.setFixedHeight(20);
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setBorderWidth(2);

		cell.getPhrase().setFont(FontStyle.FONTNORMAL08.getFont());
		cell.setVerticalAlignment(Element.ALIGN_MIDDLE);

		return cell;
	}

	// erstellt die 1. Tabelle
	private void createReplacementFirstTable(PdfContentByte canvas, NichtwohngebaeudeBedarfsDatenPdf data,
			float[] columnWidthReplacement) throws ResourceManager.ResourceException, DocumentException {
		// Builds a 4-cell, 2-column table. Cells 0 and 1 span both columns, giving a title row and
		// a description row. Cell 2, in the narrow 5% column, is the checkbox, and cell 3 is its
		// sentence.
		PdfPCell cell = null;
		PdfPTable replacement1 = new PdfPTable(2);
		ArrayList<PdfPCell> cellsTableReplacement1 = new ArrayList<>();
		int numberOfCellsReplacement1 = 4;
		for (int i = 0; i < numberOfCellsReplacement1; i++) {
			cell = new PdfPCell(new Phrase());
			cell.setPaddingLeft(5);
			cell.setFixedHeight(22);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.getPhrase().setFont(FontStyle.FONTNORMAL07.getFont());

			if (i == 0) {
				cell.setBackgroundColor(getBackgroundColor());
				cell.getPhrase().setFont(FontStyle.FONTBOLD13.getFont());
				cell.setColspan(2);
			}
			if (i == 1) {
				cell.setColspan(2);
				cell.getPhrase().setFont(FontStyle.FONTBOLD07.getFont());
				cell.setFixedHeight(28);

			}
			if (i == 2) {
				// The plain cell built above is discarded for index 2, so padding, height and
				// border are set again on the checkbox cell. The checkbox state follows the §7
				// flag only, without checking the grayed-out flag.
				cell = new PdfPCell(this.getResources()
						.isChecked(data.isVerschaerftNachEEWaermeG712Eingehalten(), 12));
				cell.setPaddingLeft(5);
				cell.setPaddingTop(3);
				cell.setFixedHeight(22);
				cell.setBorder(Rectangle.NO_BORDER);
			}
			replacement1.addCell(cell);
			cellsTableReplacement1.add(cell);
		}
		cellsTableReplacement1.get(0).getPhrase().add("Ersatzmaßnahmen"); // überschrift
		Chunk num7 = new Chunk(" 7"); // num7
		num7.setTextRise(3).setFont(FontStyle.FONTNORMAL10.getFont());
		cellsTableReplacement1.get(0).getPhrase().add(num7); // füge num7 in die überschrift ein

		cellsTableReplacement1.get(1).getPhrase()
				.add("Die Anforderungen des EEWärmeG werden durch die Ersatzmaßnahme nach § 7 Absatz 1 Nummer 2 EEWärmeG erfüllt.");
		cellsTableReplacement1.get(3).getPhrase()
				.add("Die nach § 7 Absatz 1 Nummer 2 EEWärmeG verschärften Anforderungswerte der EnEV sind eingehalten.");
		replacement1.setTotalWidth(216);
		getContext().add(replacement1);
		replacement1.setWidths(columnWidthReplacement); // die Breite der Spalten
		// Written at y = 710 - 516 = 194.
		replacement1.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y - 516, canvas);
	}

	// erstellt die 2. Tabelle
	private void createRequirementValueTable(PdfContentByte canvas, NichtwohngebaeudeBedarfsDatenPdf data,
			float[] columnWidthRequirement) throws DocumentException {
		// One row of label, value and unit. The widths 50, 15, 20 split 221 points, giving the
		// value column 15/85 × 221 ≈ 39 points.
		PdfPCell cell = null;
		final PdfPTable requirementValue1 = new PdfPTable(3);
		final ArrayList<PdfPCell> cellsTableRequirement1 = new ArrayList<>();
		final int numberOfCellsRequirement1 = 3; // 1. = Überschrift und Name, 2. Zahl, 3. Einheit
		for (int i = 0; i < numberOfCellsRequirement1; i++) {
			cell = createRenewableTableCell(null);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			if (i == 0) {
				cell.setPaddingLeft(15);
			}
			if (i == 1) {
				cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
				// Widening the white top and bottom borders shrinks the visible gray area of the
				// value box.
				cell.setBorderWidthTop(8);
				cell.setBorderWidthBottom(7);
				cell.setPaddingTop(2);
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell.setPaddingRight(4);
			}
			if (i == 2) {
				cell.setPaddingLeft(0);
				cell.setPaddingTop(2);
			}
			requirementValue1.addCell(cell);
			cellsTableRequirement1.add(cell);
		}

		cell = cellsTableRequirement1.get(0);
		cell.getPhrase().add("Verschärfter Anforderungswert Primärenergiebedarf:");
		// This stays empty unless the block is active and the §7 flag is set, so the gray box
		// renders blank.
		String primString = "";
		if (!isGrayedOut() && data.isVerschaerftNachEEWaermeG712Eingehalten()) {
			primString = PdfFormat.format(data.getPrimaerenergiebedarfHoechstwertVerschaerftRounded());
		}

		cellsTableRequirement1.get(1).getPhrase().add(primString);
		cellsTableRequirement1.get(2).getPhrase().add("kWh/(m\u00B2\u00B7a)");
		requirementValue1.setTotalWidth(221);
		getContext().add(requirementValue1);
		requirementValue1.setWidths(columnWidthRequirement);
		requirementValue1.writeSelectedRows(0, -1, OFFSET_X + 5, OFFSET_Y - 585, canvas);
	}

	// Ersatzmaßnahme nach § 8 EEWärmeG mit Checkbox und Prozentwert
	private void createReplacementSecondTable(PdfContentByte canvas, NichtwohngebaeudeBedarfsDatenPdf data,
			float[] columnWidthReplacement) throws ResourceManager.ResourceException, DocumentException {
		// The §8 flag controls both the checkbox and the percentage text below.
		boolean isParagraph8Aggravated = data.isVerschaerftNachEEWaermeG8();

		PdfPCell cell = null;
		PdfPTable replacement2 = new PdfPTable(2);
		ArrayList<PdfPCell> cellsTableReplacement2 = new ArrayList<>();
		int numberOfCellsReplacement2 = 3;
		for (int i = 0; i < numberOfCellsReplacement2; i++) {
			cell = new PdfPCell(new Phrase());
			cell.setPaddingLeft(5);
			cell.setFixedHeight(22);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.getPhrase().setFont(FontStyle.FONTNORMAL07.getFont());

			if (i == 0) {
				// When grayed out, the checkbox is unchecked regardless of the flag.
				cell = new PdfPCell(this.getResources()
						.isChecked(!isGrayedOut() && isParagraph8Aggravated, 12));

				cell.setPaddingTop(3);
				cell.setFixedHeight(22);
				cell.setBorder(Rectangle.NO_BORDER);
			}
			if (i == 1) {
				cell.setFixedHeight(60);

			}
			replacement2.addCell(cell);
			cellsTableReplacement2.add(cell);
		}

		// ### Block Paragraph 8 Procentun wert
		String text = " ";
		if (!isGrayedOut() && isParagraph8Aggravated) {
			text = PdfFormat.format(data.getVerschaerftNachEEWaermeG8());
		}

		// This three-column inner table lays out the sentence "… um [value] % verschärften …": row
		// 0 holds the text, value and unit, and row 1 is one full-width line.
		final PdfPTable paragraph8ProcentualValueTable = new PdfPTable(3);
		// [0]
		cell = createParagraf8TableCell("Die in Verbindung mit § 8 EEWärmeG um");
		cell.setFixedHeight(12);
		cell.setPaddingBottom(0);
		paragraph8ProcentualValueTable.addCell(cell);
		// [1]
		cell = createParagraf8TableCell(text);
		cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setFixedHeight(12);
		cell.setPaddingBottom(0);
		cell.setBorderWidth(0);
		cell.setBorderWidthBottom((float) 2);
		cell.setBorderWidthTop(1);
		paragraph8ProcentualValueTable.addCell(cell);
		// [2]
		cell = createParagraf8TableCell("%");
		cell.setFixedHeight(12);
		cell.setPaddingBottom(0);
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		paragraph8ProcentualValueTable.addCell(cell);
		// [3]
		cell = createParagraf8TableCell("verschärften Anforderungswerte der EnEV sind eingehalten.");
		cell.setColspan(3);
		cell.setPaddingTop(0);
		cell.setBorderWidthTop(0);
		paragraph8ProcentualValueTable.addCell(cell);

		paragraph8ProcentualValueTable.setTotalWidth(190);
		paragraph8ProcentualValueTable.setWidths(new float[] { 45, 10, 5 }); // first Row
		// The two rows need different column widths, so each is written on its own. Row 0 uses
		// 45/10/5 of 190 (value box ≈ 31.7 points) at y = 100.
		paragraph8ProcentualValueTable.writeSelectedRows(0, 1, OFFSET_X + 15, OFFSET_Y - 610, canvas);

		paragraph8ProcentualValueTable.setTotalWidth(200);
		// Row 1 spans all three columns, so zero-width columns 2 and 3 give it the full 200
		// points. It is written 10 points lower, at y = 90.
		paragraph8ProcentualValueTable.setWidths(new float[] { 100, 0, 0 }); // second Row
		paragraph8ProcentualValueTable.writeSelectedRows(1, 2, OFFSET_X + 15, OFFSET_Y - 620, canvas);

		// ### /Block Paragraph 8 Procentun wert
		cell = cellsTableReplacement2.get(1);
		// The inner table is also added to the 60-high middle cell of replacement2.
		cell.getPhrase().add(paragraph8ProcentualValueTable);
		replacement2.setTotalWidth(215);
		getContext().add(replacement2);
		replacement2.setWidths(columnWidthReplacement);
		// The outer table is drawn at the same y (100) as row 0 of the inner table, 6 points
		// further left.
		replacement2.writeSelectedRows(0, -1, OFFSET_X + 9, OFFSET_Y - 610, canvas);
	}

	// Die 3. Tabelle unter der
	// "eingesetze Energieträger" Tabelle
	private void createIntensifiedByTable(PdfContentByte canvas, NichtwohngebaeudeBedarfsDatenPdf data,
			float[] columnWidthRequirement) throws DocumentException {

		PdfPCell cell = null;

		// This mirrors createRequirementValueTable but is gated by the §8 flag instead of §7. It
		// shows the same rounded requirement value.
		String primaerenergiekennwertBedarf = "";
		if (!isGrayedOut() && data.isVerschaerftNachEEWaermeG8()) {
			primaerenergiekennwertBedarf = PdfFormat
					.format(data.getPrimaerenergiebedarfHoechstwertVerschaerftRounded());
		}
		PdfPTable paragraph8IntensifiedByTable = new PdfPTable(3);
		cell = createParagraf8TableCell("Verschärfter Anforderungswert\nPrimärenergiebedarf:");
		cell.setFixedHeight(20);
		cell.setPaddingLeft(15);
		cell.setBorderWidthLeft(10);
		paragraph8IntensifiedByTable.addCell(cell);

		cell = createParagraf8TableCell(primaerenergiekennwertBedarf);
		cell.setFixedHeight(12);
		cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
		// Bottom alignment plus a bottom padding of 12 in a fixed height of 12 pushes the text
		// toward the top border area. The unit cell uses padding 10 to line up with it.
		cell.setPaddingBottom(12);
		cell.setBorderWidthTop((float) 7);
		cell.setBorderWidthBottom((float) 2);
		paragraph8IntensifiedByTable.addCell(cell);

		cell = createParagraf8TableCell("kWh/(m\u00B2\u00B7a)");
		cell.setFixedHeight(12);
		cell.setPaddingLeft(0);
		cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
		cell.setPaddingBottom(10);
		paragraph8IntensifiedByTable.addCell(cell);

		paragraph8IntensifiedByTable.setTotalWidth(215);
		getContext().add(paragraph8IntensifiedByTable);
		paragraph8IntensifiedByTable.setWidths(columnWidthRequirement);
		// Written at y = 710 - 632 = 78, the lowest table and just above the frame's base at 53.
		paragraph8IntensifiedByTable.writeSelectedRows(0, -1, OFFSET_X + 5, OFFSET_Y - 632, canvas);
	}

	/**
	 * Shrinks the renewable-table cell to a fixed height of 10 with tight vertical padding.
	 * Callers often override the height again.
	 */
	private PdfPCell createParagraf8TableCell(String msg) {
		PdfPCell cell = createRenewableTableCell(msg);
		cell.setFixedHeight(10);
		cell.setPaddingTop(1);
		cell.setPaddingBottom(0);
		return cell;
	}

	private PdfPCell createRenewableTableCell(String msg) {
		// The cell's own border settings are kept, and only width and color are changed. The
		// result is a 3-wide white border that acts as spacing around gray boxes.
		PdfPCell cell = new PdfPCell();
		final Phrase p = new Phrase();
		p.setFont(FontStyle.FONTNORMAL07.getFont());
		// A null message leaves the phrase empty. The requirement table relies on this to fill its
		// cells later.
		if (msg != null)
			p.add(msg);
		cell.setPhrase(p);
		cell.setPaddingLeft(5);
		cell.setFixedHeight(25);
		cell.setBorderWidth(3);
		cell.setBorderColor(EnEVColor.COLOR_WHITE_BACKGROUND);
		return cell;
	}
}
