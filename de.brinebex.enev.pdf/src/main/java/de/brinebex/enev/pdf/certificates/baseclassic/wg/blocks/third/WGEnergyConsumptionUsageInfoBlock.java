/*
 * Draws the framed explanatory box about how the consumption scale is determined, on the current
 * page of the block's context. render stores the grayed-out flag before getBackgroundColor and
 * getFrameColor are read. It then builds a one-column table with a bold heading cell and a text
 * cell, writes the table at a fixed absolute position on the direct-content canvas, and draws a
 * rounded frame around it.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.third;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.utils.ShapeUtil;

public class WGEnergyConsumptionUsageInfoBlock extends Block {

    private static final int OFFSET_X = 30;

    private static final int OFFSET_Y = 70;

    public WGEnergyConsumptionUsageInfoBlock() {
        super();
    }

    @Override
    public void render(boolean grayedOut) throws DocumentException {
        setGrayedOut(grayedOut);
        PdfContentByte canvas = this.getContext().getUnderlyingCanvas();

        // box
        PdfPTable header = new PdfPTable(1);
        PdfPCell head = new PdfPCell(new Paragraph("Erläuterungen zum Verfahren", FontStyle.FONTBOLD13.getFont()));
        head.setPaddingLeft(6);
        head.setBackgroundColor(getBackgroundColor());
        head.setBorder(0);
        Paragraph para = new Paragraph();
        PdfPCell textCell = new PdfPCell();
        para.setLeading(9);
        para.add(new Chunk("Das Verfahren zur Ermittlung des Energieverbrauchs ist durch die Energiesparverordnung vorgegeben. Die Werte der Skala sind spezifische Werte pro" + " Quadratmeter Gebäudenutzfläche (A", FontStyle.FONTNORMAL08.getFont()));
        // The N is set in 6pt against the 8pt text and lowered 2pt by the negative text rise, so
        // it prints as the subscript of A.
        para.add(new Chunk("N", FontStyle.FONTNORMAL06.getFont()).setTextRise(-2));
        para.add(new Chunk(") nach der Energieeinsparverordnung, die im Allgemeinen größer ist als die Wohnfläche des Gebäudes. " + "Der tatsächliche Energieverbrauch einer Wohnung oder eines Gebäudes weicht insbesondere wegen des " + "Witterungseinflusses und sich ändernden Nutzerverhaltens vom angegebenen Energieverbrauch ab.", FontStyle.FONTNORMAL08.getFont()));

        textCell.setPaddingLeft(6);
        textCell.setBorder(0);
        textCell.setLeading(9, 0);
        textCell.addElement(para);

        // An absolute write needs a total width; without it writeSelectedRows has no width to lay
        // the single column out in.
        header.setTotalWidth(539);
        header.addCell(head);
        header.addCell(textCell);

        this.getContext().add(header);
        // Rows 0 through -1 means all rows. The table's top-left corner sits at x 34, y 131, in
        // PDF points measured from the bottom of the page.
        header.writeSelectedRows(0, -1, 34, 131, canvas);

        // The A4 width of 595 points minus 53 gives a frame width of 542. Bottom 68 plus height 65
        // puts the frame's top at 133, just above the table's top edge at 131.
        ShapeUtil.drawRectangleFrame(this.getContext(), 32, 68, new Float(PageSize.A4.getWidth() - 53).intValue(), 65, 10, getFrameColor(), 5.0f);

    }
}
