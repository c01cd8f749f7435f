/*
 * Draws a row of six checkbox-and-label pairs that state which uses the electricity consumption
 * value includes. It draws a caption at a fixed position, then builds a 12-column table. Even
 * cells carry an image chosen by isChecked from one boolean of the data's electricity object, and
 * odd cells get their label text after the loop. The table is then given column proportions and
 * written at a fixed position on the underlying canvas.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.third;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.blocks.energyneed.AbstractBaseEnergyBlock;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.nwg.NichtwohngebaeudeVerbrauchsDatenPdf;
import de.brinebex.enev.pdf.utils.PdfUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;

public class NWGFinalEnergyConsumptionElectricityCheckboxTableBlock extends AbstractBaseEnergyBlock {

    float defaultFontsize = new java.lang.Integer(13).floatValue();
    Font defaultFont = new Font(PdfUtil.getBaseFont(), defaultFontsize);

    /**
     * Horizontal base: the caption starts 12 points to its right and the table 10 points.
     */
    private static final int OFFSET_X = 30;
    private static final int OFFSET_Y = 710;

    public void render(boolean grayedOut, NichtwohngebaeudeVerbrauchsDatenPdf data) throws MalformedURLException, IOException, DocumentException {

        this.setGrayedOut(grayedOut);

        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        Phrase checkboxTableText = new Phrase(new Chunk("Der Wert enthält den Stromverbrauch für", FontStyle.FONTBOLD09.getFont()));
        // The caption sits at y=390, just above the table's top edge at y=384.
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, checkboxTableText, 0+ OFFSET_X + 12, 390, 0);

        // -- Energy Electricity Table ------------------------------------------------------------------------------------------------------------------------
        // Electricity Table
        PdfPTable electricityTable = new PdfPTable(12);

        ArrayList<PdfPCell> cellsTable = new ArrayList<PdfPCell>();

        // Must equal the column count and cover the indexes 0 to 11 used for images and labels.
        int numberOfCellsTableEfficiency = 12;

        // even cells hold the checkbox images, odd cells the labels
        for(int i= 0; i < numberOfCellsTableEfficiency; i++) {

            // Odd cells keep this phrase cell, so the labels added later through getPhrase land in
            // it.
            PdfPCell cell = new PdfPCell(new Phrase());
            cell.setFixedHeight(16);
            cell.setBorder(Rectangle.NO_BORDER);

            if( i % 2 != 0) {
                // The phrase's font is set before any text is added, so the labels added later
                // take 8-point normal type.
                cell.getPhrase().setFont(FontStyle.FONTNORMAL08.getFont());

                cell.setPaddingLeft(3f);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            } else {
                // Even cells are replaced by a fresh cell, so the fixed height and border set
                // above apply only to label cells; each image branch below sets the border again.
                cell = new PdfPCell();
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            }

            // This is fetched on every pass; getStromDaten must not return null.
            NichtwohngebaeudeVerbrauchsDatenPdf.StromDatenPdf elData = data.getStromDaten();

            // Each even index maps to one consumption flag, and its label sits at the next odd
            // index.
            if(i == 0) {
                    // first element
                cell.setImage(isChecked(elData.isStromverbrauchEnthaeltZusatzheizung()));
                cell.setBorder(Rectangle.NO_BORDER);
            }

            if(i == 2) {
                cell.setImage(isChecked(elData.isStromverbrauchEnthaeltWarmwasser()));
                cell.setBorder(Rectangle.NO_BORDER);
            }

            if(i == 4) {
                cell.setImage(isChecked(elData.isStromverbrauchEnthaeltLueftung()));
                cell.setBorder(Rectangle.NO_BORDER);
            }

            if(i == 6) {
                cell.setImage(isChecked(elData.isStromverbrauchEnthaeltBeleuchtung()));
                cell.setBorder(Rectangle.NO_BORDER);
            }

            if(i == 8) {
                cell.setImage(isChecked(elData.isStromverbrauchEnthaeltKuehlung()));
                cell.setBorder(Rectangle.NO_BORDER);
            }

            if(i == 10) {
                cell.setImage(isChecked(elData.isStromverbrauchEnthaeltSonstiges()));
                cell.setBorder(Rectangle.NO_BORDER);
            }

            electricityTable.addCell(cell);
            cellsTable.add(cell);

        }

        // Labels are filled through the list after the cells are created, in the same order as the
        // flags checked above.
        cellsTable.get(1).getPhrase().add("Zusatzheizung");
        cellsTable.get(3).getPhrase().add("Warmwasser");
        cellsTable.get(5).getPhrase().add("Lüftung");
        cellsTable.get(7).getPhrase().add("eingebaute Beleuchtung");
        cellsTable.get(9).getPhrase().add("Kühlung");
        cellsTable.get(11).getPhrase().add("Sonstiges");

        // writeSelectedRows needs a total width; 539 points is spread over the proportional widths
        // below.
        electricityTable.setTotalWidth(539);
        electricityTable.setHorizontalAlignment(Element.ALIGN_CENTER);
        this.getContext().add(electricityTable);

        // The proportions sum to 73. Each checkbox column gets 2/73 of 539, about 14.8 points, and
        // the lighting label gets 15/73, about 110.8 points.
        float[] columnWidths = {
                2f, 10f, //1
                2f, 10f, //2
                2f, 6f, // 3
                2f, 15f, //4
                2f, 10f, //5
                2f, 10f  //6
        };

        electricityTable.setWidths(columnWidths);

        // Writes every row with the table's top-left corner at x=40, y=384.
        electricityTable.writeSelectedRows(0, -1, OFFSET_X+10, 384, canvas);
        // -- Energy Electricity Table ------------------------------------------------------------------------------------------------------------------------

    }
}
