/*
 * Draws one fixed-position row on the page's underlying canvas showing the building's primary
 * energy consumption: a label, the rounded and formatted value, and its unit, then frames the row.
 * The three cells are built empty in a loop, kept in a list and filled by index afterwards as
 * label, value and unit.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.bills;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.blocks.energyneed.AbstractBaseEnergyBlock;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.PdfUtil;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * it displays the information of the current consumption section of an non residential certificate.
 */
public class NWGPrimaryEnergyConsumptionBillBlock extends AbstractBaseEnergyBlock {

    private static final int OFFSET_X = 30;
    private static final int OFFSET_Y = 710;

    public void render(BigDecimal finalEnergyConsumptionValue)
            throws DocumentException {

        // The value is rounded with PdfUtil.round and then formatted by PdfFormat before it is
        // placed as text.
        String finalEnergyConsumptionValueString = PdfFormat.format(PdfUtil.round(finalEnergyConsumptionValue));

        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        PdfPTable finalEnergyConsumption = new PdfPTable(3);
        ArrayList<PdfPCell> cellsTable = new ArrayList<>();

        // Three cells fill exactly one row of the three-column table.
        int numberOfCellsRenewables = 3;

        for (int i = 0; i < numberOfCellsRenewables; i++) {

            // Each cell starts with an empty Phrase so its text can be added after the loop.
            PdfPCell cell = new PdfPCell(new Phrase());
            cell.setPaddingLeft(3.0f);
            // With a 23-point height the row runs from y 192 down to 169, inside the frame at y
            // 167 that is 25 high.
            cell.setFixedHeight(23);

            cell.setBorder(Rectangle.NO_BORDER);

            if (i == 0) {
                cell.setBackgroundColor(EnEVColor.COLOR_BROWN_LIGHT);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            }

            // The value and unit cells share the gray background; the value is right-aligned and
            // the unit left-aligned so the two meet at their common column edge.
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
        // Text
        Chunk finalEnergyConsumptionTextBold = new Chunk(
                "Primärenergieverbrauch dieses Gebäudes", FontStyle.FONTBOLD12.getFont());
        Paragraph finalEnergyConsumptionText = new Paragraph();
        finalEnergyConsumptionText.add(new Chunk(finalEnergyConsumptionTextBold));

        Chunk energyConsumptionValueUnit = new Chunk("kWh/(m²·a)", FontStyle.FONTBOLD10.getFont());

        // Tabellenzellen einsetzen
        cellsTable.get(0).getPhrase().add(finalEnergyConsumptionText);
        cellsTable.get(1).getPhrase().add(finalEnergyConsumptionValueString);
        cellsTable.get(2).getPhrase().add(energyConsumptionValueUnit);

        finalEnergyConsumption.setTotalWidth(539);
        getContext().add(finalEnergyConsumption);
        // Relative widths 80:10:12 of the 539-point total give about 422.7, 52.8 and 63.4 points.
        float[] columnWidthsLeft = new float[] { 80f, 10f, 12f };
        finalEnergyConsumption.setWidths(columnWidthsLeft);
        // The table's top-left corner is at x 34, y 192.
        finalEnergyConsumption.writeSelectedRows(0, -1, 34, 192, canvas);

        // The frame is 595 − 52 = 543 points wide, one point wider than the frame of the
        // final-energy section.
        ShapeUtil.drawRectangleFrame(getContext(), 32, 167, new Float(PageSize.A4.getWidth() - 52).intValue(),
                25, 10, getFrameColor(), 5);
    }
}
