/*
 * Checks a decimal entry against a maximum value and a maximum count of fraction digits, and
 * returns an OK status or an error carrying the configured message. The entry is either a
 * BigDecimal or text taken from a Text widget and parsed with StringUtil.convertToBigDecimal. When
 * no fraction digits are allowed, text is rejected outright if it contains the decimal separator
 * of StringUtil.ENEV_NUMBER_FORMAT.
 */
package de.brinebex.enev.ui.parts.tableviewer.validation;

import de.brinebex.enev.ui.util.StringUtil;
import de.brinebex.enev.ui.validator.EnEVFieldValidator;

import java.math.BigDecimal;
import java.text.ParseException;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.swt.widgets.Text;

public class BigDecimalValidator extends EnEVFieldValidator {

	private final int maxFractions;
	private final String errorMessage;
	private BigDecimal maxValue;

	/**
	 * Validation of the {@link Text}, in the {@link #doValidate(boolean)}-method
	 * 
	 * @param maxFractions
	 *            constant defining the maximum amount of digits after the
	 *            decimal point
	 * @param maxValue
	 * 
	 */
	public BigDecimalValidator(MDirtyable dirty, BigDecimal maxValue, int maxFractions, String errorMessage) {
		super(dirty);
		this.maxFractions = maxFractions;
		this.errorMessage = errorMessage;
		this.maxValue = maxValue;
	}

	@Override
	public IStatus doValidate(boolean onFinalValidate) {
		// Validates the current text of the bound widget, which must be a Text for this cast to
		// hold.
		return doValidate(((Text) widgetToValidate).getText(), onFinalValidate);
	}

	@Override
	public IStatus doValidate(Object value, boolean isFinalValidation) {
		// A null value is treated as empty text, so it goes through the same parsing path as typed
		// input.
		if (value == null)
			value = "";
		try {
			BigDecimal valueToCheck;
			if (value instanceof BigDecimal) {
				valueToCheck = ((BigDecimal) value);
			} else {
				String sValue = (String) value;
				valueToCheck = StringUtil.convertToBigDecimal(sValue);
				// With zero allowed fractions, text is judged by whether it contains the separator
				// rather than by the parsed digits; BigDecimal input skips this branch and uses
				// the digit count below.
				if (maxFractions == 0) {
					if (sValue.indexOf(StringUtil.ENEV_NUMBER_FORMAT.getDecimalFormatSymbols().getDecimalSeparator()) >= 0) {
						return ValidationStatus.error(errorMessage);
					}
					// compareTo(maxValue) < 1 means the value is at most maxValue, so a value
					// equal to the maximum passes.
					if (valueToCheck.compareTo(maxValue) < 1) {
						return ValidationStatus.ok();
					}
					return ValidationStatus.error(errorMessage);
				}
			}
			// The fractional part is taken as an absolute value, so -1.25 and 1.25 both give 0.25.
			BigDecimal fracBd = valueToCheck.subtract(new BigDecimal(valueToCheck.toBigInteger())).abs();

			// Fraction digits are the length of the fractional part's text minus the two
			// characters of "0."; for example, 12.345 gives "0.345", length 5, so 3 digits, and 7
			// gives "0", length 1, which passes for any non-negative maxFractions.
			if (fracBd.toString().length() - 2 <= maxFractions && valueToCheck.compareTo(maxValue) < 1) {
				return ValidationStatus.ok();
			}
		} catch (ParseException | NumberFormatException e) {
		}
		// Parse failures end here after being swallowed, as do values with too many fraction
		// digits or above maxValue.
		return ValidationStatus.error(errorMessage);
	}
}
