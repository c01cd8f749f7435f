/*
 * Draws the non-residential electricity-consumption block. The building's electricity consumption
 * and its category comparison value are rounded. A scale maximum is derived from the comparison
 * value. A down arrow is placed by pixel offset, with special interpolation in the top segment of
 * the scale. The arrow gets a caption with value and unit, and a color scale, the comparison
 * index, a comparison arrow with caption, and a surrounding frame are then drawn.
 * placeArrowCaption reads the arrow cell's padding, so it must run after that padding is set.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.bills;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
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

public class NWGFinalEnergyConsumptionElectricityBillBlock extends AbstractBaseEnergyBlock {

    private static final int OFFSET_X = 30;
    private static final int OFFSET_Y = 710;

    /**
     * Draws everything on the underlying canvas except the comparison arrow, which goes on the
     * overlaying canvas.
     */
    public void render(NichtwohngebaeudeVerbrauchsDatenPdf data) throws ResourceManager.ResourceException, DocumentException {
        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        PdfPTable energyArrowScalaTable = new PdfPTable(1);

        // Rounded through its display string so the arrow position matches the integer shown by
        // placeArrowCaption.
        Double finalEnergyValue = PdfUtil.parseDouble(PdfUtil.roundToString(data.getEndenergieverbrauchStrom()));

        String finalEnergyCompareValueString = PdfUtil.roundToString(data.getEndenergieverbrauchStromVergleichswert());
        double finalEnergyCompareValue = PdfUtil.parseDouble(finalEnergyCompareValueString);

        // The scale's maximum comes only from the comparison value, so a zero comparison value
        // gives a scale derived from zero.
        double finalEnergyMaxValue = EnergyScaleUtil.calculateMaxValueForNWGConsumptionScale(finalEnergyCompareValue);
        Image arrow = getResources().loadImageResource("/scale_arrow_down.png");
        // Default arrow padding from the linear scale mapping. It is overridden below when the
        // value falls in the top segment.
        double arrowPaddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(arrow.getWidth(), finalEnergyValue, finalEnergyMaxValue);


        // Boundary values of the top scale segment, between 6.2/7 and 7/7 of twice the comparison
        // value. With a comparison value of 100, secondLastValue is about 177.1 and lastValue is
        // 200.
        double secondLastValue = finalEnergyCompareValue * 2.0 * 6.2 / 7;
        double lastValue = finalEnergyCompareValue * 2.0;
        double displayLastValue = EnergyScaleUtil.roundToNextTen(lastValue);
        // ist der zu plottende Wert im zweiten Absatz der Skala?
        if (finalEnergyValue > secondLastValue && finalEnergyValue < displayLastValue) {
            // Pixel positions of both segment boundaries on a scale whose maximum is twice the
            // comparison value; 0.0 is passed where other calls pass the arrow width.
            double paddingToSecondLast = EnergyScaleUtil.calculatePixelOffsetForScaleChart(0.0, secondLastValue, finalEnergyCompareValue * 2.0);
            double paddingToLast = EnergyScaleUtil.calculatePixelOffsetForScaleChart(0.0, lastValue, finalEnergyCompareValue * 2.0);
            double paddingDifference = paddingToLast - paddingToSecondLast;
            double valueDifference = EnergyScaleUtil.roundToNextTen(lastValue) - secondLastValue;
            // Linear interpolation inside the segment. The fraction of the value's way from
            // secondLastValue to the rounded last value is multiplied by the pixel width of the
            // segment.
            double shift = ((finalEnergyValue - secondLastValue) / valueDifference) * paddingDifference;
            // Truncated to whole points, the same as the cell padding set below.
            arrowPaddingLeft = (int) (paddingToSecondLast + shift);
        }
        // Pfeil Endenergiebedarf Strom
        arrow.scalePercent(80);
        PdfPCell energyArrowCell = new PdfPCell(arrow, false);
        energyArrowCell.setPaddingLeft((int) arrowPaddingLeft);
        energyArrowCell.setBorder(0);

        energyArrowScalaTable.addCell(energyArrowCell);
        energyArrowScalaTable.setTotalWidth(445);
        getContext().add(energyArrowScalaTable);
        // The arrow table is written at x 86 and y 349, matching the caption baseline of 710 - 360
        // = 350 used by placeArrowCaption.
        energyArrowScalaTable.writeSelectedRows(0, -1, 86, 349, canvas);
        placeArrowCaption(finalEnergyValue, finalEnergyCompareValue, energyArrowCell, "Endenergieverbrauch Strom", 360, 0);
        // The color scale is drawn after the arrow and caption on the same underlying canvas.
        NWGEnergyScaleAddin energyScale2 = attachBlock(new NWGEnergyScaleAddin(80, 321, false));
        energyScale2.renderColorScale(canvas);

        // Marks the comparison value on the scale with the consumption-scale variant and the same
        // maximum as the arrow.
        EnergyScaleUtil.applyIndexToScaleChart(getContext(), finalEnergyCompareValue, finalEnergyMaxValue, 710, 417,
                EnergyScaleUtil.ScaleType.CONSUMPTION_SCALE_TYPE);

        Phrase consumptionValueNewPart1 = new Phrase(new Chunk("Vergleichswert dieser Gebäudekategorie", FontStyle.FONTNORMAL10.getFont()));
        Phrase consumptionValueNewPart2 = new Phrase(new Chunk("für Strom", FontStyle.FONTNORMAL10.getFont()));
        getContext().add(consumptionValueNewPart1);
        getContext().add(consumptionValueNewPart2);

        // Fixed-position comparison caption at x 310, on two lines at y 254 and 243.
        ColumnText.showTextAligned(canvas,
                Element.ALIGN_LEFT,
                consumptionValueNewPart1,
                310,
                254, 0);

        ColumnText.showTextAligned(canvas,
                Element.ALIGN_LEFT,
                consumptionValueNewPart2,
                310,
                243, 0);

        Image consumptionValueArrowLeft = getResources().loadImageResource("/arrowCompareValue.png");
        // Pixelwert für Pfeil zum Vergleichswert
        int paddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(consumptionValueArrowLeft.getWidth(), finalEnergyCompareValue, finalEnergyMaxValue);
        consumptionValueArrowLeft.setAbsolutePosition(
                90 + paddingLeft,
                238);
        consumptionValueArrowLeft.scalePercent(50);

        getContext().getOverlayingCanvas().addImage(consumptionValueArrowLeft);

        getContext().add(consumptionValueNewPart1);
        getContext().add(consumptionValueNewPart2);

        // Box um Energieverbrauch

        ShapeUtil.drawRectangleFrame(getContext(),
                32,
                213,
                new Float(PageSize.A4.getWidth() - 53).intValue(),
                157, 10, getFrameColor(), 5);
    }


    /**
     * Writes the caption, gray value box, integer value and unit beside the arrow. It places them
     * with the cell's left padding plus a side offset, and baseOffsetY and xPosCorrection adjust
     * the placement. With baseOffsetY 360, the caption is at y 350, the box at y 333 and the value
     * and unit at y 336.
     */
    private void placeArrowCaption(Double finalEnergyValue, double finalEnergyCompareValue, PdfPCell energyArrowCell,
                                   String captionText, int baseOffsetY, int xPosCorrection) {
        PdfContentByte canvas = getContext().getUnderlyingCanvas();
        Phrase finalEnergyConsumption = new Phrase(
                new Chunk(captionText, FontStyle.FONTBOLD11.getFont())
        );
        Phrase finalEnergyConsumptionValue = new Phrase(
                new Chunk(String.valueOf(finalEnergyValue.intValue()), FontStyle.FONTBOLD09.getFont())
        );

        // Captions start 125 points right of the arrow padding. When a nonzero comparison value is
        // reached or exceeded, they move to -100, that is, left of the arrow. A zero comparison
        // value keeps them on the right.
        int floatXEnergyArrowScalaText = 125;
        if (finalEnergyCompareValue != 0) {
            if (finalEnergyValue >= finalEnergyCompareValue) {
                floatXEnergyArrowScalaText = -100;
            }
        }

        // The caption is right-aligned, so its end sits 147 points past the box's left edge. With
        // padding 200 and offset -100, the box starts at x 100 and the caption ends at x 247.
        ColumnText.showTextAligned(canvas,
                Element.ALIGN_RIGHT,
                finalEnergyConsumption,
                floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 147 + xPosCorrection,
                OFFSET_Y - baseOffsetY, 0);

        ShapeUtil.colorRectangle(this.getContext(),
                floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(),
                OFFSET_Y - baseOffsetY - 17, 28, 12, EnEVColor.COLOR_GRAY_BOXES);

        // intValue drops any fraction; the value was already rounded before it was parsed.
        ColumnText.showTextAligned(canvas,
                Element.ALIGN_RIGHT,
                finalEnergyConsumptionValue,
                floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 26,
                OFFSET_Y - baseOffsetY - 14, 0);

        // The unit ends 76 points past the box's left edge, just right of the 28-point box.
        Phrase unit = new Phrase(new Chunk("kWh/(m²·a)", FontStyle.FONTBOLD09.getFont()));
        ColumnText.showTextAligned(canvas,
                Element.ALIGN_RIGHT,
                unit,
                floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 76,
                OFFSET_Y - baseOffsetY - 14, 0);
    }
}
