/*
 * Adapts a WohngebaeudeBedarfsDaten18599 record to the WohngebaeudeBedarfsDatenWrapper interface,
 * mostly by passing each getter straight through to the held record. Only getEndenergieBedarf
 * computes anything: it adds two end energy fields with the interface's null-skipping sum. The
 * three boolean getters turn nullable Boolean fields into primitives. Both energetic quality
 * getters read the specific transmission heat transfer coefficient fields.
 */
package de.brinebex.enev.core.pdf.converter.residential;

import de.brinebex.enev.model.domain.AngabenErneuerbareEnergien65EERegelDaten;
import de.brinebex.enev.model.domain.AngabenErneuerbareEnergienDaten;
import de.brinebex.enev.model.domain.EnergieeffizienzklasseEnum;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;
import de.brinebex.enev.model.domain.WohngebaeudeBedarfsDaten18599;

import java.math.BigDecimal;
import java.util.List;

public class WohngebaeudeBedarfsDaten18599Wrapper implements WohngebaeudeBedarfsDatenWrapper {

  /**
   * Every getter dereferences this record, so a wrapper built with null throws
   * NullPointerException on the first call.
   */
  private WohngebaeudeBedarfsDaten18599 data;

  public WohngebaeudeBedarfsDaten18599Wrapper(WohngebaeudeBedarfsDaten18599 bedarfswerte18599) {
    this.data = bedarfswerte18599;
  }

  @Override
  public BigDecimal getPrimaerenergiebedarf() {
    return data.getPrimaerenergiebedarfAN();
  }

  @Override
  public BigDecimal getEndenergieBedarf() {
    // sum skips nulls, so 40 and null give 40, and both null give null rather than zero.
    return sum(data.getEndenergiebedarfHilfsenergieAN(), data.getEndenergiebedarfWaermeAN());
  }

  @Override
  public boolean isVereinfachteDatenaufnahme() {
    // Boolean.TRUE.equals maps both null and FALSE to false, so an unset flag never fails on
    // unboxing.
    return Boolean.TRUE.equals(data.getVereinfachteDatenaufnahme());
  }

  @Override
  public BigDecimal getPrimaerenergiebedarfHoechstwertNeubau() {
    return data.getPrimaerenergiebedarfHoechstwertNeubau();
  }

  @Override
  public BigDecimal getPrimaerenergiebedarfHoechstwertBestand() {
    return data.getPrimaerenergiebedarfHoechstwertBestand();
  }

  @Override
  public boolean isSommerlicherWaermeschutz() {
    return Boolean.TRUE.equals(data.getSommerlicherWaermeschutz());
  }

  @Override
  public BigDecimal getEnergetischeQualitaetIst() {
    // The actual value and the requirement (below) both come from the transmission heat transfer
    // coefficient pair, Ist and Hoechstwert.
    return data.getSpezifischerTransmissionswaermetransferkoeffizientIst();
  }

  @Override
  public EnergieeffizienzklasseEnum getEnergieeffizienzklasse() {
    return data.getEnergieeffizienzklasse();
  }

  @Override
  public BigDecimal getEnergetischeQualitaetAnforderung() {
    return data.getSpezifischerTransmissionswaermetransferkoeffizientHoechstwert();
  }

  @Override
  public WohngebaeudeAnbaugradEnum getAnbauGrad() {
    return data.getWohngebaeudeAnbaugrad();
  }

  @Override
  public List<AngabenErneuerbareEnergien65EERegelDaten> getAngabenErneuerbareEnergien65EERegel() {
    return data.getAngabenErneuerbareEnergien65EERegel();
  }

  @Override
  public List<AngabenErneuerbareEnergienDaten> getAngabenErneuerbareEnergienKeine65EERegel() {
    return data.getAngabenErneuerbareEnergienKeine65EERegel();
  }

  @Override
  public boolean getWeitereAngabenInAnlage() {
    return Boolean.TRUE.equals(data.getWeitereEintraegeUndErlaeuterungenInDerAnlage());
  }

  @Override
  public BigDecimal getTreibhausgasemissionenZusaetzlicheVerbrauchsdaten() {
    return data.getTreibhausgasemissionenZusaetzlicheVerbrauchsdaten();
  }
}
