/*
 * Draws the final-energy-need table for each energy carrier, with everything placed relative to y
 * 710 - yPos so the caller can decide where the block sits. render replaces the carrier list with
 * an empty one when grayed out. It then draws a header bar and a caption, builds a seven-column
 * table and draws a frame. The table always reserves maxElements rows, with data rows followed by
 * blank padding rows, so its height and the frame computed from maxElements agree.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.second;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.blocks.energyneed.AbstractFinalEnergyNeedBlock;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.nwg.EndenergieEnergietraegerDatenPdf;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * Block, der den Endenergiebedarf nach Energieträgern für eine Seite eines Nachweises darstellt.
 */
public class NWGFinalEnergyNeedBlock extends AbstractFinalEnergyNeedBlock {

    /**
     * Stellt den Endenergiebedarf nach Energieträgern für eine Seite eines Nachweises dar.
     *
     * @param pageGrayedOut
     *         Gibt an, ob der Block ausgegraut dargestellt wird.
     * @param eTraeger
     *         Die darzustellenden Energieträger
     * @param maxElements
     *         Anzahl der Tabellenzeilen für Energieträger
     * @param yPos
     *         Der Versatz in Y-Richtung
     * @throws DocumentException
     */
    public void render(boolean pageGrayedOut, List<EndenergieEnergietraegerDatenPdf> eTraeger, int maxElements,
            int yPos) throws DocumentException {
        setGrayedOut(pageGrayedOut);

        // Prepare Canvas
        PdfContentByte canvas = getContext().getUnderlyingCanvas();
        // When grayed out, an empty list is used, so the table shows only its header row and
        // maxElements blank rows.
        if (isGrayedOut()) {
            eTraeger = new LinkedList<EndenergieEnergietraegerDatenPdf>();
        }

        createHeaderTable(canvas, yPos);

        createFinalEnergyNeedTable(canvas, yPos, maxElements, eTraeger);
    }

    private void createHeaderTable(PdfContentByte canvas, int yPos) throws DocumentException {
        PdfPTable headerTable = new PdfPTable(1);
        PdfPCell headerCell = new PdfPCell(new Paragraph("Endenergiebedarf", FontStyle.FONTBOLD13.getFont()));
        headerCell.setColspan(1);
        headerCell.setPaddingLeft(6.0f);
        headerCell.setBackgroundColor(getBackgroundColor());
        headerCell.setBorder(0);
        headerTable.setTotalWidth(539);
        headerTable.addCell(headerCell);
        getContext().add(headerTable);
        // The header bar's top edge is at 710 - yPos. Unlike the other headers, it has no fixed
        // height.
        headerTable.writeSelectedRows(0, -1, 34, 710 - yPos, canvas);
    }

    private void createFinalEnergyNeedTable(PdfContentByte canvas, int yPos, int maxElements,
            List<EndenergieEnergietraegerDatenPdf> eTraeger) throws DocumentException {
        // Text: Jahrlicher Energiebedarf fuer
        Phrase yearlyEnergyConsumption = new Phrase(
                new Chunk("Jährlicher Endenergiebedarf in kWh/(m²\u00B7a) für", FontStyle.FONTNORMAL07.getFont()));
        this.getContext().add(yearlyEnergyConsumption);
        // The caption is placed at x 252, 25 points below the header top and just above the table.
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, yearlyEnergyConsumption, 252,
                710 - yPos - 25, 0);

        // Endenergiebedarf fuer:
        PdfPTable finalEnergyNeeds = new PdfPTable(7);
        // When createHeader gets two strings, the second starts with a line break, so labels such
        // as "Eingebaute / Beleuchtung" take two lines within the 23-point header height.
        finalEnergyNeeds.addCell(createHeader("Energieträger"));
        finalEnergyNeeds.addCell(createHeader("Heizung"));
        finalEnergyNeeds.addCell(createHeader("Warmwasser"));
        finalEnergyNeeds.addCell(createHeader("Eingebaute", "\nBeleuchtung"));
        PdfPCell ventilation = createHeader("Lüftung");
        // A smaller " 5" raised by 3 points is appended to the "Lüftung" label.
        Chunk upperFive = new Chunk(" 5", FontStyle.FONTNORMAL06.getFont());
        upperFive.setTextRise(3);
        ventilation.getPhrase().add(upperFive);
        finalEnergyNeeds.addCell(ventilation);
        finalEnergyNeeds.addCell(createHeader("Kühlung einschl.", "\nBefeuchtung"));
        finalEnergyNeeds.addCell(createHeader("Gebäude", "\ninsgesamt"));

