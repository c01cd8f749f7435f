/*
 * Draws the one-row box that shows this building's final energy consumption with its unit. render
 * stores the grayed-out flag and derives the value text: it is empty when grayed out, otherwise
 * the mean final energy consumption rounded and formatted by PdfUtil. It then builds three styled
 * cells, fills them with label, value and unit, writes the table at an absolute position, and
 * draws a frame around it.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.third;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.constants.EnEVColor;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.wg.WohngebaeudeVerbrauchsDatenPdf;
import de.brinebex.enev.pdf.utils.PdfUtil;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.util.ArrayList;

public class WGFinalEnergyConsumptionBlock extends Block {

    protected static final int OFFSET_X = 30;

    protected static final int OFFSET_Y = 710;

    protected static final int DEFAULT_CHECKBOX_SCALE = 15;

    public WGFinalEnergyConsumptionBlock() {
        super();
    }

    public void render(boolean grayedOut, WohngebaeudeVerbrauchsDatenPdf data, boolean roundEnergyEfficiencyClass) throws DocumentException {
        setGrayedOut(grayedOut);
        String finalEnergyConsumptionValueString;
        // When grayed out, the value cell is left blank while the label and unit still print.
        if(isGrayedOut()){
            finalEnergyConsumptionValueString = "";
        }
        else {
            finalEnergyConsumptionValueString = PdfUtil.asString(
                    PdfUtil.roundFinalEnergyValue(data.getMittlererEndenergieverbrauch(),
                    roundEnergyEfficiencyClass));
        }
        PdfContentByte canvas = this.getContext().getUnderlyingCanvas();

        // box
        PdfPTable finalEnergyConsumptionTable = new PdfPTable(3);
        ArrayList<PdfPCell> cellsTable = new ArrayList<PdfPCell>();

        int numberOfCells=3;

        // Each pass styles one column. Cell 0 carries the label on the block background, cell 1
        // the right-aligned value and cell 2 the left-aligned unit, so value and unit meet at
        // their shared column edge on a gray ground.
        for (int i = 0; i < numberOfCells; i++) {
            PdfPCell cell = new PdfPCell(new Phrase());
            cell.setPaddingLeft(6);
            cell.setFixedHeight(30);
            cell.setBorder(0);
            if (i == 0) {
                cell.setBackgroundColor(getBackgroundColor());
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

            finalEnergyConsumptionTable.addCell(cell);
            // The cells are also kept in column order in this list so their phrases can be filled
            // after the loop; indexes 0 to 2 match the columns.
            cellsTable.add(cell);
        }

        // The trailing newline puts the bracketed reminder on a second line under the bold title.
        Chunk finalEnergyConsumptionTextBold = new Chunk("Endenergieverbrauch dieses Gebäudes\n", FontStyle.FONTBOLD12.getFont());
        Chunk finalEnergyConsumptionTextReminder = new Chunk("[Pflichtangabe in Immobilienanzeigen]", FontStyle.FONTNORMAL12.getFont());
        Paragraph finalEnergyConsumptionText = new Paragraph();
        finalEnergyConsumptionText.add(new Chunk(finalEnergyConsumptionTextBold));
        finalEnergyConsumptionText.add(new Chunk(finalEnergyConsumptionTextReminder));


        Chunk energyConsumptionValueUnit = new Chunk("kWh/(m²·a)", FontStyle.FONTBOLD10.getFont());

        cellsTable.get(0).getPhrase().add(finalEnergyConsumptionText);
        cellsTable.get(1).getPhrase().add(finalEnergyConsumptionValueString);
        cellsTable.get(2).getPhrase().add(energyConsumptionValueUnit);


        finalEnergyConsumptionTable.setTotalWidth(537);
        this.getContext().add(finalEnergyConsumptionTable);

        // These relative widths sum to 108 and split the 537-point total into about 397.8, 74.6
        // and 64.6 points. They are set before writeSelectedRows, which lays out the columns with
        // them.
        float[] columnWidthsLeft = {80f, 15f, 13f};
        finalEnergyConsumptionTable.setWidths(columnWidthsLeft);

        // With every cell fixed at 30 points, the single row spans from y 508 down to 478.
        finalEnergyConsumptionTable.writeSelectedRows(0, -1, 35, 508, canvas);

        // The frame runs from y 476 to 509 and is 542 points wide, enclosing the 30-point row with
        // a small margin above and below.
        ShapeUtil.drawRectangleFrame(this.getContext(), 32, 476, new Float(PageSize.A4.getWidth() - 53).intValue(), 33, 10, getFrameColor(), 5.0f);

    }

}
