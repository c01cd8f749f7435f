/*
 * Narrows the base general-information form to the choices offered here: the base part builds and
 * binds the fields, and asks these two overrides which enum values each selection list shows.
 */
package de.brinebex.enev.ui.parts.residential.consumption;

import de.brinebex.enev.model.domain.AnlassEnum;
import de.brinebex.enev.model.domain.RechtsstandGrundEnum;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.base.GeneralInformationBasePart;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;

public class GeneralInformationPart extends GeneralInformationBasePart {

	@Inject
	public GeneralInformationPart(MApplication application, UiState uiState) {
		super(application, uiState);
	}

	@Override
	protected RechtsstandGrundEnum[] getSelectableRechtsstandGrundValues() {
		// Only one legal-basis option is offered, so this selection has no alternative here.
		return new RechtsstandGrundEnum[] { RechtsstandGrundEnum.AUSWEISAUSSTELLUNG_BEI_VERBRAUCHSAUSWEISEN_UND_ALLE_ANDEREN_FAELLE };
	}

	@Override
	protected AnlassEnum[] getSelectableAnlassAusstellungValues() {
		// Three occasions are listed; any other AnlassEnum constants stay out of the list.
		return new AnlassEnum[] { AnlassEnum.VERMIETUNG_VERKAUF, AnlassEnum.AUSHANGPFLICHT, AnlassEnum.SONSTIGES };
	}
}
