/*
 * Turns Bean Validation results and constraint annotations into German user-facing text.
 * validate(Object) runs a lazily built, Hibernate-backed Validator over a whole bean and maps each
 * ConstraintViolation into a ValidationViolation. validate(Class, String, Object) checks one
 * candidate property value and throws on any violation. resolveMessageFromAnnotation finds a
 * declared field by reflection, walks the RESOLVER rules in order and returns the first non-null
 * message built from the field's type and annotations. The Validator and the German DecimalFormat
 * are static state shared by every call.
 */
package de.brinebex.enev.model;

import de.brinebex.enev.common.Pair;
import de.brinebex.enev.model.constraints.DateRange;
import de.brinebex.enev.model.constraints.XPattern;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.validation.Configuration;
import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.Path;
import javax.validation.Validation;
import javax.validation.ValidationProviderResolver;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.validation.spi.ValidationProvider;
import javax.xml.datatype.XMLGregorianCalendar;

import org.hibernate.validator.HibernateValidator;

/**
 * Hilfsklasse zum Prüfen von Bean Validations
 */
public final class BeanValidationUtil {

	/**
	 * Detached copy of one constraint violation's path, message and offending value; the getters
	 * substitute placeholder text when the path or the value is null.
	 */
	public static class ValidationViolation{
		private Path propertyPath;
		private String message;
		private Object invalidValue;

		public ValidationViolation(Path propertyPath, String message, Object invalidValue) {
			this.propertyPath = propertyPath;
			this.message = message;
			this.invalidValue = invalidValue;
		}

		public String getInvalidValue() {
			return invalidValue != null ? invalidValue.toString() : "<null>";
		}

		public String getPropertyPath() {
			return propertyPath != null ? propertyPath.toString() : "unknown path";
		}

		public String getMessage() {
			return message;
		}

		@Override
		public String toString(){
			return String.format("ValidationViolation(%s %s (Wert: %s))", getPropertyPath(), getMessage(), getInvalidValue());
		}
	}

	/**
	 * Ordered rules, each pairing a field test with a message builder; the first rule whose test
	 * passes and whose builder returns non-null wins. A String carrying both XPattern and Size
	 * therefore gets the pattern text unless its regexp has an unrecognised shape. NotNull comes
	 * last as the fallback for any field type.
	 */
	private static final List<Pair<Predicate<Field>, Function<Field,String>>> RESOLVER = Arrays.asList(
		Pair.of(field -> is(field, String.class) && has(field, XPattern.class)
			, field -> resolveFromStringAndXpattern(field)),
		Pair.of(field -> is(field, String.class) && has(field, Size.class)
			, field -> resolveFromStringAndSize(field)),
		Pair.of(field -> is(field, BigDecimal.class)
			, field -> messageFromBigDecimal(field)),
		Pair.of(field -> is(field, Integer.class) || is(field, Long.class) || is(field, int.class) || is(field, long.class)
			, field -> messageFromInteger(field)),
			Pair.of(field -> is(field, XMLGregorianCalendar.class) && has(field, DateRange.class)
				, field -> messageFromDate(field)),
			Pair.of(field -> has(field, NotNull.class)
				, field -> messageNotNull(field))
	);

	/**
	 * Matches an XPattern regexp made of a bracketed two-character class ending in w, followed by
	 * ".{n,m}", capturing n and m.
	 */
	private static final Pattern TEXT_PATTERN_A = Pattern.compile("^\\[.w\\]\\.\\{(\\d+),(\\d+)\\}$");

	/**
	 * Matches a bare length-only ".{n,m}" regexp, capturing n and m.
	 */
	private static final Pattern TEXT_PATTERN_B = Pattern.compile("^\\.\\{(\\d+),(\\d+)\\}$");

	/**
	 * German-locale formatter, so numbers get a decimal comma and dot grouping; formatAsNumber
	 * resets its fraction digits on every call.
	 */
	private static final DecimalFormat DECIMAL_FORMAT = (DecimalFormat) DecimalFormat.getInstance(Locale.GERMAN);

