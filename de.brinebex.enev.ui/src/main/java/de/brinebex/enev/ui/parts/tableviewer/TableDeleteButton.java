/*
 * On click, removes the first selected element from the table viewer, calling an optional listener
 * first and then marking the part dirty.
 */
package de.brinebex.enev.ui.parts.tableviewer;

import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.events.SelectionEvent;

public class TableDeleteButton extends TableButton {

	private final IBeforeDeleteListener beforeDeleteListener;

	public TableDeleteButton(MDirtyable dirty, IBeforeDeleteListener beforeDeleteListener) {
		super(dirty);
		this.beforeDeleteListener = beforeDeleteListener;
	}

	public TableDeleteButton(MDirtyable dirty, IBeforeDeleteListener beforeDeleteListener, TableViewer viewer) {
		this(dirty, beforeDeleteListener);
		this.viewer = viewer;
	}

	@Override
	public void setTableViewer(TableViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void widgetSelected(final SelectionEvent event) {
		// Uses the viewer, so it must be set by now; with nothing selected, the method returns
		// early and the dirty state is left unchanged.
		Object objectToDelete = ((IStructuredSelection) viewer.getSelection()).getFirstElement();
		if (objectToDelete == null) {
			return;
		}
		delete(objectToDelete);
	}

	public void delete(Object o) {
		if (beforeDeleteListener != null) {
			// The selection index is read before the removal, while it still points at the row
			// being deleted.
			beforeDeleteListener.beforeDelete(viewer.getTable().getSelectionIndex(), o);
		}
		viewer.remove(o);
		dirty.setDirty(true);
	}
}
