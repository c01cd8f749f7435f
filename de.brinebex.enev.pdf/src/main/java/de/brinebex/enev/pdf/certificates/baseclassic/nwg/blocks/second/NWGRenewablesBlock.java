/*
 * Draws the renewable-energy section of a non-residential building certificate onto the PDF
 * canvas. It covers renewable uses with coverage shares, the §7 replacement measure with its
 * tightened primary energy value, and the §8 measure with a percentage and its tightened value.
 * render reads the requirement data once, sets the grayed-out flag, and then calls five table
 * builders. Each builder creates its cells through shared helpers and writes its table at
 * hard-coded page coordinates with writeSelectedRows, and a frame is drawn around the section
 * last. Every builder reads the grayed-out flag to blank or uncheck some data entries, but the
 * usage names and the §7 checkbox are always filled from the data.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.second;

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
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.pdf.model.nwg.NichtwohngebaeudeBedarfsDatenPdf;
import de.brinebex.enev.pdf.utils.PdfUtil;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.util.ArrayList;
import java.util.List;

// Responsible for rendering the renewable blocks for non-residential-buildings.
public class NWGRenewablesBlock extends Block {

    /**
     * Horizontal base that every table's x position is offset from; the tables themselves use
     * absolute y literals.
     */
    private static final int OFFSET_X = 30;
    /**
     * Used only for the frame, where OFFSET_Y - 657 gives a y of 53.
     */
    private static final int OFFSET_Y = 710;



    /**
     * The table builders are independent of each other; each writes at its own absolute y
     * position, so their order only decides which drawing paints over which.
     */
    public void render(boolean grayedOut, EnEVDatenPdf data) throws DocumentException, ResourceManager.ResourceException {

        // Must run before the builders, because each of them asks isGrayedOut() to decide whether
        // to blank values or uncheck boxes.
        super.setGrayedOut(grayedOut);
        NichtwohngebaeudeBedarfsDatenPdf bedarfswerteNWG = data.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG();

        // Configuration items
        PdfContentByte canvas = getContext().getUnderlyingCanvas();
        boolean isParagraph7Aggravated = bedarfswerteNWG.isVerschaerftNachEEWaermeG712Eingehalten();
        // The boxed Integer is unboxed only when the §8 flag is set and the block is not grayed
        // out, so it must be non-null in that case.
        Integer paragraph8Aggravated = bedarfswerteNWG.getVerschaerftNachEEWaermeG8();
        boolean isParagraph8Aggravated = bedarfswerteNWG.isVerschaerftNachEEWaermeG8();

        // Relative column weights: with a 216-pt table, {5, 95} gives the checkbox column about
        // 10.8 pt and the text column about 205.2 pt.
        float[] columnWidthReplacement = {5, 95};
        // Weights summing to 85; on the 221-pt requirement table this gives roughly 130 pt for the
        // label, 39 pt for the value box and 52 pt for the unit.
        float[] columnWidthRequirement = {50, 15, 20};


        // creation of the different tables
        createNWGRenewablesTable(canvas, data);
        createReplacementFirstTable(canvas, data, isParagraph7Aggravated, columnWidthReplacement);
        createRequirementValueTable(canvas, data, isParagraph7Aggravated, columnWidthRequirement);
        createReplacementSecondTable(canvas, data, isParagraph8Aggravated, columnWidthReplacement, paragraph8Aggravated);
        createIntensifiedByTable(canvas, data, isParagraph8Aggravated, columnWidthRequirement);

        // Drawn after all tables so the frame lies on top of them.
        ShapeUtil.drawRectangleFrame(getContext(), OFFSET_X + 2, OFFSET_Y - 657, 220, 251, 10, this.getFrameColor(), 5);

    }


    // creation of NWGRenewablesTable
    private void createNWGRenewablesTable(PdfContentByte canvas, EnEVDatenPdf data) throws DocumentException  {
        PdfPCell cell = null;
        // Five columns and fifteen cells give three rows: usage label column, usage name, label
        // column, coverage value, percent sign.
        PdfPTable wGRenewables = new PdfPTable(5);
       
        List<PdfPCell> cellsTable = new ArrayList<PdfPCell>();

        int numberOfCellsRenewables = 15;
        // The header is drawn at y 303 and the returned 255 is where this table's top edge goes,
        // directly under the header.
        int nextYPosition = createNWGRenewablesTableHeader(303, canvas);

        // Column index is i % 5: (i+4)%5==0 selects column 1 and (i+2)%5==0 selects column 3,
        // which become gray boxes; (i+1)%5==0 selects column 4, which gets the percent sign.
        for (int i=0 ; i < numberOfCellsRenewables; i++ ) {
            cell = createDefaultCell();
            // Cells 5 and 7 are columns 0 and 2 of the middle row, which later receive the bold
            // "Art:" and "Deckungsanteil:" labels.
            if (i == 5 || i == 7){
                cell.getPhrase().setFont(FontStyle.FONTBOLD07.getFont());
                cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            }
            if ((i+1) % 5 == 0 ){
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.getPhrase().add("%");
            }
            if ((i+4) % 5 == 0 || (i+2) % 5 == 0 ){
                cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
                // Only the top border is enabled and it is white, so with the 2-pt border width
                // from createDefaultCell the stacked gray boxes appear separated by a white gap.
                cell.setBorder(Rectangle.TOP);
                cell.setBorderColor(EnEVColor.COLOR_WHITE_BACKGROUND);
            }
            if ( (i+2) % 5 == 0){
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            }
            wGRenewables.addCell(cell);
            cellsTable.add(cell);
        }

        // filling in the values
        NichtwohngebaeudeBedarfsDatenPdf bedarfsDaten = data.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG();
 
        Font f = FontStyle.FONTNORMAL08.getFont();

        // Cells 1, 6 and 11 are the name boxes of rows 0 to 2; names are filled even when the
        // block is grayed out.
        addContentToCell(cellsTable.get(1),new Chunk(bedarfsDaten.getEEWaermeGNutzung1(), f), 65);
        // Coverage shares go into cells 3, 8 and 13 only for an active block, so a grayed-out
        // block shows empty boxes with the percent sign still present.
        if(!isGrayedOut()) {
            cellsTable.get(3).getPhrase().add(getValue(bedarfsDaten.getDeckungsanteil1()));
        }
        addContentToCell(cellsTable.get(6), new Chunk(bedarfsDaten.getEEWaermeGNutzung2(), f), 65);

        if(!isGrayedOut()) {
            cellsTable.get(8).getPhrase().add(getValue(bedarfsDaten.getDeckungsanteil2()));
        }
        addContentToCell(cellsTable.get(11), new Chunk(bedarfsDaten.getEEWaermeGNutzung3(), f), 65);
        if(!isGrayedOut()) {
            cellsTable.get(13).getPhrase().add(getValue(bedarfsDaten.getDeckungsanteil3()));
        }
        cellsTable.get(5).getPhrase().add("Art:");
        cellsTable.get(7).getPhrase().add("Deckungsanteil:");
        

		// A total width is required before writeSelectedRows; the weights {8, 25, 22, 15, 5} sum
		// to 75, so column 1 gets 216·25/75 = 72 pt.
		wGRenewables.setTotalWidth(216f);
        getContext().add(wGRenewables);
        float[] columnWidthsLeft = {8, 25, 22, 15, 5};
        wGRenewables.setWidths(columnWidthsLeft);
        wGRenewables.writeSelectedRows(0, -1, OFFSET_X + 4, nextYPosition, canvas);
    }


	// Renders the header of the NWG_Renewable table
    private int createNWGRenewablesTableHeader(int positionY, PdfContentByte canvas) throws  DocumentException {
        PdfPCell cellHeader1;
        PdfPCell cellHeader2;
        // A single column holds the title row and the explanatory text row.
        PdfPTable headerTable = new PdfPTable(1);

        headerTable.setTotalWidth(216f);
        cellHeader1 = createDefaultCell();
        cellHeader1.setBackgroundColor(getBackgroundColor());
        cellHeader1.getPhrase().setFont(FontStyle.FONTBOLD13.getFont());
        cellHeader1.getPhrase().add("Angaben zum EEWärmeG");
        // Footnote marker, raised 3 pt and set in a smaller font than the bold title.
        Chunk num6 = new Chunk(" 6");
        num6.setTextRise(3).setFont(FontStyle.FONTNORMAL10.getFont());
        cellHeader1.getPhrase().add(num6);
        headerTable.addCell(cellHeader1);

        cellHeader2 = createDefaultCell();
        cellHeader2.getPhrase().setFont(FontStyle.FONTBOLD07.getFont());
        // Twenty-eight points leave room for the long explanatory sentence to wrap inside the
        // 216-pt width.
        cellHeader2.setFixedHeight(28);
        cellHeader2.getPhrase().add("Nutzung erneuerbarer Energien zur Deckung des Wärme- und Kältebedarfs auf Grund des Erneuerbare-Energien-Wärmegesetzes (EEWärmeG)");
        headerTable.addCell(cellHeader2);
        getContext().add(headerTable);
		headerTable.writeSelectedRows(0, -1, OFFSET_X + 4, positionY, canvas);
        // Header height is 20 (default cell) plus 28, so 303 - 48 = 255 places the following table
        // flush below it.
        return positionY - 48;
    }


    // creates a default pdfpcell for this table
    private PdfPCell createDefaultCell() {
        // Each call builds a fresh cell and phrase, so changes a caller makes to one cell never
        // affect another.
        PdfPCell cell = new PdfPCell(new Phrase());
        cell.setPaddingLeft(3);
        cell.setFixedHeight(20);
        cell.setBorder(Rectangle.NO_BORDER);
        // With NO_BORDER this width shows only once a caller enables a side, as the gray-box
        // columns do with the top border.
        cell.setBorderWidth(2);
        // The font is set on the phrase before any text is added, so strings added later take this
        // font unless a caller replaces it.
        cell.getPhrase().setFont(FontStyle.FONTNORMAL08.getFont());
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        return cell;
    }

    // creates the first replacement table
    private void createReplacementFirstTable(PdfContentByte canvas, EnEVDatenPdf data, boolean isParagraph7Aggravated, float[] columnWidthReplacement) throws ResourceManager.ResourceException, DocumentException {

        PdfPCell cell = null;

        // Four cells in two columns: title and text each span both columns, followed by a checkbox
        // and its sentence.
        PdfPTable replacement1 = new PdfPTable(2);

        List<PdfPCell> cellsTableReplacement1 = new ArrayList<PdfPCell>();

        int numberOfCellsReplacement1 = 4;

        for (int i=0 ; i < numberOfCellsReplacement1 ; i++) {
            // A fresh text cell is built on every pass; for index 2 it is replaced below, so its
            // font and padding settings are discarded there.
            cell = new PdfPCell(new Phrase());
            cell.setPaddingLeft(5);
            cell.setFixedHeight(22);
            cell.setBorder(Rectangle.NO_BORDER);
            cell.getPhrase().setFont(FontStyle.FONTNORMAL07.getFont());
    
            if (i == 0) {
                cell.setBackgroundColor(getBackgroundColor());
                cell.getPhrase().setFont(FontStyle.FONTBOLD13.getFont());
                cell.setColspan(2);
            }
            if (i == 1){
                cell.setColspan(2);
                cell.getPhrase().setFont(FontStyle.FONTBOLD07.getFont());
                cell.setFixedHeight(28);
            }

            if (i==2) {
                // The checkbox follows isParagraph7Aggravated directly, without checking the
                // grayed-out flag.
                cell = new PdfPCell(getResources().isChecked(isParagraph7Aggravated, 12));
                cell.setPaddingLeft(5);
                cell.setPaddingTop(3);
                cell.setFixedHeight(22);
                cell.setBorder(Rectangle.NO_BORDER);
            }
            replacement1.addCell(cell);   
            cellsTableReplacement1.add(cell);
        }      
        
        // Cell 2 is the checkbox, so the text goes into cells 0, 1 and 3.
        cellsTableReplacement1.get(0).getPhrase().add("Ersatzmaßnahmen");
        Chunk num7 = new Chunk(" 7");
        num7.setTextRise(3).setFont(FontStyle.FONTNORMAL10.getFont());
        cellsTableReplacement1.get(0).getPhrase().add(num7);
        cellsTableReplacement1.get(1).getPhrase().add("Die Anforderungen des EEWärmeG werden durch die Ersatzmaßnahme nach § 7 Absatz 1 Nummer 2 EEWärmeG erfüllt.");
        cellsTableReplacement1.get(3).getPhrase().add("Die nach § 7 Absatz 1 Nummer 2 EEWärmeG verschärften Anforderungswerte der EnEV sind eingehalten.");
        
        replacement1.setTotalWidth(216f);
        getContext().add(replacement1);
        replacement1.setWidths(columnWidthReplacement);
        // Rows of 22, 28 and 22 pt drawn from y 194 end at 122, just above the requirement table
        // written at 125.
        replacement1.writeSelectedRows(0, -1, OFFSET_X + 4, 194, canvas);

    }


    // creates the requirement value table
    private void createRequirementValueTable(PdfContentByte canvas, EnEVDatenPdf data, boolean isParagraph7Aggravated, float[] columnWidthRequirement) throws DocumentException  {
        PdfPCell cell = null;
        PdfPTable requirementValue1 = new PdfPTable(3);
       
        List<PdfPCell> cellsTableRequirement1 = new ArrayList<PdfPCell>();

        int numberOfCellsRequirement1 = 3;

        // One row: label, gray value box, and unit.
        for (int i=0 ; i < numberOfCellsRequirement1 ; i++) {
            cell = createRenewableTableCell(null);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);

            
            if (i == 0) {
                cell.setPaddingLeft(15);
            }

            if (i == 1) {
                cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
                // The helper draws white borders, so widening the top and bottom ones shrinks the
                // visible gray area within the fixed 25-pt cell height.
                cell.setBorderWidthTop(8);
                cell.setBorderWidthBottom(7);
                cell.setPaddingTop(2);
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPaddingRight(4);
            }

            if (i == 2){
                cell.setPaddingLeft(0);
                cell.setPaddingTop(2);
            }
            

            requirementValue1.addCell(cell);
            cellsTableRequirement1.add(cell);
        }
        
      

        cell = cellsTableRequirement1.get(0);
        cell.getPhrase().add("Verschärfter Anforderungswert Primärenergiebedarf:");
        // Stays empty unless the block is active and the §7 flag is set, leaving a blank gray box.
        String primString = "";
        if(!isGrayedOut()){
            if(isParagraph7Aggravated){
                primString = PdfUtil.asString(PdfUtil.round(data.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().getPrimaerenergiebedarfHoechstwertVerschaerft()));
            }
        }

        cellsTableRequirement1.get(1).getPhrase().add(primString);
        cellsTableRequirement1.get(2).getPhrase().add("kWh/(m²·a)"); 
        requirementValue1.setTotalWidth(221f);
        getContext().add(requirementValue1);
        requirementValue1.setWidths(columnWidthRequirement);
        // With a row height of 25, the table drawn from y 125 ends at 100, where the §8 section
        // begins.
        requirementValue1.writeSelectedRows(0, -1, OFFSET_X + 5, 125, canvas);
    }


    // creates the second replacement table
    private void createReplacementSecondTable(PdfContentByte canvas, EnEVDatenPdf data, boolean isParagraph8Aggravated, float[] columnWidthReplacement, Integer paragraph8Aggravated) throws ResourceManager.ResourceException, DocumentException {
        
        PdfPCell cell = null;
        // Two columns: the checkbox next to a 60-pt text cell.
        PdfPTable replacement2 = new PdfPTable(2);
        
        List<PdfPCell> cellsTableReplacement2 = new ArrayList<PdfPCell>();

        int numberOfCellsReplacement2 = 3;

        for (int i=0 ; i < numberOfCellsReplacement2 ; i++) {
            cell = new PdfPCell(new Phrase());
            cell.setPaddingLeft(5);
            cell.setFixedHeight(22);
            cell.setBorder(Rectangle.NO_BORDER);
            cell.getPhrase().setFont(FontStyle.FONTNORMAL07.getFont());
    
            if (i == 0){
                // The checkbox is always unchecked in a grayed-out block, whatever the §8 flag
                // says.
                cell = new PdfPCell(getResources().isChecked(isGrayedOut()? false : isParagraph8Aggravated, 12));
                cell.setPaddingTop(3);
                cell.setFixedHeight(22);
                cell.setBorder(Rectangle.NO_BORDER);
            }

            if (i == 1){
                cell.setFixedHeight(60);
            }
        
            replacement2.addCell(cell);   
            cellsTableReplacement2.add(cell);
        }

        // A single space rather than an empty string is used as the placeholder in the percentage
        // box.
        String text = " ";

        if (!isGrayedOut()){
            if (isParagraph8Aggravated){
                text = PdfUtil.round(paragraph8Aggravated.intValue());  
            }
        }

        // Sentence start, percentage box and "%" form the first row; the second row spans all
        // three columns for the rest of the sentence.
        PdfPTable paragraph8ProcentualValueTable = new PdfPTable(3);
        cell = createParagraf8TableCell("Die in Verbindung mit § 8 EEWärmeG um");
        cell.setFixedHeight(12);
        cell.setPaddingBottom(0);
        paragraph8ProcentualValueTable.addCell(cell);

        cell = createParagraf8TableCell(text);
        cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setFixedHeight(12);
        cell.setPaddingBottom(0);
        cell.setBorderWidth(0);
        // Border widths here trim the gray box vertically so it lines up with the 12-pt text row.
        cell.setBorderWidthBottom(2);
        cell.setBorderWidthTop(1);
        paragraph8ProcentualValueTable.addCell(cell);

        cell = createParagraf8TableCell("%");
        cell.setFixedHeight(12);
        cell.setPaddingBottom(0);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        paragraph8ProcentualValueTable.addCell(cell);

        cell = createParagraf8TableCell("verschärften Anforderungswerte der EnEV sind eingehalten.");
        cell.setColspan(3);
        cell.setPaddingTop(0);
        cell.setBorderWidthTop(0);
        paragraph8ProcentualValueTable.addCell(cell);
        paragraph8ProcentualValueTable.setTotalWidth(190f);
        paragraph8ProcentualValueTable.setWidths(new float[]{45,10,5});
        // Row 0 is written with weights {45, 10, 5} over 190 pt, giving about 142.5, 31.7 and 15.8
        // pt. Row 1 is then written separately with {100, 0, 0} over 200 pt so the continuation
        // line gets the whole width, ten points lower at y 90.
        paragraph8ProcentualValueTable.writeSelectedRows(0, 1, OFFSET_X + 15, 100, canvas);
        paragraph8ProcentualValueTable.setTotalWidth(200f);
        paragraph8ProcentualValueTable.setWidths(new float[]{100,0,0});
        paragraph8ProcentualValueTable.writeSelectedRows(1, 2, OFFSET_X + 15, 90, canvas);

        cell = cellsTableReplacement2.get(1);
        cell.getPhrase().add(paragraph8ProcentualValueTable);
        replacement2.setTotalWidth(215f); 
        getContext().add(replacement2);
        replacement2.setWidths(columnWidthReplacement);
        // The outer table starts at y 100, matching the bottom of the §7 requirement table.
        replacement2.writeSelectedRows(0, -1, OFFSET_X + 9, 100, canvas);

    }


    // creates the second requirement table
    private void createIntensifiedByTable(PdfContentByte canvas, EnEVDatenPdf data, boolean isParagraph8Aggravated, float[] columnWidthRequirement) throws DocumentException {
        PdfPCell cell = null;
        // Blank unless the block is active and the §8 flag is set.
        String primaerenergiekennwertBedarf = "";

		if(!isGrayedOut()){
			if(isParagraph8Aggravated){
				// Reads the same tightened primary energy value as the §7 table; only the enabling
				// flag differs.
				primaerenergiekennwertBedarf = PdfUtil.asString(PdfUtil.round(data.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().getPrimaerenergiebedarfHoechstwertVerschaerft()));
			}
		}

        PdfPTable paragraph8IntensifiedByTable = new PdfPTable(3);

        // The line break splits the label over two lines within the 20-pt cell.
        cell = createParagraf8TableCell("Verschärfter Anforderungswert\nPrimärenergiebedarf:");
        cell.setFixedHeight(20);
        cell.setPaddingLeft(15);
        // A wide white left border indents the label together with the 15-pt left padding.
        cell.setBorderWidthLeft(10);
        paragraph8IntensifiedByTable.addCell(cell);
        
        cell = createParagraf8TableCell(primaerenergiekennwertBedarf);
        cell.setFixedHeight(12);
        cell.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);   
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        // The value is bottom-aligned and lifted by padding so it sits inside the gray area left
        // between the thick white top and bottom borders.
        cell.setPaddingBottom(12);
        cell.setBorderWidthTop(7);
        cell.setBorderWidthBottom(2);
        paragraph8IntensifiedByTable.addCell(cell);

        cell = createParagraf8TableCell("kWh/(m²·a)");
        cell.setFixedHeight(12);
        cell.setPaddingLeft(0);
        cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        cell.setPaddingBottom(10);
        
        paragraph8IntensifiedByTable.addCell(cell);
        paragraph8IntensifiedByTable.setTotalWidth(215f);
        getContext().add(paragraph8IntensifiedByTable);
        paragraph8IntensifiedByTable.setWidths(columnWidthRequirement);
        // Drawn at y 78, below the §8 sentence written at y 100 and y 90.
        paragraph8IntensifiedByTable.writeSelectedRows(0, -1, OFFSET_X + 5, 78, canvas);
        
    }


    // returns a cell with the right design for the tables in paragraph 8
    private PdfPCell createParagraf8TableCell(String msg) {
        // Starts from the general cell and tightens height and vertical padding for the compact §8
        // sentence rows; callers often override the height again.
        PdfPCell cell = createRenewableTableCell(msg);
        cell.setFixedHeight(10);
        cell.setPaddingTop(1);
        cell.setPaddingBottom(0);
        return cell;
    }
   
    
    // returns a cell with the right design for the tables in paragraph 7
    private PdfPCell createRenewableTableCell(String msg){
        // A null msg yields an empty phrase, which the requirement table uses before adding its
        // own text.
        PdfPCell cell = new PdfPCell();
        Phrase p = new Phrase();
        p.setFont(FontStyle.FONTNORMAL07.getFont());

        if (msg != null){
            p.add(msg);        
        }

        cell.setPhrase(p);
        cell.setPaddingLeft(5);
        cell.setFixedHeight(25);        
        // A 3-pt border on all sides in the page's white color acts as spacing between cells
        // rather than as a visible line.
        cell.setBorderWidth(3);
        cell.setBorderColor(EnEVColor.COLOR_WHITE_BACKGROUND);

        return cell;
    }
}