	/**
	 * Built on first use by getValidator and reused afterwards.
	 */
	private static Validator validator = null;

	// prevent instantiation
	private BeanValidationUtil(){}
	
	/**
	 * Prüft das übergebene Objekt anhand der Bean Validation Annotations.
	 * @param entity Entität die geprüft werden soll
	 * @return List mit den Verletzungen.
	 */
	public static List<ValidationViolation> validate(Object entity){
		// The violation set has no fixed order, so the returned list has none either.
		Set<ConstraintViolation<Object>> violations = getValidator().validate(entity);

		return violations.stream().map(BeanValidationUtil::convert).collect(Collectors.toList());
	}

	private static ValidationViolation convert(ConstraintViolation<?> violation) {
		return new ValidationViolation(violation.getPropertyPath(), violation.getMessage(), violation.getInvalidValue());
	}

	/**
	 * Prüft den übergebenen Wert des Feldes gegen die Beschreibung.
	 */
	public static <T> void validate(Class<T> bean , String field, Object value){
		// Checks the value against the constraints declared on the named property without needing
		// a bean instance; any violation is rethrown as one exception carrying the whole set.
		Set<ConstraintViolation<T>> violations = getValidator().validateValue(bean, field, value);
		if(violations != null && !violations.isEmpty()) {
			throw new ConstraintViolationException(violations);
		}
	}
	
	private static Validator getValidator() {
		if(validator == null) {
			// Pins the provider list to Hibernate Validator instead of discovering providers on
			// the classpath.
			ValidationProviderResolver resolver = new ValidationProviderResolver() {
				public List<ValidationProvider<?>> getValidationProviders() {
			       return Arrays.asList(new ValidationProvider<?>[]{new HibernateValidator()});
			    }
			};
			Configuration<?> config = Validation.byDefaultProvider().providerResolver(resolver).configure();
			ValidatorFactory factory = config.buildValidatorFactory();
			validator = factory.getValidator();
		}
		return validator;
	}
	
	/**
	 * Ermittelt basierend auf übergebenem Klassenobjekt und Namen des Feldes die
	 * aus der Bean-Validation-Annotation abgeleitete Standardnachricht.
	 *
	 * @param beanType
	 *            Die Klasse/der Typ
	 * @param fieldName
	 *            Der Feldname
	 * @return Nachricht aus der Bean-Validation-Annotation
	 */
	public static String resolveMessageFromAnnotation(Class<?> beanType, String fieldName) {
		try {
			// Sees only fields declared on beanType itself, not inherited ones; a missing field
			// throws NoSuchFieldException, which the catch below wraps.
			Field field = beanType.getDeclaredField(fieldName);

			for (Pair<Predicate<Field>,Function<Field,String>> resolver : RESOLVER) {
				if (resolver.getFirst().test(field)) {
					String message = resolver.getSecond().apply(field);
					// A matching rule can still yield null, for example a BigDecimal lacking one
					// of its three annotations, so later rules such as NotNull get their turn.
					if (message != null) {
						return message;
					}
				}
			}

			// No rule produced text, for example for an unannotated String field.
			return null;
		} catch (Exception e) {
			// Every failure, including a missing field or a non-numeric DecimalMin/DecimalMax
			// value, surfaces as IllegalArgumentException.
			throw new IllegalArgumentException("Unable to resolve error-message based on Bean-Validation-Annotation", e);
		}
	}

	private static boolean is(Field field, Class<?> type){
		// Exact type match only, so boxed and primitive types differ; this is why the integer rule
		// lists int, long, Integer and Long separately.
		return field.getType().equals(type);
	}

	private static <T extends Annotation> boolean has(Field field, Class<T> annotation){
		if (field.getAnnotation(annotation) != null){
			return true;
		}
		return false;
	}

