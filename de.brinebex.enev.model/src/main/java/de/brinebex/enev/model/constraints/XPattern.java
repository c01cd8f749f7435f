/*
 * Bean Validation constraint for fields, checked by XPatternValidator against regexp. Its message,
 * groups and payload members follow the Constraint contract.
 */
package de.brinebex.enev.model.constraints;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

@Documented
@Constraint(validatedBy = XPatternValidator.class)
@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface XPattern {

	String regexp();

	String message() default "Value does not match the pattern.";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

}
