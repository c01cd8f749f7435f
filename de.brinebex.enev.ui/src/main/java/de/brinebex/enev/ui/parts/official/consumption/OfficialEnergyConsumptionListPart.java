/*
 * Builds the consumption input for non-residential buildings on top of the shared energy-carrier
 * list part. It adds checkboxes for what the final energy consumption includes, plus a separate
 * electricity group that holds a per-period table and checkboxes for what the electricity
 * consumption includes. createUserInterface creates every widget; bindValues later ties each
 * checkbox to a Boolean property of the non-residential consumption data and the table to its
 * period list, so it relies on the widgets already existing. isResidential and
 * getEnergietraegerDaten tell the base part which building branch and which carrier list to use.
 */
package de.brinebex.enev.ui.parts.official.consumption;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.domain.EnergietraegerDaten;
import de.brinebex.enev.model.domain.NichtwohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.base.EnergyConsumptionListDataBasePart;

import java.util.List;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;

public class OfficialEnergyConsumptionListPart extends EnergyConsumptionListDataBasePart {

    /**
     * Outer electricity group created in createUserInterface; it holds both the period table group
     * and the electricity checkbox group.
     */
    protected Group electricityUsageGroup;

    protected Button electricityContainsWarmWater;
    protected Button electricityContainsAdditionalHeater;
    protected Button electricityContainsVacancy;
    protected Button electricityContainsAirConditioning;
    protected Button electricityContainsOthers;
    protected Button electricityContainsLighting;

    /**
     * Final-energy flags, placed in the info section of the carrier area rather than in the
     * electricity group.
     */
    protected Button warmwasserEnthalten;
    protected Button kuehlungEnthalten;

    /**
     * Created by createStromVerbrauch; bindValues binds it to the electricity period list, so
     * bindValues must run after createUserInterface.
     */
    protected ZeitraumStromDatenTable electricityTable;

    @Inject
    public OfficialEnergyConsumptionListPart(MApplication application, UiState state) {
        super(application, state);
    }

    @Override
    protected boolean isResidential() {
        // Always false, so the base part works with the non-residential data branch.
        return false;
    }

    @Override
    public void createUserInterface(Composite parent, MApplication application) {
    	// The base layout comes first; the flags group is then put into the info section of the
    	// inherited energietraegerArea, and the electricity group spans two columns of parent.
    	super.createUserInterface(parent, application);
    	createVerbrauchEnthalten(energietraegerArea.getInfoSection());
        electricityUsageGroup = builder
			.group(parent, Messages.EnergyConsumptionPart_group_electricityConsumptionContains)
			.bold().span(2, 1)
			.get();
        // The period table group is created before the checkbox group, so it sits above it in the
        // one-column electricity group.
        createStromVerbrauch(electricityUsageGroup);
        createStromdaten(electricityUsageGroup);
    }
    
    private void createVerbrauchEnthalten(Composite parent) {
    	Group container = builder.group(parent, "Endenergieverbrauch enthält")
				.columns(1)
				.layoutData(new RowData())
				.get();
		
		warmwasserEnthalten = builder.checkbox(container, Messages.EnergyConsumptionPart_warmth_warmWater)
				.tooltip("Ist zu setzen, wenn mindestens einer der (ggfs. mehreren) Heizenergieträger auch "
						+ "zur Warmwasserbereitung dient, die entspr. Mengen sind in der Verbrauchsliste anzugeben, entspricht dem Kreuzchenfeld im "
						+ "Energieausweis-Nichtwohngebäude, Verbrauchsseite, direkt links unter der Verbrauchsskala Endenergieverbrauch Wärme.")
				.get();
		kuehlungEnthalten = builder.checkbox(container, "Kühlung")
				.tooltip("Ist zu setzen, wenn mindestens einer der (ggfs. mehreren) Heizenergieträger auch "
						+ "zur Kühlung dient, die entspr. Mengen sind in der Verbrauchsliste anzugeben, entspricht dem Kreuzchenfeld im "
						+ "Energieausweis-Nichtwohngebäude, Verbrauchsseite, direkt links unter der Verbrauchsskala Endenergieverbrauch Kühlung.")
				.get();
    }

    private void createStromVerbrauch(Group parent) {
        Group container = builder.group(parent, Messages.EnergyConsumptionListDataBasePart_energyTimeList).columns(1).bold().get();
        electricityTable = new ZeitraumStromDatenTable(container, this, builder);
    }

