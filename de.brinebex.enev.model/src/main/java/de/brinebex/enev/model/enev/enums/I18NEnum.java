/*
 * Common contract for enums that expose their display string through value().
 */
package de.brinebex.enev.model.enev.enums;

public interface I18NEnum {

    public String value();

}
