/*
 * Builds the settings service on demand through injection, so its event broker is filled, and
 * stores it in the context under the IEnEVSettings interface so later lookups reuse that instance.
 */
package de.brinebex.enev.service.settings;

import de.brinebex.enev.services.IEnEVSettings;

import org.eclipse.e4.core.contexts.ContextFunction;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

public class EnEVSettingsServiceContextFunction extends ContextFunction {

	@Override
	public Object compute(IEclipseContext context, String contextKey) {
		IEnEVSettings settings = ContextInjectionFactory.make(EnEVSettingsImpl.class, context);
		context.set(IEnEVSettings.class, settings);
		return settings;
	}

}
