/*
 * Draws the "Gebäudenutzung" section at fixed page positions: a shaded title band, a left table
 * with up to three usage categories and their area shares, and a right table with
 * heating/hot-water and electricity comparison values for the same three usages. render sets the
 * grayed-out flag, takes the underlying canvas, then calls the header, left-table and right-table
 * builders in that order. The right-table builder also draws the surrounding frame, so the frame
 * is added after both tables. Each table is written to the canvas with writeSelectedRows at
 * absolute coordinates rather than flowing with the document text.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.third;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.blocks.energyneed.AbstractBaseEnergyBlock;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.nwg.NichtwohngebaeudeVerbrauchsDatenPdf;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.PdfUtil;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

import java.util.ArrayList;

public class NWGBuildingUsageBlock extends AbstractBaseEnergyBlock {

    float defaultFontsize = new Integer(13).floatValue();

    Font defaultFont = new Font(PdfUtil.getBaseFont(), defaultFontsize);
    
    /**
     * Horizontal base for every part: the title band and left table start at OFFSET_X + 4 = 34,
     * and the right table at OFFSET_X + 175 = 205, which is exactly where the 171-point-wide left
     * table ends.
     */
    private static final int OFFSET_X = 30;

    private static final int OFFSET_Y = 710;
    
    /**
     * @param grayedOut
     * @param data
     * @throws DocumentException
     */
    public void render(boolean grayedOut, NichtwohngebaeudeVerbrauchsDatenPdf data) throws DocumentException {

    	
    	// The flag is set before any cell or frame is built, so the later getBackgroundColor and
    	// getFrameColor calls run after it.
    	setGrayedOut(grayedOut);
    	
        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        // create the header table 1/3
        createHeaderTable(canvas);

        // create the first table 2/3
        createBuildingUsageTableLeft(canvas, data);
        
        // create the second table 3/3
        createBuildingUsageTableRight(canvas,data);
        
       
        
    }

 

	/**
	 * Writes a one-column, 290-point-wide band with the bold title, its top at y 156; the 18-point
	 * height ends at 138, one point above the tables that start at 137.
	 */
	private void createHeaderTable(PdfContentByte canvas) throws DocumentException{
       
    	PdfPTable header = new PdfPTable(1);
         
        
        PdfPCell head = new PdfPCell(new Paragraph("Gebäudenutzung", FontStyle.FONTBOLD13.getFont()));
        head.setPaddingLeft(6);
        head.setFixedHeight(18);
        head.setBackgroundColor(getBackgroundColor());
        head.setBorder(Rectangle.NO_BORDER);
                
        		
        header.setTotalWidth(290);
        header.addCell(head);

        getContext().add(header);

        header.writeSelectedRows(0, -1, OFFSET_X + 4, 156 , canvas);
    	
    }
    
    /**
     * Builds the two-column usage table: a header row, then one row per usage with its name and
     * area share.
     */
    private void createBuildingUsageTableLeft(PdfContentByte canvas, NichtwohngebaeudeVerbrauchsDatenPdf data) throws DocumentException{
    	
    	// create the table
        PdfPTable buildingUsageTableLeft = new PdfPTable(2);

        // cells
        ArrayList<PdfPCell> cellsBuildingUsage = new ArrayList<PdfPCell>();

        
        // Eight cells in two columns give four rows: the header row and three usage rows of 16
        // points each.
        int numberOfCellsBuildingUsage = 8;
        for(int i=0; i<numberOfCellsBuildingUsage; ++i){
        	PdfPCell cell = createCell();
        	cell.setFixedHeight(16f);
        	// The two header cells are 35 points high, matching the right table's 15-point title
        	// plus 20-point header, so the usage rows of both tables sit at the same heights.
        	if(i==0 || i==1){
        		cell.setFixedHeight(35f);
        		cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT);
        	}
        	buildingUsageTableLeft.addCell(cell);
        	cellsBuildingUsage.add(cell);
        }
        
        cellsBuildingUsage.get(0).getPhrase().add("Gebäudekategorie/\nNutzung");
        cellsBuildingUsage.get(1).getPhrase().add("Flächen-");
        cellsBuildingUsage.get(1).getPhrase().add("\nanteil");
        // Usage names go through checkSize, so a name over 25 characters gets a smaller font;
        // shares go through addSuffixIfNotEmpty, so a null or zero share leaves its cell blank.
        checkSize(cellsBuildingUsage.get(2).getPhrase(), data.getNutzung1());
        cellsBuildingUsage.get(3).getPhrase().add(addSuffixIfNotEmpty(data.getFlaechenanteilNutzung1() , " %"));
        checkSize(cellsBuildingUsage.get(4).getPhrase(), data.getNutzung2());
        cellsBuildingUsage.get(5).getPhrase().add(addSuffixIfNotEmpty(data.getFlaechenanteilNutzung2() , " %"));
        checkSize(cellsBuildingUsage.get(6).getPhrase(), data.getNutzung3());
        cellsBuildingUsage.get(7).getPhrase().add(addSuffixIfNotEmpty(data.getFlaechenanteilNutzung3() , " %"));
        
        buildingUsageTableLeft.setTotalWidth(171);
        // Splits the 171 points in the ratio 9:3, giving 128.25 points to the name column and
        // 42.75 to the share column.
        buildingUsageTableLeft.setWidths(new int[] {9,3});
        getContext().add(buildingUsageTableLeft);

        buildingUsageTableLeft.writeSelectedRows(0, -1, OFFSET_X + 4, 137, canvas);
        
    }
    
    /**
     * Builds the comparison-value table to the right of the usage table and then draws the frame
     * around the whole section.
     */
    private void createBuildingUsageTableRight(PdfContentByte canvas, NichtwohngebaeudeVerbrauchsDatenPdf data) throws DocumentException{
    	
    	 // create the table
        PdfPTable buildingUsageTableRight = new PdfPTable(2);

        // cells
        ArrayList<PdfPCell> cellsBuildingUsageRight = new ArrayList<PdfPCell>();

        
        int numberOfCellsBuildingUsageRight = 10;
        for(int i = 0; i < numberOfCellsBuildingUsageRight; ++i){
        	PdfPCell cell = createCell();
        	cell.setFixedHeight(16f);
        	// Cell 0 spans both columns and has no border, forming a 15-point title row above the
        	// two 20-point column headers.
        	if(i==0){
        		cell.setColspan(2);
        		cell.setBorder(Rectangle.NO_BORDER);
        		cell.setFixedHeight(15f);
        	}
        	if(i==1 || i == 2 ){
        		cell.setFixedHeight(20f);
        		cell.setBorder(Rectangle.BOTTOM | Rectangle.RIGHT);
        	}
        	buildingUsageTableRight.addCell(cell);
        	cellsBuildingUsageRight.add(cell);
        }
        
        cellsBuildingUsageRight.get(0).getPhrase().add("Vergleichswerte ");
        // setTextRise(3f) lifts the small "3" three points above the baseline as a superscript
        // reference mark after the title.
        cellsBuildingUsageRight.get(0).getPhrase().add(new Chunk('3', FontStyle.FONTNORMAL04.getFont()).setTextRise(3f));
        cellsBuildingUsageRight.get(1).getPhrase().add("Heizung und\nWarmwasser");
        cellsBuildingUsageRight.get(2).getPhrase().add("Strom");
        // Each value is rounded with PdfUtil.round and then formatted; the pairs for 1, 2 and 3
        // fill rows in the same order as the usage rows of the left table.
        cellsBuildingUsageRight.get(3).getPhrase().add(PdfFormat.format(PdfUtil.round(data.getVergleichswertHeizungTWW1())));
        cellsBuildingUsageRight.get(4).getPhrase().add(PdfFormat.format(PdfUtil.round(data.getVergleichswertStrom1())));
        cellsBuildingUsageRight.get(5).getPhrase().add(PdfFormat.format(PdfUtil.round(data.getVergleichswertHeizungTWW2())));
        cellsBuildingUsageRight.get(6).getPhrase().add(PdfFormat.format(PdfUtil.round(data.getVergleichswertStrom2())));
        cellsBuildingUsageRight.get(7).getPhrase().add(PdfFormat.format(PdfUtil.round(data.getVergleichswertHeizungTWW3())));
        cellsBuildingUsageRight.get(8).getPhrase().add(PdfFormat.format(PdfUtil.round(data.getVergleichswertStrom3())));
        
        buildingUsageTableRight.setTotalWidth(120);
        getContext().add(buildingUsageTableRight);

        buildingUsageTableRight.writeSelectedRows(0, -1, OFFSET_X + 175, 137, canvas);
        // Drawn last, after both tables, starting at x 32 (two points left of the tables) and y
        // 53, with 295 and 105 passed as its size.
        ShapeUtil.drawRectangleFrame(getContext(), OFFSET_X + 2, 53, 295, 105, 10, getFrameColor(), 5f);
    	
    }
    
    /**
     * Creates an empty centred cell whose phrase text is added later by the callers through
     * getPhrase().
     */
    private PdfPCell createCell() {
        PdfPCell cell = new PdfPCell(new Phrase());
        // The font is set on the still-empty phrase so that strings added to it afterwards use the
        // 7-point style.
        cell.getPhrase().setFont(FontStyle.FONTNORMAL07.getFont());
        cell.setPaddingLeft(3);
        cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
        return cell;
    }
    
    /**
     * Returns "" for null or 0; any other value, such as 40, gives the formatted 40 followed by "
     * %".
     */
    private String addSuffixIfNotEmpty(Integer value, String suffix) {
    	return ((value != null && !value.equals(Integer.valueOf(0))) ? (PdfFormat.format(value) + suffix) : "");
    }

    /**
     * content must not be null because its length is read; a 26-character name switches the phrase
     * to FONTNORMAL06 before the text is added, while a 25-character name keeps FONTNORMAL07.
     */
    private void checkSize(Phrase p, String content) {
        if(content.length() > 25 ){
            p.setFont(FontStyle.FONTNORMAL06.getFont()); 
        }
        p.add(content);
    }

    
    
}
