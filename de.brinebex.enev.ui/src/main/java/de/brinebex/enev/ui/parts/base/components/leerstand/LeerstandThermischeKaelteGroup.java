/*
 * Shows and edits the vacancy surcharge for thermally generated cooling as a group with two
 * choices: no vacancy, or a surcharge per Bekanntmachung. getSelectedMode reads the current choice
 * back from the model held in the leerstand field. reset writes the model for a newly picked
 * choice, so that either the no-vacancy text or the Bekanntmachung data is set and the other is
 * cleared.
 */
package de.brinebex.enev.ui.parts.base.components.leerstand;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.model.domain.LeerstandszuschlagBekanntmachungDaten;
import de.brinebex.enev.model.domain.LeerstandszuschlagThermischErzeugteKaelteDaten;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.GuiBuilder;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class LeerstandThermischeKaelteGroup extends LeerstandGroup<LeerstandszuschlagThermischErzeugteKaelteDaten> {

	public LeerstandThermischeKaelteGroup(final DataBasePart part,
			final Group parent, final GuiBuilder builder) {
		super(part, parent, builder, "thermische Kälte");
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
			final LeerstandszuschlagThermischErzeugteKaelteDaten leerstand) {
		// Only a non-empty no-vacancy text counts as KEIN_LEERSTAND. A null or "" text yields
		// NACH_BEKANNTMACHUNG.
		final boolean hasKeinLeerstand = StringUtils.isNotEmpty(this.leerstand
				.getKeinLeerstand());
		return hasKeinLeerstand ? LeerstandAngabe.KEIN_LEERSTAND
				: LeerstandAngabe.NACH_BEKANNTMACHUNG;
	}

	@Override
	protected LeerstandszuschlagBekanntmachungDaten getBekanntmachungsDaten(
			final LeerstandszuschlagThermischErzeugteKaelteDaten leerstand) {
		return this.leerstand.getLeerstandszuschlagNachBekanntmachung();
	}

	@Override
	protected LeerstandAngabe[] getPossibleSelections() {
		return new LeerstandAngabe[] { LeerstandAngabe.KEIN_LEERSTAND,
				LeerstandAngabe.NACH_BEKANNTMACHUNG };
	}

	@Override
	protected void reset(final LeerstandAngabe newSelection) {
		// Each branch clears the other branch's data. KEIN_WARMWASSER is not offered by
		// getPossibleSelections, so it falls into the default case and throws.
		switch (newSelection) {
		case KEIN_LEERSTAND:
			leerstand
					.setKeinLeerstand("Kein längerer Leerstand thermisch erzeugte Kälte zu berücksichtigen.");
			leerstand.setLeerstandszuschlagNachBekanntmachung(null);
			break;
		case NACH_BEKANNTMACHUNG:
			leerstand.setKeinLeerstand(null);
			// zuschlagsdaten is the inherited field whose data is attached for this choice.
			leerstand.setLeerstandszuschlagNachBekanntmachung(zuschlagsdaten);
			break;
		default:
			throw new IllegalStateException("Unknown state for Vacancy");
		}
	}

}
