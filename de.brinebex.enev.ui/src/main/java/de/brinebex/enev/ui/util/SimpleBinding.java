/*
 * A fluent builder that ties one SWT widget to one bean property of a PropertyChangeModelObject
 * through Eclipse data binding, with validation and refresh callbacks attached. A caller creates
 * it, calls model(...) and one ui(...) overload, and may add a converter, validators, an
 * optional-validation supplier, refresh actions and model listeners before calling initialize with
 * a DataBindingContext. model(...) and ui(...) are checked before validate and initialize run, and
 * ui(...) is checked before the widget value is read. initialize builds one final validator,
 * installs it on both update directions, creates the binding and its decoration, and pushes the
 * widget value to the model once. refreshUI revalidates and reruns the refresh actions. dispose
 * tears down the binding, removes the model listeners and hands the binding to the remove
 * callback, so it needs initialize to have run.
 */
package de.brinebex.enev.ui.util;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.ui.converter.BidirectionalConverter;
import de.brinebex.enev.ui.converter.Converters;
import de.brinebex.enev.ui.parts.EnEVDataBasePart;
import de.brinebex.enev.ui.validator.AbstractFieldValidator;
import de.brinebex.enev.ui.validator.BeanValidator;
import de.brinebex.enev.ui.validator.CombinedValidator;
import de.brinebex.enev.ui.validator.FunctionBasedFieldValidator;
import de.brinebex.enev.ui.validator.IBinding;
import de.brinebex.enev.ui.validator.OptionalValidator;

import java.beans.PropertyChangeListener;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.beans.BeanProperties;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.CheckboxGroup;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Text;

public class SimpleBinding implements IBinding {

	/**
	 * Milliseconds for observeDelayed: date, combo and text changes reach the binding only after
	 * the widget has been quiet this long. Buttons and checkbox groups are observed without a
	 * delay.
	 */
	private static final int WIDGET_DELAY = 100;

	/**
	 * refresh action to refresh the UI, enable, disable, etc ...
	 */
	@FunctionalInterface
	public static interface RefreshUIAction {
		/**
		 * currentFieldValue is the raw widget value from the extractor, not converted. initialize
		 * is true only for the call made at the end of initialize, and false for refreshUI.
		 */
		public void onRefresh(Object currentFieldValue, boolean initialize);
	}

	@FunctionalInterface
	public static interface WidgetToObject {
		/**
		 * Reads the current value straight from the control, apart from the observable; the result
		 * is used only to feed refresh actions.
		 */
		Object extract(Control control);
	}

	// references to all necessary properties of this widget
	private EnEVDataBasePart ui;
	private PropertyChangeModelObject targetModel;
	private String targetFieldName;
	private StyledText widgetLabel;
	private WidgetToObject widgetValueExtractor;
	private BidirectionalConverter<?, ?> converter;
	private List<AbstractFieldValidator> validators;
	private IObservableValue widgetValueObservable;
	private AbstractFieldValidator.DisplayErrorOption errorOption;
	private List<RefreshUIAction> refreshUiActions;
	/**
	 * When set, createFinalValidator wraps the final validator in an OptionalValidator that
	 * consults this supplier.
	 */
	private Supplier<Boolean> optionalValidationEnable;
	private Control widgetControl;

	// swt binding reference for clean up and validation
	private Binding swtBinding;
	/**
	 * Receives this binding at the end of dispose, so the owner can drop its reference.
	 */
	private Consumer<SimpleBinding> removeListener;
	/**
	 * Holds one removal action per listener registered by refreshOnChangeOf; dispose runs them all
	 * and then clears the list.
	 */
	private List<Runnable> modelListenerRemovals = new LinkedList<>();

