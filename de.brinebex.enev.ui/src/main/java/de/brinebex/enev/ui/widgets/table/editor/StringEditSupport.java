/*
 * Lets string cells of a BaseTable be edited in place with a text cell editor: toEditor shows a
 * null model value as empty text, and toModel turns text that fails StringUtils.isNotBlank back
 * into null.
 */
package de.brinebex.enev.ui.widgets.table.editor;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.ui.widgets.table.BaseTable;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;

/**
 * EditingSupport für String Daten.
 *
 * @param <M>
 * 		Modell
 */
public class StringEditSupport<M> extends AbstractEditSupport<M, String, String> {

	/**
	 * Konstruktor
	 *
	 * @param table Tabelle
	 * @param viewer Viewer
	 */
	public StringEditSupport(final BaseTable<M> table, final TableViewer viewer) {
		super(table, viewer);
	}

	@Override
	protected CellEditor createEditor(final TableViewer viewer) {
		return new TextCellEditor(viewer.getTable()) {
			@Override
			protected void doSetValue(final Object value) {
				Object nValue = value;
				// Hands the editor only strings: null becomes empty text and any other object its
				// String.valueOf form.
				if(nValue == null) { nValue = ""; }
				super.doSetValue(String.valueOf(nValue));
			}
		};
	}

	@Override
	protected String toModel(final String value) {
		return StringUtils.isNotBlank(value) ? value : null;
	}

	@Override
	protected String toEditor(final String value) {
		// Null maps to empty text, mirroring the null handling in doSetValue.
		return value != null ? value : "";
	}
}
