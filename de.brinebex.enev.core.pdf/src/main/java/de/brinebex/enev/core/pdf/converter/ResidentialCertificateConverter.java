/*
 * Builds the data for a residential energy certificate from GEG input. convert first prepares the
 * input, then wraps the need values and the consumption values in helper objects chosen by the
 * certificate type from the parameter, and hands these helpers to one mapper per page block. When
 * a block of input is missing, an empty need wrapper or a fresh WohngebaeudeVerbrauchsDaten is
 * used instead, so every mapper still gets an object. Two flags on the result record whether real
 * need or consumption data was found, which lets the page hint at the missing block.
 */
package de.brinebex.enev.core.pdf.converter;

import de.brinebex.enev.common.Pair;
import de.brinebex.enev.common.XmlDateHelper;
import de.brinebex.enev.core.pdf.GenerateParameter;
import de.brinebex.enev.core.pdf.components.blocks.AngabenErneuerbareEnergienBlock;
import de.brinebex.enev.core.pdf.components.blocks.EnergieNutzungInfoBlock;
import de.brinebex.enev.core.pdf.components.blocks.GebaeudeInformationBlock;
import de.brinebex.enev.core.pdf.components.blocks.VerbrauchserfassungBlock;
import de.brinebex.enev.core.pdf.components.residential.EnergiebedarfBlock;
import de.brinebex.enev.core.pdf.components.residential.EnergieverbrauchBlock;
import de.brinebex.enev.core.pdf.converter.residential.WohngebaeudeBedarfsDaten18599Wrapper;
import de.brinebex.enev.core.pdf.converter.residential.WohngebaeudeBedarfsDatenEasyWrapper;
import de.brinebex.enev.core.pdf.converter.residential.WohngebaeudeBedarfsDatenEmptyWrapper;
import de.brinebex.enev.core.pdf.converter.residential.WohngebaeudeBedarfsDatenWrapper;
import de.brinebex.enev.core.pdf.data.certificates.ResidentialCertificateData;
import de.brinebex.enev.model.EnEVType;
import de.brinebex.enev.model.HasRepresentation;
import de.brinebex.enev.model.domain.AnlassEnum;
import de.brinebex.enev.model.domain.GEGDaten;
import de.brinebex.enev.model.domain.KuehlzuschlagDaten;
import de.brinebex.enev.model.domain.WarmwasserzuschlagDaten;
import de.brinebex.enev.model.domain.WohngebaeudeDaten;
import de.brinebex.enev.model.domain.WohngebaeudeVerbrauchsDaten;
import lombok.val;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Residential form of BaseConverter: it reuses the inherited mappers for certificate info, issuer,
 * signature, header and general building data, and adds the residential need, consumption and
 * surcharge mapping.
 */
public class ResidentialCertificateConverter extends BaseConverter<ResidentialCertificateData> {

