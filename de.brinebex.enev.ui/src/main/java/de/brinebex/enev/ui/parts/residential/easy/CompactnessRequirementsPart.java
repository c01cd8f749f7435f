/*
 * Builds the compactness-requirements form for a residential building and binds its widgets to the
 * WohngebaeudeBedarfsDatenEasy bean in the shared UI state. The widget fields are assigned in
 * createUserInterface and read in bindValues, so the form must be built before binding. bindValues
 * creates an EasyState over the dirty flag and the full data; that object supplies the custom
 * validators and receives change notifications. Edits to any of the four floor perimeter or area
 * fields run updateKompaktheit, which asks EasyState to recompute and then copies the resulting
 * compactness flag into the read-only checkbox.
 */
package de.brinebex.enev.ui.parts.residential.easy;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;
import de.brinebex.enev.model.domain.WohngebaeudeBedarfsDatenEasy;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.bindings.converters.Converters;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

/**
 * Bedarfsdaten EnEV Easy
 */
public class CompactnessRequirementsPart extends DataBasePart {
	/*
	 * Basic Elements
	 */
	private Group grpKompaktheitsanforderungen;

	/*
	 * Anbaugrad und Erfüllungsoptionen
	 */
	private StyledText lblWohngebaeudeAnbaugrad;
	/**
	 * Filled with every WohngebaeudeAnbaugradEnum value; each change is forwarded to easyState
	 * along with whether the user made it.
	 */
	private Combo wohngebaeudeAnbaugrad;

	private StyledText lblMittlereGeschosshoehe;
	private Text mittlereGeschosshoehe;

	private StyledText lblAnzahlGeschosse;
	private Text anzahlGeschosse;

	/*
	 * Angaben zum Geschoss
	 */
	private StyledText lblGeschossNormal;
	/**
	 * Perimeter and area of the normal floor; both are inputs to the compactness recomputation.
	 */
	private Text geschossNormalUmfang;
	private Text geschossNormalFlaeche;

	private StyledText lblGeschossDach;
	private Text geschossDachFlaeche;
	private Text geschossDachUmfang;

	private StyledText lblGeschossSumme;
	private Text geschossSummeFlaeche;

	/*
	 * Bedinungen
	 */
	private Button kompaktheit;
	/**
	 * Unlike kompaktheit, this checkbox stays enabled because it is answered by the user, not
	 * computed.
	 */
	private Button deckungsgleich;

	/** Zustand zur Aktualisierung von Kompaktheit und Abhängigkeiten */
	private EasyState easyState;

	@Inject
	public CompactnessRequirementsPart(MApplication application, UiState state) {
		super(application, state);
	}

	@Override
	public void createUserInterface(Composite parent, MApplication application) {
		// A single column, so the compactness group is laid out as one block.
		parent.setLayout(builder.createDefaultLayout(1, false));

		// The outer group must exist first, because the floor and condition groups are nested
		// inside grpKompaktheitsanforderungen.
		createKompaktheitsanforderungen(parent);
		createAngabenGeschosse(grpKompaktheitsanforderungen);
		createBedinungen(grpKompaktheitsanforderungen);
	}