	/**
	 * Defaults: COLOR_CONTROL error display, empty validator and action lists, and no converter.
	 * swtBinding stays null until initialize.
	 */
	private SimpleBinding(EnEVDataBasePart ui,
			Consumer<SimpleBinding> removeListener) {
		this.ui = ui;
		this.removeListener = removeListener;
		this.targetModel = null;
		this.targetFieldName = null;
		this.widgetLabel = null;
		this.errorOption = AbstractFieldValidator.DisplayErrorOption.COLOR_CONTROL;
		this.widgetControl = null;
		this.converter = null;
		this.validators = new LinkedList<>();
		this.refreshUiActions = new LinkedList<>();
		this.optionalValidationEnable = null;
	}

	public static SimpleBinding create(EnEVDataBasePart ui,
			Consumer<SimpleBinding> removeListener) {
		return new SimpleBinding(ui, removeListener);
	}

	public SimpleBinding model(PropertyChangeModelObject targetModel,
			String targetFieldName) {
		assertValidModelInformation(targetModel, targetFieldName);

		this.targetModel = targetModel;
		this.targetFieldName = targetFieldName;
		return this;
	}

	/**
	 * Uses getDeclaredField, so only fields declared on the model's own class pass, not inherited
	 * ones. A null model or a null field name both surface as IllegalArgumentException through the
	 * caught NullPointerException.
	 */
	private void assertValidModelInformation(Object model, String field) {
		try {
			model.getClass().getDeclaredField(field);
		} catch (NullPointerException | NoSuchFieldException e) {
			throw new IllegalArgumentException(String.format(
					"Feld %s wurde in Objekt der Klasse %s nicht gefunden",
					field, model));
		}
	}

	public SimpleBinding ui(StyledText label, DateTime control) {
		// Builds a Date on top of Calendar.getInstance(), so the time of day comes from the
		// current clock. The month is passed through unchanged, since both DateTime and Calendar
		// count months from zero.
		WidgetToObject extractWidgetValue = c -> {
			DateTime widget = (DateTime) c;
			Calendar curDate = Calendar.getInstance();
			curDate.set(Calendar.DATE, widget.getDay());
			curDate.set(Calendar.MONTH, widget.getMonth());
			curDate.set(Calendar.YEAR, widget.getYear());
			return curDate.getTime();
		};
		return ui(label, control, WidgetProperties.selection()
				.observeDelayed(WIDGET_DELAY, control), extractWidgetValue);
	}

	public SimpleBinding ui(StyledText label, Combo control) {
		// The model property receives the selection index, not the text. The extractor returns -1
		// when nothing is selected.
		return ui(label, control, WidgetProperties.singleSelectionIndex()
				.observeDelayed(WIDGET_DELAY, control), widget -> {
			return ((Combo) widget).getSelectionIndex();
		});
	}

	public SimpleBinding ui(StyledText label, Button control) {
		// Observed without delay, and Converters.bool() is set here; a later converter(...) call
		// replaces it.
		return ui(label, control, WidgetProperties.selection().observe(control),
				widget -> {
					return ((Button) widget).getSelection();
				}).converter(Converters.bool());
	}

	public SimpleBinding ui(StyledText label, Text control) {
		return ui(label, control, WidgetProperties.text(SWT.Modify)
				.observeDelayed(WIDGET_DELAY, control), widget -> {
			return ((Text) widget).getText();
		});
	}

	public <T> SimpleBinding ui(StyledText widgetLabel,
			CheckboxGroup<T> checkboxGroup) {
		return ui(widgetLabel, checkboxGroup, checkboxGroup.observable(),
				widget -> {
					return ((CheckboxGroup<?>) widget).getSelection();
				});
	}

	/**
	 * Every public overload ends here, so a later ui(...) call overwrites the earlier widget,
	 * label, extractor and observable; one binding holds exactly one widget.
	 */
	private SimpleBinding ui(StyledText widgetLabel, Control widgetControl,
			IObservableValue observable, WidgetToObject extract) {
		this.widgetLabel = widgetLabel;
		this.widgetControl = widgetControl;
		this.widgetValueExtractor = extract;
		this.widgetValueObservable = observable;
		return this;
	}

