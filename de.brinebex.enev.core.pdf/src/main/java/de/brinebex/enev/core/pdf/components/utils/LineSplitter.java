/*
 * Breaks text into lines that fit a given width in one PDF font, and can shrink the font size
 * until the lines also fit a height or a line count. Callers configure an instance through the
 * fluent with-methods, then call toList for a fixed size or toResized for the largest fitting
 * size; both return the font size used together with the lines. Text is first split on newlines.
 * Each line is cleaned of unsupported characters, cut into tokens that end in separator
 * characters, and packed greedily, with tokens that are too wide hyphenated under the split and
 * left-space thresholds.
 */
package de.brinebex.enev.core.pdf.components.utils;

import de.brinebex.enev.common.Pair;
import de.brinebex.enev.common.RegexUtils;
import de.brinebex.enev.common.StringUtils;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.pdfbox.pdmodel.font.PDFont;

public class LineSplitter {

    /**
     * Any available width below this makes splitting throw instead of producing lines.
     */
    private static final double MINIMUM_AVAILABLE_THRESHOLD = 10;

    public static boolean DEBUG = false;
    /**
     * When true, toResized stops after its first pass and returns the default font size even if
     * the lines overflow.
     */
    public static boolean MEASURE = false;

    private static final String REFERENCE_CHARACTER = "O"; // Character which is used to calculate thresholds
    private static final String REPLACEMENT_CHARACTER = "#"; // Character which replaces all chars which are not supported by the current font

    /**
     * Each match is a lazy run of characters followed by one or more separator characters or the
     * end of input, so separators stay at the end of their token: "Hello world, foo" gives "Hello
     * ", "world, " and "foo". The replacement "#" is itself a separator.
     */
    private static final Pattern TOKEN = Pattern.compile("(.+?([!@#$%^&*()_+{}:., <>-]|$)+)", Pattern.MULTILINE);
    private static final Pattern NEWLINE = Pattern.compile("\\r?\\n");

    private final PDFont font;
    private final int defaultFontSize;
    /**
     * Width of the reference character at the default font size; leftSpaceThreshold is measured in
     * multiples of it.
     */
    private final double referenceSize;
    /**
     * Fraction of the full width a token must exceed before it is hyphenated; the default of 1
     * splits only tokens wider than a whole line.
     */
    private double splitThreshold = 1;
    /**
     * Remaining width below which a token due for splitting is moved to the next line instead of
     * being hyphenated.
     */
    private double leftSpaceThreshold;

    private Float availableWidth;
    private boolean keepEmptyLines = false;

    private Float availableHeight;
    private Integer availableLines;

    public static LineSplitter create(PDFont font, int fontSize) {
        return new LineSplitter(font, fontSize);
    }

    private LineSplitter(PDFont font, int fontSize) {
        this.font = font;
        this.defaultFontSize = fontSize;
        this.referenceSize = getTextWidth(defaultFontSize, REFERENCE_CHARACTER);
        // By default, with fewer than five reference-character widths left, a long token starts a
        // new line.
        withLeftSpaceThreshold(5);
    }

    /**
     * Clears any height set earlier but keeps any line count, which determineAvailableLines then
     * uses.
     */
    public LineSplitter withAvailableSpace(float width) {
        this.availableWidth = width;
        this.availableHeight = null;
        return this;
    }

    public LineSplitter withAvailableSpace(float width, float height) {
        this.availableWidth = width;
        this.availableHeight = height;
        return this;
    }

    /**
     * Does not clear a height set earlier; when both are set, the height decides.
     */
    public LineSplitter withAvailableLines(float width, int lines) {
        this.availableWidth = width;
        this.availableLines = lines;
        return this;
    }

    /**
     * Values below 1 are rejected; the threshold scales the reference width, so 4 means four
     * widths of "O".
     */
    public LineSplitter withLeftSpaceThreshold(int threshold) {
        if (threshold < 1) {
            throw new IllegalArgumentException("Must be at least 2.");
        }

        leftSpaceThreshold = referenceSize * threshold;
        return this;
    }

    /**
     * Example: with width 200 and 0.33, a token wider than 66 that does not fit the rest of the
     * line is hyphenated, while a narrower one moves to the next line whole.
     */
    public LineSplitter withSplitThreshold(double percentage) {
        if (percentage < 0.0 || percentage > 1.0) {
            throw new IllegalArgumentException("Split-Threshold must be within [0.0, 1.0].");
        }

        splitThreshold = percentage;
        return this;
    }

