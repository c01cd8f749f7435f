/*
 * Single check that returns true when a binding's current input passes validation.
 */
package de.brinebex.enev.ui.util.bindings;

public interface ValidatableBinding {

	public boolean validate();
}
