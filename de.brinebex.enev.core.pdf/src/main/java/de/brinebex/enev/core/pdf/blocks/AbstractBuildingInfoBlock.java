/*
 * Abstract base for the building-data blocks, giving subclasses shared layout constants and three
 * helpers. One helper fetches a checkbox image from the resource manager. Another writes the
 * renewable-energy label, type and usage into five cells the caller supplies. The third builds a
 * one-cell table for the building photo, 146 points wide and as tall as the caller asks. With no
 * image path that cell shows a light-brown "(freiwillig)" placeholder; otherwise it shows the
 * scaled photo, or a transparent image if the photo is invalid.
 */
package de.brinebex.enev.core.pdf.blocks;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.Block;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.common.constants.EnEVColor;
import de.brinebex.enev.core.pdf.common.constants.FontStyle;
import de.brinebex.enev.core.pdf.model.EnEVDatenPdf;
import de.brinebex.enev.core.pdf.utils.ImageUtil;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Basisklasse fuer Gebaeudedaten
 * 
 */
public abstract class AbstractBuildingInfoBlock extends Block {
    public static final int LEFT_COLUMN_POINTS_WIDTH = 0;

    public static final int RIGHT_COLUMN_POINTS_WIDTH = 200;
    /**
     * Scale passed to the resource manager for every checkbox image this class hands out.
     */
    protected static final int DEFAULT_CHECKBOX_SCALE = 15;

    protected static final int OFFSET_X = 30;

    protected static final int OFFSET_Y = 590;

    public void render(EnEVDatenPdf data) throws DocumentException, IOException {};

    /**
     * Returns the checked or unchecked checkbox image, depending on the flag, at the default
     * scale; a failed resource lookup surfaces as ResourceException.
     */
    protected Image isChecked(boolean checked) throws ResourceManager.ResourceException {
        return getResources().isChecked(checked, DEFAULT_CHECKBOX_SCALE);
    }

    /**
     * Needs at least five cells in tableCells, since indexes 0 to 4 are written; a shorter list
     * throws IndexOutOfBoundsException. Cells 0, 1 and 3 get labels and 0 as last argument, while
     * the value cells 2 and 4 get 110.
     */
    protected void fillRenewableEnergyTable(ArrayList<PdfPCell> tableCells, EnEVDatenPdf data) {
        String type = data.getEnergieausweisDaten().getErneuerbareArt();
        String usage = data.getEnergieausweisDaten().getErneuerbareVerwendung();

        Font nonWrapFont = FontStyle.BUILDING_DATA_CONTENT.getFont();

        // Nebeneinanderstehende Zellen benoetigen die gleiche Wrap-Einstellung
        addContentToCell(tableCells.get(0), new Chunk("Erneuerbare Energien", FontStyle.BUILDING_DATA_LABEL.getFont()),
                0);
        addContentToCell(tableCells.get(1), new Chunk("Art:", FontStyle.BUILDING_DATA_CONTENT.getFont()), 0);
        addContentToCell(tableCells.get(2), new Chunk(type, nonWrapFont), 110);
        addContentToCell(tableCells.get(3), new Chunk("Verwendung:", FontStyle.BUILDING_DATA_CONTENT.getFont()), 0);
        addContentToCell(tableCells.get(4), new Chunk(usage, nonWrapFont), 110);
    }

    public PdfPTable createBuildingImage(EnEVDatenPdf data, int height) throws IOException {

        // je nach max.moeglicher Groesse des Bildes: height und width anpassen
        int tableWidth = 146;
        String pathToImage = data.getBuildingImagePath();

        PdfPTable table = new PdfPTable(1);

        // A null path or one that is only whitespace counts as no photo, so the optional
        // placeholder label is drawn instead.
        if (pathToImage == null || pathToImage.trim().isEmpty()) {
            Chunk buildingImageIsOptionalTitleChunk = new Chunk("Geb\u00e4udefoto\n(freiwillig)",
                    FontStyle.FONTBOLD07.getFont());
            Phrase buildingImageIsOptionalTitle = new Phrase(buildingImageIsOptionalTitleChunk);
            PdfPCell buildingImageIsOptionalCell = new PdfPCell(buildingImageIsOptionalTitle);
            buildingImageIsOptionalCell.setPaddingLeft(0.5f); // standard padding is 2points!
            buildingImageIsOptionalCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            buildingImageIsOptionalCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            buildingImageIsOptionalCell.setBackgroundColor(EnEVColor.COLOR_BROWN_LIGHT);
            // Same fixed height as the image branch, so the block keeps its size whether or not a
            // photo is given.
            buildingImageIsOptionalCell.setFixedHeight(height);
            table.addCell(buildingImageIsOptionalCell);
        } else {
            // BuildingImage aufbereiten und mergen
            ImageUtil buildingImage = ImageUtil.getBuilding(getResources(), pathToImage, tableWidth, height);
            // An invalid photo is replaced by a transparent image rather than dropped, so the cell
            // and its background still appear at full size.
            Image image = buildingImage.isValid() ? buildingImage.getImage() : getResources().loadImageResource(
                    "/transparent.png");// if invalid add transparent

            // The true flag makes iText scale the image to fit the cell.
            PdfPCell cellImg = new PdfPCell(image, true);

            cellImg.setPaddingLeft(0.7f); // standard padding is 2points! setzt Bild ein wenig links

            // vom Rand
            cellImg.setHorizontalAlignment(Element.ALIGN_CENTER);
            cellImg.setVerticalAlignment(Element.ALIGN_MIDDLE);

            cellImg.setBackgroundColor(EnEVColor.COLOR_BROWN_LIGHT);
            cellImg.setFixedHeight(height);
            table.addCell(cellImg);

        }

        // The total width must be set before the caller writes the table at an absolute position;
        // both branches yield a table 146 points wide.
        table.setTotalWidth(tableWidth);

        return table;
    };

}
