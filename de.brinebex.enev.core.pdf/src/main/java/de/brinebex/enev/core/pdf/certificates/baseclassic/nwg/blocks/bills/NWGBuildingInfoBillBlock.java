/*
 * Lays out the non-residential building summary on a fixed area of the page. render takes the
 * underlying canvas and writes a titled two-column table of label/value pairs next to the building
 * image. It then writes a one-row renewable energy table below and finally draws a frame. Every
 * table is added to the context and also written at absolute page coordinates with
 * writeSelectedRows. The image table and the renewable table content come from helpers of the base
 * class.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.bills;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.blocks.AbstractBuildingInfoBlock;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

import java.io.IOException;
import java.util.ArrayList;

public class NWGBuildingInfoBillBlock extends AbstractBuildingInfoBlock {

    @Override
    public void render(EnEVDatenPdf data) throws DocumentException, IOException {
        PdfContentByte canvas = this.getContext()
                                    .getUnderlyingCanvas();
        // Both tables are written before the frame, whose width is A4 width minus 53, i.e. 595 -
        // 53 = 542 points, just wider than the 540-point tables inside it.
        createHeaderTable(canvas, data);
        createTableRenewableEnergies(canvas, data);

        // Frame around the building info block
        ShapeUtil.drawRectangleFrame(this.getContext(), 32, 547, new Float((PageSize.A4.getWidth() - 53)).intValue(), 158, 10, this.getFrameColor(), 5);
    }

    /**
     * Fourteen cells fill a two-column table, so there are seven rows, and cells 2k and 2k+1 share
     * row k: even indices hold labels, odd indices hold values. Only rows 0 to 5 are filled, so
     * the seventh row stays empty.
     */
    private void createHeaderTable(PdfContentByte canvas, EnEVDatenPdf data) throws DocumentException, IOException {
        PdfPTable header = new PdfPTable(1);
        PdfPTable table = new PdfPTable(2);
        ArrayList<PdfPCell> cells = new ArrayList<PdfPCell>();

        // Creates cells for Building Information block
        int numberOfCells = 14;

        for (int i = 0; i < numberOfCells; i++) {
            PdfPCell cell = new PdfPCell(new Phrase());
            cell.setPadding(2);
            cell.setPaddingLeft(10);
            // Value cells (odd index) replace the 10-point left padding with 5, while label cells
            // keep 10 and get the light brown background.
            if (i % 2 != 0) {
                cell.setPaddingLeft(5);
            }
            if (i % 2 == 0) {
                cell.setBackgroundColor(EnEVColor.COLOR_BROWN_LIGHT);
            }
            // With 14 cells this matches only index 13, the right cell of the empty seventh row,
            // which then shows just a top border.
            if (i >= 13) {
                cell.setBorder(Rectangle.TOP);
            }
            cells.add(cell);
            table.addCell(cell);
        }

        // These are relative widths: over the 400-point total set below, the label column gets 400
        // * 50 / 110 ≈ 181.8 points and the value column ≈ 218.2.
        float[] columnWidths = { 50f, 60f }; // Column widths for Building
                                             // Information table
        table.setWidths(columnWidths);

        PdfPCell head = new PdfPCell(new Phrase("Gebäude", FontStyle.FONTBOLD13.getFont()));
        head.setPaddingLeft(6);
        head.setBackgroundColor(EnEVColor.COLOR_BROWN_LIGHT);
        head.setBorder(Rectangle.NO_BORDER);

        if (!cells.isEmpty()) {

            // Labels pass 0 and values pass 200 as the last argument of the base class helper, and
            // each pair must keep the even/odd order or a label lands in the value column.
            addContentToCell(cells.get(0), new Chunk("Hauptnutzung/ Gebäudekategorie", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
            addContentToCell(cells.get(1), new Chunk(data.getEnergieausweisDaten()
                                                         .getNichtwohngebaeude()
                                                         .getHauptnutzungGebaeudekategorie(), FontStyle.BUILDING_DATA_CONTENT.getFont()),
                             200);

            addContentToCell(cells.get(2), new Chunk("Adresse", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
            addContentToCell(cells.get(3), new Chunk(data.getGebaeudebezogeneDaten()
                                                         .getGebaeudeAdresseAsSingleString(), FontStyle.BUILDING_DATA_CONTENT.getFont()),
                             200);

            addContentToCell(cells.get(4), new Chunk("Gebäudeteil", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
            addContentToCell(cells.get(5), new Chunk(data.getEnergieausweisDaten()
                                                         .getGebaeudeteil(), FontStyle.BUILDING_DATA_CONTENT.getFont()),
                             200);

            addContentToCell(cells.get(6), new Chunk("Baujahr Gebäude", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
            addContentToCell(cells.get(7), new Chunk(data.getEnergieausweisDaten()
                                                         .getBaujahrGebaeude(), FontStyle.BUILDING_DATA_CONTENT.getFont()),
                             200);

            addContentToCell(cells.get(8), new Chunk("Nettogrundfläche", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
            addContentToCell(cells.get(9), new Chunk(PdfFormat.format(data.getEnergieausweisDaten()
                                                                          .getNichtwohngebaeude()
                                                                          .getNettogrundflaeche(),
                                                                      true,
                                                                      "0") + " m²",
                                                     FontStyle.BUILDING_DATA_CONTENT.getFont()),
                             200);

            addContentToCell(cells.get(10), new Chunk("Wesentliche Energieträger für Heizung und Warmwasser", FontStyle.BUILDING_DATA_LABEL.getFont()),
                             0);
            addContentToCell(cells.get(11), new Chunk(data.getEnergieausweisDaten()
                                                          .getWesentlicheEnergietraeger(),
                                                      FontStyle.BUILDING_DATA_CONTENT.getFont()),
                             200);

        }

        // start add cells
        header.addCell(head);

        // The image table is placed at x 430, right of the 400-point data table that starts at x
        // 30.
        PdfPTable tableImg = createBuildingImage(data, 120);

        header.setTotalWidth(540);
        table.setTotalWidth(400);

        getContext().add(header);
        getContext().add(table);
        getContext().add(tableImg);

        // writeSelectedRows(0, -1, x, y) writes all rows with the table's top-left corner at (x,
        // y) in PDF coordinates, which needs the total widths set above. The title sits at y 703,
        // 17 points above the data table and image at y 686.
        header.writeSelectedRows(0, -1, 34, 703, canvas);
        table.writeSelectedRows(0, -1, 30, 686, canvas);
        tableImg.writeSelectedRows(0, -1, 430, 686, canvas);
    }

    /**
     * One row of five cells. After all the conditions, cell 0 has top and right borders with a
     * light brown fill, cells 1 and 3 have only a left border, and cells 2 and 4 have none,
     * because the later setBorder calls replace the top/bottom border from the else branch.
     */
    private void createTableRenewableEnergies(PdfContentByte canvas, EnEVDatenPdf data) throws DocumentException {
        PdfPTable table2 = new PdfPTable(5);
        ArrayList<PdfPCell> table2cells = new ArrayList<PdfPCell>();

        // create cells for Table 2 (Renewable Energies)
        int numberOfTable2Cells = 5;

        for (int i = 0; i < numberOfTable2Cells; i++) {
            PdfPCell cell = new PdfPCell(new Phrase());
            cell.setPaddingLeft(2);
            if (i == 0) {
                cell.setBackgroundColor(EnEVColor.COLOR_BROWN_LIGHT);
                cell.setPaddingLeft(7);
                cell.setBorder(Rectangle.TOP | Rectangle.RIGHT);
            } else {
                cell.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
            }
            if (i % 2 != 0) {
                cell.setPaddingLeft(5);
            }
            if (i == 1 || i == 3) {
                cell.setBorder(Rectangle.LEFT);
            }
            if (i == 2 || i == 4) {
                cell.setBorder(Rectangle.NO_BORDER);
            }
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table2cells.add(cell);
            table2.addCell(cell);
        }

        // The base class helper receives the five cells in column order after their borders and
        // padding are fixed.
        fillRenewableEnergyTable(table2cells, data);
        // The widths sum to 90, so over the 540-point total the columns get 180, 30, 120, 90 and
        // 120 points.
        float[] columnWidths2 = { 30f, 5f, 20f, 15f, 20f }; // Column widths for
                                                            // Renewable
                                                            // Energies table
        table2.setWidths(columnWidths2);
        table2.setTotalWidth(540);
        getContext().add(table2);
        // The top-left corner is at x 32, the same left x as the frame drawn in render, with the
        // top at y 566.
        table2.writeSelectedRows(0, -1, 32, 566, canvas);

    }

}
