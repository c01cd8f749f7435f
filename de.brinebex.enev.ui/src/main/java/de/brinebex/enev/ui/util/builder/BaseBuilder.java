/*
 * A fluent builder base for one SWT control, used as the shared parent of the builders below. Each
 * subclass constructor creates `component` and gives it a `GridData`. After that, each setter
 * changes the control or its `GridData` and returns `self()`, so a chain such as
 * `widthHint(80).span(2, 1).tooltip(t)` keeps the subclass type. The grid setters need the layout
 * data to still be a `GridData`.
 */
package de.brinebex.enev.ui.util.builder;

import de.brinebex.enev.ui.util.GuiBuilder;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Control;

/**
 * `B` is the concrete builder type, so the chained setters defined here return that subclass and
 * its own methods stay callable.
 */
public abstract class BaseBuilder<T extends Control, B extends BaseBuilder<T, ?>> {

	/**
	 * `Full` makes a control fill its cell and take spare width; `Default` keeps it at its
	 * preferred size, left-aligned.
	 */
	protected enum GridPositions {
		Full, Default;
	}

	public enum HorizontalAlignment {
		Left(SWT.LEFT), Middle(SWT.CENTER), Right(SWT.RIGHT);

		/**
		 * SWT constant that is copied into `GridData.horizontalAlignment`.
		 */
		int flag;

		private HorizontalAlignment(int flag) {
			this.flag = flag;
		}
	}

	public enum VerticalAlignment {
		Top(SWT.TOP), Center(SWT.CENTER), Bottom(SWT.BOTTOM);

		/**
		 * SWT constant that is copied into `GridData.verticalAlignment`.
		 */
		int flag;

		private VerticalAlignment(int flag) {
			this.flag = flag;
		}
	}

	protected final GuiBuilder builder;
	/**
	 * Null until the subclass constructor assigns it, so no setter may run before that.
	 */
	protected T component;

	protected boolean debug;

	public BaseBuilder(GuiBuilder builder) {
		this.builder = builder;
		this.debug = false;
	}

	/**
	 * Each subclass returns `this`, typed as `B`, so inherited setters don't lose the concrete
	 * type.
	 */
	protected abstract B self();

	protected GridData createGridData(GridPositions position) {
		switch (position) {
		case Full:
			return new GridData(SWT.FILL, SWT.BEGINNING, true, false);
		case Default:
			return new GridData(SWT.LEFT, SWT.BEGINNING, false, false);
		default:
			// Reached only if a constant is added to `GridPositions` without a matching case.
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Fails with `IllegalStateException` once `layoutData` has replaced the data with something
	 * other than `GridData`.
	 */
	protected GridData getGridData() {
		Object data = component.getLayoutData();
		if (!(data instanceof GridData)) {
			throw new IllegalStateException("Control has no GridData-Layout. Layout-Data is " + (data != null ? data.toString() : "null"));
		}
		return (GridData) data;
	}

	/**
	 * Passing a non-`GridData` object makes every later grid setter on this builder throw.
	 */
	public B layoutData(Object data) {
		component.setLayoutData(data);
		return self();
	}

	public B widthHint(int width) {
		GridData gridData = getGridData();
		// Grabbing is switched off so the cell isn't widened past the hint.
		gridData.grabExcessHorizontalSpace = false;
		gridData.widthHint = width;
		return self();
	}

	public B widthFill() {
		getGridData().grabExcessHorizontalSpace = true;
		getGridData().horizontalAlignment = SWT.FILL;
		return self();
	}

	public B heightFill() {
		getGridData().grabExcessVerticalSpace = true;
		getGridData().verticalAlignment = SWT.FILL;
		return self();
	}

	public B heightHint(int height) {
		getGridData().heightHint = height;
		return self();
	}

	public B span(int columns, int rows) {
		GridData gridData = getGridData();
		gridData.horizontalSpan = columns;
		gridData.verticalSpan = rows;
		return self();
	}

	public B horizontalAlignment(HorizontalAlignment alignment) {
		GridData gridData = getGridData();
		gridData.horizontalAlignment = alignment.flag;
		return self();
	}

	public B verticalAlignment(VerticalAlignment alignment) {
		GridData gridData = getGridData();
		gridData.verticalAlignment = alignment.flag;
		return self();
	}

	public B grabExcessSpace(boolean columns, boolean rows) {
		GridData gridData = getGridData();
		gridData.grabExcessHorizontalSpace = columns;
		gridData.grabExcessVerticalSpace = rows;
		return self();
	}

	public B enabled(boolean enabled) {
		component.setEnabled(enabled);
		return self();
	}

	public B visible(boolean visible) {
		component.setVisible(visible);
		return self();
	}

	public B tooltip(String tooltip) {
		// A null tooltip is ignored rather than clearing an existing one.
		if (tooltip != null) {
			GuiBuilder.tooltip(component, tooltip);
		}
		return self();
	}

	/**
	 * Moves the {@code Control} above {@code sibling} in the z-order. If
	 * {@code sibling} is null, moves the {@code Control} to the top of the
	 * z-order.
	 */
	public B moveAbove(Control sibling) {
		component.moveAbove(sibling);
		return self();
	}

	/**
	 * Moves the {@code Control} to the top of the z-order.
	 */
	public B moveToTop() {
		return moveAbove(null);
	}

	/**
	 * Moves the {@code Control} to the bottom of the z-order.
	 */
	public B moveToBottom() {
		component.moveBelow(null);
		return self();
	}

	/**
	 * Returns the GUI-Component
	 */
	public T get() {
		return component;
	}

}
