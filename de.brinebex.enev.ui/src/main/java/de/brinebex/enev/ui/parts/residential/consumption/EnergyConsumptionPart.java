/*
 * Builds and binds the consumption page of a residential certificate. The page holds a warm-water
 * surcharge group, a cooling surcharge group, a vacancy area and a group with the efficiency class
 * and consumption values. createUserInterface creates the widgets, and bindValues then connects
 * them to the consumption data reached through uiState, so it needs those widgets to exist. Each
 * surcharge group edits its own data object, which is created empty when the model has none. Its
 * checkbox decides whether that object is attached to the model or replaced by null. The read-only
 * efficiency class is recomputed from the mean final energy consumption when the user edits that
 * value or toggles rounding, which is also saved in the project settings.
 */
package de.brinebex.enev.ui.parts.residential.consumption;

import de.brinebex.enev.common.XmlDateHelper;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.domain.EnergieeffizienzklasseEnum;
import de.brinebex.enev.model.domain.KuehlzuschlagDaten;
import de.brinebex.enev.model.domain.WarmwasserzuschlagDaten;
import de.brinebex.enev.model.domain.WohngebaeudeDaten;
import de.brinebex.enev.model.domain.WohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.base.EnergyConsumptionBasePart;
import de.brinebex.enev.ui.parts.base.components.leerstand.LeerstandArea;
import de.brinebex.enev.ui.util.bindings.BindingChangeEvent;
import de.brinebex.enev.ui.util.bindings.converters.Converters;
import de.brinebex.enev.ui.util.builder.CheckboxBuilder;

import java.math.BigDecimal;

import javax.inject.Inject;
import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

@SuppressWarnings("nls")
public class EnergyConsumptionPart extends EnergyConsumptionBasePart {

    /**
     * Warm-water surcharge object the group's widgets are bound to. It is kept while the checkbox
     * is off, so checking it again re-attaches the values already entered.
     */
    protected WarmwasserzuschlagDaten twwData;
    /**
     * Cooling surcharge object, handled the same way as twwData.
     */
    protected KuehlzuschlagDaten cooledBuildingData;

    /**
     * Labels are kept in fields because each is passed to bind together with its widget.
     */
    protected Group grpZuschlagWarmwasser;
    protected Button hasTWWData;
    protected StyledText lblTwwStartDate;
    protected DateTime twwStartDate;
    protected StyledText lblTwwEndDate;
    protected DateTime twwEndDate;
    protected StyledText lblTwwPrimaryEnergyFactor;
    protected Text twwPrimaryEnergyFactor;
    protected StyledText lblTwwWarmWaterSurcharge;
    protected Text twwWarmWaterSurcharge;

    protected Group grpZuschlagKuehlung;
    protected Button hasCooledBuildingData;
    protected StyledText lblCooledBuildingStartDate;
    protected DateTime cooledBuildingStartDate;
    protected StyledText lblCooledBuildingEndDate;
    protected DateTime cooledBuildingEndDate;
    protected StyledText lblCooledBuildingUsageArea;
    protected Text cooledBuildingUsageArea;
    protected StyledText lblCooledBuildingPrimaryEnergyFactor;
    protected Text cooledBuildingPrimaryEnergyFactor;
    protected StyledText lblCooledBuildingSurchargeForCooling;
    protected Text cooledBuildingSurchargeForCooling;
    
    /**
     * Checkbox that mirrors and updates the rounding flag in the project settings.
     */
    protected Button roundEnergyEfficiencyClass;
    protected StyledText lblEnergyEfficiencyClass;
    /**
     * Disabled field; its value is set on the model by endenergieVerbrauchChanged, not typed by
     * the user.
     */
    protected Text energyEfficiencyClass;
    protected StyledText lblFinalEnergyConsumptionValueLabelRequiredInformation;
    protected StyledText lblFinalEnergyConsumptionValueLabelAN;
    protected Text finalEnergyConsumptionValueLabelAN;
    protected StyledText lblPrimaryEnergyConsumptionCharacteristicValue;
    protected Text primaryEnergyConsumptionCharacteristicValue;
    
