/*
 * Renders a value as an editable AcroForm text field rather than drawing it into the content
 * stream. Builder-style setters choose a fixed font size or autosizing, a background and the
 * alignment. render validates, fits the text, creates a PDTextField with a default-appearance
 * string and attaches its widget to the page at the field's box. The value is set only after that.
 * Each render call adds one more field to the form and one more annotation to the page, always
 * under the same partial name.
 */
package de.brinebex.enev.core.pdf.components.fields;

import de.brinebex.enev.common.Pair;
import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.core.pdf.components.utils.Box;
import de.brinebex.enev.core.pdf.components.utils.Color;
import de.brinebex.enev.core.pdf.components.utils.LineSplitter;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceCharacteristicsDictionary;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;
import org.apache.pdfbox.pdmodel.interactive.form.PDVariableText;

/**
 * AcroForm field, which can be rendered as form
 */
public class FormField extends AbstractTextField<FormField> {
    /**
     * Subtracted from the box height given to the splitter when a multiline field is autosized.
     */
    private static final int PADDING_TOP = 2;
    /**
     * Subtracted from the box width before splitting in autosize mode, for both multiline and
     * single-line fields; e.g. a box 104 wide leaves 100 for the text.
     */
    private static final int WIDTH_MARGIN = 4;

    private final PDPage page;
    private final PDAcroForm form;
    private final String id;
    /**
     * Stays null unless background() is called, and then no background colour entry is written.
     */
    private Color background = null;
    /**
     * When true, render may use a smaller font than fontSize to fit the box; fontsize() turns it
     * off and autosize() turns it on.
     */
    private boolean autosize = false;

    /**
     * @param id   A unique id for the rendered field
     */
    public FormField(final PDPage page,
                     final PDPageContentStream stream,
                     final PDAcroForm form,
                     final String id) {
        super(stream);
        this.page = page;
        this.form = form;
        this.id = id;
    }

    @Override
    protected FormField self() {
        return this;
    }

    @Override
    protected void validate() {
        super.validate();
        // Only blankness is checked; uniqueness of the id across the form is not enforced.
        if (StringUtils.isBlank(id)) {
            throw new IllegalStateException("Id must be unique and not empty!");
        }
    }

    @Override
    public FormField fontsize(final int fontSize) {
        // Cancels an earlier autosize() call so the given size is used unchanged.
        this.autosize = false;
        this.fontSize = fontSize;
        return this;
    }

    public FormField autosize(final int startingFontSize) {
        this.autosize = true;
        // Here fontSize is only the starting size; prepareText decides the size actually used.
        this.fontSize = startingFontSize;
        return this;
    }

    public FormField background(final Color color) {
        this.background = color;
        return this;
    }

    @Override
    public void render(final String value) throws IOException {
        validate();
        // First element is the font size to use, second the text lines.
        final Pair<Integer, List<String>> content = prepareText(value);
        final PDTextField field = createField(content.getFirst());
        createAtPosition(field);
        // Lines are joined with newlines so a multiline field keeps the splitter's breaks, and a
        // null value becomes an empty string.
        field.setValue(String.join("\n", content.getSecond()));
    }

    private Pair<Integer, List<String>> prepareText(final String value) {
        if (value == null) {
            // Null input keeps the configured size and yields no lines.
            return Pair.of(this.fontSize, Collections.emptyList());
        }
        if (this.autosize) {
            final LineSplitter splitter = LineSplitter.create(this.font, this.fontSize).maximizeSpaceUsage();
            if (this.multiline) {
                // Multiline fields are fitted into the reduced width and height, and single-line
                // fields into one line of the reduced width; toResized returns the size it settled
                // on.
                splitter.withAvailableSpace(this.width - WIDTH_MARGIN, this.height - PADDING_TOP);
            } else {
                splitter.withAvailableLines(this.width - WIDTH_MARGIN, 1);
            }
            return splitter.toResized(value);
        } else {
            // Without autosize the text is passed on as a single line, even if it is wider than
            // the box.
            return Pair.of(this.fontSize, Arrays.asList(value));
        }
    }

    private PDTextField createField(final int actualFontSize) {
        final PDTextField field = new PDTextField(this.form);
        field.setPartialName(this.id);
        // The default appearance names the font, then the chosen size with the Tf operator, then
        // black as fill colour; e.g. size 9 yields "/<font name> 9 Tf" followed by the colour
        // part.
        final String defaultAppearance = String.format("/%s %d Tf %s rg", this.font.getName(), actualFontSize, Color.BLACK.appearance());
        field.setDefaultAppearance(defaultAppearance);
        field.setMultiline(this.multiline);
        field.setDoNotScroll(true);
        field.setDoNotSpellCheck(true);
        field.setQ(this.getQAlign(this.horizontalAlignment));
        // Adding the field to the form's field list makes it part of the AcroForm that is saved.
        this.form.getFields().add(field);

        return field;
    }

    private void createAtPosition(final PDTextField field) throws IOException {
        final Box position = this.getPosition();
        // A PDTextField without kids acts as its own single widget, so index 0 exists.
        final PDAnnotationWidget widget = field.getWidgets().get(0);
        widget.setRectangle(position.getRectangle());
        widget.setPage(this.page);
        // A fresh characteristics dictionary is built on each render; the only entries it can get
        // are a background and, in debug mode, a light green border.
        final PDAppearanceCharacteristicsDictionary fieldAppearance = new PDAppearanceCharacteristicsDictionary(new COSDictionary());
        if (this.background != null) {
            fieldAppearance.setBackground(this.background.get());
        }
        if (this.debug) {
            fieldAppearance.setBorderColour(Color.LIGHT_GREEN.get());
        }
        widget.setAppearanceCharacteristics(fieldAppearance);
        widget.setPrinted(true);
        // The widget is shown on the page only once it is listed in the page's annotations;
        // setPage just records the page on the widget.
        this.page.getAnnotations().add(widget);
    }

    /**
     * Maps the alignment to a PDF quadding value. Line has no counterpart and throws
     * IllegalArgumentException.
     */
    private int getQAlign(final HorizontalAlignment horizontalAlignment) {
        switch (horizontalAlignment) {
            case Left:
                return PDVariableText.QUADDING_LEFT;
            case Center:
                return PDVariableText.QUADDING_CENTERED;
            case Right:
                return PDVariableText.QUADDING_RIGHT;
            default:
                throw new IllegalArgumentException(horizontalAlignment.name());
        }
    }
}
