/*
 * Draws the final-energy heating consumption section of a non-residential certificate page
 * straight onto the PDF canvases at fixed page coordinates. render rounds the building's
 * consumption and the category's comparison value, sizes the scale from the comparison value and
 * places a down arrow over a colour scale. placeArrowCaption then positions the caption, value box
 * and unit from the arrow cell's left padding. Afterwards render marks the comparison value with a
 * second arrow and two lines of text, adds the hot-water checkbox row and frames the whole
 * section.
 */
package de.brinebex.enev.core.pdf.certificates.baseclassic.nwg.blocks.bills;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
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
import de.brinebex.enev.core.pdf.utils.PdfUtil;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

/**
 * it displays the information of the current consumption section and shows a diagram with comparision consumption.
 */
public class NWGFinalEnergyConsumptionWarmthBillBlock extends AbstractBaseEnergyBlock {

    private static final int OFFSET_X = 30;
    private static final int OFFSET_Y = 710;

    public void render(NichtwohngebaeudeVerbrauchsDatenPdf data) throws DocumentException, ResourceManager.ResourceException {

        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        createHeaderTable(canvas);

        // Both values are rounded first, so the arrow position and the printed number come from
        // the same figures.
        double finalEnergyValue = PdfUtil.round(data.getEndenergieverbrauchWaerme()).doubleValue();
        double finalEnergyCompareValue = PdfUtil.round(data.getEndenergieverbrauchWaermeVergleichswert()).doubleValue();

        // The scale's upper end depends only on the comparison value, so both arrows share one
        // scale whatever the building's own value is.
        Double finalEnergyCompareValueMax = EnergyScaleUtil.calculateMaxValueForNWGConsumptionScale(finalEnergyCompareValue);

        // Auswahlanzeige der aktuellen Energieklasse
        Image arrow = getResources().loadImageResource("/scale_arrow_down.png");

        // The offset is computed from the unscaled arrow width, before the 80% scaling applied
        // further down.
        double arrowPaddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(arrow.getWidth(), finalEnergyValue, finalEnergyCompareValueMax);

        // Special case: if the end energy consumption value is close to the double compare value (going  from the last or second last digit on),
        // correct the arrow front position
        double secondLastValue = finalEnergyCompareValue * 2 * 6.2 / 7;
        double lastValue = finalEnergyCompareValue * 2;
        double displayLastValue = EnergyScaleUtil.roundToNextTen(lastValue);

        // The upper bound is the rounded last value, so a value just above twice the comparison
        // value but below its rounding still gets the corrected position.
        if (finalEnergyValue > secondLastValue && finalEnergyValue < displayLastValue) {
            // Both reference offsets use zero image width and a scale maximum of twice the
            // comparison value, unlike the general offset above.
            double paddingToSecondLast = EnergyScaleUtil.calculatePixelOffsetForScaleChart(0, secondLastValue, finalEnergyCompareValue * 2);
            double paddingToLast = EnergyScaleUtil.calculatePixelOffsetForScaleChart(0, lastValue, finalEnergyCompareValue * 2);
            double paddingDifference = paddingToLast - paddingToSecondLast;
            double valueDifference = EnergyScaleUtil.roundToNextTen(lastValue) - secondLastValue;
            // Linear interpolation: with the numbers above, a value of 190 and a rounded last
            // value of 200 give shift = (190 − 177.14) / 22.86 × paddingDifference ≈ 0.56 of the
            // pixel gap between the two reference points.
            double shift = (finalEnergyValue - secondLastValue) / valueDifference * paddingDifference;
            // Truncated to whole points, as is the cell padding below.
            arrowPaddingLeft = (int) (paddingToSecondLast + shift);
        }

        arrow.scalePercent(80);
        PdfPCell energyArrowCell = new PdfPCell(arrow, false);
        energyArrowCell.setPaddingLeft((int) arrowPaddingLeft);
        energyArrowCell.setBorder(Rectangle.NO_BORDER);

        // Tabelle
        PdfPTable energyArrowScalaTable = new PdfPTable(1);
        energyArrowScalaTable.addCell(energyArrowCell);
        energyArrowScalaTable.setTotalWidth(445.0f);
        getContext().add(energyArrowScalaTable);
        // The table is 445 points wide with its top-left corner at x 86, y 499, so the arrow's
        // horizontal place comes only from the cell's left padding.
        energyArrowScalaTable.writeSelectedRows(0, -1, 86, 499, canvas);

        // Rendering Text
        placeArrowCaption(finalEnergyValue, finalEnergyCompareValue, energyArrowCell, "Endenergieverbrauch Wärme", 210, 5);

        // Farbskala
        NWGEnergyScaleAddin energyScale = attachBlock(new NWGEnergyScaleAddin(80, 471, false));
        energyScale.renderColorScale(canvas);
        // Passing the same comparison value and maximum used for the arrow offsets ties the
        // scale's index to the arrows.
        EnergyScaleUtil.applyIndexToScaleChart(getContext(), finalEnergyCompareValue, finalEnergyCompareValueMax, OFFSET_Y, 267,
                EnergyScaleUtil.ScaleType.CONSUMPTION_SCALE_TYPE);

        Phrase consumptionValueNewPart1 = new Phrase(new Chunk("Vergleichswert dieser Gebäudekategorie", FontStyle.FONTNORMAL10.getFont()));
        Phrase consumptionValueNewPart2 = new Phrase(new Chunk("für Heizung und Warmwasser", FontStyle.FONTNORMAL10.getFont()));
        getContext().add(consumptionValueNewPart1);
        getContext().add(consumptionValueNewPart2);
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, consumptionValueNewPart1, 310, 404, 0);
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, consumptionValueNewPart2, 310, 393, 0);

        // <--- Vergleichsinformation für Energiescala
        Image consumptionValueArrowLeft = getResources().loadImageResource("/arrowCompareValue.png");
        // Uses the same offset rule as the main arrow, again from the unscaled width before the
        // 50% scaling.
        int paddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(consumptionValueArrowLeft.getWidth(), finalEnergyCompareValue, finalEnergyCompareValueMax);
        consumptionValueArrowLeft.setAbsolutePosition(90 + paddingLeft, 389f);
        consumptionValueArrowLeft.scalePercent(50);
        // Drawn on the overlaying canvas, while the tables, text and colour scale use the
        // underlying one.
        getContext().getOverlayingCanvas().addImage(consumptionValueArrowLeft);
        // Vergleichsinformation für Energiescala ---!>
        getContext().add(consumptionValueNewPart1);
        getContext().add(consumptionValueNewPart2);

        createWarmwaterTable(canvas, data);

        // A4 is 595 points wide, so the frame is 542 points wide and 158 high from its origin at x
        // 32, y 379.
        ShapeUtil.drawRectangleFrame(getContext(), 32, 379, new Float(PageSize.A4.getWidth() - 53).intValue(),
                158, 10, getFrameColor(), 5);
    }

    /**
     * responsible for creating the header.
     */
    private void createHeaderTable(PdfContentByte canvas) throws DocumentException {

        PdfPTable header = new PdfPTable(1);
        PdfPCell head = new PdfPCell(new Paragraph("Endenergieverbrauch", FontStyle.FONTBOLD13.getFont()));

        head.setColspan(1);
        head.setPaddingLeft(6.0f);

        head.setBackgroundColor(EnEVColor.COLOR_BROWN_LIGHT);
        head.setBorder(Rectangle.NO_BORDER);
        header.setTotalWidth(539);

        header.addCell(head);
        getContext().add(header);
        header.writeSelectedRows(0, -1, 34, 535, canvas);
    }

    /**
     * responsible for creating the warmwater table.
     */
    private void createWarmwaterTable(PdfContentByte canvas,
            NichtwohngebaeudeVerbrauchsDatenPdf data)
            throws ResourceManager.ResourceException, DocumentException {

        PdfPTable warmwaterTable = new PdfPTable(2);

        // The left cell shows whether hot water is included, as given by the data flag.
        PdfPCell warmwaterCheck = new PdfPCell(isChecked(data.isWarmwasserEnthalten()));
        warmwaterCheck.setHorizontalAlignment(Element.ALIGN_CENTER);
        warmwaterCheck.setVerticalAlignment(Element.ALIGN_MIDDLE);
        warmwaterCheck.setBorder(Rectangle.NO_BORDER);

        Phrase finalEnergyConsumptionWaterCheck = new Phrase(new Chunk(
                "Warmwasser enthalten", FontStyle.FONTNORMAL08.getFont()));

        PdfPCell warmwaterText = new PdfPCell(finalEnergyConsumptionWaterCheck);
        warmwaterText.setBorder(Rectangle.NO_BORDER);

        warmwaterTable.addCell(warmwaterCheck);
        warmwaterTable.addCell(warmwaterText);

        warmwaterTable.setTotalWidth(150.0f);
        warmwaterTable.setHorizontalAlignment(Element.ALIGN_CENTER);
        getContext().add(warmwaterTable);

        // Relative widths 5:50 of the 150-point total give about 13.6 points for the check and
        // 136.4 for the text.
        float[] columnWidths = new float[] { 5f, 50f };
        warmwaterTable.setWidths(columnWidths);
        warmwaterTable.writeSelectedRows(0, -1, 40, 400,
                canvas);
    }

    /**
     * places the caption, the value and the unit next to the scale arrow.
     */
    private void placeArrowCaption(Double finalEnergyValue,
            double finalEnergyCompareValue,
            PdfPCell energyArrowCell, String captionText, int baseOffsetY,
            int xPosCorrection) {

        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        Phrase finalEnergyConsumption = new Phrase(new Chunk(captionText, FontStyle.FONTBOLD11.getFont()));
        // The value is printed through intValue, so any fractional part left after rounding is
        // dropped.
        Phrase finalEnergyConsumptionValue = new Phrase(new Chunk(String.valueOf(finalEnergyValue.intValue()), FontStyle.FONTBOLD09.getFont()));

        int floatXEnergyArrowScalaText = 125;

        // The caption goes right of the arrow by default; a value at or above a nonzero comparison
        // value moves the base x from 125 to -100. Example: with padding 200 the caption's right
        // edge is 125+200+147+5 = 477 below the comparison value and -100+200+152 = 252 at or
        // above it. A comparison value of zero always keeps the right-hand placement.
        if (finalEnergyCompareValue != 0
                && finalEnergyValue >= finalEnergyCompareValue) {
            floatXEnergyArrowScalaText = -100;
        }

        ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT,
                (finalEnergyConsumption),
                floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 147 + xPosCorrection, OFFSET_Y - baseOffsetY, 0);

        // The gray box is 28 by 12 points and starts 17 points below the caption baseline; the
        // value, right-aligned at +26 and 14 points down, ends inside it.
        ShapeUtil.colorRectangle(getContext(), floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), OFFSET_Y - baseOffsetY - 17, 28, 12,
                EnEVColor.COLOR_GRAY_BOXES);

        ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT,
                (finalEnergyConsumptionValue),
                floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 26, OFFSET_Y - baseOffsetY - 14, 0);

        Phrase unit = new Phrase(new Chunk("kWh/(m\u00b2\u00b7a)", FontStyle.FONTBOLD09.getFont()));

        // The unit is right-aligned 76 points from the same base x, putting it right of the value
        // box.
        ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT,
                unit,
                floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 76, OFFSET_Y - baseOffsetY - 14, 0);
    }
}
