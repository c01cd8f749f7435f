/*
 * Builds a scrolling FAQ dialog. createDialogArea places the standard dialog area inside a
 * ScrolledComposite from GuiBuilder. It then adds each question as a bold title followed by
 * wrapping paragraphs and ends with a link. Only then does it set the scrollable's minimum size to
 * the computed size of its content. The button bar holds a single OK button.
 */
package de.brinebex.enev.ui.dialogs;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.ui.util.GuiBuilder;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Antworten auf haeufig gestellte Fragen (FAQ).
 */
public class FaqDialog extends Dialog {

	/**
	 * This is the wrapping width of the paragraph labels; it sets the content width that the
	 * minimum size of the scrollable is later computed from.
	 */
	private static final int TEXT_WIDTH = 580;

	private static final String DIBT_WEBSITE = "https://www.dibt.de";

	/**
	 * The builder is created in createDialogArea because it needs the dialog's shell, which exists
	 * only once the dialog is being created.
	 */
	private GuiBuilder builder;

	public FaqDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.Dashboard_OpenFaqs_Caption);
	}

	@Override
	protected Point getInitialSize() {
		return new Point(660, 640);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		builder = new GuiBuilder(getShell());
		ScrolledComposite scrollable = builder.createScrollable(parent);
		scrollable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// The dialog area is created inside the scrollable instead of in parent, so all questions
		// scroll together while the button bar stays outside.
		Composite container = (Composite) super.createDialogArea(scrollable);
		// setContent must receive the composite that holds the questions; the minimum size set at
		// the end is computed from this same composite.
		scrollable.setContent(container);

		createQuestion(container, Messages.FaqDialog_ResidentialConsumption_Title,
				Messages.FaqDialog_ResidentialConsumption_Ausweiserstellung,
				Messages.FaqDialog_ResidentialConsumption_Datenaufnahme);
		createQuestion(container, Messages.FaqDialog_OfficialConsumption_Title,
				Messages.FaqDialog_OfficialConsumption_Ausweiserstellung,
				Messages.FaqDialog_OfficialConsumption_Datenaufnahme);
		createQuestion(container, Messages.FaqDialog_Modellgebaeudeverfahren_Title,
				Messages.FaqDialog_Modellgebaeudeverfahren_Text);
		createQuestion(container, Messages.FaqDialog_Klimafaktoren_Title, Messages.FaqDialog_Klimafaktoren_Content);
		createQuestion(container, Messages.FaqDialog_Modernisierungen_Title,
				Messages.FaqDialog_Modernisierungen_Content);
		createQuestion(container, Messages.FaqDialog_Heizkosten_Title, Messages.FaqDialog_Heizkosten_Content);
		createQuestion(container, Messages.FaqDialog_EnEV2013_Title, Messages.FaqDialog_EnEV2013_Content);
		createQuestion(container, Messages.FaqDialog_AuslegungEnev_Title, Messages.FaqDialog_AuslegungEnev_Content);
		createQuestion(container, Messages.FaqDialog_FaqListe_Title, Messages.FaqDialog_FaqListe_Content);
		builder.createLink(container, "DIBt:", DIBT_WEBSITE);

		// The size is computed after every control has been added; computing it earlier would give
		// a minimum that leaves out later questions and cuts them off.
		scrollable.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		// The scrollable is returned instead of the inner composite, so it becomes the dialog area
		// that JFace places above the button bar.
		return scrollable;
	}

	/**
	 * Varargs let a question carry one or more paragraphs; each paragraph becomes its own wrapping
	 * label under the bold title.
	 */
	private void createQuestion(Composite parent, String title, String... paragraphs) {
		Label label = new Label(parent, SWT.NONE);
		label.setText(title);
		// The bold font is owned by the JFace font registry, so it is not disposed here.
		label.setFont(JFaceResources.getFontRegistry().getBold(JFaceResources.DEFAULT_FONT));

		for (String paragraph : paragraphs) {
			Label text = new Label(parent, SWT.WRAP);
			text.setText(paragraph);
			GridData data = new GridData(SWT.FILL, SWT.TOP, true, false);
			data.widthHint = TEXT_WIDTH;
			text.setLayoutData(data);
		}
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, Messages.OK, true);
	}
}
