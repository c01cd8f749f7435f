package de.brinebex.enev.core.pdf;

import com.lowagie.text.Chunk;
import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPCell;

import de.brinebex.enev.core.pdf.common.constants.EnEVColor;

import java.awt.Color;

public abstract class Block extends Element {

	private boolean grayedOut;

	private Color background;
	private Color framecolor;

	public Block() {
		// Runs the setter so both colors are set from construction on, defaulting to the
		// non-grayed brown background and orange frame.
		setGrayedOut(false);
	}

	protected Color getBackgroundColor() {
		return background;
	}

	protected Color getFrameColor() {
		return framecolor;
	}

	protected boolean isGrayedOut() {
		return grayedOut;
	}

	/**
	 * Background and frame colors always follow the grayed-out flag. Returns this so calls can be
	 * chained.
	 */
	public Block setGrayedOut(boolean grayedOut) {
		this.grayedOut = grayedOut;

		if (grayedOut) {
			this.background = EnEVColor.COLOR_GRAY_LIGHT;
			this.framecolor = EnEVColor.COLOR_GRAY_FRAME;
		} else {
			this.background = EnEVColor.COLOR_BROWN_LIGHT;
			this.framecolor = EnEVColor.COLOR_ORANGE_FRAME;
		}

		return this;
	}

	/**
	 * Add the Content to a cell.
	 *
	 * @param cell             The cell to add the content to.
	 * @param content          The content to add.
	 * @param maxColumnLength  The maximal length which the column can reach before the font size of the content gets
	 *                         reduced. Set to 0 to disable this Feature.
	 *
	 * @return The cell
	 */
	protected PdfPCell addContentToCell(final PdfPCell cell, final Chunk content, final int maxColumnLength) {
		// The font must be shrunk before the chunk joins the phrase, so the cell lays out the
		// final size.
		calculateAndSetFontSize(content, maxColumnLength);

		cell.getPhrase().add(content);
		return cell;
	}

	/**
	 * Gibt das je nach System passende Zeichen für den Zeilenumbruch zurück.
	 */
	private String getLineSeperator() {
		return System.getProperty("line.separator");
	}

	/**
	 * Methode die verwendet wird um zu verhindern, dass der Inhalt von Spalten aus der Tabelle
	 * herausläuft und die maximal zur verfügungh stehenden Breite überschreibt.
	 *
	 * @param content         Inhalt der überprüft wird ob er in die Zellen passt oder nicht.
	 * @param maxColumnLength  Breite die die Spalte maximal haben darf.
	 */
	private void calculateAndSetFontSize(final Chunk content, final int maxColumnLength) {

		// A limit of 0 or less leaves the font untouched.
		if(maxColumnLength > 0) {
			// sicherstellen, dass nur die längste Zeile, welches durch Trennung durch den
			// Zeilenumbruch ersichtlich ist, betrachtet wird.
			String[] contentArray = content.toString().split(getLineSeperator());

			// Den längsten String suchen
			String longestValue = null;
			// Starting below zero means the first line is chosen even if it is empty. This keeps
			// longestValue non-null.
			int currentLongestValue = -1;
			for (String s : contentArray) {
				if (s.length() > currentLongestValue) {
					currentLongestValue = s.length();
					longestValue = s;
				}
			}

			// Only the longest line is measured, in points, with the content's current font.
			final Chunk tempChunk = new Chunk(longestValue, content.getFont());

			// Verkleinert für jeden durchlauf die verwendete Schriftgröße immer weiter.
			while (tempChunk.getWidthPoint() > maxColumnLength) {
				final Font f = new Font(tempChunk.getFont());
				f.setSize(f.getSize() - 0.1F);
				tempChunk.setFont(f);
			}

			// Only the font changes; the text and its line breaks stay as they were.
			content.setFont(tempChunk.getFont());
		}
	}
}
