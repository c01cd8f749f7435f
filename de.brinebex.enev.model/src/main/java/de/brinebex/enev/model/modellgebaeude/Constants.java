/*
 * Answers building-model lookups from a fixed list of constants. The entries are grouped by
 * ConstantId once, in the constructor. Each getter takes its group and narrows it through a fresh
 * Resolver, using the heating variant and the reduced flag, plus the attachment degree and gross
 * floor area for the area-dependent values. It then converts the resolved value into a boolean,
 * string, int, BigDecimal, enum or list. The getters only read the grouped map, which no method
 * changes after construction, so they can be called in any order.
 */
package de.brinebex.enev.model.modellgebaeude;

import de.brinebex.enev.model.domain.ArtDerNutzungErneuerbarenEnergieEnum;
import de.brinebex.enev.model.domain.EnergieeffizienzklasseEnum;
import de.brinebex.enev.model.domain.HeizwaermeerzeugerTypEasyEnum;
import de.brinebex.enev.model.domain.WaermeschutzVarianteEnum;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;
import de.brinebex.enev.model.modellgebaeude.data.Constant;
import de.brinebex.enev.model.modellgebaeude.data.Resolver;
import de.brinebex.enev.model.modellgebaeude.exceptions.FailedToResolveConstantException;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class Constants {

  private final String version;
  /**
   * Entries grouped by id; an id with no entries has no key here at all, not an empty list.
   */
  private final Map<ConstantId, List<Constant>> constants;

  public Constants(String version, List<Constant> constants) {
    this.version = version;
    // groupingBy collects each group as a list in input order, so the resolver sees the entries of
    // one id in the order the list supplied them.
    this.constants = constants.stream()
      .collect(Collectors.groupingBy(c -> c.getId()));
  }

  /**
   * Creates a new Resolver for every lookup, so filters set in one getter never carry into
   * another. A missing id yields an empty candidate list instead of null, which leaves the failure
   * handling to the resolver.
   */
  private Resolver resolver(ConstantId id) {
    return new Resolver(constants.getOrDefault(id, List.of()), id);
  }

  /**
   * Only the variant and the reduced flag select these values; every getter taking just these two
   * arguments follows the same chain.
   */
  public boolean isLueftungsAnlagenCheckRequired(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert) throws FailedToResolveConstantException {
    return resolver(ConstantId.lueftungsanforderung)
      .variante(variante)
      .reduziert(reduziert)
      .resolveToBoolean();
  }

  public String getWesentlicheEnergietraegerHeizung(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert) throws FailedToResolveConstantException {
    return resolver(ConstantId.wesentliche_energietraeger_heizung)
      .variante(variante)
      .reduziert(reduziert)
      .resolveToString();
  }

  public String getWesentlicheEnergietraegerWarmwasser(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert) throws FailedToResolveConstantException {
    return resolver(ConstantId.wesentliche_energietraeger_warmwasser)
      .variante(variante)
      .reduziert(reduziert)
      .resolveToString();
  }

  public String getErneuerbareEnergienArt(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert) throws FailedToResolveConstantException {
    return resolver(ConstantId.erneuerbare_energien_art)
      .variante(variante)
      .reduziert(reduziert)
      .resolveToString();
  }

  public String getErneuerbareEnergienVerwendung(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert) throws FailedToResolveConstantException {
    return resolver(ConstantId.erneuerbare_energien_verwendung)
      .variante(variante)
      .reduziert(reduziert)
      .resolveToString();
  }

  /**
   * Hands the resolver every ArtDerLueftungEnum constant as the set of possible results.
   */
  public ArtDerLueftungEnum getArtDerLueftung(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert) throws FailedToResolveConstantException {
    return resolver(ConstantId.art_der_lueftung)
      .variante(variante)
      .reduziert(reduziert)
      .resolveToEnum(ArtDerLueftungEnum.values());
  }

  /**
   * A stored value such as "bb,aa" splits into {"bb","aa"}, valueOf maps each name, and the
   * ordinal sort returns [aa, bb]. The result therefore follows the enum's declaration order,
   * whatever the order in the data.
   */
  public List<HeizwaermeSystemAnforderungEnum> getHeizwaermeErzeugerAnforderungen(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert) {
    String[] result = resolver(ConstantId.heizwaermeerzeuger_anforderungen)
      .variante(variante)
      .reduziert(reduziert)
      .resolveToString()
      .split(",");
    // Names must match exactly because nothing is trimmed: "aa, bb" fails on " bb", and any
    // unknown name fails the same way, with IllegalArgumentException.
    return Stream.of(result)
      .map(v -> HeizwaermeSystemAnforderungEnum.valueOf(v))
      .sorted(Comparator.comparing(Enum::ordinal))
      .collect(Collectors.toList());
  }

  /**
   * Unlike the heating requirements, this list keeps the stored order and any duplicates. An empty
   * stored string splits to one empty element, and valueOf then throws IllegalArgumentException.
   */
  public List<ArtDerNutzungErneuerbarenEnergieEnum> getNutzungErneuerbarerEnergienArt(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert) throws FailedToResolveConstantException {
    String value = resolver(ConstantId.nutzung_erneuerbarer_energien_art)
      .variante(variante)
      .reduziert(reduziert)
      .resolveToString();
    return Stream.of(value.split(","))
      .map(v -> ArtDerNutzungErneuerbarenEnergieEnum.valueOf(v))
      .collect(Collectors.toList());
  }

  public int getNutzungErneuerbarerEnergienDeckungsanteil(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert) throws FailedToResolveConstantException {
    return resolver(ConstantId.nutzung_erneuerbarer_energien_deckungsanteil)
      .variante(variante)
      .reduziert(reduziert)
      .resolveToInt();
  }

  public int getNutzungErneuerbarerEnergienPflichtanteil(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert) throws FailedToResolveConstantException {
    return resolver(ConstantId.nutzung_erneuerbarer_energien_pflichtanteil)
      .variante(variante)
      .reduziert(reduziert)
      .resolveToInt();
  }

  /**
   * Area-dependent lookups add the attachment degree and the gross floor area as further filters
   * on top of variant and reduced flag.
   */
  public int getGebaeudenutzflaeche(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert, WohngebaeudeAnbaugradEnum anbaugrad, int bruttogeschossflaeche) throws FailedToResolveConstantException {
    return resolver(ConstantId.gebaeudenutzflaeche)
      .variante(variante)
      .reduziert(reduziert)
      .anbaugrad(anbaugrad)
      .bruttogeschossflaeche(bruttogeschossflaeche)
      .resolveToInt();
  }

  public WaermeschutzVarianteEnum getWaermeschutzvariante(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert, WohngebaeudeAnbaugradEnum anbaugrad, int bruttogeschossflaeche) throws FailedToResolveConstantException {
    String value = resolver(ConstantId.waermeschutzvariante)
      .variante(variante)
      .reduziert(reduziert)
      .anbaugrad(anbaugrad)
      .bruttogeschossflaeche(bruttogeschossflaeche)
      .resolveToString();

    // Maps the stored one-letter code to the enum. Matching is case-sensitive, so "a" or any other
    // code throws IllegalArgumentException, not FailedToResolveConstantException.
    switch(value) {
      case "A": return WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_A;
      case "B": return WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_B;
      case "C": return WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_C;
      case "D": return WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_D;
      default: throw new IllegalArgumentException("Value '" +value +"' is no valid WaermeschutzVarianteEnum.");
    }
  }

  /**
   * Energy, CO2 and envelope values come back as BigDecimal through the same four filters.
   */
  public BigDecimal getEndenergiebedarf(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert, WohngebaeudeAnbaugradEnum anbaugrad, int bruttogeschossflaeche) throws FailedToResolveConstantException {
    return resolver(ConstantId.endenergiebedarf)
      .variante(variante)
      .reduziert(reduziert)
      .anbaugrad(anbaugrad)
      .bruttogeschossflaeche(bruttogeschossflaeche)
      .resolveToBigDecimal();
  }

  public EnergieeffizienzklasseEnum getEnergieeffizienzklasse(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert, WohngebaeudeAnbaugradEnum anbaugrad, int bruttogeschossflaeche) throws FailedToResolveConstantException {
    // As with the ventilation type, all enum constants are passed for the resolver to choose from.
    return resolver(ConstantId.energieeffizienzklasse)
      .variante(variante)
      .reduziert(reduziert)
      .anbaugrad(anbaugrad)
      .bruttogeschossflaeche(bruttogeschossflaeche)
      .resolveToEnum(EnergieeffizienzklasseEnum.values());
  }

  public BigDecimal getPrimaerenergiebedarfIst(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert, WohngebaeudeAnbaugradEnum anbaugrad, int bruttogeschossflaeche) throws FailedToResolveConstantException {
    return resolver(ConstantId.primaerenergiebedarf_ist)
      .variante(variante)
      .reduziert(reduziert)
      .anbaugrad(anbaugrad)
      .bruttogeschossflaeche(bruttogeschossflaeche)
      .resolveToBigDecimal();
  }

  /**
   * Uses the same filters as getPrimaerenergiebedarfIst, so for equal arguments both values
   * describe the same building case.
   */
  public BigDecimal getPrimaerenergiebedarfAnforderung(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert, WohngebaeudeAnbaugradEnum anbaugrad, int bruttogeschossflaeche) throws FailedToResolveConstantException {
    return resolver(ConstantId.primaerenergiebedarf_anforderung)
      .variante(variante)
      .reduziert(reduziert)
      .anbaugrad(anbaugrad)
      .bruttogeschossflaeche(bruttogeschossflaeche)
      .resolveToBigDecimal();
  }

  public BigDecimal getMasseCo2(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert, WohngebaeudeAnbaugradEnum anbaugrad, int bruttogeschossflaeche) throws FailedToResolveConstantException {
    return resolver(ConstantId.masse_co2)
      .variante(variante)
      .reduziert(reduziert)
      .anbaugrad(anbaugrad)
      .bruttogeschossflaeche(bruttogeschossflaeche)
      .resolveToBigDecimal();
  }

  public BigDecimal getGebaeudehuelleIst(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert, WohngebaeudeAnbaugradEnum anbaugrad, int bruttogeschossflaeche) throws FailedToResolveConstantException {
    return resolver(ConstantId.gebaeudehuelle_ist)
      .variante(variante)
      .reduziert(reduziert)
      .anbaugrad(anbaugrad)
      .bruttogeschossflaeche(bruttogeschossflaeche)
      .resolveToBigDecimal();
  }

  /**
   * Counterpart of getGebaeudehuelleIst with identical filters.
   */
  public BigDecimal getGebaeudehuelleAnforderung(HeizwaermeerzeugerTypEasyEnum variante, boolean reduziert, WohngebaeudeAnbaugradEnum anbaugrad, int bruttogeschossflaeche) throws FailedToResolveConstantException {
    return resolver(ConstantId.gebaeudehuelle_anforderung)
      .variante(variante)
      .reduziert(reduziert)
      .anbaugrad(anbaugrad)
      .bruttogeschossflaeche(bruttogeschossflaeche)
      .resolveToBigDecimal();
  }

}
