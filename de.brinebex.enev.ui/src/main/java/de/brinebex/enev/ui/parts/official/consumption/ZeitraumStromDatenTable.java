/*
 * Editable table of electricity consumption periods, each with start and end date, consumption in
 * kWh and the part of it for electrically produced cooling. It plugs into the base table through
 * the same hooks as the comparison-values table: column setup, defaults for new rows, a row limit
 * and a non-empty check on validation.
 */
package de.brinebex.enev.ui.parts.official.consumption;

import de.brinebex.enev.common.XmlDateHelper;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.model.domain.ZeitraumStromDaten;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.widgets.table.BaseTable;

import java.util.List;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ZeitraumStromDatenTable extends BaseTable<ZeitraumStromDaten> {

    /**
     * With fewer than 40 rows canCreateNewRow allows another; at 40 it shows an error naming the
     * limit and refuses.
     */
    private static final int MAXIMUM_ROWS = 40;

    public ZeitraumStromDatenTable(Composite parent, DataBasePart part, GuiBuilder builder) {
        super(ZeitraumStromDaten.class, part, builder);
        createTable(parent);
    }

    @Override
    protected void createTableColumns(TableViewer table) {
        // Both date columns reuse their header text as the tooltip.
        createColumn(Messages.EnergyConsumptionPart_table_energyConsumption_column_startDate,
                Messages.EnergyConsumptionPart_table_energyConsumption_column_startDate,
                80, "startdatum", editor().date());

        createColumn(Messages.EnergyConsumptionPart_table_energyConsumption_column_endDate,
                Messages.EnergyConsumptionPart_table_energyConsumption_column_endDate,
                80, "enddatum", editor().date());

        createColumn(Messages.EnergyConsumptionPart_table_energyConsumption_column_consumptionValue,
                "Verbrauchswert Strom in kWh.",
                280, "energieverbrauchStrom",
                editor().integer());
        
        createColumn("Anteil Kälte",
                "Im Verbrauchswert enthaltener Wert für elektrisch erzeugte Kälte in kWh.",
                280, "energieverbrauchsanteilElektrischErzeugteKaelte",
                editor().integer());
    }

    @Override
    protected ZeitraumStromDaten createNewRow() {
        ZeitraumStromDaten data = new ZeitraumStromDaten();
        // Start and end both take the current date, so a fresh row spans no time until edited;
        // both amounts start at zero.
        data.setStartdatum(XmlDateHelper.now());
        data.setEnddatum(XmlDateHelper.now());
        data.setEnergieverbrauchStrom(0);
        data.setEnergieverbrauchsanteilElektrischErzeugteKaelte(0);
        return data;
    }

    @Override
    protected boolean canCreateNewRow(Shell shell, List<ZeitraumStromDaten> items) {
        if (items.size() < MAXIMUM_ROWS) {
			return true;
		}

        DialogUtil.error(shell)
                .withMessage(Messages.Error_notMoreThan_value_ElementsAllowed, MAXIMUM_ROWS)
                .show();
        return false;
    }

    @Override
    public boolean validate() {
        boolean valid = super.validate();
        // The empty-list message is set only when base validation passed; otherwise the base
        // result is returned unchanged.
        if (valid) {
            if (items.isEmpty()) {
                updateErrorLabel(false, Messages.ValidationError_EnergyConsumption_No_EnergyData);
                valid = false;
        	} else {
        		updateErrorLabel(true, "");
        	}
        }
        return valid;
    }
}
