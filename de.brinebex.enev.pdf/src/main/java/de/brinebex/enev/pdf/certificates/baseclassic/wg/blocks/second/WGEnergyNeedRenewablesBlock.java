/*
 * Draws the page 2 renewable-energy box for residential buildings as three stacked tables plus a
 * frame, all at absolute page positions. render builds them top to bottom: the heading and
 * energy-use table, then the replacement-measure checkboxes, then the tightened requirement
 * values. Each is written with writeSelectedRows into the canvas. Values come from
 * data.getBedarfswerte() through small getters, and only the coverage shares are blanked when
 * grayed out. The y positions are chained by hand: the heading returns 374 - 48 = 326, the three
 * 20-point rows end at 266, and the replacement table starts at 264.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.second;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.EnEVColor;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.wg.WohngebaeudeDatenPdf;
import de.brinebex.enev.pdf.utils.PdfUtil;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.util.ArrayList;

/**
 * Wohngebäude: Nutzung erneuerbarer Energien. Stellt die Angaben zum
 * EEWärmeG, die Ersatzmaßnahmen und die verschärften Anforderungswerte auf
 * Seite 2 dar.
 */
public class WGEnergyNeedRenewablesBlock extends Block {

   /**
    * OFFSET_X + 4 = 34 is the left edge of the first two tables and OFFSET_X + 5 = 35 that of the
    * third. OFFSET_Y only places the gray highlight box, at 710 - 528 = 182.
    */
   private static final int OFFSET_X = 30;
   private static final int OFFSET_Y = 710;

   /**
    * Rendert die Nutzung erneuerbarer Energien.
    * 
    * @throws com.lowagie.text.DocumentException
    * @throws de.brinebex.enev.pdf.common.ResourceManager.ResourceException
    */
   public void render(boolean grayedOut, WohngebaeudeDatenPdf data)
         throws DocumentException, ResourceManager.ResourceException {

      // The flag is set before the tables are built because getDeckungsanteil1 to 3 read
      // isGrayedOut while the cells are filled.
      setGrayedOut(grayedOut);
      PdfContentByte canvas = getContext().getUnderlyingCanvas();

      // creation of table 1
      createTableWGRenewables(canvas, data);

      // creation of table 2
      createTableReplacement(canvas, data);

      // creation of table 3
      createTableRequirementValue(canvas, data);

      // Erstelle Rahmen um komplette EEWärmeG-Box
      ShapeUtil.drawRectangleFrame(getContext(), 32, 95, 220, 280, 10, getFrameColor(), 5f);
   }

   private void createTableWGRenewables(PdfContentByte canvas, WohngebaeudeDatenPdf data) throws DocumentException {
      PdfPTable wGRenewables = new PdfPTable(5);
      PdfPCell cell = null;
      ArrayList<PdfPCell> cellsTable = new ArrayList<PdfPCell>();

      // Fifteen cells in five columns make three rows. Index i lands in row i / 5 and column i %
      // 5, which is why the modulo tests below style whole columns.
      int numberOfCellsRenewables = 15;
      int nextYPosition;

      // The heading is written first and returns the y for this table's top edge.
      nextYPosition = createWGRenewablesTableHeader(374, canvas);

      for (int i = 0; i < numberOfCellsRenewables; i++) {
         cell = createDefaultCell();

         // Indexes 5 and 7 hold the "Art:" and "Deckungsanteil:" labels in the middle row.
         if (i == 5 || i == 7) {
            cell.getPhrase().setFont(FontStyle.FONTBOLD07.getFont());
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
         }

         // (i + 1) % 5 == 0 picks column 4 (i = 4, 9, 14), which shows the percent sign after each
         // share.
         if ((i + 1) % 5 == 0) {
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.getPhrase().add("%");
         }

         // coloring
         if ((i + 4) % 5 == 0 || (i + 2) % 5 == 0) {
            // (i + 4) % 5 == 0 selects column 1 (i = 1, 6, 11, type of use) and (i + 2) % 5 == 0
            // selects column 3 (i = 3, 8, 13, share). Both become gray fields.
            cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);

            // top border in background color separates the rows
            cell.setBorder(Rectangle.TOP);
            // createDefaultCell set border 0 with width 2, so turning on only TOP draws a 2-point
            // white line that separates the gray fields of adjacent rows.
            cell.setBorderColor(EnEVColor.COLOR_WHITE_BACKGROUND);
         }

         // Column 3 is right-aligned so the share sits directly before the percent sign in column
         // 4.
         if ((i + 2) % 5 == 0) {
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
         }

         wGRenewables.addCell(cell);
         cellsTable.add(cell);
      }