    /**
     * Vacancy area; it builds its own widgets and is bound separately in bindValues.
     */
    private LeerstandArea grpLeerstand;

    @Inject
    public EnergyConsumptionPart(MApplication application, UiState uiState) {
        super(application, uiState);
    }

    @Override
    public void createUserInterface(Composite parent, MApplication application) {
        // The groups below are created as children of parent in this order, and the layout places
        // them by that order.
        parent.setLayout(builder.createDefaultLayout(2, true));

        createZuschlagWarmwasserGroup(parent);
        createZuschlagKuehlungGroup(parent);
        createLeerstandsZuschlagGroup(parent);
        createEnergieverbrauch(parent);

        builder.filler(parent);
    }

    private void createZuschlagWarmwasserGroup(Composite parent) {
        grpZuschlagWarmwasser = builder.group(parent, Messages.EnergyConsumptionPart_grpDrinkingWaterPreparation).get();
        // The listener passes initial=false, so a user toggle marks the part dirty and attaches or
        // detaches twwData at once.
        hasTWWData = ((CheckboxBuilder) builder.checkbox(grpZuschlagWarmwasser, Messages.EnergyConsumptionPart_containsSurcharge)
                .span(2, 1))
                .addListener(event -> updateWarmwasserZuschlagState(false, hasTWWData.getSelection()))
                .get();

        // Each label/widget pair is created in sequence so they share one row of the group.
        lblTwwStartDate = builder.label(grpZuschlagWarmwasser, Messages.EnergyConsumptionPart_twwStartDate).bold().get();
        twwStartDate = builder.date(grpZuschlagWarmwasser)
                .tooltip(Messages.Tooltip_EnergyConsumptionPart_twwStartDate).get();

        lblTwwEndDate = builder.label(grpZuschlagWarmwasser, Messages.EnergyConsumptionPart_twwEndDate).bold().get();
        twwEndDate = builder.date(grpZuschlagWarmwasser)
                .tooltip(Messages.Tooltip_EnergyConsumptionPart_twwEndDate).get();

        lblTwwPrimaryEnergyFactor = builder.label(grpZuschlagWarmwasser, Messages.EnergyConsumptionPart_twwPrimaryEnergyFactor).bold().get();
        twwPrimaryEnergyFactor = builder.text(grpZuschlagWarmwasser)
                .placeholder(Messages.EnergyConsumptionPart_twwPrimaryEnergyFactor_message)
                .tooltip(Messages.Tooltip_EnergyConsumptionPart_twwPrimaryEnergyFactor)
                .numeric(true).get();

        lblTwwWarmWaterSurcharge = builder.label(grpZuschlagWarmwasser, Messages.EnergyConsumptionPart_twwWarmWaterSurcharge).bold().get();
        twwWarmWaterSurcharge = builder.text(grpZuschlagWarmwasser).numeric(true)
                .placeholder(Messages.EnergyConsumptionPart_twwWarmWaterSurcharge_message)
                .tooltip(Messages.Tooltip_EnergyConsumptionPart_twwWarmWaterSurcharge)
                .get();

        // Tab order is set per group after all its controls exist.
        builder.automateTabOrder(grpZuschlagWarmwasser);
    }