	@Override
	public ResidentialCertificateData convert(GenerateParameter parameter, GEGDaten enev) {

		// Every later read goes through the prepared object, so this reassignment must come before
		// the wrapping and mapping below.
		enev = prepare(enev);
		final ResidentialCertificateData data = new ResidentialCertificateData();

		// wrap the data in a helper object to work easier on the data
		val bedarfsDatenInfo = wrapBedarfsDaten(parameter, enev);
		// The consumption wrapper also reports where its values came from; that source later
		// decides which greenhouse gas value the consumption block shows.
		val verbrauchsDatenInfo = wrapVerbrauchsDaten(parameter, enev);

		// Only the helper objects are passed on from here; the need wrapper is never null, because
		// a missing need block yields the empty wrapper.
		val bedarfsDaten = bedarfsDatenInfo.getSecond();
		val verbrauchsDaten = verbrauchsDatenInfo.getSecond();
		// The source is kept apart because it feeds both the has-consumption flag and
		// getEnergieverbrauch.
		val verbrauchSource = verbrauchsDatenInfo.getFirst();

		data.setPreview(parameter.isPreview());
		data.setNeedBased(parameter.getType().isNeed());

		// Generate hints to guide the user to fill a potential missing block
		data.setHasConsumptionData(verbrauchSource != VerbrauchsWerteSource.None);
		// True only when the requested type was one of the two need types and its matching need
		// block was present.
		data.setHasNeedData(bedarfsDatenInfo.getFirst());

		data.setZertifikatInfo(getZertifikatData(enev));
		data.setAussteller(getAusstellerData(parameter, enev));
		data.setSignature(getSignatureData(parameter, enev));


		// Map the content to the fields
		data.setHeaderData(getHeader(enev));
		// The need wrapper is passed in because the degree of attachment used in the building
		// description is read from it.
		data.setGebaeude(getWohngebaeudeInformation(parameter, enev, bedarfsDaten));
		data.setHinweiseEnergetischeQualitaet(getHinweiseEnergetischeQualitaet(parameter, enev));
		data.setEnergiebedarf(getEnergiebedarf(parameter, enev, bedarfsDaten));
		data.setEndenergiebedarf(getEndenergiebedarf(parameter, bedarfsDaten));
		data.setAngabenErneuerbareEnergien(getAngabenErneuerbareEnergien(enev, bedarfsDaten));
		// Consumption block gets both wrappers, since with the Additional source its greenhouse
		// value comes from the need wrapper rather than the certificate data.
		data.setEnergieverbrauch(getEnergieverbrauch(parameter, verbrauchSource, enev, bedarfsDaten, verbrauchsDaten));
		data.setVerbrauchserfassung(getVerbrauchserfassung(parameter, enev, verbrauchsDaten));
		data.setEndenergieverbrauch(getEndenergieverbrauch(parameter, enev, verbrauchsDaten));
		data.setModernisierungen(getModernisierungen(enev));
		data.setErgaenzendeErlaeuterungen(getErgaenzendeErlaeuterungen(enev));

		
		// Map possible overflows to the detail page

		data.setErneuerbareEnergienOverflow(getErneuerbareEnergienOverflow(
			enev.getGebaeudebezogeneDaten(),
			bedarfsDaten.getWeitereAngabenInAnlage(),
			bedarfsDaten.getAngabenErneuerbareEnergien65EERegel(),
			bedarfsDaten.getAngabenErneuerbareEnergienKeine65EERegel()
		));

		// The result is a fresh object per call; nothing from the input is written back here.
		return data;
	}

	/**
	 * Wraps the bedarfsDaten in a {@link WohngebaeudeBedarfsDatenWrapper} and return also if we found useful information or not.
	 */
	private Pair<Boolean, WohngebaeudeBedarfsDatenWrapper> wrapBedarfsDaten(GenerateParameter parameter, GEGDaten enev) {

		// Decision order matters: missing residential data wins over a non-residential type, so a
		// non-residential type with no residential data returns the empty wrapper instead of
		// throwing.
		val wohngebaeudeDaten = enev.getEnergieausweisDaten().getWohngebaeude();

		// Without residential building data an empty wrapper is returned
		if (wohngebaeudeDaten == null) {
			// The false flag marks that no useful need data exists, which becomes hasNeedData on
			// the result.
			return Pair.of(false, new WohngebaeudeBedarfsDatenEmptyWrapper());
		}

		// A type match alone is not enough; the matching need block must also be present, else
		// control falls through to the later checks.
		if (parameter.getType() == EnEVType.WOHNGEBAEUDE_BEDARF_18599 && wohngebaeudeDaten.getBedarfswerte18599() != null) {
			return Pair.of(true, new WohngebaeudeBedarfsDaten18599Wrapper(wohngebaeudeDaten.getBedarfswerte18599()));
		}

		if (parameter.getType() == EnEVType.WOHNGEBAEUDE_BEDARF_EASY && wohngebaeudeDaten.getBedarfswerteEasy() != null) {
			return Pair.of(true, new WohngebaeudeBedarfsDatenEasyWrapper(wohngebaeudeDaten.getBedarfswerteEasy()));
		}

		// Reached only when neither need type matched with data, e.g. a consumption-only type such
		// as WOHNGEBAEUDE_VERBRAUCH, which then falls through to the empty wrapper below.
		if (parameter.getType().isNonResidential()) {
			throw new IllegalArgumentException("Wohngebaeude-Daten nicht fuer Nichtwohngebaeude anwendbar!");
		}

		// Covers residential types whose need block is absent, such as a need type with a null
		// need block or the consumption type.
		return Pair.of(false, new WohngebaeudeBedarfsDatenEmptyWrapper());

	}