    public LineSplitter maximizeSpaceUsage() {
        return withLeftSpaceThreshold(1).withSplitThreshold(0.33);
    }

    public LineSplitter averageSpaceUsage() {
        return withLeftSpaceThreshold(4).withSplitThreshold(0.5);
    }

    public LineSplitter withKeepEmptyLines(boolean keep) {
        this.keepEmptyLines = keep;
        return this;
    }

    public Pair<Integer, List<String>> toList(String content) {
        if (availableWidth == null) {
            throw new IllegalArgumentException("No available width was set for this splitter!");
        }

        var lines = split(defaultFontSize, availableWidth, content);
        return Pair.of(defaultFontSize, lines);
    }

    /**
     * Reduces the font size step by step, from the default font size down to the minimum font size (1),
     * until the lines fit inside the available lines/height.
     *
     * @param content to split
     * @return the font size used and the resulting lines
     */
    public Pair<Integer, List<String>> toResized(String content) {
        // This check passes with a width alone; determineAvailableLines then throws once the loop
        // asks for the line count.
        if ((availableHeight == null || availableLines == null) && availableWidth == null) {
            throw new IllegalArgumentException("Neither withAvailableSpace() or withAvailableLines() was called!");
        }

        var available = availableWidth;
        int availableLines;
        List<String> lines;
        // Starts one above the default because the loop decrements before its first pass. Example:
        // with default 10 and room for 3 lines it tries 10, 9, 8 and so on, and stops at the first
        // size giving at most 3 lines. If none fits, it stops at 1 and returns the overflowing
        // lines as they are.
        int current = defaultFontSize + 1;

        do {
            current--; // Start iterating from the default font size down to 1
            availableLines = determineAvailableLines(current);
            lines = split(current, available, content);
        } while (!MEASURE && lines.size() > availableLines && current > 1);

        return Pair.of(current, lines);
    }

    private int determineAvailableLines(int fontSize) {
        if (availableHeight != null) {
            // Line height is the font bounding box height scaled to the size; with a 1000-unit box
            // at size 10 each line takes 10 units, so a height of 35 allows floor(3.5) = 3 lines.
            float fontHeight = font.getFontDescriptor().getFontBoundingBox().getHeight() / 1000f * fontSize;
            float lines = availableHeight / fontHeight;
            return (int) Math.floor(lines);
        }

        if (availableLines != null) {
            return availableLines;
        }

        throw new IllegalStateException("Neither .withAvailableSpace(width, height) nor .withAvailableLines(width, lines) was called, cant calculate available lines!");
    }

    private List<String> split(int fontSize, double available, String content) {
        if (StringUtils.isBlank(content)) {
            // Blank content gives an empty list, not a single empty line, whatever keepEmptyLines
            // is.
            return new LinkedList<>();
        }
        // Splits on \n or \r\n first, so every source line is wrapped on its own and the results
        // are joined in order.
        return NEWLINE.splitAsStream(content)
                .flatMap(line -> splitSingleLine(fontSize, available, line).stream())
                .collect(Collectors.toList());
    }

    private List<String> splitSingleLine(int fontSize, double available, String line) {
        if (available < MINIMUM_AVAILABLE_THRESHOLD) {
            throw new IllegalStateException(
                    "The available space " + available + " is below the minimal threshold."
            );
        }

        if (StringUtils.isBlank(line)) {
            return keepEmptyLines ? Collections.singletonList("") : Collections.emptyList();
        }

        line = cleanUp(line);
        double width = getTextWidth(fontSize, line);

        // A line that already fits is returned whole after cleanup, skipping tokenization.
        if (width <= available) {
            return Collections.singletonList(line);
        }

        var tokens = createTokens(fontSize, available, line);
        var lines = createLines(fontSize, available, tokens);

        return lines;
    }

    protected ArrayDeque<Token> createTokens(int fontSize, double available, String content) {
        return RegexUtils.getAllMatches(TOKEN, content).stream()
                .map(r -> {
                    String token = r.group(1);
                    double size = getTextWidth(fontSize, token);
                    return new Token(token, size);
                })
                .collect(Collectors.toCollection(ArrayDeque::new));
    }

