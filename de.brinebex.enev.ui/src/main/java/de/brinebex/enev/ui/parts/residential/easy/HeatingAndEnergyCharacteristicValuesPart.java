/*
 * Builds a form with two groups of checkboxes that act like radio groups, one for the heating and
 * hot-water system and one for the type of renewable-energy use, plus a ventilation-requirements
 * checkbox, all backed by the easy residential demand data. bindValues creates the EasyState and
 * wires the controls. After that, each user click goes through heizwaermeErzeugerChanged or
 * artDerNutzungChanged, which uncheck the other boxes, store the choice and refresh the dependent
 * controls. onActivation and both validators read the easy field set in bindValues, so bindValues
 * must run before them. onActivation also clears a stored heating system that is no longer
 * selectable and resyncs every checkbox from the model.
 */
package de.brinebex.enev.ui.parts.residential.easy;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.domain.ArtDerNutzungErneuerbarenEnergieEnum;
import de.brinebex.enev.model.domain.HeizwaermeerzeugerTypEasyEnum;
import de.brinebex.enev.model.domain.WohngebaeudeBedarfsDatenEasy;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.bindings.FieldBinding;
import de.brinebex.enev.ui.validation.PartValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;

public class HeatingAndEnergyCharacteristicValuesPart extends DataBasePart {

	/**
	 * Replaced on each bindValues call; it shares the part's dirty flag and data and decides which
	 * options are currently selectable.
	 */
	private EasyState easy;
	private Group grpHeizwaermeErzeuger;
	private StyledText lblHeizwaermeError;
	/**
	 * A HashMap, so the entry loops below run in no fixed order; the on-screen order comes only
	 * from the order in which the checkboxes were created.
	 */
	private Map<HeizwaermeerzeugerTypEasyEnum, Button> heizwaermeErzeugerButtons;
	private Button lueftungErfuellt;
	private FieldBinding<Boolean, Boolean> lueftungErfuelltBinding;
	private Group grpArtDerNutzung;
	private StyledText lblArtDerNutzungError;
	private Map<ArtDerNutzungErneuerbarenEnergieEnum, Button> artDerNutzungButtons;

	// Order in which the heating system checkboxes are shown
	private static HeizwaermeerzeugerTypEasyEnum[] ORDERED_ERZEUGER = HeizwaermeerzeugerTypEasyEnum.values();

	@Inject
	public HeatingAndEnergyCharacteristicValuesPart(MApplication application, UiState state) {
		super(application, state);
	}

	@Override
	public void createUserInterface(Composite parent, MApplication application) {
		// A single column stacks the heating group above the renewable-energy group.
		parent.setLayout(builder.createDefaultLayout(1, false));
		createHeizundWarmwasserSystem(parent);
		createArtDerNutzung(parent);
	}

	private void createHeizundWarmwasserSystem(Composite parent) {
		grpHeizwaermeErzeuger = builder.group(parent, "Heiz- und Warmwassersystem").columns(1).bold().get();
		builder.multilineLabel(grpHeizwaermeErzeuger, Messages.HeatingAndEnergyCharacteristicValuesPart_restriction)
				.get();
		// Starts empty and hidden; the heating PartValidator registered in bindValues uses it as
		// its error label.
		lblHeizwaermeError = builder.label(grpHeizwaermeErzeuger, "").visible(false).get();
		heizwaermeErzeugerButtons = new HashMap<>();
		// Checkboxes appear in ORDERED_ERZEUGER order, which is the enum's declaration order, and
		// each caption comes from EasyState.
		for (HeizwaermeerzeugerTypEasyEnum typ : ORDERED_ERZEUGER) {
			String caption = EasyState.getDisplayTextForHeizwaermeSystem(typ);
			Button checkbox = builder.checkbox(grpHeizwaermeErzeuger, caption).get();
			heizwaermeErzeugerButtons.put(typ, checkbox);
		}
		// Two fillers put space between the heating options and the ventilation checkbox.
		builder.filler(grpHeizwaermeErzeuger);
		builder.filler(grpHeizwaermeErzeuger);
		// Created disabled; refreshLueftungsanlage enables it only when EasyState reports it as
		// required.
		lueftungErfuellt = builder.checkbox(grpHeizwaermeErzeuger,
				Messages.HeatingAndEnergyCharacteristicValuesPart_ventilationSystemRequirements).enabled(false).get();
	}

