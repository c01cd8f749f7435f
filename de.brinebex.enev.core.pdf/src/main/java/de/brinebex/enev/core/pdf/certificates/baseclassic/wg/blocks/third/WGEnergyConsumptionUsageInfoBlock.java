/*
 * Builds the boxed explanation footer of the consumption page. A one-column table with a bold
 * heading cell and a body paragraph is written at a fixed page position. A frame is then drawn
 * around it with the block's frame colour. setGrayedOut runs first because the heading background
 * and frame colour are read from the block afterwards.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.third;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.Block;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

/**
 * This class builds the footer text block for the Energy consumption usages
 * page.
 * 
 */
public class WGEnergyConsumptionUsageInfoBlock extends
		Block {

	/**
	 * Reference corner for the frame, which is actually drawn at 32 and 68, two points right of
	 * and below these values.
	 */
	private static final int OFFSET_X = 30;
	private static final int OFFSET_Y = 70;

	/**
	 * Draws the explanation information
	 * 
	 * @param grayedOut
	 * @throws DocumentException
	 */
	public void render(boolean grayedOut) throws DocumentException {

		// Set before any colour is read from the block below.
		this.setGrayedOut(grayedOut);

		// Underlying canvas
		PdfContentByte canvas = this.getContext().getUnderlyingCanvas();

		// Explanation elements
		PdfPTable header = new PdfPTable( 1 );		
		PdfPCell head = new PdfPCell(new Paragraph("Erläuterungen zum Verfahren", FontStyle.FONTBOLD13.getFont()));
		head.setPaddingLeft( 6 );
		head.setBackgroundColor(getBackgroundColor());
		head.setBorder(Rectangle.NO_BORDER);
		
		Paragraph para = new Paragraph();
		PdfPCell contentCell = new PdfPCell();
		para.setLeading(9);		
		para.add(new Chunk("Das Verfahren zur Ermittlung des Energieverbrauchs ist durch die Energiesparverordnung vorgegeben. " +
				"Die Werte der Skala sind spezifische Werte pro Quadratmeter Gebäudenutzfläche (A", FontStyle.FONTNORMAL08.getFont()));
		// A text rise of −2 lowers the N, so it reads as a subscript to the preceding A.
		para.add(new Chunk("N", FontStyle.FONTNORMAL06.getFont()).setTextRise(-2));
		para.add(new Chunk(") nach der Energieeinsparverordnung, die im Allgemeinen größer ist als die Wohnfläche des Gebäudes. Der tatsächliche Energieverbrauch einer Wohnung oder eines Gebäudes weicht insbesondere wegen des Witterungseinflusses und sich ändernden Nutzerverhaltens vom angegebenen Energieverbrauch ab.", FontStyle.FONTNORMAL08.getFont()));
		contentCell.setPaddingLeft( 6 );
		contentCell.setBorder( Rectangle.NO_BORDER );
		// Fixed 9-point leading with a zero font-size multiple, matching the paragraph's leading
		// for the 8-point text.
		contentCell.setLeading(9, 0);
		contentCell.addElement(para);

		
		
		
		// A total width must be set before writeSelectedRows can lay out the table. 539 points
		// fits inside the frame width of 542, which is the A4 width of 595 minus 53.
		header.setTotalWidth(539f);
		header.addCell(head);
		header.addCell(contentCell);
		getContext().add(header);
		// The row range 0 to −1 writes every row, placing the table's top-left corner at x 34, y
		// 131.
		header.writeSelectedRows(0, -1, 34f, 131, canvas);

		// Explanation frame
		ShapeUtil.drawRectangleFrame(this.getContext(), OFFSET_X + 2, OFFSET_Y - 2, 
				new Float(PageSize.A4.getWidth() - 53).intValue(), 65, 10, this.getFrameColor() , 5f);
	}
}
