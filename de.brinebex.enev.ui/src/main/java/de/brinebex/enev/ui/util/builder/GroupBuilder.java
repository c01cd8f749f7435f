/*
 * Builds a titled, etched `Group` that fills its cell's width. It starts with a two-column
 * `GridLayout` and 10 px horizontal spacing. The other methods change that layout or the title
 * font after construction.
 */
package de.brinebex.enev.ui.util.builder;

import de.brinebex.enev.ui.util.GuiBuilder;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class GroupBuilder extends BaseBuilder<Group, GroupBuilder> {

	public GroupBuilder(GuiBuilder builder, Composite parent, String label) {
		super(builder);
		component = new Group(parent, SWT.SHADOW_ETCHED_IN);
		component.setText(label);
		// Two columns by default, for example a label next to its input; use `columns` to change
		// it.
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 10;
		component.setLayout(layout);
		component.setLayoutData(createGridData(GridPositions.Full));
		if (debug) {
			component.setBackground(this.builder.getColor(SWT.COLOR_RED));
		}
	}

	@Override
	protected GroupBuilder self() {
		return this;
	}

	public GroupBuilder columns(int columns) {
		// The cast relies on the `GridLayout` set in the constructor still being in place.
		GridLayout layout = (GridLayout) component.getLayout();
		layout.numColumns = columns;
		return this;
	}

	public GroupBuilder bold() {
		Font font = builder.createFont(component.getFont(), SWT.BOLD);
		component.setFont(font);
		return this;
	}
	
	public GroupBuilder equalizeColumnSize() {
		GridLayout layout = (GridLayout) component.getLayout();
		layout.makeColumnsEqualWidth = true;
		return this;
	}
	
	public GroupBuilder horizontalSpacing(int spacing) {
		GridLayout layout = (GridLayout) component.getLayout();
		layout.horizontalSpacing = spacing;
		return this;
	}
	
	public GroupBuilder verticalSpacing(int spacing) {
		GridLayout layout = (GridLayout) component.getLayout();
		layout.verticalSpacing = spacing;
		return this;
	}
	
}
