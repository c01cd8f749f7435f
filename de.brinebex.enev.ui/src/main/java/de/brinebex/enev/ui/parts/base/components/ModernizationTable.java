/*
 * Table of modernization recommendation rows built on BaseTable, with six columns bound to row
 * properties: combo editors for the component and combination enums, text editors for description,
 * amortization and costs, and a number column without an editor. New rows start with fixed
 * defaults and the next number. Adding is refused with an error dialog once 30 rows exist, and
 * after a removal the rows are numbered again from 1 in list order.
 */
package de.brinebex.enev.ui.parts.base.components;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.util.DialogUtil;
import de.brinebex.enev.model.domain.ModernisierungKombiEnum;
import de.brinebex.enev.model.domain.ModernisierungTeilEnum;
import de.brinebex.enev.model.domain.Modernisierungszeile;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.widgets.table.BaseTable;

import java.util.List;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ModernizationTable extends BaseTable<Modernisierungszeile> {

  /**
   * Upper limit checked by canCreateNewRow and shown in its error message.
   */
  private static final int MAXIMUM_ROWS = 30;

  /**
   * Builds the table at once, so the parent must be ready when this is constructed.
   */
  public ModernizationTable(Composite parent, DataBasePart part, GuiBuilder builder) {
    super(Modernisierungszeile.class, part, builder);
    createTable(parent);
  }

  @Override protected void createTableColumns(TableViewer table) {
    // No editor is passed, so the number is set only by createNewRow and rowWasRemoved.
    createColumn("Nr.", 35, "nummer");
    createColumn(Messages.ModernizationsTable_column_component, null, 120, "bauteilAnlagenteil", //$NON-NLS-1$
        editor().combo(ModernisierungTeilEnum.values())
    );
    createColumn("Beschreibung", null, 330, "massnahmenbeschreibung", //$NON-NLS-1$
        editor().string()
    );
    createColumn(Messages.ModernizationsTable_column_combinationModernization, 170, "modernisierungskombination", //$NON-NLS-1$
        editor().combo(ModernisierungKombiEnum.values())
    );
    createColumn(Messages.ModernizationsTable_column_amortization, 85, "amortisation", // $NON-NLS-1$
        editor().string()
    );
    createColumn(Messages.ModernizationsTable_column_specificCosts, 110, "spezifischeKosten", //$NON-NLS-1$
        editor().string()
    );
  }

  @Override protected Modernisierungszeile createNewRow() {
    Modernisierungszeile zeile = new Modernisierungszeile();
    zeile.setBauteilAnlagenteil(ModernisierungTeilEnum.DACH);
    zeile.setMassnahmenbeschreibung("");
    zeile.setModernisierungskombination(ModernisierungKombiEnum.ALS_EINZELMASSNAHME);
    // The next number is the count plus one, for example 3 rows give 4; this holds because removal
    // renumbers without gaps.
    zeile.setNummer(items.size() + 1);
    // Amortization and costs start empty instead of zero.
    zeile.setAmortisation(null);
    zeile.setSpezifischeKosten(null);
    return zeile;
  }

  @Override protected boolean canCreateNewRow(Shell shell, List<Modernisierungszeile> items) {
    // With 29 rows another is allowed; at 30 the dialog is shown and false is returned.
    if (items.size() < MAXIMUM_ROWS) {
      return true;
    }
    DialogUtil
        .error(shell)
        .withMessage(Messages.Error_notMoreThan_value_ElementsAllowed, MAXIMUM_ROWS)
        .show();
    return false;
  }

  @Override protected void rowWasRemoved(Modernisierungszeile item) {
    // Renumbering runs after the base handling; with rows 1, 2, 3 and the second removed, the
    // remaining rows become 1 and 2.
    super.rowWasRemoved(item);
    for (int i = 0; i < items.size(); i++) {
      Modernisierungszeile currentItem = items.get(i);
      currentItem.setNummer(i + 1);
    }
  }

}
