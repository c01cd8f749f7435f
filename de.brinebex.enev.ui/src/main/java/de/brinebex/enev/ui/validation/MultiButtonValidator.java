/*
 * Requires at least one of several buttons to be selected and shows the result on either a group
 * title or a separate label. Every button selection re-runs the check.
 */
package de.brinebex.enev.ui.validation;

import de.brinebex.enev.ui.event.SelectionListenerAdapter;
import de.brinebex.enev.ui.util.GuiBuilder;

import java.util.stream.Stream;

import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Group;

public class MultiButtonValidator implements CustomValidator {
	private final Button[] buttons;
	private Group group;
	private StyledText label;

	/**
	 * Each public constructor calls this first, so a selection listener is always registered on
	 * every button before the display target is set.
	 */
	private MultiButtonValidator(Button... buttons) {
		this.buttons = buttons;
		for (Button button : this.buttons) {
			button.addSelectionListener(SelectionListenerAdapter.from(e -> this.validate()));
		}
	}

	public MultiButtonValidator(Group group, Button... buttons) {
		this(buttons);
		this.group = group;
		// The plain title is stored under "label" so that updateGroup always rebuilds from it and
		// never appends the suffix twice.
		this.group.setData("label", this.group.getText());
	}

	public MultiButtonValidator(StyledText label, Button... buttons) {
		this(buttons);
		this.label = label;
		this.label.setVisible(false);
	}

	@Override
	public boolean validate() {
		// With no buttons this is false, so the check can never pass.
		boolean anySelected = Stream.of(buttons).anyMatch(b -> b.getSelection());
		// The group wins because only the group constructor sets it, and the label constructor
		// leaves it null.
		if (group != null) {
			updateGroup(anySelected);
		} else {
			updateLabel(anySelected);
		}
		return anySelected;
	}

	private void updateGroup(boolean valid) {
		group.setForeground(valid ? GuiBuilder.IS_MANDATORY_BLACK : GuiBuilder.ERROR_COLOR);
		String label = (String) group.getData("label");
		group.setText(label + (valid ? "" : " (Pflichtangabe)"));
	}

	private void updateLabel(boolean valid) {
		label.setVisible(!valid);
		label.setForeground(valid ? GuiBuilder.IS_MANDATORY_BLACK : GuiBuilder.ERROR_COLOR);
	}
}
