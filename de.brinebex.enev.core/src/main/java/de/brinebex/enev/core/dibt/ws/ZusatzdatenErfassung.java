/*
 * JAXB wrapper for the ZusatzdatenErfassung request element: a free-form doc followed by the
 * certificate number and the login credentials. They are marshalled in the propOrder sequence doc,
 * ausweisnummer, username, passwort. The Doc part works like the one for Datenregistratur and
 * keeps mixed content in a lazily created list.
 */
package de.brinebex.enev.core.dibt.ws;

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

    // Starts as an empty Doc, so getDoc stays non-null until setDoc replaces it, possibly with
    // null.
    protected Doc doc = new Doc();

    protected String ausweisnummer;

    protected String username;

    protected String passwort;

    public Doc getDoc() {
        return doc;
    }

    public void setDoc(Doc doc) {
        this.doc = doc;
    }

    public String getAusweisnummer() {
        return ausweisnummer;
    }

    public void setAusweisnummer(String ausweisnummer) {
        this.ausweisnummer = ausweisnummer;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPasswort() {
        return passwort;
    }

    public void setPasswort(String passwort) {
        this.passwort = passwort;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "content" })
    public static class Doc {

        // Text nodes become Strings, known elements become bound objects, and unknown elements
        // stay DOM elements.
        @XmlMixed
        @XmlAnyElement(lax = true)
        protected List<Object> content;

        // Returns the live list, created on first access. Callers add nodes to it directly because
        // no setter exists.
        public List<Object> getContent() {
            if (content == null) {
                content = new ArrayList<Object>();
            }
            return this.content;
        }

    }

}
