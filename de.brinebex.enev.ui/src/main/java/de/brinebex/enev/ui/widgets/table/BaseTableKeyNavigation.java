package de.brinebex.enev.ui.widgets.table;

import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.FocusCellOwnerDrawHighlighter;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerEditor;
import org.eclipse.jface.viewers.TableViewerFocusCellManager;
import org.eclipse.swt.SWT;

/**
 * Tastatur-Navigation fuer die Tabellen der {@link BaseTable}.
 * 
 * Die Pfeiltasten bewegen die Fokus-Zelle, Enter/F2, ein Klick oder TAB oeffnen den Editor der Zelle, TAB springt
 * innerhalb der Zeile zur naechsten Spalte.
 */
public class BaseTableKeyNavigation {

    /**
     * Fuegt der Tabelle die Tastatur-Navigation hinzu.
     * 
     * @param viewer {@link TableViewer}, fuer den die Navigation aktiviert wird
     */
    public static void addKeyboardNavigation(TableViewer viewer) {
        // The editor opens on TAB traversal, on a single or double click, or on Enter or F2. Other
        // keys, including typed characters, do not open it.
        ColumnViewerEditorActivationStrategy activationStrategy = new ColumnViewerEditorActivationStrategy(viewer) {
            @Override
            protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
                return event.eventType == ColumnViewerEditorActivationEvent.TRAVERSAL
                        || event.eventType == ColumnViewerEditorActivationEvent.MOUSE_CLICK_SELECTION
                        || event.eventType == ColumnViewerEditorActivationEvent.MOUSE_DOUBLE_CLICK_SELECTION
                        || (event.eventType == ColumnViewerEditorActivationEvent.KEY_PRESSED
                                && (event.keyCode == SWT.CR || event.keyCode == SWT.F2));
            }
        };

        // The focus cell manager tracks the current cell so the arrow keys can move it. The
        // highlighter draws that cell.
        TableViewerFocusCellManager focusCellManager =
                new TableViewerFocusCellManager(viewer, new FocusCellOwnerDrawHighlighter(viewer));

        // With TABBING_HORIZONTAL, TAB moves to the next column, and with TABBING_CYCLE_IN_ROW it
        // wraps to the first column of the same row. KEYBOARD_ACTIVATION lets the key events above
        // open the editor.
        TableViewerEditor.create(viewer, focusCellManager, activationStrategy, ColumnViewerEditor.DEFAULT
                | ColumnViewerEditor.TABBING_CYCLE_IN_ROW | ColumnViewerEditor.TABBING_HORIZONTAL
                | ColumnViewerEditor.KEYBOARD_ACTIVATION);
    }
}
