package de.brinebex.enev.ui.util.bindings.converters;

import org.eclipse.core.databinding.conversion.IConverter;

/**
 * In dieser Klasse werden die Konverter für die Bindings gewrappt, um ihre Funktionalität exponieren zu können.
 *
 * @param <U> Der Typ des Widgets, zu dem konvertiert werden soll.
 * @param <M> Der Typ des Models, von dem zum Widget-Typ konvertiert werden soll.
 */
public class BindingConverter<U, M> {

	/**
	 * Both wrappers get the same error message. It is set once in the constructor and never
	 * replaced.
	 */
	private final IConverter<U, M> widgetToModelConverter;
	private final IConverter<M, U> modelToWidgetConverter;

	/**
	 * Wrapper für {@link IConverter}s, um deren Typen lesen zu können.
	 * 
	 * @param <FROM> Typ, der konvertiert werden soll.
	 * @param <TO> Typ, zu dem konvertiert werden soll.
	 */
	public static class Wrapper<FROM, TO> implements IConverter<FROM, TO> {

		private final Class<FROM> fromType;
		private final Class<TO> toType;
		private final Conversion<FROM, TO> conversion;
		private final String errorMessage;

		Wrapper(Class<FROM> fromType, Class<TO> toType, Conversion<FROM, TO> conversion, String errorMessage) {
			this.fromType = fromType;
			this.toType = toType;
			this.conversion = conversion;
			this.errorMessage = errorMessage;
		}

		@Override
		public Class<?> getToType() {
			return this.toType;
		}

		@Override
		public Class<?> getFromType() {
			return this.fromType;
		}

		/**
		 * Wrapper-Methode um Exception-Handling bei der Konversion zu tätigen.
		 */
		@Override
		public TO convert(FROM fromObject) {
			// Null passes through unconverted in both directions, so Conversion implementations
			// never receive null.
			if (fromObject == null) {
				return null;
			} else if (fromType.isAssignableFrom(fromObject.getClass())) {
				try {
					// The cast cannot fail here because the isAssignableFrom check above admits
					// only fromType or its subtypes.
					return conversion.convert(fromType.cast(fromObject));
				} catch (Exception e) {
					// Any exception from the conversion, checked or not, surfaces as
					// IllegalArgumentException carrying the configured message and the original
					// cause.
					throw new IllegalArgumentException(errorMessage, e);
				}
			} else {
				// A value of the wrong runtime type points to wrong wiring rather than bad user
				// input, hence the different exception type.
				throw new IllegalStateException(
						String.format("Converter expected object of type `%s` but got type `%s`", fromType, fromObject.getClass()));
			}
		}

	}

	@FunctionalInterface
	public static interface Conversion<FROM, TO> {
		public TO convert(FROM fromObject) throws Exception;
	}

	/**
	 * 
	 * Fabrik für neue Instanzen von {@link BindingConverter} in der Klasse {@link Converters}.
	 * 
	 * @param modelType Typ des Models, zu dem konvertiert werden soll.
	 * @param widgetType Typ des Wigdets, von dessen Typ konvertiert werden soll.
	 * @param errorMessage Die Fehlermeldung die bei einer fehlgeschlagenen Konvertierung ausgegeben werden soll.
	 * @param modelToWidget Funktion, die das konkrete Objekt des Models in das Widget-Model konvertiert.
	 * @param widgetToModel Funktion, die das konkrete Objekt des Widgets in das Model konvertiert.
	 */
	protected BindingConverter(Class<M> modelType, Class<U> widgetType, String errorMessage, Conversion<M, U> modelToWidget,
			Conversion<U, M> widgetToModel) {

		// Rejecting nulls here lets both wrappers use every field later without further checks.
		if (modelType == null || widgetType == null || errorMessage == null || modelToWidget == null || widgetToModel == null) {
			throw new IllegalArgumentException("All arguments are required to be non-null.");
		}

		this.modelToWidgetConverter = new Wrapper<M, U>(modelType, widgetType, modelToWidget, errorMessage);
		this.widgetToModelConverter = new Wrapper<U, M>(widgetType, modelType, widgetToModel, errorMessage);
	}

	public IConverter<M, U> modelToWidget() {
		return this.modelToWidgetConverter;
	}

	public IConverter<U, M> widgetToModel() {
		return this.widgetToModelConverter;
	}

}