    private void createZuschlagKuehlungGroup(Composite parent) {
        grpZuschlagKuehlung = builder.group(parent, Messages.EnergyConsumptionPart_grpCooledBuildingSurcharge).get();
        // Same pattern as the warm-water checkbox, but attaching or detaching cooledBuildingData.
        hasCooledBuildingData = ((CheckboxBuilder) builder.checkbox(grpZuschlagKuehlung, Messages.EnergyConsumptionPart_containsSurcharge)
                .span(2, 1))
                .addListener(event -> updateKuehlzuschlagState(false, hasCooledBuildingData.getSelection()))
                .get();

        lblCooledBuildingStartDate = builder.label(grpZuschlagKuehlung, Messages.EnergyConsumptionPart_cooledBuilding_start).bold().get();
        cooledBuildingStartDate = builder.date(grpZuschlagKuehlung)
                .tooltip(Messages.Tooltip_EnergyConsumptionPart_cooledBuilding_startDate).get();

        lblCooledBuildingEndDate = builder.label(grpZuschlagKuehlung, Messages.EnergyConsumptionPart_cooledBuilding_end).bold().get();
        cooledBuildingEndDate = builder.date(grpZuschlagKuehlung)
                .tooltip(Messages.Tooltip_EnergyConsumptionPart_cooledBuilding_endDate).get();

        lblCooledBuildingUsageArea = builder.label(grpZuschlagKuehlung, Messages.EnergyConsumptionPart_cooledBuilding_cooledBuildingUsageArea).get();
        cooledBuildingUsageArea = builder.text(grpZuschlagKuehlung).numeric(true)
                .placeholder(Messages.EnergyConsumptionPart_cooledBuilding_cooledBuildingUsageArea_message)
                .tooltip(Messages.Tooltip_EnergyConsumptionPart_cooledBuilding_cooledBuildingUsageArea)
                .get();

        lblCooledBuildingPrimaryEnergyFactor = builder.label(grpZuschlagKuehlung, Messages.EnergyConsumptionPart_cooledBuilding_primaryEnergyFactor).bold().get();
        cooledBuildingPrimaryEnergyFactor = builder.text(grpZuschlagKuehlung).numeric(true)
                .placeholder(Messages.EnergyConsumptionPart_cooledBuilding_primaryEnergyFactor_message)
                .tooltip(Messages.Tooltip_EnergyConsumptionPart_cooledBuilding_primaryEnergyFactor)
                .get();

        lblCooledBuildingSurchargeForCooling = builder.label(grpZuschlagKuehlung, Messages.EnergyConsumptionPart_cooledBuilding_surchargeForCooling).bold().get();
        cooledBuildingSurchargeForCooling = builder.text(grpZuschlagKuehlung).numeric(true)
                .placeholder(Messages.EnergyConsumptionPart_cooledBuilding_surchargeForCooling_message)
                .tooltip(Messages.Tooltip_EnergyConsumptionPart_cooledBuilding_surchargeForCooling)
                .get();

        builder.automateTabOrder(grpZuschlagKuehlung);
    }

    private void createLeerstandsZuschlagGroup(Composite parent) {
        // The area is handed this part and the shared builder; its widgets are bound later through
        // grpLeerstand.bind.
        grpLeerstand = new LeerstandArea(this, parent, builder, false);
    }

    private void createEnergieverbrauch(Composite parent) {
        Group group = builder.group(parent, Messages.EnergyConsumptionPart_valueLabel).get();

        lblEnergyEfficiencyClass = builder.label(group, Messages.EnergyConsumptionBasePart_energyEfficiencyClass).bold().get();
        // enabled(false) keeps the user from typing a class; the computation writes it instead.
        energyEfficiencyClass = builder.text(group)
                .placeholder(Messages.EnergyConsumptionBasePart_energyEfficiencyClass_message)
                .tooltip(Messages.Tooltip_EnergyConsumptionResidential_energyEfficiencyClass)
                .enabled(false)
                .get();

        // Spans both columns as a heading over the value rows below.
        lblFinalEnergyConsumptionValueLabelRequiredInformation = builder.label(group, Messages.EnergyConsumptionPart_finalEnergyConsumptionValueLabel_AN_requiredInformation).span(2, 1).bold().get();
        lblFinalEnergyConsumptionValueLabelAN = builder.label(group, Messages.EnergyConsumptionPart_finalEnergyConsumptionValueLabel_AN).bold().get();
        finalEnergyConsumptionValueLabelAN = builder.text(group)
                .numeric(true)
                .placeholder(Messages.EnergyConsumptionPart_finalEnergyConsumptionValueLabel_AN_message)
                .tooltip(Messages.Tooltip_EnergyConsumptionResidential_finalEnergyConsumptionValueLabelAN)
                .get();

        
        // The empty label fills the label column, so the checkbox lines up with the input fields
        // above it.
        builder.label(group, "");
        roundEnergyEfficiencyClass = builder.checkbox(group, Messages.EnergyConsumptionPart_roundEnergyEfficiencyClass)
                .tooltip(Messages.Tooltip_EnergyConsumptionPart_roundEnergyEfficiencyClass).get();
        
        lblPrimaryEnergyConsumptionCharacteristicValue = builder.label(group, Messages.EnergyConsumptionPart_primaryEnergyConsumptionCharacteristicValue).bold().get();
        primaryEnergyConsumptionCharacteristicValue = builder.text(group).numeric(true)
                .placeholder(Messages.EnergyConsumptionPart_primaryEnergyConsumptionCharacteristicValue_message)
                .tooltip(Messages.Tooltip_EnergyConsumptionResidential_primaryEnergyConsumptionCharacteristicValue)
                .get();

        // Tab order covers the controls of this group only.
        builder.automateTabOrder(group);
    }

