/*
 * Wraps a Consumer as an SWT ModifyListener so a lambda can receive text-modification events; the
 * static factory is the only way to create one.
 */
package de.brinebex.enev.ui.event;

import java.util.function.Consumer;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

public class ModifyListenerAdapter implements ModifyListener {

	private Consumer<ModifyEvent> callback;

	public static ModifyListenerAdapter from(Consumer<ModifyEvent> callback) {
		return new ModifyListenerAdapter(callback);
	}

	private ModifyListenerAdapter(Consumer<ModifyEvent> callback) {
		this.callback = callback;
	}

	@Override
	public void modifyText(ModifyEvent e) {
		// Each modify event is passed on unchanged.
		callback.accept(e);
	}

}
