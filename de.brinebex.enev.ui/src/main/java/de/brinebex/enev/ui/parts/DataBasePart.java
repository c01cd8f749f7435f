/*
 * Base for workbench parts that build a form, bind its widgets to values and track unsaved
 * changes. After injection, initUI places the part in a scrolled area and lets the subclass build
 * its widgets and legend. It then recreates the data bindings through bindValues, attaches a
 * listener that sets the part dirty to every binding target, and finally runs the activation step.
 * Validators, tables and bindings are registered with the shared validation state keyed by this
 * part, and event-broker subscriptions are tracked so they can be dropped together.
 */
package de.brinebex.enev.ui.parts;

import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.ui.UIConstants;
import de.brinebex.enev.ui.UIValidationState;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.UIUtil;
import de.brinebex.enev.ui.util.bindings.FieldBinding;
import de.brinebex.enev.ui.util.bindings.PreBinding;
import de.brinebex.enev.ui.util.bindings.ValidatableBinding;
import de.brinebex.enev.ui.util.builder.BaseBuilder;
import de.brinebex.enev.ui.validation.CustomValidator;
import de.brinebex.enev.ui.widgets.table.BaseTable;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import javax.annotation.PostConstruct;
import javax.inject.Inject;
import javax.inject.Named;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.ChangeEvent;
import org.eclipse.core.databinding.observable.IChangeListener;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.e4.ui.di.Focus;
import org.eclipse.e4.ui.di.Persist;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.e4.ui.model.application.ui.advanced.MPerspective;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.osgi.service.event.Event;
import org.osgi.service.event.EventHandler;

public abstract class DataBasePart implements HasLogger {

	@Inject protected MDirtyable dirty;
	@Inject protected IEclipseContext appCtx;
	@Inject protected UIValidationState validationService;
	@Inject protected Display display;
	protected GuiBuilder builder;
	protected Composite parent;
	@Inject @Named(IServiceConstants.ACTIVE_SHELL) protected Shell shell;
	@Inject private IEventBroker eventBroker;
	/**
	 * Created lazily by getDataBindingCtx; the bind methods read this field directly, so they rely
	 * on that getter having run, which initChangeListenerAndValueBindings does before calling
	 * bindValues.
	 */
	private DataBindingContext dataBindingCtx;
	protected UiState uiState;
	/**
	 * Holds only handlers whose subscription succeeded, so unsubscribeAll passes the broker just
	 * the handlers it accepted.
	 */
	private List<EventHandler> activeSubscriptions = new LinkedList<>();


	
	
	public DataBindingContext getDataBindingCtx() {
		if(dataBindingCtx == null) {
			dataBindingCtx = new DataBindingContext();
		}
		return dataBindingCtx;
	}
	public Shell getShell() {
		return shell;
	}
	public MDirtyable getDirty() {
		return dirty;
	}

	/**
	 * Stores the UI state; the application argument is not kept.
	 */
	public DataBasePart(MApplication app, UiState state) {
		this.uiState = state;
	}


	
	@PostConstruct
	public void initUI(MPerspective perspective, Composite parent, MApplication app) {
		
		UIUtil.checkXMLGregorianCalendarAvailabilityWithMessageDialog(shell);
		this.builder = new GuiBuilder(shell);
		// Reuses an enclosing ScrolledComposite when the part already sits in one, otherwise asks
		// the builder to create one, which is why the builder is created first.
		ScrolledComposite sc = parent.getParent() instanceof ScrolledComposite 
				? (ScrolledComposite)parent.getParent() : builder.createScrollable(parent);
		sc.setMinSize(UIConstants.MIN_APP_WINDOW_SIZE);
		Composite scrollableChild = new Composite(sc, SWT.NONE);

		sc.setContent(scrollableChild);
		
		this.parent = scrollableChild;
		// Widgets are built before bindValues runs because the bindings target them, and
		// partActivated runs last so the activation hook sees a bound form.
		initUIWithoutBinding(app);
		initChangeListenerAndValueBindings();
		this.parent.requestLayout();
		partActivated();
	}

	
	/**
	 * Builds the user interface and the legend without creating the bindings.
	 */
	protected void initUIWithoutBinding(MApplication app) {
		createUserInterface(parent, app);
		createLegend(parent);
	}

	
	protected abstract void createUserInterface(Composite parent, MApplication app);

