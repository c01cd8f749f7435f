package de.brinebex.enev.pdf.utils;

import com.lowagie.text.Chunk;

import de.brinebex.enev.pdf.common.constants.FontStyle;

/**
 * Some customized paragraphs handle unique aspects like lowered or raised
 * text. this methods returns the according Chunk objects
 * 
 * 
 */
public final class TextUtils {

	/**
	 * A positive rise lifts the chunk above the baseline by this many units, as for a superscript.
	 */
	private static final float RAISING_TEXT_OFFSET = 3f;

	/**
	 * A negative rise drops the chunk below the baseline, as for a subscript, by the same distance
	 * the raised text goes up.
	 */
	private static final float LOWERING_TEXT_OFFSET = -3f;

	/**
	 * hides public Utility Class TextUtils
	 */
	private TextUtils() {
		// hides Constructor
	}

	/**
	 * Return a Chunk for a text with lower position
	 * 
	 * @param lowertext
	 */
	public static Chunk createLoweredText(String lowertext) {

		final Chunk loweredtext = new Chunk(lowertext);
		loweredtext.setFont(FontStyle.FONTNORMAL06.getFont());
		loweredtext.setTextRise(LOWERING_TEXT_OFFSET);
		return loweredtext;
	}

	/**
	 * Return a Chunk for a text with higher position
	 * 
	 * @param raisetext
	 */
	public static Chunk createRaisedText(String raisetext) {

		final Chunk raisedText = new Chunk(raisetext);
		raisedText.setFont(FontStyle.FONTNORMAL07.getFont());
		raisedText.setTextRise(RAISING_TEXT_OFFSET);
		return raisedText;
	}
}