	private void createArtDerNutzung(Composite parent) {
		grpArtDerNutzung = builder.group(parent, "Angaben zur Nutzung erneuerbarer Energien").columns(1).bold().get();
		lblArtDerNutzungError = builder.label(grpArtDerNutzung, "").visible(false).get();

		// Only these six enum values get a checkbox, each captioned with the enum's value()
		// string.
		List<ArtDerNutzungErneuerbarenEnergieEnum> available = Arrays.asList(
				ArtDerNutzungErneuerbarenEnergieEnum.SOLARTHERMISCHE_ANLAGEN,
				ArtDerNutzungErneuerbarenEnergieEnum.FESTE_BIOMASSE,
				ArtDerNutzungErneuerbarenEnergieEnum.GEOTHERMIE_ODER_UMWELTWAERME,
				ArtDerNutzungErneuerbarenEnergieEnum.KRAFT_WAERME_KOPPLUNG_BRENNSTOFFZELLENH,
				ArtDerNutzungErneuerbarenEnergieEnum.KRAFT_WAERME_KOPPLUNG_HOCHEFF_KWK_ANLAGE,
				ArtDerNutzungErneuerbarenEnergieEnum.FERNWAERME_ODER_FERNKAELTE);

		artDerNutzungButtons = new HashMap<>();
		for (ArtDerNutzungErneuerbarenEnergieEnum value : available) {
			artDerNutzungButtons.put(value, builder.checkbox(grpArtDerNutzung, value.value()).get());
		}
	}

	@Override
	protected void bindValues() {
		WohngebaeudeBedarfsDatenEasy data = uiState.getData().getEnergieausweisDaten().getWohngebaeude()
				.getBedarfswerteEasy();
		// A new EasyState on each binding pass, built on the same dirty flag and data.
		easy = new EasyState(dirty, uiState.getData());

		for (final Entry<HeizwaermeerzeugerTypEasyEnum, Button> pair : heizwaermeErzeugerButtons.entrySet()) {
			// The binding has no model target; it only forwards user clicks, so selections set by
			// the refresh methods are not treated as new choices.
			bind(null, pair.getValue()).to(event -> {
				if (!event.isUserChange()) {
					return;
				}
				// Unchecking a box passes null, which clears the stored system; checking it passes
				// that box's type.
				HeatingAndEnergyCharacteristicValuesPart.this
						.heizwaermeErzeugerChanged(event.getNewValue() ? pair.getKey() : null);
			}).initialize();
		}

		// Writes straight to the lueftungsanlagenanforderungen property and defaults to false; the
		// must-be-true validator is tied to the checkbox's enabled state.
		lueftungErfuelltBinding = bind(null, lueftungErfuellt)
				.to(data, "lueftungsanlagenanforderungen", Boolean.class) //$NON-NLS-1$
				.addValidator(value -> Boolean.TRUE.equals(value), Messages.easy_validation_isRequirement)
				.enableOptionalValidation(lueftungErfuellt::isEnabled)
				.defaultValue(false)
				.initialize();

		for (final Entry<ArtDerNutzungErneuerbarenEnergieEnum, Button> pair : artDerNutzungButtons.entrySet()) {
			bind(null, pair.getValue()).to(event -> {
				if (!event.isUserChange()) {
					return;
				}
				HeatingAndEnergyCharacteristicValuesPart.this
						.artDerNutzungChanged(event.getNewValue() ? pair.getKey() : null);
			}).initialize();
		}

		// Both validators check the model values, not the checkbox states.
		addValidator(new PartValidator(lblHeizwaermeError, "Es muss ein gültiges Heiz-Warmwassersystem ausgewählt werden.",
				this::validateSelectedHeizwaermeErzeuger));
		addValidator(new PartValidator(lblArtDerNutzungError, "Die Nutzung der erneuerbaren Energien muss ausgewählt werden.",
				this::validateSelectedArtDerNutzungErneuerbarerEnergien));
	}
	
	/**
	 * Fails when nothing is stored or when the stored system is not in EasyState's current
	 * selectable list.
	 */
	private boolean validateSelectedHeizwaermeErzeuger() {
		List<HeizwaermeerzeugerTypEasyEnum> selectable = easy.getSelectableHeizwaermeerzeuger();
		HeizwaermeerzeugerTypEasyEnum value = easy.getData().getHeizWarmwassersystem();
		if (value == null || !selectable.contains(value)) {
			return false;
		}
		return true;
	}

	/**
	 * Same rule as the heating check, applied only to the first renewable-energy field.
	 */
	private boolean validateSelectedArtDerNutzungErneuerbarerEnergien() {
		List<ArtDerNutzungErneuerbarenEnergieEnum> selectable = easy.getSelectableErneuerbareEnergien();
		ArtDerNutzungErneuerbarenEnergieEnum value = easy.getData().getArtDerNutzungErneuerbarenEnergie1();
		if (value == null || !selectable.contains(value)) {
			return false;
		}
		return true;
	}

