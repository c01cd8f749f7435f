/*
 * Handles the electricity row of the vacancy input, mirroring the heating row. The no-vacancy text
 * or the announcement data in LeerstandszuschlagStromDaten decides the initial choice. On each
 * change exactly one of the two is set.
 */
package de.brinebex.enev.ui.parts.base.components.leerstand;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.enev.LeerstandszuschlagStromDaten;
import de.brinebex.enev.ui.util.GuiBuilder;

import org.eclipse.swt.widgets.Group;

public class LeerstandStromField extends LeerstandField<LeerstandszuschlagStromDaten> {

  /**
   * The constructor is package-private, so only code in this package can create the row; missing
   * announcement data is replaced in the base class.
   */
  LeerstandStromField(Group parent, GuiBuilder builder, LeerstandszuschlagStromDaten data) {
    super(parent, builder, data, data.getLeerstandszuschlagNachBekanntmachung(), Messages.Leerstand_Strom);
  }

  @Override
  protected LeerstandAngabe getCurrentSelectionFromModel() {
    // Only non-empty text selects KEIN_LEERSTAND; null or empty selects NACH_BEKANNTMACHUNG.
    boolean hasKeinLeerstand = StringUtils.isNotEmpty(leerstand.getKeinLeerstand());
    return hasKeinLeerstand ? LeerstandAngabe.KEIN_LEERSTAND : LeerstandAngabe.NACH_BEKANNTMACHUNG;
  }

  @Override
  protected LeerstandAngabe[] getPossibleSelections() {
    return new LeerstandAngabe[] {LeerstandAngabe.KEIN_LEERSTAND, LeerstandAngabe.NACH_BEKANNTMACHUNG};
  }

  @Override
  protected void updateModel(LeerstandAngabe newSelection) {
    // Each branch sets one property and clears the other, so both never hold values together.
    switch (newSelection) {
      case KEIN_LEERSTAND:
        leerstand.setKeinLeerstand("Kein längerer Leerstand Strom zu berücksichtigen.");
        leerstand.setLeerstandszuschlagNachBekanntmachung(null);
        break;
      case NACH_BEKANNTMACHUNG:
        leerstand.setKeinLeerstand(null);
        leerstand.setLeerstandszuschlagNachBekanntmachung(leerstandsdaten);
        break;
      default:
        throw new IllegalStateException("Unknown state for Vacancy");
    }
  }
}
