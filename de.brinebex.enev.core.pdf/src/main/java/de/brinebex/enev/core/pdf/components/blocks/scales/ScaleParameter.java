/*
 * Fluent holder of the boxes that lay out a scale. The scale box is placed absolutely, and the
 * numbers, upper, lower and classes boxes take only a bottom and a height. They get left 0 and the
 * scale width, and each getter returns its box shifted by the scale box. Call scale(...) first,
 * because the other setters read its width.
 */
package de.brinebex.enev.core.pdf.components.blocks.scales;

import de.brinebex.enev.core.pdf.components.utils.Box;

public class ScaleParameter {
	private Box scale;
	private Box numbers;
	private Box upper;
	private Box lower;
	private Box classes;

	public ScaleParameter() {
	}

	public ScaleParameter scale(int left, int bottom, int width, int height) {
		this.scale = new Box(left, bottom, width, height);
		return this;
	}

	/**
	 * For example, scale(20, 100, 400, 50).numbers(10, 12) stores the box (0, 10, 400, 12)
	 * relative to the scale.
	 */
	public ScaleParameter numbers(int bottom, int height) {
		this.numbers = new Box(0, bottom, scale.getWidth(), height);
		return this;
	}

	public ScaleParameter upper(int bottom, int height) {
		this.upper = new Box(0, bottom, scale.getWidth(), height);
		return this;
	}

	public ScaleParameter lower(int bottom, int height) {
		this.lower = new Box(0, bottom, scale.getWidth(), height);
		return this;
	}

	public ScaleParameter classes(int bottom, int height) {
		this.classes = new Box(0, bottom, scale.getWidth(), height);
		return this;
	}

	public Box getScale() {
		return scale;
	}

	public float getWidth() {
		return getScale().getWidth();
	}

	public Box getNumbers() {
		return numbers.shift(getScale());
	}

	public Box getUpper() {
		return upper.shift(getScale());
	}

	public Box getLower() {
		return lower.shift(getScale());
	}

	public Box getClasses() {
		return classes.shift(getScale());
	}
}
