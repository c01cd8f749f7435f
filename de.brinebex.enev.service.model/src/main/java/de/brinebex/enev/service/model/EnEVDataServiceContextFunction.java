/*
 * Lazily creates the data model with dependency injection from the requesting context, then stores
 * it under its interface key so later lookups in that context get the same instance.
 */
package de.brinebex.enev.service.model;

import de.brinebex.enev.services.IEnEVDataModel;

import org.eclipse.e4.core.contexts.ContextFunction;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

public class EnEVDataServiceContextFunction extends ContextFunction {


	@Override
	public Object compute(IEclipseContext context, String contextKey) {
		IEnEVDataModel dataService = ContextInjectionFactory.make(EnEVDataModelImpl.class, context);
		context.set(IEnEVDataModel.class, dataService);
		return dataService;
	}

}
