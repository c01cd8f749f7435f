package de.brinebex.enev.ui.util.bindings;

import java.util.Objects;

/**
 * Event der beim wechseln einer Binding gefeuert wird. Enthält den alten und
 * neuen Wert und ob die Änderung durch den Benutzer angestoßen wurde.
 *
 */

public class BindingChangeEvent<T> {

	private T oldValue;
	private T newValue;
	private boolean changed;
	private boolean userChange;

	public BindingChangeEvent(boolean userChange, T oldValue, T newValue) {
		super();
		this.userChange = userChange;
		this.newValue = newValue;
		this.oldValue = oldValue;
		// changed compares by equals, so null to null is unchanged, while null to a value counts
		// as changed.
		this.changed = !Objects.equals(newValue, oldValue);
	}

	public boolean isUserChange() {
		return userChange;
	}

	public T getOldValue() {
		return oldValue;
	}
	
	public T getNewValue() {
		return newValue;
	}

	public boolean isChanged() {
		return changed;
	}
}
