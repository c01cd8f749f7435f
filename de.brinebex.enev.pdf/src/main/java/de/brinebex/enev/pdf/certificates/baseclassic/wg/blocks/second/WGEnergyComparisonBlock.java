/*
 * Draws the page 2 comparison box for residential buildings. It consists of a table with a shaded
 * header and the scale image, slanted reference labels written straight onto the canvas, and a
 * frame around the area. The grayed-out flag is stored on the block first and picks the grey or
 * coloured image. The labels use absolute page coordinates and do not follow the table written at
 * (265, 373), so moving the box means moving every label and the frame as well.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.wg.blocks.second;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.utils.ShapeUtil;

import java.util.ArrayList;

/**
 * Wohngebäude: Vergleichsbereich. Stellt die Vergleichswerte Endenergie mit
 * der Skala und ihren Beschriftungen dar.
 */
public class WGEnergyComparisonBlock extends Block {

   protected static final int OFFSET_X = 30;
   protected static final int OFFSET_Y = 710;
   protected static final int DEFAULT_CHECKBOX_SCALE = 15;

   /**
    * Rendert den Vergleichsbereich.
    * 
    * @throws com.lowagie.text.DocumentException
    * @throws de.brinebex.enev.pdf.common.ResourceManager.ResourceException
    */
   public void render(boolean grayedOut) throws DocumentException, ResourceManager.ResourceException {

      setGrayedOut(grayedOut);
      PdfContentByte canvas = getContext().getUnderlyingCanvas();

      Image comparisonImage = null;
      // The flag chooses between two image resources. scalePercent(50) halves the image, and the
      // cell built from it keeps that size because it is created with fit set to false.
      comparisonImage = getResources().loadImageResource(isGrayedOut() ? "/scale_wg_small_grey.png" : "/scale_wg_small.png");
      comparisonImage.scalePercent(50f);

      PdfPTable wgComparisonImage = new PdfPTable(2);
      ArrayList<PdfPCell> cellsTable = new ArrayList<PdfPCell>();

      // Nine cells go into a two-column table. Only index 0 (header) and index 1 (image) get
      // content; the rest stay empty borderless cells.
      int numberOfCellsRenewables = 9;

      PdfPCell cell;
      for (int i = 0; i < numberOfCellsRenewables; i++) {
         cell = new PdfPCell(new Phrase());
         cell.setPaddingLeft(3);
         cell.setBorder(0);

         // formatting header
         if (i == 0) {
            // header
            cell.setFixedHeight(20);
            cell.setPaddingLeft(6);
            cell.setBackgroundColor(getBackgroundColor());
            cell.getPhrase().setFont(FontStyle.FONTBOLD13.getFont());
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setColspan(7);
         }

         // image
         if (i == 1) {
            cell = new PdfPCell(comparisonImage, false);
            cell.setPaddingTop(10);
            cell.setPaddingLeft(2);

            // center image
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBorder(0);
            cell.setColspan(7);
         }

         wgComparisonImage.addCell(cell);
         // The list keeps each cell so the header phrase can be filled after the loop.
         cellsTable.add(cell);
      }

      // header
      cellsTable.get(0).getPhrase().add("Vergleichswerte Endenergie");

      // Effizienzhaus 40-Text einfügen
      Phrase house40 = new Phrase(new Chunk("Effizienzhaus 40", FontStyle.FONTNORMAL06.getFont()));
      // showTextAligned places each label's start at an absolute x/y in page points, with y
      // counting up from the bottom. The last argument rotates it, here by 55 degrees, so the
      // labels run diagonally along the scale.
      ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, house40, 297, 269, 55);
      // "MFH Neubau" einfügen
      Phrase mfhNew = new Phrase(new Chunk("MFH Neubau", FontStyle.FONTNORMAL06.getFont()));
      ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, mfhNew, 318, 276, 55);
      // "EFH Neubau" einfügen
      Phrase efhNew = new Phrase(new Chunk("EFH Neubau", FontStyle.FONTNORMAL06.getFont()));
      ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, efhNew, 332, 276, 55);
      // "EFH energetisch gut modernisiert" einfügen
      Phrase efhModern1 = new Phrase(new Chunk("EFH energetisch", FontStyle.FONTNORMAL06.getFont()));
      // Two-line labels are two calls with shifted origins. "EFH energetisch" starts at (354, 268)
      // and "gut modernisiert" at (360, 266), so 6 points right and 2 down puts the second line
      // about 6 points below the first, measured across the 55-degree slant.
      ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, efhModern1, 354, 268, 55);
      Phrase efhModern2 = new Phrase(new Chunk("gut modernisiert", FontStyle.FONTNORMAL06.getFont()));
      ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, efhModern2, 360, 266, 55);
      // "Durchschnitt" einfügen
      Phrase average = new Phrase(new Chunk("Durchschnitt", FontStyle.FONTNORMAL06.getFont()));
      ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, average, 415, 277, 55);
      Phrase averageSecondLine = new Phrase(new Chunk("Wohngebäudebestand", FontStyle.FONTNORMAL06.getFont()));
      ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, averageSecondLine, 405, 252, 55);
      // "MFH energetisch nicht wesentlich modernisiert" einfügen
      Phrase mfhNotModern1 = new Phrase(new Chunk("MFH energetisch nicht", FontStyle.FONTNORMAL06.getFont()));
      ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, mfhNotModern1, 438, 255, 55);
      Phrase mfhNotModern2 = new Phrase(new Chunk("wesentlich modernisiert", FontStyle.FONTNORMAL06.getFont()));
      ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, mfhNotModern2, 441, 250, 55);
      // "EFH energetisch nicht wesentlich modernisiert" einfügen
      Phrase efhNotModern1 = new Phrase(new Chunk("EFH energetisch nicht", FontStyle.FONTNORMAL06.getFont()));
      ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, efhNotModern1, 473, 256, 55);
      Phrase efhNotModern2 = new Phrase(new Chunk("wesentlich modernisiert", FontStyle.FONTNORMAL06.getFont()));
      ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, efhNotModern2, 475, 250, 55);
      // Zahl 7 einfügen
      Phrase eight = new Phrase(new Chunk("7", FontStyle.FONTNORMAL07.getFont()));
      // The number is drawn without rotation (last argument 0), unlike the slanted labels, and in
      // FONTNORMAL07 instead of FONTNORMAL06.
      ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, eight, 520, 250, 0);

      // writeSelectedRows needs the total width set first. It then writes rows 0 through -1,
      // meaning all rows, with the table's top-left corner at (265, 373).
      wgComparisonImage.setTotalWidth(306);
      getContext().add(wgComparisonImage);

      // writing table to canvas
      wgComparisonImage.writeSelectedRows(0, -1, 265, 373, canvas);

      // The frame uses fixed coordinates like the table and labels, so all of them must change
      // together when the box moves.
      ShapeUtil.drawRectangleFrame(getContext(), 263, 230, 310, 145, 10, getFrameColor(), 5f);
   }
}
