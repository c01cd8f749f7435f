/*
 * Builds a group of check buttons of which at most one can be checked, and the checked option's
 * value can be read or observed. addOption makes one button per value, and observable() then joins
 * every button's selection into one SelectObservableValue. That call has to come before any click,
 * since the click handler writes to that observable. Clicks go through buttonToggled, which
 * unchecks the previous button. The change listener keeps the tracked button in step when the
 * value is set from elsewhere.
 */
package org.eclipse.swt.widgets;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import org.eclipse.core.databinding.observable.value.SelectObservableValue;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.RowLayout;

/**
 * Ein Group Element, bei dem die Checkboxen jeweils nur einzeln auswählbar sind.
 */
public class CheckboxGroup <T> extends Group {

	/**
	 * Insertion order matches the order the buttons were created. Adding the same value twice
	 * replaces the map entry, but the earlier button stays in the group.
	 */
	private Map<T, Button> checkboxes = new LinkedHashMap<>();
	
	private Button currentlySelectedButton = null;
	
	private SelectObservableValue multiSelects;

	private Predicate<T> enabledCheck;
	
	public CheckboxGroup(Composite parent, int style) {
		super(parent, style);
		setLayout(new RowLayout(SWT.VERTICAL));
	}
	
	public void addOption(T value, String text) {
		Button button = new Button(this, SWT.CHECK);
		button.setText(text);
		button.setData(value);
		button.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				buttonToggled((Button) e.getSource());
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {}
		});
		checkboxes.put(value, button);
	}
	
	public void addEnabledCheck(Predicate<T> check) {
		this.enabledCheck = check;
	}
	
	/**
	 * Each call replaces multiSelects with a new observable. Options added afterwards are not part
	 * of it.
	 */
	public SelectObservableValue observable() {
		multiSelects = new SelectObservableValue();
		for (Map.Entry<T, Button> entry : checkboxes.entrySet()) {
			ISWTObservableValue val = WidgetProperties.selection().observe(entry.getValue());
			multiSelects.addOption(entry.getKey(), val);
		}
		// Maps the observed value back to its button; a value that is not among the options gives
		// null.
		multiSelects.addChangeListener(e -> currentlySelectedButton = checkboxes.get(multiSelects.getValue()));
		return multiSelects;
	}
	
	public T getSelection() {
		if(currentlySelectedButton != null) {
			// The cast holds because addOption stores the T value as the button's data.
			return (T) currentlySelectedButton.getData();
		}
		return null;
	}

	/**
	 * Example: with A checked, clicking B unchecks A, tracks B and sets B's value. Clicking B
	 * again, which SWT has already unchecked, clears the tracking and sets null.
	 */
	private void buttonToggled(Button selected) {
		if(currentlySelectedButton == null) {
			currentlySelectedButton = selected;
			multiSelects.setValue(currentlySelectedButton.getData());
		} else if(currentlySelectedButton != selected) {
			// The previous button has to be unchecked in code; SWT does not do this for
			// check-style buttons.
			currentlySelectedButton.setSelection(false);
			currentlySelectedButton = selected;
			multiSelects.setValue(currentlySelectedButton.getData());
		} else {
			currentlySelectedButton = null;
			multiSelects.setValue(null);
		}
	}

	/**
	 * currentValue is not used. Enabling depends only on the predicate, and without a predicate
	 * nothing changes.
	 */
	public void refreshActivatedFields(Object currentValue) {
		if(enabledCheck != null) {
			for(Map.Entry<T, Button> check : checkboxes.entrySet()) {
				check.getValue().setEnabled(enabledCheck.test(check.getKey()));
			}
		}
	}
	
}
