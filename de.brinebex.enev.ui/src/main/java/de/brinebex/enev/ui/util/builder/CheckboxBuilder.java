/*
 * Builds a check-box button that fills its cell's width, with optional bold text and selection
 * callbacks.
 */
package de.brinebex.enev.ui.util.builder;

import de.brinebex.enev.ui.event.SelectionListenerAdapter;
import de.brinebex.enev.ui.util.GuiBuilder;

import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class CheckboxBuilder extends BaseBuilder<Button, CheckboxBuilder> {

	public CheckboxBuilder(GuiBuilder builder, Composite parent, String label) {
		super(builder);
		component = new Button(parent, SWT.CHECK);
		component.setText(label);
		component.setLayoutData(createGridData(GridPositions.Full));
	}

	@Override
	protected CheckboxBuilder self() {
		return this;
	}

	public CheckboxBuilder bold() {
		Font font = builder.createFont(component.getFont(), SWT.BOLD);
		component.setFont(font);
		return this;
	}

	public CheckboxBuilder addListener(Consumer<SelectionEvent> listener) {
		// The consumer is wrapped by `SelectionListenerAdapter.from`; each call adds a further
		// listener, and earlier ones stay attached.
		component.addSelectionListener(SelectionListenerAdapter.from(listener));
		return this;
	}

}
