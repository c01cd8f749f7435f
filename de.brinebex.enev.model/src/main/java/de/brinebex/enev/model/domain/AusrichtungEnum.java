/*
 * Orientation codes N to SW plus HOR, whose constant names are their XML text: value() returns
 * name(), and fromValue uses valueOf, which throws on unknown text.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Ausrichtung-enum")
@XmlEnum
public enum AusrichtungEnum implements HasRepresentation {

	N,
	S,
	O,
	W,
	NO,
	NW,
	SO,
	SW,
	HOR;

	@Override
	public String value() {
		return name();
	}

	public static AusrichtungEnum fromValue(final String v) {
		return AusrichtungEnum.valueOf(v);
	}

}
