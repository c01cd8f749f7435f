/*
 * Draws the fixed explanatory text about the calculation procedure in the lower right of a
 * certificate page. render stores the grayed-out state, writes a header bar and a one-cell text
 * table at absolute positions, and then frames both with a rounded rectangle. The text takes no
 * input data and is printed the same in both states.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.second;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.blocks.energyneed.AbstractEnergyNeedCalculationInfoBlock;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

/**
 * Block, der die Erläuterungen zum Berechnungsverfahren für einen Nachweis darstellt.
 */
public class NWGEnergyNeedCalculationInfoBlock extends AbstractEnergyNeedCalculationInfoBlock {

    /**
     * Stellt die Erläuterungen zum Berechnungsverfahren für einen Nachweis dar.
     *
     * @param pageGrayedOut
     *         Gibt an, ob der Block ausgegraut dargestellt wird
     */
    @Override
    public void render(boolean pageGrayedOut) throws DocumentException {
        // Set before anything is drawn, so the header and frame colors requested below are fetched
        // after the page's grayed-out state is stored.
        setGrayedOut(pageGrayedOut);

        // Prepare Canvas
        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        // Erläuterungen zum Verfahren:
        createHeaderTable(canvas);

        createInformationCalculation(canvas);

        // Rechteck um Erläuterungen zum Berechnungsverfahren:
        final int recWidth = 313;
        // The frame covers y 53 to 150 and x 261 to 574. This encloses the header whose top is at
        // 149 and the text table below it.
        ShapeUtil.drawRectangleFrame(getContext(),
                261,
                53,
                recWidth,
                97,
                10,
                getFrameColor(),
                5.0f);
    }

    private void createHeaderTable(PdfContentByte canvas) throws DocumentException {
        PdfPTable headerTable = new PdfPTable(1);
        PdfPCell headerCell = new PdfPCell(
                new Paragraph("Erläuterungen zum Berechnungsverfahren", FontStyle.FONTBOLD12.getFont()));
        headerCell.setColspan(1);
        headerCell.setPaddingLeft(6.0f);
        headerCell.setFixedHeight(20.0f);
        headerCell.setBackgroundColor(getBackgroundColor());
        headerCell.setBorder(0);
        headerTable.setTotalWidth(309);
        headerTable.addCell(headerCell);
        getContext().add(headerTable);
        // The header top is at y 149 and it is 20 high, so the text table starting at y 130
        // follows directly beneath it.
        headerTable.writeSelectedRows(0, -1, 263, 149, canvas);
    }

    private void createInformationCalculation(PdfContentByte canvas) throws DocumentException {
        PdfPTable informationCalculation;
        PdfPCell cell;
        informationCalculation = new PdfPTable(1);

        cell = new PdfPCell(new Paragraph(
                "Die Energieeinsparverordnung lässt für die Berechnung des Energiebedarfs in vielen Fällen neben dem Berechnungsverfahren alternative Vereinfachungen zu, die im Einzelfall zu unterschiedlichen Ergebnissen führen können. "
                        + "Insbesondere wegen standardisierter Randbedingungen erlauben die angegebenen Werte keine Rückschlüsse auf den tatsächlichen Energieverbrauch. "
                        + "Die ausgewiesenen Bedarfswerte sind spezifische Werte nach der EnEV pro Quadratmeter beheizte/gekühlte Nettogrundfläche.",
                FontStyle.FONTNORMAL08.getFont()));
        // The leading is a fixed 9 points with no multiple of the font size, so line spacing does
        // not change with the font.
        cell.setLeading(9.0f, 0.0f);
        cell.setBorder(0);
        cell.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
        cell.setPaddingLeft(8.0f);
        cell.setPaddingRight(5.0f);
        informationCalculation.addCell(cell);

        // The text table is one point narrower than the 309-wide header. The padding of 8 on the
        // left and 5 on the right keeps the justified text inside the frame.
        informationCalculation.setTotalWidth(308);
        getContext().add(informationCalculation);
        informationCalculation.writeSelectedRows(0, -1, 263, 130, canvas);
    }
}
