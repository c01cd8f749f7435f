/*
 * Draws a row of six checkboxes with labels that show which uses the non-residential electricity
 * consumption covers. Each flag comes from the building's electricity data, and isChecked turns it
 * into a checkbox image. A single twelve-column table alternates image and label cells and is
 * written at a fixed position below a bold heading.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.bills;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.blocks.energyneed.AbstractBaseEnergyBlock;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.pdf.model.nwg.NichtwohngebaeudeVerbrauchsDatenPdf;

import java.util.ArrayList;

public class NWGFinalEnergyConsumptionElectricityCheckboxTableBillBlock extends AbstractBaseEnergyBlock {

    private static final int OFFSET_X = 30;
    private static final int OFFSET_Y = 710;

    /**
     * The data must carry non-residential consumption values with electricity data, since every
     * loop step reads them through that chain.
     */
    public void render(EnEVDatenPdf data) throws ResourceManager.ResourceException, DocumentException {
        PdfContentByte canvas = getContext().getUnderlyingCanvas();
        Phrase checkboxTableText = new Phrase(new Chunk("Der Wert enthält den Stromverbrauch für", FontStyle.FONTBOLD09.getFont()));
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT,
                checkboxTableText, 42, 243, 0);

        // Twelve columns in one row, one checkbox cell and one label cell for each of the six
        // uses.
        PdfPTable electricityTable = new PdfPTable(12);

        ArrayList<PdfPCell> cellsTable = new ArrayList<PdfPCell>();

        int numberOfCellsTableEfficiency = 12;

        // abwechselnd Checkbox-Zelle (gerade) und Beschriftungs-Zelle (ungerade)
        for (int i = 0; i < numberOfCellsTableEfficiency; i++) {
            // The phrase-based cell is kept only for odd indices. Even indices replace it with an
            // empty cell that holds the checkbox image.
            PdfPCell cell = new PdfPCell(new Phrase());
            cell.setFixedHeight(16);
            cell.setBorder(0);
            if (i % 2 != 0) {
                cell.getPhrase().setFont(FontStyle.FONTNORMAL08.getFont());
                cell.setPaddingLeft(3);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            } else {
                // The replacement cell gets no fixed height, unlike the label cells.
                cell = new PdfPCell();
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            }
            // Read again on each of the twelve steps. Only even steps use it.
            NichtwohngebaeudeVerbrauchsDatenPdf.StromDatenPdf elData =
                    data.getEnergieausweisDaten().getNichtwohngebaeude().
                            getVerbrauchswerteNWG().getStromDaten();
            // Each even index maps to one flag: 0 extra heating, 2 hot water, 4 ventilation, 6
            // lighting, 8 cooling and 10 other.
            if (i == 0) {
                cell.setImage(isChecked(elData.isStromverbrauchEnthaeltZusatzheizung()));
                cell.setBorder(0);
            }
            if (i == 2) {
                cell.setImage((isChecked(elData.isStromverbrauchEnthaeltWarmwasser())));
                cell.setBorder(0);
            }
            if (i == 4) {
                cell.setImage((isChecked(elData.isStromverbrauchEnthaeltLueftung())));
                cell.setBorder(0);
            }
            if (i == 6) {
                cell.setImage((isChecked(elData.isStromverbrauchEnthaeltBeleuchtung())));
                cell.setBorder(0);
            }
            if (i == 8) {
                cell.setImage((isChecked(elData.isStromverbrauchEnthaeltKuehlung())));
                cell.setBorder(0);
            }
            if (i == 10) {
                cell.setImage((isChecked(elData.isStromverbrauchEnthaeltSonstiges())));
                cell.setBorder(0);
            }

            electricityTable.addCell(cell);
            cellsTable.add(cell);

        }
        // Labels are filled in after the loop through the list, whose indices match the table's
        // column order.
        cellsTable.get(1).getPhrase().add("Zusatzheizung");
        cellsTable.get(3).getPhrase().add("Warmwasser");
        cellsTable.get(5).getPhrase().add("Lüftung");
        cellsTable.get(7).getPhrase().add("eingebaute Beleuchtung");
        cellsTable.get(9).getPhrase().add("Kühlung");
        cellsTable.get(11).getPhrase().add("Sonstiges");

        electricityTable.setTotalWidth(539);
        electricityTable.setHorizontalAlignment(Element.ALIGN_CENTER);
        getContext().add(electricityTable);

        // Relative widths summing to 73. At the total width of 539, each checkbox column is about
        // 14.8 points, and the lighting label column is about 110.8.
        float[] columnWidths = {2, 10f, 2, 10f, 2, 6f, 2, 15f, 2, 10f, 2, 10f};

        electricityTable.setWidths(columnWidths);
        // Written at x 40 and y 237, just under the heading drawn at y 243.
        electricityTable.writeSelectedRows(0, -1, OFFSET_X + 10, 237, canvas);
    }
}
