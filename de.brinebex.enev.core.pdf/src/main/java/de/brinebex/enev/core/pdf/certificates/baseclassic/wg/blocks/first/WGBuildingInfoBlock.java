/*
 * Lays out the building-information section of an energy certificate's first page as a set of
 * iText tables, each drawn at fixed absolute coordinates on the underlying canvas with
 * writeSelectedRows. render runs the inherited render first, then the header builder, which itself
 * also draws the usable-area and heater tables and the building image, then the renewable-energy,
 * ventilation/cooling and reason-of-issue tables, and finally a frame. Each builder sets a total
 * width before writing, and also passes its table to getContext().add. The builders share the
 * context, its canvas and getBackgroundColor(); the y positions are chained so each row band
 * starts where the one above ends.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.first;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.blocks.AbstractBuildingInfoBlock;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.common.constants.PdfConstants;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;

/**
 * Classic Wohngebäude - Building info block
 * render an image and write a building info in a table
 */
public class WGBuildingInfoBlock extends AbstractBuildingInfoBlock {

    /**
     * Fills the section from data by drawing every table at its fixed position and then the
     * surrounding frame; the builders throw DocumentException or IOException straight to the
     * caller.
     */
    @Override
    public void render(EnEVDatenPdf data) throws DocumentException, MalformedURLException, IOException {

        // Runs first so the base block's work is done before any of these tables are drawn.
        super.render(data);

        // The same canvas is passed to every builder, and each builder writes its tables onto it
        // directly.
        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        // Besides the header rows, this call also draws the usable-area table, the heater table
        // and the building image.
        createHeaderTable(canvas, data);

        createTableRenewableEnergy(canvas, data);

        createTableAirConditioning(canvas, data);

        createTableReasonOfCreation(canvas, data);

        // Drawn only after all tables have been written.
        ShapeUtil.drawRectangleFrame(getContext(), 32, 460, PdfConstants.A4_PAGE_WIDTH - 53,
            244, 10, getFrameColor(), 5f);
    }

