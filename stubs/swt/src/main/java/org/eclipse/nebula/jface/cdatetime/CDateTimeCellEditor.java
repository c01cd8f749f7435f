/*
 * Stand-in for org.eclipse.nebula.jface.cdatetime.CDateTimeCellEditor of Eclipse Nebula.
 *
 * Nebula (CDateTime and its JFace cell editor) is distributed through the Nebula p2 update site only, not on
 * Maven Central or Debian. The UI (de.brinebex.enev.ui, widgets.table.editor.CalendarEditSupport) only needs
 * new CDateTimeCellEditor(Composite) as a JFace CellEditor whose value is a java.util.Date; this one edits the
 * date with a plain SWT DateTime. A null value stays null until the user picks a date.
 */
package org.eclipse.nebula.jface.cdatetime;

import java.util.Calendar;
import java.util.Date;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;

public class CDateTimeCellEditor extends CellEditor {

	private DateTime dateTime;

	private Date value;

	/** the editor was opened with the Return key: its release must not close it again */
	private boolean ignoreReturn;

	public CDateTimeCellEditor(Composite parent) {
		super(parent, SWT.NONE);
	}

	@Override
	protected Control createControl(Composite parent) {
		dateTime = new DateTime(parent, SWT.DATE | SWT.MEDIUM);
		dateTime.setFont(parent.getFont());
		dateTime.addListener(SWT.Selection, e -> {
			boolean oldValidState = isValueValid();
			value = toDate();
			boolean newValidState = isCorrect(value);
			markDirty();
			valueChanged(oldValidState, newValidState);
		});
		dateTime.addListener(SWT.DefaultSelection, e -> {
			fireApplyEditorValue();
			deactivate();
		});
		// SWT's DateTime on GTK delivers neither KeyDown nor Traverse for Return/Escape, only KeyUp
		dateTime.addListener(SWT.KeyUp, e -> {
			if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
				if (ignoreReturn) {
					ignoreReturn = false;
				} else {
					fireApplyEditorValue();
					deactivate();
				}
			} else if (e.keyCode == SWT.ESC) {
				fireCancelEditor();
			}
		});
		dateTime.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				CDateTimeCellEditor.this.focusLost();
			}
		});
		return dateTime;
	}

	@Override
	public void activate(ColumnViewerEditorActivationEvent activationEvent) {
		ignoreReturn = activationEvent.eventType == ColumnViewerEditorActivationEvent.KEY_PRESSED
				&& (activationEvent.keyCode == SWT.CR || activationEvent.keyCode == SWT.KEYPAD_CR);
		super.activate(activationEvent);
	}

	@Override
	protected Object doGetValue() {
		return value;
	}

	@Override
	protected void doSetFocus() {
		dateTime.setFocus();
	}

	@Override
	protected void doSetValue(Object newValue) {
		value = (Date) newValue;
		Calendar calendar = Calendar.getInstance();
		if (value != null) {
			calendar.setTime(value);
		}
		dateTime.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
	}

	private Date toDate() {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay());
		return calendar.getTime();
	}
}
