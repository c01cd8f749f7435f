/*
 * Builds the shared "building data" form of an energy-certificate editor under the GEG. The left
 * column holds general building data and air-conditioning systems that need inspection. The right
 * column holds heat generator, renewable energy, greenhouse-gas, ventilation and cooling inputs.
 * createUserInterface fills the protected widget fields, and bindValues later binds those same
 * fields to the AnonymeGEGDaten and GebaeudebezDaten objects held in uiState, so widgets must
 * exist before binding. Two callbacks keep related data in step: zip-code edits are copied into
 * the certificate data in anonymised form, and the "systems exist" checkbox, stored inverted in
 * the model, enables, defaults or clears the dependent inspection fields, with onActivation
 * reapplying the enabled state.
 */
package de.brinebex.enev.ui.parts.base;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.common.XmlDateHelper;
import de.brinebex.enev.core.i18n.Messages;
import de.brinebex.enev.model.HasRepresentation;
import de.brinebex.enev.model.domain.AltersklasseEnum;
import de.brinebex.enev.model.domain.AnonymeGEGDaten;
import de.brinebex.enev.model.domain.BundeslandEnum;
import de.brinebex.enev.model.domain.GEGDaten;
import de.brinebex.enev.model.domain.GebaeudebezDaten;
import de.brinebex.enev.model.domain.GebaeudeteilEnum;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.parts.DataBasePart;
import de.brinebex.enev.ui.util.bindings.BindingChangeEvent;
import de.brinebex.enev.ui.util.bindings.converters.Converters;
import de.brinebex.enev.ui.validation.MultiButtonValidator;

