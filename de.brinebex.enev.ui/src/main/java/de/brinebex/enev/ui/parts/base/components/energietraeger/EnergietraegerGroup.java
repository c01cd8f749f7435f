/*
 * Builds the widgets for one energy carrier inside the area's shared container: a data row of
 * bound input fields and buttons, a collapsible child row holding one ZeitraumdatenGroup per
 * period, and a separator. The input fields are bound to the EnergietraegerDaten record through
 * part.bind, so edits write into the record. Adding or removing a period updates the record's
 * period list and the zeitraumDaten map and then reports to the owning EnergietraegerArea through
 * numberOfValuesChanged; removing the whole carrier is delegated to parent.removeEnergietraeger. A
 * carrier counts as custom when its sonstigerEnergietraegerVerbrauch is non-null, and that decides
 * whether the type combo or the name text is enabled and validated.
 */
package de.brinebex.enev.ui.parts.base.components.energietraeger;

import de.brinebex.enev.common.XmlDateHelper;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.model.DomainMapper;
import de.brinebex.enev.model.domain.EnergietraegerDaten;
import de.brinebex.enev.model.domain.EnergietraegerEnum;
import de.brinebex.enev.model.domain.EnergietraegerVerbrauchEnum;
import de.brinebex.enev.model.domain.WarmwasserwertermittlungEnum;
import de.brinebex.enev.model.domain.ZeitraumDaten;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.UIUtil;
import de.brinebex.enev.ui.util.bindings.BindingChangeEvent;
import de.brinebex.enev.ui.util.bindings.FieldBinding;
import de.brinebex.enev.ui.util.bindings.converters.Converters;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.function.Consumer;