	/**
	 * Wraps the verbrauch data into a {@link WohngebaeudeVerbrauchsDaten} object.
	 * Also defines which block is the source.
	 */
	private Pair<VerbrauchsWerteSource, WohngebaeudeVerbrauchsDaten> wrapVerbrauchsDaten(GenerateParameter parameter, GEGDaten enev) {

		// Unlike wrapBedarfsDaten, a non-residential type here throws only when residential data
		// exists; without it the method quietly returns the None source.
		val wohngebaeudeDaten = enev.getEnergieausweisDaten().getWohngebaeude();

		WohngebaeudeVerbrauchsDaten verbrauch = null;
		// The initial Primary value is overwritten in each switch case that reads data, and
		// ignored whenever verbrauch stays null.
		VerbrauchsWerteSource source = VerbrauchsWerteSource.Primary;

		if (wohngebaeudeDaten != null) {
			switch (parameter.getType()) {
				// For the consumption certificate the consumption values are the main content,
				// hence the Primary source.
				case WOHNGEBAEUDE_VERBRAUCH: {
					verbrauch = wohngebaeudeDaten.getVerbrauchswerte();
					source = VerbrauchsWerteSource.Primary;
					break;
				}
				// For the DIN V 18599 need certificate, consumption values come from the optional
				// additional block inside the need values, marked Additional even if that block
				// turns out to be null.
				case WOHNGEBAEUDE_BEDARF_18599: {
					if (wohngebaeudeDaten.getBedarfswerte18599() != null) {
						verbrauch = wohngebaeudeDaten.getBedarfswerte18599().getZusaetzlicheVerbrauchsdaten();
					}
					source = VerbrauchsWerteSource.Additional;
					break;
				}
				// Leaves verbrauch null, so the method ends with the None source.
				case WOHNGEBAEUDE_BEDARF_EASY:
					break; // bedarf easy does not have consumption values
				default:
					throw new IllegalArgumentException("Nicht-Wohngebaeude-Ausweis wird als Wohngebaeude-Ausweis gerendert.");
			}
		}

		// The source is only reported when values were actually found; a null verbrauch always
		// maps to None, whatever the switch set.
		if (verbrauch != null) {
			return Pair.of(source, verbrauch);
		}

		// An empty consumption object is returned so the mappers can read it without null checks;
		// the None source tells convert that no data was found.
		return Pair.of(VerbrauchsWerteSource.None, new WohngebaeudeVerbrauchsDaten());

	}

	/**
	 * Extends the {@link BaseConverter#getGebaeudeInformation(GenerateParameter, GEGDaten)}
	 * by evaluating residential specific data, e.g. the amount of units and the used area.
	 */
	protected GebaeudeInformationBlock.GebaeudeInformationData getWohngebaeudeInformation(GenerateParameter parameter, GEGDaten enev, WohngebaeudeBedarfsDatenWrapper bedarfsDaten) {

		// The base block is filled first; the residential fields below overwrite or add to it only
		// when residential data exists.
		final GebaeudeInformationBlock.GebaeudeInformationData block = super.getGebaeudeInformation(parameter, enev);
		final WohngebaeudeDaten wohngebaeude = enev.getEnergieausweisDaten().getWohngebaeude();

		/* Fill the fields that are specific to residential systems */
		if (wohngebaeude != null) {

			/* Build the description from the building type and the degree of attachment */

			String kategorie = Stream
					.of(wohngebaeude.getGebaeudetyp(), bedarfsDaten.getAnbauGrad()) // Get selected category
					.filter(Objects::nonNull) // filter not set enums
					.map(e -> ((HasRepresentation) e).value()) // map to their string representation
					.collect(Collectors.joining(", ")); // concatenate them with separator ", "

			// Example: with both the building type and the degree of attachment set the text is
			// their two representations joined by ", "; with only one set, just that one appears.
			// The cast requires both values to implement HasRepresentation.
			block.setBezeichnung(kategorie);

			// Get the area of the building
			block.setFlaeche(wohngebaeude.getGebaeudenutzflaeche());
			// Without consumption values this flag is false; otherwise the inherited isTrue helper
			// evaluates whether the area was derived from the living area.
			block.setGebaeudenutzflaecheBerechnet(wohngebaeude.getVerbrauchswerte() != null ? isTrue(wohngebaeude.getVerbrauchswerte().getFlaechenermittlungANAusWohnflaeche()) : false);
			block.setAnzahlWohnungen(wohngebaeude.getAnzahlWohneinheiten());
		}

		return block;
	}

