/*
 * Base builder for text fields drawn onto a page content stream. It holds the font, size,
 * alignments and multiline flag, and it checks that the font size is positive. Numbers and dates
 * are turned into strings through ContentHelper and passed to the subclass's render(String).
 */
package de.brinebex.enev.core.pdf.components.fields;

import de.brinebex.enev.core.pdf.PdfConstants;
import de.brinebex.enev.core.pdf.components.utils.ContentHelper;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;

import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDFont;

public abstract class AbstractTextField<SELF> extends Field<SELF> {
	protected final PDPageContentStream stream;

	/**
	 * By default text is 8 points, normal weight and left-aligned.
	 */
	protected int fontSize = 8;
	protected PDFont font = PdfConstants.FONT_NORMAL;
	protected HorizontalAlignment horizontalAlignment = HorizontalAlignment.Left;
	/**
	 * Null is passed on to TextField as it is. FixedTextField sets Middle in its constructor.
	 */
	protected VerticalAlignment verticalAlignment = null;
	protected boolean multiline;

	public AbstractTextField(PDPageContentStream stream) {
		this.stream = stream;
	}

	public SELF bold() {
		return bold(true);
	}

	/**
	 * bold(false) switches back to the normal font, so the last call wins.
	 */
	public SELF bold(boolean bold) {
		this.font = bold ? PdfConstants.FONT_BOLD : PdfConstants.FONT_NORMAL;
		return self();
	}

	public SELF multiline() {
		return multiline(true);
	}

	public SELF multiline(boolean multiline) {
		this.multiline = multiline;
		return self();
	}

	public SELF fontsize(int fontSize) {
		this.fontSize = fontSize;
		return self();
	}

	/**
	 * Changes only the horizontal alignment and keeps the current vertical one.
	 */
	public SELF alignment(HorizontalAlignment alignment) {
		this.horizontalAlignment = alignment;
		return self();
	}

	public SELF alignment(HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment) {
		this.horizontalAlignment = horizontalAlignment;
		this.verticalAlignment = verticalAlignment;
		return self();
	}

	@Override
	protected void validate() {
		super.validate();

		// A size of zero or less is rejected, and the default of 8 passes.
		if (fontSize <= 0) {
			throw new IllegalStateException(".fontSize(...) must be called with value > 0!");
		}
	}

	public abstract void render(String value) throws IOException;

	public void render(BigDecimal value) throws IOException {
		render(ContentHelper.toString(value));
	}

	public void render(Integer number) throws IOException {
		render(ContentHelper.toString(number));
	}

	public void render(LocalDate date) throws IOException {
		render(ContentHelper.toString(date));
	}
}
