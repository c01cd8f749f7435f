package de.brinebex.enev.ui.validation;

import de.brinebex.enev.ui.util.GuiBuilder;

import java.util.function.Supplier;

import org.eclipse.swt.custom.StyledText;

/**
 * Displays error messages according to the {@link Supplier} and the visibility of the {@link StyledText} displaying the message.
 *
 */
public class PartValidator implements CustomValidator {
	private final StyledText label;
	private final Supplier<Boolean> validator;

	public PartValidator(StyledText label, String message, Supplier<Boolean> validator) {
		this.label = label;
		this.validator = validator;

		this.label.setForeground(GuiBuilder.ERROR_COLOR);
		this.label.setText(message);
		// The message is fixed here; validate only toggles its visibility.
		this.label.setVisible(false);
	}

	@Override
	public boolean validate() {
		// The supplier must not return null, since unboxing it would throw.
		boolean valid = validator.get();
		label.setVisible(!valid);
		return valid;
	}
}
