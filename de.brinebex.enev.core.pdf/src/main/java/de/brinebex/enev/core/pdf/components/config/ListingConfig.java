/*
 * Extends the block configuration for tabular listings with a table box inside the block, an
 * optional checkbox anchor, a row count with an optional row height, and flags for row separators
 * and overflow. Every setter returns this for chaining.
 */
package de.brinebex.enev.core.pdf.components.config;

import de.brinebex.enev.core.pdf.components.utils.Box;

public class ListingConfig extends BlockConfig {
	private Box table;
	private Box checkbox;
	/**
	 * Stays null when only a row count is given, leaving the row height to whatever reads this
	 * config.
	 */
	private Float rowHeight = null;
	private Integer rows = null;
	private boolean skipRowSeparator = false;
	private boolean overflow;

	public ListingConfig(int left, int bottom, int width, int height) {
		super(left, bottom, width, height);
	}

	public ListingConfig table(int left, int bottom, int width, int height) {
		this.table = new Box(left, bottom, width, height);
		return this;
	}

	/**
	 * Insets the table 5 points on each side of the block. A block width of 200 gives table(5,
	 * bottom, 190, height).
	 */
	public ListingConfig table(int bottom, int height) {
		return table(5, bottom, getWidth() - 10, height);
	}

	public ListingConfig rows(int rowCount, float rowHeight) {
		this.rows = rowCount;
		this.rowHeight = rowHeight;
		return this;
	}

	/**
	 * Resets any height from an earlier rows(count, height) call back to null.
	 */
	public ListingConfig rows(int rowCount) {
		this.rows = rowCount;
		this.rowHeight = null;
		return this;
	}

	public ListingConfig skipRowSeparator() {
		this.skipRowSeparator = true;
		return this;
	}

	public ListingConfig checkbox(int left, int bottom) {
		// Width and height of -1 mark the box as a position only, with no size.
		this.checkbox = new Box(left, bottom, -1, -1);
		return this;
	}

	public ListingConfig overflow(boolean overflow) {
		this.overflow = overflow;
		return this;
	}

	public Box getTable() {
		return table;
	}

	public Float getRowHeight() {
		return rowHeight;
	}

	public Integer getRows() {
		return rows;
	}

	public boolean isSkipRowSeparator() {
		return skipRowSeparator;
	}

	public boolean isOverflow() {
		return overflow;
	}

	public Box getCheckbox() {
		return checkbox;
	}
}
