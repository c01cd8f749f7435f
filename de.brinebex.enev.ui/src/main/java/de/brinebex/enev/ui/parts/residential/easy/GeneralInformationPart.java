/*
 * Sets up the general-information form for the easy residential variant. It keeps the base part's
 * UI and binding, locks the issuance-occasion control and narrows the offered choices.
 */
package de.brinebex.enev.ui.parts.residential.easy;

import de.brinebex.enev.model.domain.AnlassEnum;
import de.brinebex.enev.model.domain.RechtsstandGrundEnum;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.base.GeneralInformationBasePart;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.widgets.Composite;

public class GeneralInformationPart extends GeneralInformationBasePart {

    @Inject
    public GeneralInformationPart(MApplication application, UiState state) {
        super(application, state);
    }

    @Override
    public void createUserInterface(Composite parent, MApplication application) {
        super.createUserInterface(parent, application);
        
        // This runs after the base UI is built, because the inherited control must exist first.
        // With NEUBAU as the only occasion offered, there is nothing for the user to pick.
        ausstellungsanlass.setEnabled(false);
    }
    
    @Override
    protected RechtsstandGrundEnum[] getSelectableRechtsstandGrundValues() {
        // Only the building-application and building-notification reasons are offered.
        return new RechtsstandGrundEnum[] {
                RechtsstandGrundEnum.BAUANTRAG_BEI_GENEHMIGUNGSPFLICHTIGEN_VORHABEN_AUSSTELLUNGSANLAESSE_NEUBAU_UND_MODERNISIERUNG,
                RechtsstandGrundEnum.BAUANZEIGE_BEI_ANZEIGEPFLICHTIGEN_VORHABEN_AUSSTELLUNGSANLAESSE_NEUBAU_UND_MODERNISIERUNG
        };
    }

    @Override
    protected AnlassEnum[] getSelectableAnlassAusstellungValues() {
        // This one-element list matches the disabled occasion control.
        return new AnlassEnum[] { AnlassEnum.NEUBAU };
    }
}
