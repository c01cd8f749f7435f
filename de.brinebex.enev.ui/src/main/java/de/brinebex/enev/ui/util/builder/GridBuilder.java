/*
 * Builds a plain `Composite` with a `GridLayout` of the given column count and all margins set to
 * zero, so nested controls line up flush with the surrounding grid. Spacing and equal column
 * widths can then be changed on that layout.
 */
package de.brinebex.enev.ui.util.builder;

import de.brinebex.enev.ui.util.GuiBuilder;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class GridBuilder extends BaseBuilder<Composite, GridBuilder> {
	
	public GridBuilder(GuiBuilder builder, Composite parent, int columns) {
		super(builder);
		// `false` starts with columns sized by their content; `makeColumnsEqualSize` can change
		// that later.
		GridLayout layout = new GridLayout(columns, false);
		layout.marginBottom = 0;
		layout.marginHeight = 0;
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginTop = 0;
		layout.marginWidth = 0;
		
		component = new Composite(parent, SWT.NONE);
		component.setLayout(layout);
		component.setLayoutData(createGridData(GridPositions.Full));
		
		if(debug) {
			component.setBackground(this.builder.getColor(SWT.COLOR_YELLOW));
		}
	}
	
	@Override
	protected GridBuilder self() {
		return this;
	}
	
	private GridLayout getLayout() {
		// The cast holds only while the layout set in the constructor has not been replaced.
		return (GridLayout) component.getLayout();
	}
	
	public GridBuilder horizontalSpacing(int spacing) {
		getLayout().horizontalSpacing = spacing;
		return this;
	}
	
	public GridBuilder verticalSpacing(int spacing) {
		getLayout().verticalSpacing = spacing;
		return this;
	}
	
	public GridBuilder makeColumnsEqualSize(boolean same) {
		getLayout().makeColumnsEqualWidth = same;
		return this;
	}

}
