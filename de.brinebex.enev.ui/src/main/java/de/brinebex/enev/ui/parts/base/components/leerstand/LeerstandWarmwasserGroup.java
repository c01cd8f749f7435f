/*
 * Shows and edits the vacancy surcharge for hot water as a group with three choices: no vacancy,
 * no hot water use, or a surcharge per Bekanntmachung. getSelectedMode derives the choice from two
 * model values, the keineNutzungVonWW flag and the no-vacancy text. reset writes a consistent
 * combination of the flag, the text and the Bekanntmachung data for the newly picked choice.
 */
package de.brinebex.enev.ui.parts.base.components.leerstand;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.domain.LeerstandszuschlagBekanntmachungDaten;
import de.brinebex.enev.model.domain.LeerstandszuschlagWarmwasserDaten;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.GuiBuilder;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class LeerstandWarmwasserGroup extends
		LeerstandGroup<LeerstandszuschlagWarmwasserDaten> {

	LeerstandWarmwasserGroup(final DataBasePart part, final Group parent,
			final GuiBuilder builder) {
		super(part, parent, builder, Messages.Leerstand_Warmwasser);
	}

	@Override
	protected void create(final GuiBuilder builder, final Composite parent,
			final String rowCaption) {
		super.create(builder, parent, rowCaption);
		// Two empty filler cells follow the controls that the base class creates.
		builder.filler(parent);
		builder.filler(parent);
	}

	@Override
	protected LeerstandAngabe getSelectedMode(
			final LeerstandszuschlagWarmwasserDaten leerstand) {
		// Boolean.TRUE.equals treats a null flag as false.
		final boolean isKeineNutzungVonWW = Boolean.TRUE.equals(this.leerstand
				.getKeineNutzungVonWW());
		final boolean isKeinLeerstand = StringUtils.isNotEmpty(this.leerstand
				.getKeinLeerstand());

		// The flag is checked before the text because KEIN_WARMWASSER also sets the no-vacancy
		// text. Testing the text first would report that state as KEIN_LEERSTAND.
		if (isKeineNutzungVonWW) {
			return LeerstandAngabe.KEIN_WARMWASSER;
		}
		if (isKeinLeerstand) {
			return LeerstandAngabe.KEIN_LEERSTAND;
		}
		return LeerstandAngabe.NACH_BEKANNTMACHUNG;
	}

	@Override
	protected LeerstandszuschlagBekanntmachungDaten getBekanntmachungsDaten(
			final LeerstandszuschlagWarmwasserDaten leerstand) {
		return this.leerstand.getLeerstandszuschlagNachBekanntmachung();
	}

	@Override
	protected LeerstandAngabe[] getPossibleSelections() {
		return new LeerstandAngabe[] { LeerstandAngabe.KEIN_LEERSTAND,
				LeerstandAngabe.KEIN_WARMWASSER,
				LeerstandAngabe.NACH_BEKANNTMACHUNG };
	}

	@Override
	protected void reset(final LeerstandAngabe newSelection) {
		// For example, picking KEIN_WARMWASSER gives flag true, the text set and no Bekanntmachung
		// data, and getSelectedMode reads this back as KEIN_WARMWASSER.
		switch (newSelection) {
		case KEIN_LEERSTAND:
			leerstand.setKeineNutzungVonWW(false);
			leerstand
					.setKeinLeerstand("Kein längerer Leerstand Warmwasser zu berücksichtigen.");
			leerstand.setLeerstandszuschlagNachBekanntmachung(null);
			break;
		case KEIN_WARMWASSER:
			leerstand
					.setKeinLeerstand("Kein längerer Leerstand Warmwasser zu berücksichtigen.");
			leerstand.setKeineNutzungVonWW(true);
			leerstand.setLeerstandszuschlagNachBekanntmachung(null);
			break;
		// This is the only branch that attaches the inherited zuschlagsdaten. Both other markers
		// are cleared so that getSelectedMode falls through to NACH_BEKANNTMACHUNG.
		case NACH_BEKANNTMACHUNG:
			leerstand.setKeineNutzungVonWW(false);
			leerstand.setKeinLeerstand(null);
			leerstand.setLeerstandszuschlagNachBekanntmachung(zuschlagsdaten);
			break;
		default:
			throw new IllegalStateException("Unknown state for Vacancy");
		}

	}

}
