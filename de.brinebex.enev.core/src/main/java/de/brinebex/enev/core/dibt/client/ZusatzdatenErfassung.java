/*
 * Root element that sends a free-form document together with an identifier string and the username
 * and password. The fields have no XmlElement, so their element names are the field names as
 * written, namespace-qualified through package-info and emitted in the propOrder sequence doc,
 * ausweisnummer, username, passwort. Doc holds arbitrary mixed XML, so the caller fills its
 * content list with text and element nodes instead of typed fields.
 */
package de.brinebex.enev.core.dibt.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "doc", "ausweisnummer", "username", "passwort" })
@XmlRootElement(name = "ZusatzdatenErfassung")
public class ZusatzdatenErfassung {

	// Null unless set, in which case no doc element is written at all.
	protected ZusatzdatenErfassung.Doc doc;
	protected String ausweisnummer;
	protected String username;
	protected String passwort;

	public ZusatzdatenErfassung.Doc getDoc() {
		return doc;
	}

	public void setDoc(ZusatzdatenErfassung.Doc value) {
		this.doc = value;
	}

	public String getAusweisnummer() {
		return ausweisnummer;
	}

	public void setAusweisnummer(String value) {
		this.ausweisnummer = value;
	}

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

	// Holder for arbitrary XML placed inside the doc element. It has no fixed structure of its
	// own.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "content" })
	public static class Doc {

		// With XmlMixed the list keeps text as String entries between elements. With lax
		// any-element handling, children whose root element JAXB knows become bound objects, and
		// all other children stay DOM Element nodes.
		@XmlAnyElement(lax = true)
		@XmlMixed
		protected List<Object> content;

		// The list is created on the first call and returned live. There is no setter, so content
		// is added by mutating the returned list, and an empty list is marshalled as an empty doc
		// element.
		public List<Object> getContent() {
			if (content == null) {
				content = new ArrayList<Object>();
			}
			return this.content;
		}

	}

}
