/*
 * Shows one period of consumption data for an energy carrier as a single row of fixed-width cells,
 * each bound to a property of a ZeitraumDaten object. The static createHeaderRow builds the
 * matching header row. Each instance builds its own data row in the constructor, first creating
 * the widgets and then binding them through the DataBasePart. The residential flag drops the
 * cooling-share column from both the header and the rows, so the header and every row of one grid
 * need the same flag to stay aligned.
 */
package de.brinebex.enev.ui.parts.base.components.energietraeger;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.domain.WarmwasserwertermittlungEnum;
import de.brinebex.enev.model.domain.ZeitraumDaten;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.UIUtil;
import de.brinebex.enev.ui.util.bindings.FieldBinding;
import de.brinebex.enev.ui.util.bindings.converters.Converters;

import java.math.BigDecimal;
import java.util.Date;
import java.util.function.Consumer;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Text;

public class ZeitraumdatenGroup {
	/**
	 * These column widths are shared by createHeaderRow and createDataRow, so keep both in step.
	 * For a non-residential row, the cells take 30+30+142+142+6×80+200 = 1024 pixels, plus 11 gaps
	 * of 8, giving 1112. A residential row drops one 80 cell and one gap, giving 1024.
	 */
	private static final int INDENT_COLUMN_WIDTH = 30;
	private static final int START_COLUMN_WIDTH = 142;
	private static final int ENDE_COLUMN_WIDTH = 142;
	private static final int VERBRAUCHSWERT_COLUMN_WIDTH = 80;
	private static final int ENERGIEVERBRAUCH_COLUMN_WIDTH = 80;
	private static final int ANTEIL_WARMWASSER_COLUMN_WIDTH = 80;
	private static final int VERBRAUCH_STROM_COLUMN_WIDTH = 80;
	private static final int ANTEIL_HEIZUNG_COLUMN_WIDTH = 80;
	private static final int ANTEIL_KAELTE_COLUMN_WIDTH = 80;
	private static final int WARMWASSERWERTERMITTLUNG_COLUMN_WIDTH = 200;
	private static final int KLIMAFAKTOR_COLUMN_WIDTH = 80;

	/**
	 * Width of the cell that holds the add button in the header and the delete button in each data
	 * row.
	 */
	private static final int ACTIONS_COLUMN_WIDTH = 30;

	private final ZeitraumDaten value;
	private final DataBasePart part;
	private final EnergietraegerGroup parent;

	private final EnergycarrierBuilder builder;
	private final Composite containerGrid;

	private final boolean residential;

	/**
	 * Cells are added in the same order as in createDataRow. An empty disabled label fills the
	 * indent column, and the add button's listener comes from the caller.
	 */
	static Composite createHeaderRow(Composite parent, EnergycarrierBuilder builder, boolean residential, Consumer<SelectionEvent> onNewEntry) {
		Composite row = new Composite(parent, SWT.NONE);
		row.setLayout(builder.createRowLayout(false));

		builder.createHeaderLabel(row, "", null, INDENT_COLUMN_WIDTH).setEnabled(false);

		Image addIcon = UIUtil.getImageResource("icons/add_16x16.png");
		builder.createHeaderButton(row, addIcon, Messages.EnergietraegerArea_CreateZeitraum_Tooltip, ACTIONS_COLUMN_WIDTH, onNewEntry);

		builder.createHeaderLabel(row, Messages.EnergietraegerArea_Start, null, START_COLUMN_WIDTH);
		builder.createHeaderLabel(row, Messages.EnergietraegerArea_Ende, null, ENDE_COLUMN_WIDTH);

		builder.createHeaderLabel(row, Messages.EnergietraegerArea_VerbrauchJeEinheit, Messages.EnergietraegerArea_VerbrauchJeEinheit_Tooltip,
				VERBRAUCHSWERT_COLUMN_WIDTH);
		builder.createHeaderLabel(row, Messages.EnergietraegerArea_Energieverbrauch, Messages.EnergietraegerArea_Energieverbrauch_Tooltip, ENERGIEVERBRAUCH_COLUMN_WIDTH);
		
		builder.createHeaderLabel(row, Messages.EnergietraegerArea_AnteilWarmwasser, null, ANTEIL_WARMWASSER_COLUMN_WIDTH);
		builder.createHeaderLabel(row, Messages.EnergietraegerArea_AnteilHeizung, null, ANTEIL_HEIZUNG_COLUMN_WIDTH);
		// The cooling-share column exists only when residential is false. createDataRow and
		// bindDataRow check the same flag.
		if (!residential) {
			builder.createHeaderLabel(row, Messages.EergietraegerArea_AnteilKaelte, Messages.EergietraegerArea_AnteilKaelte_Tooltip, ANTEIL_KAELTE_COLUMN_WIDTH);
		}
		builder.createHeaderLabel(row, Messages.EnergietraegerArea_Warmwasserwertermittlung, null, WARMWASSERWERTERMITTLUNG_COLUMN_WIDTH);
		builder.createHeaderLabel(row, Messages.EnergietraegerArea_Klimafaktor, Messages.EnergietraegerArea_Klimafaktor_Tooltip, KLIMAFAKTOR_COLUMN_WIDTH);
		builder.createHeaderLabel(row, Messages.EnergietraegerArea_VerbrauchStrom, Messages.EnergietraegerArea_VerbrauchStrom_Tooltip, VERBRAUCH_STROM_COLUMN_WIDTH);

		return row;
	}

