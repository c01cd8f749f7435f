/*
 * Adds an official building-data group, with main usage category and net floor area, to the shared
 * building-data form. The base part builds its containers and groups first. This class then
 * inserts its group at the top of the left container, aligns label widths across the groups and
 * lays the container out again. Binding follows the same order: the base bindings run, then the
 * two new fields bind to the NichtwohngebaeudeDaten held in the UiState.
 */
package de.brinebex.enev.ui.parts.official.consumption;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.HasRepresentation;
import de.brinebex.enev.model.domain.NichtwohngebaeudeDaten;
import de.brinebex.enev.model.domain.NutzungGebaeudekategorieEnum;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.base.BuildingDataBasePart;
import de.brinebex.enev.ui.util.bindings.converters.Converters;

import java.util.Arrays;

import javax.inject.Inject;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public class OfficialBuildingDataPart extends BuildingDataBasePart {

  // Gebäudeangaben
  protected Group grpGebaeudeAngaben;

  protected StyledText lblHauptnutzung;
  protected Combo hauptnutzung;
  protected StyledText lblHauptnutzungBeschreibung;
  protected Text hauptnutzungBeschreibung;

  protected StyledText lblGrundflaeche;
  protected Text grundflaeche;

  @Inject
  public OfficialBuildingDataPart(final MApplication application, final UiState state) {
    super(application, state);
  }

  @Override
  public void createUserInterface(Composite parent, MApplication application) {
    super.createUserInterface(parent, application);
    // Needs leftContainer and the base groups, so it must come after the super call.
    createGebaeudeAngaben(leftContainer);

    builder.equalizeLabelSizes(grpGebaeudeAngaben, grpGebaeudeDaten, grpInspektionspflichtigeAnlagen);
    builder.equalizeLabelSizes(grpWaermeerzeuger, grpRenewableEnergy, grpTreibhausgasEmissionen);
    // Layout runs again because a group was added and the labels were resized after the base part
    // built the container.
    leftContainer.layout();
  }

  protected void createGebaeudeAngaben(Composite parent) {
    grpGebaeudeAngaben = builder.group(parent, Messages.OfficialBuildingDataPart_group_officialBuildingData).moveToTop().get();

    lblHauptnutzung = builder.label(grpGebaeudeAngaben, Messages.GeneralInformationPart_buildingCategory).bold().get();
    // The label provider turns the first colon of a representation into ") "; for example, a value
    // "X:Y" is shown as "X) Y".
    hauptnutzung = builder.combobox(grpGebaeudeAngaben, (HasRepresentation[]) getSelectableGebaeudeAngaben())
        .labelProvider(v -> v.value().replaceFirst(":", ") ")).tooltip(Messages.Tooltip_BuildingDataOfficial_mainUsage).get();

    lblGrundflaeche = builder.label(grpGebaeudeAngaben, Messages.GeneralInformationPart_netFloorArea).tooltip(Messages.Tooltip_BuildingDataOfficial_netFloorArea).bold()
        .get();
    // The text is bound as Integer below and converted with the integer converter.
    grundflaeche = builder.text(grpGebaeudeAngaben).placeholder(Messages.GeneralInformationPart_netFloorArea_message).numeric(false).get();

  }

  private NutzungGebaeudekategorieEnum[] getSelectableGebaeudeAngaben() {
    // Copies every constant except the last one; with five constants, only the first four can be
    // selected. The same subset is given to the converter in bindGebaeudeAngaben.
    return Arrays.copyOf(NutzungGebaeudekategorieEnum.values(), NutzungGebaeudekategorieEnum.values().length - 1);
  }

  @Override
  protected void bindValues() {
    // The base bindings are set up first, then the official fields.
    super.bindValues();
    NichtwohngebaeudeDaten data = uiState.getData().getEnergieausweisDaten().getNichtwohngebaeude();

    bindGebaeudeAngaben(data);
  }

  protected void bindGebaeudeAngaben(NichtwohngebaeudeDaten data) {
    bind(lblHauptnutzung, hauptnutzung).to(data, "hauptnutzungGebaeudekategorie", NutzungGebaeudekategorieEnum.class).addBeanValidation()
        .converter(Converters.enums(NutzungGebaeudekategorieEnum.class, getSelectableGebaeudeAngaben())).initialize();
    bind(lblGrundflaeche, grundflaeche).to(data, "nettogrundflaeche", Integer.class).addBeanValidation().converter(Converters.integer()).initialize();
  }

  @Override
  protected Control getFocusedElement() {
    return hauptnutzung;
  }

}
