package de.brinebex.enev.ui.util.bindings;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.model.PropertyChangeModelObject;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.bindings.converters.BindingConverter;
import de.brinebex.enev.ui.util.bindings.converters.Converters;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.jface.databinding.swt.IWidgetValueProperty;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Text;

/**
 * Klasse die einen Factory zum erzeugen von Data Bindings bereitstellt. Über
 * dieses Objekt können Felder einer Modelklasse mit dem zugehörigen Widget auf
 * dem UI verknüpft werden.
 * 
 * Das Grundschema für alle Bindings ist immer hier und dann
 * {@link #to(PropertyChangeModelObject, String, Class)} und optional mehrfach
 * {@link FieldBinding#addValidator} um Validatoren hinzuzufügen und
 * schlussendlich {@link FieldBinding#initialize()}, um die Bindung zu erzeugen.
 * 
 * 
 */
public class PreBinding<C extends Control, T> {

	/**
	 * Delay in milliseconds for observeDelayed: the widget value reaches the model only after
	 * input has rested this long or the control loses focus, not on every keystroke.
	 */
	private static final int WIDGET_DELAY = 100;

	private final DataBasePart part;
	private final DataBindingContext dataBindingContext;
	private final StyledText label;
	private final C control;
	private final Class<T> valueType;
	private final Function<C, IObservableValue<T>> observableFactory;
	private final BiConsumer<C, Runnable> listenerFactory;
	private final Function<C, T> getter;
	private final BiConsumer<C, T> setter;

	/**
	 * Private; instances are created only through the static factories, which supply the matching
	 * observable, listener, getter and setter for each widget type.
	 */
	private PreBinding(DataBasePart part, DataBindingContext dataBindingContext, StyledText label, C control,
			Class<T> valueType, Function<C, IObservableValue<T>> observableFactory,
			BiConsumer<C, Runnable> listenerFactory, Function<C, T> getter, BiConsumer<C, T> setter) {
		super();
		this.part = part;
		this.dataBindingContext = dataBindingContext;
		this.label = label;
		this.control = control;
		this.valueType = valueType;
		this.observableFactory = observableFactory;
		this.listenerFactory = listenerFactory;
		this.getter = getter;
		this.setter = setter;
	}

	private static <T> IObservableValue<T> observeDelayed(Control control, IWidgetValueProperty property) {
		return property.observeDelayed(WIDGET_DELAY, control);
	}

