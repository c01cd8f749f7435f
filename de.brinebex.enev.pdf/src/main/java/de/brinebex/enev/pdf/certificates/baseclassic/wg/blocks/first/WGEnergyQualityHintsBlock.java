/*
 * Draws the page-one block of hints on a building's energy quality. The block holds a bold
 * heading, an introduction, two checkboxes for a demand- or consumption-based certificate, a row
 * naming who collected the data, and a row for voluntary extra information. Each part is a
 * borderless iText table, 539 points wide, that is passed to the context and then written onto the
 * shared canvas at a fixed absolute position. The y values fall from 442 to 265 so the parts stack
 * downward, and a frame is drawn after all tables.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.first;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.blocks.AbstractEnergyQualityHintsBlock;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.common.constants.PdfConstants;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.pdf.utils.ShapeUtil;
import de.brinebex.enev.services.data.EnEVType;

import java.io.IOException;

/**
 * Relies on the inherited getContext, getResources, getBackgroundColor and getFrameColor, and
 * fills in only the layout of this block.
 */
public class WGEnergyQualityHintsBlock extends AbstractEnergyQualityHintsBlock {
   
  @Override
  public void render(EnEVType certificateType, EnEVDatenPdf data) throws IOException, DocumentException {

    // The canvas is fetched once and handed to every helper, so all tables are written to the same
    // direct content layer.
    PdfContentByte canvas = getContext().getUnderlyingCanvas();
    
    //Tabelle Headline
    this.createHeaderTable(canvas);
    
    //Tabelle Introduction
    this.createIntroduction(canvas);
    
    //Tabelle Explanation and Checkboxes
    this.createExplanationAndCheckbox(canvas, certificateType);
    
    //Tabelle Bottom Part 1
    this.createTableBottomOne(canvas, data);
    
    //Tabelle Bottom Part 2
    this.createTableBottomTwo(canvas, data);
    
    // Drawn after every table. Its coordinates are fixed like the tables' (left edge near 34,
    // content from y 442 down to 265), so moving or resizing a table means checking that it still
    // fits this frame.
    ShapeUtil.drawRectangleFrame(getContext(), 32, 244, PdfConstants.A4_PAGE_WIDTH - 53, 200, 10, getFrameColor(), 5.0F);
  }
  
  private void createHeaderTable(PdfContentByte canvas) throws DocumentException {
    PdfPTable header = new PdfPTable(1);
    PdfPCell head = new PdfPCell(new Paragraph("Hinweise zu den Angaben über die energetische Qualität des Gebäudes", FontStyle.FONTBOLD13.getFont()));
    head.setColspan(1);
    head.setPaddingLeft(6);
    head.setBackgroundColor(getBackgroundColor());
    head.setBorder(0);
    // A total width must be set before writeSelectedRows, because absolute writing has no page
    // column to take a width from.
    header.setTotalWidth(539);
    header.addCell(head);
    
    getContext().add(header);
    // Rows 0 to -1 write every row, and 34/442 is the table's top-left corner, so later tables sit
    // at lower y values to appear beneath it.
    header.writeSelectedRows(0, -1, 34, 442, canvas);
  }
  
  private void createIntroduction(PdfContentByte canvas) throws DocumentException{
    PdfPTable textExplanation = new PdfPTable(1);
    // Normal and bold phrases alternate inside one paragraph, so key terms are bold without
    // breaking the line flow.
    Phrase introduction = new Paragraph();
    introduction.add(new Phrase("Die energetische Qualität eines Gebäudes kann durch die Berechnung des", FontStyle.FONTNORMAL10.getFont()));
    introduction.add(new Phrase(" Energiebedarfs", FontStyle.FONTBOLD10.getFont()));
    introduction.add(new Phrase(" unter Annahme von standardisierten Randbedingungen oder durch die Auswertung des", FontStyle.FONTNORMAL10.getFont()));
    introduction.add(new Phrase(" Energieverbrauchs", FontStyle.FONTBOLD10.getFont()));
    introduction.add(new Phrase(" ermittelt werden. Als Bezugsfläche dient die energetische Gebäudenutzfläche nach der EnEV, die sich in der Regel von den allgemeinen Wohnflächenangaben unterscheidet. Die angegebenen Vergleichswerte sollen überschlägige Vergleiche ermöglichen (", FontStyle.FONTNORMAL10.getFont()));
    introduction.add(new Phrase("Erläuterungen - siehe Seite 5", FontStyle.FONTBOLD10.getFont()));
    introduction.add(new Phrase("). Teil des Energieausweises sind die Modernisierungsempfehlungen (Seite 4).", FontStyle.FONTNORMAL10.getFont()));
    PdfPCell introductionCell = new PdfPCell(new Phrase(introduction));
    introductionCell.setPaddingLeft(6);
    introductionCell.setBorder(0);
    // Fixed leading of 12 points with a multiplied factor of 0 gives every wrapped line the same
    // spacing, whatever font size it uses.
    introductionCell.setLeading(12, 0);
    textExplanation.setTotalWidth(539);
    textExplanation.addCell(introductionCell);
    
    getContext().add(textExplanation);
    textExplanation.writeSelectedRows(0, -1, 34, 427, canvas);
  }
  
