/*
 * Horizontal placement choices; in TextField, Line centers text on the box's left edge, while
 * FormField rejects it.
 */
package de.brinebex.enev.core.pdf.components.fields;

public enum HorizontalAlignment {
    Line, Left, Center, Right;
}
