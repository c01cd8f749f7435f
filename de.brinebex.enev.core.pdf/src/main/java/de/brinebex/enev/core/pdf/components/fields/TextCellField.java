/*
 * Renders one text column of a table row in stages. prepareCell fixes the column's left offset and
 * how many text lines fit in one table row. prepareRender splits an item's text and works out how
 * many rows the cell needs, which getRequiredRows reports. render then draws the outline and the
 * text into the given vertical slot through a TextField. render clears the prepared state, so each
 * item needs its own prepareRender first.
 */
package de.brinebex.enev.core.pdf.components.fields;

import de.brinebex.enev.common.Pair;
import de.brinebex.enev.core.pdf.PdfConstants;
import de.brinebex.enev.core.pdf.components.utils.LineSplitter;

import java.io.IOException;
import java.util.List;
import java.util.function.Function;

import org.apache.pdfbox.pdmodel.PDPageContentStream;

/**
 * Renders a single text based cell within a table row.
 */
public class TextCellField<ITEM> extends Field<TextCellField<ITEM>> implements CellField<ITEM> {
    /**
     * Horizontal padding on each side, so the text gets the cell width minus 2.
     */
    private static final float TEXT_PADDING = 1F;

    private final PDPageContentStream stream;
    private final boolean multiline;
    private float textlinesPerRow;
    private final Function<ITEM, String> getter;
    /**
     * Shared across items: it is created with the normal font at size 8 and reconfigured by each
     * prepareRender.
     */
    private final LineSplitter splitter;

    private boolean prepared = false;
    private int requiredRows;
    private List<String> value;
    /**
     * Font size returned by the splitter, which may be below 8 for single-line cells.
     */
    private Integer renderFontsize;

    public TextCellField(final PDPageContentStream stream,
                         final boolean multiline,
                         final Function<ITEM, String> getter) {
        this.stream = stream;
        this.multiline = multiline;
        this.getter = getter;
        this.splitter = LineSplitter.create(PdfConstants.FONT_NORMAL, 8)
                .maximizeSpaceUsage();
    }

    @Override
    protected TextCellField<ITEM> self() {
        return this;
    }

    @Override
    public void prepareCell(final float left, final float textlinesPerRow) {
        this.left = left;
        this.textlinesPerRow = textlinesPerRow;
    }

    @Override
    public float getWidth() {
        return this.width;
    }

    @Override
    public void prepareRender(final ITEM item) {
        final String content = this.getter.apply(item);
        final float widthWithoutPadding = this.width - (2 * TEXT_PADDING);
        // Multiline cells wrap into as many lines as needed, while single-line cells are shrunk to
        // fit one line.
        final Pair<Integer, List<String>> result = this.multiline
                ? this.splitter.withAvailableSpace(widthWithoutPadding).toList(content)
                : this.splitter.withAvailableLines(widthWithoutPadding, 1).toResized(content);
        this.renderFontsize = result.getFirst();
        this.value = result.getSecond();
        // For example, 5 lines at 2 text lines per row need ceil(2.5) = 3 rows.
        this.requiredRows = (int) Math.ceil(this.value.size() * 1F / this.textlinesPerRow);
        this.prepared = true;
    }

    @Override
    public int getRequiredRows() {
        if (!this.prepared) {
            throw new IllegalStateException(".prepare was not yet called for this cell!");
        }
        return this.requiredRows;
    }

    @Override
    public void render(final float bottom, final float height) throws IOException {
        if (!this.prepared) {
            throw new IllegalStateException(".prepare was not yet called for this cell!");
        }
        this.bottom = bottom;
        this.height = height;
        renderOutline(this.stream);
        // The block start moves right by the padding while the width shrinks by twice the padding,
        // which keeps the text inside the cell outline.
        new TextField(this.stream)
                .blockStart(this.blockLeft + TEXT_PADDING, this.blockBottom)
                .debug(this.debug)
                .start(this.left, this.bottom)
                .size(this.width - (2 * TEXT_PADDING), this.height)
                .alignment(this.multiline ? HorizontalAlignment.Left : HorizontalAlignment.Center, VerticalAlignment.Top)
                .font(PdfConstants.FONT_NORMAL, this.renderFontsize)
                .render(this.value);
        // Forces a new prepareRender before this cell can report rows or render again.
        this.prepared = false;
    }
}
