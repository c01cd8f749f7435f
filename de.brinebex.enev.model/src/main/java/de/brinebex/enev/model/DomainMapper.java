/*
 * Provides a fixed lookup table keyed by consumption-unit enum values. Each entry holds a fuel
 * type, a suggested primary energy factor, a suggested emission factor, and German display texts
 * about heating value, primary energy factor and emission factor. createData fills the table once,
 * during class initialization, by chaining fluent setters on EnergietraegerVerbrauchInformation;
 * its constructor registers the new entry in the map. The public static accessors all go through
 * get, which throws when no entry exists and otherwise returns one field of the shared entry. A
 * suggested number may be null where only an explanatory text applies, so callers read the
 * matching information string instead.
 */
package de.brinebex.enev.model;

import de.brinebex.enev.model.domain.EnergietraegerEnum;
import de.brinebex.enev.model.domain.EnergietraegerVerbrauchEnum;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import static de.brinebex.enev.model.domain.EnergietraegerEnum.*;
import static de.brinebex.enev.model.domain.EnergietraegerVerbrauchEnum.*;

/**
 * Every member is static, so the class is used only through its static accessors and never needs
 * an instance.
 */
public class DomainMapper {

  /**
   * Shared primary energy factor text for the biogenic fuels, which have no single numeric factor.
   * It must be declared before DATA: static initializers run in textual order, and createData
   * would otherwise store null for it.
   */
  private static String TEXT_1 = " · Faktor 0,3 für die Erzeugung in unmittelbarem räumlichen Zusammenhang mit Geb. oder mit mehreren Geb. und Geb. werden unmittelbar mit der Biomasse versorgt (gemäß § 22 GEG)\n" +
    " · Faktor 0,5 wenn die Nutzung in einer hocheffizienter KWK-Anlage erfolgt (gemäß § 22 GEG)\n" +
    " · Faktor 0,7 wenn die Nutzung in einem Brennwertkessel erfolgt (gemäß § 22 GEG)\n" +
    " · Faktor 1,1 für alle anderen Fälle";

  /**
   * Primary energy factor text for heat from building-integrated or nearby combined heat and
   * power. Like TEXT_1, it has to be initialized before DATA is built.
   */
  private static String TEXT_2 = " · Wärme aus Erd- od. Flüssiggas in hocheffizienter KWK-Anlage entsprechend § 2 Nr. 8a (Kwkg), wenn Wärmeerzeugungsanlage das zu errichtende und ein oder mehrere best. Gebäude dauerhaft mit Wärme versorgt und vorhandene mit fossilen Brennstoffen beschickte Heizkessel des oder der mitversorgten Geb. außer Betrieb genommen wird. (gemäß § 22 GEG)\n" +
    " · In allen anderen Fällen nach Verfahren B gemäß DIN V 18599-9:2018-09 Abschnitt 5.2.5 oder DIN V 18599: 2018-09 Abschnitt 5.3.5.1";

  /**
   * Primary energy factor text shared by all six district heating entries, where the supplier's
   * value governs instead of a fixed number.
   */
  private static String TEXT_3 = " · Nach Angabe des Fernwärmeversorgungsunternehmen.\n" +
    " · Hat das Fernwärmeversorgungsunternehmen keinen Wert angegeben, darf für den Primärenergiefaktor der Wert für den nicht erneuerbaren Anteil nach DIN V 18599-1: 2018-09 Anhang A Tabelle A.1 herrangezogen werden.";