import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class EnergietraegerGroup {

	/**
	 * The header row and the data row both take their widths from these constants, so titles line
	 * up with their fields.
	 */
	public static final int TOGGLE_COLUMN_WIDTH = 30;
	public static final int NR_COLUMN_WIDTH = 20;
	public static final int TYP_COLUMN_WIDTH = 240;
	public static final int CUSTOM_COLUMN_WIDTH = 240;
	public static final int KURZFORM_COLUMN_WIDTH = 240;
	public static final int HEIZWERT_COLUMN_WIDTH = 125;
	public static final int HEIZWERT_PROVIDED_COLUMN_WIDTH = 30;
	public static final int PEF_COLUMN_WIDTH = 100;
	public static final int PEF_PROVIDED_COLUMN_WIDTH = 30;
	public static final int EMISSION_COLUMN_WIDTH = 115;
	public static final int EMISSION_PROVIDED_COLUMN_WIDTH = 30;
	public static final int ACTIONS_COLUMN_WIDTH = 30;

	private final DataBasePart part;
	private final EnergietraegerDaten value;
	private final EnergietraegerArea parent;
	private final EnergycarrierBuilder builder;
	private final Composite container;
	private final boolean residential;
	private Composite dataRow;
	private Button toggle;
	private StyledText number;
	private Button customEnergycarrier;
	private Composite labelContainer;
	private Combo energietraeger;
	private FieldBinding<Integer, EnergietraegerVerbrauchEnum> energietraegerBinding;
	private Text bezeichnung;
	private FieldBinding<String, String> bezeichnungBinding;
	private StyledText kurzform;
	private Text heizwert;
	private FieldBinding<String, BigDecimal> heizwertBinding;
	private Text pef;
	private FieldBinding<String, BigDecimal> pefBinding;
	private Text emission;
	private FieldBinding<String, Integer> emissionBinding;
	private boolean timeDataVisible;
	private Composite childRow;
	private Composite separatorRow;
	private LinkedHashMap<ZeitraumDaten, ZeitraumdatenGroup> zeitraumDaten = new LinkedHashMap<>();

	/**
	 * The add button and the empty label fill the two 30-pixel slots that the toggle and remove
	 * buttons take in each data row, so the following titles sit above their fields.
	 */
	static Composite createHeaderRow(Composite parent, EnergycarrierBuilder builder,
			Consumer<SelectionEvent> createCallback) {
		Composite row = new Composite(parent, SWT.NONE);
		row.setLayout(builder.createRowLayout(false));
		Image addIcon = UIUtil.getImageResource("icons/add_16x16.png");
		builder.createHeaderButton(row, addIcon, Messages.EnergietraegerArea_CreateEnergietraeger_Tooltip, 30,
				createCallback);
		builder.createHeaderLabel(row, "", null, TOGGLE_COLUMN_WIDTH);
		builder.createHeaderLabel(row, Messages.EnergietraegerArea_Typ, null, TYP_COLUMN_WIDTH);
		builder.createHeaderLabel(row, Messages.EnergietraegerArea_EigeneAngabe, null, CUSTOM_COLUMN_WIDTH);
		builder.createHeaderLabel(row, Messages.EnergietraegerArea_Kurzform, null, KURZFORM_COLUMN_WIDTH);
		builder.createHeaderLabel(row, Messages.EnergietraegerArea_UntererHeizwert,
				Messages.EnergietraegerArea_UntererHeizwert_Tooltip, HEIZWERT_COLUMN_WIDTH);
		builder.createHeaderLabel(row, "", null, HEIZWERT_PROVIDED_COLUMN_WIDTH);

		builder.createHeaderLabel(row, Messages.EnergietraegerArea_Primaerenergiefaktor,
				Messages.EnergietraegerArea_Primaerenergiefaktor_Tooltip, PEF_COLUMN_WIDTH);
		builder.createHeaderLabel(row, "", null, PEF_PROVIDED_COLUMN_WIDTH);

		builder.createHeaderLabel(row, "Emissionsfaktor <info>i</info>",
				"Emissionsfaktor für den jeweils eingesetzen Energieträger zur Umrechnung in Treibhausemissionen gemäß Anlage 9 des GEG.",
				EMISSION_COLUMN_WIDTH);
		return row;
	}

	public EnergietraegerGroup(EnergietraegerArea parent, DataBasePart part, EnergycarrierBuilder builder,
			Composite container, boolean residential, EnergietraegerDaten value, MDirtyable dirty) {
		this.residential = residential;
		this.parent = parent;
		this.part = part;
		this.builder = builder;
		this.container = container;
		this.value = value;
		this.timeDataVisible = false;

		// A record without periods gets one blank period, so the child row is never empty and the
		// one-to-forty rule in isValid holds.
		if (this.value.getZeitraum().isEmpty()) {
			this.value.getZeitraum().add(createEmptyEntry());
		}

		// The data row must exist before binding, because the bindings attach to its widgets. The
		// child row and the toggle must exist before setChildRowVisibility. The creation order of
		// data row, child row and separator is the order in which they appear in the container.
		createDataRow();
		bindDataRow();

		createChildRow();
		setChildRowVisibility(false);

		createSeperator();
	}

	private void createDataRow() {
		dataRow = new Composite(container, SWT.NONE);
		dataRow.setLayout(builder.createRowLayout(false));

		Image toggleIcon = UIUtil.getImageResource("icons/toggle_right_20x20.png");
		toggle = builder.createHeaderButton(dataRow, toggleIcon, Messages.EnergietraegerArea_Toggle_Tooltip, 30,
				this::onToggleChildRow);

		Image removeIcon = UIUtil.getImageResource("icons/delete.png");
		builder.createHeaderButton(dataRow, removeIcon, Messages.EnergietraegerArea_RemoveEnergietraeger_Tooltip, 30,
				this::onRemoveEnergyCarrier);
		energietraeger = builder.createCombobox(dataRow, TYP_COLUMN_WIDTH, EnergietraegerVerbrauchEnum.values(),
				value.getEnergietraegerVerbrauch() != null ? value.getEnergietraegerVerbrauch() : null);

		labelContainer = new Composite(dataRow, SWT.NONE);
		labelContainer.setLayout(new RowLayout());
		labelContainer.setLayoutData(builder.createRowData(CUSTOM_COLUMN_WIDTH));
		customEnergycarrier = builder.createCheckbox(labelContainer, "");
		bezeichnung = new Text(labelContainer, SWT.BORDER);
		// The text is 40 pixels narrower than the column to leave room for the checkbox in the
		// same container.
		bezeichnung.setLayoutData(builder.createRowData(CUSTOM_COLUMN_WIDTH - 40));

		kurzform = builder.createLabel(dataRow, "", KURZFORM_COLUMN_WIDTH);

		heizwert = builder.createNumericText(dataRow, HEIZWERT_COLUMN_WIDTH, true, "");
		builder.createHeaderButton(dataRow, UIUtil.getImageResource("icons/calculate_16x16.png"),
				Messages.EnergietraegerArea_heizwert_calculate_tooltip, HEIZWERT_PROVIDED_COLUMN_WIDTH,
				this::onUseProvidedHeizwert);

		pef = builder.createNumericText(dataRow, PEF_COLUMN_WIDTH, true, "");
		builder.createHeaderButton(dataRow, UIUtil.getImageResource("icons/calculate_16x16.png"),
				Messages.EnergietraegerArea_pef_calculate_tooltip, PEF_PROVIDED_COLUMN_WIDTH,
				this::onUseProvidedPEF);

		emission = builder.createNumericText(dataRow, EMISSION_COLUMN_WIDTH, true, "");
		builder.createHeaderButton(dataRow, UIUtil.getImageResource("icons/calculate_16x16.png"),
				Messages.EnergietraegerArea_pef_calculate_tooltip, EMISSION_PROVIDED_COLUMN_WIDTH,
				this::onUseProvidedEmissionsfaktor);
	}

	private void bindDataRow() {
		// The type is required only while the carrier is not custom; each change refreshes the
		// short-form label.
		energietraegerBinding = part.bind(number, energietraeger).to(value, "energietraegerVerbrauch",
				EnergietraegerVerbrauchEnum.class)
				.converter(Converters.enums(EnergietraegerVerbrauchEnum.class, EnergietraegerVerbrauchEnum.values()))
				.addValidator((value) -> value != null, Messages.Error_required).enableOptionalValidation(
						() -> !isCustomEnergycarrierSelected())
				.addListener(this::onEnergietraegerChanged).initialize();
		// The checkbox is not tied to a record property: its initial state comes from
		// isCustomEnergycarrierSelected and every change goes to onCustomEnergietraegerChanged.
		part.bind(null, customEnergycarrier).to(this::onCustomEnergietraegerChanged)
				.start(this::isCustomEnergycarrierSelected).initialize();
		// The required check on the custom name applies only while the carrier is custom.
		bezeichnungBinding = part.bind(number, bezeichnung).to(value, "sonstigerEnergietraegerVerbrauch", String.class)
				.addValidator((value) -> value != null, Messages.Error_required).addBeanValidation()
				.enableOptionalValidation(this::isCustomEnergycarrierSelected).converter(Converters.nonEmptyStrings())
				.initialize();
		heizwertBinding = part.bind(number, heizwert).to(value, "untererHeizwert", BigDecimal.class)
				.converter(Converters.bigDecimal()).addBeanValidation().initialize();
		pefBinding = part.bind(number, pef).to(value, "primaerenergiefaktor", BigDecimal.class)
				.converter(Converters.bigDecimal()).addBeanValidation().initialize();
		emissionBinding = part.bind(number, emission).to(value, "emissionsfaktor", Integer.class)
				.converter(Converters.integer()).addBeanValidation().initialize();
	}

	/**
	 * Releases the bindings first, then the period groups, then the three composites this group
	 * added to the shared container; the container itself belongs to the area.
	 */
	public void dispose() {
		energietraegerBinding.dispose();
		bezeichnungBinding.dispose();
		heizwertBinding.dispose();
		pefBinding.dispose();
		emissionBinding.dispose();
		customEnergycarrier.dispose();
		for (ZeitraumdatenGroup child : zeitraumDaten.values()) {
			child.dispose();
		}
		dataRow.dispose();
		childRow.dispose();
		separatorRow.dispose();
	}

	private void createChildRow() {
		childRow = new Composite(container, SWT.NONE);
		childRow.setLayout(builder.createRowLayout(true));
		// The child row gets its own RowData so setChildRowVisibility can set exclude on it.
		childRow.setLayoutData(new RowData());
		ZeitraumdatenGroup.createHeaderRow(childRow, builder, residential, this::onCreateNewZeitraum);
		// Each existing period gets one group, keyed by its record so removeZeitraum can look it
		// up.
		for (int index = 0; index < value.getZeitraum().size(); index++) {
			ZeitraumDaten value = this.value.getZeitraum().get(index);
			ZeitraumdatenGroup group = new ZeitraumdatenGroup(this, part, builder, childRow, residential, value);
			zeitraumDaten.put(value, group);
		}
	}

	private void createSeperator() {
		separatorRow = new Composite(container, SWT.NONE);
		RowData layoutData = new RowData();
		// Gives a 15-pixel strip between consecutive carriers.
		layoutData.height = 15;
		separatorRow.setLayoutData(layoutData);
		separatorRow.setLayout(new FillLayout());
		new Label(separatorRow, SWT.HORIZONTAL | SWT.SEPARATOR);
	}

	private void onToggleChildRow(SelectionEvent event) {
		setChildRowVisibility(!timeDataVisible);
		// Relayout through the area so the scroll size follows the row that was shown or hidden.
		parent.layout();
	}

	private void onUseProvidedHeizwert(SelectionEvent event) {
		EnergietraegerVerbrauchEnum verbrauch = value.getEnergietraegerVerbrauch();
		DialogUtil.info().withTitle(Messages.EnergietraegerArea_UntererHeizwertVorschlag_Title)
				.withMessage(DomainMapper.getHeizwertInformation(verbrauch)).show();
	}

	private void onUseProvidedPEF(SelectionEvent event) {
		EnergietraegerVerbrauchEnum verbrauch = value.getEnergietraegerVerbrauch();
		String information = DomainMapper.getPrimaerenergiefaktorInformation(verbrauch);
		if (information != null) {
			DialogUtil.info().withTitle("Vorschlag Primärenergiefaktor").withMessage(information).show();
		}
		// The suggestion is written straight into the record, not into the text field. When there
		// is none, the field text is cleared explicitly.
		BigDecimal suggested = DomainMapper.getSuggestedPrimaerenergiefaktor(verbrauch);
		value.setPrimaerenergiefaktor(suggested);
		if (suggested == null) {
			pef.setText("");
		}
	}

	private void onUseProvidedEmissionsfaktor(SelectionEvent event) {
		EnergietraegerVerbrauchEnum verbrauch = value.getEnergietraegerVerbrauch();
		String information = DomainMapper.getEmissionsfaktorInformation(verbrauch);
		if (information != null) {
			DialogUtil.info().withTitle("Vorschlag Emissionsfaktor").withMessage(information).show();
		}
		Integer suggested = DomainMapper.getSuggestedEmissionsfaktor(verbrauch);
		value.setEmissionsfaktor(suggested);
		if (suggested == null) {
			emission.setText("");
		}
	}

	private void onRemoveEnergyCarrier(SelectionEvent event) {
		parent.removeEnergietraeger(value);
	}

	private void onEnergietraegerChanged(BindingChangeEvent<EnergietraegerVerbrauchEnum> event) {
		EnergietraegerVerbrauchEnum verbrauch = value.getEnergietraegerVerbrauch();
		if (verbrauch != null) {
			EnergietraegerEnum energietraeger = DomainMapper.mapEnergietraegerVerbrauchEnum(verbrauch);
			// The short form is the value of the mapped EnergietraegerEnum; a null type shows
			// "Sonstiges".
			kurzform.setText(energietraeger.value());
		} else {
			kurzform.setText("Sonstiges");
		}
	}

	private void onCustomEnergietraegerChanged(BindingChangeEvent<Boolean> event) {
		boolean selected = event.getNewValue();
		// Only user clicks change the record and mark the part dirty; other events only set which
		// of the two inputs is enabled.
		if (event.isUserChange()) {
			part.getDirty().setDirty(true);
			if (selected) {
				// Setting the name to "" rather than null makes isCustomEnergycarrierSelected
				// return true. Unchecking does the reverse: a default type is set and the name
				// becomes null, so the carrier is no longer custom.
				value.setEnergietraegerVerbrauch(null);
				value.setSonstigerEnergietraegerVerbrauch("");
			} else {
				value.setEnergietraegerVerbrauch(EnergietraegerVerbrauchEnum.ABWAERME_AUS_PROZESSEN_OUT_IN_K_WH);
				value.setSonstigerEnergietraegerVerbrauch(null);
			}
		}
		bezeichnung.setEnabled(selected);
		energietraeger.setEnabled(!selected);
	}

	/**
	 * Only null counts as not custom; an empty string still means custom.
	 */
	private boolean isCustomEnergycarrierSelected() {
		if (value.getSonstigerEnergietraegerVerbrauch() != null) {
			return true;
		}
		return false;
	}

	private void setChildRowVisibility(boolean show) {
		timeDataVisible = show;
		Image icon = timeDataVisible ? UIUtil.getImageResource("icons/toggle_down_20x20.png")
				: UIUtil.getImageResource("icons/toggle_right_20x20.png");
		toggle.setImage(icon);
		((RowData) childRow.getLayoutData()).exclude = !timeDataVisible;
		childRow.setVisible(timeDataVisible);
	}

	private void onCreateNewZeitraum(SelectionEvent event) {
		// Caps periods at 40, the same bound that isValid checks.
		if (value.getZeitraum().size() >= 40) {
			DialogUtil.info().withTitle(Messages.EnergietraegerArea_Error_Title)
					.withMessage(Messages.EnergietraegerArea_Error_NumberOfZeitraumdaten).show();
			return;
		}
		ZeitraumDaten newEntry = createEmptyEntry();
		value.getZeitraum().add(newEntry);
		ZeitraumdatenGroup group = new ZeitraumdatenGroup(this, part, builder, childRow, residential, newEntry);
		zeitraumDaten.put(newEntry, group);
		numberOfValuesChanged();
	}

	/**
	 * Both dates are set to the current time and every quantity to zero, with direct heat-meter
	 * measurement chosen and a climate factor of 0.00.
	 */
	private ZeitraumDaten createEmptyEntry() {
		ZeitraumDaten newEntry = new ZeitraumDaten();
		newEntry.setEnddatum(XmlDateHelper.now());
		newEntry.setStartdatum(XmlDateHelper.now());
		newEntry.setVerbrauchteMenge(0);
		newEntry.setEnergieverbrauch(0);
		newEntry.setVerbrauchswertKWhStrom(0);
		newEntry.setEnergieverbrauchsanteilWarmwasserZentral(0);
		newEntry.setWarmwasserwertermittlung(WarmwasserwertermittlungEnum.DIREKTER_MESSWERT_WAERMEMENGE);
		newEntry.setEnergieverbrauchsanteilHeizung(0);
		newEntry.setKlimafaktor(new BigDecimal("0.00"));
		return newEntry;
	}

	void removeZeitraum(ZeitraumDaten value) {
		this.value.getZeitraum().remove(value);
		// Removing the map entry also returns the group to dispose. Removing the last period
		// leaves zero, which isValid then reports as invalid.
		ZeitraumdatenGroup group = zeitraumDaten.remove(value);
		group.dispose();
		numberOfValuesChanged();
	}

	private void numberOfValuesChanged() {
		parent.numberOfValuesChanged();
	}

	/**
	 * Called from the area's isValid. When the period count is outside one to forty, the child row
	 * is expanded so the user sees the problem; for example, zero periods gives false and opens
	 * the row.
	 */
	boolean isValid() {
		int elements = value.getZeitraum().size();
		boolean isValid = elements > 0 && elements <= 40;
		if (!isValid) {
			this.setChildRowVisibility(true);
		}
		return isValid;
	}

}
