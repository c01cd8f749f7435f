/*
 * Editable table of building-use categories, each row holding a category, its share of the net
 * floor area and heat and electricity comparison values. The base table builds columns through
 * createTableColumns and new rows through createNewRow once canCreateNewRow allows them. validate
 * adds the rule that the list must not be empty.
 */
package de.brinebex.enev.ui.parts.official.consumption;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.model.HasRepresentation;
import de.brinebex.enev.model.domain.NutzungGebaeudekategorieDaten;
import de.brinebex.enev.model.domain.NutzungGebaeudekategorieEnum;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.widgets.table.BaseTable;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class VergleichswerteTable extends BaseTable<NutzungGebaeudekategorieDaten> {

    /**
     * canCreateNewRow allows adding only while fewer than this many rows exist, so the table holds
     * at most five.
     */
    private static final int MAXIMUM_ROWS = 5;

    public VergleichswerteTable(Composite parent, DataBasePart part, GuiBuilder builder) {
        super(NutzungGebaeudekategorieDaten.class, part, builder);
        createTable(parent);
    }

    @Override
    protected void createTableColumns(TableViewer table) {

        // all categories except the last one are selectable
        HasRepresentation[] allowed = Arrays.copyOf(NutzungGebaeudekategorieEnum.values(), NutzungGebaeudekategorieEnum.values().length-1);
        // Both the combo and the cell text replace a colon in the value text with ") ", so a value
        // "a:b" shows as "a) b"; the cell text replaces every colon, the combo only the first.
        this.createColumn("Gebäudenutzungskategorie", null, 300, "gebaeudekategorie",
                editor().combo(allowed, v -> v.value().replaceFirst(":", ") ")),
                v -> v.value().replace(":", ") "));
        this.createColumn("Flächenanteil",
                "Prozentualer Anteil dieser Nutzung an der gesamten Nettogrundfläche des Gebäudes.",
                160, "flaechenanteilNutzung",
                editor().integer());

        this.createColumn("Vergleichswerte Wärme",
                "Vergleichswert dieser Nutzung bezogen auf dem prozentualen Anteil der gesamten Nettogrundfläche des Gebäudes.",
                240, "vergleichswertWaerme",
                editor().bigDecimal());
        
        this.createColumn("Vergleichswerte Strom",
                "Vergleichswert dieser Nutzung bezogen auf dem prozentualen Anteil der gesamten Nettogrundfläche des Gebäudes.",
                160, "vergleichswertStrom",
                editor().bigDecimal());
    }

    @Override
    protected NutzungGebaeudekategorieDaten createNewRow() {
        NutzungGebaeudekategorieDaten row = new NutzungGebaeudekategorieDaten();
        // New rows start with the first category, a zero share and zero comparison values.
        row.setGebaeudekategorie(NutzungGebaeudekategorieEnum._1);
        row.setFlaechenanteilNutzung(0);
        row.setVergleichswertStrom(BigDecimal.ZERO);
        row.setVergleichswertWaerme(BigDecimal.ZERO);
        return row;
    }

    @Override
    protected boolean canCreateNewRow(Shell shell, List<NutzungGebaeudekategorieDaten> items) {
        // With 0 to 4 rows a new row is allowed; at 5 the user sees an error naming the limit and
        // false is returned.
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
        // The empty check runs only when base validation passed, so its message never replaces an
        // earlier error; a non-empty list clears the label.
        if (valid) {
            if (items.isEmpty()) {
                updateErrorLabel(false, "Mindestens ein Eintrag ist erforderlich.");
                valid = false;
        	} else {
        		updateErrorLabel(true, "");
        	}
        }
        return valid;
    }
}