  /**
   * Built once when the class is initialized; the shown code only reads it afterwards. The map
   * contains one null key, so lookups for an unselected fuel still find an entry.
   */
  private static Map<EnergietraegerVerbrauchEnum, EnergietraegerVerbrauchInformation> DATA = createData();
  /**
   * Each statement creates one entry and fills it through the fluent setters; nothing is assigned,
   * because the constructor has already put the entry into the map. If a key were registered
   * twice, the later entry would replace the earlier one.
   */
  private static Map<EnergietraegerVerbrauchEnum, EnergietraegerVerbrauchInformation> createData() {
    // A HashMap is required because it accepts the null key registered at the end; an EnumMap
    // would reject it.
    var data = new HashMap<EnergietraegerVerbrauchEnum, EnergietraegerVerbrauchInformation>() ;

    // Fossil and most other fuels give a numeric factor as a decimal string and pass null as the
    // text. For example, "1.1" becomes BigDecimal 1.1 with scale 1.
    new EnergietraegerVerbrauchInformation(data, HEIZOEL_IN_LITER)
      .energietraeger(HEIZOEL)
      .primaerEnergieFaktor("1.1", null)
      .heizwert("Wert aus Abrechnung oder HeizkostenV= 10 kWh/l ")
      .emissionsfaktor(310, null);

    new EnergietraegerVerbrauchInformation(data, HEIZOEL_IN_K_WH_HEIZWERT)
      .energietraeger(HEIZOEL)
      .primaerEnergieFaktor("1.1", null)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(310, null);

    new EnergietraegerVerbrauchInformation(data, HEIZOEL_IN_K_WH_BRENNWERT)
      .energietraeger(HEIZOEL)
      .primaerEnergieFaktor("1.1", null)
      .heizwert("Wert aus Abrechnung oder DIN V 18599 = 1,06 ")
      .emissionsfaktor(310, null);

    new EnergietraegerVerbrauchInformation(data, ERDGAS_IN_M)
      .energietraeger(ERDGAS)
      .primaerEnergieFaktor("1.1", null)
      .heizwert("Wert aus Abrechnung oder HeizkostenV= 10 kWh/m³ ")
      .emissionsfaktor(240, null);

    new EnergietraegerVerbrauchInformation(data, ERDGAS_IN_K_WH_HEIZWERT)
      .energietraeger(ERDGAS)
      .primaerEnergieFaktor("1.1", null)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(240, null);

    new EnergietraegerVerbrauchInformation(data, ERDGAS_IN_K_WH_BRENNWERT)
      .energietraeger(ERDGAS)
      .primaerEnergieFaktor("1.1", null)
      .heizwert("Wert aus Abrechnung oder DIN V 18599 = 1,11 ")
      .emissionsfaktor(240, null);

    new EnergietraegerVerbrauchInformation(data, FLUESSIGGAS_IN_M_GASFOERMIG)
      .energietraeger(FLUESSIGGAS)
      .primaerEnergieFaktor("1.1", null)
      .heizwert("Wert aus Abrechnung ")
      .emissionsfaktor(270, null);

    new EnergietraegerVerbrauchInformation(data, FLUESSIGGAS_IN_LITER_FLUESSIG)
      .energietraeger(FLUESSIGGAS)
      .primaerEnergieFaktor("1.1", null)
      .heizwert("Wert aus Abrechnung ")
      .emissionsfaktor(270, null);

    new EnergietraegerVerbrauchInformation(data, FLUESSIGGAS_IN_KG)
      .energietraeger(FLUESSIGGAS)
      .primaerEnergieFaktor("1.1", null)
      .heizwert("Wert aus Abrechnung oder HeizkostenV= 13 kWh/kg ")
      .emissionsfaktor(270, null);

    new EnergietraegerVerbrauchInformation(data, STEINKOHLE_IN_KG)
      .energietraeger(STEINKOHLE)
      .primaerEnergieFaktor("1.1", null)
      .heizwert("Wert aus Abrechnung oder HeizkostenV= 8 kWh/kg ")
      .emissionsfaktor(400, null);

    new EnergietraegerVerbrauchInformation(data, STEINKOHLE_IN_K_WH_HEIZWERT)
      .energietraeger(STEINKOHLE)
      .primaerEnergieFaktor("1.1", null)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(400, null);

    new EnergietraegerVerbrauchInformation(data, BRAUNKOHLE_IN_KG)
      .energietraeger(BRAUNKOHLE)
      .primaerEnergieFaktor("1.1", null)
      .heizwert("Wert aus Abrechnung oder HeizkostenV= 5,5 kWh/kg ")
      .emissionsfaktor(430, null);

    new EnergietraegerVerbrauchInformation(data, BRAUNKOHLE_IN_K_WH_HEIZWERT)
      .energietraeger(BRAUNKOHLE)
      .primaerEnergieFaktor("1.1", null)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(430, null);

    // Biogenic fuels pass a null factor and the TEXT_1 explanation instead, so
    // getSuggestedPrimaerenergiefaktor returns null for them while the emission factor stays
    // numeric (140 here).
    new EnergietraegerVerbrauchInformation(data, BIOGAS_IN_M)
      .energietraeger(BIOGAS)
      .primaerEnergieFaktor(null, TEXT_1)
      .heizwert("Wert aus Abrechnung ")
      .emissionsfaktor(140, null);

    new EnergietraegerVerbrauchInformation(data, BIOGAS_IN_K_WH_HEIZWERT)
      .energietraeger(BIOGAS)
      .primaerEnergieFaktor(null, TEXT_1)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(140, null);

    new EnergietraegerVerbrauchInformation(data, BIOGAS_IN_K_WH_BRENNWERT)
      .energietraeger(BIOGAS)
      .primaerEnergieFaktor(null, TEXT_1)
      .heizwert("Nur bei Erzeugung im unmittelbaren räumlichen Zusammenhang. Wert aus Abrechnung oder DIN V 18599 = 1,11 ")
      .emissionsfaktor(140, null);

    new EnergietraegerVerbrauchInformation(data, BIOGAS_GEBAEUDENAH_ERZEUGT_IN_M)
      .energietraeger(BIOGAS_GEBAEUDENAH_ERZEUGT)
      .primaerEnergieFaktor(null, TEXT_1)
      .heizwert("Wert aus Abrechnung ")
      .emissionsfaktor(75, null);

    new EnergietraegerVerbrauchInformation(data, BIOGAS_GEBAEUDENAH_ERZEUGT_IN_K_WH_HEIZWERT)
      .energietraeger(BIOGAS_GEBAEUDENAH_ERZEUGT)
      .primaerEnergieFaktor(null, TEXT_1)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(75, null);

    new EnergietraegerVerbrauchInformation(data, BIOGAS_GEBAEUDENAH_ERZEUGT_IN_K_WH_BRENNWERT)
      .energietraeger(BIOGAS_GEBAEUDENAH_ERZEUGT)
      .primaerEnergieFaktor(null, TEXT_1)
      .heizwert("Wert aus Abrechnung ")
      .emissionsfaktor(75, null);

    new EnergietraegerVerbrauchInformation(data, BIOGENES_FLUESSIGGAS_IN_M_GASFOERMIG)
      .energietraeger(BIOGENES_FLUESSIGGAS)
      .primaerEnergieFaktor(null, TEXT_1)
      .heizwert("Wert aus Abrechnung ")
      .emissionsfaktor(180, null);

    new EnergietraegerVerbrauchInformation(data, BIOGENES_FLUESSIGGAS_IN_LITER_FLUESSIG)
      .energietraeger(BIOGENES_FLUESSIGGAS)
      .primaerEnergieFaktor(null, TEXT_1)
      .heizwert("Wert aus Abrechnung ")
      .emissionsfaktor(180, null);

    new EnergietraegerVerbrauchInformation(data, BIOGENES_FLUESSIGGAS_IN_KG)
      .energietraeger(BIOGENES_FLUESSIGGAS)
      .primaerEnergieFaktor(null, TEXT_1)
      .heizwert("Wert aus Abrechnung ")
      .emissionsfaktor(180, null);

    new EnergietraegerVerbrauchInformation(data, BIOOEL_IN_LITER)
      .energietraeger(BIOOEL)
      .primaerEnergieFaktor(null, TEXT_1)
      .heizwert("Wert aus Abrechnung ")
      .emissionsfaktor(210, null);

    new EnergietraegerVerbrauchInformation(data, BIOOEL_IN_K_WH_HEIZWERT)
      .energietraeger(BIOOEL)
      .primaerEnergieFaktor(null, TEXT_1)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(210, null);

    new EnergietraegerVerbrauchInformation(data, BIOOEL_IN_K_WH_BRENNWERT)
      .energietraeger(BIOOEL)
      .primaerEnergieFaktor(null, TEXT_1)
      .heizwert("Nur bei Erzeugung im unmittelbaren räumlichen Zusammenhang. Wert aus Abrechnung oder DIN V 18599 = 1,06 ")
      .emissionsfaktor(210, null);

    new EnergietraegerVerbrauchInformation(data, BIOOEL_GEBAEUDENAH_ERZEUGT_IN_LITER)
      .energietraeger(BIOOEL_GEBAEUDENAH_ERZEUGT)
      .primaerEnergieFaktor(null, TEXT_1)
      .heizwert("Wert aus Abrechnung ")
      .emissionsfaktor(105, null);

    new EnergietraegerVerbrauchInformation(data, BIOOEL_GEBAEUDENAH_ERZEUGT_IN_K_WH_HEIZWERT)
      .energietraeger(BIOOEL_GEBAEUDENAH_ERZEUGT)
      .primaerEnergieFaktor(null, TEXT_1)
      .heizwert("Wert aus Abrechnung ")
      .emissionsfaktor(105, null);

    new EnergietraegerVerbrauchInformation(data, BIOOEL_GEBAEUDENAH_ERZEUGT_IN_K_WH_BRENNWERT)
      .energietraeger(BIOOEL_GEBAEUDENAH_ERZEUGT)
      .primaerEnergieFaktor(null, TEXT_1)
      .heizwert("Wert aus Abrechnung ")
      .emissionsfaktor(105, null);

    // Wood uses "0.2", which yields BigDecimal 0.2. Each wood unit below keeps the same factor and
    // the same emission factor of 20 and differs only in its heating value text.
    new EnergietraegerVerbrauchInformation(data, HOLZ_IN_RAUMMETER)
      .energietraeger(HOLZ)
      .primaerEnergieFaktor("0.2", null)
      .heizwert("Wert aus Abrechnung ")
      .emissionsfaktor(20, null);

    // The heating value text spans several lines through embedded newlines, so any display must
    // keep line breaks to show both reference values.
    new EnergietraegerVerbrauchInformation(data, HOLZ_IN_KG)
      .energietraeger(HOLZ)
      .primaerEnergieFaktor("0.2", null)
      .heizwert("Wert aus Abrechnung oder Heizkosten\n" +
        "= 4,1 kWh/kg (Holz trocken)\n" +
        "= 5,0 kWh/kg (Holzpellets) ")
      .emissionsfaktor(20, null);

    new EnergietraegerVerbrauchInformation(data, HOLZ_IN_K_WH_HEIZWERT)
      .energietraeger(HOLZ)
      .primaerEnergieFaktor("0.2", null)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(20, null);

    new EnergietraegerVerbrauchInformation(data, HOLZ_IN_K_WH_BRENNWERT)
      .energietraeger(HOLZ)
      .primaerEnergieFaktor("0.2", null)
      .heizwert("Wert aus Abrechnung oder DIN V 18599 = 1,08 ")
      .emissionsfaktor(20, null);

    new EnergietraegerVerbrauchInformation(data, HOLZ_IN_SCHUETTRAUMMETER)
      .energietraeger(HOLZ)
      .primaerEnergieFaktor("0.2", null)
      .heizwert("Wert aus Abrechnung oder HeizkostenV= 650 kWh/srm (Hackschnitzel) ")
      .emissionsfaktor(20, null);

    new EnergietraegerVerbrauchInformation(data, STROM_NETZBEZOGEN_IN_K_WH)
      .energietraeger(STROM_NETZBEZOGEN)
      .primaerEnergieFaktor("1.8", null)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(560, null);

    // "0" parses to BigDecimal zero with scale 0, which compareTo treats as equal to 0.0 but
    // equals does not. The emission factor here is also 0 and not null.
    new EnergietraegerVerbrauchInformation(data, STROM_GEBAEUDENAH_ERZEUGT_AUS_PHOTOVOLTAIK_WINDKRAFT_IN_K_WH)
      .energietraeger(STROM_GEBAEUDENAH_ERZEUGT_AUS_PHOTOVOLTAIK_WINDKRAFT)
      .primaerEnergieFaktor("0", null)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(0, null);


    new EnergietraegerVerbrauchInformation(data, VERDRAENGUNGSSTROMMIX_FUER_KWK_IN_K_WH)
      .energietraeger(VERDRAENGUNGSSTROMMIX_FUER_KWK)
      .primaerEnergieFaktor("2.8", null)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(860, null);

    new EnergietraegerVerbrauchInformation(data, WAERME_ERDWAERME_GEOTHERMIE_SOLARTHERMIE_UMGEBUNGSWAERME_IN_K_WH)
      .energietraeger(WAERME_ERDWAERME_GEOTHERMIE_SOLARTHERMIE_UMGEBUNGSWAERME)
      .primaerEnergieFaktor("0", null)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(0, null);

    new EnergietraegerVerbrauchInformation(data, KAELTE_ERDKAELTE_UMGEBUNGSKAELTE_IN_K_WH)
      .energietraeger(KAELTE_ERDKAELTE_UMGEBUNGSKAELTE)
      .primaerEnergieFaktor("0", null)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(0, null);

    new EnergietraegerVerbrauchInformation(data, ABWAERME_AUS_PROZESSEN_PROD_IN_K_WH)
      .energietraeger(ABWAERME_AUS_PROZESSEN_PROD)
      .primaerEnergieFaktor("0", null)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(40, null);

    new EnergietraegerVerbrauchInformation(data, ABWAERME_AUS_PROZESSEN_OUT_IN_K_WH)
      .energietraeger(ABWAERME_AUS_PROZESSEN_OUT)
      .primaerEnergieFaktor("0", null)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(40, null);


    // The only entry with both suggested numbers null, so both getSuggestedPrimaerenergiefaktor
    // and getSuggestedEmissionsfaktor return null for it and only the texts carry information.
    new EnergietraegerVerbrauchInformation(data, WAERME_AUS_KWK_GEBAEUDEINTEGRIERT_ODER_GEBAEUDENAH_IN_K_WH)
      .energietraeger(WAERME_AUS_KWK_GEBAEUDEINTEGRIERT_ODER_GEBAEUDENAH)
      .primaerEnergieFaktor(null, TEXT_2)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(null, "Berechnet nach DIN V 18599-9:2018-09");


    new EnergietraegerVerbrauchInformation(data, WAERME_AUS_VERBRENNUNG_VON_SIEDLUNGSABFAELLEN_IN_K_WH)
      .energietraeger(WAERME_AUS_VERBRENNUNG_VON_SIEDLUNGSABFAELLEN)
      .primaerEnergieFaktor("0", null)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(20, null);


    // District heating entries have a numeric emission factor, but their primary energy factor is
    // null with TEXT_3, because the supplier's value applies.
    new EnergietraegerVerbrauchInformation(data, NAH_FERNWAERME_AUS_KWK_FOSSILER_BRENNSTOFF_STEIN_BRAUNKOHLE_BZW_ENERGIETRAEGER_IN_K_WH)
      .energietraeger(NAH_FERNWAERME_AUS_KWK_FOSSILER_BRENNSTOFF_STEIN_BRAUNKOHLE_BZW_ENERGIETRAEGER)
      .primaerEnergieFaktor(null, TEXT_3)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(300, null);

    new EnergietraegerVerbrauchInformation(data, NAH_FERNWAERME_AUS_KWK_FOSSILER_BRENNSTOFF_GASFOERMIGE_UND_FLUESSIGE_BRENNSTOFFE_BZW_ENERGIETRAEGER_IN_K_WH)
      .energietraeger(NAH_FERNWAERME_AUS_KWK_FOSSILER_BRENNSTOFF_GASFOERMIGE_UND_FLUESSIGE_BRENNSTOFFE_BZW_ENERGIETRAEGER)
      .primaerEnergieFaktor(null, TEXT_3)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(180, null);

    new EnergietraegerVerbrauchInformation(data, NAH_FERNWAERME_AUS_KWK_ERNEUERBARER_BRENNSTOFF_BZW_ENERGIETRAEGER_IN_K_WH)
      .energietraeger(NAH_FERNWAERME_AUS_KWK_ERNEUERBARER_BRENNSTOFF_BZW_ENERGIETRAEGER)
      .primaerEnergieFaktor(null, TEXT_3)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(40, null);


    new EnergietraegerVerbrauchInformation(data, NAH_FERNWAERME_AUS_HEIZWERKEN_FOSSILER_BRENNSTOFF_STEIN_BRAUNKOHLE_BZW_ENERGIETRAEGER_IN_K_WH)
      .energietraeger(NAH_FERNWAERME_AUS_HEIZWERKEN_FOSSILER_BRENNSTOFF_STEIN_BRAUNKOHLE_BZW_ENERGIETRAEGER)
      .primaerEnergieFaktor(null, TEXT_3)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(400, null);

    new EnergietraegerVerbrauchInformation(data, NAH_FERNWAERME_AUS_HEIZWERKEN_FOSSILER_BRENNSTOFF_GASFOERMIGE_UND_FLUESSIGE_BRENNSTOFFE_BZW_ENERGIETRAEGER_IN_K_WH)
      .energietraeger(NAH_FERNWAERME_AUS_HEIZWERKEN_FOSSILER_BRENNSTOFF_GASFOERMIGE_UND_FLUESSIGE_BRENNSTOFFE_BZW_ENERGIETRAEGER)
      .primaerEnergieFaktor(null, TEXT_3)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(300, null);

    new EnergietraegerVerbrauchInformation(data, NAH_FERNWAERME_AUS_HEIZWERKEN_ERNEUERBARER_BRENNSTOFF_BZW_ENERGIETRAEGER_IN_K_WH)
      .energietraeger(NAH_FERNWAERME_AUS_HEIZWERKEN_ERNEUERBARER_BRENNSTOFF_BZW_ENERGIETRAEGER)
      .primaerEnergieFaktor(null, TEXT_3)
      .heizwert("keine Umrechnung nötig, daher = 1 ")
      .emissionsfaktor(60, null);

    // These two units are registered with placeholder texts and no numbers, so get finds an entry
    // and does not throw, yet every suggested value is null.
    new EnergietraegerVerbrauchInformation(data, BIOGENES_FLUESSIGGAS_IN_K_WH_HEIZWERT)
      .energietraeger(BIOGENES_FLUESSIGGAS)
      .primaerEnergieFaktor(null, "Keine Informationen vorhanden.")
      .heizwert("Keine Informationen vorhanden.")
      .emissionsfaktor(null, "Keine Informationen vorhanden.");

    new EnergietraegerVerbrauchInformation(data, FLUESSIGGAS_IN_K_WH_HEIZWERT)
      .energietraeger(FLUESSIGGAS)
      .primaerEnergieFaktor(null, "Keine Informationen vorhanden.")
      .heizwert("Keine Informationen vorhanden.")
      .emissionsfaktor(null, "Keine Informationen vorhanden.");

    // Registers the null key. As a result, get(null) returns these "Keine Energieträger gewählt"
    // texts with a null fuel type and null factors, instead of throwing IllegalStateException.
    new EnergietraegerVerbrauchInformation(data, null)
      .energietraeger(null)
      .primaerEnergieFaktor(null, "Keine Energieträger gewählt")
      .heizwert("Keine Energieträger gewählt")
      .emissionsfaktor(null, "Keine Energieträger gewählt");

    // Returns the filled map. At this point every entry has had all four setters applied, so no
    // field except the unused optional numbers is left at its default.
    return data;
  }

