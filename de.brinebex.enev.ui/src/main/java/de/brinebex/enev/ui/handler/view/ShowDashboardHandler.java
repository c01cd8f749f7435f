package de.brinebex.enev.ui.handler.view;

import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.handler.PerspectiveSwitchHandler;

/**
 * Switches to the dashboard perspective for every UI state.
 */
public class ShowDashboardHandler extends PerspectiveSwitchHandler {

	@Override
	protected String getPerspective(UiState state) {
		return "de.brinebex.enev.ui.perspective.dashboard";
	}
}
