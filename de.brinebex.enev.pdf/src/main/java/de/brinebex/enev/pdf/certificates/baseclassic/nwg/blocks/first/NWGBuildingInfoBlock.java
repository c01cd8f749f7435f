/*
 * Builds the "Gebäude" section of an energy-certificate page and draws it at fixed positions.
 * render calls four builders in a fixed order: header and building data with image, a
 * renewable-energy row, a ventilation/cooling checkbox grid and a checkbox grid for the reason of
 * issue. It then draws a frame around them. Each builder fills a PdfPTable from EnEVDatenPdf,
 * hands it to the shared context and writes it at hardcoded absolute coordinates on the context's
 * underlying canvas. Moving one table therefore means adjusting the y values of its neighbours and
 * the frame by hand.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.first;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.model.enums.AnlassEnum;
import de.brinebex.enev.pdf.PDFCreationParameter;
import de.brinebex.enev.pdf.blocks.AbstractBuildingInfoBlock;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Declares no fields of its own; layout state comes from getContext() and helpers such as
 * getBackgroundColor, addContentToCell, createBuildingImage, isChecked and
 * fillRenewableEnergyTable, none of which are defined in this class.
 */
public class NWGBuildingInfoBlock extends AbstractBuildingInfoBlock {

  @Override
  public void render(final EnEVDatenPdf enEVDaten, final PDFCreationParameter params)
      throws DocumentException, IOException {

    // The canvas is fetched once and shared, so every writeSelectedRows call below uses the same
    // page coordinate space.
    final PdfContentByte underlyingCanvas = getContext().getUnderlyingCanvas();

    createHeaderTableAndBuildingImage(underlyingCanvas, params, enEVDaten);

    createTableRenewableEnergies(underlyingCanvas, enEVDaten);

    createTableAirConditioning(underlyingCanvas, enEVDaten);

    createTableIssueReason(underlyingCanvas, enEVDaten);

    // The frame width is derived from the A4 width (595 points) minus 53, giving 542. It starts at
    // x 32, the same left x used by the three lower tables.
    ShapeUtil.drawRectangleFrame(
        getContext(), 32, 472, (new Float(PageSize.A4.getWidth() - 53)).intValue(), 233, 10,
        getFrameColor(), 5f);

  }