  /**
   * Central lookup used by every accessor. It returns the shared entry itself, so a change to its
   * package-private fields would be seen by all later callers.
   */
  static EnergietraegerVerbrauchInformation get(final EnergietraegerVerbrauchEnum value) {
    EnergietraegerVerbrauchInformation information = DATA.get(value);
    // A null here means the key was never registered, because every registered entry is a non-null
    // object. The exception turns a gap in createData into an immediate failure instead of a null
    // fuel type further on.
    if (information == null) {
      throw new IllegalStateException("EnergietraegerVerbrauchEnum " + value + " is not mapped.");
    }

    return information;
  }

  /**
   * Maps a unit-specific consumption value to its fuel type. For example, HEIZOEL_IN_LITER and
   * HEIZOEL_IN_K_WH_BRENNWERT both return HEIZOEL. It returns null only for the null key.
   */
  public static EnergietraegerEnum mapEnergietraegerVerbrauchEnum(final EnergietraegerVerbrauchEnum value) {
    return get(value).energietraeger;
  }

  /**
   * Returns the heating value hint text; every registered entry sets one, so the result is not
   * null for any mapped key.
   */
  public static String getHeizwertInformation(final EnergietraegerVerbrauchEnum value) {
    return get(value).informationHeizwert;
  }

  /**
   * It may return null (biogenic fuels, district heating, KWK heat, placeholders and the null
   * key). A caller must check for that and show getPrimaerenergiefaktorInformation instead.
   */
  public static BigDecimal getSuggestedPrimaerenergiefaktor(final EnergietraegerVerbrauchEnum value) {
    return get(value).primaerenergiefaktor;
  }

