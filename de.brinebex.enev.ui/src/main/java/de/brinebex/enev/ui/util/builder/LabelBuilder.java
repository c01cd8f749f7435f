/*
 * Makes a read-only `StyledText` that acts as a label and can render inline markup. Tags of the
 * form `<name>content</name>` are swapped for the text returned by the first matching
 * `TagProcessor`, and each swap adds one `StyleRange`. `bold()` later rewrites all ranges to bold
 * and fills the gaps between them, so it must run after the tags have been processed in the
 * constructor.
 */
package de.brinebex.enev.ui.util.builder;

import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.styledtags.Processors;
import de.brinebex.enev.ui.util.styledtags.TagProcessor;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;

public class LabelBuilder extends BaseBuilder<StyledText, LabelBuilder> {

	/**
	 * Lazily matches word characters inside angle brackets; closing tags never match because `/`
	 * is not a word character.
	 */
	private static final Pattern TAG_MATCHER = Pattern.compile("<(\\w+?)>");

	public LabelBuilder(GuiBuilder builder, Composite parent, boolean multiline, String label) {
		super(builder);

		int styles = SWT.READ_ONLY;
		if (multiline) {
			styles |= SWT.WRAP;
		}
		component = new StyledText(parent, styles);
		component.setEditable(false);
		// The widget background colour makes the text field look like an ordinary label.
		component.setBackground(this.builder.getColor(SWT.COLOR_WIDGET_BACKGROUND));
		// The unprocessed text, tags included, stays on the widget as its data.
		component.setData(label);
		processTags(component, label);

		component.setLayoutData(createGridData(GridPositions.Default));
	}

	@Override
	protected LabelBuilder self() {
		return this;
	}

	public LabelBuilder bold() {
		applyBoldStyle();
		return this;
	}

	public LabelBuilder font(int size, int styles) {
		Font font = builder.createFont(component.getFont(), size, styles);
		component.setFont(font);
		return this;
	}

	/**
	 * Complicated process, which converts normal styles into bold styles,
	 * adding new styles in gaps.
	 */
	private void applyBoldStyle() {
		// Example: a text of length 10 with one range at 3, length 2, yields bold(0,3), that range
		// made bold, and bold(5,5). The loop walks the ranges in start order and advances
		// `position` past each one.
		String label = component.getText();

		StyleRange[] ranges = component.getStyleRanges(0, label.length());
		List<StyleRange> fixed = new LinkedList<>();
		int position = 0;

		for (StyleRange range : ranges) {
			if (position < range.start) {
				fixed.add(createBoldStyle(position, range.start - position));
				position = range.start;
			}
			range.fontStyle = SWT.BOLD;
			fixed.add(range);
			position += range.length;
		}

		if (position < label.length() - 1) {
			fixed.add(createBoldStyle(position, label.length() - position));
		}

		component.setStyleRanges(fixed.toArray(new StyleRange[0]));
	}

	private StyleRange createBoldStyle(int start, int length) {
		StyleRange bold = new StyleRange();
		bold.fontStyle = SWT.BOLD;
		bold.start = start;
		bold.length = length;
		return bold;
	}

	/**
	 * Tags with no matching processor are skipped and left in the text as written.
	 */
	private void processTags(StyledText label, String text) {
		List<StyleRange> styles = new LinkedList<>();

		Matcher matcher = TAG_MATCHER.matcher(text);
		while (matcher.find()) {
			String tag = matcher.group(1);
			TagProcessor processor = Processors.ALL.stream().filter(p -> p.handles(tag)).findFirst().orElse(null);

			if (processor != null) {
				int start = matcher.start();
				int end = text.indexOf("</" + tag + ">", start);
				// The content begins after the opening tag: for `<b>` found at 2, it starts at 2 +
				// 1 + 2 = 5.
				String content = text.substring(start + tag.length() + 2, end);
				String replace = String.format("<%s>%s</%s>", tag, content, tag);
				TagProcessor.TagResult result = processor.process(builder.getDisplay(), label, start, content);
				// `replace` substitutes every identical occurrence of this tagged string, not only
				// the one just matched.
				text = text.replace(replace, result.getText());
				// TODO: This reset should reset the offset (this is the start
				// index)
				matcher.reset(text);
				styles.add(result.getStyle());
			}
		}

		// The ranges are applied only after the final text is set, so their offsets refer to the
		// text with the tags removed.
		label.setText(text);
		label.setStyleRanges(styles.toArray(new StyleRange[0]));
	}

}
