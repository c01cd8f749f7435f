/*
 * Draws the optional supplementary-explanation section near the bottom of the page. It builds a
 * two-row table: a colored 25-point header, followed by a 210-point body holding the caller's
 * text. The table is written at an absolute position on the canvas and surrounded by a rounded
 * frame.
 */
package de.brinebex.enev.pdf.blocks;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.utils.ShapeUtil;

public class AdditionalExplanationsBlock extends Block {

	private static final int OFFSET_X = 30;
	private static final int OFFSET_Y = 30;

	public void render(String ergaenzendeErlaeuterungen) throws DocumentException {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		// header
		PdfPTable header = new PdfPTable(1);
		PdfPCell cell1 = new PdfPCell(new Phrase());
		cell1.setBackgroundColor(getBackgroundColor());
		cell1.setPaddingLeft(6);
		cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
		cell1.setBorder(Rectangle.NO_BORDER);
		cell1.setFixedHeight(25f);
		// Phrase.add(String) takes the phrase's current font, so the font is switched before each
		// add: the title is in bold 13 and the note in normal 9.
		cell1.getPhrase().setFont(FontStyle.FONTBOLD13.getFont());
		cell1.getPhrase().add("Ergänzende Erläuterungen zu den Angaben im Energieausweis"+"    ");
		cell1.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
		cell1.getPhrase().add("(Angaben freiwillig)");

		// body
		PdfPCell cell2 = new PdfPCell(new Phrase());
		cell2.setBorder(Rectangle.NO_BORDER);
		cell2.setPaddingLeft(6);
		Chunk additionalExplenationChunk = new Chunk(ergaenzendeErlaeuterungen, FontStyle.FONTNORMAL10.getFont());
		cell2.getPhrase().add(additionalExplenationChunk);
		// The body row keeps this height however long the text is.
		cell2.setFixedHeight(210f);
		cell2.setPaddingTop(0);

		header.setTotalWidth(539f);
		header.addCell(cell1);
		header.addCell(cell2);
		getContext().add(header);
		// Top-left at x 34 and y 310. With 25 + 210 = 235 points of rows, the table ends near y
		// 75, inside the frame that spans y 80 to 311.
		header.writeSelectedRows(0, -1, OFFSET_X + 4, 310, canvas);

		ShapeUtil.drawRectangleFrame(getContext(), OFFSET_X + 2, 80,
				new Float(PageSize.A4.getWidth() - 53).intValue(), 231, 10, getFrameColor(), 5.0f);
	}

}