  /**
   * Non-null exactly where the suggested factor is null, because each entry passes either a number
   * or a text to primaerEnergieFaktor, never both.
   */
  public static String getPrimaerenergiefaktorInformation(final EnergietraegerVerbrauchEnum value) {
    return get(value).informationPrimaerenergiefaktor;
  }

  /**
   * It is non-null only for the entries whose emission factor is given as text (KWK heat, the
   * placeholders and the null key). For all others it returns null.
   */
  public static String getEmissionsfaktorInformation(final EnergietraegerVerbrauchEnum value) {
    return get(value).informationEmissionsfaktor;
  }

  /**
   * Returned as Integer and not int, because some entries store null. Auto-unboxing the result
   * without a check would throw NullPointerException for those keys.
   */
  public static Integer getSuggestedEmissionsfaktor(final EnergietraegerVerbrauchEnum value) {
    return get(value).emissionsfaktor;
  }


  /**
   * Mutable record for one table entry. Fields are package-private so that DomainMapper reads them
   * directly, and the setters return this so createData can chain them.
   */
  static class EnergietraegerVerbrauchInformation {

    /**
     * It holds the same key the entry was registered under in the map.
     */
    EnergietraegerVerbrauchEnum energietraegerVerbrauch;
    EnergietraegerEnum energietraeger;
    /**
     * Either the parsed factor or null. Whether it is null decides which of the two primary energy
     * factor accessors a caller should rely on.
     */
    BigDecimal primaerenergiefaktor;
    String informationPrimaerenergiefaktor;
    String informationHeizwert;
    /**
     * Emission factor as a whole number, with 0 and null kept distinct. 0 means a stated value of
     * zero; null means only informationEmissionsfaktor applies.
     */
    Integer emissionsfaktor;
    String informationEmissionsfaktor;


