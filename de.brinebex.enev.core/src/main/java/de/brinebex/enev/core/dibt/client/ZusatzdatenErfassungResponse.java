/*
 * Root element whose single child, ZusatzdatenErfassungResult, has no fixed schema. The nested
 * result class captures that child's contents as a mixed list of text and elements. A caller reads
 * the answer by getting the result, checking it for null, and then walking getContent(), where it
 * sees String entries for text nodes and either bound objects or DOM Element nodes for child
 * elements.
 */
package de.brinebex.enev.core.dibt.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "zusatzdatenErfassungResult" })
@XmlRootElement(name = "ZusatzdatenErfassungResponse")
public class ZusatzdatenErfassungResponse {

	// Null after unmarshalling if the response XML has no ZusatzdatenErfassungResult child.
	@XmlElement(name = "ZusatzdatenErfassungResult")
	protected de.brinebex.enev.core.dibt.client.ZusatzdatenErfassungResponse.ZusatzdatenErfassungResult zusatzdatenErfassungResult;

	public de.brinebex.enev.core.dibt.client.ZusatzdatenErfassungResponse.ZusatzdatenErfassungResult getZusatzdatenErfassungResult() {
		return zusatzdatenErfassungResult;
	}

	public void setZusatzdatenErfassungResult(de.brinebex.enev.core.dibt.client.ZusatzdatenErfassungResponse.ZusatzdatenErfassungResult value) {
		this.zusatzdatenErfassungResult = value;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "content" })
	public static class ZusatzdatenErfassungResult {

		// Lax means child elements that JAXB recognises as root elements are turned into objects,
		// and any others stay as DOM Element instances. Mixed means the text between them is kept
		// as String entries.
		@XmlAnyElement(lax = true)
		@XmlMixed
		protected List<Object> content;

		// The list is created lazily and returned live, so an absent or empty result element
		// yields an empty list rather than null.
		public List<Object> getContent() {
			if (content == null) {
				content = new ArrayList<Object>();
			}
			return this.content;
		}

	}

}
