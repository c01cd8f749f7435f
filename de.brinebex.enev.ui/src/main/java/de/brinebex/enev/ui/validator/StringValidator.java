package de.brinebex.enev.ui.validator;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Text;

/**
 * An Instance of this class can be used as a validator for every String field that is expected to be changed in
 * this.widgetToValidate. <br>
 * The value is checked against a regular expression,
 * e.g. if only a number should be entered then the given pattern is "[\\d]*" and the error message would be like "Enter a Number"<br>
 *
 */
public class StringValidator extends EnEVFieldValidator {

    /**
     * Each separator character is replaced by one 'a', so the length stays the same (for example
     * "\r\n" becomes "aa"). Length limits in the pattern therefore count line breaks.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private static final String LINE_SEPRATOR_REPLACEMENT;
    static {
        StringBuilder lineSepratatorReplacement = new StringBuilder();
        for (int i = 0; i < LINE_SEPARATOR.length(); i++) {
            lineSepratatorReplacement.append("a");
        }
        LINE_SEPRATOR_REPLACEMENT = lineSepratatorReplacement.toString();
    }
    
    private final String pattern;
    private final String errorMessage;
    
    /**
     * This stays null with the three-argument constructor, and then empty input gets no default.
     */
    private String defaultValue;

    /**
     * correspondingWidget uses the {@link #setWidgetLabel(StyledText, boolean)} method to label
     * the corresponding widget in a meaningful way
     * 
     * @param dirty
     * @param pattern
     *            specifies a standard regular expression that all allowed
     *            values should match
     * @param errorMessage
     *            containing an error message that is shown when entering a
     *            value that does not match the pattern
     */
    public StringValidator(MDirtyable dirty, String pattern, String errorMessage) {
        super(dirty);
        this.pattern = pattern;
        this.errorMessage = errorMessage;
    }
    
    /**
     * correspondingWidget uses the {@link #setWidgetLabel(StyledText, boolean)} method to label
     * the corresponding widget in a meaningful way
     * 
     * @param dirty
     * @param pattern
     *            specifies a standard regular expression that all allowed
     *            values should match
     * @param errorMessage
     *            containing an error message that is shown when entering a
     *            value that does not match the pattern
     * @param defaultValue value used for empty strings on final validation
     */
    public StringValidator(MDirtyable dirty, String pattern, String errorMessage, String defaultValue) {
        super(dirty);
        this.pattern = pattern;
        this.errorMessage = errorMessage;
        this.defaultValue = defaultValue;
    }

    /**
     * widgetToValidate must be a Text here; any other widget fails the cast.
     */
    @Override
    public IStatus doValidate(boolean onFinalValidate) {
        // first validate the value
        return doValidate(((Text) widgetToValidate).getText(), onFinalValidate);
    }
    
    @Override
    public IStatus doValidate(Object value, boolean onFinalValidate) {
        // not enabled means - no need to validate that
        if (widgetToValidate != null && !widgetToValidate.isEnabled()) {
            return ValidationStatus.ok();
        }

        // A value that is neither null nor a String stays invalid.
        boolean valueValid = false;
        if (value == null) {
            // null counts as valid only if the pattern accepts the empty string.
            valueValid = "".matches(pattern);
        } else if (value instanceof String) {
            if ("".equals(value)) {
                // An empty field passes while the user is still typing. It is checked against the
                // pattern only on final validation.
                if (!onFinalValidate) {
                    return ValidationStatus.ok();
                }
                
                // if default value is set, set it to the input field as it had just been entered
                if (this.defaultValue != null && this.defaultValue.length() > 0) {
                    ((Text) widgetToValidate).setText(this.defaultValue);
                    // The default is checked against the pattern in place of the empty input.
                    value = this.defaultValue;
                }
            }
            
            // replace each line separator character so that multi-line values can be matched by the pattern
            valueValid = ((String) value).replace(LINE_SEPARATOR, LINE_SEPRATOR_REPLACEMENT).matches(pattern);
        }

        if (correspondingWidget != null) {
            // correspondingWidget must be a StyledText.
            setWidgetLabel((StyledText) correspondingWidget, valueValid);
        }

        if (valueValid) {
            return ValidationStatus.ok();
        }
        return ValidationStatus.error(errorMessage);
    }

}
