/*
 * Same A to D scheme as AutomatisierungsgradEnum under a separate XML type name. value() is
 * name(), and fromValue delegates to valueOf, which throws IllegalArgumentException for unknown
 * text and NullPointerException for null.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Automatisierungsgrad-Technisches-Gebaeudemanagement-enum")
@XmlEnum
public enum AutomatisierungsgradTechnischesGebaeudemanagementEnum implements HasRepresentation {

	A,
	B,
	C,
	D;

	@Override
	public String value() {
		return name();
	}

	public static AutomatisierungsgradTechnischesGebaeudemanagementEnum fromValue(final String v) {
		return AutomatisierungsgradTechnischesGebaeudemanagementEnum.valueOf(v);
	}

}
