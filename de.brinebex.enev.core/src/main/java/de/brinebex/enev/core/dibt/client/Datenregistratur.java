/*
 * JAXB binding for a Datenregistratur root element with one doc child that carries free-form XML.
 * The wrapper starts with an empty Doc, so getDoc returns non-null until setDoc replaces it.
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
@XmlType(name = "", propOrder = { "doc" })
@XmlRootElement(name = "Datenregistratur")
public class Datenregistratur {

    protected Doc doc = new Doc();

    public Doc getDoc() {
        return doc;
    }

    public void setDoc(Doc doc) {
        this.doc = doc;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "content" })
    public static class Doc {

        // With mixed and lax any-element handling, text nodes become Strings, elements with a
        // known JAXB binding become bound objects, and all other elements stay DOM elements.
        @XmlMixed
        @XmlAnyElement(lax = true)
        protected List<Object> content;

        public List<Object> getContent() {
            if (content == null) {
                content = new ArrayList<Object>();
            }
            return this.content;
        }

    }

}
