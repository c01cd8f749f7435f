/*
 * Heating row of the vacancy grid. It adds two numeric inputs after the seven base widgets, the
 * surcharge factor and the weather-adjusted final energy share, making nine columns. Unlike the
 * base inputs, these two bind directly to the heating model object rather than to its announcement
 * data, and both are required while announcement mode is active. The mode comes from whether the
 * model carries a no-vacancy text. Switching modes rewrites the model through reset.
 */
package de.brinebex.enev.ui.parts.base.components.leerstand;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.domain.LeerstandszuschlagBekanntmachungDaten;
import de.brinebex.enev.model.domain.LeerstandszuschlagHeizungDaten;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.bindings.converters.Converters;

import java.math.BigDecimal;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public class LeerstandHeizungGroup extends LeerstandGroup<LeerstandszuschlagHeizungDaten> {

	/**
	 * Both fields are assigned in create, which runs from the super constructor. They must stay
	 * without initializers, or they would be reset to null afterwards.
	 */
	private Text zuschlagsFaktor;
	private Text witterungsbereinigter;
	
	public LeerstandHeizungGroup(DataBasePart part, Group parent, GuiBuilder builder) {
		super(part, parent, builder, Messages.Leerstand_Heizung);
	}

	@Override
	protected void create(GuiBuilder builder, Composite parent, String rowCaption) {
		super.create(builder, parent, rowCaption);
		zuschlagsFaktor = builder.text(parent).numeric(true).widthHint(COLUMN_WIDTH).placeholder("X,XX").get();
		witterungsbereinigter = builder.text(parent).numeric(true).widthHint(COLUMN_WIDTH).placeholder("X,XX").get();
	}
	
	@Override
	public void bind(DataBasePart part, LeerstandszuschlagHeizungDaten leerstand) {
		super.bind(part, leerstand);
		// Must follow super.bind, which sets this.leerstand used here as the binding target.
		part.bind(typLabel, zuschlagsFaktor)
			.to(this.leerstand, "zuschlagsfaktor", BigDecimal.class)
			.addBeanValidation()
			.addValidator(value -> value != null, "Wert ist erforderlich.")
			.enableOptionalValidation(this::isEnabled)
			.converter(Converters.bigDecimal())
			.initialize();
		part.bind(typLabel, witterungsbereinigter)
			.to(this.leerstand, "witterungsbereinigterEndenergieverbrauchsanteilFuerHeizung", BigDecimal.class)
			.addBeanValidation()
			.addValidator(value -> value != null, "Wert ist erforderlich.")
			.enableOptionalValidation(this::isEnabled)
			.converter(Converters.bigDecimal())
			.initialize();
	}
	
	@Override
	protected LeerstandAngabe getSelectedMode(LeerstandszuschlagHeizungDaten leerstand) {
		// Reads the field rather than the parameter; both are the same object, because bind
		// assigns the field first. A non-empty text means no vacancy, while an empty one yields
		// announcement mode.
		boolean hasKeinLeerstand = StringUtils.isNotEmpty(this.leerstand.getKeinLeerstand());
		return hasKeinLeerstand ? LeerstandAngabe.KEIN_LEERSTAND : LeerstandAngabe.NACH_BEKANNTMACHUNG;
	}
	
	@Override
	protected LeerstandszuschlagBekanntmachungDaten getBekanntmachungsDaten(LeerstandszuschlagHeizungDaten leerstand) {
		return this.leerstand.getLeerstandszuschlagNachBekanntmachung();
	}
	
	@Override
	protected LeerstandAngabe[] getPossibleSelections() {
		return new LeerstandAngabe[]{ LeerstandAngabe.KEIN_LEERSTAND, LeerstandAngabe.NACH_BEKANNTMACHUNG };
	}
	
	@Override
	protected void setEnabledStatus(boolean enabled) {
		super.setEnabledStatus(enabled);
		// The two heating-only inputs follow the same enable rule as the base inputs.
		zuschlagsFaktor.setEnabled(enabled);
		witterungsbereinigter.setEnabled(enabled);
	}
	
	@Override
	protected void reset(LeerstandAngabe newSelection) {
		switch (newSelection) {
			case KEIN_LEERSTAND: 
				// Writes a fixed text, detaches the announcement data and clears both heating-only
				// values, so the saved model keeps no stale figures. zuschlagsdaten itself is
				// kept, so switching back to announcement mode reattaches it.
				leerstand.setKeinLeerstand("Kein längerer Leerstand Heizung zu berücksichtigen.");
				leerstand.setLeerstandszuschlagNachBekanntmachung(null);
				leerstand.setWitterungsbereinigterEndenergieverbrauchsanteilFuerHeizung(null);
				leerstand.setZuschlagsfaktor(null);
				break;
			case NACH_BEKANNTMACHUNG: 
				leerstand.setKeinLeerstand(null);
				leerstand.setLeerstandszuschlagNachBekanntmachung(zuschlagsdaten);
				break;
			default: 
				// Only the two offered modes can reach the switch; KEIN_WARMWASSER would land
				// here.
				throw new IllegalStateException("Unknown state for Vacancy");
		}
	}

}
