/*
 * Draws the electricity final-energy consumption section of a non-residential certificate. It
 * places an arrow image over a colour scale according to the consumption value, puts a labelled
 * value box beside the arrow, marks the comparison value with a caption, and draws a frame around
 * the section. render reads both values from the data object, derives the scale maximum from the
 * comparison value, and computes the arrow's left padding. createTopInfobox reads that padding
 * back from the arrow cell, so the cell must be fully set up before the call. When grayed out, no
 * consumption value is shown and neither info box is drawn, but the colour scale and frame still
 * are.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.third;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.pdf.blocks.NWGEnergyScaleAddin;
import de.brinebex.enev.pdf.blocks.energyneed.AbstractBaseEnergyBlock;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.EnEVColor;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.nwg.NichtwohngebaeudeVerbrauchsDatenPdf;
import de.brinebex.enev.pdf.utils.EnergyScaleUtil;
import de.brinebex.enev.pdf.utils.PdfUtil;
import de.brinebex.enev.pdf.utils.ShapeUtil;

public class NWGFinalEnergyConsumptionElectricityBlock extends AbstractBaseEnergyBlock {

    float defaultFontsize = new java.lang.Integer(13).floatValue();
    Font defaultFont = new Font(PdfUtil.getBaseFont(), defaultFontsize);

    /**
     * Horizontal base for the comparison arrow image; createBottomInfobox adds 60 points plus the
     * scale offset to it.
     */
    private static final int OFFSET_X = 30;
    private static final int OFFSET_Y = 710;

    /**
     * Holds the scale addin attached during render; only render assigns it.
     */
    private NWGEnergyScaleAddin energyScaleAddin;

    public void render(boolean grayedOut, NichtwohngebaeudeVerbrauchsDatenPdf data) throws ResourceManager.ResourceException, DocumentException {

        this.setGrayedOut(grayedOut);

        // underlying canvas is needed to write the legend messages
        PdfContentByte canvas = this.getContext().getUnderlyingCanvas();

        // Stays empty when grayed out, so no number is shown and the top info box is skipped
        // further down.
        String finalEnergyValueString = "";
        if(!isGrayedOut()) {
            finalEnergyValueString = PdfUtil.roundToString(data.getEndenergieverbrauchStrom());
        }

        // Parses the rounded string back, so the arrow position matches the number printed in the
        // value box.
        double finalEnergyValue = PdfUtil.parseDouble(finalEnergyValueString);
        String finalEnergyCompareValueString = PdfUtil.roundToString(data.getEndenergieverbrauchStromVergleichswert());
        double finalEnergyCompareValue = PdfUtil.parseDouble(finalEnergyCompareValueString);
        // The comparison value alone sets the scale maximum, and both the consumption arrow and
        // the comparison marker use it, so they share one scale.
        double finalEnergyMaxValue = EnergyScaleUtil.calculateMaxValueForNWGConsumptionScale(finalEnergyCompareValue);

        // -- Energy Scale Arrow

        Image arrow = getResources().loadImageResource("/scale_arrow_down.png");

        // calculate the arrow offset on the scale
        int arrowPaddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(arrow.getWidth(), finalEnergyValue, finalEnergyMaxValue);

        // interpolate the arrow offset within the last scale section
        double secondLastValue = finalEnergyCompareValue * 2 * 6.2 / 7;
        // The last scale section runs from 6.2/7 of twice the comparison value up to twice the
        // comparison value. For a comparison value of 100, that is about 177.14 to 200.
        double lastValue = finalEnergyCompareValue * 2;
        double displayLastValue = EnergyScaleUtil.roundToNextTen(lastValue);

        // Only values strictly inside the last section, up to the rounded display end, get
        // interpolated; all other values keep the offset computed from finalEnergyMaxValue.
        if (finalEnergyValue > secondLastValue && finalEnergyValue < displayLastValue) {
            // Both paddings use image width 0 and a scale ending at twice the comparison value, so
            // they are plain pixel positions of the section's two ends.
            double paddingToSecondLast = EnergyScaleUtil.calculatePixelOffsetForScaleChart(0, secondLastValue, finalEnergyCompareValue * 2);
            double paddingToLast = EnergyScaleUtil.calculatePixelOffsetForScaleChart(0, lastValue, finalEnergyCompareValue * 2);
            double paddingDifference = paddingToLast - paddingToSecondLast;
            double valueDifference = EnergyScaleUtil.roundToNextTen(lastValue) - secondLastValue;
            // This is a linear mapping. The value's share of the section (measured against the
            // rounded end) is multiplied by the section's pixel width, so a value at the rounded
            // end lands at the last position.
            double shift = (finalEnergyValue - secondLastValue) / valueDifference * paddingDifference;
            // The int cast drops the fraction, so the arrow can sit up to one point left of the
            // exact position.
            arrowPaddingLeft = (int) (paddingToSecondLast + shift);
        }

        arrow.scalePercent(80);
        PdfPCell energyArrowCell = new PdfPCell(arrow, false);
        energyArrowCell.setPaddingLeft(arrowPaddingLeft);
        energyArrowCell.setBorder(Rectangle.NO_BORDER);

        PdfPTable energyArrowScalaTable = new PdfPTable(1);
        energyArrowScalaTable.addCell(energyArrowCell);
        // writeSelectedRows needs a total width to lay the table out at an absolute position.
        energyArrowScalaTable.setTotalWidth(445);

        this.getContext().add(energyArrowScalaTable);

        if (!isGrayedOut()) {
            // Rows 0 to -1 write every row, with the table's top-left corner at x=86, y=508.
            energyArrowScalaTable.writeSelectedRows(0, -1, 86, 508, canvas);

            // -- Energy Values Text Boxes --
            createTopInfobox(finalEnergyValueString, finalEnergyValue, finalEnergyCompareValue, energyArrowCell,  canvas);
        }

        // The grayed flag is passed on, so the colour scale is drawn in both states.
        energyScaleAddin = this.attachBlock(new NWGEnergyScaleAddin(80, 480, isGrayedOut()));
        energyScaleAddin.renderColorScale(canvas);

        // -- Energy Consumption Boxes --
        if (!isGrayedOut()) {
            createBottomInfobox(finalEnergyCompareValue, finalEnergyMaxValue, canvas);
        }

        // -- Energy Need Frames
        ShapeUtil.drawRectangleFrame(this.getContext(), 32, 364, new java.lang.Float(PageSize.A4.getWidth() - 53).intValue(), 168, 10, getFrameColor(), 5);
    }

    private void createTopInfobox(String finalEnergyValueString, double finalEnergyValue, double finalEnergyCompareValue, PdfPCell energyArrowCell, PdfContentByte canvas) {
        Phrase finalEnergyConsumption = new Phrase(new Chunk("Endenergieverbrauch Strom", FontStyle.FONTBOLD11.getFont()));
        Phrase finalEnergyConsumptionHint = new Phrase(new Chunk("[Pflichtangabe in Immobilienanzeigen]", FontStyle.FONTNORMAL10.getFont()));
        Phrase finalEnergyConsumptionValue = new Phrase(new Chunk(finalEnergyValueString, FontStyle.FONTBOLD09.getFont()));
        Phrase finalEnergyConsumptionValueUnit = new Phrase(new Chunk("kWh/(m²·a)", FontStyle.FONTBOLD09.getFont()));

        // Labels go 130 points right of the arrow when the value is at or below the comparison
        // value, otherwise 100 points left. With a padding of 200, the text starts at x=330 or
        // x=100.
        int floatXEnergyArrowScalaText = finalEnergyValue <= finalEnergyCompareValue ? 130 : -100;

        //-- Energy Consumption TextBox
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, finalEnergyConsumption, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 515, 0);
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, finalEnergyConsumptionHint, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 503, 0);

        //-- Energy Consumption Value Box
        // draw boxes with text
        ShapeUtil.colorRectangle(
                this.getContext(),
                (floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft()), 487, 28, 12,
                EnEVColor.COLOR_GRAY_BOXES);

        // The value is right-aligned 26 points in, so it ends inside the 28-point-wide gray box
        // drawn above.
        ColumnText.showTextAligned(canvas,
                Element.ALIGN_RIGHT,
                finalEnergyConsumptionValue,
                floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 26,
                490, 0);
        // The unit starts 30 points in, just past the gray box's right edge.
        ColumnText.showTextAligned(canvas,
                Element.ALIGN_LEFT,
                finalEnergyConsumptionValueUnit,
                floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 30,
                490, 0);
    }

    private void createBottomInfobox(double finalEnergyCompareValue, double finalEnergyMaxValue, PdfContentByte canvas) throws DocumentException, ResourceManager.ResourceException {
        // Marks the comparison value on the consumption scale, using the same maximum as the
        // arrow.
        EnergyScaleUtil.applyIndexToScaleChart(
                this.getContext(),
                finalEnergyCompareValue,
                finalEnergyMaxValue,
                710, 258,
                EnergyScaleUtil.ScaleType.CONSUMPTION_SCALE_TYPE);

        Phrase consumptionValueNewPart1;
        Phrase consumptionValueNewPart2;
        consumptionValueNewPart1 = new Phrase(new Chunk("Vergleichswert dieser Gebäudekategorie", FontStyle.FONTNORMAL10.getFont()));
        consumptionValueNewPart2 = new Phrase(new Chunk("für Strom ³", FontStyle.FONTNORMAL10.getFont()));

        this.getContext().add(consumptionValueNewPart1);
        this.getContext().add(consumptionValueNewPart2);

        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, consumptionValueNewPart1, 310, 415, 0);
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, consumptionValueNewPart2, 310, 404, 0);

        // left arrow
        Image consumptionValueArrowLeft = getResources().loadImageResource("/arrowCompareValue.png");

        // The marker's offset is computed from the image's unscaled width, before scalePercent(50)
        // below.
        int paddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(consumptionValueArrowLeft.getWidth(), finalEnergyCompareValue, finalEnergyMaxValue);
        consumptionValueArrowLeft.setAbsolutePosition(OFFSET_X + 60 + paddingLeft, 397);
        consumptionValueArrowLeft.scalePercent(50);
        this.getContext().getOverlayingCanvas().addImage(consumptionValueArrowLeft);

        // add the texts once more after the arrow image
        // ------------------------------------------------------------------------------------------------------------------------
        this.getContext().add(consumptionValueNewPart1);
        this.getContext().add(consumptionValueNewPart2);
        // ------------------------------------------------------------------------------------------------------------------------
    }
}
