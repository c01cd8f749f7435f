/*
 * Builds a drop-down date picker that fills its cell's width and grabs spare horizontal space,
 * using only the layout setters inherited from the base builder.
 */
package de.brinebex.enev.ui.util.builder;

import de.brinebex.enev.ui.util.GuiBuilder;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;

public class DatePickerBuilder extends BaseBuilder<DateTime, DatePickerBuilder> {

	public DatePickerBuilder(GuiBuilder builder, Composite parent) {
		super(builder);
		component = new DateTime(parent, SWT.DROP_DOWN);
		GridData gd = createGridData(GridPositions.Full);
		component.setLayoutData(gd);
	}

	@Override
	protected DatePickerBuilder self() {
		return this;
	}

}