	/**
	 * Erzeugt ein {@link PreBinding} für ein {@link Text} Widget mit einer
	 * String-Eingabe.
	 * 
	 * @param control Das Widget, welches bei Änderung der Eingabe validiert wird.
	 * @return
	 */
	public static PreBinding<Text, String> text(DataBasePart part, DataBindingContext context, StyledText label,
			Text control) {
		BiConsumer<Text, Runnable> listenerFactory = (c, callback) -> {
			c.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					callback.run();
				}
			});
		};
		return new PreBinding<Text, String>(part, context, label, control, String.class,
				c -> observeDelayed(control, WidgetProperties.text(SWT.Modify)), listenerFactory,
				widget -> widget.getText(), (widget, value) -> {
					widget.setText(StringUtils.defaultIfBlank(value, ""));
				});
	}

	/**
	 * Erzeugt ein {@link PreBinding} für eine Combo mit der Wahl eines
	 * vordefinierten Ganzahl Wertes.
	 * 
	 * @param part
	 * @param context
	 * @param control
	 * @return
	 */
	public static PreBinding<Combo, Integer> combo(DataBasePart part, DataBindingContext context, StyledText label,
			Combo control) {

		BiConsumer<Combo, Runnable> listenerFactory = (c, callback) -> {
			c.addSelectionListener(new SelectionListener() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					callback.run();
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
					callback.run();
				}
			});
		};

		return new PreBinding<Combo, Integer>(part, context, label, control, Integer.class,
				c -> observeDelayed(c, WidgetProperties.singleSelectionIndex()), listenerFactory,
				widget -> widget.getSelectionIndex(), (widget, index) -> {
					if (index != null) {
						widget.select(index);
					} else {
						widget.deselectAll();
					}
				});
	}

	public static PreBinding<Button, Boolean> checkbox(DataBasePart part, DataBindingContext context,
			StyledText label, Button control) {

		BiConsumer<Button, Runnable> listenerFactory = (c, callback) -> {
			c.addSelectionListener(new SelectionListener() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					callback.run();
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
					callback.run();
				}
			});
		};

		return new PreBinding<Button, Boolean>(part, context, label, control, Boolean.class,
				c -> (IObservableValue<Boolean>) WidgetProperties.selection().observe(c), listenerFactory,
				widget -> widget.getSelection(), (widget, value) -> widget.setSelection(Boolean.TRUE.equals(value)));
	}

	/**
	 * Erzeugt ein {@link PreBinding} für ein {@link DateTime} Widget, dass
	 * Datumseingaben erlaubt.
	 * 
	 * Obwohl {@link DateTime} eigentlich auch die Zeit erlaubt, wird hier
	 * immer nur das Datum betrachtet.
	 * 
	 * @param control Das Widget, welches bei Änderung der Eingabe validiert wird.
	 * @return
	 */
	public static PreBinding<DateTime, Date> date(DataBasePart part, DataBindingContext context, StyledText label,
			DateTime control) {
		Function<DateTime, Date> getter = widget -> {
			// The Calendar starts at the current time, and only day, month and year are replaced,
			// so the returned Date carries the current time of day. Both SWT DateTime and Calendar
			// count months from 0, so no offset is needed.
			Calendar curDate = Calendar.getInstance();
			// Calendar resolves set fields only on getTime(), so setting the day before the month
			// does not roll over, e.g. day 31 followed by a 30-day month.
			curDate.set(Calendar.DATE, widget.getDay());
			curDate.set(Calendar.MONTH, widget.getMonth());
			curDate.set(Calendar.YEAR, widget.getYear());
			return curDate.getTime();
		};
		BiConsumer<DateTime, Date> setter = (widget, value) -> {
			Calendar cal = Calendar.getInstance();
			// value must not be null; Calendar.setTime(null) throws a NullPointerException.
			cal.setTime(value);
			widget.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
		};
		BiConsumer<DateTime, Runnable> listenerFactory = (c, callback) -> {
			c.addSelectionListener(new SelectionListener() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					callback.run();
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
					callback.run();
				}
			});
		};
		
		return new PreBinding<DateTime, Date>(part, context, label, control, Date.class,
				c -> observeDelayed(c, WidgetProperties.selection()), listenerFactory, getter, setter);
	}

	/**
	 * Setzt welche Modelklasse mit dem Widget verbunden werden soll. Der Feldname
	 * muss dabei dem der Beanklasse entsprechen und muss einen Bean Getter/ Setter
	 * besitzen.
	 * 
	 * @param targetModel
	 * @param targetField der Feldname in Camel Case. Ein existierender Gettere/
	 *                    Setter wird vorrausgesetzt.
	 * @return
	 */
	public <M> FieldBinding<T, M> to(PropertyChangeModelObject targetModel, String targetField, Class<M> targetType) {
		FieldBinding<T, M> binding = new FieldBinding<>(this.part, this.dataBindingContext, targetModel, targetField,
				targetType, this.label, this.control, this.observableFactory.apply(this.control), (Function<Control, T>) (Function<?, T>) getter);

		// The converter is picked from the pair of widget value type and model type; any other
		// pair gets none and must match without conversion. Boolean to Boolean still gets its own
		// converter.
		if (valueType.equals(Date.class) && targetType.equals(XMLGregorianCalendar.class)) {
			binding.converter((BindingConverter<T, M>)Converters.xmlGregorianDate());
		} else if (valueType.equals(String.class) && targetType.equals(BigDecimal.class)) {
			binding.converter((BindingConverter<T, M>)Converters.bigDecimal());
		} else if (valueType.equals(String.class) && targetType.equals(Integer.class)) {
			binding.converter((BindingConverter<T, M>)Converters.integer());
		} else if (valueType.equals(Boolean.class) && targetType.equals(Boolean.class)) {
			binding.converter((BindingConverter<T, M>)Converters.bool());
		}

		return binding;
	}

	/**
	 * Binds the widget to a callback instead of a model field, converting the widget value to F
	 * first.
	 */
	public <F> ActionBinding<C, T, F> to(Consumer<BindingChangeEvent<F>> callback, BindingConverter<T, F> converter) {
		return new ActionBinding<C, T, F>(part, callback, converter, label, control, listenerFactory, getter, setter);
	}

	public ActionBinding<C, T, T> to(Consumer<BindingChangeEvent<T>> callback) {
		// Passes the widget value through unchanged, typed by valueType.
		return to(callback, Converters.passthrough(valueType));
	}
}