	public SimpleBinding converter(BidirectionalConverter<?, ?> converter) {
		this.converter = converter;
		return this;
	}

	public SimpleBinding addValidator(AbstractFieldValidator validator) {
		this.validators.add(validator);
		return this;
	}

	/**
	 * The message is formatted once, right here. The Supplier overload below instead hands the
	 * supplier itself to the validator.
	 */
	public SimpleBinding addValidator(Function<Object, Boolean> function,
			String message, Object... parameter) {
		return addValidator(new FunctionBasedFieldValidator(ui.getDirty(),
				function, String.format(message, parameter)));
	}

	public SimpleBinding addValidator(Function<Object, Boolean> function,
			Supplier<String> message) {
		return addValidator(new FunctionBasedFieldValidator(ui.getDirty(),
				function, message));
	}

	/**
	 * Requires model(...) first, because the BeanValidator is built from the model's class and
	 * field name.
	 */
	public SimpleBinding addBeanValidation(String errorMessage, Object... args) {
		assertModelIsSet();
		return addValidator(BeanValidator.create(ui.getDirty(),
				String.format(errorMessage, args),
				targetModel.getClass(), targetFieldName));
	}

	/**
	 * enables this binding to be validated optionally by the given boolean
	 * supplier
	 * 
	 * @param shouldValidate
	 * @return
	 */
	public SimpleBinding enableOptionalValidation(Supplier<Boolean> shouldValidate) {
		this.optionalValidationEnable = shouldValidate;
		return this;
	}

	/**
	 * Any property change on the given object triggers refreshUI. The listener is remembered so
	 * that dispose can remove it again.
	 */
	public SimpleBinding refreshOnChangeOf(PropertyChangeModelObject observable) {
		PropertyChangeListener listener = event -> {
			refreshUI();
		};
		observable.addPropertyChangeListener(listener);
		modelListenerRemovals.add(() -> observable
				.removePropertyChangeListener(listener));
		return this;
	}

	/**
	 * Only changes of the named property refresh, and only when the old and new values are
	 * different references. Two equal but distinct BigDecimal objects still refresh, while the
	 * same object twice, or null to null, does not.
	 */
	public SimpleBinding refreshOnChangeOf(PropertyChangeModelObject observable,
			final String propertyName) {
		assertFieldExists(observable, propertyName);
		PropertyChangeListener listener = event -> {
			if (event.getOldValue() != event.getNewValue()) {
				refreshUI();
			}
		};
		observable.addPropertyChangeListener(propertyName, listener);
		modelListenerRemovals.add(() -> observable
				.removePropertyChangeListener(propertyName, listener));
		return this;
	}

	/**
	 * Unlike assertValidModelInformation, a null object here is not converted and throws
	 * NullPointerException.
	 */
	private void assertFieldExists(Object object, String field) {
		try {
			object.getClass().getDeclaredField(field);
		} catch (NoSuchFieldException e) {
			throw new IllegalArgumentException("Field " + field + " on class "
					+ object.getClass().getName() + " not found", e);
		}
	}

	public SimpleBinding withRefreshUIAction(RefreshUIAction action) {
		this.refreshUiActions.add(action);
		return this;
	}

	public SimpleBinding withErrorOption(AbstractFieldValidator.DisplayErrorOption option) {
		this.errorOption = option;
		return this;
	}

	/**
	 * Returns true without touching the widget when no validator was added. Otherwise it sets the
	 * part's dirty flag, which every validator received on construction, then revalidates the
	 * widget value through the binding and reports its status. It needs initialize first, since
	 * swtBinding is null before that.
	 */
	@Override
	public boolean validate() {
		assertModelIsSet();
		assertUiIsSet();

		AbstractFieldValidator validator = createFinalValidator();
		if (validator == null) {
			// no validation is set
			return true;
		}

		ui.getDirty().setDirty(true);

		// SWT refresh target by triggering new validation
		swtBinding.validateTargetToModel();

		// The validation status observable holds an IStatus; the cast assumes its concrete class
		// is Status.
		final Status value = (Status) swtBinding.getValidationStatus()
				.getValue();
		return value.isOK();

	}