	/**
	 * Each extra argument becomes one more bullet after the three fixed lines, so
	 * createLegend(parent, "x") ends with "• x"; the label is moved to the bottom of the parent.
	 */
	protected void createLegend(Composite parent, String ...additionalBulletPoints) {
		String legend = "Legende:";
		legend += "\n• fett gedruckt: Feld erscheint im Energieausweis.";
		legend += "\n• ¹: Feld ist optional.";
		for(String additional : additionalBulletPoints) {
			legend += "\n• " + additional;
		}
		builder.multilineLabel(parent, legend)
			.horizontalAlignment(BaseBuilder.HorizontalAlignment.Left)
			.font(8, SWT.NONE)
			.moveToBottom()
			.get();
	}
	
	/**
	 * Can be called again to rebuild bindings. It clears this part's validators, detaches the
	 * change listener from each existing binding target and removes those bindings, then calls
	 * bindValues and attaches the listener to each new target.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public DataBindingContext initChangeListenerAndValueBindings() {			
			
		DataBindingContext ctx = getDataBindingCtx();
		
		
		//remove old validation stuff
		validationService.removeAllValidators(this);
		
		//remove old listeners
		IObservableList providers = ctx.getValidationStatusProviders();
		// Walks backwards so removing a binding does not shift the positions still to be visited.
		for (int i = providers.size() - 1; i >= 0; i--) {
			Binding b = (Binding) providers.get(i);
			b.getTarget().removeChangeListener(changeListener);
			ctx.removeBinding(b);
		}
		
		ctx.dispose();
		
		//add default binding
		bindValues();

		//add change listeners
		IObservableList bindings = ctx.getValidationStatusProviders();
		for (Object o : bindings) {
			Binding b = (Binding) o;
			b.getTarget().addChangeListener(changeListener);
		}
		
		return ctx;
	}
	
	protected abstract void bindValues();
	
	protected void subscribeEvent(String topic, Consumer<Event> callback) {
		EventHandler handler = new EventHandler() {
			
			@Override
			public void handleEvent(Event event) {
				callback.accept(event);
			}
		};
		// subscribe reports whether the broker accepted the handler, and only accepted handlers
		// are remembered.
		final boolean success = eventBroker.subscribe(topic, handler);
		if(success) activeSubscriptions.add(handler);
	}
	
	protected void unsubscribeAll() {
		activeSubscriptions.forEach(handler -> eventBroker.unsubscribe(handler));
	}

	
	/**
	 * Fires on any change of a bound widget value and marks the part dirty, skipping the call when
	 * the dirty field is null.
	 */
	protected IChangeListener changeListener = new IChangeListener() {		
		public void handleChange(ChangeEvent event) {
			if(dirty != null) dirty.setDirty(true);
		}
	};

	public void resetView(MApplication app) {
		dirty.setDirty(false);
	}
	
	public void addValidator(CustomValidator validator) {
		this.validationService.addCustomValidator(this, validator);
	}
	
	public void addValidator(BaseTable<?> table) {
		this.validationService.addTable(this, table);
	}
	
	public Composite getRootComposite() {
		return parent;
	}
	
	
	@Persist 
	public void save(MDirtyable dirty) {
		dirty.setDirty(false);
    }

	/**
	 * Runs on focus and at the end of initUI. It does nothing until the root composite has
	 * children and none of them is disposed, then calls onActivation and focuses the subclass's
	 * chosen control when that is not null.
	 */
	@Focus
	private void partActivated() {	
		boolean initialized = parent.getChildren().length > 0 &&
				Stream.of(parent.getChildren()).noneMatch(c -> c.isDisposed());
		if(!initialized) return;
		
		onActivation();
		
		Control focusedElement = getFocusedElement();
		if(focusedElement != null) focusedElement.setFocus();
	}

	protected void onActivation() {
		//optional activation hook
	}

	protected abstract Control getFocusedElement();
	

	public PreBinding<Text, String> bind(StyledText label, Text control) {
		return PreBinding.text(this, dataBindingCtx, label, control);
	}
	
	public PreBinding<DateTime, Date> bind(StyledText label, DateTime control) {
		return PreBinding.date(this, dataBindingCtx, label, control);
	}
	
	public PreBinding<Button, Boolean> bind(StyledText label, Button control) {
		return PreBinding.checkbox(this, dataBindingCtx, label, control);
	}
	
	public PreBinding<Combo, Integer> bind(StyledText label, Combo control) {
		return PreBinding.combo(this, dataBindingCtx, label, control);
	}
	
	
	
	public void registerBinding(ValidatableBinding binding) {
		validationService.addDataBinding(this, binding);
	}
	
	public void disposeBinding(FieldBinding<?,?> binding) {
		validationService.removeDataBinding(this, binding);
	}
	
}
