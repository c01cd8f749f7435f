/*
 * Maps command parameter strings to PDF actions. fromValue matches case-sensitively, so "display"
 * gives DISPLAY, and any other input, including null, throws IllegalArgumentException.
 */
package de.brinebex.enev.ui.handler.edit;

public enum PdfCommandType
{
	DISPLAY("display"), SAVE("save");

	private final String value;

    private PdfCommandType(String v) {
        value = v;
    }

    public static PdfCommandType fromValue(String v) {
        for (PdfCommandType c: PdfCommandType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