import java.math.BigDecimal;
import java.util.function.Supplier;
import java.util.regex.Pattern;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public abstract class BuildingDataBasePart extends DataBasePart {

  /**
   * Matches exactly five digits from start to end, so "12345" passes while "1234", "123456" or
   * "12a45" fail; used both for validation and before the anonymising substring.
   */
  private static final Pattern ZIP_CODE_PATTERN = Pattern.compile("^\\d{5}$");

  /**
   * Column containers created in createUserInterface; rightContainer is also read directly by
   * createWaermeerzeuger, so it must be assigned before that method runs.
   */
  protected Composite leftContainer;
  protected Composite rightContainer;
  protected Group grpGebaeudeDaten;
  protected StyledText lblBuildingPart;
  /**
   * Its entries come from getSelectableGebaeudeteile, the same array later handed to the enum
   * converter, so items and converted values stay aligned.
   */
  protected Combo buildingPart;

  // Bundesland
  protected StyledText lblFederalStates;
  protected Combo federalStates;

  // Adressfelder
  private StyledText lblAddressStreetAndHouseNumber;
  private Text addressStreetAndHouseNumber;
  protected StyledText lblAddressZipCode;
  protected Text addressZipCode;
  private StyledText lblAddressCity;
  private Text addressCity;

  protected StyledText lblYearOfConstruction;
  protected Text yearOfConstruction;
  protected StyledText lblYearOfConstructionAgeClass;
  protected Combo yearOfConstructionAgeClass;

  // Wärmeerzeuger
  protected Group grpWaermeerzeuger;

  // Wesentlicher Energieträger Heizung
  protected StyledText lblSignificantHeatingEnergyCarrier;
  protected StyledText lblwaermeerzeugerHeizung;
  protected Text waermeerzeugerHeizung;

  // Wesentlicher Energieträger Warmwasser
  protected StyledText lblWaermeerzeugerWarmwasser;
  protected Text waermeerzeugerWarmwasser;

  protected StyledText lblYearOfHeatGenerator;
  protected Text baujahrWaermeerzeuger;
  protected StyledText lblYearOfHeatGeneratorAgeClass;
  protected Combo altersklasseWaermeerzeuger;
  protected StyledText lblAltersklasseWaermeerzeuger;

  // Gruppe 'Einsatz erneuerbarer Energien'
  protected Group grpRenewableEnergy;
  protected StyledText lblRenewableEnergyType;
  protected Text renewableEnergyType;
  protected StyledText lblRenewableEnergyUsage;
  protected Text renewableEnergyUsage;

  // Art der Lüftung
  protected Group grpLueftung;
  protected Button lueftungFenster;
  protected Button lueftungSchacht;
  protected Button lueftungORW;
  protected Button lueftungMRW;

  // Art der Kühlung
  protected Group grpKuehlung;
  protected Button kuehlungPassiv;
  protected Button kuehlungStrom;
  protected Button kuehlungWaerme;
  protected Button kuehlungKaelte;

  // Inspektionsplichtige Anlagen
  protected Group grpInspektionspflichtigeAnlagen;
  /**
   * Not bound to a model property: its state is derived from, and written back as, the inverted
   * keineInspektionspflichtigeAnlage flag.
   */
  protected Button btnAnlagenExistieren;
  protected StyledText lblAnzahlKlimaanlagen;
  protected Text anzahlKlimaanlagen;
  protected Button klimaanlageMitGa;
  protected Button klimaanlageOhneGa;
  protected Button klimaanlage70kw;
  protected StyledText lblAnlagenInspektion;
  protected DateTime anlagenInspektion;
  /**
   * Label that starts with the text "Pflichtangabe" and is handed to validatorKlimaanlageTyp as
   * the place where the air-conditioning type check reports.
   */
  private StyledText klimaanlageSelectionError;

  // Treibhausgas-Emissionen
  protected Group grpTreibhausgasEmissionen;
  protected StyledText lblTreibhausgas;
  protected Text treibhausGas;

  /**
   * Assigned only in bindInspektionspflichtigeAnlagen, so it is null until bindings are set up;
   * validateKlimaanlagen consults it only when inspection systems exist.
   */
  private MultiButtonValidator validatorKlimaanlageTyp;

  public BuildingDataBasePart(MApplication application, UiState state) {
    super(application, state);
  }

  @Override
  public void createUserInterface(Composite parent, MApplication application) {
    // Two-column grid: the first container created lands on the left, the second on the right.
    parent.setLayout(builder.createDefaultLayout(2, true));
    // Call order matters: each create* method appends its group to the given column, so the
    // sequence here fixes the top-to-bottom order inside each column.
    leftContainer = builder.grid(parent, 1).get();
    createGebaeudedaten(leftContainer);
    createInspektionspflichtigeAnlagen(leftContainer);
    rightContainer = builder.grid(parent, 1).get();
    createWaermeerzeuger(rightContainer);
    createEneuerbareEnergien(rightContainer);
    createTreibhausgasEmissionen(rightContainer);
    createLueftung(rightContainer);
    createKuehlung(rightContainer);
  }

  protected void createGebaeudedaten(Composite parent) {
    grpGebaeudeDaten = builder.group(parent, Messages.BuildingDataBasePart_group_buildingData).get();
    lblBuildingPart = builder.label(grpGebaeudeDaten, Messages.BuildingDataBasePart_group_buildingPart).bold().get();
    // The enum array is cast to HasRepresentation[] so the combobox can show each value's
    // representation; overriding getSelectableGebaeudeteile changes the offered items.
    buildingPart = builder.combobox(grpGebaeudeDaten, (HasRepresentation[]) getSelectableGebaeudeteile())
        .tooltip(Messages.Tooltip_BuildingDataBase_buildingPart)
        .get();
    lblFederalStates = builder.label(grpGebaeudeDaten, Messages.GeneralInformationPart_federalStates).get();
    federalStates = builder.combobox(grpGebaeudeDaten, (HasRepresentation[]) BundeslandEnum.values())
        .tooltip(Messages.Tooltip_BuildingDataBase_federalState)
        .get();
    // Addressfelder erzeugen
    lblAddressStreetAndHouseNumber = builder.label(grpGebaeudeDaten,
        Messages.BuildingDataBasePart_address_streetAndHouseNumber)
        .bold()
        .get();
    addressStreetAndHouseNumber = builder.text(grpGebaeudeDaten)
        .placeholder(Messages.BuildingDataBasePart_address_streetAndHouseNumber_message)
        .tooltip(Messages.Tooltip_BuildingDataBasePart_streetAndHouseNumber)
        .get();
    lblAddressZipCode = builder.label(grpGebaeudeDaten, Messages.BuildingDataBasePart_zipCode)
        .bold()
        .get();
    addressZipCode = builder.text(grpGebaeudeDaten)
        .numeric(false)
        .placeholder(Messages.BuildingDataBasePart_zipCode_message)
        .tooltip(Messages.Tooltip_BuildingDataBase_zipCode)
        .get();
    lblAddressCity = builder.label(grpGebaeudeDaten, Messages.BuildingDataBasePart_address_city)
        .bold()
        .get();
    addressCity = builder.text(grpGebaeudeDaten)
        .placeholder(Messages.BuildingDataBasePart_address_city_message)
        .tooltip(Messages.Tooltip_BuildingDataBasePart_address_city)
        .get();
    // ENDE - Addressfelder erzeugen

    lblYearOfConstruction = builder.label(grpGebaeudeDaten, Messages.GeneralInformationPart_buildingYearOfConstruction)
        .bold().get();
    yearOfConstruction = builder.text(grpGebaeudeDaten)
        .placeholder(Messages.GeneralInformationPart_buildingYearOfConstruction_message)
        .tooltip(Messages.Tooltip_BuildingDataBase_yearOfConstruction)
        .get();
    lblYearOfConstructionAgeClass = builder.label(grpGebaeudeDaten,
        Messages.BuildingDataBasePart_yearOfConstructionAgeClass)
        .get();
    yearOfConstructionAgeClass = builder
        .combobox(grpGebaeudeDaten, (HasRepresentation[]) AltersklasseEnum.values())
        .tooltip(Messages.Tooltip_BuildingDataBase_yearOfConstructionAgeClass)
        .get();
    builder.automateTabOrder(grpGebaeudeDaten);
  }

  /**
   * Hook for subclasses to restrict the building parts offered; the default offers every enum
   * value, and the result is used both for the combobox items and for the converter in
   * bindGebaeudedaten.
   */
  protected GebaeudeteilEnum[] getSelectableGebaeudeteile() {
    return GebaeudeteilEnum.values();
  }



  protected void createWaermeerzeuger(Composite parent) {
    // Places the group in rightContainer, not in the parent argument, so passing another parent
    // has no effect here.
    grpWaermeerzeuger = builder.group(rightContainer, Messages.BuildingDataBasePart_group_yearOgHeatGenerator).get();
    // Label texts in this method are partly hard-coded German strings and partly taken from
    // Messages.
    lblwaermeerzeugerHeizung = builder.label(grpWaermeerzeuger, "Wesentlicher Energieträger Heizung:").bold().get();
    waermeerzeugerHeizung = builder.text(grpWaermeerzeuger)
        .placeholder(Messages.ResidentialBuildingDataPart_significantHeatingEnergyCarrier_message)
        .tooltip(Messages.Tooltip_BuildingDataBase_significantHeatingEnergyCarrier)
        .get();
    lblWaermeerzeugerWarmwasser = builder.label(grpWaermeerzeuger, "Wesentlicher Energieträger Warmwasser:").bold()
        .get();
    waermeerzeugerWarmwasser = builder.text(grpWaermeerzeuger)
        .placeholder(Messages.ResidentialBuildingDataPart_significantHeatingEnergyCarrier_message)
        .tooltip(Messages.Tooltip_BuildingDataBase_significantHeatingEnergyCarrier)
        .get();
    lblYearOfHeatGenerator = builder.label(grpWaermeerzeuger, Messages.GeneralInformationPart_yearOfHeatGenerator).bold().get();
    baujahrWaermeerzeuger = builder.text(grpWaermeerzeuger)
        .placeholder(Messages.GeneralInformationPart_yearOfHeatGenerator_message)
        .tooltip(Messages.Tooltip_BuildingDataBase_yearOfHeatGenerator)
        .get();
    lblAltersklasseWaermeerzeuger = builder.label(grpWaermeerzeuger,
        Messages.BuildingDataBasePart_group_yearOfHeatGeneratorAgeClass).get();
    altersklasseWaermeerzeuger = builder.combobox(grpWaermeerzeuger, (HasRepresentation[]) AltersklasseEnum.values())
        .tooltip(Messages.Tooltip_BuildingDataBase_yearOfHeatGeneratorAgeClass)
        .get();

    builder.automateTabOrder(grpWaermeerzeuger);
  }

  protected void createInspektionspflichtigeAnlagen(Composite parent) {
    // This group's labels are hard-coded German strings rather than Messages entries.
    grpInspektionspflichtigeAnlagen = builder.group(parent, "Inspektionspflichtige Anlagen").get();
    btnAnlagenExistieren = builder
        .checkbox(grpInspektionspflichtigeAnlagen, "Inspektionspflichtigen Anlagen existieren")
        .span(2, 1)
        .bold()
        .get();
    lblAnzahlKlimaanlagen = builder.label(grpInspektionspflichtigeAnlagen, "Anzahl Klimaanlagen").bold().get();
    anzahlKlimaanlagen = builder.text(grpInspektionspflichtigeAnlagen)
        .numeric(false)
        .get();
    lblAnlagenInspektion = builder.label(grpInspektionspflichtigeAnlagen, "Nächstes Fälligkeitsdatum\nder Inspektion:")
        .bold()
        .get();
    // Date widget whose value is bound to the XMLGregorianCalendar property
    // faelligkeitsdatumInspektion.
    anlagenInspektion = builder.date(grpInspektionspflichtigeAnlagen)
        .get();
    klimaanlageMitGa = builder
        .checkbox(grpInspektionspflichtigeAnlagen, "Klimaanlage größer als 12 kW mit Gebäudeautomation")
        .span(2, 1)
        .get();
    klimaanlageOhneGa = builder
        .checkbox(grpInspektionspflichtigeAnlagen, "Klimaanlage größer als 12 kW ohne Gebäudeautomation")
        .span(2, 1)
        .get();
    klimaanlage70kw = builder.checkbox(grpInspektionspflichtigeAnlagen, "Klimaanlage größer als 70 kW")
        .span(2, 1)
        .get();
    // Created last in the group so the error text for the type selection appears below the three
    // type checkboxes.
    klimaanlageSelectionError = builder.label(grpInspektionspflichtigeAnlagen, "Pflichtangabe").get();
    builder.automateTabOrder(grpInspektionspflichtigeAnlagen);
  }

  protected void createEneuerbareEnergien(Composite parent) {
    grpRenewableEnergy = builder.group(parent, Messages.GeneralInformationPart_usingOfRenewableEnergy).get();
    lblRenewableEnergyType = builder.label(grpRenewableEnergy, Messages.GeneralInformationBasePart_renewableEnergy_type)
        .bold()
        .get();
    renewableEnergyType = builder.text(grpRenewableEnergy)
        .placeholder(Messages.GeneralInformationPart_usingOfRenewableEnergy_message)
        .tooltip(Messages.Tooltip_BuildingDataBase_renewableEnergyType)
        .get();
    lblRenewableEnergyUsage = builder
        .label(grpRenewableEnergy, Messages.GeneralInformationBasePart_renewableEnergy_usage)
        .bold()
        .get();
    renewableEnergyUsage = builder.text(grpRenewableEnergy)
        .placeholder(Messages.GeneralInformationBasePart_renewableEnergy_usage_message)
        .tooltip(Messages.Tooltip_BuildingDataBase_renewableEnergyUsage)
        .get();
    builder.automateTabOrder(grpRenewableEnergy);
  }

  protected void createLueftung(Composite parent) {
    // Ventilation and cooling groups get equalized column sizes and, unlike the other groups, no
    // automateTabOrder call.
    grpLueftung = builder.group(parent, "Art der Lüftung").equalizeColumnSize().get();
    lueftungFenster = builder.checkbox(grpLueftung, Messages.GeneralInformationBasePart_ventilation_window)
        .bold()
        .tooltip(Messages.Tooltip_BuildingDataBase_ventilation_window)
        .get();
    lueftungSchacht = builder.checkbox(grpLueftung, Messages.GeneralInformationBasePart_ventilation_shaft)
        .bold()
        .tooltip(Messages.Tooltip_BuildingDataBase_ventilation_shaft)
        .get();
    lueftungORW = builder
        .checkbox(grpLueftung, Messages.GeneralInformationBasePart_ventilation_systemWithoutHeatRecovery)
        .bold()
        .tooltip(Messages.Tooltip_BuildingDataBase_ventilation_systemWithoutHeatRecovery)
        .get();
    lueftungMRW = builder.checkbox(grpLueftung, Messages.GeneralInformationBasePart_ventilation_systemWithHeatRecovery)
        .bold()
        .tooltip(Messages.Tooltip_BuildingDataBase_ventilation_systemWithHeatRecovery)
        .get();
  }

  protected void createKuehlung(Composite parent) {
    grpKuehlung = builder.group(parent, "Art der Kühlung").equalizeColumnSize().get();
    kuehlungPassiv = builder.checkbox(grpKuehlung, "passive Kühlung").bold().get();
    kuehlungStrom = builder.checkbox(grpKuehlung, "Kühlung aus Strom").bold().get();
    kuehlungWaerme = builder.checkbox(grpKuehlung, "Kühlung aus Wärme").bold().get();
    kuehlungKaelte = builder.checkbox(grpKuehlung, "gelieferte Kälte").bold().get();
  }

  protected void createTreibhausgasEmissionen(Composite parent) {
    grpTreibhausgasEmissionen = builder.group(parent, "Treibhausgas-Emissionen").get();
    lblTreibhausgas = builder.label(grpTreibhausgasEmissionen, "Treibhausgasemissionen").bold().get();
    // Marked numeric(true) and bound through a BigDecimal converter in bindTreibhausgasEmissionen,
    // so the entered text is turned into a decimal value.
    treibhausGas = builder.text(grpTreibhausgasEmissionen)
        .placeholder("Treibhausgasemissionen")
        .tooltip(
            "Pflichtangabe der Treibhausgasemissionen in kg als CO2 Äquivalent/(m²a) für Bedarfsausweise, Verbrauchsausweise und Aushänge (gemäß GEG § 85 (2), (3) und (6) bzw. nach Berechnungsregeln gem. Anlage 9).")
        .numeric(true)
        .get();
    builder.automateTabOrder(grpTreibhausgasEmissionen);
  }

  @Override
  protected void bindValues() {
    // Both model objects are fetched once here and passed to every bind step, so the bindings
    // refer to the objects present in uiState at binding time.
    AnonymeGEGDaten data = uiState.getData().getEnergieausweisDaten();
    GebaeudebezDaten gebaeudebezDaten = uiState.getData().getGebaeudebezogeneDaten();
    // bindInspektionspflichtigeAnlagen must run before any validation pass, because it assigns
    // validatorKlimaanlageTyp, which validateKlimaanlagen uses.
    bindGebaeudedaten(data, gebaeudebezDaten);
    bindWaermeerzeuger(data);
    bindErneuerbareEnergien(data);
    bindLueftung(data);
    bindKuehlung(data);
    bindInspektionspflichtigeAnlagen(data);
    bindTreibhausgasEmissionen(data);
  }

  protected void bindGebaeudedaten(AnonymeGEGDaten data, GebaeudebezDaten gebaeudebezDaten) {
    // The converter gets the same getSelectableGebaeudeteile array as the combobox, so a
    // restricted subclass list stays consistent between display and model value.
    bind(lblBuildingPart, buildingPart)
        .to(data, "gebaeudeteil", GebaeudeteilEnum.class)
        .addBeanValidation()
        .converter(Converters.enums(GebaeudeteilEnum.class, getSelectableGebaeudeteile())).initialize();

    // Bundeslandauswahl
    bind(lblFederalStates, federalStates)
        .to(data, "bundesland", BundeslandEnum.class)
        .addBeanValidation()
        .converter(Converters.enums(BundeslandEnum.class, BundeslandEnum.values())).initialize();

    // Adressfelder
    bind(lblAddressStreetAndHouseNumber, addressStreetAndHouseNumber)
        .to(gebaeudebezDaten, "gebaeudeadresseStrasseNr",
            String.class)
        .addBeanValidation().initialize();
    // Postleitzahl
    bind(lblAddressZipCode, addressZipCode)
        .to(gebaeudebezDaten, "gebaeudeadressePostleitzahl", String.class)
        .addValidator(this::validateZipCode, Messages.GeneralInformationPart_zipCode_errorMessage)
        .addBeanValidation()
        .addListener(this::zipCodeChanged)
        .initialize();

    // City and street are bound to the building-related data, while building part and state go to
    // the anonymous certificate data.
    bind(lblAddressCity, addressCity)
        .to(gebaeudebezDaten, "gebaeudeadresseOrt", String.class)
        .addBeanValidation().initialize();

    // Baujahr
    bind(lblYearOfConstruction, yearOfConstruction)
        .to(data, "baujahrGebaeude", String.class)
        .addBeanValidation().initialize();
    // Altersklasse des Gebäudes
    bind(lblYearOfConstructionAgeClass, yearOfConstructionAgeClass)
        .to(data, "altersklasseGebaeude", AltersklasseEnum.class)
        .addBeanValidation()
        .converter(Converters.enums(AltersklasseEnum.class, AltersklasseEnum.values())).initialize();
  }

  /**
   * Both energy-carrier fields are bound with a null label, unlike the year and age-class fields
   * below.
   */
  protected void bindWaermeerzeuger(AnonymeGEGDaten data) {
    // Wesentlicher Energieträger Heizung
    bind(null, waermeerzeugerHeizung)
        .to(data, "wesentlicheEnergietraegerHeizung", String.class)
        .addBeanValidation().initialize();
    // Wesentlicher Energieträger Warmwasser
    bind(null, waermeerzeugerWarmwasser)
        .to(data, "wesentlicheEnergietraegerWarmwasser", String.class)
        .addBeanValidation().initialize();
    // Baujahr Heizung
    bind(lblYearOfHeatGenerator, baujahrWaermeerzeuger)
        .to(data, "baujahrWaermeerzeuger", String.class)
        .addBeanValidation().initialize();
    // Altersklasse der Heizung
    bind(lblAltersklasseWaermeerzeuger, altersklasseWaermeerzeuger)
        .to(data, "altersklasseWaermeerzeuger", AltersklasseEnum.class)
        .addBeanValidation()
        .converter(Converters.enums(AltersklasseEnum.class, AltersklasseEnum.values())).initialize();
  }

  /**
   * Each checkbox defaults to false when its model property is unset; afterwards the four
   * checkboxes are registered together as one MultiButtonValidator on the ventilation group.
   */
  protected void bindLueftung(AnonymeGEGDaten data) {
    // Lüftungsart: Fensterlüftung
    bind(null, lueftungFenster)
        .to(data, "lueftungsartFensterlueftung", Boolean.class)
        .defaultValue(false)
        .initialize();
    // Lüftungsart: Schachtlüftung
    bind(null, lueftungSchacht)
        .to(data, "lueftungsartSchachtlueftung", Boolean.class)
        .defaultValue(false)
        .initialize();
    // Lüftungsart: Anlage ohne Wärmerückgewinnung
    bind(null, lueftungORW)
        .to(data, "lueftungsartAnlageOWRG", Boolean.class)
        .defaultValue(false)
        .initialize();
    // Lüftungsart: Anlage mit Wärmerückgewinnung
    bind(null, lueftungMRW)
        .to(data, "lueftungsartAnlageMWRG", Boolean.class)
        .defaultValue(false)
        .initialize();

    // The group itself is passed as the validator's first argument, in the same way
    // klimaanlageSelectionError serves the air-conditioning checkboxes.
    addValidator(new MultiButtonValidator(grpLueftung, lueftungFenster, lueftungSchacht, lueftungORW, lueftungMRW));
  }

  /**
   * Same boolean-default pattern as ventilation, but no MultiButtonValidator is registered, so all
   * four cooling checkboxes may stay unchecked.
   */
  protected void bindKuehlung(AnonymeGEGDaten data) {
    // Kühlungsart: gelieferte Kälte
    bind(null, kuehlungKaelte)
        .to(data, "kuehlungsartGelieferteKaelte", Boolean.class)
        .defaultValue(false)
        .initialize();
    // Kühlungsart: passive Kühlung
    bind(null, kuehlungPassiv)
        .to(data, "kuehlungsartPassiveKuehlung", Boolean.class)
        .defaultValue(false)
        .initialize();
    // Kühlungsart: Kühlung aus Strom
    bind(null, kuehlungStrom)
        .to(data, "kuehlungsartStrom", Boolean.class)
        .defaultValue(false)
        .initialize();
    // Kühlungsart: Kühlung aus Wärme
    bind(null, kuehlungWaerme)
        .to(data, "kuehlungsartWaerme", Boolean.class)
        .defaultValue(false)
        .initialize();
  }

  /**
   * The "exist" checkbox is bound to a callback and a supplier rather than a property: its start
   * value comes from hasInspektionspflichtigeAnlagen and changes go to
   * inspektionspflichtigeAnlagenToggled. Every dependent binding gets the same
   * hasInspektionspflichtigeAnlagen predicate through enableOptionalValidation. The count and date
   * also carry a not-null validator with Messages.Error_required.
   */
  protected void bindInspektionspflichtigeAnlagen(AnonymeGEGDaten data) {
    // Anlagen existieren (invertiert)

    bind(null, btnAnlagenExistieren)
        .to(this::inspektionspflichtigeAnlagenToggled)
        .start((Supplier<Boolean>) this::hasInspektionspflichtigeAnlagen)
        .initialize();

    // Anzahl Klimaanlagen
    bind(lblAnzahlKlimaanlagen, anzahlKlimaanlagen)
        .to(data, "anzahlKlimanlagen", Integer.class)
        .addBeanValidation().addValidator(value -> value != null, Messages.Error_required)
        .converter(Converters.integer())
        .enableOptionalValidation(this::hasInspektionspflichtigeAnlagen)
        .initialize();
    // Anlagen-Datum
    bind(lblAnlagenInspektion, anlagenInspektion).to(data, "faelligkeitsdatumInspektion", XMLGregorianCalendar.class)
        .addBeanValidation()
        .addValidator(value -> value != null, Messages.Error_required)
        .enableOptionalValidation(this::hasInspektionspflichtigeAnlagen)
        .initialize();
    // Klimaanlage mit Gebäudeautomation
    bind(null, klimaanlageMitGa).to(data, "anlageGroesser12KWMitGA", Boolean.class)
        .enableOptionalValidation(this::hasInspektionspflichtigeAnlagen).initialize();
    // Klimaanlage ohne Gebäudeautomation
    bind(null, klimaanlageOhneGa).to(data, "anlageGroesser12KWOhneGA", Boolean.class)
        .enableOptionalValidation(this::hasInspektionspflichtigeAnlagen).initialize();
    // Klimaanlage mit mehr als 70 kW
    bind(null, klimaanlage70kw).to(data, "anlageGroesser70KW", Boolean.class)
        .enableOptionalValidation(this::hasInspektionspflichtigeAnlagen).initialize();
    // The three type checkboxes share one validator reporting on klimaanlageSelectionError; it is
    // not registered directly but wrapped in validateKlimaanlagen, so it is skipped when no
    // systems exist.
    validatorKlimaanlageTyp = new MultiButtonValidator(klimaanlageSelectionError, klimaanlageMitGa, klimaanlageOhneGa,
        klimaanlage70kw);
    // Registers the wrapper as a method reference, so the decision whether the type check applies
    // is taken each time validation runs, not at binding time.
    addValidator(this::validateKlimaanlagen);
  }

  protected void bindTreibhausgasEmissionen(AnonymeGEGDaten data) {
    // Converts the text to BigDecimal before bean validation of the treibhausgasemissionen
    // property.
    bind(lblTreibhausgas, treibhausGas).to(data, "treibhausgasemissionen", BigDecimal.class)
        .addBeanValidation()
        .converter(Converters.bigDecimal())
        .initialize();

  }

  /**
   * Both renewable-energy fields are free text bound to String properties with bean validation
   * only.
   */
  protected void bindErneuerbareEnergien(AnonymeGEGDaten data) {
    // Art der Energieversorgung, Typ der erneuerbaren Energie
    bind(lblRenewableEnergyType, renewableEnergyType)
        .to(data, "erneuerbareArt", String.class)
        .addBeanValidation()
        .initialize();
    // Art der Energieversorgung, Art der Verwendung der erneuerbaren Energie
    bind(lblRenewableEnergyUsage, renewableEnergyUsage)
        .to(data, "erneuerbareVerwendung", String.class)
        .addBeanValidation()
        .initialize();
  }

  /******************************************** Callbacks ***************************************************/

  private boolean validateZipCode(String zipCode) {
    // Both checks must pass: "12345" returns true, while an empty value, "1234" or " 12345"
    // (leading space passes the blank check but not the anchored pattern) return false.
    if (StringUtils.isNotBlank(zipCode) && ZIP_CODE_PATTERN.matcher(zipCode).matches()) {
      return true;
    }
    return false;
  }

  private void zipCodeChanged(BindingChangeEvent<String> event) {
    // Reads the zip code back from the building-related data rather than from the event, then
    // derives the anonymised value from it.
    GEGDaten data = uiState.getData();
    String zipcode = data.getGebaeudebezogeneDaten().getGebaeudeadressePostleitzahl();
    // Keeps the first three digits and masks the rest, e.g. "12345" becomes "123XX"; an invalid or
    // blank code yields null, clearing the anonymised zip code. The substring is reached only
    // after validation guarantees five characters.
    String anonymous = validateZipCode(zipcode) ? zipcode.substring(0, 3) + "XX" : null;
    data.getEnergieausweisDaten().setPostleitzahl(anonymous);
  }

  private void inspektionspflichtigeAnlagenToggled(BindingChangeEvent<Boolean> event) {
    // Only user changes mark the part dirty, so the initial value pushed through the binding does
    // not.
    if (event.isUserChange()) {
      dirty.setDirty(true);
    }
    // The new checkbox state drives all five dependent controls at once; onActivation repeats the
    // same enabling from the model state.
    boolean hasAnlagen = event.getNewValue();
    anzahlKlimaanlagen.setEnabled(hasAnlagen);
    klimaanlageMitGa.setEnabled(hasAnlagen);
    klimaanlageOhneGa.setEnabled(hasAnlagen);
    klimaanlage70kw.setEnabled(hasAnlagen);
    anlagenInspektion.setEnabled(hasAnlagen);

    // Write default values to mapping when enabling
    AnonymeGEGDaten data = uiState.getData().getEnergieausweisDaten();
    // The model stores the inverse: true means no systems, and null (not false) is written when
    // systems exist, which hasInspektionspflichtigeAnlagen reads as "systems exist".
    data.setKeineInspektionspflichtigeAnlage(hasAnlagen ? null : true);

    // When enabling, only missing values are filled: the three type flags become false and the due
    // date becomes today, while existing entries are kept. The count is not defaulted, so its
    // required check still applies until the user enters one.
    if (hasAnlagen) {
      data.setKeineInspektionspflichtigeAnlage(null);
      if (data.getAnlageGroesser12KWMitGA() == null) {
        data.setAnlageGroesser12KWMitGA(false);
      }
      if (data.getAnlageGroesser12KWOhneGA() == null) {
        data.setAnlageGroesser12KWOhneGA(false);
      }
      if (data.getAnlageGroesser70KW() == null) {
        data.setAnlageGroesser70KW(false);
      }
      if (data.getFaelligkeitsdatumInspektion() == null) {
        // Set default date to today
        data.setFaelligkeitsdatumInspektion(XmlDateHelper.now());
      }
    } else {
      // When disabling, the count, the type flags and the date are all cleared, so values entered
      // before are lost and re-enabling starts from the defaults above.
      data.setAnzahlKlimanlagen(null);
      data.setAnlageGroesser12KWMitGA(null);
      data.setAnlageGroesser12KWOhneGA(null);
      data.setAnlageGroesser70KW(null);
      data.setFaelligkeitsdatumInspektion(null);
    }
  }

  /******************************************* Helper *******************************************************/
  private boolean hasInspektionspflichtigeAnlagen() {
    // Im Datenmodell wird die "existieren" Checkbox invertiert mit "keine Anlage" gemappt
    Boolean keineInspektionspflichtigeAnlage = uiState.getData().getEnergieausweisDaten()
        .getKeineInspektionspflichtigeAnlage();
    // Only an explicit TRUE means "no systems"; null or false both count as systems existing, so a
    // fresh model shows the checkbox selected.
    return !Boolean.TRUE.equals(keineInspektionspflichtigeAnlage);
  }

  /**
   * Returns true when no systems exist, so the disabled type checkboxes cannot block validation;
   * otherwise the MultiButtonValidator decides.
   */
  private boolean validateKlimaanlagen() {
    if (!hasInspektionspflichtigeAnlagen()) {
      return true;
    }
    return validatorKlimaanlageTyp.validate();
  }

  @Override
  protected Control getFocusedElement() {
    // Focus goes to the heating energy-carrier field in the right column, not to the first field
    // of the left column.
    return waermeerzeugerHeizung;
  }

  @Override
  protected void onActivation() {
    // After the base activation runs, the enabled state is derived again from the model, because
    // the toggle callback only sets it when the checkbox value changes.
    super.onActivation();

    // Disable controls according to current selection state
    boolean hasAnlagen = hasInspektionspflichtigeAnlagen();
    anzahlKlimaanlagen.setEnabled(hasAnlagen);
    klimaanlageMitGa.setEnabled(hasAnlagen);
    klimaanlageOhneGa.setEnabled(hasAnlagen);
    klimaanlage70kw.setEnabled(hasAnlagen);
    anlagenInspektion.setEnabled(hasAnlagen);
  }
}
