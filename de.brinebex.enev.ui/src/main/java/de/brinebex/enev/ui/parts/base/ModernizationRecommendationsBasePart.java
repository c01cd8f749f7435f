/*
 * Builds an editor with a general section (whether modernization is recommended, the kind of
 * project, a details text and a table of recommendation rows) and an additional-information
 * section (an attachments checkbox and a free-text area with a character counter).
 * createUserInterface creates the widgets, and bindValues later connects them to the certificate
 * data held by uiState: the checkbox to the anonymous certificate data, the details and additional
 * fields to the building data, and the table to the list of recommendation rows. The project combo
 * has no single property behind it; vorhabenChanged spreads the selection over three nullable
 * Boolean flags, and getInitialVorhaben reads them back. Saving first puts the default details
 * text back when no modernization is marked and the field is blank.
 */
package de.brinebex.enev.ui.parts.base;

import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.HasRepresentation;
import de.brinebex.enev.model.domain.AnonymeGEGDaten;
import de.brinebex.enev.model.domain.GEGDaten;
import de.brinebex.enev.model.domain.GebaeudebezDaten;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.event.ModifyListenerAdapter;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.parts.base.components.ModernizationTable;
import de.brinebex.enev.ui.util.bindings.BindingChangeEvent;
import de.brinebex.enev.ui.util.bindings.converters.Converters;
import de.brinebex.enev.ui.util.builder.BaseBuilder;

import java.util.function.Supplier;

import org.eclipse.e4.ui.di.Persist;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

/**
 * Abstract base for the recommendations part; createEmpfehlungen is protected and can be
 * overridden, and it builds on the parent held by the inherited part rather than on a parameter.
 */
public abstract class ModernizationRecommendationsBasePart extends DataBasePart {

  /**
   * Mögliche Belegungen der Art des Vorhabens.
   *
   */
  enum VorhabenTypes implements HasRepresentation {

    /**
     * Declaration order sets the order of the combo entries, and each text is what the combo shows
     * for its constant.
     */
    KeineModernisierung("Der Austellungsanlass ist anders als \"Modernisierung-Erweiterung\", also: Neubau, Vermietung-Verkauf, Aushangspflicht oder sonstiges."),	//$NON-NLS-1$
    AnzeigepflichtigesVorhaben("Anzeigepflichtiges Vorhaben. Austellungsanlass Modernisierung (140% Nachweis) nach § 50 (1)."),	//$NON-NLS-1$
    GehemigungspflichtigesVorhaben("Genehmigungspflichtiges Vorhaben. Austellungsanlass Modernisierung (140% Nachweis) nach § 50 (1)."); //$NON-NLS-1$

    private String text;

    private VorhabenTypes(String text) {
      this.text = text;
    }

    /**
     * Supplies the long display text instead of the constant name, so the combo shows full
     * sentences.
     */
    @Override public String value() {
      return text;
    }
  }

  /**
   * Used three ways: as the autocomplete suggestion, as the binding default for the details field,
   * and as the value restored on save when the field is blank.
   */
  private static final String DETAIL_FOR_RECOMMENDATION_DEFAULT = "https://www.bbsr-energieeinsparung.de/EnEVPortal/DE/Home/Empfehlungen";   //$NON-NLS-1$

  protected static final String FURTHER_DESCRIPTION = Messages.ModernizationRecommendationsBasePart_freeText_furtherDescription;

  // gruppe allgemeines
  protected Group grpGeneral;

  // moegliche Modernisierung
  protected StyledText lblPossible;
  /**
   * Gets the initial focus, and its selection decides on save whether the details default is
   * restored.
   */
  protected Button possible;

  // Art des Vorhabens
  protected StyledText lblVorhaben;
  /**
   * Holds one of the three project kinds, or nothing, which the required validator rejects.
   */
  protected Combo vorhaben;

