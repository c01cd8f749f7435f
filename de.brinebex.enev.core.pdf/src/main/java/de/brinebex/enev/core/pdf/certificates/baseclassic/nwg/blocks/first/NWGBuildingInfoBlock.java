/*
 * Draws the building-information block on the first page of a non-residential energy certificate
 * straight onto the PDF canvas. render builds four tables in a fixed order: a header with the
 * building data and image, renewable energies, ventilation and cooling, and the reason for issue.
 * It then draws a frame around them. Each table is built the same way: cells are made in an
 * index-driven loop that sets styling per position, content is added by list index, relative
 * column widths and a total width are set, and all rows are written with their top-left corner at
 * fixed absolute coordinates.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.first;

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
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;
import de.brinebex.enev.model.enev.enums.AnlassEnum;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Relies on the inherited context, background and frame colours, and helpers (addContentToCell,
 * createBuildingImage, fillRenewableEnergyTable, isChecked) from AbstractBuildingInfoBlock.
 */
public class NWGBuildingInfoBlock extends AbstractBuildingInfoBlock {

    /**
     * The tables are placed at hard-coded y positions, not below one another, so changing one
     * table's height can overlap its neighbour. The frame is drawn last, over the tables.
     */
    @Override
    public void render(EnEVDatenPdf data) throws DocumentException, IOException {
        // Writing to the underlying canvas bypasses the document flow, so the absolute coordinates
        // used below are PDF points measured from the bottom-left corner of the page.
        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        createHeaderTableAndBuildingImage(canvas, data);
        createTableRenewableEnergies(canvas, data);
        createTableAirConditioning(canvas, data);
        createTableIssueReason(canvas, data);

        // draw frame
        ShapeUtil.drawRectangleFrame(getContext(), 32, 472, new Float(PageSize.A4.getWidth() - 53).intValue(), 233, 10,
                getFrameColor(), 5);
    }