	private static String resolveFromStringAndXpattern(Field field) {
		XPattern pattern = field.getAnnotation(XPattern.class);

		Matcher matcherA = TEXT_PATTERN_A.matcher(pattern.regexp());
		Matcher matcherB = TEXT_PATTERN_B.matcher(pattern.regexp());

		if (matcherA.matches()) {
			int min = Integer.parseInt(matcherA.group(1));
			int max = Integer.parseInt(matcherA.group(2));
			// The leading class adds one character, so both bounds shift by one: "[\w].{0,49}"
			// gives "Zwischen 1 und 50 Zeichen".
			return String.format("Zwischen %d und %d Zeichen", min + 1, max + 1);
		}
		else if(matcherB.matches()) {
			int min = Integer.parseInt(matcherB.group(1));
			int max = Integer.parseInt(matcherB.group(2));
			return String.format("Zwischen %d und %d Zeichen", min, max);
		}
		// Any other regexp shape yields null so the next rule can answer.
		return null;
	}

	private static String resolveFromStringAndSize(Field field) {
		Size size = field.getAnnotation(Size.class);
		// A zero minimum counts as no lower limit: @Size(max = 35) reads "Bis zu 35 Zeichen",
		// while @Size(min = 2, max = 35) reads "Zwischen 2 und 35 Zeichen".
		if (size.min() != 0) {
			return String.format("Zwischen %d und %d Zeichen", size.min(), size.max());
		}
		else {
			return String.format("Bis zu %d Zeichen", size.max());
		}
	}

	private static String messageFromBigDecimal(Field field) {
		DecimalMin min = field.getAnnotation(DecimalMin.class);
		DecimalMax max = field.getAnnotation(DecimalMax.class);
		Digits digits = field.getAnnotation(Digits.class);

		// All three annotations are required because Digits.fraction sets the number of displayed
		// decimals; otherwise null lets the next rule try.
		if (min == null || max == null || digits == null) {
			return null;
		}

		String formattedMin = formatAsNumber(min.value(), digits.fraction());
		String formattedMax = formatAsNumber(max.value(), digits.fraction());
		// Picks ≤ or < from each inclusive flag: min "0", max "100", fraction 2, both inclusive
		// gives "Wert im Bereich 0,00 ≤ x ≤ 100,00 erwartet".
		return String.format("Wert im Bereich %s %s x %s %s erwartet", formattedMin, min.inclusive() ? "\u2264" : "<",
				max.inclusive() ? "\u2264" : "<", formattedMax);
	}

	private static String messageFromInteger(Field field) {
		DecimalMin min = field.getAnnotation(DecimalMin.class);
		DecimalMax max = field.getAnnotation(DecimalMax.class);

		if (min != null && max != null) {
			// Integer bounds are shown with no fraction digits, and these texts ignore the
			// inclusive flags.
			return String.format("Wert muss zwischen %s und %s liegen", formatAsNumber(min.value(), 0), formatAsNumber(max.value(), 0));
		}
		else if (min != null) {
			return String.format("Wert muss gr\u00f6\u00dfer als %s sein", formatAsNumber(min.value(), 0));
		}
		else if (max != null) {
			return String.format("Wert muss kleiner als %s sein", formatAsNumber(max.value(), 0));
		}
		return null;
	}

	/**
	 * Returns null for a null restriction; otherwise parses it as BigDecimal, which throws on
	 * non-numeric text, and formats it with exactly that many decimals, so "1500" with 0 gives
	 * "1.500".
	 */
	private static String formatAsNumber(String restriction, int digits) {
		if (restriction == null) {
			return null;
		}
		BigDecimal value = new BigDecimal(restriction);
		// Both limits are set on each call because the formatter is shared and keeps the previous
		// caller's settings.
		DECIMAL_FORMAT.setMinimumFractionDigits(digits);
		DECIMAL_FORMAT.setMaximumFractionDigits(digits);
		return DECIMAL_FORMAT.format(value);
	}

	private static String messageFromDate(Field field) {
		DateRange range = field.getAnnotation(DateRange.class);
		// The DateRange min and max strings are inserted exactly as declared, without
		// reformatting.
		return String.format("Datum muss zwischen %s und %s liegen", range.min(), range.max());
	}

	private static String messageNotNull(Field field) {
		// Fixed text independent of the field; reached for any NotNull field that no earlier rule
		// answered.
		return "Wert ist erforderlich";
	}
}