	private Composite dataRow;
	private StyledText number;

	private DateTime start;
	private FieldBinding<Date, XMLGregorianCalendar> startBinding;

	private DateTime ende;
	private FieldBinding<Date, XMLGregorianCalendar> endeBinding;

	private Text verbrauchswert;
	private FieldBinding<String, Integer> verbrauchswertBinding;

	private Text energieverbrauch;
	private FieldBinding<String, Integer> energieverbrauchBinding;

	private Text klimafaktor;
	private FieldBinding<String, BigDecimal> klimafaktorBinding;

	private Combo warmwasserwertermittlung;
	private FieldBinding<Integer, WarmwasserwertermittlungEnum> warmwasserwertermittlungBinding;

	private Text verbrauchStrom;
	private FieldBinding<String, Integer> verbrauchStromBinding;

	private Text anteilWarmwasser;
	private FieldBinding<String, Integer> anteilWarmwasserBinding;

	private Text anteilKaelte;
	private FieldBinding<String, Integer> anteilKaelteBinding;

	private Text anteilHeizung;
	private FieldBinding<String, Integer> anteilHeizungBinding;

	/**
	 * The widgets must exist before binding, because bindDataRow hands the fields that
	 * createDataRow filled to the part. Swapping the two calls would bind null controls.
	 */
	public ZeitraumdatenGroup(EnergietraegerGroup parent, DataBasePart part, EnergycarrierBuilder builder, Composite containerGrid, boolean residential, ZeitraumDaten value) {
		this.parent = parent;
		this.residential = residential;
		this.part = part;
		this.builder = builder;
		this.containerGrid = containerGrid;
		this.value = value;

		createDataRow(this.containerGrid);
		bindDataRow();
	}

	private void createDataRow(Composite parent) {
		dataRow = new Composite(parent, SWT.NONE);
		dataRow.setLayout(builder.createRowLayout(false));

		builder.createHeaderLabel(dataRow, "", null, INDENT_COLUMN_WIDTH).setEnabled(false);

		Image removeIcon = UIUtil.getImageResource("icons/delete.png");
		builder.createHeaderButton(dataRow, removeIcon, Messages.EnergietraegerArea_RemoveZeitraum_Tooltip, ACTIONS_COLUMN_WIDTH, this::onRemoveEntry);

		start = builder.createDatePicker(dataRow, START_COLUMN_WIDTH);
		ende = builder.createDatePicker(dataRow, ENDE_COLUMN_WIDTH);
		
		verbrauchswert = builder.createNumericText(dataRow, VERBRAUCHSWERT_COLUMN_WIDTH, false, Messages.EnergyProviderConsumptionTable_consumptionValue);
		energieverbrauch = builder.createNumericText(dataRow, ENERGIEVERBRAUCH_COLUMN_WIDTH, false, "");
		anteilWarmwasser = builder.createNumericText(dataRow, ANTEIL_WARMWASSER_COLUMN_WIDTH, false, "");
		anteilHeizung = builder.createNumericText(dataRow, ANTEIL_HEIZUNG_COLUMN_WIDTH, false, "");
		if (!residential) {
			anteilKaelte = builder.createNumericText(dataRow, ANTEIL_HEIZUNG_COLUMN_WIDTH, false, "");
		}
		warmwasserwertermittlung = builder.createCombobox(dataRow, WARMWASSERWERTERMITTLUNG_COLUMN_WIDTH, WarmwasserwertermittlungEnum.values(), null);
		// This is the only numeric field created with floating set to true, matching its
		// BigDecimal binding. The other numeric fields bind to Integer.
		klimafaktor = builder.createNumericText(dataRow, KLIMAFAKTOR_COLUMN_WIDTH, true, "");
		verbrauchStrom = builder.createNumericText(dataRow, VERBRAUCH_STROM_COLUMN_WIDTH, false, "");
	}

