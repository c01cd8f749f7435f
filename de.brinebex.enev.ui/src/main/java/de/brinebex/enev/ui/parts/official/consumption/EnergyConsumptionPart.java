/*
 * Builds and binds the form for the consumption data of a non-residential building: a vacancy
 * area, a per-category comparison table with two summed comparison values, final energy
 * consumption and the primary energy value. Every binding targets the same
 * NichtwohngebaeudeVerbrauchsDaten, taken from the shared UiState. The two calculate buttons write
 * the sums of the table's per-row comparison values into that object. A table change listener
 * clears the matching sum when a row value of that kind is edited, so the user has to press the
 * button again.
 */
package de.brinebex.enev.ui.parts.official.consumption;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.domain.NichtwohngebaeudeVerbrauchsDaten;
import de.brinebex.enev.model.domain.NutzungGebaeudekategorieDaten;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.base.EnergyConsumptionBasePart;
import de.brinebex.enev.ui.parts.base.components.leerstand.LeerstandArea;
import de.brinebex.enev.ui.util.UIUtil;
import de.brinebex.enev.ui.util.bindings.converters.Converters;
import de.brinebex.enev.ui.util.builder.ButtonBuilder;
import de.brinebex.enev.ui.widgets.table.TableChangedEvent;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public class EnergyConsumptionPart extends EnergyConsumptionBasePart {

  // Leerstand
  private LeerstandArea grpLeerstaende;

  // Gebäudenutzung und Vergleichswertberechnung
  private VergleichswerteTable tblVergleichswerteTable;
  private StyledText lblHeatingConsumptionComparisonValue;
  private Text heatingConsumptionComparisonValue;
  private StyledText lblElectricityConsumptionComparisonValue;
  private Text electricityConsumptionComparisonValue;

  // Endenergieverbrauch
  private Group grpEndenergieverbrauch;

  private StyledText lblHeatingConsumption;
  private Text heatingConsumption;
  private StyledText lblElectricityConsumption;
  private Text electricityConsumption;

  // Primärenergieverbrauch
  private Group grpVerbrauchGebaeude;

  private StyledText lblPrimaryEnergyCharacteristicValue;
  private Text primaryEnergyCharacteristicValue;

  @Inject
  public EnergyConsumptionPart(final MApplication application, final UiState state) {
    super(application, state);
  }

  @Override
  public void createUserInterface(Composite parent, MApplication application) {
    // Two-column layout; the building-use group created below spans both columns.
    parent.setLayout(builder.createDefaultLayout(2, false));

    grpLeerstaende = new LeerstandArea(this, parent, builder, true);
    createGebaeudenutzungUndVergleichswertGroup(parent);
    createEndenergieverbrauch(parent);
    createEnergieverbrauch(parent);

    // Runs last because it needs both groups to exist already; it receives the final-energy and
    // primary-energy groups together.
    builder.calculateAndSetHeight(grpEndenergieverbrauch, grpVerbrauchGebaeude);
  }

  private void createGebaeudenutzungUndVergleichswertGroup(Composite parent) {
    // Four columns give each comparison row a label, a text field, a calculate button and a filler
    // cell.
    Group group = builder.group(parent, Messages.EnergyConsumptionPart_group_BuildingUseAndComparison).span(2, 1).columns(4).get();

    var tableContainer = builder.container(group).span(4, 1).get();
    tblVergleichswerteTable = new VergleichswerteTable(tableContainer, this, builder);
    // Edits in the table reset the summed comparison values; see vergleichswerteChanged.
    tblVergleichswerteTable.addChangeListener(this::vergleichswerteChanged);

    // An empty label spanning all four columns acts as a spacer row between the table and the
    // fields.
    builder.label(group, "").span(4, 1);

    lblHeatingConsumptionComparisonValue = builder.label(group, Messages.EnergyConsumptionPart_heatingConsumptionComparisonValue).bold().get();
    heatingConsumptionComparisonValue = builder.text(group).numeric(true).placeholder(Messages.EnergyConsumptionPart_heatingConsumptionComparisonValue_message)
        .tooltip(Messages.Tooltip_EnergyConsumptionOfficial_finalEnergyComparisonValue_heatingConsumption).widthHint(300).get();
    // The sum is computed only when this button is pressed; editing the table does not recalculate
    // it.
    builder.button(group, UIUtil.getImageResource("icons/calculate_16x16.png")).listener(this::onCalculateFinalHeatingComparison).widthHint(22).heightHint(22)
        .tooltip(Messages.Tooltip_EnergyConsumptionOfficial_calculateHeatingConsumptionComparison);
    // The filler takes the fourth column, so the next label starts a new row.
    builder.filler(group);

    lblElectricityConsumptionComparisonValue = builder.label(group, Messages.EnergyConsumptionPart_electricityConsumptionComparisonValue).bold().get();
    electricityConsumptionComparisonValue = builder.text(group).numeric(true).placeholder(Messages.EnergyConsumptionPart_electricityConsumptionComparisonValue_message)
        .tooltip(Messages.Tooltip_EnergyConsumptionOfficial_finalEnergyComparisonValue_electricityConsumption).widthHint(300).get();
    builder.button(group, UIUtil.getImageResource("icons/calculate_16x16.png"))
        .tooltip(Messages.Tooltip_EnergyConsumptionOfficial_calculateElectricityConsumptionComparison).widthHint(22).heightHint(22)
        .listener(this::onCalculateFinalElectricityComparison);
    builder.filler(group);

    // Called after all children exist, so the tab order covers every field in the group.
    builder.automateTabOrder(group);
  }

  private void createEndenergieverbrauch(Composite parent) {
    grpEndenergieverbrauch = builder.group(parent, Messages.EnergyConsumptionPart_group_finalEnergyDemand).get();
    lblHeatingConsumption = builder.label(grpEndenergieverbrauch, Messages.EnergyConsumptionPart_heatingConsumption).bold().get();
    heatingConsumption = builder.text(grpEndenergieverbrauch).numeric(true).placeholder(Messages.EnergyConsumptionPart_heatingConsumption_message)
        .tooltip(Messages.Tooltip_EnergyConsumptionOfficial_finalEnergyDemand_heatingConsumption).get();
    lblElectricityConsumption = builder.label(grpEndenergieverbrauch, Messages.EnergyConsumptionPart_electricityConsumption).bold().get();
    electricityConsumption = builder.text(grpEndenergieverbrauch).numeric(true).placeholder(Messages.EnergyConsumptionPart_electricityConsumption_message)
        .tooltip(Messages.Tooltip_EnergyConsumptionOfficial_finalEnergyDemand_electricityConsumption).get();
    builder.automateTabOrder(grpEndenergieverbrauch);
  }

  private void createEnergieverbrauch(Composite parent) {
    grpVerbrauchGebaeude = builder.group(parent, Messages.EnergyConsumptionPart_group_generally).get();
    lblPrimaryEnergyCharacteristicValue = builder.label(grpVerbrauchGebaeude, Messages.EnergyConsumptionPart_primaryEnergyCharacteristicValue).bold().get();
    primaryEnergyCharacteristicValue = builder.text(grpVerbrauchGebaeude).numeric(true).placeholder(Messages.EnergyConsumptionPart_primaryEnergyCharacteristicValue_message)
        .tooltip(Messages.Tooltip_EnergyConsumptionOfficial_primaryEnergyCharacteristikValue).get();
    builder.automateTabOrder(grpVerbrauchGebaeude);
  }

  @Override
  protected void bindValues() {
    // Each getter in this chain is dereferenced, so none of the intermediate objects may be null
    // when binding runs. The vacancy, comparison, primary and final energy fields all bind to this
    // one object.
    NichtwohngebaeudeVerbrauchsDaten data = uiState.getData().getEnergieausweisDaten().getNichtwohngebaeude().getVerbrauchswerteNWG();

    grpLeerstaende.bind(this, data);
    bindVergleichswerte(data);
    bindEnergieverbrauch(data);
    bindEndenergieverbrauch(data);
  }

  private void bindVergleichswerte(NichtwohngebaeudeVerbrauchsDaten data) {
    tblVergleichswerteTable.bind(data.getNutzungGebaeudekategorie());
    // Property names are given as strings and must match the bean properties of the data object.
    // Each value is converted between text and BigDecimal and checked with bean validation.
    bind(lblHeatingConsumptionComparisonValue, heatingConsumptionComparisonValue).to(data, "endenergieverbrauchWaermeVergleichswert",
        BigDecimal.class).addBeanValidation().converter(Converters.bigDecimal()).initialize();
    bind(lblElectricityConsumptionComparisonValue, electricityConsumptionComparisonValue).to(data, "endenergieverbrauchStromVergleichswert",
        BigDecimal.class).addBeanValidation().converter(Converters.bigDecimal()).initialize();
  }

  private void bindEndenergieverbrauch(NichtwohngebaeudeVerbrauchsDaten data) {
    bind(lblPrimaryEnergyCharacteristicValue, primaryEnergyCharacteristicValue).to(data, "primaerenergieverbrauch", BigDecimal.class)
        .addBeanValidation().converter(Converters.bigDecimal()).initialize();

  }

  private void bindEnergieverbrauch(NichtwohngebaeudeVerbrauchsDaten data) {
    bind(lblHeatingConsumption, heatingConsumption).to(data, "endenergieverbrauchWaerme", BigDecimal.class).addBeanValidation()
        .converter(Converters.bigDecimal()).initialize();
    bind(lblElectricityConsumption, electricityConsumption).to(data, "endenergieverbrauchStrom", BigDecimal.class).addBeanValidation()
        .converter(Converters.bigDecimal()).initialize();
  }

  private void onCalculateFinalHeatingComparison(SelectionEvent event) {
    NichtwohngebaeudeVerbrauchsDaten data = uiState.getData().getEnergieausweisDaten().getNichtwohngebaeude().getVerbrauchswerteNWG();

    // Null row values are skipped. If the list is empty or every value is null, reduce yields an
    // empty Optional and the stored value becomes null. For example, rows 120.5, null and 30 give
    // 150.5.
    BigDecimal sum = data.getNutzungGebaeudekategorie().stream().map(NutzungGebaeudekategorieDaten::getVergleichswertWaerme).filter(Objects::nonNull)
        .reduce(BigDecimal::add).orElse(null);
    data.setEndenergieverbrauchWaermeVergleichswert(sum);
  }

  /**
   * Works like the heating calculation but over vergleichswertStrom; for example, rows 40 and
   * 12.25 store 52.25.
   */
  private void onCalculateFinalElectricityComparison(SelectionEvent event) {
    NichtwohngebaeudeVerbrauchsDaten data = uiState.getData().getEnergieausweisDaten().getNichtwohngebaeude().getVerbrauchswerteNWG();

    BigDecimal sum = data.getNutzungGebaeudekategorie().stream().map(NutzungGebaeudekategorieDaten::getVergleichswertStrom).filter(Objects::nonNull)
        .reduce(BigDecimal::add).orElse(null);
    data.setEndenergieverbrauchStromVergleichswert(sum);
  }

  /**
   * Receives every table edit, but only changes to a row's heating or electricity comparison value
   * matter here, because they make the calculated sum out of date.
   */
  private void vergleichswerteChanged(TableChangedEvent<NutzungGebaeudekategorieDaten> change) {
    // These names are compared with change.getField() and must equal the table's property names,
    // or the reset never fires.
    List<String> strom = Arrays.asList("vergleichswertStrom");
    List<String> waerme = Arrays.asList("vergleichswertWaerme");

    if (waerme.contains(change.getField())) {
      // Both the model value and the text field are cleared, so neither shows an outdated sum.
      uiState.getData().getEnergieausweisDaten().getNichtwohngebaeude().getVerbrauchswerteNWG().setEndenergieverbrauchWaermeVergleichswert(null);
      heatingConsumptionComparisonValue.setText("");
    }

    if (strom.contains(change.getField())) {
      uiState.getData().getEnergieausweisDaten().getNichtwohngebaeude().getVerbrauchswerteNWG().setEndenergieverbrauchStromVergleichswert(null);
      electricityConsumptionComparisonValue.setText("");
    }
  }

  @Override
  protected Control getFocusedElement() {
    // Returned to the base part as the control to focus; here it is the primary energy field.
    return primaryEnergyCharacteristicValue;
  }

}
