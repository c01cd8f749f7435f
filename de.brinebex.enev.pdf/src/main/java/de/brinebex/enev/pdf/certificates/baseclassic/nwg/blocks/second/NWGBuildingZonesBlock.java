package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.second;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.pdf.model.nwg.ZonenDatenPdf;
import de.brinebex.enev.pdf.utils.PdfUtil;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Second block (Page 2, Right side) of a non-residential building body generator
 */
public class NWGBuildingZonesBlock extends Block {
	/**
	 * All positions in this block are relative to this origin. PDF y grows upward, so a larger
	 * subtraction from OFFSET_Y places content lower on the page.
	 */
	private static final int OFFSET_X = 30;
	private static final int OFFSET_Y = 710;
	/**
	 * Number of zone rows per overflow page. renderOverflow builds one header row plus this many
	 * rows, so each list passed to it must hold at most 45 zones.
	 */
	public static final int ENTRIES_PER_OVERFLOW_PAGE = 45;
	
	/**
	 * Renders the first page
	 * 
	 * @param gray Indicates whether the content of the block should be grayed out
	 * @param data entire Data Set
	 * @param allZones all zones, used to compute the total area
	 * @param zones list to render on first page
	 * @param additionalZones indicates whether the additional zones checkbox is checked
	 * @throws ResourceException if unable to load localized resources.
	 * @throws DocumentException if text can't be set correctly.
	 */
	public void render(boolean gray, EnEVDatenPdf data, List<ZonenDatenPdf> allZones, List<ZonenDatenPdf> zones, boolean additionalZones) throws ResourceManager.ResourceException, DocumentException {
		setGrayedOut(gray);
		final PdfContentByte canvas = getContext().getUnderlyingCanvas();

		// building topic table
		final PdfPTable header = new PdfPTable(1);
		final PdfPCell head = new PdfPCell(new Paragraph("Gebäudezonen", FontStyle.FONTBOLD13.getFont()));
		head.setColspan(1);
		head.setPaddingLeft(6.0f);
		head.setFixedHeight(20);
		head.setBackgroundColor(getBackgroundColor());
		head.setBorder(Rectangle.NO_BORDER);
		header.setTotalWidth(309);
		header.addCell(head);
		getContext().add(header);
		// The zones table is written 20 below this header, which matches the header's fixed height
		// of 20, so the two touch.
		header.writeSelectedRows(0, -1, OFFSET_X + 233, OFFSET_Y - 407, canvas);

		final PdfPTable buildingZones = new PdfPTable(4);
		final ArrayList<PdfPCell> cellsTable = new ArrayList<PdfPCell>();

		// buildingZones + additional zones Table
		final int numberOfCellsbuildingZones = 36;
		// The 36 cells form 9 rows of 4: the column header, zone rows 1 to 7, and the
		// additional-zones row (checkbox in cell 32, label in 33). So zones may hold at most seven
		// entries, because an eighth would write into the label row.
		for (int i = 0; i < numberOfCellsbuildingZones; i++) {
			PdfPCell cell = new PdfPCell(new Phrase());
			cell.setPaddingLeft(3.0f);
			cell.getPhrase().setFont(FontStyle.FONTNORMAL08.getFont());
			cell.setFixedHeight(14);
			// Number, area and share columns are centered, and the zone name column stays
			// left-aligned.
			if (i % 4 == 0 || i % 4 == 2 || i % 4 == 3) {
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			}
			// This cell replaces the one configured above, so the padding and fixed height set
			// there do not apply to it. Its alignment is set again here.
			if (i == 32) {
				cell = new PdfPCell(getResources().isChecked(additionalZones, 15));
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			}
			buildingZones.addCell(cell);
			cellsTable.add(cell);
		}

		cellsTable.get(0).getPhrase().add("Nr.");
		cellsTable.get(1).getPhrase().add("Zone");
		cellsTable.get(2).getPhrase().add("Fläche [m²]");
		cellsTable.get(3).getPhrase().add("Anteil [%]");
		cellsTable.get(4).getPhrase().add("1");
		cellsTable.get(8).getPhrase().add("2");
		cellsTable.get(12).getPhrase().add("3");
		cellsTable.get(16).getPhrase().add("4");
		cellsTable.get(20).getPhrase().add("5");
		cellsTable.get(24).getPhrase().add("6");
		cellsTable.get(28).getPhrase().add("7");
		cellsTable.get(33).getPhrase().add("weitere Zonen in Anlage");
		
		// When grayed out, only labels and row numbers are drawn and no zone data is filled in.
		if(!isGrayedOut()) {
			// The total comes from allZones, not this page's zones, so shares on the first and
			// overflow pages all refer to the whole building.
			final int sum = calculateTotalZoneArea(allZones);
			final Font f = FontStyle.FONTNORMAL08.getFont();
			
			for (int i = 1; i <= zones.size(); i++) {

				// Row i starts at cell 4i. The zone cell is i*5-(i-1) = 4i+1, and the area and
				// share cells are 4i+2 and 4i+3. For i = 2 these are cells 9, 10 and 11.
				final ZonenDatenPdf zonenData = zones.get(i - 1);

				for (int j = 0; j < 1; j++) {
					PdfPCell cell = null;

					// adds Zonenbezeichnung
					addContentToCell(cellsTable.get(i * 5 - 1 * (i - 1)), new Chunk(zonenData.getZonenbezeichnung(), f), 165);

					// adds net floor area
					cell = cellsTable.get(i * 6 - 2 * (i - 1));
					cell.getPhrase().add(String.valueOf(zonenData.getNettogrundflaecheZone()));
					cell.setHorizontalAlignment(Element.ALIGN_CENTER);

					// adds Anteil
					final String val = calculateAndFormatZoneTotal(sum, zonenData);
					cell = cellsTable.get(i * 7 - 3 * (i - 1));
					cell.getPhrase().add(val);
					cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				}
			}
		}

		// adds first table
		buildingZones.setTotalWidth(309);
		// These are relative widths. On 309 pt, the zone column gets 56%, about 173 pt.
		final float[] columnWidthsRight = { 10f, 56f, 17f, 17f };
		buildingZones.setWidths(columnWidthsRight);
		// Nine 14-pt rows take 126 pt, and with the 20-pt header the content spans 146 pt. The
		// frame drawn next encloses it at 148 high and 313 wide around the 309-wide tables.
		buildingZones.writeSelectedRows(0, -1, OFFSET_X + 233, OFFSET_Y - 427, canvas);

		// draw rectangular frames
		ShapeUtil.drawRectangleFrame(getContext(), OFFSET_X + 231, OFFSET_Y - 554, 313, 148, 10, getFrameColor(), 5.0f);
	}
	
