/*
 * Root element wrapping one AntwortRestkontingent under the child name RestkontingentResult. The
 * getter returns null when the unmarshalled XML lacks that child, so callers must test for null
 * before using it.
 */
package de.brinebex.enev.core.dibt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "restkontingentResult" })
@XmlRootElement(name = "RestkontingentResponse")
public class RestkontingentResponse {

	@XmlElement(name = "RestkontingentResult")
	protected AntwortRestkontingent restkontingentResult;

	public AntwortRestkontingent getRestkontingentResult() {
		return restkontingentResult;
	}

	public void setRestkontingentResult(AntwortRestkontingent value) {
		this.restkontingentResult = value;
	}

}
