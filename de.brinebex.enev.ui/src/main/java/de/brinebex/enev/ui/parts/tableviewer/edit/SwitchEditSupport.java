/*
 * Lets one column use different edit supports per row by delegating to a current BaseEditSupport
 * that subclasses may swap. Each swap copies the delegate's field accessors, null rule and failure
 * message into this object so the inherited logic behaves like the delegate. Validation goes
 * through a field validator whose element-aware check forwards to the subclass's doValidate.
 */
package de.brinebex.enev.ui.parts.tableviewer.edit;

import de.brinebex.enev.ui.validator.EnEVFieldValidator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.CellEditor;

public abstract class SwitchEditSupport extends BaseEditSupport{
	private BaseEditSupport columnEditor;

	
	public SwitchEditSupport(BaseEditSupport columnEditor) {
		// The field name passed here is replaced when updateCurrentColumnEditor copies the
		// delegate's accessors.
		super(columnEditor.dirty, columnEditor.viewer, "neverUsedString");
		
		// Only the three-argument doValidate forwards to the subclass; the other two return null.
		validator  = new EnEVFieldValidator(dirty) {
			@Override
			public IStatus doValidate(boolean onFinalValidate) {
				return null;
			}
			
			@Override
			public IStatus doValidate(Object value,
					boolean isFinalValidation) {
				return null;
			}
			
			@Override
			public IStatus doValidate(Object element, Object value,
					boolean isFinalValidation) {
				return SwitchEditSupport.this.doValidate(element, value, isFinalValidation);
			}
		};
		
		updateCurrentColumnEditor(columnEditor);
	}

	@Override
	protected Class<?> getValueClass() {
		return columnEditor.getValueClass();
	}

	@Override
	protected Object getElementValue(Object m) {
		// Only this method re-checks the delegate, so the other delegating methods use whichever
		// delegate was chosen most recently.
		checkColumnEditor(m);
		return columnEditor.getElementValue(m);
	}

	@Override
	protected Object convertValueToElementObject(Object value) {
		return columnEditor.convertValueToElementObject(value);
	}

	@Override
	protected CellEditor getCellEditor(Object m) {
		return columnEditor.getCellEditor(m);
	}

	/**
	 * Copies the delegate's accessors, null rule and failure message so inherited code reading
	 * these fields matches the new delegate.
	 */
	public void updateCurrentColumnEditor(BaseEditSupport columnEditor) {
		this.columnEditor = columnEditor;
		this.fieldUpperCase = columnEditor.fieldUpperCase;
		this.getColumnValueMethod = columnEditor.getColumnValueMethod;
		this.setColumnValueMethod = columnEditor.setColumnValueMethod;
		this.nullAllowed = columnEditor.nullAllowed;
		this.failureMessage = columnEditor.failureMessage;
	}
	
	public void checkColumnEditor(Object m) {
		if (switchColumnEditor(columnEditor, m)) {
			updateCurrentColumnEditor(getColumnEditor(m));
		}
	}
	
	protected abstract boolean switchColumnEditor(BaseEditSupport currentColumnEditor, Object m);
	
	protected abstract BaseEditSupport getColumnEditor(Object m);
	
	protected abstract IStatus doValidate(Object element, Object value,
			boolean isFinalValidation);
}
