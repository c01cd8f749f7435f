/*
 * Converts XML text to Integer and back for JAXB, turning unparseable text into null instead of an
 * error.
 */
package de.brinebex.enev.model;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class CustomIntegerXmlAdapter extends XmlAdapter<String, Integer> {

    @Override
    public Integer unmarshal(String s) throws Exception {
        try{
            return Integer.parseInt(s);
        }
        catch (Exception e){
            // Null, empty, non-numeric or out-of-int-range text all land here, so the value stays
            // unset.
            return null;
        }
    }

    @Override
    public String marshal(Integer integer) throws Exception {
        return integer != null ? integer.toString() : null;
    }
}
