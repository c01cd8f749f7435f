/*
 * Vertical placement of a block of text lines within its box, used by TextField.
 */
package de.brinebex.enev.core.pdf.components.fields;

public enum VerticalAlignment {
    Top, Middle, Bottom;
}