  private void createExplanationAndCheckbox(PdfContentByte canvas, EnEVType certificateType) throws ResourceManager.ResourceException, DocumentException {
    PdfPTable contentTable = new PdfPTable(2);

    Phrase checkbox1Text = new Paragraph();
    checkbox1Text.add(new Phrase("Der Energieausweis wurde auf der Grundlage von Berechnungen des", FontStyle.FONTNORMAL10.getFont()));
    checkbox1Text.add(new Phrase(" Energiebedarfs", FontStyle.FONTBOLD10.getFont()));
    checkbox1Text.add(new Phrase(" erstellt (Energiebedarfsausweis). Die Ergebnisse sind auf", FontStyle.FONTNORMAL10.getFont()));
    checkbox1Text.add(new Phrase(" Seite 2", FontStyle.FONTBOLD10.getFont()));
    checkbox1Text.add(new Phrase(" dargestellt.", FontStyle.FONTNORMAL10.getFont()));
    checkbox1Text.add(new Phrase(" Zusätzliche Informationen zum Verbrauch sind freiwillig.", FontStyle.FONTNORMAL10.getFont()));
    
    Phrase checkbox2Text = new Paragraph();
    checkbox2Text.add(new Phrase("Der Energieausweis wurde auf der Grundlage von Auswertungen des", FontStyle.FONTNORMAL10.getFont()));
    checkbox2Text.add(new Phrase(" Energieverbrauchs", FontStyle.FONTBOLD10.getFont()));
    checkbox2Text.add(new Phrase(" erstellt (Energieverbrauchsausweis). Die Ergebnisse sind auf", FontStyle.FONTNORMAL10.getFont()));
    checkbox2Text.add(new Phrase(" Seite 3", FontStyle.FONTBOLD10.getFont()));
    checkbox2Text.add(new Phrase(" dargestellt.", FontStyle.FONTNORMAL10.getFont()));
    
    // Defaults to true, so any type that no case below lists leaves the demand box ticked. A null
    // certificateType makes the switch throw a NullPointerException.
    boolean isNeed = true;
    switch(certificateType){
      case WOHNGEBAEUDE_BEDARF_18599:
      case WOHNGEBAEUDE_BEDARF_41084701:
      case WOHNGEBAEUDE_BEDARF_EASY:
      case NICHT_WOHNGEBAEUDE_BEDARF:
        isNeed = true;
        break;
      case WOHNGEBAEUDE_VERBRAUCH:
      case NICHT_WOHNGEBAEUDE_VERBRAUCH:
        isNeed = false;
        break;
    }
    
    // The first box gets isNeed and the third gets its negation, so exactly one is ticked. For
    // example, WOHNGEBAEUDE_VERBRAUCH sets isNeed to false, which leaves this box empty and ticks
    // the consumption box.
    PdfPCell cell1 = new PdfPCell(getResources().isChecked(isNeed, 15));
    cell1.setBorder(0);
    cell1.setPaddingLeft(6);
    cell1.setPaddingTop(6);
    
    PdfPCell cell2 = new PdfPCell(new Paragraph(checkbox1Text));
    cell2.setLeading(12, 0);
    cell2.setBorder(0);
    
    PdfPCell cell3 = new PdfPCell(getResources().isChecked(!isNeed, 15));
    cell3.setBorder(0);
    cell3.setPaddingLeft(6);
    cell3.setPaddingTop(6);
    
    PdfPCell cell4 = new PdfPCell(new Paragraph(checkbox2Text));
    cell4.setLeading(12, 0);
    cell4.setBorder(0);
    
    // These are relative widths, so over 539 points the checkbox column gets about 25.7 points
    // (539 × 5 / 105) and the text gets about 513.3.
    float[] columnWidths = new float[] {5, 100};
    contentTable.setWidths(columnWidths);
    
    contentTable.setTotalWidth(539);
    // In a two-column table, cells fill row by row: cell1 and cell2 form the demand row, and cell3
    // and cell4 form the consumption row.
    contentTable.addCell(cell1);
    contentTable.addCell(cell2);
    contentTable.addCell(cell3);
    contentTable.addCell(cell4);
    
    getContext().add(contentTable);
    // Written at y 360, below the introduction placed at 427; a longer introduction text could
    // reach into this table.
    contentTable.writeSelectedRows(0, -1, 34, 360, canvas);
  }
  
