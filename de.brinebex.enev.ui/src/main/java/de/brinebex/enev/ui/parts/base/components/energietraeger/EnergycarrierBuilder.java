/*
 * Builds the small SWT widgets that serve as fixed-width cells in the energy-carrier rows. Most
 * factory methods first call createContainer, which makes a child Composite with RowData of the
 * requested width and a FillLayout. They then ask the shared GuiBuilder for the widget inside that
 * container, with null layout data. Rows laid out with createRowLayout and built with the same
 * widths therefore line up column by column.
 */
package de.brinebex.enev.ui.parts.base.components.energietraeger;

import de.brinebex.enev.model.HasRepresentation;
import de.brinebex.enev.ui.util.GuiBuilder;

import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Text;

class EnergycarrierBuilder {
	private GuiBuilder builder;

	public EnergycarrierBuilder(GuiBuilder builder) {
		this.builder = builder;
	}

	/**
	 * Header cells are bold, disabled labels. A non-null tooltip is set on the wrapping container,
	 * so it covers the whole fixed-width cell.
	 */
	public StyledText createHeaderLabel(Composite parent, String text, String tooltip, int width) {
		Composite container = createContainer(parent, width);
		if (tooltip != null) {
			GuiBuilder.tooltip(container, tooltip);
		}
		return builder.label(container, text).bold().enabled(false).layoutData(null).get();
	}

	/**
	 * Unlike the other variants, this puts the label straight into parent with a default RowData,
	 * so its width follows the text rather than a fixed column width.
	 */
	public void createLabel(Composite parent, String text) {
		builder.label(parent, text).layoutData(new RowData()).get();
	}

	public StyledText createLabel(Composite parent, String text, int width) {
		Composite container = createContainer(parent, width);
		return builder.label(container, text).layoutData(null).get();
	}

	/**
	 * The builder sets the tooltip on the button itself. When the tooltip is non-null, it is also
	 * set on the container.
	 */
	public Button createHeaderButton(Composite parent, String text, String tooltip, int width, Consumer<SelectionEvent> listener) {
		Composite container = createContainer(parent, width);
		Button button = builder.button(container, text).listener(listener).bold().layoutData(null).tooltip(tooltip).get();
		if (tooltip != null) {
			GuiBuilder.tooltip(container, tooltip);
		}
		return button;
	}

	public Button createHeaderButton(Composite parent, Image image, String tooltip, int width, Consumer<SelectionEvent> listener) {
		Composite container = createContainer(parent, width);
		Button button = builder.button(container, image).listener(listener).tooltip(tooltip).layoutData(null).get();
		if (tooltip != null) {
			GuiBuilder.tooltip(container, tooltip);
		}
		return button;
	}
	
	/**
	 * Precondition: element must already carry GridData as its layout data. Other layout data
	 * throws ClassCastException, and no layout data throws NullPointerException. Only widthHint
	 * changes, so the parent must be laid out again before the new width shows.
	 */
	public void setColumnWidth(Control element, int width) {
		((GridData) element.getLayoutData()).widthHint = width;
	}

	/**
	 * With no wrap, a row stays on one line even when it is too narrow. With all margins zero, a
	 * horizontal row spends width only on its cells and the 8-pixel gaps between them, so equal
	 * widths give equal column offsets in every row.
	 */
	public RowLayout createRowLayout(boolean vertical) {
		RowLayout layout = new RowLayout(vertical ? SWT.VERTICAL : SWT.HORIZONTAL);
		layout.wrap = false;
		layout.spacing = vertical ? 2 : 8;
		layout.fill = true;
		layout.marginBottom = 0;
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginTop = 0;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		return layout;
	}
	
	public RowData createRowData(int width) {
		RowData data = new RowData();
		data.width = width;
		return data;
	}

	public Button createCheckbox(Composite parent, int width, String text) {
		Composite container = createContainer(parent, width);
		return builder.checkbox(container, text).layoutData(null).get();
	}

	public Button createCheckbox(Composite parent, String label) {
		return builder.checkbox(parent, label).layoutData(null).get();
	}

	public Text createNumericText(Composite parent, int width, boolean floating, String hintText) {
		Composite container = createContainer(parent, width);
		return builder.text(container).numeric(floating).placeholder(hintText).layoutData(null).get();
	}

	public <T extends HasRepresentation> Combo createCombobox(Composite parent, T[] enumValues, T selectedValue) {
		Combo box = builder.combobox(parent, enumValues).layoutData(null).get();
		GuiBuilder.setComboboxSelection(box, enumValues, selectedValue);
		return box;
	}

	public <T extends HasRepresentation> Combo createCombobox(Composite parent, int width, T[] enumValues, T selected) {
		Composite container = createContainer(parent, width);
		Combo combobox = builder.combobox(container, enumValues).layoutData(null).get();
		GuiBuilder.setComboboxSelection(combobox, enumValues, selected);
		return combobox;
	}

	public DateTime createDatePicker(Composite parent, int width) {
		Composite container = createContainer(parent, width);
		return new DateTime(container, SWT.DROP_DOWN);
	}

	/**
	 * Style value 2 is passed to the Composite as given. The FillLayout stretches the single child
	 * over the container, so the RowData width set here becomes the widget's width.
	 */
	private Composite createContainer(Composite parent, int width) {
		Composite container = new Composite(parent, 2);
		container.setLayoutData(createRowData(width));
		container.setLayout(new FillLayout());
		return container;
	}
}
