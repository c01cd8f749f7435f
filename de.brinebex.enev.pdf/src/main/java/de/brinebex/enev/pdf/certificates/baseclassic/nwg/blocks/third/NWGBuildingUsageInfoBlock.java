/*
 * Draws the explanatory block beside the building-usage block: a shaded title and a paragraph on
 * how the consumption figures are derived. Both are written at x 339, y 156, and then a frame is
 * drawn around them at the same height as the neighbouring block.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.third;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.utils.PdfUtil;
import de.brinebex.enev.pdf.utils.ShapeUtil;

public class NWGBuildingUsageInfoBlock extends Block {
	float defaultFontsize = new Integer(13).floatValue();
	Font defaultFont = new Font(PdfUtil.getBaseFont(), defaultFontsize);

	private static final int OFFSET_X = 30;
	private static final int OFFSET_Y = 710;

	public void render(boolean grayedOut) throws DocumentException {

		setGrayedOut(grayedOut);

		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		// creates header and text of the information block

		PdfPTable header = new PdfPTable(1);
		PdfPCell head = new PdfPCell(new Paragraph("Erläuterungen zum Verfahren", FontStyle.FONTBOLD13.getFont()));
		head.setPaddingLeft(6);
		head.setFixedHeight(18);
		head.setBackgroundColor(getBackgroundColor());
		head.setBorder(0);
		PdfPCell cell1 = new PdfPCell(new Paragraph(
				"Das Verfahren zur Ermittlung von Energieverbrauchskenn-\nwerten ist durch die Energieeinsparverordnung vorgegeben. \nDie Werte sind spezifische Werte pro Quadratmeter beheizte/gekühlte Nettogrundfläche. Der tatsächliche Energieverbrauch eines Gebäudes weicht insbesondere wegen des Witterungseinflusses und sich ändernden Nutzerverhaltens von den angegebenen Kennwerten ab.",
				FontStyle.FONTNORMAL08.getFont()));
		cell1.setPaddingLeft(6);
		cell1.setBorder(0);
		// A fixed 9-pt leading with no font-size multiple keeps the 8-pt text tight enough to fit
		// inside the frame.
		cell1.setLeading(9.0f, 0);
		header.setTotalWidth(235);
		header.addCell(head);
		header.addCell(cell1);

		getContext().add(header);
		header.writeSelectedRows(0, -1, 339, 156, canvas);

		// On A4, which is 595 pt wide, the frame is 595 - 359 = 236 pt wide. It starts at x 338, y
		// 53, and its height of 105 matches the usage block's frame.
		ShapeUtil.drawRectangleFrame(getContext(), OFFSET_X + 308, OFFSET_Y - 657, new Float(PageSize.A4.getWidth() - (359)).intValue(), 105, 10, getFrameColor(), 5f);

	}
}
