/*
 * Renders the consumption-recording table: a title bar, a nine-column header, one row per
 * consumption entry, and blank rows up to a fixed count, all inside a frame. Each entry row shows
 * the period, the energy carrier, the factors and the kWh values. Two entry points choose the
 * layout: the third-page variant holds 5 rows in a 159-pt frame, and the overflow variant holds 28
 * rows in a 619-pt frame with an offset 348 pt higher. Both take entries from the front of the
 * given list and remove each one they print, so whatever is left after a call can be passed to a
 * further call.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.third;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.blocks.energyneed.AbstractBaseEnergyBlock;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.verbrauch.AbstractVerbrauchsDatenPdf;
import de.brinebex.enev.pdf.utils.PdfUtil;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.util.List;

public class NWGConsumptionGatheringBlock extends AbstractBaseEnergyBlock {

	float defaultFontsize = new Integer(13).floatValue();
	Font defaultFont = new Font(PdfUtil.getBaseFont(), defaultFontsize);

	private static final int OFFSET_X = 30;

	/**
	 * Offset 710 puts the table at y 340, the title at y 355 and the frame bottom at y 198.
	 */
	public void renderForThirdPage(boolean grayedOut, List<AbstractVerbrauchsDatenPdf> eTraeger) throws DocumentException {
		setGrayedOut(grayedOut);
		createNWGFinalEnergyConsumptionAcquisition(eTraeger, 710, 159, 5);
	}

	/**
	 * Offset 1058 puts the table at y 688, the title at y 703 and the frame bottom at y 86.
	 */
	public void renderForOverflow(boolean grayedOut, List<AbstractVerbrauchsDatenPdf> eTraeger) throws DocumentException {
		setGrayedOut(grayedOut);
		createNWGFinalEnergyConsumptionAcquisition(eTraeger, 710 + 348, 619, 28);
	}

	private void createNWGFinalEnergyConsumptionAcquisition(List<AbstractVerbrauchsDatenPdf> verbrauchseintraege, int offsetY, int frameHeight, int maxElements)
			throws DocumentException {

		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		// creates upper header part of final energy consumption acquisition

		PdfPTable table;
		// The nested two-column table forms the "Zeitraum" heading above the "von" and "bis"
		// labels, with only a left border separating the two labels.
		PdfPTable durationHeaderTable = new PdfPTable(2);
		PdfPCell cell = createRowCell("Zeitraum");
		cell.setColspan(2);
		cell.setBorder(0);
		durationHeaderTable.addCell(cell);
		cell = createRowCell("von");
		cell.setBorder(0);
		durationHeaderTable.addCell(cell);
		cell = createRowCell("bis");
		cell.setBorder(PdfPCell.LEFT);
		durationHeaderTable.addCell(cell);

		table = new PdfPTable(9);
		PdfPCell durationHeaderCell = createHeaderCell("");
		// Zero padding and a span of two let the nested period header fill the space above the
		// start-date and end-date columns.
		durationHeaderCell.setPadding(0);
		durationHeaderCell.setColspan(2);
		durationHeaderCell.addElement(durationHeaderTable);

		table.addCell(durationHeaderCell);
		table.addCell(createHeaderCellWithTrailingSuperscript("4", "Energieträger "));
		table.addCell(createHeaderCell("Primär-", "\nenergie-", "\nfaktor"));
		table.addCell(createHeaderCell("Energieverbrauch\nWärme\n[kWh]"));
		table.addCell(createHeaderCell("Anteil\nWarmwasser\n[kWh]"));
		table.addCell(createHeaderCell("Anteil Heizung\n[kWh]"));
		table.addCell(createHeaderCell("Klima-\nfaktor"));
		table.addCell(createHeaderCell("Energieverbrauch\nStrom\n[kWh]"));

		int printedElements = 0;
		// Takes entries from the head of the list until the list is empty or maxElements rows are
		// printed, so the caller's list shrinks.
		while (verbrauchseintraege.size() > 0 && printedElements != maxElements) {
			AbstractVerbrauchsDatenPdf cons = verbrauchseintraege.get(0);

			table.addCell(createRowCell(getValue(cons.getStartdatum())));
			table.addCell(createRowCell(getValue(cons.getEnddatum())));
			PdfPCell energySourceNameCell = createRowCell();
			Chunk c = new Chunk(getValue(cons.getEnergySourceName()));
			// The chunk takes the row cell's font so that the energy carrier name matches the
			// other cells in the row.
			c.setFont(energySourceNameCell.getPhrase().getFont());
			addContentToCell(energySourceNameCell, c, 80);
			table.addCell(energySourceNameCell);
			table.addCell(createRowCell(getValue(cons.getPrimaerenergiefaktor())));
			table.addCell(createRowCell(prepareConsumptionListValue(cons.getEnergieverbrauch())));
			table.addCell(createRowCell(prepareConsumptionListValue(cons.getEnergieverbrauchsanteilWarmwasserZentral())));
			table.addCell(createRowCell(prepareConsumptionListValue(cons.getEnergieverbrauchAnteilHeizung())));
			table.addCell(createRowCell(getValue(cons.getKlimafaktor())));
			table.addCell(createRowCell(prepareConsumptionListValue(cons.getVerbrauchswertKWhStrom())));

			printedElements++;
			// Removing the printed entry moves the next one to index 0 for the following pass.
			verbrauchseintraege.remove(cons);
		}
		// Fills the unused rows so the table always shows maxElements data rows. With 2 entries on
		// the third page, (5 - 2) * 9 = 27 blank cells are added.
		int emptyCells = (maxElements - printedElements) * 9;
		for (int i = emptyCells; i > 0; i--) {
			table.addCell(createRowCell(""));
		}

		// The weights sum to 73, so of the 539 pt the energy carrier column gets 11/73, about 81.2
		// pt.
		float[] columnWidths = new float[] { 7, 7, 11, 5, 10, 8, 8, 7, 10 };
		table.setWidths(columnWidths);
		table.setTotalWidth(539);

		getContext().add(table);

		table.writeSelectedRows(0, -1, OFFSET_X + 4, offsetY - 370, canvas);

		// The title is drawn after the table at offsetY - 355, which is 15 pt above the table's
		// top at offsetY - 370.
		createHeaderTable(canvas, offsetY);
		// The frame bottom sits frameHeight below offsetY - 353, and the frame is 595 - 53 = 542
		// pt wide on A4.
		int yFramePos = offsetY - 353 - frameHeight;
		ShapeUtil.drawRectangleFrame(getContext(), OFFSET_X + 2, yFramePos, new Float(PageSize.A4.getWidth() - (53)).intValue(), frameHeight, 10, getFrameColor(),
				5f);
	}

	private void createHeaderTable(PdfContentByte canvas, int y) throws DocumentException {
		// creates header of energy consumption acquisition
		PdfPTable header = new PdfPTable(1);
		PdfPCell headerCell = new PdfPCell(new Paragraph("Verbrauchserfassung", FontStyle.FONTBOLD12.getFont()));
		headerCell.setPaddingLeft(6);
		headerCell.setFixedHeight(20);
		headerCell.setBackgroundColor(getBackgroundColor());
		headerCell.setBorder(0);
		header.addCell(headerCell);
		header.setTotalWidth(539);
		getContext().add(header);
		header.writeSelectedRows(0, -1, 34, y - 355, canvas);
	}

}
