/*
 * Draws the page 2 box explaining the calculation method for residential buildings: a one-row
 * shaded header table, a justified paragraph below it and a frame around both. Both tables are
 * placed at absolute positions through writeSelectedRows, the header with its top at y 214 and the
 * text with its top at y 190. The header has a fixed height of 20, so its lower edge is at 194,
 * leaving a 4-point gap. Changing either height or position means adjusting the other.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.second;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.blocks.energyneed.AbstractEnergyNeedCalculationInfoBlock;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.utils.ShapeUtil;

/**
 * Wohngebäude: Erläuterungen zum Berechnungsverfahren.
 */
public class WGEnergyNeedCalculationInfoBlock extends AbstractEnergyNeedCalculationInfoBlock {

   @Override
   public void render(boolean grayedOut) throws DocumentException {
      setGrayedOut(grayedOut);
      PdfContentByte canvas = getContext().getUnderlyingCanvas();

      createHeaderTable(canvas);
      createCalculationInformation(canvas);

      // Erstelle Rahmen um komplette Erläuterungsbox
      ShapeUtil.drawRectangleFrame(getContext(), 263, 95, 310, 120, 10, getFrameColor(), 5f);

   }

   private void createHeaderTable(PdfContentByte canvas) throws DocumentException {
      PdfPTable header = new PdfPTable(1);

      // create header
      PdfPCell head = new PdfPCell(new Paragraph("Erläuterungen zum Berechnungsverfahren", FontStyle.FONTBOLD12.getFont()));

      head.setColspan(1);
      head.setPaddingLeft(6);
      head.setFixedHeight(20);
      head.setBackgroundColor(getBackgroundColor());
      head.setBorder(0);

      // The total width must be set before writeSelectedRows. 306 at x 265 matches the comparison
      // box above, so the two boxes line up.
      header.setTotalWidth(306);
      header.addCell(head);
      getContext().add(header);
      header.writeSelectedRows(0, -1, 265, 214, canvas);
   }

   private void createCalculationInformation(PdfContentByte canvas) throws DocumentException {
      PdfPTable informationCalculation = new PdfPTable(1);
      Paragraph para = new Paragraph();
      PdfPCell informationCalculationCell = new PdfPCell();

      // The paragraph leading and the cell leading (fixed 10, multiplier 0) both give 10-point
      // line spacing.
      para.setLeading(10);

      para.add(new Chunk("Die Energieeinsparverordnung lässt für die Berechnung des Energiebedarfs unterschiedliche Verfahren zu,"
            + " die im Einzelfall zu unterschiedlichen Ergebnissen führen können. Insbesondere wegen standardisierter Randbedingungen erlauben"
            + " die angegebenen Werte keine Rückschlüsse auf den tatsächlichen Energieverbrauch. Die ausgewiesenen Bedarfswerte der Skala"
            + " sind spezifische Werte nach der EnEV pro Quadratmeter Gebäudenutzfläche (A", FontStyle.FONTNORMAL08.getFont()));
      // The subscript N of the area symbol A_N is a smaller font lowered 2 points by
      // setTextRise(-2). It sits between the chunk ending in "(A" and the one starting with ")".
      para.add(new Chunk("N", FontStyle.FONTNORMAL06.getFont()).setTextRise(-2.0f));
      para.add(new Chunk("), die im Allgemeinen größer ist als die Wohnfläche des Gebäudes.", FontStyle.FONTNORMAL08.getFont()));

      // formatting cell without border
      informationCalculationCell.setLeading(10, 0);
      informationCalculationCell.setBorder(0);
      informationCalculationCell.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
      informationCalculationCell.setPaddingLeft(8);
      informationCalculationCell.setPaddingRight(5);
      // The paragraph is added with addElement, so the cell holds composite content instead of its
      // own phrase.
      informationCalculationCell.addElement(para);

      informationCalculation.addCell(informationCalculationCell);
      informationCalculation.setTotalWidth(306);
      getContext().add(informationCalculation);

      // The text table sits at x 263, two points left of the header at 265, with its top at y 190.
      informationCalculation.writeSelectedRows(0, -1, 263, 190, canvas);
   }
}
