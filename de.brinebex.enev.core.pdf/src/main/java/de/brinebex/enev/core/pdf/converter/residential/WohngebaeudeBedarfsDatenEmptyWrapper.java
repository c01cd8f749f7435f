/*
 * Null-object implementation of WohngebaeudeBedarfsDatenWrapper with no backing record. Every
 * BigDecimal, enum and list getter returns null, and every boolean getter returns false. A caller
 * can therefore hold a wrapper without a record, but must still null-check each value just as it
 * does for the gaps in the Easy wrapper.
 */
package de.brinebex.enev.core.pdf.converter.residential;

import de.brinebex.enev.model.domain.AngabenErneuerbareEnergien65EERegelDaten;
import de.brinebex.enev.model.domain.AngabenErneuerbareEnergienDaten;
import de.brinebex.enev.model.domain.EnergieeffizienzklasseEnum;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;

import java.math.BigDecimal;
import java.util.List;

/**
 * Has no state, so one instance can be shared by any number of callers.
 */
public class WohngebaeudeBedarfsDatenEmptyWrapper implements WohngebaeudeBedarfsDatenWrapper {

  @Override
  public BigDecimal getPrimaerenergiebedarf() {
    return null;
  }

  @Override
  public BigDecimal getEndenergieBedarf() {
    return null;
  }

  @Override
  public boolean isVereinfachteDatenaufnahme() {
    return false;
  }

  @Override
  public BigDecimal getPrimaerenergiebedarfHoechstwertNeubau() {
    return null;
  }

  @Override
  public boolean isSommerlicherWaermeschutz() {
    return false;
  }

  @Override
  public BigDecimal getPrimaerenergiebedarfHoechstwertBestand() {
    return null;
  }

  @Override
  public BigDecimal getEnergetischeQualitaetIst() {
    return null;
  }

  @Override
  public EnergieeffizienzklasseEnum getEnergieeffizienzklasse() {
    return null;
  }

  @Override
  public BigDecimal getEnergetischeQualitaetAnforderung() {
    return null;
  }

  @Override
  public WohngebaeudeAnbaugradEnum getAnbauGrad() {
    return null;
  }

  @Override
  public List<AngabenErneuerbareEnergien65EERegelDaten> getAngabenErneuerbareEnergien65EERegel() {
    // Lists are null rather than empty, matching the Easy wrapper, so iteration needs a null
    // check.
    return null;
  }

  @Override
  public List<AngabenErneuerbareEnergienDaten> getAngabenErneuerbareEnergienKeine65EERegel() {
    return null;
  }

  @Override
  public boolean getWeitereAngabenInAnlage() {
    return false;
  }

  @Override
  public BigDecimal getTreibhausgasemissionenZusaetzlicheVerbrauchsdaten() {
    return null;
  }
}
