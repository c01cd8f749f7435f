/*
 * Draws the "Gebäudezonen" section of a certificate PDF at fixed absolute positions. render fills
 * a nine-row table on the main page, and renderOverflow fills a 46-row table on an extra page.
 * Both first add a header bar, then create every table cell up front and keep them in a list,
 * write zone data into cells by index, and finally draw a rounded frame around the block. Each
 * zone's share is measured against the summed area of allZones, while only the entries in zonen
 * are printed, so one page may show a subset of the zones. When the block is grayed out, only
 * labels and row numbers appear.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.second;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.Block;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.core.pdf.model.nwg.ZonenDatenPdf;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.PdfUtil;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Block, der die Gebäudezonen für einen Nachweis darstellt.
 */
public class NWGBuildingZonesBlock extends Block {

    /**
     * Anchor point for every position in this class, for example the main-page header at x 30 +
     * 233 = 263 and y 710 - 407 = 303.
     */
    private static final int OFFSET_X = 30;
    private static final int OFFSET_Y = 710;

    /**
     * Equals the number of numbered rows that renderOverflow builds: 184 cells in four columns
     * give 46 rows, one of which holds the column headers.
     */
    public static final int ENTRIES_PER_OVERFLOW_PAGE = 45;

    /**
     * Stellt die Gebäudezonen für einen Nachweis dar.
     *
     * @param pageGrayedOut
     *         Gibt an, ob der Block ausgegraut dargestellt wird
     * @param eNebComplete
     *         Enthält alle PDF-relevanten Daten für den zu
     *         druckenden Nachweis
     */
    public void render(boolean pageGrayedOut, EnEVDatenPdf eNebComplete, List<ZonenDatenPdf> allZones,
            List<ZonenDatenPdf> zonen, boolean hasOverflowPage)
            throws ResourceManager.ResourceException, DocumentException {
        PdfContentByte canvas;

        setGrayedOut(pageGrayedOut);

        // Prepare Canvas
        canvas = getContext().getUnderlyingCanvas();

        // The header is 309 wide to match the zone table and sits at y 303, 20 points above the
        // table written at y 283, so its fixed height of 20 closes the gap.
        PdfPTable headerTable = new PdfPTable(1);
        PdfPCell headerCell = new PdfPCell(new Paragraph("Gebäudezonen", FontStyle.FONTBOLD13.getFont()));
        headerCell.setColspan(1);
        headerCell.setPaddingLeft(6.0f);
        headerCell.setFixedHeight(20.0f);
        headerCell.setBackgroundColor(getBackgroundColor());
        headerCell.setBorder(0);
        headerTable.setTotalWidth(309);
        headerTable.addCell(headerCell);
        getContext().add(headerTable);
        headerTable.writeSelectedRows(0, -1, OFFSET_X + 233, OFFSET_Y - 407, canvas);

        // Gebäudezonen:
        PdfPCell cell;
        // The 36 cells form nine rows of four columns: row 0 holds the headers, rows 1 to 7 the
        // zones, and row 8 the overflow checkbox and its note.
        PdfPTable buildingZones = new PdfPTable(4);
        ArrayList<PdfPCell> cellsTable = new ArrayList<PdfPCell>();

        int numberOfCellsbuildingZones = 36;
        for (int i = 0; i < numberOfCellsbuildingZones; i++) {
            cell = new PdfPCell(new Phrase());
            cell.setPaddingLeft(3.0f);
            cell.getPhrase().setFont(FontStyle.FONTNORMAL08.getFont());
            cell.setFixedHeight(14.0f);
            // Columns 0, 2 and 3 (number, area, share) are centered, and column 1 (zone name)
            // stays left-aligned.
            if (i % 4 == 0 || i % 4 == 2 || i % 4 == 3) {
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            }

            // Cell 32 is replaced by the checkbox element from the resources, ticked according to
            // hasOverflowPage. The replacement does not get the padding, font or fixed height set
            // above.
            if (i == 32) {
                cell = new PdfPCell(getResources().isChecked(hasOverflowPage, 15));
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
        // Row numbers go into column 0 of rows 1 to 7, which is every fourth cell from 4 to 28.
        cellsTable.get(4).getPhrase().add("1");
        cellsTable.get(8).getPhrase().add("2");
        cellsTable.get(12).getPhrase().add("3");
        cellsTable.get(16).getPhrase().add("4");
        cellsTable.get(20).getPhrase().add("5");
        cellsTable.get(24).getPhrase().add("6");
        cellsTable.get(28).getPhrase().add("7");
        cellsTable.get(33).getPhrase().add("weitere Zonen in Anlage");

        // When grayed out, nothing from the zone lists is read and only the fixed labels are
        // printed.
        if (!isGrayedOut()) {
            // The total comes from allZones, not from zonen, so each share is relative to the
            // whole building.
            int sum = calculateTotalZoneArea(allZones);

            Font f = FontStyle.FONTNORMAL08.getFont();

            for (int i = 1; i <= zonen.size(); i++) {
                ZonenDatenPdf zonenData = zonen.get(i - 1);

                for (int j = 0; j < 1; j++) {
                    PdfPCell c = null;
                    // The three index expressions reduce to 4i+1, 4i+2 and 4i+3, which are columns
                    // 1 to 3 of row i. For example, i = 2 gives cells 9, 10 and 11. Only rows 1 to
                    // 7 are zone rows, so an eighth entry in zonen would write into row 8 beside
                    // the checkbox.
                    addContentToCell(cellsTable.get(i * 5 - 1 * (i - 1)),
                            new Chunk(zonenData.getZonenbezeichnung(), f), 165);

                    c = cellsTable.get(i * 6 - 2 * (i - 1));
                    c.getPhrase().add(String.valueOf(zonenData.getNettogrundflaecheZone()));
                    c.setHorizontalAlignment(Element.ALIGN_CENTER);

                    String val = calculateAndFormatZoneTotal(sum, zonenData);
                    c = cellsTable.get(i * 7 - 3 * (i - 1));
                    c.getPhrase().add(val);
                    c.setHorizontalAlignment(Element.ALIGN_CENTER);
                }
            }
        }

        buildingZones.setTotalWidth(309);
        // These relative widths sum to 100, so over 309 points they give about 31, 173, 52.5 and
        // 52.5.
        float[] columnWidthsRight = new float[]{10f, 56f, 17f, 17f};
        buildingZones.setWidths(columnWidthsRight);
        buildingZones.writeSelectedRows(0, -1, OFFSET_X + 233, OFFSET_Y - 427, canvas);

        // Rechteck um Gebäudezonen:
        final int recWidth = 313;
        // The frame runs from y 156 to 304. This encloses the header top at 303 and the nine
        // 14-point rows, which end near 283 - 126 = 157.
        ShapeUtil.drawRectangleFrame(getContext(),
                OFFSET_X + 231,
                OFFSET_Y - 554,
                recWidth,
                148,
                10,
                getFrameColor(),
                5.0f);
    }

    /**
     * Gebäudezonen auf zusätzlicher Seite (Overflow-Seite)
     *
     * @param pageGrayedOut
     *         Gibt an, ob der Block ausgegraut dargestellt wird
     * @param eNebComplete
     *         Enthält alle PDF-relevanten Daten für den zu
     *         druckenden Nachweis
     * @throws DocumentException
     */
    public void renderOverflow(boolean pageGrayedOut, EnEVDatenPdf eNebComplete,
            List<ZonenDatenPdf> allZones, List<ZonenDatenPdf> zonen) throws DocumentException {

        // Prepare Canvas
        setGrayedOut(pageGrayedOut);
        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        // The header is the same bar as on the main page but 539 wide, and it sits at (34, 701)
        // near the top of the page.
        PdfPTable headerTable = new PdfPTable(1);
        PdfPCell headerCell = new PdfPCell(new Paragraph("Gebäudezonen", FontStyle.FONTBOLD13.getFont()));
        headerCell.setColspan(1);
        headerCell.setPaddingLeft(6.0f);
        headerCell.setFixedHeight(20.0f);
        headerCell.setBackgroundColor(getBackgroundColor());
        headerCell.setBorder(0);
        headerTable.setTotalWidth(539);
        headerTable.addCell(headerCell);
        getContext().add(headerTable);
        headerTable.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y - 9, canvas);

        // Gebäudezonen:
        PdfPCell cell;
        PdfPTable buildingZones = new PdfPTable(4);
        ArrayList<PdfPCell> cellsTable = new ArrayList<PdfPCell>();

        // The 184 cells form 46 rows of four: a header row plus 45 numbered zone rows.
        int numberOfCellsbuildingZones = 184;
        for (int i = 0; i < numberOfCellsbuildingZones; i++) {
            cell = new PdfPCell(new Phrase());
            cell.setPaddingLeft(3.0f);
            cell.getPhrase().setFont(FontStyle.FONTNORMAL08.getFont());
            cell.setFixedHeight(14.0f);
            // Column 0 is numbered i / 4 from row 1 on. For example, cell 4 gets 1 and cell 180
            // gets 45.
            if (i % 4 == 0) {
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                if (i >= 4) {
                    cell.getPhrase().add(i / 4 + "");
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

        if (!isGrayedOut()) {
            int sum = calculateTotalZoneArea(allZones);

            Font f = FontStyle.FONTNORMAL08.getFont();
            // count starts at cell 4, the first cell of row 1. Each zone fills count+1 to count+3
            // and then moves one row down. The 45th zone fills cells 181 to 183, the last cells in
            // the list.
            int count = 4;
            for (ZonenDatenPdf zone : zonen) {
                addContentToCell(cellsTable.get(count + 1), new Chunk(zone.getZonenbezeichnung(), f), 290);
                cellsTable.get(count + 2).getPhrase().add(String.valueOf(zone.getNettogrundflaecheZone()));

                String val = calculateAndFormatZoneTotal(sum, zone);
                cellsTable.get(count + 3).getPhrase().add(val);

                count+=4;
            }
        }

        // Over 539 points, the same 10:56:17:17 ratio gives about 54, 302, 92 and 92.
        buildingZones.setTotalWidth(539);
        float[] columnWidthsRight = new float[]{10f, 56f, 17f, 17f};
        buildingZones.setWidths(columnWidthsRight);
        buildingZones.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y - 29, canvas);

        // Rechteck um Gebäudezonen:
        final int recWidth = (int) PageSize.A4.getWidth() - 53;
        ShapeUtil.drawRectangleFrame(getContext(), 32, OFFSET_Y - 675, recWidth, 668, 10, getFrameColor(),
                5.0f);
    }

    /**
     * Die jeweilige Nettogrundfläche durch die Gesamtfläche
     * dividieren und anschließend mit hundert multiplizieren.
     *
     * @param sum
     *         die Gesamtfläche
     * @param zonenData
     *         das aktuelle Zonenobjekt
     */
    private String calculateAndFormatZoneTotal(int sum, ZonenDatenPdf zonenData) {
        // Multiplying by 100.0 makes the division floating-point, so no integer truncation occurs.
        // For example, 250 of 1000 gives 25.0 before PdfUtil.round and PdfFormat turn it into the
        // printed text.
        double unroundedZoneTotal = zonenData.getNettogrundflaecheZone() * 100.0 / sum;
        Double zoneTotal = PdfUtil.round(unroundedZoneTotal, 4, 2);
        String val = PdfFormat.format(zoneTotal);
        return val;
    }

    /**
     * Diese Methode wird für die Berechnung der Gesamtfläche der Zonen verwendet.
     *
     * @param allZones
     *         Liste aller Zonenobjekte
     * @return Die Gesamtfläche der Zonen
     */
    private int calculateTotalZoneArea(List<ZonenDatenPdf> allZones) {
        // Areas are added into an int, and an empty list gives 0.
        int sum = 0;
        ZonenDatenPdf zonenData;
        for (int i = 1; i <= allZones.size(); i++) {
            zonenData = allZones.get(i - 1);
            sum += zonenData.getNettogrundflaecheZone();
        }
        return sum;
    }
}
