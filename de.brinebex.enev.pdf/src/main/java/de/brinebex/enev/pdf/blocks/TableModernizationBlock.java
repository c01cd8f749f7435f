/*
 * Draws the modernization-recommendations section of a page onto the block's underlying canvas as
 * a stack of tables. Each table gets a total width of 539, is handed to the block context, and is
 * written at an absolute position measured down from OFFSET_Y. createTableModernization is the
 * entry point: it picks page-dependent limits, then draws the title bar, the possible/not-possible
 * checkbox row, the subheading and the seven-column recommendations table. On the first page it
 * adds the hint and contact tables, and it frames the whole section last. The recommendations
 * table consumes entries from the list it is given, so entries that do not fit stay in that list
 * after the call.
 */
package de.brinebex.enev.pdf.blocks;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPRow;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.model.enums.ModernisierungKombiEnum;
import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.common.constants.PdfConstants;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.pdf.model.GebaeudebezDatenPdf;
import de.brinebex.enev.pdf.model.ModernisierungszeilePdf;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TableModernizationBlock extends Block {
	
	/**
     * Default scaling of checkbox images.
     */
    protected static final int DEFAULT_CHECKBOX_SCALE = 15;
	
	/** The offset of table horizontal position. */
	private static final int OFFSET_X = 30;
	/** The offset of table vertical position. */
	private static final int OFFSET_Y = 695;
	
	/**
	 * Page-dependent layout values: MAX_HEIGHT_* caps the recommendations table, RECTANGLE_* place
	 * and size the frame, and NEXT_PAGE_DIF shifts the hint and info tables on a following page.
	 */
	private static final int RECTANGLE_Y_FIRST_PAGE = 371;
	private static final int RECTANGLE_HEIGHT_FIRST_PAGE = 381;
	private static final int MAX_HEIGHT_FIRST_PAGE = 242;
	private static final int MAX_HEIGHT_NEXT_PAGE = 550;
	private static final int RECTANGLE_HEIGHT_NEXT_PAGE = 626;
	private static final int NEXT_PAGE_DIF = 245;
	private static final int RECTANGLE_Y_NEXT_PAGE = 616;
	
	/**
	 * The Modernisierungsempfehlungen list inside data is shortened by the entries drawn here. A
	 * further call with isFirstPage false therefore starts with the entries that remained.
	 */
	public void createTableModernization(EnEVDatenPdf data, boolean isFirstPage) throws DocumentException, IOException {
		
		// On the first page the recommendations table starts at y 647 and may reach down to 405,
		// above the hint table written at 389. A following page has no hint or info table, so it
		// allows 550.
		int tableMaxHeight = isFirstPage ? MAX_HEIGHT_FIRST_PAGE : MAX_HEIGHT_NEXT_PAGE;
		int rectanlgeY     = isFirstPage ? RECTANGLE_Y_FIRST_PAGE : RECTANGLE_Y_NEXT_PAGE;
		// The frame's y is OFFSET_Y minus rectanlgeY, so y plus height is 705 on both pages (324 +
		// 381 and 79 + 626); only the lower extent changes.
		int rectangleHeight = isFirstPage ? RECTANGLE_HEIGHT_FIRST_PAGE : RECTANGLE_HEIGHT_NEXT_PAGE;
		
		// Get the vectorgraphic context from block
		PdfContentByte canvas = this.getContext().getUnderlyingCanvas();
		
		this.createHeaderTable(canvas);
		
		this.createEnergyEfficiencyTable(canvas, 
		        data.getEnergieausweisDaten().isEmpfehlungenMoeglich());
		this.createModernizationMeasuresTable(canvas);
		
		this.createModernizationsTable(canvas, 
		        data.getEnergieausweisDaten().getModernisierungsempfehlungen(), 
		        data.getEnergieausweisDaten().isExtrablattModernisierung(),
		        isFirstPage, tableMaxHeight);
		
		// Only the first page carries the hint and contact tables, so these calls always receive
		// true.
		if(isFirstPage){
		    this.createHintTable(canvas, isFirstPage);
	        this.createInfoTable(canvas, data.getGebaeudebezogeneDaten(), isFirstPage);	   
		}
		
		// draw the rectangle
		ShapeUtil.drawRectangleFrame(this.getContext(), 32, OFFSET_Y-rectanlgeY,
                PdfConstants.A4_PAGE_WIDTH - 53, rectangleHeight, 10,
                this.getFrameColor(), 5);
	}
	
	   /**
	    * Title bar: a single borderless, 20-point-high cell with the block background colour,
	    * written 8 points above OFFSET_Y at y 703.
	    */
	   private void createHeaderTable(PdfContentByte canvas)
	            throws DocumentException {
	        
	        PdfPTable header = new PdfPTable(1);
	        
	        PdfPCell headerCell = new PdfPCell(new Paragraph(
	                "Empfehlungen zur kostengünstigen Modernisierung",
	                FontStyle.FONTNORMAL12.getFont()));
	        headerCell.setColspan(1);
	        headerCell.setPaddingLeft(6);
	        headerCell.setFixedHeight(20);
	        headerCell.setBackgroundColor(this.getBackgroundColor());
	        headerCell.setBorder(Rectangle.NO_BORDER);
	        header.addCell(headerCell);
	      
	        // An absolute write with writeSelectedRows needs the total width set first, because
	        // the column widths are computed from it.
	        header.setTotalWidth(539);  
	        this.getContext().add(header);
	        
	        // Write custom texts to the PDF
	        header.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y + 8, canvas);
	    }
	
    /**
     * Row offering "möglich" or "nicht möglich": text sits in cells 0, 2 and 4, and checkbox
     * images sit in cells 1 and 3, exactly one of which is checked.
     */
    private void createEnergyEfficiencyTable(PdfContentByte canvas, boolean empfehlungMoeglich)
            throws ResourceManager.ResourceException, DocumentException {
        
        PdfPTable efficiency = new PdfPTable(5);
        PdfPCell cell;

        ArrayList<PdfPCell> cellsTable = new ArrayList<>();

        int numberOfCellsTableEfficiency = 5;

        for (int i = 0; i < numberOfCellsTableEfficiency; i++) {
            // Even indices become text cells whose text is added after the loop; odd indices get
            // checkbox images.
            if (i%2 == 0) {
                cell = new PdfPCell(new Phrase());
                cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
            } else {
                // Cell 1 precedes "möglich" and is checked when recommendations are possible; cell
                // 3 precedes "nicht möglich" and is checked otherwise.
                if (i == 1) {
                    if (empfehlungMoeglich) {
                        cell = new PdfPCell(this.getResources().isChecked(true, DEFAULT_CHECKBOX_SCALE));
                    } else {
                        cell = new PdfPCell(this.getResources().isChecked(false, DEFAULT_CHECKBOX_SCALE));
                    }
                } else if (i == 3) {
                    if (empfehlungMoeglich) {
                        cell = new PdfPCell(this.getResources().isChecked(false, DEFAULT_CHECKBOX_SCALE));
                    } else {
                        cell = new PdfPCell(this.getResources().isChecked(true, DEFAULT_CHECKBOX_SCALE));
                    }
                } else{
                    cell = new PdfPCell(new Phrase());
                    cell.getPhrase().setFont(FontStyle.FONTNORMAL09.getFont());
                }
                
            }
            cell.setPaddingLeft(6);
            cell.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setFixedHeight(18f);
            efficiency.addCell(cell);
            // The cells are also kept in cellsTable so their text can be added by index once the
            // loop ends.
            cellsTable.add(cell);  
        }
        cellsTable.get(0).getPhrase().add("Maßnahmen zur kostengünstigen Verbesserung der Energieeffizienz sind");
        cellsTable.get(2).getPhrase().add("möglich");
        cellsTable.get(4).getPhrase().add("nicht möglich");
        
        efficiency.setTotalWidth(539);
        
        // Relative widths summing to 100: of 539 points, the label gets about 323, each checkbox
        // column about 27 and each option label about 81.
        int[] columnWidthsTableEfficiency = new int[] { 60, 5, 15, 5, 15 };
        efficiency.setWidths(columnWidthsTableEfficiency);
        this.getContext().add(efficiency);

        // Written at 683, the lower edge of the 20-point title bar at 703. Its 18-point cells end
        // at 665, where the subheading is written.
        efficiency.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y - 12, canvas);
    }
	
	private void createModernizationMeasuresTable(PdfContentByte canvas) throws DocumentException{
		PdfPTable modmeasures = new PdfPTable(1);
	    
	    PdfPCell modCell = new PdfPCell(new Phrase("Empfohlene Modernisierungsmaßnahmen", FontStyle.FONTBOLD10.getFont()));
	    modCell.setPadding(6);
	    modCell.setPaddingTop(2);
	    modCell.setBackgroundColor(this.getBackgroundColor());
	    modCell.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
	    modmeasures.addCell(modCell);
	    
	    modmeasures.setTotalWidth(539);    
	    this.getContext().add(modmeasures);
	    
	    // Written at 665; the recommendations table follows at 647.
	    modmeasures.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y - 30, canvas);
	}
	
	/**
	 * Builds a seven-column table from an 80-point header row, then one row per entry while the
	 * table stays below tableMaxHeight. Empty padding rows fill up to the limit, and a final row
	 * holds the separate-sheet checkbox. The entries that were written are removed from the front
	 * of mods.
	 */
	private void createModernizationsTable(PdfContentByte canvas, List<ModernisierungszeilePdf> mods, 
			boolean extrablattModernisierung, boolean isFirstPage, int tableMaxHeight) throws ResourceManager.ResourceException, DocumentException {
		
        int numberOfColumns = 7;

        PdfPTable modernizationsTable = new PdfPTable(numberOfColumns);
        
        // Relative widths summing to 89, scaled to the 539-point total width.
        int[] columnWidthsModTable = new int[] { 5, 17, 33, 11, 5, 10, 8 };
        modernizationsTable.setWidths(columnWidthsModTable);
        modernizationsTable.setTotalWidth(539);
        
        // The three single-column header cells plus two containers spanning two columns each fill
        // all seven columns of the header row.
        modernizationsTable.addCell(createHeaderCell("Nr."));
        modernizationsTable.addCell(createHeaderCell("Bau- oder Anlagenteile"));
        modernizationsTable.addCell(createHeaderCell("Maßnahmenbeschreibung in einzelnen Schritten"));
        
        // special handling of header
        Font font = FontStyle.FONTNORMAL08.getFont();
        // Nested table for columns 4 and 5: a 16-point "empfohlen" caption spans both sub-columns
        // over two 63-point cells, 79 points in all, to fit the 80-point header row. Border 8
        // draws only the right edge, which divides the two sub-columns.
        PdfPTable tableInBig = new PdfPTable(new float[] { 69f, 32f });
        tableInBig.setWidthPercentage(100);
        
        tableInBig.addCell(createHeaderCell("empfohlen",2,16,0,font));
        PdfPCell left =  createHeaderCell("in Zusammenhang mit größerer Modernisierung",1,63,8,font);
        left.setPadding(0);
        tableInBig.addCell(left);
        
        PdfPCell right = createHeaderCell("als Einzel-\nmaß-\nnahme",1,63,0,font);
        right.setPadding(0);
        tableInBig.addCell(right);
               
        // A null value leaves the cell empty, so the nested table added via addElement is its only
        // content; zero padding lets that table fill the cell.
        PdfPCell container = createHeaderCell(null);
        container.setPadding(0);
        container.setColspan(2);
        container.addElement(tableInBig);
        modernizationsTable.addCell(container);
        
        // Same layout for columns 6 and 7, the optional amortization and cost columns.
        PdfPTable tableAmortization = new PdfPTable(new float[] { 62f, 50f });
        tableAmortization.setWidthPercentage(100);
        tableAmortization.addCell(createHeaderCell("(freiwillige Angaben)",2,16,0,font));     
        
        PdfPCell left1 = createHeaderCell("geschätzte Amortisa-\ntionszeit",1,63,8,font);
        left1.setPadding(0);
        tableAmortization.addCell(left1);
        
        PdfPCell right1 = createHeaderCell("geschätzte Kosten pro eingesparte Kilowatt- stunde Endenergie",1,63,0,font);
        right1.setPadding(0);
        tableAmortization.addCell(right1);
               
        PdfPCell container1 = createHeaderCell(null);
        container1.setPadding(0);
        container1.setColspan(2);
        container1.addElement(tableAmortization);
        modernizationsTable.addCell(container1);   
        
        
        // adding modernization entries
        int i = 0;
        // Each entry adds exactly seven cells, i.e. one row. The description cell may wrap and
        // grow, so the row height is known only after the row is added; hence the height check
        // after every row.
        for (ModernisierungszeilePdf mod : mods) {
            // add to current table
        	modernizationsTable.addCell(createCell(String.valueOf(mod.getNummer()),20));
        	modernizationsTable.addCell(createCell(mod.getBauteilAnlagenteil() != null ? mod.getBauteilAnlagenteil().value() : "",95));
        	modernizationsTable.addCell(createModernizationDescriptionCell(mod.getMassnahmenbeschreibung()));
            
            // A null combination counts as not "in Zusammenhang", so the single-measure box is
            // checked; exactly one of the two boxes is checked per row.
            boolean modInBig = mod.getModernisierungskombination() != null ? mod.getModernisierungskombination() == ModernisierungKombiEnum.IN_ZUSAMMENHANG_MIT_GROESSERER_MODERNISIERUNG : false;
            modernizationsTable.addCell(createCellForModernizationTable(this.getResources().isChecked(modInBig, DEFAULT_CHECKBOX_SCALE)));
            modernizationsTable.addCell(createCellForModernizationTable(this.getResources().isChecked(!modInBig, DEFAULT_CHECKBOX_SCALE)));
        	
            modernizationsTable.addCell(createCell(mod.getAmortisation(), 50));
            modernizationsTable.addCell(createCell(mod.getSpezifischeKosten(),43)); 
   
            // i counts rows that kept the table under the limit. The row that reached or passed
            // the limit is deleted, and its entry stays in mods.
            if (modernizationsTable.getTotalHeight() < tableMaxHeight) {
            	i++;
            } else {
            	// page is full, so remove last row and break
            	modernizationsTable.deleteLastRow();
            	break;
            }
        }
        // remove processed entries that have been written
        for (int j = 0; j < i; j++) {
        	mods.remove(0);
        }
        
        // completing table by filling up with empty rows
        int currentHeight = (int) modernizationsTable.getTotalHeight();
        int addedCells = 0;
		while (true) {
			// Example: limit 242, and height 112 after the header and two 16-point rows. Eight
			// padding rows give 240 and the ninth gives 256 > 242. The ninth is deleted, and the
			// last row becomes 16 + (242 - 240) - 2 = 16.
			if (currentHeight > tableMaxHeight) {
				modernizationsTable.deleteLastRow();
				PdfPRow lastRow = modernizationsTable.getRow(modernizationsTable.getRows().size()-1);
				
				// The new height makes the table's total height exactly tableMaxHeight - 2. The
				// cell's fixed height and the row's max height are both set so they agree.
				float lastRowHight = lastRow.getMaxHeights() + (tableMaxHeight - modernizationsTable.getTotalHeight()) - 2;
				lastRow.getCells()[0].setFixedHeight(lastRowHight);
				lastRow.setMaxHeights(lastRowHight);
		
				// The footer box is checked on the first page when extrablattModernisierung is
				// set. On a later page it is checked when entries remain in mods after this page's
				// removal.
				modernizationsTable.addCell(createCellForModernizationTable(this.getResources().isChecked(isFirstPage && extrablattModernisierung || !isFirstPage && mods.size() > 0, DEFAULT_CHECKBOX_SCALE)));
				// Spans the other six columns, so the footer forms one complete seven-column row.
				PdfPCell tableCell = createCell("weitere Empfehlungen auf gesondertem Blatt", 0, 6);
				tableCell.setFixedHeight(18f);
				tableCell.setPaddingLeft(5f);
				modernizationsTable.addCell(tableCell);				
				
				this.getContext().add(modernizationsTable);
				// Written at 647, below the subheading.
				modernizationsTable.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y - 48, canvas);
				break;
			}
			else {
				modernizationsTable.addCell(createCell("", 0));
				addedCells++;
				if(addedCells % numberOfColumns == 0){
					currentHeight += 16;
				}
			}
		}
	}
	
	/**
	 * Hint box written at y 389 on the first page. The bold label cell is open on the right and
	 * the text cell is open on the left, so the two read as one framed box split 10:90.
	 */
	private void createHintTable(PdfContentByte canvas, boolean isFirstPage) throws DocumentException {
		PdfPTable tableHint = new PdfPTable(2);

		PdfPCell cellHint1 = new PdfPCell(new Phrase());
	    PdfPCell cellHint2 = new PdfPCell(new Phrase());
	    cellHint1.getPhrase().setFont(FontStyle.FONTBOLD10.getFont());
	    cellHint1.getPhrase().add("Hinweis: ");
	    cellHint1.setBorder(Rectangle.TOP | Rectangle.BOTTOM | Rectangle.LEFT);
	    cellHint1.setFixedHeight(28);
	    cellHint2.getPhrase().setFont(FontStyle.FONTNORMAL10.getFont());
	    
	    cellHint2.getPhrase().add(new StringBuilder("Modernisierungsempfehlungen für das Gebäude dienen lediglich der Information. ")
	    		.append(new Chunk(Chunk.NEWLINE))
	    		.append("Sie sind nur kurz gefasste Hinweise und kein Ersatz für eine Energieberatung. ").toString());
	    
	    cellHint2.setBorder(Rectangle.TOP | Rectangle.BOTTOM | Rectangle.RIGHT);
	    tableHint.addCell(cellHint1);
	    tableHint.addCell(cellHint2);
	    int[] columnWidthsTableHints = new int[] {10, 90};
	    tableHint.setWidths(columnWidthsTableHints);
	    tableHint.setTotalWidth(539);  
	    this.getContext().add(tableHint);

		int tableHintY = 306;
	    if (! isFirstPage) {
	    	tableHintY += NEXT_PAGE_DIF;
	    }
	    // Write custom texts to the PDF
	    tableHint.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y - tableHintY, canvas);
	}
	
	/**
	 * Contact row split 40:60: a fixed label beside the building data's getAngabenErhaeltlich
	 * text. It is written at 361, directly below the hint table, whose 28-point label cell ends
	 * there.
	 */
	private void createInfoTable(PdfContentByte canvas, GebaeudebezDatenPdf data, boolean isFirstPage) throws DocumentException {
		PdfPTable tableInfo = new PdfPTable(2);

		PdfPCell cellInfo1 = new PdfPCell(new Phrase());
		PdfPCell cellInfo2 = new PdfPCell(new Phrase());

	    cellInfo1.getPhrase().setFont(FontStyle.FONTNORMAL10.getFont());
	    cellInfo1.getPhrase().add("Genauere Angaben zu den Empfehlungen sind erhältlich bei/unter:");
	    cellInfo1.setFixedHeight(35);
	    cellInfo1.setPadding(6);
	    cellInfo1.setBorder(Rectangle.TOP | Rectangle.RIGHT);
	   
	    cellInfo2.getPhrase().setFont(FontStyle.FONTNORMAL10.getFont());
	    cellInfo2.setPadding(6);
	    cellInfo2.getPhrase().add(data.getAngabenErhaeltlich());
	  
	    cellInfo2.setBorder(Rectangle.TOP | Rectangle.LEFT);
	    
	    tableInfo.addCell(cellInfo1);
	    tableInfo.addCell(cellInfo2);
	    int[] columnWidthsTableInfo = new int[] {40, 60};
	    tableInfo.setWidths(columnWidthsTableInfo);
	    tableInfo.setTotalWidth(539);  
	    this.getContext().add(tableInfo);
	    
	    int tableInfoY = 334;
	    if (! isFirstPage) {
	    	tableInfoY += NEXT_PAGE_DIF;
	    }
	    // Write custom texts to the PDF
	    tableInfo.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y - tableInfoY, canvas);
	}
	
	/**
	 * Checkbox cell, 16 points high like createCell, so the row height the padding estimate
	 * assumes holds; the image is centred both ways.
	 */
	private PdfPCell createCellForModernizationTable(Image value) {
		PdfPCell cell = new PdfPCell(value);
		cell.setFixedHeight(16f);
		cell.setPadding(4);
		cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		return cell;
	}
	
	/**
	 * Description cell with no fixed height and wrapping enabled, so long text enlarges its row.
	 * Null becomes an empty string.
	 */
	private PdfPCell createModernizationDescriptionCell(String value) {
		PdfPCell cell = new PdfPCell(new Phrase("", FontStyle.FONTNORMAL10.getFont()));
		cell.setNoWrap(false);
		cell.setPadding(2);
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		if (value == null) {
			value = "";
		}
		cell.getPhrase().add(value);
		return cell;
	}
	
	private PdfPCell createCell(String value, int maxLength) {
		return createCell(value, maxLength, 1);
	}
	
	/**
	 * Every data, padding and footer text cell is 16 points high unless changed afterwards. Text
	 * in the 10-point normal font goes through addContentToCell with maxLength, null becomes
	 * empty, and colspan 1 keeps the default.
	 */
	private PdfPCell createCell(String value, int maxLength, int colspan) {
		PdfPCell cell = new PdfPCell(new Phrase());
		if (colspan > 1) {
			cell.setColspan(colspan);
		}
		cell.setFixedHeight(16f);
		cell.setPadding(2);
		cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
		if (value == null) {
			value = "";
		}
		addContentToCell(cell, new Chunk(value,FontStyle.FONTNORMAL10.getFont()), maxLength);
		return cell;
	}
	
	/**
	 * border is a Rectangle bit mask: 15 is all four sides, 8 is right only, 0 is none. A null
	 * value leaves the cell empty for use as a container.
	 */
	private PdfPCell createHeaderCell(String value, int colspan, int height, int border, Font font) {
		PdfPCell cell = new PdfPCell(new Phrase());
		if (colspan > 1) {
			cell.setColspan(colspan);
		}
		cell.setBorder(border);
		cell.setPadding(2);
	    cell.getPhrase().setFont(font);
	    cell.setFixedHeight(height);
	    cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
	    cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
	    cell.setBackgroundColor(this.getBackgroundColor());
	    if (value != null) {
	    	addContentToCell(cell, new Chunk(value), 0);
	    }
	    
	    return cell;
	}
	
	/**
	 * Defaults used by the main header cells: one column, 80 points high, all borders and the
	 * 12-point normal font.
	 */
	private PdfPCell createHeaderCell(String value) {
		return createHeaderCell(value, 1, 80, 15, FontStyle.FONTNORMAL12.getFont());
	}
	
	private PdfPCell createHeaderCell(String value, Font font) {
		return createHeaderCell(value, 1, 80, 15, font);
	}

}