	/**
	 * create first house overview table and top-right building image
	 * @param canvas
	 * @param data
	 * @throws DocumentException
	 * @throws IOException
	 */
	private void createHeaderTable(PdfContentByte canvas, EnEVDatenPdf data) throws DocumentException, IOException {
		//Building information
		PdfPTable header = new PdfPTable(1);
		// Twelve cells in two columns give six label/value rows; cell i lands in row i/2, column
		// i%2.
		PdfPTable table = new PdfPTable(2);
		ArrayList<PdfPCell> cells = new ArrayList<PdfPCell>();

		// Must stay even and match the cells.get(0..11) calls below; a smaller count makes those
		// calls throw IndexOutOfBoundsException.
		final int numberOfCells = 12;
		// Cells are built empty and kept in a list, and their content is added afterwards by
		// index.
		for (int i = 0; i < numberOfCells; i++) {
			PdfPCell cell = new PdfPCell(new Phrase());
			// Padding 2 is set on all sides first, then the left padding is overridden: 10 for
			// labels, 5 for values (odd i).
			cell.setPadding(2);
			cell.setPaddingLeft(10);
			cell.setFixedHeight(17f);
			if (i % 2 != 0) {
				cell.setPaddingLeft(5);
			}
			// Only the left label column gets the background colour.
			if (i % 2 == 0) {
				cell.setBackgroundColor(getBackgroundColor());
			}
			cells.add(cell);
			table.addCell(cell);
		}
		// Relative widths: with the total width of 400 set below, the columns become about
		// 400*50/110 = 181.8 and 218.2 points.
		float[] columnWidths = { 50, 60 };
		table.setWidths(columnWidths);
		// The title sits in its own one-column table, drawn separately above the two-column table.
		PdfPCell head = new PdfPCell(new Phrase("Gebäude", FontStyle.FONTBOLD13.getFont()));
		head.setPaddingLeft(6);
		head.setBackgroundColor(getBackgroundColor());
		head.setBorder(0);
		addContentToCell(cells.get(0), new Chunk("Gebäudetyp", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
		addContentToCell(cells.get(1), new Chunk(data.getEnergieausweisDaten().getWohngebaeude().getGebaeudetyp(),
				FontStyle.BUILDING_DATA_CONTENT.getFont()), 200);
		addContentToCell(cells.get(2), new Chunk("Adresse", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
		addContentToCell(cells.get(3),
				new Chunk(data.getGebaeudebezogeneDaten().getGebaeudeAdresseAsSingleString(), FontStyle.BUILDING_DATA_CONTENT.getFont()),
				200);
		addContentToCell(cells.get(4), new Chunk("Gebäudeteil", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
		addContentToCell(cells.get(5),
				new Chunk(data.getEnergieausweisDaten().getGebaeudeteil(), FontStyle.BUILDING_DATA_CONTENT.getFont()), 200);
		addContentToCell(cells.get(6), new Chunk("Baujahr Gebäude", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
		// A second chunk in the same label cell: small text raised 5 points above the baseline.
		addContentToCell(cells.get(6), new Chunk(" 3", FontStyle.FONTNORMAL06.getFont()).setTextRise(5), 200);
		addContentToCell(cells.get(7),
				new Chunk(data.getEnergieausweisDaten().getBaujahrGebaeude(), FontStyle.BUILDING_DATA_CONTENT.getFont()),
				200);
		addContentToCell(cells.get(8), new Chunk("Baujahr Wärmeerzeuger", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
		addContentToCell(cells.get(8), new Chunk(" 3, 4", FontStyle.FONTNORMAL06.getFont()).setTextRise(5), 200);
		addContentToCell(cells.get(9),
				new Chunk(data.getEnergieausweisDaten().getBaujahrWaermeerzeuger(), FontStyle.BUILDING_DATA_CONTENT.getFont()),
				200);
		addContentToCell(cells.get(10), new Chunk("Anzahl Wohnungen", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
		// The apartment count goes through PdfFormat.format rather than being passed in as raw
		// text.
		addContentToCell(cells.get(11), new Chunk(PdfFormat.format(data.getEnergieausweisDaten().getWohngebaeude()
				.getAnzahlWohneinheiten()),
				FontStyle.BUILDING_DATA_CONTENT.getFont()), 200);

		header.addCell(head);

		// These builders write their own tables at their own coordinates, so where they are called
		// here does not change where they are drawn.
		createTableUsableArea(canvas, data);

		createTableHeater(canvas, data);

		// Add Building Image
		PdfPTable tableImg = createBuildingImage(data, 147);

		// Add the tables to the Context
		header.setTotalWidth(540);
		// writeSelectedRows lays rows out against the total width, so it has to be set before the
		// tables are written.
		table.setTotalWidth(400);
		getContext().add(header);
		getContext().add(table);
		getContext().add(tableImg);

		// Row range 0..-1 writes every row, and the y value is the table's top edge; six rows of
		// fixed height 17 from y=686 end at 686-102 = 584, where the usable-area table starts.
		header.writeSelectedRows(0, -1, 33, 703, canvas);
		table.writeSelectedRows(0, -1, 30, 686, canvas);
		// The two-column table runs from x=30 to 30+400 = 430, so the image is placed right beside
		// it at 429.
		tableImg.writeSelectedRows(0, -1, 429, 686, canvas);
	}

	/**
	 * create middle block table for usable area
	 * @param canvas
	 * @param data
	 * @throws ResourceManager.ResourceException
	 * @throws DocumentException
	 */
	private void createTableUsableArea(PdfContentByte canvas, EnEVDatenPdf data)
			throws ResourceManager.ResourceException, DocumentException {
		// A single row of four cells: label, value, check box and explanation text.
		PdfPTable tableUsableArea = new PdfPTable(4);
		PdfPCell cell1 = new PdfPCell(new Phrase());
		cell1.setBackgroundColor(getBackgroundColor());
		cell1.setPaddingLeft(6);
		cell1.setFixedHeight(17f);
		// The label is built from three chunks so that "N" can be set smaller and lowered by 2
		// points as a subscript.
		cell1.getPhrase().add(new Chunk("Gebäudenutzfläche (A", FontStyle.BUILDING_DATA_LABEL.getFont()));
		cell1.getPhrase().add(new Chunk("N", FontStyle.FONTNORMAL06.getFont()).setTextRise(-2));
		cell1.getPhrase().add(new Chunk(")", FontStyle.BUILDING_DATA_LABEL.getFont()));
		PdfPCell cell2 = new PdfPCell(new Phrase());
		cell2.setPaddingLeft(5);
		cell2.setFixedHeight(17f);
		cell2.getPhrase().add(new Chunk(PdfFormat.format(data.getEnergieausweisDaten().getWohngebaeude()
				.getGebaeudenutzflaeche()), FontStyle.BUILDING_DATA_CONTENT.getFont()));
		cell2.getPhrase().add(new Chunk(" m²", FontStyle.BUILDING_DATA_CONTENT.getFont()));
		// The check box comes from isChecked for the flag saying whether the area was derived from
		// living area; its cell has no border.
		PdfPCell cell3 = new PdfPCell(isChecked(data.getEnergieausweisDaten().getWohngebaeude().getVerbrauchswerte().isFlaechenermittlungANAusWohnflaeche()));
		cell3.setBorder(0);
		cell3.setVerticalAlignment(Element.ALIGN_MIDDLE);
		cell3.setHorizontalAlignment(Element.ALIGN_CENTER);
		PdfPCell cell4 = new PdfPCell(new Phrase());
		// Border bit mask: 11 = top(1) + bottom(2) + right(8). There is no left edge, so the text
		// joins the border-less check-box cell.
		cell4.setBorder(11);
		cell4.setVerticalAlignment(Element.ALIGN_MIDDLE);
		cell4.getPhrase().setFont(FontStyle.FONTNORMAL07.getFont());
		cell4.getPhrase().add("nach § 19 EnEV aus der Wohnfläche ermittelt");
		tableUsableArea.addCell(cell1);
		tableUsableArea.addCell(cell2);
		tableUsableArea.addCell(cell3);
		tableUsableArea.addCell(cell4);
		tableUsableArea.setTotalWidth(400);
		// The ratios 44:14:3:38 add up to 99, so over 400 points the columns are about 177.8,
		// 56.6, 12.1 and 153.5.
		float[] columnWidthsTableUsableArea = { 44, 14, 3, 38 };
		tableUsableArea.setWidths(columnWidthsTableUsableArea);
		getContext().add(tableUsableArea);
		// The 17-point row spans y=584 down to 567, where the heater table begins.
		tableUsableArea.writeSelectedRows(0, -1, 34 , 584, canvas);
	}

	/**
	 * create table for heaters
	 * @param canvas
	 * @param data
	 * @throws DocumentException
	 */
	private void createTableHeater(PdfContentByte canvas, EnEVDatenPdf data) throws DocumentException {
		// One label/value row using the same 50:60 split and 400 width as the header table, so its
		// columns line up with it.
		PdfPTable tableHeater = new PdfPTable(2);
		PdfPCell tableHeaterCell1 = new PdfPCell(new Phrase());
		tableHeaterCell1.setPaddingLeft(10);
		tableHeaterCell1.setBackgroundColor(getBackgroundColor());
		tableHeaterCell1.getPhrase().add(new Chunk("Wesentliche Energieträger für Heizung und Warmwasser",
				FontStyle.BUILDING_DATA_LABEL.getFont()));
		// The same raised small marker as on the build-year labels.
		tableHeaterCell1.getPhrase().add(new Chunk(" 3", FontStyle.FONTNORMAL06.getFont()).setTextRise(5));
		PdfPCell tableHeaterCell2 = new PdfPCell(new Phrase());
		tableHeaterCell2.setPaddingLeft(5);
		tableHeaterCell2.getPhrase().add(new Chunk(data.getEnergieausweisDaten().getWesentlicheEnergietraeger(),
				FontStyle.BUILDING_DATA_CONTENT.getFont()));
		tableHeater.addCell(tableHeaterCell1);
		tableHeater.addCell(tableHeaterCell2);
		tableHeater.setTotalWidth(400);
		float[] columnWidthsTableHeater = { 50, 60 };
		tableHeater.setWidths(columnWidthsTableHeater);
		getContext().add(tableHeater);
		// No fixed height is set here, so the row's height follows its text; the next table starts
		// lower, at 539.
		tableHeater.writeSelectedRows(0, -1, 30 , 567, canvas);
	}

	/**
	 * create table for renewable energy
	 * @param canvas
	 * @param data
	 * @throws DocumentException
	 */
    private void createTableRenewableEnergy(PdfContentByte canvas, EnEVDatenPdf data)
        throws DocumentException {
        // Five cells in five columns form one row; the cells are kept in a list so
        // fillRenewableEnergyTable can fill them by index.
        PdfPTable table2 = new PdfPTable(5);
        ArrayList<PdfPCell> table2cells = new ArrayList<PdfPCell>();
        final int numberOfTable2Cells = 5;
        for (int i = 0; i < numberOfTable2Cells; i++) {
            PdfPCell cell = new PdfPCell(new Phrase());
            cell.setPaddingLeft(2);
            cell.setFixedHeight(17f);
            // Per-cell styling by index: cell 0 is the shaded label with left padding 7. The
            // others get border 3 (top + bottom), and cell 3 is switched to border 4 (left only).
            // Odd cells end with left padding 5, even ones after 0 keep 2.
            if (i == 0) {
                cell.setBackgroundColor(getBackgroundColor());
                cell.setPaddingLeft(7);
            } else {
                cell.setBorder(3);
            }
            if (i % 2 != 0) {
                cell.setPaddingLeft(5);
            }
            if (i == 3) {
                cell.setBorder(4);
            }
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            table2cells.add(cell);
            table2.addCell(cell);
        }

        // The cell content comes from the helper and is added after the cells are already in the
        // table.
        fillRenewableEnergyTable(table2cells, data);

        // Ratios total 90, so over 540 points the columns are 180, 36, 120, 84 and 120.
        float[] columnWidths2 = {30, 6, 20, 14, 20};
        table2.setWidths(columnWidths2);
        table2.setTotalWidth(540);
        getContext().add(table2);
        // The fixed row height of 17 ends at 539-17 = 522, where the ventilation table starts.
        table2.writeSelectedRows(0, -1, 32, 539, canvas);
    }

	/**
	 * create table for air conditioning
	 * @param canvas
	 * @param data
	 * @throws ResourceManager.ResourceException
	 * @throws DocumentException
	 */
    private void createTableAirConditioning(PdfContentByte canvas, EnEVDatenPdf data)
        throws ResourceManager.ResourceException, DocumentException {
        // The outer row pairs a label cell with a cell that holds a nested six-column table of
        // check box and text pairs.
        PdfPTable table3 = new PdfPTable(2);
        PdfPCell cell30 = new PdfPCell(new Phrase("Art der Lüftung/Kühlung"));
        // This label uses a fixed colour constant instead of getBackgroundColor().
        cell30.setBackgroundColor(EnEVColor.COLOR_BROWN_LIGHT);
        cell30.setPaddingLeft(7);
        cell30.setFixedHeight(30f);
        // The nested grid has six columns: three check-box/label pairs in the first row and two
        // pairs in the second.
        PdfPTable innerTable = new PdfPTable(6);
        ArrayList<PdfPCell> innerTablecells = new ArrayList<PdfPCell>();
        final int numberOfInnerTableCells = 11;

        // Even positions hold check boxes built from the matching flags; odd positions hold text
        // cells whose labels are added after the loop. Border 1 (top) is used in the first row and
        // 2 (bottom) in the second.
        for (int i = 0; i < numberOfInnerTableCells; i++) {
            PdfPCell cell = null;
            if (i == 0) {
                cell = new PdfPCell(isChecked(data.getEnergieausweisDaten().isLueftungsartFensterlueftung()));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingTop(5);
                cell.setBorder(1);
            } else if (i == 1) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                cell.setBorder(1);
            } else if (i == 2) {
                cell = new PdfPCell(isChecked(data.getEnergieausweisDaten().isLueftungsartAnlageMWRG()));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingTop(5);
                cell.setBorder(1);
            } else if (i == 3) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                cell.setBorder(1);
            } else if (i == 4) {
                cell = new PdfPCell(isChecked(data.getEnergieausweisDaten().isAnlageZurKuehlung()));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingTop(5);
                cell.setBorder(1);
            } else if (i == 5) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                // Spans both rows, so the second row has only five free columns, which cells 6 to
                // 9 fill.
                cell.setRowspan(2);
                cell.setBorder(1);
            } else if (i == 6) {
                cell = new PdfPCell(isChecked(data.getEnergieausweisDaten().isLueftungsartSchachtlueftung()));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingTop(5);
                cell.setBorder(2);
            } else if (i == 7) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                cell.setBorder(2);
            } else if (i == 8) {
                cell = new PdfPCell(isChecked(data.getEnergieausweisDaten().isLueftungsartAnlageOWRG()));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingTop(5);
                cell.setBorder(2);
            } else if (i == 9) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                // Spans the last two free columns of the second row (columns 4 and 5; column 6 is
                // held by the cooling label above).
                cell.setColspan(2);
                cell.setBorder(2);

            } else if (i == 10) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);

            }
            innerTablecells.add(cell);
            innerTable.addCell(cell);
        }

        // The indexes here must match the label positions chosen in the loop; text added to a
        // check-box index would misplace the label.
        innerTablecells.get(1).getPhrase().add("Fensterlüftung");
        innerTablecells.get(3).getPhrase().add("Lüftungsanlage mit Wärmerückgewinnung");
        innerTablecells.get(5).getPhrase().add("Anlage zur Kühlung");
        innerTablecells.get(7).getPhrase().add("Schachtlüftung");
        innerTablecells.get(9).getPhrase().add("Lüftungsanlage ohne Wärmerückgewinnung");
        // Ratios total 80; check-box columns get 4 each, and the widest column holds the
        // heat-recovery label.
        float[] innerTableColumnWidths = {4, 15, 4, 40, 4, 13};
        innerTable.setWidths(innerTableColumnWidths);
        PdfPCell cell31 = new PdfPCell(innerTable);

        table3.addCell(cell30);
        table3.addCell(cell31);

        float[] columnWidths3 = {30, 60};
        table3.setWidths(columnWidths3);
        table3.setTotalWidth(540);
        getContext().add(table3);
        // The outer label cell has a fixed height of 30, so with y=522 this block ends at 492,
        // where the reason-of-issue table begins.
        table3.writeSelectedRows(0, -1, 32, 522, canvas);
    }

	/**
	 * create table for reason of creation
	 * @param canvas
	 * @param data
	 * @throws DocumentException
	 * @throws ResourceManager.ResourceException
	 */
    private void createTableReasonOfCreation(PdfContentByte canvas, EnEVDatenPdf data)
        throws DocumentException, ResourceManager.ResourceException {

        // The same outer layout as the ventilation table: a label cell and a cell with a nested
        // six-column grid.
        PdfPTable table4 = new PdfPTable(2);

        PdfPCell cell40 = new PdfPCell(new Phrase("Anlass der Ausstellung des Energieausweises"));
        cell40.setBackgroundColor(getBackgroundColor());
        cell40.setPaddingLeft(7);
        cell40.setFixedHeight(30f);
        // Border 9 = top(1) + right(8).
        cell40.setBorder(9);
        PdfPTable innerTable2 = new PdfPTable(6);

        ArrayList<PdfPCell> innerTable2cells = new ArrayList<PdfPCell>();
        final int numberOfInnerTable2Cells = 9;
        // Each reason is mapped to the index of its check-box cell: NEUBAU 0,
        // MODERNISIERUNG_ERWEITERUNG 2, SONSTIGES 4, VERMIETUNG_VERKAUF 6.
        int reasonOfCreation = 0;
        // A null value here throws NullPointerException from the enum switch.
        switch (data.getEnergieausweisDaten().getAusstellungsanlass()) {
        case NEUBAU:
            reasonOfCreation = 0;
            break;

        case MODERNISIERUNG_ERWEITERUNG:
            reasonOfCreation = 2;
            break;

        case VERMIETUNG_VERKAUF:
            reasonOfCreation = 6;
            break;

        case AUSHANGPFLICHT:
            // -1 matches no loop index, so no box is checked for this case.
            reasonOfCreation = -1;
            break;

        case SONSTIGES:
            reasonOfCreation = 4;
            break;
        // Any other value keeps the initial 0, which checks the Neubau box.
        default:
            break;
        }

        for (int i = 0; i < numberOfInnerTable2Cells; i++) {

            if (i % 2 == 0) {

                // Only the cell whose index equals reasonOfCreation is checked; for example,
                // VERMIETUNG_VERKAUF gives 6, so cell 6 is checked.
                PdfPCell cell = new PdfPCell(isChecked(reasonOfCreation == i));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingTop(5);
                // The cells at 2 and 4 span two rows. Together with label 3 they fill columns 3 to
                // 5 of both rows, so the second row holds only cells 6, 7 and 8, in columns 1, 2
                // and 6.
                if (i == 2 | i == 4) {
                    cell.setRowspan(2);

                }
                // First-row cells (0 to 5) get a top border; second-row check boxes (6 and 8) get
                // a bottom border.
                if (i == 0 | i == 2 | i == 4) {
                    cell.setBorder(1);
                } else {
                    cell.setBorder(2);
                }

                innerTable2cells.add(cell);

            }
            if (i % 2 != 0) {
                PdfPCell cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                cell.setPaddingTop(3);
                // The modernisation label spans both rows, next to its two-row check box.
                if (i == 3) {
                    cell.setRowspan(2);
                }
                if (i == 1 | i == 3 | i == 5) {
                    cell.setBorder(1);
                } else {
                    cell.setBorder(0);
                }
                innerTable2cells.add(cell);
            }
        }

        // The cells are added only after all nine exist, in index order, which gives the grid
        // placement described above.
        for (int i = 0; i < innerTable2cells.size(); i++) {

            innerTable2.addCell(innerTable2cells.get(i));
        }

        innerTable2cells.get(1).getPhrase().add("Neubau");
        innerTable2cells.get(3).getPhrase().add("Modernisierung (Änderung/Erweiterung)");
        innerTable2cells.get(5).getPhrase().add("Sonstiges (freiwillig)");
        innerTable2cells.get(7).getPhrase().add("Vermietung/Verkauf");
        // Cell 8 sits in the second row under the Sonstiges label; its phrase is emptied so it
        // shows no text.
        innerTable2cells.get(8).getPhrase().clear();

        // Ratios total 93; the three text columns (24, 27 and 29) are sized for the label lengths.
        float[] innerTable2ColumnWidths = {5, 24, 4, 27, 4, 29};
        innerTable2.setWidths(innerTable2ColumnWidths);

        PdfPCell cell41 = new PdfPCell(innerTable2);

        table4.addCell(cell40);
        table4.addCell(cell41);

        float[] columnWidths4 = {30, 60};
        table4.setWidths(columnWidths4);
        table4.setTotalWidth(540);
        getContext().add(table4);
        table4.writeSelectedRows(0, -1, 32, 492, canvas);
    }

}
