/*
 * Renders the primary-energy-need section of a non-residential building certificate as PDF
 * content. The section has a header bar, an arrow over a color scale that marks the building's
 * value, comparison markers for the new-building and modernized-existing-building requirement
 * values, and a rounded frame. Two info tables below it show the requirement check and the
 * calculation method. Each public render method first stores its specs argument as the grayed-out
 * state, and every later isGrayedOut check reads that state. All positions are fixed page
 * coordinates, most of them given as offsets from the header top at y 702.
 */
package de.brinebex.enev.pdf.certificates.baseclassic.nwg.blocks.second;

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

import de.brinebex.enev.model.enums.AnlassEnum;
import de.brinebex.enev.pdf.blocks.NWGEnergyScaleAddin;
import de.brinebex.enev.pdf.blocks.energyneed.AbstractPrimaryEnergyNeedBlock;
import de.brinebex.enev.pdf.common.ResourceManager;
import de.brinebex.enev.pdf.common.constants.EnEVColor;
import de.brinebex.enev.pdf.common.constants.FontStyle;
import de.brinebex.enev.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.pdf.model.nwg.NichtwohngebaeudeBedarfsDatenPdf;
import de.brinebex.enev.pdf.model.nwg.NichtwohngebaeudeDatenPdf;
import de.brinebex.enev.pdf.utils.EnergyScaleUtil;
import de.brinebex.enev.pdf.utils.PdfUtil;
import de.brinebex.enev.pdf.utils.ShapeUtil;

/**
 * Draws its pieces at absolute positions on the context's canvases, using helpers and the
 * grayed-out state from the abstract base block.
 */
public class NWGPrimaryEnergyNeedBlock extends AbstractPrimaryEnergyNeedBlock {

    /**
     * Draws the header and the color scale, then the value arrow and comparison markers unless the
     * block is grayed out, and finally the frame; the frame is drawn in both cases.
     */
    public void renderMain(boolean specs, NichtwohngebaeudeBedarfsDatenPdf bedarfsDaten) throws DocumentException, ResourceManager.ResourceException {
        setGrayedOut(specs);

        PdfContentByte canvas = getContext().getUnderlyingCanvas();
        createHeaderTable(canvas);

        /** Berechne den Eingetragenen Bedarf Primaerenergiebedarf fuer NWG*/
        String primaryEnergyValueString = PdfUtil.roundToString(bedarfsDaten.getPrimaerenergiebedarfNGF());
        // The value is rounded to a string first and then parsed back, so the arrow position
        // matches the number printed in the gray box.
        double primaryEnergyValue = PdfUtil.parseDouble(primaryEnergyValueString);
        
        // The scale's upper end comes only from the existing-building maximum, and the same value
        // is reused for every pixel offset below.
        double primaryEnergyMaxValue = EnergyScaleUtil.calculateMaxValueForNWGNeedScale(bedarfsDaten
                .getPrimaerenergiebedarfHoechstwertBestand().doubleValue());

        // the pixel length of an arrow is also used for the other images (use same scaling)
        Image arrow = getResources().loadImageResource("/scale_arrow_down.png");
        // The offset comes from the arrow's width and the ratio of value to scale maximum, and it
        // becomes the cell's left padding that shifts the arrow along the scale.
        int arrowPaddingLeft = EnergyScaleUtil.calculatePixelOffsetForScaleChart(arrow.getWidth(), primaryEnergyValue, primaryEnergyMaxValue);
        arrow.scalePercent(80);
        PdfPCell energyArrowCell = new PdfPCell(arrow, false);
        energyArrowCell.setPaddingLeft(arrowPaddingLeft);
        energyArrowCell.setBorder(Rectangle.NO_BORDER);

        PdfPTable energyArrowScalaTable = new PdfPTable(1);
        energyArrowScalaTable.addCell(energyArrowCell);
        // A total width is needed before writeSelectedRows can lay out the one-cell table at
        // absolute coordinates.
        energyArrowScalaTable.setTotalWidth(445);
        getContext().add(energyArrowScalaTable);

        /** Create picture of the arrow*/
        if (!isGrayedOut()) {
            // The arrow row is placed at x 86 and y 648, which is 54 below the header top, so it
            // sits just above the scale.
            energyArrowScalaTable.writeSelectedRows(0, -1, 34 + 52, 702 - 54, canvas);

            /** Write the "Primaerenergiebedarf" and "kWh/(m2a)"*/
            Phrase primaryEnergyConsumption = new Phrase(new Chunk("Primärenergiebedarf dieses Gebäudes", FontStyle.FONTBOLD11.getFont()));
            Phrase primaryEnergyConsumptionValue = new Phrase(new Chunk(primaryEnergyValueString, FontStyle.FONTBOLD09.getFont()));
            getContext().add(primaryEnergyConsumption);
            getContext().add(primaryEnergyConsumptionValue);

            // The label goes 115 to the right of the arrow while the offset is at most 210, and
            // 115 to the left otherwise, so it stays inside the frame; for example, offset 100
            // gives x 215 and offset 300 gives x 185.
            int floatXEnergyArrowScalaText = (arrowPaddingLeft <= 210) ? 115 : -115;
            ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, primaryEnergyConsumption, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 645, 0);
            // A 28 by 12 gray box at y 627 holds the value, which the next line right-aligns at
            // box start plus 26, 2 points inside its right edge.
            ShapeUtil.colorRectangle(getContext(), floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft(), 627,
                    28, 12, EnEVColor.COLOR_GRAY_BOXES);
            ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, primaryEnergyConsumptionValue, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 26, 630, 0);

