/*
 * Draws one framed row stating the building's primary energy consumption: a label, the rounded
 * value and its unit, written as a three-column table at a fixed position low on the page. render
 * styles three empty cells first and fills their phrases afterwards through the list that holds
 * them. It then fixes the column widths, writes the row and draws the frame around it.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.third;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.blocks.energyneed.AbstractBaseEnergyBlock;
import de.brinebex.enev.pdf.common.constants.EnEVColor;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.utils.PdfUtil;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Block zur Darstellung des Primärenergieverbrauchs des Gebäudes.
 */
public class NWGPrimaryEnergyConsumptionBlock extends AbstractBaseEnergyBlock {

    float defaultFontsize = Integer.valueOf(13).floatValue();
    Font defaultFont = new Font(PdfUtil.getBaseFont(), defaultFontsize);

    private static final int OFFSET_X = 30;
    private static final int OFFSET_Y = 710;

    /**
     * Generiert den Block für den NWG-Ausweis.
     *
     * @param grayedOut Graustufendarstellung
     * @param finalEnergyConsumptionValue Wert vom Primärenergieverbrauch
     * @throws DocumentException
     */
    public void render(boolean grayedOut, BigDecimal finalEnergyConsumptionValue) throws DocumentException {
        setGrayedOut(grayedOut);

        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        PdfPCell cell = null;
        PdfPTable finalEnergyConsumption = new PdfPTable(3);
        // The list keeps the same cell objects in column order, so indexes 0, 1 and 2 can receive
        // label, value and unit after the loop has styled them.
        ArrayList<PdfPCell> cellsTable = new ArrayList<PdfPCell>();

        // draw primary energy table: text, value, unit
        int numberOfCellsRenewables = 3;
        for (int i = 0; i < numberOfCellsRenewables; i += 1) {
            cell = new PdfPCell(new Phrase());
            cell.setPaddingLeft(3);
            cell.setFixedHeight(23);
            // Each cell is 23 points high and shows only its bottom border (border mask 2).
            cell.setBorder(2);
            // Column 0 takes the block background color, while columns 1 and 2 share the gray box
            // color. The value is right-aligned and the unit left-aligned so the two meet at their
            // common edge.
            if (i == 0) {
                cell.setBackgroundColor(getBackgroundColor());
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            }
            if (i == 1 || i == 2) {
                if (i == 1) {
                    cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                } else {
                    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
                }
                cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            }
            finalEnergyConsumption.addCell(cell);
            cellsTable.add(cell);
        }

        Chunk finalEnergyConsumptionTextBold = new Chunk("Primärenergieverbrauch dieses Gebäudes",
                FontStyle.FONTBOLD12.getFont());
        Paragraph finalEnergyConsumptionText = new Paragraph();
        finalEnergyConsumptionText.add(new Chunk(finalEnergyConsumptionTextBold));

        Chunk energyConsumptionValueUnit = new Chunk("kWh/(m²·a)", FontStyle.FONTBOLD10.getFont());
        cellsTable.get(0).getPhrase().add(finalEnergyConsumptionText);
        cellsTable.get(1).getPhrase().add(PdfUtil.roundToString(finalEnergyConsumptionValue));
        cellsTable.get(2).getPhrase().add(energyConsumptionValueUnit);

        finalEnergyConsumption.setTotalWidth(538);
        getContext().add(finalEnergyConsumption);

        // The 80:15:13 ratio splits the 538-point width into about 398.5, 74.7 and 64.6 points for
        // label, value and unit.
        float[] columnWidthsLeft = {
                80, 15, 13
        };
        finalEnergyConsumption.setWidths(columnWidthsLeft);
        // The widths must be set before this call because writeSelectedRows lays the row out with
        // them; the row's top lies at y 191.
        finalEnergyConsumption.writeSelectedRows(0, -1, 34, 191, canvas);

        // The 25-point frame from y 166 encloses the 23-point row, and its x of 32 and width of
        // 542 leave a margin around the 538-point table placed at x 34.
        ShapeUtil.drawRectangleFrame(getContext(),
                32, 166, 542, 25, 10,
                getFrameColor(), 5);
    }
}
