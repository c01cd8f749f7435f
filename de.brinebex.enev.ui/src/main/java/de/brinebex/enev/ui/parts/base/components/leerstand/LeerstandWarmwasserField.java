/*
 * Maps the hot-water vacancy data object to one of three vacancy choices and writes a chosen
 * choice back into it. getCurrentSelectionFromModel reads the flags that updateModel sets, so the
 * two methods must stay consistent with each other.
 */
package de.brinebex.enev.ui.parts.base.components.leerstand;

import de.brinebex.enev.common.ObjectUtils;
import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.enev.LeerstandszuschlagWarmwasserDaten;
import de.brinebex.enev.ui.util.GuiBuilder;

import org.eclipse.swt.widgets.Group;

public class LeerstandWarmwasserField extends LeerstandField<LeerstandszuschlagWarmwasserDaten> {

	LeerstandWarmwasserField(Group parent, GuiBuilder builder, LeerstandszuschlagWarmwasserDaten data) {
		super(parent, builder, data, data.getLeerstandszuschlagNachBekanntmachung(), Messages.Leerstand_Warmwasser);
	}

	@Override
	protected LeerstandAngabe getCurrentSelectionFromModel() {

		// A flag that was never set (null) counts as false.
		boolean isKeineNutzungVonWW = (Boolean) ObjectUtils.defaultIfNull(leerstand.getKeineNutzungVonWW(), false);
		boolean isKeinLeerstand = StringUtils.isNotEmpty(leerstand.getKeinLeerstand());

		// Checked before the keinLeerstand text because the KEIN_WARMWASSER case also fills that
		// text; in the other order it would read back as KEIN_LEERSTAND.
		if (isKeineNutzungVonWW)
			return LeerstandAngabe.KEIN_WARMWASSER;

		if (isKeinLeerstand)
			return LeerstandAngabe.KEIN_LEERSTAND;

		// Fallback when neither the flag nor the text is set.
		return LeerstandAngabe.NACH_BEKANNTMACHUNG;
	}

	@Override
	protected LeerstandAngabe[] getPossibleSelections() {
		return new LeerstandAngabe[] { LeerstandAngabe.KEIN_LEERSTAND, LeerstandAngabe.KEIN_WARMWASSER, LeerstandAngabe.NACH_BEKANNTMACHUNG };
	}

	@Override
	protected void updateModel(LeerstandAngabe newSelection) {
		switch (newSelection) {
		case KEIN_WARMWASSER:
			leerstand.setKeinLeerstand("Kein längerer Leerstand Warmwasser zu berücksichtigen.");
			leerstand.setKeineNutzungVonWW(true);
			leerstand.setLeerstandszuschlagNachBekanntmachung(null);
			break;
		case KEIN_LEERSTAND:
			leerstand.setKeineNutzungVonWW(false);
			leerstand.setKeinLeerstand("Kein längerer Leerstand Warmwasser zu berücksichtigen.");
			leerstand.setLeerstandszuschlagNachBekanntmachung(null);
			break;
		case NACH_BEKANNTMACHUNG:
			leerstand.setKeineNutzungVonWW(false);
			leerstand.setKeinLeerstand(null);
			// Re-attaches the stored leerstandsdaten object, since the other two cases clear it to
			// null.
			leerstand.setLeerstandszuschlagNachBekanntmachung(leerstandsdaten);
			break;
		default:
			throw new IllegalStateException("Unknown state for Vacancy");
		}

	}
}