	/**
	 * Maps the need block; the comparison with the legal requirement is filled only for new builds
	 * and modernisation or extension.
	 */
	private EnergiebedarfBlock.Data getEnergiebedarf(GenerateParameter parameter, GEGDaten enev, WohngebaeudeBedarfsDatenWrapper bedarfsDaten) {

		final EnergiebedarfBlock.Data data = new EnergiebedarfBlock.Data();
		data.setCo2Emission(enev.getEnergieausweisDaten().getTreibhausgasemissionen());

		// The same rounding helper, driven by the round flag from the parameter, is applied to
		// both final and primary energy, so the two values are shown with matching precision.
		final BigDecimal endenergiebedarf = roundEndenergiebedarf(bedarfsDaten.getEndenergieBedarf(), parameter.isRoundEfficiencyClass());
		final BigDecimal primaerenergiebedarf = roundEndenergiebedarf(bedarfsDaten.getPrimaerenergiebedarf(), parameter.isRoundEfficiencyClass());

		data.setEndenergiebedarf(endenergiebedarf);
		data.setPrimaerenergiebedarf(primaerenergiebedarf);
		data.setEffizienzklasse(bedarfsDaten.getEnergieeffizienzklasse());

		// The requirement fields are set only when the issuing reason is modernisation or
		// extension, or new build; for any other reason they keep their defaults.
		if (isIssuingReason(enev, AnlassEnum.MODERNISIERUNG_ERWEITERUNG, AnlassEnum.NEUBAU)) {

			// Modernisation or extension compares against the maximum value for existing
			// buildings; otherwise, which here means new build, against the maximum for new
			// buildings.
			BigDecimal primaerEnergieAnforderung =
					isIssuingReason(enev, AnlassEnum.MODERNISIERUNG_ERWEITERUNG)
							? bedarfsDaten.getPrimaerenergiebedarfHoechstwertBestand()
							: bedarfsDaten.getPrimaerenergiebedarfHoechstwertNeubau();

			BigDecimal primaerEnergieAnforderungRounded = roundEndenergiebedarf(primaerEnergieAnforderung, parameter.isRoundEfficiencyClass());

			// The actual value shown next to the requirement is the already rounded primary
			// energy, so both sides of the comparison use the same rounding.
			data.setPrimaerenergiebedarfIst(primaerenergiebedarf);
			data.setPrimaerenergiebedarfAnforderung(primaerEnergieAnforderungRounded);
			data.setEnergetischeQualitaetIst(bedarfsDaten.getEnergetischeQualitaetIst());
			data.setEnergetischeQualitaetAnforderung(bedarfsDaten.getEnergetischeQualitaetAnforderung());
			data.setWaermeschutzEingehalten(bedarfsDaten.isSommerlicherWaermeschutz());
		}

		// These two flags follow the requested type, not which wrapper was built, so a need type
		// with missing data still marks its method.
		data.setVerfahrenEnevEasy(parameter.getType() == EnEVType.WOHNGEBAEUDE_BEDARF_EASY);
		data.setVerfahrenDinV18599(parameter.getType() == EnEVType.WOHNGEBAEUDE_BEDARF_18599);
		// Simplified data collection comes from the wrapper; the empty wrapper decides its own
		// default.
		data.setVerfahrenParagraph50(bedarfsDaten.isVereinfachteDatenaufnahme());

		return data;
	}

