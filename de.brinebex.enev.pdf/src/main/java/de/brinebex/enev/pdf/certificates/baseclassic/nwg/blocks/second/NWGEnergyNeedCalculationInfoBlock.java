/*
 * Draws the "Erläuterungen zum Berechnungsverfahren" box, a shaded one-row header table with a
 * one-cell table of justified explanatory text under it, then a frame around both. render sets the
 * grayed-out flag first, then draws the header, the text and the frame in that order. Every
 * position is a fixed page coordinate in points, so the box always lands in the same place
 * whatever data the certificate holds.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.second;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.blocks.energyneed.AbstractEnergyNeedCalculationInfoBlock;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.utils.ShapeUtil;

public class NWGEnergyNeedCalculationInfoBlock extends AbstractEnergyNeedCalculationInfoBlock {
	
	@Override
	public void render(boolean grayedOut) throws DocumentException {
		setGrayedOut(grayedOut);
        // Both tables are written straight onto the underlying canvas at absolute positions rather
        // than flowed into the document.
        final PdfContentByte canvas = getContext().getUnderlyingCanvas();

        createHeaderTable(canvas);
        createInformationCalculation(canvas);
        
        // creates rectangle frame
        ShapeUtil.drawRectangleFrame(getContext(), 261, 53, 313, 97, 10, super.getFrameColor(), 5.0f);
	}

	private void createHeaderTable(final PdfContentByte canvas) throws DocumentException {
		// Header Erläuterungen für Berechnungsverfahren
        final PdfPTable header = new PdfPTable(1);
        final PdfPCell head = new PdfPCell(new Paragraph("Erläuterungen zum Berechnungsverfahren",FontStyle.FONTBOLD12.getFont()));
        head.setColspan(1);
        head.setPaddingLeft(6.0f);
        head.setFixedHeight(20);
        head.setBackgroundColor(getBackgroundColor());
        head.setBorder(Rectangle.NO_BORDER);
        header.setTotalWidth(309);
        header.addCell(head);
        getContext().add(header);
        // writeSelectedRows(0, -1, ...) writes all rows with the table's top-left corner at x=263,
        // y=149; PDF y grows upward, so the 20-point header spans y=149 down to 129.
        header.writeSelectedRows(0, -1, 263, 149, canvas);
	}
	
	private void createInformationCalculation(PdfContentByte canvas) throws DocumentException {
		// information for calculation
        final PdfPTable informationCalculation = new PdfPTable(1);
        final PdfPCell informationCalucationCell = new PdfPCell(new Paragraph(
        	"Die Energieeinsparverordnung lässt für die Berechnung des Energiebedarfs in vielen Fällen neben " +
        	"dem Berechnungsverfahren alternative Vereinfachungen zu, die im Einzelfall zu unterschiedlichen " +
        	"Ergebnissen führen können. Insbesondere wegen standardisierter Randbedingungen erlauben die " +
        	"angegebenen Werte keine Rückschlüsse auf den tatsächlichen Energieverbrauch. Die ausgewiesenen Bedarfswerte " +
        	"sind spezifische Werte nach der EnEV pro Quadratmeter beheizte/gekühlte Nettogrundfläche."
        		, FontStyle.FONTNORMAL08.getFont())
        		);
        // Fixed leading of 9 points with no font-size multiple keeps the 8-point text tightly
        // spaced.
        informationCalucationCell.setLeading(9, 0);
        informationCalucationCell.setBorder(Rectangle.NO_BORDER);
        informationCalucationCell.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
        informationCalucationCell.setPaddingLeft(8);
        informationCalucationCell.setPaddingRight(5);
        informationCalculation.addCell(informationCalucationCell);
        informationCalculation.setTotalWidth(308);
        getContext().add(informationCalculation);
        // Starts at y=130, just under the header's 20-point row, at x=263 so its left edge matches
        // the header.
        informationCalculation.writeSelectedRows(0, -1, 263, 130, canvas);
	}
	
}
