/*
 * Draws a single string at a fixed font size, centred vertically by default. Unlike AutoTextField
 * it neither shrinks the text nor pads the box.
 */
package de.brinebex.enev.core.pdf.components.fields;

import java.io.IOException;
import java.util.Collections;

import org.apache.pdfbox.pdmodel.PDPageContentStream;

public class FixedTextField extends AbstractTextField<FixedTextField> {
	public FixedTextField(PDPageContentStream stream) {
		super(stream);
		alignment(HorizontalAlignment.Left, VerticalAlignment.Middle);
	}

	@Override
	protected FixedTextField self() {
		return this;
	}

	@Override
	public void render(String text) throws IOException {
		validate();
		renderOutline(stream);

		// The string is passed as a one-element list, and every setting, including debug, is
		// forwarded as it is.
		new TextField(stream).debug(debug).blockStart(blockLeft, blockBottom).start(left, bottom).size(width, height)
				.alignment(horizontalAlignment, verticalAlignment).font(font, fontSize)
				.render(Collections.singletonList(text));
	}
}
