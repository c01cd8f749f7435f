/*
 * Gives each named text style one Helvetica Font instance, built when the enum loads. Blocks call
 * getFont on a constant to style chunks, paragraphs and cells, so every use of a constant shares
 * the same object.
 */
package de.brinebex.enev.core.pdf.common.constants;

import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;

/**
 * 
 * This class defines the text fonts styles used in a pdf certificate.
 * 
 */
public enum FontStyle {

	/**
	 * These two come from FontFactory rather than the Font constructor and are given only a size,
	 * with no style flag.
	 */
	BUILDING_DATA_CONTENT(FontFactory.getFont(FontFactory.HELVETICA, 10)), 
	BUILDING_DATA_LABEL(FontFactory.getFont(FontFactory.HELVETICA, 12)), 
	/**
	 * The number in each name is the point size. BOLD names add Font.BOLD, and NORMAL names use
	 * the default style.
	 */
	FONTBOLD36(new Font(Font.HELVETICA, 36, Font.BOLD)), 
	FONTBOLD20(new Font(Font.HELVETICA, 20, Font.BOLD)), 
	FONTBOLD16(new Font(Font.HELVETICA, 16, Font.BOLD)), 
	FONTBOLD15(new Font(Font.HELVETICA, 15, Font.BOLD)), 
	FONTBOLD14(new Font(Font.HELVETICA, 14, Font.BOLD)), 
	FONTBOLD13(new Font(Font.HELVETICA, 13, Font.BOLD)), 
	FONTBOLD12(new Font(Font.HELVETICA, 12, Font.BOLD)),
	FONTBOLD11(new Font(Font.HELVETICA, 11, Font.BOLD)),
	FONTBOLD10(new Font(Font.HELVETICA, 10, Font.BOLD)),
	FONTBOLD09(new Font(Font.HELVETICA, 9, Font.BOLD)),
	FONTBOLD08(new Font(Font.HELVETICA, 8, Font.BOLD)),
	FONTBOLD07(new Font(Font.HELVETICA, 7, Font.BOLD)),
	FONTNORMAL12(new Font(Font.HELVETICA, 12)), 
	FONTNORMAL10(new Font(Font.HELVETICA, 10)),
	FONTNORMAL09(new Font(Font.HELVETICA, 9)),
	FONTNORMAL08(new Font(Font.HELVETICA, 8)),
	FONTNORMAL07(new Font(Font.HELVETICA, 7)),
	FONTNORMAL06(new Font(Font.HELVETICA, 6)),
	FONTNORMAL05(new Font(Font.HELVETICA, 5)),
	FONTNORMAL04(new Font(Font.HELVETICA, 4)),
	FONTNORMAL03(new Font(Font.HELVETICA, 3))

	;

	private Font font;

	/**
	 * @param font
	 */
	private FontStyle(Font font) {
		this.font = font;
	}

	/**
	 * @return the font
	 */
	public Font getFont() {
		// Returns the shared instance, so changing its size, style or colour alters the text of
		// every later user of this constant.
		return font;
	}

}
