/*
 * Describes one labelled segment of a scale row: its label and width are fixed at creation, and
 * fluent setters change alignment, boldness and font size on the same instance. By default a
 * section is centred, not bold and 10 points.
 */
package de.brinebex.enev.core.pdf.components.blocks.scales;

import de.brinebex.enev.core.pdf.components.fields.HorizontalAlignment;

public class ScalaSection {
	private final String label;
	private final float width;
	private HorizontalAlignment position = HorizontalAlignment.Center;
	private boolean renderBorder = false;
	private boolean bold = false;
	private int fontSize = 10;

	/**
	 * The only way to build an instance, since the constructor is private. The width is used by
	 * renderSections as the offset to the next section.
	 */
	public static ScalaSection create(String label, float width) {
		return new ScalaSection(label, width);
	}

	private ScalaSection(String label, float width) {
		this.label = label;
		this.width = width;
	}

	public ScalaSection bold(boolean bold) {
		this.bold = bold;
		return this;
	}

	public ScalaSection fontsize(int fontsize) {
		this.fontSize = fontsize;
		return this;
	}

	public ScalaSection position(HorizontalAlignment position) {
		this.position = position;
		return this;
	}

	public String getLabel() {
		return label;
	}

	public float getWidth() {
		return width;
	}

	public boolean isBold() {
		return bold;
	}

	public int getFontSize() {
		return fontSize;
	}

	public HorizontalAlignment getPosition() {
		return position;
	}

	public boolean isRenderBorder() {
		return renderBorder;
	}
}
