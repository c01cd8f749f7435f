/*
 * Draws a 7 by 7 checkbox in three layers: a white patch slightly larger than the box to cover
 * anything beneath, a black frame, and a check glyph when checked. The debug outline comes last.
 */
package de.brinebex.enev.core.pdf.components.fields;

import de.brinebex.enev.core.pdf.components.utils.Box;
import de.brinebex.enev.core.pdf.components.utils.Color;
import de.brinebex.enev.core.pdf.components.utils.ContentHelper;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

public class CheckboxField extends Field<CheckboxField> {
	// yeah, I know, FIELD != BOX (type, not instance)
	private final PDPageContentStream stream;

	private final static int SIZE = 7;
	private final static float LINE_WIDTH = 0.75f;

	private final static float LEFT_OFFSET = 1.5f;
	private final static float BOTTOM_OFFSET = 2f;

	/**
	 * Margin of the white patch on each side of the box.
	 */
	private final static float COVER = 1;

	public CheckboxField(PDPageContentStream stream) {
		this.stream = stream;
		size(SIZE, SIZE);
	}

	@Override
	protected CheckboxField self() {
		return this;
	}

	public void render(boolean checked) throws IOException {
		Box position = getPosition();
		stream.setLineWidth(LINE_WIDTH);

		// The patch is drawn first so that lines underneath are hidden before the frame goes on
		// top. A box at (50, 80) gets a white patch from (49, 79) sized 9 by 9.
		ContentHelper.filledRect(stream, Color.WHITE, position.getLeft() - COVER, position.getBottom() - COVER, position.getWidth() + 2 * COVER, position.getHeight() + 2 * COVER);
		ContentHelper.outlinedRect(stream, Color.BLACK, position.getLeft(), position.getBottom(), position.getWidth(), position.getHeight());

		if (checked) {
			// The glyph comes after the frame so nothing covers it. The offsets place it inside
			// the 7 point square.
			stream.setNonStrokingColor(Color.BLACK.get());
			stream.beginText();
			stream.setFont(PDType1Font.ZAPF_DINGBATS, 5);
			stream.newLineAtOffset(position.getLeft() + LEFT_OFFSET, position.getBottom() + BOTTOM_OFFSET);
			stream.showText("✔");
			stream.endText();
		}

		renderOutline(stream);
	}
}