	/**
	 * Renders the overflow page
	 * 
	 * @param gray Indicates whether the content of the block should be grayed out
	 * @param data entire Data Set
	 * @param allZones all zones, used to compute the total area
	 * @param zones list to render on overflow page
	 * @throws DocumentException if text can't be set correctly.
	 */
	public void renderOverflow(boolean gray, EnEVDatenPdf data, List<ZonenDatenPdf> allZones, List<ZonenDatenPdf> zones) throws DocumentException {
		setGrayedOut(gray);
		final PdfContentByte canvas = getContext().getUnderlyingCanvas();

		// building topic table
		final PdfPTable header = new PdfPTable(1);
		final PdfPCell head = new PdfPCell(new Paragraph("Gebäudezonen", FontStyle.FONTBOLD13.getFont()));
		head.setColspan(1);
		head.setPaddingLeft(6.0f);
		head.setFixedHeight(20);
		head.setBackgroundColor(getBackgroundColor());
		head.setBorder(Rectangle.NO_BORDER);
		header.setTotalWidth(539);
		header.addCell(head);
		getContext().add(header);
		header.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y - 9, canvas);

		final PdfPTable buildingZones = new PdfPTable(4);
		final ArrayList<PdfPCell> cellsTable = new ArrayList<PdfPCell>();

