/*
 * Base class for the building-information blocks, providing helpers that subclasses call from
 * their own render. It supplies checkbox images at a fixed scale and fills the five-cell
 * renewable-energy section from the certificate data. It also builds a one-column table that shows
 * either the building photo or an optional-photo label. All image loading goes through
 * getResources() inherited from Block, and the base render draws nothing.
 */
package de.brinebex.enev.pdf.blocks;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.PDFCreationParameter;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.EnEVColor;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;

import java.io.IOException;
import java.util.ArrayList;

public abstract class AbstractBuildingInfoBlock extends Block {
	/**
	 * Scale passed with every checkbox image request made through isChecked.
	 */
	protected static final int DEFAULT_CHECKBOX_SCALE = 15;
	protected static final int OFFSET_X = 30;
	protected static final int OFFSET_Y = 590;
	
	public static final int LEFT_COLUMN_POINTS_WIDTH = 0;
	public static final int RIGHT_COLUMN_POINTS_WIDTH = 200;

	/**
	 * 
	 * Renders nothing by default; subclasses provide the content.
	 * 
	 * @throws DocumentException
	 */
	public void render(EnEVDatenPdf data, PDFCreationParameter params) throws DocumentException, IOException { }

	/**
	 * Returns the checked or unchecked box image at DEFAULT_CHECKBOX_SCALE; a ResourceException
	 * from the resource manager propagates to the caller.
	 */
	protected Image isChecked(boolean checked)
			throws ResourceManager.ResourceException {
		return getResources().isChecked(checked, DEFAULT_CHECKBOX_SCALE);
	}
	
	/**
	 * Precondition: tableCells holds at least five cells, otherwise get throws
	 * IndexOutOfBoundsException. Cell 0 gets the section label, cells 1 and 3 the captions, and
	 * cells 2 and 4 the type and usage values. The value cells pass 110 to addContentToCell and
	 * the caption cells pass 0.
	 */
	protected void fillRenewableEnergyTable(ArrayList<PdfPCell> tableCells, EnEVDatenPdf data){
		String type  = data.getEnergieausweisDaten().getErneuerbareArt();
		String usage = data.getEnergieausweisDaten().getErneuerbareVerwendung();
		Font nonWrapFont= FontStyle.BUILDING_DATA_CONTENT.getFont();
		
		addContentToCell(tableCells.get(0), new Chunk("Erneuerbare Energien", FontStyle.BUILDING_DATA_LABEL.getFont()), 0);
		addContentToCell(tableCells.get(1), new Chunk("Art:", FontStyle.BUILDING_DATA_CONTENT.getFont()), 0);
		addContentToCell(tableCells.get(2), new Chunk(type, nonWrapFont), 110);
		addContentToCell(tableCells.get(3), new Chunk("Verwendung:", FontStyle.BUILDING_DATA_CONTENT.getFont()), 0);
		addContentToCell(tableCells.get(4), new Chunk(usage, nonWrapFont), 110);	
	}
	
	/**
	 * Creates the image from the building image path specified on PDFCreationParameter
	 * 
	 * @return table the table containing the correct image
	 * @throws IOException 
	 */
	public PdfPTable createBuildingImage(PDFCreationParameter params, int height) throws IOException {
		// The default width of 146 is kept for landscape or square photos and for the placeholder
		// label.
		int tableWidth = 146;
		PdfPTable table = new PdfPTable(1);

		String pathToImage = params.getBuildingImagePath();
		
		// A null, empty or whitespace-only path falls through to the optional-photo label instead
		// of loading an image.
		if (pathToImage != null && !pathToImage.trim().isEmpty()) {
			Image img = getResources().loadImageResource(pathToImage, "/transparent.png");
			
			// For portrait photos the table width shrinks to keep the aspect ratio at the
			// requested height. Because getHeight() is a float, the division is not integer
			// division. Example: a 300x600 image with height 120 gives 120/600 = 0.2, so the width
			// becomes 60.
			if (img.getHeight() > img.getWidth()){
				tableWidth = Math.round(img.getWidth() * (height/img.getHeight()));
			}
				
			// The true flag makes the cell fit the image into the cell instead of drawing it at
			// its own size.
			PdfPCell cellImg = new PdfPCell(img, true);
			cellImg.setPaddingLeft(0.7f);
			cellImg.setHorizontalAlignment(Element.ALIGN_CENTER);
			cellImg.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellImg.setBackgroundColor(EnEVColor.COLOR_BROWN_LIGHT);
			cellImg.setFixedHeight(height);	
			table.addCell(cellImg);
		} else {
			Chunk buildingImageIsOptionalTitleChunk = new Chunk("Gebäudefoto\n(freiwillig)", FontStyle.FONTBOLD07.getFont());
			Phrase buildingImageIsOptionalTitle = new Phrase(buildingImageIsOptionalTitleChunk);
			PdfPCell buildingImageIsOptionalCell = new PdfPCell(buildingImageIsOptionalTitle);
			buildingImageIsOptionalCell.setPaddingLeft(0.5f);
			buildingImageIsOptionalCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			buildingImageIsOptionalCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			buildingImageIsOptionalCell.setBackgroundColor(EnEVColor.COLOR_BROWN_LIGHT);
			buildingImageIsOptionalCell.setFixedHeight(height);	
			table.addCell(buildingImageIsOptionalCell);
		}
		
		// Applied in both branches, so the caller can position the table with writeSelectedRows
		// using this width.
		table.setTotalWidth(tableWidth);
		
		return table;
	}
}
