/*
 * Converts XML text to Integer and back; text Integer.parseInt rejects, such as "12a", empty or
 * null, unmarshals to null instead of throwing.
 */
package de.brinebex.enev.model.adapter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class CustomIntegerXmlAdapter extends XmlAdapter<String, Integer> {

	@Override
	public Integer unmarshal(String v) throws Exception {
		try {
			return Integer.parseInt(v);
		} catch (final Exception e) {
			return null;
		}
	}

	@Override
	public String marshal(Integer v) throws Exception {
		return (v != null) ? v.toString() : null;
	}

}
