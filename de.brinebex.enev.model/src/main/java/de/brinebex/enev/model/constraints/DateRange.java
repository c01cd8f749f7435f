/*
 * Field constraint for date values, checked by DateRangeValidator, with inclusive bounds given as
 * yyyy-MM-dd text that the validator parses once in initialize.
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
@Constraint(validatedBy = DateRangeValidator.class)
@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface DateRange {

	String message() default "Date not in range.";

	// min and max are parsed as yyyy-MM-dd
	String min() default "2000-01-01";

	// A bound that fails to parse makes initialize throw StartupException.
	String max() default "2100-01-01";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

}
