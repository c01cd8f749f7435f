/*
 * Lays out a table whose columns are defined by subclasses and fills it with items taken one after
 * another from the block data. Construction runs generateCells, then fixes one row height and the
 * left edge of each column. render then walks the items: every cell measures how many rows it
 * needs, and the walk stops at the first item that no longer fits. Rendered items are counted on
 * the data object, and an optional checkbox shows whether any remain unprocessed.
 */
package de.brinebex.enev.core.pdf.components;

import de.brinebex.enev.core.pdf.PdfConstants;
import de.brinebex.enev.core.pdf.components.config.ListingConfig;
import de.brinebex.enev.core.pdf.components.fields.CellField;
import de.brinebex.enev.core.pdf.components.fields.CheckboxCellField;
import de.brinebex.enev.core.pdf.components.fields.TextCellField;
import de.brinebex.enev.core.pdf.components.utils.Color;
import de.brinebex.enev.core.pdf.components.utils.ContentHelper;
import de.brinebex.enev.core.pdf.data.ListBlockData;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

/**
 * Generic Block to render a dynamic list as table rows.
 * Rows share the same height; an item may span several rows.
 *
 * @param <CONFIG> Configuration type for the list
 * @param <DATA> Data type for the list
 * @param <ITEM> Item type for the list
 */
public abstract class ListBlock<CONFIG extends ListingConfig, DATA extends ListBlockData<ITEM>, ITEM> extends Block<CONFIG, DATA> {

    /**
     * Gap taken off the table height between rows and subtracted after each separator; at 0, rows
     * sit directly against each other.
     */
    private static final float LINE_SEPERATOR = 0;
    /**
     * Extra space added below an item's rows before its separator; at 0, the separator lies
     * exactly on the row boundary.
     */
    private static final float PADDING_BOTTOM = 0;
    /**
     * Horizontal gap added between neighbouring columns when prepareTable assigns their left
     * edges.
     */
    private static final float CELL_SEPERATOR = 1;

    /**
     * Height of one table row, fixed in prepareTable; an item needing n rows gets n times this
     * height.
     */
    private float rowHeight;
    /**
     * Rows the table offers; render places no item whose required rows would go past this count.
     */
    private int rowCount;
    /**
     * Columns in the order subclasses add them, which is also their left-to-right order.
     */
    private final List<CellField<ITEM>> cells = new LinkedList<>();

    protected ListBlock(Context context, CONFIG config) {
        super(context, config);
        // cells is already initialized here because field initializers run before this body, but
        // fields of a subclass are not yet set while generateCells runs from this call.
        prepareTable();
    }

    private void prepareTable() {
        // Must run first, because the loop at the end positions exactly the cells added here.
        generateCells();
        rowCount = config.getRows();

        // row height
        if (config.getRowHeight() != null) {
            this.rowHeight = config.getRowHeight();
        } else {
            // Example: table height 120 and 12 rows give (120 - 11 * 0) / 12 = 10 per row.
            final float availableHeight = config.getTable().getHeight() - ((rowCount - 1) * LINE_SEPERATOR);
            this.rowHeight = availableHeight / rowCount;
        }

        // Height of one line of the normal font at size 8; a row lower than this cannot hold a
        // text line, so construction fails.
        float requiredHeight = ContentHelper.getTextHeight(PdfConstants.FONT_NORMAL, 8);
        if (rowHeight < requiredHeight) {
            throw new IllegalStateException(String.format(
                    "Konfigurierte Tabellenzeilenhoehe %s ist weniger als die Schrifthoehe einer Textzeile %s.",
                    rowHeight, requiredHeight));
        }

        // Fractional number of text lines per row, e.g. a 10-high row with 4-high lines gives 2.5;
        // each cell receives it together with its left edge.
        float textLinesPerRow = rowHeight / requiredHeight;
        float left = config.getTable().getLeft();
        // Example: table left 50 and column widths 100 and 40 give lefts 50 and 151 (50 + 100 +
        // 1).
        for (CellField<ITEM> cell : cells) {
            cell.prepareCell(left, textLinesPerRow);

            // Position der Spalte verschieben
            left += cell.getWidth() + CELL_SEPERATOR;
        }
    }

    protected abstract void generateCells();

