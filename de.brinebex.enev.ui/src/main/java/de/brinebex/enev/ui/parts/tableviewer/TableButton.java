/*
 * Base selection listener for table buttons, holding the dirty-state handle and the table viewer
 * the button acts on; default selection events are ignored.
 */
package de.brinebex.enev.ui.parts.tableviewer;

import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public abstract class TableButton implements SelectionListener {
	protected MDirtyable dirty;
	protected TableViewer viewer;

	@Override
	public void widgetDefaultSelected(SelectionEvent e) {
	}

	public TableButton(MDirtyable dirty) {

		this.dirty = dirty;
	}

	public TableButton(MDirtyable dirty, TableViewer viewer) {
		this(dirty);
		this.viewer = viewer;
	}

	/**
	 * Lets the viewer be attached after construction; it must be set before a subclass that uses
	 * it is clicked.
	 */
	public void setTableViewer(TableViewer viewer) {
		this.viewer = viewer;
	}

}
