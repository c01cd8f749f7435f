/*
 * Renders the issuer and issue-date area near the bottom of the page as two light-brown rounded
 * rectangles side by side. It adds their labels, the formatted issue date, an optional logo, the
 * issuer's name and address as a borderless table, and an optional signature image. The address
 * table starts to the right of the logo when one is valid, so its x position and width depend on
 * the logo's width. Everything is placed at absolute coordinates on the underlying canvas.
 */
package de.brinebex.enev.core.pdf.blocks;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.Block;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.core.pdf.model.GebaeudebezDatenPdf;
import de.brinebex.enev.core.pdf.utils.ImageUtil;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

import java.io.IOException;

/**
 * Aussteller des Energieausweis / Ausstellungsdatum
 */
public class ArrangerBlock extends Block {

    private static final int OFFSET_X = 30;
    private static final int OFFSET_Y = 80;

    public void render(EnEVDatenPdf data) throws DocumentException, IOException {
        Font defaultFont = FontStyle.FONTNORMAL08.getFont();

        // Aussteller (Rahmen Linkes Rechteck)
        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        // Width is page width minus 325; on an A4 page of 595 points this gives 270, ending just
        // before the right rectangle at x 306.
        ShapeUtil.colorRectangleRound(getContext(), OFFSET_X, OFFSET_Y,
                new Float(getContext().getPageSize().getWidth() - 325).intValue(), 71, 10, EnEVColor.COLOR_BROWN_LIGHT);

        // Ausstellungsdatum (rechtes Rechteck)
        ShapeUtil.colorRectangleRound(getContext(), 306, OFFSET_Y,
                new Float(getContext().getPageSize().getWidth() - 325).intValue(), 71, 10, EnEVColor.COLOR_BROWN_LIGHT);

        final Phrase textMaker = new Phrase(new Chunk("Aussteller", defaultFont));
        getContext().add(textMaker);
        // The run of spaces pushes the signature label away from the date label, since both sit in
        // one phrase right-aligned at x 525.
        final Phrase textMakerDate = new Phrase(new Chunk(
                "Ausstellungsdatum                     " + "\tUnterschrift des Ausstellers", defaultFont));
        getContext().add(textMakerDate);

        // Ueberschriften 'Aussteller' + 'Unterschrift des Ausstellers'+ 'Ausstellungsdatum'
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, textMaker, 40, 140, 0);

        ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, textMakerDate, 525, 85, 0);

        // The issue date is drawn left-aligned inside the right rectangle, above the label line at
        // y 85.
        Phrase date = new Phrase(new Chunk(PdfFormat.format(data.getEnergieausweisDaten().getAusstellungsdatum())));
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, date, 315, 100, 0);

        // Left indent of the address table, widened by the logo width when a logo is shown.
        float baseAddressOffsetLeft = 15; // Store new Offset for Address (if logo is valid)
        float issuerDataTableWidth = 100;
        float issuerLogoAndDataMaxWidth = 270;

        // The logo is bounded to 140 by 50 points; if it is not valid, nothing is drawn and the
        // address moves left.
        ImageUtil logo = ImageUtil.getLogo(getResources(), data.getLogoImagePath(), 140, 50);
        if (logo.isValid()) {
            addLogoImage(OFFSET_X, OFFSET_Y, canvas, logo.getImage());
            // Example: a logo 100 points wide gives offset 115 and table width 270 - 115 = 155;
            // without a logo the width is 270 - 15 - 30 = 225.
            baseAddressOffsetLeft += logo.getWidth();// add logo width to initial position
            issuerDataTableWidth = issuerLogoAndDataMaxWidth - baseAddressOffsetLeft;
        } else {
            issuerDataTableWidth = issuerLogoAndDataMaxWidth - baseAddressOffsetLeft - 30;// subtract padding
        }

        GebaeudebezDatenPdf gebData = data.getGebaeudebezogeneDaten();
        // create address Table
        PdfPTable issuerDataTable = new PdfPTable(1);

        issuerDataTable.addCell(createWrappedTableCell(getTextPhrase(gebData.getAusstellerBezeichnung(), defaultFont)));
        // First name and surname are joined and trimmed, so an empty first name leaves no leading
        // space; postcode and city are handled the same way.
        issuerDataTable.addCell(createWrappedTableCell(getTextPhrase(
                (gebData.getAusstellervorname() + " " + gebData.getAusstellername()).trim(), defaultFont)));
        issuerDataTable.addCell(createWrappedTableCell(getTextPhrase(gebData.getAusstellerStrasseNr(), defaultFont)));
        issuerDataTable.addCell(createWrappedTableCell(getTextPhrase((gebData.getAusstellerPLZ() + " " + gebData
                .getAusstellerOrt()).trim(), defaultFont)));

        issuerDataTable.setTotalWidth(issuerDataTableWidth);
        // The table is drawn from x 30 plus the indent, with its top at OFFSET_Y + 55 = 135, level
        // with the logo's top edge.
        issuerDataTable.writeSelectedRows(0, -1, 30 + baseAddressOffsetLeft, OFFSET_Y + 55, canvas);

        // Signatur
        addSignatureImage(canvas, data.getSignatureImagePath());
        ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, textMakerDate, 525, 85, 0);

    }

    /**
     * Builds a borderless cell that wraps long text, with near-zero padding so the four address
     * lines sit tightly together.
     */
    private PdfPCell createWrappedTableCell(Phrase content) {
        PdfPCell cell = new PdfPCell(content);
        cell.setNoWrap(false);
        cell.setBorder(0);
        cell.setPadding(0.2f);
        cell.setVerticalAlignment(Element.ALIGN_TOP);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        return cell;
    }

    /**
     * generates an ImageUtil from path and adds it to given position
     * 
     * @param canvas
     * @param signaturePath
     */
    private void addSignatureImage(PdfContentByte canvas, String signaturePath) {
        // The signature is bounded to 175 by 50 points; when it is not valid, the method returns
        // without drawing anything.
        ImageUtil signature = ImageUtil.getSignature(getResources(), signaturePath, 175, 50);
        if (signature.isValid()) {
            PdfPTable table = new PdfPTable(1);
            // The false flag keeps the image at its own size rather than scaling it to the cell.
            PdfPCell cellImg = new PdfPCell(signature.getImage(), false);
            cellImg.setVerticalAlignment(Element.ALIGN_BOTTOM);
            cellImg.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellImg.setFixedHeight(50);
            cellImg.setBorder(0);// we do not want to see pdf cell border if no image placed

            table.addCell(cellImg);
            table.setTotalWidth(175);
            table.writeSelectedRows(0, -1, 395, 148, canvas);
        }
    }

    /**
     * Generates logo Image
     * 
     * @param x
     *            upper left corner
     * @param y
     *            upper left corner
     * @param canvas
     * @param logo
     */
    private void addLogoImage(int x, int y, PdfContentByte canvas, Image logo) {
        // very similar to addSignatureImage
        PdfPTable table = new PdfPTable(1);
        PdfPCell cellImg = new PdfPCell(logo, false); // image is not scaled to the cell
        cellImg.setVerticalAlignment(Element.ALIGN_TOP);
        cellImg.setHorizontalAlignment(Element.ALIGN_LEFT);
        cellImg.setFixedHeight(50);
        cellImg.setBorder(0);// there shall be no cell border on pdf
        table.addCell(cellImg);
        table.setTotalWidth(140);
        // The logo table is drawn at x OFFSET_X + 10 = 40 with its top at y + 55, matching the top
        // of the address table.
        table.writeSelectedRows(0, -1, OFFSET_X + 10, y + 55, canvas);
    }

    /**
     * return Phrase with given font
     * 
     * @param content
     * @param font
     * @return
     */
    private Phrase getTextPhrase(String content, Font font) {
        return new Phrase(new Chunk(content, font));
    }
}
