package de.brinebex.enev.ui.dialogs;

import de.brinebex.enev.common.Version;
import de.brinebex.enev.core.ApplicationInfos;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.UIUtil;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Zeigt Produktversion, Build-Nummer und die Version des XML-Schemas des DIBt an.
 */
public class AboutDialog extends Dialog {

	/**
	 * Shown in the producer row as is; unlike the other labels, this value is not taken from
	 * Messages.
	 */
	private static final String PRODUCER = "brinebex";

	private static final String WEBSITE = "https://www.bbsr-energieeinsparung.de";

	public AboutDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.AboutHandler_title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// JFace gives the dialog area a GridLayout, which is cast here; the next line switches it
		// to two columns so the logo and the texts sit side by side.
		Composite container = (Composite) super.createDialogArea(parent);
		((GridLayout) container.getLayout()).numColumns = 2;

		Label logo = new Label(container, SWT.NONE);
		logo.setImage(UIUtil.getImageResource("icons/Icon_EnEV_64x64.png"));
		// The logo spans seven grid rows so that the lines added below fill the second column next
		// to it; adding or removing a line changes how many rows the span should cover.
		logo.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 7));

		GuiBuilder builder = new GuiBuilder(getShell());
		builder.label(container, Messages.AboutHandler_text).font(14, SWT.BOLD);

		Version version = ApplicationInfos.getVersion();
		createRow(container, Messages.AboutDialog_productVersion, version.toVersionString());
		createRow(container, Messages.AboutDialog_buildNumber, version.toBuildString());
		createRow(container, Messages.AboutDialog_schemeVersion, ApplicationInfos.XSD_VERSION);
		createRow(container, Messages.AboutDialog_producer, PRODUCER);
		builder.createLink(container, Messages.AboutDialog_website, WEBSITE);
		new Label(container, SWT.NONE).setText(Messages.AboutDialog_copyrightBy);

		return container;
	}

	private void createRow(Composite parent, String label, String value) {
		// Label and value share one control, so each row fills a single grid cell in the second
		// column.
		new Label(parent, SWT.NONE).setText(label + " " + value);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// A single OK button replaces the default OK and Cancel pair.
		createButton(parent, IDialogConstants.OK_ID, Messages.OK, true);
	}
}
