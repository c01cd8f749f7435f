/*
 * Holds a block's position and size on the page, plus the residential and extra page flags, which
 * must be set through their fluent setters before they are read.
 */
package de.brinebex.enev.core.pdf.components.config;

public class BlockConfig {
	private final int left;
	private final int bottom;

	private final int width;
	private final int height;

	/**
	 * Null means the flag has not been set yet. The getters then throw instead of defaulting to
	 * false.
	 */
	private Boolean residential = null;
	private Boolean extraPage = null;

	/**
	 * The constructor is protected, so outside code builds plain configs through this method,
	 * while subclasses such as ListingConfig call it directly.
	 */
	public static BlockConfig create(int left, int bottom, int width, int height) {
		return new BlockConfig(left, bottom, width, height);
	}

	protected BlockConfig(int left, int bottom, int width, int height) {
		this.left = left;
		this.bottom = bottom;
		this.width = width;
		this.height = height;
	}

	public BlockConfig residential(boolean residential) {
		this.residential = residential;
		return this;
	}

	public BlockConfig extraPage(boolean extraPage) {
		this.extraPage = extraPage;
		return this;
	}

	public int getLeft() {
		return left;
	}

	public int getBottom() {
		return bottom;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public boolean isResidential() {
		if (residential == null) {
			throw new IllegalStateException(".residential() was not called, no information available!");
		}
		// This is reached only after the null check, so the result reflects the value that was set
		// explicitly.
		return Boolean.TRUE.equals(residential);
	}

	public boolean isExtraPage() {
		if (extraPage == null) {
			throw new IllegalStateException(".extraPage() was not called, no information available!");
		}
		return Boolean.TRUE.equals(extraPage);
	}
}
