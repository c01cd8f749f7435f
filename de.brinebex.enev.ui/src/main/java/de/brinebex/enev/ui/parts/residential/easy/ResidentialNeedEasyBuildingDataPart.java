/*
 * Builds the building-data form for the easy residential variant. After the base part builds its
 * groups, this class adds a group for building type and residential unit count at the top of the
 * left container. It then aligns label widths, adds tooltips to the fixed groups and greys out or
 * hides base fields the user cannot set here. Binding runs the base bindings first, then ties the
 * two new inputs to the residential data in the UI state. The building-type combo receives initial
 * focus.
 */
package de.brinebex.enev.ui.parts.residential.easy;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.domain.GebaeudeteilEnum;
import de.brinebex.enev.model.domain.GebaeudetypEnum;
import de.brinebex.enev.model.domain.WohngebaeudeDaten;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.base.BuildingDataBasePart;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.bindings.converters.Converters;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public class ResidentialNeedEasyBuildingDataPart extends BuildingDataBasePart {

    /**
     * Holds the building-type combo and unit-count field, and takes part in label-width alignment.
     */
    private Group grpGebaeudeAngaben;

    protected StyledText lblBuildingType;
    protected Combo buildingType;

    protected StyledText lblResidentialUnitCount;
    protected Text residentialUnitCount;

    protected StyledText renewableEnergyDisabledInfo;

    @Inject
    public ResidentialNeedEasyBuildingDataPart(MApplication application, UiState state) {
        super(application, state);
    }

    @Override
    public void createUserInterface(Composite parent, MApplication application) {
        // This must run first, because leftContainer and the base groups used below are created by
        // the base part.
        super.createUserInterface(parent, application);
        createGebaeudeAngaben(leftContainer);
        // Gives these groups equal label widths so their inputs line up.
        builder.equalizeLabelSizes(grpGebaeudeAngaben, grpGebaeudeDaten, grpInspektionspflichtigeAnlagen);
        builder.equalizeLabelSizes(grpWaermeerzeuger, grpRenewableEnergy, grpTreibhausgasEmissionen);

        // These tooltips explain the values that disableProvidedFields locks at the end of this
        // method.
        GuiBuilder.tooltip(grpLueftung, Messages.easy_value_is_disabled);
        GuiBuilder.tooltip(grpKuehlung, Messages.easy_value_is_disabled);
        GuiBuilder.tooltip(grpRenewableEnergy, Messages.easy_value_is_disabled);
        GuiBuilder.tooltip(lblwaermeerzeugerHeizung, Messages.easy_value_is_disabled);
        GuiBuilder.tooltip(lblWaermeerzeugerWarmwasser, Messages.easy_value_is_disabled);

        disableProvidedFields();
    }

    private void createGebaeudeAngaben(Composite parent) {
        // The group is created after the base groups, so moveToTop places it above them.
        grpGebaeudeAngaben = builder.group(parent, Messages.ResidentialBuildingDataPart_group_residentialData)
                .moveToTop().get();
        lblBuildingType = builder
                .label(grpGebaeudeAngaben, Messages.GeneralInformationPart_buildingType)
                .bold().get();
        // bindGebaeudeAngaben builds its converter from getSelectableGebaeudetyp as well, so the
        // combo items and the converter share one list.
        buildingType = builder.combobox(grpGebaeudeAngaben, getSelectableGebaeudetyp())
                .tooltip(Messages.Tooltip_BuildingDataResidential_buildingType)
                .get();
        lblResidentialUnitCount = builder.label(
                grpGebaeudeAngaben, Messages.ResidentialBuildingDataPart_residentialUnitCount)
                .bold().get();
        // The entered text is bound as an Integer through Converters.integer().
        residentialUnitCount = (Text) builder.text(grpGebaeudeAngaben)
                .placeholder(Messages.ResidentialBuildingDataPart_residentialUnitCount_message)
                .tooltip(Messages.Tooltip_BuildingDataResidential_unitCount)
                .numeric(false)
                .get();
    }
    
    @Override
    protected GebaeudeteilEnum[] getSelectableGebaeudeteile() {
        // Two building parts are offered: the whole building or part of a residential building.
        return new GebaeudeteilEnum[] { GebaeudeteilEnum.GANZES_GEBAEUDE, GebaeudeteilEnum.TEIL_DES_WOHNGEBAEUDES };
    }

    /**
     * A new array is returned on each call, always in the same order, for both the combo and its
     * converter.
     */
    private GebaeudetypEnum[] getSelectableGebaeudetyp() {
        return new GebaeudetypEnum[] { GebaeudetypEnum.EINFAMILIENHAUS, GebaeudetypEnum.ZWEIFAMILIENHAUS,
                GebaeudetypEnum.MEHRFAMILIENHAUS };
    }

    /**
     * Labels are greyed with DEACTIVATED_COLOR and their inputs disabled. Ventilation and cooling
     * controls are only disabled, and the inspection group is hidden.
     */
    private void disableProvidedFields() {
        lblYearOfConstructionAgeClass.setForeground(GuiBuilder.DEACTIVATED_COLOR);
        yearOfConstructionAgeClass.setEnabled(false);

        lblwaermeerzeugerHeizung.setForeground(GuiBuilder.DEACTIVATED_COLOR);
        waermeerzeugerHeizung.setEnabled(false);
        lblWaermeerzeugerWarmwasser.setForeground(GuiBuilder.DEACTIVATED_COLOR);
        waermeerzeugerWarmwasser.setEnabled(false);
        lblAltersklasseWaermeerzeuger.setForeground(GuiBuilder.DEACTIVATED_COLOR);
        altersklasseWaermeerzeuger.setEnabled(false);

        lblRenewableEnergyType.setForeground(GuiBuilder.DEACTIVATED_COLOR);
        renewableEnergyType.setEnabled(false);
        lblRenewableEnergyUsage.setForeground(GuiBuilder.DEACTIVATED_COLOR);
        renewableEnergyUsage.setEnabled(false);

        lblTreibhausgas.setForeground(GuiBuilder.DEACTIVATED_COLOR);
        treibhausGas.setEnabled(false);

        lueftungFenster.setEnabled(false);
        lueftungSchacht.setEnabled(false);
        lueftungORW.setEnabled(false);
        lueftungMRW.setEnabled(false);

        kuehlungKaelte.setEnabled(false);
        kuehlungPassiv.setEnabled(false);
        kuehlungStrom.setEnabled(false);
        kuehlungWaerme.setEnabled(false);

        // The group is hidden rather than disabled, so none of its fields are shown.
        grpInspektionspflichtigeAnlagen.setVisible(false);
    }

    @Override
    protected void bindValues() {
        // Base bindings are kept, and the residential-specific ones are added on top.
        super.bindValues();

        WohngebaeudeDaten wohngebaeude = uiState.getData().getEnergieausweisDaten().getWohngebaeude();
        bindGebaeudeAngaben(wohngebaeude);
    }

    protected void bindGebaeudeAngaben(WohngebaeudeDaten data) {
        // The converter maps between the combo and GebaeudetypEnum, limited to the three
        // selectable types, and bean validation is applied.
        bind(lblBuildingType, buildingType)
                .to(data, "gebaeudetyp", GebaeudetypEnum.class)
                .addBeanValidation()
                .converter(Converters.enums(GebaeudetypEnum.class, getSelectableGebaeudetyp()))
                .initialize();
        // Unit-count text is converted to Integer for anzahlWohneinheiten, with bean validation.
        bind(lblResidentialUnitCount, residentialUnitCount)
                .to(data, "anzahlWohneinheiten", Integer.class)
                .addBeanValidation()
                .converter(Converters.integer())
                .initialize();
    }

    @Override
    protected Control getFocusedElement() {
        // The combo sits in the topmost group, so focus starts there.
        return buildingType;
    }

}
