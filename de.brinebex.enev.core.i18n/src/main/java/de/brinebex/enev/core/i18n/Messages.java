package de.brinebex.enev.core.i18n;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.osgi.util.NLS;

/**
 * Every public static non-final field declared below is one message, and its name is also its key
 * in the bundle. Reading any of these fields from other code triggers class initialization, so the
 * static block has already filled and checked them by then. If validation fails, the class cannot
 * be used at all.
 */
public class Messages extends NLS {
	static {
		// NLS resolves the dotted bundle name to messages.properties in this package and assigns
		// each key's value to the field of the same name. It runs before validate, but validate
		// reads the file again on its own, so the check covers the file's content rather than the
		// values NLS assigned.
		initializeMessages("de.brinebex.enev.core.i18n.messages", Messages.class);
		// The resource name is relative, so it is looked up next to this class and names the same
		// base file as the bundle above. An exception thrown here leaves the static initializer as
		// an ExceptionInInitializerError, and any later access to the class then fails with
		// NoClassDefFoundError.
		validate("messages.properties");
	}

	/**
	 * Runs load and then assign on the resulting map. Any exception from either step is wrapped in
	 * a single IllegalStateException. That includes the IllegalStateException both steps throw for
	 * their own checks, so the specific reason is found in the cause.
	 */
	private static void validate(final String messageFile) {
		try {
			// The map must be freshly built for each call, because assign removes the entries it
			// matches and uses what is left over as its list of unused keys.
			final Map<String, String> properties = load(messageFile);
			assign(properties);
		} catch (Exception e) {
			// Catching Exception covers runtime failures too, such as a duplicate-key error from
			// the stream collector in load. Errors are not caught and pass through unwrapped.
			throw new IllegalStateException("Failed to initialize messages.",
					e);
		}
	}

