/*
 * Requirement notes for heating and hot-water systems, each constant holding a fixed German text.
 * Constants turns comma-separated data into these constants by exact name and sorts them by
 * ordinal. Both the names and the declaration order here therefore decide what the data may
 * contain and in which order callers receive the notes.
 */
package de.brinebex.enev.model.modellgebaeude;

public enum HeizwaermeSystemAnforderungEnum {
  /**
   * Declared first, so it leads every sorted requirement list it appears in. Inserting a constant
   * above it, or reordering the others, changes the order callers receive.
   */
  hzkr("Diese Kennwerte werden für Anlagenvarianten mit Auslegungstemperaturen des Heizkreises von 35/28 Grad Celsius angewendet."),
  twe("Die Trinkwassererwärmung erfolgt über direkt-elektrische Systeme."),
  aa("Die Auslegungstemperatur des Heizkreises darf 55/45 Grad Celsius nicht überschreiten. Alle Steige- und Anbindungsleitungen der Heizung und Warmwasserversorgung sind innerhalb des beheizten Gebäudevolumens zu verlegen."),
  bb("Die Lüftungsanlage mit Wärmerückgewinnung, darf den verbesserten Standardwert für den Gesamt-Temperaturänderungsgrad nach DIN V 18599-6: 2018-09 Abschnitt 5.2.2.2 nicht unterschritten."),
  cc("Der Kessel für feste Biomasse, muss über eine automatische Beschickung verfügen. Die Vorgaben der Verordnung über kleine und mittlere Feuerungsanlagen sind einzuhalten. Die Kennwerte des Kessels dürfen die in DIN V 18599-5: 2018-09 Abschnitt 6.5.4.3.7 angegebenen Standardwerte nicht unterschreiten."),
  dd("Das Brennwertgerät zur Verfeuerung von Erdgas oder leichtem Heizöl, darf die Kennwerte des Kessels die in DIN V 18599-5: 2018-09 Abschnitt 6.5.4.3.7 angegebenen verbesserten Standardwerte nicht unterschreiten."),
  /**
   * ee and ff scale the collector area with the 0.8 power of gross floor area. For 100 m², 100^0.8
   * ≈ 39.8, so ee needs about 0.17 × 39.8 ≈ 6.8 m² and, at 70 L/m², about 474 L of storage.
   */
  ee("Bei der Solaranlage zur Trinkwassererwärmung und Heizungsunterstützung (Kombianlage) muss der Solarkollektor mindestens eine Kollektorfläche in Höhe des 0,17fachen der mit 0,8 potenzierten Bruttogrundfläche des Gebäudes ABGF,Gebäude aufweisen. Das Speichervolumen darf nicht weniger als 70 Liter je Quadratmeter Kollektorfläche betragen."),
  /**
   * Same 100 m² case for ff: 0.09 × 39.8 ≈ 3.6 m² collector area and, at 77 L/m², about 276 L of
   * storage.
   */
  ff("Bei der Solaranlage zur Trinkwassererwärmung muss der Solarkollektor mindestens eine Kollektorfläche in Höhe des 0,09fachen der mit 0,8 potenzierten Bruttogrundfläche des Gebäudes ABGF,Gebäude aufweisen. Das Speichervolumen darf nicht weniger als 77 Liter je Quadratmeter Kollektorfläche betragen."),
  gg("Bei einem Nah-/Fernwärmenetz oder einer Wärmeversorgung über ein lokales Gerät zur Kraft-Wärme-Kopplung, muss ein Primärenergiefaktor für die Wärme von 0,60 oder besser dauerhaft eingehalten werden."),
  hh("Die Luft-Wasser-Wärmepumpe muss mindestens die in DIN V 18599-5: 2018-09 Anhang C.1 Tabelle 60 bis 62 angegebenen Leistungszahlen aufweisen."),
  ii("Die Wasser-Wasser-Wärmepumpe muss mindestens die in DIN V 18599-5: 2018-09 Anhang C.1 Tabelle 64 angegebenen Leistungszahlen aufweisen."),
  jj("Die Sole-Wasser-Wärmepumpe muss mindestens die in DIN V 18599-5: 2018-09 Anhang C.1 Tabelle 63 angegebenen Leistungszahlen aufweisen."),
  /**
   * kk_23 and kk open with the same definition. kk_23 adds the solar system to the heating
   * generator for central hot water, while kk names the heating generator alone. They stay
   * separate constants because the data selects each one by its exact name.
   */
  kk_23("Eine zentrale Trinkwassererwärmungsanlage ist gemäß DIN V 18599-8: 2018-09 ein Heizungssystem, bei dem die Wärme in einem Gerät erzeugt und über Verteilleitungen an mehrere Räume eines Gebäudes transportiert wird. Die zentrale Trinkwassererwärmung erfolgt über den Wärmeerzeuger der Heizung in Kombination mit der Solaranlage."),
  kk("Eine zentrale Trinkwassererwärmungsanlage ist gemäß DIN V 18599-8: 2018-09 ein Heizungssystem, bei dem die Wärme in einem Gerät erzeugt und über Verteilleitungen an mehrere Räume eines Gebäudes transportiert wird. Die zentrale Trinkwassererwärmung erfolgt über den Wärmeerzeuger der Heizung."),
  ll("Eine dezentrale Trinkwassererwärmungsanlage ist gemäß DIN V 18599-8: 2018-09 ein System, bei dem die Wärme zur Trinkwassererwärmung in einem Gerät erzeugt und im gleichen Raum übergeben wird. Die dezentrale Trinkwassererwärmung erfolgt über direkt-elektrische Systeme.");

  /**
   * Assigned only in the constructor and read through getDescription.
   */
  private String description;

  HeizwaermeSystemAnforderungEnum(String description) {
    this.description = description;
  }

  public String getDescription() {
    return description;
  }
}