      // The cells are already in the table and are filled through the list: type of use in column
      // 1 via the inherited addContentToCell and the share in column 3. Rows 0, 1 and 2 use
      // indexes 1/3, 6/8 and 11/13.
      Font f = FontStyle.FONTNORMAL08.getFont();

      // ersten Eintrag hinzufügen und Deckungsanteil raussuchen
      addContentToCell(cellsTable.get(1), new Chunk(getWaermenutzung1(data), f), 65);
      // When grayed out, the share is an empty string, so only the percent sign remains in that
      // column.
      cellsTable.get(3).getPhrase().add(getDeckungsanteil1(data));

      // zweiten Eintrag hinzufügen und Deckungsanteil raussuchen
      addContentToCell(cellsTable.get(6), new Chunk(getWaermenutzung2(data), f), 65);
      cellsTable.get(8).getPhrase().add(getDeckungsanteil2(data));

      // dritten Eintrag hinzufügen und Deckungsanteil raussuchen
      addContentToCell(cellsTable.get(11), new Chunk(getWaermenutzung3(data), f), 65);
      cellsTable.get(13).getPhrase().add(getDeckungsanteil3(data));

      // sonstige Inhalte hinzufügen
      cellsTable.get(5).getPhrase().add("Art:");
      // Only the middle row gets labels. Rows 0 and 2 leave columns 0 and 2 empty.
      cellsTable.get(7).getPhrase().add("Deckungsanteil:");

      // The widths set below are relative. Their sum is 75, so column 1 gets 25/75 of 216 = 72
      // points and the percent column 5/75 = 14.4.
      wGRenewables.setTotalWidth(216);
      getContext().add(wGRenewables);

      // width of every column in first table
      float[] columnWidthsLeft = { 8, 25, 22, 15, 5 };
      // setting column width
      wGRenewables.setWidths(columnWidthsLeft);

