/*
 * Checks one field value against the bean validation constraints that beanType declares for
 * beanField, using BeanValidationUtil. A constraint violation becomes an error status that always
 * carries the same message. Dirty tracking and the display of the result come from
 * AbstractFieldValidator.
 */
package de.brinebex.enev.ui.util.bindings.validation;

import de.brinebex.enev.model.BeanValidationUtil;

import javax.validation.ConstraintViolationException;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;

/**
 * Validator, der den Wert gegen Bean-Validatoren prueft.
 * Ohne explizite Error-Message muss die Bean exakt für einen Bean-Validator mit der Message-Annotation ausgestattet sein.
 */
public class BeanValidator<T, F> extends AbstractFieldValidator<F> {

	private String errorMessage;
	private Class<T> beanType;
	private String beanField;

	public BeanValidator(final MDirtyable dirty, final String errorMessage, final Class<T> beanType, final String beanField) {
		super(dirty);
		this.errorMessage = errorMessage;
		this.beanType = beanType;
		this.beanField = beanField;
	}

	/**
	 * Reads the message from the field's annotations. If none can be found, construction fails at
	 * once instead of producing errors with a null message later.
	 */
	public BeanValidator(final MDirtyable dirty, final Class<T> beanType, final String beanField) {
		this(dirty, null, beanType, beanField);
		this.errorMessage = BeanValidationUtil.resolveMessageFromAnnotation(beanType, beanField);
		if(this.errorMessage == null) {
			throw new IllegalArgumentException("Automatic detection of error-message based on bean-annotations failed. "
					+ "Provide explicit message or add annotation-handling to this code!");
		}
	}

	@Override
	public IStatus checkValue(final F valueToCheck) {

		try {
			BeanValidationUtil.validate(this.beanType, this.beanField, valueToCheck);
			return ValidationStatus.ok();
		} catch (ConstraintViolationException e) {
			return ValidationStatus.error(this.errorMessage);
		}
	}

}
