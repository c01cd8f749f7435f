/*
 * Edits a text column with a TextCellEditor that shows null as an empty string. The longer
 * constructor adds a regular-expression StringValidator, a listener that colors invalid cells and
 * updates the failure message, and null handling. On commit, blank text becomes null only for
 * columns that allow null.
 */
package de.brinebex.enev.ui.parts.tableviewer.edit;

import de.brinebex.enev.ui.validator.StringValidator;

import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;

public class StringEditSupport extends BaseEditSupport{
	private final TextCellEditor editor;
	
	StringEditSupport(MDirtyable dirty, TableViewer viewer, String fieldname) {
		super(dirty, viewer, fieldname);
		
		// Overrides doSetValue so null shows as "" and other values are shown via String.valueOf,
		// e.g. 42 as "42".
		editor = new TextCellEditor(viewer.getTable()) {
			protected void doSetValue(Object value) {
                if (value == null) {
                	value = "";
                }
				super.doSetValue(String.valueOf(value));
            }
		};
	}
	
	protected StringEditSupport(MDirtyable dirty, TableViewer viewer, String fieldname,
			String regEx, String failureMessage, boolean isNullAllowed) {
		this(dirty, viewer, fieldname);

		this.failureMessage = failureMessage;
		setNullAllowed(isNullAllowed);
		
		// Only this constructor sets a validator; the three-argument one leaves input unchecked.
		editor.setValidator(validator = new StringValidator(dirty, regEx,
				failureMessage));

		editor.addListener(new ICellEditorListener() {
			@Override
			public void editorValueChanged(boolean oldValidState,
					boolean newValidState) {
				colorInvalidCell(editor, newValidState);
				updateFailureMessage(editor.getErrorMessage());
			}

			@Override
			public void cancelEditor() {
			}

			@Override
			public void applyEditorValue() {
				// A committed value clears the failure message shown during editing.
				updateFailureMessage(null);
			}
		});
	}
	
	@Override
	protected Class<?> getValueClass() {
		return String.class;
	}
	
	@Override
	protected Object getElementValue(Object m) {
		return m;
	}
	
	@Override
	protected Object convertValueToElementObject(Object value) {
		// Blank text such as "   " becomes null only when null is allowed; otherwise the text is
		// returned unchanged, spaces included.
		if (value != null && value instanceof String
				&& isNullAllowed() && ((String) value).trim().isEmpty()) {
			value = null;
		}
		return value;
	}
	
	@Override
	protected CellEditor getCellEditor(Object m) {
		return editor;
	}
}