  // Detailangaben zu Empfehlungen
  protected StyledText lblDetailsForRecommendations;
  /**
   * Bound to the building data property for where the details can be obtained.
   */
  protected Text detailsForRecommendations;

  // Modernisierungstabelle
  protected ModernizationTable modernizationsTable;

  // gruppe zusaetzliche angaben
  protected Group grpAdditionalInformation;

  // zusatzinformationen beigefuegt
  protected StyledText lblAdditionalInformationAttached;
  protected Button additionalInformationAttached;

  // Ergaenzungen der Erlaeuterungen
  protected StyledText lblSupplementaryExplanations;
  protected Text supplementaryExplanations;
  /**
   * Read-only display of the current length of the explanations text against 2500.
   */
  protected Text supplementaryExplanationsCounter;

  public ModernizationRecommendationsBasePart(MApplication application, UiState state) {
    super(application, state);
  }

  /**
   * Widgets must exist before bindValues runs, because the binding methods use these fields
   * directly.
   */
  @Override public void createUserInterface(Composite parent, MApplication application) {
    parent.setLayout(builder.createDefaultLayout(1, true));
    // Erzeugung der Gui Elemente
    createEmpfehlungen();
    createZusaetzlicheAngaben(parent);
  }

  /**
   * Erzeugung des Abschnittss Empfehlungen
   */
  protected void createEmpfehlungen() {
    // gruppe fuer allgemeines
    grpGeneral = builder.group(parent, Messages.ModernizationRecommendationsPart_group_general).bold().get();

    // moegliche Modernisierung
    lblPossible = builder.label(grpGeneral, Messages.ModernizationRecommendationsPart_recommendationPossible).bold().get();
    // Checkbox with a yes/no caption; its caption text is not the bound value.
    possible = builder
        .checkbox(grpGeneral, Messages.yesNoInBrackets)
        .tooltip(Messages.Tooltip_ModernizationRecommendationsBase_modernizationPossible)
        .get();

    // Art des Vorhabens
    lblVorhaben = builder.label(grpGeneral, "Art des Vorhabens:").get();
    // Filled with all three enum values, shown through their display texts.
    vorhaben = builder.combobox(grpGeneral, VorhabenTypes.values()).get();

    // Detailangaben
    lblDetailsForRecommendations = builder
        .label(grpGeneral, Messages.ModernizationRecommendationsBasePart_detailsForRecommendations)
        .bold()
        .get();
    // Offers the default address as a suggestion, so a blank field can be refilled without
    // retyping it.
    detailsForRecommendations = builder
        .text(grpGeneral)
        .placeholder(Messages.ModernizationRecommendationsBasePart_detailsForRecommendations_message)
        .tooltip(Messages.Tooltip_ModernizationRecommendationsBase_detailsForRecommendations)
        .autocomplete(DETAIL_FOR_RECOMMENDATION_DEFAULT)
        .get();

    // Called once the group's inputs exist, so they are included in the automated tab order.
    builder.automateTabOrder(grpGeneral);

    // Tabelle fuer die Modernisierungsempfehlungen
    Composite tableContainer = builder.grid(grpGeneral, 1).span(2, 1).grabExcessSpace(true, false).get();
    // The table sits in its own one-column container spanning both columns of the group, and it
    // gets this part and the builder.
    modernizationsTable = new ModernizationTable(tableContainer, this, builder);
  }

