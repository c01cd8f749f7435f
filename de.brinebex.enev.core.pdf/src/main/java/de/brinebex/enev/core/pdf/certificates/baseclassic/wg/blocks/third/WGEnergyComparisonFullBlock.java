/*
 * Draws the final-energy comparison section of a residential certificate. It consists of a heading
 * band, a reference scale image with rotated building-type labels at fixed page coordinates, a
 * justified note beside it, and a surrounding frame. render sets the gray-out state first, because
 * createComparisonImage reads it to choose the grey or colored image. The image table and the note
 * table are then written at absolute positions derived from OFFSET_X and OFFSET_Y. The frame is
 * drawn last, spanning y = 140 to 275.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.wg.blocks.third;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.Block;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

import java.util.ArrayList;

public class WGEnergyComparisonFullBlock extends Block {
	
	/**
	 * Left margin; both tables are written relative to it (image table at x = 34, note at x =
	 * 315).
	 */
	private static final int OFFSET_X = 30;
	
	/**
	 * Vertical reference: the image table's top goes to 610 - 337 = 273 and the note's top to 610
	 * - 360 = 250.
	 */
	private static final int OFFSET_Y = 610;
	
	public void render(boolean grayedOut) throws DocumentException, ResourceManager.ResourceException {
		setGrayedOut(grayedOut);
		
		PdfContentByte canvas = getContext().getUnderlyingCanvas();
		
		createComparisonImage(canvas);
		
		createComparisonInfoText(canvas);
		
		// The frame is 542 points wide from x = 32, with its bottom at y = 140 and a height of
		// 135, so it ends at 275, just above the image table's top at 273.
		ShapeUtil.drawRectangleFrame(getContext(), OFFSET_X+2, 140, 542, 135,
				10, getFrameColor(), 5f);
	}
	
	/**
	 * Creates the colored comparison image
	 * at PdfBox
	 * @param canvas
	 * @throws ResourceManager.ResourceException 
	 * @throws DocumentException 
	 */
	private void createComparisonImage(PdfContentByte canvas) throws ResourceManager.ResourceException, DocumentException {	
		// Which resource is loaded depends on isGrayedOut(), so setGrayedOut must run before this
		// method.
		Image comparisonImage = null;
		if (isGrayedOut()) {
			comparisonImage = getResources().loadImageResource("/scale_wg_small_grey.png");
		} else {
			comparisonImage = getResources().loadImageResource("/scale_wg_small.png");
		}
		// Halves the loaded image in both dimensions before it goes into a cell.
		comparisonImage.scalePercent(50);
		
		PdfPTable wgComparisonImage = new PdfPTable(2);
		
		ArrayList<PdfPCell> cellsTable = new ArrayList<PdfPCell>();
		
		// Nine cells are created: the first becomes the heading band, the second holds the image,
		// and the rest stay empty and borderless.
		int numberOfCellsRenewables = 9;
		for (int i = 0; i <= numberOfCellsRenewables - 1; i++) {
			PdfPCell cell = new PdfPCell(new Phrase());
			cell.setPaddingLeft(3f);
			cell.setBorder(Rectangle.NO_BORDER);
			/* Set custom format for heading-Cell */
			if(i == 0) {
				// Heading cell: fixed 20-point height, wider left padding and the background
				// color, matching the header bands of the other blocks.
				cell.setFixedHeight(20f);
				cell.setPaddingLeft(6f);
				cell.setBackgroundColor(getBackgroundColor());
				cell.getPhrase().setFont(FontStyle.FONTBOLD13.getFont());
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cell.setColspan(7);
			}
			if(i == 1) {
				// Replaces the plain cell with an image cell; false keeps the image at its scaled
				// size instead of fitting it to the cell.
				cell = new PdfPCell(comparisonImage, false);
				cell.setPaddingTop(10);
				cell.setPaddingLeft(25);
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cell.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell.setBorder(Rectangle.NO_BORDER);
				cell.setColspan(7);
			}

			// Each cell is also kept in cellsTable so the heading text can be added to the first
			// cell's phrase after the loop.
			wgComparisonImage.addCell(cell);
			cellsTable.add(cell);
		}

		/* Fill first row with content */
		cellsTable.get(0).getPhrase().add("Vergleichswerte Endenergie");
	
		/*
		 * Add labels on the image
		 */
		
		Phrase house40 = new Phrase(new Chunk("Effizienzhaus 40", FontStyle.FONTNORMAL06.getFont()));
		// Labels go straight onto the canvas at absolute points with a 55-degree rotation, so they
		// line up with the image only while the table position and the 50% scale stay unchanged;
		// moving the table means moving every label.
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, house40, 65, 169, 55);
		
		Phrase mfhNew = new Phrase(new Chunk("MFH Neubau", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, mfhNew, 83, 176, 55);
		
		Phrase efhNew = new Phrase(new Chunk("EFH Neubau", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, efhNew, 97, 176, 55);
		
		Phrase efhModern1 = new Phrase(new Chunk("EFH energetisch", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, efhModern1, 119, 168, 55);
		
		Phrase efhModern2 = new Phrase(new Chunk("gut modernisiert", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, efhModern2, 124, 166, 55);
		
		Phrase average = new Phrase(new Chunk("Durchschnitt", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, average, 180, 177, 55);
		
		Phrase averageSecondLine = new Phrase(new Chunk("Wohngebäudebestand", FontStyle.FONTNORMAL06.getFont()));
		// Two-line labels are two separate calls with slightly shifted anchors, so each pair must
		// be moved together.
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, averageSecondLine, 170, 152, 55);
		
		Phrase mfhNotModern1 = new Phrase(new Chunk("MFH energetisch nicht", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, mfhNotModern1, 198, 155, 55);
		
		Phrase mfhNotModern2 = new Phrase(new Chunk("wesentlich modernisiert", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, mfhNotModern2, 201, 150, 55);
		
		Phrase efhNotModern1 = new Phrase(new Chunk("EFH energetisch nicht", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, efhNotModern1, 236, 156, 55);
		
		Phrase efhNotModern2 = new Phrase(new Chunk("wesentlich modernisiert", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, efhNotModern2, 239, 150, 55);
		Phrase eight = new Phrase(new Chunk("4", FontStyle.FONTNORMAL07.getFont()));
		// Unlike the labels above, this one is drawn unrotated and in a 7-point font.
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, eight, 285, 160, 0);
		
		/* Add comparison image text to page */
		wgComparisonImage.setTotalWidth(539f);
		// The 539-point total width set just above is what lets writeSelectedRows lay the rows out
		// at an absolute position.
		getContext().add(wgComparisonImage);
		
		/* Write table contents to pdfBox */
		wgComparisonImage.writeSelectedRows(0, -1, OFFSET_X + 4, OFFSET_Y - 337, canvas);		
	}
	
	/**
	 * Creates the comparison image info text
	 * at PdfBox
	 * @param canvas
	 * @throws DocumentException 
	 */
	private void createComparisonInfoText(PdfContentByte canvas) throws DocumentException {
		// Single-column table, 250 points wide, written at x = 315 with its top at y = 250 so the
		// note sits to the right of the scale image.
		PdfPTable wgComparisonImageInfoTextRight = new PdfPTable(1);
		PdfPCell wgComparisonImageInfoTextRightCell = new PdfPCell(
				new Phrase(
				
						new Chunk("Die modellhaft ermittelten Vergleichswerte beziehen sich auf Gebäude, in denen die Wärme für Heizung und Warmwasser durch Heizkessel im Gebäude bereitgestellt wird.\nSoll ein Energieverbrauch eines mit Fern- oder Nahwärme beheizten Gebäudes verglichen werden, ist zu beachten, " +
								"dass hier normalerweise ein um 15 bis 30 % geringerer Energieverbrauch als bei vergleichbaren Gebäuden mit Kesselheizung zu erwarten ist.", FontStyle.FONTNORMAL08.getFont())));
		wgComparisonImageInfoTextRightCell.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
		
		wgComparisonImageInfoTextRightCell.setPaddingTop(15);
		wgComparisonImageInfoTextRightCell.setPaddingRight(10);
		
		// A fixed 9-point leading with no font-size multiple keeps the 8-point text tightly spaced
		// inside the justified cell.
		wgComparisonImageInfoTextRightCell.setLeading(9f, 0);
		wgComparisonImageInfoTextRightCell.setBorder(Rectangle.NO_BORDER);
		wgComparisonImageInfoTextRight.addCell(wgComparisonImageInfoTextRightCell);
		wgComparisonImageInfoTextRight.setTotalWidth(250f);
		getContext().add(wgComparisonImageInfoTextRight);
		wgComparisonImageInfoTextRight.writeSelectedRows(0, -1,
				OFFSET_X + 285, OFFSET_Y - 360, canvas);		
	}
}
