/*
 * Wraps a Consumer as an SWT SelectionListener that forwards only normal selection events;
 * instances come from the static factory.
 */
package de.brinebex.enev.ui.event;

import java.util.function.Consumer;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class SelectionListenerAdapter implements SelectionListener {

	private Consumer<SelectionEvent> callback;

	public static SelectionListenerAdapter from(Consumer<SelectionEvent> callback) {
		return new SelectionListenerAdapter(callback);
	}

	private SelectionListenerAdapter(Consumer<SelectionEvent> callback) {
		this.callback = callback;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		callback.accept(e);
	}

	/**
	 * Default-selection events, for example a double-click in a list, are dropped, so the callback
	 * never sees them.
	 */
	@Override
	public void widgetDefaultSelected(SelectionEvent e) {
		// NOOP
	}

}
