/*
 * Builds an editable table of consumption periods (ZeitraumDaten). Each row holds a start and end
 * date, a consumed quantity, a total energy consumption, its central hot-water share, a derived
 * heating share, the hot-water determination method and a weather correction factor. createColumns
 * adds the columns in a fixed left-to-right order. Each column gets a label provider and, except
 * the heating column, an editor from columnEditBuilder, bound to a model property by its name as a
 * string. The heating column is computed from two other values. Both the constructor and construct
 * hand ELEMENT_LIMIT to BaseTable. The no-arg constructor passes nothing, which leaves that setup
 * to construct. createNewObject supplies the default row.
 */
package de.brinebex.enev.ui.parts.widgets;

import de.brinebex.enev.i18n.Messages;
import de.brinebex.enev.model.ZeitraumDaten;
import de.brinebex.enev.model.enums.WarmwasserwertermittlungEnum;
import de.brinebex.enev.services.IEnEVDataValidation;
import de.brinebex.enev.ui.parts.EnEVDataBasePart;
import de.brinebex.enev.ui.parts.tableviewer.column.BigDecimalColumnProvider;
import de.brinebex.enev.ui.parts.tableviewer.column.BoldColumnProvider;
import de.brinebex.enev.ui.parts.tableviewer.column.ComboboxColumnProvider;
import de.brinebex.enev.ui.parts.tableviewer.column.StringColumnProvider;
import de.brinebex.enev.ui.parts.tableviewer.column.XMLCalendarColumnProvider;
import de.brinebex.enev.ui.parts.tableviewer.edit.BaseEditSupport;
import de.brinebex.enev.ui.parts.tableviewer.edit.ComboboxEditSupport;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.UIUtil;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class EnergyProviderConsumptionTable extends BaseTable{
	
	
	/**
	 * Element limit that this table passes to BaseTable in both the constructor and construct.
	 */
	private static final int ELEMENT_LIMIT = 40;
	
	/**
	 * German grouping uses a dot as the thousands separator, so 11800 is shown as "11.800". The
	 * format is static and shared by every instance.
	 */
	public static final NumberFormat ENEV_NUMBER_FORMAT = NumberFormat.getInstance(Locale.GERMAN);
	
	
	/**
	 * ctor
	 */
	public EnergyProviderConsumptionTable(){
		
	}
	
	/**
	 * create a new instance of the part
	 * @param enEVRootPart
	 * @param parentShell
	 * @param parent
	 * @param guiBuilder
	 * @param dirty
	 * @param validationService
	 */
	public EnergyProviderConsumptionTable(EnEVDataBasePart enEVRootPart, Shell parentShell, Composite parent, GuiBuilder guiBuilder, MDirtyable dirty, IEnEVDataValidation validationService){
		super(enEVRootPart, parentShell, parent, guiBuilder, dirty, ELEMENT_LIMIT, validationService);
	}
	
	public void construct(EnEVDataBasePart enEVRootPart, Shell s, Composite parent, GuiBuilder guiBuilder, MDirtyable dirty, IEnEVDataValidation validationService){
		super.construct(enEVRootPart, s, parent, guiBuilder, dirty, ELEMENT_LIMIT, validationService);
	}

	/**
	 * @return a new instance based of the elements inside this table
	 */
	@Override
	public Object createNewObject(){
		ZeitraumDaten vData = new ZeitraumDaten();
		// Start and end are both set to the current date, so a new row spans a single day until
		// the user edits it.
		vData.setEnddatum(UIUtil.createXMLGregorianCalendarDate(new GregorianCalendar()));
		vData.setStartdatum(UIUtil.createXMLGregorianCalendarDate(new GregorianCalendar()));
		// Every numeric value starts at zero, which makes the derived heating share 0 - 0 = 0.
		vData.setVerbrauchteMenge(0);
		vData.setEnergieverbrauch(0);
		vData.setEnergieverbrauchsanteilWarmwasserZentral(0);
		// The string constructor keeps scale 2, so the factor starts as 0.00. This matches the two
		// decimals allowed by the editor in columnWeatherCorrectionFactor.
		vData.setKlimafaktor(new BigDecimal("0.00"));
		vData.setWarmwasserwertermittlung(WarmwasserwertermittlungEnum.DIREKTER_MESSWERT_WAERMEMENGE);
		return vData;
	}
	
	@Override
	protected void createColumns(TableViewer tv){
		// The call order is the on-screen column order. Heating comes after the total and the
		// hot-water share it is derived from.
		columnStartDate(tv);
		columnEndDate(tv);
		columnConsumptionValue(tv);
		columnEnergyConsumption(tv);
		columnHotWater(tv);
		columnHeating(tv);
		columnHotWaterValue(tv);
		columnWeatherCorrectionFactor(tv);
	}

	/**
	 * verbrauchswert spalte
	 * @param tv viewer
	 */
	protected void columnConsumptionValue(TableViewer tv){
		TableViewerColumn tvcName = guiBuilder.createColumn(tv, Messages.EnergyProviderConsumptionTable_consumptionValue, 90, true);
		tvcName.getColumn().setToolTipText(Messages.EnergyProviderConsumptionTable_consumptionValue);
		// The message is built once, as the column name, a colon and the integer-only error text,
		// and is handed to the editor for failed input.
		final String errorMsg = Messages.EnergyProviderConsumptionTable_consumptionValue + ": " + Messages.Error_onlyIntegerAllowed; //$NON-NLS-1$
		// The property name must match the model's bean property exactly; the label provider below
		// uses the same name.
		final BaseEditSupport editor = columnEditBuilder.createIntEditor(dirty, tv, "verbrauchteMenge", errorMsg); //$NON-NLS-1$
		tvcName.setEditingSupport(editor);
		tvcName.setLabelProvider(new BigDecimalColumnProvider(false, "verbrauchteMenge")); //$NON-NLS-1$
	}
	
	/**
	 * column displaying and editing the weather correction factor
	 * @param tv viewer
	 */
	protected void columnWeatherCorrectionFactor(TableViewer tv){
		final TableViewerColumn tvcWeather = guiBuilder.createColumn(tv, Messages.EnergyProviderConsumptionTable_columnWeatherCorrectionFactor, 80, true);
		tvcWeather.getColumn().setToolTipText(Messages.EnergyProviderConsumptionTable_columnWeatherCorrectionFactor);
		
		final String errorMsg = Messages.EnergyProviderConsumptionTable_columnWeatherCorrectionFactor + ": " + Messages.Error_numberBetweenFloat_2decimal; //$NON-NLS-1$
		
		// Accepts at most 9.99 with two decimals. errorMsg serves as a format template that is
		// filled with the bounds 0.00 and 9.99.
		final BaseEditSupport editor = columnEditBuilder.createBigDecimalEditor(dirty, tv, "klimafaktor", BigDecimal.valueOf(9.99), 2, String.format(errorMsg, 0.00, 9.99), validationService, false); //$NON-NLS-1$
		
		tvcWeather.setEditingSupport(editor);
		tvcWeather.setLabelProvider(new StringColumnProvider(true, "klimafaktor")); //$NON-NLS-1$
	}

	/**
	 * warm water calculation with a combo
	 * @param tv viewer
	 */
	protected void columnHotWaterValue(TableViewer tv){
		final TableViewerColumn tvcNameCalc = guiBuilder.createColumn(tv, Messages.EnergyConsumptionPart_table_energyConsumption_column_warmWaterCalculation, 170, true);
		tvcNameCalc.getColumn().setToolTipText(Messages.EnergyConsumptionPart_table_energyConsumption_column_warmWaterCalculation);
		
		final String errorMsg = Messages.EnergyConsumptionPart_table_energyConsumption_column_warmWaterCalculation + ": " + Messages.Error_valueMustBeSelected; //$NON-NLS-1$
		
		// The combo offers every WarmwasserwertermittlungEnum value. The anonymous subclass
		// re-lays out the surroundings whenever the failure message changes.
		final BaseEditSupport editor = columnEditBuilder.createComboEditor(new ComboboxEditSupport(dirty, tv, "warmwasserwertermittlung", WarmwasserwertermittlungEnum.values(), false, errorMsg){ //$NON-NLS-1$

					@Override
					public boolean updateFailureMessage(String msg){
						boolean bReturn = super.updateFailureMessage(msg);
						// Each step up the parent chain is checked first, because calling layout
						// on a disposed SWT widget throws. Laying out the grandparent gives the
						// changed label text room to show.
						if(!getFailureLabel().isDisposed() && !getFailureLabel().getParent().isDisposed() && !getFailureLabel().getParent().getParent().isDisposed()){
							//get the parents control, label and composite
							getFailureLabel().getParent().getParent().layout();
						}
						// The base result is passed through; the subclass only adds the relayout.
						return bReturn;
					}
		}, validationService);
		tvcNameCalc.setEditingSupport(editor);
		tvcNameCalc.setLabelProvider(new ComboboxColumnProvider(false, "warmwasserwertermittlung")); //$NON-NLS-1$
	}
	
	/**
	 * heating portion column
	 * @param tv viewer
	 */
	protected void columnHeating(TableViewer tv){
		final TableViewerColumn tvcHeatPortion = guiBuilder.createColumn(tv, Messages.EnergyProviderConsumptionTable_EnergyProviderConsumptionTable_columnConsumptionValueHeatPortion, 100, true);
		tvcHeatPortion.getColumn().setToolTipText(Messages.EnergyProviderConsumptionTable_EnergyProviderConsumptionTable_columnConsumptionValueHeatPortion);
		// Display-only column with no editing support, because its value is derived rather than
		// stored.
		tvcHeatPortion.setLabelProvider(new BoldColumnProvider(true){
			
			@Override
			public String getText(Object element){
				final ZeitraumDaten consumptionData = (ZeitraumDaten) element;
				// The heating share is the total minus the central hot-water share. For example,
				// 15000 - 3200 = 11800, shown as "11.800". If the share exceeds the total, the
				// result is negative: 1000 - 1500 gives "-500".
				return ENEV_NUMBER_FORMAT.format(consumptionData.getEnergieverbrauch().intValue() - consumptionData.getEnergieverbrauchsanteilWarmwasserZentral().intValue());
			}
		});
	}
	
	/**
	 * hot water column
	 * @param tv viewer
	 */
	protected void columnHotWater(TableViewer tv){
		//warm water value
		final TableViewerColumn tvcNameWater = guiBuilder.createColumn(tv, Messages.EnergyConsumptionPart_table_energyConsumption_column_warmWaterValue, 120, true);
		tvcNameWater.getColumn().setToolTipText(Messages.EnergyConsumptionPart_table_energyConsumption_column_warmWaterValue);
		final String errorMsg = Messages.EnergyConsumptionPart_table_energyConsumption_column_warmWaterValue + ": " + Messages.Error_onlyIntegerAllowed; //$NON-NLS-1$
		
		// Edits the value that columnHeating subtracts from the total.
		final BaseEditSupport editor = columnEditBuilder.createIntEditor(dirty, tv, "energieverbrauchsanteilWarmwasserZentral", errorMsg); //$NON-NLS-1$
		tvcNameWater.setEditingSupport(editor);
		tvcNameWater.setLabelProvider(new BigDecimalColumnProvider(true, "energieverbrauchsanteilWarmwasserZentral")); //$NON-NLS-1$
	}
	
	/**
	 * energy consumption colmns
	 * @param tv viewer
	 */
	protected void columnEnergyConsumption(TableViewer tv){
		//energy consumption whole value
		final TableViewerColumn tvcValue = guiBuilder.createColumn(tv, Messages.EnergyConsumptionPart_table_energyConsumption_column_consumptionValue, 140, true);
		tvcValue.getColumn().setToolTipText(Messages.EnergyConsumptionPart_table_energyConsumption_column_consumptionValue);
		final String errorMsg = Messages.EnergyConsumptionPart_table_energyConsumption_column_consumptionValue + ": " + Messages.Error_onlyIntegerAllowed; //$NON-NLS-1$
		
		// Edits the total that columnHeating uses as the starting value for the heating share.
		final BaseEditSupport editor = columnEditBuilder.createIntEditor(dirty, tv, "energieverbrauch", errorMsg); //$NON-NLS-1$
		tvcValue.setEditingSupport(editor);
		tvcValue.setLabelProvider(new BigDecimalColumnProvider(true, "energieverbrauch")); //$NON-NLS-1$
	}
	
	/**
	 * end date column
	 * @param tv viewer
	 */
	protected void columnEndDate(TableViewer tv){
		final TableViewerColumn tvcEnd = guiBuilder.createColumn(tv, Messages.EnergyConsumptionPart_table_energyConsumption_column_endDate, 80, true);
		tvcEnd.getColumn().setToolTipText(Messages.EnergyConsumptionPart_table_energyConsumption_column_endDate);
		// The date editor and the label provider are both bound to "enddatum".
		tvcEnd.setEditingSupport(columnEditBuilder.createXMLCalendarEditor(dirty, tv, "enddatum")); //$NON-NLS-1$
		tvcEnd.setLabelProvider(new XMLCalendarColumnProvider(true, "enddatum")); //$NON-NLS-1$
	}
	
	/**
	 * start date column for ui
	 * @param tv viewer
	 */
	protected void columnStartDate(TableViewer tv){
		final TableViewerColumn tvcStart = guiBuilder.createColumn(tv, Messages.EnergyConsumptionPart_table_energyConsumption_column_startDate, 80, true);
		tvcStart.getColumn().setToolTipText(Messages.EnergyConsumptionPart_table_energyConsumption_column_startDate);
		// The date editor and the label provider are both bound to "startdatum".
		tvcStart.setEditingSupport(columnEditBuilder.createXMLCalendarEditor(dirty, tv, "startdatum")); //$NON-NLS-1$
		tvcStart.setLabelProvider(new XMLCalendarColumnProvider(true, "startdatum")); //$NON-NLS-1$
	}
}
