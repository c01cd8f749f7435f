/*
 * Builds an immutable constant from an XmlConstant by passing each attribute through read, which
 * converts a non-blank string and throws IllegalStateException for a blank mandatory attribute or
 * a failed conversion. id, variante and reduziert are mandatory. anbaugrad and
 * bruttogeschossflaeche are optional and stay null when absent. The element value is kept as raw
 * text. Resolver compares these fields to pick one constant and only then parses its value.
 */
package de.brinebex.enev.model.modellgebaeude.data;

import de.brinebex.enev.common.Pair;
import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.model.domain.HeizwaermeerzeugerTypEasyEnum;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;
import de.brinebex.enev.model.modellgebaeude.ConstantId;
import de.brinebex.enev.model.modellgebaeude.data.xml.XmlConstant;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 
 * Constant parsed from the attributes and value of an {@link XmlConstant}.
 */
public class Constant {
	
	private final ConstantId id;
	private final HeizwaermeerzeugerTypEasyEnum variante;
	private final Boolean reduziert;
	private final WohngebaeudeAnbaugradEnum anbaugrad;
	private final Pair<Integer, Integer> bruttogeschossflaeche;
	private final String value;
	
	public Constant(XmlConstant xmlConstant) {
		id = read(xmlConstant, "id", true, ConstantId::valueOf);
		variante = read(xmlConstant, "variante", true, HeizwaermeerzeugerTypEasyEnum::valueOf);
		reduziert = read(xmlConstant, "reduziert", true, Boolean::valueOf);
		anbaugrad = read(xmlConstant, "anbaugrad", false, WohngebaeudeAnbaugradEnum::valueOf);
		// The range is written as "lower-upper" and split at '-', with '*' marking an open bound,
		// so "*-150" becomes (Integer.MIN_VALUE, 150) and "151-*" becomes (151,
		// Integer.MAX_VALUE). Because '-' is the separator, negative bounds can't be written. A
		// value with no '-' fails at split[1], and read turns that into IllegalStateException.
		bruttogeschossflaeche = read(xmlConstant, "bruttogeschossflaeche", false, value -> {
			if (value == null) return null;
			String[] split = value.split("-");
			return Pair.of(
					split[0].equals("*") ? Integer.MIN_VALUE : Integer.parseInt(split[0]), 
					split[1].equals("*") ? Integer.MAX_VALUE : Integer.parseInt(split[1]));});
		this.value = xmlConstant.getValue();
	}

	/**
	 * Reads an attribute from the xml.
	 * 
	 * @param data			the xml constant
	 * @param name			name of the attribute
	 * @param mandatory		if true, exception is thrown if attribute is missing/empty
	 * @param converter		converts the string-contents of the attribute into T
	 * @return				a Java-object of type T
	 */
	private <T> T read(XmlConstant data, String name, boolean mandatory, Function<String, T> converter) {
		String v = data.getAttribute(name);
		// A blank optional attribute yields null rather than an error, and the converter is not
		// called.
		if (StringUtils.isBlank(v)) {
			if (! mandatory) {
				return null;
			}
			throw new IllegalStateException(String.format("Attribute `%s` is required, but was `%s`", name, v));
		}
		
		try {
			T result = converter.apply(v);
			return result;
		} catch (Exception e) {
			throw new IllegalStateException(String.format("Value `%s` could not be converted to target-type", v));
		}
	}
	
	public ConstantId getId() {
		return id;
	}

	public HeizwaermeerzeugerTypEasyEnum getVariante() {
		return variante;
	}

	public Boolean getReduziert() {
		return reduziert;
	}

	public WohngebaeudeAnbaugradEnum getAnbaugrad() {
		return anbaugrad;
	}

	public Pair<Integer, Integer> getBruttogeschossflaeche() {
		return bruttogeschossflaeche;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		Map<String, Object> map = new HashMap<>();
		map.put("id", id);
		map.put("variante", variante);
		map.put("anbaugrad", anbaugrad);
		map.put("reduziert", reduziert);
		map.put("bruttogeschossflaeche", bruttogeschossflaeche);
		// Null fields are filtered out, and HashMap iteration gives the printed entries no fixed
		// order.
		return String.format("Constant{%s; %s}", value, map.entrySet().stream().filter(e -> e.getValue() != null).map(e -> String.format("%s=`%s`", e.getKey(), e.getValue())).collect(Collectors.joining("; ")));
	}
	
}
