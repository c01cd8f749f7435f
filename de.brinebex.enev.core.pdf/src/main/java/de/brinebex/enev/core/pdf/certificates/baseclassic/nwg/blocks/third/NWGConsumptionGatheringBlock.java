/*
 * Renders the "Verbrauchserfassung" table of energy consumption entries, one row per entry with
 * period, energy carrier, primary energy factor, heat, hot-water and heating shares, climate
 * factor and electricity. Two entry points differ only in layout: the third page takes up to 5
 * entries with base y 710, and an overflow page takes up to 28 with base y 1058. Entries are
 * removed from the passed list as they are printed, so the list must be modifiable, and any
 * entries left after a call remain in it for a following overflow call. Unused rows are padded
 * with blank cells, and the title band and frame are added after the table.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.third;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.blocks.energyneed.AbstractBaseEnergyBlock;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.verbrauch.AbstractVerbrauchsDatenPdf;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.PdfUtil;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

import java.util.List;

public class NWGConsumptionGatheringBlock extends AbstractBaseEnergyBlock {

    float defaultFontsize = new Integer(13).floatValue();

    Font defaultFont = new Font(PdfUtil.getBaseFont(), defaultFontsize);
    
    /**
     * Horizontal base: the table is written at OFFSET_X + 4 = 34 and the frame at OFFSET_X + 2 =
     * 32.
     */
    private static final int OFFSET_X = 30;



    /**
     * @param grayedOut
     * @param eTraeger
     * @throws DocumentException
     */
    public void renderForThirdPage(boolean grayedOut, List<AbstractVerbrauchsDatenPdf> eTraeger) throws DocumentException {

    	setGrayedOut(grayedOut);
    	// Third-page layout: table top at 710 - 370 = 340 and room for five entries.
    	int OFFSET_Y = 710;
    	int frameHeight = 159;
    	int maxElements = 5;
    	
        createNWGFinalEnergyConsumptionAcquisition(eTraeger, OFFSET_Y, frameHeight, maxElements);

    }
    
    public void renderForOverflow(boolean grayedOut, List<AbstractVerbrauchsDatenPdf> eTraeger) throws DocumentException{
    	
    	setGrayedOut(grayedOut);
    	// Overflow layout: table top at 1058 - 370 = 688 and room for 28 entries in a 619-point
    	// frame.
    	int OFFSET_Y = 1058;
    	int frameHeight = 619;
    	int maxElements = 28;
    	
    	createNWGFinalEnergyConsumptionAcquisition(eTraeger, OFFSET_Y, frameHeight, maxElements);
    	
    	
    }

    /**
     * All positions below are derived from OFFSET_Y, so the same code serves both layouts.
     */
    private void createNWGFinalEnergyConsumptionAcquisition(List<AbstractVerbrauchsDatenPdf> verbrauchseintraege, int OFFSET_Y, int frameHeight, int maxElements) throws DocumentException {

        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        // subtable for time period cell
        PdfPTable durationHeaderTable = new PdfPTable(2);

        // cell with time period
        PdfPCell cell;
        // A nested two-column table puts "Zeitraum" across both columns above "von" and "bis", and
        // is later placed in one header cell spanning the two date columns.
        cell = createRowCell("Zeitraum");
        cell.setColspan(2);
        cell.setBorder(Rectangle.NO_BORDER);
        durationHeaderTable.addCell(cell);
        cell = createRowCell("von");
        cell.setBorder(Rectangle.NO_BORDER);
        durationHeaderTable.addCell(cell);
        cell = createRowCell("bis");
        cell.setBorder(Rectangle.LEFT);
        durationHeaderTable.addCell(cell);

        // Nine columns: the two date columns covered by the nested period header, plus seven more
        // headers, so each entry adds exactly nine cells, one full row.
        PdfPTable table = new PdfPTable(9);

        PdfPCell durationHeaderCell = createHeaderCell("");
        durationHeaderCell.setPadding(0);
        durationHeaderCell.setColspan(2);
        durationHeaderCell.addElement(durationHeaderTable);
        table.addCell(durationHeaderCell);

        table.addCell(createHeaderCellWithTrailingSuperscript("4", "Energieträger "));
        table.addCell(createHeaderCell("Primär-", "\nenergie-", "\nfaktor"));
        table.addCell(createHeaderCell("Energieverbrauch\nWärme\n[kWh]"));
        table.addCell(createHeaderCell("Anteil\nWarmwasser\n[kWh]"));
        table.addCell(createHeaderCell("Anteil Heizung\n[kWh]"));
        table.addCell(createHeaderCell("Klima-\nfaktor"));
        table.addCell(createHeaderCell("Energieverbrauch\nStrom\n[kWh]"));
        
        int printedElements = 0;
        AbstractVerbrauchsDatenPdf cons;

        // Always reads index 0 and stops when the list is empty or maxElements rows are printed;
        // with maxElements 5 and seven entries, two remain in the list afterwards.
        while (verbrauchseintraege.size() > 0 && printedElements != maxElements) {
            cons = verbrauchseintraege.get(0);

            table.addCell(createRowCell(PdfFormat.format(cons.getStartdatum())));
            table.addCell(createRowCell(PdfFormat.format(cons.getEnddatum())));
            PdfPCell energySourceNameCell = createRowCell();
            Chunk c = new Chunk(PdfFormat.format(cons.getEnergySourceName()));
            // The chunk copies the font of the cell's phrase so the carrier name matches the other
            // row cells.
            c.setFont(energySourceNameCell.getPhrase().getFont());
            addContentToCell(energySourceNameCell, c, 80);
            table.addCell(energySourceNameCell);
            table.addCell(createRowCell(PdfFormat.format(cons.getPrimaerenergiefaktor())));
            table.addCell(createRowCell(PdfFormat.format(cons.getEnergieverbrauch())));
            table.addCell(createRowCell(PdfFormat.format(cons.getEnergieverbrauchsanteilWarmwasserZentral())));
            table.addCell(createRowCell(PdfFormat.format(cons.getEnergieverbrauchAnteilHeizung())));
            table.addCell(createRowCell(PdfFormat.format(cons.getKlimafaktor())));
            table.addCell(createRowCell(PdfFormat.format(cons.getVerbrauchswertKWhStrom())));

            ++printedElements;
            verbrauchseintraege.remove(cons);
        }
        // Pads with blank rows so the table always has maxElements data rows: two entries with a
        // maximum of 5 add 3 × 9 = 27 empty cells.
        int emptyCells = (maxElements - printedElements) * 9;
        for (int i = emptyCells; i > 0; --i) {
            table.addCell(createRowCell(""));
        }

        // The ratios add up to 73, so on the 539-point width the first date column gets 539 × 7 /
        // 73 ≈ 51.7 points.
        float[] columnWidths = new float[] {7, 7, 11, 5, 10, 8, 8, 7, 10};
        table.setWidths(columnWidths);

        table.setTotalWidth(539);
        getContext().add(table);

        table.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y - 370, canvas);
        
        // The title band is written after the table, with its top at OFFSET_Y - 355, fifteen
        // points above the table's top.
        createHeaderTable(canvas, OFFSET_Y);
        
        // Third page: 710 - 353 - 159 = 198; overflow: 1058 - 353 - 619 = 86.
        int yFramePos = OFFSET_Y - 353 - frameHeight;
        
        // The width argument is the A4 width minus 53, that is 595 - 53 = 542.
        ShapeUtil.drawRectangleFrame(getContext(), OFFSET_X + 2, yFramePos, new Float(PageSize.A4.getWidth() - 53).intValue(), frameHeight, 10, getFrameColor(), 5f);
    }

    /**
     * Writes a 539-point-wide, 20-point-high shaded band with the bold title at x 34, matching the
     * table's left edge and width.
     */
    private void createHeaderTable(PdfContentByte canvas, int OFFSET_Y) throws DocumentException {
       
    	PdfPTable header = new PdfPTable(1);
         
         
         PdfPCell headerCell = new PdfPCell(new Paragraph("Verbrauchserfassung", FontStyle.FONTBOLD12.getFont()));
         headerCell.setPaddingLeft(6);
         headerCell.setFixedHeight(20);
         headerCell.setBackgroundColor(getBackgroundColor());
         headerCell.setBorder(Rectangle.NO_BORDER);
     	
         header.addCell(headerCell);
         header.setTotalWidth(539);
         getContext().add(header);
         header.writeSelectedRows(0, -1, 34f, OFFSET_Y - 355, canvas);
    	
    }
    
}
