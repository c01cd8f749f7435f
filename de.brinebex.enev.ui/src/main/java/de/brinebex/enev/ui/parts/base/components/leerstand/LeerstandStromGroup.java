/*
 * Electricity row of the vacancy grid, created only for non-residential buildings. It keeps the
 * seven base widgets, pads the row with two fillers to fill the nine columns and relabels the
 * surcharge placeholder. Mode detection and reset work as in the heating row, except that there
 * are no row-only values to clear.
 */
package de.brinebex.enev.ui.parts.base.components.leerstand;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.domain.LeerstandszuschlagBekanntmachungDaten;
import de.brinebex.enev.model.domain.LeerstandszuschlagStromDaten;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.GuiBuilder;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class LeerstandStromGroup extends LeerstandGroup<LeerstandszuschlagStromDaten> {

	/**
	 * Package-private constructor, reached by the area in the same package.
	 */
	LeerstandStromGroup(DataBasePart part, Group parent, GuiBuilder builder) {
		super(part, parent, builder, Messages.Leerstand_Strom);
	}
	
	@Override
	protected void create(GuiBuilder builder, Composite parent, String rowCaption) {
		super.create(builder, parent, rowCaption);
		// The fillers occupy the two columns that the heating row uses for its extra inputs.
		builder.filler(parent);
		builder.filler(parent);
		
		// Replaces the heat placeholder set by super.create, which has already run.
		leerstandszuschlag.setMessage("Stromzuschlagswert");
	}

	@Override
	protected LeerstandAngabe getSelectedMode(LeerstandszuschlagStromDaten leerstand) {
		// Reads the field assigned by bind. A non-empty no-vacancy text selects KEIN_LEERSTAND,
		// otherwise announcement mode.
		boolean hasKeinLeerstand = StringUtils.isNotEmpty(this.leerstand.getKeinLeerstand());
		return hasKeinLeerstand ? LeerstandAngabe.KEIN_LEERSTAND : LeerstandAngabe.NACH_BEKANNTMACHUNG;
	}
	
	@Override
	protected LeerstandszuschlagBekanntmachungDaten getBekanntmachungsDaten(LeerstandszuschlagStromDaten leerstand) {
		return this.leerstand.getLeerstandszuschlagNachBekanntmachung();
	}
	
	@Override
	protected LeerstandAngabe[] getPossibleSelections() {
		return new LeerstandAngabe[]{ LeerstandAngabe.KEIN_LEERSTAND, LeerstandAngabe.NACH_BEKANNTMACHUNG };
	}
	
	@Override
	protected void reset(LeerstandAngabe newSelection) {
		switch (newSelection) {
			case KEIN_LEERSTAND: 
				// Writes a fixed text and detaches the announcement data. zuschlagsdaten is kept
				// and is reattached if announcement mode is chosen again.
				leerstand.setKeinLeerstand("Kein längerer Leerstand Strom zu berücksichtigen.");
				leerstand.setLeerstandszuschlagNachBekanntmachung(null);
				break;
			case NACH_BEKANNTMACHUNG: 
				leerstand.setKeinLeerstand(null);
				leerstand.setLeerstandszuschlagNachBekanntmachung(zuschlagsdaten);
				break;
			default: 
				throw new IllegalStateException("Unknown state for Vacancy");
		}
	}

}
