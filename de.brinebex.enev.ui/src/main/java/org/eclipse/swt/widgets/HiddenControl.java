/*
 * A label hidden when it is built, whose enabled flag is kept in a field: later setEnabled calls
 * only update that field, which isEnabled reports.
 */
package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;

public class HiddenControl extends Label {

	private boolean isEnabled = false;
	
	public HiddenControl(Composite parent, boolean enabled) {
		super(parent, SWT.NULL);
		isEnabled = enabled;
		super.setEnabled(isEnabled);
		super.setVisible(false);
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.isEnabled = enabled;
	}
	
}