  /**
   * Writes the section title, a two-column label/value table and the building image, placing the
   * image directly to the right of the table.
   */
  private void createHeaderTableAndBuildingImage(final PdfContentByte underlyingCanvas,
      final PDFCreationParameter params, final EnEVDatenPdf enEVDaten)
      throws DocumentException, IOException {
    // Block 1
    PdfPTable header = new PdfPTable(1);

    PdfPTable table = new PdfPTable(2);
    ArrayList<PdfPCell> cells = new ArrayList<>();

    // Fourteen cells in a two-column table give seven label/value rows; each even index is a label
    // and the following odd index is its value.
    int numberOfCells = 14;

    for (int i = 0; i < numberOfCells; i++) {
      PdfPCell cell = new PdfPCell(new Phrase());
      cell.setPadding(2f);
      cell.setPaddingLeft(10f);
      // Padding-left is first set to 10 and then overridden to 5 for value cells; only label cells
      // get the background colour. For example, i = 4 gets padding 10 and background, and i = 5
      // gets padding 5 and none.
      if (i % 2 != 0)
        cell.setPaddingLeft(5f);
      if (i % 2 == 0) {
        cell.setBackgroundColor(getBackgroundColor());
      }
      cells.add(cell);
      table.addCell(cell);
    }

    // The widths are relative. With the 400-point total width set below, the label column is
    // 400·50/110 ≈ 181.8 points and the value column ≈ 218.2.
    float[] columnWidths = { 50f, 60f };
    table.setWidths(columnWidths);

    PdfPCell head =
        new PdfPCell(new Phrase("Gebäude", FontStyle.FONTBOLD13.getFont()));
    head.setPaddingLeft(6);
    head.setBackgroundColor(getBackgroundColor());
    head.setBorder(PdfPCell.NO_BORDER);

    if (!cells.isEmpty()) {
      addContentToCell(cells.get(0),
          new Chunk("Hauptnutzung / Gebäudekategorie",
              FontStyle.BUILDING_DATA_LABEL.getFont()),
          0);
      addContentToCell(cells.get(1),
          new Chunk(enEVDaten.getEnergieausweisDaten().getNichtwohngebaeude()
              .getHauptnutzungGebaeudekategorie(), FontStyle.BUILDING_DATA_CONTENT.getFont()),
          200);

      addContentToCell(cells.get(2), new Chunk("Adresse", FontStyle.BUILDING_DATA_LABEL.getFont()),
          0);
      addContentToCell(
          cells.get(3), new Chunk(
              enEVDaten.getGebaeudebezogeneDaten().getGebaeudeAdresseAsSingleString(),
              FontStyle.BUILDING_DATA_CONTENT.getFont()),
          200);

      addContentToCell(cells.get(4),
          new Chunk("Gebäudeteil", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
      addContentToCell(cells.get(5),
          new Chunk(enEVDaten.getEnergieausweisDaten().getGebaeudeteil(),
              FontStyle.BUILDING_DATA_CONTENT.getFont()),
          200);

      addContentToCell(cells.get(6),
          new Chunk("Baujahr Gebäude", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
      // Appends a small superscript marker to the same label cell 6, using a 6-point font raised 5
      // points above the baseline; the value goes into cell 7.
      addContentToCell(cells.get(6), new Chunk(" 3", FontStyle.FONTNORMAL06.getFont()).setTextRise(5),
          200);
      addContentToCell(cells.get(7),
          new Chunk(enEVDaten.getEnergieausweisDaten().getBaujahrGebaeude(),
              FontStyle.BUILDING_DATA_CONTENT.getFont()),
          200);

      addContentToCell(cells.get(8),
          new Chunk("Baujahr Wärmeerzeuger", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
      addContentToCell(cells.get(8),
          new Chunk(" 3, 4", FontStyle.FONTNORMAL06.getFont()).setTextRise(5), 200);
      addContentToCell(cells.get(9),
          new Chunk(enEVDaten.getEnergieausweisDaten().getBaujahrWaermeerzeuger(),
              FontStyle.BUILDING_DATA_CONTENT.getFont()),
          200);

      addContentToCell(cells.get(10),
          new Chunk("Nettogrundfläche", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
      addContentToCell(cells.get(10),
          new Chunk(" 5", FontStyle.FONTNORMAL06.getFont()).setTextRise(5), 200);
      // The area value is concatenated with the unit suffix into one content chunk.
      addContentToCell(cells.get(11),
          new Chunk(
              enEVDaten.getEnergieausweisDaten().getNichtwohngebaeude().getNettogrundflaeche()
              + " m²", FontStyle.BUILDING_DATA_CONTENT.getFont()),
          200);

      addContentToCell(cells.get(12),
          new Chunk("Wesentliche Energieträger für Heizung und Warmwasser",
              FontStyle.BUILDING_DATA_LABEL.getFont()),
          -1);
      addContentToCell(cells.get(12), new Chunk(" 3", FontStyle.FONTNORMAL06.getFont()).setTextRise(5),
          200);
      addContentToCell(cells.get(13),
          new Chunk(enEVDaten.getEnergieausweisDaten().getWesentlicheEnergietraeger(),
              FontStyle.BUILDING_DATA_CONTENT.getFont()),
          200);
    }

    header.addCell(head);

    PdfPTable tableImg = createBuildingImage(params, 136);

    // writeSelectedRows needs a total width, so it is set here before writing. The 400-point table
    // written at x 30 ends at x 430, exactly where the image table starts.
    header.setTotalWidth(540);
    table.setTotalWidth(400);

    getContext().add(header);
    getContext().add(table);
    getContext().add(tableImg);

    // Row range 0 to -1 writes every row with its upper-left corner at the given point. The header
    // top is at y 703 and the data table and image start 17 points lower at 686.
    header.writeSelectedRows(0, -1, 34, 703, underlyingCanvas);
    table.writeSelectedRows(0, -1, 30, 686, underlyingCanvas);
    tableImg.writeSelectedRows(0, -1, 430, 686, underlyingCanvas);

  }

  /**
   * Writes a single five-cell row, filled by fillRenewableEnergyTable, at y 550.
   */
  private void createTableRenewableEnergies(final PdfContentByte underlyingCanvas,
      final EnEVDatenPdf enEVDaten) throws DocumentException {
    // Table2
    PdfPTable table2 = new PdfPTable(5);
    ArrayList<PdfPCell> table2cells = new ArrayList<>();

    int numberOfTable2Cells = 5;
    // Padding-left is set in up to three steps, and the last matching step wins. This gives cell 0
    // = 7, cell 1 = 5, cell 2 = 2, cell 3 = 5 and cell 4 = 2; only cell 0 gets the background
    // colour.
    for (int i = 0; i < numberOfTable2Cells; i++) {
      PdfPCell cell = new PdfPCell(new Phrase());
      cell.setPaddingLeft(2f);

      if (i == 0) {
        cell.setBackgroundColor(getBackgroundColor());
        cell.setPaddingLeft(7f);
      } else {
        cell.setBorder(PdfPCell.TOP | PdfPCell.BOTTOM);
      }

      if (i % 2 != 0)
        cell.setPaddingLeft(5f);
      if (i == 3) {
        // setBorder replaces the TOP|BOTTOM border set above, so cell 3 draws only a left line.
        cell.setBorder(PdfPCell.LEFT);
      }
      cell.setHorizontalAlignment(Element.ALIGN_LEFT);
      cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
      table2cells.add(cell);
      table2.addCell(cell);

    }

    fillRenewableEnergyTable(table2cells, enEVDaten);

    // The weights sum to 90. At 540 points this gives columns of 180, 30, 120, 90 and 120, so the
    // 180-point first column matches the 30/90 label column of the two tables below.
    float[] columnWidths2 = { 30f, 5f, 20f, 15f, 20f };
    table2.setWidths(columnWidths2);
    table2.setTotalWidth(540);

    getContext().add(table2);

    // Placed 16 points above the ventilation table, which starts at y 534.
    table2.writeSelectedRows(0, -1, 32, 550, underlyingCanvas);
  }

  /**
   * Writes a label cell and, beside it, a nested grid of checkbox/label pairs for the ventilation
   * and cooling flags.
   */
  private void createTableAirConditioning(final PdfContentByte underlyingCanvas,
      final EnEVDatenPdf enEVDaten)
      throws ResourceManager.ResourceException, DocumentException {
    // Block 3
    PdfPTable table3 = new PdfPTable(2);

    // The superscript marker is appended to the label phrase without the leading space used in the
    // header table.
    PdfPCell cell30 = new PdfPCell(new Phrase("Art der Lüftung/Kühlung"));
    cell30.getPhrase().add(new Chunk("3", FontStyle.FONTNORMAL06.getFont()).setTextRise(5));
    cell30.setBackgroundColor(getBackgroundColor());
    cell30.setPaddingLeft(7f);
    // The fixed height of 30 is the step between this table at y 534 and the next one at y 504.
    cell30.setFixedHeight(30f);

    PdfPTable innerTable = new PdfPTable(6);
    ArrayList<PdfPCell> innerTablecells = new ArrayList<>();

    // In six columns the eleven cells lay out as follows. Cells 0–5 form row one, and cell 5 spans
    // two rows in column 6. Row two has five free columns, filled by cells 6, 7 and 8 and by cell
    // 9, which spans two columns. Cell 10 starts a third row.
    int numberOfInnerTableCells = 11;
    for (int i = 0; i < numberOfInnerTableCells; i++) {
      PdfPCell cell = null;
      if (i == 0) {
        // Even indexes hold the isChecked marker for one flag, centred with top padding 5. The odd
        // index after each holds a 9-point phrase whose text is added after the loop.
        cell = new PdfPCell(isChecked(enEVDaten.getEnergieausweisDaten().isLueftungsartFensterlueftung()));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setPaddingTop(5f);
        cell.setBorder(PdfPCell.TOP);
      } else if (i == 1) {
        cell = new PdfPCell(new Phrase());
        cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
        cell.setPaddingTop(3f);
        cell.setBorder(PdfPCell.TOP);
      } else if (i == 2) {
        cell = new PdfPCell(isChecked(enEVDaten.getEnergieausweisDaten().isLueftungsartAnlageMWRG()));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setPaddingTop(5f);
        cell.setBorder(PdfPCell.TOP);
      } else if (i == 3) {
        cell = new PdfPCell(new Phrase());
        cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
        cell.setPaddingTop(3f);
        cell.setBorder(PdfPCell.TOP);
      } else if (i == 4) {
        cell = new PdfPCell(isChecked(enEVDaten.getEnergieausweisDaten().isAnlageZurKuehlung()));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setPaddingTop(5f);
        cell.setBorder(PdfPCell.TOP);
      } else if (i == 5) {
        cell = new PdfPCell(new Phrase());
        cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
        cell.setPaddingTop(3f);
        // The rowspan makes the cooling label occupy column 6 in both rows, which leaves only five
        // columns for the second row.
        cell.setRowspan(2);
        cell.setBorder(PdfPCell.TOP);
      } else if (i == 6) {
        cell = new PdfPCell(isChecked(enEVDaten.getEnergieausweisDaten().isLueftungsartSchachtlueftung()));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setPaddingTop(5f);
        cell.setBorder(PdfPCell.BOTTOM);
      } else if (i == 7) {
        cell = new PdfPCell(new Phrase());
        cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
        cell.setPaddingTop(3f);
        cell.setBorder(PdfPCell.BOTTOM);
      } else if (i == 8) {
        cell = new PdfPCell(
            isChecked(enEVDaten.getEnergieausweisDaten().isLueftungsartAnlageOWRG()));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setPaddingTop(5f);
        cell.setBorder(PdfPCell.BOTTOM);
      } else if (i == 9) {
        cell = new PdfPCell(new Phrase());
        cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
        cell.setPaddingTop(3f);
        cell.setColspan(2);
        cell.setBorder(PdfPCell.BOTTOM);
      } else if (i == 10) {
        cell = new PdfPCell(new Phrase());
        cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
        cell.setPaddingTop(3f);
      }
      innerTablecells.add(cell);
      innerTable.addCell(cell);
    }

    // Texts are attached by index, so each one must sit at the odd index right after its flag. For
    // example, index 1 follows the window-ventilation flag at 0, and index 9 follows the flag at
    // 8. Reordering the loop means updating these indexes too.
    innerTablecells.get(1).getPhrase().add("Fensterlüftung");
    innerTablecells.get(3).getPhrase().add("Lüftungsanlage mit Wärmerückgewinnung");
    innerTablecells.get(5).getPhrase().add("Anlage zur Kühlung");
    innerTablecells.get(7).getPhrase().add("Schachtlüftung");
    innerTablecells.get(9).getPhrase().add("Lüftungsanlage ohne Wärmerückgewinnung");

    // The weights sum to 80, with narrow columns for the checkboxes and wide ones for the label
    // texts.
    float[] innerTableColumnWidths = { 4f, 15f, 4f, 40f, 4f, 13f };
    innerTable.setWidths(innerTableColumnWidths);

    PdfPCell cell31 = new PdfPCell(innerTable);

    table3.addCell(cell30);
    table3.addCell(cell31);

    // At 540 points the outer split of 30:60 gives 180 for the label and 360 for the nested grid.
    float[] columnWidths3 = { 30f, 60f };
    table3.setWidths(columnWidths3);
    table3.setTotalWidth(540);

    getContext().add(table3);

    table3.writeSelectedRows(0, -1, 32, 534, underlyingCanvas);
  }

  /**
   * Writes the reason-of-issue label and a nested grid with one checkbox per reason, at y 504.
   */
  private void createTableIssueReason(final PdfContentByte underlyingCanvas,
      final EnEVDatenPdf enEVDaten)
      throws ResourceManager.ResourceException, DocumentException {
    // Block 4
    PdfPTable table4 = new PdfPTable(2);

    PdfPCell cell40 = new PdfPCell(new Phrase("Anlass der Ausstellung des Energieausweises"));
    cell40.setBackgroundColor(getBackgroundColor());
    cell40.setPaddingLeft(7f);
    cell40.setFixedHeight(30f);
    // Only the top and right borders are drawn on this label cell.
    cell40.setBorder(PdfPCell.TOP | PdfPCell.RIGHT);

    PdfPTable innerTable2 = new PdfPTable(6);
    ArrayList<PdfPCell> innerTable2cells = new ArrayList<>();

    int numberOfInnerTable2Cells = 12;
    // equals is called on this value, so the reason must be non-null. A box is ticked only where
    // the reason equals that box's constant. For example, VERMIETUNG_VERKAUF ticks only cell 6.
    AnlassEnum anlass = enEVDaten.getEnergieausweisDaten().getAusstellungsanlass();
    // The twelve cells fill six columns as follows. Cells 0–5 form row one; cells 2 and 3 span two
    // rows and hold columns 3–4. In row two, cells 6 and 7 take columns 1–2 and cells 8 and 9 take
    // columns 5–6. Cells 10 and 11 start a third row with empty phrases.
    for (int i = 0; i < numberOfInnerTable2Cells; i++) {
      PdfPCell cell = null;
      if (i == 0) {
        if (anlass.equals(AnlassEnum.NEUBAU))
          cell = new PdfPCell(isChecked(Boolean.TRUE));
        else
          cell = new PdfPCell(isChecked(Boolean.FALSE));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setPaddingTop(5f);
        cell.setBorder(PdfPCell.TOP);
      } else if (i == 1) {
        cell = new PdfPCell(new Phrase());
        cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
        cell.setPaddingTop(3f);
        cell.setBorder(PdfPCell.TOP);
      } else if (i == 2) {
        if (anlass.equals(AnlassEnum.MODERNISIERUNG_ERWEITERUNG))
          cell = new PdfPCell(isChecked(Boolean.TRUE));
        else
          cell = new PdfPCell(isChecked(Boolean.FALSE));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setPaddingTop(5f);
        cell.setBorder(PdfPCell.TOP);
        // This rowspan and the one on cell 3 keep the modernisation checkbox and its label in
        // columns 3 and 4 across both rows.
        cell.setRowspan(2);
      } else if (i == 3) {
        cell = new PdfPCell(new Phrase());
        cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
        cell.setPaddingTop(3f);
        cell.setBorder(PdfPCell.TOP);
        cell.setRowspan(2);
      } else if (i == 4) {
        if (anlass.equals(AnlassEnum.AUSHANGPFLICHT))
          cell = new PdfPCell(isChecked(Boolean.TRUE));
        else
          cell = new PdfPCell(isChecked(Boolean.FALSE));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setPaddingTop(5f);
        cell.setBorder(PdfPCell.TOP);
      } else if (i == 5) {
        cell = new PdfPCell(new Phrase());
        cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
        cell.setPaddingTop(3f);
        cell.setBorder(PdfPCell.TOP);
      } else if (i == 6) {
        if (anlass.equals(AnlassEnum.VERMIETUNG_VERKAUF))
          cell = new PdfPCell(isChecked(Boolean.TRUE));
        else
          cell = new PdfPCell(isChecked(Boolean.FALSE));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setPaddingTop(5f);
        cell.setBorder(PdfPCell.BOTTOM);
      } else if (i == 7) {
        cell = new PdfPCell(new Phrase());
        cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
        cell.setPaddingTop(3f);
        cell.setBorder(PdfPCell.BOTTOM);
      } else if (i == 8) {
        if (anlass.equals(AnlassEnum.SONSTIGES))
          cell = new PdfPCell(isChecked(Boolean.TRUE));
        else
          cell = new PdfPCell(isChecked(Boolean.FALSE));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setPaddingTop(5f);
        cell.setBorder(PdfPCell.BOTTOM);
      } else if (i == 9) {
        cell = new PdfPCell(new Phrase());
        cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
        cell.setPaddingTop(3f);
        cell.setBorder(PdfPCell.BOTTOM);
      } else if (i == 10) {
        cell = new PdfPCell(new Phrase());
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setPaddingTop(5f);
        cell.setBorder(PdfPCell.BOTTOM);
      } else if (i == 11) {
        cell = new PdfPCell(new Phrase());
        cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
        cell.setPaddingTop(3f);
        cell.setBorder(PdfPCell.BOTTOM);
      } else if (i == 12) {
        cell = new PdfPCell(new Phrase());
        cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
        cell.setPaddingTop(3f);
        cell.setBorder(PdfPCell.BOTTOM);
      }
      innerTable2cells.add(cell);
      innerTable2.addCell(cell);
    }

    // Each label index follows its checkbox index, as in the ventilation grid: index 1 belongs to
    // NEUBAU at 0, and index 9 belongs to SONSTIGES at 8.
    innerTable2cells.get(1).getPhrase().add("Neubau");
    innerTable2cells.get(3).getPhrase().add("Modernisierung (Änderung/Erweiterung)");
    innerTable2cells.get(5).getPhrase().add("Aushangpflicht");
    innerTable2cells.get(7).getPhrase().add("Vermietung/Verkauf");
    innerTable2cells.get(9).getPhrase().add("Sonstiges (freiwillig)");

    // The weights sum to 93, with narrow checkbox columns and wider label columns.
    float[] innerTable2ColumnWidths = { 5f, 24f, 4f, 27f, 4f, 29f };
    innerTable2.setWidths(innerTable2ColumnWidths);

    PdfPCell cell41 = new PdfPCell(innerTable2);

    table4.addCell(cell40);
    table4.addCell(cell41);

    float[] columnWidths4 = { 30f, 60f };
    table4.setWidths(columnWidths4);
    table4.setTotalWidth(540);

    getContext().add(table4);

    // Written 30 points below the ventilation table (534 − 30 = 504), matching that table's fixed
    // 30-point label height.
    table4.writeSelectedRows(0, -1, 32, 504, underlyingCanvas);

  }

}
