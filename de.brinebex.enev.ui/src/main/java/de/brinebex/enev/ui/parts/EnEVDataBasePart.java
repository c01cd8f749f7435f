/*
 * Provides the common frame for parts that show EnEV data. At construction it updates the main
 * window title; initUI then builds the part inside a scrollable composite and creates the data
 * model if none exists. After that it builds the subclass widgets, assigns widget IDs, binds them
 * to the model, and finally calls doAfterBinding. A shared change listener is attached to every
 * binding target so that any edit marks the part dirty; saving only clears that flag. Subclasses
 * supply the widgets, the bindings and the focus handling.
 */
package de.brinebex.enev.ui.parts;

import de.brinebex.enev.core.constants.EnEVConstants;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.services.EnEVDataService;
import de.brinebex.enev.core.settings.EnEVSettingsService;
import de.brinebex.enev.model.exceptions.EnEVBaseException;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.PerspectiveUtil;
import de.brinebex.enev.ui.util.SimpleBinding;
import de.brinebex.enev.ui.util.UIUtil;
import de.brinebex.enev.ui.util.WidgetIdUtil;
import de.brinebex.enev.ui.validator.EnEVFieldValidator;
import de.brinebex.enev.ui.validator.UIValidationBindings;

import java.util.Calendar;

import javax.annotation.PostConstruct;
import javax.inject.Inject;
import javax.inject.Named;

import org.apache.log4j.Logger;
import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.ChangeEvent;
import org.eclipse.core.databinding.observable.IChangeListener;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.e4.ui.di.Persist;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.e4.ui.model.application.ui.advanced.MPerspective;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Base class for parts that display EnEV data in a scrollable composite and bind their input
 * fields to the model.
 */
public abstract class EnEVDataBasePart {

  /**
   * when setting input to clean state after data has been added/changed
   */
  @Inject
  protected MDirtyable dirty;

  @Inject
  protected IEclipseContext appCtx;

  @Inject
  protected EnEVDataService model;

  @Inject
  protected UIValidationBindings validationService;

  /**
   * This field is not injected; only the constructor sets it.
   */
  protected EModelService modelService;

  @Inject
  protected Display display;

  @Inject
  protected EnEVSettingsService settingsService;

  /**
   * getClass() yields the runtime subclass, so each concrete part logs under its own class name.
   */
  protected Logger log = Logger.getLogger(getClass());
  protected GuiBuilder builder;
  protected Composite parent;

  /**
   * Read by initUIWithoutBinding, so a subclass must set it through the setter before initUI runs.
   */
  private boolean displayMarkedFieldsAreDisplayedInCertifacte = true;

  @Inject
  @Named(IServiceConstants.ACTIVE_SHELL)
  protected Shell shell;

  /**
   * Created lazily by getDataBindingCtx and reused on every rebinding of this part.
   */
  private DataBindingContext dataBindingCtx;

  /**
   * Attached to each binding target, so any UI edit marks the part dirty; when no MDirtyable is
   * present the change is ignored.
   */
  protected IChangeListener changeListener = new IChangeListener() {
    @Override
    public void handleChange(ChangeEvent event) {
      if (dirty != null) {
        dirty.setDirty(true);
      }
    }
  };

  /**
   * Returns the same instance on every call once it has been created.
   */
  public DataBindingContext getDataBindingCtx() {

    if (dataBindingCtx == null) {
      dataBindingCtx = new DataBindingContext();
    }
    return dataBindingCtx;
  }

  public MDirtyable getDirty() {
    return dirty;
  }

  /**
   * The services arrive as constructor arguments because the injected fields are not yet set while
   * the constructor runs; the window title includes the project name only when the settings hold
   * one.
   */
  public EnEVDataBasePart(MApplication application, EModelService modelService,
      EnEVSettingsService settingsService) {
    this.modelService = modelService;
    this.settingsService = settingsService;

    if (settingsService.getSettings().getProjectName(null) != null) {
      UIUtil.updateCurrentMainWindowTitle(application, modelService, settingsService);
    } else {
      UIUtil.updateCurrentMainWindowTitle(application, modelService);
    }
  }


  /**
   * Controls whether the bold-fields hint is appended after the subclass UI; the default is true.
   */
  protected void setDisplayMarkedFieldsAreDisplayedInCertiface(boolean display) {
    displayMarkedFieldsAreDisplayedInCertifacte = display;
  }

  public void resetView(MApplication application) {
    dirty.setDirty(false);
  }

  /**
   * Inits the binding of input data in the UI to the model. Called from initUI().
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public DataBindingContext initChangeListenerAndValueBindings() {
    DataBindingContext ctx = getDataBindingCtx();
    validationService.removeAllValidatorsFor(this);
    IObservableList providers = ctx.getValidationStatusProviders();
    for (int i = 0; i < providers.size(); i++) {
      Binding b = (Binding) providers.get(i);
      // Detaching the listener before removing the binding stops old targets from marking the part
      // dirty later.
      b.getTarget().removeChangeListener(changeListener);
            ctx.removeBinding(b);
    }
    // Disposal happens before bindValues so that the subclass binds into a context without
    // previous bindings.
    ctx.dispose();
    bindValues(ctx);
    IObservableList bindings = ctx.getValidationStatusProviders();
    // Only bindings registered in ctx get the dirty listener; widgets bound some other way do not
    // mark the part dirty.
    for (Object object : bindings) {
      ((Binding) object).getTarget().addChangeListener(changeListener);
    }
    return ctx;
  }

  /**
   * Adds a custom validator for this part.
   * 
   * use when binding is not possible and custom validators have to be used.
   * 
   * @param validator
   */
  public void addValidator(EnEVFieldValidator validator) {
    // The validator is registered under this part, so the next initChangeListenerAndValueBindings
    // call removes it along with the others.
    validationService.addDataValidator(this, validator);
  }