	@Override
	public void resetView(MApplication application) {
		super.resetView(application);
		// Drops the references to the old checkboxes; only the create methods fill the maps again.
		heizwaermeErzeugerButtons.clear();
		artDerNutzungButtons.clear();
	}

	@Override
	public void onActivation() {
		List<HeizwaermeerzeugerTypEasyEnum> selectable = easy.getSelectableHeizwaermeerzeuger();
		HeizwaermeerzeugerTypEasyEnum selected = easy.getData().getHeizWarmwassersystem();
		// A stored system that is no longer selectable is cleared, together with the ventilation
		// flag and the renewable choice that follow from it. A null selection is left as it is.
		if (selected != null && !selectable.contains(selected)) {
			easy.getData().setHeizWarmwassersystem(null);
			easy.getData().setLueftungsanlagenanforderungen(false);
			easy.getData().setArtDerNutzungErneuerbarenEnergie1(null);
		}

		// Heating comes first; ventilation and renewable use then refresh from the possibly reset
		// data.
		refreshHeizwaermeErzeuger();
		refreshLueftungsanlage();
		refreshArtDerNutzung();
	}

	private void heizwaermeErzeugerChanged(HeizwaermeerzeugerTypEasyEnum selected) {
		// Marks the part dirty before the model changes.
		dirty.setDirty(true);
		// Gives radio-button behaviour: every other checked box is unchecked. When selected is
		// null, the filter matches every key, so every box ends up unchecked.
		heizwaermeErzeugerButtons.entrySet().stream()
				.filter(p -> p.getKey() != selected && p.getValue().getSelection())
				.forEach(p -> p.getValue().setSelection(false));
		easy.getData().setHeizWarmwassersystem(selected);
		// Ventilation and renewable options depend on the heating system, so both are refreshed
		// after EasyState is notified.
		easy.heizwaermeerzeugerChanged(true);
		refreshLueftungsanlage();
		refreshArtDerNutzung();
	}

	private void artDerNutzungChanged(ArtDerNutzungErneuerbarenEnergieEnum selected) {
		dirty.setDirty(true);
		artDerNutzungButtons.entrySet().stream().filter(p -> p.getKey() != selected && p.getValue().getSelection())
				.forEach(p -> p.getValue().setSelection(false));
		// Only the first renewable-energy field is stored, and no other control is refreshed.
		easy.getData().setArtDerNutzungErneuerbarenEnergie1(selected);
	}

	private void refreshHeizwaermeErzeuger() {
		List<HeizwaermeerzeugerTypEasyEnum> selectable = easy.getSelectableHeizwaermeerzeuger();
		HeizwaermeerzeugerTypEasyEnum selected = easy.getData().getHeizWarmwassersystem();
		for (Entry<HeizwaermeerzeugerTypEasyEnum, Button> entry : heizwaermeErzeugerButtons.entrySet()) {
			// The enabled state follows selectability, while the checked state follows the model
			// on its own. A stored value that is not selectable therefore shows as checked but
			// disabled.
			boolean enabled = selectable.contains(entry.getKey());
			entry.getValue().setEnabled(enabled);
			entry.getValue().setSelection(entry.getKey() == selected);
		}
	}

	private void refreshLueftungsanlage() {
		boolean required = easy.isLueftungErfuelltRequired();
		lueftungErfuellt.setEnabled(required);
		// A null model value shows as unchecked; validation reruns because the enabled state may
		// just have changed.
		lueftungErfuellt.setSelection(Boolean.TRUE.equals(easy.getData().getLueftungsanlagenanforderungen()));
		lueftungErfuelltBinding.validate();
	}

	private void refreshArtDerNutzung() {
		// Uses the same enable and select rule as refreshHeizwaermeErzeuger.
		List<ArtDerNutzungErneuerbarenEnergieEnum> selectable = easy.getSelectableErneuerbareEnergien();
		ArtDerNutzungErneuerbarenEnergieEnum selected = easy.getData().getArtDerNutzungErneuerbarenEnergie1();
		for (Entry<ArtDerNutzungErneuerbarenEnergieEnum, Button> entry : artDerNutzungButtons.entrySet()) {
			boolean enabled = selectable.contains(entry.getKey());
			entry.getValue().setEnabled(enabled);
			entry.getValue().setSelection(entry.getKey() == selected);
		}
	}

	@Override
	protected Control getFocusedElement() {
		// Returns null, so this part names no control to focus.
		return null;
	}
}