        for (int i = 0; i < eTraeger.size(); i++) {
            EndenergieEnergietraegerDatenPdf finalEnergy = eTraeger.get(i);

            PdfPCell energietraeger = createCell();
            // The carrier name gets the cell phrase's 8-point font so that it matches the numeric
            // cells before addContentToCell places it.
            Chunk c = new Chunk(finalEnergy.getEnergietraegerbezeichnung().value());
            c.setFont(energietraeger.getPhrase().getFont());
            addContentToCell(energietraeger, c, 60);
            finalEnergyNeeds.addCell(energietraeger);

            finalEnergyNeeds.addCell(createCell(PdfFormat.format(finalEnergy.getEndenergiebedarfHeizungSpezifisch())));
            finalEnergyNeeds
                    .addCell(createCell(PdfFormat.format(finalEnergy.getEndenergiebedarfTrinkwarmwasserSpezifisch())));
            finalEnergyNeeds
                    .addCell(createCell(PdfFormat.format(finalEnergy.getEndenergiebedarfBeleuchtungSpezifisch())));
            finalEnergyNeeds.addCell(createCell(PdfFormat.format(finalEnergy.getEndenergiebedarfLueftungSpezifisch())));
            finalEnergyNeeds.addCell(
                    createCell(PdfFormat.format(finalEnergy.getEndenergiebedarfKuehlungBefeuchtungSpezifisch())));
            finalEnergyNeeds.addCell(createCell(
                    PdfFormat.format(finalEnergy.getEndenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch())));
        }

        // Fills the table up to maxElements rows. For example, maxElements 4 with one carrier
        // gives 21 empty cells, which is three rows. With more carriers than maxElements, the
        // count is negative and no padding is added.
        int emptyCells = (maxElements - eTraeger.size()) * 7;
        for (int i = emptyCells; i > 0; i--) {
            finalEnergyNeeds.addCell(createCell(""));
        }

        finalEnergyNeeds.setTotalWidth(538);
        getContext().add(finalEnergyNeeds);
        // The table top is 26 points below the header top, one point under the caption line.
        finalEnergyNeeds.writeSelectedRows(0, -1, 34, 710 - (yPos + 26), canvas);

        // Rechteck um Endenergiebedarf:
        final int elementDiff = maxElements * 12;
        ShapeUtil.drawRectangleFrame(getContext(),
                32,
                710 - (yPos + 28 + 24 + elementDiff),
                new Float((PageSize.A4.getWidth() - 53)).intValue(),
                53 + elementDiff,
                10,
                getFrameColor(),
                5.0f);
    }

    /**
     * Each string is appended to the phrase in order, so a call with no arguments gives an empty
     * cell. Only the top and right borders are drawn, which separates rows and columns.
     */
    private PdfPCell createCell(String... data) {
        Phrase p = new Phrase();
        p.setFont(FontStyle.FONTNORMAL08.getFont());
        PdfPCell cell = new PdfPCell(p);
        cell.setPaddingLeft(3.0f);
        cell.setFixedHeight(12.0f);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBorder(Rectangle.TOP | Rectangle.RIGHT);

        for (String s : data) {
            p.add(s);
        }

        return cell;
    }

    /**
     * Header cells are 23 high with 3 points of top padding, and they drop the top border so that
     * only column separators show.
     */
    private PdfPCell createHeader(String... data) {
        PdfPCell cell = createCell(data);
        cell.setFixedHeight(23.0f);
        cell.setPaddingTop(3f);
        cell.setBorder(Rectangle.RIGHT);
        return cell;
    }
}
