/*
 * Reuses the base building-data page, trimming it to building data and heat generators. After the
 * base UI is built it hides several groups and disables three controls. It then re-aligns labels
 * and re-lays out both containers. Binding connects only those two areas to the certificate and
 * building-related data.
 */
package de.brinebex.enev.ui.parts.official.need;

import de.brinebex.enev.model.domain.AnonymeGEGDaten;
import de.brinebex.enev.model.domain.GebaeudebezDaten;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.base.BuildingDataBasePart;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.widgets.Composite;

public class OfficialBuildingDataPart extends BuildingDataBasePart {
	@Inject
	public OfficialBuildingDataPart(MApplication application, UiState uiState) {
		super(application, uiState);
	}

	@Override
	public void createUserInterface(Composite parent, MApplication application) {
		super.createUserInterface(parent, application);

		// Hides the groups built by the base part that this variant does not fill; they are
		// created but never bound here.
		grpRenewableEnergy.setVisible(false);
		grpLueftung.setVisible(false);
		grpKuehlung.setVisible(false);
		grpTreibhausgasEmissionen.setVisible(false);
		grpInspektionspflichtigeAnlagen.setVisible(false);

		// These controls stay visible but cannot be edited on this page.
		waermeerzeugerHeizung.setEnabled(false);
		waermeerzeugerWarmwasser.setEnabled(false);
		buildingPart.setEnabled(false);

		// Label widths are equalized only after the visibility changes above, pairing each visible
		// group with the hidden ones built next to it.
		builder.equalizeLabelSizes(grpGebaeudeDaten, grpInspektionspflichtigeAnlagen);
		builder.equalizeLabelSizes(grpWaermeerzeuger, grpRenewableEnergy, grpTreibhausgasEmissionen);
		
		// Re-layout both containers so the hidden groups and new label sizes take effect in the
		// already-built UI.
		leftContainer.layout();
		rightContainer.layout();
	}

	@Override
	protected void bindValues() {
		// Binds only building data and heat generators; the hidden groups get no bindings.
		AnonymeGEGDaten data = uiState.getData().getEnergieausweisDaten();
		GebaeudebezDaten gebaeudebezDaten = uiState.getData().getGebaeudebezogeneDaten();
		bindGebaeudedaten(data, gebaeudebezDaten);
		bindWaermeerzeuger(data);
	}
}
