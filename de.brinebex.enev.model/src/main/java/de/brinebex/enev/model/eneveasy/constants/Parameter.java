/*
 * Lists the parameters a constant lookup can be keyed by. Each parameter pairs the attribute name
 * it uses in the constant data with a Converter. convert turns the attribute text into a typed
 * value, and isMatch compares a constant's value with a requested one; both simply delegate to
 * that converter.
 */
package de.brinebex.enev.model.eneveasy.constants;

import de.brinebex.enev.model.enev.enums.BauteilEnum;
import de.brinebex.enev.model.enev.enums.HeizwaermeerzeugerTypEasyEnum;
import de.brinebex.enev.model.enev.enums.WaermeschutzVarianteEnum;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;
import de.brinebex.enev.model.eneveasy.constants.data.converter.Converter;
import de.brinebex.enev.model.eneveasy.constants.data.converter.Converters;

/**
 * this enumtype defines all possible parameters for constants
 * 
 *
 */
public enum Parameter {
	/**
	 * ID compares with Converters.equals() and BRUTTOGESCHOSSFLAECHE with Converters.range(). The
	 * four enum-typed parameters get a converter built from the full values() array of their enum
	 * type.
	 */
	ID("id", Converters.equals()), BRUTTOGESCHOSSFLAECHE("bruttogeschossflaeche", Converters.range()), VARIANTE(
			"variante", Converters.enums(HeizwaermeerzeugerTypEasyEnum.values())), ANBAUGRAD("anbaugrad",
			Converters.enums(WohngebaeudeAnbaugradEnum.values())), WAERME_SCHUTZ_VARIANTE("waermeschutzvariante",
			Converters.enums(WaermeschutzVarianteEnum.values())), BAUTEIL("bauteil", Converters
			.enums(BauteilEnum.values()));

	private final String attribute;
	private final Converter<?> converter;

	private Parameter(String name, Converter<?> converter) {
		this.attribute = name;
		this.converter = converter;
	}

	public String getAttribute() {
		return attribute;
	}

	/**
	 * The constant's own value comes first and the requested value second, so asymmetric
	 * converters depend on that order.
	 */
	public boolean isMatch(Object valueOfConstant, Object valueToCheck) {
		return converter.matches(valueOfConstant, valueToCheck);
	}

	public Object convert(String value) {
		return converter.convert(value);
	}
}
