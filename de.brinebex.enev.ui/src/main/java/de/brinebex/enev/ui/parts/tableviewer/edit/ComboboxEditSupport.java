/*
 * Provides a read-only drop-down cell editor for a table column whose values come from a fixed
 * array of enum-like objects. The combo lists display strings produced by StringUtil, and a map
 * from each display string back to its object turns the chosen text into the value stored on the
 * row. Committing a choice writes it to the selected row and then calls an overridable hook.
 */
package de.brinebex.enev.ui.parts.tableviewer.edit;

import de.brinebex.enev.ui.parts.tableviewer.validation.TableComboValidator;
import de.brinebex.enev.ui.util.StringUtil;

import java.util.Arrays;
import java.util.HashMap;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.property.Properties;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.widgets.Composite;

public class ComboboxEditSupport extends BaseEditSupport {
	private ComboBoxViewerCellEditor cellEditor = null;
	private final Class<?> enumClass;
	/**
	 * Maps each display string to its source object; if two objects yield the same string, the
	 * later one in the input array wins because put overwrites.
	 */
	private final HashMap<String, Object> enumValuePair = new HashMap<String, Object>();

	public ComboboxEditSupport(final MDirtyable dirty,
			TableViewer viewer, String fieldname, Object[] input,
			boolean isNullAllowed, String errorMsg) {

		super(dirty, viewer, fieldname);

		setNullAllowed(isNullAllowed);
		// The input array must hold at least one element, since its first entry supplies the class
		// that getValueClass reports.
		enumClass = input[0].getClass();
		String[] translatedEnumValues = StringUtil.getValuesFromEnumList(input);
		for (int i = 0; i < input.length; i++) {
			// Pairs entries by index, so this relies on getValuesFromEnumList returning its
			// strings in the same order as the input array.
			enumValuePair.put(translatedEnumValues[i], input[i]);
		}
		cellEditor = new ComboBoxViewerCellEditor(
				(Composite) getViewer().getControl(), SWT.READ_ONLY);

		// The combo's list holds the display strings, not the objects, so the editor's value is a
		// string that convertValueToElementObject later maps back.
		IObservableList energyProviderDataInput = Properties
				.selfList(input[0].getClass()).observe(
						Arrays.asList(StringUtil.getValuesFromEnumList(input)));

		cellEditor.setContentProvider(new ObservableListContentProvider());
		cellEditor.setInput(energyProviderDataInput);

		// open the drop-down list on a single click
		cellEditor.getControl().addMouseListener(new MouseListener() {

			@Override
			public void mouseUp(MouseEvent e) {
				((CCombo) cellEditor.getControl()).setListVisible(true);
			}

			@Override
			public void mouseDown(MouseEvent e) {
			}

			@Override
			public void mouseDoubleClick(MouseEvent e) {
			}
		});

		cellEditor.addListener(new ICellEditorListener() {

			@Override
			public void applyEditorValue() {
				updateFailureMessage(cellEditor.getErrorMessage());
				// The row is taken from the viewer's current selection rather than from the cell,
				// so the edited row must be the selected one.
				Object element = ((IStructuredSelection) viewer.getSelection())
						.getFirstElement();
				setValue(element, cellEditor.getValue());
				// Runs after setValue, so a subclass overriding valueChangedEvent sees the row
				// already updated.
				valueChangedEvent(element, cellEditor.getValue());

			}

			@Override
			public void cancelEditor() {

			}

			@Override
			public void editorValueChanged(boolean oldValidState,
					boolean newValidState) {
				colorInvalidCell(cellEditor, newValidState);
			}

		});
		// A validator is set only when null is disallowed; otherwise the combo accepts any
		// selection, including none.
		if (!isNullAllowed) {
			cellEditor.setValidator(validator = new TableComboValidator(null, dirty));
		}
		failureMessage = errorMsg;
	}
	
	/**
	 * Hook for subclasses, called with the row and the raw combo string after each committed
	 * choice.
	 */
	public void valueChangedEvent(Object element, Object value) {
		// does nothing
	}

	@Override
	protected CellEditor getCellEditor(Object input) {
		return cellEditor;
	}

	@Override
	protected Class<?> getValueClass() {
		return enumClass;
	}

	@Override
	protected Object getElementValue(Object m) {
		return m;
	}

	@Override
	protected Object convertValueToElementObject(Object value) {
		// Yields null for a string absent from the map, for example when nothing was selected.
		return enumValuePair.get(value);
	}

}
