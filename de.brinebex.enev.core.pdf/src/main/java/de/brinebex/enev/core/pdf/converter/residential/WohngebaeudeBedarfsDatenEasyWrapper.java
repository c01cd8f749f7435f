/*
 * Adapts a WohngebaeudeBedarfsDatenEasy record to the same interface as the 18599 wrapper. Values
 * the record carries are passed through one to one, with end energy read as a single field instead
 * of summed. The renewable energy lists, the Bestand maximum and the greenhouse gas value return
 * null, and two of the flags always return false, so callers must treat null as absent data.
 */
package de.brinebex.enev.core.pdf.converter.residential;

import de.brinebex.enev.model.domain.AngabenErneuerbareEnergien65EERegelDaten;
import de.brinebex.enev.model.domain.AngabenErneuerbareEnergienDaten;
import de.brinebex.enev.model.domain.EnergieeffizienzklasseEnum;
import de.brinebex.enev.model.domain.WohngebaeudeAnbaugradEnum;
import de.brinebex.enev.model.domain.WohngebaeudeBedarfsDatenEasy;

import java.math.BigDecimal;
import java.util.List;

public class WohngebaeudeBedarfsDatenEasyWrapper implements WohngebaeudeBedarfsDatenWrapper {

  private WohngebaeudeBedarfsDatenEasy data;

  public WohngebaeudeBedarfsDatenEasyWrapper(WohngebaeudeBedarfsDatenEasy bedarfswerteEasy) {
    this.data = bedarfswerteEasy;
  }

  @Override
  public WohngebaeudeAnbaugradEnum getAnbauGrad() {
    return data.getWohngebaeudeAnbaugrad();
  }

  @Override
  public List<AngabenErneuerbareEnergien65EERegelDaten> getAngabenErneuerbareEnergien65EERegel() {
    // Returns null, not an empty list, so code iterating either renewable energy list must check
    // for null first.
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
  public BigDecimal getEndenergieBedarf() {
    return data.getEndenergiebedarf();
  }

  @Override
  public BigDecimal getPrimaerenergiebedarf() {
    return data.getPrimaerenergiebedarfIstWert();
  }

  @Override
  public EnergieeffizienzklasseEnum getEnergieeffizienzklasse() {
    return data.getEnergieeffizienzklasse();
  }

  /**
   * Only the Neubau slot is filled from this record; the Bestand slot is always null.
   */
  @Override
  public BigDecimal getPrimaerenergiebedarfHoechstwertBestand() {
    return null;
  }

  @Override
  public BigDecimal getPrimaerenergiebedarfHoechstwertNeubau() {
    // The record's Anforderungswert is reported as the Neubau maximum.
    return data.getPrimaerenergiebedarfAnforderungswert();
  }

  @Override
  public BigDecimal getEnergetischeQualitaetIst() {
    return data.getEnergetischeQualitaetIstWert();
  }

  @Override
  public BigDecimal getEnergetischeQualitaetAnforderung() {
    return data.getEnergetischeQualitaetAnforderungsWert();
  }

  @Override
  public boolean isVereinfachteDatenaufnahme() {
    // Always false, whatever the record holds.
    return false;
  }

  @Override
  public boolean isSommerlicherWaermeschutz() {
    // A null flag in the record is reported as false.
    return Boolean.TRUE.equals(data.getSommerlicherWaermeschutz());
  }

  @Override
  public BigDecimal getTreibhausgasemissionenZusaetzlicheVerbrauchsdaten() {
    return null;
  }
}