	/**
	 * Kompaktheitsanforderungen
	 */
	private void createKompaktheitsanforderungen(Composite parent) {
		grpKompaktheitsanforderungen = builder.group(parent, "Kompaktheitsanforderungen").get();

		lblWohngebaeudeAnbaugrad = builder.label(grpKompaktheitsanforderungen, "Wohngebäude-Anbaugrad")
				.tooltip(Messages.CompactnessRequirements_anbaugrad_tooltip)
				.get();
		wohngebaeudeAnbaugrad = builder.combobox(grpKompaktheitsanforderungen, WohngebaeudeAnbaugradEnum.values())
				.tooltip(Messages.CompactnessRequirements_anbaugrad_tooltip)
				.get();

		lblMittlereGeschosshoehe = builder.label(grpKompaktheitsanforderungen, "Mittlere Geschösshöhe <info>i</info>:")
				.tooltip(Messages.CompactnessRequirementsPart_geschossHoehe_tooltip)
				.get();
		// The height is bound to BigDecimal and gets numeric(true); the integer-bound fields below
		// get numeric(false).
		mittlereGeschosshoehe = builder.text(grpKompaktheitsanforderungen).numeric( true )
				.placeholder(Messages.CompactnessRequirementsPart_averageFloorHeight_placeholder )
				.tooltip(Messages.CompactnessRequirementsPart_geschossHoehe_tooltip)
				.get();

		lblAnzahlGeschosse = builder.label(grpKompaktheitsanforderungen, "Anzahl der beheizten Geschosse:")
				.tooltip(Messages.CompactnessRequirementsPart_numberOfFloors_Tooltip)
				.get();
		anzahlGeschosse = builder.text(grpKompaktheitsanforderungen).numeric(false)
				.placeholder(Messages.CompactnessRequirementsPart_numberOfFloorsLabel_message)
				.tooltip(Messages.CompactnessRequirementsPart_numberOfFloors_Tooltip)
				.get();

		// Tab order covers only the widgets of this group; the nested condition group sets its
		// own.
		builder.automateTabOrder(grpKompaktheitsanforderungen);
	}

	private void createAngabenGeschosse(Composite parent) {
		// Three columns: row label, perimeter, area. Spanning two columns fills the outer group's
		// width.
		Group container = builder.group(parent, "Angaben zum Geschoss")
				.span(2, 1).columns(3).get();

		// Leaves the header row's label column empty, so the two headings sit above the perimeter
		// and area columns.
		builder.filler(container);
		builder.label(container, Messages.CompactnessRequirementsPart_floorPerimeter).get();
		builder.label(container, Messages.CompactnessRequirementsPart_heatedFloorArea).get();

		lblGeschossNormal = builder.label(container, Messages.CompactnessRequirementsPart_normalFloor)
				.tooltip(Messages.CompactnessRequirementsPart_info1_tooltip
						+ " " + Messages.CompactnessRequirementsPart_info2_tooltip).get();
		geschossNormalUmfang = builder.text(container).numeric(false).get();
		geschossNormalFlaeche = builder.text(container).numeric(false).get();

		lblGeschossDach = builder.label(container, Messages.CompactnessRequirementsPart_attic)
				.tooltip(Messages.CompactnessRequirementsPart_info1_tooltip
						+ " " + Messages.CompactnessRequirementsPart_info2_tooltip).get();
		geschossDachUmfang = builder.text(container).numeric(false).get();
		geschossDachFlaeche = builder.text(container).numeric(false).get();

		lblGeschossSumme = builder.label(container, Messages.CompactnessRequirementsPart_sum)
				.tooltip(Messages.CompactnessRequirementsPart_info1_tooltip
						+ " " + Messages.CompactnessRequirementsPart_info2_tooltip).get();
		// The sum row has no perimeter, so this filler keeps the summed area in the area column.
		builder.filler(container);
		geschossSummeFlaeche = builder.text(container).numeric(false)
				.placeholder(Messages.CompactnessRequirementsPart_sumAreaLabel_message).get();
	}

	private void createBedinungen(Composite parent) {
		Group container = builder.group(parent, "").columns(2).span(2, 1).get();
		// Disabled because its state is written only by updateKompaktheit from the computed model
		// value.
		kompaktheit = builder.checkbox(container, "").enabled(false).widthHint(20).get();
		builder.label(container, Messages.CompactnessRequirementsPart_isCompactnessFullfilled);
		deckungsgleich = builder.checkbox(container, "").tooltip(Messages.CompactnessRequirementsPart_info2_tooltip).widthHint(20).get();
		builder.label(container, Messages.CompactnessRequirementsPart_isEqualityCovered)
				.tooltip(Messages.CompactnessRequirementsPart_info2_tooltip);
		builder.automateTabOrder(container);
	}

	@Override
	public Control getFocusedElement() {
		// Initial focus goes to the first input of the form.
		return wohngebaeudeAnbaugrad;
	}

