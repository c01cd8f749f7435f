/*
 * Builds a push button that shows either a text label or an image, placed left-aligned at its
 * preferred size. Callers can then attach a selection callback or switch it to a bold font.
 */
package de.brinebex.enev.ui.util.builder;

import de.brinebex.enev.ui.util.GuiBuilder;

import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class ButtonBuilder extends BaseBuilder<Button, ButtonBuilder> {

	public ButtonBuilder(GuiBuilder builder, Composite parent, String label) {
		super(builder);
		component = new Button(parent, SWT.PUSH);
		component.setText(label);
		component.setLayoutData(createGridData(GridPositions.Default));
	}

	public ButtonBuilder(GuiBuilder builder, Composite parent, Image image) {
		super(builder);
		component = new Button(parent, SWT.PUSH);
		component.setImage(image);
		component.setSize(20, 20);

		// For the image form, a width hint of 20 in the `GridData` sets the button's width in the
		// grid layout.
		GridData gridData = createGridData(GridPositions.Default);
		gridData.widthHint = 20;
		component.setLayoutData(gridData);
	}

	@Override
	protected ButtonBuilder self() {
		return this;
	}

	/**
	 * Only `widgetSelected` is forwarded; default selection events reach the adapter's empty
	 * method.
	 */
	public ButtonBuilder listener(Consumer<SelectionEvent> listener) {
		component.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				listener.accept(e);
			}
		});
		return this;
	}

	public ButtonBuilder bold() {
		// The bold font is derived from the button's current font through the shared `GuiBuilder`.
		Font font = builder.createFont(component.getFont(), SWT.BOLD);
		component.setFont(font);
		return this;
	}
}
