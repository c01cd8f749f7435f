/*
 * Handles the heating row of the vacancy input. It reads the initial choice from the presence of
 * no-vacancy text in the model. On each change it sets either that text or the announcement data,
 * clearing the other.
 */
package de.brinebex.enev.ui.parts.base.components.leerstand;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.enev.LeerstandszuschlagHeizungDaten;
import de.brinebex.enev.ui.util.GuiBuilder;

import org.eclipse.swt.widgets.Group;

public class LeerstandHeizungField extends LeerstandField<LeerstandszuschlagHeizungDaten> {

  public LeerstandHeizungField(Group parent, GuiBuilder builder,
      LeerstandszuschlagHeizungDaten leerstandszuschlagHeizung) {
    // The existing announcement data is passed on; when it is null, the base class substitutes an
    // empty object.
    super(parent, builder, leerstandszuschlagHeizung,
        leerstandszuschlagHeizung.getLeerstandszuschlagNachBekanntmachung(),
        Messages.Leerstand_Heizung);
  }

  @Override
  protected LeerstandAngabe getCurrentSelectionFromModel() {
    // Null or empty text counts as absent, so only non-empty text yields KEIN_LEERSTAND.
    boolean keinLeerstand = StringUtils.isNotEmpty(leerstand.getKeinLeerstand());
    return keinLeerstand ? LeerstandAngabe.KEIN_LEERSTAND : LeerstandAngabe.NACH_BEKANNTMACHUNG;
  }

  @Override
  protected LeerstandAngabe[] getPossibleSelections() {
    return new LeerstandAngabe[] {LeerstandAngabe.KEIN_LEERSTAND, LeerstandAngabe.NACH_BEKANNTMACHUNG};
  }

  @Override
  protected void updateModel(LeerstandAngabe newSelection) {
    // The two choices are mutually exclusive in the model: each branch sets one property and sets
    // the other to null.
    switch (newSelection) {
      case KEIN_LEERSTAND:
        leerstand.setKeinLeerstand("Kein längerer Leerstand Heizung zu berücksichtigen.");
        leerstand.setLeerstandszuschlagNachBekanntmachung(null);
        break;
      case NACH_BEKANNTMACHUNG:
        leerstand.setKeinLeerstand(null);
        leerstand.setLeerstandszuschlagNachBekanntmachung(leerstandsdaten);
        break;
      // Any constant other than the two offered by the combo is rejected.
      default:
        throw new IllegalStateException("Unknown state for Vacancy");
    }
  }
}
