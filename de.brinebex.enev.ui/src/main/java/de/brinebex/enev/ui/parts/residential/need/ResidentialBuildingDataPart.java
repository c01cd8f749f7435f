/*
 * Building-data form for need-based residential certificates. It reuses the base UI, sets a
 * two-column layout, hides several groups and disables some selectors. Its binding replaces the
 * base binding and covers only building data and heat generators.
 */
package de.brinebex.enev.ui.parts.residential.need;

import de.brinebex.enev.model.domain.AnonymeGEGDaten;
import de.brinebex.enev.model.domain.GebaeudebezDaten;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.base.BuildingDataBasePart;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.widgets.Composite;

/**
 * This is a UI part representing data on the building, as needed for residential buildings.
 */
public class ResidentialBuildingDataPart extends BuildingDataBasePart {

    @Inject
    public ResidentialBuildingDataPart(MApplication application, UiState state) {
        super(application, state);
    }

    @Override
    public void createUserInterface(Composite parent, MApplication application) {
        super.createUserInterface(parent, application);

        // This runs after the base part, so the base UI is built before the layout is set.
        parent.setLayout(builder.createDefaultLayout(2, false));

        grpRenewableEnergy.setVisible(false);
        grpLueftung.setVisible(false);
        grpKuehlung.setVisible(false);
        grpTreibhausgasEmissionen.setVisible(false);
        grpInspektionspflichtigeAnlagen.setVisible(false);
        waermeerzeugerHeizung.setEnabled(false);
        waermeerzeugerWarmwasser.setEnabled(false);
        buildingPart.setEnabled(false);
        // Hidden groups still take part in label-width alignment.
        builder.equalizeLabelSizes(grpGebaeudeDaten, grpInspektionspflichtigeAnlagen);
        builder.equalizeLabelSizes(grpWaermeerzeuger, grpRenewableEnergy, grpTreibhausgasEmissionen);
    }

    @Override
    protected void bindValues() {
        // super.bindValues() is not called, so only these two binding sets are made.
        AnonymeGEGDaten data = uiState.getData().getEnergieausweisDaten();
        GebaeudebezDaten gebaeudebezDaten = uiState.getData().getGebaeudebezogeneDaten();

        bindGebaeudedaten(data, gebaeudebezDaten);
        bindWaermeerzeuger(data);
    }
}