    private void createHeaderTableAndBuildingImage(PdfContentByte canvas, EnEVDatenPdf data)
            throws DocumentException, IOException{

        // A single-column table holding only the "Gebäude" title cell.
        PdfPTable header = new PdfPTable(1);

        // A two-column label/value grid for seven building attributes.
        PdfPTable table = new PdfPTable(2);
        ArrayList<PdfPCell> cells = new ArrayList<PdfPCell>();

        // 14 cells in 2 columns make 7 rows. Even indices are label cells in the left column and
        // odd indices are value cells in the right column.
        int numberOfCells = 14;
        for (int i = 0; i < numberOfCells; i++) {
            PdfPCell cell = new PdfPCell(new Phrase());
            cell.setPadding(2);
            // A left padding of 10 is set on every cell first, and odd (value) cells then override
            // it with 5.
            cell.setPaddingLeft(10);
            if (i % 2 != 0)
                cell.setPaddingLeft(5);
            if (i % 2 == 0)
                cell.setBackgroundColor(getBackgroundColor());
            cells.add(cell);
            table.addCell(cell);
        }

        // These are relative widths. With the total width of 400 set below, the columns come out
        // as 400·50/110 ≈ 181.8 and 400·60/110 ≈ 218.2 points.
        float[] columnWidths = { 50, 60 };
        table.setWidths(columnWidths);

        PdfPCell head = new PdfPCell(new Phrase("Gebäude", FontStyle.FONTBOLD13.getFont()));
        head.setPaddingLeft(6);
        head.setBackgroundColor(getBackgroundColor());
        head.setBorder(Rectangle.NO_BORDER);

        if (!cells.isEmpty()) {
            // adds the description and value of each cell.
            addContentToCell(cells.get(0), new Chunk("Hauptnutzung / Gebäudekategorie", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
            // Cell indices must stay paired as label 2k and value 2k+1. Reordering the calls moves
            // text into the wrong column.
            addContentToCell(cells.get(1),
                    new Chunk(data.getEnergieausweisDaten().getNichtwohngebaeude()
                            .getHauptnutzungGebaeudekategorie(),
                            FontStyle.BUILDING_DATA_CONTENT.getFont()), 200);

            addContentToCell(cells.get(2), new Chunk("Adresse", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
            addContentToCell(cells.get(3),
                    new Chunk(data.getGebaeudebezogeneDaten().getGebaeudeAdresseAsSingleString(),
                            FontStyle.BUILDING_DATA_CONTENT.getFont()), 200);

            addContentToCell(cells.get(4), new Chunk("Gebäudeteil", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
            addContentToCell(cells.get(5),
                    new Chunk(data.getEnergieausweisDaten().getGebaeudeteil(),
                            FontStyle.BUILDING_DATA_CONTENT.getFont()), 200);

            addContentToCell(cells.get(6), new Chunk("Baujahr Gebäude", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
            // A second chunk in the same label cell adds a note marker in the FONTNORMAL06 font,
            // raised 5 points above the baseline by setTextRise.
            addContentToCell(cells.get(6), new Chunk(" 3",
                    FontStyle.FONTNORMAL06.getFont()).setTextRise(5), 200);
            addContentToCell(cells.get(7),
                    new Chunk(data.getEnergieausweisDaten().getBaujahrGebaeude(),
                            FontStyle.BUILDING_DATA_CONTENT.getFont()), 200);

            addContentToCell(cells.get(8), new Chunk("Baujahr Wärmeerzeuger", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
            addContentToCell(cells.get(8), new Chunk(" 3, 4",
                    FontStyle.FONTNORMAL06.getFont()).setTextRise(5), 200);
            addContentToCell(cells.get(9),
                    new Chunk(data.getEnergieausweisDaten().getBaujahrWaermeerzeuger(),
                            FontStyle.BUILDING_DATA_CONTENT.getFont()), 200);

            addContentToCell(cells.get(10), new Chunk("Nettogrundfläche", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
            addContentToCell(cells.get(10), new Chunk(" 5",
                    FontStyle.FONTNORMAL06.getFont()).setTextRise(5), 200);
            // The net floor area goes through PdfFormat.format before the " m²" unit is appended.
            addContentToCell(cells.get(11),
                    new Chunk(PdfFormat.format(data.getEnergieausweisDaten().getNichtwohngebaeude().getNettogrundflaeche(), true, "0") + " m²",
                            FontStyle.BUILDING_DATA_CONTENT.getFont()), 200);

            addContentToCell(cells.get(12), new Chunk("Wesentliche Energieträger für Heizung und Warmwasser", FontStyle.BUILDING_DATA_LABEL.getFont()),
                    -1);
            addContentToCell(cells.get(12), new Chunk(" 3",
            		FontStyle.FONTNORMAL06.getFont()).setTextRise(5), 200);
            addContentToCell(
                    cells.get(13),
                    new Chunk(data.getEnergieausweisDaten().getWesentlicheEnergietraeger(),
                            FontStyle.BUILDING_DATA_CONTENT.getFont()), 200);
        }

        header.addCell(head);

        // The building image comes back as its own table and is written beside the data grid, not
        // inside it.
        PdfPTable tableImg = createBuildingImage(data, 136);

        // writes the header, the data table and the building image at
        // their given positions.
        header.setTotalWidth(540);
        table.setTotalWidth(400);

        getContext().add(header);
        getContext().add(table);
        getContext().add(tableImg);

        // Row range 0 to -1 writes every row. The header top sits at y 703, 17 points above the
        // data grid and image tops at 686.
        header.writeSelectedRows(0, -1, 34, 703, canvas);
        table.writeSelectedRows(0, -1, 30, 686, canvas);
        // The image starts at x 430, the data grid's x of 30 plus its total width of 400, so the
        // two sit edge to edge.
        tableImg.writeSelectedRows(0, -1, 430, 686, canvas);
    }

    private void createTableRenewableEnergies(PdfContentByte canvas, EnEVDatenPdf data) throws DocumentException {

        // A single row of five cells. Its content is filled afterwards by
        // fillRenewableEnergyTable, which receives the cells in list order.
        PdfPTable table2 = new PdfPTable(5);
        ArrayList<PdfPCell> table2cells = new ArrayList<PdfPCell>();

        int numberOfTable2Cells = 5;
        for (int i = 0; i < numberOfTable2Cells; i++) {
            PdfPCell cell = new PdfPCell(new Phrase());
            cell.setPaddingLeft(2);
            // Cell 0 is the shaded label cell with full borders. The others get only top and
            // bottom borders, so the row reads as one band.
            if (i == 0) {
                cell.setBackgroundColor(getBackgroundColor());
                cell.setPaddingLeft(7);
            } else {
                cell.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
            }
            // Indices 1 and 3 get left padding 5. Index 0 is even, so it keeps the 7 set above.
            if (i % 2 != 0)
                cell.setPaddingLeft(5);
            // For index 3 this replaces the top/bottom border with a left border only, giving a
            // vertical divider before the fourth column.
            if (i == 3)
                cell.setBorder(Rectangle.LEFT);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table2cells.add(cell);
            table2.addCell(cell);
        }

        // fill the cells
        fillRenewableEnergyTable(table2cells, data);

        // The relative widths sum to 90, so at 540 points the columns are 180, 30, 120, 90 and 120
        // points wide.
        float[] columnWidths2 = { 30, 5, 20, 15, 20 };
        table2.setWidths(columnWidths2);
        table2.setTotalWidth(540);
        getContext().add(table2);
        // The top edge is at y 550 and the next table's top is at 534. A row taller than 16 points
        // would therefore run under the ventilation table.
        table2.writeSelectedRows(0, -1, 32, 550, canvas);
    }

    private void createTableAirConditioning(PdfContentByte canvas, EnEVDatenPdf data)
            throws ResourceManager.ResourceException, DocumentException {

        PdfPTable table3 = new PdfPTable(2);
        // The label cell for the left column. The "3" marker is appended to its phrase as a raised
        // chunk, with no leading space.
        PdfPCell cell30 = new PdfPCell(new Phrase("Art der Lüftung/Kühlung"));
        cell30.getPhrase().add(
                new Chunk("3", FontStyle.FONTNORMAL06.getFont())
                        .setTextRise(5));
        cell30.setBackgroundColor(getBackgroundColor());
        cell30.setPaddingLeft(7);
        // The fixed height of 30 matches the 30-point gap between this table's y of 534 and the
        // issue-reason table's y of 504.
        cell30.setFixedHeight(30);

        // A six-column grid of alternating checkbox and text cells nested in the right-hand cell
        // of table3.
        PdfPTable innerTable = new PdfPTable(6);
        ArrayList<PdfPCell> innerTablecells = new ArrayList<PdfPCell>();

        // Cell-to-grid placement: row one holds indices 0–5, with index 5 spanning two rows. Row
        // two then has five free columns, filled by indices 6, 7, 8 and 9, where 9 spans two
        // columns.
        int numberOfInnerTableCells = 11;
        for (int i = 0; i < numberOfInnerTableCells; i++) {
            PdfPCell cell = null;
            if (i == 0) {
                // Each even index up to 8 is a checkbox cell built from a boolean flag via
                // isChecked. The odd index after it holds that option's label.
                cell = new PdfPCell(isChecked(data.getEnergieausweisDaten().isLueftungsartFensterlueftung()));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingTop(5);
                cell.setBorder(Rectangle.TOP);
            } else if (i == 1) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                cell.setBorder(Rectangle.TOP);
            } else if (i == 2) {
                cell = new PdfPCell(isChecked(data.getEnergieausweisDaten().isLueftungsartAnlageMWRG()));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingTop(5);
                cell.setBorder(Rectangle.TOP);
            } else if (i == 3) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                cell.setBorder(Rectangle.TOP);
            } else if (i == 4) {
                cell = new PdfPCell(isChecked(data.getEnergieausweisDaten().isAnlageZurKuehlung()));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingTop(5);
                cell.setBorder(Rectangle.TOP);
            } else if (i == 5) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                // This rowspan reserves the last column of row two, which is why row two's cells
                // (indices 6–9) only cover five columns.
                cell.setRowspan(2);
                cell.setBorder(Rectangle.TOP);
            } else if (i == 6) {
                cell = new PdfPCell(isChecked(data.getEnergieausweisDaten().isLueftungsartSchachtlueftung()));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingTop(5);
                cell.setBorder(Rectangle.BOTTOM);
            } else if (i == 7) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                cell.setBorder(Rectangle.BOTTOM);
            } else if (i == 8) {
                cell = new PdfPCell(isChecked(data.getEnergieausweisDaten().isLueftungsartAnlageOWRG()));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingTop(5);
                cell.setBorder(Rectangle.BOTTOM);
            } else if (i == 9) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                // The colspan of 2 lets index 9 fill columns 3 and 4 of row two, so the row closes
                // exactly against the rowspan of index 5.
                cell.setColspan(2);
                cell.setBorder(Rectangle.BOTTOM);
            } else if (i == 10) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
            }
            innerTablecells.add(cell);
            innerTable.addCell(cell);
        }
        // Labels are added after the loop by index, so they must stay on the odd text cells: 1, 3,
        // 5, 7 and 9. The text uses the FONTNORMAL09 font set on each phrase in the loop.
        innerTablecells.get(1).getPhrase().add("Fensterlüftung");
        innerTablecells.get(3).getPhrase().add("Lüftungsanlage mit Wärmerückgewinnung");
        innerTablecells.get(5).getPhrase().add("Anlage zur Kühlung");
        innerTablecells.get(7).getPhrase().add("Schachtlüftung");
        innerTablecells.get(9).getPhrase().add("Lüftungsanlage ohne Wärmerückgewinnung");

        // The relative widths sum to 80. The three narrow columns of 4 hold the checkboxes and the
        // wider ones hold the labels.
        float[] innerTableColumnWidths = { 4, 15, 4, 40, 4, 13 };
        innerTable.setWidths(innerTableColumnWidths);

        PdfPCell cell31 = new PdfPCell(innerTable);

        table3.addCell(cell30);
        table3.addCell(cell31);

        // Same 30:60 split as the other two-column tables. At 540 points the label column is 180
        // and the option grid's cell is 360.
        float[] columnWidths3 = { 30, 60 };
        table3.setWidths(columnWidths3);
        table3.setTotalWidth(540);
        getContext().add(table3);
        table3.writeSelectedRows(0, -1, 32, 534, canvas);
    }

    private void createTableIssueReason(PdfContentByte canvas, EnEVDatenPdf data)
            throws ResourceManager.ResourceException, DocumentException {
        PdfPTable table4 = new PdfPTable(2);
        PdfPCell cell40 = new PdfPCell(new Phrase("Anlass der Ausstellung des Energieausweises"));

        cell40.setBackgroundColor(getBackgroundColor());
        cell40.setPaddingLeft(7);
        cell40.setFixedHeight(30);
        // Only top and right borders are set, unlike the ventilation label cell, which keeps its
        // default borders.
        cell40.setBorder(Rectangle.TOP | Rectangle.RIGHT);

        PdfPTable innerTable2 = new PdfPTable(6);
        ArrayList<PdfPCell> innerTable2cells = new ArrayList<PdfPCell>();
        int numberOfInnerTable2Cells = 12;
        // If getAusstellungsanlass returns null, the first equals call below throws a
        // NullPointerException.
        AnlassEnum anlass = data.getEnergieausweisDaten().getAusstellungsanlass();
        // Each checkbox compares the reason against one enum constant, so at most one box is
        // checked. For example, VERMIETUNG_VERKAUF checks only index 6, and a value matching none
        // of the five leaves all boxes empty.
        for (int i = 0; i < numberOfInnerTable2Cells; i++) {
            PdfPCell cell = null;
            if (i == 0) {
                if(anlass.equals(AnlassEnum.NEUBAU)){
                    cell = new PdfPCell(isChecked(true));
                }else{
                    cell = new PdfPCell(isChecked(false));
                }
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingTop(5);
                cell.setBorder(Rectangle.TOP);

            } else if (i == 1) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                cell.setBorder(Rectangle.TOP);
            } else if (i == 2) {
                if(anlass.equals(AnlassEnum.MODERNISIERUNG_ERWEITERUNG)){
                    cell = new PdfPCell(isChecked(true));
                }else{
                    cell = new PdfPCell(isChecked(false));
                }
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingTop(5);
                cell.setBorder(Rectangle.TOP);
                // The Modernisierung checkbox and its label (index 3) both span two rows. This
                // frees only columns 0, 1, 4 and 5 in row two for indices 6–9.
                cell.setRowspan(2);
            } else if (i == 3) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                cell.setBorder(Rectangle.TOP);
                cell.setRowspan(2);
            } else if (i == 4) {
                if(anlass.equals(AnlassEnum.AUSHANGPFLICHT)){
                    cell = new PdfPCell(isChecked(true));
                }else{
                    cell = new PdfPCell(isChecked(false));
                }
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingTop(5);
                cell.setBorder(Rectangle.TOP);
            } else if (i == 5) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                cell.setBorder(Rectangle.TOP);
            } else if (i == 6) {
                if(anlass.equals(AnlassEnum.VERMIETUNG_VERKAUF)){
                    cell = new PdfPCell(isChecked(true));
                }else{
                    cell = new PdfPCell(isChecked(false));
                }
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingTop(5);
                // Second-row cells draw only a bottom border, while first-row cells draw only a
                // top border, so the grid shows a single outer line above and below.
                cell.setBorder(Rectangle.BOTTOM);
            } else if (i == 7) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                cell.setBorder(Rectangle.BOTTOM);
            } else if (i == 8) {
                if(anlass.equals(AnlassEnum.SONSTIGES)){
                    cell = new PdfPCell(isChecked(true));
                }else{
                    cell = new PdfPCell(isChecked(false));
                }
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingTop(5);
                cell.setBorder(Rectangle.BOTTOM);
            } else if (i == 9) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                cell.setBorder(Rectangle.BOTTOM);
            } else if (i == 10) {
                cell = new PdfPCell(new Phrase());
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingTop(5);
                cell.setBorder(Rectangle.BOTTOM);
            }
            else if (i == 11) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                cell.setBorder(Rectangle.BOTTOM);
            }
            else if (i == 12) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                cell.setBorder(Rectangle.BOTTOM);
            }
            innerTable2cells.add(cell);
            innerTable2.addCell(cell);
        }
        // Labels again go onto the odd indices 1, 3, 5, 7 and 9, paired with the checkbox to their
        // left.
        innerTable2cells.get(1).getPhrase().add("Neubau");
        innerTable2cells.get(3).getPhrase().add("Modernisierung (Änderung/Erweiterung)");
        innerTable2cells.get(5).getPhrase().add("Aushangpflicht");
        innerTable2cells.get(7).getPhrase().add("Vermietung/Verkauf");
        innerTable2cells.get(9).getPhrase().add("Sonstiges (freiwillig)");

        // The relative widths sum to 93. The three checkbox columns are 5, 4 and 4, and the label
        // columns are 24, 27 and 29.
        float[] innerTable2ColumnWidths = { 5, 24, 4, 27, 4, 29 };
        innerTable2.setWidths(innerTable2ColumnWidths);

        PdfPCell cell41 = new PdfPCell(innerTable2);

        table4.addCell(cell40);
        table4.addCell(cell41);

        float[] columnWidths4 = { 30, 60 };
        table4.setWidths(columnWidths4);
        table4.setTotalWidth(540);
        getContext().add(table4);
        // The top edge is at y 504, 30 points below the ventilation table, matching the fixed
        // 30-point height of its label cell.
        table4.writeSelectedRows(0, -1, 32, 504, canvas);
    }
}
