/*
 * Shows a 1-based row number by finding the row object's position among the table's items, so the
 * first row reads 1.
 */
package de.brinebex.enev.ui.parts.tableviewer.column;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewer;

public class NoDataNumberProvider extends ColumnLabelProvider {

    private final TableViewer viewer;

    public NoDataNumberProvider(TableViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public String getText(Object element) {
        return super.getText(findIndex(element) + 1);
    }

    /**
     * Compares by identity and scans linearly; an element that is not found gives -1, which
     * displays as 0.
     */
    private int findIndex(Object element) {
        int tableSize = viewer.getTable().getItemCount();
        for (int i = 0; i < tableSize; i++) {
            if (viewer.getTable().getItem(i).getData() == element) {
                return i;
            }
        }
        return -1;
    }

}
