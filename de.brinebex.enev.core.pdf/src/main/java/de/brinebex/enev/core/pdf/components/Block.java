/*
 * Base class for a rectangular page region. The constructor takes the document, page, content
 * stream and debug flag from a Context. Every helper converts block-relative coordinates into page
 * coordinates by adding the config's left and bottom. The field factories return preset builders
 * that subclasses finish with content. Outlines are drawn only in debug mode, while horizontalLine
 * always draws.
 */
package de.brinebex.enev.core.pdf.components;

import de.brinebex.enev.core.pdf.components.config.BlockConfig;
import de.brinebex.enev.core.pdf.components.fields.AutoTextField;
import de.brinebex.enev.core.pdf.components.fields.CheckCircleField;
import de.brinebex.enev.core.pdf.components.fields.CheckboxField;
import de.brinebex.enev.core.pdf.components.fields.FixedTextField;
import de.brinebex.enev.core.pdf.components.fields.FormField;
import de.brinebex.enev.core.pdf.components.fields.HorizontalAlignment;
import de.brinebex.enev.core.pdf.components.fields.ImageField;
import de.brinebex.enev.core.pdf.components.fields.VerticalAlignment;
import de.brinebex.enev.core.pdf.components.utils.Box;
import de.brinebex.enev.core.pdf.components.utils.Color;
import de.brinebex.enev.core.pdf.components.utils.ContentHelper;
import de.brinebex.enev.core.pdf.data.BlockData;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;

/**
 * A rectangular part of a page. All coordinates used within a block are relative to the
 * lower left corner of the block ({@link BlockConfig#getLeft()}, {@link BlockConfig#getBottom()}).
 *
 * @param <C> configuration of the block (position, size, variant)
 * @param <D> data rendered by the block
 */
public abstract class Block<C extends BlockConfig, D extends BlockData> {
	/**
	 * Kept only for formText, which needs the AcroForm and the next field id.
	 */
	private final Context context;

	protected final C config;
	protected final PDDocument document;
	protected final PDPage page;
	protected final PDPageContentStream stream;
	protected final boolean debug;

	protected Block(Context context, C config) {
		this.context = context;
		this.config = config;
		this.document = context.getDocument();
		this.page = context.getPage();
		this.stream = context.getStream();
		this.debug = context.isDebug();
	}

	/**
	 * Draws the data onto the shared page stream. The stream belongs to the page context and is
	 * not closed here.
	 */
	public abstract void render(D data) throws IOException;

	/**
	 * Outlines the whole block (debug only).
	 */
	protected void outline() throws IOException {
		if (debug) {
			// Outlines the whole block in page coordinates taken straight from the config, with no
			// shift.
			ContentHelper.outline(stream, Color.LIGHT_RED, config.getLeft(), config.getBottom(), config.getWidth(), config.getHeight());
		}
	}

	/**
	 * Outlines a box within the block (debug only).
	 */
	protected void outline(Box box) throws IOException {
		outline(Color.LIGHT_BLUE, box);
	}

	protected void outline(Color color, Box box) throws IOException {
		if (debug) {
			// Boxes are given relative to the block, so shift moves them onto the page. A box at
			// (10, 5) in a block at (40, 300) is drawn at (50, 305).
			ContentHelper.outline(stream, color, box.shift(config.getLeft(), config.getBottom()));
		}
	}

	protected void horizontalLine(Color color, float left, float bottom, float width, float thickness) throws IOException {
		// Unlike outline, this draws regardless of debug. The left and bottom arguments are
		// offsets within the block.
		ContentHelper.horizontalLine(stream, color, config.getLeft() + left, config.getBottom() + bottom, width, thickness);
	}

	/**
	 * Single line text, vertically centered, shrunk to fit the width.
	 */
	protected AutoTextField text(float left, float bottom, float width, float height) {
		// Each call builds a new field bound to the page stream, with the block origin and the box
		// inside the block. Alignment defaults to left and vertically centred.
		return new AutoTextField(stream).debug(debug).blockStart(config.getLeft(), config.getBottom()).start(left, bottom).size(width, height)
				.alignment(HorizontalAlignment.Left, VerticalAlignment.Middle);
	}

	/**
	 * Text wrapped into lines from the top of the box, shrunk to fit the box.
	 */
	protected AutoTextField textarea(float left, float bottom, float width, float height) {
		// Reuses text, then overrides the alignment to top and turns on line wrapping.
		return text(left, bottom, width, height).alignment(HorizontalAlignment.Left, VerticalAlignment.Top).multiline();
	}

	protected FormField formText(float left, float bottom, float width, float height) {
		// Each call takes the next id from the counter shared by all pages, which keeps field
		// names unique in the document.
		return new FormField(page, stream, context.getForm(), context.nextFieldId()).debug(debug).blockStart(config.getLeft(), config.getBottom())
				.start(left, bottom).size(width, height);
	}

	protected FixedTextField fixedText(float left, float bottom, float width, float height) {
		return new FixedTextField(stream).debug(debug).blockStart(config.getLeft(), config.getBottom()).start(left, bottom).size(width, height);
	}

	protected ImageField image(float left, float bottom, float width, float height) {
		return new ImageField(document, stream).debug(debug).blockStart(config.getLeft(), config.getBottom()).start(left, bottom).size(width, height);
	}

	protected CheckboxField checkbox(float left, float bottom) {
		// Check fields take only a position; no size is set here.
		return new CheckboxField(stream).debug(debug).blockStart(config.getLeft(), config.getBottom()).start(left, bottom);
	}

	protected CheckCircleField checkcircle(float left, float bottom) {
		return new CheckCircleField(stream).debug(debug).blockStart(config.getLeft(), config.getBottom()).start(left, bottom);
	}
}
