/*
 * A text cell editor for number fields that turns any incoming value into its string form before
 * it is set.
 */
package de.brinebex.enev.ui.parts.widgets;

import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * CellEditor for editing Number Fields.
 *
 */
public class NumberCellEditor extends TextCellEditor {

  public NumberCellEditor() {}

  public NumberCellEditor(Composite parent, int style) {
    super(parent, style);
  }

  public NumberCellEditor(Composite parent) {
    super(parent);
  }

  @Override
  protected void doSetValue(Object value) {
    // String.valueOf turns null into the text "null".
    super.doSetValue(String.valueOf(value));
  }

}
