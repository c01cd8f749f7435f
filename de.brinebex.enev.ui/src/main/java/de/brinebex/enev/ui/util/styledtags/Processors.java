/*
 * Supplies four tag processors that turn a tag's content into display text plus an SWT StyleRange
 * placed at the given start offset in the styled text. Each processor returns the content as the
 * display text, except the info processor, which shows a single "i" in its place. ALL holds one
 * instance of each, and its fixed-size list rejects add and remove.
 */
package de.brinebex.enev.ui.util.styledtags;

import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Display;

/**
 * Provides the default processors.
 *
 */
public class Processors {
	/**
	 * The four processors in this list are single instances shared by every caller, so processors
	 * must not keep per-call state.
	 */
	public static List<TagProcessor> ALL = Arrays.asList(new BoldTagProcessor(), new LinkTagProcessor(), new SubscribeTagProcessor(), new InfoTagProcessor());

	/**
	 * Replaces <code>&lt;b&gt;Some text&lt;/b&gt;</code> with a bold text "Some text".
	 */
	public static class BoldTagProcessor extends TagProcessor {
		public BoldTagProcessor() {
			super("b");
		}

		@Override
		public TagResult process(Display display, StyledText label, int start, String content) {
			StyleRange bold = new StyleRange();
			bold.fontStyle = SWT.BOLD;
			bold.start = start;
			// The range length equals the length of the returned text, so the style covers exactly
			// the characters this tag produces.
			bold.length = content.length();

			return new TagResult(content, bold);
		}
	}

	/**
	 * Replaces <code>&lt;link myURL&gt;The link text&lt;/link&gt;</code> with an underlined The link text. The style range will also contain the content of the tag as data.
	 */
	public static class LinkTagProcessor extends TagProcessor {
		public LinkTagProcessor() {
			super("link");
		}

		@Override
		public TagResult process(Display display, StyledText label, int start, String content) {
			StyleRange style = new StyleRange();
			style.underlineStyle = SWT.UNDERLINE_LINK;
			style.underline = true;
			style.underlineColor = display.getSystemColor(SWT.COLOR_BLUE);
			// The tag content is stored on the range itself, so code that later finds this range
			// in the widget can read the content back from it.
			style.data = content;
			style.start = start;
			style.length = content.length();
			
			return new TagResult(content, style);
		}
	}

	/**
	 * Replaces <code>&lt;sub&gt;Subscribed text&lt;/sub&gt;</code> with a subscripted text.
	 */
	public static class SubscribeTagProcessor extends TagProcessor {
		public SubscribeTagProcessor() {
			super("sub");
		}

		@Override
		public TagResult process(Display display, StyledText label, int start, String content) {
			Font font = label.getFont();
			// Only the first FontData entry of the label's font is used to derive the size and
			// style.
			FontData systemFontData = font.getFontData()[0];
			
			StyleRange style = new StyleRange(start, content.length(), null, null);
			// A negative rise lowers the text. Java applies the minus before the division and then
			// truncates, so a 12 pt font gives -4 and a 10 pt font gives -3.
			style.rise = -systemFontData.getHeight() / 3;
			// The font is four fifths of the label's height with the same name and style, using
			// integer division: 12 pt becomes 9 (48 / 5).
			Font smallerFont = new Font(display, systemFontData.getName(), systemFontData.getHeight() * 4 / 5, systemFontData.getStyle());
			style.font = smallerFont;
			
			return new TagResult(content, style);
		}
	}

	/**
	 * Replaces <code>&lt;info&gt;Some info text&lt;/info&gt;</code> with a dark green, bold, superscripted "i".
	 */
	public static class InfoTagProcessor extends TagProcessor {
		public InfoTagProcessor() {
			super("info");
		}

		@Override
		public TagResult process(Display display, StyledText label, int start, String content) {
			String replacement = "i";
			// The content is discarded, so the range spans only the one-character replacement,
			// with a dark green foreground and no background colour.
			StyleRange style = new StyleRange(start, replacement.length(), display.getSystemColor(SWT.COLOR_DARK_GREEN), null);
			Font font = label.getFont();
			FontData systemFontData = font.getFontData()[0];
			style.fontStyle = SWT.BOLD;
			// A positive rise of a third of the font height raises the "i", for example 4 for a 12
			// pt font, while the font size stays unchanged.
			style.rise = systemFontData.getHeight() / 3;

			return new TagResult(replacement, style);
		}
	}
}
