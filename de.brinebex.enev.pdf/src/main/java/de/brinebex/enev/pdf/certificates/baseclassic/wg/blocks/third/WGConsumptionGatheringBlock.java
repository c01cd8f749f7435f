/*
 * Renders the consumption-recording part of the residential certificate. It draws a shaded heading
 * bar, an eight-column table of billing periods and a rounded frame around both. The two public
 * methods differ only in row count and vertical placement: six rows on the third page, or
 * twenty-eight rows on an overflow page. Rows are taken from the head of the caller's list and
 * removed from it. Calling renderForThirdPage and then renderForOverflow with the same list
 * therefore continues where the first call stopped.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.third;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.blocks.energyneed.AbstractBaseEnergyBlock;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.verbrauch.AbstractVerbrauchsDatenPdf;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.util.List;

public class WGConsumptionGatheringBlock extends AbstractBaseEnergyBlock {

	/**
	 * Horizontal offset used for positioning the block.
	 */
	protected final static int OFFSET_X = 30;

	/**
	 * The scale for the checkbox images.
	 */
	protected final static int DEFAULT_CHECKBOX_SCALE = 15;

	public WGConsumptionGatheringBlock() {
		super();
	}

	/**
	 * Six rows, with the table top at 514 - 68 = 446 and the frame running from 514 - 45 - 185 =
	 * 284 up to 469.
	 */
	public void renderForThirdPage(boolean grayedOut, List<AbstractVerbrauchsDatenPdf> verbrauchseintraege) throws DocumentException {
		setGrayedOut(grayedOut);

		createWGConsumptionGathering(verbrauchseintraege, 6, 514, 185);
	}

	/**
	 * Twenty-eight rows; the frame bottom is 750 - 45 - 625 = 80, so the frame reaches up to 705.
	 */
	public void renderForOverflow(boolean grayedOut, List<AbstractVerbrauchsDatenPdf> verbrauchseintraege) throws DocumentException {
		setGrayedOut(grayedOut);

		createWGConsumptionGathering(verbrauchseintraege, 28, 750, 625);
	}

	/**
	 * y is the shared top reference: the heading bar is written at y - 47, the table at y - 68,
	 * and the frame's top edge lies at y - 45. Each caller picks a frameHeight to enclose its row
	 * count.
	 */
	private void createWGConsumptionGathering(List<AbstractVerbrauchsDatenPdf> verbrauchseintraege, int maxElements, int y, int frameHeight) throws DocumentException {
		// render the table itself...
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		// create the zeitraum-table
		PdfPTable durationHeaderTable = new PdfPTable(2);
		// Nested two-column table: "Zeitraum" spans both columns above the "von" and "bis"
		// sub-headers, which are separated only by a left border on "bis".
		PdfPCell cell = createRowCell("Zeitraum");
		cell.setColspan(2);
		cell.setBorder(Rectangle.NO_BORDER);
		durationHeaderTable.addCell(cell);

		cell = createRowCell("von");
		cell.setBorder(Rectangle.NO_BORDER);
		durationHeaderTable.addCell(cell);

		cell = createRowCell("bis");
		cell.setBorder(Rectangle.LEFT);
		durationHeaderTable.addCell(cell);

		PdfPTable table = new PdfPTable(8);
		// The nested table sits in a cell spanning two columns, so together with the six header
		// cells that follow, the header row fills all eight columns above the start and end date
		// cells of each row.
		PdfPCell durationHeaderCell = createHeaderCell("");
		durationHeaderCell.setPadding(0.0f);
		durationHeaderCell.setColspan(2);
		durationHeaderCell.addElement(durationHeaderTable);
		table.addCell(durationHeaderCell);

		table.addCell(createHeaderCellWithTrailingSuperscript("3", "Energieträger "));
		table.addCell(createHeaderCell("Primär-", "\nenergie-", "\nfaktor"));
		table.addCell(createHeaderCell("Energieverbrauch\n[kWh]"));
		table.addCell(createHeaderCell("Anteil\nWarmwasser\n[kWh]"));
		table.addCell(createHeaderCell("Anteil Heizung\n[kWh]"));
		table.addCell(createHeaderCell("Klima-\nfaktor"));

		// consumes entries from the list until it is empty or maxElements rows are printed
		int printedElements = 0;
		// Always reads index 0 and removes that entry afterwards, so the list shrinks as rows are
		// printed. Entries beyond maxElements stay in the list for a later call.
		while (verbrauchseintraege.size() > 0 && printedElements != maxElements) {
			AbstractVerbrauchsDatenPdf cons = verbrauchseintraege.get(0);

			table.addCell(createRowCell(getValue(cons.getStartdatum())));
			table.addCell(createRowCell(getValue(cons.getEnddatum())));

			PdfPCell energySourceNameCell = createRowCell();
			Chunk c = new Chunk(cons.getEnergySourceName());
			// The chunk takes the font of the cell's own phrase so the energy source name matches
			// the other row cells.
			c.setFont(energySourceNameCell.getPhrase().getFont());

			addContentToCell(energySourceNameCell, c, 80);
			table.addCell(energySourceNameCell);

			table.addCell(createRowCell(cons.getPrimaerenergiefaktor()));
			table.addCell(createRowCell(prepareConsumptionListValue(cons.getEnergieverbrauch())));
			table.addCell(createRowCell(prepareConsumptionListValue(cons.getEnergieverbrauchsanteilWarmwasserZentral())));
			table.addCell(createRowCell(prepareConsumptionListValue(cons.getEnergieverbrauchAnteilHeizung())));
			table.addCell(createRowCell(getValue(cons.getKlimafaktor())));

			printedElements++;
			verbrauchseintraege.remove(cons);
		}
		// Pads with blank cells to keep exactly maxElements rows. With two entries on the third
		// page, (6 - 2) * 8 = 32 cells, which is four blank rows; an empty list yields six blank
		// rows.
		int emptyCells = (maxElements - printedElements) * 8;
		for (int i = emptyCells; i > 0; i--) {
			table.addCell(createRowCell(""));
		}

		// Relative widths summing to 63, spread over a total width of 539 points; the array length
		// must stay equal to the eight columns.
		float[] columnWidths = new float[] { 7, 7, 11, 5, 10, 8, 8, 7 };
		table.setWidths(columnWidths);
		table.setTotalWidth(OFFSET_X + 509);
		getContext().add(table);
		table.writeSelectedRows(0, -1, 34, y - 68, canvas);

		createTableConsumptionAcquisition(canvas, y);

		int yFramePos = y - 45 - frameHeight;

		ShapeUtil.drawRectangleFrame(getContext(), OFFSET_X + 2, yFramePos, new Float(PageSize.A4.getWidth() - 53f).intValue(), frameHeight, 10, getFrameColor(),
				5f);
	}

	/**
	 * Draws the 20-point shaded heading bar, 539 points wide, with its top at y - 47, just above
	 * the table written at y - 68.
	 */
	private void createTableConsumptionAcquisition(PdfContentByte canvas, int y) throws DocumentException {

		PdfPTable header = new PdfPTable(1);

		PdfPCell headerCell = new PdfPCell(new Paragraph("Verbrauchserfassung - Heizung und Warmwasser", FontStyle.FONTBOLD12.getFont()));
		headerCell.setPaddingLeft(6f);
		headerCell.setFixedHeight(20);
		headerCell.setBackgroundColor(getBackgroundColor());
		headerCell.setBorder(Rectangle.NO_BORDER);
		header.addCell(headerCell);

		header.setTotalWidth(OFFSET_X + 509);
		getContext().add(header);
		header.writeSelectedRows(0, -1, 34, y - 47, canvas);

	}

}
