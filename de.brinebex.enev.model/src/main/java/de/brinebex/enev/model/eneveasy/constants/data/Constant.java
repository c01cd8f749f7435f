/*
 * Wraps one parsed XML constant: its text value plus every Parameter read from the element's
 * attributes and converted by that parameter's own converter. Resolver filters lists of these by
 * comparing the stored parameter values.
 */
package de.brinebex.enev.model.eneveasy.constants.data;

import de.brinebex.enev.model.eneveasy.constants.Parameter;
import de.brinebex.enev.model.modellgebaeude.data.xml.XmlConstant;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class Constant {

	private String value;
	private Map<Parameter, Object> parameter;
	
	public Constant(XmlConstant xml) {
		parameter = new HashMap<>();
		// Every Parameter gets an entry, even when the attribute is absent; the stored value is
		// then whatever the converter returns for null.
		for (Parameter p : Parameter.values()) {
			String valueInXML = xml.getAttribute(p.getAttribute());
			parameter.put(p, p.convert(valueInXML));
		}
		this.value = xml.getValue();
	}

	public String getId() {
		return (String) getParameter(Parameter.ID);
	}
	
	public Object getParameter(Parameter key) {
		return this.parameter.get(key);
	}
	
	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return String.format("Constant[value=%s; %s]", 
				value,
				parameter.entrySet().stream()
					.filter(e -> e.getValue() != null)
					.map(e -> String.format("%s=`%s`", e.getKey().getAttribute(), e.getValue().toString()))
					.collect(Collectors.joining("; "))
		);
	}
}
