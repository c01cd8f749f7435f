/*
 * Draws a check mark glyph in a 7 by 7 field when checked. It draws no frame or background of its
 * own, only the debug outline.
 */
package de.brinebex.enev.core.pdf.components.fields;

import de.brinebex.enev.core.pdf.components.utils.Box;
import de.brinebex.enev.core.pdf.components.utils.Color;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

public class CheckCircleField extends Field<CheckCircleField> {
	private final PDPageContentStream stream;

	private final static int SIZE = 7;
	private final static float LINE_WIDTH = 0.75f;

	private final static float LEFT_OFFSET = 1.5f;
	private final static float BOTTOM_OFFSET = 2f;

	public CheckCircleField(PDPageContentStream stream) {
		this.stream = stream;
		size(SIZE, SIZE);
	}

	@Override
	protected CheckCircleField self() {
		return this;
	}

	public void render(boolean checked) throws IOException {
		// The position includes the block offset, so the glyph lands in page coordinates.
		Box position = getPosition();
		stream.setLineWidth(LINE_WIDTH);

		if (checked) {
			// Text is filled with the non-stroking colour, so the glyph is drawn in black.
			stream.setNonStrokingColor(Color.BLACK.get());
			stream.beginText();
			stream.setFont(PDType1Font.ZAPF_DINGBATS, 5);
			// A 5 point glyph moved 1.5 and 2 points into the 7 point square sits inside it.
			stream.newLineAtOffset(position.getLeft() + LEFT_OFFSET, position.getBottom() + BOTTOM_OFFSET);
			stream.showText("✔");
			stream.endText();
		}

		renderOutline(stream);
	}
}
