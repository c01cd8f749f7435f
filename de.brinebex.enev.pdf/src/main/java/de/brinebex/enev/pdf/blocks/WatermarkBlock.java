/*
 * Writes one line of semi-transparent text diagonally across the page as a watermark, using the
 * default font from the resources at the given size, with its vertical start set by dividing the
 * A4 page height.
 */
package de.brinebex.enev.pdf.blocks;

import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfGState;

import de.brinebex.enev.pdf.Block;
import de.brinebex.enev.pdf.common.ResourceManager;

public class WatermarkBlock extends Block {

	public void render(final String text, final float size, final int divisor) throws ResourceManager.ResourceException {
		final PdfContentByte canvas = getContext().getUnderlyingCanvas();

		// The save/restore pair keeps the opacity, colours and line width from affecting anything
		// drawn afterwards.
		canvas.saveState();
		final int alpha = 4;
		// The angle is PI/4, i.e. 45 degrees.
		final float sinus = (float) Math.sin(Math.PI / alpha);
		final float cosinus = (float) Math.cos(Math.PI / alpha);
		final BaseFont bf = getResources().createDefaultFont();
		canvas.beginText();
		// Glyphs are filled and outlined in black at 30% opacity with a 2-point stroke.
		canvas.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL_STROKE);
		PdfGState gState = new PdfGState();
		gState.setFillOpacity(0.3f);
	    gState.setStrokeOpacity(0.3f);
	    canvas.setGState(gState);
		canvas.setRGBColorStroke(0, 0, 0);
		canvas.setRGBColorFill(0, 0, 0);
		canvas.setLineWidth(2f);
		canvas.setFontAndSize(bf, size);
		// Rotation matrix for 45 degrees, starting at x = 180 and y = page height / divisor, e.g.
		// 842 / 2 = 421 for a divisor of 2.
		canvas.setTextMatrix(cosinus, sinus, -sinus, cosinus, 180f, PageSize.A4.getHeight() / divisor);
		canvas.showText(text);
		canvas.endText();
		canvas.restoreState();
	}
}
