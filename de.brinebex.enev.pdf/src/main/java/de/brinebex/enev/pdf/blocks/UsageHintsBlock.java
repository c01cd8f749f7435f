/*
 * Draws the usage-hints section as a one-column table, then frames it on the block's canvas. A
 * bold, borderless title bar with the background colour sits above a fixed disclaimer paragraph.
 * The table is written at absolute x 34 and y 226, and the frame is drawn after it.
 */
package de.brinebex.enev.pdf.blocks;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.common.constants.PdfConstants;
import de.brinebex.enev.pdf.utils.ShapeUtil;

public class UsageHintsBlock extends Block {
	
	/** The offset of table horizontal position. */
	private static final int OFFSET_X = 30;
	/** The offset of table vertical position. */
	private static final int OFFSET_Y = 165;
	
    public void render() throws DocumentException {
    	
        // Get the vectorgraphic context from block
        PdfContentByte canvas = this.getContext().getUnderlyingCanvas();
        
        PdfPTable headerTable = new PdfPTable(1);
        PdfPCell head = new PdfPCell(new Paragraph("Hinweise zur Verwendung des Energieausweises", FontStyle.FONTBOLD13.getFont()));
        head.setPaddingLeft(6);
        head.setBackgroundColor(this.getBackgroundColor());
        
        head.setBorder(Rectangle.NO_BORDER);
        
        PdfPCell cell1 = new PdfPCell(new Paragraph("Der Energieausweis dient lediglich der Information. Die Angaben im Energieausweis beziehen sich auf das gesamte Gebäude oder den oben bezeichneten Gebäudeteil. Der Energieausweis ist lediglich dafür gedacht, einen  überschlägigen Vergleich von Gebäuden zu ermöglichen.", FontStyle.FONTNORMAL10.getFont()));
        cell1.setPaddingLeft(6);
        cell1.setBorder(Rectangle.NO_BORDER);
        // Fixed leading of 12 points and a zero font-size multiple, so line spacing does not
        // depend on the 10-point font.
        cell1.setLeading(12, 0);
        
        headerTable.setTotalWidth(539);  
        headerTable.addCell(head);
        headerTable.addCell(cell1);
        this.getContext().add(headerTable);
        
	    // Write custom texts to the PDF
	    headerTable.writeSelectedRows(0, -1, OFFSET_X + 4, 226, canvas);
    
		// The frame's y is OFFSET_Y - 2 = 163 and its height is 65, so y plus height is 228,
		// against the table's top at 226.
		ShapeUtil.drawRectangleFrame(this.getContext(), 32, OFFSET_Y-2,
	            PdfConstants.A4_PAGE_WIDTH - 53, 65, 10, this.getFrameColor(), 5);
  
	}

}
