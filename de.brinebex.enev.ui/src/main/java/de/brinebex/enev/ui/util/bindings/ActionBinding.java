/*
 * Keeps a converted copy of one control's value and reports each change to a callback, without
 * writing to any model object. Callers first set a start value and validators. Then initialize
 * pushes the start value into the control, fires a non-user event, hooks handleChange onto the
 * control through listenerFactory and registers with the part. Values go through the converter in
 * both directions: S on the widget side and T on the held side.
 */
package de.brinebex.enev.ui.util.bindings;

import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.bindings.converters.BindingConverter;
import de.brinebex.enev.ui.util.bindings.validation.AbstractFieldValidator;
import de.brinebex.enev.ui.util.bindings.validation.CombinedValidator;
import de.brinebex.enev.ui.util.bindings.validation.FunctionBasedFieldValidator;

import java.util.LinkedList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Control;

/**
 * Ein nicht-permanente Binding ohne Configuration/Model-Daten Bindung.
 *
 */
public class ActionBinding<C extends Control, S, T> implements ValidatableBinding {

	private final DataBasePart part;
	private final StyledText label;
	private final C control;
	private final BiConsumer<C, Runnable> listenerFactory;
	private final Function<C, S> widgetValueGetter;
	private final BiConsumer<C, S> widgetValueSetter;

	private BindingConverter<S, T> converter = null;
	private Supplier<T> initialValueSupplier = null;
	private Consumer<BindingChangeEvent<T>> listener;
	private List<AbstractFieldValidator<T>> validators = new LinkedList<>();

	/**
	 * Last value converted from the control or taken from the start supplier; null until either
	 * runs, and it becomes the old value of the next change event.
	 */
	private T current;

	public ActionBinding(DataBasePart part, Consumer<BindingChangeEvent<T>> callback, BindingConverter<S, T> converter,
			StyledText label, C control, BiConsumer<C, Runnable> listenerFactory, Function<C, S> getter,
			BiConsumer<C, S> setter) {
		this.part = part;
		this.listener = callback;
		this.converter = converter;
		this.label = label;
		this.control = control;
		this.listenerFactory = listenerFactory;
		this.widgetValueGetter = getter;
		this.widgetValueSetter = setter;
	}

	public ActionBinding<C, S, T> start(Supplier<T> supplier) {
		this.initialValueSupplier = supplier;
		return this;
	}

	public ActionBinding<C, S, T> start(T value) {
		return start(() -> value);
	}

	/**
	 * The message is formatted at once, e.g. "max %d" with 5 gives "max 5"; the validator receives
	 * the part's getDirty() value at this moment.
	 */
	public ActionBinding<C, S, T> addValidator(Function<T, Boolean> function, String message, Object... parameter) {
		this.validators
				.add(new FunctionBasedFieldValidator<T>(part.getDirty(), function, String.format(message, parameter)));
		return this;
	}

	public ActionBinding<C, S, T> initialize() {
		if (this.initialValueSupplier != null) {
			setInitialValue();
		}

		// The listener is attached only after the start value is written, so setting the control
		// here does not reach handleChange as a user change.
		listenerFactory.accept(this.control, this::handleChange);
		this.part.registerBinding(this);
		return this;
	}

	private void setInitialValue() {
		this.current = this.initialValueSupplier.get();
		S converted = toWidget(current);
		widgetValueSetter.accept(control, converted);
		// The old value is null and userChange is false, so the event counts as changed unless the
		// start value is null.
		this.listener.accept(new BindingChangeEvent<T>(false, null, current));
	}

	private void handleChange() {
		S newValue = widgetValueGetter.apply(this.control);
		T previous = this.current;
		// current is replaced before the event fires, so the callback gets both previous and new
		// value; a null widget value stays null without conversion.
		this.current = toModel(newValue);
		this.listener.accept(new BindingChangeEvent<T>(true, previous, current));
	}

	@Override
	public boolean validate() {
		// The validator is rebuilt and bound on every call, so validators added after initialize
		// still count.
		AbstractFieldValidator<T> validator = createFinalValidator();

		if (validator == null) {
			// Keine Validatoren registriert, means valid
			return true;
		}

		S value = this.widgetValueGetter.apply(this.control);
		T converted = toModel(value);
		IStatus result = validator.validate(converted);
		return result.isOK();
	}

	private AbstractFieldValidator<T> createFinalValidator() {
		if (validators.size() == 0) {
			return null;
		}

		AbstractFieldValidator<T> validator = null;
		if (validators.size() == 1) {
			validator = validators.get(0);
		} else {
			validator = new CombinedValidator<T>(part.getDirty(), this.validators);
		}

		validator.bind(this.control, this.label, AbstractFieldValidator.DisplayErrorMode.COLOR_CONTROL);

		return validator;
	}

	@SuppressWarnings("unchecked")
	private T toModel(S source) {
		return source != null ? (T) this.converter.widgetToModel().convert(source) : null;
	}

	@SuppressWarnings("unchecked")
	private S toWidget(T model) {
		return model != null ? (S) this.converter.modelToWidget().convert(model) : null;
	}
}
