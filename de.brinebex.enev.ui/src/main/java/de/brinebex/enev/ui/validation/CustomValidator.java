/*
 * A check that returns true when valid; the implementations shown here also update their widgets.
 */
package de.brinebex.enev.ui.validation;

@FunctionalInterface
public interface CustomValidator {
	boolean validate();
}
