/*
 * Prints the caller's footnotes as one paragraph in a borderless table 539 points wide, placed at
 * x 34 and the caller's y offset. Each note is numbered from 1 with a raised 6-point number,
 * followed by its text in 8-point type. Runs of spaces separate the notes so several can share a
 * line.
 */
package de.brinebex.enev.core.pdf.blocks;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.Block;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;

/**
 * Fussnoten auf dem Energieausweis
 */
public class FootprintBlock extends Block {
    private static final int OFFSET_X = 30;
    private int offsetY;

    public FootprintBlock(int offsetY, String ... footnotes) {
        this.offsetY = offsetY;
        this.footnotes = footnotes;
    }

    private String[] footnotes;

    public void render() throws DocumentException {
        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        // Fussnoten, jeweils mit hochgestellter Nummer
        Paragraph text = new Paragraph();
        Phrase noteNumber = new Phrase();
        // Footnote numbers start at 1, so the note at index 1 is printed with a raised "2".
        for (int i = 0; i < footnotes.length; i++) {
            noteNumber.setFont(FontStyle.FONTNORMAL06.getFont());
            // A text rise of 3 points raises the number above the baseline of the note text.
            noteNumber.add(new Chunk(new Integer(i + 1).toString()).setTextRise(3));
            noteNumber.setFont(FontStyle.FONTNORMAL08.getFont());
            // Trailing spaces keep consecutive footnotes apart when they flow onto the same line.
            noteNumber.add(" " + new Chunk(footnotes[i]) + "                      ");
        }

        text.add(noteNumber);
        PdfPTable tableFootnotes = new PdfPTable(1);
        PdfPCell cellFootnotes = new PdfPCell(text);
        cellFootnotes.setBorder(0);
        tableFootnotes.setTotalWidth(539);
        tableFootnotes.addCell(cellFootnotes);
        getContext().add(text);
        // The y coordinate is the top edge of the table, as given to the constructor.
        tableFootnotes.writeSelectedRows(0, -1, 34, offsetY, canvas);

    }
}
