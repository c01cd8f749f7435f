/*
 * Draws the electricity final-energy consumption panel of a non-residential certificate page. It
 * places an arrow marking the rounded consumption above a colour scale, with a caption and value
 * box beside it, a marker and label for the category comparison value below the scale, and a frame
 * around the panel. render drives every step, and the arrow cell's left padding fixed there is
 * reused by createTopInfobox to place its text. When grayed out, the value string stays empty and
 * the arrow rows and both infoboxes are not written, while the colour scale and frame are drawn in
 * both cases.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.third;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.blocks.NWGEnergyScaleAddin;
import de.brinebex.enev.core.pdf.blocks.energyneed.AbstractBaseEnergyBlock;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.nwg.NichtwohngebaeudeVerbrauchsDatenPdf;
import de.brinebex.enev.core.pdf.utils.EnergyScaleUtil;
import de.brinebex.enev.core.pdf.utils.PdfFormat;
import de.brinebex.enev.core.pdf.utils.PdfUtil;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

public class NWGFinalEnergyConsumptionElectricityBlock extends AbstractBaseEnergyBlock {
    float defaultFontsize = new Integer(13).floatValue();
    Font defaultFont = new Font(
            PdfUtil.getBaseFont(), defaultFontsize);
    private static final int OFFSET_X = 30;
    /**
     * Passed as the vertical offset to applyIndexToScaleChart in createBottomInfobox.
     */
    private static final int OFFSET_Y = 710;

    /**
     * Replaced on every render call by the addin attached there.
     */
    private NWGEnergyScaleAddin energyScaleAddin;

    public void render(boolean grayedOut, NichtwohngebaeudeVerbrauchsDatenPdf data) throws ResourceManager.ResourceException, DocumentException {
        setGrayedOut(grayedOut);

        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        // Rounded once, so the printed label and the arrow position use the same number.
        double finalEnergyValue = PdfUtil.round(data.getEndenergieverbrauchStrom()).doubleValue();

        String finalEnergyValueString = "";
        if (!isGrayedOut()) {
            finalEnergyValueString = PdfFormat.format(finalEnergyValue);
        }

        double finalEnergyCompareValue = PdfUtil.round(data.getEndenergieverbrauchStromVergleichswert()).doubleValue();
        // The scale range depends only on the comparison value, not on the building's own
        // consumption.
        double finalEnergyMaxValue = EnergyScaleUtil.calculateMaxValueForNWGConsumptionScale(finalEnergyCompareValue);


        Image arrow = getResources().loadImageResource("/scale_arrow_down.png");
        // General case: the arrow offset is proportional to the value within
        // 0..finalEnergyMaxValue.
        int arrowPaddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(arrow.getWidth(), finalEnergyValue, finalEnergyMaxValue);


        // Near the top end the general offset is replaced by interpolation between the last two
        // scale marks; with a comparison value of 100, lastValue is 200 and secondLastValue is
        // about 177.1 (6.2/7 of 200).
        double secondLastValue = (finalEnergyCompareValue * 2) * 6.2 / 7.0;
        double lastValue = finalEnergyCompareValue * 2;
        double displayLastValue = EnergyScaleUtil.roundToNextTen(lastValue);

        // Both bounds are strict, so a value at or above displayLastValue keeps the general
        // offset.
        if (finalEnergyValue > secondLastValue && finalEnergyValue < displayLastValue) {
            // Both mark offsets use width 0 and a scale maximum of twice the comparison value,
            // independent of finalEnergyMaxValue.
            double paddingToSecondLast = EnergyScaleUtil.calculatePixelOffsetForScaleChart(
                    0,
                    secondLastValue,
                    (finalEnergyCompareValue * 2));

            double paddingToLast = EnergyScaleUtil.calculatePixelOffsetForScaleChart(
                    0,
                    lastValue,
                    (finalEnergyCompareValue * 2));

            double paddingDifference = paddingToLast - paddingToSecondLast;

            // The difference uses the rounded last value, so shift reaches paddingDifference
            // exactly when the value equals displayLastValue.
            double valueDifference = EnergyScaleUtil.roundToNextTen(lastValue) - secondLastValue;

            double shift = ((finalEnergyValue - secondLastValue) / valueDifference) * paddingDifference;

            // The cast truncates the fraction of a pixel.
            arrowPaddingLeft = (int)(paddingToSecondLast + shift);
        }

        // Scaling happens after the offset was computed, so the offset is based on the unscaled
        // image width.
        arrow.scalePercent(80f);
        PdfPCell energyArrowCell = new PdfPCell(arrow, false);
        energyArrowCell.setPaddingLeft(arrowPaddingLeft);
        energyArrowCell.setBorder(0);

        PdfPTable energyArrowScalaTable = new PdfPTable(1);
        energyArrowScalaTable.addCell(energyArrowCell);
        energyArrowScalaTable.setTotalWidth(445);

        getContext().add(energyArrowScalaTable);

        if (!isGrayedOut()) {
            // Rows 0 to -1 mean all rows; the table's top-left corner goes to x 86, y 508.
            energyArrowScalaTable.writeSelectedRows(0, -1, 86, 508, canvas);
            createTopInfobox(
                    finalEnergyValueString,
                    finalEnergyValue,
                    finalEnergyCompareValue,
                    energyArrowCell,
                    canvas);
        }

        //muss ueber dem Pfeil kommen
        energyScaleAddin = attachBlock(new NWGEnergyScaleAddin(80, 480, isGrayedOut()));
        energyScaleAddin.renderColorScale(canvas);

        //add bottom box
        if (!isGrayedOut()) {
            createBottomInfobox(
                    finalEnergyCompareValue,
                    finalEnergyMaxValue,
                    canvas);
        }



        //DrawBorder AND EndpointEnergyConsumption Block
        int rectangleWidth = new Float(PageSize.A4.getWidth() - 53).intValue();
        // The frame spans y 364 upward by 168 points and the page width minus 53 starting at x 32.
        int topOffsetYPos = new Integer(364).intValue();
        int rectangleHeight = new Integer(168).intValue();

        ShapeUtil.drawRectangleFrame(getContext(), 32, topOffsetYPos, rectangleWidth, rectangleHeight, 10, this.getFrameColor(), 5f);

    }


    private void createTopInfobox(String finalEnergyValueString, double finalEnergyValue, double finalEnergyCompareValue, PdfPCell energyArrowCell, PdfContentByte canvas) {
        // show text
        Phrase finalEnergyConsumption = new Phrase(new Chunk("Endenergieverbrauch Strom", FontStyle.FONTBOLD11.getFont()));
        Phrase finalEnergyConsumptionHint = new Phrase(new Chunk("[Pflichtangabe in Immobilienanzeigen]", FontStyle.FONTNORMAL10.getFont()));
        Phrase finalEnergyConsumptionValue = new Phrase(new Chunk(finalEnergyValueString, FontStyle.FONTBOLD09.getFont()));
        Phrase finalEnergyConsumptionValueUnit = new Phrase(new Chunk("kWh/(m\u00b2\u00b7a)", FontStyle.FONTBOLD09.getFont()));

        int floatXEnergyArrowScalaText = (finalEnergyValue <= finalEnergyCompareValue) ? 130 : -100; //negativ damit text im break immernoch uer den pfeil geht
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, finalEnergyConsumption, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 515, 0);
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, finalEnergyConsumptionHint, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 503, 0);

        //create box with value
        ShapeUtil.colorRectangle(getContext(), floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 487, 28, 12, EnEVColor.COLOR_GRAY_BOXES);
        // ALIGN_LEFT (0) plus ALIGN_RIGHT (2) yields right alignment, so the value ends at x+26
        // inside the 28-wide gray box that starts at x; the unit follows at x+30.
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT + Element.ALIGN_RIGHT, finalEnergyConsumptionValue, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 26, 490, 0);
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, finalEnergyConsumptionValueUnit, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 30, 490, 0);

    }

    /**
     * Draws the index scale, a two-line comparison caption at x 310 and a comparison marker below
     * the scale; only called when the block is not grayed out.
     */
    private void createBottomInfobox(double finalEnergyCompareValue, double finalEnergyMaxValue, PdfContentByte canvas)
            throws DocumentException, ResourceManager.ResourceException {
        //add index scala with closing lines to it
        EnergyScaleUtil.applyIndexToScaleChart(getContext(), finalEnergyCompareValue, finalEnergyMaxValue, OFFSET_Y, 258, EnergyScaleUtil.ScaleType.CONSUMPTION_SCALE_TYPE);
        //show text
        Phrase consumptionValueNewPart1 = new Phrase(
                new Chunk("Vergleichswert dieser Geb\u00e4udekategorie", FontStyle.FONTNORMAL10.getFont())
        );
        Phrase consumptionValueNewPart2 = new Phrase(
                new Chunk("f\u00fcr Strom \u00b3", FontStyle.FONTNORMAL10.getFont())
        );
        getContext().add(consumptionValueNewPart1);
        getContext().add(consumptionValueNewPart2);
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, consumptionValueNewPart1, 310, 415, 0);
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, consumptionValueNewPart2, 310, 404, 0);

        Image consumptionValueArrowLeft = getResources().loadImageResource("/arrowCompareValue.png");
        // The marker offset uses the unscaled image width and the same maximum as the main arrow,
        // so both arrows share one value-to-pixel mapping.
        int paddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(consumptionValueArrowLeft.getWidth(), finalEnergyCompareValue, finalEnergyMaxValue);
        consumptionValueArrowLeft.setAbsolutePosition(90 + paddingLeft, 397); //zeilenanfang blattmitte
        consumptionValueArrowLeft.scalePercent(50f);
        // Added to the overlaying canvas, so the marker lies above what was drawn on the
        // underlying canvas.
        getContext().getOverlayingCanvas().addImage(consumptionValueArrowLeft);
        getContext().add(consumptionValueNewPart1);
        getContext().add(consumptionValueNewPart2);
    }


}
