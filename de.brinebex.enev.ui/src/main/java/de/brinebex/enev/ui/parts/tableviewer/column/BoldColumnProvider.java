/*
 * When constructed with bold set, draws every cell in the bold variant of the JFace viewer font;
 * otherwise it keeps the default font.
 */
package de.brinebex.enev.ui.parts.tableviewer.column;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.graphics.Font;

public class BoldColumnProvider extends ColumnLabelProvider {

    private final boolean bold;

    public BoldColumnProvider(boolean bold) {
        this.bold = bold;
    }

    @Override
    public Font getFont(Object element) {
        if (bold) {
            return JFaceResources.getFontRegistry().getBold("org.eclipse.jface.viewerfont");
        } else {
            return super.getFont(element);
        }
    }

}
