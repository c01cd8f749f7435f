/*
 * Draws the final energy demand section at a vertical offset chosen by the caller: a shaded
 * header, a caption, a seven-column table with one row per energy carrier, and a frame around
 * them. yPos moves everything down from the base line y=710, and maxElements sets how many data
 * rows are reserved, so the frame height depends only on maxElements. When the block is grayed out
 * the carrier list is swapped for an empty one, so only blank rows are drawn.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.second;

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

import de.brinebex.enev.pdf.blocks.energyneed.AbstractFinalEnergyNeedBlock;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.nwg.EndenergieEnergietraegerDatenPdf;
import de.brinebex.enev.pdf.utils.PdfUtil;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * Finalenergiebedarf (fourth block on page two of non-residential generator).
 */
public class NWGFinalEnergyNeedBlock extends AbstractFinalEnergyNeedBlock {
	
	/**
	 * If eTraeger holds more entries than maxElements, no blank rows are added and the frame is
	 * still sized for maxElements rows.
	 */
	public void render(boolean grayedOut, List<EndenergieEnergietraegerDatenPdf> eTraeger, int maxElements, int yPos) throws DocumentException{
		setGrayedOut(grayedOut);
		final PdfContentByte canvas = getContext().getUnderlyingCanvas();
		// The gray check comes after setGrayedOut so the replacement list reflects the new flag.
		if (isGrayedOut()) {
			eTraeger = new LinkedList<EndenergieEnergietraegerDatenPdf>();
		}

		createHeaderTable(canvas, yPos);
		createFinalEnergyNeedTable(canvas, yPos, maxElements, eTraeger);
	}
	
    private void createHeaderTable(final PdfContentByte canvas, int yPos) throws DocumentException {
        // Header Endenergetischer Bedarf
        final PdfPTable header = new PdfPTable(1);
        final PdfPCell head = new PdfPCell(new Paragraph("Endenergiebedarf", FontStyle.FONTBOLD13.getFont()));
        head.setColspan(1);
        head.setPaddingLeft(6.0f);
        head.setBackgroundColor(getBackgroundColor());
        head.setBorder(Rectangle.NO_BORDER);
        header.setTotalWidth(539);
        header.addCell(head);
        getContext().add(header);
        header.writeSelectedRows(0, -1, 34, 710 - yPos, canvas);
    }
    
    private void createFinalEnergyNeedTable(final PdfContentByte canvas, int yPos, int maxElements, List<EndenergieEnergietraegerDatenPdf> eTraeger) throws DocumentException {
    	final Phrase yearlyEnergyConsumption = new Phrase(new Chunk("Jährlicher Endenergiebedarf in kWh/(m²·a) für", FontStyle.FONTNORMAL07.getFont()));
        getContext().add(yearlyEnergyConsumption);
        // ColumnText places the caption's baseline 25 points below the header top, one point above
        // where the table begins.
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, yearlyEnergyConsumption, 252,  710 - (yPos + 25), 0);

        final PdfPTable table = new PdfPTable(7);
        table.addCell(createHeader("Energieträger"));
        table.addCell(createHeader("Heizung"));
        table.addCell(createHeader("Warmwasser"));
        table.addCell(createHeader("Eingebaute", "\nBeleuchtung"));
        final PdfPCell ventilation = createHeader("Lüftung");
        // A 6-point " 5" raised 3 points acts as a superscript marker after "Lüftung".
        final Chunk upperFive = new Chunk(" 5", FontStyle.FONTNORMAL06.getFont()); 
        upperFive.setTextRise(3);
        ventilation.getPhrase().add(upperFive);
        table.addCell(ventilation);
        
        table.addCell(createHeader("Kühlung einschl.", "\nBefeuchtung"));
        table.addCell(createHeader("Gebäude", "\ninsgesamt"));
        
        for (int i = 0; i < eTraeger.size(); i++) {
        	final EndenergieEnergietraegerDatenPdf finalEnergy = eTraeger.get(i);
			final PdfPCell energietraeger = createCell();
			final Chunk c = new Chunk(finalEnergy.getEnergietraegerbezeichnung().value());
			// Takes the 8-point font set on the empty cell's phrase, since the bare Chunk carries
			// no font of its own.
			c.setFont(energietraeger.getPhrase().getFont());
			addContentToCell(energietraeger, c, 60);
			table.addCell(energietraeger);
			
			table.addCell(createCell(PdfUtil.asString(finalEnergy.getEndenergiebedarfHeizungSpezifisch())));
			table.addCell(createCell(PdfUtil.asString(finalEnergy.getEndenergiebedarfTrinkwarmwasserSpezifisch())));
			table.addCell(createCell(PdfUtil.asString(finalEnergy.getEndenergiebedarfBeleuchtungSpezifisch())));
			table.addCell(createCell(PdfUtil.asString(finalEnergy.getEndenergiebedarfLueftungSpezifisch())));
			table.addCell(createCell(PdfUtil.asString(finalEnergy.getEndenergiebedarfKuehlungBefeuchtungSpezifisch())));
			table.addCell(createCell(PdfUtil.asString(finalEnergy.getEndenergiebedarfEnergietraegerGesamtgebaeudeSpezifisch())));
		}
        
        // Pads with blank cells up to maxElements rows, seven per row so every row is complete;
        // e.g. maxElements 4 and 2 carriers gives (4-2)*7 = 14 cells, two empty rows.
        final int emptyCells = (maxElements - eTraeger.size()) * 7;
	    for (int i = emptyCells; i > 0; i--) {
	    	table.addCell(createCell(""));
	    }
        
	    table.setTotalWidth(538);
        getContext().add(table);
        table.writeSelectedRows(0, -1, 34, 710 - (yPos + 26), canvas);
        
        // Each data row is 12 points high. Example: yPos 100, maxElements 3 gives elementDiff 36,
        // frame bottom 710-(100+52+36) = 522, height 53+36 = 89, top 611, one point above the
        // header at 610.
        int elementDiff = maxElements * 12;
        ShapeUtil.drawRectangleFrame(getContext(), 32, 710 - (yPos + 52 + elementDiff), new Float(PageSize.A4.getWidth() - 53).intValue(), 53 + elementDiff, 10, getFrameColor(), 5.0f);
    }
    
    /**
     * Appends each string in order to an 8-point phrase; called with no argument the cell stays
     * empty. The TOP border draws the line separating each row from the one above.
     */
    private PdfPCell createCell(final String... data) {
		final Phrase p = new Phrase();
		p.setFont(FontStyle.FONTNORMAL08.getFont());
		final PdfPCell cell = new PdfPCell(p);
        cell.setPaddingLeft(3.0f);
        cell.setFixedHeight(12);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBorder(Rectangle.TOP | Rectangle.RIGHT);
        for (final String s : data) {
        	p.add(s);
        }
		return cell;
	}
	
    /**
     * Header cells are 23 points high and keep only the right border; the line under them comes
     * from the top border of the first data row.
     */
    private PdfPCell createHeader(final String... data) {
		final PdfPCell cell = createCell(data);
        cell.setFixedHeight(23);
        cell.setPaddingTop(3);
        cell.setBorder(Rectangle.RIGHT);
		return cell;
	}
    
}
