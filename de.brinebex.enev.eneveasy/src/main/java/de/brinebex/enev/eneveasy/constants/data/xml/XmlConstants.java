/*
 * JAXB binding for the constants root element: each repeated constant child becomes one list
 * entry, and a version child fills the string; XmlConstantsLoader unmarshals into this class.
 */
package de.brinebex.enev.eneveasy.constants.data.xml;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The implementation of the xml constants. See constants.xsd.
 */
@XmlRootElement(name = "constants")
@XmlAccessorType(XmlAccessType.FIELD)
public class XmlConstants {
	@XmlElement(name = "constant")
	private List<XmlConstant> constants;
	/**
	 * Without an explicit name, JAXB binds this field to an element named after the field,
	 * version.
	 */
	@XmlElement
	private String version;

	public List<XmlConstant> getXmlConstants() {
		return constants;
	}
	
	public String getVersion() {
		return version;
	}

	@Override
	public String toString() {
		return "ConstantsImpl [constants=" + constants + ", version=" + version + "]";
	}

}
