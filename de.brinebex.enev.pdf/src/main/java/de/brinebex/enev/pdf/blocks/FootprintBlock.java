/*
 * Writes numbered footnotes as a single borderless paragraph in a 539-point table, at a height
 * chosen by the caller. Each note is a small number raised by 3 points, followed by the note text
 * in 8-point type and a run of spaces, so the notes flow one after another.
 */
package de.brinebex.enev.pdf.blocks;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.constants.FontStyle;

public class FootprintBlock extends Block {
	
	private static final int OFFSET_X = 30;
	private int offsetY;
	private String[] footnotes;

	/**
	 * offsetY is the y coordinate of the table's top edge. With no footnotes the cell is written
	 * empty.
	 */
	public FootprintBlock(int offsetY, String... footnotes) {
		this.offsetY = offsetY;
		this.footnotes = footnotes;
	}

	public void render() throws DocumentException {
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		// ABSOLUTE table
		Paragraph text = new Paragraph();
		Phrase noteNumber = new Phrase();

		// Numbering follows array order and starts at 1.
		for (int i = 0; i < footnotes.length; i++) {
			noteNumber.setFont(FontStyle.FONTNORMAL06.getFont());
			noteNumber.add(new Chunk(new Integer(i + 1).toString()).setTextRise(3f));
			noteNumber.setFont(FontStyle.FONTNORMAL08.getFont());
			// The trailing spaces separate one note from the next inside the same paragraph.
			noteNumber.add(" " + new Chunk(footnotes[i]) + "                      ");
		}

		text.add(noteNumber);

		PdfPTable tableFootnotes = new PdfPTable(1);
		PdfPCell cellFootnotes = new PdfPCell(text);
		cellFootnotes.setBorder(Rectangle.NO_BORDER);
		tableFootnotes.setTotalWidth(539f);
		tableFootnotes.addCell(cellFootnotes);

		getContext().add(text);
		// Written with its left edge at x 34, matching the other full-width blocks.
		tableFootnotes.writeSelectedRows(0, -1, OFFSET_X + 4, offsetY, canvas);
	}

}
