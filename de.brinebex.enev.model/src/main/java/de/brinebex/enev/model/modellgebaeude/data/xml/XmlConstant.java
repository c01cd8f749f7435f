/*
 * JAXB binding for one constant element: every attribute goes into a map keyed by QName, and the
 * text content becomes the value, so callers can filter constants by any attribute.
 */
package de.brinebex.enev.model.modellgebaeude.data.xml;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.namespace.QName;

/** Ein Element `constant` der Konstanten-Datei: Attribute als Filter, Text als Wert. */
@XmlAccessorType(XmlAccessType.FIELD)
public class XmlConstant {

	@XmlAnyAttribute
	private Map<QName, String> attributes = new HashMap<>();

	@XmlValue
	private String value;

	public String getAttribute(String name) {
		// QName(name) has an empty namespace, so only unprefixed attributes are found; an absent
		// attribute gives null.
		return attributes.get(new QName(name));
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return new StringBuilder("XmlConstant [attributes=").append(attributes).append(", value=").append(value).append("]").toString();
	}

}
