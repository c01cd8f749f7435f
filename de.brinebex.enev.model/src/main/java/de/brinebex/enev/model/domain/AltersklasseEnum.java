/*
 * Enumerates year ranges from "bis 1918" to "ab 2017". Each constant stores the same text as its
 * XmlEnumValue, so value() and JAXB produce identical strings.
 */
package de.brinebex.enev.model.domain;

import de.brinebex.enev.model.HasRepresentation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Altersklasse-enum")
@XmlEnum
public enum AltersklasseEnum implements HasRepresentation {

	@XmlEnumValue("bis 1918")
	BIS_1918("bis 1918"),

	@XmlEnumValue("1919...1948")
	_1919_1948("1919...1948"),

	@XmlEnumValue("1949...1957")
	_1949_1957("1949...1957"),

	@XmlEnumValue("1958...1968")
	_1958_1968("1958...1968"),

	@XmlEnumValue("1969...1978")
	_1969_1978("1969...1978"),

	@XmlEnumValue("1979...1983")
	_1979_1983("1979...1983"),

	@XmlEnumValue("1984...1994")
	_1984_1994("1984...1994"),

	@XmlEnumValue("1995...2002")
	_1995_2002("1995...2002"),

	@XmlEnumValue("2003...2009")
	_2003_2009("2003...2009"),

	@XmlEnumValue("2010...2016")
	_2010_2016("2010...2016"),

	@XmlEnumValue("ab 2017")
	AB_2017("ab 2017");

	private final String value;

	AltersklasseEnum(final String v) {
		this.value = v;
	}

	@Override
	public String value() {
		return this.value;
	}

	/**
	 * Exact, case-sensitive match over the stored texts. Unlike EnumXmlAdapter.unmarshal, an
	 * unknown string throws IllegalArgumentException carrying it. Null throws too, since
	 * equals(null) is false for every constant.
	 */
	public static AltersklasseEnum fromValue(final String v) {
		for (final AltersklasseEnum c : AltersklasseEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
