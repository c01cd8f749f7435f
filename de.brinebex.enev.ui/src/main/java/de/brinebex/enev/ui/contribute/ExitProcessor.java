/*
 * Installs one shared ExitHandler as the IWindowCloseHandler of the named main window. execute
 * subscribes to context-change events on the model. When an event reports that the main window's
 * context was set, a RunAndTrack puts the handler back into that context whenever the tracked
 * value changes.
 */
package de.brinebex.enev.ui.contribute;

import de.brinebex.enev.ui.handler.file.ExitHandler;

import javax.inject.Inject;
import javax.inject.Named;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.contexts.RunAndTrack;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.workbench.UIEvents;
import org.eclipse.e4.ui.workbench.modeling.IWindowCloseHandler;
import org.osgi.service.event.Event;
import org.osgi.service.event.EventHandler;

/**
 * Processor bindet den {@link ExitHandler} als {@link IWindowCloseHandler} in den Kontext des Hauptfensters ein,
 * sobald dieser gesetzt wird.
 *
 */
public class ExitProcessor implements EventHandler {

  private IWindowCloseHandler handler = new ExitHandler();

  @Inject
  @Named("de.brinebex.enev.trimmedwindow.mainwindow")
  private MWindow window;

  @Inject
  private IEventBroker eventBroker;

  @Execute
  protected void execute() {
    eventBroker.subscribe("org/eclipse/e4/ui/model/ui/Context/context/*", this);
  }

  @Override
  public void handleEvent(Event event) {
    // Only SET events count, so events that remove or otherwise change the context are ignored.
    if (!UIEvents.isSET(event)) return;

    // Events for other elements, or for a window that has no context yet, are skipped.
    if (window != null && window.equals(event.getProperty(UIEvents.EventTags.ELEMENT)) && window.getContext() != null) {
      window.getContext().runAndTrack(new RunAndTrack() {
        @Override
        public boolean changed(IEclipseContext context) {
          injectExitHandler(context);
          // Returning true keeps the tracker active. Because injectExitHandler reads
          // IWindowCloseHandler from the context, replacing that value later runs it again and
          // restores the handler.
          return true;
        }
      });
    }
  }

  private void injectExitHandler(IEclipseContext context) {
    Object value = context.get(IWindowCloseHandler.class);
    // The handler is set only when it differs from the current value, so a run that finds it
    // already in place changes nothing.
    if (!handler.equals(value)) {
      context.set(IWindowCloseHandler.class, handler);
    }
  }
}