            Phrase unit = new Phrase(new Chunk("kWh/(m\u00B2\u00B7a)", FontStyle.FONTBOLD09.getFont()));
            // The unit is right-aligned 76 points past the label start, on the same baseline of
            // 630 as the value.
            ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, unit, floatXEnergyArrowScalaText + energyArrowCell.getPaddingLeft() + 76, 630, 0);
        }

        /** Create picture of the color scale*/
        NWGEnergyScaleAddin energyScale = attachBlock(new NWGEnergyScaleAddin(34 + 50, 620, isGrayedOut()));
        energyScale.renderColorScale(canvas);

        if (!isGrayedOut()) {
            /** sets the index of the actual block*/
            Double primaryEnergyValueDemandNewBuilding = bedarfsDaten.getPrimaerenergiebedarfHoechstwertNeubau().doubleValue();
            Double primaryEnergyValueDemandOldBuilding = bedarfsDaten.getPrimaerenergiebedarfHoechstwertBestand().doubleValue();

            // The scale index is chosen from the existing-building maximum, against the same scale
            // maximum as the arrows.
            EnergyScaleUtil.applyIndexToScaleChart(getContext(), primaryEnergyValueDemandOldBuilding, primaryEnergyMaxValue, 710, 118,
                    EnergyScaleUtil.ScaleType.NEED_SCALE_TYPE);

            Image needValueArrowLeft = getResources().loadImageResource("/arrowCompareValue.png");
            // the pixel length is used for the arrow left according to the new building and the modernized value
            int demandNewBuildingOffset = EnergyScaleUtil.calculatePixelOffsetForScaleChart(arrow.getWidth(), primaryEnergyValueDemandNewBuilding, primaryEnergyMaxValue);
            // Both comparison offsets use the value arrow's width and the same maximum, so these
            // markers line up with the main arrow on one scale.
            int demandOldBuildingOffset = EnergyScaleUtil.calculatePixelOffsetForScaleChart(arrow.getWidth(), primaryEnergyValueDemandOldBuilding, primaryEnergyMaxValue);

            /** Create the text "EnEV - Anforderung Neubau (Vergleichswert)"*/
            Phrase needValueNewPart1 = new Phrase(new Chunk("EnEV-Anforderungswert", FontStyle.FONTNORMAL10.getFont()));
            Phrase needValueNewPart2 = new Phrase(new Chunk("Neubau (Vergleichswert)", FontStyle.FONTNORMAL10.getFont()));
            getContext().add(needValueNewPart1);
            getContext().add(needValueNewPart2);

            needValueArrowLeft.scalePercent(50);
            // The marker is placed 58 points past the scale's left edge at x 34, plus the offset,
            // at y 539 below the scale.
            needValueArrowLeft.setAbsolutePosition(34 + 58 + demandNewBuildingOffset, 539);
            // The markers go on the overlaying canvas, while the labels are written to the
            // underlying canvas.
            getContext().getOverlayingCanvas().addImage(needValueArrowLeft);

            // The new-building label is right-aligned at 88 plus the offset, so its two lines end
            // to the left of the marker.
            ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, needValueNewPart1, 88 + demandNewBuildingOffset, 557, 0);
            ColumnText.showTextAligned(canvas, Element.ALIGN_RIGHT, needValueNewPart2, 88 + demandNewBuildingOffset, 545, 0);

            /** Create the text "EnEV - Anforderung modernisierter Altbau (Vergleichswert)"*/
            Phrase needValueOldPart1 = new Phrase(new Chunk("EnEV-Anforderungswert", FontStyle.FONTNORMAL10.getFont()));
            Phrase needValueOldPart2 = new Phrase(new Chunk("modernisierter Altbau (Vergleichswert)", FontStyle.FONTNORMAL10.getFont()));
            getContext().add(needValueNewPart1);
            getContext().add(needValueNewPart2);

            // The existing-building label is left-aligned at 106 plus the offset, so its two lines
            // start to the right of the marker, opposite the new-building label.
            ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, needValueOldPart1, 106 + demandOldBuildingOffset, 557, 0);
            ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, needValueOldPart2, 106 + demandOldBuildingOffset, 545, 0);

            needValueArrowLeft.scalePercent(50);
            // The same image object is positioned again and added a second time, giving a second
            // marker at the existing-building offset.
            needValueArrowLeft.setAbsolutePosition(34 + 58 + demandOldBuildingOffset, 539);
            getContext().getOverlayingCanvas().addImage(needValueArrowLeft);
        }

        /** Draw the rectangle around the block*/
        ShapeUtil.drawRectangleFrame(getContext(), 32, 472, new Float(PageSize.A4.getWidth() - 53).intValue(), 232, 10, getFrameColor(), 5f);
    }

    /**
     * Builds a six-column table with the actual value, the requirement value and two compliance
     * checkboxes, and writes it at a fixed spot under the scale.
     */
    public void renderLeftInfotext(boolean specs, EnEVDatenPdf enEVDaten) throws ResourceManager.ResourceException, DocumentException {
        setGrayedOut(specs);

        PdfPTable infoTable = new PdfPTable(6);
        /** Headline 1*/
        PdfPCell cell = createLeftInfoTextCell(new Phrase());
        cell.setColspan(6);
        infoTable.addCell(cell);
        Phrase needEnEV = new Phrase(new Chunk("Anforderungen gemäß EnEV", FontStyle.FONTBOLD07.getFont()).setUnderline(0.1f, -1f));
        Chunk four = new Chunk(" 4", FontStyle.FONTNORMAL06.getFont());
        four.setTextRise(3);
        needEnEV.add(four);
        cell.getPhrase().add(needEnEV);
        cell.setColspan(3);

        /** Headline 2.1*/
        PdfPCell cell1 = createLeftInfoTextCell(new Phrase());
        cell1.setColspan(6);
        infoTable.addCell(cell1);
        Chunk needConsumption = new Chunk("Primärenergiebedarf", FontStyle.FONTNORMAL07.getFont());
        needConsumption.setUnderline(0.1f, -1f);
        cell1.getPhrase().add(needConsumption);

        /** Ist-Wert*/
        PdfPCell cell2 = createLeftInfoTextCell(new Phrase());
        infoTable.addCell(cell2);
        cell2.getPhrase().add("Ist-Wert");

        PdfPCell cell3 = createLeftInfoTextCell(new Phrase());
        cell3.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
        cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
        infoTable.addCell(cell3);
        String primaryEnergyNeed = "";
        /** Only print the text when its a new building or a modernization*/
        if (!isGrayedOut() && isNewBuildingOrModernization(enEVDaten)) {
            primaryEnergyNeed = PdfUtil.asString(PdfUtil.round(enEVDaten.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().getPrimaerenergiebedarfNGF()));
        }
        cell3.getPhrase().add(primaryEnergyNeed);

        PdfPCell cell4 = createLeftInfoTextCell(new Phrase());
        infoTable.addCell(cell4);
        cell4.getPhrase().add("kWh/(m\u00B2\u00B7a)");

        /** Anforderungswert*/
        PdfPCell cell5 = createLeftInfoTextCell(new Phrase());
        infoTable.addCell(cell5);
        cell5.getPhrase().add("Anforderungswert");

        PdfPCell cell6 = createLeftInfoTextCell(new Phrase());
        cell6.setBackgroundColor(EnEVColor.COLOR_GRAY_BOXES);
        cell6.setHorizontalAlignment(Element.ALIGN_RIGHT);
        infoTable.addCell(cell6);
        String primaryEnergyNeedAnforderung = "";
        /** Only print the text when its a new building or a modernization*/
        if (!isGrayedOut() && isNewBuildingOrModernization(enEVDaten)) {
            // Which maximum is shown depends on the issuing reason, as
            // getPrimaryEnergyNeedAnforderung decides.
            primaryEnergyNeedAnforderung = getPrimaryEnergyNeedAnforderung(enEVDaten);
        }
        cell6.getPhrase().add(primaryEnergyNeedAnforderung);

        PdfPCell cell7 = createLeftInfoTextCell(new Phrase());
        infoTable.addCell(cell7);
        cell7.getPhrase().add("kWh/(m\u00B2\u00B7a)");

        /** Headline 2.2*/
        PdfPCell cell8 = createLeftInfoTextCell(new Phrase());
        cell8.setColspan(4);
        infoTable.addCell(cell8);
        Chunk needQuality = new Chunk("Mittlere Wärmedurchgangskoeffizienten", FontStyle.FONTNORMAL07.getFont());
        needQuality.setUnderline(0.1f, -1f);
        cell8.getPhrase().add(needQuality);

        // The box can only be checked when not grayed out, the reason is new building or
        // modernization, and the data flag is set; otherwise it is drawn unchecked.
        boolean isMittlereWaermedurchgangskoeffizienten = (!isGrayedOut())
                && isNewBuildingOrModernization(enEVDaten)
                && enEVDaten.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().isMittlereWaermedurchgangskoeffizienten();

        /** true if active, false otherwise*/
        PdfPCell cell9 = createCheckedCell(isMittlereWaermedurchgangskoeffizienten);
        infoTable.addCell(cell9);

        PdfPCell cell10 = createLeftInfoTextCell(new Phrase());
        infoTable.addCell(cell10);
        cell10.getPhrase().add("eingehalten");

        /** Headline 2.3*/
        PdfPCell cell11 = createLeftInfoTextCell(new Phrase());
        cell11.setColspan(4);
        infoTable.addCell(cell11);
        Chunk needSummerProtection = new Chunk("Sommerlicher Wärmeschutz (bei Neubau)", FontStyle.FONTNORMAL07.getFont());
        needSummerProtection.setUnderline(0.1f, -1f);
        cell11.getPhrase().add(needSummerProtection);

        // Follows the same three-part condition as the heat-transfer check, but reads the
        // summer-protection flag.
        boolean isSommerlicherWaermeschutz = (!isGrayedOut())
                && isNewBuildingOrModernization(enEVDaten)
                && enEVDaten.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().isSommerlicherWaermeschutz();

        /** Print the checked or unchecked box*/
        PdfPCell cell12 = createCheckedCell(isSommerlicherWaermeschutz);
        infoTable.addCell(cell12);

        PdfPCell cell13 = createLeftInfoTextCell(new Phrase());
        infoTable.addCell(cell13);
        cell13.getPhrase().add("eingehalten");

        /** Draw the Table*/
        PdfContentByte canvas = getContext().getUnderlyingCanvas();
        infoTable.setTotalWidth(300);
        getContext().add(infoTable);
        // These are relative widths that sum to 47 over 300 points, so for example the first
        // column gets about 38 points and the fourth about 77.
        float[] columnWidthsLeft = {6, 6, 8, 12, 6, 9};
        infoTable.setWidths(columnWidthsLeft);
        // The table is placed at x 37 and y 540, which is 162 below the header top, on the left
        // under the scale.
        infoTable.writeSelectedRows(0, -1, 34 + 3, 702 - 162, canvas);
    }

    /**
     * Builds a two-column table of checkboxes for the calculation method. Unlike the left table,
     * these boxes follow the data flags even when the block is grayed out.
     */
    public void renderRightInfotext(boolean specs, NichtwohngebaeudeDatenPdf nwgEnergyAusweisDaten) throws ResourceManager.ResourceException, DocumentException {
        setGrayedOut(specs);

        PdfPTable infoTable = new PdfPTable(2);

        /** Headline*/
        PdfPCell cell = createRightInfoCell(new Phrase());
        cell.setColspan(2);
        infoTable.addCell(cell);
        Chunk needConsumptionRight = new Chunk("Für Energiebedarfsberechnungen verwendetes Verfahren", FontStyle.FONTBOLD08.getFont());
        needConsumptionRight.setUnderline(0.1f, -1f);
        cell.getPhrase().add(needConsumptionRight);

        /** Zonenmodel*/
        PdfPCell cell1 = createCheckedCell(!nwgEnergyAusweisDaten.getBedarfswerteNWG().isEinZonenModell());
        infoTable.addCell(cell1);
        PdfPCell cell2 = createRightInfoCell(new Phrase());
        infoTable.addCell(cell2);
        cell2.getPhrase().add("Verfahren nach Anlage 2 Nummer 2 EnEV");

        /** Ein-Zonen-Modell*/
        PdfPCell cell3 = createCheckedCell(nwgEnergyAusweisDaten.getBedarfswerteNWG().isEinZonenModell());
        infoTable.addCell(cell3);
        PdfPCell cell4 = createRightInfoCell(new Phrase());
        infoTable.addCell(cell4);
        cell4.getPhrase().add("Verfahren nach Anlage 2 Nummer 3 EnEV (\"Ein-Zonen-Modell\")");

        /** Vereinfachungen nach §9 Abs. 2 EnEV*/
        PdfPCell cell5 = createCheckedCell(nwgEnergyAusweisDaten.getBedarfswerteNWG().isVereinfachteDatenaufnahme());
        infoTable.addCell(cell5);
        PdfPCell cell6 = createRightInfoCell(new Phrase());
        infoTable.addCell(cell6);
        cell6.getPhrase().add("Vereinfachungen nach § 9 Absatz 2 EnEV");

        /** Vereinfachungen nach Anlage 2 Ziff. 2.1.4 EnEV*/
        PdfPCell cell7 = createCheckedCell(nwgEnergyAusweisDaten.getBedarfswerteNWG().isVereinfachungen185991D());
        infoTable.addCell(cell7);
        PdfPCell cell8 = createRightInfoCell(new Phrase());
        infoTable.addCell(cell8);
        cell8.getPhrase().add("Vereinfachungen nach Anlage 2 Nummer 2.1.4 EnEV");

        /** Draw the Table*/
        PdfContentByte canvas = getContext().getUnderlyingCanvas();
        infoTable.setTotalWidth(230);
        getContext().add(infoTable);
        // A ratio of 4 to 55 over 230 points gives the checkbox column about 16 points and the
        // text column the rest.
        float[] columnWidthsRight = {4, 55};
        infoTable.setWidths(columnWidthsRight);
        // The right table shares its top y of 540 with the left table, and starts at x 330.
        infoTable.writeSelectedRows(0, -1, 330, 702 - 162, canvas);
    }

    /**
     * Writes a single borderless cell, 539 wide, filled with the block's background color, with
     * its top edge at y 702; every other position in this block is measured from this point.
     */
    private void createHeaderTable(PdfContentByte canvas) throws DocumentException {
        PdfPTable header = new PdfPTable(1);
        PdfPCell head = new PdfPCell(new Paragraph("Primärenergiebedarf", FontStyle.FONTBOLD13.getFont()));
        head.setColspan(1);
        head.setPaddingLeft(6);
        head.setBackgroundColor(getBackgroundColor());
        head.setBorder(Rectangle.NO_BORDER);

        header.setTotalWidth(539);
        header.addCell(head);
        getContext().add(header);
        header.writeSelectedRows(0, -1, 34, 702, canvas);
    }


    /**
     * Left cells differ from right cells only in the second argument passed to createInfoCell, 3
     * instead of 2.
     */
    private PdfPCell createLeftInfoTextCell(Phrase content) {
        return super.createInfoCell(FontStyle.FONTNORMAL07.getFont(), 3, 12);
    }

    private PdfPCell createRightInfoCell(Phrase content) {
        return super.createInfoCell(FontStyle.FONTNORMAL07.getFont(), 2, 12);
    }

    /**
     * Checks if the Ausstellungsanlass is that
     * specified.
     *
     * @param enEVDaten the whole data of the EnEV certificates
     * @param anlass    the Ausstellungsanlass to be checked for
     * @return true if the Ausstellungsanlass equals the given one, false otherwise
     */
    protected boolean isSpecifiedIssuingReason(EnEVDatenPdf enEVDaten, AnlassEnum anlass) {
        // A null reason returns false without reading the certificate data.
        if (anlass == null) {
            return false;
        }

        // Calling equals on the given constant means a missing reason in the data gives false
        // rather than an exception.
        return anlass.equals(enEVDaten.getEnergieausweisDaten().getAusstellungsanlass());
    }

    /**
     * Returns true only for the reasons NEUBAU and MODERNISIERUNG_ERWEITERUNG; the info table uses
     * this to decide whether values and checkmarks appear.
     */
    protected boolean isNewBuildingOrModernization(EnEVDatenPdf enEVDaten) {
        if (!isSpecifiedIssuingReason(enEVDaten, AnlassEnum.NEUBAU)
                && !isSpecifiedIssuingReason(enEVDaten, AnlassEnum.MODERNISIERUNG_ERWEITERUNG)) {
            return false;
        }

        return true;
    }

    /**
     * A modernization shows the existing-building maximum; any other reason falls through to the
     * new-building maximum, and its callers reach this only for new building or modernization.
     */
    protected String getPrimaryEnergyNeedAnforderung(EnEVDatenPdf enEVDaten) {
        if (isSpecifiedIssuingReason(enEVDaten, AnlassEnum.MODERNISIERUNG_ERWEITERUNG)) {
            return PdfUtil.roundToString(enEVDaten.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().getPrimaerenergiebedarfHoechstwertBestand());
        }

        return PdfUtil.roundToString(enEVDaten.getEnergieausweisDaten().getNichtwohngebaeude().getBedarfswerteNWG().getPrimaerenergiebedarfHoechstwertNeubau());
    }
}
