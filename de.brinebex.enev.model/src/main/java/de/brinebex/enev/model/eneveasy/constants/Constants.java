/*
 * Looks up typed values in a table of loaded Constant entries, keyed by the id strings from
 * ConstantId. The constructor groups the entries into one list per id, keeping the input order.
 * Each public accessor then builds a fresh Resolver over that shared map for one ConstantId. It
 * chains withParameter calls for the parameters that select a row and finishes with
 * resolveToDouble, resolveToInt or resolveToString. No lookup state is kept between calls, so the
 * accessors can be called in any order. A lookup that cannot be resolved surfaces as
 * FailedToResolveConstantException.
 */
package de.brinebex.enev.model.eneveasy.constants;

import de.brinebex.enev.model.enev.enums.BauteilEnum;
import de.brinebex.enev.model.enev.enums.HeizwaermeerzeugerTypEasyEnum;
import de.brinebex.enev.model.enev.enums.WaermeschutzVarianteEnum;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;
import de.brinebex.enev.model.eneveasy.constants.data.Constant;
import de.brinebex.enev.model.eneveasy.constants.data.Resolver;
import de.brinebex.enev.model.eneveasy.constants.exceptions.FailedToResolveConstantException;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * this class holds all loaded constants
 * 
 *
 */
final public class Constants {
	/**
	 * Version string taken as given at construction and only read back through version() and
	 * toString().
	 */
	private String version;
	/**
	 * Maps each constant id to every Constant carrying it. Several entries per id are expected,
	 * told apart by their parameters during resolution. The map is package-visible and is handed
	 * unchanged to every Resolver.
	 */
	HashMap<String, List<Constant>> constants;

	/**
	 * Grouping pass: the first entry seen for an id creates its list, and later entries with the
	 * same id are appended. Input order is therefore preserved inside each list. An empty input
	 * list gives an empty map, and the resolvers then have nothing to match.
	 */
	public Constants(String version, List<Constant> constants) {
		this.version = version;
		this.constants = new HashMap<>();
		for (Constant constant : constants) {
			String id = constant.getId();
			if (!this.constants.containsKey(id)) {
				this.constants.put(id, new LinkedList<Constant>());
			}
			this.constants.get(id).add(constant);
		}
	}

	@Override
	public String toString() {
		return "Constants [constants=" + constants + ", version=" + version + "]";
	}

	/**
	 * Creates a new Resolver per lookup, so parameters added in one accessor never leak into
	 * another.
	 */
	private Resolver resolver(ConstantId id) {
		return new Resolver(constants, id);
	}

	public String version() {
		return version;
	}

	/**
	 * Selects the row by heating variant, attachment degree and gross floor area, and reads it as
	 * a double.
	 */
	public double endenergie(HeizwaermeerzeugerTypEasyEnum variante, WohngebaeudeAnbaugradEnum anbaugrad,
			int bruttogeschossflaeche) throws FailedToResolveConstantException {
		return resolver(ConstantId.ENDENERGIE).withParameter(Parameter.VARIANTE, variante)
				.withParameter(Parameter.ANBAUGRAD, anbaugrad)
				.withParameter(Parameter.BRUTTOGESCHOSSFLAECHE, bruttogeschossflaeche).resolveToDouble();
	}

	public String wesentlicheEnergietraeger(HeizwaermeerzeugerTypEasyEnum variante)
			throws FailedToResolveConstantException {
		return resolver(ConstantId.WESENTLICHE_ENERGIETRAEGER).withParameter(Parameter.VARIANTE, variante)
				.resolveToString();
	}

	public String erneuerbareEnergieArt(HeizwaermeerzeugerTypEasyEnum variante) throws FailedToResolveConstantException {
		return resolver(ConstantId.ERNEUERBARE_ENERGIE_ART).withParameter(Parameter.VARIANTE, variante)
				.resolveToString();
	}

	public String erneuerbareEnergieVerwendung(HeizwaermeerzeugerTypEasyEnum variante)
			throws FailedToResolveConstantException {
		return resolver(ConstantId.ERNEUERBARE_ENERGIE_VERWENDUNG).withParameter(Parameter.VARIANTE, variante)
				.resolveToString();
	}

	public String artDerLueftung(HeizwaermeerzeugerTypEasyEnum variante) throws FailedToResolveConstantException {
		return resolver(ConstantId.ART_DER_LUEFTUNG).withParameter(Parameter.VARIANTE, variante).resolveToString();
	}

	public String eeWaermeGArt(HeizwaermeerzeugerTypEasyEnum variante) throws FailedToResolveConstantException {
		return resolver(ConstantId.EE_WAERME_G_ART).withParameter(Parameter.VARIANTE, variante).resolveToString();
	}

	/**
	 * Same variant-only lookup as the string accessors above, but the selected value is read as an
	 * int.
	 */
	public int eeWaermeGDeckungsanteil(HeizwaermeerzeugerTypEasyEnum variante) throws FailedToResolveConstantException {
		return resolver(ConstantId.EE_WAERME_G_DECKUNGSANTEIL).withParameter(Parameter.VARIANTE, variante)
				.resolveToInt();
	}

	/**
	 * The only lookup keyed by thermal-protection variant and component instead of heating
	 * variant.
	 */
	public double maximalerFlaechenanteil(WaermeschutzVarianteEnum waermeschutzvariante, BauteilEnum bauteil)
			throws FailedToResolveConstantException {
		return resolver(ConstantId.MAXIMALER_FLAECHENANTEIL)
				.withParameter(Parameter.WAERME_SCHUTZ_VARIANTE, waermeschutzvariante)
				.withParameter(Parameter.BAUTEIL, bauteil).resolveToDouble();
	}

