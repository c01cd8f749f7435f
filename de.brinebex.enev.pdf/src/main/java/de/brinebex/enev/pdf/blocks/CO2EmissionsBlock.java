/*
 * Renders the CO2 emissions row as one line of a three-column table. The columns are a label with
 * a subscript 2 and a raised footnote marker 3, a gray value cell, and the unit. The table is 200
 * points wide and written at an absolute position. Passing grayedOut leaves the value cell blank
 * while still drawing the label and unit.
 */
package de.brinebex.enev.pdf.blocks;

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

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.constants.EnEVColor;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.pdf.utils.TextUtils;

public class CO2EmissionsBlock extends Block {
	
	/**
	 * Returns an empty string when the row is grayed out or no emission value is set; otherwise it
	 * returns the value's toString.
	 */
	private static String getCo2Value(boolean grayedOut, EnEVDatenPdf data){
		if (grayedOut || data.getGebaeudebezogeneDaten().getCO2Emissionen() == null){
			return "";
		}
		return data.getGebaeudebezogeneDaten().getCO2Emissionen().toString();
	}
	
	
	/**
	 * 
	 * The table will be rendered; the value stays empty when grayed out.
	 * 
	 * @throws DocumentException 
	 */
	public void render (boolean grayedOut, EnEVDatenPdf data ) throws DocumentException {
		
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		//ABSOLUTE table
		PdfPTable co2Emission = new PdfPTable(3);

		Phrase text = new Phrase();
		text.setFont(FontStyle.FONTNORMAL10.getFont());
		Paragraph content = new Paragraph();
		content.add(new Chunk("CO"));
		content.add(TextUtils.createLoweredText("2"));
		content.add(new Chunk("-Emissionen"));
		content.add(TextUtils.createRaisedText(" 3"));
		text.add(content);
		PdfPCell cell = new PdfPCell(text);
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setFixedHeight(15f);
		co2Emission.addCell(cell);

		Phrase wert = new Phrase();
		PdfPCell cell1 = new PdfPCell(wert);
		cell1.getPhrase().setFont(FontStyle.FONTNORMAL10.getFont());
		cell1.getPhrase().add(getCo2Value(grayedOut, data));
		cell1.setFixedHeight(15f);
		cell1.setBorderColor(EnEVColor.COLOR_WHITE_BACKGROUND);
		// Only the top border is drawn, 1 point wide and white, which separates the gray box from
		// anything above it.
		cell1.setBorder(Rectangle.TOP);
		cell1.setBorderWidthTop(1);
		cell1.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
		cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
		cell1.setVerticalAlignment(Element.ALIGN_TOP);
		co2Emission.addCell(cell1);

		Phrase text1 = new Phrase();
		text1.setFont(FontStyle.FONTNORMAL10.getFont());
		text1.add(new Chunk("kg/(m²·a)"));

		PdfPCell cell2 = new PdfPCell(text1);
		cell2.setBorder(Rectangle.NO_BORDER);
		cell2.setFixedHeight(15f);
		co2Emission.addCell(cell2);
		co2Emission.setTotalWidth(200);

		getContext().add(co2Emission);
		// The relative widths 30:20:15 split the 200-point total into about 92.3, 61.5 and 46.2
		// points.
		float[] columnWidthsLeft = { 30, 20, 15 };
		co2Emission.setWidths(columnWidthsLeft);
		// Top-left at x 370 and y 842 - 158 = 684 on A4.
		co2Emission.writeSelectedRows(0, -1, 370, new Float(PageSize.A4.getHeight() - 158).intValue(), canvas);
		
	}
	
}
