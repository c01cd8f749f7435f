/*
 * Edits an integer table column through a NumberCellEditor whose validator accepts Integer values
 * or text that Integer.parseInt can read. On each change the listener colors the cell and shows or
 * hides a failure label kept on the viewer under the key "failureLabel". Committed text is turned
 * back into a number with parseInt, and empty text becomes 0L.
 */
package de.brinebex.enev.ui.parts.tableviewer.edit;

import de.brinebex.enev.ui.parts.widgets.NumberCellEditor;

import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Text;

public class IntEditSupport extends BaseEditSupport {
	private NumberCellEditor nce;
	
	IntEditSupport(final MDirtyable dirty,
			TableViewer viewer, String fieldname, String failureMessage) {

		super(dirty, viewer, fieldname);
		this.failureMessage = failureMessage;

		nce = new NumberCellEditor(viewer.getTable());
		getCellEditor().setValidator(new ICellEditorValidator() {

			@Override
			public String isValid(Object value) {
				// An Integer passes at once; other values are parsed as text, so "42" is valid,
				// while "4x" or "3000000000", which exceeds the int range, returns the failure
				// message.
				if (value instanceof Integer) {
					return null;
				} else {
					try {
						Integer.parseInt((String) value);
					} catch (NumberFormatException nfe) {
						return getFailureMessage();
					}
				}
				return null;
			}
		});

		getCellEditor().addListener(new ICellEditorListener() {
			@Override
			public void editorValueChanged(boolean oldValidState,
					boolean newValidState) {
				// The viewer must already hold a Text under this key before editing starts.
				Text failureLabel = (Text) viewer.getData("failureLabel");
				NumberCellEditor cellEditor = getCellEditor();

				colorInvalidCell(cellEditor, newValidState);
				// A null or empty error message counts as valid, so the label is hidden and
				// cleared.
				if (cellEditor.getErrorMessage() != null
						&& !cellEditor.getErrorMessage().equals("")) {
					failureLabel.setVisible(true);
					failureLabel.setText(getFailureMessage());
				} else {
					failureLabel.setVisible(false);
					failureLabel.setText("");
				}
			}

			@Override
			public void cancelEditor() {
			}

			@Override
			public void applyEditorValue() {
			}
		});
	}
	
	protected NumberCellEditor getCellEditor() {
		return nce;
	}

	@Override
	protected Class<?> getValueClass() {
		return Integer.class;
	}

	@Override
	protected Object getElementValue(Object m) {
		return m;
	}

	@Override
	protected Object convertValueToElementObject(Object value) {
		if (value instanceof String) {
			String sValue = (String) value;
			if (sValue.length() == 0) {
				return 0L;
				}
			// Throws NumberFormatException for text the validator would reject, such as "4x".
			return Integer.parseInt(sValue);
			}
		return value;
	}

	@Override
	protected CellEditor getCellEditor(Object m) {
		return getCellEditor();
	}

	@Override
	public String getFailureMessage() {
		return failureMessage;
	}
}