    /**
     * Registration happens as a side effect of construction, so the map holds the entry before any
     * setter has run. The setters then fill the fields on the very instance stored in the map.
     */
    public EnergietraegerVerbrauchInformation(Map<EnergietraegerVerbrauchEnum, EnergietraegerVerbrauchInformation> map, EnergietraegerVerbrauchEnum energietraegerVerbrauch) {
      this.energietraegerVerbrauch = energietraegerVerbrauch;
      // put overwrites silently, so a repeated key would replace the earlier entry without any
      // error.
      map.put(energietraegerVerbrauch, this);
    }

    /**
     * It sets the fuel category that mapEnergietraegerVerbrauchEnum returns; null is accepted and
     * used for the unselected entry.
     */
    public EnergietraegerVerbrauchInformation energietraeger(EnergietraegerEnum value) {
      this.energietraeger = value;
      return this;
    }

    /**
     * Takes the factor as a String so that decimal values such as "1.1" are converted exactly into
     * BigDecimal, with no binary floating-point rounding.
     */
    public EnergietraegerVerbrauchInformation primaerEnergieFaktor(String faktor, String information) {
      // An unparsable string would throw NumberFormatException here during static initialization,
      // and the class would then fail to load.
      this.primaerenergiefaktor = faktor != null ? new BigDecimal(faktor) : null;
      this.informationPrimaerenergiefaktor = information;
      return this;
    }

    /**
     * Stores free text only; no conversion factor is parsed, so any numbers inside the text stay
     * display content.
     */
    public EnergietraegerVerbrauchInformation heizwert(String information) {
      this.informationHeizwert = information;
      return this;
    }

    /**
     * Number and text are stored independently with no check, so the convention of filling exactly
     * one of them rests only on how createData calls this.
     */
    public EnergietraegerVerbrauchInformation emissionsfaktor(Integer faktor, String information) {
      this.emissionsfaktor = faktor;
      this.informationEmissionsfaktor = information;
      return this;
    }
  }
}
