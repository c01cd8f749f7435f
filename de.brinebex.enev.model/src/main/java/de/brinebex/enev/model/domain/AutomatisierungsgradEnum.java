/*
 * Grades A to D whose constant names are their XML text: value() returns name(), and fromValue
 * uses valueOf, so unknown or null input throws.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Automatisierungsgrad-enum")
@XmlEnum
public enum AutomatisierungsgradEnum implements HasRepresentation {

	A,
	B,
	C,
	D;

	@Override
	public String value() {
		return name();
	}

	public static AutomatisierungsgradEnum fromValue(final String v) {
		return AutomatisierungsgradEnum.valueOf(v);
	}

}