	/**
	 * Validation runs before the actions, so the actions see decorations that are already updated;
	 * the actions get initialize set to false.
	 */
	public SimpleBinding refreshUI() {
		this.validate();
		refreshUiActions(false);
		return this;
	}

	private void refreshUiActions(boolean initialize) {
		Object currentUIValue = getCurrentUIValue();
		refreshUiActions.forEach(action -> action.onRefresh(currentUIValue,
				initialize));
	}

	private Object getCurrentUIValue() {
		assertUiIsSet();
		return widgetValueExtractor.extract(widgetControl);
	}

	/**
	 * Must run after model(...) and ui(...) and after every validator or converter has been added,
	 * because the final validator and the converters are fixed into the update strategies here.
	 */
	public SimpleBinding initialize(final DataBindingContext ctx) {
		assertModelIsSet();
		assertUiIsSet();

		// create observables
		IObservableValue widgetValue = widgetValueObservable;
		IObservableValue modelValue = BeanProperties.value(
				targetModel.getClass(), targetFieldName).observe(targetModel);

		// update strategies
		final UpdateValueStrategy updateWidgetToModel = new UpdateValueStrategy();
		final UpdateValueStrategy updateModelToWidget = new UpdateValueStrategy();

		if (this.converter != null) {
			updateWidgetToModel.setConverter(converter.widgetToModel());
			updateModelToWidget.setConverter(converter.modelToWidget());
		}

		IValidator validation = createFinalValidator();
		if (validation != null) {
			updateWidgetToModel.setBeforeSetValidator(validation);
			// The same validator instance checks values before they are set on the model and after
			// they are read from the model, so both directions are validated alike.
			updateModelToWidget.setAfterGetValidator(validation);
		}

		// perform binding and init decoration support
		this.swtBinding = ctx.bindValue(widgetValue, modelValue,
				updateWidgetToModel, updateModelToWidget);

		ControlDecorationSupport
				.create(swtBinding, SWT.LEFT | SWT.TOP);

		// force validation -> this will set the ui errors and prevent errors
		// such as empty combos
		swtBinding.updateTargetToModel();

		// Runs after the initial push to the model, with initialize set to true.
		refreshUiActions(true);
		return this;
	}

	private void assertModelIsSet() {

		// A field name made only of spaces counts as unset, because StringUtil.isEmpty treats it
		// as empty.
		if (targetModel == null
				|| StringUtil.isEmpty(targetFieldName)) {
			throw new IllegalStateException(".model(...) must be called first.");
		}
	}

	private void assertUiIsSet() {
		if (widgetControl == null || widgetValueExtractor == null
				|| widgetValueObservable == null) {
			throw new IllegalStateException(".ui(...) must be called first.");
		}
	}

	/**
	 * Creates validator for layout feedback. This validator is set to the
	 * {@link IObservableValue} of the {@link Binding}.
	 * 
	 * @return {@link AbstractFieldValidator}
	 */
	private AbstractFieldValidator createFinalValidator() {
		if (validators.size() == 0) {
			return null;
		}

		AbstractFieldValidator validator = validators.size() == 1 ? validators
				.get(0) : new CombinedValidator(ui.getDirty(), validators);

		if (optionalValidationEnable != null) {
			validator = new OptionalValidator(this.optionalValidationEnable,
					validator);
		}

		validator.setWidgetToValidate(widgetControl);
		validator.setCorrespondingWidget(widgetLabel);
		validator.setErrorOption(errorOption);
		return validator;
	}

	/**
	 * Disposes the SWT binding first, then runs and clears the listener removals, and notifies the
	 * owner last.
	 */
	public void dispose() {
		this.swtBinding.dispose();
		this.modelListenerRemovals.forEach(Runnable::run);
		this.modelListenerRemovals.clear();
		this.removeListener.accept(this);

	}

}
