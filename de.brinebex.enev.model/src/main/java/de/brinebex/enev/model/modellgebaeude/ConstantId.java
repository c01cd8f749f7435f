/*
 * Keys for each kind of building-model constant; Constants groups its loaded entries by these keys
 * and reads one group per getter.
 */
package de.brinebex.enev.model.modellgebaeude;

public enum ConstantId {
  lueftungsanforderung,
  heizwaermeerzeuger_anforderungen,
  wesentliche_energietraeger_heizung,
  wesentliche_energietraeger_warmwasser,
  erneuerbare_energien_art,
  erneuerbare_energien_verwendung,
  art_der_lueftung,
  nutzung_erneuerbarer_energien_art,
  nutzung_erneuerbarer_energien_deckungsanteil,
  nutzung_erneuerbarer_energien_pflichtanteil,
  gebaeudenutzflaeche,
  waermeschutzvariante,
  endenergiebedarf,
  energieeffizienzklasse,
  primaerenergiebedarf_ist,
  primaerenergiebedarf_anforderung,
  masse_co2,
  gebaeudehuelle_ist,
  gebaeudehuelle_anforderung;

  /**
   * Returns the exact declared name, so renaming a constant also changes its id string.
   */
  public String getId() {
    return name();
  }
}
