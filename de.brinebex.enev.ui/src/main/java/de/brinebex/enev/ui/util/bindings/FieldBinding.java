package de.brinebex.enev.ui.util.bindings;

import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.bindings.converters.BindingConverter;
import de.brinebex.enev.ui.util.bindings.validation.AbstractFieldValidator;
import de.brinebex.enev.ui.util.bindings.validation.BeanValidator;
import de.brinebex.enev.ui.util.bindings.validation.CombinedValidator;
import de.brinebex.enev.ui.util.bindings.validation.FunctionBasedFieldValidator;
import de.brinebex.enev.ui.util.bindings.validation.OptionalValidator;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.beans.BeanProperties;
import org.eclipse.core.databinding.beans.IBeanValueProperty;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Control;

public class FieldBinding<U, M> implements ValidatableBinding {

	private final DataBasePart part;
	private final DataBindingContext dataBindingContext;
	private final PropertyChangeModelObject targetModel;
	private final String targetField;
	private final Class<M> targetType;
	private final IBeanValueProperty targetProperty;
	private final StyledText widgetLabel;
	private final Control widgetControl;
	private final IObservableValue<U> widgetValueObservable;
	private final Function<Control, U> widgetValueExtractor;

	private List<AbstractFieldValidator<M>> validators = new LinkedList<>();
	private Supplier<Boolean> optionalValidationEnable = null;
	private AbstractFieldValidator.DisplayErrorMode errorOption = AbstractFieldValidator.DisplayErrorMode.COLOR_CONTROL;
	private List<FieldBindingChangeListener<M>> listener = new LinkedList<>();
	private M defaultValue = null;

	private BindingConverter<U, M> converter;
	private Binding swtBinding;

	/**
	 * Standard Konstruktor. Sollte besser nicht direkt, aber über die Factory
	 * Methoden von {@link PreBinding} erzeugt werden.
	 * 
	 * @param part
	 * @param dataBindingContext
	 * @param targetModel
	 * @param targetField
	 * @param targetType
	 * @param label
	 * @param control
	 * @param observable
	 * @param valueFromControl
	 */
	FieldBinding(DataBasePart part, DataBindingContext dataBindingContext, PropertyChangeModelObject targetModel,
			String targetField, Class<M> targetType, StyledText label, Control control,
			IObservableValue<U> observable, Function<Control, U> valueFromControl) {

		this.part = part;
		this.dataBindingContext = dataBindingContext;
		this.targetModel = targetModel;
		this.targetField = targetField;
		this.targetType = targetType;
		this.widgetLabel = label;
		this.widgetControl = control;
		this.widgetValueObservable = observable;
		this.widgetValueExtractor = valueFromControl;
		validateParameter();
		// Runs after validateParameter so a wrong field name or type fails with a descriptive
		// IllegalArgumentException first.
		this.targetProperty = BeanProperties.value(targetModel.getClass(), this.targetField);
	}

	private void validateParameter() {
		if (this.part == null)
			throw new IllegalArgumentException("'part' must be set.");

		try {
			// findField walks up the superclasses, so inherited and private fields are accepted.
			Field field = findField(this.targetModel.getClass(), this.targetField);
			// The declared field type must equal targetType exactly; a primitive int field does
			// not match Integer.class and a subtype does not match its supertype.
			if (!field.getType().equals(this.targetType))
				throw new IllegalArgumentException(
						String.format("Der Typ '%s' des Feldes '%s' der Klasse '%s' entspricht nicht dem erwarteten Typ '%s'.",
								field.getType(), this.targetField, this.targetModel.getClass(), this.targetType));
		} catch (NullPointerException | NoSuchFieldException e) {
			throw new IllegalArgumentException(
					String.format("Feld '%s' wurde in Objekt der Klasse '%s' nicht gefunden", this.targetField,
							this.targetModel.getClass()));
		}

		if (this.widgetControl == null)
			throw new IllegalArgumentException("widgetControl must be set.");
		if (this.widgetValueObservable == null)
			throw new IllegalArgumentException("widgetValueObservable must be set.");
		if (this.widgetValueExtractor == null)
			throw new IllegalArgumentException("widgetValueExtractor must be set.");
	}