    /**
     * Adds a text column whose value goes through toStringConverter; like every cell, it is given
     * the block's left and bottom.
     */
    protected <V> void cell(int width, boolean multiline, Function<ITEM,V> getter) {
        Function<ITEM,String> converter = toStringConverter(getter);
        TextCellField<ITEM> field = new TextCellField<>(stream, multiline, converter);
        field.blockStart(config.getLeft(), config.getBottom());
        field.size(width, rowHeight);
        field.debug(debug);
        cells.add(field);
    }

    /**
     * Adds a checkbox column fed directly by a Boolean getter, with no string conversion.
     */
    protected void cell(int width, Function<ITEM,Boolean> getter) {
        CheckboxCellField<ITEM> field = new CheckboxCellField<>(stream, getter);
        field.blockStart(config.getLeft(), config.getBottom());
        field.size(width, rowHeight);
        field.debug(debug);
        cells.add(field);
    }

    /**
     * Null stays null, strings pass unchanged, Integer, LocalDate and BigDecimal use ContentHelper
     * formatting, and any other type falls back to toString.
     */
    private <V> Function<ITEM, String> toStringConverter(Function<ITEM, V> getter) {
        return item -> {
            V value = getter.apply(item);
            if (value == null) {
                return null;
            }

            if (value instanceof String) {
                return (String)value;
            } else if (value instanceof Integer) {
                return ContentHelper.toString((Integer) value);
            } else if (value instanceof LocalDate) {
                return ContentHelper.toString((LocalDate) value);
            } else if (value instanceof BigDecimal) {
                return ContentHelper.toString((BigDecimal) value);
            }

            return value.toString();
        };
    }

    @Override
    public void render(final DATA data) throws IOException {
        // outline of the whole block
        outline();
        // outline table with all rows and columns
        outline(config.getTable());

        // currentRow counts the rows used so far; currentTop starts at the table's top edge and
        // moves down as items are drawn.
        int currentRow = 0;
        ITEM next = data.next();
        float currentTop = config.getTable().getBottom() + config.getTable().getHeight();
        while (next != null) {
            for (CellField<ITEM> cell : cells) {
                cell.prepareRender(next);
            }

            // An item takes as many rows as its tallest cell needs; with no cells this is 0.
            int rowsRequired = cells.stream().mapToInt(CellField::getRequiredRows).max().orElse(0);
            // Example: with 10 rows, 8 used and an item needing 3, 11 > 10, so the loop ends and
            // that item is neither drawn nor counted as processed.
            if (rowsRequired + currentRow > rowCount) {
                // break render loop because current row does not fit in current page
                break;
            }

            for (CellField<ITEM> cell : cells) {
                // Each cell is drawn from currentTop down with only its own height, so a shorter
                // cell leaves empty space below it within the item's rows.
                float cellHeight = cell.getRequiredRows() * rowHeight;
                float bottom = currentTop - cellHeight;
                cell.render(bottom, cellHeight);
            }

            currentTop -= rowsRequired * rowHeight + PADDING_BOTTOM;
            renderRowSeparator(currentTop);
            currentTop -= LINE_SEPERATOR;

            // prepare next data entry to calculate whether the row fits the page
            currentRow += rowsRequired;
            // Only drawn items are counted, and this count decides the overflow checkbox later.
            data.increaseProcessedItems(1);
            next = data.next();
        }

        // finish render, render remaining horizontal lines and overflow checkbox
        for (int i = currentRow; i < rowCount; i++) {
            // Draws a separator for each unused row, so the grid keeps rowCount lines even when
            // the list is short.
            currentTop -= rowHeight + PADDING_BOTTOM;
            renderRowSeparator(currentTop);
            currentTop -= LINE_SEPERATOR;
        }
        // Ticked when items remain that did not fit on this page.
        renderOverflow(data.hasUnprocessedItems());
    }

    /**
     * Draws nothing when the config disables separators, while render still moves its position
     * down.
     */
    private void renderRowSeparator(float position) throws IOException {
        if (!config.isSkipRowSeparator()) {
            horizontalLine(Color.BLACK, config.getTable().getLeft(), position, config.getTable().getWidth(), 0);
        }
    }

    private void renderOverflow(boolean overflow) throws IOException {
        // With no checkbox configured, the overflow state is not shown at all.
        if (config.getCheckbox() == null) {
            return;
        }
        checkbox(config.getCheckbox().getLeft(), config.getCheckbox().getBottom()).render(overflow);
    }
}
