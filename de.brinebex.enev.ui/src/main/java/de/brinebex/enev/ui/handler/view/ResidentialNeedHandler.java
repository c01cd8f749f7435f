package de.brinebex.enev.ui.handler.view;

import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.handler.PerspectiveSwitchHandler;

public class ResidentialNeedHandler extends PerspectiveSwitchHandler {

	@Override
	protected String getPerspective(UiState state) {
		return "de.brinebex.enev.ui.perspective.residential.need";
	}
	
	/**
	 * Answers false for every UI state, so this perspective cannot be activated.
	 */
	@Override
	protected boolean canActivate(UiState state) {
		return false;
	}
}
