/*
 * Static drawing and formatting helpers for PDFBox content streams. They draw stroked and filled
 * rectangles and lines in a palette Color, measure text from font metrics, and format numbers and
 * dates in German style while passing null through.
 */
package de.brinebex.enev.core.pdf.components.utils;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDFont;

public class ContentHelper {

    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final NumberFormat DECIMAL_FORMAT = NumberFormat.getInstance(Locale.GERMAN);

    /**
     * Sets a fixed 0.5 line width before stroking; that width stays in effect on the stream for
     * later strokes.
     */
    public static void outline(PDPageContentStream stream, Color color, float left, float bottom, float width, float height) throws IOException {
        stream.setStrokingColor(color.get());
        stream.setLineWidth(0.5f);
        stream.addRect(left, bottom, width, height);
        stream.stroke();
    }

    public static void outline(PDPageContentStream stream, Color color, Box border) throws IOException {
        ContentHelper.outline(stream, color, border.getLeft(), border.getBottom(), border.getWidth(), border.getHeight());
    }

    public static void horizontalLine(PDPageContentStream stream,
                                      Color color, float left, float bottom,
                                      float width, float thickness) throws IOException {
        stream.setStrokingColor(color.get());
        stream.setLineWidth(thickness);

        stream.moveTo(left, bottom);
        stream.lineTo(left + width, bottom);
        stream.stroke();
    }

    public static void filledRect(PDPageContentStream stream, Color color, float left, float bottom, float width, float height) throws IOException {
        stream.setNonStrokingColor(color.get());
        stream.addRect(left, bottom, width, height);
        stream.fill();
    }

    /**
     * Unlike outline, leaves the line width at whatever the stream currently has.
     */
    public static void outlinedRect(PDPageContentStream stream, Color color, float left, float bottom, float width, float height) throws IOException {
        stream.setStrokingColor(color.get());
        stream.addRect(left, bottom, width, height);
        stream.stroke();
    }

    /**
     * Font widths are given in thousandths of the font size, so a string width of 500 units at
     * size 12 gives 500/1000*12 = 6, rounded to a whole number. Null text measures 0.
     */
    public static int getTextWidth(PDFont font, int fontSize, String value) {
        if (value == null) {
            return 0;
        }

        try {
            return Math.round(font.getStringWidth(value) / 1000f * fontSize);
        } catch (IOException e) {
            throw new IllegalStateException("Die Textbreite des Strings konnte nicht ermittelt werden.", e);
        }
    }

    /**
     * Uses the font's whole bounding box height, so the result is the same for any string in that
     * font.
     */
    public static float getTextHeight(PDFont font, int fontSize) {
        return font.getFontDescriptor().getFontBoundingBox().getHeight() / 1000f * fontSize;
    }

    /**
     * Descriptor descents are negative, so dividing by -1000 gives a positive distance below the
     * baseline: -200 at size 10 gives 2.
     */
    public static float getTextDescent(PDFont font, int fontSize) {
        return font.getFontDescriptor().getDescent() / -1000f * fontSize;
    }

    /**
     * The German format uses a comma for decimals and a point for grouping, so 1234.5 becomes
     * "1.234,5"; by NumberFormat's default at most three fraction digits are shown.
     */
    public static String toString(BigDecimal value) {
        return value != null ? DECIMAL_FORMAT.format(value) : null;
    }

    public static String toString(Integer value) {
        return value != null ? DECIMAL_FORMAT.format(value) : null;
    }

    /**
     * Day and month are always two digits, separated by points.
     */
    public static String toString(LocalDate value) {
        return value != null ? DATE_FORMAT.format(value) : null;
    }

}