	/**
	 * Parses the properties file line by line with a reduced syntax. Only lines starting with '#'
	 * are skipped as comments, only '=' separates a key from its value, and each physical line is
	 * read on its own, with no continuation lines and no escape decoding. The caller must handle
	 * the IOException thrown if reading fails.
	 */
	private static Map<String, String> load(final String messageFile)
			throws IOException {
		// A relative name is resolved against the package of Messages, so "messages.properties"
		// means de/brinebex/enev/core/i18n/messages.properties on the class path.
		final InputStream in = Messages.class.getResourceAsStream(messageFile);
		// getResourceAsStream returns null instead of throwing when the resource is absent.
		// Without this check, the reader below would fail later with a less telling error.
		if (in == null) {
			throw new IllegalStateException("Failed to load " + messageFile);
		}

		// The file is decoded as UTF-8, whatever the platform default is. Closing the reader at
		// the end of the try also closes the stream obtained above.
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(in, StandardCharsets.UTF_8))) {
			// Worked example: the line "  OK = a=b " trims to "OK = a=b". Split with a limit of 2
			// gives ["OK ", " a=b"], which yields the key "OK" and the value "a=b". A line with no
			// '=' such as "Delete" splits to one element and gets the value "", which assign will
			// flag as suspicious. If a key appears twice, Collectors.toMap throws
			// IllegalStateException and the whole load fails.
			final Map<String, String> properties = reader.lines()
					.map(l -> l.trim())
					.filter(l -> !l.isEmpty() && !l.startsWith("#"))
					.map(l -> l.split("=", 2)).map(p -> new String[] {
							p[0].trim(), p.length == 2 ? p[1].trim() : "" })
					.collect(Collectors.toMap(e -> e[0], e -> e[1]));
			return properties;
		}
	}

	/**
	 * Consumes the given map. It checks every matching field, collects the keys with no entry,
	 * removes each matched entry, and then fails on missing keys or on leftover entries, in that
	 * order. Values are only inspected here, never assigned, since NLS has already set the fields.
	 */
	private static void assign(final Map<String, String> properties)
			throws IllegalArgumentException, IllegalAccessException {
		// Keys that have a field but no entry in the file. The list fills in field order, which
		// getDeclaredFields leaves unspecified, so the names in the error message may come in any
		// order.
		final List<String> missing = new LinkedList<>();
		final List<String> suspicious = new LinkedList<>();

		// getDeclaredFields also returns the private constants and any synthetic fields. The
		// modifier filter below is what keeps only the message fields.
		for (final Field field : Messages.class.getDeclaredFields()) {
			// With PUBLIC=1, STATIC=8 and FINAL=16, MOD_MASK is 25 and MOD_EXPECTED is 9. A public
			// static String field has modifiers 9, and 9 & 25 = 9, so it is checked. MOD_MASK
			// itself is private static final, which is 2+8+16 = 26, and 26 & 25 = 24, so it is
			// skipped. The field's type is not tested, so any public static non-final field of any
			// type counts as a message.
			if ((field.getModifiers() & MOD_MASK) != MOD_EXPECTED) {
				continue;
			}

			// The match is by exact, case-sensitive name. A field named Select needs a line whose
			// key is exactly "Select".
			final String key = field.getName();
			if (!properties.containsKey(key)) {
				missing.add(key);
			} else {
				// Removing the entry, rather than only reading it, is what lets the leftover check
				// below detect keys in the file that no field uses.
				final String value = properties.remove(key);

				if (value.equals("")
						|| value.equalsIgnoreCase("todo")) {
					suspicious.add(key);
				}
			}
		}

		// Missing keys are reported before unused ones. If a field was renamed but its key was
		// not, only the new name shows up as undefined at first, and the old key shows up as
		// unused once the first error is resolved.
		if (!missing.isEmpty()) {
			throw new IllegalStateException(
					String.format("Undefined messages: %s.", missing));
		}
		// Formatting the map prints its leftover keys together with their values, which helps find
		// the stray lines in the file.
		if (!properties.isEmpty()) {
			throw new IllegalStateException(
					String.format("Unused messages: %s", properties));
		}

		// Suspicious values do not stop startup. Their key names are printed once per class
		// initialization to standard output as a bracketed list.
		if (!suspicious.isEmpty()) {
			System.out.println(suspicious);
		}
	}

	// SUPPRESS CHECKSTYLE OFF FieldName

	public static String headless_versionOptionText;
	/**
	 * Each field from here on needs a same-named key in messages.properties with a non-blank
	 * value. Adding a field without its key, or deleting a field while its key stays in the file,
	 * makes class initialization fail.
	 */
	public static String headless_internalOnly;

	public static String headless_urlOfProxyServerOptionText;
	public static String headless_portOfProxyServerOptionText;
	public static String headless_useSystemProxyOptionText;
	public static String headless_usernameProxyServerOptionText;
	public static String headless_passwordProxyServerOptionText;
	public static String headless_disableMessageDialogs;
	public static String headless_silentlyTransmitData;
	public static String headless_disableRoundEnergyEfficiencyClass;
	public static String headless_dibtDataTransmissionModeText;
	public static String headless_registrationSuccess;

	/**
	 * Only the base messages.properties file is read by validate. A key that exists there passes
	 * the check, whatever other bundle files hold.
	 */
	public static String DIBt_ManualDataTransmissionHint_text;

	public static String Info_registrationSuccessfull;

	public static String Application_billOptionText;
	public static String Application_certificateOptionText;
	public static String Application_displayOptionText;
	public static String Application_validateDIBtCredentials;
	public static String Application_helpOptionText;
	public static String Application_outputOptionText;
	public static String Application_passwordOptionText;
	/**
	 * Renaming one of these fields requires renaming its key in messages.properties at the same
	 * time. Otherwise the new name is reported as undefined.
	 */
	public static String Application_usernameOptionText;
	public static String Application_logoOptionText;
	public static String Application_signatureOptionText;
	public static String Application_fotoOptionText;

	public static String Error_helpIndexNotFound;
	public static String Error_executingSaveCommand;
	public static String Error_required;
	public static String Error_failedToOpenImage_title;
	public static String Error_failedToOpenImage_message;
	public static String Error_notMoreThan_value_ElementsAllowed;

	public static String Converter_Year_Error;
	public static String Converter_BigDecimal_Error;
	public static String Converter_Date_Error;
	public static String Converter_Integer_Error;

	public static String yesNoInBrackets;

	/**
	 * Single-word names such as these need no prefix, because the check relies only on modifiers
	 * and names, not on any naming pattern.
	 */
	public static String Information;
	public static String Select;
	public static String Delete;
	public static String Failure;
	public static String OK;
	public static String DoYouWantToProceed;
	public static String Warning;
	public static String UIUtil_cancel;
	public static String UIUtil_no;
	public static String UIUtil_yes;

	/**
	 * A message field must stay public, static and non-final. Adding final, or narrowing access,
	 * takes the field out of the modifier filter in assign, so its key would then be reported as
	 * unused.
	 */
	public static String IncorrectJavaInstallation;

	public static String ValidationError_EnergyConsumption_No_EnergyData;

	public static String Updates_NewUpdatesAvailable;
	public static String Updates_NoUpdatesFound;
	public static String Updates_RestartAfterUpdate;
	public static String Updates_Success;
	public static String Updates_DialogTitle;
	public static String Updates_NoMacUpdates;
	public static String Updates_EnvironmentFailed;
	public static String Updates_PrerequisitsFailed;

	/**
	 * Keys for these fields must appear only once in messages.properties. A repeated key makes the
	 * collector in load throw, and startup fails before any field is compared.
	 */
	public static String GuiStartup_failure_appOpenedTwice;
	public static String GuiStartup_failure_noWriteAccessInInstallationPath;

	public static String Dashboard_NewResidentialCertificate_Info;
	public static String Dashboard_NewResidentialCertificate_Caption;
	public static String Dashboard_NewOfficialCertificate_Info;
	public static String Dashboard_NewOfficialCertificate_Caption;
	public static String Dashboard_NewEnEvEasyCertificate_Info;
	public static String Dashboard_NewEnEvEasyCertificate_Caption;
	public static String Dashboard_OpenProject_Info;
	public static String Dashboard_OpenProject_Caption;
	public static String Dashboard_ImportProject_Info;
	public static String Dashboard_ImportProject_Caption;
	public static String Dashboard_Settings_Info;
	public static String Dashboard_Settings_Caption;
	public static String Dashboard_OpenFaqs_Caption;
	public static String Dashboard_OpenFaqs_Info;

	public static String GeneralInformationBasePart_dataCollectionBy_issuer;
	public static String GeneralInformationBasePart_dataCollectionBy_owner;
	public static String GeneralInformationBasePart_renewableEnergy_type;
	public static String GeneralInformationBasePart_renewableEnergy_usage;
	public static String GeneralInformationBasePart_renewableEnergy_usage_message;
	public static String GeneralInformationBasePart_ventilation_shaft;
	public static String GeneralInformationBasePart_ventilation_systemWithHeatRecovery;
	public static String GeneralInformationBasePart_ventilation_systemWithoutHeatRecovery;
	public static String GeneralInformationBasePart_ventilation_window;
	public static String GeneralInformationPart_group_generally;
	public static String GeneralInformationPart_projectLabel;
	public static String GeneralInformationPart_projectLabel_message;
	public static String GeneralInformationPart_creationDate;
	public static String GeneralInformationPart_currentLaw;
	public static String GeneralInformationPart_buildingType;
	public static String GeneralInformationPart_federalStates;
	public static String GeneralInformationPart_buildingYearOfConstruction;
	public static String GeneralInformationPart_buildingYearOfConstruction_message;
	public static String GeneralInformationPart_reasonOfExhibition;
	public static String GeneralInformationPart_dataCollectionBy;
	public static String GeneralInformationPart_buildingCategory;
	public static String GeneralInformationPart_buildingCategory_message;
	public static String GeneralInformationPart_netFloorArea;
	public static String GeneralInformationPart_netFloorArea_message;
	public static String GeneralInformationPart_yearOfHeatGenerator;
	public static String GeneralInformationPart_yearOfHeatGenerator_message;
	public static String GeneralInformationPart_usingOfRenewableEnergy;
	public static String GeneralInformationPart_usingOfRenewableEnergy_message;
	public static String GeneralInformationPart_zipCode_errorMessage;

	public static String Tooltip_GeneralInformationBase_projectLabel;
	public static String Tooltip_GeneralInformationBase_creationDate;
	public static String Tooltip_GeneralInformationBase_currentLaw;
	public static String Tooltip_GeneralInformationBase_currentLaw_Long;
	public static String Tooltip_GeneralInformationBase_reasonOfExhibition;
	public static String Tooltip_GeneralInformationBase_dataCollectionBy_issuer;
	public static String Tooltip_GeneralInformationBase_dataCollectionBy_owner;

	public static String IssuerInformationBasePart_address_city_message;
	public static String IssuerInformationBasePart_address_streetAndHousenumber;
	public static String IssuerInformationBasePart_address_streetAndHousenumber_message;
	public static String IssuerInformationBasePart_address_zipCode_message;
	public static String IssuerInformationBasePart_address_zipCodeAndCity;

	public static String IssuerInformationPart_group_issuer;
	public static String IssuerInformationPart_issuerFirstname;
	public static String IssuerInformationPart_issuerFirstname_message;
	public static String IssuerInformationPart_issuerName;
	public static String IssuerInformationPart_issuerName_message;
	public static String IssuerInformationPart_issuerLabel;
	public static String IssuerInformationPart_issuerLabel_message;
	public static String IssuerInformationPart_group_issuerLogo;
	public static String IssuerInformationPart_group_issuerSignature;

	public static String Tooltip_IssuerInformationBase_issuerName;
	public static String Tooltip_IssuerInformationBase_issuerLabel;
	public static String Tooltip_IssuerInformationBase_issuerFirstName;

	public static String Tooltip_IssuerInformationBasePart_address_city;
	public static String Tooltip_IssuerInformationBasePart_address_streetAndHousenumber;
	public static String Tooltip_IssuerInformationBasePart_address_zipCode;

	public static String BuildingDataBasePart_addedInformations;
	public static String BuildingDataBasePart_address_city;
	public static String BuildingDataBasePart_address_city_message;
	public static String BuildingDataBasePart_address_streetAndHouseNumber;
	public static String BuildingDataBasePart_address_streetAndHouseNumber_message;
	public static String BuildingDataBasePart_group_additionalInformations;
	public static String BuildingDataBasePart_group_buildingData;
	public static String BuildingDataBasePart_group_buildingPart;
	public static String BuildingDataBasePart_group_yearOfHeatGeneratorAgeClass;
	public static String BuildingDataBasePart_group_yearOgHeatGenerator;
	public static String BuildingDataBasePart_supplementaryExplenations;
	public static String BuildingDataBasePart_supplementaryExplanationsCounter;
	public static String BuildingDataBasePart_yearOfConstructionAgeClass;
	public static String BuildingDataBasePart_zipCode;
	public static String BuildingDataBasePart_zipCode_message;
	/**
	 * Lower-case or mixed naming is accepted as it stands, since the key only has to equal the
	 * field name exactly.
	 */
	public static String gebaeudedaten_gebaeudeangaben_beschreibung_tooltip;

	public static String ResidentialBuildingDataPart_group_residentialData;
	public static String ResidentialBuildingDataPart_residentialUnitCount;
	public static String ResidentialBuildingDataPart_residentialUnitCount_message;
	public static String ResidentialBuildingDataPart_buildingUsableArea;
	public static String ResidentialBuildingDataPart_buildingUsableArea_message;
	public static String ResidentialBuildingDataPart_livingSpace;
	public static String ResidentialBuildingDataPart_livingSpace_message;
	public static String ResidentialBuildingDataPart_conversationFactor;
	public static String ResidentialBuildingDataPart_significantHeatingEnergyCarrier_message;

	public static String Tooltip_BuildingDataBase_significantHeatingEnergyCarrier;
	public static String Tooltip_BuildingDataBase_buildingPart;
	public static String Tooltip_BuildingDataBase_federalState;
	public static String Tooltip_BuildingDataBase_zipCode;
	public static String Tooltip_BuildingDataBase_yearOfConstruction;
	public static String Tooltip_BuildingDataBase_yearOfConstructionAgeClass;
	public static String Tooltip_BuildingDataBase_yearOfHeatGenerator;
	public static String Tooltip_BuildingDataBase_yearOfHeatGeneratorAgeClass;
	public static String Tooltip_BuildingDataBase_renewableEnergyType;
	public static String Tooltip_BuildingDataBase_renewableEnergyUsage;
	public static String Tooltip_BuildingDataBase_ventilation_window;
	public static String Tooltip_BuildingDataBase_ventilation_shaft;
	public static String Tooltip_BuildingDataBase_ventilation_systemWithoutHeatRecovery;
	public static String Tooltip_BuildingDataBase_ventilation_systemWithHeatRecovery;
	public static String Tooltip_BuildingDataBase_additionalInformationAttached;
	public static String Tooltip_BuildingDataBase_supplementaryExplanations;
	public static String Tooltip_BuildingDataBasePart_address_city;
	public static String Tooltip_BuildingDataBasePart_streetAndHouseNumber;

	public static String Tooltip_BuildingDataOfficial_mainUsage;
	public static String Tooltip_BuildingDataOfficial_netFloorArea;

	public static String Tooltip_BuildingDataResidential_buildingType;
	public static String Tooltip_BuildingDataResidential_unitCount;
	public static String Tooltip_BuildingDataResidential_usableArea;

	public static String EnergyConsumptionBasePart_basementHeated;
	public static String EnergyConsumptionBasePart_energyEfficiencyClass;
	public static String EnergyConsumptionBasePart_energyEfficiencyClass_errorMessage;
	public static String EnergyConsumptionBasePart_energyEfficiencyClass_message;

	public static String EnergyConsumptionListDataBasePart_energyTimeList;
	public static String EnergyConsumptionListDataBasePart_energy;

	/**
	 * Lines in messages.properties that start with '!' are not skipped by load. Such a line
	 * becomes a key of its own and is reported as unused unless a field has that exact name.
	 */
	public static String EnergyConsumptionPart_areaData;
	public static String EnergyConsumptionPart_containsSurcharge;
	public static String EnergyConsumptionPart_cooledBuilding_cooledBuildingUsageArea;
	public static String EnergyConsumptionPart_cooledBuilding_cooledBuildingUsageArea_message;
	public static String EnergyConsumptionPart_cooledBuilding_end;
	public static String EnergyConsumptionPart_cooledBuilding_primaryEnergyFactor;
	public static String EnergyConsumptionPart_cooledBuilding_primaryEnergyFactor_message;
	public static String EnergyConsumptionPart_cooledBuilding_start;
	public static String EnergyConsumptionPart_cooledBuilding_surchargeForCooling;
	public static String EnergyConsumptionPart_cooledBuilding_surchargeForCooling_message;
	public static String EnergyConsumptionPart_group_generally;
	public static String EnergyConsumptionPart_valueLabel;
	public static String EnergyConsumptionPart_finalEnergyConsumptionValueLabel_AN;
	public static String EnergyConsumptionPart_finalEnergyConsumptionValueLabel_AN_message;
	public static String EnergyConsumptionPart_finalEnergyConsumptionValueLabel_AN_requiredInformation;
	public static String EnergyConsumptionPart_primaryEnergyCharacteristicValue;
	public static String EnergyConsumptionPart_primaryEnergyCharacteristicValue_message;
	public static String EnergyConsumptionPart_primaryEnergyConsumptionCharacteristicValue;
	public static String EnergyConsumptionPart_primaryEnergyConsumptionCharacteristicValue_message;
	public static String EnergyConsumptionPart_energyProvider_explanation;

	public static String EnergyConsumptionPart_table_energyConsumption_column_startDate;
	public static String EnergyConsumptionPart_table_energyConsumption_column_endDate;
	public static String EnergyConsumptionPart_table_energyConsumption_column_consumptionValue;
	public static String EnergyConsumptionPart_twwEndDate;
	public static String EnergyConsumptionPart_twwPrimaryEnergyFactor;
	public static String EnergyConsumptionPart_twwPrimaryEnergyFactor_message;
	public static String EnergyConsumptionPart_twwStartDate;
	public static String EnergyConsumptionPart_twwWarmWaterSurcharge;
	public static String EnergyConsumptionPart_twwWarmWaterSurcharge_message;

	public static String EnergyConsumptionPart_group_electricityConsumptionContains;
	public static String EnergyConsumptionPart_group_finalEnergyDemand;
	public static String EnergyConsumptionPart_group_BuildingUseAndComparison;
	public static String EnergyConsumptionPart_grpCooledBuildingSurcharge;
	public static String EnergyConsumptionPart_grpDrinkingWaterPreparation;

	public static String EnergyConsumptionPart_warmth_warmWater;
	public static String EnergyConsumptionPart_electricityConsumption_additionalHeater;
	public static String EnergyConsumptionPart_electricityConsumption_warmWater;
	public static String EnergyConsumptionPart_electricityConsumption_vacancy;
	public static String EnergyConsumptionPart_electricityConsumption_lighting;
	public static String EnergyConsumptionPart_electricityConsumption_airConditioning;
	public static String EnergyConsumptionPart_electricityConsumption;
	public static String EnergyConsumptionPart_electricityConsumption_message;
	public static String EnergyConsumptionPart_electricityConsumption_others;
	public static String EnergyConsumptionPart_electricityConsumptionComparisonValue;
	public static String EnergyConsumptionPart_electricityConsumptionComparisonValue_message;
	public static String EnergyConsumptionPart_heatingConsumption;
	public static String EnergyConsumptionPart_heatingConsumption_message;
	public static String EnergyConsumptionPart_heatingConsumptionComparisonValue;
	public static String EnergyConsumptionPart_heatingConsumptionComparisonValue_message;
	public static String EnergyConsumptionPart_roundEnergyEfficiencyClass;

	public static String Tooltip_OfficialEnergyConsumptionListPart_containsAdditionalHeater;
	public static String Tooltip_OfficialEnergyConsumptionListPart_containsAirConditioning;
	public static String Tooltip_OfficialEnergyConsumptionListPart_containsLighting;
	public static String Tooltip_OfficialEnergyConsumptionListPart_containsOthers;
	public static String Tooltip_OfficialEnergyConsumptionListPart_containsVacancy;
	public static String Tooltip_OfficialEnergyConsumptionListPart_electricityContainsWarmWater;

	public static String Tooltip_EnergyConsumptionOfficial_calculateHeatingConsumptionComparison;
	public static String Tooltip_EnergyConsumptionOfficial_calculateElectricityConsumptionComparison;
	public static String Tooltip_EnergyConsumptionOfficial_primaryEnergyCharacteristikValue;
	public static String Tooltip_EnergyConsumptionOfficial_finalEnergyDemand_heatingConsumption;
	public static String Tooltip_EnergyConsumptionOfficial_finalEnergyDemand_electricityConsumption;
	public static String Tooltip_EnergyConsumptionOfficial_finalEnergyComparisonValue_heatingConsumption;
	public static String Tooltip_EnergyConsumptionOfficial_finalEnergyComparisonValue_electricityConsumption;

	public static String Tooltip_EnergyConsumptionPart_cooledBuilding_cooledBuildingUsageArea;
	public static String Tooltip_EnergyConsumptionPart_cooledBuilding_endDate;
	public static String Tooltip_EnergyConsumptionPart_cooledBuilding_primaryEnergyFactor;
	public static String Tooltip_EnergyConsumptionPart_cooledBuilding_startDate;
	public static String Tooltip_EnergyConsumptionPart_cooledBuilding_surchargeForCooling;
	public static String Tooltip_EnergyConsumptionPart_roundEnergyEfficiencyClass;
	public static String Tooltip_EnergyConsumptionPart_twwEndDate;
	public static String Tooltip_EnergyConsumptionPart_twwPrimaryEnergyFactor;
	public static String Tooltip_EnergyConsumptionPart_twwStartDate;
	public static String Tooltip_EnergyConsumptionPart_twwWarmWaterSurcharge;

	public static String Tooltip_EnergyConsumptionResidential_basementHeated;
	public static String Tooltip_EnergyConsumptionResidential_livingSpace;
	public static String Tooltip_EnergyConsumptionResidential_energyEfficiencyClass;
	public static String Tooltip_EnergyConsumptionResidential_finalEnergyConsumptionValueLabelAN;
	public static String Tooltip_EnergyConsumptionResidential_primaryEnergyConsumptionCharacteristicValue;

	/**
	 * When a field in this group is removed, its line in messages.properties has to go too,
	 * because every key that no field consumes aborts initialization.
	 */
	public static String EnergietraegerArea_Section;
	public static String EnergietraegerArea_Error_NumberOfEnergietraeger;
	public static String EnergietraegerArea_Error_NumberOfZeitraumdaten;
	public static String EnergietraegerArea_Error_NumberOfElements;
	public static String EnergietraegerArea_Error_Title;
	public static String EnergietraegerArea_CreateEnergietraeger_Tooltip;
	public static String EnergietraegerArea_RemoveEnergietraeger_Tooltip;
	public static String EnergietraegerArea_EigeneAngabe;
	public static String EnergietraegerArea_Typ;
	public static String EnergietraegerArea_Kurzform;
	public static String EnergietraegerArea_UntererHeizwert;
	public static String EnergietraegerArea_UntererHeizwert_Tooltip;
	public static String EnergietraegerArea_Primaerenergiefaktor;
	public static String EnergietraegerArea_Primaerenergiefaktor_Tooltip;
	public static String EnergietraegerArea_CreateZeitraum_Tooltip;
	public static String EnergietraegerArea_RemoveZeitraum_Tooltip;
	public static String EnergietraegerArea_Toggle_Tooltip;
	public static String EnergietraegerArea_Start;
	public static String EnergietraegerArea_Ende;
	public static String EnergietraegerArea_VerbrauchJeEinheit;
	public static String EnergietraegerArea_VerbrauchJeEinheit_Tooltip;
	public static String EnergietraegerArea_Energieverbrauch;
	public static String EnergietraegerArea_Energieverbrauch_Tooltip;
	public static String EnergietraegerArea_AnteilWarmwasser;
	public static String EnergietraegerArea_VerbrauchStrom;
	public static String EnergietraegerArea_VerbrauchStrom_Tooltip;
	public static String EnergietraegerArea_AnteilHeizung;
	public static String EnergietraegerArea_Warmwasserwertermittlung;
	public static String EnergietraegerArea_Klimafaktor;
	public static String EnergietraegerArea_Klimafaktor_Tooltip;
	/**
	 * These two names must be written in the file exactly as they are spelled here, because
	 * matching is by exact string.
	 */
	public static String EergietraegerArea_AnteilKaelte;
	public static String EergietraegerArea_AnteilKaelte_Tooltip;
	public static String EnergietraegerArea_heizwert_calculate_tooltip;
	public static String EnergietraegerArea_pef_calculate_tooltip;
	public static String EnergietraegerArea_UntererHeizwertVorschlag_Title;

	public static String EnergyProviderConsumptionTable_consumptionValue;

	public static String ModernizationRecommendationsBasePart_detailsForRecommendations;
	public static String ModernizationRecommendationsBasePart_detailsForRecommendations_message;
	public static String ModernizationRecommendationsBasePart_freeText_furtherDescription;

	public static String ModernizationRecommendationsPart_group_general;
	public static String ModernizationRecommendationsPart_recommendationPossible;

	public static String ModernizationsTable_column_amortization;
	public static String ModernizationsTable_column_combinationModernization;
	public static String ModernizationsTable_column_component;
	public static String ModernizationsTable_column_specificCosts;

	public static String Tooltip_ModernizationRecommendationsBase_modernizationPossible;
	public static String Tooltip_ModernizationRecommendationsBase_detailsForRecommendations;

	public static String Leerstand_Heizung;
	public static String Leerstand_Strom;
	public static String Leerstand_Warmwasser;
	public static String Leerstand_Group_Caption;
	public static String Leerstand_Group_Angabe;
	public static String Leerstand_Group_Leerstandsfaktor;
	public static String Leerstand_Group_LeerstandsfaktorInfo_WG;
	public static String Leerstand_Group_LeerstandsfaktorInfo_NWG;
	public static String Leerstand_Group_LeerstandsfaktorInfo_AdditionalRestriction;
	public static String Leerstand_Group_Zuschlagsfaktor;
	public static String Leerstand_Group_Zuschlagsfaktor_Tooltip_NWG;
	public static String Leerstand_Group_Zuschlagsfaktor_Tooltip_WG;
	public static String Leerstand_group_Endenergieverbrauchsanteil_Tooltip_NWG;
	public static String Leerstand_group_Endenergieverbrauchsanteil_Tooltip_WG;
	public static String Leerstand_Group_Startdatum;
	public static String Leerstand_Group_Enddatum;
	public static String Leerstand_Group_Leerstandszuschlag;
	public static String Leerstand_Group_Primaerenergiefaktor;
	public static String Leerstand_Group_Primaerenergiefaktor_Tooltip;

	public static String OfficialBuildingDataPart_group_officialBuildingData;

	/**
	 * A key whose line holds only the name, with no '=', still satisfies the check for its field,
	 * but it ends up in the printed suspicious list with an empty value.
	 */
	public static String easy_validation_isRequirement;
	public static String easy_value_is_disabled;

	// General boundary conditions
	public static String GeneralBoundaryConditionsPart_group;
	public static String GeneralBoundaryConditionsPart_plantForCooling;
	public static String GeneralBoundaryConditionsPart_thermalBridges;
	public static String GeneralBoundaryConditionsPart_buildingTightness;
	public static String GeneralBoundaryConditionsPart_summerThermalInsulation;

	public static String WindowSurfacesPart_nordostwest_tooltip;
	public static String WindowSurfacesPart_gebaeude_tooltip;
	public static String WindowSurfacesPart_fenstertueren_tooltip;
	public static String WindowSurfacesPart_aussentueren_tooltip;

	public static String HeatProtectionVersionPart_Info;
	public static String HeatProtectionVersionPart_validationError;
	public static String HeatProtectionVersionPart_table;

	public static String HeatingAndEnergyCharacteristicValuesPart_ventilationSystemRequirements;
	public static String HeatingAndEnergyCharacteristicValuesPart_restriction;
	public static String HeatingAndEnergyCharacteristicValuesPart_ValidationError;

	public static String CompactnessRequirementsPart_group;
	public static String CompactnessRequirementsPart_leanToDegree;
	public static String CompactnessRequirementsPart_averageFloorHeight;
	public static String CompactnessRequirementsPart_averageFloorHeight_placeholder;
	public static String CompactnessRequirementsPart_group_informationsForFloor;
	public static String CompactnessRequirementsPart_heatedFloorArea;
	public static String CompactnessRequirementsPart_floorPerimeter;
	public static String CompactnessRequirementsPart_normalFloor;
	public static String CompactnessRequirementsPart_attic;
	public static String CompactnessRequirementsPart_sum;
	public static String CompactnessRequirementsPart_sumAreaLabel_message;
	public static String CompactnessRequirementsPart_isCompactnessFullfilled;
	public static String CompactnessRequirementsPart_isEqualityCovered;
	public static String CompactnessRequirementsPart_numberOfFloorsText;
	public static String CompactnessRequirementsPart_numberOfFloorsLabel_message;

	public static String CompactnessRequirementsPart_geschosse_tooltip;
	public static String CompactnessRequirementsPart_geschossHoehe_tooltip;
	public static String CompactnessRequirementsPart_info1_tooltip;
	public static String CompactnessRequirementsPart_info2_tooltip;
	public static String CompactnessRequirements_anbaugrad_tooltip;
	public static String CompactnessRequirementsPart_numberOfFloors_Tooltip;

	// Create energy certificate handler
	public static String CreateEnergyCertificateHandler_dialogNoCredentials_message;
	public static String CreateEnergyCertificateHandler_dialogRegistrationContingentLowerTen_message;
	public static String CreateEnergyCertificateHandler_dialogRegistrationContingentLowerTen_title;
	public static String CreateEnergyCertificateHandler_dialogRequiredFields_message;
	public static String CreateEnergyCertificateHandler_dialogRequiredFields_title;
	public static String CreateEnergyCertificateHandler_dialogTransmissionHint_btn_negative;
	public static String CreateEnergyCertificateHandler_dialogTransmissionHint_title;

	public static String ExportAnonymousControlFile_exportSucceeded_title;
	public static String ExportAnonymousControlFile_exportSucceeded_message;

	public static String DisplayLogFileHandler_ShowLogFailed_title;
	public static String DisplayLogFileHandler_ShowLogFailed_message;

	public static String HelpHandler_ErrorMessage;
	public static String HelpHandler_ErrorTitle;

	public static String HelpHandler_title;

	public static String DisplayAnonEnEVDataHandler_errorMessage;
	public static String DisplayAnonEnEVDataHandler_errorTitle;

	public static String OpenHandler_confirmdialog_title;
	public static String OpenHandler_confirmdialog_text;

	public static String ImportHandler_confirmdialog_title;
	public static String ImportHandler_confirmdialog_text;

	public static String PerspectiveSwitchHandler_title;
	public static String PerspectiveSwitchHandler_text;

	public static String SaveHandler_signedEnEVMsg;

	public static String ExitHandler_text;
	public static String ExitHandler_title;

	public static String DisplayAnonEnEVDataHandler_title;

	public static String SettingsHandler_proxyChangedDialog_message;
	public static String SettingsHandler_proxyChangedDialog_title;

	/**
	 * Fields are matched regardless of where they sit in the class, so grouping and blank lines
	 * here do not affect validation.
	 */
	public static String InputValidationHandler_successMessage;

	public static String AboutHandler_text;
	public static String AboutHandler_title;

	public static String AboutDialog_copyrightBy;
	public static String AboutDialog_producer;
	public static String AboutDialog_productVersion;
	public static String AboutDialog_buildNumber;
	public static String AboutDialog_schemeVersion;
	public static String AboutDialog_website;

	public static String CreateCertificateInformationDialog_dialogExplanation;
	public static String CreateCertificateInformationDialog_dialogQuestion;

	public static String CreateCertificateInformationDialog_task_finalizeProjectAndGenerateCertificate;
	public static String CreateCertificateInformationDialog_task_identifyRegistrationNumber;
	public static String CreateCertificateInformationDialog_task_saveProject;
	public static String CreateCertificateInformationDialog_task_searchInvalidData;

	public static String SettingsDialog_groupLoginTitle;
	public static String SettingsDialog_groupNetworkTitle;
	public static String SettingsDialog_lblCustomProxy;
	public static String SettingsDialog_lblNoProxy;
	public static String SettingsDialog_lblPassword;
	public static String SettingsDialog_lblSystemProxy;
	public static String SettingsDialog_lblUsername;
	public static String SettingsDialog_testCredentials;
	public static String SettingsDialog_title;

	public static String SettingsDialog_lblHttpProxyPassword;
	public static String SettingsDialog_lblHttpProxyUser;

	public static String SettingsDialog_lblIssuerLabel;
	public static String SettingsDialog_lblIssuerFirstname;
	public static String SettingsDialog_lblIssuerName;
	public static String SettingsDialog_lblIssuerAddress_streetAndHousnumber;
	public static String SettingsDialog_lblIssuerAddress_zipCodeAndCity;

	public static String SettingsDialog_btnIgnoreSSLErrors;

	public static String SettingsDialog_grpAusstellerangaben_text;

	public static String SettingsDialog_lblLogo_text;
	public static String SettingsDialog_lblSignature_text;

	public static String SettingsDialog_grpCertificate_text;

	public static String SettingsDialog_grpUpdates_text;
	public static String SettingsDialog_btnCheckForUpdates_text;

	public static String SettingsDialog_btnGenerateBill_text;
	public static String SettingsDialog_btnShowCertHint_text;

	public static String SettingsDialog_btnOpenFolderInsteadOfPdf;
	public static String SettingsDialog_btnOpenFolderInsteadOfPdf_Folder;
	public static String SettingsDialog_btnOpenFolderInsteadOfPdf_Alternative;
	public static String SettingsDialog_btnOpenFolderInsteadOfPdf_Normal;

	public static String SettingsDialog_lblDataTransmission_text;
	public static String SettingsDialog_comboDataTransmission1_text;
	public static String SettingsDialog_comboDataTransmission2_text;
	public static String SettingsDialog_grpPaths_text;
	public static String SettingsDialog_lblProjectFolder_text;
	public static String SettingsDialog_successfullConnectedWithDibtServer;
	public static String SettingsDialog_failedConnectionWithDibtServer;

	/**
	 * Long help texts in this group are read as a single trimmed line each, so any '=' inside a
	 * value is kept, since load splits only at the first '='.
	 */
	public static String FaqDialog_OfficialConsumption_Title;
	public static String FaqDialog_OfficialConsumption_Ausweiserstellung;
	public static String FaqDialog_OfficialConsumption_Datenaufnahme;

	public static String FaqDialog_ResidentialConsumption_Title;
	public static String FaqDialog_ResidentialConsumption_Ausweiserstellung;
	public static String FaqDialog_ResidentialConsumption_Datenaufnahme;

	public static String FaqDialog_Modellgebaeudeverfahren_Title;
	public static String FaqDialog_Modellgebaeudeverfahren_Text;

	public static String FaqDialog_EnEV2013_Title;
	public static String FaqDialog_EnEV2013_Content;

	public static String FaqDialog_Heizkosten_Title;
	public static String FaqDialog_Heizkosten_Content;

	public static String FaqDialog_AuslegungEnev_Title;
	public static String FaqDialog_AuslegungEnev_Content;

	public static String FaqDialog_FaqListe_Title;
	public static String FaqDialog_FaqListe_Content;

	public static String FaqDialog_Klimafaktoren_Title;
	public static String FaqDialog_Klimafaktoren_Content;

	public static String FaqDialog_Modernisierungen_Title;
	public static String FaqDialog_Modernisierungen_Content;

	// SUPPRESS CHECKSTYLE ON

	private static final int MOD_MASK = Modifier.STATIC | Modifier.FINAL
			| Modifier.PUBLIC;
	/**
	 * Both masks are compile-time constants built from Modifier's constant fields, so they are
	 * inlined. That is why they already hold their values when the static block, which appears
	 * earlier in the class, uses them in assign. Being private static final, they are themselves
	 * excluded by the filter.
	 */
	private static final int MOD_EXPECTED = Modifier.STATIC | Modifier.PUBLIC;
}