	private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			try {
				return c.getDeclaredField(name);
			} catch (NoSuchFieldException e) {
				// in der Oberklasse weitersuchen
			}
		}
		throw new NoSuchFieldException(name);
	}

	/**
	 * Setzt den Konverter der Widget und Modelklasse konvertiert.
	 *
	 * @param converter
	 * @return this
	 */
	public FieldBinding<U, M> converter(BindingConverter<U, M> converter) {
		this.converter = converter;
		return this;
	}

	/**
	 * Setzt einen Standardwert, der beim Initialisieren in die Modelklasse
	 * geschrieben wird, wenn das Feld dort leer ist.
	 *
	 * @param value
	 * @return this
	 */
	public FieldBinding<U, M> defaultValue(M value) {
		this.defaultValue = value;
		return this;
	}

	/**
	 * Fügt einen Validator hinzu der den eingegeben Wert überprüft.
	 *
	 * @param validator
	 * @return this
	 */
	public FieldBinding<U, M> addValidator(AbstractFieldValidator<M> validator) {
		this.validators.add(validator);
		return this;
	}

	/**
	 * Fügt einen Validator hinzu der den eingegeben Wert überprüft. Die Funktion
	 * muss 'true' liefern wenn die Eingabe valide ist.
	 * 
	 * @param function
	 * @param message
	 * @param parameter
	 * @return this
	 */
	public FieldBinding<U, M> addValidator(Function<M, Boolean> function, String message, Object... parameter) {
		// The message is formatted immediately with String.format, so a literal percent sign in it
		// must be written as %%.
		return addValidator(new FunctionBasedFieldValidator<M>(this.part.getDirty(), function, String.format(message, parameter)));
	}

	/**
	 * Fügt einen Validator hinzu der den eingegeben Wert überprüft. Die Funktion
	 * muss 'true' liefern wenn die Eingabe valide ist.
	 * 
	 * @param function
	 * @param message
	 * @return this
	 */
	public FieldBinding<U, M> addValidator(Function<M, Boolean> function, Supplier<String> message) {
		// The supplier is passed on unevaluated instead of being formatted now.
		return addValidator(new FunctionBasedFieldValidator<M>(this.part.getDirty(), function, message));
	}

	/**
	 * Fügt einen Bean Validator hinzu der den eingegeben Wert überprüft. Sollte
	 * dieser einen Validationsfehler werfen wird das übergebene Fehlerlabel
	 * verwendet.
	 *
	 * @param errorMessage
	 * @param args
	 * @return this
	 */
	public FieldBinding<U, M> addBeanValidation(String errorMessage, Object... args) {
		return addValidator(new BeanValidator<>(part.getDirty(), String.format(errorMessage, args), targetModel.getClass(), targetField));
	}

	/**
	 * Fügt einen Bean Validator hinzu der den eingegeben Wert überprüft.
	 *
	 * @return this
	 */
	public FieldBinding<U, M> addBeanValidation() {
		return addValidator(new BeanValidator<>(part.getDirty(), targetModel.getClass(), targetField));
	}

	/**
	 * Aktiviert die Validierung der Eingabe wenn die Funktion 'true' liefert.
	 * 
	 * @param shouldValidate
	 * @return this
	 */
	public FieldBinding<U, M> enableOptionalValidation(Supplier<Boolean> shouldValidate) {
		this.optionalValidationEnable = shouldValidate;
		return this;
	}

	/**
	 * Setzt die Art und Weise wie Fehler angezeigt werden
	 * 
	 * @param option
	 * @return this
	 */
	public FieldBinding<U, M> withErrorOption(AbstractFieldValidator.DisplayErrorMode option) {
		this.errorOption = option;
		return this;
	}

	/**
	 * Fügt einen Listener hinzu welcher beim Wechseln der Eingabe gefeuert wird.
	 *
	 * @param listener
	 * @return this
	 */
	public FieldBinding<U, M> addListener(FieldBindingChangeListener<M> listener) {
		this.listener.add(listener);
		return this;
	}

	/**
	 * Erzeugt eine SWT Bindung aus den gesetzten Parametern.
	 *
	 * @return this
	 */
	public FieldBinding<U, M> initialize() {

		IObservableValue<U> widgetValue = this.widgetValueObservable;
		IObservableValue<M> modelValue = this.targetProperty.observe(targetModel);

		UpdateValueStrategy<U, M> updateWidgetToModel = new UpdateValueStrategy<>();
		UpdateValueStrategy<M, U> updateModelToWidget = new UpdateValueStrategy<>();

		// Without a converter the widget type U and model type M must be compatible for the
		// binding to work.
		if (converter != null) {
			updateWidgetToModel.setConverter(converter.widgetToModel());
			updateModelToWidget.setConverter(converter.modelToWidget());
		}

		IValidator<M> validation = createFinalValidator();
		if (validation != null) {
			// The same validator guards both directions: it checks the converted value before it
			// is written to the model and the model value after it is read for the widget, so an
			// invalid value loaded from the model is flagged as well.
			updateWidgetToModel.setBeforeSetValidator(validation);
			updateModelToWidget.setAfterGetValidator(validation);
		}

		swtBinding = dataBindingContext.bindValue(widgetValue, modelValue, updateWidgetToModel, updateModelToWidget);
		ControlDecorationSupport.create(swtBinding, SWT.LEFT | SWT.TOP);

		// The default is written only when the model field is still null, and before the model
		// listeners are registered, so this write fires none of them.
		if (defaultValue != null && getModelValue() == null) {
			setModelValue(defaultValue);
		}

		// Forces the model value, including a default just written, into the widget and runs the
		// model-to-widget validation once at start.
		swtBinding.updateModelToTarget();

		listener.stream().map(l -> createModelValueListener(l)).forEach(l -> modelValue.addValueChangeListener(l));
		// Each listener gets one initial event with the first argument false, no old value and the
		// current model value, standing in for the changes it did not see.
		listener.forEach(l -> l.changed(new BindingChangeEvent<>(false, null, getModelValue())));

		// Registering lets the part validate and dispose this binding later.
		this.part.registerBinding(this);
		
		return this;
	}

	private IValueChangeListener<M> createModelValueListener(FieldBindingChangeListener<M> listener) {

		return new IValueChangeListener<M>() {

			@Override
			public void handleValueChange(ValueChangeEvent<? extends M> event) {

				listener.changed(new BindingChangeEvent<>(true, event.diff.getOldValue(), event.diff.getNewValue()));
			}

		};
	}

	private AbstractFieldValidator<M> createFinalValidator() {
		if (validators.size() == 0) {
			return null;
		}

		AbstractFieldValidator<M> validator;
		if (validators.size() == 1) {
			validator = validators.get(0);
		} else {
			// Two or more validators are merged into one; a single validator is used as it is.
			validator = new CombinedValidator<M>(part.getDirty(), this.validators);
		}

		// The optional wrapper is applied outermost, so when the supplier returns false none of
		// the validators runs.
		if (optionalValidationEnable != null) {
			validator = new OptionalValidator<M>(optionalValidationEnable, validator);
		}

		// Attaches the validator to the control and label using the error mode chosen before
		// initialize().
		validator.bind(this.widgetControl, this.widgetLabel, this.errorOption);

		return validator;
	}

	public void dispose() {
		// Valid only after initialize(); before that swtBinding is null.
		swtBinding.dispose();
		part.disposeBinding(this);
	}

	public U getCurrentUIValue() {
		// Reads the widget directly, so it can show input that the delayed observable has not yet
		// passed to the model.
		return widgetValueExtractor.apply(this.widgetControl);
	}

	private M getModelValue() {
		// validateParameter ensured the field's declared type equals M's class.
		@SuppressWarnings("unchecked")
		M value = (M) targetProperty.getValue(targetModel);
		return value;
	}

	private void setModelValue(M value) {
		targetProperty.setValue(targetModel, value);
	}

	@Override
	public boolean validate() {
		// Validators, the optional switch and the error mode take effect on the SWT binding only
		// when set before initialize(); here the final validator is rebuilt just to learn whether
		// any validators exist.
		AbstractFieldValidator<M> validator = createFinalValidator();
		if (validator == null) {
			// Keine Validatoren registriert, means valid
			return true;
		}
		
		// Runs the widget-to-model validation on the current widget value and refreshes the
		// binding's validation status read below.
		swtBinding.validateTargetToModel();
		
		Status value = (Status) swtBinding.getValidationStatus().getValue();
		return value.isOK();
	}
}
