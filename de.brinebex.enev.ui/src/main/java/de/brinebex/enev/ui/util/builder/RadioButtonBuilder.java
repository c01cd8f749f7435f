/*
 * Builds a radio button that fills its cell's width; listeners receive its selection events.
 */
package de.brinebex.enev.ui.util.builder;

import de.brinebex.enev.ui.util.GuiBuilder;

import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class RadioButtonBuilder extends BaseBuilder<Button, RadioButtonBuilder> {

	public RadioButtonBuilder(GuiBuilder builder, Composite parent, String label) {
		super(builder);
		component = new Button(parent, SWT.RADIO);
		component.setText(label);
		component.setLayoutData(createGridData(GridPositions.Full));
	}

	@Override
	protected RadioButtonBuilder self() {
		return this;
	}

	public RadioButtonBuilder addListener(Consumer<SelectionEvent> listener) {
		component.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// `SelectionAdapter`'s own `widgetSelected` does nothing, so only the consumer
				// acts.
				super.widgetSelected(e);
				listener.accept(e);
			}
		});
		return this;
	}

}
