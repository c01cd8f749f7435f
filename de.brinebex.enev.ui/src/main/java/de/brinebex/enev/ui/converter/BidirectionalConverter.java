/*
 * Pairs two Eclipse data binding converters, one for each direction between a model type and a
 * widget type, built from lambdas that may throw checked exceptions. ConverterWrapper adapts one
 * such lambda to IConverter. Null input comes back as null, and a value of the wrong runtime type
 * raises IllegalStateException. Any exception from the lambda is rethrown as
 * IllegalArgumentException carrying the error message. The protected constructor builds both
 * wrappers at once, and callers fetch them through modelToWidget and widgetToModel.
 */
package de.brinebex.enev.ui.converter;

import org.eclipse.core.databinding.conversion.IConverter;

public class BidirectionalConverter<MODEL, WIDGET> {

    @FunctionalInterface
    public static interface Conversion<FROM, TO> {

        /**
         * Unlike IConverter.convert, this may throw checked exceptions such as ParseException;
         * ConverterWrapper turns them into unchecked ones.
         */
        TO convert(FROM value) throws Exception;

    }

    public static class ConverterWrapper<FROM, TO> implements IConverter {

        private Class<FROM> fromType;
        private Class<TO> toType;
        private Conversion<FROM, TO> conversion;
        private String errorMessage;

        public ConverterWrapper(Class<FROM> fromType, Class<TO> toType, Conversion<FROM, TO> conversion, String errorMessage) {
            // All four arguments are required, including the message, because convert needs it
            // whenever the lambda fails.
            if (fromType == null || toType == null || conversion == null || errorMessage == null) {
                throw new IllegalArgumentException();
            }
            this.fromType = fromType;
            this.toType = toType;
            this.conversion = conversion;
            this.errorMessage = errorMessage;
        }

        @Override
        public Class<?> getToType() {
            return toType;
        }

        @Override
        public Class<?> getFromType() {
            return fromType;
        }

        @Override
        public Object convert(Object fromObject) {
            // The lambda is never called with null, so null passes through unchanged in both
            // directions.
            if (fromObject == null) {
                return null;
            }
            // isAssignableFrom also accepts instances of subclasses of fromType.
            if (!fromType.isAssignableFrom(fromObject.getClass())) {
                throw new IllegalStateException(String.format("Converter expected object of type `%s` but got type `%s`", fromType, fromObject.getClass()));
            }
            try {
                return conversion.convert(fromType.cast(fromObject));
            } catch (Exception e) {
                // The lambda's exception is kept as the cause, while the shared message is what
                // describes the failure.
                throw new IllegalArgumentException(errorMessage, e);
            }
        }

    }

    private IConverter widgetToModelConverter;
    private IConverter modelToWidgetConverter;

    protected BidirectionalConverter(Class<MODEL> modelClass,
                                     Class<WIDGET> widgetClass,
                                     String errorMessage,
                                     Conversion<MODEL, WIDGET> modelToWidget,
                                     Conversion<WIDGET, MODEL> widgetToModel) {
        // Both directions share one error message, so a failure reads the same whichever way the
        // value travels.
        modelToWidgetConverter = new ConverterWrapper<>(modelClass, widgetClass, modelToWidget, errorMessage);
        widgetToModelConverter = new ConverterWrapper<>(widgetClass, modelClass, widgetToModel, errorMessage);
    }

    public IConverter modelToWidget() {
        return modelToWidgetConverter;
    }

    public IConverter widgetToModel() {
        return widgetToModelConverter;
    }

}