      // The top edge is the y returned by the heading, 326, so the three 20-point rows end at 266.
      wGRenewables.writeSelectedRows(0, -1, OFFSET_X + 4, nextYPosition, canvas);
   }

   private void createTableReplacement(PdfContentByte canvas, WohngebaeudeDatenPdf data)
         throws ResourceManager.ResourceException, DocumentException {

      PdfPTable replacement = new PdfPTable(2);
      ArrayList<PdfPCell> cellsTableReplacement = new ArrayList<PdfPCell>();

      // Eight cells in two columns. Indexes 0 and 1 each span both columns, then the pairs 2/3,
      // 4/5 and 6/7 each form a checkbox-plus-text row.
      int numberOfCellsReplacement = 8;

      for (int i = 0; i < numberOfCellsReplacement; i++) {
         PdfPCell cell = new PdfPCell(new Phrase());
         cell.setPaddingLeft(5);
         cell.setFixedHeight(22);
         cell.setBorder(0);

         // Schriftart auf "normal" 7. Formatiere Text, falls Überschrift (0)
         // oder Tabellenkopf (1)
         cell.getPhrase().setFont(FontStyle.FONTNORMAL07.getFont());

         // The heading row at index 0 keeps the 22-point fixed height set above.
         if (i == 0) {
            cell.setBackgroundColor(getBackgroundColor());
            cell.getPhrase().setFont(FontStyle.FONTBOLD13.getFont());
            cell.setColspan(2);
         }

         // The intro sentence at index 1 spans both columns and is 28 points high instead of 22.
         if (i == 1) {
            cell.setColspan(2);
            cell.getPhrase().setFont(FontStyle.FONTBOLD07.getFont());
            cell.setFixedHeight(28);
         }

         // Gebe Daten aus Datentabelle aus und weise checkbox zu
         if (i == 2) {
            // Index 2 is replaced by a new cell built from the checkbox resource, so padding,
            // height and border have to be set again on it. The matching text goes into index 3.
            boolean isChecked = isVerschaerftNachEEWaermeG712Eingehalten(data);
            cell = new PdfPCell(getResources().isChecked(isChecked, 12));

            cell.setPaddingLeft(5);
            cell.setPaddingTop(3);
            cell.setFixedHeight(22);
            cell.setBorder(0);
         }

         // Gebe Daten aus Datentabelle aus und weise checkbox zu
         if (i == 4) {
            // Index 4 is handled the same way, and its text goes into index 5. This flag is read
            // directly from getBedarfswerte instead of through a helper.
            boolean isChecked = data.getBedarfswerte().isVerschaerftNachEEWaermeG8();
            cell = new PdfPCell(getResources().isChecked(isChecked, 12));

            cell.setPaddingLeft(5);
            cell.setPaddingTop(3);
            cell.setFixedHeight(22);
            cell.setBorder(0);
         }

         replacement.addCell(cell);
         cellsTableReplacement.add(cell);
      }

      // Füge die sonstigen Inhalte hinzu
      cellsTableReplacement.get(0).getPhrase().add("Ersatzmaßnahmen");

      // The footnote marker " 6" is raised 3 points in FONTNORMAL10 after the heading text.
      Chunk num6 = new Chunk(" 6");
      num6.setTextRise(3f).setFont(FontStyle.FONTNORMAL10.getFont());
      cellsTableReplacement.get(0).getPhrase().add(num6);

      cellsTableReplacement.get(1).getPhrase()
            .add("Die Anforderungen des EEWärmeG werden durch die Ersatzmaßnahme nach § 7 Absatz 1 Nummer 2 EEWärmeG erfüllt.");
      cellsTableReplacement.get(3).getPhrase()
            .add("Die nach § 7 Absatz 1 Nummer 2 EEWärmeG verschärften Anforderungswerte der EnEV sind eingehalten.");

      // spezieller Fall: Feld für den Prozentwert im Fließtext farblich
      // hinterlegen
      ShapeUtil.colorRectangle(getContext(), OFFSET_X + 158, OFFSET_Y - 528, 30, 8, EnEVColor.COLOR_GRAY_BOXES);

      // The gray box drawn before this sits at (OFFSET_X + 158, OFFSET_Y - 528) = (188, 182),
      // inside the row of index 5. That row runs from y 192 to 170 (264 minus 22, 28 and 22). The
      // spaces around the value leave room for the box. Because the box is fixed on the page,
      // changing this text, its font or the table position moves the value off it.
      cellsTableReplacement.get(5).getPhrase()
            .add("Die in Verbindung mit § 8 EEWärmeG um        " + PdfUtil.asString(data.getBedarfswerte().getVerschaerftNachEEWaermeG8())
                  + "            % verschärften Anforderungswerte der EnEV sind eingehalten.");

      replacement.setTotalWidth(216);
      getContext().add(replacement);

      // Relative widths 5:95 give the checkbox column 10.8 of the 216 points.
      float[] columnWidthReplacement = { 5, 95 };
      replacement.setWidths(columnWidthReplacement);

      // The top is at y 264, 2 points below the first table's lower edge at 266.
      replacement.writeSelectedRows(0, -1, OFFSET_X + 4, 264, canvas);

   }

   private void createTableRequirementValue(PdfContentByte canvas, WohngebaeudeDatenPdf data) throws DocumentException {

      PdfPTable requirementValue = new PdfPTable(3);
      ArrayList<PdfPCell> cellsTableRequirement = new ArrayList<PdfPCell>();
      // Six cells in three columns give two rows, each with a label, a gray value field and a
      // unit. Indexes 1 and 4 are the values, and 2 and 5 the units.
      int numberOfCellsRequirement = 6;

      for (int i = 0; i < numberOfCellsRequirement; i++) {
         PdfPCell cell = new PdfPCell(new Phrase());
         cell.setPaddingLeft(5);
         cell.setFixedHeight(25);
         // These cells keep PdfPCell's default box border, drawn 3 points wide in the white
         // background colour. This insets the gray value fields from their neighbours.
         cell.setBorderWidth(3);
         cell.getPhrase().setFont(FontStyle.FONTNORMAL07.getFont());
         cell.setBorderColor(EnEVColor.COLOR_WHITE_BACKGROUND);

         // coloring
         if (i == 1 || i == 4) {
            cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
            // The 8-point white top border shortens the gray field from above, and 10 points of
            // top padding push the value below it.
            cell.setBorderWidthTop(8);
            cell.setPaddingTop(10);

            cell.setPaddingLeft(15);
         }

         // Unit cells get the same top padding so the units line up with the values.
         if (i == 2 || i == 5) {
            cell.setPaddingTop(10);
         }

         requirementValue.addCell(cell);
         cellsTableRequirement.add(cell);
      }

      cellsTableRequirement.get(0).getPhrase().add("Verschärfter Anforderungswert Primärenergiebedarf:");
      cellsTableRequirement.get(1).getPhrase().add(getPrimaerAnforderungVerschaerft(data));
      cellsTableRequirement.get(2).getPhrase().add("kWh/(m²·a)");
      cellsTableRequirement.get(3).getPhrase().add("Verschärfter Anforderungswert für die energetische Qualität der Gebäudehülle H");
      // The subscript T of H_T is font 5 lowered 2 points, followed by the prime and colon in
      // FONTNORMAL07.
      cellsTableRequirement.get(3).getPhrase().add(new Chunk("T", FontStyle.FONTNORMAL05.getFont()).setTextRise(-2f));
      Phrase rest = new Phrase(new Chunk("´:", FontStyle.FONTNORMAL07.getFont()));
      cellsTableRequirement.get(3).getPhrase().add(rest);
      cellsTableRequirement.get(4).getPhrase().add(getSpezifischerTransmissionswaermetransferkoeffizientVerschaerft(data));
      cellsTableRequirement.get(5).getPhrase().add("W/(m²·K)");

      // This table is 215 points wide at x 35, one point narrower and further right than the
      // tables above. The relative widths 50:25:25 give 107.5, 53.75 and 53.75 points.
      requirementValue.setTotalWidth(215);
      getContext().add(requirementValue);
      float[] columnWidthRequirement = { 50, 25, 25 };
      requirementValue.setWidths(columnWidthRequirement);

      requirementValue.writeSelectedRows(0, -1, OFFSET_X + 5, 165, canvas);
   }

   // METHODS FOR RETRIEVING OF THE DATA
   private String getSpezifischerTransmissionswaermetransferkoeffizientVerschaerft(WohngebaeudeDatenPdf data) {
      // This value fills the H_T' value cell at index 4.
      return PdfUtil.asString(data.getBedarfswerte().getSpezifischerTransmissionswaermeverlustVerschaerft());
   }

   private boolean isVerschaerftNachEEWaermeG712Eingehalten(WohngebaeudeDatenPdf data) {
      // This flag drives the checkbox at index 2 of the replacement table.
      return data.getBedarfswerte().isVerschaerftNachEEWaermeG712Eingehalten();
   }

   private String getWaermenutzung1(WohngebaeudeDatenPdf data) {
      // The type of use is passed on unchanged, even when grayed out, unlike the shares.
      return data.getBedarfswerte().getEEWaermeGNutzung1();
   }

   private String getWaermenutzung2(WohngebaeudeDatenPdf data) {
      return data.getBedarfswerte().getEEWaermeGNutzung2();
   }

   private String getWaermenutzung3(WohngebaeudeDatenPdf data) {
      return data.getBedarfswerte().getEEWaermeGNutzung3();
   }

   private String getDeckungsanteil1(WohngebaeudeDatenPdf data) {
      // Grayed out, the share is blank, leaving the percent cell next to it alone in the row. The
      // same check appears in getDeckungsanteil2 and getDeckungsanteil3.
      if (isGrayedOut()) {
         return "";
      }
      return PdfUtil.asString(data.getBedarfswerte().getDeckungsanteil1());
   }

   private String getDeckungsanteil2(WohngebaeudeDatenPdf data) {
      if (isGrayedOut()) {
         return "";
      }
      return PdfUtil.asString(data.getBedarfswerte().getDeckungsanteil2());
   }

   private String getDeckungsanteil3(WohngebaeudeDatenPdf data) {
      if (isGrayedOut()) {
         return "";
      }
      return PdfUtil.asString(data.getBedarfswerte().getDeckungsanteil3());
   }

   private String getPrimaerAnforderungVerschaerft(WohngebaeudeDatenPdf data) {
      // This value fills the primary-energy value cell at index 1.
      return PdfUtil.asString(data.getBedarfswerte().getPrimaerenergiebedarfHoechstwertVerschaerft());
   }

   // OTHER USEFUL METHODS
   private PdfPCell createDefaultCell() {
      // Base cell for the first table and its heading: 20 points high, vertically centred, with
      // FONTNORMAL08.
      PdfPCell cell = new PdfPCell(new Phrase());
      cell.setPaddingLeft(3);
      cell.setFixedHeight(20);

      // Border 0 hides all sides, but width 2 takes effect on any side enabled later, such as the
      // TOP border of the gray fields.
      cell.setBorder(0);
      cell.setBorderWidth(2);

      cell.getPhrase().setFont(FontStyle.FONTNORMAL08.getFont());
      cell.setVerticalAlignment(Element.ALIGN_MIDDLE);

      return cell;
   }

   /**
    * Writes the heading and intro sentence as a one-column table with its top at positionY and
    * returns its lower edge. With rows of 20 and 28 points, the call from createTableWGRenewables
    * gets 374 - 48 = 326.
    */
   private int createWGRenewablesTableHeader(int positionY, PdfContentByte canvas) throws DocumentException {
      PdfPTable headerTable = new PdfPTable(1);
      headerTable.setTotalWidth(216);
      PdfPCell cellHeader1 = createDefaultCell();
      cellHeader1.setBackgroundColor(getBackgroundColor());
      cellHeader1.getPhrase().setFont(FontStyle.FONTBOLD13.getFont());
      cellHeader1.getPhrase().add("Angaben zum EEWärmeG");

      // The footnote marker " 5" is raised 3 points, styled like the " 6" in the replacement
      // heading.
      Chunk num6 = new Chunk(" 5");
      num6.setTextRise(3f).setFont(FontStyle.FONTNORMAL10.getFont());
      cellHeader1.getPhrase().add(num6);
      headerTable.addCell(cellHeader1);

      PdfPCell cellHeader2 = createDefaultCell();
      cellHeader2.getPhrase().setFont(FontStyle.FONTBOLD07.getFont());
      cellHeader2.setFixedHeight(28);
      cellHeader2.getPhrase().add(
            "Nutzung erneuerbarer Energien zur Deckung des Wärme- und Kältebedarfs auf Grund des " + "Erneuerbare-Energien-Wärmegesetzes (EEWärmeG)");

      headerTable.addCell(cellHeader2);
      getContext().add(headerTable);
      headerTable.writeSelectedRows(0, -1, OFFSET_X + 4, positionY, canvas);
      // 48 is the sum of the two fixed row heights, 20 + 28. Changing either height requires
      // changing this offset.
      return positionY - 48;
   }

}
