/*
 * Root element wrapping a single AntwortOffeneKontrolldateien under the child name
 * OffeneKontrolldateienResult. If that child is missing from the unmarshalled XML, the getter
 * returns null, so callers must check it before reading the answer.
 */
package de.brinebex.enev.core.dibt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "offeneKontrolldateienResult" })
@XmlRootElement(name = "OffeneKontrolldateienResponse")
public class OffeneKontrolldateienResponse {

	@XmlElement(name = "OffeneKontrolldateienResult")
	protected AntwortOffeneKontrolldateien offeneKontrolldateienResult;

	public AntwortOffeneKontrolldateien getOffeneKontrolldateienResult() {
		return offeneKontrolldateienResult;
	}

	public void setOffeneKontrolldateienResult(AntwortOffeneKontrolldateien value) {
		this.offeneKontrolldateienResult = value;
	}

}
