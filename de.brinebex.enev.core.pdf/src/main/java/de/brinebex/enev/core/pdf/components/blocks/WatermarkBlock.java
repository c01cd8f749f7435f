/*
 * Stamps a large semi-transparent "Vorschau" across the page along its diagonal. render first
 * rotates the content stream to undo the page's rotation and takes the page size as seen by the
 * viewer. It then rotates by the diagonal angle and places the string so it is centred on the
 * diagonal. Fixed styling comes from the constants: 110 pt bold, 50 % alpha, multiply blending.
 */
package de.brinebex.enev.core.pdf.components.blocks;

import de.brinebex.enev.core.pdf.PdfConstants;
import de.brinebex.enev.core.pdf.components.Block;
import de.brinebex.enev.core.pdf.components.Context;
import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.components.utils.Color;
import de.brinebex.enev.core.pdf.data.NoData;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.graphics.blend.BlendMode;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.apache.pdfbox.pdmodel.graphics.state.RenderingMode;
import org.apache.pdfbox.util.Matrix;

public class WatermarkBlock extends Block<BlockConfig, NoData> {
	private static final PDFont FONT = PdfConstants.FONT_BOLD;
	private static final int FONT_SIZE = 110;
	private static final String TEXT = "Vorschau";
	private static final float OPACITY = 0.5f;
	private static final Color INNER_COLOR = Color.LIGHT_GREY;
	private static final Color BORDER_COLOR = Color.GREY;
	private static final RenderingMode RENDERING_MODE = RenderingMode.FILL;

	public static WatermarkBlock create(Context context) {
		return new WatermarkBlock(context, BlockConfig.create(30, 0, 547, 900));
	}

	public WatermarkBlock(Context context, BlockConfig config) {
		super(context, config);
	}

	@Override
	public void render(NoData data) throws IOException {
		// Compute page width/height taking the rotation into account
		float width = page.getMediaBox().getWidth();
		float height = page.getMediaBox().getHeight();
		int rotation = page.getRotation();
		// For 90 and 270 degrees the media box is landscape relative to the viewer, so width and
		// height are swapped before the diagonal is computed. A 595 x 842 box rotated 90 yields
		// width 842, height 595. The rotate-about-point transform moves the origin back onto the
		// visible page.
		switch (rotation) {
		case 90:
			// swap values
			width = page.getMediaBox().getHeight();
			height = page.getMediaBox().getWidth();

			stream.transform(Matrix.getRotateInstance(Math.toRadians(90), height, 0));
			break;
		case 180:
			stream.transform(Matrix.getRotateInstance(Math.toRadians(180), width, height));
			break;
		case 270:
			// swap values
			width = page.getMediaBox().getHeight();
			height = page.getMediaBox().getWidth();

			stream.transform(Matrix.getRotateInstance(Math.toRadians(270), 0, width));
			break;
		default:
			break;
		}

		// Compute string width
		float stringWidth = FONT.getStringWidth(TEXT) / 1000 * FONT_SIZE;
		float diagonalLength = (float) Math.sqrt(width * width + height * height);

		// Distance between the lower bound of the page and the beginning of the
		// string
		float angle = (float) Math.atan2(height, width);
		// Centring: for a 595 x 842 page the diagonal is sqrt(595² + 842²) ≈ 1031, so a 500-point
		// string starts at x ≈ 265.5.
		float x = (diagonalLength - stringWidth) / 2;
		// -110 / 4 = -27.5 lowers the baseline so the glyph bodies straddle the diagonal instead
		// of sitting above it.
		float y = -FONT_SIZE / 4f;

		// Rotate so the text runs along the page diagonal
		stream.transform(Matrix.getRotateInstance(angle, 0, 0));

		stream.setFont(PdfConstants.FONT_BOLD, FONT_SIZE);
		
		stream.setRenderingMode(RENDERING_MODE);

		// Alpha 0.5 for fill and stroke plus multiply blending lets the underlying form content
		// stay visible through the text.
		PDExtendedGraphicsState gs = new PDExtendedGraphicsState();
		gs.setNonStrokingAlphaConstant(OPACITY);
		gs.setStrokingAlphaConstant(OPACITY);
		gs.setBlendMode(BlendMode.MULTIPLY);
		stream.setGraphicsStateParameters(gs);
		// With RenderingMode.FILL only the non-stroking colour paints the glyphs, so the text
		// appears in BORDER_COLOR; the stroking colour has no visible effect in this mode.
		stream.setNonStrokingColor(BORDER_COLOR.get());
		stream.setStrokingColor(INNER_COLOR.get());
		stream.beginText();
		stream.newLineAtOffset(x, y);
		stream.showText(TEXT);
		stream.endText();
	}
}
