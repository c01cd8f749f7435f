/*
 * Puts the one AppContext instance into the Eclipse context under three keys (AppContext,
 * DibtContext, ISettingsContext) and adds a DibtService built on it. It then returns the
 * ISettingsContext entry it has just set.
 */
package de.brinebex.enev.ui;

import de.brinebex.enev.core.constants.AppContext;
import de.brinebex.enev.core.dibt.DibtContext;
import de.brinebex.enev.core.dibt.DibtService;
import de.brinebex.enev.core.dibt.DibtServiceImpl;
import de.brinebex.enev.core.settings.ISettingsContext;

import org.eclipse.e4.core.contexts.ContextFunction;
import org.eclipse.e4.core.contexts.IEclipseContext;

public class DependencyContextInitialization extends ContextFunction {


  @Override
  public Object compute(IEclipseContext context, String contextKey) {

    // globale eclipse services
    AppContext appcontext = AppContext.get();
    context.set(AppContext.class, appcontext);
    context.set(DibtContext.class, appcontext);
    context.set(ISettingsContext.class, appcontext);

    // The service gets the same AppContext instance that the three keys above point to.
    context.set(DibtService.class, new DibtServiceImpl(appcontext));
    
    return context.get(ISettingsContext.class);
  }

}
