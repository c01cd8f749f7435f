/*
 * Issuer form for the need-based residential variant. All of its behaviour comes from the base
 * part, which receives the injected application and UI state.
 */
package de.brinebex.enev.ui.parts.residential.need;

import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.base.IssuerInformationBasePart;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;

public class IssuerInformationPart extends IssuerInformationBasePart {

    @Inject
    public IssuerInformationPart(MApplication application, UiState state) {
        super(application, state);
    }
}