  private void createTableBottomOne(PdfContentByte canvas, EnEVDatenPdf data) throws ResourceManager.ResourceException, DocumentException {
    PdfPTable contentTableBottomOne = new PdfPTable(5);
    
    Phrase checkbox3Text = new Paragraph();
    checkbox3Text.add(new Phrase("Datenerhebung Bedarf/Verbrauch durch", FontStyle.FONTNORMAL10.getFont()));
    PdfPCell cell5 = new PdfPCell(new Paragraph(checkbox3Text));
    cell5.setBorder(0);
    cell5.setPaddingLeft(6);
    
    // The owner and issuer flags are read independently, so both, one or neither box may be
    // ticked.
    PdfPCell cell6 = new PdfPCell(getResources().isChecked(data.getEnergieausweisDaten().isDatenerhebungEigentuemer(), 15));
    cell6.setBorder(0);
    cell6.setPaddingLeft(15);
    cell6.setPaddingTop(4);
    
    PdfPCell cell7 = new PdfPCell(new Paragraph("Eigentümer", FontStyle.FONTNORMAL10.getFont()));
    cell7.setBorder(0);
    
    PdfPCell cell8 = new PdfPCell(getResources().isChecked(data.getEnergieausweisDaten().isDatenerhebungAussteller(), 15));
    cell8.setBorder(0);
    cell8.setPaddingLeft(15);
    cell8.setPaddingTop(4);
    
    PdfPCell cell9 = new PdfPCell(new Paragraph("Aussteller", FontStyle.FONTNORMAL10.getFont()));
    cell9.setBorder(0);
    
    // All five cells fill the single row in order: label, owner box, "Eigentümer", issuer box,
    // "Aussteller".
    contentTableBottomOne.addCell(cell5);
    contentTableBottomOne.addCell(cell6);
    contentTableBottomOne.addCell(cell7);
    contentTableBottomOne.addCell(cell8);
    contentTableBottomOne.addCell(cell9);
   
    contentTableBottomOne.setTotalWidth(539);
    
    // The relative widths sum to 90, so the label gets about 239.6 points, each box column about
    // 29.9, and each name about 119.8.
    float[] columnWidths2 = new float[] {40, 5, 20, 5, 20};
    contentTableBottomOne.setWidths(columnWidths2);
    
    getContext().add(contentTableBottomOne);
    // Placed 15 points above the last row at 265, so this row has about that much height before
    // the two overlap.
    contentTableBottomOne.writeSelectedRows(0, -1, 34, 280, canvas);
  }
  
  private void createTableBottomTwo(PdfContentByte canvas, EnEVDatenPdf data) throws ResourceManager.ResourceException, DocumentException {
    PdfPTable contentTableBottomTwo = new PdfPTable(2);
    Phrase checkbox4Text = new Paragraph();
    checkbox4Text.add(new Phrase("Dem Energieausweis sind zusätzliche Informationen zur energetischen Qualität beigefügt (freiwillige Angabe).", FontStyle.FONTNORMAL10.getFont()));
    
    // This box reflects a building-level flag, unlike the data-collection boxes, which read
    // certificate data.
    PdfPCell cell10 = new PdfPCell(getResources().isChecked(data.getGebaeudebezogeneDaten().isZusatzinfosBeigefuegt(), 15));
    cell10.setBorder(0);
    cell10.setPaddingLeft(6);
    cell10.setPaddingTop(4);
    
    PdfPCell cell11 = new PdfPCell(new Paragraph(checkbox4Text));
    cell11.setBorder(0);
    cell11.setColspan(2);
    
    contentTableBottomTwo.addCell(cell10);
    contentTableBottomTwo.addCell(cell11);
   
    contentTableBottomTwo.setTotalWidth(539);
    
    // Same 5:100 split as the checkbox table, so this box lines up in the same column as the two
    // boxes above.
    float[] columnWidths3 = new float[] {5, 100};
    contentTableBottomTwo.setWidths(columnWidths3);
    
    getContext().add(contentTableBottomTwo);
    // The lowest table in the block, written at y 265, still above the frame's 244 coordinate.
    contentTableBottomTwo.writeSelectedRows(0, -1, 34, 265, canvas);
  }
}
