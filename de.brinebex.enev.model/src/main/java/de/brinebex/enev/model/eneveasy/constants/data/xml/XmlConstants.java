/*
 * JAXB binding for the constants document: the root element holds repeated constant elements,
 * collected into a list, and a version element. Fields are bound directly, so no setters are
 * needed.
 */
package de.brinebex.enev.model.eneveasy.constants.data.xml;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "constants")
@XmlAccessorType(XmlAccessType.FIELD)
public class XmlConstants {
	
	@XmlElement(name = "constant")
	private List<XmlConstant> constants;
	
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
		return new StringBuilder()
			.append("ConstantsImpl [constants=").append(constants)
			.append(", version=").append(version)
			.append("]")
			.toString();
	}
}
