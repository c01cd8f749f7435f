/*
 * Base for all positioned fields: a start relative to the block, the block's origin on the page,
 * and a size. Fluent setters return the subclass through self(). The value -1 marks a setting as
 * unset, and validate rejects any negative value.
 */
package de.brinebex.enev.core.pdf.components.fields;

import de.brinebex.enev.core.pdf.components.utils.Box;
import de.brinebex.enev.core.pdf.components.utils.Color;
import de.brinebex.enev.core.pdf.components.utils.ContentHelper;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDPageContentStream;

public abstract class Field<SELF> {
	protected boolean debug;

	/**
	 * Because negative means unset, a start, block origin or size below zero fails validation even
	 * if it was set on purpose.
	 */
	protected float left = -1;
	protected float bottom = -1;

	protected float width = -1;
	protected float height = -1;

	protected float blockLeft = -1;
	protected float blockBottom = -1;

	public SELF debug(boolean debug) {
		this.debug = debug;
		return self();
	}

	/**
	 * The block origin is added to the start only when drawing, so start stays relative to the
	 * block.
	 */
	public SELF blockStart(float left, float bottom) {
		this.blockLeft = left;
		this.blockBottom = bottom;
		return self();
	}

	public SELF start(float left, float bottom) {
		this.left = left;
		this.bottom = bottom;
		return self();
	}

	public SELF size(float width, float height) {
		this.width = width;
		this.height = height;
		return self();
	}

	protected abstract SELF self();

	protected void validate() {
		// The checks run in this order: start, then block origin, then size. The first one that
		// fails is the one reported.
		if (bottom < 0 || left < 0) {
			throw new IllegalStateException(".start(...) was not called");
		}

		if (blockBottom < 0 || blockLeft < 0) {
			throw new IllegalStateException(".blockStart(...) was not called");
		}

		if (width < 0 || height < 0) {
			throw new IllegalStateException(".size(...) was not called");
		}
	}

	protected Box getPosition() {
		// Page position of the field: its relative start plus the block origin, with its size.
		return new Box(left, bottom, width, height).shift(blockLeft, blockBottom);
	}

	protected void renderOutline(PDPageContentStream stream) throws IOException {
		// The light green outline is drawn only in debug mode; otherwise nothing is drawn.
		if (debug) {
			ContentHelper.outline(stream, Color.LIGHT_GREEN, blockLeft + left, blockBottom + bottom, width, height);
		}
	}
}
