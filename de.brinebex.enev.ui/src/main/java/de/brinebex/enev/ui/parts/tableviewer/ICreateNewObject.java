/*
 * Factory callback that the add button calls to create a new table object.
 */
package de.brinebex.enev.ui.parts.tableviewer;

public interface ICreateNewObject {
    Object createNewObject();
}
