/*
 * Marks a field with three integer limits that are readable at runtime; validatedBy is empty, so
 * no validator class is bound here.
 */
package de.brinebex.enev.core.pdf.data.constraints;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;

/**
 * This can be used to limit number of scale entries.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Constraint(validatedBy = {})
public @interface ScaleList {

    // The entries and min defaults are both 10.
    int entries() default 10;

    int max() default 10000;

    int min() default 10;
}
