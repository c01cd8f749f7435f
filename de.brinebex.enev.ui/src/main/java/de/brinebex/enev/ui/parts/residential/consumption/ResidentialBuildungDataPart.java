/*
 * Adds building details and area fields to the shared building-data form and binds them to the
 * residential data and its consumption values in the UI state. createUserInterface builds the
 * widgets, and bindValues then ties them to model properties, so the widgets must exist before
 * binding. When the area-determination checkbox is ticked, usable area is derived from living
 * space times a fixed factor and its own field is locked. When it is cleared, the user types
 * usable area and the living-space inputs are reset.
 */
package de.brinebex.enev.ui.parts.residential.consumption;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.domain.GebaeudetypEnum;
import de.brinebex.enev.model.domain.WohngebaeudeDaten;
import de.brinebex.enev.model.domain.WohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.base.BuildingDataBasePart;
import de.brinebex.enev.ui.util.bindings.converters.Converters;

import java.util.Objects;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public class ResidentialBuildungDataPart extends BuildingDataBasePart {

	/**
	 * Applied when the basement flag is not true; for example, 100 m² of living space gives
	 * round(1.2 × 100) = 120.
	 */
	private static final double CONVERSION_FACTOR_DEFAULT = 1.2;
	/**
	 * Applied only when the basement is heated; 100 m² of living space gives 135.
	 */
	private static final double CONVERSION_FACTOR_WITH_BASEMENT = 1.35;

	/**
	 * Passed to equalizeLabelSizes together with groups inherited from the base part.
	 */
	protected Group grpAngabenGebaeude;
	private StyledText lblBuildingType;
	private Combo buildingType;

	private StyledText lblResidentialUnitCount;
	private Text residentialUnitCount;

	protected Group grpFlaechenangaben;
	private StyledText lblBuildingUsableArea;
	private Text buildingUsableArea;

	private StyledText lblLivingSpace;
	private Text livingSpace;
	private StyledText lblCalculationOfArea;
	private Button calculationOfArea;
	private StyledText lblBasementHeated;
	private Button basementHeated;

	@Inject
	public ResidentialBuildungDataPart(MApplication application, UiState uiState) {
		super(application, uiState);
	}

	@Override
	public void createUserInterface(Composite parent, MApplication application) {
		// The inherited leftContainer, rightContainer and base groups are read only after the base
		// part has built its interface.
		super.createUserInterface(parent, application);

		createGebaeudeAngaben(leftContainer);
		createFlaechenangaben(rightContainer);

		// Label widths are equalized in two sets: one with the building-details group, one with
		// the area group.
		builder.equalizeLabelSizes(grpAngabenGebaeude, grpGebaeudeDaten, grpInspektionspflichtigeAnlagen);
		builder.equalizeLabelSizes(grpFlaechenangaben, grpWaermeerzeuger, grpRenewableEnergy, grpTreibhausgasEmissionen);
	}

	protected void createGebaeudeAngaben(Composite parent) {
		grpAngabenGebaeude = builder.group(parent, Messages.ResidentialBuildingDataPart_group_residentialData).moveToTop().get();
		lblBuildingType = builder.label(grpAngabenGebaeude, Messages.GeneralInformationPart_buildingType).bold().get();
		buildingType = builder.combobox(grpAngabenGebaeude, GebaeudetypEnum.values()).tooltip(Messages.Tooltip_BuildingDataResidential_buildingType).get();

		lblResidentialUnitCount = builder.label(grpAngabenGebaeude, Messages.ResidentialBuildingDataPart_residentialUnitCount).bold().get();
		residentialUnitCount = builder.text(grpAngabenGebaeude).placeholder(Messages.ResidentialBuildingDataPart_residentialUnitCount_message)
				.tooltip(Messages.Tooltip_BuildingDataResidential_unitCount).numeric(false).get();

		builder.automateTabOrder(grpAngabenGebaeude);
	}

	protected void createFlaechenangaben(Composite parent) {
		grpFlaechenangaben = builder.group(parent, Messages.EnergyConsumptionPart_areaData).moveToTop().get();

        lblBuildingUsableArea = builder.label(grpFlaechenangaben, Messages.ResidentialBuildingDataPart_buildingUsableArea)
                .bold().get();
        buildingUsableArea = builder.text(grpFlaechenangaben)
                .placeholder(Messages.ResidentialBuildingDataPart_buildingUsableArea_message)
                .tooltip(Messages.Tooltip_BuildingDataResidential_usableArea)
                .numeric(false).get();

        // Unlike the other labels, this text and its tooltip are literal strings rather than
        // Messages entries.
        lblCalculationOfArea = builder.label(grpFlaechenangaben, "Flächenermittlung nach § 82 GEG <info>(i)</info>:")
                .tooltip("Ermittlung der Energiebezugsfläche aus der Wohnfläche mit amtlichem Umrechnungsfaktor " +
                        "nach § 82 GEG.").bold().get();
        // Starts with no text; updateGebaeudenutzflaeche later writes the factor in use next to
        // the box, and updateGebaeudeflaecheBerechnung clears it again.
        calculationOfArea = builder.checkbox(grpFlaechenangaben, "").get();
        lblBasementHeated = builder.label(grpFlaechenangaben, Messages.EnergyConsumptionBasePart_basementHeated).get();
        basementHeated = builder.checkbox(grpFlaechenangaben, "")
                .tooltip(Messages.Tooltip_EnergyConsumptionResidential_basementHeated)
                .get();

        lblLivingSpace = builder.label(grpFlaechenangaben, Messages.ResidentialBuildingDataPart_livingSpace).get();
        livingSpace = builder.text(grpFlaechenangaben).placeholder(Messages.ResidentialBuildingDataPart_livingSpace_message)
				.tooltip(Messages.Tooltip_EnergyConsumptionResidential_livingSpace).numeric(false).get();

		builder.automateTabOrder(grpFlaechenangaben);
	}

	@Override
	protected void bindValues() {
		super.bindValues();

		// The bind methods target these model objects, while the update methods below fetch them
		// fresh from uiState on every call.
		WohngebaeudeDaten data = uiState.getData().getEnergieausweisDaten().getWohngebaeude();
        WohngebaeudeVerbrauchsDaten verbrauch = data.getVerbrauchswerte();

		bindGebaeudeAngaben(data);

		bindFlaechenangaben(data, verbrauch);
	}

	protected void bindGebaeudeAngaben(WohngebaeudeDaten data) {
		bind(lblBuildingType, buildingType).to(data, "gebaeudetyp", GebaeudetypEnum.class).addBeanValidation()
				.converter(Converters.enums(GebaeudetypEnum.class, GebaeudetypEnum.values())).initialize();

		bind(lblResidentialUnitCount, residentialUnitCount).to(data, "anzahlWohneinheiten", Integer.class).addBeanValidation().converter(Converters.integer())
				.initialize();
	}

	protected void bindFlaechenangaben(WohngebaeudeDaten data, WohngebaeudeVerbrauchsDaten verbrauch) {
		bind(lblBuildingUsableArea, buildingUsableArea).to(data, "gebaeudenutzflaeche", Integer.class).addBeanValidation().converter(Converters.integer())
				.initialize();

		// defaultValue(false) gives the checkbox a defined state when the model value is null; its
		// listener switches the form between manual and derived usable area.
		bind(lblCalculationOfArea, calculationOfArea).to(verbrauch, "flaechenermittlungANAusWohnflaeche", Boolean.class)
				.addListener(event -> updateGebaeudeflaecheBerechnung()).defaultValue(false)
				.initialize();
		// Changing living space or the basement flag recomputes usable area; both listeners return
		// early while the checkbox is not ticked.
		bind(lblLivingSpace, livingSpace).to(verbrauch, "wohnflaeche", Integer.class).addBeanValidation().converter(Converters.integer())
				.addListener(event -> updateGebaeudenutzflaeche()).initialize();
		bind(lblBasementHeated, basementHeated).to(verbrauch, "kellerBeheizt", Boolean.class)
				.addListener(event -> updateGebaeudenutzflaeche()).initialize();
	}

    /**
     * A null flag counts as unticked, because Objects.equals compares it against Boolean true.
     */
    private void updateGebaeudeflaecheBerechnung() {
	    WohngebaeudeVerbrauchsDaten verbrauch = uiState.getData().getEnergieausweisDaten().getWohngebaeude().getVerbrauchswerte();
	    boolean calculated = Objects.equals(verbrauch.getFlaechenermittlungANAusWohnflaeche(), true);

        // Exactly one mode is editable at a time: usable area by hand, or living space plus
        // basement flag.
        buildingUsableArea.setEnabled(!calculated);
        basementHeated.setEnabled(calculated);
        livingSpace.setEnabled(calculated);

        // Clearing the box resets living space and the basement flag in the model and removes the
        // factor text, but leaves the last derived usable area in place.
        if (!calculated) {
            verbrauch.setKellerBeheizt(null);
            verbrauch.setWohnflaeche(null);
            calculationOfArea.setText("");
        } else {
            // Ticking the box recomputes at once, so usable area matches the current living space.
            updateGebaeudenutzflaeche();
        }
    }

	/**
	 * Computes usable area as round(factor × living space) and writes it into the model; it
	 * touches the text field directly only when the result is null.
	 */
	private void updateGebaeudenutzflaeche() {
        WohngebaeudeVerbrauchsDaten verbrauch = uiState.getData().getEnergieausweisDaten().getWohngebaeude().getVerbrauchswerte();

	    if (!Objects.equals(verbrauch.getFlaechenermittlungANAusWohnflaeche(), true))
        {
            return;
        }

        // berechnen Gebäudeenutzfläche
        double factor;
        // Only an explicit true selects 1.35; both false and null fall back to 1.2.
        if (Objects.equals(verbrauch.getKellerBeheizt(), true)){
            factor = CONVERSION_FACTOR_WITH_BASEMENT;
        } else {
            factor = CONVERSION_FACTOR_DEFAULT;
        }

        Integer value = null;
        if (verbrauch.getWohnflaeche() != null) {
            // Example: 87 m² with a heated basement gives 87 × 1.35 = 117.45, rounded to 117;
            // without one, 87 × 1.2 = 104.4 gives 104.
            value = (int) Math.round(factor * verbrauch.getWohnflaeche());
        }
        uiState.getData().getEnergieausweisDaten().getWohngebaeude().setGebaeudenutzflaeche(value);
        // When living space is missing, the model gets null and the field is blanked here; a
        // non-null result is not written to the text field in this method.
        if (value == null) {
            buildingUsableArea.setText("");
        }

        // The factor is printed through %s, so 1.2 or 1.35 appears inside the parentheses after
        // the label.
        calculationOfArea.setText(String.format("(%s: %s)", Messages.ResidentialBuildingDataPart_conversationFactor, factor));
    }

    /**
     * The building-type combo created in createGebaeudeAngaben is returned as the element to
     * focus.
     */
    @Override
	protected Control getFocusedElement() {
		return buildingType;
	}

}
