package de.brinebex.enev.pdf.utils;

import com.lowagie.text.pdf.PdfContentByte;

import de.brinebex.enev.pdf.common.PDFContext;

import java.awt.Color;

/**
 * This class NEEDS not gets instantiated, because it's only utilitiy methods
 * for shapes
 * 
 */
public final class ShapeUtil {

	private ShapeUtil() {
		// hide constructor
	}

	/**
	 * Draw a shape rectangle
	 * 
	 * @param c
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param cornerRadius
	 * @param color
	 * @param borderwidth
	 */
	public static void drawRectangleFrame(PDFContext c, final int x, final int y,
	        final int width, final int height, int cornerRadius, Color color, float borderwidth) {

		PdfContentByte cb = c.getUnderlyingCanvas();
		// saveState/restoreState wrap each drawing so the colour and line width set here do not
		// leak into later content on the shared canvas. Every save needs its matching restore.
		cb.saveState();
		// The path must exist before stroke(). Colour and width set after it still apply because
		// they are read when the path is painted.
		cb.roundRectangle(x, y, width, height, cornerRadius);
		cb.setColorStroke(color);
		cb.setLineWidth(borderwidth);
		cb.stroke();
		cb.restoreState();
	}

	/**
	 * Method to draw a rectangle shape with a certain RGB color
	 * 
	 * @param c
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param cornerRadius
	 * @param red
	 * @param green
	 * @param blue
	 * @param borderwidth
	 */
	public static void drawRectangleFrame(PDFContext c, final int x, final int y,
	        final int width, final int height, int cornerRadius, int red, int green,
	        int blue, float borderwidth) {

		PdfContentByte cb = c.getUnderlyingCanvas();
		cb.saveState();
		cb.roundRectangle(x, y, width, height, cornerRadius);
		// Each channel runs from 0 to 255, so 255, 0, 0 gives a red frame.
		cb.setRGBColorStroke(red, green, blue);
		cb.setLineWidth(borderwidth);
		cb.stroke();
		cb.restoreState();
	}

	/**
	 * Set the rectangle color properties in the boundaries of x /y plus height and
	 * width
	 * 
	 * @param c
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param color
	 */
	public static void colorRectangle(PDFContext c, float x, float y, float width, float height,
	        Color color) {
		PdfContentByte cb = c.getUnderlyingCanvas();
		cb.saveState();
		cb.setColorFill(color);
		// fill() consumes the rectangle path, so no border is drawn.
		cb.rectangle(x, y, width, height);
		cb.fill();
		cb.restoreState();
	}

	/**
	 * Set the rectanglecolor properties in the boundaries of x /y plus height and
	 * width
	 * 
	 * @param c
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param red
	 * @param green
	 * @param blue
	 */
	public static void colorRectangle(PDFContext c, float x, float y, float width, float height,
	        int red, int green, int blue) {
		PdfContentByte cb = c.getUnderlyingCanvas();
		cb.saveState();
		cb.setRGBColorFill(red, green, blue);
		cb.rectangle(x, y, width, height);
		cb.fill();
		cb.restoreState();
	}

	/**
	 * Set the rectangle color properties in the boundaries of x /y plus height and
	 * width and round corners with the given cornerRadius
	 * 
	 * @param c
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param cornerRadius
	 * @param color
	 */
	public static void colorRectangleRound(PDFContext c, float x, float y, float width,
	        float height, int cornerRadius, Color color) {
		PdfContentByte cb = c.getUnderlyingCanvas();
		cb.saveState();
		cb.setColorFill(color);
		cb.roundRectangle(x, y, width, height, cornerRadius);
		cb.fill();
		cb.restoreState();
	}

	/**
	 * Method to draw a circle shape with a cirtain color at position x/y
	 * 
	 * @param c
	 * @param x
	 * @param y
	 * @param radius
	 * @param background
	 * @param framecolor
	 * @param borderwidth
	 */
	public static void colorCircle(PDFContext c, float x, float y, final int radius,
	        final Color background, final Color framecolor, final float borderwidth) {
		PdfContentByte cb = c.getUnderlyingCanvas();
		cb.saveState();
		// The circle is centred on x/y and spans from x - radius to x + radius.
		cb.circle(x, y, radius);
		cb.setColorStroke(framecolor);
		float lineWidth = borderwidth;
		cb.setLineWidth(lineWidth);
		cb.setColorFill(background);
		// This fills the circle with background using the even-odd rule and strokes its outline in
		// framecolor in one operation.
		cb.eoFillStroke();
		cb.stroke();
		cb.restoreState();
	}
}