	@Override
	protected void bindValues() {
		// All bindings of this part target the Easy demand data of the residential building inside
		// the energy certificate data.
		WohngebaeudeBedarfsDatenEasy data = uiState.getData().getEnergieausweisDaten().getWohngebaeude()
				.getBedarfswerteEasy();
		// Created before the bind helpers run, because they call its validator factories; each
		// call to bindValues replaces the previous instance.
		easyState = new EasyState(dirty, uiState.getData());

		/* Kompaktheitsanforderungen */
		bindKompaktheitsanforderungen(data);

		/** Angaben zum Geschoss **/
		bindAngabenGeschosse(data);

		/** Bedinungen **/
		bindBedinungen(data);
	}

	private void bindKompaktheitsanforderungen(WohngebaeudeBedarfsDatenEasy data) {
		// The enum converter maps between the combo entries and WohngebaeudeAnbaugradEnum, so the
		// bean receives an enum rather than the displayed text.
		bind(lblWohngebaeudeAnbaugrad, wohngebaeudeAnbaugrad).to(data, "wohngebaeudeAnbaugrad", WohngebaeudeAnbaugradEnum.class)
				.addBeanValidation()
				.converter(Converters.enums(WohngebaeudeAnbaugradEnum.class,
						WohngebaeudeAnbaugradEnum.values()))
				.addListener( event -> easyState.wohngebaeudeAnbaugradChanged( event.isUserChange() ) )
				.initialize();
		bind(lblMittlereGeschosshoehe, mittlereGeschosshoehe).to(data, "mittlereGeschosshoehe", BigDecimal.class)
				.addBeanValidation()
				.addValidator(easyState.validatorMittlereGeschosshoehe())
				.initialize();
		bind(lblAnzahlGeschosse, anzahlGeschosse).to(data, "anzahlGeschosse", Integer.class)
				.addBeanValidation()
				.addValidator(easyState.validatorAnzahlGeschosse())
				.initialize();
	}

	private void bindAngabenGeschosse(WohngebaeudeBedarfsDatenEasy data) {
		// Every one of the four floor bindings triggers updateKompaktheit, so the compactness
		// checkbox follows any edit to perimeter or area.
		bind(lblGeschossNormal, geschossNormalUmfang).to(data, "geschossBruttogeschossflaechenumfang", Integer.class)
				.addBeanValidation()
				.addListener(evt -> updateKompaktheit())
				.initialize();
		bind(lblGeschossNormal, geschossNormalFlaeche).to(data, "geschossBruttogeschossflaeche", Integer.class)
				.addBeanValidation()
				.addListener(evt -> updateKompaktheit())
				.initialize();
		bind(lblGeschossDach, geschossDachUmfang).to(data, "dachBruttogeschossflaechenumfang", Integer.class)
				.addBeanValidation()
				.addListener(evt -> updateKompaktheit())
				.initialize();
		bind(lblGeschossDach, geschossDachFlaeche).to(data, "dachBruttogeschossflaeche", Integer.class)
				.addBeanValidation()
				.addListener(evt -> updateKompaktheit())
				.initialize();
		// The summed area does not trigger updateKompaktheit; it is validated by easyState and
		// reports changes to it instead.
		bind(lblGeschossSumme, geschossSummeFlaeche).to(data, "aufsummierteBruttogeschossflaeche", Integer.class)
				.addBeanValidation()
				.addValidator(easyState.validatorAufsummierteBruttoGeschossflaeche())
				.addListener( event -> easyState.aufsummierteBruttogeschossflaecheChanged( event.isUserChange() ) )
				.initialize();
	}

	private void bindBedinungen( WohngebaeudeBedarfsDatenEasy data) {
		// No label is passed; defaultValue(false) gives the bean a definite value when the
		// checkbox has never been touched.
		bind(null, kompaktheit).to(data, "kompaktheit", Boolean.class)
				.defaultValue(false)
				.addValidator(easyState.validatorKompaktheit())
				.initialize();
		bind(null, deckungsgleich).to(data, "deckungsgleichheit", Boolean.class)
				.defaultValue(false)
				.addValidator(easyState.validatorDeckungsgleichheit())
				.initialize();
	}

	/**
	 * Recomputation must run before reading getKompaktheit, otherwise the checkbox would show the
	 * value from before this edit.
	 */
	private void updateKompaktheit() {
		easyState.geschossflaecheChanged();
		kompaktheit.setSelection( easyState.getData().getKompaktheit() );
	}
}
