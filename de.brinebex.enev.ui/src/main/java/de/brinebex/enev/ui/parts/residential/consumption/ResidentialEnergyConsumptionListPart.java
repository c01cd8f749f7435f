/*
 * Supplies the base consumption-list part with residential data: it marks the residential case and
 * points the list at the energy-carrier entries of the residential consumption values.
 */
package de.brinebex.enev.ui.parts.residential.consumption;

import de.brinebex.enev.model.domain.EnergietraegerDaten;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.base.EnergyConsumptionListDataBasePart;

import java.util.List;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.widgets.Control;

public class ResidentialEnergyConsumptionListPart extends EnergyConsumptionListDataBasePart {

	@Inject
	public ResidentialEnergyConsumptionListPart(MApplication application, UiState uiState) {
		super(application, uiState);
	}

	@Override
	protected boolean isResidential() {
		return true;
	}

	@Override
	protected List<EnergietraegerDaten> getEnergietraegerDaten() {
		return uiState.getData().getEnergieausweisDaten().getWohngebaeude().getVerbrauchswerte().getEnergietraeger();
	}

	/**
	 * No control is named for focus, so the base part receives null here.
	 */
	@Override
	protected Control getFocusedElement() {
		return null;
	}

}
