/*
 * Configures the general-information page for the official need variant. It passes the injected
 * application and UI state to the base part. It narrows the legal-basis choices to two values and
 * offers every occasion value.
 */
package de.brinebex.enev.ui.parts.official.need;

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
		// Only these two constants are offered for selection; any other RechtsstandGrundEnum value
		// cannot be picked on this page.
		return new RechtsstandGrundEnum[]{
				RechtsstandGrundEnum.BAUANTRAG_BEI_GENEHMIGUNGSPFLICHTIGEN_VORHABEN_AUSSTELLUNGSANLAESSE_NEUBAU_UND_MODERNISIERUNG,
				RechtsstandGrundEnum.BAUANZEIGE_BEI_ANZEIGEPFLICHTIGEN_VORHABEN_AUSSTELLUNGSANLAESSE_NEUBAU_UND_MODERNISIERUNG};
	}
	
	@Override
	protected AnlassEnum[] getSelectableAnlassAusstellungValues() {
		// Returns the full enum, so every declared occasion is selectable.
		return AnlassEnum.values();
	}
}
