/*
 * Callback given the selected row index and element just before removal.
 */
package de.brinebex.enev.ui.parts.tableviewer;

public interface IBeforeDeleteListener {

	public void beforeDelete(int index, Object objectToDelete);
}
