/*
 * Draws the final-energy comparison block. It consists of a shaded heading and a reference scale
 * image in a table, rotated labels placed over the scale, an explanatory paragraph to the right,
 * and one frame around everything. render fixes the order: image part, then text, then frame. The
 * two tables take their tops from OFFSET_Y, while the labels and the frame use literal page
 * coordinates. Moving the block therefore means changing both together.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.third;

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

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.util.ArrayList;

public class WGEnergyComparisonFullBlock extends Block {

	/**
	 * Horizontal offset used for positioning the block.
	 */
	private final static int OFFSET_X = 30;

	/**
	 * The y-values for specific blocks of the comparison block.
	 */
	private final static int OFFSET_Y = 610;

	public WGEnergyComparisonFullBlock() {
		super();
	}

	/**
	 * Within this class the flag only selects the grey variant of the scale image; labels and
	 * paragraph are drawn in both modes.
	 */
	public void render(boolean grayedOut) throws DocumentException, ResourceManager.ResourceException {
		setGrayedOut(grayedOut);
		PdfContentByte canvas = getContext().getUnderlyingCanvas();

		createComparisonImage(canvas);
		createComparisonInfoText(canvas);

		// one frame around the whole block
		ShapeUtil.drawRectangleFrame(getContext(), 32, 140, 542, 135, 10, getFrameColor(), 5f);
	}

	/**
	 * Builds the heading and image table and draws the scale labels straight onto the canvas.
	 */
	private void createComparisonImage(PdfContentByte canvas) throws ResourceManager.ResourceException, DocumentException {
		Image comparisonImage = null;
		if (isGrayedOut()) {
			comparisonImage = getResources().loadImageResource("/scale_wg_small_grey.png");
		} else {
			comparisonImage = getResources().loadImageResource("/scale_wg_small.png");
		}
		// Half size; the label coordinates below are tuned to this scale and to the table
		// position, so changing one means moving the labels.
		comparisonImage.scalePercent(50f);

		// create a table with 2 columns
		PdfPTable wgComparisonImage = new PdfPTable(2);

		// Only the first two of the nine cells carry content: cell 0 is the heading bar and cell 1
		// the image. The other seven are empty borderless cells. The list keeps the cells in
		// creation order so the heading text can be set after the loop.
		ArrayList<PdfPCell> cellsTable = new ArrayList<PdfPCell>();
		int numberOfCellsRenewables = 9;
		for (int i = 0; i < numberOfCellsRenewables; i++) {
			PdfPCell cell = new PdfPCell(new Phrase());
			cell.setPaddingLeft(3f);
			cell.setBorder(Rectangle.NO_BORDER);

			if (i == 0) {
				cell.setFixedHeight(20f);
				cell.setPaddingLeft(6f);
				cell.setBackgroundColor(getBackgroundColor());
				cell.getPhrase().setFont(FontStyle.FONTBOLD13.getFont());
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cell.setColspan(7);
			}

			if (i == 1) {
				// Replaces the cell built at the top of the loop, so padding and border are set
				// again on the image cell.
				cell = new PdfPCell(comparisonImage, false);
				cell.setPaddingTop(10f);
				cell.setPaddingLeft(25f);
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cell.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell.setBorder(Rectangle.NO_BORDER);
				cell.setColspan(7);
			}

			wgComparisonImage.addCell(cell);
			cellsTable.add(cell);
		}

		// The heading text goes into the phrase of the cell kept at index 0, which was given the
		// bold 13-point font when created.
		cellsTable.get(0).getPhrase().add("Vergleichswerte Endenergie");

		// Each label is 6-point text drawn at a fixed x/y and rotated 55 degrees, so it runs
		// diagonally above the scale. Two-line labels are drawn as two separately placed phrases
		// with slightly shifted coordinates.
		Phrase house40 = new Phrase(new Chunk("Effizienzhaus 40", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, house40, 65f, 169f, 55.0f);

		Phrase mfhNew = new Phrase(new Chunk("MFH Neubau", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, mfhNew, 83f, 176f, 55.0f);

		Phrase efhNew = new Phrase(new Chunk("EFH Neubau", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, efhNew, 97f, 176f, 55.0f);

		Phrase efhModern1 = new Phrase(new Chunk("EFH energetisch", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, efhModern1, 119f, 168f, 55.0f);

		Phrase efhModern2 = new Phrase(new Chunk("gut modernisiert", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, efhModern2, 124f, 166f, 55.0f);

		Phrase average = new Phrase(new Chunk("Durchschnitt", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, average, 180f, 177f, 55.0f);

		Phrase averageSecondLine = new Phrase(new Chunk("Wohngebäudebestand", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, averageSecondLine, 170f, 152f, 55.0f);

		Phrase mfhNotModern1 = new Phrase(new Chunk("MFH energetisch nicht", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, mfhNotModern1, 198f, 155f, 55.0f);

		Phrase mfhNotModern2 = new Phrase(new Chunk("wesentlich modernisiert", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, mfhNotModern2, 201f, 150f, 55.0f);

		Phrase efhNotModern1 = new Phrase(new Chunk("EFH energetisch nicht", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, efhNotModern1, 236f, 156f, 55.0f);

		Phrase efhNotModern2 = new Phrase(new Chunk("wesentlich modernisiert", FontStyle.FONTNORMAL06.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, efhNotModern2, 239f, 150f, 55.0f);

		// Unrotated 7-point "4" at x 285, drawn after the rotated labels.
		Phrase eight = new Phrase(new Chunk("4", FontStyle.FONTNORMAL07.getFont()));
		ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, eight, 285f, 160f, 0.0f);

		// Table 539 points wide with its top at 610 - 337 = 273, just inside the frame whose top
		// edge is at 140 + 135 = 275.
		wgComparisonImage.setTotalWidth(OFFSET_X + 509);
		getContext().add(wgComparisonImage);
		wgComparisonImage.writeSelectedRows(0, -1, 34, OFFSET_Y - 337, canvas);
	}

	/**
	 * The paragraph sits in its own one-column table, 250 points wide at x 315, so it fills the
	 * right part of the frame beside the scale; its top is 610 - 360 = 250.
	 */
	private void createComparisonInfoText(PdfContentByte canvas) throws DocumentException {

		PdfPTable wgComparisonImageInfoTextRight = new PdfPTable(1);

		PdfPCell wgComparisonImageInfoTextRightCell = new PdfPCell(
				new Phrase(new Chunk(
						"Die modellhaft ermittelten Vergleichswerte beziehen sich auf Gebäude, in denen die Wärme für Heizung und Warmwasser durch Heizkessel im Gebäude bereitgestellt wird.\n"
								+ "Soll ein Energieverbrauch eines mit Fern- oder Nahwärme beheizten Gebäudes verglichen werden, ist zu beachten, dass hier normalerweise ein um 15 bis 30 % geringerer "
								+ "Energieverbrauch als bei vergleichbaren Gebäuden mit Kesselheizung zu erwarten ist.",
						FontStyle.FONTNORMAL08.getFont())));
		wgComparisonImageInfoTextRightCell.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
		wgComparisonImageInfoTextRightCell.setPaddingTop(15f);
		wgComparisonImageInfoTextRightCell.setPaddingRight(10f);
		// Fixed leading of 9 points with no font-relative part, keeping the 8-point lines tight.
		wgComparisonImageInfoTextRightCell.setLeading(9, 0f);
		wgComparisonImageInfoTextRightCell.setBorder(Rectangle.NO_BORDER);

		wgComparisonImageInfoTextRight.addCell(wgComparisonImageInfoTextRightCell);
		wgComparisonImageInfoTextRight.setTotalWidth(250);
		getContext().add(wgComparisonImageInfoTextRight);
		wgComparisonImageInfoTextRight.writeSelectedRows(0, -1, 315, OFFSET_Y - 360, canvas);

	}

}
