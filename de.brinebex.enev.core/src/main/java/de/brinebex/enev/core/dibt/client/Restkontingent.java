/*
 * Root element that carries only a username and a password as the children Username and Passwort,
 * in that fixed order. A field left null is left out of the marshalled XML rather than written as
 * an empty element.
 */
package de.brinebex.enev.core.dibt.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "username", "passwort" })
@XmlRootElement(name = "Restkontingent")
public class Restkontingent {

	@XmlElement(name = "Username")
	protected String username;
	@XmlElement(name = "Passwort")
	protected String passwort;

	public String getUsername() {
		return username;
	}

	public void setUsername(String value) {
		this.username = value;
	}

	public String getPasswort() {
		return passwort;
	}

	public void setPasswort(String value) {
		this.passwort = value;
	}

}
