/*
 * Tests the constants from ConstantsProvider for each heat generator variant, the boolean red, the
 * attachment degree and an integer area value. One test pins the values of a single variant.
 * Another sweeps every variant over both values of red, every attachment degree and area values on
 * both sides of table boundaries. A third checks that an area beyond the table fails. A
 * combination counts as selectable when its efficiency class resolves; for every such combination,
 * all area-dependent lookups must resolve and each actual value must not exceed its requirement.
 */
package de.brinebex.enev.model.modellgebaeude;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.brinebex.enev.model.domain.ArtDerNutzungErneuerbarenEnergieEnum;
import de.brinebex.enev.model.domain.EnergieeffizienzklasseEnum;
import de.brinebex.enev.model.domain.HeizwaermeerzeugerTypEasyEnum;
import de.brinebex.enev.model.domain.WaermeschutzVarianteEnum;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;
import de.brinebex.enev.model.modellgebaeude.exceptions.FailedToResolveConstantException;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConstantsTest {

  /**
   * These are fixed inputs for the pinned-value test; the first assertions show that SOLE_WRG
   * requires the ventilation system check and WASSER_ABLUFT does not.
   */
  private static final HeizwaermeerzeugerTypEasyEnum SOLE_WRG = HeizwaermeerzeugerTypEasyEnum.SOLE_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_LUEFTUNGSANLAGE_MIT_WAERMERUECKGEWINNUNG;
  private static final HeizwaermeerzeugerTypEasyEnum WASSER_ABLUFT = HeizwaermeerzeugerTypEasyEnum.WASSER_WASSER_WAERMEPUMPE_MIT_FLAECHENHEIZSYSTEM_ZUR_WAERMEUEBERGABE_ZENTRALE_ABLUFTANLAGE;
  private static final WohngebaeudeAnbaugradEnum FREI = WohngebaeudeAnbaugradEnum.FREISTEHEND;

  @Test
  void resolvesEachKindOfConstantFromTheBundledFile() {
    Constants c = ConstantsProvider.getConstants();

    assertTrue(c.isLueftungsAnlagenCheckRequired(SOLE_WRG, false));
    assertFalse(c.isLueftungsAnlagenCheckRequired(WASSER_ABLUFT, false));
    assertEquals("Strom", c.getWesentlicheEnergietraegerHeizung(SOLE_WRG, false));
    assertEquals(ArtDerLueftungEnum.Fensterlueftung, c.getArtDerLueftung(WASSER_ABLUFT, true));
    assertEquals(List.of(HeizwaermeSystemAnforderungEnum.hzkr, HeizwaermeSystemAnforderungEnum.bb, HeizwaermeSystemAnforderungEnum.jj, HeizwaermeSystemAnforderungEnum.kk),
        c.getHeizwaermeErzeugerAnforderungen(SOLE_WRG, false));
    assertEquals(List.of(ArtDerNutzungErneuerbarenEnergieEnum.GEOTHERMIE_ODER_UMWELTWAERME), c.getNutzungErneuerbarerEnergienArt(SOLE_WRG, false));
    assertEquals(200, c.getNutzungErneuerbarerEnergienPflichtanteil(SOLE_WRG, false));
    // 150 m² is the upper end of the range 116-150
    assertEquals(132, c.getGebaeudenutzflaeche(SOLE_WRG, false, FREI, 150));
    assertEquals(WaermeschutzVarianteEnum.WAERMESCHUTZ_VARIANTE_D, c.getWaermeschutzvariante(SOLE_WRG, false, FREI, 150));
    assertEquals(EnergieeffizienzklasseEnum.A_PLUS, c.getEnergieeffizienzklasse(SOLE_WRG, false, FREI, 150));
    // BigDecimal.equals also compares scale, so the expected value must carry the same scale as
    // the stored constant: 0.46 matches, 0.460 would fail.
    assertEquals(new BigDecimal("0.46"), c.getGebaeudehuelleAnforderung(SOLE_WRG, false, FREI, 150));
  }

  /** Every lookup the Easy perspective makes must resolve wherever the variant is selectable (its efficiency class resolves). */
  @Test
  void everySelectableVariantResolvesAllValuesAndMeetsItsRequirements() {
    Constants c = ConstantsProvider.getConstants();
    // This counts the selectable combinations over the whole sweep; the check at the end stops the
    // test from passing vacuously when almost nothing resolves.
    int selectable = 0;
    for (HeizwaermeerzeugerTypEasyEnum v : HeizwaermeerzeugerTypEasyEnum.values()) {
      for (boolean red : new boolean[] { false, true }) {
        // The lookups that do not depend on area are called only for their throw check: a
        // FailedToResolveConstantException here fails the test for any variant and either value of
        // red.
        c.isLueftungsAnlagenCheckRequired(v, red);
        c.getHeizwaermeErzeugerAnforderungen(v, red);
        c.getNutzungErneuerbarerEnergienArt(v, red);
        c.getNutzungErneuerbarerEnergienDeckungsanteil(v, red);
        c.getArtDerLueftung(v, red);
        c.getErneuerbareEnergienArt(v, red);
        c.getErneuerbareEnergienVerwendung(v, red);
        c.getWesentlicheEnergietraegerWarmwasser(v, red);
        for (WohngebaeudeAnbaugradEnum a : WohngebaeudeAnbaugradEnum.values()) {
          // The area values sit on each side of table boundaries, such as 115/116 and 150/151,
          // plus 2300, next to the 2301 that the last test expects to fail.
          for (int bgf : new int[] { 115, 116, 150, 151, 200, 201, 300, 301, 400, 401, 2300 }) {
            // here records whether the efficiency class resolves; only those combinations go
            // through the area-dependent lookups below.
            boolean here = isSelectable(c, v, red, a, bgf);
            // the window share (reduziert) changes without the variant being checked again
            assertEquals(here, isSelectable(c, v, !red, a, bgf), v + " " + a + " " + bgf);
            if (!here) {
              continue;
            }
            selectable++;
            // These three calls are made only to check that they resolve; their values are not
            // asserted.
            c.getGebaeudenutzflaeche(v, red, a, bgf);
            c.getWaermeschutzvariante(v, red, a, bgf);
            c.getMasseCo2(v, red, a, bgf);
            // The stored class must equal the class that EnergieeffizienzklasseEnum.compute
            // derives from the stored final energy demand, so the two table columns cannot drift
            // apart.
            assertEquals(EnergieeffizienzklasseEnum.compute(c.getEndenergiebedarf(v, red, a, bgf).doubleValue(), false), c.getEnergieeffizienzklasse(v, red, a, bgf));
            // compareTo is used instead of equals so that scale does not matter. For example, an
            // actual value of 40.0 against a requirement of 40 passes, while 40.1 fails.
            assertTrue(c.getPrimaerenergiebedarfIst(v, red, a, bgf).compareTo(c.getPrimaerenergiebedarfAnforderung(v, red, a, bgf)) <= 0);
            assertTrue(c.getGebaeudehuelleIst(v, red, a, bgf).compareTo(c.getGebaeudehuelleAnforderung(v, red, a, bgf)) <= 0);
          }
        }
      }
    }
    // The assertion is a floor, not an exact count, so adding table rows keeps the test green
    // while losing most rows fails it.
    assertTrue(selectable > 1300);
  }

  /**
   * Returns false only for FailedToResolveConstantException; any other exception propagates and
   * fails the calling test.
   */
  private static boolean isSelectable(Constants c, HeizwaermeerzeugerTypEasyEnum v, boolean red, WohngebaeudeAnbaugradEnum a, int bgf) {
    try {
      c.getEnergieeffizienzklasse(v, red, a, bgf);
      return true;
    } catch (FailedToResolveConstantException e) {
      return false;
    }
  }

  @Test
  void areaOutsideTheTableFailsToResolve() {
    // 2301 lies one above 2300, the largest area the sweep uses, and the lookup is expected to
    // throw instead of returning a value.
    assertThrows(FailedToResolveConstantException.class,
        () -> ConstantsProvider.getConstants().getEndenergiebedarf(SOLE_WRG, false, FREI, 2301));
  }
}
