/*
 * Draws the heat final-energy consumption section of a non-residential building certificate onto
 * the underlying PDF canvas at fixed page coordinates. render is the only entry point. It writes
 * the header bar and rounds the consumption and comparison values. From these it derives the
 * arrow's horizontal offset, then draws the color scale and, unless the block is grayed out, the
 * arrow with its value box and the comparison marker with its caption. The warm-water check row
 * and the surrounding frame are drawn in both modes, and createTopInfobox reads back the arrow
 * cell's left padding that render sets.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.third;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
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

/**
 * Block zur Darstellung des Endenergieverbrauchs Wärme für das Nichtwohngebäude.
 */
public class NWGFinalEnergyConsumptionWarmthBlock extends
        AbstractBaseEnergyBlock {

    float defaultFontsize = Integer.valueOf(13).floatValue();
    Font defaultFont = new Font(PdfUtil.getBaseFont(), defaultFontsize);

    private static final int OFFSET_X = 30;
    private static final int OFFSET_Y = 710;

    private NWGEnergyScaleAddin energyScaleAddin;

    /**
     * Generiert den Block für den NWG-Ausweis.
     *
     * @param grayedOut Graustufendarstellung
     * @param data Verbrauchsdaten des Nichtwohngebäudes
     * @throws DocumentException
     * @throws ResourceManager.ResourceException
     */
    public void render(boolean grayedOut, NichtwohngebaeudeVerbrauchsDatenPdf data)
            throws DocumentException, ResourceManager.ResourceException {
        // The flag is stored first because the isGrayedOut check further down reads it back.
        setGrayedOut(grayedOut);

        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        createHeaderTable(canvas);

        // The value is rounded to its display string and parsed back, so the arrow offset and the
        // left or right placement of the labels use exactly the number printed in the box.
        String finalEnergyValueString = PdfUtil.roundToString(data
                .getEndenergieverbrauchWaerme());
        double finalEnergyValue = PdfUtil.parseDouble(finalEnergyValueString);

        // The comparison value goes through the same round trip; it fixes the scale maximum below
        // and the bounds of the last scale segment.
        String finalEnergyCompareValueString = PdfUtil.roundToString(data
                .getEndenergieverbrauchWaermeVergleichswert());
        double finalEnergyCompareValue = PdfUtil
                .parseDouble(finalEnergyCompareValueString);

        double finalEnergyMaxValue = EnergyScaleUtil
                .calculateMaxValueForNWGConsumptionScale(finalEnergyCompareValue);

        Image arrow = getResources().loadImageResource("/scale_arrow_down.png");
        // The offset takes the arrow's unscaled width, because the 80 percent scaling is only
        // applied further down.
        int arrowPaddingLeft = EnergyScaleUtil
                .calculatePixelOffsetForScaleChart(arrow.getWidth(),
                        finalEnergyValue, finalEnergyMaxValue);

        // arrow position for values within the last segment of the scale
        double secondLastValue = (2 * finalEnergyCompareValue * 6.2) / 7.0;
        double lastValue = (2 * finalEnergyCompareValue);
        double displayLastValue = EnergyScaleUtil.roundToNextTen(lastValue);

        // Values above secondLastValue and below the rounded scale end are placed by linear
        // interpolation instead. With a comparison value of 100, secondLastValue is 200 × 6.2 / 7
        // ≈ 177.1 and lastValue is 200. The arrow then starts at the pixel offset of 177.1 and
        // moves right by the value's share of the distance from 177.1 to the rounded end, times
        // the pixel gap between 177.1 and 200. All other values keep the offset computed above.
        if (finalEnergyValue > secondLastValue
                && finalEnergyValue < displayLastValue) {
            // Both offsets use a zero image width and 2 × comparison value as the scale maximum,
            // independently of finalEnergyMaxValue.
            double paddingToSecondLast = EnergyScaleUtil
                    .calculatePixelOffsetForScaleChart(0, secondLastValue,
                            2 * finalEnergyCompareValue);
            double paddingToLast = EnergyScaleUtil
                    .calculatePixelOffsetForScaleChart(0, lastValue,
                            2 * finalEnergyCompareValue);
            double paddingDifference = paddingToLast - paddingToSecondLast;

            double valueDifference = EnergyScaleUtil.roundToNextTen(lastValue)
                    - secondLastValue;
            double shift = ((finalEnergyValue - secondLastValue) / valueDifference)
                    * paddingDifference;

            // The int cast truncates the fractional pixel offset toward zero.
            arrowPaddingLeft = (int) (paddingToSecondLast + shift);
        }

        arrow.scalePercent(80);
        PdfPCell energyArrowCell = new PdfPCell(arrow, false);
        // createTopInfobox reads this padding back to position its labels, so it must be set
        // before that call.
        energyArrowCell.setPaddingLeft(arrowPaddingLeft);
        energyArrowCell.setBorder(0);

        // The arrow sits in a one-column table 445 points wide, so the cell's left padding moves
        // it horizontally along the scale.
        PdfPTable energyArrowScalaTable = new PdfPTable(1);
        energyArrowScalaTable.addCell(energyArrowCell);
        energyArrowScalaTable.setTotalWidth(445);
        getContext().add(energyArrowScalaTable);

        // Farbskala
        energyScaleAddin = attachBlock(new NWGEnergyScaleAddin(80, 635,
                isGrayedOut()));
        // The color scale is rendered in both modes; only the arrow, the value box and the
        // comparison marker are left out when grayed out.
        energyScaleAddin.renderColorScale(canvas);

        if (!isGrayedOut()) {
            energyArrowScalaTable.writeSelectedRows(0, -1, 86, 663, canvas);
            createTopInfobox(finalEnergyValueString, finalEnergyValue,
                    finalEnergyCompareValue, energyArrowCell, canvas);
            createBottomInfobox(finalEnergyMaxValue, finalEnergyCompareValue,
                    canvas);
        }

        createWarmWaterTable(data, canvas);

        // The frame starts at x 32 and is A4 width − 53 points wide, ending 21 points short of the
        // right edge, and rises 165 points from y 539 to enclose the whole block.
        ShapeUtil.drawRectangleFrame(getContext(), 32, 539,
                new Float(PageSize.A4.getWidth() - 53).intValue(), 165, 10,
                getFrameColor(), 5);
    }

    private void createHeaderTable(PdfContentByte canvas)
            throws DocumentException {
        PdfPTable header = new PdfPTable(1);
        PdfPCell head = new PdfPCell(new Paragraph("Endenergieverbrauch",
                FontStyle.FONTBOLD13.getFont()));
        head.setColspan(1);
        head.setPaddingLeft(6);
        head.setBackgroundColor(getBackgroundColor());
        head.setBorder(0);
        header.setTotalWidth(539);
        header.addCell(head);

        getContext().add(header);
        header.writeSelectedRows(0, -1, 34, 702, canvas);
    }

    private void createTopInfobox(String finalEnergyValueString,
                                  double finalEnergyValue, double finalEnergyCompareValue,
                                  PdfPCell energyArrowCell, PdfContentByte canvas) {
        Phrase finalEnergyConsumption = new Phrase(new Chunk(
                "Endenergieverbrauch Wärme", FontStyle.FONTBOLD11.getFont()));
        Phrase finalEnergyConsumptionHint = new Phrase(
                new Chunk("[Pflichtangabe in Immobilienanzeigen]",
                        FontStyle.FONTNORMAL10.getFont()));
        // The value is later right-aligned (alignment 2) to end at x + 26, inside the 28-point
        // gray box drawn at x, while the unit starts left-aligned at x + 30, just after the box.
        Phrase finalEnergyConsumptionValue = new Phrase(new Chunk(
                finalEnergyValueString, FontStyle.FONTBOLD09.getFont()));
        Phrase finalEnergyConsumptionValueUnit = new Phrase(new Chunk(
                "kWh/(m²·a)", FontStyle.FONTBOLD09.getFont()));
        // The labels go 130 points right of the arrow padding when the value is at or below the
        // comparison value, and 100 points left of it otherwise. For example, a padding of 50 puts
        // them at x 180 or x −50.
        int floatXEnergyArrowScalaText = (finalEnergyValue <= finalEnergyCompareValue ? 130
                : -100);

        // write text for energy value
        ColumnText.showTextAligned(canvas, 0, finalEnergyConsumption,
                floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(),
                670, 0);
        // hint for energy value
        ColumnText.showTextAligned(
                canvas,
                0,
                finalEnergyConsumptionHint,
                floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(),
                658, 0);
        // Box
        ShapeUtil.colorRectangle(getContext(), floatXEnergyArrowScalaText
                + energyArrowCell.getPaddingLeft(), 642, 28, 12,
                EnEVColor.COLOR_GRAY_BOXES);
        // Value
        ColumnText.showTextAligned(
                canvas,
                2,
                finalEnergyConsumptionValue,
                floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft()
                        + 26, 645, 0);
        // Value Unit
        ColumnText.showTextAligned(
                canvas,
                0,
                finalEnergyConsumptionValueUnit,
                floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft()
                        + 30, 645, 0);
    }

    /**
     * Marks the comparison value on the scale, writes its two-line caption at x 310, and places
     * the comparison arrow image. That image sits 90 points plus an offset computed from its
     * width, the comparison value and the scale maximum, at y 552. The caller's primitive
     * comparison value arrives boxed as a Double.
     */
    private void createBottomInfobox(double finalEnergyMaxValue,
                                     Double finalEnergyCompareValue, PdfContentByte canvas)
            throws DocumentException, ResourceManager.ResourceException {
        EnergyScaleUtil.applyIndexToScaleChart(getContext(),
                finalEnergyCompareValue, finalEnergyMaxValue, 710, 103,
                EnergyScaleUtil.ScaleType.CONSUMPTION_SCALE_TYPE);
        Phrase consumptionValueNewPart1 = new Phrase(new Chunk(
                "Vergleichswert dieser Gebäudekategorie",
                FontStyle.FONTNORMAL10.getFont()));
        Phrase consumptionValueNewPart2 = new Phrase(new Chunk(
                "für Heizung und Warmwasser ³", FontStyle.FONTNORMAL10.getFont()));

        getContext().add(consumptionValueNewPart1);
        getContext().add(consumptionValueNewPart2);

        ColumnText.showTextAligned(canvas, 0, consumptionValueNewPart1, 310,
                570, 0);
        ColumnText.showTextAligned(canvas, 0, consumptionValueNewPart2, 310,
                559, 0);

        Image consumptionValueArrowLeft = getResources().loadImageResource(
                "/arrowCompareValue.png");
        int paddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(
                consumptionValueArrowLeft.getWidth(), finalEnergyCompareValue,
                finalEnergyMaxValue);
        consumptionValueArrowLeft.setAbsolutePosition(90 + paddingLeft, 552);
        consumptionValueArrowLeft.scalePercent(50);
        // Unlike the other elements of this block, this image goes onto the overlaying canvas
        // rather than the underlying one.
        getContext().getOverlayingCanvas().addImage(consumptionValueArrowLeft);
        getContext().add(consumptionValueNewPart1);
        getContext().add(consumptionValueNewPart2);
    }

    /**
     * Builds a two-column row pairing the check mark that isChecked derives from the warm-water
     * flag with its label, and writes it at x 40, y 557 inside the frame.
     */
    private void createWarmWaterTable(NichtwohngebaeudeVerbrauchsDatenPdf data, PdfContentByte canvas) throws ResourceManager.ResourceException, DocumentException {
        PdfPTable warmwaterTable = new PdfPTable(2);
        PdfPCell warmwaterCheck = new PdfPCell(isChecked(data.isWarmwasserEnthalten()));
        warmwaterCheck.setHorizontalAlignment(Element.ALIGN_CENTER);
        warmwaterCheck.setVerticalAlignment(Element.ALIGN_MIDDLE);
        warmwaterCheck.setBorder(0);
        Phrase finalEnergyConsumptionWaterCheck = new Phrase(
                new Chunk("Warmwasser enthalten", FontStyle.FONTNORMAL08.getFont()));
        PdfPCell warmwaterText = new PdfPCell(finalEnergyConsumptionWaterCheck);
        warmwaterText.setBorder(0);
        warmwaterTable.addCell(warmwaterCheck);
        warmwaterTable.addCell(warmwaterText);
        warmwaterTable.setTotalWidth(150);
        warmwaterTable.setHorizontalAlignment(Element.ALIGN_CENTER);

        getContext().add(warmwaterTable);

        // The 5:50 ratio splits the 150-point width into about 13.6 points for the check mark and
        // 136.4 for the text. The widths are set before writeSelectedRows, which lays out the row
        // with them.
        float[] columnWidths = { 5, 50 };
        warmwaterTable.setWidths(columnWidths);
        warmwaterTable.writeSelectedRows(0, -1, 40, 557, canvas);
    }
}