    @Override
    protected void bindValues() {
        // No null checks: the residential data and its consumption values must already exist in
        // the model.
        WohngebaeudeDaten wData = uiState.getData().getEnergieausweisDaten().getWohngebaeude();
        WohngebaeudeVerbrauchsDaten vData = wData.getVerbrauchswerte();

        // Each surcharge binder ends by writing its object or null back into vData, so the model
        // matches the checkbox after binding.
        bindZuschlagKuehlung(vData.getKuehlzuschlag());
        bindZuschlagWarmwasser(vData.getWarmwasserzuschlag());
        bindEnergieverbrauch(vData);
        // The vacancy area binds against the same consumption object as the rest of the page.
        grpLeerstand.bind(this, vData);
        
        // Sets the checkbox directly from the stored project setting after all bindings are in
        // place.
        roundEnergyEfficiencyClass.setSelection(uiState.getProjectSettings().isRoundEfficiencyClass());
    }

    private void bindZuschlagKuehlung(KuehlzuschlagDaten data) {
        // A null surcharge means the model has none, so the checkbox starts unchecked and a fresh
        // object is bound so the fields still have a target.
        hasCooledBuildingData.setSelection(data != null);
        cooledBuildingData = data != null ? data : new KuehlzuschlagDaten();
        // Validation runs only while the field is enabled, so unchecked surcharges are not
        // validated. XmlDateHelper.now() is evaluated once, here, when binding.
        bind(lblCooledBuildingStartDate, cooledBuildingStartDate).to(cooledBuildingData, "startdatum", XMLGregorianCalendar.class)
                .addBeanValidation()
                .enableOptionalValidation(() -> cooledBuildingStartDate.isEnabled())
                .converter(Converters.xmlGregorianDate())
                .defaultValue(XmlDateHelper.now())
                .initialize();
        
        bind(lblCooledBuildingEndDate, cooledBuildingEndDate).to(cooledBuildingData, "enddatum", XMLGregorianCalendar.class)
                .addBeanValidation()
                .enableOptionalValidation(() -> cooledBuildingEndDate.isEnabled())
                .converter(Converters.xmlGregorianDate())
                .defaultValue(XmlDateHelper.now())
                .initialize();
        
        // Usage area is an integer, unlike the decimal primary energy factor.
        bind(lblCooledBuildingUsageArea, cooledBuildingUsageArea).to(cooledBuildingData, "gebaeudenutzflaecheGekuehlt", Integer.class)
                .addBeanValidation()
                .enableOptionalValidation(() -> cooledBuildingUsageArea.isEnabled())
                .converter(Converters.integer())
                .initialize();
        
        bind(lblCooledBuildingPrimaryEnergyFactor, cooledBuildingPrimaryEnergyFactor).to(cooledBuildingData, "primaerenergiefaktor", BigDecimal.class)
                .addBeanValidation()
                .enableOptionalValidation(() -> cooledBuildingPrimaryEnergyFactor.isEnabled())
                .converter(Converters.bigDecimal())
                .initialize();
        
        bind(lblCooledBuildingSurchargeForCooling, cooledBuildingSurchargeForCooling).to(cooledBuildingData, "kuehlzuschlagKWh", Integer.class)
                .addBeanValidation()
                .enableOptionalValidation(() -> cooledBuildingSurchargeForCooling.isEnabled())
                .converter(Converters.integer())
                .initialize();

        // initial=true applies the state without marking the part dirty. Example: with no cooling
        // surcharge in the model, the box is unchecked, the fields are disabled and the model's
        // cooling surcharge stays null.
        updateKuehlzuschlagState(true, hasCooledBuildingData.getSelection());
    }

