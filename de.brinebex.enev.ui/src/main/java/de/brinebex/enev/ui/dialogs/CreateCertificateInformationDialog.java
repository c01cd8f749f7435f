/*
 * Builds a confirmation dialog shown before a certificate is created. It lists an explanation,
 * four numbered work steps and a closing question, each as a wrapping label of fixed preferred
 * width. The button bar maps Yes to OK_ID and No to CANCEL_ID, so callers read the answer from the
 * return value of open().
 */
package de.brinebex.enev.ui.dialogs;

import de.brinebex.enev.core.i18n.Messages;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Zeigt vor dem Erstellen des Energieausweises die Arbeitsschritte an und fragt, ob fortgefahren werden soll.
 * 
 * {@link #open()} liefert {@link #OK} fuer "Ja", sonst {@link #CANCEL}. Ob der Dialog erscheint, steuert die
 * Einstellung "Vor dem Erstellen des Energieausweises die Arbeitsschritte anzeigen".
 */
public class CreateCertificateInformationDialog extends Dialog {

	/**
	 * This is the width hint in pixels for the wrapping labels; without a hint, an SWT.WRAP label
	 * asks for its unwrapped width and the dialog grows to the longest text.
	 */
	private static final int WIDTH = 480;

	public CreateCertificateInformationDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Energieausweis erstellen");
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);

		createText(container, Messages.CreateCertificateInformationDialog_dialogExplanation);
		// The step numbers are added here, not in the messages, so reordering these calls means
		// renumbering them by hand.
		createText(container, "1. " + Messages.CreateCertificateInformationDialog_task_searchInvalidData);
		createText(container, "2. " + Messages.CreateCertificateInformationDialog_task_saveProject);
		createText(container, "3. " + Messages.CreateCertificateInformationDialog_task_identifyRegistrationNumber);
		createText(container, "4. " + Messages.CreateCertificateInformationDialog_task_finalizeProjectAndGenerateCertificate);
		createText(container, Messages.CreateCertificateInformationDialog_dialogQuestion);

		return container;
	}

	private void createText(Composite parent, String text) {
		Label label = new Label(parent, SWT.WRAP);
		label.setText(text);
		// Horizontal fill with grab lets a label take extra width when the dialog is widened,
		// while the width hint sets its preferred width to 480.
		GridData data = new GridData(SWT.FILL, SWT.TOP, true, false);
		data.widthHint = WIDTH;
		label.setLayoutData(data);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Yes is the default button, so pressing Enter confirms.
		createButton(parent, IDialogConstants.OK_ID, Messages.UIUtil_yes, true);
		createButton(parent, IDialogConstants.CANCEL_ID, Messages.UIUtil_no, false);
	}
}