  /**
   * erzeugung der Gui Elemente fuer den Abschnitt Zusaetzliche Informationen
   */
  private void createZusaetzlicheAngaben(Composite parent) {
    grpAdditionalInformation = builder
        .group(parent, Messages.BuildingDataBasePart_group_additionalInformations)
        .get();

    //Zusatzinformationen beigfügt
    lblAdditionalInformationAttached = builder
        .label(grpAdditionalInformation, Messages.BuildingDataBasePart_addedInformations)
        .bold()
        .get();
    // Empty caption, because the bold label before it already names the checkbox.
    additionalInformationAttached = builder
        .checkbox(grpAdditionalInformation, "")
        .tooltip(Messages.Tooltip_BuildingDataBase_additionalInformationAttached)
        .get();

    //Ergaenzungen der Erlaeuterungen
    lblSupplementaryExplanations = builder
        .label(grpAdditionalInformation, Messages.BuildingDataBasePart_supplementaryExplenations)
        .span(2, 1)
        .bold()
        .get();
    // Spans both columns with a fixed height of 250 so longer explanations stay visible.
    supplementaryExplanations = builder
        .textarea(grpAdditionalInformation)
        .tooltip(Messages.Tooltip_BuildingDataBase_supplementaryExplanations)
        .heightHint(250)
        .span(2, 1)
        .grabExcessSpace(true, false)
        .get();
    // Disabled so the user cannot edit it; erlaeuterungenChanged alone writes its text.
    supplementaryExplanationsCounter = builder
        .text(grpAdditionalInformation)
        .tooltip(Messages.BuildingDataBasePart_supplementaryExplanationsCounter)
        .enabled(false)
        .widthHint(100)
        .span(2, 1)
        .grabExcessSpace(true, false)
        .horizontalAlignment(BaseBuilder.HorizontalAlignment.Right)
        .get();

    builder.automateTabOrder(grpAdditionalInformation);
  }

  /**
   * Reads the shared data once and gives each section its part of the data.
   */
  @Override protected void bindValues() {
    // Daten holen
    GEGDaten data = uiState.getData();
    // Holds the recommendation flag, the three project flags and the recommendation rows.
    AnonymeGEGDaten anonData = data.getEnergieausweisDaten();
    // Holds the details and additional-information properties.
    GebaeudebezDaten gebaeudebezDaten = data.getGebaeudebezogeneDaten();

    // binden der allgemeinen Daten
    bindEmpfehlungen(gebaeudebezDaten, anonData);
    // Besides binding, this also sets the counter's first value, so it must run after the widgets
    // exist.
    bindAngaben(gebaeudebezDaten);

    // Tabelle binden
    modernizationsTable.bind(uiState.getData().getEnergieausweisDaten().getModernisierungsempfehlungen());
  }

  /**
   * Binden der Eingabefelder fuer den Abschnitt Empfehlungen
   */
  private void bindEmpfehlungen(GebaeudebezDaten data, AnonymeGEGDaten anon) {
    // Moegliche Modernisierung mit Default, damit es in der Anzeige nicht schwebt
    bind(null, possible).to(anon, "empfehlungenMoeglich", Boolean.class).defaultValue(false).initialize(); //$NON-NLS-1$

    // Art des Vorhabens
    bind(lblVorhaben, vorhaben)
        .to(this::vorhabenChanged, Converters.enums(VorhabenTypes.class, VorhabenTypes.values()))
        .start((Supplier<VorhabenTypes>) this::getInitialVorhaben)
        .addValidator(v -> v != null, Messages.Error_required)
        .initialize();

    // Detailangaben zu Empfehlungen
    bind(lblDetailsForRecommendations, detailsForRecommendations)
        .to(data, "angabenErhaeltlich", String.class) //$NON-NLS-1$
        .addBeanValidation()
        .defaultValue(DETAIL_FOR_RECOMMENDATION_DEFAULT)
        .initialize();
  }

  /**
   * Methode zum Binden von Zusätzlichen Angaben
   */
  private void bindAngaben(GebaeudebezDaten data) {
    // Zusatzinformationen beigefuegt selection
    bind(null, additionalInformationAttached)
        .to(data, "zusatzinfosBeigefuegt", Boolean.class) //$NON-NLS-1$
        .defaultValue(false)
        .initialize();

    // Ergaenzende Erlaeuterungen
    bind(lblSupplementaryExplanations, supplementaryExplanations)
        .to(data, "ergaenzdendeErlaeuterungen", String.class) //$NON-NLS-1$
        .addBeanValidation()
        .initialize();
    // Each change to the explanations text updates the counter.
    supplementaryExplanations.addModifyListener(ModifyListenerAdapter.from(this::erlaeuterungenChanged));
    // Sets the counter once for the text loaded by the binding; null is accepted because the
    // handler ignores its event.
    erlaeuterungenChanged(null);
  }

