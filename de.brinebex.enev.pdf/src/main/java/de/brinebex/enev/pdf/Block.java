/*
 * Base for styled PDF blocks. A grayed-out flag sets the background and frame colors as a pair,
 * and getValue turns nullable strings, dates and numbers into display text. addContentToCell
 * shrinks a chunk's font to fit a width before adding it to a cell. The constructor calls
 * setGrayedOut(false), so both colors are set from the start.
 */
package de.brinebex.enev.pdf;

import com.lowagie.text.Chunk;
import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPCell;

import de.brinebex.enev.pdf.common.constants.EnEVColor;
import de.brinebex.enev.pdf.utils.PdfUtil;

import java.awt.Color;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;

import javax.xml.datatype.XMLGregorianCalendar;

public abstract class Block extends Element {
	private boolean grayedOut;
	private Color background;
	private Color framecolor;
	
	public Block() {
		setGrayedOut(false);
	}
	
	protected Color getBackgroundColor() {
		return background;
	}

	protected Color getFrameColor() {
		return framecolor;
	}
	
	protected boolean isGrayedOut() {
		return this.grayedOut;
	}
	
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
	
	protected String getValue(String value) {
		if(value==null) {
			return "";
		} else {
			return value;
		}
	}
	
	protected String getValue(XMLGregorianCalendar value) {
		// Dates print as dd.MM.yyyy in the JVM's default time zone; null falls through to the
		// String overload and becomes an empty string.
		String nmbrStr = value==null ? null : new SimpleDateFormat("dd.MM.yyyy").format(value.toGregorianCalendar().getTime());
		return getValue(nmbrStr);
	}
	
	protected String getValue(BigDecimal value) {
		String nmbrStr = value==null ? null : PdfUtil.asString(value);
		return getValue(nmbrStr);
	}

	protected String getValue(Integer value) {
		String nmbrStr = value==null ? null : PdfUtil.asString(value);
		return getValue(nmbrStr);
	}

	
	/**
	 * The cell must already hold a phrase, since the chunk is appended to cell.getPhrase().
	 */
	protected PdfPCell addContentToCell(PdfPCell cell, Chunk content, int maxColumnLength) {
		calculateAndSetFontSize(content, maxColumnLength);
		cell.getPhrase().add(content);
		return cell;
	}

	
	private String getLineSeperator() {
		return System.getProperty("line.separator");
	}

	
	/**
	 * Picks the line with the most characters and lowers the font size in 0.1 pt steps until that
	 * line is at most maxColumnLength points wide. Width grows with size, so a 130 pt line at size
	 * 10 with a limit of 120 ends near size 9.2. A limit of zero or less leaves the font
	 * unchanged.
	 */
	private void calculateAndSetFontSize(Chunk content, int maxColumnLength) {
		if(maxColumnLength > 0) {
			String[] contentArray = content.toString().split(getLineSeperator());
			String longestValue = null;
			int currentLongestValue = -1;
			for (String line : contentArray) {
				if(line.length() > currentLongestValue) {
					currentLongestValue = line.length();
					longestValue = line;
				}
			}
			Chunk tempChunk = new Chunk(longestValue, content.getFont());
			while(tempChunk.getWidthPoint() > maxColumnLength) {
				Font f = new Font(tempChunk.getFont());
				f.setSize(f.getSize()-0.1f);
				tempChunk.setFont(f);
			}
			content.setFont(tempChunk.getFont());
		}
	}
	
}
