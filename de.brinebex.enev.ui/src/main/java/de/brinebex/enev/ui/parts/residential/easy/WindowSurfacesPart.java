/*
 * Input page for window and facade area shares in the simplified residential data.
 * createUserInterface builds one group of labelled fields. bindValues then ties each field to a
 * property of the easy demand data, with an EasyState validator plus bean validation. The two
 * window-share fields also notify EasyState on every change and then refresh a disabled checkbox
 * showing whether the reduced window share is met; onActivation refreshes it again whenever the
 * page is shown. The EasyState is created in bindValues, so that must run before onActivation.
 */
package de.brinebex.enev.ui.parts.residential.easy;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.domain.WohngebaeudeBedarfsDatenEasy;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.DataBasePart;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public class WindowSurfacesPart extends DataBasePart {

	/**
	 * Created in bindValues; it supplies the validators and computes the reduced-window-share
	 * flag.
	 */
	private EasyState easyState;

	private StyledText lblNordwest;
	private Text nordwest;
	private StyledText lblGesamt;
	private Text gesamt;
	/**
	 * Disabled, so the user cannot tick it; its selection only mirrors
	 * isReduzierterFensterflaechenAnteil.
	 */
	private Button reduzierterFensteranteil;
	private StyledText lblSpezial;
	private Text spezial;
	private StyledText lblLichtkuppeln;
	private Text lichtkuppeln;
	private StyledText lblAussentueren;
	private Text aussentueren;

	@Inject
	public WindowSurfacesPart(MApplication application, UiState state) {
		super(application, state);
	}

	@Override
	public void createUserInterface(Composite parent, MApplication application) {
		parent.setLayout(builder.createDefaultLayout(1, false));

		Group container = builder.group(parent, "Fenster- und Fassadenflächen").get();

		// The filler takes the label column, so the heading sits above the text fields.
		builder.filler(container);
		builder.label(container, "Flächenanteil vorhanden");

		lblNordwest = builder.label(container, "Fensterfläche Nordost bis Nordwest [%] <info>i</info>:")
				.tooltip(Messages.WindowSurfacesPart_nordostwest_tooltip)
				.get();
		// The two window-share fields pass false to numeric and bind to Integer, while the three
		// fields below pass true and bind to BigDecimal.
		nordwest = builder.text(container).numeric(false).placeholder("maximal 30% der Fassadenfläche").get();

		lblGesamt = builder.label(container, "Fensterfläche gesamtes Gebäude [%] <info>i</info>:\n(alle Himmelsrichtungen)")
				.tooltip(Messages.WindowSurfacesPart_gebaeude_tooltip)
				.get();
		gesamt = builder.text(container).numeric(false).placeholder("maximal 30 bzw. 35% der Fassadenfläche").get();

		// Filler occupies the label column so the checkbox lines up with the text fields.
		builder.filler(container);
		reduzierterFensteranteil = builder.checkbox(container, "Der reduzierte Fensterflächenanteil mit maximal 20 bzw. 25% Fensterflächenanteil ist erfüllt.").enabled(false).get();

		lblSpezial = builder.label(container, "spezielle Fenstertüren [%] <info>i</info>:").tooltip(Messages.WindowSurfacesPart_fenstertueren_tooltip).get();
		spezial = builder.text(container).numeric(true).placeholder("maximal 4,5 bzw 5,5% der Fassadenfläche").get();

		lblLichtkuppeln = builder.label(container, "Lichtkuppeln und ähnliche Bauteile [%]:").get();
		lichtkuppeln = builder.text(container).numeric(true).placeholder("maximal 6% der Dachfläche").get();

		lblAussentueren = builder.label(container, "Außentüren [%] <info>i</info>:").tooltip(Messages.WindowSurfacesPart_aussentueren_tooltip).get();
		aussentueren = builder.text(container).numeric(true).placeholder("maximal 2.7 bzw. 1.5% der Gesamtfläche der Außentüren").get();

		builder.automateTabOrder(container);
	}

	@Override
	protected Control getFocusedElement() {
		return null;
	}

	@Override
	protected void bindValues() {
		// The bindings below read from and write into this object taken from UiState, the same
		// data the EasyState is built from.
		WohngebaeudeBedarfsDatenEasy data = uiState.getData().getEnergieausweisDaten().getWohngebaeude().getBedarfswerteEasy();
		easyState = new EasyState(dirty, uiState.getData());

		// Each binding pairs a label with its field, converts values to the stated type, then
		// applies the EasyState rule and the bean constraints. initialize is called last, after
		// all validators and listeners are attached.
		bind(lblNordwest, nordwest)
				.to(data, "fensterflaechenanteilNordostNordNordwest", Integer.class)
				.addValidator(easyState.validatorFensterflaechenanteilNordostNordNordwest())
				.addBeanValidation()
				.addListener(event -> {
					// Passes on whether the change came from the user, then reads the flag only
					// after EasyState has seen the change, so the checkbox reflects the new value.
					easyState.fensterflaechenChanged(event.isUserChange());
					reduzierterFensteranteil.setSelection(easyState.isReduzierterFensterflaechenAnteil());
				})
				.initialize();

		bind(lblGesamt, gesamt)
				.to(data, "fensterflaechenanteilGesamt", Integer.class)
				.addValidator(easyState.validatorAnteilFensterflaechenGesamt())
				.addBeanValidation()
				.addListener(event -> {
					// Same handling as the northern share, so a change to either window-share
					// field updates the checkbox.
					easyState.fensterflaechenChanged(event.isUserChange());
					reduzierterFensteranteil.setSelection(easyState.isReduzierterFensterflaechenAnteil());
				})
				.initialize();

		// No listener here, since the checkbox is refreshed only from the two window-share fields.
		bind(lblSpezial, spezial)
				.to(data, "spezielleFenstertuerenFlaechenanteil", BigDecimal.class)
				.addValidator(easyState.validatorAnteilSpezielleFenstertueren())
				.addBeanValidation()
				.initialize();

		bind(lblLichtkuppeln, lichtkuppeln)
				.to(data, "dachTransparenteBauteileFensterflaechenanteil", BigDecimal.class)
				.addValidator(easyState.validatorDachTransparenteBauteileFensterflaechenanteil())
				.addBeanValidation()
				.initialize();

		// The property name, including its sharp s, must match the bean property exactly, or the
		// binding cannot find it.
		bind(lblAussentueren, aussentueren)
				.to(data, "außentuerenFlaechenanteil", BigDecimal.class)
				.addValidator(easyState.validatorAnteilAussentueren())
				.addBeanValidation()
				.initialize();
	}

	@Override
	protected void onActivation() {
		// Runs the base activation first, then resyncs the checkbox, since the data may have
		// changed while the page was hidden.
		super.onActivation();
		reduzierterFensteranteil.setSelection(easyState.isReduzierterFensterflaechenAnteil());
	}

}
