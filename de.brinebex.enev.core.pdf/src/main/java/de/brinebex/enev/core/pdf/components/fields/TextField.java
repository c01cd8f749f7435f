/*
 * Draws lines of text into a box on a content stream, placed by the alignment settings. render
 * stacks the lines with the first at the top. It positions the whole block inside the box height
 * by the vertical alignment, and places each line horizontally by its own measured width. Font,
 * size and both alignments come from the builder-style setters, and validate checks that all of
 * them are set.
 */
package de.brinebex.enev.core.pdf.components.fields;

import de.brinebex.enev.core.pdf.components.utils.Box;
import de.brinebex.enev.core.pdf.components.utils.Color;
import de.brinebex.enev.core.pdf.components.utils.ContentHelper;

import java.io.IOException;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

/**
 * short text with a font, rendered into a box (start and endpoint).
 * content can be aligned horizontally and vertically within the box
 */
public class TextField extends Field<TextField> {
    private final PDPageContentStream stream;
    private HorizontalAlignment horizontalAlignment;
    private VerticalAlignment verticalAlignment;
    private PDFont font;
    /**
     * Must be positive, since validate rejects zero or less.
     */
    private int fontSize;

    public TextField(final PDPageContentStream stream) {
        super();
        this.stream = stream;
    }

    @Override
    protected TextField self() {
        return this;
    }

    public TextField alignment(final HorizontalAlignment horizontalAlignment,
                               final VerticalAlignment verticalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        return this;
    }

    public TextField font(final PDFont font,
                          final int fontSize) {
        this.font = font;
        this.fontSize = fontSize;
        return this;
    }

    @Override
    protected void validate() {
        super.validate();
        if (this.font == null || this.fontSize <= 0) {
            throw new IllegalStateException("Font and font-size must be set.");
        } else if (this.horizontalAlignment == null || this.verticalAlignment == null) {
            throw new IllegalStateException("Horizontal- and vertical alignment must be set.");
        }
    }

    public void render(final List<String> lines) throws IOException {
        renderOutline(this.stream);
        final float lineHeight = ContentHelper.getTextHeight(this.font, this.fontSize);
        // Height of the whole block of lines, used for vertical placement.
        final float totalHeight = lineHeight * lines.size();
        final Box container = getPosition();
        final float bottomMargin = getBottomMargin(container.getHeight(), totalHeight);
        for (int i = 0; i < lines.size(); i++) {
            renderLine(container, lines.size() - i - 1, bottomMargin, lineHeight, lines.get(i));
        }
    }

    private void renderLine(final Box container,
                            final int positionFromBottom,
                            final float bottomMargin,
                            final float lineHeight,
                            String line) throws IOException {

        boolean renderPraefixGreaterEqual = false;
        // A leading "≥" is drawn in the Symbol font before the rest of the line. It is removed
        // before measuring, so alignment uses only the width of the remaining text.
        if (line.startsWith("≥")) {
            renderPraefixGreaterEqual = true;
            line = line.substring(1);
        }
        final float leftMargin = getLeftMargin(line);
        final float left = container.getLeft() + leftMargin;
        // Baseline is the box bottom plus the block margin, plus one line height per line below
        // this one, plus the descent value from ContentHelper.
        final float bottom = container.getBottom() + bottomMargin + positionFromBottom * lineHeight + ContentHelper.getTextDescent(this.font, this.fontSize);
        this.stream.moveTo(left, bottom);
        this.stream.beginText();
        this.stream.setNonStrokingColor(Color.BLACK.get());
        // beginText resets the text matrix, so this offset acts as an absolute page position.
        this.stream.newLineAtOffset(left, bottom);

        if (renderPraefixGreaterEqual) {
            this.stream.setFont(PDType1Font.SYMBOL, this.fontSize);
            // The symbol is drawn at the same size, and the rest of the line continues right after
            // it in the same text object.
            this.stream.showText("≥");
        }
        this.stream.setFont(this.font, this.fontSize);
        this.stream.showText(line);
        this.stream.endText();
    }

    /**
     * The first argument is the box height and the second the height of all lines, and the result
     * is the gap below the block; e.g. a box 20 high with 2 lines of 5 gives Top 10, Middle 5,
     * Bottom 0.
     */
    private float getBottomMargin(final float totalHeight,
                                  final float renderHeight) {
        switch (this.verticalAlignment) {
            case Top:
                return totalHeight - renderHeight;
            case Middle:
                return (totalHeight / 2) - (renderHeight / 2);
            case Bottom:
                return 0;
            default:
                throw new IllegalArgumentException(new StringBuilder("Vertical alignment ").append(this.verticalAlignment).append(" was not handled.").toString());
        }
    }

    /**
     * Returns the offset of the line start from the box's left edge, based on the measured text
     * width. With width 100 and text 40, Center gives 30 and Right gives 60, while Line gives -20.
     */
    private float getLeftMargin(final String text) {
        switch (this.horizontalAlignment) {
            case Line:
                return -1F * ContentHelper.getTextWidth(this.font, this.fontSize, text) / 2;
            case Left:
                return 0;
            case Center:
                return this.width / 2 - (ContentHelper.getTextWidth(this.font, this.fontSize, text) / 2);
            case Right:
                return this.width - ContentHelper.getTextWidth(this.font, this.fontSize, text);
            default:
                throw new IllegalArgumentException(new StringBuilder("Horizontal alignment ").append(this.horizontalAlignment).append(" was not handled.").toString());
        }
    }
}