	/**
	 * Delegates the mapping to the base implementation
	 */
	private AngabenErneuerbareEnergienBlock.Data getAngabenErneuerbareEnergien(GEGDaten geg, WohngebaeudeBedarfsDatenWrapper bedarf) {
		// Unwraps the residential need data into the separate arguments the base mapper expects,
		// the same four sources that convert passes for the overflow page.
		return super.getAngabenErneuerbareEnergien(
				geg.getGebaeudebezogeneDaten(),
				geg.getEnergieausweisDaten(),
				bedarf.getWeitereAngabenInAnlage(),
				bedarf.getAngabenErneuerbareEnergien65EERegel(),
				bedarf.getAngabenErneuerbareEnergienKeine65EERegel()
		);
	}

	/**
	 * Maps the property endenergieBedarf into the {@link EnergieNutzungInfoBlock.Data} object of the page.
	 * The value is rounded.
	 */
	protected EnergieNutzungInfoBlock.Data getEndenergiebedarf(GenerateParameter parameter, WohngebaeudeBedarfsDatenWrapper bedarfsDaten) {
		// Shows the same rounded final energy value as getEnergiebedarf, so the two places on the
		// certificate agree.
		final EnergieNutzungInfoBlock.Data data = new EnergieNutzungInfoBlock.Data();
		data.setValue(roundEndenergiebedarf(bedarfsDaten.getEndenergieBedarf(), parameter.isRoundEfficiencyClass()));
		return data;
	}

	/**
	 * Extracts reference consumption data and generates the energieverbrauch block.
	 */
	private EnergieverbrauchBlock.Data getEnergieverbrauch(
			GenerateParameter parameter,
			VerbrauchsWerteSource source,
			GEGDaten enev,
			WohngebaeudeBedarfsDatenWrapper bedarfsDaten,
			WohngebaeudeVerbrauchsDaten verbrauch
	) {

		// Additional consumption data belongs to the 18599 need certificate and has its own
		// greenhouse value in the need wrapper; Primary and None both use the certificate-wide
		// value.
		final BigDecimal treibhausgas = source == VerbrauchsWerteSource.Additional
				? bedarfsDaten.getTreibhausgasemissionenZusaetzlicheVerbrauchsdaten()
				: enev.getEnergieausweisDaten().getTreibhausgasemissionen();

		// Final and primary consumption are rounded with the same flag as the need values, keeping
		// need and consumption pages consistent.
		final BigDecimal roundedEndenergieVerbrauch = roundEndenergiebedarf(verbrauch.getMittlererEndenergieverbrauch(), parameter.isRoundEfficiencyClass());
		final BigDecimal roundedPrimaerEnergieverbrauch = roundEndenergiebedarf(verbrauch.getMittlererPrimaerenergieverbrauch(), parameter.isRoundEfficiencyClass());

		final EnergieverbrauchBlock.Data data = new EnergieverbrauchBlock.Data();
		data.setCo2Emission(treibhausgas);
		data.setEfficiencyClass(verbrauch.getEnergieeffizienzklasse());
		data.setEndenergieverbrauch(roundedEndenergieVerbrauch);
		data.setPrimaerenergieverbrauch(roundedPrimaerEnergieverbrauch);

		return data;

	}

