/*
 * Builds a text field with caller-chosen SWT style bits that fills its cell's width. It can add
 * editability, a typed-key filter for numbers, a placeholder message and JFace auto-completion.
 * Each call adds behaviour to the same `Text`.
 */
package de.brinebex.enev.ui.util.builder;

import de.brinebex.enev.ui.util.GuiBuilder;

import org.eclipse.jface.fieldassist.AutoCompleteField;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class TextBuilder extends BaseBuilder<Text, TextBuilder> {

	public TextBuilder(GuiBuilder builder, Composite parent, int style) {
		super(builder);
		component = new Text(parent, style);
		GridData gridData = createGridData(GridPositions.Full);
		component.setLayoutData(gridData);
	}

	@Override
	protected TextBuilder self() {
		return this;
	}

	public TextBuilder editable(boolean editable) {
		component.setEditable(editable);
		return this;
	}

	public TextBuilder numeric(boolean decimal) {
		component.addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent event) {
				char key = event.character;
				// Digits, control characters such as backspace, and spaces always pass; a comma
				// passes only when `decimal` is true, so "3,5" can be typed only in decimal mode.
				event.doit = Character.isDigit(key) || Character.isISOControl(key) || ' ' == key || decimal && ',' == key;
			}

			@Override
			public void keyReleased(KeyEvent event) {
			}
		});
		return this;
	}

	public TextBuilder placeholder(String placeholder) {
		component.setMessage(placeholder);
		return this;
	}

	public TextBuilder autocomplete(String... options) {
		// Proposals come from the fixed `options`; the field is not kept, and it stays bound to
		// the control.
		new AutoCompleteField(component, new TextContentAdapter(), options);
		return this;
	}

}
