/*
 * Shows the text returned by UIUtil.readDisclaimerFile in a read-only, scrolling, wrapping text
 * field that fills a dialog of fixed initial size. Accept is mapped to OK_ID and Decline to
 * CANCEL_ID, so the caller reads the decision from open().
 */
package de.brinebex.enev.ui.dialogs;

import de.brinebex.enev.ui.util.UIUtil;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Zeigt den Haftungsausschluss (DISCLAIMER.TXT aus dem Installationsverzeichnis) beim ersten Start an.
 * 
 * {@link #open()} liefert {@link #OK}, wenn der Benutzer ihn akzeptiert, sonst {@link #CANCEL}.
 */
public class DisclaimerDialog extends Dialog {

	public DisclaimerDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Haftungsausschluss");
	}

	@Override
	protected Point getInitialSize() {
		// The size is fixed instead of computed, because the preferred size of a wrapping
		// multi-line text depends on the length of its content.
		return new Point(640, 520);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);

		// READ_ONLY lets the user select and copy text but not edit it; V_SCROLL reaches text that
		// does not fit into the fixed size.
		Text text = new Text(container, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY | SWT.BORDER);
		text.setText(UIUtil.readDisclaimerFile());
		text.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Accept is the default button, so pressing Enter accepts.
		createButton(parent, IDialogConstants.OK_ID, "Akzeptieren", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "Ablehnen", false);
	}
}
