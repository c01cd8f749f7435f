package de.brinebex.enev.core.pdf.blocks;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import de.brinebex.enev.core.pdf.Block;
import de.brinebex.enev.core.pdf.common.ResourceManager;
import de.brinebex.enev.core.pdf.utils.ShapeUtil;

/**
 * Kopfbereich mit Erlaeuterungen zu den Skalen des Energieausweises
 * 
 */
public abstract class AbstractCommentsBlock extends Block {

    /**
     * Erzeugt eine Zelle mit der uebergebenen Scala-Erlaeuterung.
     * 
     * @param content
     *            Inhalt der Erlaeuterung
     * @return Zelle mit dem uebergebenen Inhalt
     */
    private PdfPCell createExplanationCell(Phrase content) {
        // Cells are borderless because render draws one frame around both columns. The leading is
        // fixed at 9.2 points with no font-relative part, so line spacing does not depend on font
        // size.
        PdfPCell cell = new PdfPCell(content);
        cell.setPaddingLeft(4.0f);
        cell.setPaddingBottom(4.0f);
        cell.setBorder(0);
        cell.setLeading(9.2f, 0);
        // Blocksatz:
        cell.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);

        return cell;
    }

    /**
     * 
     * @param table
     *            Tabelle in die die Erlaeuterungen eingefuegt werden sollen
     * @param content
     *            Inhalt der Erlaeuterungen z.B. "1 Endenergiebedarf*..."
     */
    protected void addExplanation(PdfPTable table, Phrase content) {
        // The table has one column, so each call adds one row below the previous ones.
        table.addCell(createExplanationCell(content));
    }

    /**
     * Fuegt die Erlaeuterungen fuer die linke Spalte dem Block hinzu.
     * 
     * @param table
     *            Tabelle in die die Erlaeuterungen eingefuegt werden sollen
     */
    protected abstract void addExplanationsForLeftColumn(PdfPTable table) throws ResourceManager.ResourceException;

    /**
     * Erzeugt die Erlaeuterungs-Tabelle fuer die linke Spalte des Kopfbereichs.
     * 
     * @throws ResourceManager.ResourceException
     * @throws DocumentException
     */
    private void createLeftExplanationTable() throws ResourceManager.ResourceException, DocumentException {
        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        PdfPTable table = new PdfPTable(1);
        addExplanationsForLeftColumn(table);
        // writeSelectedRows lays out rows with this absolute width, so it has to be set first. The
        // left column spans x 37 to 302, where the right column begins.
        table.setTotalWidth(265f);
        getContext().add(table);
        // The A4 height is 842 points, so the top edge of the table lies at y 703. The right
        // column uses the same value so both columns start level.
        table.writeSelectedRows(0, -1, 37, new Float(PageSize.A4.getHeight() - 139).intValue(), canvas);
    }

    /**
     * Fuegt die Erlaeuterungen fuer die rechte Spalte dem Block hinzu.
     * 
     * @param table
     *            Tabelle in die die Erlaeuterungen eingefuegt werden sollen
     */
    protected abstract void addExplanationsForRightColumn(PdfPTable table) throws ResourceManager.ResourceException;

    /**
     * Erzeugt die Erlaeuterungs-Tabelle fuer die rechte Spalte des Kopfbereichs.
     * 
     * @throws ResourceManager.ResourceException
     * @throws DocumentException
     */
    private void createRightExplanationTable() throws ResourceManager.ResourceException, DocumentException {
        PdfContentByte canvas = getContext().getUnderlyingCanvas();

        PdfPTable table = new PdfPTable(1);
        addExplanationsForRightColumn(table);
        table.setTotalWidth(263f);
        getContext().add(table);
        // 37 + 265 = 302: the right column starts exactly where the left one ends and reaches x
        // 565.
        table.writeSelectedRows(0, -1, 302, new Float(PageSize.A4.getHeight() - 139).intValue(), canvas);
    }

    /**
     * Both tables are written before the frame. In the frame call, 842 - 747 gives 95 and 595 - 53
     * gives 542.
     */
    public void render() throws ResourceManager.ResourceException, DocumentException {
        createLeftExplanationTable();
        createRightExplanationTable();

        // zeichnet den Rahmen einmal um die Erlaeuterungstabellen herum
        ShapeUtil.drawRectangleFrame(getContext(), 32, new Float(PageSize.A4.getHeight() - 747).intValue(), new Float(
                PageSize.A4.getWidth() - 53).intValue(), 610, 10, 255, 165, 0, 5);
    }

}
