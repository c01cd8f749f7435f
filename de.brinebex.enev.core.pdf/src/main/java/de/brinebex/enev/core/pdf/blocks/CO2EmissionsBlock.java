/*
 * Writes the CO2 emissions line as a three-column table 200 points wide, placed absolutely near
 * the top right of the page. The table holds a label with a subscript 2 and a raised footnote
 * marker 3, a gray value cell, and the unit. When grayed out, the value cell stays empty but keeps
 * its gray background.
 */
package de.brinebex.enev.core.pdf.blocks;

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

import de.brinebex.enev.core.pdf.Block;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.TextUtils;

/**
 * CO2 Emissions
 */
public class CO2EmissionsBlock extends Block {
    /**
     * @param grayedOut
     *            wenn gesetzt, wird kein Wert eingetragen
     * @return getCO2Emissionen wenn nicht grau unterlegt
     */
    private String getCo2Value(boolean grayedOut, EnEVDatenPdf data) {
        // Grayed out yields an empty string, so no number is printed; otherwise the building's CO2
        // emissions are formatted by PdfFormat.
        return grayedOut ? "" : PdfFormat.format(data.getGebaeudebezogeneDaten().getCO2Emissionen());
    }

    public void render(boolean grayedOut, EnEVDatenPdf data) throws DocumentException {
        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        // CO2
        PdfPTable co2Emission = new PdfPTable(3);
        final Phrase text = new Phrase();
        text.setFont(FontStyle.FONTNORMAL10.getFont());

        Paragraph content = new Paragraph();
        content.add(new Chunk("CO"));
        content.add(TextUtils.createLoweredText("2"));
        content.add(new Chunk("-Emissionen"));
        content.add(TextUtils.createRaisedText(" 3"));

        text.add(content);

        PdfPCell cell = new PdfPCell(text);
        cell.setBorder(0);
        cell.setFixedHeight(15);
        co2Emission.addCell(cell);

        Phrase wert = new Phrase();
        PdfPCell cell1 = new PdfPCell(wert);
        cell1.getPhrase().setFont(FontStyle.FONTNORMAL10.getFont());

        cell1.getPhrase().add(getCo2Value(grayedOut, data));

        cell1.setFixedHeight(15);
        // Only the top edge gets a border, a 1-point line in the white background colour, which
        // sets the gray value box off from content above it.
        cell1.setBorderColor(EnEVColor.COLOR_WHITE_BACKGROUND);
        cell1.setBorder(Rectangle.TOP);
        cell1.setBorderWidthTop(1);
        cell1.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell1.setVerticalAlignment(Element.ALIGN_TOP);
        co2Emission.addCell(cell1);

        final Phrase text1 = new Phrase();
        text1.setFont(FontStyle.FONTNORMAL10.getFont());
        text1.add(new Chunk("kg/(m²·a)"));
        PdfPCell cell2 = new PdfPCell(text1);
        cell2.setBorder(0);
        cell2.setFixedHeight(15);
        co2Emission.addCell(cell2);
        co2Emission.setTotalWidth(200);
        getContext().add(co2Emission);
        // Relative widths 30:20:15 share the 200 points: about 92.3 for the label, 61.5 for the
        // value and 46.2 for the unit.
        float[] columnWidthsLeft = { 30f, 20f, 15f };
        co2Emission.setWidths(columnWidthsLeft);
        // Top-left at x 370 and y 842 - 158 = 684 on an A4 page.
        co2Emission.writeSelectedRows(0, -1, 370, new Float(PageSize.A4.getHeight() - 158).intValue(), canvas);
    }
}