    /**
     * Mirrors bindZuschlagKuehlung for the warm-water surcharge; a null argument leaves the box
     * unchecked and binds a new empty object.
     */
    private void bindZuschlagWarmwasser(WarmwasserzuschlagDaten data) {
        hasTWWData.setSelection(data != null);
        twwData = data != null ? data : new WarmwasserzuschlagDaten();
        bind(lblTwwStartDate, twwStartDate).to(twwData, "startdatum", XMLGregorianCalendar.class)
                .addBeanValidation()
                .enableOptionalValidation(() -> twwStartDate.isEnabled())
                .converter(Converters.xmlGregorianDate())
                .defaultValue(XmlDateHelper.now())
                .initialize();
        bind(lblTwwEndDate, twwEndDate).to(twwData, "enddatum", XMLGregorianCalendar.class)
                .addBeanValidation()
                .enableOptionalValidation(() -> twwEndDate.isEnabled())
                .converter(Converters.xmlGregorianDate())
                .defaultValue(XmlDateHelper.now())
                .initialize();
        bind(lblTwwPrimaryEnergyFactor, twwPrimaryEnergyFactor).to(twwData, "primaerenergiefaktor", BigDecimal.class)
                .addBeanValidation()
                .enableOptionalValidation(() -> twwPrimaryEnergyFactor.isEnabled())
                .converter(Converters.bigDecimal())
                .initialize();
        bind(lblTwwWarmWaterSurcharge, twwWarmWaterSurcharge).to(twwData, "warmwasserzuschlagKWh", Integer.class)
                .addBeanValidation()
                .enableOptionalValidation(() -> twwWarmWaterSurcharge.isEnabled())
                .converter(Converters.integer())
                .initialize();

        // Same initial call as for cooling: no dirty flag, and the model gets twwData only if the
        // box is checked.
        updateWarmwasserZuschlagState(true, hasTWWData.getSelection());
    }
    
    private void bindEnergieverbrauch(WohngebaeudeVerbrauchsDaten data) {
        // No converter is set; the field displays the enum bound as EnergieeffizienzklasseEnum,
        // with a specific error message for bean validation.
        bind(lblEnergyEfficiencyClass, energyEfficiencyClass)
        .to(data, "energieeffizienzklasse", EnergieeffizienzklasseEnum.class)
        .addBeanValidation(Messages.EnergyConsumptionBasePart_energyEfficiencyClass_errorMessage)
        .initialize();
        // The listener triggers recomputation of the efficiency class whenever this value changes.
        bind(lblFinalEnergyConsumptionValueLabelAN, finalEnergyConsumptionValueLabelAN).to(data, "mittlererEndenergieverbrauch", BigDecimal.class)
        .addBeanValidation()
        .converter(Converters.bigDecimal())
        .addListener(this::endenergieVerbrauchChanged)
        .initialize();
        // No label and no bean property: the checkbox is bound to a callback, and its start value
        // is read from the project settings.
        bind(null, roundEnergyEfficiencyClass)
            .to(event -> onRoundEnergyEfficiencyChanged(event))
            .start(() -> uiState.getProjectSettings().isRoundEfficiencyClass())
            .initialize();
        bind(lblPrimaryEnergyConsumptionCharacteristicValue, primaryEnergyConsumptionCharacteristicValue).to(data, "mittlererPrimaerenergieverbrauch", BigDecimal.class)
        .addBeanValidation()
        .converter(Converters.bigDecimal())
        .initialize();
    }
    
