/*
 * Draws text shrunk to fit its box. A LineSplitter works out a font size and a set of lines, then
 * one TextField draws them inside a padded area. It can wrap text over several lines or fit it on
 * one.
 */
package de.brinebex.enev.core.pdf.components.fields;

import de.brinebex.enev.common.Pair;
import de.brinebex.enev.core.pdf.components.utils.LineSplitter;

import java.io.IOException;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDPageContentStream;

public class AutoTextField extends AbstractTextField<AutoTextField> {
	// top, right, bottom, left
	private int[] padding = new int[] { 0, 1, 1, 1 };

	public AutoTextField(PDPageContentStream stream) {
		super(stream);
	}

	@Override
	protected AutoTextField self() {
		return this;
	}

	@Override
	public void render(String value) throws IOException {
		validate();
		renderOutline(stream);

		// The first value is the font size to draw with, and the second is the lines. Both go
		// straight into TextField.
		Pair<Integer, List<String>> content = prepareText(value);

		// The padding is applied only here. With width 100 and height 20, text is drawn in 98 by
		// 19 starting at left + 1, bottom + 1.
		new TextField(stream).blockStart(blockLeft, blockBottom)
				.start(left + padding[3], bottom + padding[2])
				.size(width - padding[1] - padding[3], height - padding[0] - padding[2])
				.font(font, content.getFirst())
				.alignment(horizontalAlignment, verticalAlignment)
				.render(content.getSecond());
	}

	private Pair<Integer, List<String>> prepareText(String value) {
		// The configured font size is where the splitter starts, and it works with the full field
		// size, not the padded one.
		LineSplitter splitter = LineSplitter.create(font, fontSize).averageSpaceUsage();

		// Multiline text wraps across the whole box and keeps empty lines. Otherwise everything
		// has to fit on one line of the field width.
		if (multiline) {
			splitter.withAvailableSpace(width, height).withKeepEmptyLines(true);
		} else {
			splitter.withAvailableLines(width, 1);
		}

		return splitter.toResized(value);
	}
}