    private List<String> createLines(int fontSize, double available, ArrayDeque<Token> tokens) {
        var lines = new LinkedList<String>();
        double left = available;
        var builder = new StringBuilder();

        while (!tokens.isEmpty()) {
            var token = tokens.pop();

            // Guards the loop, since each split pushes tokens back onto the deque.
            if (lines.size() > 10_000 || tokens.size() > 20_000) {
                throw new IllegalStateException(String.format(
                        "Line-Splitter ist beim Trennen eines Textes in Tokens vermutlich auf eine Endlosschleife getroffen. "
                                + "Anzahl der Zeilen: %s; Anzahl der Tokens: %s", lines.size(), tokens.size())
                );
            }

            // Splitting applies only when the token does not fit the rest of the line and is wider
            // than the split fraction of a full line. Because splitThreshold is at most 1, a token
            // that is not split is never wider than a full line, so it fits once a fresh line is
            // started.
            if (token.size > left && token.size > available * splitThreshold) {
                var split = splitToken(token, left, fontSize);

                // The second part is pushed first so the first part comes off the deque next.
                tokens.push(split.getSecond());
                tokens.push(split.getFirst());
                continue;
            }

            // A forced-break token only ends the current line and is then dropped, since it
            // carries no content.
            if (token.forcedBreak || token.size > left) {
                lines.add(builder.toString());
                builder.setLength(0);
                left = available;
            }

            if (token.forcedBreak) {
                continue;
            }

            builder.append(token.content);
            left -= token.size;
        }

        // The last line is always added, and trailing separators such as spaces stay at the ends
        // of lines.
        lines.add(builder.toString());

        return lines;
    }

    /**
     * Finds the longest prefix that still fits in left with a hyphen appended. Example with left
     * 30: if "ab-" measures 20 and "abc-" 31, the loop stops at cut 3 and steps back to 2, giving
     * "ab-" and the rest. The loop ends before cut passes the token length, because the whole
     * token is already wider than left.
     */
    private Pair<Token, Token> splitToken(Token token, double left, int fontSize) {
        if (left < leftSpaceThreshold) {
            return Pair.of(new Token(), token); // Force line break to avoid single characters on a line
        }

        int cut = 0;
        double size = 0.0;

        while (size <= left) {
            cut++;
            size = getTextWidth(fontSize, token.content.substring(0, cut) + "-");
        }

        cut--; // Because of the additional dash character, .substring(0, cut) won't fit

        var first = token.content.substring(0, cut) + "-";
        var second = token.content.substring(cut);

        return Pair.of(new Token(first, getTextWidth(fontSize, first)), new Token(second, getTextWidth(fontSize, second)));
    }

    protected String cleanUp(String text) {
        // Carriage returns are dropped and any newline becomes a space, so the result is a single
        // line.
        text = text.replace("\r", "").replace("\n", " ");
        StringBuilder b = new StringBuilder();

        // Each UTF-16 unit is measured on its own; any unit the font cannot measure becomes the
        // replacement character.
        for (int i = 0; i < text.length(); i++) {
            try {
                String character = text.substring(i, i + 1);
                font.getStringWidth(character); // triggers IllegalArgumentException if character isn't supported by the font
                b.append(character);
            } catch (IllegalArgumentException | IOException e) {
                b.append(REPLACEMENT_CHARACTER);
            }
        }

        return b.toString();
    }

    /**
     * Unlike ContentHelper.getTextWidth, returns the unrounded width.
     */
    protected double getTextWidth(int fontSize, String text) {
        try {
            return font.getStringWidth(text) / 1000f * fontSize;
        } catch (IOException e) {
            throw new RuntimeException("Failed to get size of text.", e);
        }
    }

    /**
     * A pending piece of a line with its measured width; the no-argument form is a forced break
     * with no content and width 0, produced only by splitToken.
     */
    private static class Token {

        private final String content;
        private final double size;
        private final boolean forcedBreak;

        public Token() {
            forcedBreak = true;
            content = null;
            size = 0;
        }

        public Token(String content, double size) {
            forcedBreak = false;
            this.content = content;
            this.size = size;
        }

        @Override
        public String toString() {
            return "Token{" +
                    "content='" + content + '\'' +
                    ", size=" + size +
                    '}';
        }
    }
}
