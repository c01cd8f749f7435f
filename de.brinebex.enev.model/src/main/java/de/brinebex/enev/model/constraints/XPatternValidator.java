/*
 * Checks String fields annotated with XPattern against its regexp, compiled once in initialize and
 * reused by every isValid call.
 */
package de.brinebex.enev.model.constraints;

import de.brinebex.enev.common.exceptions.StartupException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class XPatternValidator implements ConstraintValidator<XPattern, String> {

	private Pattern pattern;

	@Override
	public void initialize(XPattern annotation) {
		try {
			// Case is ignored, also for non-ASCII letters, and classes such as \w follow Unicode
			// rules. An invalid regexp throws StartupException.
			this.pattern = Pattern.compile(annotation.regexp(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.UNICODE_CHARACTER_CLASS);
		} catch (final PatternSyntaxException e) {
			throw new StartupException(new StringBuilder("Unable to parse XPattern-Regex ").append(annotation.regexp()).toString(), e);
		}
	}

	@Override
	public boolean isValid(String value, ConstraintValidatorContext context) {
		// Null is valid; otherwise matches() requires the whole string to match, not just a part
		// of it.
		if (value != null) {
			final Matcher matcher = this.pattern.matcher(value);
			return matcher.matches();
		}
		return true;
	}

}