		// buildingZones + additional zones Table
		final int numberOfCellsbuildingZones = ENTRIES_PER_OVERFLOW_PAGE * 4 + 4;
		for (int i = 0; i < numberOfCellsbuildingZones; i++) {
			PdfPCell cell = new PdfPCell(new Phrase());
			cell.setPaddingLeft(3.0f);
			cell.getPhrase().setFont(FontStyle.FONTNORMAL08.getFont());
			cell.setFixedHeight(14);
			if (i % 4 == 0) {
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				// Column 0 of row i/4 gets that row number, so cell 8 shows 2. Header cell 0 is
				// skipped and receives "Nr." below.
				if (i >= 4) {
					cell.getPhrase().add(new StringBuilder().append(i / 4).toString());
				}
			} else if (i % 4 == 2 || i % 4 == 3) {
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			}
			buildingZones.addCell(cell);
			cellsTable.add(cell);
		} 
		cellsTable.get(0).getPhrase().add("Nr.");
		cellsTable.get(1).getPhrase().add("Zone");
		cellsTable.get(2).getPhrase().add("Fläche [m²]");
		cellsTable.get(3).getPhrase().add("Anteil [%]");
		
		if(!isGrayedOut()) {
			final int sum = calculateTotalZoneArea(allZones);
			final Font f = FontStyle.FONTNORMAL08.getFont();
		
			// Counting starts at cell 4, the first data row. Each zone advances one 4-cell row, so
			// the zone list must not exceed ENTRIES_PER_OVERFLOW_PAGE.
			int count = 4;
			for (final ZonenDatenPdf zone : zones) {
				addContentToCell(cellsTable.get(count + 1), new Chunk(zone.getZonenbezeichnung(), f), 290);
				cellsTable.get(count + 2).getPhrase().add(String.valueOf(zone.getNettogrundflaecheZone()));
				final String val = calculateAndFormatZoneTotal(sum, zone);
				cellsTable.get(count + 3).getPhrase().add(val);
				count += 4;
			}
		}

		// adds first table
		buildingZones.setTotalWidth(539);
		final float[] columnWidthsRight = { 10f, 56f, 17f, 17f };
		buildingZones.setWidths(columnWidthsRight);
		buildingZones.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y - 29, canvas);

		// A4 is 595 pt wide, which gives a 542-pt frame. Its 668-pt height covers the 20-pt header
		// plus 46 rows of 14 pt (664).
		int width = (int) PageSize.A4.getWidth() - 53;
		ShapeUtil.drawRectangleFrame(getContext(), OFFSET_X + 2, OFFSET_Y - 675, width, 668, 10, getFrameColor(), 5.0f);
	}

	private String calculateAndFormatZoneTotal(int sum, ZonenDatenPdf zone) {
		// Multiplying by 100.0 forces floating-point division, so small shares are not truncated.
		// For example, 250 m² of 1000 m² gives 25.0.
		final double unroundedZoneTotal = zone.getNettogrundflaecheZone() * 100.0 / sum;
		final Double zoneTotal = PdfUtil.round(unroundedZoneTotal, 4, 2);
		final String val = PdfUtil.asString(zoneTotal);
		return val;
	}
	
	/**
	 * Sums the net floor area over every zone. An empty list yields 0.
	 */
	private int calculateTotalZoneArea(List<ZonenDatenPdf> allZones) {
		int sum = 0;
		for (int i = 1; i <= allZones.size(); i++) {
			final ZonenDatenPdf zonenData = allZones.get(i - 1);
			sum += zonenData.getNettogrundflaecheZone();
		}
		return sum;
	}

}
