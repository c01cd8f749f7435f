/*
 * Immutable rectangle in page units. shift returns a moved copy of the same size, and getRectangle
 * converts the box for PDFBox.
 */
package de.brinebex.enev.core.pdf.components.utils;

import org.apache.pdfbox.pdmodel.common.PDRectangle;

/**
 * Rectangle in page units, given by its lower left corner and its size.
 */
public class Box {
	private final float left;
	private final float bottom;
	private final float width;
	private final float height;

	public Box(float left, float bottom, float width, float height) {
		this.left = left;
		this.bottom = bottom;
		this.width = width;
		this.height = height;
	}

	public float getLeft() {
		return left;
	}

	public float getBottom() {
		return bottom;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public Box shift(float left, float bottom) {
		// Only the corner moves: shifting (10, 5, 80, 20) by (40, 300) gives (50, 305, 80, 20).
		return new Box(this.left + left, this.bottom + bottom, width, height);
	}

	public Box shift(Box origin) {
		// Uses only the other box's corner as the offset; its size is ignored.
		return shift(origin.getLeft(), origin.getBottom());
	}

	public PDRectangle getRectangle() {
		return new PDRectangle(left, bottom, width, height);
	}
}
