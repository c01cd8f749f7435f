/*
 * Builds a bordered text field that masks its input and fills its cell's width, using only the
 * inherited layout and state setters.
 */
package de.brinebex.enev.ui.util.builder;

import de.brinebex.enev.ui.util.GuiBuilder;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class PasswordBuilder extends BaseBuilder<Text, PasswordBuilder> {

	public PasswordBuilder(GuiBuilder builder, Composite parent) {
		super(builder);
		component = new Text(parent, SWT.PASSWORD | SWT.BORDER);
		component.setLayoutData(createGridData(GridPositions.Full));
	}

	@Override
	protected PasswordBuilder self() {
		return this;
	}

}
