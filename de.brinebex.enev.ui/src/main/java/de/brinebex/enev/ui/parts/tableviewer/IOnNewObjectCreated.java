/*
 * Callback handed an object to edit after it has been created.
 */
package de.brinebex.enev.ui.parts.tableviewer;

public interface IOnNewObjectCreated {
	void onNewObjectCreated(Object objectToEdit);
}