    private void onRoundEnergyEfficiencyChanged(BindingChangeEvent<Boolean> event) {
        // The new value is saved first because endenergieVerbrauchChanged reads the rounding flag
        // from the settings. Passing null skips its change guard, so the class is recomputed even
        // though the consumption value did not change.
        uiState.getProjectSettings().setRoundEfficiencyClass(event.getNewValue());
        endenergieVerbrauchChanged(null);
    }
    
    /**
     * Recomputes the energy efficiency class from the final energy consumption;
     * a null event forces the recomputation.
     */
    private void endenergieVerbrauchChanged(BindingChangeEvent<BigDecimal> event) {
        // Returns unless the event reports a value change made by the user; a null event always
        // continues.
        if(event != null && (!event.isChanged() || !event.isUserChange()))
            return;
        
        boolean round = uiState.getProjectSettings().isRoundEfficiencyClass();
        
        // The value is read from the model, not the event, so the null-event path from the
        // rounding checkbox works the same way.
        WohngebaeudeVerbrauchsDaten verbrauch = uiState.getData().getEnergieausweisDaten().getWohngebaeude().getVerbrauchswerte();
        BigDecimal value = verbrauch.getMittlererEndenergieverbrauch();
        if(value != null) {
            // The decimal is passed as a double, along with the current rounding flag.
            EnergieeffizienzklasseEnum compute = EnergieeffizienzklasseEnum.compute(value.doubleValue(), round);
            verbrauch.setEnergieeffizienzklasse(compute);
        }
        else {
            // With no consumption value the class is cleared rather than left at an older result.
            verbrauch.setEnergieeffizienzklasse(null);
        }
    }

    /**
     * Shared by the checkbox listener (initial=false) and the binder (initial=true); active is the
     * checkbox selection.
     */
    private void updateKuehlzuschlagState(boolean initial, boolean active) {
        // Only user toggles mark the part dirty; the call during binding must not.
        if (!initial)
            dirty.setDirty(true);

        cooledBuildingStartDate.setEnabled(active);
        cooledBuildingEndDate.setEnabled(active);
        cooledBuildingUsageArea.setEnabled(active);
        cooledBuildingPrimaryEnergyFactor.setEnabled(active);
        cooledBuildingSurchargeForCooling.setEnabled(active);

        WohngebaeudeVerbrauchsDaten wvd = uiState.getData().getEnergieausweisDaten().getWohngebaeude().getVerbrauchswerte();
        // Attaches or detaches the object; when detached, cooledBuildingData keeps its values for
        // a later re-check.
        wvd.setKuehlzuschlag(active ? cooledBuildingData : null);
    }

    /**
     * Same logic as updateKuehlzuschlagState, applied to the warm-water fields and twwData.
     */
    private void updateWarmwasserZuschlagState(boolean initial, boolean active) {
        if (!initial)
            dirty.setDirty(true);

        twwStartDate.setEnabled(active);
        twwEndDate.setEnabled(active);
        twwPrimaryEnergyFactor.setEnabled(active);
        twwWarmWaterSurcharge.setEnabled(active);

        WohngebaeudeVerbrauchsDaten wvd = uiState.getData().getEnergieausweisDaten().getWohngebaeude().getVerbrauchswerte();
        // Unchecking puts null in the model but leaves twwData unchanged in this part.
        wvd.setWarmwasserzuschlag(active ? twwData : null);
    }
    
    @Override
    protected Control getFocusedElement() {
        return finalEnergyConsumptionValueLabelAN;
    }
}