    private void createStromdaten(Group parent) {
        Group stromDaten = builder.group(parent, Messages.EnergyConsumptionListDataBasePart_energy).columns(1).bold().get();

        electricityContainsAdditionalHeater = builder
                .checkbox(stromDaten, Messages.EnergyConsumptionPart_electricityConsumption_additionalHeater)
                .tooltip(Messages.Tooltip_OfficialEnergyConsumptionListPart_containsAdditionalHeater)
                .get();

        electricityContainsWarmWater = builder.checkbox(stromDaten, Messages.EnergyConsumptionPart_electricityConsumption_warmWater)
                .tooltip(Messages.Tooltip_OfficialEnergyConsumptionListPart_electricityContainsWarmWater)
                .get();

        electricityContainsVacancy = builder.checkbox(stromDaten, Messages.EnergyConsumptionPart_electricityConsumption_vacancy)
                .tooltip(Messages.Tooltip_OfficialEnergyConsumptionListPart_containsVacancy)
                .get();

        // The lighting box is disabled, so the user cannot change it; its state comes only from
        // the binding, which defaults to true.
        electricityContainsLighting = builder.checkbox(stromDaten, Messages.EnergyConsumptionPart_electricityConsumption_lighting)
                .tooltip(Messages.Tooltip_OfficialEnergyConsumptionListPart_containsLighting)
                .enabled(false)
                .get();

        electricityContainsAirConditioning = builder.checkbox(stromDaten, Messages.EnergyConsumptionPart_electricityConsumption_airConditioning)
                .tooltip(Messages.Tooltip_OfficialEnergyConsumptionListPart_containsAirConditioning)
                .get();

        electricityContainsOthers = builder.checkbox(stromDaten, Messages.EnergyConsumptionPart_electricityConsumption_others)
        		.tooltip(Messages.Tooltip_OfficialEnergyConsumptionListPart_containsOthers)
                .get();
    }

    @Override
    protected void bindValues() {
        // Base bindings are set up first, then the non-residential ones below.
        super.bindValues();
        
        // Both binding helpers read from this one object; if any getter in the chain returns null,
        // a NullPointerException is thrown here before any checkbox is bound.
        NichtwohngebaeudeVerbrauchsDaten data = uiState.getData().getEnergieausweisDaten().getNichtwohngebaeude()
        		.getVerbrauchswerteNWG();

        bindStromverbrauch(data.getStromDaten());
        bindWarmwasserEnthalten(data);

        // Walks the same getter chain again to hand the table the period list of the electricity
        // data.
        electricityTable.bind(uiState.getData().getEnergieausweisDaten().getNichtwohngebaeude()
				.getVerbrauchswerteNWG().getStromDaten().getZeitraumStrom());

    }
    
    private void bindWarmwasserEnthalten(NichtwohngebaeudeVerbrauchsDaten nwgConsumptionData) {
    	// Each checkbox is bound to the Boolean property whose name is given as text, with false
    	// as default, so these strings must match the property names of the data class.
    	bind(null, warmwasserEnthalten).to(nwgConsumptionData, "warmwasserEnthalten", Boolean.class)
                .defaultValue(false)
				.initialize();
    	bind(null, kuehlungEnthalten).to(nwgConsumptionData, "kuehlungEnthalten", Boolean.class)
                .defaultValue(false)
				.initialize();
    }

    private void bindStromverbrauch(NichtwohngebaeudeVerbrauchsDaten.StromDaten electricityData) {

        bind(null, electricityContainsAdditionalHeater).to(electricityData, "stromverbrauchEnthaeltZusatzheizung", Boolean.class)
                .defaultValue(false)
                .initialize();

        bind(null, electricityContainsWarmWater).to(electricityData, "stromverbrauchEnthaeltWarmwasser", Boolean.class)
                .defaultValue(false)
                .initialize();

        bind(null, electricityContainsVacancy).to(electricityData, "stromverbrauchEnthaeltLueftung", Boolean.class)
                .defaultValue(false)
                .initialize();

        // The only flag that defaults to true, paired with the disabled lighting checkbox whose
        // state the user cannot change.
        bind(null, electricityContainsLighting).to(electricityData, "stromverbrauchEnthaeltBeleuchtung", Boolean.class)
                .defaultValue(true)
                .initialize();

        bind(null, electricityContainsAirConditioning).to(electricityData, "stromverbrauchEnthaeltKuehlung", Boolean.class)
                .defaultValue(false)
                .initialize();

        bind(null, electricityContainsOthers).to(electricityData, "stromverbrauchEnthaeltSonstiges", Boolean.class)
                .defaultValue(false)
                .initialize();

    }

    @Override
    protected List<EnergietraegerDaten> getEnergietraegerDaten() {
        // Supplies the base part with the carrier list from the non-residential consumption data.
        return uiState.getData()
                .getEnergieausweisDaten()
                .getNichtwohngebaeude()
                .getVerbrauchswerteNWG()
                .getEnergietraeger();
    }

    @Override
    protected Control getFocusedElement() {
        // Returns null, so this part names no control to receive focus.
        return null;
    }

}