	/**
	 * The constant holds several enum names in one string, so it is resolved as text and parsed
	 * here.
	 */
	public List<WaermeschutzVarianteEnum> waermeschutzVariante(HeizwaermeerzeugerTypEasyEnum variante,
			WohngebaeudeAnbaugradEnum anbaugrad, int bruttogeschossflaeche) throws FailedToResolveConstantException {
		String waermeschutz = resolver(ConstantId.WAERME_SCHUTZ_VARIANTE)
				.withParameter(Parameter.VARIANTE, variante).withParameter(Parameter.ANBAUGRAD, anbaugrad)
				.withParameter(Parameter.BRUTTOGESCHOSSFLAECHE, bruttogeschossflaeche).resolveToString();
		// Splits on bare commas and maps each piece with valueOf, so two comma-separated names
		// give a two-element list in the same order. Each piece must equal an enum constant name
		// exactly. A space after a comma makes valueOf throw IllegalArgumentException.
		return Stream.of(waermeschutz.split(",")).map(s -> WaermeschutzVarianteEnum.valueOf(s))
				.collect(Collectors.toList());
	}

	public double primaerenergiebedarfIst(HeizwaermeerzeugerTypEasyEnum variante,
			WohngebaeudeAnbaugradEnum anbaugrad, int bruttogeschossflaeche) throws FailedToResolveConstantException {
		return resolver(ConstantId.PRIMAERENERGIEBEDARF_IST).withParameter(Parameter.VARIANTE, variante)
				.withParameter(Parameter.ANBAUGRAD, anbaugrad)
				.withParameter(Parameter.BRUTTOGESCHOSSFLAECHE, bruttogeschossflaeche).resolveToDouble();
	}

	public double primaerenergiebedarfAnforderung(HeizwaermeerzeugerTypEasyEnum variante,
			WohngebaeudeAnbaugradEnum anbaugrad, int bruttogeschossflaeche) throws FailedToResolveConstantException {
		return resolver(ConstantId.PRIMAERENERGIEBEDARF_ANFORDERUNG).withParameter(Parameter.VARIANTE, variante)
				.withParameter(Parameter.ANBAUGRAD, anbaugrad)
				.withParameter(Parameter.BRUTTOGESCHOSSFLAECHE, bruttogeschossflaeche).resolveToDouble();
	}

	public double htIst(HeizwaermeerzeugerTypEasyEnum variante, WohngebaeudeAnbaugradEnum anbaugrad,
			int bruttogeschossflaeche) throws FailedToResolveConstantException {
		return resolver(ConstantId.HT_IST).withParameter(Parameter.VARIANTE, variante)
				.withParameter(Parameter.ANBAUGRAD, anbaugrad)
				.withParameter(Parameter.BRUTTOGESCHOSSFLAECHE, bruttogeschossflaeche).resolveToDouble();
	}

	public double htAnforderung(HeizwaermeerzeugerTypEasyEnum variante, WohngebaeudeAnbaugradEnum anbaugrad,
			int bruttogeschossflaeche) throws FailedToResolveConstantException {
		return resolver(ConstantId.HT_ANFORDERUNG).withParameter(Parameter.VARIANTE, variante)
				.withParameter(Parameter.ANBAUGRAD, anbaugrad)
				.withParameter(Parameter.BRUTTOGESCHOSSFLAECHE, bruttogeschossflaeche).resolveToDouble();
	}

	public String energieeffizienzklasse(HeizwaermeerzeugerTypEasyEnum variante, WohngebaeudeAnbaugradEnum anbaugrad,
			int bruttogeschossflaeche) throws FailedToResolveConstantException {
		return resolver(ConstantId.ENERGIEEFFIZIENZKLASSE).withParameter(Parameter.VARIANTE, variante)
				.withParameter(Parameter.ANBAUGRAD, anbaugrad)
				.withParameter(Parameter.BRUTTOGESCHOSSFLAECHE, bruttogeschossflaeche).resolveToString();
	}

	/**
	 * Keyed only by gross floor area, with no heating variant or attachment degree.
	 */
	public double maximaleAussentueren(int bruttogeschossflaeche) throws FailedToResolveConstantException {
		return resolver(ConstantId.MAXIMALE_AUSSENTUEREN)
				.withParameter(Parameter.BRUTTOGESCHOSSFLAECHE, bruttogeschossflaeche).resolveToDouble();
	}

	public boolean isLueftungsAnlagenCheckRequired(HeizwaermeerzeugerTypEasyEnum variante)
			throws FailedToResolveConstantException {
		String value = resolver(ConstantId.LUEFTUNGS_ANLAGE_ERFORDERLICH).withParameter(Parameter.VARIANTE, variante)
				.resolveToString();
		// Boolean.valueOf yields true only for the text "true", ignoring case. Any other resolved
		// text gives false.
		return Boolean.valueOf(value);
	}

	/**
	 * Like maximaleAussentueren, keyed only by gross floor area, but the value is read as an int.
	 */
	public int gebaeudenutzflaeche(int bruttogeschossflaeche) throws FailedToResolveConstantException {
		return resolver(ConstantId.GEBAEUDENUTZFLAECHE)
				.withParameter(Parameter.BRUTTOGESCHOSSFLAECHE, bruttogeschossflaeche)
				.resolveToInt();
	}
}
