package de.brinebex.enev.core.pdf.components;

/**
 * Item of a PDF list block that can be copied.
 */
public interface ListBlockItem<ITEM> {

	/**
	 * @return a copy of this item
	 */
	public ITEM clone();
}
