/*
 * Adapts the consumption-period table for the official form. New ZeitraumDaten rows get an
 * electricity consumption of zero, and an integer-edited electricity column is inserted between
 * the hot water and heating columns, while the parent's builders supply the other columns.
 */
package de.brinebex.enev.ui.parts.widgets;

import de.brinebex.enev.i18n.Messages;
import de.brinebex.enev.model.ZeitraumDaten;
import de.brinebex.enev.ui.parts.tableviewer.column.BigDecimalColumnProvider;
import de.brinebex.enev.ui.parts.tableviewer.edit.BaseEditSupport;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;

/**
 * Special version for the official house input form.
 *
 * <ul>
 *   <li>Has a new column (electricity consumption)</li>
 *   <li>The electricity consumption of new entries is set to 0.</li>
 * </ul>
 *
 */
public class OfficialEnergyProviderConsumptionTable extends EnergyProviderConsumptionTable {

	@Override
	public Object createNewObject() {
		// Relies on the parent creating a ZeitraumDaten, and only adds the electricity value on
		// top.
		ZeitraumDaten vData = (ZeitraumDaten) super.createNewObject();

		// electricity consumption starts at 0
		vData.setVerbrauchswertKWhStrom(0);
		return vData;
	}


	@Override
	protected void createColumns(TableViewer viewer) {
		// The order of these calls fixes the column order, so the electricity column lands right
		// after the hot water column.
		super.columnStartDate(viewer);
		super.columnEndDate(viewer);
		super.columnConsumptionValue(viewer);
		super.columnEnergyConsumption(viewer);
		super.columnHotWater(viewer);
		columnConsumptionElectricity(viewer);

		super.columnHeating(viewer);
		super.columnHotWaterValue(viewer);
		super.columnWeatherCorrectionFactor(viewer);
	}


	/**
	 * Binds the "verbrauchswertKWhStrom" property to an integer editor that reports the combined
	 * column-and-error message, and displays the value through BigDecimalColumnProvider.
	 */
	private void columnConsumptionElectricity(TableViewer viewer) {
		TableViewerColumn consumptionValueElectricity = guiBuilder.createColumn(viewer, Messages.EnergyProviderConsumptionTable_EnergyProviderConsumptionTable_columnConsumptionValueElectricity, 110, true);
		consumptionValueElectricity.getColumn().setToolTipText(Messages.EnergyProviderConsumptionTable_EnergyProviderConsumptionTable_columnConsumptionValueElectricity);
		String errorMsg = Messages.EnergyProviderConsumptionTable_EnergyProviderConsumptionTable_columnConsumptionValueElectricity + ": " + Messages.Error_onlyIntegerAllowed; //$NON-NLS-1$
		BaseEditSupport editor = columnEditBuilder.createIntegerEditor(dirty, viewer, "verbrauchswertKWhStrom", errorMsg); //$NON-NLS-1$
		consumptionValueElectricity.setEditingSupport(editor);
		consumptionValueElectricity.setLabelProvider(new BigDecimalColumnProvider(true, "verbrauchswertKWhStrom")); //$NON-NLS-1$
	}
}
