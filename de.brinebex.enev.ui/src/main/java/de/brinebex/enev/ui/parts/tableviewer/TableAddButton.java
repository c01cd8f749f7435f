/*
 * Selection listener for an add button that leaves creation entirely to the supplied creator; it
 * does not use the viewer and does not mark the part dirty.
 */
package de.brinebex.enev.ui.parts.tableviewer;

import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.events.SelectionEvent;

public class TableAddButton extends TableButton {

	private final ICreateNewObject creator;

	public TableAddButton(MDirtyable dirty, ICreateNewObject creator) {
		super(dirty);
		this.creator = creator;
	}

	// Parameter viewer will be ignored 
	public TableAddButton(MDirtyable dirty, ICreateNewObject creator, TableViewer viewer) {
		this(dirty, creator);
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		// The returned object is discarded, so any insertion into the table must happen inside the
		// creator.
		creator.createNewObject();
	}

}