  @PostConstruct
  public void initUI(MPerspective perspective, Composite parent, MApplication application,
      IEventBroker eventBroker) {

    // Checks XML calendar support first, showing a dialog through the shell when it is
    // unavailable; the UI is built either way.
    UIUtil.checkXMLGregorianCalendarAvailabilityWithMessageDialog(shell);

    builder = new GuiBuilder(shell);
    // Reuses an enclosing ScrolledComposite when the part already sits in one; otherwise the
    // builder wraps the parent in a new one.
    ScrolledComposite sc =
        parent.getParent() instanceof ScrolledComposite ? (ScrolledComposite) parent.getParent()
            : builder.createScrollable(parent);
    sc.setMinSize(EnEVConstants.MIN_APP_WINDOW_SIZE);
    // All subclass widgets are created in this child, which becomes the scrolled content and is
    // stored as parent for createUserInterface and getRootComposite.
    Composite scrollableChild = new Composite(sc, SWT.NONE);
    sc.setContent(scrollableChild);
    this.parent = scrollableChild;

    // The model is created only on first use; on failure the exception is reported and building
    // the UI continues.
    if (model.getEnEVData() == null) {
      try {
        // create the data model for the current perspective on first use
        model.resetEnEVData(PerspectiveUtil.getEnEVTypeForPerspective(perspective.getElementId()));
      } catch (EnEVBaseException e) {
        UIUtil.handleEnEVException(e, shell, log);
      }
    }

    // The order matters: widgets must exist before IDs are assigned and before bindValues binds
    // them, and doAfterBinding runs once all bindings are in place.
    initUIWithoutBinding(application, eventBroker);
    assignWidgetIDs();
    initChangeListenerAndValueBindings();

    doAfterBinding();


    // Requests a new layout after all widgets and bindings are in place.
    this.parent.requestLayout();
  }

  protected void assignWidgetIDs() {
    // Uses the runtime class, so the IDs come from the concrete subclass.
    WidgetIdUtil.assignWidgetIDs(this.getClass(), this);
  }

  /**
   * Creates the user interface of the derived class without binding any values.
   */
  public void initUIWithoutBinding(MApplication application, IEventBroker eventBroker) {

    // add user interface of derived class
    createUserInterface(parent, application, eventBroker);

    // Added after createUserInterface, so the hint follows the subclass widgets.
    if (displayMarkedFieldsAreDisplayedInCertifacte) {
      addMarkedFieldsForCertificate(parent);
    }
  }

  /**
   * The label spans four grid columns with an indent of five pixels; moveBelow(null) moves it to
   * the end of the child order, which places it last in the layout.
   */
  private void addMarkedFieldsForCertificate(final Composite parent) {
    final StyledText boldMarketFields =
        builder.createLabel(parent, Messages.EnEVDataBasePart_fieldsMarkedBoldAppearInTheEnergyCertificate);
    builder.setFontBold(boldMarketFields);
    GridData gridData = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, 4, 1);
    gridData.horizontalIndent = 5;
    boldMarketFields.setLayoutData(gridData);
    boldMarketFields.moveBelow(null);
  }

  /**
   * Same end placement as the certificate hint, but the caller chooses the column span to match
   * its own grid.
   */
  protected void addOptionalFieldsInformation(Composite parent, int horizontalSpan) {
    final StyledText boldMarketFields =
        builder.createLabel(parent, Messages.Information_optionalFields);
    boldMarketFields
        .setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false, horizontalSpan, 1));
    boldMarketFields.moveBelow(null);
  }

  public Composite getRootComposite() {
    return parent;
  }

  /**
   * Only clears the dirty flag; nothing is written by this method.
   */
  @Persist
  public void save(MDirtyable dirty) {
    dirty.setDirty(false);
  }

  /**
   * Add the user interface code to the inheriting class inside this method.
   */
  public abstract void createUserInterface(Composite parent, MApplication application,
      IEventBroker eventBroker);

  public abstract boolean setFocus();

  /**
   * Runs on every call of initChangeListenerAndValueBindings, so implementations must be able to
   * bind into a freshly emptied context again.
   */
  protected abstract void bindValues(final DataBindingContext ctx);

  public void doAfterBinding() {
    // do nothing by default
  }

  /**
   * Calendar.MONTH is zero-based, as DateTime.setDate expects; on 15 March, for example, the
   * widget gets (year, 2, 15).
   */
  protected <T extends DateTime> void resetWidget(final T widget) {
    final Calendar c = Calendar.getInstance();
    widget.setDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
  }

  protected void toggleControls(final Control[] controls, final boolean enabled) {
    for (Control ctrl : controls) {
      ctrl.setEnabled(enabled);
    }
  }

  /**
   * Each binding is registered with the validation service under this part; the callback given to
   * SimpleBinding removes it again when SimpleBinding calls it.
   */
  protected SimpleBinding binding() {
    SimpleBinding binding = SimpleBinding.create(this, b -> validationService.removeDataBinding(this, b));
    validationService.addDataBinding(this, binding);
    return binding;
  }
}
