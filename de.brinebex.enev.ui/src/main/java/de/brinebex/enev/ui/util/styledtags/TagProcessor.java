package de.brinebex.enev.ui.util.styledtags;

import java.util.Objects;

import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Display;

/**
 * Processes tags with a given name.
 *
 */
public abstract class TagProcessor {
	private String tag;

	/**
	 * The text that replaces the whole tag, plus the style range applied to that text.
	 */
	public static class TagResult {
		private String text;
		private StyleRange style;

		TagResult(String text, StyleRange style) {
			this.text = text;
			this.style = style;
		}

		public String getText() {
			return text;
		}

		public StyleRange getStyle() {
			return style;
		}
	}

	/**
	 * Create a new processor for the given tag.
	 * 
	 */
	public TagProcessor(String tag) {
		this.tag = tag;
	}

	public boolean handles(String tag) {
		// Exact, case-sensitive match; a processor built with null handles only null.
		return Objects.equals(this.tag, tag);
	}

	/**
	 * @param start
	 *        the start position of the styled text produced for the tag.
	 */
	public abstract TagResult process(Display display, StyledText label, int start, String content);
}