	/**
	 * Each chain ties a widget to the named property of value and converts between the widget type
	 * and the property type. It then adds bean validation and initializes the binding. The
	 * warmwasserwertermittlung binding is the one without bean validation, and its converter maps
	 * the combo's Integer value to WarmwasserwertermittlungEnum.
	 */
	private void bindDataRow() {
		startBinding = part.bind(number, start).to(value, "startdatum", XMLGregorianCalendar.class).converter(Converters.xmlGregorianDate()).addBeanValidation().initialize();
		endeBinding = part.bind(number, ende).to(value, "enddatum", XMLGregorianCalendar.class).converter(Converters.xmlGregorianDate()).addBeanValidation().initialize();
		verbrauchswertBinding = part.bind(number, verbrauchswert).to(value, "verbrauchteMenge", Integer.class).converter(Converters.integer()).addBeanValidation().initialize();
		energieverbrauchBinding = part.bind(number, energieverbrauch).to(value, "energieverbrauch", Integer.class).converter(Converters.integer()).addBeanValidation().initialize();
		anteilWarmwasserBinding = part.bind(number, anteilWarmwasser).to(value, "energieverbrauchsanteilWarmwasserZentral", Integer.class).converter(Converters.integer()).addBeanValidation()
				.initialize();
		// anteilKaelte is null for residential rows, so its binding is created only under the same
		// flag.
		if (!residential) {
			anteilKaelteBinding = part.bind(number, anteilKaelte).to(value, "energieverbrauchsanteilThermischErzeugteKaelte", Integer.class).converter(Converters.integer()).addBeanValidation()
					.initialize();
		}
		anteilHeizungBinding = part.bind(number, anteilHeizung).to(value, "energieverbrauchsanteilHeizung", Integer.class).converter(Converters.integer()).addBeanValidation().initialize();
		warmwasserwertermittlungBinding = part.bind(number, warmwasserwertermittlung).to(value, "warmwasserwertermittlung", WarmwasserwertermittlungEnum.class)
				.converter(Converters.enums(WarmwasserwertermittlungEnum.class, WarmwasserwertermittlungEnum.values())).initialize();
		klimafaktorBinding = part.bind(number, klimafaktor).to(value, "klimafaktor", BigDecimal.class).converter(Converters.bigDecimal()).addBeanValidation().initialize();
		verbrauchStromBinding = part.bind(number, verbrauchStrom).to(value, "verbrauchswertKWhStrom", Integer.class).converter(Converters.integer()).addBeanValidation().initialize();
	}

	/**
	 * Bindings are released before the row Composite holding their widgets is disposed. The
	 * residential check mirrors creation, since anteilKaelteBinding stays null for residential
	 * rows.
	 */
	public void dispose() {
		startBinding.dispose();
		endeBinding.dispose();
		verbrauchswertBinding.dispose();
		energieverbrauchBinding.dispose();
		klimafaktorBinding.dispose();
		warmwasserwertermittlungBinding.dispose();
		verbrauchStromBinding.dispose();
		anteilWarmwasserBinding.dispose();
		if (!residential) {
			anteilKaelteBinding.dispose();
		}
		anteilHeizungBinding.dispose();
		dataRow.dispose();
	}

	/**
	 * This only asks the owning group to remove this period's data object. The row's widgets and
	 * bindings remain until dispose is called.
	 */
	private void onRemoveEntry(SelectionEvent event) {
		parent.removeZeitraum(value);
	}
}
