/*
 * Holds one constant read from XML: its text content plus, for each Parameter, the attribute value
 * run through that parameter's convert method. Resolver filters lists of these objects by
 * comparing the stored converted values.
 */
package de.brinebex.enev.eneveasy.constants.data;

import de.brinebex.enev.eneveasy.constants.Parameter;
import de.brinebex.enev.eneveasy.constants.data.xml.XmlConstant;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 *	Represents a single Constant.
 */
public class Constant {
	private String value;
	
	/** Mapping of the available parameters and their values.*/
	private Map<Parameter, Object> parameter = new HashMap<Parameter, Object>();	
	
	/**
	 * Parses all parameters and the content from a XML-Constant.
	 */
	public Constant(XmlConstant xmlConstant) {
		for (Parameter p: Parameter.values()) {
			String valueInXML = xmlConstant.getAttribute(p.getAttribute());
			
			// Every parameter gets an entry, even when the converted value is null; toString skips
			// those null entries.
			parameter.put(p, p.convert(valueInXML));
		}

		value = xmlConstant.getValue();
	}
	
	public String getId() {
		// The cast requires the ID parameter to convert to a String.
		return (String) getParameter(Parameter.ID);
	}
	
	public Object getParameter(Parameter parameter) {
		return this.parameter.get(parameter);
	}
	
	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return String.format(
			"Constant[value=%s; %s]", 
			value, 
			parameter.entrySet().stream().filter(e -> e.getValue() != null)
			.map(e -> String.format("%s=`%s`", e.getKey().getAttribute(), e.getValue().toString()))
			.collect(Collectors.joining("; "))
		);
	}
}
