/*
 * Two ventilation types, each carrying a German display label that HasRepresentation.value()
 * returns.
 */
package de.brinebex.enev.model.modellgebaeude;

import de.brinebex.enev.model.HasRepresentation;

public enum ArtDerLueftungEnum implements HasRepresentation {
  Fensterlueftung("Fensterlüftung"),
  LueftungsanlageMitRueckgewinnung("Lüftungsanlage mit Wärmerückgewinnung");

  private final String value;

  ArtDerLueftungEnum(String value) {
    this.value = value;
  }

  @Override
  public String value() {
    return value;
  }
}
