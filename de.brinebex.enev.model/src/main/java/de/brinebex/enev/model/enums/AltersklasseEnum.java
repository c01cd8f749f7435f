/*
 * Maps each XML string, such as "1919...1948", to a constant and back. JAXB uses the @XmlEnumValue
 * text when reading and writing, while value() and fromValue(String) use the constructor text, so
 * the two must stay identical.
 */
package de.brinebex.enev.model.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Altersklasse-enum")
@XmlEnum
public enum AltersklasseEnum {

    @XmlEnumValue("bis 1918")
    BIS_1918("bis 1918"),
    @XmlEnumValue("1919...1948")
    BT1919_1948("1919...1948"),
    @XmlEnumValue("1949...1957")
    BT1949_1957("1949...1957"),
    @XmlEnumValue("1958...1968")
    BT1958_1968("1958...1968"),
    @XmlEnumValue("1969...1978")
    BT1969_1978("1969...1978"),
    @XmlEnumValue("1979...1982")
    BT1979_1982("1979...1982"),
    @XmlEnumValue("1983...1994")
    BT1983_1994("1983...1994"),
    @XmlEnumValue("1995...2002")
    BT1995_2002("1995...2002"),
    @XmlEnumValue("2003...2007")
    BT2003_2007("2003...2007"),
    @XmlEnumValue("2008...2015")
    BT2008_2015("2008...2015"),
    @XmlEnumValue("ab 2016")
    AB_2016("ab 2016");
    private final String value;

    AltersklasseEnum(String v) {
	value = v;
    }

    public String value() {
	return value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose text equals v exactly,
     * spaces and case included. "bis 1918" gives BIS_1918, while "1918" or null throws
     * IllegalArgumentException.
     */
    public static AltersklasseEnum fromValue(String v) {
        for (AltersklasseEnum c : AltersklasseEnum.values()) {
	    if (c.value.equals(v)) {
		return c;
	    }
	}
	throw new IllegalArgumentException(v);
    }

}