  /**
   * The recommendation checkbox is the first input, so focus starts there.
   */
  @Override protected Control getFocusedElement() {
    return possible;
  }

  /**
   * The default is applied before the base save so the field already holds it when saving runs.
   */
  @Override @Persist public void save(MDirtyable dirty) {
    setDetailsForRecommendationDefault();
    super.save(dirty);
  }

  /**
   * Callbackmethode auf Änderungen von Vorhabenarten in der CombBox
   */
  private void vorhabenChanged(BindingChangeEvent<VorhabenTypes> event) {
    // Only changes made by the user mark the part dirty, so setting the initial value does not.
    if (event.isUserChange()) {
      dirty.setDirty(true);
    }
    // May be null when nothing is selected, in which case all three flags below become null.
    VorhabenTypes selected = event.getNewValue();
    AnonymeGEGDaten data = uiState.getData().getEnergieausweisDaten();
    // Exactly one flag is set to true and the others to null, not false; for example, choosing
    // AnzeigepflichtigesVorhaben gives null, true, null.
    data.setKeineModernisierungErweiterungVorhaben(selected == VorhabenTypes.KeineModernisierung ? true : null);
    data.setModernisierungErweiterungAnzeigepflichtigesVorhaben(selected == VorhabenTypes.AnzeigepflichtigesVorhaben ? true : null);
    data.setModernisierungErweiterungGenehmigungspflichtigesVorhaben( //
        selected == VorhabenTypes.GehemigungspflichtigesVorhaben ? true : null);
  }

  /**
   * Holt initale Vorhabendaten.
   */
  private VorhabenTypes getInitialVorhaben() {
    // Reverse of vorhabenChanged: the first flag that holds true decides the entry.
    AnonymeGEGDaten data = uiState.getData().getEnergieausweisDaten();

    // If more than one flag is true, the order of these checks wins, with KeineModernisierung
    // first.
    if (Boolean.TRUE.equals(data.getKeineModernisierungErweiterungVorhaben())) {
      return VorhabenTypes.KeineModernisierung;
    }
    if (Boolean.TRUE.equals(data.getModernisierungErweiterungAnzeigepflichtigesVorhaben())) {
      return VorhabenTypes.AnzeigepflichtigesVorhaben;
    }
    if (Boolean.TRUE.equals(data.getModernisierungErweiterungGenehmigungspflichtigesVorhaben())) {
      return VorhabenTypes.GehemigungspflichtigesVorhaben;
    }

    // No flag set leaves the combo empty, so the required validator reports an error.
    return null;
  }

  /**
   * Callbackmethode auf änderungen des Textfeldes mit ergänzenden Erlaeuterungen
   */
  private void erlaeuterungenChanged(ModifyEvent event) {
    // Counts String characters, so trailing spaces and line breaks count too.
    int length = supplementaryExplanations.getText().length();
    // 2500 is only displayed and not enforced here; 120 characters show as "120 / 2500".
    supplementaryExplanationsCounter.setText(String.format("%d / %d", length, 2500)); //$NON-NLS-1$
  }

  /**
   * methon für die detailangaben zu empfehlungen
   */
  private void setDetailsForRecommendationDefault() {
    // Wenn keine Modernisierung moeglich zurueck auf Default wenn Feld leer
    if (!possible.getSelection()) {
      // Trimming makes a field holding only spaces count as blank, so it gets the default too.
      if (detailsForRecommendations.getText().trim().isEmpty()) {
        detailsForRecommendations.setText(DETAIL_FOR_RECOMMENDATION_DEFAULT);
      }
    }
  }

}