	/**
	 * Converts the consumption data into a {@link VerbrauchserfassungBlock.VerbrauchserfassungData} object readable by the components.
	 */
	private VerbrauchserfassungBlock.VerbrauchserfassungData getVerbrauchserfassung(
			GenerateParameter parameter,
			GEGDaten enev,
			WohngebaeudeVerbrauchsDaten verbrauch
	) {

		// Item order on the page is fixed by the add order: energy carriers, heating vacancy, hot
		// water vacancy, hot water surcharge, cooling surcharge.
		List<VerbrauchserfassungBlock.Verbrauch> items = new LinkedList<>();

		items.addAll(mapVerbrauchEnergietraeger(verbrauch.getEnergietraeger()));
		// The vacancy mappers return an Optional, so an item is added only when one is present.
		mapVerbrauchLeerstandszuschlagHeizung(verbrauch.getLeerstandszuschlagHeizung())
				.ifPresent(leerstand -> items.add(leerstand));
		mapVerbrauchLeerstandszuschlagWarmwasser(verbrauch.getLeerstandszuschlagWarmwasser())
				.ifPresent(leerstand -> items.add(leerstand));

		// Surcharges are optional in the input and are skipped when null.
		if (verbrauch.getWarmwasserzuschlag() != null) {
			items.add(mapVerbrauchWarmwasserZuschlag(verbrauch.getWarmwasserzuschlag()));
		}

		if (verbrauch.getKuehlzuschlag() != null) {
			items.add(mapVerbrauchKuehlungZuschlag(verbrauch.getKuehlzuschlag()));
		}

		final VerbrauchserfassungBlock.VerbrauchserfassungData data = new VerbrauchserfassungBlock.VerbrauchserfassungData();
		data.setItems(items);

		return data;
	}

	/**
	 * The hot water surcharge counts its kWh both as total consumption and as the hot water share;
	 * the heating and cooling shares and the climate factor stay empty.
	 */
	private VerbrauchserfassungBlock.Verbrauch mapVerbrauchWarmwasserZuschlag(WarmwasserzuschlagDaten zuschlag) {
		val item = new VerbrauchserfassungBlock.Verbrauch();
		item.setVon(XmlDateHelper.toLocalDate(zuschlag.getStartdatum()));
		item.setBis(XmlDateHelper.toLocalDate(zuschlag.getEnddatum()));
		item.setEnergietraeger("Warmwasserzuschlag");
		item.setPrimaerenergiefaktor(zuschlag.getPrimaerenergiefaktor());
		item.setEnergieverbrauch(zuschlag.getWarmwasserzuschlagKWh());
		item.setAnteilKaelte(null);
		item.setAnteilHeizung(null);
		item.setAnteilWarmwasser(zuschlag.getWarmwasserzuschlagKWh());
		item.setKlimafaktor(null);
		item.setEnergieverbrauchStrom(null);
		return item;
	}

	/**
	 * The cooling surcharge counts its kWh both as total consumption and as electricity
	 * consumption; all shares and the climate factor stay empty.
	 */
	private VerbrauchserfassungBlock.Verbrauch mapVerbrauchKuehlungZuschlag(KuehlzuschlagDaten zuschlag) {
		val item = new VerbrauchserfassungBlock.Verbrauch();
		item.setVon(XmlDateHelper.toLocalDate(zuschlag.getStartdatum()));
		item.setBis(XmlDateHelper.toLocalDate(zuschlag.getEnddatum()));
		item.setEnergietraeger("Kühlzuschlag");
		item.setPrimaerenergiefaktor(zuschlag.getPrimaerenergiefaktor());
		item.setEnergieverbrauch(zuschlag.getKuehlzuschlagKWh());
		item.setEnergieverbrauchStrom(zuschlag.getKuehlzuschlagKWh());
		item.setAnteilHeizung(null);
		item.setAnteilKaelte(null);
		item.setAnteilWarmwasser(null);
		item.setKlimafaktor(null);
		return item;
	}

	/**
	 * Converts the endenergieverbrauch values, extracted in {@link #wrapVerbrauchsDaten(GenerateParameter, GEGDaten)} into the block context.
	 */
	private EnergieNutzungInfoBlock.Data getEndenergieverbrauch(GenerateParameter parameter, GEGDaten enev, WohngebaeudeVerbrauchsDaten verbrauch) {
		// Uses the same rounding as the consumption block, so both places show the same mean final
		// energy consumption.
		final BigDecimal rounded = roundEndenergiebedarf(verbrauch.getMittlererEndenergieverbrauch(), parameter.isRoundEfficiencyClass());
		final EnergieNutzungInfoBlock.Data data = new EnergieNutzungInfoBlock.Data();
		data.setValue(rounded);
		return data;
	}
	
}
