/*
 * Builds an input part for picking a heat-protection variant from a checkbox group, with an info
 * label, a validation-error label that starts hidden, and an explanatory image. bindValues ties
 * the group to the waermeschutzVariante property of the residential easy demand data. It uses the
 * widgets made in createUserInterface, so that method must run first. When any of six related
 * properties change, the binding re-runs its refresh, and each option is re-enabled or disabled
 * through shouldHeatProtectionGroupFieldBeEnabled.
 */
package de.brinebex.enev.ui.parts.residential.easy;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.core.settings.EnEVSettingsService;
import de.brinebex.enev.core.util.ImageUtil;
import de.brinebex.enev.model.enev.WohngebaeudeBedarfsDatenEasy;
import de.brinebex.enev.model.enev.enums.WaermeschutzVarianteEnum;
import de.brinebex.enev.model.eneveasy.EnEVEasyValidation;
import de.brinebex.enev.ui.converter.Converters;
import de.brinebex.enev.ui.parts.EnEVDataBasePart;
import de.brinebex.enev.ui.util.UIUtil;
import de.brinebex.enev.ui.validator.AbstractFieldValidator;

import java.util.Arrays;

import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.CheckboxGroup;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class HeatProtectionVersionPart extends EnEVDataBasePart {
	private static final String HEAT_PROTECTION_IMAGE = "images/waermeschutzvarianten.png";

	private StyledText lblValidationError;
	protected CheckboxGroup<WaermeschutzVarianteEnum> heatProtectionVersionGroup;

	@Inject
	public HeatProtectionVersionPart(MApplication application, EModelService modelService, EnEVSettingsService settingsService) {
		super(application, modelService, settingsService);
		setDisplayMarkedFieldsAreDisplayedInCertiface(false);
	}

	@Override
	public void createUserInterface(Composite parent, MApplication application, IEventBroker eventBroker) {
		parent.setLayout(builder.createDefaultLayout(1, true));

		Composite rootGroup = builder.createGridPanel(parent, 1, true);
		rootGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));

		createWaermeschutzVarianteCheckboxes(rootGroup);
		builder.createLabel(rootGroup, Messages.HeatProtectionVersionPart_Info);
		lblValidationError = builder.createLabelForRowPanel(rootGroup, Messages.HeatProtectionVersionPart_validationError);
		// Hidden at first; this label is handed to the binding in bindValues as its error display.
		lblValidationError.setVisible(false);
		builder.createLabel(rootGroup, Messages.HeatProtectionVersionPart_table);

		createWaermeschutzVarianteInfoImage(rootGroup);
	}

	private void createWaermeschutzVarianteInfoImage(Composite parent) {
		Label imageContainer = new Label(parent, SWT.NONE);
		imageContainer.setImage(ImageUtil.loadImage(UIUtil.findRessource(HEAT_PROTECTION_IMAGE)));
	}

	private void createWaermeschutzVarianteCheckboxes(Composite parent) {

		heatProtectionVersionGroup = new CheckboxGroup<WaermeschutzVarianteEnum>(parent, SWT.CHECK);
		// Evaluated for each option, so an option can be greyed out when it clashes with the
		// current building data.
		heatProtectionVersionGroup.addEnabledCheck(value -> shouldHeatProtectionGroupFieldBeEnabled(value));

		// Five equal-width columns with ten pixels between them lay the options out as a grid.
		GridLayout layout = new GridLayout(5, true);
		layout.horizontalSpacing = 10;
		heatProtectionVersionGroup.setLayout(layout);

		// Adds options grouped by the last character of their value: first those ending in "1",
		// then "2", then "3", each group sorted by value string. Any variant whose value ends in
		// another character is never added.
		for (int i = 1; i <= 3; i++) {
			final String end = String.valueOf(i);
			Arrays.asList(WaermeschutzVarianteEnum.values()).stream()
			    .filter(variante -> variante.value().endsWith(end))
			    .sorted((variante1, variante2) -> variante1.value().compareTo(variante2.value()))
			    .forEach(variante -> heatProtectionVersionGroup.addOption(variante, variante.value()));

		}
	}

	@Override
	public boolean setFocus() {
		// Returns false without moving focus to any widget.
		return false;
	}

	@Override
	protected void bindValues(DataBindingContext ctx) {
		WohngebaeudeBedarfsDatenEasy wgBedarfsDatenEasy = model.getEnEVData().getEnergieausweisDaten().getWohngebaeude().getBedarfswerteEasy();

		// The six refreshOnChangeOf properties are the same inputs the enabled check reads, so
		// editing any of them re-runs the refresh action and updates which options are enabled.
		binding()
		    .ui(lblValidationError, heatProtectionVersionGroup)
		    .model(wgBedarfsDatenEasy, "waermeschutzVariante")
		    .converter(Converters.passthrough(WaermeschutzVarianteEnum.class))
		    .withErrorOption(AbstractFieldValidator.DisplayErrorOption.SHOW_HIDDEN_MSG)
		    .addBeanValidation(Messages.Validation_No_Error)
		    .addValidator(this::isValidWaermeschutzVariante, Messages.Validation_No_Error)
		    .refreshOnChangeOf(wgBedarfsDatenEasy, "aufsummierteBruttogeschossflaeche")
		    .refreshOnChangeOf(wgBedarfsDatenEasy, "wohngebaeudeAnbaugrad")
		    .refreshOnChangeOf(wgBedarfsDatenEasy, "heizWarmwassersystem")
		    .refreshOnChangeOf(wgBedarfsDatenEasy, "dachflaechenfensterFlaechenanteil")
		    .refreshOnChangeOf(wgBedarfsDatenEasy, "spezielleFenstertuerenFlaechenanteil")
		    .refreshOnChangeOf(wgBedarfsDatenEasy, "lichtkuppelFlaechenanteil")
		    .withRefreshUIAction((value, initialize) -> heatProtectionVersionGroup.refreshActivatedFields(value))
		    .initialize(ctx);
	}

	/**
	 * The binding passes the value as Object; it is cast to the enum before the easy validation
	 * check.
	 */
	private Boolean isValidWaermeschutzVariante(Object variante) {
		return EnEVEasyValidation.isValidWaermeschutzVariante(model.getEnEVData().getEnergieausweisDaten().getWohngebaeude().getBedarfswerteEasy(),
		    (WaermeschutzVarianteEnum) variante);
	}

	/**
	 * An option is enabled only if all four checks pass; evaluation stops at the first check that
	 * fails.
	 */
	private Boolean shouldHeatProtectionGroupFieldBeEnabled(WaermeschutzVarianteEnum value) {
		WohngebaeudeBedarfsDatenEasy bedarfswerteEasy = model.getEnEVData().getEnergieausweisDaten().getWohngebaeude().getBedarfswerteEasy();
		// prüfe ob invalide waermeschutzVariante in Verbindung mit anderen Werten ist
		if (EnEVEasyValidation.isValidWaermeschutzVariante(bedarfswerteEasy, value) &&
		    EnEVEasyValidation.validateAnteilSpezielleFenstertueren(value, bedarfswerteEasy.getSpezielleFenstertuerenFlaechenanteil()) &&
		    EnEVEasyValidation.validateAnteilDachFensterflaechen(value, bedarfswerteEasy.getDachflaechenfensterFlaechenanteil()) &&
		    EnEVEasyValidation.validateAnteilLichtkuppeln(value, bedarfswerteEasy.getLichtkuppelFlaechenanteil()))
			return true;
		return false;
	}
}
