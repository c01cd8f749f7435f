package de.brinebex.enev.core.util;

import org.eclipse.e4.core.contexts.ContextFunction;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

/**
 * Baut Objekte samt ihren Abhaengigkeiten mit der e4-Dependency-Injection (auch ausserhalb von OSGi):
 * {@code CDIUtil.create().use(Schnittstelle.class, instanz).use(Schnittstelle.class, Implementierung.class).get(Klasse.class)}.
 */
public class CDIUtil {

	private final IEclipseContext context;

	private CDIUtil(IEclipseContext context) {
		this.context = context;
	}

	public static CDIUtil create() {
		// Each call builds a new, independent context, so registrations made on one builder never
		// reach another.
		return new CDIUtil(EclipseContextFactory.create("CDIUtil"));
	}

	/**
	 * Verwendet die Instanz fuer den Typ.
	 */
	public <T> CDIUtil use(Class<T> type, T instance) {
		context.set(type, instance);
		return this;
	}

	/**
	 * Erzeugt fuer den Typ bei Bedarf eine (injizierte) Instanz der Implementierung.
	 */
	public <T> CDIUtil use(Class<T> type, Class<? extends T> implementation) {
		// The key is the type's name, which is how injection looks the type up; the function
		// computes the value only when it is requested.
		context.set(type.getName(), new ContextFunction() {
			@Override
			public Object compute(IEclipseContext ctx, String contextKey) {
				// The implementation is made from the outer context rather than ctx, so its own
				// dependencies resolve against everything registered on this builder.
				return ContextInjectionFactory.make(implementation, context);
			}
		});
		return this;
	}

	/**
	 * Erzeugt eine Instanz des Typs und injiziert ihre Abhaengigkeiten.
	 */
	public <T> T get(Class<T> type) {
		return ContextInjectionFactory.make(type, context);
	}
}
